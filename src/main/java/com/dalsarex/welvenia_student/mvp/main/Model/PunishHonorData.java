/*
 * Mutable group with an int atype, a name, an int count and a list of PunishHonorChild rows.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class PunishHonorData implements Serializable {
    private int atype;
    private List<PunishHonorChild> child;
    private String name;
    /**
     * count is stored rather than computed from child, so it can differ from child.size(). Update
     * both when the list is edited.
     */
    private int count;

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public List<PunishHonorChild> getChild() {
        return child;
    }

    public void setChild(List<PunishHonorChild> child) {
        this.child = child;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
