/*
 * Serializable identity entry for a multi-type list adapter, with public fields and a list of
 * DepartBean departments in data.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.main.adapter.OtherIdentitiesNewAdp;

public class IdentitiesBean implements Serializable, MultiItemEntity {

    public String oid;

    public String childuserid;
    public SchoolListBean parent;
    public String sno;
    public int size;
    public int type;
    public int usertype;
    public String sname;
    public String uid;
    public List<DepartBean> data;
    public boolean isSelect;
    public boolean selectDepart;



    /**
     * Always returns OtherIdentitiesNewAdp.ITEM_IDENTITIES, so every instance uses that one view
     * type whatever its field values.
     */
    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_IDENTITIES;
    }
}
