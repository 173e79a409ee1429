/*
 * Shows a detail record looked up by the "rid" extra: an avatar, a title and a time in the header,
 * and three lists, each in its own RecyclerView inside a section. initView wires back,
 * pull-to-refresh and load-more, and creates the adapters. It then fetches page 1 if rid is not
 * empty. Every request goes through getAddDetailsList and returns in getAddDetailsListCallBack.
 * That callback stops both animations and, on a non-null bean, commits the requested page. Page 1
 * replaces each list and hides the empty sections; later pages append.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFrAddDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrHomePageAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAddDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrAddDetailsPresenter;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 新增家规详情
 */
public class FrAddDetailsAty extends BaseActivity<IFrAddDetailsContract.Presenter> implements IFrAddDetailsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.rv_jg)
    RecyclerView rvJg;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.rv_jj)
    RecyclerView rvJj;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FrHomePageAdapter mJxAdapter;
    private FrHomePageAdapter mJgAdapter;
    private FrHomePageAdapter mJjAdapter;

    /**
     * Last page confirmed by a non-null response; it starts at 1 for the first load.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mSize = 10;
    /**
     * Page of the request in flight; it is copied into mPage only when the response is non-null.
     */
    private int mRequestedPage = 1;
    /**
     * Empty until read from the extras; refresh and load-more send it as it is.
     */
    private String mRid = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_add_details;
    }

    @Override
    protected IFrAddDetailsContract.Presenter setPresenter() {
        return new FrAddDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        setActionBar();
        ivBack.setOnClickListener(view -> {
            finish();
        });

        //刷新加载监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both counters makes the callback treat the reply as page 1 and replace
                // the lists instead of appending.
                mPage = 1;
                mRequestedPage = 1;
                mPresenter.getAddDetailsList(true, mRid, mPage, mSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is only raised once the request returns data, so a failed load is asked
                // for again on the next attempt.
                mRequestedPage = mPage + 1;
                mPresenter.getAddDetailsList(true, mRid, mRequestedPage, mSize);

            }
        });

        //初始化适配器
        initAdapter();
        // The adapters exist before the first request, so the callback always has lists to fill;
        // without extras or a rid no request is made.
        if (getIntent().getExtras() != null) {
            mRid = (String) getIntent().getExtras().get("rid");
            if (!TextUtils.isEmpty(mRid)) {
                mPresenter.getAddDetailsList(true, mRid , mPage ,mSize);
            }
        }
    }

    private void initAdapter() {
        mJxAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJgAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJjAdapter = new FrHomePageAdapter(R.layout.item_fr_content);

        rvJx.setLayoutManager(new LinearLayoutManager(this));
        rvJx.setAdapter(mJxAdapter);
        rvJg.setLayoutManager(new LinearLayoutManager(this));
        rvJg.setAdapter(mJgAdapter);
        rvJj.setLayoutManager(new LinearLayoutManager(this));
        rvJj.setAdapter(mJjAdapter);
    }

    private void setActionBar() {
        // The transparent, edge-to-edge status bar is applied only on API 21 and later, where
        // setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void getAddDetailsListCallBack(FrAddDetailsBean bean) {
        // Both animations stop whatever the outcome; a null bean leaves mPage unchanged.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null) {
            // With mPage at 2, load-more requests 3; a reply sets mPage to 3, while a null reply
            // keeps 2, so the next attempt asks for 3 again.
            mPage = mRequestedPage;
            String userimg = bean.getUserimg();
            String title = bean.getTitle();
            String time = bean.getTime();

            ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.img_circle_deffaut_user);
            tvTitle.setText(title);
            tvTime.setText(time);

            List<BaseFrRules> motto = bean.getMotto();
            List<BaseFrRules> rule = bean.getRule();
            List<BaseFrRules> commandment = bean.getCommandment();
            // On page 1 an empty or null list hides its section, but its adapter keeps any items
            // it had before.
            if (mPage == 1) {
                if (motto == null || motto.size() == 0) {
                    llJx.setVisibility(View.GONE);
                } else {
                    llJx.setVisibility(View.VISIBLE);
                    mJxAdapter.setNewData(motto);
                }

                if (rule == null || rule.size() == 0) {
                    llJg.setVisibility(View.GONE);
                } else {
                    llJg.setVisibility(View.VISIBLE);
                    mJgAdapter.setNewData(rule);
                }

                if (commandment == null || commandment.size() == 0) {
                    llJj.setVisibility(View.GONE);
                } else {
                    llJj.setVisibility(View.VISIBLE);
                    mJjAdapter.setNewData(commandment);
                }
            } else {
                // On later pages an empty list leaves its section as it was; a non-empty list is
                // appended and its section shown.
                if (motto == null || motto.size() == 0) {

                } else {
                    llJx.setVisibility(View.VISIBLE);
                    mJxAdapter.addData(motto);
                }

                if (rule == null || rule.size() == 0) {

                } else {
                    llJg.setVisibility(View.VISIBLE);
                    mJgAdapter.addData(rule);
                }

                if (commandment == null || commandment.size() == 0) {

                } else {
                    llJj.setVisibility(View.VISIBLE);
                    mJjAdapter.addData(commandment);
                }
            }

        }
    }
}
