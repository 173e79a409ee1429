/*
 * Serializable department entry holding a name, two independent selection fields and a list of
 * PartolPerson children.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;

public class PartolDepart implements Serializable {
    private String departname;
    /**
     * isSeled is a String read by getIsSeled, whereas the method isSeled() reads the boolean
     * seled, so the two can disagree.
     */
    private String isSeled;
    private boolean seled;
    /**
     * The child list is stored by reference and is null until set.
     */
    private List<PartolPerson> child;

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getIsSeled() {
        return isSeled;
    }

    public void setIsSeled(String isSeled) {
        this.isSeled = isSeled;
    }

    public boolean isSeled() {
        return seled;
    }

    public void setSeled(boolean seled) {
        this.seled = seled;
    }

    public List<PartolPerson> getChild() {
        return child;
    }

    public void setChild(List<PartolPerson> child) {
        this.child = child;
    }

}
