/*
 * Serializable notice bean mixing text fields with two numeric ones: a float level and an int
 * type. All accessors store or return their values unchanged.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class RewardPunNotice implements Serializable {
    private String title;
    private String typeContentName;
    private String pname;
    /**
     * A float, so it can carry fractional values such as 3.5; it reads 0.0f when never set.
     */
    private float level;
    private String evaluation;
    private String content;
    private String tmsg;
    /**
     * Primitive int that defaults to 0, so an unset type cannot be told apart from an explicit 0.
     */
    private int type;
    private String name;
    /**
     * rid is a String like the other text fields and stays null until setRid runs.
     */
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeContentName() {
        return typeContentName;
    }

    public void setTypeContentName(String typeContentName) {
        this.typeContentName = typeContentName;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
