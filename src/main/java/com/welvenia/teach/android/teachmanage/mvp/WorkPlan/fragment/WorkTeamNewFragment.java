/*
 * Shows one week of team work plans: getListData posts the week range held in mWorkPlanDetail,
 * plus an optional search key, and setUI turns the Gson-parsed WorkTeamNewBean into header counts,
 * a progress ring and one tab page per data group. Loads start from initView, the keyboard search
 * action, two EventBus events and the add-plan screen's result, and each one runs getListData and
 * then setUI. Unfiltered responses are cached in mWorkTeamBean and search responses in
 * mSearchWorkTeamBean, so cancelling or clearing a search redraws from the cache without a
 * request. isKeepSelected and mSelectedTab carry the chosen tab across rebuilds. setWorkPlanDetail
 * must be called before any load takes effect.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateCommitEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateProgressEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.AddUnderLingWorkPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CreateWorkActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.NotSelfEvaluationActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.CustomFragmentPagerAdapter;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述:工作事项-团队计划
 */

public class WorkTeamNewFragment extends ViewPagerFragment implements View.OnClickListener {

    /**
     * The view fields below are injected by ButterKnife.bind in onCreateView, so they stay null
     * until that call and must not be used earlier.
     */
    @BindView(R.id.tv_self_evaluation_num)
    TextView tvSelfEvaluationNum;
    @BindView(R.id.ll_no_comment)
    LinearLayout llNoComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_submit_num)
    TextView tvSubmitNum;
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_not_self_evaluation)
    LinearLayout llNotSelfEvaluation;
    @BindView(R.id.ll_real_search)
    LinearLayout llRealSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.imgAddWorkPlan)
    ImageView imgAddWorkPlan;
    @BindView(R.id.llFirst)
    LinearLayout llFirst;
    @BindView(R.id.tv_not_self_evaluation_num)
    TextView tvNotSelfEvaluationNum;
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    /**
     * Created once per initView call; setUI swaps its whole fragment and title lists on each
     * render instead of creating a new adapter.
     */
    private CustomFragmentPagerAdapter mCustomFragmentPagerAdapter;
    /**
     * Holds only responses fetched with an empty search key, so onClick and the search
     * cancel/clear paths always see the unfiltered team data.
     */
    private WorkTeamNewBean mWorkTeamBean; //下属团队计划请求成功返回的数据

    /**
     * tab索引
     */
    private int mSelectedTab = 0;

    /**
     * 是否保持tab被选中
     */
    private boolean isKeepSelected = false;

    /**
     * 刷新外层position
     */
    private int mOuterPosition = -1;

    /**
     * mTitle, mStartTime, mEndTime, y and w are set from outside through the setters and are only
     * forwarded, unchanged, in the bundle for the add-plan screen; none of them affects the list
     * request.
     */
    private String mTitle = "";
    private String mStartTime;
    private String mEndTime;
    private int y;
    private int w;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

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

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView comes from the base class and is inflated only once and then reused, but
        // binding and initView run on every call, so listeners and the first load are set up again
        // each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.teach_frag_work_team_new, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // EventBus rejects registering the same subscriber twice, and initView can run more than
        // once on a reused fragment, so the check keeps a second onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Used by the request callback to parse every response into WorkTeamNewBean.
        mGson = new Gson();
        llSearch.setOnClickListener(this);
        llNotSelfEvaluation.setOnClickListener(this);
        imgSearchClean.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        imgAddWorkPlan.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llNoComment.setOnClickListener(this);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etSearch);
        imgAddWorkPlan.setImageResource(R.mipmap.work_plan_add_new_icon);
        // The child fragment manager makes the tab pages children of this fragment rather than of
        // the activity.
        mCustomFragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mCustomFragmentPagerAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds at least one character,
                // including after programmatic setText calls.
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

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed (true is returned); any other action
                // returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // Moves the caret to the end of the current text before the request
                        // starts.
                        etSearch.setSelection(etSearch.getText().toString().length());
                        // Set before loading so the filtered result reopens the current tab when
                        // it still exists.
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
        // Initial unfiltered load with the loading dialog; it does nothing while mWorkPlanDetail
        // has not been set.
        getListData(true, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent event) {
        isKeepSelected = true;
        getListData(false, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCommitEvent event) {
        if (event != null) {
            if (event.getUpdateOuterPosition() != -1) {
                mOuterPosition = event.getUpdateOuterPosition();
            }
        }
        isKeepSelected = true;
        getListData(false, "");
    }

    /**
     * Supplies the week bounds: getMonday and getSunday become the start and end of every request
     * and of every tab page.
     */
    private CheckResultNew mWorkPlanDetail;
    private Gson mGson;
    private WorkTeamNewBean mSearchWorkTeamBean;

    public void setWorkPlanDetail(CheckResultNew workPlanDetail) {
        this.mWorkPlanDetail = workPlanDetail;
    }

    public void setKeepSelected(boolean keepSelected) {
        isKeepSelected = keepSelected;
    }

    /**
     * The whole body is skipped when mWorkPlanDetail is null, so no dialog is shown and no request
     * is made. For example, key "" sends only start and end, while key "abc" also sends
     * search=abc.
     */
    public void getListData(boolean showLoading, String key) {
        Map<String, Object> map = new HashMap<>();
        if (mWorkPlanDetail != null) {
            map.put("start", mWorkPlanDetail.getMonday());
            map.put("end", mWorkPlanDetail.getSunday());
            if (!TextUtils.isEmpty(key)) {
                map.put("search", key);
            }
            if (showLoading) {
                showProgDialog();
            }
            // Only login receives JSON and goes on to setUI, which dismisses the dialog itself;
            // noLogin and onFailure just dismiss it, and onFailure also shows the message.
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_DATA_MY_TEAM_PLAN, map, new IsLoginCallback() {
                @Override
                public void login(String json) {
                    // A non-empty key stores the result in mSearchWorkTeamBean, so the unfiltered
                    // snapshot in mWorkTeamBean survives the search and can be redrawn later.
                    if (!TextUtils.isEmpty(key)) {
                        mSearchWorkTeamBean = mGson.fromJson(json, WorkTeamNewBean.class);
                        setUI(mSearchWorkTeamBean);
                    } else {
                        mWorkTeamBean = mGson.fromJson(json, WorkTeamNewBean.class);
                        setUI(mWorkTeamBean);
                    }

                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(msg);
                }

            });
        }
    }

    private void setUI(WorkTeamNewBean bean) {
        // The callback can arrive after the fragment is detached, and getActivity would then be
        // null for dp2px. Every exit path of this method dismisses the dialog: this one, the
        // empty-data return and the normal end.
        if (!isAdded()) {
            dissMissDialog();
            return;
        }
        // These counts arrive as strings; null, empty and "0" all render as zero below, and the
        // other values are shown as received.
        String submitNum = bean.getSubmitCount();  //提交人数
        String needSubmitNum = bean.getNoSubmitCount();
        bean.getEvaCount();
        String notEvaNum = bean.getNoEvaCount(); //未自评人数
        String processRate = bean.getTotalProgress();  //任务进度

        bean.getType();
        String isCreatType = bean.getAddButton();
        String stype = bean.getStype();//2 前端隐藏进度相关
        String reddot = bean.getReddot();// 0不显示1显示
        //显示隐藏 未自评
        if ("0".equals(bean.getSelfeva())) {
            llNotSelfEvaluation.setVisibility(View.GONE);
        } else if ("1".equals(bean.getSelfeva())) {
            llNotSelfEvaluation.setVisibility(View.VISIBLE);
        }
        //显示隐藏 头部布局提示
        if ("1".equals(reddot)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            llTip.setVisibility(View.GONE);
        }
        //显示隐藏 头部布局 2 隐藏
        if ("2".equals(stype)) {
            llHead.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTip.getLayoutParams();
            layoutParams.topMargin = dp2px(getActivity(), 16);
            llTip.setLayoutParams(layoutParams);
        } else {
            llHead.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(submitNum) && !submitNum.equals("0")) {
                tvSubmitNum.setText(submitNum + "人");
            } else {
                tvSubmitNum.setText("0人");
            }
            if (!TextUtils.isEmpty(needSubmitNum) && !needSubmitNum.equals("0")) {
                tvSelfEvaluationNum.setText(needSubmitNum + "人");
            } else {
                tvSelfEvaluationNum.setText("0人");
            }
            if (!TextUtils.isEmpty(notEvaNum) && !notEvaNum.equals("0")) {
                tvNotSelfEvaluationNum.setText("未自评(" + notEvaNum + ")");
                imgNotSelf.setVisibility(View.VISIBLE);
            } else {
                tvNotSelfEvaluationNum.setText("未自评(0)");
                imgNotSelf.setVisibility(View.GONE);
            }
            // processRate must be numeric once a "%" is removed. Examples: "37.5" shows 37.5 and
            // sets the ring to ceil 38; "40%" becomes "40" and sets 40; "12.3%" becomes "12.3" and
            // sets 13.
            if (!processRate.contains("%")) {
                tvProcess.setText(processRate);
                cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(processRate)));
            } else {
                processRate = processRate.replace("%", "");
                tvProcess.setText(processRate);
                if (processRate.contains(".")) {
                    cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(processRate)));
                } else {
                    cirCleView.setCurrent(Integer.parseInt(processRate));
                }
            }
        }
        //加号
        if ("1".equals(isCreatType)) {
            imgAddWorkPlan.setVisibility(View.VISIBLE);
        } else {
            imgAddWorkPlan.setVisibility(View.GONE);
        }
        List<WorkTeamNewDataBean> workTeamList = bean.getData();
        // With no groups the old tabs are hidden, not removed: INVISIBLE keeps their layout space,
        // and the early return leaves the adapter's previous pages in place.
        if (workTeamList != null && workTeamList.size() != 0) {
            tablayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tablayout.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
            dissMissDialog();
            return;
        }
        // LinkedHashMap keeps tab order equal to server order. When two groups share a dname, the
        // later list replaces the earlier one but keeps the first slot, so fewer tabs than groups
        // are produced.
        LinkedHashMap<String, List<WorkTeamNewDataInnerBean>> mapData = new LinkedHashMap<>();
        List<WorkTeamNewDataInnerBean> inList;
        for (int i = 0; i < workTeamList.size(); i++) {
            final WorkTeamNewDataBean dataOut = workTeamList.get(i);
            inList = dataOut.getData();
            // Each group's inner list must be non-null; every item copies its group's type so a
            // page can tell the groups apart.
            for (WorkTeamNewDataInnerBean inner : inList) {
                inner.setType(dataOut.getType());  //内层赋值外层type
            }
            mapData.put(dataOut.getDname(), inList);
        }

        // Tabs are detached from the pager before the adapter content is replaced;
        // setupWithViewPager below rebuilds them from the new titles.
        if (tablayout.getTabCount() != 0) {
            tablayout.removeAllTabs();
            tablayout.setupWithViewPager(null);
        }
        List<String> fragTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The current page is read before the adapter changes. Only that index gets
        // mOuterPosition, and every other page gets -1. With three groups and current item 2, only
        // the third page receives it.
        int i1 = viewPager.getCurrentItem();
        int position = 0;
        for (String key : mapData.keySet()) {
            Fragment fragment;
            if (i1 == position) {
                fragment = WorkTeamCommonFragment.newFragment(mapData.get(key), mWorkPlanDetail.getMonday(), mWorkPlanDetail.getSunday(), mOuterPosition);
            } else {
                fragment = WorkTeamCommonFragment.newFragment(mapData.get(key), mWorkPlanDetail.getMonday(), mWorkPlanDetail.getSunday(), -1);
            }
            fragments.add(fragment);
            fragTitles.add(key);
            position++;
        }
        // Titles and fragments are parallel lists in map order; notifyDataSetChanged must run
        // before setupWithViewPager so the tabs are built from the new titles.
        mCustomFragmentPagerAdapter.setFragmentTitles(fragTitles);
        mCustomFragmentPagerAdapter.setFragments(fragments);
        mCustomFragmentPagerAdapter.notifyDataSetChanged();
        tablayout.setupWithViewPager(viewPager);

        // Re-attached on every render; it records the tapped index so later reloads can restore
        // it.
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

        // The saved tab is kept only when it still exists. For example, mSelectedTab 3 with two
        // pages falls back to 0. isKeepSelected is not cleared here, so it stays true for later
        // renders.
        if (isKeepSelected && mSelectedTab < fragments.size()) {
            tablayout.setScrollPosition(mSelectedTab, 0, true);
            viewPager.setCurrentItem(mSelectedTab);
        } else {
            mSelectedTab = 0;
            tablayout.setScrollPosition(0, 0, true);
            viewPager.setCurrentItem(0);
        }

        dissMissDialog();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_create) {
            if (mWorkTeamBean != null) {
                List<UsersBean> submit_users = mWorkTeamBean.getSubmitUsers();
                List<UsersBean> users = mWorkTeamBean.getUsers();
                Bundle bundle = new Bundle();
                bundle.putSerializable("submitUsers", (Serializable) submit_users);
                bundle.putSerializable("users", (Serializable) users);
                bundle.putString("start", mWorkPlanDetail.getMonday());
                bundle.putString("end", mWorkPlanDetail.getSunday());
                bundle.putInt("position", 0);
                NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
            }
        } else if (id == R.id.ll_no_create) {
            if (mWorkTeamBean != null) {
                List<UsersBean> submit_users1 = mWorkTeamBean.getSubmitUsers();
                List<UsersBean> users1 = mWorkTeamBean.getUsers();
                Bundle bundle = new Bundle();
                bundle.putSerializable("submitUsers", (Serializable) submit_users1);
                bundle.putSerializable("users", (Serializable) users1);
                bundle.putString("start", mWorkPlanDetail.getMonday());
                bundle.putString("end", mWorkPlanDetail.getSunday());
                bundle.putInt("position", 1);
                NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
            }
        } else if (id == R.id.ll_not_self_evaluation) {
            // The same message is shown when nothing has loaded yet and when the not-evaluated
            // list is null or empty; only a non-empty list opens the detail screen.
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
        } else if (id == R.id.ll_search) {
            // Swaps the collapsed search entry for the real search bar; no request is made.
            llRealSearch.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        } else if (id == R.id.tv_cancle) {
            // Clearing the text also hides the clear icon through the TextWatcher. The cached
            // unfiltered bean is redrawn without a network call, and setUI rebuilds the tabs.
            llRealSearch.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            if (mWorkTeamBean != null) {
                setUI(mWorkTeamBean);
            }
        } else if (id == R.id.img_search_clean) {
            // Like cancel, but the search bar stays open.
            imgSearchClean.setVisibility(View.GONE);
            etSearch.setText("");
            if (mWorkTeamBean != null) {
                setUI(mWorkTeamBean);
            }
        } else if (id == R.id.imgAddWorkPlan) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", false);//新增
            bundle.putString("mTitle", mTitle);
            bundle.putString("mStartTime", mStartTime);
            bundle.putString("mEndTime", mEndTime);
            bundle.putInt("y", y);
            bundle.putInt("w", w);
            // Request code 5001 is matched in onActivityResult to reload the list when the add
            // screen returns.
            NewIntentUtil.haveResultNewActivity(getActivity(), AddUnderLingWorkPlanAty.class, 5001, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for 5001, including a cancelled add, and keeps the current
        // tab.
        if (requestCode == 5001) {
            isKeepSelected = true;
            getListData(true, "");
        }
    }

    /**
     * Converts dp to pixels with rounding: adding 0.5 before the int cast rounds to the nearest
     * pixel. For example, 15dp at density 1.5 is 22.5 + 0.5 = 23 pixels.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
