/*
 * Serializable holder for one class id string, exposed as a public field and through accessors.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.submit;

import java.io.Serializable;

public class SubmitBuildGradeBean  implements Serializable {
    public String  classid;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
}
