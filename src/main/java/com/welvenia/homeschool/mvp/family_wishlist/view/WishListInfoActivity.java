/*
 * Shows a paged list of wish notifications that come from the presenter. Tapping an item marks it
 * read and opens a screen chosen by its type. initView sets up the adapter and listeners and calls
 * refresh. Each request sends page and size to the presenter, which answers through wishinfo.
 * wishinfo replaces or appends rows and advances page only after a full page of 10. For a type-1
 * open wish, the tap asks the presenter, and the answer in showwishimplementor opens the footprint
 * screen for resultwid. Returning from that screen with DETAILS_MAKE reloads from page 1.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Intent;
import android.os.Handler;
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
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListInfoContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.WishInfoadapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishimplementorBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.RequestCode;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.IWishHoristryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * function:心愿推送列表
 */
@Route(path = "/homeschool/family_wishlist/view/WishListInfoActivity",name ="心愿清单通知bean" )
public class WishListInfoActivity extends BaseActivity<IWishListInfoContrace.Persenter> implements IWishListInfoContrace.View {

    /**
     * The binding class injects these fields and nulls them again on unbind.
     */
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

    private WishInfoadapter wishInfoadapter;
    /**
     * The next page to request. It is reset to 1 by refresh and advanced only in wishinfo.
     */
    int page = 1;
    /**
     * wishinfo tests for a full page against the literal 10, so paging advances only while this
     * value is 10.
     */
    int size = 10;
    /**
     * The wid of the last tapped item. The tap handler sets it before calling wishimplementor, and
     * showwishimplementor reads it to choose the wish to open.
     */
    private String resultwid = "";
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Backs the adapter after a page-1 load, and later pages are appended to the adapter's data.
     */
    List<FamilyInfoBean> mList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list_info;
    }

    @Override
    protected void initView() {
        super.initView();
        wishInfoadapter = new WishInfoadapter(R.layout.time_annt_list_viewhoulder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wishInfoadapter);
        wishInfoadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the relDetail child are handled, so the adapter must register
                // that id as a clickable child.
                if (view.getId() == R.id.relDetail) {
                    FamilyInfoBean familyInfoBean = (FamilyInfoBean) adapter.getData().get(position);
                    // Every handled tap is marked read first, whatever the item's type.
                    Anread(familyInfoBean.getNid());//已读
                    resultwid = familyInfoBean.getWid();
                    // Type 2 opens the letter screen, type 1 depends on state, and type 0 opens
                    // the welcome screen. Any other type is only marked read.
                    if(familyInfoBean.getType()==2){
                        String wid = familyInfoBean.getWid();
                        LookTanksLetAty.startlet(WishListInfoActivity.this,wid);
                    }else if(familyInfoBean.getType()==1){
                        if (familyInfoBean.getState() == 0) {
                            // The presenter's answer arrives in showwishimplementor, which uses
                            // the resultwid set above.
                            mPresenter.wishimplementor(familyInfoBean.getWid());//跳转足迹
                        } else {
                            ToastUtil.showLogToast(WishListInfoActivity.this, "该心愿已被实现");
                            // The 200 ms delay lets the toast appear before the footprint screen
                            // opens.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WishFootprintAty.startfoot(WishListInfoActivity.this, familyInfoBean.getWid(), 1, RequestCode.DETAILS_MAKE);
                                }
                            }, 200);
                        }
                    }else if(familyInfoBean.getType()==0){
                        NewIntentUtil.noParamtoNewActivity(WishListInfoActivity.this,WishListWelconeAty.class);
                    }
                }
            }
        });
        // Pull-to-refresh is off, so this listener only fires through programmatic refresh;
        // load-more is on and requests the next page.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Initial load of page 1.
        refresh();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

    }

    @Override
    protected IWishListInfoContrace.Persenter setPresenter() {
        return new IWishHoristryPresenter();
    }

    @Override
    public void wishinfo(List<FamilyInfoBean> list) {
        // A null or empty answer only stops the load-more spinner. It leaves the adapter unchanged
        // and skips the empty-view check below.
        if (list == null || list.size() == 0) {
            swipeRefreshLayout.finishLoadMore();
            return;
        }

        // Page 1 replaces the rows. For example, 10 items move page to 2 so the next load-more
        // asks for page 2, while 7 items keep page at 1 and end loading.
        if (page == 1) {
            mList.clear();
            if (StringUtils.isNotNull(list)) {
                mList.addAll(list);
                if(list.size()==10){
                    page++;
                }else{
                    swipeRefreshLayout.finishLoadMore();
                }
            }else{
                swipeRefreshLayout.finishLoadMore();
            }
            wishInfoadapter.setNewData(mList);
        } else {
            // Later pages are appended. For example, a full page 2 moves page to 3, and a short
            // one leaves page unchanged.
            if (StringUtils.isNotNull(list)) {
                wishInfoadapter.addData(list);
            }
            if (list.size() == 10) {
                page++;
                swipeRefreshLayout.finishLoadMore();
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
        }
        // When the adapter has no rows, a placeholder view is inflated without a parent and shown,
        // and the adapter's own load-more is ended.
        if (wishInfoadapter.getData() == null || wishInfoadapter.getData().size() <= 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_empty, null);
            wishInfoadapter.setEmptyView(view);
            wishInfoadapter.loadMoreEnd(false);

        }

    }

    @Override
    public void wishread(BaseResponse response) {
        // Only a SUCCESS message is logged. Any other response is ignored.
        if (response.msg.equals("SUCCESS")) {
            YLWLog.d("红点接口", "SUCCESS");
        }
    }

    @Override
    public void showwishimplementor(WishimplementorBasebean basebean) {
        // A null answer opens nothing.
        if (basebean != null) {
            // impl 0 first shows a toast and then opens after 200 ms, otherwise the screen opens
            // at once. Both branches open resultwid.
            if (basebean.getImpl() == 0) {
                ToastUtil.showLogToast(this, "心愿实现人已变更，您仍然可以支持ta的心愿");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WishFootprintAty.startfoot(WishListInfoActivity.this, resultwid, 1, RequestCode.DETAILS_MAKE);
                    }
                }, 200);
            } else {
                // The DETAILS_MAKE request code makes onActivityResult reload the list when this
                // screen returns.
                WishFootprintAty.startfoot(this, resultwid, 1, RequestCode.DETAILS_MAKE);
            }

        }
    }

    private void GoBack() {
        finish();
    }
    /**
     * Resetting page to 1 makes wishinfo replace the rows instead of appending.
     */
    private void refresh() {
        page = 1;
        initData();
    }

    /**
     * Requests the current page. Load-more calls this directly, so it asks for the page after the
     * last full one.
     */
    private void initData() {
        mPresenter.wishinfo(page,size);

    }

    /**
     * 通知已读
     */
    public void Anread(String nid) {
        // The presenter answers through wishread.
        mPresenter.wishinread(nid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request, including a cancelled one, reloads from page 1.
        if (requestCode == RequestCode.DETAILS_MAKE) {
            refresh();
        }
    }
}
