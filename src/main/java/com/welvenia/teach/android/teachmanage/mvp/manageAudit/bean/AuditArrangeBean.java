package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
/**
 * Has no setters, so its fields are filled only by deserialization. Each getter can return null.
 */
public class AuditArrangeBean implements Serializable {
    private List<SpstBean> childs;
    private List<AuditContentItemBean> data;
    private String remark;

    public List<SpstBean> getChilds() {
        return childs;
    }

    public List<AuditContentItemBean> getData() {
        return data;
    }

    public String getRemark() {
        return remark;
    }
}
