/*
 * Holds one audit item as public fields with no accessors: two int indexes, a state and content
 * string, a list of strings and a list of AuditItemBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;

public class TagsBean implements Serializable {
    public int planIndex;
    public int desIndex;
    public String state;
    public String content;
    public List<String> items;
    public List<AuditItemBean> auditItems;
}
