/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;

public class Stu_AppraiselistResponseBean implements Serializable {

}
