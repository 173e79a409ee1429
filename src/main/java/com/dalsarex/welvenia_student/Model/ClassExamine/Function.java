/*
 * Serializable holder that pairs a title and a numeric type with a list of PartolDepart entries.
 * Its fields are public, so they can be read or written directly as well as through the accessors.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.PartolDepart;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：班级积分测试
 */
public class Function implements Serializable {
    public String title;
    /**
     * A new instance starts with type 1 unless setType or a direct field write changes it.
     */
    public int type = 1;
    public List<PartolDepart> partolDeparts;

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
