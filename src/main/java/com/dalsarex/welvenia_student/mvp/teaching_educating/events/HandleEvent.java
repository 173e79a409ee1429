/*
 * Empty class: it declares no fields or methods, so its instances carry no data.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.events;

public class HandleEvent {
}
