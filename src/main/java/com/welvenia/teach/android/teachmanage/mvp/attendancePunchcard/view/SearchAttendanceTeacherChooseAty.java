/*
 * Lets the user search teachers by name for an attendance group, tick or untick them, and submit
 * the choice. The full teacher list, the selection map keyed by user id, the maximum count and the
 * group info arrive through a sticky AttendanceStickySearchEvents, and the click handlers read
 * them. Search results are flattened into department rows, each followed by its members, with
 * earlier choices ticked again. Each toggle updates the map and copies the new state into the
 * teacher list. Submitting sends the chosen ids to the presenter's checkgroup. A RepeateDataBean
 * response then goes to AttendanceShowAty through a sticky step-two event, SearchSure is posted
 * and this screen closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceAttendeeContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceGroupSettingDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickySearchEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.SearchSure;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceAttendeePresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SearchTeacherAdp;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：搜索老师的页面
 */
public class SearchAttendanceTeacherChooseAty extends BaseActivity<IAttendanceAttendeeContract.Presenter> implements IAttendanceAttendeeContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_search)
    RecyclerView            mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout            mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView                mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout            linBottom;
    @BindView(R.id.activity_mainsearch_et)
    EditText                mEdtSearch;               //搜索内容
    @BindView(R.id.img_search_clean)
    ImageView               imgSearchClean;
    private String          mHint;                    //搜索内容为空时的提示
    /**
     * Teacher list from the previous screen. It holds DepartmentBean entries whose members are
     * StaffBean sub items; it is replaced by the sticky event and changed in place by
     * changeStateStaff and goToNext.
     */
    private List<MultiItemEntity> mTeacherList;

    /**
     * Its users are set from the chosen ids on submit, and it is passed on in every step-two
     * event.
     */
    private CheckgroupBean    mCheckgroup;   //考勤组相关信息
    private SearchTeacherAdp             mSearchTeacherAdp;
    /**
     * Flat search result list: each department that has members, followed by those members. It is
     * created on the first callback, so the adapter starts with null data.
     */
    private List<MultiItemEntity>        mShowList;
    /**
     * Stays Integer.MAX_VALUE until the sticky event supplies a limit, so maxNum - 1 in
     * onItemChildClick cannot overflow.
     */
    private int                          maxNum = Integer.MAX_VALUE;      //最大人数量
    /**
     * Keyed by user id, so one person can be chosen only once even when listed under several
     * departments. The sticky event replaces this instance with the map it carries.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>(); //选择的老师集合
    private int                          state;

    @Override
    protected IAttendanceAttendeeContract.Presenter setPresenter() {
        return new AttendanceAttendeePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {
        // The search box is set up before the adapter exists; mShowList is still null here and
        // teacherDataCallback fills it later.
        initEdt();
        mSearchTeacherAdp = new SearchTeacherAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchTeacherAdp);
        // Row clicks come back through onItemChildClick, which acts only on R.id.cl_item.
        mSearchTeacherAdp.setOnItemChildClickListener(this);
    }

    //设置搜索框
    private void initEdt() {
        mEdtSearch.setHint(R.string.teach_str_input_teacher_name_to_search);
        mEdtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the box holds text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; any other action returns false so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a toast and sends no request.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                        return true;
                    }
                    // The query is sent untrimmed, exactly as typed.
                    mPresenter.requestTeacherData(mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

    }


    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Setting empty text also hides the clear icon through the TextWatcher; the
                // current results stay listed.
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                //选择人后提交则是提交参与考勤人数的界面
                if (mChooseTeacherMap != null && mChooseTeacherMap.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (StaffBean value : mChooseTeacherMap.values()) {
                        list.add(value.getUserid());
                    }
                    mCheckgroup.setUsers(list);
                    mPresenter.checkgroup(mCheckgroup);
                }
                break;

        }
    }

    /**
     * 搜索回调
     */
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
        // After the first search the list object is reused and cleared. The adapter is reset to it
        // at once, so stale results disappear even when the request failed.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
        }
        mSearchTeacherAdp.setNewData(mShowList);
        if (response.status == 200) {
            // On success with no data the adapter shows an empty list.
            if (StringUtils.isNotNull(response.data)) { //如果返回的数据不为空的时候
                // Departments with no members are skipped. Each kept department is added before
                // its members, giving a flat header-then-rows list.
                for (DepartmentBean item : response.data) {//过滤掉没有成员的部门
                    List<StaffBean> staffBeanList = item.getSubItems();
                    if (StringUtils.isNotNull(staffBeanList)) {
                        mShowList.add(item);
                        mShowList.addAll(item.getSubItems());
                        for (StaffBean staffBean : staffBeanList) {
                            // A member is ticked again only when the chosen entry has the same
                            // user id, did and pid; the same person found under another department
                            // stays unticked.
                            if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                                StaffBean staffBeanBefore = mChooseTeacherMap.get(staffBean.getUserid());
                                boolean b = staffBeanBefore.userid.equals(staffBean.getUserid()) && staffBeanBefore.getDid().equals(staffBean.getDid()) && staffBeanBefore.getPid().equals(staffBean.getPid());
                                if (b) {
                                    staffBean.setCheckState(2);
                                }
                            }
                        }
                    }
                }
                // Set again after filling so the adapter draws the new rows.
                mSearchTeacherAdp.setNewData(mShowList);
            }
        } else { //如果异常提示异常信息
            // A non-200 status with an empty message shows nothing.
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void repeateData(BaseResponse<RepeateDataBean> baseResponse) {
        // A 200 status with null data does nothing and leaves the screen open.
        if (baseResponse.status == 200) {
            RepeateDataBean data = baseResponse.data;
            if (StringUtils.isNotNull(data)) {
                // State 1 means some chosen people already belong to other groups. The dialog
                // shows their count and passes the confirmed type to goToNext; cancelling keeps
                // this screen open with the selection unchanged.
                if (data.getState() == 1) {
                    AttendanceGroupSettingDialog.Builder builder = new AttendanceGroupSettingDialog.Builder(this);
                    builder.setTitle("共" + data.getCount() + "个人已在其他考勤组\n是否改为到此考勤组中考勤");
                    builder.setOnDialogCallBackListner(new AttendanceGroupSettingDialog.Builder.OnDialogCallBackListner() {
                        @Override
                        public void onConfirm(int type) {
                            goToNext(type, data);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    builder.show();
                } else {
                    // With no conflicts, department states are recomputed from their members. The
                    // list and map this screen holds then go on with type 0, SearchSure is posted
                    // and the screen closes.
                    handleLevelOneState(mTeacherList);
                    AttendanceShowAty.startAttendanceAttendeeAty(SearchAttendanceTeacherChooseAty.this);
                    EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(mTeacherList, mChooseTeacherMap, Integer.MAX_VALUE, mCheckgroup, 0, null));
                    EventBus.getDefault().post(new SearchSure());
                    finish();
                }
            }
        } else {
            // The error toast falls back to a generic network message when the response gives
            // none.
            if (TextUtils.isEmpty(baseResponse.msg)){
                MyApp.getInstance().ShowToast("网络请求异常");
            }else {
                MyApp.getInstance().ShowToast(baseResponse.msg);
            }

        }
    }

    //用户操作对话框时的后续操作
    private void goToNext(int type, RepeateDataBean data) {
        // Example: with A and B chosen and the response listing B, type 2 drops B from the map and
        // unticks B in the teacher list, so only A goes on, with type 0. Any other type keeps both
        // and sends type 1.
        if (type == 2) {
            //去掉已在其他考勤组中的人员
            List<RepeaterBean> users = data.getUsers();
            for (RepeaterBean user : users) { //已选中去移除
                if (mChooseTeacherMap.containsKey(user.getUserid())) {
                    mChooseTeacherMap.remove(user.getUserid());
                }
            }
            // Each StaffBean entry in mTeacherList whose user id the response lists is set back to
            // state 0.
            for (MultiItemEntity item : mTeacherList) {
                if (item instanceof StaffBean) {
                    StaffBean staffBean = (StaffBean) item;
                    for (RepeaterBean repeaterBean : users) {
                        if (repeaterBean.getUserid().equals(staffBean.getUserid())) {
                            staffBean.setCheckState(0);
                        }
                    }
                }
            }
            handleLevelOneState(mTeacherList);
            // Unlike the no-conflict path in repeateData, this passes the CopyUtils results for
            // the list and map rather than the instances this screen holds.
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup, 0, null));
        } else {
            handleLevelOneState(mTeacherList);
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup, 1, null));
        }
        // The next screen is started, SearchSure posted and this screen finished in the same order
        // as in repeateData.
        AttendanceShowAty.startAttendanceAttendeeAty(SearchAttendanceTeacherChooseAty.this);
        EventBus.getDefault().post(new SearchSure());
        finish();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(AttendanceStickySearchEvents event) { //接收 上个界面的老师数据
        // Delivered on the main thread, so these fields and the label are touched on the UI
        // thread. The list and map taken from the event are the objects later changed by clicks
        // here.
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        maxNum = event.getMaxNum();
        mCheckgroup = event.getCheckgroupBean();
        state = event.getState();
        // Shows the size of the received selection right away.
        setCheckCount();
    }


    public int getCheckCount() {
        // A null map counts as zero selected.
        return mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
    }

    //设置选择的个数
    private void setCheckCount() {
        int size = getCheckCount();
        // For three entries in the map the label reads 已选：3人.
        mTvSelPerson.setText("已选：" + size + "人");
    }

    /**
     * 搜索列表条目点击：选中或取消选中老师
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item:
                // The clicked row is cast to StaffBean, so cl_item clicks must come only from
                // member rows.
                StaffBean item = (StaffBean) mSearchTeacherAdp.getItem(position);
                int count = getCheckCount();
                //同一人已在其他位置选中则不能再选 没有选中的超过最大数值也不能选了
                if (mChooseTeacherMap.containsKey(item.getUserid())) {//已选的判断
                    StaffBean staffBeanBefore = mChooseTeacherMap.get(item.getUserid());
                    boolean isSame = staffBeanBefore.userid.equals(item.getUserid()) && staffBeanBefore.getDid().equals(item.getDid()) && staffBeanBefore.getPid().equals(item.getPid());
                    if (!isSame) {
                        MyApp.getInstance().ShowToast(getString(R.string.teach_str_same_person_cannot_choose_more_than_one_place));
                        return;
                    }
                } else if (count > maxNum - 1) {
                    MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                    return;
                }
                // Toggles between 2 and 0; a member in state 1 becomes 2.
                item.setCheckState(item.getCheckState() == 2 ? 0 : 2);
                if (item.getCheckState() == 2) {
                    mChooseTeacherMap.put(item.getUserid(), item);
                } else if (item.getCheckState() == 0) {
                    mChooseTeacherMap.remove(item.getUserid());
                }
                // Redraws every row, not only the toggled one.
                mSearchTeacherAdp.notifyDataSetChanged();
                // The state is copied into the teacher list before the label updates, so the list
                // passed on later matches the map.
                changeStateStaff(item);
                setCheckCount();
                break;
        }
    }

    /**
     * 将搜索列表中的选择状态同步到老师列表
     */
    private void changeStateStaff(StaffBean item) {
        // Search rows are separate objects from the server response, so the new state is written
        // to the teacher-list member with the same user id, did and pid. A member with that user
        // id under another department is left alone.
        for (MultiItemEntity search : mTeacherList) {
            if (search instanceof DepartmentBean) {
                DepartmentBean searchData = (DepartmentBean) search;
                List<StaffBean> staffBeans = searchData.getSubItems();
                if (StringUtils.isNotNull(staffBeans)) {
                    for (StaffBean bean : staffBeans) {
                        if (bean.userid.equals(item.getUserid()) && bean.getDid().equals(item.getDid()) && bean.getPid().equals(item.getPid())) {
                            bean.setCheckState(item.getCheckState());
                        }
                    }
                }
            }
        }
    }

    //处理部门的状态
    public void handleLevelOneState(List<MultiItemEntity> res) {  //用老师的状态来决定部门的状态
        // Only DepartmentBean entries change, so member states must already be final. Both paths
        // in repeateData and goToNext run this right before posting the step-two event.
        for (MultiItemEntity student : res) {
            if (student instanceof DepartmentBean) {
                DepartmentBean data = (DepartmentBean) student;
                int state = getState(data);
                data.setCheckState(state);
            }
        }
    }

    //根据成员的选择状态得到部门的状态
    private int getState(DepartmentBean data) {

        // Example: members in states 2, 0, 2 are neither all checked nor all unchecked, so the
        // department gets 1. A department with no members passes isAllCheck and gets 2, since that
        // test runs first.
        boolean isAllSelect = isAllCheck(data);
        boolean isNotAllSelect = isNotCheck(data);
        if (isAllSelect) {
            return 2;
        } else if (isNotAllSelect) {
            return 0;
        } else {
            return 1;
        }
    }

    //是否全都没有选择的判定
    private boolean isNotCheck(DepartmentBean data) {
        List<StaffBean> subItems = data.getSubItems();
        // A member in state 1 does not count as selected here.
        for (StaffBean subItem : subItems) {
            if (subItem.getCheckState() == 2) {
                return false;
            }
        }
        return true;
    }


    //是否全部选择的判定
    private boolean isAllCheck(DepartmentBean data) {
        List<StaffBean> subItems = data.getSubItems();
        for (StaffBean subItem : subItems) {
            // Any member still in state 0 fails the test; state 1 counts as not unchecked.
            if (subItem.getCheckState() == 0) {
                return false;
            }
        }
        return true;
    }

}
