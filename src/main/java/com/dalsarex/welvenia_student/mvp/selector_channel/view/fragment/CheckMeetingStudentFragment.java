/*
 * Lets the user pick students for a meeting from an expandable list of departments (DepartmentBean
 * rows) with staff rows (StaffBean) beneath them. Ticked staff go into mChooseStudentMap, keyed by
 * user id. Most of the state arrives from the sticky EventConfereeList handler: lists, choice
 * maps, groups, type and tag. initView then either restores the check marks on an existing list or
 * asks the presenter to load one. Teacher picks and meeting-group picks come in through other
 * events and only feed the count label. Each change, and the final submit, is posted on EventBus,
 * with event classes chosen by mType; submit then closes the host activity.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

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
import com.dalsarex.welvenia_student.R;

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

    private CheckTeacherAdapter mTeacherAdapter;
    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;
    /**
     * Maps user id to the chosen bean. The sticky event replaces this object, so a duplicate user
     * id overwrites an existing entry instead of adding a second one.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * When this is 1, the group-flavoured event classes are posted; any other value posts
     * ChangeStudentEvent and MeetCheckResultEvents.
     */
    private int mType;
    List<StaffBean> mConfereeList; //已选择参会人员列表
    private List<String> groupIdList;
    private List<MeetingGroupDataBean> datas;
    private Map<String,StaffBean> mMeetingMap;
    private String tag;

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
        mTeacherAdapter = new CheckTeacherAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);

        // A list that came with the sticky event is shown as it is, and check marks are re-applied
        // only when a non-empty conferee list exists. With no list, the presenter loads one and
        // the result arrives in requestStudentDataCallback.
        if (StringUtils.isNotNull(mStudentList)) {
            if (mConfereeList != null && !mConfereeList.isEmpty()) {
                mPresenter.backCheckedByMap(mTeacherList, mChooseStudentMap);
                mPresenter.backChecked(mConfereeList, mStudentList);
            }
            mTeacherAdapter.setNewData(mStudentList);
        } else
            mPresenter.requestStudentData("", mConfereeList);
        setChooseNum();
    }

    /**
     * Builds the count from three sources: chosen teachers, chosen students and every member of
     * each checked group. For example, 2 teachers, 3 students and one checked group of 4 members
     * show "已选：9人".
     */
    private void setChooseNum() {
        int studentNum = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int studentNum2 = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        // Groups may not have arrived yet, so an empty list stands in and the loop below runs zero
        // times.
        if (datas == null) datas = new ArrayList<>();
        List<StaffBean> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean bean = datas.get(i);
            if (bean.isCheck())
                list.addAll(bean.getData());
        }
        int num = studentNum + studentNum2 + list.size();
        // Events can call this before the views are bound, so the label is updated only when it
        // exists.
        if (mTvSelePerson != null)
            mTvSelePerson.setText("已选：" + num + "人");
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search://搜索
                // Opens the search screen with type 1, which this fragment checks for when the
                // search result comes back as SearchChoosePersonEvent.
                MeetingChoosePersonSearchAty.startMeetingChoosePersonSearchAty(getActivity(), 1, mStudentList, mTeacherList);
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                if (mType == 1) {
                    EventBus.getDefault().post(new MeetingGroupResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0));
                } else {
                    // The map is rebuilt from scratch on each submit, with members of checked
                    // groups keyed by user id, so a member shared by two groups appears once.
                    mMeetingMap = new HashMap<>();
                    if (StringUtils.isNotNull(datas)) {
                        for (int i = 0; i < datas.size(); i++) {
                            MeetingGroupDataBean bean = datas.get(i);
                            if (bean.isCheck())
                                for (StaffBean staffBean : bean.getData())
                                    mMeetingMap.put(staffBean.getUserid(), staffBean);
                        }
                    }
                    EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 1,datas,tag));
                }
                // finish runs after the post, so subscribers get the result event while the host
                // activity is still alive.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child id identifies the row kind. cl_item belongs to a staff row, and ll_level_one
        // and iv_one_state belong to a department row, so the casts below depend on the adapter
        // keeping those ids on those row types.
        switch (view.getId()) {
            case R.id.cl_item:
                clickItem((StaffBean) mTeacherAdapter.getItem(position));
                break;
            case R.id.ll_level_one:
                DepartmentBean studentBean = (DepartmentBean) mTeacherAdapter.getItem(position);
                if (studentBean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
                break;
            case R.id.iv_one_state:
                changeStateLevelOne((DepartmentBean) mTeacherAdapter.getItem(position));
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
     * Toggles one staff member, updates the count, then broadcasts the updated list and map so
     * other subscribers see the same choice.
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

    @Override
    public void changeStateLevelTwo(StaffBean item, boolean isSearch) {
        String userId = item.getUserid();
        String pid = item.getPid();
        // The same user can sit under more than one department. If the stored bean has a different
        // pid, the person was already picked elsewhere, and the toggle is refused with a toast.
        if (mChooseStudentMap.containsKey(userId)) {
            StaffBean staffBean = mChooseStudentMap.get(userId);
            String userid = staffBean.getUserid();
            String pid2 = staffBean.getPid();
            if (!userId.equals(userid) || !pid.equals(pid2)) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        }
        // State 2 becomes 0, and any other state becomes 2. Example: a row in state 0 becomes 2
        // and is added to the map; clicking it again sets 0 and removes it.
        int state = 2;
        if (item.getCheckState() == 2) {
            state = 0;
        }
        item.setCheckState(state);
        if (item.getCheckState() == 2) {
            mChooseStudentMap.put(item.getUserid(), item);
        } else if (item.getCheckState() == 0) {
            mChooseStudentMap.remove(item.getUserid());
        }
        // The parent department row is refreshed by its id so its own check state follows its
        // children.
        mTeacherAdapter.notifyLevelOne(item.getDid());
        setChooseNum();
    }

    @Override
    public void refreshResultData() {
        // Posts the current lists and maps with flag 0; submit posts flag 1.
        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0,datas,tag));
    }

    private void changeStateLevelOne(DepartmentBean item) {
        List<StaffBean> subItems = item.getSubItems();
        // A department in state 0 adds each child not yet in the map and marks it 2, leaving
        // children already in the map untouched. Any other state clears every child and removes it
        // from the map.
        if (item.getCheckState() == 0) {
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
        mTeacherAdapter.changeLevelState(item);
    }

    @Override
    public void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> response) {
        // On status 200 the existing list is cleared and refilled rather than replaced, so every
        // holder of the same list object sees the new data.
        if (response.status == 200) {
            if (StringUtils.isNotNull(mStudentList)) {
                mStudentList.clear();
            } else mStudentList = new ArrayList<>();
            mStudentList.addAll(response.data);
            mTeacherAdapter.setNewData(mStudentList);
            setChooseNum();
        }else {
            if(!TextUtils.isEmpty(response.msg))
                MyApp.getInstance().ShowToast(response.msg);
        }
        // This check runs whatever the status. When data came back and some students were already
        // chosen, the conferee check marks are re-applied and the result is broadcast with flag 0.
        if (response.data != null && !response.data.isEmpty() && !mChooseStudentMap.isEmpty()) {
            mPresenter.backChecked(mConfereeList,mStudentList);
            EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0,datas,tag));
        }
    }

    /**
     * Only the teacher list, the teacher map and the count change; the student rows are left as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeTeachEvent event) {
        this.mTeacherList = event.getTeacherList();
        this.mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(SearchChoosePersonEvent event) {
        // Only type 1, the value sent by the search button above, applies here. A result that the
        // presenter cannot find in mStudentList is ignored.
        if (event.type == 1) {                      //配置人员搜索back
            StaffBean staffBean = mPresenter.findBeanBymStudentList(event, mStudentList);
            if (staffBean != null) {
                clickItem(staffBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeTeachEvent event) {
        this.mTeacherList = event.getTeacherList();
        this.mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeEvents events) {
        // Group data only affects the count here and the meeting map built on submit.
        this.datas = events.getDatas();
        this.groupIdList = events.getGroupId();
        setChooseNum();
    }


    /**
     * Sticky delivery means this runs even when the event was posted before the fragment
     * registered. It replaces every list, map, type and tag with the event's objects.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventConfereeList list) {
        this.tag = list.tag;
        this.mChooseStudentMap = list.chooseStudentMap;
        this.mStudentList = list.studentList;
        this.mTeacherList = list.teacherList;
        this.mChooseTeacherMap = list.chooseTeacherMap;
        setConfereeList(list.confereeList);
        this.datas = list.datas;
        this.mType = list.type;
        this.tag = list.tag;
        setChooseNum();
    }

    public void setConfereeList(List<StaffBean> confereeList) {
        this.mConfereeList = confereeList;
    }
}
