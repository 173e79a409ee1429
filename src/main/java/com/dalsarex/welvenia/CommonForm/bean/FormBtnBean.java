/*
 * Holds one serializable form button: its label, an integer style, an id and a full flag. The
 * public fields can also be read and written through getters and setters.
 */
package com.dalsarex.welvenia.CommonForm.bean;

import java.io.Serializable;

public class FormBtnBean implements Serializable {
    public String name;
    public int btnStyle;
    /**
     * Starts at -1, so a button built with the no-argument or three-argument constructor keeps -1
     * until setBtnId is called.
     */
    public int btnId = -1;
    /**
     * Defaults to true, so the no-argument constructor yields a full button.
     */
    public boolean isFull = true;

    public FormBtnBean() {

    }

    public FormBtnBean(int btnId, String name,int btnStyle, boolean isFull) {
        this.btnId = btnId;
        this.name = name;
        this.btnStyle = btnStyle;
        this.isFull = isFull;
    }

    /**
     * btnId is not set here and stays at -1.
     */
    public FormBtnBean(String name, int btnStyle, boolean isFull) {
        this.name = name;
        this.btnStyle = btnStyle;
        this.isFull = isFull;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBtnStyle() {
        return btnStyle;
    }

    public void setBtnStyle(int btnStyle) {
        this.btnStyle = btnStyle;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public int getBtnId() {
        return btnId;
    }

    public void setBtnId(int btnId) {
        this.btnId = btnId;
    }
}
