/*
 * Screen that pages through one history list and acts on its rows. initView reads the list type,
 * builds the heading and the list, then requests page 1. requestData picks the presenter call by
 * type, and both presenter callbacks funnel into showPage. showPage uses pageNum to choose between
 * replacing and appending rows, and advances it only after a full page. Searching, a successful
 * close and load-more all go back through requestData; searching and closing reset pageNum to 1
 * first. Row taps open detail screens or, for a running duty, confirm and then close it through
 * the presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.history.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.history.IGeneralHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.history.adapter.GeneralHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.history.bean.HistoryFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.history.presenter.GeneralHistoryPresenter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.InterviewDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.InitiativeDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.PassivityDetailsAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the bundle's "type" picks the list ("duty_history" 值日发布记录, "interview_history"
 * 面试历史, which also has a search box) and "title" the heading.
 */
public class GeneralHistoryAty extends BaseActivity<IGeneralHistoryContract.Presenter> implements IGeneralHistoryContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, TextView.OnEditorActionListener {

    private RecyclerView recycleView;
    private TextView tvNoData;
    private EditText etTips;
    private GeneralHistoryAdp adapter;

    /**
     * Set once in initView. It decides whether the search bar is shown and which presenter call
     * runs.
     */
    private String type;
    /**
     * The page to request next, starting at 1; showPage raises it only when a full page arrives.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * The last submitted keyword, trimmed; it stays in use for later pages until the next search.
     */
    private String searchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_general_history;
    }

    @Override
    protected IGeneralHistoryContract.Presenter setPresenter() {
        return new GeneralHistoryPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Extras may come directly on the intent or nested under a "bundle" extra; the nested one
        // is used only when the direct extras lack "type".
        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // With no bundle at all, type is "". That falls to the duty branch of requestData, which
        // the presenter then ignores.
        type = bundle != null ? bundle.getString("type", "") : "";
        String title = bundle != null ? bundle.getString("title", "") : "";

        HeadLayoutModel headlayout = new HeadLayoutModel(this);
        headlayout.setTitle(title);
        headlayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        recycleView = findViewById(R.id.recycleView);
        tvNoData = findViewById(R.id.tv_no_data);
        etTips = findViewById(R.id.et_tips);
        // Only the interview list has a keyword to search by, so only it shows the search row and
        // listens for the search key.
        if ("interview_history".equals(type)) {
            findViewById(R.id.ll_top_search).setVisibility(View.VISIBLE);
            etTips.setOnEditorActionListener(this);
        }
        // Starts with an empty mutable list that showPage later replaces or extends.
        adapter = new GeneralHistoryAdp(R.layout.teach_adp_general_history, new ArrayList<Object>());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recycleView);
        adapter.setOnItemChildClickListener(this);
        // The first request runs with pageNum 1, so its result replaces the empty list.
        requestData();
    }

    private void requestData() {
        if ("interview_history".equals(type)) {
            mPresenter.getFilterHistoryData(type, searchText, pageNum, pageSize);
        } else {
            mPresenter.getHistoryData(type, pageNum, pageSize);
        }
    }

    @Override
    public void setHistoryData(List<HistoryBean> list) {
        // A null page is treated as an empty one, so showPage still ends the loading state.
        showPage(list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    @Override
    public void setFilterHistoryData(List<HistoryFilterBean> list) {
        showPage(list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    /** Page 1 replaces the rows (and shows the empty hint when there are none), later pages append. */
    private void showPage(List<Object> list) {
        // Example with pageSize 10: page 1 brings 10 rows, which replace the list, and pageNum
        // becomes 2. Page 2 brings 4 rows, which are appended; since 4 < 10, loadMoreEnd stops
        // further loads and pageNum stays at 2.
        if (pageNum == 1) {
            adapter.setNewData(list);
            recycleView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (!list.isEmpty()) {
            adapter.addData(list);
        }
        if (list.size() < pageSize) {
            // On page 1, loadMoreEnd(true) hides the load-more footer, because the whole list fit
            // on one page.
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void closeCallBack(boolean isTrue, String message) {
        // Reloading from page 1 replaces the rows so the closed duty shows its new state;
        // RESULT_OK tells the caller something changed.
        if (isTrue) {
            pageNum = 1;
            requestData();
            setResult(RESULT_OK);
        } else {
            MyApp.getInstance().ShowToast(message);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
        // position indexes the adapter's own data, which may hold either bean type.
        Object item = adp.getData().get(position);
        int id = view.getId();
        if (item instanceof HistoryFilterBean) {
            if (id == R.id.tv_view_detail) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", ((HistoryFilterBean) item).rid);
                NewIntentUtil.ParamtoNewActivity(this, InterviewDetailAty.class, bundle);
            }
        } else if (item instanceof HistoryBean) {
            final HistoryBean bean = (HistoryBean) item;
            if (id == R.id.tv_show_detail) {
                // htype "1" opens InitiativeDetailsAty with show_type 1 through an explicit
                // intent, and "2" goes through PassivityDetailsAty.start with the same mode; any
                // other htype does nothing.
                if ("1".equals(bean.htype)) {  //主动发起
                    Intent intent = new Intent(this, InitiativeDetailsAty.class);
                    intent.putExtra("show_type", 1);
                    intent.putExtra("rid", bean.rid);
                    startActivity(intent);
                } else if ("2".equals(bean.htype)) {  //被动发起
                    PassivityDetailsAty.start(this, bean.rid, 1);
                }
            } else if (id == R.id.tv_close) {
                // Closing needs confirmation: only the left button calls closeStaffDuty, and the
                // right one does nothing here.
                new SimpleDialog.Builder(this).setWidth(0.7f)
                        .setContent("关闭值日安排，值日通知将停止\n一旦关闭，不可恢复，请谨慎操作", R.color.black)
                        .setBotmLeftRightTxt("确认关闭", "还需继续值日")
                        .setAction(new SimpleDialog.SimpleActionCallBack() {
                            @Override
                            public void leftAction() {
                                // bean is final so the anonymous callback can read it after the
                                // click handler returns.
                                mPresenter.closeStaffDuty(bean.rid);
                            }

                            @Override
                            public void rightAction() {
                            }
                        }).show();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key acts. It restarts at page 1 so the result replaces the rows, and
        // returning true consumes the key; other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchText = etTips.getText().toString().trim();
            pageNum = 1;
            requestData();
            return true;
        }
        return false;
    }
}
