/*
 * Holds one check result as public fields, including the image lists imgs and fimgs and a nested
 * IndexCollectionBean list in data. Its item type is fixed at 2, so a multi-type adapter can tell
 * it apart from CheckDetailBean rows, which report 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class CheckResultBean implements Serializable, MultiItemEntity {

    public String title;
    public String content;
    public int hb;
    public String num;
    public String etime;
    public int handle;
    public String euser;
    public String targetid;
    public String remark;
    public List<String> imgs;
    public List<String> fimgs;
    public List<ChildsBean> childs;
    public List<IndexCollectionBean> data;

    @Override
    public int getItemType() {
        return 2;
    }
}
