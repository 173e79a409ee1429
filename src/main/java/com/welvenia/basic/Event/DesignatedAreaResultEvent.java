/*
 * Plain holder with no constructor logic: callers fill and read its three public lists directly,
 * and each list stays null until assigned.
 */
package com.welvenia.basic.Event;

import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;

import java.util.List;

/**
 * 指定区域返回结果
 */
public class DesignatedAreaResultEvent {
    public List<DesignatedAreaResultBean> mAreaList;                //指定区域
    public List<DesignatedAreaUserBean> designatedAreaUserList;     //指定人
    public List<ClassStudentTeacherBean> classStudentTeacherList;
}
