/*
 * Describes one pending item: a title, its childs entries, image names, an integer type and an
 * isArrowUp expand flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 待办事宜实体类
 */
public class AttendanceMatterBean implements Serializable {
    /**
     * type: 3
     * title : 撤销休假申请
     * imgs : ["123.PNG","456.PNG"]
     * isArrowUp :
     * childs : []
     */

    public String title;
    public List<ChildsBean> childs;
    public List<String> imgs;
    public boolean isArrowUp;
    public int type;

    public AttendanceMatterBean() {

    }

    /**
     * Stores the given list references without copying; isArrowUp stays false and type stays 0.
     */
    public AttendanceMatterBean(String title, List<ChildsBean> childs, List<String> imgs) {
        this.title = title;
        this.childs = childs;
        this.imgs = imgs;
    }

}
