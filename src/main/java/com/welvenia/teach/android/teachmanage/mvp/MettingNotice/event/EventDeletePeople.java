/*
 * Has no fields, so only its type carries meaning for whoever receives it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

public class EventDeletePeople {
    public EventDeletePeople() {
    }
}
