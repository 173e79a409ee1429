package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

/**
 * Tab 标签页  - 表格数据
 * 非指标数据model类
 */


public interface ShipDataZing {

    /**选中项 id*/
    String Did();

    /**表头中的name*/
    String Dname();



}
