/*
 * Pairs an rid string with a list of ReviewRecordBean details.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;
import java.util.List;

public class SubReviewRecord implements Serializable {
    public String rid;
    public List<ReviewRecordBean> details;
}
