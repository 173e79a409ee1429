/*
 * Builds a statistics screen with a row of period tabs, headline counts and eight ranked lists,
 * each fetched through the presenter and filled by a matching callback. initView wires the
 * adapters and radio groups, then asks for years or terms according to type. The year or term
 * callback takes the first period, requests the overview and every list, and requests them all
 * again whenever another period tab is clicked. Each list keeps six fields (value, page, size,
 * hierarchy, stype, order); its request method sends them as a parameter map, and its callback
 * reads them back to choose between rebuilding and appending. Header sort clicks, level tabs,
 * radio buttons and a footer expand row all change those fields, reset paging and request again.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.utils.SpaceItemDecoration;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.IStatisticalSystemContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentIndustriousAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CompleteQualityAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ExcuteResultAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.IndustriousAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.InteractiveListAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.InteractiveSpeedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ResponseSpeedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ResultReviewAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.StaticalTabAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.StaticalTabTermAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.TabIndustAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ClickMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.OverviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewTittleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisTermBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisYearBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter.StatisticalPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the statistics contract and handles all four radio groups through one
 * onCheckedChanged. setType has to run before the view is built, because initView reads type once
 * to choose between the year and term requests.
 */
public class StaticalSystemFragment extends BaseFragment<IStatisticalSystemContract.Presenter> implements IStatisticalSystemContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * The six overview labels are written only by overviewCallback, on every successful overview
     * response.
     */
    @BindView(R.id.tv_icount)
    TextView tv_icount;
    @BindView(R.id.tv_rcount)
    TextView tv_rcount;
    @BindView(R.id.tv_srate)
    TextView tv_srate;
    @BindView(R.id.tv_scount)
    TextView tv_scount;
    @BindView(R.id.tv_readrate)
    TextView tv_readrate;
    @BindView(R.id.tv_readcount)
    TextView tv_readcount;

    /**
     * Period tab row. Its adapter, layout manager and spacing decoration are installed in
     * yearCallback or termCallback, not in initView.
     */
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    /**
     * Each list view is paired with one adapter field and one group of paging fields: rvCharge
     * with industrious, mRvFeel with readReview, mRvComment with comment, mRvResult with
     * executeResult, mRvResponse with responseSpeed, mRvQuality with completeQuality, mRvInteract
     * with statInteractive and mRvBottom with interactiveList.
     */
    @BindView(R.id.rv_charge)
    RecyclerView rvCharge;
    @BindView(R.id.rv_feel)
    RecyclerView mRvFeel;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.rv_result)
    RecyclerView mRvResult;
    @BindView(R.id.rv_response)
    RecyclerView mRvResponse;
    /**
     * The four rv_tab_* rows hold the five-position level tabs built in initTabAdapter for
     * executeResult, responseSpeed, completeQuality and statInteractive, in that order.
     */
    @BindView(R.id.rv_tab_result)
    RecyclerView mRvTabResult;
    @BindView(R.id.rv_tab_response)
    RecyclerView mRvTabResponse;
    @BindView(R.id.rv_quality)
    RecyclerView mRvQuality;
    @BindView(R.id.rv_tab_quality)
    RecyclerView mRvTabQuality;
    @BindView(R.id.rv_interact)
    RecyclerView mRvInteract;
    @BindView(R.id.rv_tab_interact)
    RecyclerView mRvTabInteract;
    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;

    /**
     * The four radio groups set hierarchy 1, 11 or 12 for industrious, readReview, comment and
     * interactiveList respectively, all through onCheckedChanged.
     */
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioGroup_01)
    RadioGroup mRadioGroup_01;
    @BindView(R.id.radioGroup_02)
    RadioGroup mRadioGroup_02;
    @BindView(R.id.rg_end)
    RadioGroup mRgEnd;

    /**
     * overviewCallback shows one of these two layouts and hides the other, depending on whether
     * the overview icount is zero.
     */
    @BindView(R.id.ll_layout_no_data)
    LinearLayout mLayoutNoData;
    @BindView(R.id.ll_layout_have_data)
    LinearLayout mLayoutHaveData;

    /**
     * Set from the interactive list response's rcount, ccount and lcount, only when that list is
     * rebuilt from page 1.
     */
    @BindView(R.id.tv_num_one)
    TextView tvNumOne;
    @BindView(R.id.tv_num_two)
    TextView tvNumTwo;
    @BindView(R.id.tv_num_three)
    TextView tvNumThree;

    /**
     * Set through setType before initView: 0 loads year tabs, 1 loads term tabs, and any other
     * value starts no request at all. It is also sent as "type" in every list request and, as a
     * string, to getOverview.
     */
    private int type;

    /**
     * Industrious list state. value is the selected period and stays null until a year or term
     * callback sets it. page 1 and size 5 give the collapsed first page. hierarchy 1 matches the
     * rb_left radio button. stype and order record the header sort that the title row shows.
     */
    private IndustriousAdapter mIndustriousAdapter;
    private int industriousPage = 1;
    private int industriousSize = 5;
    private int industriousHierarchy = 1;
    private String industriousValue;
    private int industriousStype = 0;
    private int industriousOrder = 0;

    /**
     * readReviewStype starts at 1, which matches the ll_receive_num_tab header, while every other
     * list starts its stype at 0.
     */
    private String readReviewValue;
    private int readReviewPage = 1;
    private int readReviewSize = 5;
    private int readReviewHierarchy = 1;
    private int readReviewStype = 1;
    private int readReviewOrder = 0;

    /**
     * Comment list state, in the same layout as the industrious fields. Only the ll_pub_num_tab
     * and ll_receive_num_tab headers change stype, so it stays 0 or 1.
     */
    private String commentValue;
    private int commentPage = 1;
    private int commentSize = 5;
    private int commentHierarchy = 1;
    private int commentStype = 0;
    private int commentOrder = 0;

    /**
     * The four lists with level tabs start at hierarchy 14, the value that initTabAdapter assigns
     * to tab position 0.
     */
    private String executeResultValue;
    private int executeResultPage = 1;
    private int executeResultSize = 5;
    private int executeResultHierarchy = 14;
    private int executeResultStype = 0;
    private int executeResultOrder = 0;

    private String responseSpeedValue;
    private int responseSpeedPage = 1;
    private int responseSpeedSize = 5;
    private int responseSpeedHierarchy = 14;
    private int responseSpeedStype = 0;
    private int responseSpeedOrder = 0;

    private String completeQualityValue;
    private int completeQualityPage = 1;
    private int completeQualitySize = 5;
    private int completeQualityHierarchy = 14;
    private int completeQualityStype = 0;
    private int completeQualityOrder = 0;

    /**
     * statInteractive state backs mRvInteract and its level tab row; it takes stype 0 to 2 from
     * three header views.
     */
    private String statInteractiveValue;
    private int statInteractivePage = 1;
    private int statInteractiveSize = 5;
    private int statInteractiveHierarchy = 14;
    private int statInteractiveStype = 0;
    private int statInteractiveOrder = 0;

    /**
     * interactiveList state backs mRvBottom. It starts at hierarchy 1, the value that rb_left_end
     * also sets.
     */
    private String interactiveListValue;
    private int interactiveListPage = 1;
    private int interactiveListSize = 5;
    private int interactiveListHierarchy = 1;
    private int interactiveListStype = 0;
    private int interactiveListOrder = 0;


    /**
     * Adapters are created in initView with null data and receive rows only through setNewData and
     * addData in the callbacks.
     */
    private ResultReviewAdapter mReviewAdapter;
    private CommentIndustriousAdapter mCommentIndustriousAdapter;
    private ExcuteResultAdapter mExcuteResultAdapter;
    private ResponseSpeedAdapter mResponseSpeedAdapter;
    private CompleteQualityAdapter mCompleteQualityAdapter;
    private InteractiveSpeedAdapter mInteractiveSpeedAdapter;
    private InteractiveListAdapter mInteractiveListAdapter;

    /**
     * initView reads type only once, so calling this later does not rebuild the tabs. Later list
     * requests still send the new value, because each request method reads type again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_statical_system;
    }

    @Override
    protected IStatisticalSystemContract.Presenter setPresenter() {
        return new StatisticalPresenter();
    }

    @Override
    protected void initView(View view) {
        // Adapters are attached before any request so that every callback finds its adapter. Radio
        // listeners come next, and then one period request whose callback starts all the list
        // requests.
        initIndustriousAdapter();
        initRsultAdapter();
        initCommentIndusAdapter();
        initTabAdapter();
        initExcuteResultAdapter();
        initResponseSpeedAdapter();
        initCompleteQualityAdapter();
        initInteractiveSpeedAdapter();
        initInteractiveListAdapter();
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroup_01.setOnCheckedChangeListener(this);
        mRadioGroup_02.setOnCheckedChangeListener(this);
        mRgEnd.setOnCheckedChangeListener(this);

        // Any type other than 0 or 1 leaves every list and the overview empty, because nothing
        // else in this class starts the first request.
        if (type == 0) {
            mPresenter.yearList();
        } else if (type == 1) {
            mPresenter.getTermStatisList();
        }
    }

    /**
     * interactiveListAdapter
     */
    private void initInteractiveListAdapter() {
        // Bottom list. Like the industrious and comment lists, it keeps the default nested
        // scrolling.
        mInteractiveListAdapter = new InteractiveListAdapter(null);
        mRvBottom.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBottom.setAdapter(mInteractiveListAdapter);
        // Three header views select stype 0, 1 or 2 and flip order. The click-more footer pages as
        // described further down.
        mInteractiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_receive_num_tab) {
                    interactiveListStype = 0;
                    interactiveListPage = 1;
                    interactiveListSize = 5;
                    // The cast expects these header views to exist only in the title row, which
                    // each page-1 rebuild places first in the list.
                    InteractiveListTitleBean item = (InteractiveListTitleBean) mInteractiveListAdapter.getItem(position);
                    // order flips from the value shown in the clicked title row, which the
                    // callback copied from interactiveListOrder. For example 0 becomes 1, and 1
                    // becomes 0. Changing to another column also flips the current order instead
                    // of starting again at 0.
                    interactiveListOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractiveList();

                } else if (view.getId() == R.id.ll_score_num_tab) {
                    interactiveListStype = 1;
                    interactiveListPage = 1;
                    interactiveListSize = 5;
                    InteractiveListTitleBean item = (InteractiveListTitleBean) mInteractiveListAdapter.getItem(position);
                    interactiveListOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractiveList();
                } else if (view.getId() == R.id.ll_score_discuss) {
                    interactiveListStype = 2;
                    interactiveListPage = 1;
                    interactiveListSize = 5;
                    InteractiveListTitleBean item = (InteractiveListTitleBean) mInteractiveListAdapter.getItem(position);
                    interactiveListOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractiveList();
                } else if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mInteractiveListAdapter.getItem(position);
                    // A null item ends the click without sending a request.
                    if (item == null) {
                        return;
                    }
                    // expandType 1 first reloads page 1 with size 20, then loads each next page of
                    // 20 and appends it. expandType 2 collapses back to the first 5 rows. Any other
                    // value, such as 0 for an empty list, re-requests with the current page and size.
                    if (item.getExpandType() == 1) {
                        interactiveListPage = interactiveListSize == 5 ? 1 : interactiveListPage + 1;
                        interactiveListSize = 20;
                    } else if (item.getExpandType() == 2) {
                        interactiveListPage = 1;
                        interactiveListSize = 5;
                    }
                    requestInteractiveList();
                }

            }
        });
    }

    /**
     * interactSpeedAdapter
     */
    private void initInteractiveSpeedAdapter() {
        // statInteractive list, drawn under the mRvTabInteract level tabs.
        mInteractiveSpeedAdapter = new InteractiveSpeedAdapter(null);
        mRvInteract.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off for this list, as it is for the feel, result, response
        // and quality lists.
        mRvInteract.setNestedScrollingEnabled(false);
        mRvInteract.setAdapter(mInteractiveSpeedAdapter);
        mInteractiveSpeedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each of the three headers resets to page 1 with size 5, so the reply rebuilds
                // the list with a fresh title row instead of appending rows.
                if (view.getId() == R.id.ll_comment_num_tab) {
                    statInteractiveStype = 0;
                    statInteractivePage = 1;
                    statInteractiveSize = 5;
                    InteractiveTitleBean item = (InteractiveTitleBean) mInteractiveSpeedAdapter.getItem(position);
                    // The flip reads the order stored in the title row. A second click on the same
                    // header after its reply arrives reverses it again: 0, 1, 0.
                    statInteractiveOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractive();

                } else if (view.getId() == R.id.ll_experience_tab) {
                    statInteractiveStype = 1;
                    statInteractivePage = 1;
                    statInteractiveSize = 5;
                    InteractiveTitleBean item = (InteractiveTitleBean) mInteractiveSpeedAdapter.getItem(position);
                    statInteractiveOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractive();
                } else if (view.getId() == R.id.ll_experience_comment_num_tab) {
                    statInteractiveStype = 2;
                    statInteractivePage = 1;
                    statInteractiveSize = 5;
                    InteractiveTitleBean item = (InteractiveTitleBean) mInteractiveSpeedAdapter.getItem(position);
                    statInteractiveOrder = item.getOrder() == 0 ? 1 : 0;
                    requestInteractive();
                } else if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mInteractiveSpeedAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Worked example with 12 rows: the first reply (size 5) gets footer 1. This
                    // click sets page 1 and size 20, and the rebuild shows 12 rows with footer 2
                    // because 12 is not above 20. The next click returns to page 1 and size 5.
                    if (item.getExpandType() == 1) {
                        statInteractivePage = statInteractiveSize == 5 ? 1 : statInteractivePage + 1;
                        statInteractiveSize = 20;
                    } else if (item.getExpandType() == 2) {
                        statInteractivePage = 1;
                        statInteractiveSize = 5;
                    }
                    requestInteractive();
                }

            }
        });
    }


    /**
     * completeQualityAdapter
     */
    private void initCompleteQualityAdapter() {
        // completeQuality list, drawn under the mRvTabQuality level tabs. It has two sortable
        // headers.
        mCompleteQualityAdapter = new CompleteQualityAdapter(null);
        mRvQuality.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvQuality.setNestedScrollingEnabled(false);
        mRvQuality.setAdapter(mCompleteQualityAdapter);
        mCompleteQualityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Header ll_pub_num_tab is stype 0 and ll_receive_num_tab is stype 1. Both reset
                // paging so the reply rebuilds the list.
                if (view.getId() == R.id.ll_pub_num_tab) {
                    completeQualityStype = 0;
                    completeQualityPage = 1;
                    completeQualitySize = 5;
                    CompleteQualityTitleBean item = (CompleteQualityTitleBean) mCompleteQualityAdapter.getItem(position);
                    // Flipping uses the title row's order, not completeQualityOrder directly. The
                    // two match after each page-1 rebuild.
                    completeQualityOrder = item.getOrder() == 0 ? 1 : 0;
                    requestCompleteQuality();
                } else if (view.getId() == R.id.ll_receive_num_tab) {
                    completeQualityStype = 1;
                    completeQualityPage = 1;
                    completeQualitySize = 5;
                    CompleteQualityTitleBean item = (CompleteQualityTitleBean) mCompleteQualityAdapter.getItem(position);
                    completeQualityOrder = item.getOrder() == 0 ? 1 : 0;
                    requestCompleteQuality();
                } else if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mCompleteQualityAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Same footer stepping as the other lists: from size 5 the first expand
                    // reloads page 1 at size 20, and later expands step the page on.
                    if (item.getExpandType() == 1) {
                        completeQualityPage = completeQualitySize == 5 ? 1 : completeQualityPage + 1;
                        completeQualitySize = 20;
                    } else if (item.getExpandType() == 2) {
                        completeQualityPage = 1;
                        completeQualitySize = 5;
                    }
                    requestCompleteQuality();
                }
            }
        });
    }


    /**
     * responseSpeedAdapter
     */
    private void initResponseSpeedAdapter() {

        // responseSpeed list, drawn under the mRvTabResponse level tabs. It has two sortable
        // headers.
        mResponseSpeedAdapter = new ResponseSpeedAdapter(null);
        mRvResponse.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResponse.setNestedScrollingEnabled(false);
        mRvResponse.setAdapter(mResponseSpeedAdapter);
        mResponseSpeedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_pub_num_tab gives stype 0 and ll_receive_num_tab gives stype 1. Each header
                // click resets to the collapsed first page.
                if (view.getId() == R.id.ll_pub_num_tab) {
                    responseSpeedStype = 0;
                    responseSpeedPage = 1;
                    responseSpeedSize = 5;
                    ResponseSpeedTitleBean item = (ResponseSpeedTitleBean) mResponseSpeedAdapter.getItem(position);
                    responseSpeedOrder = item.getOrder() == 0 ? 1 : 0;
                    requestresponseSpeed();

                } else if (view.getId() == R.id.ll_receive_num_tab) {
                    responseSpeedStype = 1;
                    responseSpeedPage = 1;
                    responseSpeedSize = 5;
                    ResponseSpeedTitleBean item = (ResponseSpeedTitleBean) mResponseSpeedAdapter.getItem(position);
                    responseSpeedOrder = item.getOrder() == 0 ? 1 : 0;
                    requestresponseSpeed();
                } else if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mResponseSpeedAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Any expandType other than 1 or 2 falls through with page and size unchanged
                    // and repeats the current request.
                    if (item.getExpandType() == 1) {
                        responseSpeedPage = responseSpeedSize == 5 ? 1 : responseSpeedPage + 1;
                        responseSpeedSize = 20;
                    } else if (item.getExpandType() == 2) {
                        responseSpeedPage = 1;
                        responseSpeedSize = 5;
                    }
                    requestresponseSpeed();
                }
            }
        });
    }


    /**
     * executeResultAdapter
     */
    private void initExcuteResultAdapter() {
        // executeResult list, drawn under the mRvTabResult level tabs. It is the only list with
        // four header columns besides readReview.
        mExcuteResultAdapter = new ExcuteResultAdapter(null);
        mRvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResult.setNestedScrollingEnabled(false);
        mRvResult.setAdapter(mExcuteResultAdapter);
        mExcuteResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Headers map to stype 0 to 3: ll_pub_num_tab, ll_receive_num_tab,
                // ll_score_num_tab, ll_score_discuss. Here order is set before paging, but all
                // fields are set before requestExecuteResultSize reads them.
                if (view.getId() == R.id.ll_pub_num_tab) {
                    executeResultStype = 0;
                    ExecuteResultTitleBean item = (ExecuteResultTitleBean) mExcuteResultAdapter.getItem(position);
                    executeResultOrder = item.getOrder() == 0 ? 1 : 0;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else if (view.getId() == R.id.ll_receive_num_tab) {
                    executeResultStype = 1;
                    ExecuteResultTitleBean item = (ExecuteResultTitleBean) mExcuteResultAdapter.getItem(position);
                    executeResultOrder = item.getOrder() == 0 ? 1 : 0;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();

                } else if (view.getId() == R.id.ll_score_num_tab) {
                    executeResultStype = 2;
                    ExecuteResultTitleBean item = (ExecuteResultTitleBean) mExcuteResultAdapter.getItem(position);
                    executeResultOrder = item.getOrder() == 0 ? 1 : 0;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else if (view.getId() == R.id.ll_score_discuss) {
                    executeResultStype = 3;
                    ExecuteResultTitleBean item = (ExecuteResultTitleBean) mExcuteResultAdapter.getItem(position);
                    executeResultOrder = item.getOrder() == 0 ? 1 : 0;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mExcuteResultAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Example with 25 rows: the first expand reloads page 1 at size 20 with footer
                    // 1. The next asks for page 2, which appends 5 rows and ends with footer 2.
                    // The click after that collapses back to 5 rows.
                    if (item.getExpandType() == 1) {
                        executeResultPage = executeResultSize == 5 ? 1 : executeResultPage + 1;
                        executeResultSize = 20;
                    } else if (item.getExpandType() == 2) {
                        executeResultPage = 1;
                        executeResultSize = 5;
                    }
                    requestExecuteResultSize();
                }


            }
        });
    }


    /**
     * tabAdapter
     */
    private void initTabAdapter() {
        // Five labels, one per level tab. In every listener below, positions 0 to 3 map to
        // hierarchy 14, 13, 12 and 11, and any later position to 1.
        List<String> list = new ArrayList<>();
        list.add("操作层");
        list.add("执行层");
        list.add("管理层");
        list.add("决策层");
        list.add("治理层");

        // Four adapters are built over the same labels, so each tab row tracks its own selected
        // position through setSelePos.
        TabIndustAdapter mTabResultAdapter = new TabIndustAdapter(list);
        TabIndustAdapter mTabResponseAdapter = new TabIndustAdapter(list);
        TabIndustAdapter mTabQualityAdapter = new TabIndustAdapter(list);
        TabIndustAdapter mTabInteractAdapter = new TabIndustAdapter(list);

        // A LayoutManager can be attached to only one RecyclerView, so each horizontal tab row
        // gets its own instance.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRvTabResult.setLayoutManager(manager);
        mRvTabResult.setAdapter(mTabResultAdapter);

        mRvTabResponse.setLayoutManager(manager1);
        mRvTabResponse.setAdapter(mTabResponseAdapter);

        mRvTabQuality.setLayoutManager(manager2);
        mRvTabQuality.setAdapter(mTabQualityAdapter);

        mRvTabInteract.setLayoutManager(manager3);
        mRvTabInteract.setAdapter(mTabInteractAdapter);

        mTabResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab is marked before the request. Position 4, the last label, falls to the
                // else branch and sends hierarchy 1.
                mTabResultAdapter.setSelePos(position);
                if (position == 0) {
                    executeResultHierarchy = 14;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    // Page 1 and size 5 make the reply replace the list instead of appending to
                    // rows fetched for another level.
                    requestExecuteResultSize();
                } else if (position == 1) {
                    executeResultHierarchy = 13;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else if (position == 2) {
                    executeResultHierarchy = 12;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else if (position == 3) {
                    executeResultHierarchy = 11;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                } else {
                    executeResultHierarchy = 1;
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();
                }
            }
        });

        mTabResponseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mTabResponseAdapter.setSelePos(position);
                // Only hierarchy differs per position, so the paging reset and request follow the
                // chain once.
                if (position == 0) {
                    responseSpeedHierarchy=14;
                } else if (position == 1) {
                    responseSpeedHierarchy=13;
                } else if (position == 2) {
                    responseSpeedHierarchy=12;
                } else if (position == 3) {
                    responseSpeedHierarchy=11;
                } else {
                    responseSpeedHierarchy=1;
                }
                // A page above 1 would make responseSpeedCallback append the new level's rows to
                // the old ones, so paging is reset before the request.
                responseSpeedPage = 1;
                responseSpeedSize = 5;
                requestresponseSpeed();
            }
        });

        mTabQualityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same position-to-hierarchy mapping as the response tabs, applied to
                // completeQualityHierarchy.
                mTabQualityAdapter.setSelePos(position);
                if (position == 0) {
                    completeQualityHierarchy =14;
                } else if (position == 1) {
                    completeQualityHierarchy =13;
                } else if (position == 2) {
                    completeQualityHierarchy =12;
                } else if (position == 3) {
                    completeQualityHierarchy =11;
                } else {
                    completeQualityHierarchy =1;
                }
                completeQualityPage = 1;
                completeQualitySize = 5;
                requestCompleteQuality();
            }
        });

        mTabInteractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same mapping again, applied to statInteractiveHierarchy. stype and order are
                // kept when the level changes.
                mTabInteractAdapter.setSelePos(position);
                if (position == 0) {
                    statInteractiveHierarchy =14;
                } else if (position == 1) {
                    statInteractiveHierarchy =13;
                } else if (position == 2) {
                    statInteractiveHierarchy =12;
                } else if (position == 3) {
                    statInteractiveHierarchy =11;
                } else {
                    statInteractiveHierarchy =1;
                }
                statInteractivePage = 1;
                statInteractiveSize = 5;
                requestInteractive();
            }
        });

    }


    /**
     * commentIndusAdapter
     */
    private void initCommentIndusAdapter() {

        // Comment list. It has two sortable headers and keeps default nested scrolling.
        mCommentIndustriousAdapter = new CommentIndustriousAdapter(null);
        mRvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvComment.setAdapter(mCommentIndustriousAdapter);
        mCommentIndustriousAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The footer check comes first here. The two headers below give stype 0 and 1 and
                // reset to the collapsed first page.
                if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mCommentIndustriousAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    if (item.getExpandType() == 1) {
                        commentPage = commentSize == 5 ? 1 : commentPage + 1;
                        commentSize = 20;
                    } else if (item.getExpandType() == 2) {
                        commentPage = 1;
                        commentSize = 5;
                    }
                    requestCommentIndustrious();
                } else if (view.getId() == R.id.ll_pub_num_tab) {
                    CommentIndusTitleBean item = (CommentIndusTitleBean) mCommentIndustriousAdapter.getItem(position);
                    commentSize = 5;
                    commentPage = 1;
                    commentStype = 0;
                    // 0 becomes 1 and any other value becomes 0, read from the title row that
                    // commentCommentCallback-style rebuilds fill with commentOrder.
                    commentOrder = item.getOrder() == 0 ? 1 : 0;
                    requestCommentIndustrious();

                } else if (view.getId() == R.id.ll_receive_num_tab) {
                    CommentIndusTitleBean item = (CommentIndusTitleBean) mCommentIndustriousAdapter.getItem(position);
                    commentSize = 5;
                    commentPage = 1;
                    commentStype = 1;
                    commentOrder = item.getOrder() == 0 ? 1 : 0;
                    requestCommentIndustrious();
                }

            }
        });
    }

    /**
     * reviewAdapter
     */
    private void initRsultAdapter() {

        // readReview list in mRvFeel. It has four sortable headers, stype 0 to 3, and starts with
        // stype 1.
        mReviewAdapter = new ResultReviewAdapter(null);
        mRvFeel.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFeel.setNestedScrollingEnabled(false);
        mRvFeel.setAdapter(mReviewAdapter);
        mReviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mReviewAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Footer stepping: the first expand from size 5 reloads page 1 at size 20, and
                    // each later expand asks for the next page of 20.
                    if (item.getExpandType() == 1) {
                        readReviewPage = readReviewSize == 5 ? 1 : readReviewPage + 1;
                        readReviewSize = 20;
                    } else if (item.getExpandType() == 2) {
                        readReviewPage = 1;
                        readReviewSize = 5;
                    }
                    requestResultReview();
                } else if (view.getId() == R.id.ll_pub_num_tab) {
                    // Each header reset keeps readReviewHierarchy and readReviewValue, so only the
                    // sort and paging change.
                    ResultReviewTittleBean item = (ResultReviewTittleBean) mReviewAdapter.getItem(position);
                    readReviewPage = 1;
                    readReviewSize = 5;
                    readReviewStype = 0;
                    readReviewOrder = item.getOrder() == 0 ? 1 : 0;
                    requestResultReview();
                } else if (view.getId() == R.id.ll_receive_num_tab) {
                    ResultReviewTittleBean item = (ResultReviewTittleBean) mReviewAdapter.getItem(position);
                    readReviewPage = 1;
                    readReviewSize = 5;
                    readReviewStype = 1;
                    readReviewOrder = item.getOrder() == 0 ? 1 : 0;
                    requestResultReview();
                } else if (view.getId() == R.id.ll_score_num_tab) {
                    ResultReviewTittleBean item = (ResultReviewTittleBean) mReviewAdapter.getItem(position);
                    readReviewPage = 1;
                    readReviewSize = 5;
                    readReviewStype = 2;
                    readReviewOrder = item.getOrder() == 0 ? 1 : 0;
                    requestResultReview();

                } else if (view.getId() == R.id.ll_score_discuss) {
                    ResultReviewTittleBean item = (ResultReviewTittleBean) mReviewAdapter.getItem(position);
                    readReviewPage = 1;
                    readReviewSize = 5;
                    readReviewStype = 3;
                    readReviewOrder = item.getOrder() == 0 ? 1 : 0;
                    requestResultReview();
                }
            }
        });
    }


    /**
     * industriouAdapter
     */
    private void initIndustriousAdapter() {
        // Industrious list in rvCharge. It has a single sortable header, ll_pub_num_tab, so stype
        // only ever becomes 0 here.
        mIndustriousAdapter = new IndustriousAdapter(null);
        rvCharge.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCharge.setAdapter(mIndustriousAdapter);
        mIndustriousAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_click_more) {
                    ClickMoreBean item = (ClickMoreBean) mIndustriousAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Unlike the other lists, an expandType other than 1 or 2 sends no request
                    // here, because each request sits inside its own branch.
                    if (item.getExpandType() == 1) {
                        // With 37 rows: the first footer is 1, so this sets page 1 and size 20,
                        // and the rebuild shows 20 rows with footer 1. The next click, with size
                        // already 20, asks for page 2 and appends 17 rows with footer 2. That
                        // footer resets to page 1 and size 5.
                        industriousPage = industriousSize == 5 ? 1 : industriousPage + 1;
                        industriousSize = 20;
                        requestIndusriouNet();
                    } else if (item.getExpandType() == 2) {
                        industriousPage = 1;
                        industriousSize = 5;
                        requestIndusriouNet();
                    }
                } else if (view.getId() == R.id.ll_pub_num_tab) {
                    // The cast depends on ll_pub_num_tab appearing only in the title row built by
                    // industriousCallback.
                    IndustriousTitleBean item = (IndustriousTitleBean) mIndustriousAdapter.getItem(position);
                    industriousPage = 1;
                    industriousSize = 5;
                    industriousStype = 0;
                    industriousOrder = item.getOrder() == 0 ? 1 : 0;
                    requestIndusriouNet();
                }

            }
        });
    }

    @Override
    public void yearCallback(BaseResponse<List<StatisYearBean>> response) {
        // On success the first year becomes the starting period for the overview and for all eight
        // lists, and the year tabs are installed. Any other status only shows a toast and requests
        // nothing.
        if (response.status == 200) {

            String value = "";
            // If this check fails, value stays as the initial string and the overview and list
            // requests still go out with it.
            if (StringUtils.isNotNull(response.data)) {
                List<StatisYearBean> data = response.data;
                value = data.get(0).getValue();
            }


            // type is passed to getOverview as a string, while every list request puts it into the
            // map as an int.
            mPresenter.getOverview(value, type + "");

            // The tab adapter receives response.data as it is, the same list whose first entry
            // supplied value.
            StaticalTabAdapter adapter1 = new StaticalTabAdapter(response.data);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The spacing decoration is 5 dp converted to pixels. It is added on each call of this
            // callback.
            mRvTab.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mActivity, 5), 0));
            mRvTab.setLayoutManager(manager);
            mRvTab.setAdapter(adapter1);
            // Clicking a period tab marks it, requests the overview for that period and restarts
            // every list at page 1 with size 5.
            adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    adapter1.setSelePos(position);
                    mPresenter.getOverview(adapter1.getItem(position).getValue(), type + "");
                    // For each list only value, page and size are reset. hierarchy, stype and
                    // order keep their current settings across period changes.
                    industriousValue = adapter1.getItem(position).getValue();
                    industriousPage = 1;
                    industriousSize = 5;
                    requestIndusriouNet();

                    readReviewValue = adapter1.getItem(position).getValue();
                    readReviewPage = 1;
                    readReviewSize = 5;
                    requestResultReview();

                    commentValue = adapter1.getItem(position).getValue();
                    commentPage = 1;
                    commentSize = 5;
                    requestCommentIndustrious();

                    // Each list's request is independent, so the order of these blocks decides
                    // only the order in which requests are sent.
                    executeResultValue = adapter1.getItem(position).getValue();
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();

                    commentValue = adapter1.getItem(position).getValue();
                    commentPage = 1;
                    commentSize = 5;
                    requestCommentIndustrious();

                    responseSpeedValue = adapter1.getItem(position).getValue();
                    responseSpeedPage = 1;
                    responseSpeedSize = 5;
                    requestresponseSpeed();

                    completeQualityValue = adapter1.getItem(position).getValue();
                    completeQualityPage = 1;
                    completeQualitySize = 5;
                    requestCompleteQuality();

                    statInteractiveValue = adapter1.getItem(position).getValue();
                    statInteractivePage = 1;
                    statInteractiveSize = 5;
                    requestInteractive();

                    interactiveListValue=adapter1.getItem(position).getValue();
                    interactiveListPage=1;
                    interactiveListSize=5;
                    requestInteractiveList();
                }
            });
            // Initial load for the first year: each list gets the chosen value and the collapsed
            // first page, and is requested once in the same sequence as on a tab click.
            industriousValue = value;
            industriousPage = 1;
            industriousSize = 5;
            requestIndusriouNet();

            readReviewValue = value;
            readReviewPage = 1;
            readReviewSize = 5;
            requestResultReview();

            commentValue = value;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();

            executeResultValue = value;
            executeResultPage = 1;
            executeResultSize = 5;
            requestExecuteResultSize();

            commentValue = value;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();

            // As in the tab listener, hierarchy, stype and order start from their field defaults
            // or keep any values set before this reply arrived.
            responseSpeedValue = value;
            responseSpeedPage = 1;
            responseSpeedSize = 5;
            requestresponseSpeed();

            completeQualityValue = value;
            completeQualityPage = 1;
            completeQualitySize = 5;
            requestCompleteQuality();

            statInteractiveValue = value;
            statInteractivePage = 1;
            statInteractiveSize = 5;
            requestInteractive();

            interactiveListValue=value;
            interactiveListPage=1;
            interactiveListSize=5;
            requestInteractiveList();

        } else {

            // A non-200 status shows a fixed message instead of response.msg, unlike the list
            // callbacks.
            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    /**
     * Sends the seven parameters that every list request shares: page, size, value, hierarchy,
     * stype, type and order. statInteractiveCallback reads statInteractivePage again when the
     * reply arrives, so it decides between rebuilding and appending from the field's value at that
     * moment, not at request time.
     */
    private void requestInteractive() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", statInteractivePage);
        map.put("size", statInteractiveSize);
        map.put("value", statInteractiveValue);
        map.put("hierarchy", statInteractiveHierarchy);
        map.put("stype", statInteractiveStype);
        map.put("type", type);
        map.put("order", statInteractiveOrder);
        mPresenter.statInteractive(map);
    }

    /**
     * completeQuality request. completeQualityCallback compares the reply total with
     * completeQualitySize to choose footer type 1 or 2.
     */
    private void requestCompleteQuality() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", completeQualityPage);
        map.put("size", completeQualitySize);
        map.put("value", completeQualityValue);
        map.put("hierarchy", completeQualityHierarchy);
        map.put("stype", completeQualityStype);
        map.put("type", type);
        map.put("order", completeQualityOrder);
        mPresenter.completeQuality(map);
    }

    /**
     * responseSpeed request, sent after header clicks, level tab clicks, footer clicks and period
     * changes.
     */
    private void requestresponseSpeed() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", responseSpeedPage);
        map.put("size", responseSpeedSize);
        map.put("value", responseSpeedValue);
        map.put("hierarchy", responseSpeedHierarchy);
        map.put("stype", responseSpeedStype);
        map.put("type", type);
        map.put("order", responseSpeedOrder);
        mPresenter.responseSpeed(map);
    }

    /**
     * executeResult request. Its hierarchy comes from the mRvTabResult tabs and its stype from
     * four headers.
     */
    private void requestExecuteResultSize() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", executeResultPage);
        map.put("size", executeResultSize);
        map.put("value", executeResultValue);
        map.put("hierarchy", executeResultHierarchy);
        map.put("stype", executeResultStype);
        map.put("type", type);
        map.put("order", executeResultOrder);
        mPresenter.executeResult(map);

    }

    /**
     * readReview request. Its hierarchy comes from radioGroup_01 and its stype starts at 1.
     */
    private void requestResultReview() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", readReviewPage);
        map.put("size", readReviewSize);
        map.put("value", readReviewValue);
        map.put("hierarchy", readReviewHierarchy);
        map.put("stype", readReviewStype);
        map.put("type", type);
        map.put("order", readReviewOrder);
        mPresenter.resultReview(map);
    }

    /**
     * Industrious request. Its hierarchy comes from the first radio group, and its stype is 0
     * unless set otherwise.
     */
    private void requestIndusriouNet() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", industriousPage);
        map.put("size", industriousSize);
        map.put("value", industriousValue);
        map.put("hierarchy", industriousHierarchy);
        map.put("stype", industriousStype);
        map.put("type", type);
        map.put("order", industriousOrder);
        mPresenter.industrious(map);


    }

    @Override
    public void termCallback(BaseResponse<List<StatisTermBean>> response) {
        // Mirrors yearCallback, but the period is each term's termid instead of a year's value,
        // and the tab row uses StaticalTabTermAdapter.
        if (response.status == 200) {

            String termid = "";
            if (StringUtils.isNotNull(response.data)) {
                List<StatisTermBean> data = response.data;
                // If the data check fails, termid stays as the initial string and every request
                // below still sends it.
                termid = data.get(0).getTermid();
            }

            // The overview is requested before the tab row is built, so its reply may arrive while
            // the tabs are still being set up.
            mPresenter.getOverview(termid, type + "");

            StaticalTabTermAdapter adapter1 = new StaticalTabTermAdapter(response.data);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvTab.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mActivity, 5), 0));
            mRvTab.setLayoutManager(manager);
            mRvTab.setAdapter(adapter1);
            adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Term tab click: marks the tab, requests the overview for that term and
                    // restarts all eight lists at page 1 with size 5.
                    adapter1.setSelePos(position);
                    mPresenter.getOverview(adapter1.getItem(position).getTermid(), type + "");
                    // As in the year listener, hierarchy, stype and order are left as they are for
                    // every list.
                    industriousValue = adapter1.getItem(position).getTermid();
                    industriousPage = 1;
                    industriousSize = 5;
                    requestIndusriouNet();

                    readReviewPage = 1;
                    readReviewSize = 5;
                    readReviewValue = adapter1.getItem(position).getTermid();
                    requestResultReview();

                    commentValue = adapter1.getItem(position).getTermid();
                    commentPage = 1;
                    commentSize = 5;
                    requestCommentIndustrious();

                    executeResultValue = adapter1.getItem(position).getTermid();
                    executeResultPage = 1;
                    executeResultSize = 5;
                    requestExecuteResultSize();

                    responseSpeedValue = adapter1.getItem(position).getTermid();
                    responseSpeedPage = 1;
                    responseSpeedSize = 5;
                    requestresponseSpeed();

                    completeQualityValue = adapter1.getItem(position).getTermid();
                    completeQualityPage = 1;
                    completeQualitySize = 5;
                    requestCompleteQuality();

                    statInteractiveValue = adapter1.getItem(position).getTermid();
                    statInteractivePage = 1;
                    statInteractiveSize = 5;
                    requestInteractive();

                    interactiveListValue=adapter1.getItem(position).getTermid();
                    interactiveListPage=1;
                    interactiveListSize=5;
                    requestInteractiveList();


                }
            });

            // Initial load for the first term. Here responseSpeed is requested before
            // executeResult, and each list is requested once.
            industriousValue = termid;
            industriousPage = 1;
            industriousSize = 5;
            requestIndusriouNet();

            readReviewPage = 1;
            readReviewSize = 5;
            readReviewValue = termid;
            requestResultReview();

            commentValue = termid;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();

            responseSpeedValue = termid;
            responseSpeedPage = 1;
            responseSpeedSize = 5;
            requestresponseSpeed();

            executeResultValue = termid;
            executeResultPage = 1;
            executeResultSize = 5;
            requestExecuteResultSize();

            completeQualityValue = termid;
            completeQualityPage = 1;
            completeQualitySize = 5;
            requestCompleteQuality();

            statInteractiveValue = termid;
            statInteractivePage = 1;
            statInteractiveSize = 5;
            requestInteractive();

            interactiveListValue=termid;
            interactiveListPage=1;
            interactiveListSize=5;
            requestInteractiveList();


        } else {

            // Fixed toast text on failure, matching yearCallback.
            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    /**
     * interactiveList request. Its reply carries a wrapper holding the row list and three counts
     * instead of a plain list.
     */
    private void requestInteractiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", interactiveListPage);
        map.put("size", interactiveListSize);
        map.put("value", interactiveListValue);
        map.put("hierarchy", interactiveListHierarchy);
        map.put("stype", interactiveListStype);
        map.put("type", type);
        map.put("order", interactiveListOrder);
        mPresenter.interactiveList(map);
    }

    @Override
    public void overviewCallback(BaseResponse<OverviewBean> response) {
        // On success the overview switches between the data and no-data layouts and fills the six
        // labels. Otherwise a fixed toast is shown.
        if (response.status == 200) {
            OverviewBean data = response.data;

            // An icount of zero hides the data layout and shows the no-data layout. Any other
            // value does the reverse.
            if (data.getIcount() == 0) {
                mLayoutHaveData.setVisibility(View.GONE);
                mLayoutNoData.setVisibility(View.VISIBLE);

            } else {
                mLayoutHaveData.setVisibility(View.VISIBLE);
                mLayoutNoData.setVisibility(View.GONE);

            }

            // Concatenating with an empty string sends text to setText; passing a plain int to
            // TextView.setText would be read as a string resource id.
            tv_icount.setText(data.getIcount() + "");
            tv_rcount.setText(data.getRcount() + "");
            tv_srate.setText(data.getSrate());
            tv_readrate.setText(data.getReadrate());
            tv_readcount.setText(data.getReadcount() + "");
            tv_scount.setText(data.getScount() + "");

        } else {

            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    @Override
    public void industriousCallback(BaseResponse<List<IndustriousBean>> response) {
        if (response.status == 200) {
            // Page 1 means a fresh list: title row, rows, then an optional footer, all put in
            // place by setNewData. The title row carries the current order and stype, so the next
            // header click can flip from them.
            if (industriousPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();

                IndustriousTitleBean bean = new IndustriousTitleBean();
                bean.setOrder(industriousOrder);
                bean.setStype(industriousStype);

                list.add(bean);
                // A null data list is skipped here and left to the else branch of the emptiness
                // check below.
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    // The collapsed first page holds at most 5 rows, so a total above 5 gets a footer:
                    // expandable (expandType 1) while the total exceeds the page size, else, after
                    // the expand reload of 20 rows, collapse (expandType 2). A total of 1 to 5 adds
                    // no footer at all. That matters for the later remove() of the last row.
                    if (response.total > 5) {
                        // Example with 12 rows: at size 5, 12 is above both 5 and size, so the
                        // footer is 1. After the expand reload at size 20, 12 is not above 20, so
                        // the footer becomes 2.
                        bean1.setExpandType(response.total > industriousSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mIndustriousAdapter.setNewData(list);
            } else {
                // Only a footer click moves the page above 1, so the list reaching this branch was
                // built with a footer.
                mIndustriousAdapter.remove(mIndustriousAdapter.getData().size() - 1);
                mIndustriousAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                // A follow-up page is requested with size 20, so a full page of 20 rows keeps the
                // footer expandable. A shorter page switches it to expandType 2, which resets the
                // list to the first 5 rows on the next click.
                if (response.data.size() >= 20) {
                    // With exactly 40 rows, page 2 returns 20 and keeps footer 1, so one more
                    // click fetches page 3. That page returns fewer than 20 rows, and only then
                    // does the footer switch to 2.
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mIndustriousAdapter.addData(bean);
            }
        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void resultReviewCallback(BaseResponse<List<ResultReviewBean>> response) {

        // Same rebuild-or-append steps as industriousCallback, keyed on readReviewPage and
        // readReviewSize, with ResultReviewTittleBean as the title row.
        if (response.status == 200) {
            if (readReviewPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();
                ResultReviewTittleBean bean = new ResultReviewTittleBean();
                bean.setOrder(readReviewOrder);
                bean.setStype(readReviewStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        // total is compared with readReviewSize, so a list with 1 to 5 rows gets
                        // no footer and one with more gets footer 1 while collapsed.
                        bean1.setExpandType(response.total > readReviewSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }

                mReviewAdapter.setNewData(list);
            } else {
                // The last item is the footer left by the previous page. It is replaced by the new
                // rows and a new footer.
                mReviewAdapter.remove(mReviewAdapter.getData().size() - 1);
                mReviewAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mReviewAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void commentIndusCallback(BaseResponse<List<CommentIndusBean>> response) {

        // Same steps as industriousCallback for the comment list, keyed on commentPage and
        // commentSize, with CommentIndusTitleBean as the title row.
        if (response.status == 200) {
            if (commentPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();

                CommentIndusTitleBean bean = new CommentIndusTitleBean();
                bean.setOrder(commentOrder);
                bean.setStype(commentStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        // Example: total 8 at size 5 gives footer 1; total 8 at size 20 gives
                        // footer 2.
                        bean1.setExpandType(response.total > commentSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mCommentIndustriousAdapter.setNewData(list);
            } else {
                // The footer is removed first, so the new rows follow the earlier ones directly
                // before the new footer.
                mCommentIndustriousAdapter.remove(mCommentIndustriousAdapter.getData().size() - 1);
                mCommentIndustriousAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mCommentIndustriousAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void executeResultCallback(BaseResponse<List<ExecuteResultBean>> response) {
        // Same steps for executeResult, keyed on executeResultPage and executeResultSize. The
        // title row carries stype 0 to 3.
        if (response.status == 200) {
            if (executeResultPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();
                ExecuteResultTitleBean bean = new ExecuteResultTitleBean();
                bean.setOrder(executeResultOrder);
                bean.setStype(executeResultStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        // A list with more than 5 rows gets a footer. Whether it offers expand or
                        // collapse depends on executeResultSize at reply time.
                        bean1.setExpandType(response.total > executeResultSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mExcuteResultAdapter.setNewData(list);
            } else {
                // Append path, reached only after a footer click with size 20 has moved
                // executeResultPage beyond 1.
                mExcuteResultAdapter.remove(mExcuteResultAdapter.getData().size() - 1);
                mExcuteResultAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mExcuteResultAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void responseSpeedCallback(BaseResponse<List<ResponseSpeedBean>> response) {
        // Same steps for responseSpeed, keyed on responseSpeedPage and responseSpeedSize.
        if (response.status == 200) {
            if (responseSpeedPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();
                ResponseSpeedTitleBean bean = new ResponseSpeedTitleBean();
                bean.setOrder(responseSpeedOrder);
                bean.setStype(responseSpeedStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        bean1.setExpandType(response.total > responseSpeedSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mResponseSpeedAdapter.setNewData(list);
            } else {
                mResponseSpeedAdapter.remove(mResponseSpeedAdapter.getData().size() - 1);
                mResponseSpeedAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                // A full page of 20 keeps the footer at 1, so the next click asks for page
                // responseSpeedPage + 1.
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mResponseSpeedAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void completeQualityCallback(BaseResponse<List<CompleteQualityBean>> response) {
        // Same steps for completeQuality, keyed on completeQualityPage and completeQualitySize.
        if (response.status == 200) {
            if (completeQualityPage == 1) {

                List<MultiItemEntity> list = new ArrayList<>();
                CompleteQualityTitleBean bean = new CompleteQualityTitleBean();
                bean.setOrder(completeQualityOrder);
                bean.setStype(completeQualityStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        // Compared against completeQualitySize: 5 before the first expand, 20
                        // afterwards.
                        bean1.setExpandType(response.total > completeQualitySize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mCompleteQualityAdapter.setNewData(list);

            } else {
                mCompleteQualityAdapter.remove(mCompleteQualityAdapter.getData().size() - 1);
                mCompleteQualityAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mCompleteQualityAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void statInteractiveCallback(BaseResponse<List<InteractiveBean>> response) {
        // Same steps for statInteractive, keyed on statInteractivePage and statInteractiveSize,
        // with InteractiveTitleBean as the title row.
        if (response.status == 200) {
            if (statInteractivePage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();
                InteractiveTitleBean bean = new InteractiveTitleBean();
                bean.setOrder(statInteractiveOrder);
                bean.setStype(statInteractiveStype);
                list.add(bean);
                if (response.data != null) {
                    list.addAll(response.data);
                }
                ClickMoreBean bean1 = new ClickMoreBean();
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        // Footer 1 while collapsed or while more rows remain than one page of 20
                        // can show. Otherwise the footer is 2.
                        bean1.setExpandType(response.total > statInteractiveSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mInteractiveSpeedAdapter.setNewData(list);
            } else {
                mInteractiveSpeedAdapter.remove(mInteractiveSpeedAdapter.getData().size() - 1);
                mInteractiveSpeedAdapter.addData(response.data);
                ClickMoreBean bean = new ClickMoreBean();
                if (response.data.size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mInteractiveSpeedAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void interactiveListCallback(BaseResponse<InteractiveListResponseBean> response) {
        // Like the other callbacks, but rows come from response.data.getDatalist(), and three
        // count labels are refreshed on page 1.
        if (response.status == 200) {
            if (interactiveListPage == 1) {
                List<MultiItemEntity> list = new ArrayList<>();
                InteractiveListTitleBean bean = new InteractiveListTitleBean();
                bean.setOrder(interactiveListOrder);
                bean.setStype(interactiveListStype);
                list.add(bean);
                // A null row list adds no rows. The title row and any footer are still set.
                if (response.data.getDatalist() != null) {
                    list.addAll(response.data.getDatalist());
                }
                ClickMoreBean bean1 = new ClickMoreBean();

                // The three counts are updated only on page-1 rebuilds, so appended pages leave
                // them unchanged.
                tvNumOne.setText(response.data.getRcount());
                tvNumTwo.setText(response.data.getCcount());
                tvNumThree.setText(response.data.getLcount());

                // This check tests the wrapper object response.data rather than its row list,
                // unlike the other callbacks.
                if (StringUtils.isNotNull(response.data)) {
                    if (response.total > 5) {
                        bean1.setExpandType(response.total > interactiveListSize ? 1 : 2);
                        list.add(bean1);
                    } else if (response.total == 0) {
                        bean1.setExpandType(0);
                        list.add(bean1);
                    }
                } else {
                    bean1.setExpandType(0);
                    list.add(bean1);
                }
                mInteractiveListAdapter.setNewData(list);
            } else {
                mInteractiveListAdapter.remove(mInteractiveListAdapter.getData().size() - 1);
                // Append path: the footer is removed, the next rows from the wrapper's list are
                // added, and a new footer follows.
                mInteractiveListAdapter.addData(response.data.getDatalist());
                ClickMoreBean bean = new ClickMoreBean();
                // A full page of 20 keeps expand, and a shorter page switches the footer to
                // collapse.
                if (response.data.getDatalist().size() >= 20) {
                    bean.setExpandType(1);
                } else {
                    bean.setExpandType(2);
                }
                mInteractiveListAdapter.addData(bean);
            }

        } else {
            MyApp.getInstance().ShowToast(response.msg);
        }
    }


    /**
     * One handler serves all four radio groups. The button ids differ across groups, so the
     * checked id alone selects both the list and the level. An id that matches no branch, such as
     * -1 when a group is cleared, sends nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        // First group, for industrious: left 1, middle 11, right 12. Each choice resets to the
        // collapsed first page before requesting.
        if (checkedId == R.id.rb_left) {
            industriousHierarchy = 1;
            industriousPage = 1;
            industriousSize = 5;
            requestIndusriouNet();

        } else if (checkedId == R.id.rb_middle) {
            industriousHierarchy = 11;
            industriousPage = 1;
            industriousSize = 5;
            requestIndusriouNet();

        } else if (checkedId == R.id.rb_right) {
            industriousHierarchy = 12;
            industriousPage = 1;
            industriousSize = 5;
            requestIndusriouNet();
        } else if (checkedId == R.id.rb_left_01) {
            readReviewHierarchy = 1;
            readReviewPage = 1;
            readReviewSize = 5;
            requestResultReview();
        } else if (checkedId == R.id.rb_middle_01) {
            readReviewHierarchy = 11;
            readReviewPage = 1;
            readReviewSize = 5;
            requestResultReview();
        } else if (checkedId == R.id.rb_right_01) {
            readReviewHierarchy = 12;
            readReviewPage = 1;
            readReviewSize = 5;
            requestResultReview();
        } else if (checkedId == R.id.rb_left_02) {
            commentHierarchy = 1;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();
        } else if (checkedId == R.id.rb_middle_02) {
            commentHierarchy = 11;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();
        } else if (checkedId == R.id.rb_right_02) {
            commentHierarchy = 12;
            commentPage = 1;
            commentSize = 5;
            requestCommentIndustrious();
        } else if (checkedId == R.id.rb_left_end) {
            interactiveListHierarchy = 1;
            interactiveListPage = 1;
            interactiveListSize = 5;
            requestInteractiveList();
        } else if (checkedId == R.id.rb_middle_end) {
            interactiveListHierarchy = 11;
            interactiveListPage = 1;
            interactiveListSize = 5;
            requestInteractiveList();
        } else if (checkedId == R.id.rb_right_end) {
            interactiveListHierarchy = 12;
            interactiveListPage = 1;
            interactiveListSize = 5;
            requestInteractiveList();
        }
    }


    /**
     * Comment request. It is sent twice in a row on the year path, once in each of the two comment
     * blocks, and once on the term path.
     */
    private void requestCommentIndustrious() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", commentPage);
        map.put("size", commentSize);
        map.put("value", commentValue);
        map.put("hierarchy", commentHierarchy);
        map.put("stype", commentStype);
        map.put("type", type);
        map.put("order", commentOrder);
        mPresenter.commentIndus(map);
    }
}
