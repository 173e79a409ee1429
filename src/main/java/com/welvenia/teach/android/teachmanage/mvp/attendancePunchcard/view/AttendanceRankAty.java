/*
 * Shows a ranking of attendance records for one of six record kinds, filtered by year, and opens a
 * per-person statistics screen when a row is tapped. The launch arguments arrive in a Bundle, and
 * initView reads them, builds the kind row, the year row and the result list, then sends the first
 * query. Each tap on a kind or a year updates the shared filter fields (type, startTime, endTime,
 * tabType, currentYear) and queries again through the presenter. The presenter's answer comes back
 * in setAttendanceRankList. A row tap reads whatever those fields hold after the last filter
 * change.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceRankContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceRankAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.RankTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.RankTypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RankTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.YearBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceRankPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.TopSmoothScroller;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  考勤排名
 */
public class AttendanceRankAty extends BaseActivity<IAttendanceRankContract.Presenter> implements IAttendanceRankContract.View{

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private AttendanceRankAdp rankAdp;

    /**
     * Labels for the kind row; an index here is the same number as type, so tapping position 3
     * sets type to 3 and sends it as the "type" parameter.
     */
    String[] title = {"迟到", "早退", "缺卡", "旷工", "请假", "加班"};
    /**
     * Compared with "personal_attendance_rank" to choose showme=1 in the query and to put the
     * caller's own rows first in the result; it is also handed to the rank adapter.
     */
    private String pageType = "";
    private int type;//考勤类型 0迟到，1早退，2缺卡，3旷工，4请假,5加班
    /**
     * 0 is the all-years entry, 1 the current year, and so on backward; the value is forwarded to
     * the statistics screen.
     */
    int tabType;//年份的下标
    /**
     * Both stay empty for all years and are then left out of the query; otherwise they span one
     * calendar year, from Y-01-01 to Y-12-31.
     */
    String startTime = "";
    String endTime = "";
    private String departid =  "";
    /**
     * Set from type by setSoreStatisticsType, which must run whenever type changes so that a row
     * tap opens statistics for the current kind.
     */
    private int jumpSoreStatisticsType;//跳转到分数统计是的类型
    /**
     * Starts as the current year even though the all-years tab is the one selected first; a year
     * tap sets it to that year, or to "-1" for all years.
     */
    private String currentYear = "";//当前查询的年份
    private String userid = "";//用户id

