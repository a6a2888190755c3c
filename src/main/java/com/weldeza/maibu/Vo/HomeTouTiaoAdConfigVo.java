/*
 * Serializable bean with one string switch; it stores and returns the value without checking it.
 */
package com.weldeza.maibu.Vo;

import java.io.Serializable;

/**
 * 首页广告弹窗配置；onoff 为 "on" 时开启。
 */
public class HomeTouTiaoAdConfigVo implements Serializable {
    private String onoff;

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }
}
