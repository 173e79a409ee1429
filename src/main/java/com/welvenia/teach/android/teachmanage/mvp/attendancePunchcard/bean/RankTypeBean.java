/*
 * Wraps a single title string for one sort option entry.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//排序方式
public class RankTypeBean implements Serializable {

    public String title;

}
