/*
 * Serializable holder for the text of one vote option, kept in the field spelled opation and
 * passed through the getter and setter unchanged.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class OptionDataItem implements Serializable{
    private String opation;//选项a

    public String getOpation() {
        return opation;
    }

    public void setOpation(String opation) {
        this.opation = opation;
    }


}
