/*
 * Shows one performance record as a single RecyclerView with mixed row types. createData fills a
 * flat MultiItemEntity list with three position cards, each holding three assessment rows. It then
 * adds ten user entries. PerformanceDetailAdapter renders the items in that order. initView must
 * create the list, fill it, and only then build the adapter.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.PerformanceDetailAdapter;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerDetailCard;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerDetailCardDataBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerUserGroupInfo;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效-单项绩效信息
 */

public class PerformanceDetailActivity extends BaseActivity {


    @BindView(R.id.rv_performance)
    RecyclerView mRvPerFormance;


    PerformanceDetailAdapter mPerformanceDetailAdapter;


    /**
     * Cards and user entries share this one list through MultiItemEntity.
     */
    List<MultiItemEntity> performanceDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_performance_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here, not at the declaration, so createData must run after this line or it would
        // add to null.
        performanceDetails = new ArrayList<>();
        createData();
        mPerformanceDetailAdapter = new PerformanceDetailAdapter(this, performanceDetails);
        mRvPerFormance.setLayoutManager(new LinearLayoutManager(this));
        mRvPerFormance.setAdapter(mPerformanceDetailAdapter);

    }

    /**
     * 构造测试数据
     */
    private void createData() {

        for (int i = 0; i < 3; i++) {
            PerDetailCardDataBean cardHeadBean = new PerDetailCardDataBean();
            // For i = 0 to 2, positon is "职位测试0" to "职位测试2" and performanceScore equals i.
            cardHeadBean.positon = "职位测试" + i;
            cardHeadBean.performanceScore = i;

            List<PerDetailCard> perDetailCards = new ArrayList<>();

            for (int l = 0; l < 3; l++) {
                PerDetailCard perDetailCard = new PerDetailCard();
                perDetailCard.name = "考核" + l;
                // For l = 1, khScore is 91. jqScore is "71" because 7 + "" + l joins strings
                // rather than adding numbers.
                perDetailCard.khScore = 90 + l;
                perDetailCard.qzScore = "50%";
                perDetailCard.jqScore = 7 + "" + l;
                perDetailCards.add(perDetailCard);
            }
            cardHeadBean.list = perDetailCards;
            performanceDetails.add(cardHeadBean);
        }

        // Only the last user (i == 9) gets a group list, with ten entries "测试9_0" to "测试9_9"; the
        // other nine leave list unset.
        for (int i = 0;i<10 ;i++){
            PerUserInfo perUserInfo = new PerUserInfo();
            perUserInfo.userName = "测试"+i;
            if (i==9){
                List<PerUserGroupInfo> perUserGroupInfos = new ArrayList<>();
                for (int i1 = 0;i1<10;i1++){
                    PerUserGroupInfo perUserGroupInfo = new PerUserGroupInfo();
                    perUserGroupInfo.userName = "测试"+i+"_"+i1;
                    perUserGroupInfos.add(perUserGroupInfo);
                }
                perUserInfo.list = perUserGroupInfos;

            }
            // The list ends with 13 top-level items: the 3 cards, then the 10 users.
            performanceDetails.add(perUserInfo);
        }


    }

}
