/*
 * Shows per-person usage statistics, either time or count depending on `type`, for a chosen date
 * range, grouped by one of four dimension tabs, with an optional name search and a sort chosen
 * from list items. On first display it fetches the week list, takes the last week as the default
 * range, and then requests the track list. Every later change (tab, date picker, search, cancel,
 * sort) updates the shared fields dim, starttime, endtime, mSearchStr, isSearch, rank and rid,
 * then calls initNetData, which reads all of them. The response fills the two header values, the
 * horizontal chart and the user list. A Handler runs delayed work: a tab change posts HANDLER_UI
 * after one second, and each successful list response posts DISSMISS_DIALOG after 800 ms.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.TimePickerTabDialog;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PathAnalyzeActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.PartChartItemAdapter;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.TrackListAdapter;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PreWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PreWeekResponseBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TackDataBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TackListBean;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.RecyclerViewDivider;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns all request state itself; the host activity type is only used for context, layout managers
 * and keyboard handling.
 */
public class ServiceTimeFragment extends BaseLazyFragment<PathAnalyzeActivity> implements XTabLayout.OnTabSelectedListener {

    @BindView(R.id.tv_txt_left)
    TextView tvTxtLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_txt_right)
    TextView tvTxtRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_show_sele_time)
    TextView tvShowSeleTime;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rv_chart)
    RecyclerView rvChart;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.content_recyclerview)
    RecyclerView mContentRecyclerview;
    @BindView(R.id.ll_chart_banner)
    LinearLayout llChartBanner;

    /**
     * Dimension sent to the server, always tab position plus one (1 to 4). It starts at 1, so
     * initView hides the chart banner, and onTabSelected compares against it to skip a tab that
     * maps to the current dim.
     */
    private int dim = 1;
    /**
     * Must be set through create before initView runs. Values other than 1 or 2 leave the banner
     * labels and header values untouched.
     */
    private int type = 1 ;//1.是时间  2.是次数
    /**
     * Always sent with each list request; replaced only by the value the list adapter reports from
     * its sort callback.
     */
    private int rank = 1 ;
    /**
     * Added to the request only when StringUtils reports it non-null and non-empty.
     */
    private String rid ;//非必须
    private String starttime ;//开始时间
    private String endtime ;//结束时间
    private String mSearchStr ;//搜索内容 非必须
    /**
     * Controls whether mSearchStr is sent. Cancel and a tab change reset it to false, but
     * mSearchStr keeps its old text.
     */
    private boolean isSearch = false ;//是否开启了搜索

    List<String> mTitleList;
    private PartChartItemAdapter mChartItemAdapter;
    private TrackListAdapter mTrackListAdapter;
    /**
     * The same list instance is handed to TrackListAdapter, cleared at the start of each request
     * and refilled from the response.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Makes the handler call initNetData; posted after a tab change.
     */
    public static final int HANDLER_UI=  123;
    private static final int DISSMISS_DIALOG = 124 ;
    /**
     * Filled by initWeekData and passed to the date picker. It stays null until the week request
     * returns status 200.
     */
    private List<PreWeekBean> weekList;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment. Both messages run view updates and a new request there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_UI:
                    initNetData();
                    break;
                case DISSMISS_DIALOG:
                    initAppbar();
                    dissMissDialog();
                    break;
            }
        }
    } ;

    private String TAG = "TAG";

    /**
     * * 创建Fragment
     * */
    public void setType(int type){
        this.type = type ;
    }
    /**
     * Factory that stores the type before any view exists, so initView, initTimeBanner and the
     * adapters all see the final value.
     */
    public static ServiceTimeFragment create(int type) {
        ServiceTimeFragment fragment = new ServiceTimeFragment();
        fragment.setType(type);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_time_new;
    }

    @Override
    protected void initView() {
        // The dialog shown here is closed either by a failure path in initWeekData or by
        // DISSMISS_DIALOG after the first list load.
        showProgDialog();
        initWeekData();
        initTimeBanner();
        initTab();
        rvChart.setNestedScrollingEnabled(false);
        // On first creation dim is 1, so the chart banner starts hidden. initNetData shows it
        // again once a response carries a total list.
        if(dim!=1){
            llChartBanner.setVisibility(View.VISIBLE);
            if(type==1){
                tvTitle.setText("人均每日使用时长");
            }else{
                tvTitle.setText("人均每日使用次数");
            }
        }else{
            llChartBanner.setVisibility(View.GONE);
        }
        initChartAdapter();
        initContentAdapter();
    }
    /**
     * Forces the app bar to accept drags at all times. It runs each time DISSMISS_DIALOG is
     * handled, so the drag callback is reinstalled after every successful list load. The casts
     * require the bar to sit in a CoordinatorLayout that uses AppBarLayout.Behavior.
     */
    public void initAppbar() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.
                LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }
    /**
     *
     * 获取周数据
     */
    private void initWeekData() {
        final Map<String,Object> map = new HashMap<>();
        // Sends an empty parameter map; the reply supplies the selectable weeks, each with a
        // label, a Monday and a Sunday.
        ToolsUtil.needLogicIsLoginForPost(getContext(), "https://server.example:32070/app/performance/get/week", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PreWeekResponseBean responseBean = gson.fromJson(returnStr, PreWeekResponseBean.class);
                // On a non-200 status the progress dialog shown in initView is dismissed here,
                // and no list request is made.
                if (responseBean.getStatus() == 200) {
                    weekList = responseBean.getData();
                    List<String> weekStrList = new ArrayList<>();
                    for (PreWeekBean w : weekList) {
                        weekStrList.add(w.getResult());
                    }
                    // The last week in the reply becomes the default range. For example, with
                    // three weeks the index is 2, and that week's Monday, Sunday and label are
                    // used.
                    int index = weekList.size()-1 ;
                    starttime = weekList.get(index).getMonday();
                    endtime = weekList.get(index).getSunday();
                    tvShowSeleTime.setText(weekList.get(index).getResult());
                    // The list request is chained here so that starttime and endtime are already
                    // set when it is built.
                    initNetData();
                } else {
                    dissMissDialog();
                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }

    private void initChartAdapter(){
        // The null check keeps a repeated initView from creating a second adapter, and the
        // decoration count check keeps dividers from stacking.
        if(mChartItemAdapter ==null) {
            mChartItemAdapter = new PartChartItemAdapter(R.layout.item_path_chart_item, null);
            LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
            rvChart.setNestedScrollingEnabled(false);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (rvChart.getItemDecorationCount() == 0) {
                rvChart.addItemDecoration(new RecyclerViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, (int) getAttachActivity().getResources().getDimension(R.dimen.dp16), R.color.white, 2, 0));
            }
            rvChart.setLayoutManager(manager);
            rvChart.setAdapter(mChartItemAdapter);
        }
    }

    private void initTimeBanner() {
            // Picks the header backgrounds and the two labels. Type 1 uses duration wording and
            // type 2 uses count wording.
            if (type==1){
                llLeft.setBackgroundResource(R.mipmap.time_bg_left);
                llRight.setBackgroundResource(R.mipmap.time_bg_right);
                tvTxtLeft.setText("人均累计总时长");
                tvTxtRight.setText("人均每日使用时长");
            }else if(type==2){
                llLeft.setBackgroundResource(R.mipmap.num_bg_left);
                llRight.setBackgroundResource(R.mipmap.num_bg_right);
                tvTxtLeft.setText("人均累积总次数");
                tvTxtRight.setText("人均每日使用次数");
            }
    }

    private void initTab() {
        // Reuses the existing title list when the view is rebuilt, so the four titles are not
        // appended twice.
        if(StringUtils.isNotNull(mTitleList)){
            mTitleList.clear();
        }else{
            mTitleList = new ArrayList<>();
        }
        mTitleList.add("全部");
        mTitleList.add("按层级");
        mTitleList.add("按部门");
        mTitleList.add("按岗位");
        // Existing tabs are removed first to avoid duplicates. The order of titles defines dim:
        // "全部" gives 1 and "按岗位" gives 4.
        xtabLayout.removeAllTabs();
        for (String s : mTitleList) {
            xtabLayout.addTab(xtabLayout.newTab().setText(s));
        }
        xtabLayout.addOnTabSelectedListener(this);
        // Tapping the placeholder swaps it for the search box and clears any leftover text.
        relNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                relNull.setVisibility(View.GONE);
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. An empty field shows a toast and
                // sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(edtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入搜索教职工的姓名！");
                    } else {
                        mSearchStr = edtSearch.getText().toString() ;
                        isSearch = true ;
                        showProgDialog();
                        initNetData();
                        // The field is cleared after its text is copied into mSearchStr. The query
                        // then stays active for later requests, such as a sort change, until
                        // cancel or a tab change.
                        edtSearch.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        // Cancel hides the search box, closes the keyboard, drops the search flag and reloads
        // without the search parameter.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                KeyBoardUtils.closeKeybord(edtSearch, getAttachActivity());
                isSearch = false ;
                showProgDialog();
                initNetData();
            }
        });

    }
    private void initContentAdapter() {
        // Built over mList, so clearing and refilling that list changes what the adapter holds.
        mTrackListAdapter = new TrackListAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        mContentRecyclerview.setLayoutManager(layoutManager);
        mContentRecyclerview.setAdapter(mTrackListAdapter);
        mTrackListAdapter.setType(type);
        // The sort choice from a list item is stored in rank and rid, so later requests from tabs,
        // dates or search keep it.
        mTrackListAdapter.setChangeSort(new TrackListAdapter.IChangeSort() {
            @Override
            public void change(int returnRand,String randRid) {
                rank = returnRand ;
                rid = randRid ;
                showProgDialog();
                initNetData();
            }
        });
    }

    @Override
    protected void initData() {
    }
    /**
     * * 请求列表数据   并添加数据到adapter
     *
     * dim:1.全部   2.按层级 3.按部门4.按岗位
     * starttime
     * endtime
     * rid: 为空时不传
     *
     * */

    private void initNetData() {
        // Cleared before the request is sent, so the old rows are gone even if the request fails.
        mList.clear();
        Map<String,Object> map = new HashMap<>() ;
        map.put("type",type);
        map.put("dim",dim);
        map.put("starttime",starttime);
        map.put("endtime",endtime);
        if(isSearch){
            map.put("search",mSearchStr);
        }
        map.put("rank",rank);
        if(StringUtils.isNotNullOrEmpty(rid)){
            map.put("rid",rid);
        }
        // Logs the full parameter map under the tag "TAG".
        Log.i(TAG, "请求参数："+gson.toJson(map));
        Log.i(TAG, "请求链接：https://server.example:32070/app/performance/track/list");
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://server.example:32070/app/performance/track/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Dismissal is scheduled before the reply is parsed, so it happens 800 ms later
                // whatever the status turns out to be.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DISSMISS_DIALOG);
                    }
                },800L);
                TackListBean tackListBean = gson.fromJson(returnStr, TackListBean.class);
                // On any status other than 200, nothing is parsed into mList, and the adapter
                // below receives the already-emptied list.
                if (tackListBean.getStatus() == 200) {
                    TackDataBean data = tackListBean.getData();
                    if(StringUtils.isNotNull(data)){
                        initNetDataTimeBanner(data);
                        // The chart banner is shown only when the response contains a total list;
                        // otherwise it is hidden even if a previous load showed it.
                        if(StringUtils.isNotNull(data.getTotalList())){
                            llChartBanner.setVisibility(View.VISIBLE);
                            if(type==1){
                                tvTitle.setText("人均每日使用时长");
                            }else{
                                tvTitle.setText("人均每日使用次数");
                            }
                            mChartItemAdapter.setNewData(data.getTotalList());
                        }else{
                            llChartBanner.setVisibility(View.GONE);
                        }
                        mList.addAll(data.getUserList());
                    }
                }
                // Always called, so a reply without data leaves the user list empty on screen.
                mTrackListAdapter.setNewData(mList);
            }
            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {
                // A network failure closes the dialog at once and shows the error text as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Reads the first two entries of alist: entry 0 for the left header and entry 1 for the right.
     * Unit characters are set to 15 dp, with the dip flag true, while the digits keep the view's
     * own size. Only the first occurrence of each unit is found, through indexOf.
     */
    private void initNetDataTimeBanner(TackDataBean data) {
        if(type==1){
            String value0 = data.getAlist().get(0).getValue();
            String value1 = data.getAlist().get(1).getValue();
            //左侧数值
            int hIndex0 = value0.indexOf("时");
            int mIndex0 = value0.indexOf("分");
            int sIndex0 = value0.indexOf("秒");
            Spannable sp0 = new SpannableString(value0);
            if(hIndex0!=-1){
                sp0.setSpan(new AbsoluteSizeSpan(15, true),hIndex0,hIndex0+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(mIndex0!=-1){
                sp0.setSpan(new AbsoluteSizeSpan(15, true),mIndex0,mIndex0+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(sIndex0!=-1){
                sp0.setSpan(new AbsoluteSizeSpan(15, true),sIndex0,sIndex0+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvTime.setText(sp0);
            //右侧数值
            int hIndex1 = value1.indexOf("时");
            int mIndex1 = value1.indexOf("分");
            int sIndex1 = value1.indexOf("秒");
            Spannable sp1 = new SpannableString(value1);
            if(hIndex1!=-1){
                sp1.setSpan(new AbsoluteSizeSpan(15, true),hIndex1,hIndex1+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(mIndex1!=-1){
                sp1.setSpan(new AbsoluteSizeSpan(15, true),mIndex1,mIndex1+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(sIndex1!=-1){
                sp1.setSpan(new AbsoluteSizeSpan(15, true),sIndex1,sIndex1+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvRight.setText(sp1);
        }else if(type==2){
            // Count mode has a single unit, 次. For a value of "12次", only index 2 is resized.
            String value0 = data.getAlist().get(0).getValue();
            String value1 = data.getAlist().get(1).getValue();
            //左侧数值
            int hIndex0 = value0.indexOf("次");
            Spannable sp0 = new SpannableString(value0);
            if(hIndex0!=-1){
                sp0.setSpan(new AbsoluteSizeSpan(15, true),hIndex0,hIndex0+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvTime.setText(sp0);
            //右侧数值
            int hIndex1 = value1.indexOf("次");
            Spannable sp1 = new SpannableString(value1);
            if(hIndex1!=-1){
                sp1.setSpan(new AbsoluteSizeSpan(15, true),hIndex1,hIndex1+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvRight.setText(sp1);
        }
    }

    /**
     * Opens a picker with week, month, term and year tabs, seeded with the fetched weeks. A
     * selection replaces the date range and the label, then reloads.
     */
    @OnClick({ R.id.tv_show_sele_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_sele_time:
                List<String> list = new ArrayList<>();
                list.add("周");
                list.add("月");
                list.add("学期");
                list.add("年");
                new TimePickerTabDialog.Builder(getAttachActivity())
                        .setList(list)
                        .setWeekList(weekList)
                        .setListener(new TimePickerTabDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String startTime,String endTime,String showStr) {

                                starttime = startTime ;
                                endtime = endTime ;
                                tvShowSeleTime.setText(showStr);
                                showProgDialog();
                                initNetData();
                            }
                        })
                        .show();
                break;
        }
    }
    /**
     *
     * 1.全部   2.按层级 3.按部门4.按岗位
     * */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        Log.i(TAG,"获取具体位置："+tab.getPosition());
        int dimNew = tab.getPosition()+1 ;
        if(dimNew!=dim){
            isSearch = false ;
            llEdt.setVisibility(View.GONE);
            relNull.setVisibility(View.VISIBLE);
            KeyBoardUtils.closeKeybord(edtSearch, getAttachActivity());
            dim = dimNew ;
            showProgDialog();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(HANDLER_UI);
                }
            },1000);
        }
    }

    /**
     * No action on unselect or reselect; reselecting the current tab triggers no reload.
     */
    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

}
