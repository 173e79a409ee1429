/*
 * Search response with status and msg plus two result lists, user rows in data and class rows in
 * cls.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class DesignatedAreaSearchBean implements Serializable {
    public int status;
    public String msg;

    public List<DesignatedAreaUserBean> data;
    public List<ClassStudentTeacherBean> cls;
}
