/*
 * Holds one option as the strings option and oname plus a boolean isSelect flag; the fields are
 * public and can also be reached through accessors.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class TestOption implements Serializable {
    public boolean isSelect;
    public String option;
    public String oname;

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

    /**
     * The method shares the name isSelect with the field, which Java allows, and setSelect writes
     * that same field.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
