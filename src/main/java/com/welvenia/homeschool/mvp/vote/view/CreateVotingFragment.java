/*
 * Shows a two-column grid of vote templates that the teacher can pick, edit or delete, and opens
 * EditCreateVoteAty to create or edit one. initView builds the adapter with a create entry at
 * index 0 and asks the presenter for page 1. The presenter answers through getVoteTemplate,
 * deleTemplate or loadFail. pageNum, mHasMore and mList are shared by the load-more,
 * pull-to-refresh and editor-result paths. The refresh and editor-result paths both ask again for
 * page 1.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CreateVoteBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;
import com.welvenia.homeschool.mvp.vote.CreateVotingContract;
import com.welvenia.homeschool.mvp.vote.adapter.VoteCreateListAdp;
import com.welvenia.homeschool.mvp.vote.presenter.VoteTempPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建投票 模板列表 fragment
 */
public class CreateVotingFragment extends BaseFragment<CreateVotingContract.Presenter> implements BaseQuickAdapter.OnItemChildClickListener,CreateVotingContract.View {

    /**
     * Request code for both editor launches; onActivityResult reloads from page 1 whenever it
     * comes back, whatever the result code.
     */
    public final  static int  REFRESH_TEMPLATE = 111;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private VoteCreateListAdp mAdapter;
    /**
     * 1-based page index sent to the presenter; load-more increments it, and refresh or an editor
     * result sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Passed unchanged as the first argument of every getVoteTemplate request.
     */
    private int type = 3;
    /**
     * Backing rows, headed by a CreateVoteBean; getVoteTemplate treats an adapter size of 1 as
     * nothing loaded yet.
     */
    private List<MultiItemEntity> mList;
    /**
     * Adapter position of the row picked for deletion; read back in deleTemplate when the server
     * answers.
     */
    private int removePosition = 0;

    /**
     * Must be set before a row is tapped, since the value is copied into each editor launch as
     * "pub_type".
     */
    public void setPubType(int pubType) {
        mPubType = pubType;
    }

