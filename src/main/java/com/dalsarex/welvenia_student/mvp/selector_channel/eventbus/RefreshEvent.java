/*
 * Declares a class with no fields or methods, so an instance carries only its type.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

public class RefreshEvent {
}
