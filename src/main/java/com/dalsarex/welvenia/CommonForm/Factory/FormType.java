/*
 * Integer ct codes for each kind of form control, numbered 1 to 34 with no repeats.
 * ViewFactory.createForm switches on these codes to choose a widget. A code it does not list, such
 * as MULTI_CBX or PERSON_CHOOSE, gets no view.
 */
package com.dalsarex.welvenia.CommonForm.Factory;

public class FormType {

    /*	1.单行编辑框	2.多行编辑框	3.数字编辑框	4.金额编辑框	5.计算公式编辑框	6.单选框	7.两个单选框*/
    public static final int SINGLE_ED=1;
    public static final int MULTI_ED=2;
    public static final int NUMBER_ED=3;
    public static final int AMOUNT_ED=4;
    /**
     * Value 5 here has no link to AttrsType.CALCULATE_FORMULA, which is 7: this one is a control
     * type, and that one is an attribute index.
     */
    public static final int CALCULATE_FORMULA=5;
    public static final int SINGLE_CBX=6;
    public static final int TWO_SINGLE_CBX=7;

    /*	8.多选框	9.切换视图	10.日期选择器	11.头部图片	12.tab标签	13.日期间隔*/
    public static final int MULTI_CBX=8;
    public static final int SWITCH_VIEW=9;
    public static final int DATE_VIEW=10;
    public static final int HEAD_TITLE_IMG=11;
    public static final int TAB_LABLE=12;
    public static final int DATA_INTERVAL=13;

    /*	比如拍照，本地图片，相机选择控件（修改带有根据原图，裁剪图）14.选图控件    15.上传附件  16.表格  17.说明文字*/
    public static final int UPLOAD_IMG=14;
    public static final int UPLOAD_ACCESSORY=15;
    public static final int DETAIL_TABLE=16;
    public static final int EXPLAIN_TXT=17;


    /*18.查看解析 19数据下拉框 20人员选择器*/
    public static final int VIEW_EXPLAIN=18;
    public static final int DRPO_DOWN_VIEW=19;
    public static final int PERSON_CHOOSE=20;

    /*21.身份选择  22部门选择  23岗位选择  24幕远的发起范围  */
    public static final int IDENTITY_CHOOSE=21;
    public static final int DEPARTMENT_CHOOSE=22;
    public static final int POST_ROLE=23;
    public static final int ISSUR_RANGE=24;


    /*25.功能架构 26班级架构  */
    public static final int FUNCTION_ARCHIT=25;
    public static final int CLASS_ARCHIT=26;

    /*27.地址选择器*/
    public static final int SITE=27;


    /*28.关联记录 29按钮*/
    public static final int LINKED_RECORD=28;
    /**
     * A BUTTON entry makes createForm gather every entry that shares its relation into one
     * FormButton.
     */
    public static final int BUTTON=29;

    /*30.上传视频*/
    public static final int UPLOAD_VIDEO=30;

    /*31.点赞::评论 32回复*/
    public static final int LIKE_COMMENT=31;
    public static final int REPLY=32;

    /*33.提交   34保存id*/
    public static final int SUBMIT=33;
    public static final int SAVE_ID=34;


}
