/*
 * Shows a paged, searchable list of examination records for one record type, which comes in the
 * launching intent, together with a term selector and a statistics link. On creation it loads the
 * term list, takes the current term's start and end, and then fetches page 1 of records for that
 * range. Typing in the search box or picking another term restarts from page 1, and reaching the
 * end of the list asks for the next page through onLoadMoreRequested. A separate permission
 * request decides whether the statistics link is shown. mPage, mStime, mEtime and searchKey are
 * shared by all these paths and together make up each record request.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.StuTimeTabAdapter;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecord;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExaminePermissionBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TabTimeValueTermBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TabTimeValueTermReponseBean;
import com.dalsarex.welvenia_student.mvp.schedule.adapter.ScheduleWeekDayTimeAdapter;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.ui.Stu_AdminInspectStatisticAty;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui.Stu_ExamineSeeStatisticActivity;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.ui.Stu_FunctionStatisticAty;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui.Stu_PerforStatisticAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineRecordActivity extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Stores the type under the "record" extra, which initView reads back with -1 as the default.
     * Types 1, 2, 3, 5 and 6 get a title in initTitle and a statistics screen in onViewClicked.
     */
    public static void startRecordAty(Context context, int type) {
        Intent intent = new Intent(context, ExamineRecordActivity.class);
        intent.putExtra("record", type);
        context.startActivity(intent);
    }

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(2131494756)
    ImageView ivDelete;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.tv_see_statistic)
    TextView tvSeeStatistic;//查看统计
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131499818)
    TextView tvMyHandleNum;
    @BindView(2131499817)
    TextView tvMyCheckNum;
    @BindView(2131496174)
    LinearLayout mLlSeleTime;
    @BindView(2131500379)
    TextView mTvTime;


    /**
     * Next page to request, starting at 1. It advances only after a page with data arrives, and
     * every new search or range resets it to 1.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True only when the last response filled a whole page, meaning more rows may exist.
     */
    private boolean mHasMore;
    private String mUrl;
    private int mRecordType;
    private String searchKey = "";
    private ExRecordAdp mMRecordAdapter;
    /**
     * Holds only the rows of the latest response. The accumulated list lives in the adapter's
     * data.
     */
    private List<ExRecordBean> mRecordBeanList;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_examine_record;
    }

    @Override
    public void initView() {
        // Starts from an empty list whether or not initView has run before.
        if (mRecordBeanList == null) {
            mRecordBeanList = new ArrayList<>();
        } else {
            mRecordBeanList.clear();
        }
        Intent intent = getIntent();
        mRecordType = intent.getIntExtra("record", -1);
        // This order matters: initTerm, which initTab calls, fills mStuTimeTabAdapter in its
        // callback, so the adapter must be built first.
        initTabTimeAdapter();
        initTab();
        initAdapter();
        // Every edit, including clearing the box, resets paging to page 1 and sends a new request
        // with the current text as the search key.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etSearch.getText().toString();
                // Empty text hides the delete icon and sends an empty search string rather than
                // null.
                if (TextUtils.isEmpty(str)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
                    mPage = 1;
                    requestRecord();
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPage = 1;
                    searchKey = str;
                    requestRecord();
                }
            }
        });
        initTitle();
    }

    private StuTimeTabAdapter mStuTimeTabAdapter;
    private LinearLayoutManager mManager;

    /**
     * Builds a horizontal tab adapter for terms. Tapping a term item copies its start and end into
     * mStime and mEtime and reloads from page 1. Tapping an item that is not a term bean only
     * moves the highlight.
     */
    private void initTabTimeAdapter() {
        mStuTimeTabAdapter = new StuTimeTabAdapter(null);
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mStuTimeTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mStuTimeTabAdapter.setSelePosition(position);
                MultiItemEntity multiItemEntity = mStuTimeTabAdapter.getItem(position);
                if (multiItemEntity instanceof TabTimeValueTermBean) {
                    TabTimeValueTermBean studentTimeBean = (TabTimeValueTermBean) multiItemEntity;
                    mStime = studentTimeBean.getStime();
                    mEtime = studentTimeBean.getEtime();

                    mPage = 1;
                    requestRecord();
                }
            }
        });
    }

    @BindView(R.id.tv_term_value)
    TextView tv_term_value;
    @BindView(2131494523)
    ImageView imgTrangleTerm;
    @BindView(R.id.tv_month_value)
    TextView tv_month_value;
    @BindView(2131494525)
    ImageView imgTrangleMonth;

    @BindView(R.id.tv_week_value)
    TextView tv_week_value;
    @BindView(2131494527)
    ImageView imgTrangleWeek;


    /**
     * The term tab starts selected, with its arrow shown and the month and week arrows hidden, and
     * the term list is then loaded.
     */
    private void initTab() {
        tv_term_value.setSelected(true);
        imgTrangleTerm.setVisibility(View.VISIBLE);
        tv_month_value.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tv_week_value.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        initTerm();
    }

    private List<TabTimeValueTermBean> mTermList;

    /**
     * Asks the server for the term list and highlights the term whose rid equals the returned
     * current value. For example, with terms A, B, C and current matching B's rid, position 1 is
     * selected and B's range is used. With no match, position 0 is highlighted but mStime and
     * mEtime keep their earlier values. A non-200 status or null data sends no record request, and
     * failure and no-login do nothing.
     */
    private void initTerm() {
        Map<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BASE_URL + "welvenia/school/term/list", params, new IsLoginCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void login(String bean) {
                TabTimeValueTermReponseBean termReponseBean = new Gson().fromJson(bean, TabTimeValueTermReponseBean.class);
                if (termReponseBean.getStatus() == 200) {
                    TabTimeValueTermReponseBean.DataBean dataBean = termReponseBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        String current = dataBean.getCurrent();
                        mTermList = dataBean.getList();
                        // The tab adapter takes MultiItemEntity items, so the term beans are
                        // copied into a list of that type; a null list yields no tabs.
                        List<MultiItemEntity> termList = new ArrayList<>();
                        if (mTermList != null) {
                            termList.addAll(mTermList);
                        }
                        // 默认选中当前学期，找不到时选第一项
                        int selePosition = 0;
                        if (mTermList != null && mTermList.size() > 0) {
                            for (int i = 0; i < mTermList.size(); i++) {
                                TabTimeValueTermBean term = mTermList.get(i);
                                if (term != null && term.getRid().equals(current)) {
                                    mStime = term.getStime();
                                    mEtime = term.getEtime();
                                    selePosition = i;
                                    break;
                                }
                            }
                        }
                        mStuTimeTabAdapter.setNewData(termList);
                        mStuTimeTabAdapter.setSelePosition(selePosition);
                        requestRecord();
                    }
                }
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Scrolls so that item n becomes visible, using one of three cases. If n is at or above the
     * first visible item, or past the last, scrollToPosition brings it into view. If it is already
     * on screen, the view is scrolled by that child's top offset so the item lands at the top.
     * Example: with items 3 to 7 visible and n = 5, child index 2 is used.
     */
    public void MoveToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt counts from the first visible child, not from the adapter's start, so the
            // index is n minus firstItem.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private void initAdapter() {
        mMRecordAdapter = new ExRecordAdp(null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.setAdapter(mMRecordAdapter);
        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a second tap that comes too soon after the first.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // position indexes the adapter's data list directly, with no header offset.
                ExRecordBean itemBean = (ExRecordBean) mMRecordAdapter.getData().get(position);
                if (itemBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_detail_two:
                        // 按记录的类别和类型打开对应的详情页
                        if (itemBean.getDcategory() == 0) {
                            // Category 0 opens ExamDetailAty with the record's cid; every other
                            // category goes through ARouter paths below.
                            ExamDetailAty.startDetail(ExamineRecordActivity.this, itemBean.getCid(),
                                    "0", "0", "0", 0, "0", 2);
                        } else {
                            // Type 1 opens the approve screen with rid set to the cid and empty
                            // fid, taskid and pid. Any other type opens the multi screen with only
                            // the cid.
                            if (itemBean.getDtype() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("rid", itemBean.getCid());
                                bundle.putString("fid", "");
                                bundle.putString("taskid", "");
                                bundle.putString("pid", "");
                                bundle.putInt("type", 2);
                                ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckApproveAty", bundle);
                            }
                            else {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("cid", itemBean.getCid());
                                ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckMultiAty", mBundle);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Types 1, 2, 3, 5 and 6 each get a title, and all of them use the same EX_RECORD endpoint; 5
     * and 6 share a title. Any other type leaves the title and mUrl unchanged. requestRecord posts
     * to mUrl.
     */
    private void initTitle() {
        if (mRecordType == 2) {
            tvTitle.setText("职能检查记录");
            mUrl = HttpUrlUtil.EX_RECORD;
        } else if (mRecordType == 1) {
            tvTitle.setText("班级自治记录");
            mUrl = HttpUrlUtil.EX_RECORD;
        } else if (mRecordType == 3) {
            tvTitle.setText("行政检查记录");
            mUrl = HttpUrlUtil.EX_RECORD;
        } else if (mRecordType == 6 || mRecordType == 5) {
            tvTitle.setText("表现登记历史");
            mUrl = HttpUrlUtil.EX_RECORD;
        }
    }

    @Override
    public void getData() {
        // Only the permission check starts here; the first record request comes from initTerm's
        // callback.
        getPermission();

    }

    private void getPermission() {
        //网络请求
        Map<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BASE_URL + "welvenia/diligence/permissions", params, new IsLoginCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void login(String bean) {
                Log.i("TAG", "返回记录：" + bean);
                dissMissDialog();
                ExaminePermissionBean permissionBean = gson.fromJson(bean, ExaminePermissionBean.class);
                // Only the exact string "1" shows the statistics link. Any other value hides it,
                // and so does a no-login result.
                if ("1".equals(permissionBean.getData())) {
                    //显示统计
                    tvSeeStatistic.setVisibility(View.VISIBLE);
                } else {
                    //不显示
                    tvSeeStatistic.setVisibility(View.GONE);
                }
            }

            @Override
            public void noLogin() {
                tvSeeStatistic.setVisibility(View.GONE);
            }
        });
    }

    private void requestRecord() {
        Map<String, Object> params = new HashMap<>();
        // Types 6 and 5 share server type 5. For example, a screen opened with type 6 sends "type"
        // 5; every other type is sent as is.
        if (mRecordType != 6) {
            params.put("type", mRecordType);
        } else {
            params.put("type", 5);
        }
        params.put("start", mStime);
        params.put("end", mEtime);
        params.put("search", searchKey);
        params.put("page", mPage);
        params.put("size", mPageSize);
        // Snapshot of the page this request asked for. The callback uses it even if a newer search
        // has reset mPage before the response arrives.
        final int requestPage = mPage;
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }

            @Override
            public void login(String bean) {
                Log.i("TAG", "返回记录：" + bean);
                dissMissDialog();
                ExRecord recordBeans = gson.fromJson(bean, ExRecord.class);
                if (StringUtils.isNotNull(recordBeans)) {
                    mRecordBeanList = recordBeans.getData();
                    boolean isNull = !StringUtils.isNotNull(mRecordBeanList);
                    // A full page means there may be more. With mPageSize 10, a response of 10
                    // rows sets mHasMore true, while 7 rows or null data sets it false.
                    mHasMore = !isNull && mRecordBeanList.size() == mPageSize;
                    // Page 1 replaces the list instead of appending to it. The load-more listener
                    // is attached only when that first page comes back full.
                    if (requestPage == 1) {
                        if (mHasMore) {
                            mMRecordAdapter.setOnLoadMoreListener(ExamineRecordActivity.this, mRvRecord);
                        }
                        mMRecordAdapter.getData().clear();
                        mMRecordAdapter.notifyDataSetChanged();
                    }
                    if (isNull) {
                        // Null data stops further load-more for the current list.
                        mMRecordAdapter.loadMoreEnd(false);
                    } else {
                        // Paging moves forward from the requested page, not from mPage, so page 2
                        // followed by a reply sets mPage to 3.
                        mPage = requestPage + 1;
                        int start = mMRecordAdapter.getData().size();
                        mMRecordAdapter.getData().addAll(mRecordBeanList);
                        // Adapter positions include header views, so the insert range starts after
                        // the headers plus the rows already shown.
                        mMRecordAdapter.notifyItemRangeInserted(start + mMRecordAdapter.getHeaderLayoutCount(), mRecordBeanList.size());
                        mMRecordAdapter.loadMoreComplete();
                    }
                    //判断 是否为空
                    if (mMRecordAdapter.getData().size() <= 0) {
                        View emptyView = LayoutInflater.from(ExamineRecordActivity.this)
                                .inflate(R.layout.view_no_data, null);
                        mMRecordAdapter.setEmptyView(emptyView);
                    }
                }
            }

            @Override
            public void noLogin() {

            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestRecord();
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }
    }

    @OnClick({2131500379, 2131496174, 2131494427, 2131494756, 2131500188, 2131493537, 2131493520, 2131493540,
            2131494807})
    public void onViewClicked(View view) {
        // Clearing the search text here sets off the text watcher, which reloads page 1 with an
        // empty search key.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivDelete:
                etSearch.setText("");
                break;
            case R.id.tv_see_statistic:
                // Picks the statistics screen by the same type values that initTitle uses; other
                // types open nothing.
                if (mRecordType == 2) {
                    //职能检查统计
                    junmAct(Stu_FunctionStatisticAty.class);
                } else if (mRecordType == 1) {
                    //班级自治统计
                    junmAct(Stu_ExamineSeeStatisticActivity.class);
                } else if (mRecordType == 3) {
                    //行政检查统计
                    junmAct(Stu_AdminInspectStatisticAty.class);
                } else if (mRecordType == 6 || mRecordType == 5) {
                    //表现登记历史统计
                    junmAct(Stu_PerforStatisticAty.class);
                }
                break;
            // The term, month and week tabs only move the highlight and arrow. They change neither
            // the range nor the loaded records.
            case R.id.cl_term:
                tv_term_value.setSelected(true);
                imgTrangleTerm.setVisibility(View.VISIBLE);
                tv_month_value.setSelected(false);
                imgTrangleMonth.setVisibility(View.GONE);
                tv_week_value.setSelected(false);
                imgTrangleWeek.setVisibility(View.GONE);
                break;
            case R.id.cl_month:
                tv_term_value.setSelected(false);
                imgTrangleTerm.setVisibility(View.GONE);
                tv_month_value.setSelected(true);
                imgTrangleMonth.setVisibility(View.VISIBLE);
                tv_week_value.setSelected(false);
                imgTrangleWeek.setVisibility(View.GONE);
                break;
            case R.id.cl_week:
                tv_term_value.setSelected(false);
                imgTrangleTerm.setVisibility(View.GONE);
                tv_month_value.setSelected(false);
                imgTrangleMonth.setVisibility(View.GONE);
                tv_week_value.setSelected(true);
                imgTrangleWeek.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Opens the given statistics screen with empty stime and etime extras, not the range currently
     * shown.
     */
    private void junmAct(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("stime", "");
        intent.putExtra("etime", "");
        startActivity(intent);
    }



    /**
     * Start and end of the range sent with every record request until a term is chosen, which
     * overwrites both.
     */
    private String mStime = "2020-12-14";
    private String mEtime = "2020-12-20";
    private int mWeekNo = -1;
    private int mLastSele = -1;
    private int mCurrentWeekIndex = -1;
    private int mYear;
    private List<ScheduleBean> allWeekList;
    private List<ScheduleBean> mWeekDayList;

    private ScheduleWeekDayTimeAdapter mScheduleWeekDayTimeAdapter;


}
