/*
 * Shows a paged history list whose kind comes from the type extra, loads pages through the
 * presenter and opens a detail or editor screen for the tapped row. initView reads the extras,
 * picks one of two adapters and requests page 1. The presenter answers through setHistoryData or
 * setFilterHistoryData, which replace the list on page 1, append on later pages and advance
 * pageNum only after a full page. Load-more, tab switches, searches and filter choices all go back
 * to the presenter through the shared pageNum, parentChargeTab and searchText fields, and a
 * successful duty close reloads from page 1.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.popuwindow.HistoryFilterWindow;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMinutesActivity;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.ParentMettingDetailAty;
import com.welvenia.homeschool.mvp.mailBox.IGeneralHistoryContract;
import com.welvenia.homeschool.mvp.mailBox.adapter.GeneralHistoryAdp;
import com.welvenia.homeschool.mvp.mailBox.adapter.GeneralHistoryFilterAdp;
import com.welvenia.homeschool.mvp.mailBox.bean.FilterHistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryFilterBean;
import com.welvenia.homeschool.mvp.mailBox.presenter.GeneralHistoryPresenter;
import com.welvenia.homeschool.mvp.notice.view.ParentNoticeDetailAty;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.parents_charging.view.EducationalExpDetailAty;
import com.welvenia.homeschool.mvp.parents_charging.view.ParentChargingDetailAty;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Module:   GeneralHistoryAty
 * <p>
 * Description: 历史记录
 */
