package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

/**
 * Tool menu node; child holds the next level, making a tree.
 */
public class MyToolMenuBean implements Serializable
{
    /**
     * Values for scrib: 0 hides the badge, 1 shows it.
     */
    public static final int SCRIB_0=0;
    public static final int SCRIB_1=1;

    public String              authid;                   //权限id
    public String              sourceid;                  //来源id
    public String              icon;                  //图标
    public String              name;                      //名称
    public String              tip;
    public int                 sourcetype;               //来源类型0:超级 1:普通
    public int                 type;                     //0:功能模块,1:连接
    public int                 scrib;                    //是否显示角标 0:否 1:是
    public int                 level;                    //层级
    public int 					flag;                     //0:非必选功能，1：必选功能  role 小模块区分班主任 与 老师
    public int                  arrow; // 0是右边箭头 1 是左边箭头  2 没箭头
    public GradeTarget			classBean;				  //当选择之前选择的班级id  班级名称
    public List<MyToolMenuBean> child;                    //下级集合
    /**
     * True only for sourcetype 1, which the comment above calls normal; 0 is super.
     */
    public boolean  isCommonFunction(){
        return sourcetype == 1;
    }
    /**
     * Selection state of the node as a leaf; the meaning of each value is given in the comment
     * beside it.
     */
    public int                 isleaf;                   // -1可选 0全选 1不可

}
