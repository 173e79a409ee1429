/*
 * Serializable bean of a String type and a list of CheckReport. The field is declared as ArrayList
 * rather than List, so setData accepts only ArrayList instances.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitCheckReport implements Serializable {
    private String type;
    private ArrayList<CheckReport> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<CheckReport> getData() {
        return data;
    }

    public void setData(ArrayList<CheckReport> data) {
        this.data = data;
    }

}
