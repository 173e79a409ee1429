/*
 * Shows a paged list of attendance groups, optionally filtered by department, loading ten at a
 * time and appending each page when the user scrolls to the bottom. initView reads departid from
 * the arguments, connects the adapter to the shared dataList and requests page 1; the presenter
 * answers through updateView. A GroupChangEvents from EventBus reloads from page 1. Buttons open
 * the section screen to add a group, the shift screen for a result, and CardReplaceRulesListAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceGroupContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceGroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.GroupChangEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceGroupPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.CardReplaceRulesListAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.NewAttendanceSectionAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SelectShiftAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceGroupFragment extends BaseFragment<IAttendanceGroupContract.Presenter> implements IAttendanceGroupContract.View {

    @BindView(R.id.tv_nodatas)
    TextView            tv_nodatas;
    @BindView(R.id.rv_attendance_group)
    RecyclerView        rv_attendance_group;
    /**
     * Holds the same dataList instance and is handed it again after every update.
     */
    private AttendanceGroupAdapter    attendanceGroupAdapter;
    /**
     * Holds every page received since the last reset to page 1.
     */
    private List<AttendanceGroupItemBean> dataList         = new ArrayList<>();
    /**
     * One-based number of the page requested next. The scroll listener increases it and refreshes
     * reset it to 1.
     */
    private int               pageNum         = 1;
    /**
     * Sent as "size", and also the threshold the scroll check uses to tell a full page from the
     * last one.
     */
    private int               pageSize        = 10;
    /**
     * An empty string when the argument is absent; an empty value means no "departid" filter is
     * sent.
     */
    private String            departid;

    public static AttendanceGroupFragment newInstance(String departid) {
        AttendanceGroupFragment attendanceGroupFragment = new AttendanceGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        attendanceGroupFragment.setArguments(bundle);
        return attendanceGroupFragment;
    }

    @Override
    protected IAttendanceGroupContract.Presenter setPresenter() {
        return new AttendanceGroupPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_attendance_group;
    }

    @Override
    protected void initView(View view) {
        // Arguments must come from newInstance, because getArguments() is dereferenced directly.
        departid = getArguments().getString("departid", "");
        rv_attendance_group.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        attendanceGroupAdapter = new AttendanceGroupAdapter(getActivity(), dataList);
        attendanceGroupAdapter.setDepartid(departid);
        rv_attendance_group.setAdapter(attendanceGroupAdapter);
        attendanceGroupAdapter.setOnItemClickListen(new AttendanceGroupAdapter.OnEventClickListen() {
            @Override
            public void onModifyAttendanceGroupEvent(String groupid) {
                // Editing opens the section screen with the tapped group's id. Adding a group uses
                // the same screen with an empty id.
                NewAttendanceSectionAty.startNewAttendanceSectionAty(getActivity(), groupid, departid);
            }
        });
        rv_attendance_group.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    //!recyclerView.canScrollVertically(1)的值表示是否能向下滚动，false表示已经滚动到底部
                    if (!rv_attendance_group.canScrollVertically(1) && dataList.size() >= pageNum * pageSize) {
                        pageNum += 1;
                        queryDataList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        queryDataList();
    }

    @Override
    public void updateView(List<AttendanceGroupItemBean> resultlist) {
        // A page-1 result replaces the list (first load or refresh); later pages are appended.
        if (pageNum == 1) dataList.clear();
        dataList.addAll(resultlist);
        // An empty list after merging shows tv_nodatas and hides the RecyclerView; otherwise the
        // reverse.
        if (dataList == null || dataList.size() == 0) {
            tv_nodatas.setVisibility(View.VISIBLE);
            rv_attendance_group.setVisibility(View.GONE);
        } else {
            tv_nodatas.setVisibility(View.GONE);
            rv_attendance_group.setVisibility(View.VISIBLE);
        }
        attendanceGroupAdapter.setDataList(dataList);
    }

    private void queryDataList() {
        Map<String, Object> beans = new HashMap<>();
        // departid is added only when non-empty, so an empty value queries without a department
        // filter.
        if (!TextUtils.isEmpty(departid)) beans.put("departid", departid);
        beans.put("page", pageNum);
        beans.put("size", pageSize);
        // pageNum is passed to the presenter directly as well as inside the map.
        mPresenter.queryAttendanceGroupList(beans, pageNum);
    }

    @OnClick({R.id.btn_add_group, R.id.tv_shift_manage, R.id.tv_replacement_rule})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_add_group:
                NewAttendanceSectionAty.startNewAttendanceSectionAty(getActivity(), "", departid);
                break;
            case R.id.tv_shift_manage://班次管理
                // Opens the shift screen for a result, with request code 10001.
                startActivityForResult(new Intent(getActivity(), SelectShiftAty.class), 10001);
                break;
            case R.id.tv_replacement_rule://补卡规则
                NewIntentUtil.noParamtoNewActivity(getActivity(), CardReplaceRulesListAty.class);
                break;

        }
    }

    /**
     * Delivered on the main thread. A change event reloads from page 1, but only while the
     * fragment is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChangEvents(GroupChangEvents value) {
        try {
            if (value != null && isAdded()) {
                pageNum = 1;
                queryDataList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
