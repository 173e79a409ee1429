/*
 * Lets the user search people by keyword and pick one, then hands the choice back over EventBus
 * and closes. A sticky PeopleSureStickySeachEvent supplies the shared state: the grouped list
 * mList, the current selection mSeleUserList and the mode mTagFrom. These pick the endpoint, the
 * hint texts and the selection limit. A search sends the trimmed keyword to that endpoint and
 * flattens the reply into mUserList, which the adapter shows with already-selected people marked.
 * Tapping a row adds that person to mSeleUserList and flags the matching sub-item in mList. It
 * then posts PeopleSureEvent and FinishEvent and finishes.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SearchReportAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportFirstLevelBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//搜素联系人
public class PeopleSearchAty extends BaseRequActivity {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    /**
     * Grouped hierarchy from the sticky event: ReportFirstLevelBean entries whose sub-items are
     * the candidate people. Selection flags are changed in place and the list is sent back in
     * PeopleSureEvent. It stays null until the event arrives, yet row taps iterate it.
     */
    private List<MultiItemEntity> mList;
    /**
     * Flat search results for the latest reply, cleared before each parse and given to the adapter
     * via setNewData.
     */
    private List<LearnReportUserBean> mUserList = new ArrayList<>();
    /**
     * Current selection taken from the sticky event; a pick is appended here, or replaces it
     * entirely in mode 5.
     */
    private List<LearnReportUserBean> mSeleUserList;
    /**
     * Mode from the sticky event. 2 picks approvers, 3 reporters, 4 receivers, 5 a single
     * executor, and 6 uses the class report search URL.
     */
    private int mTagFrom;
    /**
     * Selection cap checked before a pick; the sticky event lowers it to 10, 20 or 1 for modes 2,
     * 3 and 5.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    private String hint;
    private String toastHint = "";
    private String maxToast = "";
    private SearchReportAdapter mReportAdapter;
    /**
     * Pick counter seeded from the intent and incremented on each tap, so a start of 3 stamps the
     * first pick with 4.
     */
    private int index;
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        // Missing extras give an index of 0 and a null hint, in which case initEdt keeps the
        // layout's own hint.
        index = getIntent().getIntExtra("index", 0);
        hint = getIntent().getStringExtra("title");
        // mUserList is created at declaration, so this normally just clears leftovers.
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        } else {
            mUserList.clear();
        }
        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data and is filled only after a search reply arrives.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the row's ll_choose_teacher child act; other child views are
                // ignored.
                if (view.getId() == R.id.ll_choose_teacher) {
                    index = index + 1;
                    LearnReportUserBean userBean = mReportAdapter.getData().get(position);
                    userBean.setIndex(index);
                    userBean.setCurrentTimeMillis(System.currentTimeMillis());
                    // Mode 5 is single choice and skips the limit and duplicate checks. Each
                    // sub-item with the same userid and pid becomes selected and every other
                    // sub-item is cleared. The selection is then rebuilt to hold just this person.
                    if (mTagFrom == 5) {
                        for (MultiItemEntity multiItemEntity : mList) {
                            if (multiItemEntity instanceof ReportFirstLevelBean) {
                                ReportFirstLevelBean item = (ReportFirstLevelBean) multiItemEntity;
                                if (item.getSubItems() != null) {
                                    for (LearnReportUserBean bean : item.getSubItems()) {
                                        if (userBean.getUserid().equals(bean.getUserid()) && userBean.getPid().equals(bean.getPid())) {
                                            bean.setSelected(true);
                                            bean.setCurrentTimeMillis(userBean.getCurrentTimeMillis());
                                        } else {
                                            bean.setSelected(false);
                                        }
                                    }
                                }
                            }

                        }
                        mSeleUserList = new ArrayList<>();
                        mSeleUserList.add(userBean);

                        EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom, index));
                        EventBus.getDefault().post(new FinishEvent());
                        finish();
                        return;
                    }

                    // With an existing selection the cap applies. In mode 2 with 10 people already
                    // chosen, the toast reads the maxToast text followed by "10个" and nothing is
                    // added.
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        if (mSeleUserList.size() < mMaxSeleSize) {
                            chechNowIsSele(userBean);
                        } else {
                            MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                        }
                    } else {
                        // An empty or null selection needs no duplicate check, so the pick is
                        // added directly.
                        if (mSeleUserList == null) {
                            mSeleUserList = new ArrayList<>();
                        }
                        mSeleUserList.add(userBean);
                        changeAllListState(userBean);
                        EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom, index));
                        EventBus.getDefault().post(new FinishEvent());
                        finish();

                    }
                }
            }
        });
    }

    /**
     * Marks every sub-item in mList whose userid and pid both match as selected and copies the
     * pick's timestamp. Unlike mode 5 it never clears other flags, so earlier picks stay selected.
     * Groups without sub-items are skipped.
     */
    private void changeAllListState(LearnReportUserBean userBean) {
        for (MultiItemEntity multiItemEntity : mList) {
            if (multiItemEntity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean item = (ReportFirstLevelBean) multiItemEntity;
                if (item.getSubItems() == null)
                    continue;
                for (LearnReportUserBean bean : item.getSubItems()) {

                    if (bean.getUserid().equals(userBean.getUserid()) && bean.getPid().equals(userBean.getPid())) {
                        bean.setSelected(true);
                        bean.setCurrentTimeMillis(userBean.getCurrentTimeMillis());
                    }
                }
            }

        }
    }

    /**
     * Rejects a person already in the selection by userid alone, ignoring pid, so one person can
     * hold only one position; the toastHint message is shown instead.
     */
    private void chechNowIsSele(LearnReportUserBean userBean) {
        for (LearnReportUserBean bean : mSeleUserList) {
            if (bean.getUserid().equals(userBean.getUserid())) {
                MyApp.getInstance().ShowToast(toastHint);
                return;
            }
        }
        mSeleUserList.add(userBean);
        changeAllListState(userBean);
        EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom, index));
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }


    private void initEdt() {
        if (!TextUtils.isEmpty(hint)) {
            mEdtSearch.setHint(hint);
        }
        // Keeps the clear icon visible only while the box has text.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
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

        //设置输入框里面的软键盘中的确定按钮
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action triggers a request. The text is rewritten
                // trimmed and the caret moved to its end. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the request from the trimmed keyword; an empty keyword only shows a toast and never
     * opens the dialog.
     */
    private void requestTeacherList() {
        String key = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("search", key);
        String url = "";
        // Modes 2, 3 and 5 use Api.chooseReport and 6 uses CLASS_REPORT_SEARCH; any other mode,
        // such as 4, leaves the URL empty.
        if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5) {
            if(mTagFrom==2  || mTagFrom==3){
                mLinBottom.setVisibility(View.GONE);
            }
            url = Api.chooseReport;
        } else if (mTagFrom == 6) {
            url = HttpUrlUtil.CLASS_REPORT_SEARCH;
        }
        // The callback's login method receives the reply JSON, and onFailure receives a message to
        // toast.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                mRecyclerview.setVisibility(View.VISIBLE);
                // After a reply the bottom bar is hidden for modes 2 and 3 and shown for every
                // other mode.
                if (mTagFrom == 2 || mTagFrom == 3) {
                    mLinBottom.setVisibility(View.GONE);
                } else {
                    mLinBottom.setVisibility(View.VISIBLE);
                }
                mNoDataView.setVisibility(View.GONE);

                Log.i("TAG", "返回搜索结果：" + json);
                // Earlier results are cleared first so a new search never appends to the last one.
                if (mUserList != null) {
                    mUserList.clear();
                }
                // Mode 6 replies hold a flat list of people, while other modes are grouped and get
                // flattened by concatenating each group's data.
                if (mTagFrom==6) {
                        LearnUserBean classResponseBean = gson.fromJson(json, LearnUserBean.class);
                        if (classResponseBean != null) {
                            List<LearnReportUserBean> list = classResponseBean.getData();
                            if (StringUtils.isNotNull(list)) {
                                mUserList.addAll(list);
                            }
                            // If nothing was parsed the adapter gets no new data, and the
                            // emptiness check after the branches decides what is shown.
                            if (StringUtils.isNotNull(mUserList)) {
                                if (StringUtils.isNotNull(mSeleUserList)) {
                                    setUpSeleState();
                                } else {
                                    mReportAdapter.setNewData(mUserList);
                                }
                            }
                        }

                } else {
                    ReportBean homeBean = gson.fromJson(json, ReportBean.class);
                    if (homeBean != null) {
                        List<ReportFirstLevelBean> list = homeBean.getData();
                        if (StringUtils.isNotNull(list)) {
                            for (ReportFirstLevelBean parentBean : list) {
                                mUserList.addAll(parentBean.getData());
                            }
                        }

                        if (StringUtils.isNotNull(mUserList)) {
                            if (StringUtils.isNotNull(mSeleUserList)) {
                                setUpSeleState();
                            } else {
                                mReportAdapter.setNewData(mUserList);
                            }
                        }

                    }
                }

                // An empty adapter hides the list and bottom bar and shows the no-data view.
                if (!StringUtils.isNotNull(mReportAdapter.getData())) {
                    mRecyclerview.setVisibility(View.GONE);
                    mLinBottom.setVisibility(View.GONE);
                    mNoDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * For each selected person, marks the first result with the same userid and pid as selected
     * and stops scanning for that person. It only sets flags, never clears them, and then hands
     * mUserList to the adapter.
     */
    private void setUpSeleState() {

        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                LearnReportUserBean bean = mSeleUserList.get(i);
                LearnReportUserBean beanList = mUserList.get(j);
                if (bean.getUserid().equals(beanList.getUserid()) && bean.getPid().equals(beanList.getPid())) {
                    beanList.setSelected(true);
                    break;
                }
            }
        }
        mReportAdapter.setNewData(mUserList);
    }


    /**
     * Clear empties the text, which the watcher also reacts to. Cancel closes the screen without
     * posting any event.
     */
    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }


    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what delivers the sticky PeopleSureStickySeachEvent to the handler
        // below on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only the one this screen consumed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    //黏性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickySeachEvent event) {
        // Copies the caller's state and sets per-mode texts and limits: 2 allows 10, 3 allows 20,
        // 4 has no limit and 5 allows 1. Mode 6 keeps the defaults of empty toasts and no limit.
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFrom = event.getTagFrom();
        type = event.getType();
        if (mTagFrom == 2) {
            //发起申请时，选择审批人
            hint = "请选择审批人";
            mEdtSearch.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
            mLinBottom.setVisibility(View.GONE);
        } else if (mTagFrom == 3) {
            //选择申请中的报备人
            hint = "请选择报备人";
            mMaxSeleSize = 20;
            toastHint = "同一个报备人只能选择一个职务";
            mEdtSearch.setHint("搜索并选择报备人");
            maxToast = "报备人最多只能选择";
        } else if (mTagFrom == 4) {
            hint = "请选择接收对象";
            toastHint = "同一个接收对象只能选择一个职务";
            maxToast = "接收对象最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
            mEdtSearch.setHint("搜索并选择接收对象");
            mLinBottom.setVisibility(View.GONE);
        } else if (mTagFrom == 5) {
            hint = "请选择执行对象";
            toastHint = "同一个执行对象只能选择一个职务";
            maxToast = "执行对象最多只能选择";
            mMaxSeleSize = 1;
            mEdtSearch.setHint("搜索并选择执行对象");
        }

        // If results are already shown when the event arrives, they are re-marked with the new
        // selection.
        if (StringUtils.isNotNull(mUserList) && StringUtils.isNotNull(mSeleUserList)) {
            setUpSeleState();
        }
    }


}
