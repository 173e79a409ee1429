/*
 * Holds one option as the strings option and oname plus an int choose, all private with getters
 * and setters.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class TestMainOptionlist implements Serializable {
    /**
     * choose is an int, not a boolean, so any value can be stored; if it is never set it reads 0.
     */
    private int choose;
    private String option;
    private String oname;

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

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
