/*
 * Shows a paged list of family-rule notices and sends a tapped notice to the screen that matches
 * its type and status. initView sets up the transparent bar, the header and the adapter, then asks
 * the presenter for page 1. Pull-to-refresh resets mPage to 1 and load-more increments it.
 * callback then reads mPage to decide whether to replace mData or append to it. Tapping an item
 * marks it read and asks the presenter to clear its red dot, and a successful reply reloads from
 * page 1. Scrolling fades the title bar in, and EventBus events either reload page 1 or close the
 * screen.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFMNoticeListContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.family_rules.adapter.FmRuleNoticeListAdapter;
import com.welvenia.homeschool.mvp.family_rules.presenter.FmRuleNoticeListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家风家训通知列表
 */
@Route(path = "/homeschool/family_rules/FamilyRuleNoticeAty", name = "家风家训通知列表")
public class FamilyRuleNoticeAty extends BaseActivity<IFMNoticeListContract.Presenter> implements IFMNoticeListContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_history)
    ImageButton mIbHistory;
    @BindView(R.id.rel_layout)
    RelativeLayout mRelLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque; at
     * ScrollUnm 320 the alpha is 255 * 320 / 640 = 127.5, cast to 127.
     */
    private int height = 640;
    /**
     * Running sum of every dy passed to onScrolled, used as the list's vertical offset; it is
     * never reset, including when the list reloads.
     */
    private int ScrollUnm = 0;

    private FmRuleNoticeListAdapter mFmNoticeListAdapter;
    /**
     * 1-based page of the latest request; callback reads it when the reply arrives, so 1 means
     * replace and anything higher means append.
     */
    private int mPage = 1;
    /**
     * Page size sent with every query.
     */
    private int mSize = 10;
    /**
     * Items gathered over all loaded pages; this same list is handed to the adapter after each
     * reply.
     */
    private List<FMNoticeBean> mData = new ArrayList<>();


    /**
     * 打开该页面
     */
    public static void startFamilyRuleNoticeAty(Context context){
        // Starts the screen with an empty Bundle, so it needs no extras.
        NewIntentUtil.ParamtoNewActivity(context, FamilyRuleNoticeAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_rule_notice_list;
    }

    @Override
    protected IFMNoticeListContract.Presenter setPresenter() {
        return new FmRuleNoticeListPresenter();
    }

    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, so older devices keep their normal status
        // bar; the fullscreen layout flag lets content draw under the status bar, where v_status
        // sits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        View headView = LayoutInflater.from(this).inflate(R.layout.item_fm_head, null);
        TextView tvWisdom = headView.findViewById(R.id.tv_wisdom);
        TextView tvTitle = headView.findViewById(R.id.tv_title);
        tvWisdom.setTextColor(getResources().getColor(R.color.color_77e4ff));
        tvWisdom.setText("一个家族的传承，最重要的是精神的延续");
        mTvTitle.setText("家风家训");
        tvTitle.setText("家风家训");
        // Alpha 0 makes the bar fully transparent to match a scroll offset of 0 before any
        // scrolling happens.
        mRelLayout.setBackgroundColor(Color.argb(0, 255, 41, 76));
        // The adapter starts with no data, and the header is added before the adapter is attached,
        // so the header shows while the first page loads.
        mFmNoticeListAdapter = new FmRuleNoticeListAdapter(null);
        mFmNoticeListAdapter.addHeaderView(headView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mFmNoticeListAdapter);
        mFmNoticeListAdapter.setOnItemChildClickListener(this);
        // First load; its reply lands in callback with mPage still 1.
        mPresenter.queryFmNotice(mPage, mSize);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.queryFmNotice(mPage, mSize);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next reply is appended because mPage is now above 1.
                mPage = mPage + 1;
                mPresenter.queryFmNotice(mPage, mSize);
            }
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 滚动该变颜色透明度
                 */
                 ScrollUnm = ScrollUnm + dy;
                Log.i("dy", dy + "");
                Log.i("overallXScroll", ScrollUnm + "");
                // Three bands: offset 0 or less gives a transparent bar with the title hidden; 1
                // to 640 scales the alpha linearly; above 640 gives an opaque bar and a fully
                // visible title.
                if (ScrollUnm <= 0) {
                    mRelLayout.setBackgroundColor(Color.argb(0, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb(0, 100, 159, 239));
                    mTvTitle.setAlpha(0);
                } else if (ScrollUnm > 0 && ScrollUnm <= height) {
                    // Example: an offset of 160 gives scale 0.25 and alpha 63.75, cast to 63 for
                    // both the bar and the status strip.
                    double scale = (double) ScrollUnm / height;
                    double alpha = (255 * scale);
                    mRelLayout.setBackgroundColor(Color.argb((int) alpha, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb((int) alpha, 100, 159, 239));
                    // In the middle band the title alpha is fixed at half rather than following
                    // the scale.
                    mTvTitle.setAlpha(0.5F);
                } else {
                    mRelLayout.setBackgroundColor(Color.argb(255, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb(255, 100, 159, 239));
                    mTvTitle.setAlpha(1);
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ib_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ib_history:
                // The history button is bound but does nothing.
                break;
        }
    }

    @Override
    public void callback(BaseResponse<List<FMNoticeBean>> response) {
        // Both spinners are stopped before the status check, whichever gesture started the
        // request, so they also stop when the request fails.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (response.status == 200){
            List<FMNoticeBean> data = response.data;
            // Page 1 clears the list and refills it, so an empty or null page-1 reply leaves the
            // list empty; a later page that is empty or null leaves the list as it was.
            if (mPage == 1){
                //第一页下拉刷新
                if (mData.size() != 0){
                    mData.clear();
                }
                if (data != null && data.size() != 0){
                    mData.addAll(data);
                }
            } else {
                //上拉加载
                if (data != null && data.size() != 0){
                    mData.addAll(data);
                }
            }
            // Passes the same mData instance every time.
            mFmNoticeListAdapter.setNewData(mData);
        }
    }


    @Override
    public void fmCancelRedDotCallBack(BaseResponse response) {
        // Reloads from page 1 so the list reflects the cleared red dot; a null or non-200 reply
        // changes nothing.
        if (response != null && response.status == 200) {
            /**
             * 全部重新刷新
             */
            mPage = 1;
            mPresenter.queryFmNotice(mPage,mSize);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_item://点击items

                // The read flag is set on the local item before the server call; the red-dot
                // request goes out for every tapped item, even one whose type matches no branch
                // below.
                FMNoticeBean item = mFmNoticeListAdapter.getItem(position);
                item.setRead(1);
                mPresenter.fmCancelRedDot(item.getRid());
                int type = item.getType();
                int status = item.getStatus();
                String rid = item.getRid();
                // Type 0 goes to the home page with a toast when status is 1, otherwise to the
                // welcome screen. Type 1 always goes to the home page, with a toast only when
                // status is 1. Types 2 and 3 open review screens. Type 4 opens the add details,
                // and 5 and 6 open the change details with type 0 or 1. Any other type opens
                // nothing.
                if (type == 0) {
                    if (status == 1) {
                        ToastUtil.showLogToast(FamilyRuleNoticeAty.this, "家风家训已制定");
                        NewIntentUtil.ParamtoNewActivity(FamilyRuleNoticeAty.this, FrHomePageAty.class, new Bundle());
                    } else {
                        ChildFamilyRulesWelComeAty.startWelCome(FamilyRuleNoticeAty.this);
                    }
                } else if (type == 1) {
                    if (status == 1) {
                        ToastUtil.showLogToast(FamilyRuleNoticeAty.this, "家风家训已签名");
                        NewIntentUtil.ParamtoNewActivity(FamilyRuleNoticeAty.this, FrHomePageAty.class, new Bundle());
                    } else {
                        NewIntentUtil.ParamtoNewActivity(FamilyRuleNoticeAty.this, FrHomePageAty.class, new Bundle());
                    }
                } else if (type == 2) {
                    Intent intent = new Intent(this, ReviewReadingAty.class);
                    intent.putExtra("rid", rid);
                    // show_type is 1 only when status is 1; any other status, for example 2, sends
                    // 0.
                    if (status == 1) {
                        intent.putExtra("show_type", 1);
                    } else {
                        intent.putExtra("show_type", 0);
                    }
                    startActivity(intent);
                } else if (type == 3) {
                    if (status == 1) {
                        Intent intent = new Intent(this, ReviewWritingAty.class);
                        intent.putExtra("rid", rid);
                        intent.putExtra("show_type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, ReviewWritingAty.class);
                        intent.putExtra("rid", rid);
                        intent.putExtra("show_type", 0);
                        startActivity(intent);
                    }
                } else if (type == 4) { //家长新增
                    Intent intent = new Intent(this, FrAddDetailsAty.class);
                    intent.putExtra("rid", rid);
                    startActivity(intent);
                } else if (type == 5) { //家长方/子女方修改
                    Intent intent = new Intent(this, FrChangeDetailsAty.class);
                    intent.putExtra("rid", rid);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (type == 6) { //家长方/子女方删除
                    Intent intent = new Intent(this, FrChangeDetailsAty.class);
                    intent.putExtra("rid", rid);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收事件分发，
    public void EventCallBack(EduEvent event) {
        if (event != null) {
            // Action 509 resets to page 1 and reloads the list; other actions are ignored.
            if (event.getAction() == 509) {  //本页面手动刷新一次通知列表
                mPage = 1;
                mPresenter.queryFmNotice(mPage,mSize);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收事件分发，此处接收完制定模块结束界面
    public void EventCallBack(EventPubFinish finish) {
        // Any EventPubFinish closes this screen, whatever it carries.
        finish();
    }

}
