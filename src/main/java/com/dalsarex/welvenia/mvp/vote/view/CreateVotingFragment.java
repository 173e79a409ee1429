/*
 * Shows a two-column grid of vote templates: a placeholder entry at position 0, then the user's
 * saved templates fetched page by page, then four fixed templates once the last page is reached.
 * Page requests go through the presenter, which calls back getVoteTemplate with each page or
 * deleTemplate with a delete result. Tapping a template, or the add entry, opens EditCreateVoteAty
 * for a result. When that activity returns, the list is rebuilt from page 1. The delete flow
 * records the tapped position first so the success callback knows which row to drop.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.CreateVoteBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.NormalVoteBean;
import com.dalsarex.welvenia.mvp.vote.CreateVotingContract;
import com.dalsarex.welvenia.mvp.vote.adapter.VoteCreateListAdp;
import com.dalsarex.welvenia.mvp.vote.presenter.VoteTempPresenter;
import com.dalsarex.welvenia.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建投票
 */
public class CreateVotingFragment extends BaseFragment<CreateVotingContract.Presenter>
        implements BaseQuickAdapter.OnItemChildClickListener, CreateVotingContract.View {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerview;
    private VoteCreateListAdp mAdapter;

    /**
     * Request code passed when starting EditCreateVoteAty; onActivityResult matches it to trigger
     * a reload.
     */
    public static final int REFRESH_TEMPLATE = 111;// 自定义模板标识

    private List<MultiItemEntity> mList;
    /**
     * type is sent unchanged as the template type filter; pageNum is 1-based and grows by one per
     * load-more.
     */
    private int type = 3, pageNum = 1;
    // 删除模板的位置
    private int removePosition = 0;

    /**
     * mHasMore is true only after a page came back with exactly the page size of 10 items.
     */
    boolean mHasMore, empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_vote;
    }

    @Override
    protected void initView(View view) {
        // initView can run again on the same instance, so an existing list is cleared rather than
        // kept, to avoid duplicate rows.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        //第一个模板布局占位
        mList.add(new CreateVoteBean());
        mAdapter = new VoteCreateListAdp(mList);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(this);

        // More pages are fetched only while the previous page was full; otherwise the adapter is
        // told loading has ended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mHasMore) {
                    pageNum++;
                    requestData();
                    // The load-more state is reset in a posted runnable, so it runs on a later
                    // pass of the main loop rather than inside the adapter's own callback.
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
    }

    @Override
    protected CreateVotingContract.Presenter setPresenter() {
        return new VoteTempPresenter();
    }

    private void requestData() {
        // Always asks for 10 items per page, the same size getVoteTemplate compares against to
        // decide whether more pages exist.
        mPresenter.getVoteTemplate(type, pageNum, 10);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // 新增自定义模板
            case R.id.ll_add:
                bundle.putString("tid", "");
                bundle.putInt("vtype", 1);
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class, REFRESH_TEMPLATE, bundle);
                break;
            // 删除自定义模板
            case R.id.img_dele:
                // The position is kept in a field because the presenter's reply arrives later in
                // deleTemplate, which removes that row.
                removePosition = position;
                NormalVoteBean voteBean = (NormalVoteBean) mAdapter.getItem(position);
                new MessageDialog.Builder(mActivity).setNoTitle(true)
                        .setMessage("自己保存的模板支持删除\n删除后不影响已发布的投票")
                        .setTextGavity(Gravity.CENTER)
                        .setConfirm("确定删除")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                //删除模板请求
                                mPresenter.deleTemplate(voteBean.getTid());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
            // 编辑自定义模板 && 4个固定模板
            case R.id.ll_temp:
                // Both saved templates and the four fixed ones land here; fixed ones carry an
                // empty tid, so the editor gets only their vtype.
                NormalVoteBean vote = (NormalVoteBean) mAdapter.getItem(position);
                bundle.putString("tid", vote.getTid());
                bundle.putInt("vtype", vote.getVtype());
                NewIntentUtil.haveResultNewActivity(mActivity, EditCreateVoteAty.class, REFRESH_TEMPLATE, bundle);
                break;
        }
    }

    @Override
    public void getVoteTemplate(List<NormalVoteBean> list) {
        // Example: a page of 10 items sets mHasMore and waits for the next scroll; a page of 7 is
        // added and the fixed templates are then appended after it.
        if (StringUtils.isNotNull(list)) {
            empty = !StringUtils.isNotNull(list);
            mHasMore = empty || list.size() != 10 ? false : true;

            if (StringUtils.isNotNull(list))
                mAdapter.addData(list);
            if (!mHasMore) {
                //添加4个固定模板
                addNormalTampale();
            }
        } else {
            // A failed or empty page also ends paging and appends the fixed templates, so they
            // show even when there are no saved ones.
            mHasMore = false;
            //添加4个固定模板
            addNormalTampale();
        }
    }

    /**
     * 添加4个固定模板
     */
    private void addNormalTampale() {
        // The four entries differ only in name and vtype (1 to 4), and that vtype is what the
        // editor receives when one is tapped.
        NormalVoteBean voteBean_01 = new NormalVoteBean();
        voteBean_01.setTid("");
        voteBean_01.setCategory(1);
        voteBean_01.setContent("");
        voteBean_01.setInternal(0);
        voteBean_01.setName("单个投票内容");
        voteBean_01.setIcon("");
        voteBean_01.setVtype(1);
        mAdapter.addData(voteBean_01);

        NormalVoteBean voteBean_02 = new NormalVoteBean();
        voteBean_02.setTid("");
        voteBean_02.setCategory(1);
        voteBean_02.setContent("");
        voteBean_02.setInternal(0);
        voteBean_02.setName("多个投票内容");
        voteBean_02.setIcon("");
        voteBean_02.setVtype(2);
        mAdapter.addData(voteBean_02);

        NormalVoteBean voteBean_03 = new NormalVoteBean();
        voteBean_03.setTid("");
        voteBean_03.setCategory(1);
        voteBean_03.setContent("");
        voteBean_03.setInternal(0);
        voteBean_03.setName("图文投票模板1");
        voteBean_03.setIcon("");
        voteBean_03.setVtype(3);
        mAdapter.addData(voteBean_03);

        NormalVoteBean voteBean_04 = new NormalVoteBean();
        voteBean_04.setTid("");
        voteBean_04.setCategory(1);
        voteBean_04.setContent("");
        voteBean_04.setInternal(0);
        voteBean_04.setName("图文投票模板2");
        voteBean_04.setIcon("");
        voteBean_04.setVtype(4);
        mAdapter.addData(voteBean_04);
    }


    @Override
    public void deleTemplate(BaseResponse response) {
        // Only status 200 removes the row recorded at click time; any other status leaves the list
        // untouched and shows a toast.
        if (response.status == 200) {
            //删除自定义模板成功
            mAdapter.remove(removePosition);
        } else {
            MyApp.getInstance().ShowToast("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request triggers the reload, including a cancelled edit.
        if (requestCode == REFRESH_TEMPLATE) {
            // 新增自定义模板刷新页面
            pageNum = 1;
            // The list is reset to only the placeholder before requesting page 1, so the fixed
            // templates are appended again only after the new last page.
            mList.clear();
            //第一个模板布局占位
            mList.add(new CreateVoteBean());
            mAdapter.setNewData(mList);
            requestData();
        }
    }
}
