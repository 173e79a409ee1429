/*
 * Shows the teaching-staff inspection history as a paged list with pull-up loading, filtered by a
 * search box. Each request sends pageNum, pageSize and searchKey. Page 1 replaces mShowData, and
 * later pages append to it. When a later page is empty or the request fails, pageNum steps back so
 * the next pull asks for the same page again. Picking a time updates the label and reloads from
 * page 1. Tapping a row opens its detail page.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.InspectionHistoryAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.HistoryDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.InspectionHistoryBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 该类的功能描述   教职工管理-检查历史页面
 */
public class InspectionHistoryAty extends BaseRequActivity {


    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_sele_time)
    LinearLayout mLlSeleTime;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;

    /**
     * Accumulates every page loaded so far. The same list is handed to the adapter after each
     * response.
     */
    private List<HistoryDataBean> mShowData = new ArrayList<>();
    private InspectionHistoryAdp mInspectionHstoryAdp;
    private WheelBottomPopWeekWindow mWheelBottomPopWeekWindow;
    private String mTime;
    /**
     * Sent as "search" on every request. It is the empty string when the box is empty.
     */
    private String searchKey = "";


    @Override
    public int setContentView() {
        return R.layout.aty_inspection_hstory;
    }

    @Override
    public void initView() {

        mLlSeleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps.
                if (ViewUtil.isFastDoubleClick())
                    return;
                // The window is created further down in initView, which is why it is null-checked
                // here.
                if (mWheelBottomPopWeekWindow != null) {
                    mWheelBottomPopWeekWindow.showPopWindow(mLlSeleTime);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every text change resets to page 1 and reloads without a dialog, so each
                // keystroke triggers a request.
                String search = etSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
                    pageNum = 1;
                    getCheckHistoryFromNet(false);

                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    searchKey = search;
                    getCheckHistoryFromNet(false);
                }
            }
        });

        mWheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                String beginTime = (String) object;
                // The picked time is reformatted to "yyyy-MM-dd HH:mm" before display. It then
                // reloads page 1 with the dialog.
                mTime = DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm");
                mTvTime.setText(mTime);
                pageNum = 1;
                getCheckHistoryFromNet(true);

            }

            @Override
            public void Cancle() {

            }
        });

        // Gives the label a starting value before any time is picked.
        mTime = ToolsUtil.getDataTimeAndWeekForOtherType();
        mTvTime.setText(mTime);

        initTitle();
        initAdapter();

        // With this mode only the pull-up (load more) gesture is active at the list end.
        mLvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mLvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                pageNum = 1;
                getCheckHistoryFromNet(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The page is advanced before the request. The callbacks undo this when the
                // request fails or returns no data.
                pageNum++;
                getCheckHistoryFromNet(false);
            }
        });

    }
    @OnClick({R.id.ivDelete})
    public void onDelete(){
        etSearch.setText("");
    }

    private void initAdapter() {
        mInspectionHstoryAdp = new InspectionHistoryAdp(this, new InspectionHistoryAdp.OnDetailClickListener() {
            @Override
            public void onDetailClick(String cid) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                // Opens the detail page for the clicked record's cid with request code 1.
                NewIntentUtil.haveResultNewActivityDown(InspectionHistoryAty.this, TeachCheckHistoryDetailAty.class, 1, bundle);
            }
        });
        mLvData.setAdapter(mInspectionHstoryAdp);

        //设置展位图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // Shown by the list whenever the adapter has no rows.
        mLvData.setEmptyView(emptyView);

    }

    @Override
    public void getData() {

        // The first load shows the progress dialog. Later loads from typing or scrolling do not.
        getCheckHistoryFromNet(true);
    }

    /**
     * Posts the current page, size and search text, and merges the result into mShowData according
     * to pageNum.
     */
    private void getCheckHistoryFromNet(boolean isShowDailog) {

        if (isShowDailog)
            showDialog();
        String url = "https://api.example:32070/educiotteach/teacher/check/hisList";
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("search", searchKey);

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();

                InspectionHistoryBean exRecord = gson.fromJson(returnStr, InspectionHistoryBean.class);

                List<HistoryDataBean> data = exRecord.getData();

                if (data != null && data.size() > 0) {
                    // On page 1 earlier rows are dropped, so a new search or time replaces the
                    // list instead of appending to it.
                    if (1 == pageNum&&mShowData.size()!=0) {
                        mShowData.clear();
                    }

                    mShowData.addAll(data);
                    mInspectionHstoryAdp.setData(mShowData);


                } else {
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page steps pageNum back, and the toast appears only when rows are already
                    // shown.
                    if (1 == pageNum) {
                        if(mShowData.size()!=0)
                            mShowData.clear();
                        mInspectionHstoryAdp.setData(mShowData);
                    } else {
                        pageNum--;
                        if (mShowData.size()>0)
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Stops the pull indicator in every branch of the success path.
                mLvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Rolls back the advance made in onPullUpToRefresh. Page 1 is never reduced below
                // 1.
                if (pageNum > 1)
                    pageNum--;
                dissMissDialog();
                mLvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                if (pageNum > 1)
                    pageNum--;
                // Failures also close the dialog and the pull indicator, so the list does not stay
                // in a loading state.
                dissMissDialog();
                mLvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("教职工监督检查历史");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
}
