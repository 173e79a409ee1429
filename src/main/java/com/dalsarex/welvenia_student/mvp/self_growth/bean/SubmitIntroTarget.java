package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class SubmitIntroTarget implements Serializable {
    private String type;
    private String owner;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
