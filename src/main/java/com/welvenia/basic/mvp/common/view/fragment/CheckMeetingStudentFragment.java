/*
 * Lets the user pick meeting attendees from a list of departments and their students, keeps the
 * picks in mChooseStudentMap, and shows a running total that also counts teacher picks and the
 * members of checked meeting groups. A sticky EventConfereeList event supplies the earlier lists,
 * maps, type and tag. When that event has already filled mStudentList before initView, earlier
 * picks are re-marked; otherwise the presenter loads students and replies through
 * requestStudentDataCallback. Each pick posts a change event so a teacher view can stay in step,
 * and teacher and group events from elsewhere replace the local copies. Submit posts a result
 * event chosen by mType and closes the activity.
 */
package com.welvenia.basic.mvp.common.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorMeetingStudentContract;
import com.welvenia.basic.mvp.common.adapter.CheckTeacherAdapter;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.ChangeStudentEvent;
import com.welvenia.basic.mvp.common.event.ChangeTeachEvent;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.basic.mvp.common.event.MeetCheckResultEvents;
import com.welvenia.basic.mvp.common.event.MeetingGroupChangeEvents;
import com.welvenia.basic.mvp.common.event.MeetingGroupChangeStudentEvent;
import com.welvenia.basic.mvp.common.event.MeetingGroupChangeTeachEvent;
import com.welvenia.basic.mvp.common.event.MeetingGroupResultEvents;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.mvp.common.presenter.SeleMeetingStudentPresenter;
import com.welvenia.basic.mvp.common.view.MeetingChoosePersonSearchAty;
import com.welvenia.basic.net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckMeetingStudentFragment extends BaseFragment<ISelectorMeetingStudentContract.Presenter> implements ISelectorMeetingStudentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    /**
     * Attendees chosen before this screen opened, set from the sticky event; when it is non-empty,
     * the presenter uses it to re-mark entries as checked.
     */
    List<StaffBean> mConfereeList;

    /**
     * Adapter data: department rows, each holding its staff children. The same list object is
     * handed to every posted event.
     */
    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;
    private CheckTeacherAdapter mTeacherAdapter;
    //会议组数据
    private List<MeetingGroupDataBean> datas;
    private List<String> groupIdList;

    //会议组选中人员集合
    private Map<String, StaffBean> mMeetingMap;
    //学生选中结果集合
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    //老师选中结果集合
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private String tag;
    /**
     * A value of 1 selects the meeting-group event types, MeetingGroupChangeStudentEvent and
     * MeetingGroupResultEvents; any other value selects ChangeStudentEvent and
     * MeetCheckResultEvents. The sticky event overwrites any value set through setType.
     */
    private int mType;


    public void setType(int type) {
        this.mType = type;
    }

     @Override
    protected ISelectorMeetingStudentContract.Presenter setPresenter() {
        return new SeleMeetingStudentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected void initView(View view) {
        mTvTips.setText(getString(R.string.str_search_for_and_designate_attendees));
        // Starts with no data; setNewData fills it later, either here from a restored list or in
        // requestStudentDataCallback.
        mTeacherAdapter = new CheckTeacherAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);
        // If the sticky event supplied a student list, reuse it and re-apply checks only when
        // there are earlier conferees; otherwise load the data with an empty first argument.
        if (StringUtils.isNotNull(mStudentList)) {
            if (null != mConfereeList && !mConfereeList.isEmpty()) {
                mPresenter.backCheckedByMap(mTeacherList, mChooseStudentMap);
                mPresenter.backChecked(mConfereeList, mStudentList);
            }
            mTeacherAdapter.setNewData(mStudentList);
        } else {
            mPresenter.requestStudentData("", mConfereeList);
        }

        setChooseNum();
    }


    /**
     * Total = teacher picks + student picks + every member of each checked group, counted per
     * group. Example: 2 teachers, 3 students and one checked group of 4 shows 9. Null maps count
     * as 0, and a null datas becomes an empty list so the loop is safe.
     */
    private void setChooseNum() {
        int teaChecknum = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int stuChecknum = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        List<StaffBean> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean meetingGroupDataBean = datas.get(i);
            if (meetingGroupDataBean.isCheck()) {
                List<StaffBean> data = meetingGroupDataBean.getData();
                list.addAll(data);
            }
        }
        int anInt = teaChecknum + stuChecknum + list.size();
        // The label is null before binding and after unbind, and event handlers can call this
        // method at either time.
        if (null != mTvSelePerson) {
            mTvSelePerson.setText("已选：" + anInt + "人");
        }
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // Opens the search with type 1. A SearchChoosePersonEvent of type 1 is handled
                // below by toggling the matching student.
                MeetingChoosePersonSearchAty.startMeetingChoosePersonSearchAty(getActivity(), 1, mStudentList, mTeacherList);
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                //布置会议
                if (mType == 1) {
                    // Group mode posts both selections with a final argument of 0.
                    EventBus.getDefault().post(new MeetingGroupResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0));
                } else {
                    // Rebuilt on each submit from the members of checked groups, keyed by userid,
                    // so a person in two checked groups is stored once.
                    mMeetingMap = new HashMap<>();
                    if (StringUtils.isNotNull(datas)) {
                        for (int i = 0; i < datas.size(); i++) {
                            MeetingGroupDataBean meetingGroupDataBean = datas.get(i);
                            if (meetingGroupDataBean.isCheck()) {
                                List<StaffBean> data = meetingGroupDataBean.getData();
                                for (StaffBean st : data) {
                                    mMeetingMap.put(st.getUserid(), st);
                                }
                            }
                        }
                    }
                    // Posts the same event type as refreshResultData, but with 1 instead of 0,
                    // plus the groups and the tag.
                    EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 1, datas, tag));
                }
                // The activity closes right after posting, so the result is sent only through the
                // event.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Three child views react: a staff row toggles one person, a department header expands or
        // collapses, and the department state icon toggles the whole department.
        switch (view.getId()) {
            case R.id.cl_item:
                StaffBean bean = (StaffBean) mTeacherAdapter.getItem(position);
                clickItem(bean);
                break;
            case R.id.ll_level_one:
                DepartmentBean departmentBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                if (departmentBean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
                break;
            case R.id.iv_one_state:
                // The department change is followed by a recount and a change event, the same
                // steps as a single pick.
                changeStateLevelOne((DepartmentBean) mTeacherAdapter.getItem(position));
                setChooseNum();
                //联动通知
                if (mType == 1) {
                    EventBus.getDefault().post(new MeetingGroupChangeStudentEvent(mStudentList, mChooseStudentMap));
                } else {
                    EventBus.getDefault().post(new ChangeStudentEvent(mStudentList, mChooseStudentMap));
                }
                break;
        }
    }

    /**
     * Shared by row taps and search results, so both go through the same duplicate check and
     * notification.
     */
    private void clickItem(StaffBean bean) {
        changeStateLevelTwo(bean, true);
        setChooseNum();
        //联动通知
        if (mType == 1) {
            EventBus.getDefault().post(new MeetingGroupChangeStudentEvent(mStudentList, mChooseStudentMap));
        } else {
            EventBus.getDefault().post(new ChangeStudentEvent(mStudentList, mChooseStudentMap));
        }
    }

    //修改二级状态
    @Override
    public void changeStateLevelTwo(StaffBean bean, boolean canInfoChange) {
        {
            // A userid already in the map under a different pid is the same person listed in
            // another department, so the tap is refused with a toast. The same userid and pid is
            // the same entry, so the tap toggles it off.
            String userid = bean.getUserid();
            String pid1 = bean.getPid();
            if (mChooseStudentMap.containsKey(userid)) {
                StaffBean staffBeanOld = mChooseStudentMap.get(userid);
                String userid1 = staffBeanOld.getUserid();
                String pid = staffBeanOld.getPid();
                boolean b = userid.equals(userid1) && pid1.equals(pid);
                if (!b) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            }
            // Any state other than 2 becomes 2 and 2 becomes 0. The map then holds exactly the
            // entries whose state is 2.
            bean.setCheckState(bean.getCheckState() != 2 ? 2 : 0);

            if (bean.getCheckState() == 2) {
                mChooseStudentMap.put(bean.getUserid(), bean);
            } else if (bean.getCheckState() == 0) {
                mChooseStudentMap.remove(bean.getUserid());
            }

            // Refreshes the parent department row so its state matches its children.
            mTeacherAdapter.notifyLevelOne(bean.getDid());

            setChooseNum();
        }
    }

    @Override
    public void refreshResultData() {
        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0, datas, tag));
    }

    //修改一级状态
    private void changeStateLevelOne(DepartmentBean bean) {
        List<StaffBean> subItems = bean.getSubItems();
        if (bean.getCheckState() == 0) {
            for (StaffBean staffBean : subItems) {
                if (!mChooseStudentMap.containsKey(staffBean.getUserid())) {
                    mChooseStudentMap.put(staffBean.getUserid(), staffBean);
                    staffBean.setCheckState(2);
                }
            }
        } else {
            for (StaffBean staffBean : subItems) {
                staffBean.setCheckState(0);
                if (mChooseStudentMap.containsKey(staffBean.getUserid())) {
                    mChooseStudentMap.remove(staffBean.getUserid());
                }
            }
        }
        // The adapter updates the department row's own state after its children change.
        mTeacherAdapter.changeLevelState(bean);
    }

    //请求学生数据回调
    @Override
    public void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> response) {
        /**显示列表*/
        if (response.status == 200) {
            if (StringUtils.isNotNull(mStudentList)) {
                // On success the list is cleared and refilled in place, so the same object stays
                // in the adapter and in earlier events.
                mStudentList.clear();
            } else {
                mStudentList = new ArrayList<>();
            }
            mStudentList.addAll(response.data);
            mTeacherAdapter.setNewData(mStudentList);
            setChooseNum();
        } else {
            if (!TextUtils.isEmpty(response.msg))
                MyApp.getInstance().ShowToast(response.msg);
        }

        // Runs whatever the status: when data arrived and picks already exist, conferees are
        // re-marked and the refreshed list is posted with 0.
        if (null != response.data && !response.data.isEmpty()) {
            if (!mChooseStudentMap.isEmpty()) {
                mPresenter.backChecked(mConfereeList, mStudentList);
                EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0, datas, tag));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeTeachEvent changeTeachEvent) {
        // Replaces the teacher list and picks with the event's references; only the total is
        // recomputed here.
        mTeacherList = changeTeachEvent.getTeacherList();
        mChooseTeacherMap = changeTeachEvent.getChooseTeacherMap();
        setChooseNum();
    }

    //搜索通过得到的结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(SearchChoosePersonEvent searchChoosePersonEvent) {
        //监听选中的学生
        if (searchChoosePersonEvent.type == 1) {
            // The presenter finds the student matching the search result; a found student goes
            // through the tap path, including the duplicate check.
            StaffBean staffBean = mPresenter.findBeanBymStudentList(searchChoosePersonEvent, mStudentList);
            if (null != staffBean) {
                clickItem(staffBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeTeachEvent meetingGroupChangeTeachEvent) {
        mTeacherList = meetingGroupChangeTeachEvent.getTeacherList();
        mChooseTeacherMap = meetingGroupChangeTeachEvent.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeEvents meetingGroupChangeEvents) {
        // Replaces the groups; checked ones count toward the total and go into the submit payload.
        datas = meetingGroupChangeEvents.getDatas();
        groupIdList = meetingGroupChangeEvents.getGroupId();
        setChooseNum();
    }

    /**
     * Sticky, so it receives the last posted instance even if it was posted before this fragment
     * registered; it overwrites all selection state, mType and tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(EventConfereeList eventConfereeList) {
        tag = eventConfereeList.tag;
        mChooseStudentMap = eventConfereeList.chooseStudentMap;
        mStudentList = eventConfereeList.studentList;
        mTeacherList = eventConfereeList.teacherList;
        mChooseTeacherMap = eventConfereeList.chooseTeacherMap;
        setConfereeList(eventConfereeList.confereeList);
        datas = eventConfereeList.datas;
        mType = eventConfereeList.type;
        tag = eventConfereeList.tag;
        setChooseNum();
    }

    public void setConfereeList(List<StaffBean> confereeList) {
        this.mConfereeList = confereeList;
    }

}
