/*
 * Serializable value object holding a title and a list of JumpItemVo entries. The list is stored
 * as passed in, not copied, and toString prints it through each item's own toString.
 */
package com.weldeza.maibu.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 网页跳转;
 */

public class JumpListVo implements Serializable {
    private String title;
    private List<JumpItemVo> taskList;

    public JumpListVo() {
    }

    public JumpListVo(String title, List<JumpItemVo> taskList) {
        this.title = title;
        this.taskList = taskList;
    }

    public List<JumpItemVo> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<JumpItemVo> taskList) {
        this.taskList = taskList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "JumpListVo{" +
                "title='" + title + '\'' +
                ", taskList=" + taskList +
                '}';
    }
}
