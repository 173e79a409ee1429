/*
 * Shows vote templates in a two-column grid whose first cell is always a create entry, fetching
 * them ten per page through the presenter. Swipe-to-refresh restarts at page 1, and load-more asks
 * for the next page only while the previous page came back full. getVoteTemplate rebuilds mList
 * from the create entry on page 1 and appends on later pages. Tapping the create entry or a
 * template opens CreateSequenceAty with request code REFRESH_TEMPLATE, and a result for that code
 * reloads from page 1.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.IClassSequenceContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.ClassSeqListAdp;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CreateVoteBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClassSequencePresenter;
import com.welvenia.homeschool.mvp.onLineSequence.view.CreateSequenceAty;

import java.util.ArrayList;
import java.util.List;

public class CreateClsSeqFragment extends BaseFragment<IClassSequenceContract.Presenter> implements BaseQuickAdapter.OnItemChildClickListener, IClassSequenceContract.View {
    private ClassSeqListAdp mAdapter;

    @BindView(2131497287)
    RecyclerView mRecyclerview;

    @BindView(2131497320)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Passed to the adapter through setNewData, so adapter positions are indices into this list
     * and index 0 is the CreateVoteBean.
     */
    private List<MultiItemEntity> mList = null;
    /**
     * 1-based; page 1 tells getVoteTemplate to replace the rows, and any higher page to append.
     */
    private int pageNum = 1;
    private int type = 4;
    private int removePosition = 0;
    private int mPubType = 0;
    /**
     * True only when the last response held exactly 10 templates; it gates the load-more listener.
     */
    boolean mHasMore = false;
    boolean empty = false;
    public static final int REFRESH_TEMPLATE = 111;

    public void setPubType(int type) {
        this.mPubType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_vote;
    }

    @Override
    protected void initView(View view) {
        // If initView runs again with mList already built, clearing it keeps the old templates
        // from being added a second time.
        if (this.mList == null) {
            this.mList = new ArrayList();
        } else {
            this.mList.clear();
        }
        // the first grid cell is always the "create new" entry
        this.mList.add(new CreateVoteBean());
        this.mAdapter = new ClassSeqListAdp(this.mList);
        GridLayoutManager manager = new GridLayoutManager(this.mActivity, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        this.mRecyclerview.setLayoutManager(manager);
        this.mRecyclerview.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemChildClickListener(this);
        this.mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getVoteTemplate discard the old rows before adding the
                // fresh ones.
                CreateClsSeqFragment.this.pageNum = 1;
                CreateClsSeqFragment.this.requestData();
            }
        });
        this.mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The decision rests on the previous response: 10 items request page 2, while 7
                // items end load-more.
                if (CreateClsSeqFragment.this.mHasMore) {
                    CreateClsSeqFragment.this.pageNum++;
                    CreateClsSeqFragment.this.requestData();
                    // loadMoreComplete is posted, so the adapter's load-more state changes only
                    // after this listener has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            CreateClsSeqFragment.this.mAdapter.loadMoreComplete();
                        }
                    });
                    return;
                }
                // No more pages, so load-more is ended instead of completed and the listener stops
                // firing.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        CreateClsSeqFragment.this.mAdapter.loadMoreEnd(true);
                    }
                });
            }
        });
        requestData();
    }

    @Override
    protected IClassSequenceContract.Presenter setPresenter() {
        return new ClassSequencePresenter();
    }

    private void requestData() {
        // The page size of 10 must match the size check in getVoteTemplate, or mHasMore will be
        // wrong.
        this.mPresenter.getVoteTemplate(this.type, this.pageNum, 10);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_add:
                // The list reloads when this screen returns.
                CreateSequenceAty.start(this.mActivity, 1, "", REFRESH_TEMPLATE);
                return;
            case R.id.ll_temp:
                NormalVoteBean bean = (NormalVoteBean) this.mAdapter.getItem(position);
                // Passing the template's id, name and content lets the editor open filled in from
                // that template.
                CreateSequenceAty.start(this.mActivity, 1, bean.getTid(), bean.getName(), bean.getContent(), REFRESH_TEMPLATE);
                return;
            default:
                return;
        }
    }

    @Override
    public void getVoteTemplate(List<NormalVoteBean> list) {
        // On page 1 the create entry is restored at index 0, so templates always start at position
        // 1.
        if (this.pageNum == 1) {
            this.mList.clear();
            this.mList.add(new CreateVoteBean());
        }
        this.mAdapter.setNewData(this.mList);
        this.mRefreshLayout.setRefreshing(false);
        if (StringUtils.isNotNull(list)) {
            this.empty = !StringUtils.isNotNull(list);
            // A full page means more may follow: 10 items give mHasMore true, 4 items give false.
            this.mHasMore = !this.empty && list.size() == 10;
            if (StringUtils.isNotNull(list)) {
                this.mList.addAll(list);
                this.mAdapter.setNewData(this.mList);
            }
            if (!this.mHasMore) {
                this.mAdapter.loadMoreComplete();
                return;
            } else {
                this.mAdapter.loadMoreComplete();
                return;
            }
        }
        // When the check on list fails, load-more stops, because mHasMore is false.
        this.mHasMore = false;
        this.mAdapter.loadMoreComplete();
    }

    @Override
    public void deleTemplate(BaseResponse data) {
        // Status 200 marks success; only then is the row at removePosition dropped from the
        // adapter.
        if (data.status == 200) {
            this.mAdapter.remove(this.removePosition);
        } else {
            MyApplication.getInstance().ShowToast("");
        }
    }

    @Override
    public void loadFail(String t) {
        // Stops the refresh spinner and ends load-more, so a failed page is not requested again by
        // scrolling.
        this.mRefreshLayout.setRefreshing(false);
        this.mAdapter.loadMoreEnd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REFRESH_TEMPLATE is handled, and resultCode is not checked, so any return from the
        // editor reloads page 1 with the create entry restored.
        if (requestCode == REFRESH_TEMPLATE) {
            this.pageNum = 1;
            this.mList.clear();
            this.mList.add(new CreateVoteBean());
            this.mAdapter.setNewData(this.mList);
            requestData();
        }
    }
}
