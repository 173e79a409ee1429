/*
 * Shows face-recognition statistics for a date range as a summary table, a row of secondary filter
 * and sort tabs, and a paged, pull-to-refresh record list. initView reads the launch arguments
 * packed by newInstance and uses the client value and entry flags to choose the starting type, the
 * tab adapter and one of two list adapters. It then calls getDataByType, which routes the request
 * to one of four presenter methods. The view callbacks (setTable, setTab, setStudentTypeTab,
 * setData, setStudentData, setFaceMaskStatus) fill those widgets. mPage, mType and mOrder are
 * shared state that refresh, load-more, tab clicks and setQueryDate change before each reload.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IBrushFaceStatisticsContract;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.FaceRecognitionStatisticsTableAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.FaceRecognitionUserAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.SecondaryTabAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.StudentFaceRecognitionAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.BrushFaceStatisticsPresenter;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionDetailsAty;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionRecordAty;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionSearchAty;
import com.dalsarex.welvenia.mvp.tool.view.helper.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BrushFaceStatisticsFragment extends BaseFragment<IBrushFaceStatisticsContract.Presenter> implements IBrushFaceStatisticsContract.View {
    /**
     * Type values sent to the presenter as mType; initView sets 0 or 1, and a tab click copies the
     * tapped tab's v.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    /**
     * Sort directions sent as mOrder: ORDER_1 when the checked tab is ascending (isUp), ORDER_2
     * otherwise.
     */
    public static final int ORDER_1 = 1;
    public static final int ORDER_2 = 2;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_class_info)
    RelativeLayout mRlClassInfo;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;
    @BindView(R.id.rv_face_recognition_statistics_table)
    RecyclerView mRvFaceRecognitionStatisticsTable;
    @BindView(R.id.rv_secondary_tab)
    RecyclerView mRvSecondaryTab;
    @BindView(R.id.rv_data_list)
    RecyclerView mRvDataList;
    /**
     * Launch value that selects the request path, the list adapter and which tabs appear; 3 and 4
     * share one path and leave mType at its default 0.
     */
    int mClient;
    int mType;
    /**
     * Sort order for the client-0 query; it stays 0 until a non-search tab is tapped.
     */
    int mOrder;
    /**
     * Passed on only to the facerecTaskRecords request.
     */
    int mFaceClient;
    /**
     * Holds either a StudentFaceRecognitionAdapter over mStudentDataList or a
     * FaceRecognitionUserAdapter over mDataList; only the matching list is created, so the other
     * stays null.
     */
    BaseQuickAdapter mFaceRecognitionUserDataAdapter;
    FaceRecognitionStatisticsTableAdapter mFaceRecognitionStatisticsTableAdapter;
    SecondaryTabAdapter mSecondaryTabAdapter;
    /**
     * Index of the currently checked tab; setTab re-checks this index when a new tab list arrives.
     */
    int mBeforeSelectedPosition = 0;
    String mClassId;
    String mStartTime;
    String mEndTime;
    boolean isStudentItemInto;
    boolean isHistoryInto;
    boolean isHeadTeacher;
    FaceRecognitionDetailBean mStudentItemBean;
    List<String> mTableList;
    List<FaceRecognitionRecordTitleBean> mTabList;
    List<FaceRecognitionUserBean> mDataList;
    List<FaceRecognitionDetailBean> mStudentDataList;
    /**
     * Set by setFaceMaskStatus; setStudentTypeTab adds the temperature tab for 2 or 4 and the mask
     * tab for 3 or 4.
     */
    int mFaceMaskStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.host_fragment_brush_face_statistics;
    }


    int mV;
    /**
     * Page number for the next request, starting at 1; refresh, a sort change and a new date range
     * reset it, and load-more increments it. mSize is the page size.
     */
    int mPage = 1;
    int mSize = 10;

    /**
     * Packs the launch values under the keys initView reads back, so the keys must match on both
     * sides; a missing int reads as 0 and a missing boolean as false.
     */
    public static Fragment newInstance(int client, String start, String end, FaceRecognitionDetailBean bean, boolean isStudentItemInto, boolean isHistoryInto, int faceClient, boolean isHeadTeacher) {
        BrushFaceStatisticsFragment fragment = new BrushFaceStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("client", client);
        bundle.putString("start", start);
        bundle.putString("end", end);
        bundle.putSerializable("FaceRecognitionDetailBean", bean);
        bundle.putBoolean("isStudentItemInto", isStudentItemInto);
        bundle.putBoolean("isHistoryInto", isHistoryInto);
        bundle.putInt("FACECLIENT", faceClient);
        bundle.putBoolean("isHeadTeacher", isHeadTeacher);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initView(View v) {
        mClient = getArguments().getInt("client");
        mStartTime = getArguments().getString("start");
        mEndTime = getArguments().getString("end");
        mStudentItemBean = (FaceRecognitionDetailBean) getArguments().getSerializable("FaceRecognitionDetailBean");
        isStudentItemInto = getArguments().getBoolean("isStudentItemInto");
        isHistoryInto = getArguments().getBoolean("isHistoryInto", false);
        isHeadTeacher = getArguments().getBoolean("isHeadTeacher", false);
        mFaceClient = getArguments().getInt("FACECLIENT");
        // Requests the mask status for the chosen range before the lists are built; until
        // setFaceMaskStatus runs, mFaceMaskStatus is 0 and setStudentTypeTab adds only the search
        // tab.
        mPresenter.getFacerecServiceMask(mStartTime, mEndTime);
        // 类信息
        if (mStudentItemBean != null) {
            mClassId = mStudentItemBean.classid;
            mTvClassName.setText(mStudentItemBean.classN);
            mTvTeacher.setText(mStudentItemBean.headteacher);
        }
        // The class header shows only when a detail bean was passed in.
        mRlClassInfo.setVisibility(null != mStudentItemBean ? View.VISIBLE : View.GONE);

        mTableList = new ArrayList<>();
        mFaceRecognitionStatisticsTableAdapter = new FaceRecognitionStatisticsTableAdapter(R.layout.host_item_face_recognition_statistics_table, mTableList);
        mRvFaceRecognitionStatisticsTable.setAdapter(mFaceRecognitionStatisticsTableAdapter);

        // Starting type: a student-item entry uses 0, otherwise client 0 uses 1 and other clients
        // 0. Clients 3 and 4 keep the field default 0. For example, client 0 entered without a
        // student item starts at type 1.
        if (mClient != 3 && mClient != 4) {
            if (isStudentItemInto) {
                mType = TYPE_0;
            } else {
                mType = mClient == 0 ? 1 : 0;
            }
        }

        //二级标题
        mTabList = new ArrayList<>();
        // Tabs get an adapter unless the entry is a student item with a client other than 0, 3 or
        // 4. For example, a student-item entry with client 1 gets no tab adapter.
        if ((isStudentItemInto && mClient == 0) || !isStudentItemInto || mClient == 3 || mClient == 4) {
            mSecondaryTabAdapter = new SecondaryTabAdapter(R.layout.host_item_secondary_tab, mTabList);
            mRvSecondaryTab.setAdapter(mSecondaryTabAdapter);
            mSecondaryTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onSecondaryTabItemClick(adapter, view, position);
                }
            });
        }

        // Client 0 entered without a student item lists per-student rows that open the record
        // screen; every other case lists user records that open a photo or the detail screen.
        if (mClient == 0 && !isStudentItemInto) {
            mStudentDataList = new ArrayList<>();
            mFaceRecognitionUserDataAdapter = new StudentFaceRecognitionAdapter(R.layout.host_item_student_face_recognition, mStudentDataList);
            mFaceRecognitionUserDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onClickStudentItem(adapter, view, position);
                }
            });
        } else {
            mDataList = new ArrayList<>();
            mFaceRecognitionUserDataAdapter = new FaceRecognitionUserAdapter(R.layout.host_item_face_recognition_user, mDataList);
            ((FaceRecognitionUserAdapter) mFaceRecognitionUserDataAdapter).setShowArrow(true);
            mFaceRecognitionUserDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onClickItem(adapter, view, position);
                }
            });
        }

        mRvDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDataList.setAdapter(mFaceRecognitionUserDataAdapter);

        // The first load runs as a refresh, so any old rows are cleared before the page-1 results
        // are added.
        getDataByType(true, false);

        initSmartRefreshLayoutListener();
    }

    @Override
    public void setStudentTypeTab() {
        // Builds the student tabs locally from mFaceMaskStatus. Example: status 4 gives
        // temperature, mask and search, so the grid has three columns, while any status other than
        // 2, 3 or 4 leaves only the search tab. Because the search tab is always added, the span
        // count here is never 0.
        if (mClient == 0 && !isStudentItemInto) {
            mTabList.clear();
            if (mFaceMaskStatus == 2 || mFaceMaskStatus == 4) {
                addTabBodyTtemperature();
            }
            if (mFaceMaskStatus == 3 || mFaceMaskStatus == 4) {
                addTabFaceMask();
            }
            addTabSearch();
            mRvSecondaryTab.setLayoutManager(new GridLayoutManager(getActivity(), mTabList.size()));
            mRvSecondaryTab.setVisibility(mTabList.isEmpty() ? View.GONE : View.VISIBLE);
            mSecondaryTabAdapter.setNewData(mTabList);
        }
    }

    /**
     * The search tab has no title or v; onSecondaryTabItemClick opens the search screen for it
     * instead of re-sorting.
     */
    private void addTabSearch() {
        FaceRecognitionRecordTitleBean bean = new FaceRecognitionRecordTitleBean();
        bean.isSearch = true;
        bean.isChecked = false;
        bean.isUp = false;
        mTabList.add(bean);
    }

    /**
     * The mask tab filters by type 2 and starts unchecked.
     */
    private void addTabFaceMask() {
        FaceRecognitionRecordTitleBean bean = new FaceRecognitionRecordTitleBean();
        bean.title = getString(R.string.host_str_without_mask);
        bean.v = 2;
        bean.isChecked = false;
        bean.isUp = false;
        mTabList.add(bean);
    }

    /**
     * The temperature tab filters by type 1 and starts checked and ascending, matching
     * mBeforeSelectedPosition 0 when it is added first.
     */
    private void addTabBodyTtemperature() {
        FaceRecognitionRecordTitleBean bean = new FaceRecognitionRecordTitleBean();
        bean.title = getString(R.string.host_str_temperature_anomalies);
        bean.v = 1;
        bean.isUp = true;
        bean.isChecked = true;
        mTabList.add(bean);
    }

    /**
     * Position indexes mDataList, the list behind the user adapter. The head photo opens the image
     * viewer on the record's img string at index 0 with request code 1. The row body opens the
     * detail screen for relationid from mStartTime.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        FaceRecognitionUserBean bean = mDataList.get(position);
        switch (view.getId()) {
            case R.id.iv_user_head:
                Bundle b3 = new Bundle();
                b3.putInt("imgposition", 0);
                b3.putString("imgList", bean.img);
                NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, b3);
                break;
            case R.id.rl_main:
                FaceRecognitionDetailsAty.startFaceRecognitionDetailsAty(getActivity(), bean.relationid, mStartTime, null, isHistoryInto);
                break;
        }
    }

    /**
     * Any child click on a student row opens that student's record screen with the fixed value 3,
     * the bean at that position and the start time.
     */
    private void onClickStudentItem(BaseQuickAdapter adapter, View view, int position) {
        FaceRecognitionRecordAty.startFaceRecognitionRecordAty(getActivity(), 3, mStudentDataList.get(position), mStartTime, null, isHistoryInto);
    }

    private void initSmartRefreshLayoutListener() {
        // Pull-to-refresh restarts at page 1 and marks the load as a refresh, so the result
        // replaces the list.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getDataByType(true, false);
            }
        });

        // Load-more asks for the next page without the refresh flag, so setData or setStudentData
        // appends instead of clearing.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getDataByType(false, false);
            }
        });
    }

    /**
     * Both are finished because either gesture may be the one in progress.
     */
    private void loadingFinished() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Routes in this order: clients 3 and 4, then any student-item or head-teacher entry, then
     * client 0, then the general query. A head-teacher entry sends client 3 to
     * getDataByStudentItem whatever mClient is. Client 0 sends an empty keyword along with mOrder.
     * isRefresh and isSortChanged are passed through so the callback knows whether to clear the
     * list.
     */
    private void getDataByType(boolean isRefresh, boolean isSortChanged) {
        if (mClient == 3 || mClient == 4) {
            mPresenter.facerecTaskRecords(mPage, mSize, mStartTime, mEndTime, mType, isRefresh, mFaceClient, isSortChanged);
        } else if (isStudentItemInto || isHeadTeacher) {
            mPresenter.getDataByStudentItem(mPage, mSize, mStartTime, mEndTime, mType, (isHeadTeacher ? 3 : mClient), isRefresh, mClassId, isSortChanged);
        } else if (mClient == 0) {
            mPresenter.getDataByStudent(mClient, mPage, mSize, mStartTime, mEndTime, mType, mOrder, "", isRefresh, isSortChanged, mClassId);
        } else {
            mPresenter.getData(mPage, mSize, mStartTime, mEndTime, mType, mClient, isRefresh, mClassId, isSortChanged);
        }
    }

    /**
     * Position indexes mTabList, which is the same list the tab adapter was given.
     */
    private void onSecondaryTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        FaceRecognitionRecordTitleBean item = mTabList.get(position);
        if (item.isSearch) {
            Bundle bundle = new Bundle();
            bundle.putInt("client", mClient);
            bundle.putString("start", mStartTime);
            bundle.putString("end", mEndTime);
            bundle.putInt("type", mType);
            bundle.putInt("order", mOrder);
            // Passes the current client, range, type and order to the search screen, started with
            // request code 1.
            NewIntentUtil.haveResultNewActivity(getActivity(), FaceRecognitionSearchAty.class, 1, bundle);
        } else {
            // Tapping a new or unchecked tab selects it in ascending order. Tapping the current
            // tab flips its sort direction. For example, tapping tab 1 twice gives mOrder 1 and then 2.
            if (position != mBeforeSelectedPosition || !item.isChecked) {
                mTabList.get(mBeforeSelectedPosition).isChecked = false;
                item.isChecked = true;
                item.isUp = true;
                mBeforeSelectedPosition = position;
            } else {
                item.isUp = !item.isUp;
            }
            mSecondaryTabAdapter.notifyDataSetChanged();
            // The tab's direction maps to ORDER_1 or ORDER_2, and the tab's v becomes the query
            // type.
            mOrder = item.isUp ? ORDER_1 : ORDER_2;
            mType = item.v;
            // Sort or filter changes restart from page 1 and pass isSortChanged, so the callback
            // clears old rows even though isRefresh is false.
            mPage = 1;
            getDataByType(false, true);
        }
    }

    @Override
    protected IBrushFaceStatisticsContract.Presenter setPresenter() {
        return new BrushFaceStatisticsPresenter();
    }

    @Override
    public void setTable(List<String> list, int spanCount) {
        // Replaces the list reference; the adapter then shows this list in a grid of spanCount
        // columns with bordered dividers.
        mTableList = list;

        mRvFaceRecognitionStatisticsTable.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        mRvFaceRecognitionStatisticsTable.addItemDecoration(getItemDecoration(true));
        mFaceRecognitionStatisticsTableAdapter.setNewData(mTableList);
    }

    @Override
    public void setStudentData(List<FaceRecognitionDetailBean> list, boolean isRefresh, boolean isSortChanged) {
        loadingFinished();
        // Clearing only on refresh or sort change lets load-more pages accumulate in between.
        if (isRefresh || isSortChanged) mStudentDataList.clear();
        // The empty view appears only for an empty first page; an empty later page leaves loaded
        // rows alone. Example: page 2 returning nothing keeps the ten rows from page 1.
        if (mPage == 1 && (null == list || list.isEmpty())) {
            mFaceRecognitionUserDataAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvDataList);
            ((TextView) mFaceRecognitionUserDataAdapter.getEmptyView().findViewById(R.id.text_content)).setText(R.string.host_str_no_record);
        } else if (null != list) {
            mStudentDataList.addAll(list);
        }
        mFaceRecognitionUserDataAdapter.setNewData(mStudentDataList);
    }

    @Override
    public void setTab(List<FaceRecognitionRecordTitleBean> list) {
        // The incoming list becomes the tab list, and the tab at mBeforeSelectedPosition is marked
        // checked and ascending, so the highlight survives a reload.
        mTabList = list;
        if (null != mTabList && !mTabList.isEmpty()) {
            FaceRecognitionRecordTitleBean bean = mTabList.get(mBeforeSelectedPosition);
            bean.isChecked = true;
            bean.isUp = true;

            // A single tab with v 0 offers no choice, so the row is hidden.
            mRvSecondaryTab.setVisibility(mTabList.size() == 1 && bean.v == 0 ? View.GONE : View.VISIBLE);
        }
        // Client 1 also gets a search tab appended after the received tabs.
        if (mClient == 1) {
            FaceRecognitionRecordTitleBean bean = new FaceRecognitionRecordTitleBean();
            bean.isSearch = true;
            mTabList.add(bean);
        }
        // GridLayoutManager rejects a span count below 1, so an empty list still gets one column.
        mRvSecondaryTab.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, mTabList.size())));
        mSecondaryTabAdapter.setSelectedBg(true);
        mSecondaryTabAdapter.setNewData(mTabList);
    }

    @Override
    public void setData(List<FaceRecognitionUserBean> list, boolean isRefresh, boolean isSortChanged) {
        loadingFinished();
        // Follows the same clear-then-append and empty-first-page rules as setStudentData, applied
        // to mDataList.
        if (isRefresh || isSortChanged) mDataList.clear();
        if (mPage == 1 && (null == list || list.isEmpty())) {
            mFaceRecognitionUserDataAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvDataList);
            ((TextView) mFaceRecognitionUserDataAdapter.getEmptyView().findViewById(R.id.text_content)).setText(R.string.host_str_no_record);
        } else if (null != list) {
            mDataList.addAll(list);
        }
        mFaceRecognitionUserDataAdapter.setNewData(mDataList);
    }

    @Override
    public void setFaceMaskStatus(int faceMaskStatus) {
        mFaceMaskStatus = faceMaskStatus;
    }

    /**
     * Both dividers use the same color drawable; showBorder controls the outer border.
     */
    public GridItemDecoration getItemDecoration(boolean showBorder) {
        GridItemDecoration decor = new GridItemDecoration(getActivity());
        decor.setHasBorder(showBorder);
        decor.setVerticalDivider(ContextCompat.getDrawable(getActivity(), R.color.color_dddddd));
        decor.setHorizontalDivider(ContextCompat.getDrawable(getActivity(), R.color.color_dddddd));
        return decor;
    }

    /**
     * Takes a new range, resets to page 1 and reloads as a refresh, keeping the current type and
     * order.
     */
    public void setQueryDate(String start, String end) {
        mStartTime = start;
        mEndTime = end;
        mPage = 1;
        getDataByType(true, false);
    }
}
