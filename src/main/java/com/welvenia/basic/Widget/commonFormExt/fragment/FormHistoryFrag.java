/*
 * Shows a paged list of a form's history records, loaded from the getHistoryData API. It waits for
 * a HistoryEvent whose request code, held in slot 1 of the event object, matches the one given to
 * newInstance. Type 200 loads only while no rid is held, and type -1 always reloads from page 1.
 * The rid, input controls and flow data taken from the event stay in fields and are reused by
 * pull-to-refresh and load-more. Every response goes through createFormView, which replaces the
 * list on page 1 and appends on later pages; pageNum and pageSize are inherited from
 * BaseLazyFragment.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.HistoryEvent;
import com.welvenia.basic.Widget.commonFormExt.adapter.FormHistoryAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//表单中历史数据列表
public class FormHistoryFrag extends BaseLazyFragment implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private FormHistoryAdp mAdapter;
    /**
     * The default is overwritten in onCreate; Bundle.getInt yields 0 when the key is absent.
     */
    private int requCode = 115;//归属表单请求码
    private List<FormList> mList = new ArrayList<>();
    private FormData tabItem;
    /**
     * Stays empty until an event supplies a rid. Once it is non-empty, later type 200 events are
     * ignored.
     */
    private String curRid = "";
    private List<SubmitForm> inputControlList;
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * Only filled when refreshData takes the prebuilt response from slot 4 instead of querying.
     */
    private BaseResponse<FormBuild> response;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy, so events reach the fragment only
        // while it exists.
        super.onCreate(savedInstanceState);
        //注册事件总线
        EventBus.getDefault().register(this);
        // getArguments() is null unless the fragment was built through newInstance, and this line
        // needs it.
        tabItem = (FormData) getArguments().getSerializable("tabItem");
        requCode = getArguments().getInt("requCode");
    }

    public static FormHistoryFrag newInstance(FormData tabItem, int requCode) {
        FormHistoryFrag fragment = new FormHistoryFrag();
        Bundle args = new Bundle();
        args.putSerializable("tabItem", tabItem);
        args.putInt("requCode", requCode);
        fragment.setArguments(args);
        return fragment;
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //事件参数: 0 rid, 1 请求码, 2 输入控件列表, 3 FunctionFlowDTBean, 4 表单响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequest(HistoryEvent stickyEvent) {
        YLWLog.e(FormHistoryFrag.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + stickyEvent.getType());
        // Type 200 is an initial load request: it is acted on only for this form's request code
        // and only before any rid is held.
        if (stickyEvent.getType() == 200) {
            // mAdapter is created in initData, so events that arrive earlier are dropped.
            if (mAdapter != null) {
                if (stickyEvent.getObj() != null) {
                    // The cast unboxes slot 1, so that slot must hold an Integer.
                    int curReqCode = (int) StringUtils.getCurObject(stickyEvent.getObj(), 1);
                    if (curReqCode == requCode) {
                        // If the event's rid is itself empty, curRid stays empty and the next type
                        // 200 event loads again.
                        if (TextUtils.isEmpty(curRid)) {//当前第一次加载
                            refreshData(curReqCode, stickyEvent);
                        }
                    }
                }
            }
        } else if (stickyEvent.getType() == -1) {
            // Type -1 forces a reload from page 1 whatever curRid holds, replacing the rid,
            // controls and flow data.
            if (mAdapter != null) {
                if (stickyEvent.getObj() != null) {
                    int reqCode = (int) StringUtils.getCurObject(stickyEvent.getObj(), 1);
                    if (reqCode == requCode) {//只处理当前表单的请求码
                        curRid = (String) StringUtils.getCurObject(stickyEvent.getObj(), 0);
                        inputControlList = (List<SubmitForm>) StringUtils.getCurObject(stickyEvent.getObj(), 2);
                        functionFlowDTBean = (FunctionFlowDTBean) StringUtils.getCurObject(stickyEvent.getObj(), 3);
                        // Resetting to page 1 makes createFormView clear the old rows instead of
                        // appending.
                        pageNum = 1;
                        getHistoryData(curRid);
                    }
                }
            }
        }
    }

    private void refreshData(int curReqCode, HistoryEvent stickyEvent) {
        curRid = (String) StringUtils.getCurObject(stickyEvent.getObj(), 0);
        inputControlList = (List<SubmitForm>) StringUtils.getCurObject(stickyEvent.getObj(), 2);
        functionFlowDTBean = (FunctionFlowDTBean) StringUtils.getCurObject(stickyEvent.getObj(), 3);

        // With a tab item and a positive request code, the list is queried. Otherwise the response
        // carried in slot 4 is rendered directly; for example, requCode 0 always takes the slot 4
        // path.
        if (tabItem != null && curReqCode > 0) {
            getHistoryData(curRid);
        } else {//直接使用事件中带来的响应
            response = (BaseResponse<FormBuild>) StringUtils.getCurObject(stickyEvent.getObj(), 4);
            createFormView(response);//创建表单
        }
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
        // mList is the adapter's backing list, so the clear and addAll calls in createFormView
        // change what the adapter shows.
        mAdapter = new FormHistoryAdp(R.layout.item_lv_form_notify, mList);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // A 16 dp gap converted to pixels for the current screen density.
        int margin = DensityUtil.dip2px(getActivity(), 16);
        recycleView.addItemDecoration(new CommonItemDecoration(0, margin));
        recycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recycleView);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation();
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger onLoadMoreRequested.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, recycleView);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);

    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //查询历史数据,rid 为空时取表单初始数据中的 rid
    private void getHistoryData(String initial) {
        // An empty rid falls back to the "rid" entry of the flow data's dt map, when that map
        // exists.
        if (TextUtils.isEmpty(initial)) {
            if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
                initial = (String) functionFlowDTBean.getDt().get("rid");//表单初始数据
            }
        }
        // This dialog is dismissed only in onResult.
        showProgDialog();
        final Form form = new Form();
        form.rid = initial;
        form.client = 2;
        form.version = MyApp.getInstance().getVersioName();
        // The page comes from pageNum, which the caller must already have set: 1 for a refresh, or
        // incremented for load-more.
        form.page = pageNum;
        form.size = pageSize;
        // When no controls are known, the Form keeps its own default for this field.
        if (inputControlList != null) {
            form.inputControlList = inputControlList;
        }
        XRetrofit.create(ApiService.class)
                .getHistoryData(form)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> result) {
                        dissMissDialog();
                        createFormView(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the newest subscription in the inherited mDisposable, replacing
                        // the one from any earlier request.
                        mDisposable = d;
                    }
                });

    }

    //按页填充列表
    private void createFormView(BaseResponse<FormBuild> result) {
        // Null data empties the list on any page. A null list empties it only on page 1. An empty
        // list empties it on page 1 and ends load-more on later pages. Otherwise rows are added:
        // with pageSize 10, page 1 returning 10 rows clears the list and keeps load-more open,
        // while page 3 returning 4 rows appends them and ends load-more.
        if (result.data != null) {
            if (result.data.getList() != null) {
                if (!ToolsUtil.isListNull(result.data.getList())) {
                    List<FormList> list = ToolsUtil.cloneTo(result.data.getList());
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    // A full page means more rows may exist, so load-more stays enabled.
                    if (list.size() >= pageSize) {
                        mAdapter.loadMoreComplete();
                    } else {
                        // Passing true ends load-more and hides the "no more data" footer.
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
                // On later pages a null list leaves the adapter's load-more state as it was; only
                // the refresh indicator below is reset.
                if (pageNum == 1) {
                    setEemptyView();
                }
            }
        } else {
            setEemptyView();
        }

        // Runs on every branch, so the pull-to-refresh spinner always stops once a response is
        // handled.
        swipeRefreshLayout.setRefreshing(false);
    }

    //显示空数据视图
    private void setEemptyView() {
        // Old rows are removed first; otherwise they would stay visible and the empty view would
        // not appear.
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
            mAdapter.setNewData(mList);
            mAdapter.notifyDataSetChanged();
        }
        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.no_data_empty, null);
        mAdapter.setEmptyView(view);
        // Unlike the paging branches, false keeps the "no more data" footer visible.
        mAdapter.loadMoreEnd(false);
    }

    /**
     * 下拉刷新或上拉加载更多
     *
     * @param isPullDown true 为下拉刷新
     */
    public void isPullDown(boolean isPullDown) {
        // Pull-down restarts at page 1 and load-more advances one page, e.g. from page 2 to 3.
        // Both query with curRid, which falls back to the flow data's rid while empty.
        if (isPullDown) {
            pageNum = 1;
            getHistoryData(curRid);
        } else {
            pageNum = pageNum + 1;
            getHistoryData(curRid);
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


}
