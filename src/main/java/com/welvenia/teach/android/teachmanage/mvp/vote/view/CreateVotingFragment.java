/*
 * Shows a two-column grid of vote templates that starts with a CreateVoteBean "add" cell, followed
 * by templates fetched from the presenter ten at a time and, once paging ends, four built-in
 * templates with vtype 1 to 4. requestData sends the shared pageNum to the presenter, and the
 * answer comes back through getVoteTemplate. Pull-to-refresh, load-more and the edit screen's
 * result each reset or advance pageNum before calling requestData. Tapping the add cell or a
 * template opens EditCreateVoteAty for a result with REFRESH_TEMPLATE, and a delete is confirmed
 * in a dialog before the presenter is asked to remove it.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.CreateVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.CreateVotingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteCreateListAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteTempPresenter;

import java.util.ArrayList;
import java.util.List;

public class CreateVotingFragment extends BaseFragment<CreateVotingContract.Presenter> implements BaseQuickAdapter.OnItemChildClickListener, CreateVotingContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * One-based page index. Page 1 replaces the list and any later page appends to it; refresh and
     * the editor's result set it back to 1.
     */
    private int pageNum = 1;
    /**
     * Passed unchanged as the first argument of getVoteTemplate.
     */
    private int type = 3;
    private VoteCreateListAdp mAdapter;
    private List<MultiItemEntity> mList;
    /**
     * mHasMore is true only when the last page returned exactly 10 items, the page size sent in
     * requestData.
     */
    boolean mHasMore, empty;
    /**
     * Adapter position of the row whose delete icon was tapped, read later in deleTemplate when
     * the response arrives. A second delete tap before that response overwrites it.
     */
    private int removePosition = 0;//删除位置

    /**
     * Forwarded to the editor as "pub_type". It stays 0 unless setPubType is called before the
     * user taps a cell.
     */
    private int mPubType = 0;


    public void setPubType(int mPubType) {
        this.mPubType = mPubType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_vote;
    }

    @Override
    protected void initView(View view) {
        // Reusing an existing list clears its old rows, so the add cell is again the only row when
        // the first request goes out.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        mList.add(new CreateVoteBean());
        mAdapter = new VoteCreateListAdp(mList);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // Only advances the page while the previous page was full. The adapter's complete or end
        // call is posted through a Handler, so it runs after this callback returns rather than
        // inside the adapter's own load-more dispatch.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mHasMore) {
                    pageNum++;
                    requestData();
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.loadMoreComplete();
                        }
                    });
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.loadMoreEnd(true);
                        }
                    });
                }
            }
        });
        requestData();
        // Resetting to page 1 makes the answer replace the whole list instead of appending to it.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }
        });
    }

    @Override
    protected CreateVotingContract.Presenter setPresenter() {
        return new VoteTempPresenter();
    }

    /**
     * The page size 10 must stay equal to the size checked in getVoteTemplate. Otherwise mHasMore
     * is always false, or paging never stops.
     */
    private void requestData() {
        mPresenter.getVoteTemplate(type, pageNum, 10);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // An empty tid with vtype 0 tells the editor to start a new vote rather than load a
            // template.
            case R.id.ll_add:
                bundle.putString("tid", "");
                bundle.putInt("vtype", 0);
                bundle.putInt("pub_type", mPubType);
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class, REFRESH_TEMPLATE, bundle);
                break;
            case R.id.img_dele:
                removePosition = position;
                // The cast requires the tapped row to be a NormalVoteBean. voteBean is captured by
                // the listener, so the tid deleted is the one tapped even if removePosition
                // changes before confirmation.
                NormalVoteBean voteBean = (NormalVoteBean) mAdapter.getItem(position);
                new MessageDialog.Builder(mActivity)
                        .setNoTitle(true)
                        .setMessage("自己保存的模板支持删除\n删除后不影响已发布的投票")
                        .setTextGavity(Gravity.CENTER)
                        .setConfirm("确定删除")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                mPresenter.deleTemplate(voteBean.getTid());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
            case R.id.ll_temp:
                // Built-in templates carry an empty tid, so for them the editor receives only
                // their vtype.
                NormalVoteBean item = (NormalVoteBean) mAdapter.getItem(position);
                bundle.putString("tid", item.getTid());
                bundle.putInt("vtype", item.getVtype());
                bundle.putInt("pub_type", mPubType);
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class, REFRESH_TEMPLATE, bundle);
                break;
        }
    }

    /**
     * Example: page 1 with 10 items gives the add cell plus 10 rows, sets mHasMore and completes
     * the load. Page 2 with 4 items appends them, clears mHasMore, ends paging and appends the
     * four built-ins after them.
     */
    @Override
    public void getVoteTemplate(List<NormalVoteBean> list) {
        mRefreshLayout.setRefreshing(false);
        if (StringUtils.isNotNull(list)) {
            empty = !StringUtils.isNotNull(list);
            mHasMore = StringUtils.isNotNull(list) && list.size() == 10;
            if (pageNum == 1) {
                // A fresh list replaces mList and is handed to the adapter, so the add cell is
                // again the first row on page 1.
                mList = new ArrayList<>();
                mList.add(new CreateVoteBean());
                mList.addAll(list);
                mAdapter.setNewData(mList);
            } else {
                mAdapter.addData(list);
            }
            if (!mHasMore){
                mAdapter.loadMoreEnd();
                addNormalTampale();
            }else {
                mAdapter.loadMoreComplete();
            }
        } else {
            // With no results, the built-ins are appended after an exactly full previous page, or on
            // page 1 only when the add cell is the sole row, which keeps them from being added twice.
            // No results also end the paging, so a later empty page does not add them again.
            mAdapter.loadMoreEnd();
            if ((mHasMore && pageNum > 1) || mAdapter.getData().size() == 1){
                addNormalTampale();
            }
            mHasMore = false;
        }
    }

    /**
     * Appends four local templates in vtype order 1, 2, 3, 4, each with an empty tid, category 1
     * and internal 0. Each addData call adds one row at the end of the adapter's data.
     */
    private void addNormalTampale() {
        NormalVoteBean bean = new NormalVoteBean();
        bean.setTid("");
        bean.setCategory(1);
        bean.setContent("");
        bean.setInternal(0);
        bean.setName("单个投票内容");
        bean.setIcon("");
        bean.setVtype(1);
        mAdapter.addData(bean);

        NormalVoteBean bean2 = new NormalVoteBean();
        bean2.setTid("");
        bean2.setCategory(1);
        bean2.setContent("");
        bean2.setInternal(0);
        bean2.setName("多个投票内容");
        bean2.setIcon("");
        bean2.setVtype(2);
        mAdapter.addData(bean2);

        NormalVoteBean bean3 = new NormalVoteBean();
        bean3.setTid("");
        bean3.setCategory(1);
        bean3.setContent("");
        bean3.setInternal(0);
        bean3.setName("图文投票模版1");
        bean3.setIcon("");
        bean3.setVtype(3);
        mAdapter.addData(bean3);

        NormalVoteBean bean4 = new NormalVoteBean();
        bean4.setTid("");
        bean4.setCategory(1);
        bean4.setContent("");
        bean4.setInternal(0);
        bean4.setName("图文投票模版2");
        bean4.setIcon("");
        bean4.setVtype(4);
        mAdapter.addData(bean4);
    }

    @Override
    public void deleTemplate(BaseResponse response) {
        // Status 200 counts as success. The row is then removed locally at removePosition without
        // fetching the list again.
        if (response.status == 200) {
            mAdapter.remove(removePosition);
        } else {
            MyApp.getInstance().ShowToast("");
        }
    }

    @Override
    public void loadFail(String msg) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    /**
     * Request code used by both editor launches. onActivityResult checks only this code, not the
     * result code or data, so any return from the editor reloads the list.
     */
    public static final int REFRESH_TEMPLATE = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REFRESH_TEMPLATE) {
            // Leaving only the add cell before the request means a page-1 answer replaces it. If
            // the server returns nothing, the size-1 check in getVoteTemplate still adds the
            // built-ins.
            pageNum = 1;
            mList.clear();
            mList.add(new CreateVoteBean());
            mAdapter.setNewData(mList);
            requestData();
        }
    }
}
