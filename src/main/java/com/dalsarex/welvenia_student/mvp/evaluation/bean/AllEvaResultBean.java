/*
 * Holds one evaluation result entry as plain serializable fields, each with a getter and setter
 * that store or return the value unchanged.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class AllEvaResultBean implements Serializable {

    /**
     * number : 99
     * tn : 我算法啊
     * img : 我
     * cn : 语文
     * v : 86
     * id : 1505
     * teachdepartname : 部门名称
     */

    private int number;
    /**
     * The sample block above has no courn key, so this field stays null unless its setter is
     * called.
     */
    private String courn;
    private String tn;
    private String img;
    private String cn;
    /**
     * v and id are Strings even though the sample shows numbers, so any sorting or averaging on
     * them needs a parse first; number is the only int field and reads 0 when unset.
     */
    private String v;
    private String id;
    private String teachdepartname;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCourn() {
        return courn;
    }

    public void setCourn(String courn) {
        this.courn = courn;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeachdepartname() {
        return teachdepartname;
    }

    public void setTeachdepartname(String teachdepartname) {
        this.teachdepartname = teachdepartname;
    }
}
