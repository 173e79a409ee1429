/*
 * Shows a fixed list of three staff selection modes and reacts to taps on their rows. initView
 * fills the list and hands it to the adapter. The adapter's child-click listener then reads and
 * changes those same bean objects. A row of type 0 toggles its own check mark in place, while a
 * row of any other type builds a route to the level selector screen with a bundle.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter.SelectorTypeListAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so callers reach the screen by the path string, not by
 * the class name.
 */
@Route(name = "选择器类型列表", path = "/studentModule/selector/StuScoreReportInquiryAty")
public class StuSelectorTypeListAty extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_selector_type_list)
    RecyclerView rvSelectorTypeList;

    /**
     * The same list instance the adapter is built with, so beans changed in the click handler are
     * the ones the adapter draws.
     */
    private List<SelectorTypeListBean> mTypeList;
    private SelectorTypeListAdapter mSelectorTypeListAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_selector_type_list;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("选择教职工");

        // Must run before initAdapter, which passes mTypeList to the adapter; called the other way
        // round, the adapter would get null instead of these three rows.
        initListData();

        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mSelectorTypeListAdapter = new SelectorTypeListAdapter(mTypeList);
        rvSelectorTypeList.setLayoutManager(new LinearLayoutManager(this));
        rvSelectorTypeList.setAdapter(mSelectorTypeListAdapter);

        // Fires only for child ids that the adapter registered with addOnClickListener; here that
        // is the whole row layout.
        mSelectorTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_selector_item_list:
                        SelectorTypeListBean item = mSelectorTypeListAdapter.getItem(position);
                        // 0 是全部教职工，1是按照一级分组的
                        if (item.getType() == 0) {
                            // 0 是默认，1是选中，可以改变状态
                            item.setCheckState(item.getCheckState() == 1 ? 0 : 1);
                            // Redraws just this row, which re-runs the adapter's convert and
                            // updates the selected state of the check image.
                            mSelectorTypeListAdapter.notifyItemChanged(position);
                        } else {
                            // 不是全部
                            if (item.getCheckState() == 0) {
                                // 去下一级页面
                                Bundle bundle = new Bundle();
                                // 传参
                                bundle.putString("tag_key", "tag_value_test");
                                ARouterHelper.getInstance().build("/studentModule/selector/StuSelectorLevelAty", bundle);
                            }

                        }

                        break;

                }
            }
        });
    }

    private void initListData() {
        mTypeList = new ArrayList<>();
        // The order of adds fixes the positions. Index 0 is the all-staff row of type 0, and
        // indexes 1 and 2 are type 1 rows. Those two get no check state here, so they keep the
        // bean's initial value.
        SelectorTypeListBean bean = new SelectorTypeListBean();
        bean.setTypeName("全体教职工");
        bean.setType(0);
        bean.setCheckState(0);
        mTypeList.add(bean);

        SelectorTypeListBean bean2 = new SelectorTypeListBean();
        bean2.setTypeName("按岗位层级选择");
        bean2.setType(1);
        mTypeList.add(bean2);

        SelectorTypeListBean bean3 = new SelectorTypeListBean();
        bean3.setTypeName("按职能线选择");
        bean3.setType(1);
        mTypeList.add(bean3);
    }


    @OnClick(R.id.img_back)
    public void onImgBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_search)
    public void onLlSearchClicked() {
    }

    @OnClick(R.id.btn_sure)
    public void onBtnSureClicked() {
    }
}
