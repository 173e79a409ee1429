package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.welvenia.basic.bean.BaseData;

/**
 * Reply of the check permission query: data "1" means the user may check.
 */
public class ExaminePermissionBean extends BaseData {
    /**
     * This is a string, not a number. Test it against "1" as text; null is not "1", so it means no
     * permission.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
