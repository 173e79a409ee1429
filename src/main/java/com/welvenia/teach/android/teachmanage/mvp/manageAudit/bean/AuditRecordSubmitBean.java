package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

public class AuditRecordSubmitBean implements Serializable {

}
