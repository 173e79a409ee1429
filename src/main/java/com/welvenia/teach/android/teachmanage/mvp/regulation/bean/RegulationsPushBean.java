/*
 * Serializable statistics block: pushContentItemType picks a chart or report form from the four
 * named constants, and up to three TabOne objects each carry one count.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegulationsPushBean implements Serializable{

    public int pushContentItemType; //0饼状图 1竖向柱形图 2横向柱形图 3报告
    public static final int PUSH_CONTENT_ITEM_TYPE_0 = 0;
    public static final int PUSH_CONTENT_ITEM_TYPE_1 = 1;
    public static final int PUSH_CONTENT_ITEM_TYPE_2 = 2;
    public static final int PUSH_CONTENT_ITEM_TYPE_3 = 3;

    public TabOne tab1; //统计
    public TabOne tab2; //我的
    public TabOne tab3;

    /**
     * Being static, TabOne can be created without an outer instance; its count is 0 until set.
     */
    public static class TabOne implements Serializable {
        public int count; //推送通知统计总数
    }



}
