/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.eventbus;

public class BindServiceEventbus {
}
