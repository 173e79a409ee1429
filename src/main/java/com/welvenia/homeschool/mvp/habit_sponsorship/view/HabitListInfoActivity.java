/*
 * Shows a paged list of HabitInfobasebean records fetched through the presenter and opens
 * MainHabSponActivity from a row. initView sets up the adapter, the load-more listener and the
 * back button, then calls refresh, which resets page to 1 and asks for page 1 with size 10. The
 * presenter answers through showinfo, which rebuilds mList on page 1 and appends to it on later
 * pages before handing it to the adapter. Tapping a row's relDetail child passes its nid to
 * wishinread and starts MainHabSponActivity for a result. When it returns with REQUEST_MAIN, the
 * list reloads from page 1.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitListInfoContarce;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitListInfoAdapter;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitInfobasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitInfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeschool/habit_sponsorship/view/HabitListInfoActivity", name = "心愿清单入口")
public class HabitListInfoActivity extends BaseActivity<HabitListInfoContarce.Presenter> implements HabitListInfoContarce.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Accumulates every page loaded since the last refresh; it is emptied only when a page-1
     * result arrives.
     */
    List<HabitInfobasebean> mList = new ArrayList<>();
    /**
     * One-based page number; load-more increments it before each request, and refresh resets it.
     */
    int page = 1;
    int size = 10;
    /**
     * Only the request code is checked on return; the result code and data are ignored, so leaving
     * the opened screen in any way reloads the list.
     */
    int REQUEST_MAIN = 1001;

    private HabitListInfoAdapter habitListInfoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_list_info;
    }

    @Override
    protected void initView() {
        super.initView();
        super.initView();
        habitListInfoAdapter = new HabitListInfoAdapter(R.layout.time_annt_list_viewhoulder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(habitListInfoAdapter);
        //跳转操作
        habitListInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relDetail:
                        // Reads the item from the adapter's own data at the tapped position, so it
                        // matches the row that was shown.
                        HabitInfobasebean bean=(HabitInfobasebean) adapter.getData().get(position);
                        Anread(bean.getNid());
                        Bundle bundle=new Bundle();
                        bundle.putInt("from",-1);
                        // Started for a result so that its return reaches onActivityResult, which
                        // fetches the list again from page 1.
                        NewIntentUtil.haveResultNewActivityDown(HabitListInfoActivity.this, MainHabSponActivity.class,REQUEST_MAIN,bundle);
                        break;
                }
            }
        });
        // Pull-to-refresh is off; the list reloads only through refresh, which runs at start-up
        // and after the opened activity returns.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);//是否启用加载
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so showinfo sees the new number; after
                // the first load this sends queryinfo(2, 10).
                page++;
                mPresenter.queryinfo(page,size);
            }
        });
        refresh();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });
    }

    private void refresh(){
        // Resetting the page before the request makes showinfo take its page-1 branch and clear
        // the old rows.
        page=1;
        initData();
    }
    @Override
    protected HabitListInfoContarce.Presenter setPresenter() {
        return new HabitInfoPresenter();
    }

    @Override
    public void showinfo(List<HabitInfobasebean> list) {
        // A null or empty result past page 1 only stops the load-more spinner, so the list and empty
        // view stay as they were.
        if ((list==null||list.size()==0) && page != 1){
            swipeRefreshLayout.finishLoadMore();
        }else {
            // Whether or not the page-1 list passes isNotNull, the spinner is stopped and the
            // adapter is given mList, which stays empty when nothing came back.
            if (page == 1) {
                mList.clear();
                if (StringUtils.isNotNull(list)) {
                    mList.addAll(list);
                    swipeRefreshLayout.finishLoadMore();
                } else {
                    swipeRefreshLayout.finishLoadMore();
                }
                habitListInfoAdapter.setNewData(mList);
            } else {
                // Reaching this branch on a later page means the list is non-null and non-empty,
                // so appending is safe; two full pages give 20 rows.
                mList.addAll(list);
                habitListInfoAdapter.setNewData(mList);
                swipeRefreshLayout.finishLoadMore();
            }
            // Only a page-1 result can leave the adapter empty here, since later pages always add
            // rows; the placeholder layout is then shown and load-more is marked as ended.
            if (habitListInfoAdapter.getData() == null || habitListInfoAdapter.getData().size() <= 0) {
                View viewnull=LayoutInflater.from(this).inflate(R.layout.no_data_empty, null);
                habitListInfoAdapter.setEmptyView(viewnull);
                habitListInfoAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void wishread(BaseResponse baseResponse) {
       // Only a SUCCESS message is logged; the screen does not change in response.
       if (baseResponse.msg.equals("SUCCESS")){
           YLWLog.d("红点接口","SUCCESS");
       }
    }


    private void initData() {
        mPresenter.queryinfo(page,size);
    }
    /**
     * The presenter's answer comes back through wishread.
     */
    public  void Anread(String nid){
        mPresenter.wishinread(nid);
    }
    private void GoBack() {
       finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with this request code reloads the list, whatever the result code.
        if (requestCode==REQUEST_MAIN){
            refresh();
        }
    }
}
