/*
 * Serializable value object that pairs an image string with a URL, with getters, setters and a
 * toString that prints both fields.
 */
package com.weldeza.maibu.vo;

import java.io.Serializable;

/**
 * 网页跳转;
 */

public class JumpItemVo implements Serializable {
    private String img;
    private String url;

    public JumpItemVo() {
    }

    public JumpItemVo(String img, String url) {
        this.img = img;
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "JumpItemVo{" +
                "img='" + img + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
