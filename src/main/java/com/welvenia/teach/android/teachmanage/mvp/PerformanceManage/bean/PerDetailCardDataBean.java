/*
 * One card in the performance detail list, holding its score rows, a total score and a position,
 * and reporting PERFORMANCE_DETAIL_CARD to PerformanceDetailAdapter. It is Serializable, so the
 * PerDetailCard elements in its list are Serializable as well.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.PerformanceDetailAdapter;

//绩效详情中，每个卡片中都有List<PerDetailCard>成员，以及此人的绩效考核得分和职位信息
public class PerDetailCardDataBean implements MultiItemEntity, Serializable {

    public List<PerDetailCard> list;
    public int performanceScore;//绩效考核得分
    public String positon;//职位

    @Override
    public int getItemType() {
        return PerformanceDetailAdapter.PERFORMANCE_DETAIL_CARD;
    }


}
