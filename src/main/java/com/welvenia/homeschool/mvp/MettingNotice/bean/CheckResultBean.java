/*
 * Serializable record of public fields with nested IndexCollectionBean rows, two string lists and
 * ChildsBean children. It reports item type 2, distinct from CheckDetailBean's 1, so a multi-type
 * adapter can tell the two apart.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class CheckResultBean implements Serializable, MultiItemEntity {

    public int handle,hb;
    public String title,content,num,euser,remark,targetid;
    public String etime;
    public List<IndexCollectionBean> data;
    public List<String> fimgs,imgs;
    public List<ChildsBean> childs;

    @Override
    public int getItemType() {
        return 2;
    }
}
