/*
 * Shows the publish history of one vote type, asking the presenter for page pageNum of PAGE_SIZE
 * items at start, on each load-more and after a close succeeds. setVoteHistory takes each page of
 * results: it replaces the list on page 1, appends on later pages, and moves pageNum forward only
 * after a full page. refreshCloseVote sets pageNum back to 1, so the reload replaces the list.
 * Card buttons go through onCardClick to the form, statistics or publish-settings screens, or to a
 * confirm dialog whose confirm button asks the presenter to close the vote.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteHistoryPresenter;

import java.util.List;

/**
 * Publish history of online votes ("online_voting_history"): pages of 10; each card opens the
 * vote's form, its statistics or its publish settings, and a vote in progress can be closed.
 */
public class VoteHistoryAty extends BaseActivity<IVoteHistoryContract.Presenter> implements IVoteHistoryContract.View {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private VoteHistoryAdp adapter;
    private View emptyView;
    /**
     * 1-based; while a request is out it still holds the page being fetched, which setVoteHistory
     * reads to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Vote type from the start bundle; it goes to the adapter and to every history request.
     */
    private String type = "";

    /**
     * Puts type under "type_of_history", the key initView reads back.
     */
    public static void startHistoryAty(Context activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type_of_history", type);
        NewIntentUtil.ParamtoNewActivity(activity, VoteHistoryAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_vote_history;
    }

    @Override
    protected IVoteHistoryContract.Presenter setPresenter() {
        return new VoteHistoryPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // getBundleExtra("bundle") must return a bundle here, or this line throws a
        // NullPointerException.
        type = getIntent().getBundleExtra("bundle").getString("type_of_history");
        new HeadLayoutModel(this).setTitle("发布记录");
        adapter = new VoteHistoryAdp(R.layout.item_vote_history, null);
        adapter.setType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The tapped child's id picks the action, and the position picks the bean from the
                // adapter's current data.
                onCardClick(view.getId(), (VoteHistoryBean) a.getData().get(position));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is the next page not yet loaded, because setVoteHistory advanced it
                // after the last full page.
                mPresenter.getVoteHistory(type, pageNum, PAGE_SIZE);
            }
        });
        // Inflated once and shown only when the first page comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_no_data_view, null);
        // This first request uses pageNum 1, so its result replaces the adapter's data.
        mPresenter.getVoteHistory(type, pageNum, PAGE_SIZE);
    }

    /**
     * The form and statistics screens get the vote's cid under "id"; the settings screen gets it
     * under "rid".
     */
    private void onCardClick(int id, VoteHistoryBean bean) {
        Bundle bundle = new Bundle();
        if (id == R.id.tv_show_form) {
            bundle.putString("id", bean.getCid());
            NewIntentUtil.ParamtoNewActivity(this, VoteDetailsActivity.class, bundle);
        } else if (id == R.id.tv_show_statistics) {
            bundle.putString("id", bean.getCid());
            bundle.putInt("loadFlag", 0);
            NewIntentUtil.ParamtoNewActivity(this, VotingStatisticsAty.class, bundle);
        } else if (id == R.id.tv_publish_settings) {
            bundle.putString("rid", bean.getCid());
            // isClose is true for any state other than 2, the in-progress state.
            bundle.putBoolean("isClose", bean.getState() != 2);
            NewIntentUtil.ParamtoNewActivity(this, VotePublishSettingAty.class, bundle);
        } else if (id == R.id.tv_close && bean.getState() == 2) {
            // Only a vote in progress (state 2) can be closed.
            confirmClose(bean.getCid());
        }
    }

    /**
     * Both dialog buttons dismiss it, but only the confirm button calls the presenter.
     */
    private void confirmClose(final String cid) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("", "确认关闭后，不可再恢复", "取消", "确认关闭", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // 3 is the online vote's type, as VotingStatisticsAty sends it.
                mPresenter.closeVote(3, cid);
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();
    }

    @Override
    public void setVoteHistory(List<VoteHistoryBean> data) {
        // A null list counts as 0 items and takes the same path as an empty page.
        int size = data == null ? 0 : data.size();
        // Page 1 replaces all rows, which also drops rows loaded before a reload triggered by a
        // close.
        if (pageNum == 1) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else if (size > 0) {
            adapter.addData(data);
        }
        // Fewer than PAGE_SIZE items means there are no more pages. For example, 10 items on page
        // 1 call loadMoreComplete and move pageNum to 2; 4 items on page 2 then end loading, and
        // pageNum stays 2.
        if (size < PAGE_SIZE) {
            // Passing true on page 1 hides the load-more end view, so a short first list shows no
            // end marker.
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void refreshCloseVote(BaseResponse data) {
        // Only status 200 reloads; any other status shows data.msg as a toast and leaves the list
        // unchanged.
        if (data.status == 200) {
            pageNum = 1;
            mPresenter.getVoteHistory(type, pageNum, PAGE_SIZE);
        } else {
            MyApp.getInstance().ShowToast(data.msg);
        }
    }
}
