/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

public class FinshFromSeachEvent {
}
