/*
 * Holds an index and its content as two public strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

public class AuditItemBean implements Serializable {
    public String index;
    public String content;
}
