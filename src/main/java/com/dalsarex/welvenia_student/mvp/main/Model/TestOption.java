/*
 * Holds an option string, an oname string and an isSelect flag, all public. The flag reads false
 * until set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class TestOption implements Serializable {

    public String option;
    public String oname;
    public boolean isSelect;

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

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The accessor pair for the flag is isSelect and setSelect, not getIsSelect and setIsSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
