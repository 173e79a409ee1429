/*
 * Shows a paged list of history records for one of several modules, chosen by the type string in
 * the launching intent's bundle. initView reads title, type and hisType, builds the adapter over
 * allHistoryData and requests page 1 through the presenter; results return in setHistoryData,
 * which appends them and decides whether load-more may fetch again. For parent_charge_history two
 * tabs switch between publish and experience records, resetting the list through the switchTab
 * flag. Child clicks on a row's detail view open the detail screen matching the type.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.IGeneralHistoryContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.adapter.GeneralHistoryAdp;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.HistoryBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.presenter.GeneralHistoryPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.view.ParentNoticeDetailAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view.EducationalExpDetailAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view.ParentChargingDetailAty;
import com.dalsarex.welvenia.mvp.seat.view.SeatingChartAty;

import java.util.ArrayList;
import java.util.List;

public class GeneralHistoryAty extends BaseActivity<IGeneralHistoryContract.Presenter> implements IGeneralHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, XTabLayout.OnTabSelectedListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    private String type;
    private GeneralHistoryAdp adapter;
    /**
     * Last requested page, starting at 1; the hasMore check compares the list size with pageNum
     * times 10, so it must stay in step with the pages actually appended.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter, so it is cleared and appended in place rather than
     * reassigned.
     */
    List<HistoryBean> allHistoryData = new ArrayList<>();
    private String title;
    boolean empty, mHasMore;
    private int hisType;//家长播报记录：0 发布，1 心得
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_history_record;
    }

    @Override
    protected void initView() {
        super.initView();
        pageNum = 1;
        // All three extras come from a Bundle stored under the key bundle; if it is absent
        // getBundleExtra returns null and these calls throw.
        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getString("type");
        hisType = getIntent().getBundleExtra("bundle").getInt("hisType", 0);
        initTitle();
        // Only this type shows the tab bar, and later tab changes reload through onTabSelected
        // rather than requestData.
        if ("parent_charge_history".equals(type)) {//家长播报记录
            xtabLayout.setVisibility(View.VISIBLE);
            xtabLayout.addTab(xtabLayout.newTab().setText("发布记录"));
            xtabLayout.addTab(xtabLayout.newTab().setText("心得记录"));
            xtabLayout.addOnTabSelectedListener(this);
        }
        initAdapter();
        // First page of 10; setHistoryData assumes this same size of 10 when deciding whether more
        // pages exist.
        requestData(pageNum, 10);
    }


    @Override
    protected IGeneralHistoryContract.Presenter setPresenter() {
        return new GeneralHistoryPresenter();
    }

    private void requestData(int page, int size) {
        // "parent_charge_history" has no endpoint of its own, so each load uses the endpoint of
        // the selected tab.
        if ("parent_charge_history".equals(type)) {//播报发布记录
            mPresenter.getHistoryData(hisType == 1 ? "parent_charge_exp_history" : "parent_charge_publish_history", hisType, page, size);
        } else {
            mPresenter.getHistoryData(type, hisType, page, size);
        }
    }

    private void initAdapter() {
        adapter = new GeneralHistoryAdp(R.layout.adp_general_history, allHistoryData);
        // The adapter is told the raw type, not the per-tab endpoint type used to fetch
        // parent_charge_history.
        adapter.setHistoryType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(title);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        if ("seat_adjust_history".equals(type)) {//调座记录
            classFindLayout.setBackgroundColor(getResources().getColor(R.color.assist_bg3_color));
        }
    }

    @Override
    public void setHistoryData(List<HistoryBean> historyData) {
        // A tab switch only sets switchTab; the old tab's rows are cleared here, when the new
        // tab's first page arrives, so they stay visible until then.
        if (switchTab) {
            pageNum = 1;//切换tab重置
            allHistoryData.clear();
            adapter.notifyDataSetChanged();
            switchTab = false;
        }
        if (historyData != null) {
            allHistoryData.addAll(historyData);
            adapter.notifyDataSetChanged();
        }
        // Example with page size 10: on page 2 a total of 20 rows means another page may exist,
        // while 17 rows or an empty result ends paging. The check uses the whole list, so it only
        // holds while every earlier page was full.
        empty = !StringUtils.isNotNull(historyData);
        mHasMore = empty || allHistoryData.size() != pageNum * 10 ? false : true;
    }

    @Override
    public void onLoadMoreRequested() {
        if (!mHasMore) {//没有更多数据
            // Posting to a Handler runs the adapter call after the current load-more callback
            // returns instead of inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreEnd();
                }
            });
        } else {
            // The next page is requested before the loading footer is reset; its rows appear
            // later, when setHistoryData runs.
            pageNum++;
            requestData(pageNum, 10);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreComplete();
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<HistoryBean> data = adapter.getData();
        Bundle bundle = new Bundle();
        if ("seat_adjust_history".equals(type)) {
            if (view.getId() == R.id.tv_view_detail && StringUtils.isNotNull(data)) {//查看详情
                HistoryBean historyBean = data.get(position);
                String previousRid = "";//上一个调整的
                // The last row has no older record, so its previous rid stays empty; otherwise the
                // row below supplies it. Example: tapping row 0 of three sends row 0's rid with
                // row 1's rid as the previous one.
                if (position != data.size() - 1) {//因为是降序的就取上一条
                    HistoryBean historyBean1 = data.get(position + 1);
                    previousRid = historyBean1.rid;
                }
                bundle.putString("seat_history_rid", historyBean.rid);
                bundle.putString("seat_type", "seat_history");
                bundle.putString("seat_history_previous_rid", previousRid);
                NewIntentUtil.haveResultNewActivity(this, SeatingChartAty.class, 1, bundle);
            }
        } else if ("letter_history".equals(type)) {
            if (view.getId() == R.id.tv_view_detail && StringUtils.isNotNull(data)) {//查看详情
                HistoryBean historyBean = data.get(position);
                LetterDetailAty.startDetail(this, historyBean.rid, 1120);
            }
        } else if ("parent_bulletin_history".equals(type)) {//播报历史
            if (view.getId() == R.id.tv_view_detail) {
                bundle.putString("rid", data.get(position).rid);
                NewIntentUtil.ParamtoNewActivity(this, ParentNoticeDetailAty.class, bundle);
            }
        } else if ("parent_experience_history".equals(type)) {//播报心得
            if (view.getId() == R.id.tv_view_detail) {
                // The detail screen receives the row's rid under the key aid.
                bundle.putString("aid", data.get(position).rid);
                NewIntentUtil.ParamtoNewActivity(this, EducationalExpDetailAty.class, bundle);
            }
        } else if ("parent_charge_history".equals(type)) {//播报查看
            // Only the publish tab opens a detail screen; taps on experience rows do nothing.
            if (view.getId() == R.id.tv_view_detail && hisType == 0) {
                bundle.putString("aid", data.get(position).rid);
                NewIntentUtil.ParamtoNewActivity(this, ParentChargingDetailAty.class, bundle);
            }
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        // switchTab is consumed by the next setHistoryData call, which clears the old rows before
        // adding the new page.
        switchTab = true;
        hisType = position;
        pageNum = 1;
        // queryTabData bypasses requestData but picks the same endpoint for each position, always
        // starting from page 1.
        queryTabData(position);
    }

    boolean switchTab;//切换tab

    private void queryTabData(int position) {
        if (position == 0) {
            mPresenter.getHistoryData("parent_charge_publish_history", hisType, pageNum, 10);
        } else {
            mPresenter.getHistoryData("parent_charge_exp_history", hisType, pageNum, 10);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {}

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {}
}
