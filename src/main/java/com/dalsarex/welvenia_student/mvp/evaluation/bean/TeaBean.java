/*
 * Teacher row for a multi-type list, carrying id, name, image, post names, the did/dn pair and a
 * selected flag. The flag is read and written through getSelected and setSelected, which match the
 * ISelectable methods, so generic selection code can toggle it. The bean is serializable, so a row
 * can be passed whole between screens.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Teacher row under an office (view type 312).
 */
public class TeaBean implements MultiItemEntity, ISelectable, Serializable {
    private String userid;
    private String name;
    private String userimg;
    private String postNames;
    private String did;
    private String dn;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getPostNames() {
        return postNames;
    }

    public void setPostNames(String postNames) {
        this.postNames = postNames;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // The same constant for every instance, so an adapter switching on item type puts all
        // teacher rows in one layout.
        return 312;
    }
}
