/*
 * Stores an int type, which starts at 0, and a String owner, which starts null, behind plain
 * getters and setters.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class SubmitIntroTarget implements Serializable {
    private int type;
    private String owner;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
