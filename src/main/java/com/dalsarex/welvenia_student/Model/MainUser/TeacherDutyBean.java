package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

/**
 * 通讯录资料里老师的一项职务（服务器给出，界面不读它的内容）。
 */
public class TeacherDutyBean implements Serializable {

}