    private int mPubType = 0;           //  pubTye = 0 学生 pubType = 1 家长


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_vote;
    }

    @Override
    protected void initView(View view) {

        // On a second initView call the same list object is reused and emptied.
        if(mList == null){
            mList = new ArrayList();
        }else{
            mList.clear();
        }
        // 添加创建模板 item view
        mList.add(new CreateVoteBean());
        mAdapter = new VoteCreateListAdp(mList);

        // Two columns, laid out top to bottom.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mActivity,2);
        mLinearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more only requests the next page while the last response was a full page of 10;
        // otherwise it just closes the footer.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mHasMore){
                    pageNum++;
                    requestData();
                    (new Handler()).post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.loadMoreComplete();
                        }
                    });
                }else {
                    // 显示没有更多数据
                    (new Handler()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Passing true asks the adapter to hide the footer rather than show an
                            // end message.
                            mAdapter.loadMoreEnd(true);
                        }
                    });
                }
            }
        });

        // First load of page 1; the answer arrives in getVoteTemplate.
        requestData();

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only resets the page; the rows are replaced when the page-1 answer
                // rebuilds mList.
                pageNum = 1;
                requestData();
            }
        });
    }

    @Override
    protected CreateVotingContract.Presenter setPresenter() {
        return new VoteTempPresenter();
    }

    private  void  requestData(){
        // Always asks for 10 items; getVoteTemplate compares against the same 10 to decide whether
        // another page exists.
        mPresenter.getVoteTemplate(type,pageNum,10);
    }

    boolean empty;
    /**
     * Set by getVoteTemplate and read by onLoadMoreRequested to decide whether to fetch another
     * page.
     */
    boolean mHasMore;

    /**
     * ll_add opens the editor for a new template, img_dele asks for confirmation before deleting,
     * and ll_temp opens an existing or built-in template for editing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_add:
                // 跳转创建模板投票列表
                bundle.putString("tid","");
                bundle.putInt("vtype",0);
                bundle.putInt("pub_type",mPubType);
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class,REFRESH_TEMPLATE,bundle);
                break;
            case R.id.img_dele:
                // 添加删除投票逻辑
                removePosition = position;
                // The cast requires the clicked row to hold a NormalVoteBean, not the create
                // entry.
                NormalVoteBean voteBean = (NormalVoteBean) mAdapter.getItem(position);

                new MessageDialog.Builder(mActivity)
                        .setNoTitle(true)
                        .setMessage("自己保存的模板支持删除\n删除后不影响已发布的投票")
                        .setTextGavity(17)
                        .setConfirm("确定删除")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The row stays on screen until deleTemplate gets status 200.
                                mPresenter.deleTemplate(voteBean.getTid());
                            }
                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();


                break;
            case R.id.ll_temp:
                // 进入编辑界面
                NormalVoteBean voteBean2 = (NormalVoteBean) mAdapter.getItem(position);
                // Built-in rows from addNormalTampale carry an empty tid, so they open the editor
                // as new templates of their vtype.
                bundle.putString("tid",voteBean2.getTid());
                bundle.putInt("vtype",voteBean2.getVtype());
                bundle.putInt("pub_type",mPubType);
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class,REFRESH_TEMPLATE,bundle);
                break;

        }
    }

    @Override
    public void getVoteTemplate(List<NormalVoteBean> list) {
        // Any answer ends the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(false);
        if(StringUtils.isNotNull(list)){
            empty = !StringUtils.isNotNull(list);
            // A full page means more may follow: 10 items give true, 7 give false.
            mHasMore = !empty && list.size() == 10;
            // Page 1 replaces everything with a fresh list headed by the create entry; later pages
            // append.
            if (pageNum == 1){
                mList = new ArrayList<>();
                // 添加创建item
                mList.add(new CreateVoteBean());
                mList.addAll(list);
                mAdapter.setNewData(mList);
            }else {
                mAdapter.addData(list);
            }
            // Example: page 1 returns 7, so the footer ends and the four built-ins follow the 7
            // rows, giving 12 rows with the create entry.
            if (!mHasMore){
                // 添加四种类型空模板
                mAdapter.loadMoreEnd();
                addNormalTampale();
            }else {
                mAdapter.loadMoreComplete();
            }
        }else {
            // This branch runs when StringUtils.isNotNull rejects the list.
            mAdapter.loadMoreEnd();
            // 第一次请求就没数据，展示创建模板; an empty page after an exactly full one shows them too.
            // No results end the paging, so a later empty page does not add them again.
            if((mHasMore && pageNum > 1) || mAdapter.getData().size() == 1){
                addNormalTampale();
            }
            mHasMore = false;
        }
    }

    /**
     * Appends four built-in templates, with vtypes 1 to 4, after whatever rows are loaded; each
     * addData call adds one row.
     */
    private void addNormalTampale() {

        /**
         *  内容积模板
         *     category	模板类型：0投票类，1非投票类
         *     vtype	问卷类型：1单选投票，2多选投票，3图文投票-无选项，4图文投票-有选项
         *     pub_type	发布类型：0学生投票，1家长投票
         *     tid	模板id，空表示新增，非空表示编辑
         *     name	模板名称
         */

        NormalVoteBean voteBean = new NormalVoteBean();
        voteBean.setTid("");
        voteBean.setCategory(1);
        voteBean.setContent("");
        voteBean.setInternal(0);
        voteBean.setName("单个投票内容");
        voteBean.setIcon("");
        voteBean.setVtype(1);
        mAdapter.addData(voteBean);

        NormalVoteBean voteBean2 = new NormalVoteBean();
        voteBean2.setTid("");
        voteBean2.setCategory(1);
        voteBean2.setContent("");
        voteBean2.setInternal(0);
        voteBean2.setName("多个投票内容");
        voteBean2.setIcon("");
        voteBean2.setVtype(2);
        mAdapter.addData(voteBean2);

        NormalVoteBean voteBean3 = new NormalVoteBean();
        voteBean3.setTid("");
        voteBean3.setCategory(1);
        voteBean3.setContent("");
        voteBean3.setInternal(0);
        voteBean3.setName("图文投票模板1");
        voteBean3.setIcon("");
        voteBean3.setVtype(3);
        mAdapter.addData(voteBean3);

        NormalVoteBean voteBean4 = new NormalVoteBean();
        voteBean4.setTid("");
        voteBean4.setCategory(1);
        voteBean4.setContent("");
        voteBean4.setInternal(0);
        voteBean4.setName("图文投票模板2");
        voteBean4.setIcon("");
        voteBean4.setVtype(4);
        mAdapter.addData(voteBean4);
    }

    /**
     * On status 200 only the saved row is removed locally; the list is not requested again.
     */
    @Override
    public void deleTemplate(BaseResponse response) {
        if(response.status == 200){
            mAdapter.remove(removePosition);
        }else{
            // Any other status leaves the row in place.
            MyApplication.getInstance().ShowToast("");
        }
    }


    /**
     * pageNum keeps its last value after a failure until a refresh or an editor result resets it.
     */
    @Override
    public void loadFail(String msg) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing mList and showing only the create entry before requestData keeps old rows off
        // screen until page 1 returns.
        if (requestCode == REFRESH_TEMPLATE) {
            /**
             * 编辑保存发布类型后刷新列表
             */
            pageNum = 1;
            mList.clear();
            mList.add(new CreateVoteBean());
            mAdapter.setNewData(mList);
            requestData();
        }
    }
}
