/*
 * Describes one person as a leaf row of the two-level forward list, under a ForwardTitle group
 * whose expandable item type is ForwardBean. Every field is a mutable String with a plain getter
 * and setter.
 */
package com.dalsarex.welvenia_student.mvp.att_report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.SeleForwardAdp;

/**
 * A person a leave report can be forwarded to (row of level 1).
 */
public class ForwardBean implements MultiItemEntity, Serializable {
    private String userId;
    private String userName;
    private String roleName;
    private String icon;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * A constant, so the adapter picks the level-1 layout whatever data the row holds.
     */
    @Override
    public int getItemType() {
        return SeleForwardAdp.TYPE_LEVEL_1;
    }
}
