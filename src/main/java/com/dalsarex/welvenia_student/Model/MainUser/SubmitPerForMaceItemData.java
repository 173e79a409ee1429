/*
 * Holds one evaluation entry, ids, a type, a name and the evaluation, all Strings stored through
 * get/set pairs with no checks.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class SubmitPerForMaceItemData implements Serializable {
    private String pid;
    private String userid;
    /**
     * type is a String, so tests must use equals; == compares references and can fail for equal
     * text.
     */
    private String type;
    private String pname;
    private String evaluation;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

}
