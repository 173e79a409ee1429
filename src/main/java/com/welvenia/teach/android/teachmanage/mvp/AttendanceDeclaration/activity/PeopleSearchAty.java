/*
 * Lets the user search for one person to add to a report or approval selection. The caller posts a
 * sticky PeopleSureStickySeachEvent with the full grouped list, the people already chosen, a mode
 * number and a type, and the handler sets the limits and hints for that mode. A search sends the
 * trimmed keyword to the URL for that mode, flattens the groups in the reply into mUserList and
 * flags the people already chosen. Tapping a person writes selection flags into the entries of
 * mList, returns that list and the chosen people in PeopleSureEvent, posts FinishEvent and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.SearchReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleSearchAty extends BaseRequActivity {


    /**
     * Search box; initEdt gives it a text watcher and the search action.
     */
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    private SearchReportAdapter mReportAdapter;

    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;

    /**
     * Bottom bar, whose visibility depends on the mode, both in the event handler and after each
     * search reply.
     */
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    private String hint;

    /**
     * Most people that may be chosen. It is unlimited until the event sets 10, 20 or 1 for modes
     * 2, 3 and 5.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;

    /**
     * Toast shown when the tapped person is already among the chosen.
     */
    private String toastHint = "";

    /**
     * Start of the limit toast, to which the limit and a count word are added; with a limit of 10
     * it reads as this text followed by 10.
     */
    private String maxToast = "";

    /**
     * The caller's grouped list of ReportFirstLevelBean groups with ReportUserBean children.
     * Selection flags are written into its entries and it goes back in PeopleSureEvent. It stays
     * null until the sticky event arrives.
     */
    private List<MultiItemEntity> mList;

    /**
     * People already chosen, taken from the event and grown by one with each accepted tap.
     */
    private List<ReportUserBean> mSeleUserList;

    /**
     * Flat list of search hits, rebuilt on every reply; the same instance is handed to the
     * adapter.
     */
    private List<ReportUserBean> mUserList;

    /**
     * Mode from the event. 2, 3, 4, 5 and 6 pick the URL, hints and limit, and 5 means a single
     * choice.
     */
    private int mTagFrom;

    /**
     * Counter stamped on each chosen person. It starts from the index extra, rises by one on every
     * tap and is sent back in PeopleSureEvent.
     */
    private int index;

    /**
     * Sent to the server only in mode 4, as the type parameter.
     */
    private int type;


    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Continues the caller's count; 0 when the extra is absent.
        index = getIntent().getIntExtra("index", 0 );
        // Keeps one instance and empties it, rather than creating a new list each time initView
        // runs.
        if (mUserList == null) {
            mUserList = new ArrayList<>();
        } else {
            mUserList.clear();
        }

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; it gets data only from a search reply or from setUpSeleState.
        mReportAdapter = new SearchReportAdapter(R.layout.item_applicant_level_two_no_sele, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_choose_teacher:
                        /**
                         * 当前是搜索的单个选人，选中人之后，取到mList改变state状态
                         * 然后发送EventBus
                         */
                        index ++;
                        // The index and time stamp are applied before any check, so they stay on
                        // the person even when the tap is refused.
                        ReportUserBean bean = mReportAdapter.getData().get(position);
                        bean.setIndex(index);
                        bean.setCurrentTimeMillis(System.currentTimeMillis());

                        //单选
                        if (mTagFrom == 5) {
                            // Single choice: every person in every group is unflagged except
                            // entries with the same userid and pid as the tapped one, which are
                            // flagged and given its time stamp.
                            for (MultiItemEntity entity : mList) {
                                if (entity instanceof ReportFirstLevelBean) {
                                    ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                                    if (firstLevelBean.getSubItems() != null) {
                                        for (ReportUserBean userBean : firstLevelBean.getSubItems()) {
                                            // Both userid and pid must match, so the same user
                                            // under another pid counts as a different entry.
                                            if (bean.getUserid().equals(userBean.getUserid()) && bean.getPid().equals(userBean.getPid())) {
                                                userBean.setSelected(true);
                                                userBean.setCurrentTimeMillis(bean.getCurrentTimeMillis());
                                            } else {
                                                userBean.setSelected(false);
                                            }

                                        }
                                    }
                                }
                            }

                            // A fresh one-item list, so earlier choices are dropped in this mode.
                            mSeleUserList = new ArrayList<>();
                            mSeleUserList.add(bean);
                            EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom,index));
                            EventBus.getDefault().post(new FinishEvent());
                            finish();
                            // Returns so that the multi-choice steps below do not also run.
                            return ;
                        }

                        // Multi-choice: when people are already chosen, the limit is checked first
                        // and then duplicates; when none are, the tap is accepted at once. For
                        // example, with a limit of 10 and 10 chosen, a tap only shows the limit
                        // toast and the screen stays open.
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            if (mSeleUserList.size() < mMaxSeleSize) {
                                //此处应该判断当前选择人是否存在已选人的集合
                                chechNowIsSele(bean);
                            } else {
                                MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                            }
                        } else {
                            // isNotNull was false, so the list may be null or empty; it is created
                            // only when null.
                            if (mSeleUserList == null) {
                                mSeleUserList = new ArrayList<>();
                            }
                            mSeleUserList.add(bean);

                            // Same ending as chechNowIsSele: flag the entry in the grouped list,
                            // report back, then close.
                            changeAllListState(bean);

                            EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom, index));
                            EventBus.getDefault().post(new FinishEvent());
                            finish();
                        }

                        break;

                    default:
                        break;
                }
            }
        });


    }

    /**
     * Sets selected and the time stamp on every entry of mList whose userid and pid match bean.
     * Unlike the single-choice loop, it never clears other flags. mList must not be null here.
     */
    private void changeAllListState(ReportUserBean bean) {
        for (MultiItemEntity entity : mList) {
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                if (firstLevelBean.getSubItems() != null) {
                    for (ReportUserBean userBean : firstLevelBean.getSubItems()) {
                        if (userBean.getUserid().equals(bean.getUserid()) && userBean.getPid().equals(bean.getPid())) {
                            userBean.setSelected(true);
                            userBean.setCurrentTimeMillis(bean.getCurrentTimeMillis());
                        }
                    }
                }
            }
        }
    }


    /**
     * Refuses the tap with toastHint when any chosen person has the same userid, whatever the pid,
     * so a person can be chosen under one pid only. Otherwise it adds the person, flags them,
     * posts both events and closes.
     */
    private void chechNowIsSele(ReportUserBean bean) {
        for (ReportUserBean seleBean : mSeleUserList) {
            if (seleBean.getUserid().equals(bean.getUserid())) {
                MyApp.getInstance().ShowToast(toastHint);
                return;
            }
        }

        mSeleUserList.add(bean);

        changeAllListState(bean);

        EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom,index));
        EventBus.getDefault().post(new FinishEvent());
        finish();
    }


    /**
     * EditText添加事件
     */
    private void initEdt() {
        // Shows the clear icon only while the box holds text.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the keyboard's search action starts a request: the text is first trimmed in place
        // and the cursor moved to its end. Other actions return false and are left to the system.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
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
     * 传递搜索关键字，调用接口，并返回数据
     */
    private void requestTeacherList() {
        String edtString = mEdtSearch.getText().toString().trim();
        // An empty or all-space keyword stops here with a toast and sends no request.
        if (TextUtils.isEmpty(edtString)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }

        // Closed again in login and in onFailure.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("search", edtString);

        // The mode picks the endpoint: 2, 3 and 5 share chooseReport, 4 uses receiver and adds
        // type, and 6 uses the class report search URL.
        String url = "";
        if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5) {
            if(mTagFrom == 2 || mTagFrom == 3){
                mLinBottom.setVisibility(View.GONE);
            }
            url = Api.chooseReport;
        } else if (mTagFrom == 4) {
            url = Api.receiver;
            map.put("type",type);
        }else if(mTagFrom == 6){
            url = HttpUrlUtil.CLASS_REPORT_SEARCH;
        }

        // Posts the map through ToolsUtil with its login check; the outcome arrives in one of the
        // three callbacks below.
        ToolsUtil.needLogicIsLoginForPost(PeopleSearchAty.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                mRecyclerview.setVisibility(View.VISIBLE);
                // Hidden for modes 2 and 3 and shown for every other mode, including mode 4, whose
                // event handler hid it earlier.
                if(mTagFrom == 2 || mTagFrom == 3){
                    mLinBottom.setVisibility(View.GONE);
                } else {
                    mLinBottom.setVisibility(View.VISIBLE);
                }
                mNoDataView.setVisibility(View.GONE);
                Log.i("TAG","返回搜索结果：" + result);

                // Emptied before parsing so that hits from an earlier search do not remain. After
                // setNewData the adapter holds this same list, so this also empties the adapter's
                // data, and an empty reply reaches the no-data branch below.
                if (mUserList != null) {
                    mUserList.clear();
                }

                // gson is not declared in this class, so it comes from the base activity.
                ReportBean bean = gson.fromJson(result, ReportBean.class);
                if (bean != null) {
                    List<ReportFirstLevelBean> mLevelBeans = bean.getData();
                    if (StringUtils.isNotNull(mLevelBeans)) {
                        for (ReportFirstLevelBean firstLevelBean : mLevelBeans) {
                            // Each group's people are appended without group headers, so a person
                            // listed in two groups appears twice.
                            mUserList.addAll(firstLevelBean.getData());
                        }
                    }

                    // With earlier choices, the hits are flagged before display; with none, they
                    // are shown as they are.
                    if (StringUtils.isNotNull(mUserList)) {
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            setUpSeleState();
                        } else {
                            mReportAdapter.setNewData(mUserList);
                        }
                    }
                }

                // No hits hides the list and the bottom bar and shows the empty view.
                if (!StringUtils.isNotNull(mReportAdapter.getData())) {
                    mRecyclerview.setVisibility(View.GONE);
                    mLinBottom.setVisibility(View.GONE);
                    mNoDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String info) {
                // Shows the failure text as given and leaves the list as it was.
                dissMissDialog();
                MyApp.getInstance().ShowToast(info);
            }
        });
    }

    /**
     * Flags each hit whose userid and pid match a chosen person, then gives the hits to the
     * adapter. It only sets flags, never clears them, and the inner break stops at the first
     * matching hit for each chosen person. For example, 10 chosen and 50 hits mean at most 500
     * comparisons.
     */
    private void setUpSeleState() {
        for (int i = 0; i < mSeleUserList.size(); i++) {
            for (int j = 0; j < mUserList.size(); j++) {
                ReportUserBean seleBean = mSeleUserList.get(i);
                ReportUserBean bean = mUserList.get(j);
                if (seleBean.getUserid().equals(bean.getUserid()) && seleBean.getPid().equals(bean.getPid())) {
                    bean.setSelected(true);
                    break;
                }
            }
        }

        mReportAdapter.setNewData(mUserList);
    }


    //点击事件
    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                //清空搜索栏
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;

            // Closes without posting any event.
            case R.id.tv_cancle:
                finish();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers the latest sticky event of the handled type at once, on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event held by EventBus, not only this screen's, so a later screen
        // does not receive this one's old event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickySeachEvent event) {
        // The chosen list is the event's own object, so adding to it here changes that same list.
        mSeleUserList = event.getUserList();
        mList = event.getList();
        mTagFrom = event.getTagFrom();
        type = event.getType();

        // Limits per mode: 2 allows 10 and hides the bottom bar, 3 allows 20, 4 is unlimited with
        // the bottom bar hidden, and 5 allows 1. Mode 6 and any other keep the earlier limit and
        // hints.
        if (mTagFrom == 2) {
            hint = "请选择审批人";
            mEdtSearch.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
            mLinBottom.setVisibility(View.GONE);
        } else if (mTagFrom == 3) {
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

        // mUserList is empty before the first search, so this runs only when the event arrives
        // again after results are shown.
        if (StringUtils.isNotNull(mUserList) && StringUtils.isNotNull(mSeleUserList)) {
            setUpSeleState();
        }
    }

}
