/*
 * Shows a paged list of family-meeting notices below a header row, with pull-to-refresh, load-more
 * paging and a title bar that fades in as the list scrolls. Every load goes through the
 * presenter's queryFmNotice using the shared mPage and mSize. The callback method then decides
 * whether the result replaces or extends the list, and whether mPage moves on. Tapping an item
 * opens one of three screens depending on its status, and for some statuses it first asks the
 * presenter to clear the red dot. A successful clear reloads page one. EventBus events can also
 * reload the list or close the screen.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFMNoticeListContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmNoticeListAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmNoticeListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this screen under this path so it can be opened by path; the name attribute is
 * only a label.
 */
@Route(path = "/homeschool/familyMeeting/FamilyMeetingNoteAty",name = "家庭会议记录")
public class FamilyMeetingNoteAty extends BaseActivity<IFMNoticeListContract.Presenter> implements IFMNoticeListContract.View,BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These views are assigned by FamilyMeetingNoteAty_ViewBinding from the layout and set back to
     * null when it unbinds.
     */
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
    SwipeRefreshLayout mRefreshLayout;


    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Created in initView; every list update from callback goes through it.
     */
    private FmNoticeListAdapter mFmNoticeListAdapter;
    /**
     * Scroll distance in pixels over which the title bar and status strip go from transparent to
     * fully opaque.
     */
    private int height = 640;
    /**
     * Running sum of every dy reported to onScrolled; a value of 0 or below is treated as the top
     * of the list.
     */
    private int ScrollUnm = 0;

    /**
     * The next 1-based page to request. Every full reload sets it back to 1, and callback advances
     * it only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request; a response shorter than this marks the last page.
     */
    private int mSize = 10;


    /**
     * Opens this screen with an empty bundle, so it takes no extras.
     */
    public static void startFamilyMeetingNoteAty(Context context){
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, FamilyMeetingNoteAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_note;
    }

    @Override
    protected IFMNoticeListContract.Presenter setPresenter() {
        return new FmNoticeListPresenter();
    }

    @Override
    protected void initView() {

        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the guard. The
        // layout then draws behind the status bar, which is why v_status is recoloured alongside
        // the title bar in onScrolled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//透明状态栏
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            //SYSTEM_UI_FLAG_LAYOUT_STABLE：保持布局样式
            //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：全屏，但是不能隐藏状态栏
            //SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION：全屏，顾名思义，即应用的主页面显示在导航栏上面
            decorView.setSystemUiVisibility(option);
            //状态栏和导航栏设为透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        ActionBar actionBar = getSupportActionBar();  //隐藏ActionBar
        if (actionBar != null) {
            actionBar.hide();
        }


        // Added as the adapter's header above the notices; it is not part of the adapter's data
        // list.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_fm_head, null);
        mTvTitle.setText(R.string.str_fm_notify_title);
        // Alpha 0 makes the bar start invisible, matching the top-of-list branch in onScrolled.
        mRelLayout.setBackgroundColor(Color.argb(0, 255, 41, 76));//#ff294c

        // Starts with no data; the first successful callback fills it through setNewData because
        // mPage is still 1.
        mFmNoticeListAdapter = new FmNoticeListAdapter(null);
        mFmNoticeListAdapter.addHeaderView(headView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mFmNoticeListAdapter);
        mFmNoticeListAdapter.setOnItemChildClickListener(this);
        // Requests mPage, which callback has already moved past the last full page it received.
        mFmNoticeListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.queryFmNotice(mPage,mSize);
            }
        });
        // First load of page 1 when the screen opens.
        mPresenter.queryFmNotice(mPage,mSize);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新，从第一页重新加载
                mPage = 1;
                // Load-more stays off until callback turns it back on, so a next-page request
                // cannot run while page 1 reloads and mPage is 1.
                mFmNoticeListAdapter.setEnableLoadMore(false);
                mPresenter.queryFmNotice(mPage,mSize);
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

                //dy值就是当前y轴滑动距离
                ScrollUnm = ScrollUnm + dy;
                Log.i("dy",dy+"");
                Log.i("overallXScroll",ScrollUnm+"");
                if (ScrollUnm <= 0) {//滑动到顶部
                    mRelLayout.setBackgroundColor(Color.argb(0, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb(0, 100, 159, 239));
                    mTvTitle.setAlpha(0f);
                } else if (ScrollUnm > 0 && ScrollUnm <= height) { //滑动距离未超过设定高度，按比例渐变
                    // Alpha grows linearly with distance. With height 640 and ScrollUnm 320, scale
                    // is 0.5 and alpha is 127.5, which the cast truncates to 127.
                    double scale = (double) ScrollUnm / height;
                    double alpha = (scale * 255.0);
                    // 只是layout背景透明
                    mRelLayout.setBackgroundColor(Color.argb((int) alpha, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb((int) alpha, 100, 159, 239));
                    // The title stays at half opacity across the whole fading band rather than
                    // following scale.
                    mTvTitle.setAlpha(0.5f);
                } else {//滑动到高度后以后改变颜色
                    mRelLayout.setBackgroundColor(Color.argb(255, 100, 159, 239));
                    v_status.setBackgroundColor(Color.argb(255, 100, 159, 239));
                    mTvTitle.setAlpha(1.0f);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ib_history})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by id.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.ib_history) {

        }
    }


    @Override
    public void callback(BaseResponse<List<FMNoticeBean>> response) {
        // These three resets run whatever the status, so the spinner and load-more footer never
        // stay stuck after a failed request.
        mRefreshLayout.setRefreshing(false);
        mFmNoticeListAdapter.setEnableLoadMore(true);
        mFmNoticeListAdapter.loadMoreComplete();
        // On any other status the list and mPage stay as they were, so the next load-more retries
        // the same page.
        if (response.status == 200) {
            List<FMNoticeBean> fmNoticeBeanList = response.data;
            // Page 1 replaces all rows, which covers both the first load and every reload; later
            // pages are appended.
            if (mPage == 1) {
                mFmNoticeListAdapter.setNewData(fmNoticeBeanList);
            } else {
                mFmNoticeListAdapter.addData(fmNoticeBeanList);
            }
            // A full page means more may follow. If page 1 returns 10 items, mPage becomes 2; if
            // page 2 then returns 4, they are appended, loadMoreEnd shows the end footer, and
            // mPage stays 2.
            if (fmNoticeBeanList.size() >= mSize) {
                mPage++;
            } else {
                mFmNoticeListAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void fmCancelRedDotCallBack(BaseResponse response) {
        // After the red dot is cleared on the server, the list is reloaded from page 1 so it shows
        // the updated state.
        if(response!= null && response.status == 200){
            mPage = 1;
            mPresenter.queryFmNotice(mPage,mSize);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.ll_item){
            // Only taps on the ll_item child are handled; the flag set next changes the in-memory
            // item only.
            FMNoticeBean fmNoticeBean =  mFmNoticeListAdapter.getItem(position);
            fmNoticeBean.setRead(1);
            // Status 0 or 3 opens the detail screen directly. Statuses 1 and 2 first request a
            // red-dot clear, whose callback reloads this list, and then open the publish or record
            // screen. Any other status does nothing besides setting the read flag.
            if(fmNoticeBean.getStatus() == 0
                    || fmNoticeBean.getStatus() == 3){
                FamilyMeetingDetailAty.startFamilyMeetingDetailAty(this,fmNoticeBean.getRid(),1);
            }else if(fmNoticeBean.getStatus() == 1){
                mPresenter.fmCancelRedDot(fmNoticeBean.getRid());
                PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this,0,fmNoticeBean.getRid());
            }else if(fmNoticeBean.getStatus() == 2){
                mPresenter.fmCancelRedDot(fmNoticeBean.getRid());
                FamilyMeetingRecordAty.startFamilyMeetingRecordAty(this,fmNoticeBean.getRid(),1);
            }
        }
    }


    /**
     * 收到动作为509的事件时从第一页重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event){
        if(event!= null && event.getAction() == 509){
            mPage = 1;
            mPresenter.queryFmNotice(mPage,mSize);
        }
    }

    /**
     * Any EventPubFinish closes this screen, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish eventPubFinish){
        finish();
    }

}
