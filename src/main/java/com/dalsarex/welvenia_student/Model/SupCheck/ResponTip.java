/*
 * Serializable bean of five String values and two List<String> values, with one getter and setter
 * per field and no logic.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

public class ResponTip implements Serializable {
    private String e;
    /**
     * num, rnum, num2 and rnum2 are Strings, unlike the int num and rnum of CheckDetail, so any
     * arithmetic on them needs parsing first.
     */
    private String num;
    private String rnum;
    private String num2;
    private String rnum2;
    /**
     * Both lists are null until set, and the setters keep the caller's list itself rather than a
     * copy.
     */
    private List<String> users;
    private List<String> users2;

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getRnum2() {
        return rnum2;
    }

    public void setRnum2(String rnum2) {
        this.rnum2 = rnum2;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public List<String> getUsers2() {
        return users2;
    }

    public void setUsers2(List<String> users2) {
        this.users2 = users2;
    }

}
