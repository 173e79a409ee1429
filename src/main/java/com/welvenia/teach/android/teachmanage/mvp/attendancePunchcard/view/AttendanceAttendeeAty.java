/*
 * Lets the user choose the staff who take part in an attendance group from a list of departments
 * and their staff. A sticky AttendanceStickyEvents hands in the starting list, the chosen map, the
 * limit, the check group and a state; initView then shows that list or asks the presenter for
 * department data. Row taps keep each staff row's check state (2 checked, 0 unchecked) in step
 * with mChooseTeacherMap, which is keyed by user id. Submit sends the chosen user ids inside the
 * check group; repeateData then either asks about people already in other groups or posts an
 * AttendanceStickyStepTwoEvents, opens AttendanceShowAty and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceAttendeeContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectorAttendanceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceGroupSettingDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickySearchEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.SearchSure;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceAttendeePresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DESC：考勤参与人
 */
public class AttendanceAttendeeAty extends BaseActivity<IAttendanceAttendeeContract.Presenter> implements IAttendanceAttendeeContract.View , BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * Shows the search prompt above the list; tapping rel_null opens the search screen.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tip;

    /**
     * Starts the screen with no extras, so its data must come through the sticky
     * AttendanceStickyEvents.
     */
    public static void startAttendanceAttendeeAty(Context context) {
        NewIntentUtil.noParamtoNewActivity(context, AttendanceAttendeeAty.class);
    }

    private SelectorAttendanceAdapter mTeacherAdapter;
    /**
     * Holds the adapter's rows, both DepartmentBean and StaffBean items, and is reset to the
     * adapter's data after each change.
     */
    private List<MultiItemEntity> mTeacherList; //老师列表
    /**
     * Holds one entry per user id; the stored StaffBean's did and pid show under which department
     * that person was chosen.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();//选中的老师
    /**
     * The limit checks use size > maxNum - 1, which means size >= maxNum; with the default
     * Integer.MAX_VALUE the subtraction cannot overflow.
     */
    private int maxNum = Integer.MAX_VALUE;//最大选中数量

    /**
     * Comes from the sticky event and is filled with the chosen ids on submit.
     */
    private CheckgroupBean mCheckgroup;
    /**
     * Only passed on to the search screen.
     */
    private int state;

    @Override
    protected IAttendanceAttendeeContract.Presenter setPresenter() {
        return new AttendanceAttendeePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_attendee;
    }

    @Override
    protected void initView() {
        new WelveniaHeadLayout(this).setTitle("参与考勤人员");

        tv_tip.setText("搜索教职工");

        //老师Adapter
        mTeacherAdapter = new SelectorAttendanceAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);

        // A list from the sticky event is shown as it is with its count; otherwise data is
        // requested from the presenter with an empty string.
        if (!StringUtils.isNotNull(mTeacherList)) {
            mPresenter.requestTeacherData("");
        }else{
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        }
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
            if (response.status == 200) {
                // Clears and refills the same list object instead of replacing it.
                if (StringUtils.isNotNull(mTeacherList)) {
                    mTeacherList.clear();
                } else {
                    mTeacherList = new ArrayList<>();
                }
              //判断数据源当中有没有被选中的人，有的话设置选中
                 List<DepartmentBean> data =  response.data;
                // Re-checks a staff row only when its user id, did and pid all match the chosen
                // entry; for example a person chosen under department A stays unchecked when
                // listed under department B.
                if(mChooseTeacherMap != null && mChooseTeacherMap.size() > 0){
                    for(DepartmentBean departmentBean : data){
                        if (StringUtils.isNotNull(departmentBean.getSubItems())){
                            for (StaffBean staffBean : departmentBean.getSubItems()) {
                                if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                                    StaffBean chosenStaff = mChooseTeacherMap.get(staffBean.getUserid());
                                    boolean userEquals = staffBean.userid.equals(chosenStaff.getUserid());
                                    boolean did = staffBean.getDid().equals(chosenStaff.getDid());
                                    boolean pid = staffBean.getPid().equals(chosenStaff.getPid());
                                    if (userEquals && did && pid) {
                                        staffBean.setCheckState(2);
                                    }
                                }
                            }
                        }
                    }
                }
                mTeacherList.addAll(data);
                mTeacherAdapter.setNewData(mTeacherList);
                // Runs over the whole adapter data after the staff check states are set.
                mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());
                setChooseNum();
            }else{
                // A failed reply with no message is dropped without a toast.
                if(TextUtils.isEmpty(response.msg)){
                    return;
                }
                MyApp.getInstance().ShowToast(response.msg);
            }
    }

    @Override
    public void repeateData(BaseResponse<RepeateDataBean> dataRes) {
        // State 1 asks through a dialog how to treat the counted people who are already in other
        // groups; any other state forwards the choice straight away with mode 0.
        if(dataRes.status == 200){
            final RepeateDataBean dataBean = dataRes.data;
            if(StringUtils.isNotNull(dataBean)){
                //被重复添加的人
                if(dataBean.getState() == 1){
                    AttendanceGroupSettingDialog.Builder builder = new AttendanceGroupSettingDialog.Builder(this);
                    builder.setTitle("共"+dataBean.getCount() +"个人已在其他考勤组\n是否改为到此考勤组中考勤");
                    builder.setOnDialogCallBackListner(new AttendanceGroupSettingDialog.Builder.OnDialogCallBackListner() {
                        //单选点击
                        @Override
                        public void onConfirm(int choice) {
                            // The chosen option is passed to goToNext as an int.
                            goToNext(choice,dataBean);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    builder.show();
                }else{
                    AttendanceShowAty.startAttendanceAttendeeAty(this);
                    // Hands the next screen the results of CopyUtils, not the live list and map.
                    AttendanceStickyStepTwoEvents events =
                            new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(
                                    mTeacherList),
                                    CopyUtils.deepCopy(mChooseTeacherMap),
                                    Integer.MAX_VALUE,mCheckgroup,0,null);
                    EventBus.getDefault().postSticky(events);
                    finish();
                }
            }
        } else {
            if(TextUtils.isEmpty(dataRes.msg)){
                MyApp.getInstance().ShowToast("网络请求异常");
            }else{
                MyApp.getInstance().ShowToast(dataRes.msg);
            }
        }
    }

    /**
     * Choice 2 drops the repeated users from the map, unchecks their rows and sends mode 0; any
     * other choice keeps everyone and sends mode 1. Both paths then open AttendanceShowAty and
     * finish.
     */
    private void goToNext(int choice, RepeateDataBean repeateDataBean) {
        // Takes the adapter's current rows so the list that is sent matches what is on screen.
        mTeacherList = mTeacherAdapter.getData();
        if(choice == 2){
            //移除重复的
            List<RepeaterBean> users = repeateDataBean.getUsers();
            for(RepeaterBean repeaterBean : users){
                if(mChooseTeacherMap.containsKey(repeaterBean.getUserid())){
                    mChooseTeacherMap.remove(repeaterBean.getUserid());
                }
            }

            for(MultiItemEntity multiItemEntity : mTeacherList){
                if( multiItemEntity instanceof StaffBean){
                    StaffBean staffBean = (StaffBean) multiItemEntity;
                    for(RepeaterBean repeaterBean : users){
                        // Matches on user id only, so every row of a repeated person is unchecked,
                        // whatever the department.
                        if(repeaterBean.getUserid().equals(staffBean.getUserid())){
                           staffBean.setCheckState(0);
                        }
                    }
                }
            }
            mTeacherAdapter.handleLevelOneState(mTeacherList);
            AttendanceStickyStepTwoEvents events =
                    new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList),
                            CopyUtils.deepCopy(mChooseTeacherMap),Integer.MAX_VALUE,mCheckgroup,0,null);
            EventBus.getDefault().postSticky(events);
        }else{
            AttendanceStickyStepTwoEvents events =new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList),
                    CopyUtils.deepCopy(mChooseTeacherMap),Integer.MAX_VALUE,
                    mCheckgroup,1,null);
            EventBus.getDefault().postSticky(events);
        }
        AttendanceShowAty.startAttendanceAttendeeAty(this);
        finish();
    }

    //设置已经选中的人
    @SuppressLint("StringFormatMatches")
    private void setChooseNum() {
        // The count is the map size, so a person who appears under two departments counts once.
        int checkCount = mChooseTeacherMap.size();
        tvSelPerson.setText(getString(R.string.str_selected_committee_person,checkCount+""));
    }


    @OnClick({R.id.rel_null ,R.id.tvSubmit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Unlike the step-two event, the search event carries the live list and map,
                // together with maxNum, the group and state.
                NewIntentUtil.noParamtoNewActivity(this,SearchAttendanceTeacherChooseAty.class);
                AttendanceStickySearchEvents attendanceStickySearchEvents =
                        new AttendanceStickySearchEvents(mTeacherList, mChooseTeacherMap, maxNum,mCheckgroup,state);
                EventBus.getDefault().postSticky(attendanceStickySearchEvents);
                break;
            case R.id.tvSubmit:
                // Submit sends only the map's user ids; mCheckgroup must already have come from
                // the sticky event.
                List<String> mList = new ArrayList<>();
                for (StaffBean user : mChooseTeacherMap.values()) {
                    mList.add(user.getUserid());
                }
                mCheckgroup.setUsers(mList);
                mPresenter.checkgroup(mCheckgroup);
                break;

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // cl_item is a staff row, ll_level_one a department header, and iv_one_state a
        // department's check icon.
        switch (view.getId()) {
            case R.id.cl_item:
                setUpDataLevelTwo((StaffBean) mTeacherAdapter.getItem(position));
                break;
            case R.id.ll_level_one:
                expand((DepartmentBean) mTeacherAdapter.getItem(position), position);
                break;
            case R.id.iv_one_state:
                setUpDataLevelOne((DepartmentBean) mTeacherAdapter.getItem(position));
                break;
        }
    }

    /**
     * A department in state 0 selects all its staff; any other state clears them. Selection adds
     * only people who are not yet in the map and stops at the limit. For example, with maxNum 5, a
     * map of 4 and 3 new staff, the first is added and the second raises the toast and ends the
     * loop.
     */
    private void setUpDataLevelOne(DepartmentBean cate) {
        boolean isChecked = cate.getCheckState() == 0;
        for (StaffBean user : cate.getSubItems()) {
            if(isChecked){
                if (!mChooseTeacherMap.containsKey(user.getUserid())) {
                    if (mChooseTeacherMap.size() > maxNum - 1) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        break;
                    }
                    mChooseTeacherMap.put(user.getUserid(), user);
                    user.setCheckState(2);
                }
            }else{
                // The row is unchecked here, but the map entry is removed only when its did and
                // pid match this row, so a person chosen under another department stays chosen.
                user.setCheckState(0);
                if (mChooseTeacherMap.containsKey(user.getUserid())) {
                    StaffBean chosenStaff = mChooseTeacherMap.get(user.getUserid());
                    boolean userEquals = chosenStaff.userid.equals(user.getUserid());
                    boolean did = chosenStaff.getDid().equals(user.getDid());
                    boolean pid = chosenStaff.getPid().equals(user.getPid());
                    if (userEquals && did && pid) {
                        mChooseTeacherMap.remove(user.getUserid());
                    }
                }
            }
        }
        // Every change ends the same way: department states are refreshed, the list is redrawn and
        // mTeacherList and the count are brought back in step.
        mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());
        mTeacherAdapter.notifyDataSetChanged();
        mTeacherList = mTeacherAdapter.getData();
        setChooseNum();
    }

    //二级收缩展开
    private void expand(DepartmentBean cate, int position) {
        // Toggles the department between collapsed and expanded, based on its isExpanded flag.
        if (cate.isExpanded()) {
            mTeacherAdapter.collapse(position);
        } else {
            mTeacherAdapter.expand(position);
        }
    }

    /**
     * Refuses when the user id is already chosen under a different did or pid. Refuses a new
     * person when the limit is reached. Otherwise toggles the row, where any state other than 2
     * becomes 2, and adds or removes the map entry to match.
     */
    private void setUpDataLevelTwo(StaffBean staff) {
        YLWLog.i("最大选中数量："+maxNum);
        int checkCount = getCheckCount();//当前选中人数
        if (mChooseTeacherMap.containsKey(staff.getUserid())) {
            StaffBean chosenStaff = mChooseTeacherMap.get(staff.getUserid());
            boolean userEquals = chosenStaff.userid.equals(staff.getUserid());
            boolean did = chosenStaff.getDid().equals(staff.getDid());
            boolean pid = chosenStaff.getPid().equals(staff.getPid());
            if (!userEquals || !did || !pid){
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        } else {
            if (checkCount > maxNum - 1) {
                MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                return;
            }
        }

        staff.setCheckState(staff.getCheckState()==2 ? 0:2);
        if (staff.getCheckState() == 2) { //选中
            mChooseTeacherMap.put(staff.getUserid(), staff);
        } else if (staff.getCheckState() == 0) { //取消选中
            mChooseTeacherMap.remove(staff.getUserid());
        }
        mTeacherAdapter.handleLevelOneState(mTeacherAdapter.getData());
        mTeacherAdapter.notifyDataSetChanged();
        mTeacherList = mTeacherAdapter.getData();
        setChooseNum();
    }

    /**
     * Guards against null because the sticky event can replace the map.
     */
    public int getCheckCount() {
        return mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
    }

    /**
     * Being sticky, it also receives an event posted before this screen subscribed. It replaces
     * the map object itself, so later changes go into the sender's map.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void EventCallBack(AttendanceStickyEvents events) {
        this.mTeacherList = events.getTeacherList();
        this.mChooseTeacherMap = events.getChooseTeacherMap();
        this.maxNum = events.getMaxNum();
        this.mCheckgroup = events.getCheckgroupBean();
        this.state = events.getState();
        YLWLog.i("最大选中数量evev："+maxNum);
    }

    /**
     * A SearchSure event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishAttendeeAty(SearchSure event) {
        finish();
    }
}
