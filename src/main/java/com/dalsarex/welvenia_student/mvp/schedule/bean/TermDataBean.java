/*
 * No fields or methods; an instance carries no data at all.
 */
package com.dalsarex.welvenia_student.mvp.schedule.bean;

import java.io.Serializable;

public class TermDataBean implements Serializable {

}
