/*
 * Serializable name-and-count pair; nums is an int that defaults to 0, name is null until set, and
 * neither setter checks its input.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import java.io.Serializable;

public class SweekOrtainbean implements Serializable {
    private int nums;
    private String name;

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
