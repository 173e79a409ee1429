/*
 * Searches career charging records by keyword and shows them in a paged list grouped under year
 * title rows. A search starts from the keyboard's search action or an EventBus refresh event, and
 * further pages come from the adapter's load-more callback. All three send the same
 * content/type/page/size map to the presenter, whose reply arrives in careerWaterflowCallback.
 * That callback builds the grouped rows, advances mPageNo and tells the adapter whether more pages
 * exist, while lastYear carries the current group across pages. Tapping a row opens a detail route
 * with a TYPE/NTYPE pair chosen from the search type and the row's status.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerChargeSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CareerChargeSearchAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event.RefreshReadAndUnReadEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter.CareerChargeSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareerDevelopSearchAty extends BaseActivity<ICareerChargeSearchContract.Presenter> implements ICareerChargeSearchContract.View {

    @BindView(R.id.mEdt_search)
    EditText mEdtSearch;
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.mNoDataView)
    LinearLayout mNoDataView;
    /**
     * Search type from the launch intent, 0 by default; sent with every request and used to choose
     * the detail extras.
     */
    private int type = 0;
    /**
     * Year of the most recent row added, so a following page whose first item has the same year
     * continues that group without a new title row.
     */
    private String lastYear = "";
    /**
     * Next page to request; reset to 1 on a new search and advanced only after a successful,
     * non-empty reply.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    private CareerChargeSearchAdapter mChargeSearchAdapter;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_career_develop_search;
    }

    @Override
    protected ICareerChargeSearchContract.Presenter setPresenter() {
        return new CareerChargeSearchPresenter();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        mChargeSearchAdapter = new CareerChargeSearchAdapter(null);
        mChargeSearchAdapter.setPubType(type);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mChargeSearchAdapter);
        // Only taps on the ll_tab_list child open the detail; the row's id always goes out as MID.
        mChargeSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_tab_list) {
                WaterflowNewBean chargeSearchData = (WaterflowNewBean) mChargeSearchAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("MID", chargeSearchData.getId());
                int statusValue = chargeSearchData.getStatus();
                // Example: with type 1, a row of status 3 sends TYPE 8 and NTYPE 1, while status 0
                // or 2 sends TYPE 1 and NTYPE 0; a status not listed for the type adds no TYPE or
                // NTYPE, only MID.
                if (type == 0) {
                    if (statusValue == 0) {
                        bundle.putInt("TYPE", 8);
                        bundle.putInt("NTYPE", 1);
                    } else if (statusValue == 1) {
                        bundle.putInt("TYPE", 1);
                        bundle.putInt("NTYPE", 0);
                    }
                } else if (type == 1) {
                    if (statusValue == 0 || statusValue == 2) {
                        bundle.putInt("TYPE", 1);
                        bundle.putInt("NTYPE", 0);
                    } else {
                        if (statusValue == 1) {
                            bundle.putInt("TYPE", 8);
                            bundle.putInt("NTYPE", 3);
                        } else if (statusValue == 3) {
                            bundle.putInt("TYPE", 8);
                            bundle.putInt("NTYPE", 1);
                        }
                    }
                }
                ARouterHelper.getInstance().build("/teachManage/WorkCharging/SpareChargingDetailActivity", bundle);
            }
        });
        mChargeSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the box text at request time, so the next page follows whatever text is
                // typed now, trimmed or not.
                Map<String, Object> params = new HashMap<>();
                params.put("content", mEdtSearch.getText().toString());
                params.put("type", type);
                params.put("page", mPageNo);
                params.put("size", mPageSize);
                mPresenter.careerWaterflow(params);
                showLoading("正在加载。。。");
            }
        });

        initEdt();
    }

    private void initEdt() {
        mEdtSearch.setHint("可搜索充电名称");
        //监听输入,显示，影藏消除按钮
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //处理输入法搜索

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1; the trimmed text is written back so the
                    // request and the box match, and the cursor is moved to its end.
                    mPageNo = 1;
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    Map<String, Object> params = new HashMap<>();
                    params.put("content", mEdtSearch.getText().toString());
                    params.put("type", type);
                    params.put("page", mPageNo);
                    params.put("size", mPageSize);
                    mPresenter.careerWaterflow(params);
                    showLoading("正在加载。。。");
                    KeyBoardUtils.closeKeybord(mEdtSearch, CareerDevelopSearchAty.this);
                    // Returning true consumes the search action; other editor actions are left to
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void careerWaterflowCallback(BaseResponse<List<WaterflowNewBean>> listBaseResponse) {
        hideLoading();
        // Any status other than 200 marks load-more as failed and toasts the server message, or a
        // fallback when it is empty; mPageNo stays put so the same page can be asked for again.
        if (listBaseResponse.status == 200) {
            List<WaterflowNewBean> data = listBaseResponse.data;
            if (mPageNo == 1) {
                // The first page replaces the adapter data. A title row carrying the first item's
                // year and counts leads, and since lastYear starts as that year the loop adds no
                // second title for it. Example: years 2021, 2021, 2020 become title 2021, item,
                // item, title 2020, item.
                if (StringUtils.isNotNull(data)) {
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mNoDataView.setVisibility(View.GONE);
                    List<MultiItemEntity> newData = new ArrayList<>();
                    WaterflowNewTitleBean waterflowNewTitleBeans = new WaterflowNewTitleBean();
                    waterflowNewTitleBeans.setYear(data.get(0).getYear());
                    waterflowNewTitleBeans.setAcount(data.get(0).getAcount());
                    waterflowNewTitleBeans.setRcount(data.get(0).getRcount());
                    waterflowNewTitleBeans.setTcount(data.get(0).getAcount());
                    lastYear = data.get(0).getYear();
                    newData.add(waterflowNewTitleBeans);
                    for (WaterflowNewBean waterflowNewSubBean : data) {
                        if (!lastYear.equals(waterflowNewSubBean.getYear())) {
                            WaterflowNewTitleBean waterflowNewTitleBean = new WaterflowNewTitleBean();
                            waterflowNewTitleBean.setYear(waterflowNewSubBean.getYear());
                            newData.add(waterflowNewTitleBean);
                            lastYear = waterflowNewSubBean.getYear();

                        }
                        newData.add(waterflowNewSubBean);
                    }
                    mChargeSearchAdapter.setNewData(newData);
                    // A page shorter than mPageSize, e.g. 7 of 10 rows, tells the adapter that no
                    // more pages follow; a full page leaves load-more enabled.
                    if (data.size() < mPageSize) {
                        mChargeSearchAdapter.loadMoreEnd();
                    } else {
                        mChargeSearchAdapter.loadMoreComplete();
                    }
                    mPageNo++;
                } else {
                    // An empty first page swaps the list for the no-data view and leaves mPageNo
                    // at 1.
                    mRecyclerview.setVisibility(View.GONE);
                    mNoDataView.setVisibility(View.VISIBLE);
                }
            } else {//取有效数据
                // Later pages are appended. A year title row is added only where the year changes
                // from lastYear, and such rows carry the year but no counts.
                if (StringUtils.isNotNull(data)) {
                    List<MultiItemEntity> newData = new ArrayList<>();
                    for (WaterflowNewBean waterflowNewSubBean : data) {
                        if (!lastYear.equals(waterflowNewSubBean.getYear())) {
                            WaterflowNewTitleBean waterflowNewTitleBean = new WaterflowNewTitleBean();
                            waterflowNewTitleBean.setYear(waterflowNewSubBean.getYear());
                            newData.add(waterflowNewTitleBean);
                            lastYear = waterflowNewSubBean.getYear();

                        }
                        newData.add(waterflowNewSubBean);
                    }
                    mChargeSearchAdapter.addData(newData);
                    if (data.size() < mPageSize) {
                        mChargeSearchAdapter.loadMoreEnd();
                    } else {
                        mChargeSearchAdapter.loadMoreComplete();
                    }
                    mPageNo++;
                } else {
                    // An empty later page ends load-more without advancing mPageNo.
                    mChargeSearchAdapter.loadMoreEnd();
                }
            }


        } else {
            mChargeSearchAdapter.loadMoreFail();
            MyApp.getInstance().ShowToast(TextUtils.isEmpty(listBaseResponse.msg) ? "网络异常" : listBaseResponse.msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(RefreshReadAndUnReadEvent readAndUnReadEvent) {
        // The reload uses the text now in the box, and its page-1 reply replaces the whole list.
        mPageNo = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", mEdtSearch.getText().toString());
        params.put("type", type);
        params.put("page", mPageNo);
        params.put("size", mPageSize);
        showLoading("正在加载");
        mPresenter.careerWaterflow(params);
    }

    @OnClick(R.id.img_search_clean)
    public void onViewClearSearch() {
        // Setting empty text fires the watcher, which hides the clear button; no new search is
        // sent.
        mEdtSearch.setText("");
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        finish();
    }
}
