/*
 * Lets the user pick meeting attendees from a two-level list of departments and their staff,
 * keeping picked people in a map keyed by user id and reporting every change over EventBus.
 * Starting state comes either from a sticky EventConfereeList, whose lists initView reuses after
 * the presenter restores check marks, or from the presenter's student request and its callback.
 * Taps on a person or a whole department update the map, the check states and the adapter, then
 * post a change event whose kind depends on mType. Teacher and group selections arrive through
 * other events and only feed the running total; submit posts the final result and finishes the
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.MeetingGroupChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorMeetingStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeStudentEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeTeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetingGroupChangeStudentEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetingGroupChangeTeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetingGroupResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.SeleMeetingStudentPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.MeetingChoosePersonSearchAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckTeacherAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容  创建会议的人物选择
 */

public class CheckMeetingStudentFragment extends BaseFragment<ISelectorMeetingStudentContract.Presenter>
        implements ISelectorMeetingStudentContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    private List<MultiItemEntity> mStudentList; //学生层级数据
    private CheckTeacherAdapter mTeacherAdapter;//学生adapter
    private List<MultiItemEntity> mTeacherList; //老师层级数据
    /**
     * Chosen students keyed by user id; the stored bean's pid records the parent under which that
     * person was picked, which changeStateLevelTwo checks before toggling.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    /**
     * Teacher choices are replaced from teacher change events; this fragment only counts them and
     * passes them on in its own events.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private Map<String, StaffBean> mMeetingMap; //会议选中后得到数据
    /**
     * A value of 1 selects the group events (MeetingGroupChangeStudentEvent,
     * MeetingGroupResultEvents); any other value uses ChangeStudentEvent and
     * MeetCheckResultEvents.
     */
    private int mType;
    /**
     * Meeting groups; members of each checked group add to the total, and on submit they are
     * gathered into mMeetingMap.
     */
    private List<MeetingGroupDataBean> datas;
    private List<String> groupIdList;
    public void setType(int mType) {
        this.mType = mType;
    }
    List<StaffBean> mConfereeList;

    @Override
    protected ISelectorMeetingStudentContract.Presenter setPresenter() {
        return new SeleMeetingStudentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected void initView(View mRootView) {
        mTvTips.setText(getString(R.string.str_search_for_and_designate_attendees));

        mTeacherAdapter = new CheckTeacherAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);

        // Data already present, for example from the sticky EventConfereeList handler, is shown
        // directly after the presenter restores check marks for the current conferees; otherwise
        // it is requested and shown in requestStudentDataCallback.
        if (StringUtils.isNotNull(mStudentList)) {
            if (null != mConfereeList) {
                if (!mConfereeList.isEmpty()) {
                    mPresenter.backCheckedByMap(mTeacherList, mChooseStudentMap);
                    mPresenter.backChecked(mConfereeList, mStudentList);
                }
            }
            mTeacherAdapter.setNewData(mStudentList);
        } else {
            mPresenter.requestStudentData("", mConfereeList);
        }
        setChooseNum();
    }

    //设置已选数量
    private void setChooseNum() {
        // The total is chosen teachers plus chosen students plus the members of every checked
        // group; for example 3 teachers, 2 students and one checked group of 4 shows "已选：9人".
        int oldNum = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();          //已选老师数据
        int newNum = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        // datas stays null until a group event or the sticky event supplies it; the empty list
        // makes the group part zero.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        List<StaffBean> strings = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean meetingGroupDataBean = datas.get(i);
            boolean check = meetingGroupDataBean.isCheck();
            if (check) {
                List<StaffBean> data = meetingGroupDataBean.getData();
                strings.addAll(data);
            }
        }
        int num = strings.size();                                                       //已选分组成员数据
        newNum = newNum + oldNum + num;                                                 //已选数据总数
        // Event handlers call this too, possibly while the label is not bound, so a null label
        // just skips the text update.
        if (null != mTvSelePerson) {
            mTvSelePerson.setText("已选：" + newNum + "人");
        }
    }


    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // Type 1 matches the only value the SearchChoosePersonEvent handler acts on.
                MeetingChoosePersonSearchAty.startMeetingChoosePersonSearchAty(getActivity(), 1, mStudentList, mTeacherList); //跳入到搜索界面

                break;

            case R.id.tvSelPerson:
                break;

            case R.id.tvSubmit:
                //点击提交，发送已选的人物数据。
                if (mType == 1) {
                    EventBus.getDefault().post(new MeetingGroupResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0));
                } else {
                    mMeetingMap = new HashMap<>();
                    if (StringUtils.isNotNull(datas)) {
                        for (int i = 0; i < datas.size(); i++) {
                            MeetingGroupDataBean bean = datas.get(i);
                            if (bean.isCheck()) {
                                List<StaffBean> data = bean.getData();
                                for (StaffBean staffBean : data) {
                                    mMeetingMap.put(staffBean.getUserid(), staffBean);
                                }
                            }
                        }
                    }
                    EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 1,datas,tag));
                }
                getActivity().finish();
                break;
        }
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Level-two rows hold StaffBean items and level-one rows DepartmentBean items, so each
        // cast depends on which child view id was clicked.
        switch (view.getId()) {
            case R.id.cl_item:                     //层级二的点击事件
                StaffBean staffBean = (StaffBean) mTeacherAdapter.getItem(position);
                clickItem(staffBean);
                break;
            case R.id.ll_level_one:               //层级一展开或折叠
                DepartmentBean departmentBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                if (departmentBean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
                break;
            // Toggling a whole department is followed here by the recount and the change event,
            // because changeStateLevelOne does neither itself.
            case R.id.iv_one_state:                 //层级一勾选按钮
                DepartmentBean levelOneBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                changeStateLevelOne(levelOneBean);
                setChooseNum();
                if (mType == 1) {
                    EventBus.getDefault().post(new MeetingGroupChangeStudentEvent(mStudentList, mChooseStudentMap));
                } else {
                    EventBus.getDefault().post(new ChangeStudentEvent(mStudentList, mChooseStudentMap));
                }
                break;
        }
    }

    /**
     * Shared by row taps and search picks: toggle the person, recount, then post the change event
     * that mType selects.
     */
    private void clickItem(StaffBean staffBean) {
        changeStateLevelTwo(staffBean, true);
        setChooseNum();
        if (mType == 1) {
            EventBus.getDefault().post(new MeetingGroupChangeStudentEvent(mStudentList, mChooseStudentMap));
        } else {
            EventBus.getDefault().post(new ChangeStudentEvent(mStudentList, mChooseStudentMap));
        }
    }

    //改变层级二的勾选
    @Override
    public void changeStateLevelTwo(StaffBean staffBean, boolean isOneChanged) {
        //Map中已有该用户且层级不同时，不允许重复选择
        String userId = staffBean.getUserid();
        // A user already in the map under a different pid is rejected with a toast and left as is;
        // e.g. u1 picked under p1 and tapped again under p2 stays picked under p1, while a tap
        // under p1 unchecks it.
        String pid = staffBean.getPid();

        if (mChooseStudentMap.containsKey(userId)) {
            StaffBean bean = mChooseStudentMap.get(userId);
            String userId1 = bean.getUserid();
            String pid1 = bean.getPid();
            boolean b = userId.equals(userId1) && pid.equals(pid1);
            if (!b) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        }

        // State 2 means checked and 0 unchecked; any other value becomes 2. The map then follows
        // the new state, and notifyLevelOne lets the adapter update the parent department found by
        // did.
        staffBean.setCheckState(staffBean.getCheckState() == 2 ? 0 : 2);
        if (staffBean.getCheckState() == 2) {
            mChooseStudentMap.put(staffBean.getUserid(), staffBean);
        } else if (staffBean.getCheckState() == 0) {
            mChooseStudentMap.remove(staffBean.getUserid());
        }
        mTeacherAdapter.notifyLevelOne(staffBean.getDid());
        setChooseNum();
    }

    @Override
    public void refreshResultData() {
        // Posts the current selection with flag 0, the same event requestStudentDataCallback sends
        // after restoring checks.
        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0,datas,tag));
    }

    /**
     * 层级一勾选状态切换
     */
    private void changeStateLevelOne(DepartmentBean levelTwoBean) {
        List<StaffBean> subItems = levelTwoBean.getSubItems();
        // An unchecked department (state 0) checks every member not yet in the map; members
        // already chosen, possibly under another parent, keep their existing entry and state. Any
        // other department state unchecks every member and removes them from the map by user id
        // alone.
        if (levelTwoBean.getCheckState() == 0) {                //checkState==0,层级一状态为未勾选，这里取反
            for (StaffBean levelThreeBean : subItems) {
                if (!mChooseStudentMap.containsKey(levelThreeBean.getUserid())) {
                    mChooseStudentMap.put(levelThreeBean.getUserid(), levelThreeBean);
                    levelThreeBean.setCheckState(2);
                }
            }
        } else {
            for (StaffBean levelThreeBean : subItems) {
                levelThreeBean.setCheckState(0);
                if (mChooseStudentMap.containsKey(levelThreeBean.getUserid())) {
                    mChooseStudentMap.remove(levelThreeBean.getUserid());
                }
            }
        }
        mTeacherAdapter.changeLevelState(levelTwoBean);
    }


    /**
     * 获取学生数据
     */
    @Override
    public void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> httpResult) {
        // On status 200 the list is refilled, reusing the existing object when present, and shown;
        // otherwise only the server message, if any, is toasted.
        if (httpResult.status == 200) {
            if (StringUtils.isNotNull(mStudentList)) {
                mStudentList.clear();
            } else {
                mStudentList = new ArrayList<>();
            }
            mStudentList.addAll(httpResult.data);
            mTeacherAdapter.setNewData(mStudentList);
            setChooseNum();
        } else {
            if (!TextUtils.isEmpty(httpResult.msg)) {
                MyApp.getInstance().ShowToast(httpResult.msg);
            }
        }
        // This step runs whatever the status: when data came back and students are already chosen,
        // the presenter restores their checks on the new list and the selection is reposted with
        // flag 0.
        if ((null != httpResult.data) && !httpResult.data.isEmpty()) {
            if (!mChooseStudentMap.isEmpty()) {
                mPresenter.backChecked(mConfereeList, mStudentList);
                EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0,datas,tag));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeTeachEvent myEvent) {
        // The event's teacher list and map take the place of the current ones, and the total is
        // recounted.
        mTeacherList = myEvent.getTeacherList();
        mChooseTeacherMap = myEvent.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(SearchChoosePersonEvent myEvent) {
        // Only type 1 picks apply to students; the matching bean from mStudentList goes through
        // clickItem, so a search pick follows the same duplicate rule and events as a tap.
        if (myEvent.type == 1) {
            StaffBean st = mPresenter.findBeanBymStudentList(myEvent, mStudentList);
            if (null != st) clickItem(st); //调取此方法实现一样的效果。
        }
    }

    /**
     * Set only by the sticky EventConfereeList handler and passed back unchanged in each
     * MeetCheckResultEvents.
     */
    private String tag;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeTeachEvent myEvent) {
        mTeacherList = myEvent.getTeacherList();
        mChooseTeacherMap = myEvent.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeEvents myEvent) {
        // Replacing datas changes which groups count toward the total and which members submit
        // gathers.
        datas = myEvent.getDatas();
        groupIdList = myEvent.getGroupId();
        setChooseNum();
    }

    /**
     * Sticky delivery hands this subscriber the last posted EventConfereeList when it registers,
     * so the whole selection state, mType and tag included, is replaced and then recounted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventConfereeList selectStudent) {
        tag = selectStudent.tag;
        mChooseStudentMap = selectStudent.chooseStudentMap;
        mStudentList = selectStudent.studentList;
        mTeacherList = selectStudent.teacherList;
        mChooseTeacherMap = selectStudent.chooseTeacherMap;
        setConfereeList(selectStudent.confereeList);
        datas = selectStudent.datas;
        mType = selectStudent.type;
        tag = selectStudent.tag;
        setChooseNum();
    }

    public void setConfereeList(List<StaffBean> confereeList) {
        mConfereeList = confereeList;
    }


}
