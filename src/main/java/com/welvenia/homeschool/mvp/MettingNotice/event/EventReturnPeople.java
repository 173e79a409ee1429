/*
 * Empty class, so an instance carries nothing but its type.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

public class EventReturnPeople {
}
