/*
 * Lets the user put family members into a rotation order and save it. initView sets up the list,
 * reads the minimum selection count and any previously chosen members from the launching intent,
 * and then requests the member list. getFamilyMemberListCallBack restores checked states from
 * those chosen members and fills the adapter. The confirm button sends each member's user id with
 * its list position as rank. When the save succeeds and enough members are checked, the checked
 * members are returned as the result with code 200.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMemberSortContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FamilyMemberSortAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveFamilyMemberCommitBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyMemberSortPresenter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FamilyMemberSortAty extends BaseActivity<IFamilyMemberSortContract.Presenter> implements IFamilyMemberSortContract.View, View.OnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private FamilyMemberSortAdapter mAdapter;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Stays 1 only if no bundle is found; a bundle without the min_select key sets it to 0.
     */
    private int mMinSelect = 1;//最低可选人数
    /**
     * Previously chosen members; their checked flags are copied onto matching entries of the
     * fetched list.
     */
    private List<FamilyMemberBean> mEchoData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort_family_member;
    }

    @Override
    protected IFamilyMemberSortContract.Presenter setPresenter() {
        return new FamilyMemberSortPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.assist_bg1_color), DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this, 12));
        recycleView.addItemDecoration(defaultItemDecoration);
        mAdapter = new FamilyMemberSortAdapter(R.layout.item_fm_member_sort);
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Up and down buttons swap an item with its neighbour through the adapter, so the
                // list order becomes the rank order.
                if (view.getId() == R.id.ll_move_up) {//上移
                    mAdapter.itemMove(position, position - 1);
                } else if (view.getId() == R.id.ll_move_down) {//下移
                    mAdapter.itemMove(position, position + 1);
                }
            }
        });


        btnOk.setOnClickListener(this);

        // Top-level extras are used first; if they are absent or lack min_select, a nested extra
        // named bundle is tried instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("min_select")) {
            Intent intent = getIntent();
            bundle = intent.getBundleExtra("bundle");
        }
        if (bundle != null) {
            // When a bundle exists but has no min_select key, the minimum becomes 0, so any number
            // of checked members passes the check on save.
            mMinSelect = bundle != null && bundle.containsKey("min_select") ? bundle.getInt("min_select") : 0;
            mEchoData = bundle != null && bundle.containsKey("echo_data") ? (List<FamilyMemberBean>) bundle.getSerializable("echo_data") : null;
        }
        mPresenter.getFamilyMemberList(1);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("轮值顺序");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            buildRequestDataAndSave();
        }
    }

    //转化数据格式后保存
    private void buildRequestDataAndSave() {
        // Rank is the zero-based position as a string, so three members yield ranks "0", "1" and
        // "2".
        List<FamilyMemberBean> f = mAdapter.getData();
        List<SaveFamilyMemberCommitBean> lf = new ArrayList<>();
        for (int i = 0; i < f.size(); i++) {
            SaveFamilyMemberCommitBean saveFamilyMemberCommitBean = new SaveFamilyMemberCommitBean();
            saveFamilyMemberCommitBean.setUserid(f.get(i).getUserid());
            saveFamilyMemberCommitBean.setRank(String.valueOf(i));
            lf.add(saveFamilyMemberCommitBean);
        }
        mPresenter.saveFamilyMemberList(lf);
    }

    @Override
    public void getFamilyMemberListCallBack(List<FamilyMemberBean> listBeans) {
        // A null or empty list hides the list and shows the empty-state frame instead.
        if (listBeans == null || listBeans.size() == 0) {
            recycleView.setVisibility(View.GONE);
            flNoData.setVisibility(View.VISIBLE);

        } else {
            recycleView.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            if (mEchoData != null && mEchoData.size() != 0) {//有回显数据
                //全部成员与回显名单配对 回显勾选状态
                for (int i = 0; i < listBeans.size(); i++) {
                    FamilyMemberBean lBean = listBeans.get(i);
                    String userid = lBean.getUserid();
                    for (int j = 0; j < mEchoData.size(); j++) {
                        FamilyMemberBean m = mEchoData.get(j);
                        if (userid.equals(m.getUserid())) {//回显成员和全部成员匹配上了
                            lBean.setChecked(m.isChecked());
                        }
                    }
                }

            } else {//无回显 全部不勾选
                // With no chosen members, every checkbox starts unchecked.
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).setChecked(false);

                }
            }

            mAdapter.setNewData(listBeans);
        }
    }

    @Override
    public void saveFamilyMemberListCallBack(BaseResponse baseResponse) {
        // The order is saved before the selection count is checked, so with too few members
        // checked the toast appears but the order is already stored.
        if (baseResponse != null && baseResponse.status == 200) {
            List<FamilyMemberBean> mSelects = mAdapter.getMultipleSelectItem();
            // For example, with mMinSelect 2 and one member checked, the toast shows and the
            // screen stays open.
            if (mSelects.size() >= mMinSelect) {
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) mSelects);
                setResult(200, intent);
                finish();
            } else {
                ToastUtil.showLogToast(this, "当前分组至少需选择" + mMinSelect + "人");
            }

        } else if (baseResponse != null) {
            // A failed save shows the server message; a null response shows nothing.
            ToastUtil.showLogToast(this, baseResponse.msg);
        }
    }
}
