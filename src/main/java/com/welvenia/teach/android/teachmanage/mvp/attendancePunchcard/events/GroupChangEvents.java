package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events;

/** Tells the group list that an attendance group changed. */
public class GroupChangEvents {
}
