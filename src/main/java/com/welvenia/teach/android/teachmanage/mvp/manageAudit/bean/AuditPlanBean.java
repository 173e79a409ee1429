/*
 * Holds one editable audit plan entry for the AddAuditPlanAdp list: four person selections, a
 * remark and a list of tags. It reports the same item type for every instance, so the adapter
 * shows them all with one layout level.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AddAuditPlanAdp;

public class AuditPlanBean implements Serializable, MultiItemEntity {

    /**
     * The four CheckPersonBean fields start as new empty objects, so their getters return non-null
     * values unless a setter has stored null.
     */
    public CheckPersonBean groupUser = new CheckPersonBean();

    public CheckPersonBean approvUser = new CheckPersonBean();

    public CheckPersonBean recordUser = new CheckPersonBean();

    public CheckPersonBean objUser = new CheckPersonBean();

    /**
     * The fields are public, so code that reads tags directly skips the empty-list fallback in
     * getTags and can see null.
     */
    public String remark;

    //审核项
    public List<TagsBean> tags;

    /**
     * When ToolsUtil.isListNull accepts tags, a fresh ArrayList replaces it and is stored, so
     * later calls and additions use that same list.
     */
    public List<TagsBean> getTags() {
        if (ToolsUtil.isListNull(tags))
            tags = new ArrayList<>();
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CheckPersonBean getGroupUser() {
        return groupUser;
    }

    public void setGroupUser(CheckPersonBean groupUser) {
        this.groupUser = groupUser;
    }

    public CheckPersonBean getApprovUser() {
        return approvUser;
    }

    public void setApprovUser(CheckPersonBean approvUser) {
        this.approvUser = approvUser;
    }

    public CheckPersonBean getRecordUser() {
        return recordUser;
    }

    public void setRecordUser(CheckPersonBean recordUser) {
        this.recordUser = recordUser;
    }

    public CheckPersonBean getObjUser() {
        return objUser;
    }

    public void setObjUser(CheckPersonBean objUser) {
        this.objUser = objUser;
    }

    /**
     * Returns the same constant for every instance, so the adapter never gives these entries any
     * other level.
     */
    @Override
    public int getItemType() {
        return AddAuditPlanAdp.TYPE_LEVEL_0;
    }
}
