/*
 * Holds a title with two lists: childs of ChildsBean and child1 of SplicingBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class TargetBean  implements Serializable {

    public String title;
    public List<ChildsBean> childs;
    public List<SplicingBean> child1;

}