@Route(path = "/homeschool/mailBox/GeneralHistoryAty", name = "历史记录")
public class GeneralHistoryAty extends BaseActivity<IGeneralHistoryContract.Presenter> implements IGeneralHistoryContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        XTabLayout.OnTabSelectedListener, HistoryFilterWindow.OnFilterClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Plain-list adapter, created for every type except interview_history; it stays null for that
     * type.
     */
    private GeneralHistoryAdp adapter;
    /**
     * Filter-list adapter, created only for interview_history and null otherwise.
     */
    private GeneralHistoryFilterAdp filterAdp;

    private String type;
    private String title;
    /**
     * Page number to request next; reset to 1 whenever the list must be replaced, and raised only
     * by the setters when a full page arrives.
     */
    private int pageNum = 1;
    /**
     * Rows per page; a reply shorter than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Selected tab for parent_charge_history: 0 is the publish tab and 1 the experience tab, in
     * the order initView adds them. It picks both the query type and which id a detail click
     * passes.
     */
    private int parentChargeTab;

    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.et_tips)
    EditText etTips;

    /**
     * Passed unchanged to every getHistoryData call; 0 when the extras lack hisType.
     */
    private int hisType;
    private HistoryFilterWindow filterWindow;
    List<HistoryBean> allHistoryData = new ArrayList<>();
    List<HistoryFilterBean> allFilterHisData = new ArrayList<>();

    String searchText = ""; //输入框搜索文本
    boolean switchTab;
    boolean empty;
    boolean mHasMore;

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.aty_general_history;
    }

    @Override
    protected void initView() {
        super.initView();
        pageNum = 1;
        // Top-level extras are used when they contain type; otherwise the nested bundle extra is
        // read instead. Any missing key falls back to an empty string or 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        title = bundle != null && bundle.containsKey("title") ? bundle.getString("title") : "";
        type = bundle != null && bundle.containsKey("type") ? bundle.getString("type") : "";
        hisType = bundle != null && bundle.containsKey("hisType")  ? bundle.getInt("hisType") : 0;
        initTitle();

        // Only parent_charge_history gets the two tabs, and only interview_history gets the search
        // bar with its editor listener.
        if ("parent_charge_history".equals(type)) {
            xtabLayout.setVisibility(View.VISIBLE);
            xtabLayout.addTab(xtabLayout.newTab().setText("发布记录"));
            xtabLayout.addTab(xtabLayout.newTab().setText("心得记录"));
            xtabLayout.addOnTabSelectedListener(this);
        } else if ("interview_history".equals(type)) {
            llTopSearch.setVisibility(View.VISIBLE);
            etTips.setOnEditorActionListener(this);
        }

        // The adapter made here must match the setter the presenter calls: setFilterHistoryData
        // uses filterAdp and setHistoryData uses adapter, and only one of the two exists.
        if ("interview_history".equals(type)) {
            initFilterAdapter();
        } else {
            initAdapter();
        }
        // pageNum is 1 here, so the first reply goes through the replace branch of the setter.
        requestData(pageNum, pageSize);
    }

    @Override
    protected IGeneralHistoryContract.Presenter setPresenter() {
        return new GeneralHistoryPresenter();
    }

    private void requestData(int pageNum, int pageSize) {
        // Parent charge history starts on the publish tab (position 0); later pages follow the
        // selected tab.
        if ("parent_charge_history".equals(type)) {           //家长收费管理_发布记录
            mPresenter.getHistoryData(parentChargeTab == 1 ? "parent_charge_exp_history" : "parent_charge_publish_history", hisType, pageNum, pageSize);
        } else if ("interview_history".equals(type)) {        //晤谈历史记录
            // Search text is added only when non-empty. It is kept from the last IME search, so
            // load-more pages carry the same search.
            FilterHistoryBean bean = new FilterHistoryBean();
            bean.setPage(pageNum);
            bean.setSize(pageSize);
            if (!TextUtils.isEmpty(searchText)) {
                bean.setSearch(searchText);
            }
            mPresenter.getFilterHistoryData("interview_history", bean);
        } else {
            // Every other type is sent as the query type itself.
            mPresenter.getHistoryData(type, hisType, pageNum, pageSize);
        }
    }

    /**
     * Both adapter setups share the same row layout and a 16dp item gap converted to pixels. Both
     * route load-more and click events back to this activity.
     */
    private void initAdapter() {
        adapter = new GeneralHistoryAdp(R.layout.adp_homeschool_general_history, allHistoryData);
        adapter.setHistoryType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void initFilterAdapter() {
        filterAdp = new GeneralHistoryFilterAdp(R.layout.adp_homeschool_general_history, allFilterHisData);
        filterAdp.setHistoryType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(filterAdp);
        filterAdp.setOnLoadMoreListener(this);
        filterAdp.setOnItemClickListener(this);
        filterAdp.setOnItemChildClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headlayout = new HeadLayoutModel(this);
        headlayout.setTitle(title);
        headlayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Only the seat adjustment history changes the background of the top layout.
        if ("seat_adjust_history".equals(type)) {
            classFindLayout.setBackgroundColor(getResources().getColor(R.color.assist_bg3_color));
        }
    }

    @Override
    public void setHistoryData(List<HistoryBean> list) {
        // A null list counts as empty. Example with pageSize 10: page 1 returns 10 rows, so the
        // list is replaced, loadMoreComplete runs and pageNum becomes 2. Page 2 then returns 4
        // rows, which are appended, and loadMoreEnd(false) stops paging without advancing pageNum.
        int length = list == null ? 0 : list.size();
        if (pageNum == 1) {
            adapter.setNewData(list);
            // The empty view is toggled only on page 1; an empty later page leaves the shown list
            // in place.
            if (length == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            if (length > 0) {
                adapter.addData(list);
            }
        }
        if (length < pageSize) {
            adapter.loadMoreEnd(pageNum == 1); //首页数据不足时隐藏加载更多视图
        } else {
            adapter.loadMoreComplete();
            // pageNum moves only after a full page has arrived, so the next load-more asks for the
            // following page.
            pageNum++;
        }
    }

    @Override
    public void setFilterHistoryData(List<HistoryFilterBean> list) {
        // Follows the same paging rules as setHistoryData, applied to the filter adapter for
        // interview_history.
        int length = list == null ? 0 : list.size();
        if (pageNum == 1) {
            filterAdp.setNewData(list);
            if (length == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            if (length > 0) {
                filterAdp.addData(list);
            }
        }
        if (length < pageSize) {
            filterAdp.loadMoreEnd(pageNum == 1); //首页数据不足时隐藏加载更多视图
        } else {
            filterAdp.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Result of closeClassDuty: on success the list reloads from page 1, and on failure the given
     * message is shown as a toast.
     */
    @Override
    public void closeCallBack(boolean isSuccess, String msg) {
        if (isSuccess) {
            pageNum = 1;
            requestData(pageNum, pageSize);
        } else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }


    /**
     * Called by the adapter when the list reaches its load-more footer; it requests the page held
     * in pageNum, which the setters have already advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(pageNum, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from the adapter that was clicked; each type branch below decides which child
        // view acts and what it passes on.
        List<HistoryBean> list = adapter.getData();
        int childViewId = view.getId();
        Bundle bundle = new Bundle();
        HistoryBean bean = list.get(position);
        if ("seat_adjust_history".equals(type)) {
            if (childViewId == R.id.tv_view_detail && StringUtils.isNotNull(list)) {
                // The previous seat rid is the rid of the row below the clicked one, or empty for
                // the last row. With three rows, clicking position 0 passes the rid of row 1, and
                // clicking position 2 passes an empty string.
                String previousSeatRid = "";
                if (position != list.size() - 1) {
                    previousSeatRid = list.get(position + 1).rid;
                }
                bundle.putString("seat_history_rid", bean.rid);
                bundle.putString("seat_type", "seat_history");
                bundle.putString("seat_history_previous_rid", previousSeatRid);
                // Started for a result with request code 1.
                ARouterHelper.getInstance().build(this, "/studentModule/seat/SeatingChartTempAty", bundle, 1);
            }
        } else if ("letter_history".equals(type)) {
            if (childViewId == R.id.tv_view_detail && StringUtils.isNotNull(list)) {
                // Passes the row's rid to the letter detail screen.
                LetterDetailAty.startDetail(GeneralHistoryAty.this, bean.rid, 1120);
            }
        } else if ("parent_bulletin_history".equals(type)) {   //家长端-家校通公告历史
            if (childViewId == R.id.tv_view_detail) {
                bundle.putString("rid", bean.rid);
                bundle.putInt("queryType", 2);
                NewIntentUtil.ParamtoNewActivity(this, ParentNoticeDetailAty.class, bundle);
            }
        } else if ("parent_experience_history".equals(type)) {   //家长端-教育心得历史
            if (childViewId == R.id.tv_view_detail) {
                bundle.putString("aid", bean.aid);
                NewIntentUtil.ParamtoNewActivity(this, EducationalExpDetailAty.class, bundle);
            }
        } else if ("parent_charge_history".equals(type)) {     //家长收费管理
            if (childViewId == R.id.tv_view_detail) {
                // Publish-tab rows pass their aid and experience-tab rows pass their rid, both
                // under the aid key of the same detail screen.
                if (parentChargeTab == 0) {
                    bundle.putString("aid", bean.aid);
                    NewIntentUtil.ParamtoNewActivity(this, ParentChargingDetailAty.class, bundle);
                } else {
                    bundle.putString("aid", bean.rid);
                    NewIntentUtil.ParamtoNewActivity(this, ParentChargingDetailAty.class, bundle);
                }
            }
        } else if ("interview_history".equals(type)) {         //晤谈记录
            if (childViewId == R.id.tv_view_detail) {
                adapter.getData();
                bundle.putString("rid", bean.rid);
            }
        } else if ("parent_publicity_bulletin_history".equals(type)) {  //家长端-家校宣传栏历史记录
            if (childViewId == R.id.tv_view_detail) {

            }
        } else if ("duty_history".equals(type)) {
            if (childViewId == R.id.tv_show_detail) { //查看详情
                if ("1".equals(bean.htype)) {

                } else if ("2".equals(bean.htype)) {

                }
            } else if (childViewId == R.id.tv_edit) { //编辑

            } else if (childViewId == R.id.tv_close) { //关闭
                // Closing needs confirmation: only the left button calls closeClassDuty with the
                // row's rid, and its result returns through closeCallBack. The right button does
                // nothing here.
                new SimpleDialog.Builder(this).setWidth(0.7f)
                        .setContent("关闭值日安排，值日通知将停止\n一旦关闭，不可恢复，请谨慎操作", R.color.black)
                        .setBotmLeftRightTxt("确认关闭", "还需继续值日")
                        .setAction(new SimpleDialog.SimpleActionCallBack() {
                            @Override
                            public void leftAction() {
                                mPresenter.closeClassDuty(bean.rid);
                            }

                            @Override
                            public void rightAction() {

                            }
                        }).show();
            }
        } else if ("partent_meeting".equals(type)) { //家长端 家长会历史记录页面
            // This branch checks no child view id, so any child click on a meeting row navigates.
            // State 3 opens the minutes detail and state 12 the minutes editor, both for a result
            // with request code 1; any other state opens the meeting detail with the row's mid and
            // state.
            HistoryBean historyBean = list.get(position);
            bundle.putString("meetingId", historyBean.mid);
            int stateRight = historyBean.state;
            bundle.putInt("state", historyBean.state);

            if (stateRight == 3) {//去详情
                bundle.putInt("isPublish", 1);
                bundle.putInt("pageType", 1);
                bundle.putInt("stype", historyBean.stype);
                NewIntentUtil.haveResultNewActivity(GeneralHistoryAty.this, MeetingMinutesDetailAty.class, 1, bundle);
            } else if (stateRight == 12) { // 去编辑界面
                bundle.putInt("isPublish", 0);
                bundle.putInt("pageType", 2);
                NewIntentUtil.haveResultNewActivity(GeneralHistoryAty.this, MeetingMinutesActivity.class, 1, bundle);
            } else {
                ParentMettingDetailAty.startAty(GeneralHistoryAty.this, historyBean.mid,stateRight);
            }

        }
    }

    /**
     * Resets paging before the query so the new tab's first page replaces the old tab's rows. The
     * tab is stored so that later load-more pages and detail clicks use it.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        switchTab = true;
        pageNum = 1;
        parentChargeTab = position;
        queryTabData(position);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    /**
     * Mirrors the parent_charge_history branch of requestData, using a fixed size of 10 that
     * equals pageSize.
     */
    private void queryTabData(int position) {
        if (position == 0) {
            mPresenter.getHistoryData("parent_charge_publish_history", hisType, pageNum, 10);
        } else {
            mPresenter.getHistoryData("parent_charge_exp_history", hisType, pageNum, 10);
        }
    }

    /**
     * The funnel registers this activity as the filter listener and shows the filter popup
     * anchored at the funnel; choices return through onSendFilterContent. A click on the search
     * bar only logs the trimmed text.
     */
    @OnClick({R.id.iv_funnel, R.id.ll_top_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_funnel) {
            filterWindow.setOnFilterClickListener(this);
            filterWindow.showPopWindow(view);
        } else if (id == R.id.ll_top_search) {
            YLWLog.e("trim:" + etTips.getText().toString().trim());
        }
    }

    /**
     * On the IME search action, the text is saved in searchText, paging restarts at 1 and page 1
     * is queried. The reply then replaces the list, and later pages keep the search. The search
     * action returns false, leaving the editor's default handling in place, while every other
     * action returns true and is consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:   //搜索按钮，对应的是android:imeOptions="actionSearch"
                searchText = etTips.getText().toString();
                FilterHistoryBean bean = new FilterHistoryBean();
                pageNum = 1;
                bean.setPage(pageNum);
                bean.setSize(10);
                bean.setSearch(searchText);
                YLWLog.e("返回参数：" + new Gson().toJson(bean));
                mPresenter.getFilterHistoryData("interview_history", bean);
                break;
            default:
                return true;
        }
        return false;
    }

    /**
     * 选择筛选条件传递过来的值
     */
    @Override
    public void onSendFilterContent(String start, String end, String content, String unit, String status) {
        // Marks the funnel with the red-dot image, then queries page 1 with the chosen start, end
        // and status, so the reply replaces the list. An empty status becomes 0, and a non-numeric
        // one makes Integer.valueOf throw NumberFormatException. The search text is not put in
        // this request.
        ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
        FilterHistoryBean bean = new FilterHistoryBean();
        bean.setStart(start);
        bean.setEnd(end);
        bean.setStatus(TextUtils.isEmpty(status) ? 0 : Integer.valueOf(status));
        pageNum = 1;
        bean.setPage(1);
        bean.setSize(10);
        YLWLog.e("返回参数：" + new Gson().toJson(bean));
        mPresenter.getFilterHistoryData("interview_history", bean);
    }
}
