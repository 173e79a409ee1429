/*
 * The only bean here with a constructor. It takes the int imgResoure first and then the name, the
 * reverse of the field order.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class CourseCategoryBean implements Serializable {
    private String name;
    private int imgResoure;

    public CourseCategoryBean(int imgResoure, String name) {
        this.imgResoure = imgResoure;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getImgResoure() {
        return imgResoure;
    }
}
