/*
 * Holds a serializable list of grade entries, each with a grade name, a major name and a major id.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean;


import java.io.Serializable;
import java.util.List;

public class RegisterGradeData implements Serializable {
    /**
     * Stays null until setData is called, so readers must allow for a missing list.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> data;

    public List<RegisterGradeData.RegisterGradeDatalist> getData() {
        return data;
    }

    public void setData(List<RegisterGradeData.RegisterGradeDatalist> data) {
        this.data = data;
    }

    /**
     * Entries have only getters, so their three fields stay null unless filled by deserialization
     * or reflection.
     */
    public static class RegisterGradeDatalist implements Serializable {
        private String gradeName;
        private String majorName;
        private String majorId;

        public String getGradeName() {
            return gradeName;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getMajorId() {
            return majorId;
        }
    }
}
