/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.events;

public class ListEvent {
}
