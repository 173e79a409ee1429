/*
 * Carries one form event: a request status, a request code, the group key of the form area it
 * belongs to, and a payload held in a typed list, two loose objects or an object array. Each
 * constructor fills only the payload slots it takes and leaves the rest null, so a reader must use
 * the getters that match the constructor the sender used.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.util.List;

/**
 *
 * 表单数据传递状态   添加数据 ，修改标题。修改根据某项选择的其他展示
 *
 * @param <T>
 */
public class FormStatus<T> {
    /**
     * Event codes 1 to 12 with no repeats, so a receiver can switch on the status value.
     */
    public static final int REQUEST_RAIOD_TWO_GIRD = 1;          // 单选二级网格弹窗
    public static final int REQUEST_NEW_PAGE_MULTI = 2;          // 不规则选择数据模块
    public static final int KEYCODE_BACK = 3;                    // 返回键拦截
    public static final int KEYBOARD_OPEN = 4;                   // 弹键盘
    public static final int KEYBOARD_CLOSE = 5;                  // 关闭键盘
    public static final int REQUEST_RELATED_RECORD = 6;          // 关联已有记录
    public static final int REQUEST_SEL_PERSON = 7;              // 选人
    public static final int REQUEST_SUBMIT_FORM = 8;             // 提交表单
    public static final int SHOW_DIALOG = 9;                     // 显示dialog
    public static final int DISSMISS_DIALOG = 10;                // dismiss dialog
    public static final int GO_BACK = 11;                        // GO BACK
    public static final int TOP_TITLE_GONE = 12;                 // 顶部 标题隐藏

    /**
     * The two-argument constructor leaves requCode at -1, a value none of the constants use.
     */
    private int requStatus = -1;                                 // 请求状态
    private int requCode = -1;                                   // 所需code 按标签占位
    private int groupKey = 0; // 判断按钮要代表表单那个区域
    // 操作数据    1.bool   2.int   3.str  4.layoutSet
    private List<T> dataList;
    private Object obj1 ;
    private Object obj2 ;
    /**
     * Filled only by the varargs constructor; when the caller passes an array, that same array is
     * kept, so later changes to it show here.
     */
    private Object [] obj;   // 使用不太确定 尽量避免? ? ?


    public FormStatus(int requStatus,int groupKey) {
        this.requStatus = requStatus;
        this.groupKey = groupKey;
    }


    public FormStatus(int requStatus, int requCode, int groupKey, Object obj1) {
        this.requStatus = requStatus;
        this.requCode = requCode;
        this.groupKey = groupKey;
        this.obj1 = obj1;
    }

    public FormStatus(int requStatus, int requCode, int groupKey, Object obj1,Object obj2) {
        this.requStatus = requStatus;
        this.requCode = requCode;
        this.groupKey = groupKey;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }



    public FormStatus(int requStatus, int requCode, int groupKey , List<T> dataList,Object obj1, Object obj2) {
        this.requStatus = requStatus;
        this.requCode = requCode;
        this.groupKey = groupKey;
        this.dataList = dataList;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    /**
     * With three ints plus further arguments, Java picks a fixed-arity constructor before this
     * varargs one, so one or two extra objects land in obj1 and obj2, not obj; three ints alone
     * reach here with an empty array.
     */
    public FormStatus(int requStatus, int requCode, int groupKey , Object... obj) {
        this.requStatus = requStatus;
        this.requCode = requCode;
        this.groupKey = groupKey;
        this.obj = obj;
    }


    public int getRequStatus() {
        return requStatus;
    }

    public void setRequStatus(int requStatus) {
        this.requStatus = requStatus;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public Object getObj1() {
        return obj1;
    }

    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }

    public int getRequCode() {
        return requCode;
    }

    public void setRequCode(int requCode) {
        this.requCode = requCode;
    }

    public Object[] getObj() {
        return obj;
    }

    public void setObj(Object[] obj) {
        this.obj = obj;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
