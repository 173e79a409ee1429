/*
 * Serializable entry that pairs a title with a list of PartolDepart items and an int type flag;
 * all three fields are public and also reachable through getters and setters.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class Function implements Serializable {

    public String title;//名称
    public List<PartolDepart> partolDeparts ;
    /**
     * Starts at 1 on construction; setType stores any int without checking it against the two
     * documented values.
     */
    public int  type = 1;//1 可修改，2不可修改

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PartolDepart> getPartolDeparts() {
        return partolDeparts;
    }

    public void setPartolDeparts(List<PartolDepart> partolDeparts) {
        this.partolDeparts = partolDeparts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
