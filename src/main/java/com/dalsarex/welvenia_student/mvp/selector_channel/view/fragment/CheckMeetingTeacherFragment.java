/*
 * Lets the user pick teachers for a meeting from a department tree, or pick whole departments
 * instead, and reports the choice over EventBus. Starting state comes from the sticky
 * EventConfereeList handler. initView then shows that teacher list and restores its checks through
 * the presenter, or asks the presenter to load a list, which comes back in teacherDataCallback.
 * Taps go through onItemChildClick and clickItem, which update mChooseTeacherMap and each bean's
 * checkState, broadcast the change so the student side stays in step, and recount via
 * setChooseNum. Student choices and meeting groups arrive from other screens as events, and Submit
 * posts the combined result and finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.adapter.CheckTeacherAdapter;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.basic.mvp.common.event.MeetingGroupChangeEvents;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.mvp.common.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeStudentEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeTeachEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.MeetCheckResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.MeetingGroupChangeStudentEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.MeetingGroupChangeTeachEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.MeetingGroupResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.activity.MeetingChoosePersonSearchAty;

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
    @BindView(R.id.tvSelPerson)//  已选人数
            TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)LinearLayout mLinBottom;
    @BindView(R.id.ll_search_out)
    LinearLayout llSearch;

    /**
     * Adapter showing DepartmentBean rows with their StaffBean children as expandable items;
     * checkState 2 means checked and 0 unchecked throughout this class.
     */
    private CheckTeacherAdapter mTeacherAdapter;
    private Map<String, StaffBean> mMeetingMap;

    /**
     * With 1 the MeetingGroup event family is posted, with any other value the Change/MeetCheck
     * family; the sticky EventConfereeList handler overwrites this value.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;
    private String tag;
    /**
     * These are static, so a value set through setSingleSel, setDepartSel or setSearchStr applies
     * to every instance of this fragment until it is set again; initView reads all three.
     */
    public static boolean isSingleSel;
    public static boolean isDepartSel;
    public static String searchStr = "";
    /**
     * Departments whose IDs are in dids cannot be checked, and users in uids cannot be chosen;
     * pids is only passed on to the presenter and the search screen.
     */
    public List<String> dids;
    public List<String> pids;
    public List<String> uids;
    /**
     * Meeting groups; the members of every group whose isCheck is true count towards the selection
     * total and go into the submit result.
     */
    private List<MeetingGroupDataBean> datas;
    private List<String> groupIdList;
    private List<MultiItemEntity> mTeacherList;//按部门老师
    private List<MultiItemEntity> mStudentList;//按部门学生
    List<StaffBean> mConfereeList;
    /**
     * Chosen teachers keyed by userid, so a user listed under several departments is held once;
     * event handlers may swap in a map that belongs to another screen.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();

    public CheckMeetingTeacherFragment() {
    }


    public void setSingleSel(boolean singleSel) {
        isSingleSel = singleSel;
    }

    public void setDepartSel(boolean departSel) {
        isDepartSel = departSel;
    }

    public void setSearchStr(String seachStr) {
        CheckMeetingTeacherFragment.searchStr = seachStr;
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
        // A non-empty searchStr replaces the default hint and is also handed to the search screen.
        if (!TextUtils.isEmpty(searchStr)) {
            mTvTips.setText(searchStr);
        } else {
            mTvTips.setText(getString(R.string.str_search_for_and_designate_attendees));
        }

        if (isDepartSel) {
            llSearch.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
        }
        mTeacherAdapter = new CheckTeacherAdapter(null);
        mTeacherAdapter.setIsSingleSel(isSingleSel);
        mTeacherAdapter.setDepartSel(isDepartSel);
        // Single-select hides the count and Submit bar, because clickItem submits on its own after
        // one tap.
        mLinBottom.setVisibility(isSingleSel?View.GONE:View.VISIBLE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(this);
        // A list already set by EventConfereeList is shown without loading; checks from the chosen
        // map and the conferee list are reapplied only when a conferee list exists.
        if (StringUtils.isNotNull(mTeacherList)) {

            if(mConfereeList!=null && !mConfereeList.isEmpty()){
                mPresenter.backCheckedByMap(mTeacherList,mChooseTeacherMap);
                mPresenter.backChecked(mConfereeList,mTeacherList);
            }
            mTeacherAdapter.setNewData(mTeacherList);


            // In single-select the department that holds the checked person is expanded so the
            // current choice is visible.
            if(isSingleSel){
                int position = findPosition();
                if(position != -1){
                    mTeacherAdapter.expand(position);
                }
            }

        } else {
            // With no list yet, the presenter loads the tree and the answer arrives in
            // teacherDataCallback.
            mPresenter.requestTeacherData("", dids, pids, uids, mConfereeList);
        }
        setChooseNum();
    }


    // Index of the first collapsed department that contains a checked staff member, or -1
    private int findPosition(){

        // level follows the adapter position, so expanded children in getData are counted as well;
        // e.g. data [DeptA expanded, staff1, staff2, DeptB collapsed with a checked child] returns
        // 3.
        int level = -1;
        for (MultiItemEntity entity:mTeacherAdapter.getData()) {
            level++;
            if(entity instanceof DepartmentBean){
                DepartmentBean  departmentBean = (DepartmentBean)entity;
                if(StringUtils.isNotNull(departmentBean.getSubItems())){
                    for (StaffBean staffBean:departmentBean.getSubItems()) {

                        if(staffBean.getCheckState() == 2 && !departmentBean.isExpanded()){
                            return level;
                        }

                    }
                }

            }

        }
            return -1;
    }

    /**
     * Department mode counts departments with checkState 2; otherwise the label is chosen teachers
     * plus chosen students plus the members of each checked group, e.g. 3 teachers, 2 students and
     * checked groups of 4 and 1 show 10.
     */
    private void setChooseNum() {
        if(isDepartSel){

            int departSelNum = 0;
            for (MultiItemEntity itemEntity:mTeacherAdapter.getData()) {
                if(itemEntity instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean)itemEntity;
                    if(departmentBean.getCheckState() == 2){
                        departSelNum ++;
                    }
                }
            }

            if(mTvSelePerson != null){
                mTvSelePerson.setText("已选：" + departSelNum + "个部门");
            }
        }else{

            int teachNum = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()  ;
            int stuNum = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
            // A null group list becomes empty, so only the two maps are counted.
            if(datas == null){
                datas = new ArrayList<>();
            }

            List<StaffBean> confereeList = new ArrayList<>();

            for (int j = 0; j < datas.size(); j++) {

                MeetingGroupDataBean theMeetingGroup = datas.get(j);
                if(theMeetingGroup.isCheck()){
                    confereeList.addAll(theMeetingGroup.getData());
                }
            }
            int allNum = teachNum + stuNum + confereeList.size();
            if(mTvSelePerson != null){
                mTvSelePerson.setText("已选：" + allNum + "人");
            }
        }

    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tapping the count does nothing.
            case R.id.tvSelPerson:
                break;
            case R.id.rel_search:
                //跳转到搜索
                MeetingChoosePersonSearchAty.startMeetingChoosePersonSearchAty(getActivity(),0,searchStr,dids,pids,uids,mStudentList,mTeacherList);
                break;
            case R.id.tvSubmit:// 完成


                    // For meeting groups only the lists and maps are posted; otherwise checked
                    // groups, tag and type-specific data go with them.
                    if(type ==1){
                        EventBus.getDefault().post(new MeetingGroupResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap,0));
                    }else{
                        // Members of checked groups are keyed by userid, so a person in two groups
                        // is held once.
                        mMeetingMap = new HashMap<>();
                        if(StringUtils.isNotNull(datas)){
                            for (int i = 0; i < datas.size(); i++) {
                                MeetingGroupDataBean theMeetingGroup = datas.get(i);
                                if(theMeetingGroup.isCheck()){
                                    for (int j = 0; j < theMeetingGroup.getData().size(); j++) {
                                        StaffBean staffBean = theMeetingGroup.getData().get(j);
                                        mMeetingMap.put(staffBean.getUserid(),staffBean);
                                    }
                                }
                            }
                        }

                        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap,0,datas,tag));
                    }

                    // Finishing the activity closes the selection; in single-select this happens
                    // straight after the tap.
                    getActivity().finish();

                break;

        }
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> data) {
        // On success the list's contents are replaced in place, so the list object handed in by
        // EventConfereeList stays the one the adapter uses.
        if (data.status == 200) {

            if (StringUtils.isNotNull(mTeacherList)) {
                mTeacherList.clear();
            } else {
                mTeacherList = new ArrayList<>();
            }
            mTeacherList.addAll(data.data);

            mTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();

        } else {
            if (!TextUtils.isEmpty(data.msg)) {
                MyApp.getInstance().ShowToast(data.msg);
            }
        }

        // Checks held in mChooseTeacherMap and the conferee list are reapplied to the freshly
        // loaded tree.
        if (data.data != null && !data.data.isEmpty() && !mChooseTeacherMap.isEmpty()) {
            mPresenter.backCheckedByMap(mTeacherList,mChooseTeacherMap);
            mPresenter.backChecked(mConfereeList,mTeacherList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // A staff row is handled like a tap from the search screen, through clickItem.
            case R.id.cl_item:

                StaffBean childItem = (StaffBean) mTeacherAdapter.getItem(position);
              clickItem(childItem);
                break;
            // Outside department mode the header only expands or collapses; in department mode it
            // toggles the department between 0 and 2 unless its ID is in dids.
            case R.id.ll_level_one:

                DepartmentBean item = (DepartmentBean) mTeacherAdapter.getItem(position);
                if (!isDepartSel) {
                    if (item.isExpanded()) {
                        mTeacherAdapter.collapse(position);
                    } else {
                        mTeacherAdapter.expand(position);
                    }
                } else {
                    if (!ToolsUtil.isListNull(dids) && dids.contains(item.getDid())) {
                        MyApp.getInstance().ShowToast("该部门不能被选择~");
                        return;
                    }
                    int state = item.getCheckState() == 2 ? 0 : 2;
                    item.setCheckState(state);
                    mTeacherAdapter.notifyDataSetChanged();
                    setChooseNum();
                }

                break;
            // The dids block applies in both modes here; outside department mode all staff of the
            // department are checked or cleared and the new state is broadcast.
            case R.id.iv_one_state:

                DepartmentBean item1 = (DepartmentBean) mTeacherAdapter.getItem(position);
                String did = item1.getDid();
                if (!ToolsUtil.isListNull(dids) && dids.contains(did)) {
                    MyApp.getInstance().ShowToast("该部门不能被选择~");
                    return;
                }

                if (isDepartSel) {
                    int state = item1.getCheckState() == 2 ? 0 : 2;
                    item1.setCheckState(state);
                    mTeacherAdapter.notifyDataSetChanged();
                    setChooseNum();
                } else {
                    changeStateLevelOne(item1);
                    setChooseNum();
                    if(type == 1){
                        EventBus.getDefault().post(new MeetingGroupChangeTeachEvent(mTeacherList, mChooseTeacherMap));
                    }else{
                        EventBus.getDefault().post(new ChangeTeachEvent(mTeacherList, mChooseTeacherMap));
                    }
                }

                break;
        }
    }

    /**
     * Counts first, then applies the tap. Single-select refuses users in uids, clears every check
     * and the map, and checks only this person, so each tap replaces the last choice; multi-select
     * toggles through changeStateLevelTwo. The change is then broadcast, and single-select clicks
     * Submit to finish at once.
     */
    private void clickItem(StaffBean childItem) {
        setChooseNum();
        if (isSingleSel) {
            if (!ToolsUtil.isListNull(uids) && uids.contains(childItem.getUserid())) {
                MyApp.getInstance().ShowToast("该用户不能被选择~");
                return;
            }
            mChooseTeacherMap.clear();
            // Clearing the bean states as well as the map keeps the tree from showing the previous
            // choice.
            mPresenter.clearAllState(mTeacherList);
            mChooseTeacherMap.put(childItem.getUserid(), childItem);
            mPresenter.backCheckedByMap(mTeacherList,mChooseTeacherMap);
        } else {
            changeStateLevelTwo(childItem, true, null);
        }
        if(type == 1){
            EventBus.getDefault().post(new MeetingGroupChangeTeachEvent(mTeacherList, mChooseTeacherMap));
        }else{
            EventBus.getDefault().post(new ChangeTeachEvent(mTeacherList, mChooseTeacherMap));
        }

        //如果是单选直接执行完成事件
        if(isSingleSel)
            mTvSubmit.performClick();

    }

    /**
     * Toggles one staff member between 0 and 2 and keeps mChooseTeacherMap in step. Since the map
     * is keyed by userid, a user already chosen under another did or pid is refused, while the
     * same bean passes and is unchecked. A caller looping over the map's entries passes its
     * iterator, so the entry is removed through it and not through the map.
     */
    @Override
    public void changeStateLevelTwo(StaffBean childItem, boolean isByHand, Iterator<Map.Entry<String, StaffBean>> iterator) {
        String userid = childItem.getUserid();
        String did = childItem.getDid();
        String pid = childItem.getPid();

        if (mChooseTeacherMap == null)
            mChooseTeacherMap = new HashMap<>();


        if (mChooseTeacherMap.containsKey(userid)) {
            StaffBean staffBean = mChooseTeacherMap.get(userid);
            String userid1 = staffBean.getUserid();
            String did1 = staffBean.getDid();
            String pid1 = staffBean.getPid();

            boolean sameStaff = userid.equals(userid1) && did.equals(did1) && pid.equals(pid1);

            if (!sameStaff) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        }

        if (!ToolsUtil.isListNull(uids) && uids.contains(userid)) {
            MyApp.getInstance().ShowToast("该用户不能被选择~");
            return;
        }

        // Any state other than 2 becomes 2, so a partly set value turns into checked.
        int state = childItem.getCheckState() == 2 ? 0 : 2;
        childItem.setCheckState(state);

        if (childItem.getCheckState() == 2) {
            mChooseTeacherMap.put(childItem.getUserid(), childItem);
        } else if (childItem.getCheckState() == 0) {
            if (mChooseTeacherMap.containsKey(childItem.getUserid())) {

                if(iterator != null){
                    iterator.remove();
                }else{
                    mChooseTeacherMap.remove(childItem.getUserid());
                }
            }
        }
        // The department header for this staff member's did is refreshed before the count is
        // updated.
        mTeacherAdapter.notifyLevelOne(childItem.getDid());
        setChooseNum();
    }

    /**
     * Posts the current selection as a MeetCheckResultEvents without finishing the activity.
     */
    @Override
    public void refreshResultData() {
        EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap, mTeacherList, mChooseTeacherMap,0,datas,tag));
    }

    /**
     * A department in state 0 adds each child not yet chosen and not in uids; any other state
     * clears every child. When clearing, a map entry goes only if its did and pid match this
     * child, so the same user chosen under another department stays chosen. The department is then
     * passed to changeLevelState.
     */
    private void changeStateLevelOne(DepartmentBean item) {
        List<StaffBean> childItems = item.getSubItems();
        if (item.getCheckState() == 0) {
            for (StaffBean childItem : childItems) {
                if (!mChooseTeacherMap.containsKey(childItem.getUserid()) && (ToolsUtil.isListNull(uids) || !uids.contains(childItem.getUserid()))) {
                    mChooseTeacherMap.put(childItem.getUserid(), childItem);
                    childItem.setCheckState(2);
                }
            }
        } else {
            for (StaffBean childItem1 : childItems) {
                childItem1.setCheckState(0);
                StaffBean chosen = mChooseTeacherMap.get(childItem1.getUserid());
                if (chosen != null && TextUtils.equals(chosen.getDid(), childItem1.getDid()) && TextUtils.equals(chosen.getPid(), childItem1.getPid()))
                    mChooseTeacherMap.remove(childItem1.getUserid());

            }
        }
        mTeacherAdapter.changeLevelState(item);
    }


    /**
     * The person picked on the search screen is found in mTeacherList and treated as a tap, so
     * single-select and the uids block still apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(SearchChoosePersonEvent searchChoosePersonEvent) {
        if (searchChoosePersonEvent.type == 0) {

            StaffBean resultBean = mPresenter.findBeanBymStudentList(searchChoosePersonEvent, mTeacherList);
            if(resultBean != null){
                clickItem(resultBean);
            }
        }
    }

    /**
     * Only the references and the count change here; the teacher tree is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeStudentEvent changeStudentEvent) {
        mStudentList = changeStudentEvent.getStudentList();
        mChooseStudentMap = changeStudentEvent.getChooseStudentMap();
        setChooseNum();
    }

    /**
     * Same as the ChangeStudentEvent handler, for the meeting-group flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeStudentEvent changeStudentEvent) {
        mStudentList = changeStudentEvent.getStudentList();
        mChooseStudentMap = changeStudentEvent.getChooseStudentMap();
        setChooseNum();
    }

    /**
     * The new group list changes the count at once and is used by the next submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupChangeEvents events) {
        datas = events.getDatas();
        groupIdList = events.getGroupId();
        setChooseNum();
    }

    /**
     * Being sticky, this gets the state posted before the fragment registered. It replaces the
     * tag, type, lists and maps, and when it runs before initView the teacher list is shown
     * without a load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void EventCallBack(EventConfereeList events) {
        tag = events.tag;
        mChooseStudentMap = events.chooseStudentMap;
        mStudentList = events.studentList;
        mTeacherList = events.teacherList;
        mChooseTeacherMap = events.chooseTeacherMap;
        setConfereeList(events.confereeList);
        datas = events.datas;
        this.type = events.type;
        setChooseNum();
    }

    /**
     * The conferee list is used with backChecked to mark people already attending on the tree.
     */
    public void setConfereeList(List<StaffBean> mConfereeList) {
        this.mConfereeList = mConfereeList;
    }
}
