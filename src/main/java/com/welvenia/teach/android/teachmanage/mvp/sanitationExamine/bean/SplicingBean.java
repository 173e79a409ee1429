/*
 * Holds a titled category with a state and a list of ChildsBean entries. Its item type comes from
 * SanitationStandardAdp.SANITATION_MAIN rather than a literal, so changing that constant changes
 * how a multi-type adapter lays out these rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationStandardAdp;

public class SplicingBean implements Serializable, MultiItemEntity {
    /**
     * state : 1
     * title : 纪律
     * childs : [{"name":"无","num":0},{"name":"语言文明","num":0},{"name":"接待问候","num":0},{"name":"聊天","num":0},{"name":"上课随便出去","num":0},{"name":"不按时上下学","num":0}]
     */

    public int state;
    public String title;
    public List<ChildsBean> childs;

    @Override
    public int getItemType() {
        return SanitationStandardAdp.SANITATION_MAIN;
    }
}
