/*
 * Shows recommended entries in three tabs, each with its own loaded list, page counter and list of
 * entries the user has picked. The radio group sets the current tab. Refresh and load-more go
 * through requestData, which resets or advances that tab's page and asks the presenter.
 * getRecommendListCallBack merges the reply into the current tab's list and re-checks picked
 * entries. Tapping an item opens FrRecommendDetailsAty for a result, and a result of 200 records
 * the entry as picked. Going back sends the three picked lists either to the caller (request code
 * 11111) or on to FrNewRulesAty (22222).
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFrRecommendContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrRecommendAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrRecommendPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FrRecommendAty extends BaseActivity<IFrRecommendContract.Presenter> implements IFrRecommendContract.View, View.OnClickListener {
    /**
     * Tab indices; the value of mCurrentType is also passed to the presenter as the list type.
     */
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;
    public static final int TYPE_3 = 2;
    /**
     * Index of the visible tab. It starts at TYPE_1, so the first load in initView fetches the
     * first tab.
     */
    private int mCurrentType = 0;

    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rv)
    RecyclerView rv;
    private FrRecommendAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;

    /**
     * Rows loaded so far for each tab: page 1 replaces the list and later pages are appended (see
     * handleData). The adapter is given these list objects directly.
     */
    private List<RecommendBean> mData_1 = new ArrayList<>();
    private List<RecommendBean> mData_2 = new ArrayList<>();
    private List<RecommendBean> mData_3 = new ArrayList<>();

    /**
     * Entries the user has picked in each tab, keyed by rid. They are seeded from the launching
     * intent and returned on exit by Goback.
     */
    private List<RecommendBean> mReturnData_1 = new ArrayList<>();
    private List<RecommendBean> mReturnData_2 = new ArrayList<>();
    private List<RecommendBean> mReturnData_3 = new ArrayList<>();

    /**
     * Last page requested for each tab, 1-based. requestData resets it to 1 on refresh and
     * increments it on load-more.
     */
    private int mPage_1 = 1;
    private int mPage_2 = 1;
    private int mPage_3 = 1;

    /**
     * Rows per page sent with every request.
     */
    private int mSize = 10;
    /**
     * Stays -1 when the intent has no extras, and Goback then does nothing.
     */
    private int mRequestCode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_recommend;
    }

    @Override
    protected IFrRecommendContract.Presenter setPresenter() {
        return new FrRecommendPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setActionBar();
        ivBack.setOnClickListener(this);
        initAdapter();

        // A pull-down resets the current tab to page 1, and the reply then replaces its list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true, 1);
            }
        });

        // Load-more advances the current tab's page, and the reply is appended.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData(false, 2);
            }
        });

        // Switching tabs reloads that tab from page 1. Any earlier pages of the tab are cleared
        // when the reply arrives.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1){
                    mCurrentType = TYPE_1;
                }else if (checkedId == R.id.rb_2){
                    mCurrentType = TYPE_2;
                }else if (checkedId == R.id.rb_3){
                    mCurrentType = TYPE_3;
                }

                requestData(true, 1);
            }
        });

        if (getIntent().getExtras() != null){
            // When the intent has any extras, they must include requestCode, because the unboxing
            // cast needs a value.
            mRequestCode = (int)getIntent().getExtras().get("requestCode");
            // Only the 11111 flow seeds the picked lists from the caller. Null or empty lists are
            // skipped, so the fields stay as empty ArrayLists.
            if (mRequestCode == 11111){
                List<RecommendBean> returnData_1 = (List<RecommendBean>)getIntent().getExtras().get("return_data_1");
                List<RecommendBean> returnData_2 = (List<RecommendBean>)getIntent().getExtras().get("return_data_2");
                List<RecommendBean> returnData_3 = (List<RecommendBean>)getIntent().getExtras().get("return_data_3");
                if (returnData_1 != null && returnData_1.size() != 0)
                    mReturnData_1.addAll(returnData_1);

                if (returnData_2 != null && returnData_2.size() != 0)
                    mReturnData_2.addAll(returnData_2);

                if (returnData_3 != null && returnData_3.size() != 0)
                    mReturnData_3.addAll(returnData_3);
            }
        }

        // First load for the default tab, page 1, called directly without going through
        // requestData.
        mPresenter.getRecommendList(true, mCurrentType, mPage_1, mSize);
    }

    private void initAdapter() {
        mAdapter = new FrRecommendAdapter(R.layout.item_fr_recommen);

        // The detail screen gets the row and its index. The index is handed back in
        // onActivityResult, where it is used to replace the row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.root_view) {
                    RecommendBean data = (RecommendBean) adapter.getData().get(position);
                    if (data != null){
                        Intent intent = new Intent(FrRecommendAty.this, FrRecommendDetailsAty.class);
                        intent.putExtra("data", data);
                        intent.putExtra("postion", position);
                        startActivityForResult(intent, 11908);
                    }
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
    }

    private void setActionBar() {
        // On API 21 and up, the layout is drawn under a transparent status bar. The support action
        // bar is hidden so the layout's own header shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 from the detail screen (request 11908) counts as a pick.
        if (requestCode == 11908){
            if (resultCode == 200){
                if (data != null){
                    RecommendBean bean = (RecommendBean) data.getExtras().get("data");
                    int postion = (int) data.getExtras().get("postion");
                    if (bean != null){
                        String type = bean.getType();
                        // The bean's type chooses which tab's lists to update. The old copy with
                        // the same rid is removed before the new one is added, so each rid appears
                        // at most once in a picked list. The row at the returned index is
                        // replaced, and the adapter is told to redraw just that position.
                        if ("0".equals(type)){
                            removal(mReturnData_1, bean);
                            mReturnData_1.add(bean);
                            mData_1.set(postion, bean);
                        }else if ("1".equals(type)){
                            removal(mReturnData_2, bean);
                            mReturnData_2.add(bean);
                            mData_2.set(postion, bean);
                        }else {
                            removal(mReturnData_3, bean);
                            mReturnData_3.add(bean);
                            mData_3.set(postion, bean);
                        }
                        mAdapter.notifyItemChanged(postion);
                    }
                }
            }
        }
    }

    /**
     * With 11111, the picked lists go back to the caller as a result with code 200. With 22222,
     * they go forward to FrNewRulesAty if any list is non-empty, and otherwise the screen just
     * closes. With any other code, including -1, nothing happens.
     */
    private void Goback() {
        if (mRequestCode != -1 && mRequestCode == 11111){
            Intent intent = new Intent();
            intent.putExtra("return_data_1", (Serializable) mReturnData_1);
            intent.putExtra("return_data_2", (Serializable) mReturnData_2);
            intent.putExtra("return_data_3", (Serializable) mReturnData_3);
            setResult(200, intent);
            finish();
        }else if (mRequestCode != -1 && mRequestCode == 22222) {
            if (mReturnData_1.size() == 0 && mReturnData_2.size() == 0 && mReturnData_3.size() == 0){
                finish();
            }else {
                Intent intent = new Intent(this, FrNewRulesAty.class);
                intent.putExtra("return_data_1", (Serializable) mReturnData_1);
                intent.putExtra("return_data_2", (Serializable) mReturnData_2);
                intent.putExtra("return_data_3", (Serializable) mReturnData_3);
                intent.putExtra("status", "1");
                intent.putExtra("show_right", "1");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            Goback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so the default finish never runs ahead of Goback's result
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getRecommendListCallBack(List<RecommendBean> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (response != null && response.size() != 0) {
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            // The picked state is applied after merging, so rows from a new page also show as
            // checked when their rid is already in the picked list.
            if (mCurrentType == TYPE_1){
                handleData(mPage_1, mData_1, response);
                if (mReturnData_1 != null && mReturnData_1.size() != 0)
                    setEchoState(mData_1, mReturnData_1);

                mAdapter.setNewData(mData_1);
            }else if (mCurrentType == TYPE_2){
                handleData(mPage_2, mData_2, response);
                if (mReturnData_2 != null && mReturnData_2.size() != 0)
                    setEchoState(mData_2, mReturnData_2);

                mAdapter.setNewData(mData_2);
            }else if (mCurrentType == TYPE_3){
                handleData(mPage_3, mData_3, response);
                if (mReturnData_3 != null && mReturnData_3.size() != 0)
                    setEchoState(mData_3, mReturnData_3);

                mAdapter.setNewData(mData_3);
            }
        }else {
            if (mCurrentType == TYPE_1){
                if (mPage_1 == 1){
                    rv.setVisibility(View.GONE);
                    flNoData.setVisibility(View.VISIBLE);
                }
            }else if (mCurrentType == TYPE_2){
                if (mPage_2 == 1){
                    rv.setVisibility(View.GONE);
                    flNoData.setVisibility(View.VISIBLE);
                }
            }else if (mCurrentType == TYPE_3){
                if (mPage_3 == 1){
                    rv.setVisibility(View.GONE);
                    flNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Drops every entry whose rid equals the given bean's rid. For example, [A(r1), B(r2)] with a
     * bean of rid r1 becomes [B(r2)].
     */
    private void removal(List<RecommendBean> list, RecommendBean data) {
        if (list.size() != 0){
            String id = data.getRid();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                RecommendBean next = (RecommendBean) iterator.next();
                if (next.getRid().equals(id)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 回显选中状态
     * @param result
     * @param returnData
     */
    private void setEchoState(List<RecommendBean> result, List<RecommendBean> returnData) {
        // Compares every loaded row against every picked entry and sets checked on each match. For
        // example, with rows r1, r2, r3 and picked r2, only r2 is checked. It never clears a flag
        // that is already set.
        for (int i = 0; i < result.size(); i++) {
            RecommendBean bean = result.get(i);
            String rid = bean.getRid();
            for (int j = 0; j < returnData.size(); j++) {
                RecommendBean bean1 = returnData.get(j);
                String rid1 = bean1.getRid();
                if (rid.equals(rid1)){
                    bean.setChecked(true);
                }
            }
        }
    }


    /**
     * 处理接口返回的数据
     */
    private void handleData(int page, List<RecommendBean> list1, List<RecommendBean> list2) {
        // Page 1 clears the tab's list before adding, so a refresh or tab switch starts fresh. Any
        // other page appends the reply.
        if (page == 1) {
            if (list1.size() != 0){
                list1.clear();
            }
            list1.addAll(list2);
        } else {
            list1.addAll(list2);
        }
    }

    /**
     * 请求数据
     * @param isRef
     * @param requestType
     */
    private void requestData(boolean isRef, int requestType) {
        // requestType 1 means reset to page 1, and anything else means the next page. isRef is
        // passed through to the presenter unchanged.
        if (mCurrentType == TYPE_1){
            if (requestType == 1) {//刷新
                mPage_1 = 1;
            } else {
                mPage_1++;
            }
            mPresenter.getRecommendList(isRef, mCurrentType, mPage_1, mSize);
        }else if (mCurrentType == TYPE_2){
            if (requestType == 1) {//刷新
                mPage_2 = 1;
            } else {
                mPage_2++;
            }
            mPresenter.getRecommendList(isRef, mCurrentType, mPage_2, mSize);
        }else if (mCurrentType == TYPE_3){
            if (requestType == 1) {//刷新
                mPage_3 = 1;
            } else {
                mPage_3++;
            }
            mPresenter.getRecommendList(isRef, mCurrentType, mPage_3, mSize);
        }
    }
}
