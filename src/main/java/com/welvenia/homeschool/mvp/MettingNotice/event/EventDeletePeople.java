/*
 * Empty class, so an instance carries no data beyond its type.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

public class EventDeletePeople {
}
