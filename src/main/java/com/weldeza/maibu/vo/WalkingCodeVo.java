/*
 * Serializable value object holding an on/off flag and a text message. With the no-argument
 * constructor, the flag starts as false and the message as null.
 */
package com.weldeza.maibu.vo;

import java.io.Serializable;

public class WalkingCodeVo implements Serializable {

    private boolean onoff;
    private String txtMsg;

    public WalkingCodeVo() {
    }

    public WalkingCodeVo(boolean onoff, String txtMsg) {
        this.onoff = onoff;
        this.txtMsg = txtMsg;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public String getTxtMsg() {
        return txtMsg;
    }

    public void setTxtMsg(String txtMsg) {
        this.txtMsg = txtMsg;
    }

    @Override
    public String toString() {
        return "WalkingCodeVo{" +
                "onoff=" + onoff +
                ", txtMsg='" + txtMsg + '\'' +
                '}';
    }
}
