/*
 * Holds an option string, an oname string and an int choose, each with a getter and setter. choose
 * reads 0 until set, and the code puts no range on it.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class TestMainOptionlist implements Serializable {

    private String option;

    private String oname;

    private int choose;

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }


    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }
}
