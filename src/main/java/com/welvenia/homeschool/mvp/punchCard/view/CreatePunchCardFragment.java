/*
 * Lists clock-in templates in a two-column grid, always led by one CreatePunchCardBean item, and
 * loads them page by page from the presenter with swipe-to-refresh and load-more. A page-1 result
 * rebuilds the list and later pages append to it; a short page also appends three built-in
 * templates and ends paging. Tapping a template opens NewPunchAty to edit it, the add tile opens
 * it for a new plan, and the delete icon asks the presenter to remove the template. A successful
 * delete drops that row. Coming back from NewPunchAty with OK reloads from page 1.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.ICreatePunchCardContract;
import com.welvenia.homeschool.mvp.punchCard.adapter.CreatePunchCardListAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.CreateClockTemplateBean;
import com.welvenia.homeschool.mvp.punchCard.bean.CreatePunchCardBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.CreatePunchCardPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建打卡计划
 */

public class CreatePunchCardFragment extends BaseFragment<ICreatePunchCardContract.Presenter> implements ICreatePunchCardContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private CreatePunchCardListAdapter mListAdapter;
    private List<MultiItemEntity> mList;

    /**
     * Adapter position of the row whose delete is pending. The delete callback gets no position,
     * so it is kept here until the answer arrives.
     */
    private int removePosition = -1;

    /**
     * Next page to request: starts at 1, goes up after each successful page and goes back to 1 on
     * refresh or return from NewPunchAty.
     */
    private int PAGE_NUM = 1;
    private int PAGE_SIZE = 10;

    /**
     * Request code for NewPunchAty; an OK result under it triggers a reload.
     */
    public static final int REFRESH_CODE = 110;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_vote;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        // mList can outlive a recreated view, so it is cleared and reused rather than replaced;
        // the page-1 result rebuilds it anyway.
        if (mList == null) {
            mList = new ArrayList<>( );
        } else {
            mList.clear( );
        }
        mList.add( new CreatePunchCardBean( ) );
        mPresenter.getClockTemplateList( PAGE_NUM, PAGE_SIZE );

        mRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener( ) {
            @Override
            public void onRefresh() {
                // Pausing load-more while page 1 reloads stops both requests from running at once;
                // clockTemplateListCallBack enables it again.
                PAGE_NUM = 1;
                mListAdapter.setEnableLoadMore( false );
                mPresenter.getClockTemplateList( PAGE_NUM, PAGE_SIZE );
            }
        } );
    }


    private void initAdapter() {
        mListAdapter = new CreatePunchCardListAdapter( mList );
        mRecyclerview.setLayoutManager( new GridLayoutManager( getContext( ), 2 ) );
        mRecyclerview.setAdapter( mListAdapter );
        mListAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener( ) {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity mutilItem = mListAdapter.getItem( position );
                switch (view.getId( )) {
                    case R.id.img_dele:// 删除
                        // Saved before the request so delClockTemplateSucess knows which row to
                        // remove; only template items send a delete request.
                        removePosition = position;
                        if (mutilItem instanceof CreateClockTemplateBean) {
                            CreateClockTemplateBean bean = (CreateClockTemplateBean) mutilItem;
                            mPresenter.delClockTemplate( bean.getRid( ) );
                        }
                        break;
                    case R.id.cl_item_template:// 编辑
                        // Drops a second tap that comes too soon after the first, so the editor
                        // does not open twice.
                        if (ViewUtil.isFastDoubleClick( )) return;
                        if (mutilItem instanceof CreateClockTemplateBean) {
                            CreateClockTemplateBean bean = (CreateClockTemplateBean) mutilItem;
                            // Opens the editor for this template's rid and type; REFRESH_CODE
                            // makes a successful save reload the list.
                            NewPunchAty.startNewPunchAty( getContext( ), bean.getRid( ), bean.getType( ), 1, REFRESH_CODE );
                        }
                        break;
                    case R.id.ll_add:// 新建
                        NewPunchAty.startNewPunchAty( getContext( ), "", 4, 1, REFRESH_CODE );
                        break;
                    default:
                        break;
                }
            }
        } );
        mListAdapter.setOnLoadMoreListener( new BaseQuickAdapter.RequestLoadMoreListener( ) {
            @Override
            public void onLoadMoreRequested() {
                // Refresh is turned off while a page loads, so it cannot reset PAGE_NUM in the
                // middle of a load-more.
                mRefreshLayout.setEnabled( false );
                mPresenter.getClockTemplateList( PAGE_NUM, PAGE_SIZE );
            }
        }, mRecyclerview );

    }

    @Override
    protected ICreatePunchCardContract.Presenter setPresenter() {
        return new CreatePunchCardPresenter( );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        if (requestCode == REFRESH_CODE && resultCode == Activity.RESULT_OK) {
            PAGE_NUM = 1;
            mListAdapter.setEnableLoadMore( false );
            mPresenter.getClockTemplateList( PAGE_NUM, PAGE_SIZE );
        }
    }

    @Override
    public void clockTemplateListCallBack(List<CreateClockTemplateBean> entityList) {
        mRefreshLayout.setEnabled( true );
        mListAdapter.setEnableLoadMore( true );
        mRefreshLayout.setRefreshing( false );
        // A null result counts as an empty page.
        int dataSize = entityList == null ? 0 : entityList.size( );

        // Page 1 replaces everything and puts the leading item back first; later pages only
        // append.
        if (PAGE_NUM == 1) {
            if (mList == null) {
                mList = new ArrayList<>( );
            } else {
                mList.clear( );
            }
            mList.add( new CreatePunchCardBean( ) );
            if (entityList != null) {
                mList.addAll( entityList );
            }
            mListAdapter.setNewData( mList );
        } else if (entityList != null) {
            mListAdapter.addData( entityList );
        }

        // 最后一页时追加预设模板
        if (dataSize < PAGE_SIZE) {
            // A short page counts as the last one. With fewer than PAGE_SIZE items (e.g. 4 of 10,
            // or none), three presets with only type 3, 1 or 5 and a title are appended and
            // load-more ends. A full page of 10 only completes the load so the next page can be
            // requested.
            CreateClockTemplateBean runBean = new CreateClockTemplateBean( );
            runBean.setType( 3 );
            runBean.setTitle( "运动打卡" );
            mListAdapter.addData( runBean );

            CreateClockTemplateBean readBean = new CreateClockTemplateBean( );
            readBean.setType( 1 );
            readBean.setTitle( "阅读打卡" );
            mListAdapter.addData( readBean );

            CreateClockTemplateBean houseBean = new CreateClockTemplateBean( );
            houseBean.setType( 5 );
            houseBean.setTitle( "家务打卡" );
            mListAdapter.addData( houseBean );
            mListAdapter.loadMoreEnd( true );
        } else {
            mListAdapter.loadMoreComplete( );
        }
        // Moves to the next page after every successful result, including the last.
        PAGE_NUM++;
    }

    @Override
    public void clockTemplateListFail(int err, String msg) {
        if (!TextUtils.isEmpty( msg )) {
            MyApplication.getInstance( ).ShowToast( msg );
        }
        mListAdapter.setEnableLoadMore( true );
        mRefreshLayout.setRefreshing( false );
        // A failure leaves PAGE_NUM unchanged, so the next load-more asks for the same page again.
        // On page 1 the list falls back to only the leading item.
        mListAdapter.loadMoreFail( );
        if (PAGE_NUM == 1) {
            if (mList == null) {
                mList = new ArrayList<>( );
            } else {
                mList.clear( );
            }
            mList.add( new CreatePunchCardBean( ) );
            mListAdapter.setNewData( mList );
        }
    }

    @Override
    public void delClockTemplateSucess(String msg, int code) {
        if (code == 200) {
            // Code 200 removes the row saved in removePosition; any other code leaves the list as
            // it is and shows the message.
            mListAdapter.remove( removePosition );
        } else {
            MyApplication.getInstance( ).ShowToast( msg );
        }
    }
}
