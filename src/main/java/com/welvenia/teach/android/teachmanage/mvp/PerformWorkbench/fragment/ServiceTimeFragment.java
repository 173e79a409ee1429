/*
 * Shows per-person usage statistics for one period: time spent when type is 1 and usage counts
 * when type is 2, in a header banner, a horizontal chart strip and a ranked staff list. On first
 * load, initView shows a progress dialog and requests the week list; that callback sets starttime
 * and endtime to the last week and calls initNetData. initNetData sends every shared filter field
 * (type, dim, dates, search, rank, rid) to the track-list endpoint and fills the banner, chart and
 * list from one response. Tab changes, search, cancel, the time picker and the adapter's sort
 * callback each change one of those fields and then call initNetData again. About 800 ms after
 * each response, mHandler makes the app bar draggable and hides the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.RecyclerViewDivider;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.TimePickerTabDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.PathAnalyzeActivity;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.PartChartItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.TrackListAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PreWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PreWeekResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TackDataBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TackListBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.UserListBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 依托服务时间统计
 * */

public class ServiceTimeFragment extends BaseLazyFragment<PathAnalyzeActivity> implements XTabLayout.OnTabSelectedListener {


    /**
     * Message code that reloads the list from scratch; onTabSelected sends it after a delay.
     */
    public static final int HANDLER_UI = 123;
    /**
     * Message code that makes the app bar draggable and hides the progress dialog; initNetData
     * sends it 800 ms after a response arrives.
     */
    private static final int DISSMISS_DIALOG = 124;


    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.appBar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.content_recyclerview)
    RecyclerView mContentRecyclerview;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_txt_left)
    TextView tvTxtLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_txt_right)
    TextView tvTxtRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.ll_edtSearch)
    LinearLayout llEdt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.imgCc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_chart_banner)
    LinearLayout llChartBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_chart)
    RecyclerView rvChart;

    @BindView(R.id.tv_show_sele_time)
    TextView tvShowSeleTime;

    /**
     * Last submitted search text; it is sent only while isSearch is true, so it can outlive the
     * cleared input box.
     */
    private String mSearchStr;
    /**
     * All three start at 1. type selects time (1) or count (2) statistics and must be set through
     * create before initView runs. dim is the selected tab position plus one, so 1 means the "全部"
     * tab. rank is the sort rule that the list adapter reports.
     */
    private int type = 1 , dim = 1 , rank = 1;
    private String starttime;
    private String endtime;
    /**
     * Id of the list row whose sort was last changed; it is sent only when non-empty and keeps its
     * value through later reloads.
     */
    private String rid;
    private boolean isSearch = false;

    private TrackListAdapter mTrackListAdapter;
    private PartChartItemAdapter mChartItemAdapter;
    List<String> mTitleList;
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Weeks from the week endpoint; it is also passed to the time picker, which is null until that
     * request succeeds.
     */
    private List<PreWeekBean> weekList;

    /**
     * Runs the delayed follow-up steps posted by onTabSelected and initNetData.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_UI:
                    initNetData(false);
                    break;

                case DISSMISS_DIALOG:
                    initAppbar();
                    dissMissDialog();
                    break;
            }
        }
    };

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Factory that fixes the statistic kind before the view is built; initTimeBanner, initView and
     * initContentAdapter all read type.
     */
    public static ServiceTimeFragment create(int type) {
        ServiceTimeFragment fragment = new ServiceTimeFragment();
        fragment.setType(type);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_service_time_new;
    }

    @Override
    protected void initView() {

        // The dialog stays open until the first list response is handled or a request fails.
        showProgDialog();

        // Fetches the weeks first, because the list request needs starttime and endtime, which
        // that callback sets.
        initWeekData();

        initTimeBanner();

        initTab();

        rvChart.setNestedScrollingEnabled(false);

        // dim is 1 on first creation, so the chart strip starts hidden; a recreated view keeps the
        // last selected dim and shows the strip again.
        if(dim != 1){
            llChartBanner.setVisibility(View.VISIBLE);
            if(type == 1){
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
     * 允许拖动AppBarLayout
     */
    public  void initAppbar(){
        // Assumes the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior, otherwise
        // the cast fails.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        // Returning true lets a drag that starts on the app bar itself scroll it, instead of only
        // scrolls from the list.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    //初始化周数据
    private void initWeekData() {
        HashMap<String,Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getContext(), Api.WEEK ,params , new IsLoginCallback() {
            @Override
            public void login(String response) {
                PreWeekResponseBean responseBean = gson.fromJson(response, PreWeekResponseBean.class);
                // Only status 200 fills the week data; other statuses leave the dates unset and
                // send no list request.
                if(responseBean.getStatus() == 200){
                    weekList = responseBean.getData();
                    List<String> list = new ArrayList<>();
                    for(PreWeekBean bean : weekList){
                        list.add(bean.getResult());
                    }
                    // The last entry is the default period. With five weeks, index 4 supplies the
                    // Monday start, the Sunday end and the label shown on the time selector.
                    int index = weekList.size() -1;
                    starttime = weekList.get(index).getMonday();
                    endtime = weekList.get(index).getSunday();
                    tvShowSeleTime.setText(weekList.get(index).getResult());
                    initNetData(false);
                }
            }

            @Override
            public void onFailure(String exception) {
                // Failure and no-login both just close the dialog, so the list stays empty.
                dissMissDialog();
            }

            @Override
            public void noLogin() {

                dissMissDialog();
            }
        });
    }

    /**
     * 初始化图表列表
     * */
    private void initChartAdapter() {
        // Built once per fragment instance, so a recreated view reuses the existing adapter.
        if (mChartItemAdapter == null){
            mChartItemAdapter = new PartChartItemAdapter(R.layout.teach_item_path_chart , null);
            LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
            rvChart.setNestedScrollingEnabled(false);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Checks the decoration count so that repeated calls do not stack extra dividers.
            if (rvChart.getItemDecorationCount() == 0){
                rvChart.addItemDecoration(new RecyclerViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, (int)getAttachActivity().getResources().getDimension(R.dimen.dp16), R.color.white , 2 , 0));
            }
            rvChart.setLayoutManager(manager);
            rvChart.setAdapter(mChartItemAdapter);
        }
    }

    /**
     * 设置左右的背景图
     * */
    private void initTimeBanner() {
        // Any type other than 1 or 2 keeps the layout's default backgrounds and labels.
        if(type == 1){
            llLeft.setBackgroundResource(R.mipmap.time_bg_left);
            llRight.setBackgroundResource(R.mipmap.time_bg_right);
            tvTxtLeft.setText("人均累计总时长");
            tvTxtRight.setText("人均每日使用时长");
        }else if(type == 2){
            llLeft.setBackgroundResource(R.mipmap.num_bg_left);
            llRight.setBackgroundResource(R.mipmap.num_bg_right);
            tvTxtLeft.setText("人均累积总次数");
            tvTxtRight.setText("人均每日使用次数");
        }
    }

    /**
     * Tab点击切换跟数据
     ***/
    private void initTab() {
        // Rebuilds the titles and tabs from scratch so that repeated calls do not duplicate tabs.
        // The tab order sets dim: position 0 "全部" gives dim 1 and position 3 "按岗位" gives dim 4.
        if (StringUtils.isNotNull(mTitleList)) {
            mTitleList.clear();
        } else {
            mTitleList = new ArrayList<>();
        }
        mTitleList.add("全部");
        mTitleList.add("按层级");
        mTitleList.add("按部门");
        mTitleList.add("按岗位");
        xtabLayout.removeAllTabs();
        for (String title : mTitleList) {
            xtabLayout.addTab(xtabLayout.newTab().setText(title));
        }
        xtabLayout.addOnTabSelectedListener(this);
        // Tapping the search placeholder swaps it for the input box and clears any old text.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (TextUtils.isEmpty(edtSearch.getText())){
                        MyApp.getInstance().ShowToast("请输入搜索教职工的姓名！");
                    }else{
                        // Keeps the term in mSearchStr before the box is cleared, because
                        // initNetData reads the field and not the box.
                        mSearchStr = edtSearch.getText().toString();
                        isSearch = true;
                        showProgDialog();
                        initNetData(false);
                        edtSearch.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                KeyBoardUtils.closeKeybord(edtSearch,getAttachActivity());
                // Dropping isSearch removes the search parameter, so the reload returns the
                // unfiltered list.
                isSearch = false;
                showProgDialog();
                initNetData(false);
            }
        });
    }


    /**
     * 跟数据
     * */
    private void initContentAdapter() {
        // Binds the adapter to mList, the same list that initNetData clears and refills.
        mTrackListAdapter = new TrackListAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        mContentRecyclerview.setLayoutManager(manager);
        mContentRecyclerview.setAdapter(mTrackListAdapter);
        mTrackListAdapter.setType(type);

        //通过接口回调改变，排序规则
        mTrackListAdapter.setChangeSort(new TrackListAdapter.IChangeSort() {
            @Override
            public void change(int r, String id) {
                // Stores the row's new sort rule and id, then reloads with isScreen true, which
                // updates only that row.
                rank = r;
                rid = id;
                showProgDialog();
                initNetData(true);
            }
        });
    }


    /**
     * 初始化请求跟数据
     * */
    private void initNetData(boolean isScreen) {
        // A full reload empties mList first; a sort reload (isScreen true) keeps the current rows
        // and replaces one of them.
        if(!isScreen){
            mList.clear();
        }
        Map<String,Object> params = new HashMap<>();
        params.put("type" ,type);
        params.put("dim" ,dim);
        params.put("starttime" ,starttime);
        params.put("endtime" ,endtime);
        // The search filter and rid are optional keys; the other five are always sent.
        if(isSearch){
            params.put("search" ,mSearchStr);
        }
        params.put("rank" ,rank);
        if(StringUtils.isNotNullOrEmpty(rid)){
            params.put("rid" ,rid);
        }

        Log.i("TAG" ,"请求参数：" + gson.toJson(params));
        Log.i("TAG" ,"请求链接：" + Api.TackList);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.TackList, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // The dismiss step is posted on every successful response, whatever its status, so
                // the dialog closes even when nothing is shown.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DISSMISS_DIALOG);
                    }
                }, 800);

                // Starts empty, so a non-200 status or null data gives an empty user list.
                List<UserListBean> userList = new ArrayList<>();
                TackListBean responseBean = gson.fromJson(response, TackListBean.class);
                if(responseBean.getStatus() == 200){
                    TackDataBean data = responseBean.getData();
                    if(StringUtils.isNotNull(data)){
                        //设置时长统计的头部统计数据
                        initNetDataTimeBanner(data);
                        //设置图表数据
                        if(StringUtils.isNotNull(data.getTotalList())){
                            llChartBanner.setVisibility(View.VISIBLE);
                            if(type == 1){
                                tvTitle.setText("人均每日使用时长");
                            }else{
                                tvTitle.setText("人均每日使用次数");
                            }
                            mChartItemAdapter.setNewData(data.getTotalList());
                        }else{
                            llChartBanner.setVisibility(View.GONE);
                        }
                        //设置列表组数据
                        userList = data.getUserList();
                    }
                }
                // Sort path: find the row with this rid in the new response, give it the rank
                // stored on the matching old row, and write it back at that row's index.
                if(isScreen){
                    List<MultiItemEntity> datas = mTrackListAdapter.getData();
                    int position = 0;
                    UserListBean bean = null;
                    for(UserListBean login : userList){
                        // If rid occurs more than once, the last match wins.
                        if(login.getRid().equals(rid)){
                            bean = login;
                        }
                    }
                    // Scans every adapter item, but only UserListBean items can match. position
                    // stays 0 if no old row has this rid.
                    for(int i=0 ; i<datas.size() ; i++){
                        MultiItemEntity data = datas.get(i);
                        if(data instanceof UserListBean){
                            UserListBean oldBean = (UserListBean) data;
                            if(oldBean.getRid().equals(rid)){
                                bean.setRank(oldBean.getRank());
                                position = i;
                            }
                        }
                    }
                    mTrackListAdapter.setData(position , bean);
                    mTrackListAdapter.notifyDataSetChanged();
                }else{
                    // Full reload path: the new rows are appended to the just-cleared mList and
                    // handed to the adapter.
                    mList.addAll(userList);
                    //更新主列表数据
                    mTrackListAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(String exception) {
                // Closes the dialog at once and shows the failure message; no delayed dismiss is
                // posted here.
                dissMissDialog();
                MyApp.getInstance().ShowToast(exception);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 时长统计头部的数据填充
     * */
    private void initNetDataTimeBanner(TackDataBean data) {
        // Expects at least two entries in alist: index 0 feeds the left total and index 1 the
        // right daily figure.
        if(type == 1){
            String timeLeft = data.getAlist().get(0).getValue();
            String timeRight = data.getAlist().get(1).getValue();

            // Finds the unit characters so they can be resized. For "12时30分5秒", 时 is at 2, 分 at 5
            // and 秒 at 7.
            int left_hour = timeLeft.indexOf("时");
            int left_minute = timeLeft.indexOf("分");
            int left_second = timeLeft.indexOf("秒");

            Spannable leftStrTime = new SpannableString(timeLeft);

            if(left_hour != -1){
                // Sets only the single unit character at that index to 15 dp; true means the size
                // is in density-independent pixels. In "12时30分5秒" this covers just 时 at [2,3).
                leftStrTime.setSpan(new AbsoluteSizeSpan(15, true), left_hour, left_hour+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(left_minute != -1){
                leftStrTime.setSpan(new AbsoluteSizeSpan(15, true), left_minute, left_minute+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(left_second != -1){
                leftStrTime.setSpan(new AbsoluteSizeSpan(15, true), left_second, left_second+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvTime.setText(leftStrTime);

            int right_hour = timeRight.indexOf("时");
            int right_minute = timeRight.indexOf("分");
            int right_second = timeRight.indexOf("秒");

            Spannable strTime = new SpannableString(timeRight);

            if(right_hour != -1){
                strTime.setSpan(new AbsoluteSizeSpan(15, true), right_hour, right_hour+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(right_minute != -1){
                strTime.setSpan(new AbsoluteSizeSpan(15, true), right_minute, right_minute+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(right_second != -1){
                strTime.setSpan(new AbsoluteSizeSpan(15, true), right_second, right_second+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tvRight.setText(strTime);
        }else if(type == 2){
            String timeLeft = data.getAlist().get(0).getValue();
            String timeRight = data.getAlist().get(1).getValue();

            // Count values have one unit character, 次, and only its first occurrence is resized.
            int left_time = timeLeft.indexOf("次");

            Spannable leftStrTime = new SpannableString(timeLeft);

            if(left_time != -1){
                leftStrTime.setSpan(new AbsoluteSizeSpan(15, true), left_time, left_time+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvTime.setText(leftStrTime);

            int right_time = timeRight.indexOf("次");

            Spannable right_time_str = new SpannableString(timeRight);

            if(right_time != -1){
                right_time_str.setSpan(new AbsoluteSizeSpan(15, true), right_time, right_time+1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tvRight.setText(right_time_str);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        Log.i("TAG" ,"获取具体位置：" + tab.getPosition());
        // The tab position maps to dim by adding one, so tab 2 ("按部门") gives dim 3.
        int dim_tmp = tab.getPosition() + 1;
        // Reselecting the current dimension does nothing; only a real change reloads.
        if(dim_tmp != dim){
            //以下三个条件是切换筛选条件时，顶部搜索框的内容改变
            isSearch = false;
            llEdt.setVisibility(View.GONE);
            relNull.setVisibility(View.VISIBLE);

            KeyBoardUtils.closeKeybord(edtSearch,getAttachActivity());
            dim = dim_tmp;
            showProgDialog();
            // The reload is deferred by 1 second through HANDLER_UI and runs as a full reload.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(HANDLER_UI);
                }
            } , 1000);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @OnClick({R.id.tv_show_sele_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_sele_time:
                // Offers week, month, term and year ranges, and passes the loaded weeks for the
                // week tab.
                List<String> list = new ArrayList<>();
                list.add("周");
                list.add("月");
                list.add("学期");
                list.add("年");
                new TimePickerTabDialog.Builder(getAttachActivity()).setList(list).setWeekList(weekList).setListener(new TimePickerTabDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String start, String end, String timeStr) {
                        // The chosen range replaces both dates and the label, then the list
                        // reloads from scratch with the other filters kept.
                        starttime = start;
                        endtime = end;
                        tvShowSeleTime.setText(timeStr);
                        showProgDialog();
                        initNetData(false);
                    }
                }).show();
                break;
        }
    }
}
