/*
 * Read-only pair of an image string and a name. Both stay null until they are filled from outside.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.util.List;

import java.io.Serializable;
public class CruserInnerBean implements Serializable {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
