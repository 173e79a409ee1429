/*
 * Lets the user pick a related record from a paged list that getRelationList returns for a chosen
 * object, a record kind (stype) and a date range. A type 101 event sets the object and a type 102
 * event sets the range. Both restart at page 1 and query, and refresh and load-more reuse the
 * current object and range. Tapping the tvAssoc child either opens a detail screen through ARouter
 * or sends the record back through Notify and DataTransferManager, and the screen finishes in both
 * cases.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.RelRecordEvent;
import com.welvenia.basic.Widget.commonFormExt.adapter.RelatedRecordAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelatedRecordSelFrag extends BaseLazyFragment implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RelatedRecordAdp mAdapter;
    /**
     * Overwritten in onCreate from the arguments, as are stype and groupKey; getInt yields 0 for a
     * missing key.
     */
    private int requCode = 10001;//归属表单请求码
    private List<RelRecord.RecordItem> mList = new ArrayList<>();
    /**
     * Default lower bound of the range. onCreate sets the upper bound to today, and a type 102
     * event replaces both.
     */
    private String starttime = "2020-01-01";
    private String endtime = "";
    private int type = 0;
    private int stype = -1;
    /**
     * Sent with the selected record so receivers can match it to the form group that asked.
     */
    private int groupKey = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件总线
        EventBus.getDefault().register(this);
        stype = getArguments().getInt("stype");
        requCode = getArguments().getInt("requCode");
        groupKey = getArguments().getInt("formActivityResultGroupKey");
        // Today's date formatted as yyyy-MM-dd, the same format as the starttime default.
        endtime = TimeUtil.transferTimeFromDate(new Date(), "yyyy-MM-dd");
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //事件总线: 101 选择对象, 102 选择时间范围
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequest(RelRecordEvent stickyEvent) {
        // Type 101 sets the object whose sid is queried, so it must come before any type 102
        // event, refresh or load-more. Until then gt is null, a type 102 event throws and
        // refresh or load-more does nothing.
        // Integer.parseInt throws if the sid is not numeric.
        if (stickyEvent.getType() == 101) {
            gt = (GradeTarget) stickyEvent.getObj();
            pageNum = 1;
            getRecordInfo(Integer.parseInt(gt.getSid()));
        } else if (stickyEvent.getType() == 102) {
            // obj and obj2 must be Strings, or the casts throw ClassCastException.
            starttime = (String) stickyEvent.getObj();
            endtime = (String) stickyEvent.getObj2();
            pageNum = 1;
            getRecordInfo(Integer.parseInt(gt.getSid()));
        }
    }

    public static RelatedRecordSelFrag newInstance(int stype, int requCode, int groupKey) {
        RelatedRecordSelFrag fragment = new RelatedRecordSelFrag();
        Bundle args = new Bundle();
        args.putInt("stype", stype);
        args.putInt("requCode", requCode);
        // Stored under "formActivityResultGroupKey" and read back under that key in onCreate.
        args.putInt("formActivityResultGroupKey", groupKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_related_record_sel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mAdapter = new RelatedRecordAdp(R.layout.item_lv_related_record_sel, mList);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
        recycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recycleView);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation();
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, recycleView);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);

    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RelRecord.RecordItem item = (RelRecord.RecordItem) adapter.getData().get(position);
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RelRecord.RecordItem item = (RelRecord.RecordItem) adapter.getData().get(position);
        // Rows with a null entry are ignored.
        if (item == null)
            return;
        int id = view.getId();
        // Only taps on the tvAssoc child are handled; other child views do nothing.
        if (id == R.id.tvAssoc) {
            //type 3 且 state 2 时打开详情页,否则直接回传所选记录
            if (item.getType() == 3 && item.getState() == 2) {
                // The detail screen receives the record, its relation id, stype and the same
                // requCode and groupKey.
                Bundle bundle = new Bundle();
                bundle.putString("listid", item.getRelationid());
                bundle.putInt("rtype", 1);
                bundle.putInt("showType", stype);
                bundle.putBoolean("isFromRelatedData", true);
                bundle.putInt("requCode", requCode);
                bundle.putInt("groupKey", groupKey);
                bundle.putSerializable("formRecoreItem", item);
                ARouterHelper.getInstance().build("/teachManage/BusinessReport/HortryParticularsActivity", bundle);
            } else {
                // The record is sent twice: through Notify with code 11, and through
                // DataTransferManager as a FormStatus of type 6. Both carry requCode and groupKey.
                Notify.getInstance().notify(11, requCode, groupKey, item);
                DataTransferManager.getInstance().observerUpdata(new FormStatus<>(6, requCode, groupKey, item));
            }
            // Reached on both branches, so the picker closes whether it sends a result or opens
            // the detail screen.
            finish();
        }
    }

    /**
     * 下拉刷新或上拉加载更多
     *
     * @param isPullDown true 为下拉刷新
     */
    public void isPullDown(boolean isPullDown) {
        // Before any type 101 event there is no object to query, so only the refresh spinner is
        // stopped.
        if (gt == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (isPullDown) {
            pageNum = 1;
            getRecordInfo(Integer.parseInt(gt.getSid()));
        } else {
            pageNum = pageNum + 1;
            getRecordInfo(Integer.parseInt(gt.getSid()));
        }
    }


    @Override
    public void onLoadMoreRequested() {
        isPullDown(false);
    }

    @Override
    public void onRefresh() {
        isPullDown(true);
    }


    /**
     * Set only by type 101 events; it stays null until then.
     */
    private GradeTarget gt;

    //分页查询关联记录
    private void getRecordInfo(int sid) {
        showProgDialog();
        XRetrofit.create(ApiService.class)
                .getRelationList(sid, stype, starttime, endtime, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<RelRecord>>() {
                    @Override
                    protected void onResult(BaseResponse<RelRecord> result) {
                        dissMissDialog();
                        if (result.data != null) {
                            List<RelRecord.RecordItem> list = result.data.getData();
                            if (list != null) {
                                if (!ToolsUtil.isListNull(list)) {
                                    List<RelRecord.RecordItem> list1 = ToolsUtil.cloneTo(list);
                                    // Page 1 replaces the list, and later pages append to it.
                                    if (pageNum == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(list1);
                                    mAdapter.setNewData(mList);
                                    mAdapter.notifyDataSetChanged();
                                    if (list1.size() >= pageSize) {
                                        mAdapter.loadMoreComplete();
                                    } else {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                } else {
                                    if (pageNum == 1) {
                                        setEemptyView();
                                    } else {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                }
                            } else {
                                // On later pages a null list leaves the load-more state unchanged.
                                if (pageNum == 1) {
                                    setEemptyView();
                                }
                            }
                        } else {
                            // Missing data empties the list whatever the page.
                            setEemptyView();
                        }

                        // Runs on every branch, so the pull-to-refresh spinner always stops.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });

    }

    //还没有关联事项
    private void setEemptyView() {
        // Old rows are removed first so the empty view can appear instead of stale records.
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
            mAdapter.setNewData(mList);
            mAdapter.notifyDataSetChanged();
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_empty, null);
        mAdapter.setEmptyView(view);
        // Passing false keeps the "no more data" footer visible under the empty view.
        mAdapter.loadMoreEnd(false);
    }



}
