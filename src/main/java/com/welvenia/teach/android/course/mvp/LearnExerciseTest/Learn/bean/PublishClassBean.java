/*
 * Read-only pair of cname and cid strings; both are null until assigned from outside the class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class PublishClassBean implements Serializable {
    private String cname;
    private String cid;

    public String getCname() {
        return cname;
    }

    public String getCid() {
        return cid;
    }
}
