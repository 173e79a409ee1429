/*
 * Lets an admin pick staff, grouped by department, for a send-cars record, and hands the picks to
 * the next screen. The department groups come either from the presenter through
 * teacherDataCallback or from a sticky AttendanceStickyEvents, and are shown in an expandable
 * list. Taps on a staff row or on a department's state icon flip check states (2 checked, 0
 * unchecked) and keep mChooseTeacherMap in step with them; the adapter then gets the whole data
 * back through handleLevelOneState, and the count label is refreshed. The search entry passes the
 * current list and map on in a sticky event, and submit posts them in a sticky
 * AttendanceStickyStepTwoEvents before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectorAttendanceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickySearchEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.SearchSure;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.welvenia.teach.android.teachmanage.mvp.useCar.AdminSendCarsDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.AdminSendCarsDetailsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdminSendCarsDetailsTeacherStaffAty extends BaseActivity<AdminSendCarsDetailsContract.Presenter>
        implements AdminSendCarsDetailsContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tv_tip;

    /**
     * Shows DepartmentBean rows at level one with their StaffBean children below them.
     */
    private SelectorAttendanceAdapter mTeacherAdapter;
    /**
     * Department list last shown; it is null until an event or the network fills it, and it is
     * reassigned from the adapter's data after each change.
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * Selected staff keyed by user id, so one person is held at most once even when listed under
     * several departments.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Selection cap; it has no practical limit until EventCallBack sets it.
     */
    private int maxNum = Integer.MAX_VALUE;
    private CheckgroupBean mCheckgroup;
    private int state;
    private String relationid;
    /**
     * initView reads relationid back from the bundle extra named "bundle".
     */
    public static void startAdminSendCarsDetailsTeacherStaffAty(Context context,String relationid) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid",relationid);
        NewIntentUtil.ParamtoNewActivity(context, AdminSendCarsDetailsTeacherStaffAty.class,bundle);
    }

    @Override
    protected AdminSendCarsDetailsContract.Presenter setPresenter() {
        return new AdminSendCarsDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_attendee;
    }

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // With no bundle, relationid stays null and is passed on as such to the search screen.
        relationid = bundle == null ? null : bundle.getString("relationid");
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle("参与考勤人员");
        tv_tip.setText("搜索教职工");

        mTeacherAdapter = new SelectorAttendanceAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);

        // A non-empty list here can only come from EventCallBack; it is shown without a request.
        // Otherwise the teacher data is fetched.
        if (StringUtils.isNotNull(mTeacherList)){
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        }else {
            mPresenter.requestTeacherData("");
        }
    }


    /**
     * Only status 200 rebuilds the list; any other status just shows res.msg when it is non-empty.
     */
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> res) {
        if (res.status == 200) {
            // Reuses the existing list object when one is present.
            if (StringUtils.isNotNull(mTeacherList)) {
                mTeacherList.clear();
            } else {
                mTeacherList = new ArrayList<>();
            }
            List<DepartmentBean> list = res.data;
            if (mChooseTeacherMap != null && mChooseTeacherMap.size() > 0) {
                for (DepartmentBean division : list) {
                    if (StringUtils.isNotNull(division.getSubItems())){
                        for (StaffBean datas : division.getSubItems()) {
                            if (mChooseTeacherMap.containsKey(datas.getUserid())) {
                                StaffBean m = mChooseTeacherMap.get(datas.getUserid());
                                // The key alone is not enough. A person picked under department A
                                // (did A) who is also listed under B shares the user id, but the
                                // did differs, so B's row stays unchecked.
                                boolean b = datas.userid.equals(m.getUserid()) && datas.getDid().equals(m.getDid()) && datas.getPid().equals(m.getPid());
                                if (b) {
                                    datas.setCheckState(2);
                                }
                            }
                        }
                    }

                }
            }
            mTeacherList.addAll(list);
            mTeacherAdapter.setNewData(mTeacherList);
            // Runs after setNewData so the adapter sees the children's marks.
            mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());

            setChooseNum();
        } else {
            if (!TextUtils.isEmpty(res.msg)) {
                MyApp.getInstance().ShowToast(res.msg);
            }
        }
    }



    /**
     * With step 2, the users in bean are removed from the map and their rows unchecked before
     * posting with a trailing 0; other steps post unchanged with 1.
     */
    private void goToNext(int step,RepeateDataBean bean) {
        mTeacherList = mTeacherAdapter.getData();
        if (step == 2) {
            List<RepeaterBean> users = bean.getUsers();
            for (RepeaterBean user : users) {
                if (mChooseTeacherMap.containsKey(user.getUserid())) {
                    mChooseTeacherMap.remove(user.getUserid());
                }
            }
            for (MultiItemEntity datas : mTeacherList) {
                if (datas instanceof StaffBean) {
                    StaffBean data = (StaffBean) datas;
                    for (RepeaterBean use : users) {
                        if (use.getUserid().equals(data.getUserid())) {
                            data.setCheckState(0);
                        }
                    }
                }
            }
            mTeacherAdapter.handleLevelOneState(mTeacherList);
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup,0,null));
        }else {
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup,1,null));
        }
        finish();
    }

    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {
        // The label counts map entries, not checked rows, so a person listed twice counts once.
        int mSize = mChooseTeacherMap.size();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person, mSize + ""));
    }


    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posting after the start is fine because a sticky event stays available to a
                // subscriber that registers later.
                AdminSendCarsDetailsTeacherStaffSearchAty.startAdminSendCarsDetailsTeacherStaffSearchAty(this,relationid);
                // Sends the live list and map rather than CopyUtils results, along with the
                // current cap and state.
                EventBus.getDefault().postSticky(new AttendanceStickySearchEvents(mTeacherList,mChooseTeacherMap, maxNum, mCheckgroup,state));
                break;
            case R.id.tvSubmit:
                // Submit always sends Integer.MAX_VALUE and 0, whatever maxNum is.
                EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup,0,null));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each clickable child routes to its own handler. The casts assume cl_item belongs to a
        // staff row, and ll_level_one and iv_one_state to a department row.
        switch (view.getId()) {
            case R.id.cl_item:
                StaffBean staffBean = (StaffBean) mTeacherAdapter.getItem(position);
                setUpDataLevelTwo(staffBean);
                break;
            case R.id.ll_level_one:
                DepartmentBean departmentBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                expand(departmentBean, position);
                break;
            case R.id.iv_one_state:
                DepartmentBean departmentBean1 = (DepartmentBean) mTeacherAdapter.getItem(position);
                setUpDataLevelOne(departmentBean1);

                break;
            default:
                break;
        }
    }


    /**
     * A department at state 0 selects all its children; any other state clears them.
     */
    private void setUpDataLevelOne(DepartmentBean departmentBean) {
        boolean isAddAll;
        if (departmentBean.getCheckState() == 0) {
            isAddAll = true;
        } else {
            isAddAll = false;
        }
        List<StaffBean> mList = departmentBean.getSubItems();
        for (StaffBean mData : mList) {
            if (isAddAll) {
                // Children already in the map, possibly picked under another department, are
                // skipped and keep their row state.
                if (!mChooseTeacherMap.containsKey(mData.getUserid())) {
                    // Stops at the cap. With maxNum 5, 3 picked and an unchecked department of 4,
                    // two are added, then size 5 > 4 shows the toast and breaks, and the rest stay
                    // unchecked.
                    if (mChooseTeacherMap.size() > (maxNum - 1)) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        break;
                    }
                    mChooseTeacherMap.put(mData.getUserid(), mData);
                    mData.setCheckState(2);
                }
            } else {
                // The row is unchecked even when the map entry belongs to another department's
                // row; that entry then stays selected.
                mData.setCheckState(0);
                if (mChooseTeacherMap.containsKey(mData.getUserid())) {

                    StaffBean m = mChooseTeacherMap.get(mData.getUserid());
                    boolean b = m.userid.equals(mData.getUserid()) && m.getDid().equals(mData.getDid()) && m.getPid().equals(mData.getPid());
                    if (b) {
                        mChooseTeacherMap.remove(mData.getUserid());
                    }
                }

            }
        }
        // The adapter gets its data back before redraw, and the list field is resynced so later
        // events carry the new marks.
        mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());
        mTeacherAdapter.notifyDataSetChanged();
        mTeacherList = mTeacherAdapter.getData();
        setChooseNum();

    }

    /**
     * Toggles by the department's current expansion flag.
     */
    private void expand(DepartmentBean departmentBean, int position) {
        if (departmentBean.isExpanded()) {
            mTeacherAdapter.collapse(position);
        } else {
            mTeacherAdapter.expand(position);
        }
    }

    /**
     * A tap toggles one staff row, unless the refusals below apply.
     */
    private void setUpDataLevelTwo(StaffBean mData) {
        YLWLog.i("最大选中数量："+ maxNum);
        final int checkCount = getCheckCount();
        if (mChooseTeacherMap.containsKey(mData.getUserid())) {
            StaffBean m = mChooseTeacherMap.get(mData.getUserid());
            boolean b = m.userid.equals(mData.getUserid()) && m.getDid().equals(mData.getDid()) && m.getPid().equals(mData.getPid());
            // Same user id under another department: the tap is refused so the earlier pick stays.
            if (!b) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }

        } else {
            // A new pick is refused once the count reaches the cap; with maxNum 3 and 3 picked, 3
            // > 2 refuses. Deselecting is still allowed.
            if (checkCount > (maxNum - 1)) {
                MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");

                return;
            }
        }
        // Any state other than 2 becomes 2.
        mData.setCheckState(mData.getCheckState() == 2 ? 0 : 2);

        if (mData.getCheckState() == 2) {
            mChooseTeacherMap.put(mData.getUserid(), mData);
        } else if (mData.getCheckState() == 0) {
            mChooseTeacherMap.remove(mData.getUserid());

        }
        mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());
        mTeacherAdapter.notifyDataSetChanged();
        mTeacherList = mTeacherAdapter.getData();

        setChooseNum();
    }

    public int getCheckCount() {
        // Guards against a null map, which EventCallBack could install.
        if (mChooseTeacherMap == null) {
            return 0;
        } else {
            return mChooseTeacherMap.size();
        }
    }



    /**
     * The list, map, cap, group and state are taken as given and are not merged with the current
     * selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(AttendanceStickyEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        maxNum = events.getMaxNum();
        mCheckgroup = events.getCheckgroupBean();
        state = events.getState();
        YLWLog.i("最大选中数量evev："+ maxNum);
    }

    /**
     * Closes this screen when a SearchSure event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishAttendeeAty(SearchSure mSearchSure){
        finish();
    }


    /**
     * These three contract callbacks have no effect on this screen.
     */
    @Override
    public void getSendCarDetailsSuccess(AdminSendCarsDetailsBean bean) {

    }

    @Override
    public void getCarInfosSuccess(List<AdminSendcarsDetailsCarInfoBean> infoBeans) {

    }

    @Override
    public void submitSendCarsSuccess() {

    }
}
