/*
 * Wraps the list of user search hits under a single data field.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class SearchUserData implements Serializable {
    public List<SearchUserBean> data;
}
