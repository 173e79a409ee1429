/*
 * Lets the user search teachers by name and tick them into a selection shared with the screen that
 * opened it. A sticky SeachCommitteeAndTeacherEvents supplies the committee and teacher lists,
 * both selection maps and the selection cap. The keyboard search action asks the presenter for
 * teacher data, and teacherDataCallback rebuilds a flat department-then-staff list, pre-checking
 * staff already in the selection map. Tapping a staff row toggles it, updates the map, copies the
 * new state to the matching staff in mTeacherList, refreshes the count and posts
 * NotifiyAdapterEvents. Submit posts CommitteTeacherResultEvents with the lists and maps, then
 * closes.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.SearchTeacherAdp;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.FacultyAndCommitteeChoosePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择教师
 */
public class SearchTeacherChooseAty extends BaseActivity<ISelectorPersonContract.Presenter>
        implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Shows the search results, with department rows and staff rows mixed in one list.
     */
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;//列表

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    private SearchTeacherAdp mSearchTeacherAdp;
    /**
     * Each department with staff is followed directly by its staff; null until the first search
     * result arrives.
     */
    private List<MultiItemEntity> mShowList;//展示list
    /**
     * Set from the sticky event; changeStateStaff copies toggles into it, and submit posts it
     * back.
     */
    private List<MultiItemEntity> mTeacherList;//老师list
    private List<MultiItemEntity> mCommitteeList;//委员会list

    /**
     * Cap on committees plus teachers; it has no real limit until the event sets it. New picks are
     * refused once the count is at least maxNum.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * Keyed by id; its size counts toward the selected total alongside the teacher map.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();//委员会选中Map
    /**
     * Keyed by userid, so one person can be held only once whatever department they appear under.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();//选中老师map

    /**
     * Toast text shown when a search is submitted with an empty box.
     */
    private String mHint ;//搜索框提示

    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {

        initEdt();

        // mShowList may still be null here; teacherDataCallback later hands the adapter a real
        // list through setNewData.
        mSearchTeacherAdp = new SearchTeacherAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchTeacherAdp);
        mSearchTeacherAdp.setOnItemChildClickListener(this);

    }

    private void initEdt() {

        mEdtSearch.setHint("请输入搜索教师的名字");

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query shows a toast and sends no request.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                        return true;
                    }
                    mPresenter.requestTeacherData(mEdtSearch.getText().toString(), null);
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
                // Emptying the text fires onTextChanged, which also hides this clear icon.
                mEdtSearch.setText("");
                break;

            case R.id.tvSubmit:
                // Results are posted only when either list passes StringUtils.isNotNull; the
                // screen closes in both cases.
                if (StringUtils.isNotNull(mTeacherList) || StringUtils.isNotNull(mCommitteeList)) {
                    EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
                }
                finish();
                break;
        }
    }


    /**
     * 查询老师返回
     */
    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> departmentList) {

        // The old results are cleared and pushed to the adapter first, so they disappear even when
        // the request fails.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
        }
        mSearchTeacherAdp.setNewData(mShowList);

        if (departmentList.status == 200) {
            if (StringUtils.isNotNull(departmentList.data)) {
                for (DepartmentBean department : departmentList.data) {

                    List<StaffBean> staffList = department.getSubItems();
                    // Departments without staff are left out entirely, header included.
                    if (StringUtils.isNotNull(staffList)) {

                        mShowList.add(department);
                        mShowList.addAll(department.getSubItems());

                        for (StaffBean staffBean : staffList) {

                            // A staff row is pre-checked only if the stored entry for its userid
                            // also has the same did and pid.
                            if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                                StaffBean chooseStaffBean = mChooseTeacherMap.get(staffBean.getUserid());

                                // The nested ternary is true only when userid, did and pid all
                                // match.
                                boolean isOne = chooseStaffBean.userid.equals(staffBean.getUserid()) ? chooseStaffBean.getDid().equals(staffBean.getDid()) ? chooseStaffBean.getPid().equals(staffBean.getPid()) ? true : false : false : false;
                                if (isOne) {
                                    staffBean.setCheckState(2);
                                }

                            }

                        }
                    }
                }

                // Only reached on status 200 with non-empty data; an empty result leaves the
                // cleared list shown.
                mSearchTeacherAdp.setNewData(mShowList);

            }
        } else {
            // On a non-200 status the list stays empty, and the server message is shown only if
            // there is one.
            if (!TextUtils.isEmpty(departmentList.msg)) {
                MyApp.getInstance().ShowToast(departmentList.msg);
            }
        }

    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered when it does,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(SeachCommitteeAndTeacherEvents events) {

        // All selection state is replaced by the event's values, and the label is refreshed from
        // them.
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();

        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();

        maxNum = events.getMaxNum();

        setCheckCount();

    }

    public int getCheckCount() {
        // A null map counts as zero. For example, three teachers and one committee give four.
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mCommitteeMap == null ? 0 : mCommitteeMap.size());
    }

    @Override
    public void changeStateLevelTwo(StaffBean staffBean, boolean hasChecked, Iterator<Map.Entry<String, StaffBean>> iterator) {

    }

    @Override
    public void refreshResultData() {

    }

    /**
     * 设置选中人数
     */
    private void setCheckCount() {
        int count = getCheckCount();
        // The label counts committees and teachers together.
        mTvSelPerson.setText("已选：" + count + "人");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        switch (view.getId()) {


            case R.id.cl_item:   //点击选择老师

                StaffBean staffBean = (StaffBean) mSearchTeacherAdp.getItem(position);
                // This is the count before the toggle, used by the cap check.
                int countTemp = getCheckCount();

                //重复选择及人数上限校验
                if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                    // The same userid is already selected. If the stored entry is from another
                    // department (a different did or pid), the tap is refused. If it is the same
                    // entry, the code falls through and deselects it.
                    StaffBean chooseStaffBean = mChooseTeacherMap.get(staffBean.getUserid());

                    boolean isOne = chooseStaffBean.userid.equals(staffBean.getUserid()) ? chooseStaffBean.getDid().equals(staffBean.getDid()) ? chooseStaffBean.getPid().equals(staffBean.getPid()) ? true : false : false : false;

                    if (!isOne) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }


                } else if (countTemp > maxNum - 1) {
                    MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                    return;
                }

                // Toggles between 2 (checked) and 0 (unchecked).
                staffBean.setCheckState(staffBean.getCheckState() == 2 ? 0 : 2);

                if (staffBean.getCheckState() == 2) {
                    mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                } else if (staffBean.getCheckState() == 0) {
                    mChooseTeacherMap.remove(staffBean.getUserid());
                }

                mSearchTeacherAdp.notifyDataSetChanged();

                // Keeps the caller's teacher list in step with this toggle, so its screen shows
                // the same state.
                changeStateStaff(staffBean);

                setCheckCount();

                // Tells other screens that a selection changed, so they can refresh.
                EventBus.getDefault().post(new NotifiyAdapterEvents());

                break;


        }
    }


    /**
     * Walks every department in mTeacherList and copies the given staff's check state to each
     * staff with the same userid, did and pid. Other rows are left unchanged.
     */
    private void changeStateStaff(StaffBean staffBean) {

        for (MultiItemEntity departmentBean0 : mTeacherList) {

            if (departmentBean0 instanceof DepartmentBean) {

                List<StaffBean> staffList = ((DepartmentBean) departmentBean0).getSubItems();
                if (StringUtils.isNotNull(staffList)) {
                    for (StaffBean bean : staffList) {
                        boolean isTrue = bean.userid.equals(staffBean.getUserid()) ? bean.getDid().equals(staffBean.getDid()) ? bean.getPid().equals(staffBean.getPid()) ? true : false : false : false;
                        if (isTrue) {
                            bean.setCheckState(staffBean.getCheckState());
                        }
                    }
                }
            }
        }

    }


}
