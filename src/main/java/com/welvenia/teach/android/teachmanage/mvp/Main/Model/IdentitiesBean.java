/*
 * Serializable identity entry used as a MultiItemEntity. It holds public fields for names, ids, a
 * type code, selection flags, a parent SchoolListBean and a list of DepartBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.OtherIdentitiesNewAdp;

/*
 * 其他身份的list
 *
 */
public class IdentitiesBean implements Serializable, MultiItemEntity {
    public String sname;
    public int type;//type 2管家,1学科,3,行政
    public List<DepartBean> data;
    public SchoolListBean parent;
    public boolean isSelect;//选中
    public boolean selectDepart;//选中部门
    public String sno;
    public int size;
    public String childuserid;
    public String oid;
    public String uid;
    public int usertype;


    /**
     * Whatever type or usertype holds, the multi-item view type is always
     * OtherIdentitiesNewAdp.ITEM_IDENTITIES.
     */
    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_IDENTITIES;
    }
}
