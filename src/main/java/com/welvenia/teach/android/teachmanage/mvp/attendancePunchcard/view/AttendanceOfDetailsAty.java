/*
 * Shows a team's attendance details in two tabs, normal and abnormal, using the two lists passed
 * in the start bundle. The type extra chooses the starting tab, and each tab switch swaps the
 * adapter between the two lists. Tapping a row opens PersonAttendanceAty for that member with the
 * member's name, image and user id plus departid.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceOfDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttdCheckBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceOfDetailsAty extends BaseActivity<IAttendanceDetailContract.Presenter> implements IAttendanceDetailContract.View, XTabLayout.OnTabSelectedListener {

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * 1 opens on the first (normal) tab; any other value opens on the second.
     */
    private int type;
    private List<TeamAttdCheckBean> normalList;
    private List<TeamAttdCheckBean> abnormalList;
    private AttendanceOfDetailAdp adp;
    private String departid;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_attendance_detail;
    }

    /**
     * The lists are cast to Serializable, so callers must pass serializable lists such as
     * ArrayList. initView reads the bundle back from the "bundle" extra, so it must match the key
     * NewIntentUtil uses.
     */
    public static void startAttendanceOfDetailAty(Context context, int type, List<TeamAttdCheckBean> normalList, List<TeamAttdCheckBean> abnormalList, String departid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("normalList", (Serializable) normalList);
        bundle.putSerializable("abnormalList", (Serializable) abnormalList);
        bundle.putString("departid", departid);
        NewIntentUtil.ParamtoNewActivity(context, AttendanceOfDetailsAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        normalList = (List<TeamAttdCheckBean>) bundle.getSerializable("normalList");
        abnormalList = (List<TeamAttdCheckBean>) bundle.getSerializable("abnormalList");
        departid = bundle.getString("departid");
        // Missing lists become empty lists, so the adapter is never given null on either tab.
        if (normalList == null)
            normalList = new ArrayList<>();
        if (abnormalList == null)
            abnormalList = new ArrayList<>();
        // The adapter must exist before initTabLayout runs, because that method puts data into it.
        initTitle();
        initAdp();
        initTabLayout();
    }

    private void initTabLayout() {
        xtabLayout.addTab(xtabLayout.newTab().setText("正常"));
        xtabLayout.addTab(xtabLayout.newTab().setText("异勤"));
        xtabLayout.addOnTabSelectedListener(this);
        if (type == 1) { //当前选择的tab标签
            // Data is set directly as well as selecting the tab, so the starting list appears even
            // when selecting the tab fires no callback.
            xtabLayout.getTabAt(0).select();
            adp.setNewData(normalList);
        } else {
            xtabLayout.getTabAt(1).select();
            adp.setNewData(abnormalList);
        }
    }

    private void initAdp() {
        // Starts with no data; initTabLayout supplies the first list.
        adp = new AttendanceOfDetailAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the list currently shown, so the tapped row belongs to
                // whichever tab is selected.
                TeamAttdCheckBean item = (TeamAttdCheckBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("realname", item.getRealname());
                bundle.putString("userimg", item.getUserimg());
                bundle.putString("userid", item.getUserid());
                // An empty departid is passed as "" rather than null.
                bundle.putString("departid", TextUtils.isEmpty(departid) ? "" : departid);
                NewIntentUtil.ParamtoNewActivity(AttendanceOfDetailsAty.this, PersonAttendanceAty.class, bundle);
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("出勤明细");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    /**
     * Position 0 shows normalList and any other position shows abnormalList. The adapter gets the
     * stored list objects each time rather than copies.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            adp.setNewData(normalList);
        } else {
            adp.setNewData(abnormalList);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
