/*
 * Serializable record row whose title, gold and time have only getters here; the adapter shows all
 * three as plain text.
 */
package com.weldeza.maibu.Vo;

import java.io.Serializable;

/**
 * 钱包收支记录：服务器给出 title、gold、time，layoutType 由列表设置。
 */
public class WalletGoldItemVo implements Serializable {
    private String title;
    /**
     * Kept as text with its sign, and shown as given, such as "+3" or "-5".
     */
    private String gold;
    private String time;
    private int layoutType;

    public String getTitle() {
        return title;
    }

    public String getGold() {
        return gold;
    }

    public String getTime() {
        return time;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