    /**
     * Packs the arguments under the keys initView reads back; filterType becomes the initially
     * selected kind, and a value outside 0 to 5 leaves jumpSoreStatisticsType at its default 0.
     */
    public static void startAttendanceRankAty(Context activity, String pageType, int filterType, String departid, String userid){
        Bundle bundle = new Bundle();
        bundle.putString("pageType",pageType);
        bundle.putInt("type",filterType);
        bundle.putString("departid",departid);
        bundle.putString("userid",userid);
        NewIntentUtil.ParamtoNewActivity(activity, AttendanceRankAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_rank;
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the Bundle stored under the "bundle" extra; its keys are the ones written by
        // startAttendanceRankAty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        pageType = bundle.getString("pageType");
        type = bundle.getInt("type");
        // Derives the jump type before any row can be tapped.
        setSoreStatisticsType(type);
        departid = bundle.getString("departid");
        userid = bundle.getString("userid");
        initTitle();
        initAdp();
        // The result adapter must exist before queryNetwork, because the answer is shown through
        // rankAdp in setData.
        initRankAdp();
        queryNetwork();
    }

    private void queryNetwork() {
        Map<String,Object> params = new HashMap<>();
        // With pageType "personal_attendance_rank" this sends showme=1; any other page type sends
        // 0.
        params.put("showme", "personal_attendance_rank".equals(pageType)?1:0);
        // departid is always sent, as an empty string when absent, while the date range and userid
        // are added only when non-empty.
        params.put("departid",TextUtils.isEmpty(departid)?"":departid);
        params.put("type",type);
        if(!TextUtils.isEmpty(startTime))
            params.put("starttime",startTime);
        if(!TextUtils.isEmpty(endTime))
            params.put("endtime",endTime);
        if(!TextUtils.isEmpty(userid))
            params.put("userid",userid);
        YLWLog.d("参数：" + new Gson().toJson(params));
        // The indicator is closed in setAttendanceRankList through super.hideLoading(), because
        // this class's own hideLoading does nothing.
        showLoading("");
        mPresenter.getAttendanceRankList(params);
    }

    private void initRankAdp() {
        // Starts with no rows; setData fills it after each query.
        rankAdp = new AttendanceRankAdp(null);
        rankAdp.setType(pageType);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(rankAdp);
        rankAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the statistics screen for the tapped person with the filter values
                // currently held in the fields, so it reflects the last chosen year and kind.
                AttendanceRankBean item = (AttendanceRankBean) adapter.getItem(position);
                AllSchoolSoreStatisticsAty.startAty(AttendanceRankAty.this,"attendance_sore_statistics",4,
                        currentYear,
                        startTime,
                        endTime,
                        (TextUtils.isEmpty(departid)?"":departid),
                        item.userid,
                        jumpSoreStatisticsType,
                        0,
						tabType,
                        item.username,
                        item.userimg);
            }
        });
    }

    private void initAdp() {
        List<YearBean> tab = new ArrayList<>();
        // Builds the year row: index 0 is an all-years entry with year -1 that starts selected,
        // followed by each year from the current one down to 2017, so a current year N gives N -
        // 2016 + 1 entries.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        currentYear = year + "";
        tab.add(new YearBean(-1,"所有年份",true));
        while (year >= 2017){
            tab.add(new YearBean(year, year+"年", false));
            year --;
        }
        RankTabAdp tabAdp = new RankTabAdp(tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(this, 22), 0));
        rvTab.setAdapter(tabAdp);
        tabAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YearBean item = (YearBean) adapter.getItem(position);
                // currentYear is updated before the view id is checked, so it becomes "-1" when
                // the all-years entry is tapped.
                currentYear = item.year + "";
                switch (view.getId()){
                    case R.id.tv_tab:
                        // All years clears the range, so queryNetwork omits starttime and endtime.
                        if(item.year==-1){
                            startTime = "";
                            endTime = "";
                        }else{
                            startTime = item.year + "-01-01";
                            endTime = item.year + "-12-31";
                        }
                        // The position is stored rather than the year, so tabType 0 always means
                        // all years.
                        tabType = position;
                        tabAdp.setSelectPosition(position);
                        // The query reads startTime and endTime, so both are set before it runs.
                        queryNetwork();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        List<RankTypeBean> rankTypes = new ArrayList<>();
        // One kind entry per title, in title order, so a list position equals the type code.
        for (int i = 0; i < title.length; i++) {
            RankTypeBean rankTypeBean = new RankTypeBean();
            rankTypeBean.title = title[i];
            rankTypes.add(rankTypeBean);
        }
        RankTypeAdp typeAdp = new RankTypeAdp(rankTypes);
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvType.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(this, 7), 0));
        typeAdp.setSelectPosition(type);
        rvType.setAdapter(typeAdp);
        //滚动到目标下标
        TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
        // TopSmoothScroller targets the kind passed at launch, so that entry is scrolled into view
        // in the horizontal row.
        smoothScroller.setTargetPosition(type);
        rvType.getLayoutManager().startSmoothScroll(smoothScroller);

        typeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_type:
                        // type and its jump type are set before queryNetwork, which sends the new
                        // type.
                        type = position;
                        setSoreStatisticsType(type);
                        queryNetwork();
                        typeAdp.setSelectPosition(position);
                        typeAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * 设置对应分数统计的类型
     */
    private void setSoreStatisticsType(int type) {
        // Maps a kind index to the code for the statistics screen: 0 and 1 keep their value, 2
        // becomes 5, 3 becomes 2, 4 becomes 6 and 5 becomes 12; any other value leaves the
        // previous code unchanged.
        switch (type) {
            case 0://迟到
                jumpSoreStatisticsType = 0;
                break;
            case 1://早退
                jumpSoreStatisticsType = 1;
                break;
            case 2://缺卡
                jumpSoreStatisticsType = 5;
                break;
            case 3://旷工
                jumpSoreStatisticsType = 2;
                break;
            case 4://请假
                jumpSoreStatisticsType = 6;
                break;
            case 5://加班
                jumpSoreStatisticsType = 12;
                break;
        }
    }

    /**
     * 设置标题栏
     */
    private void initTitle() {
        // Recolors the header with a main-color background, white title text and a white back
        // arrow.
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setRlHeadBg(R.color.main_color);
        ((TextView) findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.white));
        ((ImageButton) findViewById(R.id.ib_back)).setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_small_left_ffffff_25_25));
        headLayout.setTitle(getString(R.string.teach_str_attendance_rank));
    }

    /**
     * Left empty, so a call to this view's hideLoading does not close the indicator;
     * setAttendanceRankList closes it through the super call.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    protected IAttendanceRankContract.Presenter setPresenter() {
        return new AttendanceRankPresenter();
    }

    @Override
    public void setAttendanceRankList(AttendanceRankData data) {
        List<AttendanceRankBean> ranklist = data.ranklist;
        List<AttendanceRankBean> showmelist = data.showmelist;
        // On the personal page, when both lists pass the check, the caller's showmelist rows come
        // first and the ranking follows, so 1 own row and 10 ranked rows give 11 rows; addAll
        // appends into showmelist itself, and in every other case only ranklist is shown.
        if("personal_attendance_rank".equals(pageType)&&StringUtils.isNotNull(showmelist)&&StringUtils.isNotNull(ranklist)){
            showmelist.addAll(ranklist);
            setData(showmelist);
        }else{
            setData(ranklist);
        }
        // Closes the indicator opened in queryNetwork once the rows are set.
        super.hideLoading();
    }

    public  void setData(List<AttendanceRankBean> data){
        // When the list fails the check, the no-data layout replaces the list, and the adapter
        // keeps its earlier rows, hidden.
        if(StringUtils.isNotNull(data)){
            setNoDataVisibility(false);
            rankAdp.setNewData(data);
        }else{
            setNoDataVisibility(true);
        }
    }

    private void setNoDataVisibility(boolean visibility) {
        // The two views are always toggled opposite each other.
        llNoData.setVisibility(visibility?View.VISIBLE:View.GONE);
        rvData.setVisibility(visibility?View.GONE:View.VISIBLE);
    }
}
