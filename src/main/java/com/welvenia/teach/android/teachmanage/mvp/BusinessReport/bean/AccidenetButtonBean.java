/*
 * Holds a single public int state, which is 0 until assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class AccidenetButtonBean implements Serializable{

    public int state;

}
