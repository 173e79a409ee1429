/*
 * Read-only course entry: image, course name, type, price, status and id. No code here assigns the
 * fields, so they are set only from outside, as by deserialization; absent values read null, or 0
 * for type.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class CourseCollectionBean implements Serializable {
    private String img;
    private String coursename;
    private int type;
    private String price;
    private String status;
    private String courseid;

    public String getImg() {
        return img;
    }

    public String getCoursename() {
        return coursename;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getCourseid() {
        return courseid;
    }
}
