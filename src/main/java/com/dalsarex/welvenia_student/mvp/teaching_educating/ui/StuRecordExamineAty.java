/*
 * Screen for a student-side inspection history that shows, in one paged list, either the user's
 * own records or the items waiting for their handling. initView reads the record type from the
 * launching intent, sets the title, builds the adapter and asks the presenter for the two tab
 * counts. The date switcher, the search box, the tab clicks and HandleEvent each reset mPage to 1
 * and call requestRecord or requestDealWith, depending on typeExamine. The presenter answers
 * through checkNumCallback, checkHistoryCallback and dealwithListCallback, which share mList,
 * mPage and mHasMore with onLoadMoreRequested to append further pages. Item clicks open detail
 * screens chosen by the row's bean type and fields.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.ui.Stu_AdminInspectStatisticAty;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui.Stu_ExamineSeeStatisticActivity;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.ui.Stu_FunctionStatisticAty;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui.Stu_PerforStatisticAty;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IStuRecordExamineContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuHandleBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.events.HandleEvent;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuRecordExaminePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view, the adapter's load-more listener and the date switcher's listener,
 * so all three kinds of callback land on this one object and drive the same request methods.
 */
public class StuRecordExamineAty extends BaseActivity<IStuRecordExamineContract.Presenter> implements IStuRecordExamineContract.View, BaseQuickAdapter.RequestLoadMoreListener,DateSwitcherView.OnDateItemCheckListener {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_trangle)
    ImageView imgTrangle;
    @BindView(R.id.tv_month_value)
    TextView tvMonthValue;
    @BindView(R.id.img_trangle_month)
    ImageView imgTrangleMonth;
    @BindView(R.id.cl_month)
    ConstraintLayout clMonth;
    @BindView(R.id.tv_week_value)
    TextView tvWeekValue;
    @BindView(R.id.img_trangle_week)
    ImageView imgTrangleWeek;
    @BindView(R.id.cl_week)
    ConstraintLayout clWeek;
    @BindView(R.id.cl_term)
    ConstraintLayout clTerm;
    @BindView(R.id.tv_term_value)
    TextView tvTermValue;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left_key)
    TextView tvLeftKey;
    @BindView(R.id.tv_my_check_num)
    TextView tvMyCheckNum;
    @BindView(R.id.ll_tab_left)
    LinearLayout ll_tab_left;
    @BindView(R.id.tv_right_key)
    TextView tvRightKey;
    @BindView(R.id.tv_my_handle_num)
    TextView tvMyHandleNum;
    @BindView(R.id.ll_tab_right)
    LinearLayout ll_tab_right;
    @BindView(R.id.tv_see_statistic)
    TextView tvSeeStatistic;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.classFindLayout)
    LinearLayout classFindLayout;
    @BindView(R.id.date_switcher)
    DateSwitcherView dateSwicher;
    /**
     * mPage is the next page to request: it is reset to 1 before each fresh load and advanced only
     * after a non-empty page arrives. mPageSize is both the requested size and the test for more
     * pages. mRecordType comes from the intent and defaults to -1, which matches no title or
     * statistics branch.
     */
    private int mPage = 1, mPageSize = 10, mRecordType;
    /**
     * The start and end strings go with every request and are overwritten whenever the date
     * switcher reports a new range; searchKey holds the current search text, and empty means no
     * filter.
     */
    private String mStime = "2020-12-14", mEtime = "2020-12-20", searchKey = "";
    private int typeExamine = 0; //0-记录 1-待我处理


    /**
     * Backing list given to the adapter. It is replaced by a new list when page 1 arrives and
     * appended to for later pages, and it holds record rows or pending rows depending on the
     * active tab.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    private ExRecordAdp mMRecordAdapter;
    private List<ExRecordBean> mRecordBeanList;
    private List<MyHandleExmineBean> mHandleExmineBeanList;
    /**
     * True when the last page came back full, meaning exactly mPageSize rows; onLoadMoreRequested
     * reads it to choose between another request and ending load-more.
     */
    private boolean mHasMore;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_recordexamine;
    }

    @Override
    protected IStuRecordExamineContract.Presenter setPresenter() { return new StuRecordExaminePresenter();  }


    @Override
    protected void initView() {
        super.initView();
        // Read before initTitle and requestHandleData, because both branch on this type or send
        // it.
        mRecordType = getIntent().getIntExtra("record", -1);
        initTitle();
        initRecordAdapter();
        // initView itself requests no list rows; list loads come from the date, search, tab and
        // event paths.
        requestHandleData();
        date_type = 1;
        initSwitchTimeTab();
        // Every edit restarts paging with the current text as the filter, for whichever tab is
        // active; an emptied box shows unfiltered rows again and hides the clear icon.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches reset mPage to 1, so the callback treats the answer as a first
                // page and replaces mList instead of appending to it.
                String str = etSearch.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
                    mPage = 1;
                      if (typeExamine == 0) {
                          requestRecord();
                      } else {
                          requestDealWith();
                      }
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPage = 1;
                    searchKey = str;
                    if (typeExamine == 0) {
                        requestRecord();
                    } else {
                        requestDealWith();
                    }
                }
            }
        });
    }

    private void initRecordAdapter() {
        mMRecordAdapter = new ExRecordAdp(null);
        // Only the footer view is attached here; the load-more listener is registered later, in a
        // list callback, once a first page comes back full.
        mMRecordAdapter.setLoadMoreView(new CustomLoadMoreView());
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(mMRecordAdapter);
        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that arrive too close together, so a double tap does not open the
                // same detail screen twice.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // Rows are told apart by bean class, because the adapter holds either record beans
                // or pending beans depending on the tab.
                Object o = mMRecordAdapter.getItem(position);
                if(o instanceof ExRecordBean){
                    ExRecordBean exRecordBean = (ExRecordBean) o;
                    if(exRecordBean == null){
                        return;
                    }
                        if (view.getId() == R.id.tv_detail_two) {
                            // Record rows open one of three screens. Category 0 goes to
                            // ExamDetailAty with the record id and fixed defaults. Otherwise,
                            // detail type 1 routes to the approval screen with the id under rid
                            // and empty fid, taskid and pid, and any other type routes to the
                            // multi-check screen with the id under cid.
                            if (exRecordBean.getDcategory() == 0) {

                                ExamDetailAty.startDetail(StuRecordExamineAty.this,  exRecordBean.getCid(), "0", "0", "0", 0, "0", 2);

                            } else {
                                if (exRecordBean.getDtype() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("rid",exRecordBean.getCid());
                                    bundle.putString("fid","");
                                    bundle.putString("taskid","");
                                    bundle.putString("pid","");
                                    bundle.putInt("type",2);
                                    ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckApproveAty",bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("cid",exRecordBean.getCid());
                                    ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckMultiAty",bundle);
                                }
                            }
                        }
                }else if(o instanceof MyHandleExmineBean){
                    // Pending rows react only to their detail area and pass both the record id and
                    // the score id to the particulars screen.
                    if (view.getId() == R.id.ll_detail) {
                        MyHandleExmineBean myHandleExmineBean = (MyHandleExmineBean) o;
                        Intent intent = new Intent(StuRecordExamineAty.this, CheckRegistrationParticularsAty.class);
                        intent.putExtra("cid", myHandleExmineBean.getCid());
                        intent.putExtra("scoreid", myHandleExmineBean.getScoreid());
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Puts the header into the state that matches date_type 1 and typeExamine 0: the term tab is
     * highlighted with its marker and the left tab is selected. The title depends on the record
     * type; 5 and 6 share one title, and any other value leaves the title as the layout sets it.
     */
    private void initTitle() {
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);

        ll_tab_left.setSelected(true);
        tvLeftKey.setSelected(true);
        tvMyCheckNum.setSelected(true);
        ll_tab_right.setSelected(false);
        tvMyHandleNum.setSelected(false);
        tvRightKey.setSelected(false);
        if (mRecordType == 2) {
            tvTitle.setText("职能检查记录");
        } else if (mRecordType == 1) {
            tvTitle.setText("班级自治记录");
        } else if (mRecordType == 3) {
            tvTitle.setText("行政检查记录");
        } else if(mRecordType == 6 ||mRecordType == 5){ //表现登记历史
            tvTitle.setText("表现登记历史");
        }

    }

    /**
     * Asks for the two tab counts for the current range; unlike the list requests, it sends
     * mRecordType unchanged, including 6.
     */
    private void requestHandleData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mRecordType);
        map.put("start", mStime);
        map.put("end", mEtime);
        mPresenter.getCheckNum(map);
    }





    private void requestRecord() {
        Map<String, Object> map = new HashMap<>();
        // Type 6 is sent to the server as 5, so both share one list; every other type goes through
        // unchanged.
        if (mRecordType != 6) {
            map.put("type", mRecordType);
        }else{
            map.put("type", 5);
        }
        map.put("start", mStime);
        map.put("end", mEtime);
        map.put("search", searchKey);
        map.put("page", mPage);
        map.put("size", mPageSize);
        mPresenter.checkHistory(map);
    }

    // 待我处理列表
    private void requestDealWith() {
        // Sends the same parameters as requestRecord plus an empty userid, to the pending-list
        // endpoint; the answer arrives in dealwithListCallback.
        Map<String, Object> map = new HashMap<>();
        if (mRecordType != 6) {
            map.put("type", mRecordType);
        }else{
            map.put("type", 5);
        }
        map.put("start", mStime);
        map.put("end", mEtime);
        map.put("search", searchKey);
        map.put("userid", "");
        map.put("page", mPage);
        map.put("size", mPageSize);

        mPresenter.dealwithList(map);
    }

    @Override
    public void checkNumCallback(BaseResponse<StuHandleBean> response) {
        if (response.status == 200) {
            StuHandleBean data = response.data;
            tvMyCheckNum.setText("" + data.getCnum());
            tvMyHandleNum.setText("" + data.getAnum());
        } else {
            if(TextUtils.isEmpty(response.msg)){
                MyApp.getInstance().ShowToast("网络异常");
            }else{
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void checkHistoryCallback(BaseResponse<List<ExRecordBean>> response) {
        if (response.status == 200) {
            mRecordBeanList = response.data;
            // A null or empty list counts as no data, via StringUtils.isNotNull.
            boolean isListNull = !StringUtils.isNotNull(mRecordBeanList);
            // Example with mPageSize 10: a page of 10 rows sets mHasMore, while a page of 7 or an
            // empty page clears it, so the next load-more request ends the footer instead of
            // asking again.
            mHasMore = !isListNull && mRecordBeanList.size() == mPageSize;
            if (mPage == 1) {  //第一页
                if (mHasMore) {
                    // The listener is registered only when the first page is full; a short first
                    // page leaves load-more unregistered.
                    mMRecordAdapter.setOnLoadMoreListener(this,rvRecord);
                }
                mList = new ArrayList<>();
            }
            // An empty page ends loading without touching mList or mPage. On page 1 the fresh
            // empty list is handed to the adapter, so the previous rows are cleared.
            if (isListNull) {
                if (mPage == 1) {
                    mMRecordAdapter.setNewData(mList);
                }
                mMRecordAdapter.loadMoreEnd(false);
            } else {
                // Appends the rows, re-sets the data, then advances mPage. After a full page 1,
                // mPage becomes 2, so the next load-more asks for rows 11 to 20.
                mList.addAll(mRecordBeanList);
                mMRecordAdapter.setNewData(mList);
                mMRecordAdapter.loadMoreComplete();
                mPage++;
            }
            // The no-data view is set only when the adapter ends up with no rows after this
            // response.
            if (mMRecordAdapter.getData().size() <= 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
                mMRecordAdapter.setEmptyView(view);
            }
        } else {
            if(TextUtils.isEmpty(response.msg)){
                MyApp.getInstance().ShowToast("网络异常");
            }else{
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void dealwithListCallback(BaseResponse<List<MyHandleExmineBean>> response) {
        if (response.status == 200) {
            mHandleExmineBeanList = response.data;
            boolean isListNull = !StringUtils.isNotNull(mHandleExmineBeanList);
            mHasMore = !isListNull && mHandleExmineBeanList.size() == mPageSize;
            if (mPage == 1) {  //第一页
                if (mHasMore) {
                    mMRecordAdapter.setOnLoadMoreListener(this,rvRecord);
                }
                mList = new ArrayList<>();
            }
            if (isListNull) {
                if (mPage == 1) {
                    mMRecordAdapter.setNewData(mList);
                }
                mMRecordAdapter.loadMoreEnd(false);
            } else {
                mList.addAll(mHandleExmineBeanList);
                mMRecordAdapter.setNewData(mList);
                mMRecordAdapter.loadMoreComplete();
                mPage++;
            }
            if (mMRecordAdapter.getData().size() <= 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
                mMRecordAdapter.setEmptyView(view);
            }
        } else {
            if(TextUtils.isEmpty(response.msg)){
                MyApp.getInstance().ShowToast("网络异常");
            }else{
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            if (typeExamine == 0) {
                requestRecord();
            } else {
                requestDealWith();
            }
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_see_statistic)
    public void onTvSeeStatisticClicked() {
        if (typeExamine == 0) {
            if (mRecordType == 2) {
                junmAct(Stu_FunctionStatisticAty.class);
            } else if (mRecordType == 1) {
                junmAct(Stu_ExamineSeeStatisticActivity.class);
            } else if (mRecordType == 3) {
                junmAct(Stu_AdminInspectStatisticAty.class);
            } else if(mRecordType == 6 ||mRecordType == 5){
                junmAct(Stu_PerforStatisticAty.class);
            }
        } else if (typeExamine == 1) { //待我处理统计

            Bundle bundle = new Bundle();
            bundle.putInt("type",71);
            ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);

        }

    }

    /**
     * Each period tab highlights its own label and marker, clears the other two, stores its
     * date_type and rebuilds the date switcher. No request is sent here; requests follow from
     * onDateItemCheck.
     */
    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 1;
        initSwitchTimeTab();
    }

    @OnClick(R.id.cl_month)
    public void onClMonthClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(true);
        imgTrangleMonth.setVisibility(View.VISIBLE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 2;
        initSwitchTimeTab();
    }

    @OnClick(R.id.cl_week)
    public void onClWeekClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(true);
        imgTrangleWeek.setVisibility(View.VISIBLE);
        date_type = 3;
        initSwitchTimeTab();
    }

    /**
     * Switches to the records tab. mPage goes back to 1, so checkHistoryCallback replaces the
     * pending rows in mList rather than appending to them; the range and search text are kept.
     */
    @OnClick(R.id.ll_tab_left)
    public void onLlTabLeftClicked() {
        ll_tab_left.setSelected(true);
        tvLeftKey.setSelected(true);
        tvMyCheckNum.setSelected(true);
        ll_tab_right.setSelected(false);
        tvMyHandleNum.setSelected(false);
        tvRightKey.setSelected(false);
        tvSeeStatistic.setText("查看勤力度统计");
        typeExamine = 0;
        mPage = 1;
        requestRecord();
    }

    /**
     * Switches to the pending tab under the same rule: page 1 again, keeping the current range and
     * search text.
     */
    @OnClick(R.id.ll_tab_right)
    public void onLlTabRightClicked() {
        ll_tab_left.setSelected(false);
        tvLeftKey.setSelected(false);
        tvMyCheckNum.setSelected(false);
        ll_tab_right.setSelected(true);
        tvMyHandleNum.setSelected(true);
        tvRightKey.setSelected(true);
        typeExamine = 1;
        tvSeeStatistic.setText("查看处理汇总统计");
        mPage = 1;
        requestDealWith();
    }

    @OnClick(R.id.iv_delete)
    public void onSearchClearClicked() {
        etSearch.setText("");
    }
    /**
     * Starts a statistics activity with empty stime and etime extras, so the range chosen on this
     * screen is not passed on.
     */
    private void junmAct(Class<?> parent) {
        Intent intent = new Intent(this, parent);
        intent.putExtra("stime", "");
        intent.putExtra("etime", "");
        startActivity(intent);
    }



    /**
     * Entry point for other screens; recordType is stored under the record key that initView
     * reads.
     */
    public static void startRecordAty(Context context, int recordType) {
        Intent intent = new Intent(context, StuRecordExamineAty.class);
        intent.putExtra("record", recordType);
        context.startActivity(intent);
    }

    /**
     * selectDateStr and datePosition are passed unchanged to every initDateViewData call; nothing
     * in this class changes them.
     */
    private String selectDateStr;
    private int date_type = 1; //1 term 2 month 3 week  0 year
    private int datePosition =0;

    /**
     * Passes the period name that matches date_type, with this object as the listener; a date_type
     * outside 0 to 3 leaves the switcher as it is.
     */
    private void initSwitchTimeTab() {
        if (date_type == 3) {
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        } else if (date_type == 2) {
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        } else if (date_type == 1) {
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        } else if (date_type == 0) {
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }
    }

    /**
     * The seven-value form is left empty, so only the two-value form below reacts to a date
     * choice.
     */
    @Override
    public void onDateItemCheck(String time1, String time2, String time3,String time4,int weekIndex,String time5,String time6) {

    }

    /**
     * Stores the new range, refreshes the tab counts for it, then reloads page 1 of the active
     * tab. The parameters shadow the fields, hence the this-qualified assignments.
     */
    @Override
    public void onDateItemCheck(String mStime, String mEtime) {
        this.mStime = mStime;
        this.mEtime = mEtime;
        requestHandleData();
        YLWLog.i("开始结束时间mStime： " + this.mStime + " : " +this.mEtime);
        mPage = 1;
        if (typeExamine == 0) {
            requestRecord();
        } else {
            requestDealWith();
        }
    }


    /**
     * On each HandleEvent, delivered on the main thread, reloads the counts and the active tab's
     * first page, using the unchanged range and search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEvent(HandleEvent event) {
        requestHandleData();
        YLWLog.i("开始结束时间mStime： " + mStime + " : " +mEtime);
        mPage = 1;
        if (typeExamine == 0) {
            requestRecord();
        } else {
            requestDealWith();
        }
    }


}
