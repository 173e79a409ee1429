/*
 * Shows a department-and-teacher tree and lets the user choose meeting attendees: teachers, or
 * whole departments when isDepartSel is set. Chosen teachers live in mChooseTeacherMap, keyed by
 * userid, and bean check states use 2 for checked and 0 for unchecked. Each change refreshes the
 * count label through setChooseNum and posts the tree and map on EventBus, with the event class
 * chosen by mType. Student picks and meeting groups come in through EventBus handlers and are only
 * counted and passed on. The tree is either taken from a sticky EventConfereeList or requested
 * from the presenter, which answers in teacherDataCallback; submit posts one result event and
 * finishes the host activity.
 */
package com.welvenia.basic.mvp.common.view.fragment;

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
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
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
import com.welvenia.basic.mvp.common.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.basic.mvp.common.view.MeetingChoosePersonSearchAty;
import com.welvenia.basic.net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckMeetingTeacherFragment extends BaseFragment<ISelectorPersonContract.Presenter> implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.ll_search_out)
    LinearLayout llSearch;
    /**
     * These are static, so the hint, single-select flag and department-mode flag set through any
     * instance are shared by every instance and stay set until changed; initView reads them when
     * it builds the view.
     */
    public static String searchStr = "";//搜索栏提示语
    public static boolean isSingleSel;//单选
    public static boolean isDepartSel;  //部门
    /**
     * Department ids in dids are refused when their department checkbox is tapped, and user ids in
     * uids cannot be chosen; a null or empty list locks nothing. All three lists are also passed
     * to the data request and to the search screen.
     */
    public List<String> dids;
    public List<String> pids;
    public List<String> uids;

    /**
     * Keyed by userid, so a person listed under several departments can be chosen only once; the
     * stored bean records which department entry (did, pid) the pick came from. The
     * EventConfereeList handler replaces the whole map.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * Student picks are owned by another tab; the student events replace this map, and here it is
     * only counted and forwarded.
     */
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    /**
     * Attendees already on the meeting; when this list is non-empty, a reused or reloaded tree has
     * their checks restored through the presenter.
     */
    List<StaffBean> mConfereeList;
    private CheckTeacherAdapter mTeacherAdapter;
    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;
    /**
     * A value of 1 selects MeetingGroupChangeTeachEvent and MeetingGroupResultEvents, and any
     * other value selects ChangeTeachEvent and MeetCheckResultEvents. The sticky EventConfereeList
     * handler overwrites what setType stored.
     */
    private int mType;

    public void setType(int type) {
        this.mType = type;
    }

    public void setSingleSel(boolean singleSel) {
        isSingleSel = singleSel;
    }

    public void setDepartSel(boolean departSel) {
        isDepartSel = departSel;
    }

    public void setSearchStr(String str) {
        searchStr = str;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }

    public void setPids(List<String> pids) {
        this.pids = pids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected void initView(View view) {



        // A null or empty hint falls back to the default string resource.
        if (!TextUtils.isEmpty(searchStr)) {
            mTvTips.setText(searchStr);
        } else {
            mTvTips.setText(getString(R.string.str_search_for_and_designate_attendees));
        }

        if(isDepartSel){
            llSearch.setVisibility(View.GONE);
        }else {
            llSearch.setVisibility(View.VISIBLE);
        }

        // The adapter starts empty and receives both flags before any data is set. Single select
        // hides the bottom bar with the count and submit, because a tap submits at once through
        // clickItem.
        mTeacherAdapter = new CheckTeacherAdapter(null);
        mTeacherAdapter.setIsSingleSel(isSingleSel);
        mTeacherAdapter.setDepartSel(isDepartSel);
        mLinBottom.setVisibility(isSingleSel ? View.GONE : View.VISIBLE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);
        // A tree that is already held, for example from the sticky EventConfereeList, is reused
        // without a request. The chosen map and then the attendee list are handed to the presenter
        // for restoring, but only when the attendee list is non-empty.
        if (StringUtils.isNotNull(mTeacherList)) {
            //恢复状态
            if(mConfereeList != null && !mConfereeList.isEmpty()){
                mPresenter.backCheckedByMap(mTeacherList, mChooseTeacherMap);
                mPresenter.backChecked(mConfereeList,mTeacherList);
            }

            mTeacherAdapter.setNewData(mTeacherList);
            // In single select, the first collapsed department holding a checked teacher is
            // expanded so the current choice is visible.
            if (isSingleSel) {
                int position = findPosition();
                if (position != -1) {
                    mTeacherAdapter.expand(position);
                }
            }
        } else {
            // When there is no tree yet, the request goes out with an empty keyword and the three
            // lock lists, and the reply arrives in teacherDataCallback.
            mPresenter.requestTeacherData("", dids, pids, uids, mConfereeList);
        }

        setChooseNum();
    }

    /**
     * Returns the adapter position of the first collapsed department with a sub item in state 2,
     * or -1. The index counts every row in the adapter data, including child rows of expanded
     * departments, so it matches adapter positions. For rows [DeptA expanded, s1, s2, DeptB
     * collapsed with a checked teacher], it returns 3.
     */
    private int findPosition() {
        int index = -1;
        List<MultiItemEntity> teacherList = mTeacherAdapter.getData();
        for (MultiItemEntity item : teacherList) {
            index++;
            if (item instanceof DepartmentBean) {
                DepartmentBean bean = (DepartmentBean) item;
                boolean isExpand = false;
                if (StringUtils.isNotNull(bean.getSubItems())) {
                    List<StaffBean> list = bean.getSubItems();
                    for (StaffBean temp : list) {
                        if (temp.getCheckState() == 2) {
                            isExpand = true;
                            break;
                        }
                    }
                }
                if (!bean.isExpanded() && isExpand) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Department mode counts the top-level departments in state 2. Otherwise the count is chosen
     * teachers plus chosen students plus the members of every checked meeting group, added as they
     * are: 3 teachers, 2 students and one checked group of 4 give 9.
     */
    private void setChooseNum() {
        if (isDepartSel) {
            int size = 0;
            List<MultiItemEntity> teacherData = mTeacherAdapter.getData();
            for (MultiItemEntity item : teacherData) {
                if (item instanceof DepartmentBean && ((DepartmentBean) item).getCheckState() == 2) {
                    size++;
                }
            }
            // The label is skipped while the view is unbound, because unbind sets this field to
            // null.
            if (mTvSelePerson != null) {
                mTvSelePerson.setText("已选：" + size + "个部门");
            }
        } else {
            int teacherSize = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
            int studentSize = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();

            // A null datas is replaced by an empty list here, so this loop and a later submit work
            // on a list.
            if(datas == null){
                datas = new ArrayList<>();
            }

            List<StaffBean> staffBeans = new ArrayList<>();
            for(int i=0;i<datas.size();i++){
                MeetingGroupDataBean meetingGroupDataBean = datas.get(i);
                if(meetingGroupDataBean.isCheck()){
                    staffBeans.addAll(meetingGroupDataBean.getData());
                }
            }


            int num = teacherSize+studentSize+staffBeans.size();
            if (mTvSelePerson != null) {
                mTvSelePerson.setText("已选：" + num + "人");
            }

        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_one_state) {
            //选中一级部门
            DepartmentBean bean = (DepartmentBean) mTeacherAdapter.getItem(position);
            String did = bean.getDid();

            // A department whose did is in dids is refused with a toast; a null or empty dids
            // allows every department.
            if (ToolsUtil.isListNull(dids) || !dids.contains(did)
                    )
            {
                // Department mode toggles only the department's own state between 2 and 0. Its
                // teachers and the chosen map are left alone, and no event is posted.
                if(isDepartSel){
                    if (bean.getCheckState() != 2) {
                        bean.setCheckState(2);
                    } else {
                        bean.setCheckState(0);
                    }
                    mTeacherAdapter.notifyDataSetChanged();

                    setChooseNum();
                }else {
                    // Person mode adds or clears the department's teachers in the map, then
                    // informs the other tab with the event that matches mType.
                    changeStateLevelOne(bean);
                    setChooseNum();
                    if (mType == 1) {
                        EventBus.getDefault().post(new MeetingGroupChangeTeachEvent(mTeacherList, mChooseTeacherMap));
                    } else {
                        EventBus.getDefault().post(new ChangeTeachEvent(mTeacherList, mChooseTeacherMap));
                    }
                }
            }
            else {
                MyApp.getInstance().ShowToast("该部门不能被选择~");
            }

        } else if (id == R.id.cl_item) {
            //选中二级用户
            StaffBean bean = (StaffBean) mTeacherAdapter.getItem(position);
            clickItem(bean);
        } else if (id == R.id.ll_level_one) {
            //选中一级部门
            DepartmentBean bean = (DepartmentBean) mTeacherAdapter.getItem(position);
            // In person mode a row tap only expands or collapses the department. In department
            // mode it toggles selection the same way the checkbox does.
            if(!isDepartSel){
                if (bean.isExpanded()) {
                    mTeacherAdapter.collapse(position);
                } else {
                    mTeacherAdapter.expand(position);
                }
            }else {
                if (bean.getCheckState() != 2) {
                    bean.setCheckState(2);
                } else {
                    bean.setCheckState(0);
                }
                mTeacherAdapter.notifyDataSetChanged();
                setChooseNum();
            }

        }
    }

    //点击二级
    private void clickItem(StaffBean bean) {
        // The label is refreshed here, before the state changes; in multi select,
        // changeStateLevelTwo refreshes it again after a toggle succeeds.
        setChooseNum();
        if (isSingleSel) {
            // Single select replaces the previous choice. All check states are cleared, then
            // rebuilt from a map holding only this teacher; a locked user is refused as in
            // multi-select.
            if (!ToolsUtil.isListNull(uids) && uids.contains(bean.getUserid())) {
                MyApp.getInstance().ShowToast("该用户不能被选择~");
                return;
            }
            mChooseTeacherMap.clear();
            mPresenter.clearAllState(mTeacherList);
            mChooseTeacherMap.put(bean.getUserid(), bean);
            mPresenter.backCheckedByMap(mTeacherList, mChooseTeacherMap);
        } else {
            changeStateLevelTwo(bean, true, null);
        }


        // In multi select the event is posted even when changeStateLevelTwo refused the tap. In
        // single select a locked user returns before this point.
        if (mType == 1) {
            EventBus.getDefault().post(new MeetingGroupChangeTeachEvent(mTeacherList, mChooseTeacherMap));
        } else {
            EventBus.getDefault().post(new ChangeTeachEvent(mTeacherList, mChooseTeacherMap));
        }
        // Single select submits at once: performClick runs onViewClicked for tvSubmit, which posts
        // the result and finishes the activity.
        if (isSingleSel) {
            mTvSubmit.performClick();
        }
    }

    /**
     * Toggles one teacher between 2 and 0 and mirrors the change in the map. If the userid is
     * already chosen from another entry with a different did or pid, the tap is refused with a
     * toast, for example u1 chosen under department A and then tapped under B. Tapping the same
     * entry again unchecks it and removes it from the map. A caller that is iterating the map
     * passes its iterator, so the removal goes through it.remove() and avoids
     * ConcurrentModificationException; other callers pass null.
     */
    @Override
    public void changeStateLevelTwo(StaffBean bean, boolean showToast, Iterator<Map.Entry<String, StaffBean>> it) {
        String userid = bean.getUserid();
        String did = bean.getDid();
        String pid = bean.getPid();

        if (mChooseTeacherMap == null) {
            mChooseTeacherMap = new HashMap<>();
        }

        if (mChooseTeacherMap.containsKey(userid)) {
            boolean flag = false;
            StaffBean staffBean = mChooseTeacherMap.get(userid);
            String userid1 = staffBean.getUserid();
            String did1 = staffBean.getDid();
            String pid1 = staffBean.getPid();


            if (userid.equals(userid1)) {
                if (did.equals(did1)) {
                    if (pid.equals(pid1)) {
                        flag = true;
                    }
                }
            }
            if (!flag) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        }

        // Users listed in uids are refused; a null or empty uids allows everyone.
        if (ToolsUtil.isListNull(uids) || !uids.contains(userid)  ) {
            bean.setCheckState(bean.getCheckState() != 2 ? 2 : 0);
            if (bean.getCheckState() == 2) {
                mChooseTeacherMap.put(bean.getUserid(), bean);
            } else {
                if (bean.getCheckState() == 0 && mChooseTeacherMap.containsKey(bean.getUserid())) {
                    if (it != null) {
                        it.remove();
                    } else {
                        mChooseTeacherMap.remove(bean.getUserid());
                    }
                }
            }
            mTeacherAdapter.notifyLevelOne(bean.getDid());
            setChooseNum();
        }
        else {
             MyApp.getInstance().ShowToast("该用户不能被选择~");
        }

    }

    //刷新老师列表
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
        // Only status 200 replaces the tree. The list is cleared and refilled in place, so the
        // same object stays shared with the adapter and with events posted earlier. Any other
        // status keeps the old tree and shows the server message if there is one.
        if (response.status == 200) {
            if (StringUtils.isNotNull(mTeacherList)) {
                mTeacherList.clear();
            } else {
                mTeacherList = new ArrayList<>();
            }
            mTeacherList.addAll(response.data);
            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();

        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }

        // Restoring runs after the new data is set, and only when the reply has items and
        // something was already chosen.
        if (response.data != null && !response.data.isEmpty() && !mChooseTeacherMap.isEmpty()) {
            mPresenter.backCheckedByMap(mTeacherList, mChooseTeacherMap);
            mPresenter.backChecked(mConfereeList,mTeacherList);
        }

    }


    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // Search opens with the hint, the lock lists and both trees; a pick made there
                // comes back as a SearchChoosePersonEvent.
                MeetingChoosePersonSearchAty.startMeetingChoosePersonSearchAty(getActivity(), 0, searchStr, dids, pids, uids, mStudentList, mTeacherList);
                break;
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                // When mType is 1, MeetingGroupResultEvents is posted. Otherwise the members of
                // checked meeting groups are collected into mMeetingMap keyed by userid, so a
                // person in two checked groups appears once, and MeetCheckResultEvents is posted
                // with the groups and tag.
                if (mType == 1) {
                    EventBus.getDefault().post(new MeetingGroupResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0));
                } else {

                    mMeetingMap = new HashMap<>();
                    if(StringUtils.isNotNull(datas)){
                        for (int i=0;i<datas.size();i++){
                            MeetingGroupDataBean meetingGroupDataBean = datas.get(i);

                            if(meetingGroupDataBean.isCheck()){
                                List<StaffBean> data = meetingGroupDataBean.getData();
                                for(int j=0;j<data.size();j++){
                                    StaffBean staffBean = data.get(j);
                                    mMeetingMap.put(staffBean.getUserid(),staffBean);
                                }
                            }
                        }
                    }

                    EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0, datas, tag));
                }

                getActivity().finish();
                break;
        }
    }

    /**
     * 通知选中数据已更新
     */
    @Override
    public void refreshResultData() {
        // Posts MeetCheckResultEvents whatever mType is, with the same arguments as a non-group
        // submit but without finishing the activity.
        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap, 0, datas, tag));
    }

    /**************一级**************/
    private void changeStateLevelOne(DepartmentBean departmentBean) {
        List<StaffBean> teacherList = departmentBean.getSubItems();
        // A department in state 0 adds all of its unlocked teachers not already chosen. Any other
        // state, full or partial, clears every teacher in it; a pick made through another
        // department entry with the same userid is kept.
        if (departmentBean.getCheckState() == 0) {
            for (StaffBean staffBean : teacherList) {
                if(!mChooseTeacherMap.containsKey(staffBean.getUserid()) &&
                        (ToolsUtil.isListNull(uids) || !uids.contains(staffBean.getUserid()))){
                    mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                    staffBean.setCheckState(2);
                }
            }
        } else {
            for (StaffBean staffBean : teacherList) {
                staffBean.setCheckState(0);
                StaffBean chosen = mChooseTeacherMap.get(staffBean.getUserid());
                if (chosen != null && TextUtils.equals(chosen.getDid(), staffBean.getDid()) && TextUtils.equals(chosen.getPid(), staffBean.getPid())) {
                    mChooseTeacherMap.remove(staffBean.getUserid());
                }
            }
        }
        mTeacherAdapter.changeLevelState(departmentBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(SearchChoosePersonEvent event) {
        // Only type 0 is handled here. The presenter looks up the picked person in mTeacherList,
        // and a person who is not found is ignored. A match goes through clickItem, so locks,
        // single-select submit and events behave as they do for a tap.
        if (event.type == 0) {
            StaffBean bean = mPresenter.findBeanBymStudentList(event, mTeacherList);
            if (bean == null) {
                return;
            } else {
                clickItem(bean);
            }

        }
    }

    /**
     * Rebuilt from the checked meeting groups on each non-group submit.
     */
    private Map<String, StaffBean> mMeetingMap;
    /**
     * Set only from EventConfereeList and passed back unchanged in MeetCheckResultEvents.
     */
    private String tag;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeStudentEvent event) {
        // The student tab's list and map are taken by reference and are only counted and forwarded
        // here.
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeStudentEvent event) {
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }

    /**
     * Meeting groups from MeetingGroupChangeEvents or EventConfereeList; the list stays null until
     * one arrives, and setChooseNum then swaps in an empty list.
     */
    private List<MeetingGroupDataBean> datas;
    private List<String> groupIdList;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeEvents events) {
        datas = events.getDatas();
        groupIdList = events.getGroupId();
        setChooseNum();
    }


    /**
     * Because the subscription is sticky, EventBus delivers the last posted EventConfereeList as
     * soon as the fragment registers. The handler replaces every shared list and map by reference,
     * and the event's type overrides whatever setType stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(EventConfereeList event) {
        tag = event.tag;
        mChooseStudentMap = event.chooseStudentMap;
        mStudentList = event.studentList;
        mTeacherList = event.teacherList;
        mChooseTeacherMap = event.chooseTeacherMap;
        setConfereeList(event.confereeList);

        datas = event.datas;

        mType = event.type;
        tag = event.tag;

        setChooseNum();
    }

    public void setConfereeList(List<StaffBean> confereeList){
        this.mConfereeList = confereeList;
    }
}
