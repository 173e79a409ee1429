/*
 * Groups a public title with a list of ChildsBean entries. It always reports
 * SanitationStandardAdp.SANITATION_MAIN as its item type, so a multi-type adapter places every
 * instance under that one view type.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.old.adapter.SanitationStandardAdp;

public class SplicingBean implements Serializable, MultiItemEntity {

    public String title;
    public List<ChildsBean> childs;

    @Override
    public int getItemType() {
        return SanitationStandardAdp.SANITATION_MAIN;
    }

}
