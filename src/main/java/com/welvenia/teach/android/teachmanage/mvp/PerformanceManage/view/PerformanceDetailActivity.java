/*
 * Shows a mixed-type performance detail list in a vertical RecyclerView. initView creates
 * performanceDetails, fills it through createData and then gives it to PerformanceDetailAdapter.
 * The list must be filled before the adapter is built for the items to appear on the first layout.
 * createData adds three score cards followed by ten user entries, 13 items in all. Every item is a
 * MultiItemEntity, and the adapter uses each item's type to choose its row.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.PerformanceDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerDetailCard;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerDetailCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerUserGroupInfo;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效详情 (经过我的)
 */

public class PerformanceDetailActivity extends BaseActivity {

    /**
     * Both fields are set in initView, so they are null before it runs.
     */
    PerformanceDetailAdapter mPerformanceDetailAdapter;
    List<MultiItemEntity> performanceDetails;
    @BindView(R.id.rv_performance)
    RecyclerView mRvPerFormance;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_performance_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        performanceDetails = new ArrayList<>();
        createData();
        mPerformanceDetailAdapter = new PerformanceDetailAdapter(this, performanceDetails);
        mRvPerFormance.setLayoutManager(new LinearLayoutManager(this));
        mRvPerFormance.setAdapter(mPerformanceDetailAdapter);
    }

    private void createData() {
        // Each card gets three score rows. For row i, khScore is 90+i and jqScore is "7" followed
        // by i, so the rows read 90/"70", 91/"71" and 92/"72". The card's performanceScore equals
        // its position, 0 to 2.
        for (int position = 0; position < 3; position++) {
            PerDetailCardDataBean perDetailCardDataBean = new PerDetailCardDataBean();
            perDetailCardDataBean.positon = "职位测试" + position;
            perDetailCardDataBean.performanceScore = position;

            List<PerDetailCard> list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                PerDetailCard per = new PerDetailCard();
                per.name = "考核" + i;
                per.khScore = 90 + i;
                per.qzScore = "50%";
                per.jqScore = "7" + i;
                list.add(per);
            }

            perDetailCardDataBean.list = list;
            performanceDetails.add(perDetailCardDataBean);
        }

        // The users come after the cards in the same list, so they appear below them.
        for (int position = 0; position < 10; position++) {
            PerUserInfo perUserInfo = new PerUserInfo();
            perUserInfo.userName = "测试" + position;
            // Only the last user, position 9, gets a sublist: ten entries named 测试9_0 to 测试9_9.
            // The other nine leave list unset.
            if (position == 9) {
                List<PerUserGroupInfo> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    PerUserGroupInfo perDetailCardDataBean = new PerUserGroupInfo();
                    perDetailCardDataBean.userName = "测试" + position + "_" + i;
                    list.add(perDetailCardDataBean);
                }
                perUserInfo.list = list;

            }
            performanceDetails.add(perUserInfo);
        }
    }
}
