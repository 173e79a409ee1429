package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingAddressContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FamilyMeetingAddressAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyMeetingAddressPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理列表
 */
public class FamilyMeetingAddressAty extends BaseActivity<IFamilyMeetingAddressContract.Presenter> implements
        IFamilyMeetingAddressContract.View , View.OnClickListener{

    @BindView(R.id.recycle_view) SwipeRecyclerView recycleView;
    @BindView(R.id.fl_no_data) FrameLayout flNoData;
    @BindView(R.id.btn_ok) TextView btnOk;
    @BindView(R.id.iv_add) ImageView ivAdd;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    /**
     * Page number is 1-based. Refresh, a successful delete and a return from the add screen reset
     * it to 1; both load-more listeners advance it by one.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * Rows from all pages loaded so far. Page 1 replaces the contents and later pages append, and
     * this same list is handed to the adapter on every load.
     */
    private List<FMAddressBean> mData = new ArrayList<>();
    private FamilyMeetingAddressAdapter mAdapter;
    /**
     * Address the caller marked as chosen. When it is null, the first row is checked instead.
     */
    private FMAddressBean mCurrentSelectBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_address;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this,
                R.color.assist_bg1_color), DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this,12));
        recycleView.addItemDecoration(itemDecoration);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Resetting to 1 makes getFMAddressListCallBack replace mData instead of appending
                // to it.
                mPage = 1;
                mPresenter.getFamilyMeetingAddressList(true,mPage,mSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The list's own load-more listener below also advances mPage in the same way.
                mPage += 1;
                mPresenter.getFamilyMeetingAddressList(true,mPage,mSize);
            }
        });
        //创建菜单
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Rows of view type 0 get no swipe menu. Every other row gets a single delete item
                // on the right.
                if(viewType == 0)return;
                int width = getResources().getDimensionPixelSize(R.dimen.dp82);
                //删除
                SwipeMenuItem deleteItem = new SwipeMenuItem(FamilyMeetingAddressAty.this)
                        .setBackground(R.color.main_text_red2)
                        .setText("删除")
                        .setTextSize(15)
                        .setTextColor(Color.WHITE)
                        .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // This is the only right-hand item, so menu position 0 always means delete.
                rightMenu.addMenuItem(deleteItem);

            }
        };
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before acting so the row does not stay open across the
                // reload.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // -1: the menu on the right-hand side
                if (direction == -1 && menuPosition == 0) {
                    //删除会议地址
                    FMAddressBean bean = mAdapter.getData().get(adapterPosition);
                    // Deletion goes by the row's rid. The list reloads from page 1 only when
                    // getDeleteFMAddressCallBack sees status 200.
                    mPresenter.getDeleteFmAddressResult(true,bean.getRid());
                }

            }
        });
        recycleView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage +=1;
                mPresenter.getFamilyMeetingAddressList(true,mPage,mSize);
            }
        });
        recycleView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
            }
        });

        mAdapter = new FamilyMeetingAddressAdapter(R.layout.item_fm_address, new FamilyMeetingAddressAdapter.OnRootViewClick() {
            @Override
            public void setOnRootViewClick(int position, FMAddressBean bean) {
                // return the selected address to the caller
                FMAddressBean fmAddressBean = mAdapter.getSelectItem();
                // The result comes from the adapter's selected item, not from the tapped position
                // or bean. If nothing is selected, the screen stays open.
                if(fmAddressBean != null){
                    Intent intent = new Intent(FamilyMeetingAddressAty.this,PublicFamilyMeetingAty.class);
                    intent.putExtra("data",fmAddressBean);
                    // The caller must check for result code 200, not RESULT_OK, and read the
                    // address from the "data" extra.
                    setResult(200,intent);
                    finish();
                }
            }
        });
        recycleView.setAdapter(mAdapter);
        ivAdd.setOnClickListener(this);
        // "select_bean" is read from the top-level extras if they hold it, otherwise from the
        // nested Bundle under "bundle". If neither has it, mCurrentSelectBean stays null.
        Bundle getBundleExtra = getIntent().getExtras();
        if(getBundleExtra != null && getBundleExtra.containsKey("select_bean")){
        }else{
            getBundleExtra = getIntent().getBundleExtra("bundle");
        }
        if(getBundleExtra != null){
            mCurrentSelectBean = (getBundleExtra != null && getBundleExtra.containsKey("select_bean"))?(FMAddressBean)getBundleExtra.getSerializable("select_bean"):null;
        }
        mPresenter.getFamilyMeetingAddressList(true,mPage,mSize);
    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle("会议地点");
    }

    @Override
    protected IFamilyMeetingAddressContract.Presenter setPresenter() {
        return new FamilyMeetingAddressPresenter();
    }

    @Override
    public void getFMAddressListCallBack(List<FMAddressBean> list) {
        // Both indicators are stopped, because this callback does not know whether refresh or
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty or null page shows the no-data view only on page 1. On later pages the rows
        // already loaded stay visible.
        if(list != null && list.size() != 0){
            recycleView.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            if(mPage == 1){
                if(mData.size() != 0){
                    mData.clear();
                }
                mData.addAll(list);
            }else{
                mData.addAll(list);
            }
            if(mData.size() != 0){
                // With a preselected bean, only the row whose rid equals its rid is checked, so no
                // row is checked if it is absent. Without one, only row 0 is checked.
                for(int j = 0 ; j<mData.size();j++){
                    for(int k = 0 ; k<mData.size();k++){
                        FMAddressBean bean = mData.get(j);
                        String rid = bean.getRid();
                        if(mCurrentSelectBean != null){
                            if(mCurrentSelectBean.getRid().equals(rid)){
                                bean.setChecked(true);
                            }else{
                                bean.setChecked(false);
                            }
                        }else{
                            if(j == 0){
                                bean.setChecked(true);
                            }else{
                                bean.setChecked(false);
                            }
                        }

                    }
                }
            }

            mAdapter.setNewData(mData);
        }else{
            if(mPage == 1){
                recycleView.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDeleteFMAddressCallBack(BaseResponse bean) {
        if(bean != null && 200 == (bean.status)){
            mPage = 1;
            mPresenter.getFamilyMeetingAddressList(false,mPage,mSize);
        }
    }

    @Override
    public void getUpdateFMAddressCallBack(BaseResponse bean) {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Confirming returns the same result, the same way, as tapping a row.
        if(vId == R.id.btn_ok){
            FMAddressBean fmAddressBean = mAdapter.getSelectItem();
            if(fmAddressBean != null){
                Intent intent = new Intent(this,PublicFamilyMeetingAty.class);
                intent.putExtra("data",fmAddressBean);
                setResult(200,intent);
                finish();
            }
        }else if(vId == R.id.iv_add){
            //添加
            startActivityForResult(new Intent(this,FamilyMeetingAddAddressAty.class),10008);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10008 is the add-address screen. A 200 from it reloads from page 1. A 200 for request
        // 11000 opens the add screen.
        if(10008 == requestCode && resultCode == 200){
            mPage = 1;
            mPresenter.getFamilyMeetingAddressList(true,mPage,mSize);
        }else if(11000 == requestCode && resultCode == 200){
            startActivityForResult(new Intent(this,FamilyMeetingAddAddressAty.class),10008);
        }
    }
}
