/*
 * Serializable list entry for one identity, holding its ids, user type, counts, a parent school
 * entry and a list of departments, plus two selection flags; as a multi-type entity it always
 * reports the identity item type of its list adapter.
 */
package com.welvenia.teach.android.course.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.Main.bean.SchoolListBean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.course.mvp.Main.adapter.OtherIdentitiesNewAdp;

public class IdentitiesBean implements Serializable,MultiItemEntity {

    public String sno;
    public String sname;
    public String oid;
    public String uid;
    public int usertype;
    public String childuserid;
    public int type;
    public int size;
    public SchoolListBean parent;
    public List<DepartBean> data;

    public boolean isSelect;
    public boolean selectDepart;

    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_IDENTITIES;
    }
}
