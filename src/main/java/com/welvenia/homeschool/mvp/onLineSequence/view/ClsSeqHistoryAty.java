/*
 * Shows a paged list of published records of one history type, fetched through the presenter ten
 * at a time and rendered by VoteHistoryAdp. The type is read from the launch bundle and passed
 * both to the adapter and to every page request. pageNum is shared state: each full page of ten
 * advances it, while a successful close, a restart or a "closeVote" event resets it to 1 so the
 * next response replaces the list instead of appending to it. Row buttons open the form or
 * statistics screens, or confirm and request closing a record whose state is 0.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.CloseVoteEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.onLineSequence.IClsSeqHistoryContract;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClsSeqHistoryPresenter;
import com.welvenia.homeschool.mvp.vote.adapter.VoteHistoryAdp;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClsSeqHistoryAty extends BaseActivity<IClsSeqHistoryContract.Presenter> implements IClsSeqHistoryContract.View {

    @BindView(R.id.recycle_view)
    RecyclerView            recycleView;

    private VoteHistoryAdp  adapter;
    private View            emptyView;
    /**
     * 1-based page the next request asks for; setVoteHistory replaces the data when it is 1 and
     * advances it only after a full page.
     */
    private int pageNum = 1;
    boolean mHasMore;
    boolean empty;
    List<VoteHistoryBean> dataList = new ArrayList<>();
    private String type =  "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_vote_history;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        // The type must be set before initAdapter and requestData run, since both pass it on.
        type =  bundle.getString("type_of_history");
        initTitle();
        initAdapter();
        requestData();
    }

    public static void startHistoryAty(Context activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type_of_history", type);
        NewIntentUtil.ParamtoNewActivity(activity, ClsSeqHistoryAty.class, bundle);
    }

    @Override
    protected IClsSeqHistoryContract.Presenter setPresenter() {
        return new ClsSeqHistoryPresenter();
    }

    private void requestData() {
        mPresenter.getVoteHistory(type,pageNum,10);
    }

    private void initAdapter() {
        List<VoteHistoryBean> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add(new VoteHistoryBean());
        }

        // The adapter is backed by dataList, so clearing that list also clears the adapter's data.
        adapter = new VoteHistoryAdp(R.layout.item_vote_history, dataList);
        adapter.setType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VoteHistoryBean bean = (VoteHistoryBean)adapter.getData().get(position);
                clickOnlineVoting(view.getId(), bean);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reuses the current pageNum, which setVoteHistory has already advanced after the
                // last full page.
                mPresenter.getVoteHistory(type,pageNum,10);
            }
        });

        // Inflated once here, but only attached when the first page comes back empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_no_data_view, null);

    }

    private void clickOnlineVoting(int id, VoteHistoryBean bean) {
        if (id == R.id.tv_show_form) { // 查看表单
            ClassSolitaireDetailsAty.startActivity(this, bean.getCid());
        } else if (id == R.id.tv_show_statistics) { // 查看统计
            ClassSolitaireStatisticsDetailsAty.startActivity(this, bean.getCid());
        } else if (id == R.id.tv_close) { // 结束接龙
            // Only records with state 0 open the close dialog; taps on other records do nothing.
            if (bean.getState() == 0) {
                closeVote(bean.getCid(), "", "确认关闭后，接龙结束，且不可再恢复", "取消", "确认关闭");
            }
        }
    }
    private void closeVote(String cid, String title, String content, String leftText, String rightText) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, content, leftText, rightText, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // The close is requested only on confirm; the outcome arrives in refreshCloseVote.
                mPresenter.closeClsSeq(cid);
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() { }
        });
        textDialog.show();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("发布记录");
    }

    @Override
    public void setVoteHistory(List<VoteHistoryBean> data) {
        int size = 0;
        // A null result is handled as an empty page.
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // Example: page 1 returns 10 items, so the data is replaced, load-more completes and
        // pageNum becomes 2. Page 2 then returns 4 items, which are appended, and because 4 is
        // below 10 load-more ends.
        if (pageNum == 1) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            } else {
                recycleView.setVisibility(View.VISIBLE);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < 10) {
            // 没数据啦
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void refreshCloseVote(BaseResponse result) {
        // Status 200 counts as success; reloading from page 1 makes the closed record show its new
        // state.
        if (result.status == 200) {
            pageNum = 1;
            dataList.clear();
            mPresenter.getVoteHistory(type,pageNum,10);
        } else {
            MyApplication.getInstance().ShowToast(result.msg);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the first page each time the screen comes back, for example after returning from
        // the detail or statistics screens.
        pageNum = 1;
        mPresenter.getVoteHistory(type,pageNum,10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeUpdateListView(CloseVoteEvent messageEvent) {
        // Only the message "closeVote" triggers a reload; empty or other messages are ignored.
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            if ("closeVote".equals(messageEvent.getMessage())) {
                pageNum = 1;
                requestData();
            }
        }
    }

}
