/*
 * Fragment that shows a team's weekly work-plan summary and a tabbed list of its work items.
 * getListData posts the week bounds from mWorkPlanDetail, plus an optional search key, through
 * ToolsUtil. The logged-in callback parses the JSON with Gson and hands it to setUI, which fills
 * the counters and progress ring. setUI then rebuilds one WorkTeamCommonFragment page per group
 * name. A search result is cached apart from the unfiltered result, so cancelling a search
 * re-renders the cache without a new request. EventBus events and the return from the add-plan
 * screen reload the data and use isKeepSelected to keep the current tab.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UsersBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateCommitEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateProgressEvent;
import com.dalsarex.welvenia.UI.WorkPlan.activity.AddUnderLingWorkPlanAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CreateWorkActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.NotSelfEvaluationActivity;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.CustomFragmentPagerAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTeamNewFragment extends ViewPagerFragment implements View.OnClickListener {

    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_submit_num)
    TextView tvSubmitNum;
    @BindView(R.id.tv_self_evaluation_num)
    TextView tvSelfEvaluationNum;
    @BindView(R.id.tv_not_self_evaluation_num)
    TextView tvNotSelfEvaluationNum;
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    @BindView(R.id.ll_not_self_evaluation)
    LinearLayout llNotSelfEvaluation;
    @BindView(R.id.imgAddWorkPlan)
    ImageView imgAddWorkPlan;
    @BindView(R.id.ll_create)
    LinearLayout llComment;
    @BindView(R.id.ll_no_create)
    LinearLayout llNoComment;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_real_search)
    LinearLayout llRealSearch;

    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Index of the tab the user last picked; setUI restores it after a reload only when
     * isKeepSelected is true, and otherwise resets it to 0.
     */
    private int mSelectedTab = 0;

    /**
     * Supplies the Monday and Sunday bounds sent with every request; while it is null, getListData
     * sends nothing and shows no dialog.
     */
    private CheckResultNew mWorkPlanDetail;
    private CustomFragmentPagerAdapter mCustomFragmentPagerAdapter;
    /**
     * Last unfiltered result, kept so that cancelling or clearing a search can re-render it and so
     * the click handlers can read its user lists.
     */
    private WorkTeamNewBean mWorkTeamBean;
    /**
     * Set to true by a search, both EventBus events and the add-plan result; within this class
     * only setKeepSelected can set it back to false.
     */
    private boolean isKeepSelected = false;

    private Gson mGson;
    /**
     * Result of a keyword search, held apart so it never overwrites mWorkTeamBean.
     */
    private WorkTeamNewBean mSearchWorkTeamBean;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * The title, start time, end time, year and week fields are only forwarded in the extras of
     * the add-plan screen; the request itself uses mWorkPlanDetail instead.
     */
    private String mTitle = "";

    public String getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    /**
     * getY and setY read and write year, which is sent as "y" to the add-plan screen.
     */
    public int getY() {
        return year;
    }

    public void setY(int y) {
        this.year = y;
    }

    /**
     * getW and setW read and write week, which is sent as "w" to the add-plan screen.
     */
    public int getW() {
        return week;
    }

    public void setW(int w) {
        this.week = w;
    }

    private String mStartTime;
    private String mEndTime;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing rootView is reused rather than inflated again, but binding and initView
        // still run on every call, so listeners, the adapter and the initial request are set up
        // each time.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragme_work_team_new, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Registered here on every onCreateView and unregistered in onDestroyView, which keeps the
        // two calls paired across view recreation.
        EventBus.getDefault().register(this);

        mGson = new Gson();

        llSearch.setOnClickListener(this);
        llNotSelfEvaluation.setOnClickListener(this);
        imgSearchClean.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        imgAddWorkPlan.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llNoComment.setOnClickListener(this);

        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etSearch);
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        mCustomFragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mCustomFragmentPagerAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text, so setText("") elsewhere
                // also hides it.
                if (s.length() <= 0)
                    imgSearchClean.setVisibility(View.GONE);
                else
                    imgSearchClean.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed; any other action returns
                // false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // Moves the cursor to the end of the text before the search request
                        // starts.
                        etSearch.setSelection(etSearch.getText().toString().length());
                        isKeepSelected = true;
                        getListData(true, key);
                    } else {
                        MyApp.getApp().ShowToast("请输入工作事项名称或执行对象姓名");
                    }
                    return true;
                }
                return false;
            }
        });

        // First load: no search key, and a progress dialog is shown.
        getListData(true, "");
    }

    private int year;
    private int week;

    /**
     * 更新整体进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent event) {
        // Reloads quietly, without a dialog, and keeps the current tab.
        isKeepSelected = true;
        getListData(false, "");
    }

    /**
     * Item position from an UpdateCommitEvent, passed only to the page that is current at rebuild;
     * -1 means none. It keeps its value until a later event supplies another one.
     */
    private int mOuterPosition = -1;

    /**
     * 更新提交数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCommitEvent event) {
        // An event carrying -1 leaves the previous position in place instead of clearing it.
        if (event != null && event.getUpdateOuterPosition() != -1) {
            mOuterPosition = event.getUpdateOuterPosition();
        }
        isKeepSelected = true;
        getListData(false, "");
    }

    /**
     * 设置星期一数据
     */
    public void setWorkPlanDetail(CheckResultNew item) {
        // Must be called before getListData can send anything, because the week bounds come from
        // this object.
        mWorkPlanDetail = item;
    }

    public void setKeepSelected(boolean b) {
        isKeepSelected = b;
    }

    /**
     * 获取任务列表数据
     */
    public void getListData(boolean isShowDialog, String key) {
        // Parameters are start and end from the Monday and Sunday of mWorkPlanDetail, with search
        // added only for a non-empty key.
        Map<String, Object> map = new HashMap<>();
        if (mWorkPlanDetail != null) {
            map.put("start", mWorkPlanDetail.getMonday());
            map.put("end", mWorkPlanDetail.getSunday());
            if (!TextUtils.isEmpty(key)) {
                map.put("search", key);
            }
            if (isShowDialog) {
                showProgDialog();
            }
            // The callback takes one of three routes: login for a successful response, noLogin, or
            // onFailure. Only onFailure shows a message; the other two paths either render or just
            // close the dialog.
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school.example:32070/teach/work/myteamplan", map, new IsLoginCallback() {
                @Override
                public void login(String msg) {
                    // The key decides which cache is filled, so an empty-key reload always
                    // refreshes the unfiltered data.
                    if (!TextUtils.isEmpty(key)) {
                        mSearchWorkTeamBean = mGson.fromJson(msg, WorkTeamNewBean.class);
                        setUI(mSearchWorkTeamBean);
                    } else {
                        mWorkTeamBean = mGson.fromJson(msg, WorkTeamNewBean.class);
                        setUI(mWorkTeamBean);
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String message) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(message);
                }
            });
        }
    }

    /**
     * Expects a parsed response: it sets visibility flags and header counters, then rebuilds the
     * tab pages. The progress dialog is dismissed whether or not the fragment is still added.
     */
    private void setUI(WorkTeamNewBean workTeamBean) {
        // The response can arrive after the fragment is detached; in that case views and
        // getActivity are not touched.
        if (isAdded()) {
            String submitCount = workTeamBean.getSubmitCount();
            String noSubmitCount = workTeamBean.getNoSubmitCount();
            String evaCount = workTeamBean.getEvaCount();
            String noEvaCount = workTeamBean.getNoEvaCount();
            String totalProgress = workTeamBean.getTotalProgress();
            String type = workTeamBean.getType();
            String addButton = workTeamBean.getAddButton();
            String stype = workTeamBean.getStype();
            String reddot = workTeamBean.getReddot();

            // Only "0" and "1" change the not-self-evaluated row; any other value leaves its
            // visibility as it was.
            if ("0".equals(workTeamBean.getSelfeva())) {
                llNotSelfEvaluation.setVisibility(View.GONE);
            } else if ("1".equals(workTeamBean.getSelfeva())) {
                llNotSelfEvaluation.setVisibility(View.VISIBLE);
            }

            if ("1".equals(reddot)) {
                llTip.setVisibility(View.VISIBLE);
            } else {
                llTip.setVisibility(View.GONE);
            }

            // When stype is "2", the header with counters and progress is hidden and the tip gets
            // a 16dp top margin instead. The cast assumes the tip's parent is a RelativeLayout.
            if ("2".equals(stype)) {
                llHead.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llTip.getLayoutParams();
                layoutParams1.topMargin = dp2px(getActivity(), 16);
                llTip.setLayoutParams(layoutParams1);
            } else {
                llHead.setVisibility(View.VISIBLE);
                // An empty count and "0" both show as "0人"; the suffix is always appended.
                if (!TextUtils.isEmpty(submitCount) && !submitCount.equals("0")) {
                    tvSubmitNum.setText(submitCount + "人");
                } else {
                    tvSubmitNum.setText("0人");
                }

                // This label shows noSubmitCount, not an evaluation count.
                if (!TextUtils.isEmpty(noSubmitCount) && !noSubmitCount.equals("0")) {
                    tvSelfEvaluationNum.setText(noSubmitCount + "人");
                } else {
                    tvSelfEvaluationNum.setText("0人");
                }

                // The arrow icon appears only when the not-evaluated count is non-zero and not
                // empty.
                if (!TextUtils.isEmpty(noEvaCount) && !noEvaCount.equals("0")) {
                    tvNotSelfEvaluationNum.setText("未自评" + "(" + noEvaCount + ")");
                    imgNotSelf.setVisibility(View.VISIBLE);
                } else {
                    tvNotSelfEvaluationNum.setText("未自评" + "(" + "0" + ")");
                    imgNotSelf.setVisibility(View.GONE);
                }

                // totalProgress must be a number, with or without a trailing %. For example,
                // "37.5%" shows "37.5" and the ring gets ceil(37.5) = 38, "40%" gives 40, and "40"
                // goes straight to parseInt.
                if (totalProgress.contains("%")) {
                    String replaceTotalProgress = totalProgress.replace("%", "");
                    tvProcess.setText(replaceTotalProgress);
                    if (replaceTotalProgress.contains(".")) {
                        int ceil = (int) Math.ceil(Float.parseFloat(replaceTotalProgress));
                        cirCleView.setCurrent(ceil);
                    } else {
                        cirCleView.setCurrent(Integer.parseInt(replaceTotalProgress));
                    }
                } else {
                    tvProcess.setText(totalProgress);
                    cirCleView.setCurrent(Integer.parseInt(totalProgress));
                }
            }

            if ("1".equals(addButton)) {
                imgAddWorkPlan.setVisibility(View.VISIBLE);
            } else {
                imgAddWorkPlan.setVisibility(View.GONE);
            }

            List<WorkTeamNewDataBean> dataBeans = workTeamBean.getData();
            // If data is null or empty, the no-data text is shown and the tabs and pager become
            // INVISIBLE, so they still take up their layout space.
            if (dataBeans != null && dataBeans.size() != 0) {
                tablayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

                // LinkedHashMap keeps the server's group order. If a group name repeats, the later
                // list replaces the earlier one but keeps the first position, so only one tab is
                // made per name.
                LinkedHashMap<String, List<WorkTeamNewDataInnerBean>> dataBeansMap = new LinkedHashMap<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    WorkTeamNewDataBean w = dataBeans.get(i);
                    List<WorkTeamNewDataInnerBean> innerBeanList = w.getData();
                    // Each inner item gets its group's type copied onto it, so the page shows it
                    // without needing the outer bean.
                    for (WorkTeamNewDataInnerBean innerBean : innerBeanList) {
                        innerBean.setType(w.getType());
                    }
                    dataBeansMap.put(w.getDname(), innerBeanList);
                }

                // The tabs are detached from the pager before the adapter contents are replaced,
                // and reattached at the end of the rebuild.
                if (tablayout.getTabCount() != 0) {
                    tablayout.removeAllTabs();
                    tablayout.setupWithViewPager(null);
                }
                List<String> titles = new ArrayList<>();
                List<Fragment> fragments = new ArrayList<>();
                // The current page is read before the adapter changes; only the page at that index
                // receives mOuterPosition, and every other page gets -1.
                int currentItem = viewPager.getCurrentItem();
                int index = 0;
                for (String s : dataBeansMap.keySet()) {
                    WorkTeamCommonFragment commonFragment;
                    if (currentItem == index) {
                        commonFragment = WorkTeamCommonFragment.newFragment(dataBeansMap.get(s),
                                mWorkPlanDetail.getMonday(), mWorkPlanDetail.getSunday(), mOuterPosition);
                    } else {
                        commonFragment = WorkTeamCommonFragment.newFragment(dataBeansMap.get(s),
                                mWorkPlanDetail.getMonday(), mWorkPlanDetail.getSunday(), -1);
                    }
                    fragments.add(commonFragment);
                    titles.add(s);
                    index++;
                }

                // Titles and fragments are set together so the tab count and page count match when
                // setupWithViewPager reads the adapter.
                mCustomFragmentPagerAdapter.setFragmentTitles(titles);
                mCustomFragmentPagerAdapter.setFragments(fragments);
                mCustomFragmentPagerAdapter.notifyDataSetChanged();
                tablayout.setupWithViewPager(viewPager);
                tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        mSelectedTab = tab.getPosition();
                        viewPager.setCurrentItem(mSelectedTab);
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                });

                // A stored index no greater than the new page count is restored; for example, with
                // 3 pages and mSelectedTab 2, tab 2 is reselected. Otherwise the selection drops
                // back to tab 0.
                if (isKeepSelected && mSelectedTab <= fragments.size()) {
                    tablayout.setScrollPosition(mSelectedTab, 0f, true);
                    viewPager.setCurrentItem(mSelectedTab);
                } else {
                    mSelectedTab = 0;
                    tablayout.setScrollPosition(0, 0f, true);
                    viewPager.setCurrentItem(0);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tablayout.setVisibility(View.INVISIBLE);
                viewPager.setVisibility(View.INVISIBLE);
            }
            dissMissDialog();
        } else {
            dissMissDialog();
        }
    }

    /**
     * Only delegates to the base class; visibility changes trigger no reload here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastDoubleClick rejects are ignored entirely.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                // Swaps the placeholder search entry for the real search bar.
                case R.id.ll_search:
                    llRealSearch.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    break;
                case R.id.tv_cancle:
                    llRealSearch.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    // Clears the key and re-renders the cached unfiltered data without a new
                    // request; nothing happens if no unfiltered load has finished yet.
                    etSearch.setText("");
                    if (mWorkTeamBean != null)
                        setUI(mWorkTeamBean);
                    break;
                case R.id.img_search_clean:
                    imgSearchClean.setVisibility(View.GONE);
                    etSearch.setText("");
                    if (mWorkTeamBean != null)
                        setUI(mWorkTeamBean);
                    break;
                // Request code 5001 is the one onActivityResult checks for a reload.
                case R.id.imgAddWorkPlan:
                    Bundle bundle4 = new Bundle();
                    bundle4.putBoolean("isEdit", false);
                    bundle4.putString("mTitle", mTitle);
                    bundle4.putString("mStartTime", mStartTime);
                    bundle4.putString("mEndTime", mEndTime);
                    bundle4.putInt("y", year);
                    bundle4.putInt("w", week);
                    NewIntentUtil.haveResultNewActivity(getActivity(), AddUnderLingWorkPlanAty.class, 5001, bundle4);
                    break;
                case R.id.ll_not_self_evaluation:
                    // The list is passed as Serializable, which relies on the parsed list type
                    // being serializable. A null bean or an empty list shows an "all done" toast
                    // instead.
                    if (mWorkTeamBean != null) {
                        List<UsersBean> noEva = mWorkTeamBean.getNoEva();
                        if (noEva != null && noEva.size() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", (Serializable) noEva);
                            bundle.putString("title", "未提交工作自评");
                            NewIntentUtil.ParamtoNewActivity(getActivity(), NotSelfEvaluationActivity.class, bundle);
                        } else {
                            MyApp.getInstance().ShowToast("全部已自评");
                        }
                    } else {
                        MyApp.getInstance().ShowToast("全部已自评");
                    }
                    break;
                // This case and ll_no_create send the same extras except position, 0 here and 1
                // there. mWorkPlanDetail is read without a null check, and mWorkTeamBean is filled
                // only by a request that needed it.
                case R.id.ll_create:
                    if (mWorkTeamBean != null) {
                        List<UsersBean> createdUsers = mWorkTeamBean.getSubmitUsers();
                        List<UsersBean> notCreatedUsers = mWorkTeamBean.getUsers();
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("submitUsers", (Serializable) createdUsers);
                        bundle5.putSerializable("users", (Serializable) notCreatedUsers);
                        bundle5.putString("start", mWorkPlanDetail.getMonday());
                        bundle5.putString("end", mWorkPlanDetail.getSunday());
                        bundle5.putInt("position", 0);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle5);
                    }
                    break;
                case R.id.ll_no_create:
                    if (mWorkTeamBean != null) {
                        List<UsersBean> createdUsers = mWorkTeamBean.getSubmitUsers();
                        List<UsersBean> notCreatedUsers = mWorkTeamBean.getUsers();
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("submitUsers", (Serializable) createdUsers);
                        bundle5.putSerializable("users", (Serializable) notCreatedUsers);
                        bundle5.putString("start", mWorkPlanDetail.getMonday());
                        bundle5.putString("end", mWorkPlanDetail.getSunday());
                        bundle5.putInt("position", 1);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle5);
                    }
                    break;
            }
        }

    }

    /**
     * resultCode is not checked, so any return from request 5001, cancel included, reloads with
     * the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from AddUnderLingWorkPlanAty: reload, keeping the selected tab
        if (5001 == requestCode) {
            isKeepSelected = true;
            getListData(true, "");
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncation;
     * for example, 10dp at density 1.75 gives 17.5 + 0.5 = 18.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
