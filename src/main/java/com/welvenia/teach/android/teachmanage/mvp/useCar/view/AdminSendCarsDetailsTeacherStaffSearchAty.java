/*
 * Lets a user search staff by keyword, tick people in the results, and pass the selection back
 * over EventBus. The sticky AttendanceStickySearchEvents handled in EventCallBack supplies the
 * full department/staff list, the selection map keyed by userid, the selection cap and the group
 * bean. Item taps and submit both rely on that list and that bean, so the event must arrive first.
 * A search request goes to the presenter, and teacherDataCallback rebuilds a flat list of
 * departments and their staff. Taps update the map and copy the new state into the full list;
 * submit refreshes department states, posts a sticky step-two event and SearchSure, then finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.os.Bundle;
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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickySearchEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.SearchSure;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SearchTeacherAdp;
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

/**
 * 车辆调度教职工搜索
 */
public class AdminSendCarsDetailsTeacherStaffSearchAty extends BaseActivity<AdminSendCarsDetailsContract.Presenter> implements AdminSendCarsDetailsContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * Taken from the sticky event, or created empty when the event carries none; submit writes the
     * chosen user ids into it.
     */
    private CheckgroupBean mCheckgroup;

    private SearchTeacherAdp mSearchTeacherAdp;

    /**
     * Cap on how many people can be chosen. Integer.MAX_VALUE means no limit until the sticky
     * event supplies a value.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * Keyed by userid, so a person listed under several departments can be held only once.
     * EventCallBack replaces it with the event's map.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * Full department/staff list from the sticky event. Selection changes made here are copied
     * into it so the sender sees them.
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * Flat search results, with each department followed by its staff; null until the first search
     * response.
     */
    private List<MultiItemEntity> mShowList;

    @BindView(R.id.activity_mainsearch_et) EditText mEdtSearch;
    @BindView(R.id.img_search_clean) ImageView imgSearchClean;
    private String mHint;//输入框提示
    private String relationid;//id

    private int state;

    /**
     * Opens this screen with relationid placed in the extras under the key "relationid".
     */
    public static void startAdminSendCarsDetailsTeacherStaffSearchAty(Context ctx,String relationid) {
        Bundle data = new Bundle();
        data.putString("relationid",relationid);
        NewIntentUtil.ParamtoNewActivity(ctx, AdminSendCarsDetailsTeacherStaffSearchAty.class, data);
    }


    @Override
    protected AdminSendCarsDetailsContract.Presenter setPresenter() {
        return new AdminSendCarsDetailsPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;

    }

    @Override
    public void initView() {
        initEdt();
        // mShowList is still null at this point, so the adapter starts with no results until
        // teacherDataCallback passes it a list through setNewData.
        mSearchTeacherAdp = new SearchTeacherAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchTeacherAdp);
        mSearchTeacherAdp.setOnItemChildClickListener(this);
    }


    private void initEdt() {
        // Sets the hint text: search by name or class.
        mEdtSearch.setHint("输入姓名/班级搜索");

        //edittext的监听
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入框的内容发生改变的时候
                if(charSequence.length()<=0){
                    imgSearchClean.setVisibility(View.GONE);
                }else{
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        //键盘监听
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning true consumes it; any
                // other action returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query shows a toast and sends no request.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                        return true;
                    }


                    // Sends the query to the presenter; results come back in teacherDataCallback.
                    mPresenter.requestTeacherData(mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tv_cancle,R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;

            case R.id.img_search_clean:
                // Emptying the text also hides this icon, because the text watcher sees the length
                // drop to 0.
                mEdtSearch.setText("");
                break;

            //提交
            case R.id.tvSubmit:
                // Submit with nothing chosen does nothing, and the screen stays open.
                if (mChooseTeacherMap == null || mChooseTeacherMap.size() <= 0) {
                    return;
                }

                // Builds the group's user list from the userid of each chosen StaffBean.
                List<String> list = new ArrayList<>();
                for (StaffBean course : mChooseTeacherMap.values()) {
                    list.add(course.getUserid());
                }
                mCheckgroup.setUsers(list);
                //粘性事件（先存保存 再发）
                handleLevelOneState(mTeacherList);
                // Department states were recalculated just above, so the posted list carries
                // current all/half flags. The live list and map go out with limit
                // Integer.MAX_VALUE and state 0, then SearchSure is posted and the screen closes.
                EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(mTeacherList, mChooseTeacherMap,  Integer.MAX_VALUE, mCheckgroup,  0,null));
                EventBus.getDefault().post(new SearchSure());
                finish();
                break;
        }
    }


    /**
     * Left empty; this screen acts only on teacherDataCallback from the shared contract.
     */
    @Override
    public void getCarInfosSuccess(List<AdminSendcarsDetailsCarInfoBean> carInfosList) {

    }

    @Override
    public void getSendCarDetailsSuccess(AdminSendCarsDetailsBean data) {

    }


    /**
     * The first call creates the list. Later calls clear the same list and refresh the adapter, so
     * old results disappear before the new response is read. On status 200 with data, each
     * department whose staff list passes StringUtils.isNotNull is added, followed by its staff. A
     * failed status shows the server message if there is one. If the data is null, the list stays
     * empty and setNewData is not called.
     */
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> baseResponse) {
        if(mShowList == null) mShowList = new ArrayList<>();
        else {
            mShowList.clear();
            mSearchTeacherAdp.notifyDataSetChanged();
        }

        if(baseResponse.status == 200) {
            if(StringUtils.isNotNull(baseResponse.data)) {
                for(DepartmentBean departmentBean : baseResponse.data) {
                    List<StaffBean> staffBeans = departmentBean.getSubItems();
                    if(StringUtils.isNotNull(staffBeans)) {
                        mShowList.add(departmentBean);
                        mShowList.addAll(departmentBean.getSubItems());
                        for(StaffBean bean : staffBeans) {
                            if(mChooseTeacherMap.containsKey(bean.getUserid())) {
                                StaffBean staffBean = mChooseTeacherMap.get(bean.getUserid());
                                // A staff entry is ticked only when userid, did and pid all match
                                // the stored entry. The same person found under another department
                                // or pid stays unticked.
                                if(staffBean.userid.equals(bean.getUserid())&&staffBean.getDid().equals(bean.getDid())&&staffBean.getPid().equals(bean.getPid()) ) {
                                    // 标记为选中
                                    bean.setCheckState(2);
                                }
                            }
                        }

                    }
                }

                mSearchTeacherAdp.setNewData(mShowList);
            }
        } else {
            if(!TextUtils.isEmpty(baseResponse.msg)) {
                MyApp.getInstance().ShowToast(baseResponse.msg);
            }
        }
    }


    /**
     * Tag 2 removes the repeat-attendance users from the selection, resets their state in the full
     * list to 0, and posts with state 0. Any other tag posts with state 1 and leaves the selection
     * unchanged. Both paths send results from CopyUtils rather than the live list and map.
     */
    private void goToNext(int tag,RepeateDataBean staffBean) {

        if (tag == 2) {
            //过滤掉已选择为重复考勤的人员
            List<RepeaterBean> beans = staffBean.getUsers();
            // Each removal is keyed by userid, so every department entry for that person loses its
            // selection.
            for (RepeaterBean bean : beans) {
                if (mChooseTeacherMap.containsKey(bean.getUserid())) {
                    mChooseTeacherMap.remove(bean.getUserid());
                }
            }
            // Only StaffBean items at the top level of mTeacherList are reset here; staff nested
            // inside a DepartmentBean are not visited by this loop.
            for (MultiItemEntity teacherBean : mTeacherList) {
                if (teacherBean instanceof StaffBean) {
                    for (RepeaterBean bean : beans) {
                        if (bean.getUserid().equals(((StaffBean) teacherBean).getUserid())) {
                            ((StaffBean) teacherBean).setCheckState(0);
                        }
                    }
                }
            }
            handleLevelOneState(mTeacherList);
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap),
                    Integer.MAX_VALUE, mCheckgroup, 0,null));
        } else{
            handleLevelOneState(mTeacherList);
            EventBus.getDefault().postSticky(new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap),
                    Integer.MAX_VALUE, mCheckgroup,1,null));
        }

        EventBus.getDefault().post(new SearchSure());
        finish();
    }

    @Override
    public void submitSendCarsSuccess() {

    }

    /**
     * Because it is sticky, the last posted AttendanceStickySearchEvents is still delivered on the
     * main thread even when it was posted before this screen subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(AttendanceStickySearchEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        maxNum = events.getMaxNum();
        mCheckgroup = events.getCheckgroupBean();
        // Prevents the null that submit would otherwise hit when it calls setUsers.
        if (mCheckgroup == null) {
            mCheckgroup = new CheckgroupBean();
        }
        state = events.getState();

        // Updates the label right away so the count matches the map received from the event.
        setCheckCount();
    }


    /**
     * 获取选择人数
     */
    public int getCheckCount() {
        // A null map counts as 0 people chosen.
        return mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
    }




    //显示选择的人数
    private void setCheckCount() {
        int count = getCheckCount();
        // Shows the selected count in the form: selected N people.
        mTvSelPerson.setText("已选：" + count + "人");
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点击item: 全选 <->全不选

        switch (view.getId()) {
            case R.id.cl_item:
                StaffBean streamEntity = (StaffBean) mSearchTeacherAdp.getItem(position);
                int count = getCheckCount();
                // If the userid is already chosen, only the same entry (same did and pid) may
                // toggle; any other entry for that person gets a toast that one person cannot be
                // chosen twice. A new pick is blocked once count > maxNum-1, meaning count >=
                // maxNum. For example, with maxNum 3 and 3 people already chosen, the user gets a
                // toast.
                boolean isContain = mChooseTeacherMap.containsKey(streamEntity.getUserid());
                // {NOT_CHECK = 0 , HALF_CHECK = 1, ALL_CHECK=2}
                if (isContain) {
                    //同userid
                    StaffBean dbCourse = mChooseTeacherMap.get(streamEntity.getUserid());
                    boolean isSame = dbCourse.userid.equals(streamEntity.getUserid());
                    boolean isSame_did = dbCourse.getDid().equals(streamEntity.getDid());
                    boolean isSame_pid = dbCourse.getPid().equals(streamEntity.getPid());
                    if(!(isSame&&isSame_did&&isSame_pid)){
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                } else {
                    if (count > maxNum-1) {
                        MyApp.getInstance().ShowToast("最多只可以选择"+maxNum+"人");
                        return;
                    }
                }

                // Any state other than 2 becomes 2, and 2 becomes 0. State 2 adds the person to
                // the map and state 0 removes them.
                boolean isFullCheck = streamEntity.getCheckState() != 2;
                streamEntity.setCheckState(isFullCheck ? 2 : 0);

                if (streamEntity.getCheckState() == 2) {
                    mChooseTeacherMap.put(streamEntity.getUserid(), streamEntity);
                } else if (streamEntity.getCheckState() == 0) {
                    //删除
                    mChooseTeacherMap.remove(streamEntity.getUserid());
                }
                // After refreshing the list, the new state is copied into the full list and the
                // count label is updated. Department rows in the search list are not recalculated
                // here.
                mSearchTeacherAdp.notifyDataSetChanged();
                changeStateStaff(streamEntity);
                setCheckCount();
                break;
        }
    }


    /**
     * Walks the staff inside every DepartmentBean in mTeacherList and copies the state to each
     * entry whose userid, did and pid all match.
     */
    private void changeStateStaff(StaffBean streamEntity){
        for (MultiItemEntity teacherBean : mTeacherList) {
            if (teacherBean instanceof DepartmentBean) {
                List<StaffBean> subItems = ((DepartmentBean) teacherBean).getSubItems();
                if (StringUtils.isNotNull(subItems)) {
                    for (StaffBean bean : subItems) {
                        boolean isSame = bean.userid.equals(streamEntity.getUserid());
                        boolean isSame_did = bean.getDid().equals(streamEntity.getDid());
                        boolean isSame_pid =bean.getPid().equals(streamEntity.getPid());
                        if (isSame&&isSame_did&&isSame_pid) {
                            bean.setCheckState(streamEntity.getCheckState());
                        }
                    }
                }
            }
        }
    }


    //刷新部门的选中状态
    public void handleLevelOneState(List<MultiItemEntity> data) {
        // Sets each department's state from its staff; staff entries in the list are skipped.
        for (MultiItemEntity entity : data) {
            if (entity instanceof DepartmentBean) {
                DepartmentBean departMentBean = (DepartmentBean) entity;
                departMentBean.setCheckState(getState(departMentBean));
            }
        }
    }

    //{ALL_CHECK=2 , HALF_CHECK = 1,  NOT_CHECK = 0}
    private int getState(DepartmentBean quzhouglBean) {
        // The all-checked test wins. Staff states [2,2] give 2; [0,0] give 0; [2,0] give 1 (half).
        // Staff in state 1, as in [1,1], count as all checked and give 2. An empty staff list also
        // gives 2.
        boolean qq = isAllCheck(quzhouglBean);
        boolean bb = isNotCheck(quzhouglBean);

        if (qq) {
            return 2;
        } else if (bb) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * True when no staff member has state 2. Expects getSubItems() to return a non-null list.
     */
    private boolean isNotCheck(DepartmentBean streamEntity) {
        List<StaffBean> subItems = streamEntity.getSubItems();
        for (StaffBean bean : subItems) {
            int checkState = bean.getCheckState();
            if (checkState == 2) return false;
        }
        return true;
    }

    /**
     * True when no staff member has state 0, so an empty list counts as all checked.
     */
    private boolean isAllCheck(DepartmentBean streamEntity) {
        List<StaffBean> subItems = streamEntity.getSubItems();
        for (StaffBean bean : subItems) {
            int checkState = bean.getCheckState();
            if (checkState == 0) return false;
        }
        return true;
    }

}
