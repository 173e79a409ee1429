/*
 * Holds six distinct int constants, 0 to 5, used as item view-type codes; the class has no other
 * members.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

public class ReplayRecordAdp {

    public static final int ITEM_HEAD = 0;
    public static final int ITEM_PIC = 1;
    public static final int ITEM_FILE = 2;
    public static final int ITEM_APPROVE_NORMAL = 3;
    public static final int ITEM_APPROVE_COPY = 4;
    public static final int ITEM_READ_LIST = 5;

}
