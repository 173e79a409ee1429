/*
 * Shows a paged list of family notices in one of two modes, chosen by an integer "type" in the
 * launch extras. Modes 0 and 1 each pick their own header look and their own presenter calls for
 * loading pages and marking items read. initView reads the mode, sets up the adapter and requests
 * page 1. Each load-more raises page and requests the next page. The presenter answers through
 * showInfosize or showfamilyamtopereinfo, and both pass the page to showinfosize. Tapping an
 * item's detail area marks it read and opens FamilySketcyMActivity.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.IFamilySketyInfoContract;
import com.welvenia.homeschool.mvp.family_sketch.adapter.Familyinfoadapter;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FailySketcyinfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeschool/family_sketch/FamilySketcyInfoActivity",name = "家庭速写通知bean")
public class FamilySketcyInfoActivity extends BaseActivity<IFamilySketyInfoContract.Presenter> implements IFamilySketyInfoContract.View {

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
    @BindView(R.id.tvbg)
    TextView Tvbvg;
    @BindView(R.id.imgbg)
    ImageView imbg;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.textcontent)
    TextView textconetxt;

    /**
     * Backing list handed to the adapter on every update; it is cleared on page 1 and appended to
     * on later pages.
     */
    List<FamilyInfoBean> mList = new ArrayList<>(); //列表

    private Familyinfoadapter familyInformAdp; //列表适配器

    /**
     * page is 1-based and holds the page last requested; size is the fixed page length sent with
     * every request.
     */
    int page = 1,  size = 10;//分页

    /**
     * Running sum of vertical scroll deltas, so it tracks the offset from the top rather than the
     * last step.
     */
    int overallXScroll = 0;

    /**
     * Display mode from the launch extras; only 0 and 1 are handled, and any other value leaves
     * the header unset and loads nothing.
     */
    private int type=0;

    /**
     * Adapter position of the last tapped detail item, written by the item click handler.
     */
    private int position1=0;

    /**
     * Packs the mode under the key "type", which initView reads back.
     */
    public static void  startFamilySketcyInfo(Context mActivity,int onType){
        Bundle bundle = new Bundle();
        bundle.putInt("type",onType);
        NewIntentUtil.ParamtoNewActivity(mActivity,FamilySketcyInfoActivity.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_sketcy_info;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Falls back to a nested bundle stored under "bundle" when the mode is not a top-level
        // extra, so either launch style works; with neither, the mode defaults to 0.
        if(bundle == null || !bundle.containsKey("type")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle != null && bundle.containsKey("type") ? bundle.getInt("type") : 0;
        if(type==0){
            Tvbvg.setBackground(getResources().getDrawable(R.mipmap.homeschool_family_info));
            imbg.setBackgroundColor(getResources().getColor(R.color.color_bdd339));
            textView.setText("家庭速写");
            textconetxt.setText("因为了解所以理解 因为懂得所以愉悦");
        }else if (type==1){
            Tvbvg.setBackground(getResources().getDrawable(R.mipmap.homeschool_family_info_amto));
            imbg.setBackgroundColor(getResources().getColor(R.color.color_ff6c6c));
            textView.setText("家庭氛围");
            textconetxt.setText("一个温暖的家 是孩子成长最好的乐园");
        }

        // The adapter receives the same mode that picks the header and the presenter calls.
        familyInformAdp = new Familyinfoadapter(R.layout.time_annt_list_viewhoulder);
        familyInformAdp.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(familyInformAdp);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overallXScroll = overallXScroll + dy;// 累加y值
                YLWLog.i("onScrolled==========》" + overallXScroll);
                // Both branches clear the title, so it stays empty whatever the scroll offset.
                if (overallXScroll > 0) {
                    tv_title.setText("");
                } else {
                    tv_title.setText("");
                }
            }
        });
        // Pull-to-refresh is off and only load-more at the bottom is active, so a reload from page
        // 1 happens only through refresh().
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so when the response arrives showinfosize
                // sees a page above 1 and appends instead of replacing.
                page++;
                if(type==0){
                    mPresenter.infoszie(page,size);
                }else if (type == 1){
                    mPresenter.familyamtopereinfosize(page,size);
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        // First request, for page 1; its response replaces the list.
        if(type==0){
            mPresenter.infoszie(page,size);
        }else if (type == 1) {
            mPresenter.familyamtopereinfosize(page,size);
        }
    }

    private void GoBack() {
        finish();
    }

    @Override
    public void showInfosize(List<FamilyInfoBean> list) {
          showinfosize(list);
    }

    @Override
    public void showfamilyamtopereinfo(List<FamilyInfoBean> list) {
          showinfosize(list);
    }

    /**
     * Merges one page into mList. Page 1 clears and refills it, and when StringUtils.isNotNull
     * rejects the page, mList stays empty. Later pages append. The load-more spinner is stopped on
     * every path. When the adapter ends up with no rows, the empty-state layout is shown and
     * load-more is ended. The click listener is set again on each call, and BaseQuickAdapter keeps
     * only the latest one.
     */
    public void showinfosize(List<FamilyInfoBean> list){
        if(page == 1) {
            mList.clear();
            if(StringUtils.isNotNull(list)){
                mList.addAll(list);
                swipeRefreshLayout.finishLoadMore();
            }else{
                swipeRefreshLayout.finishLoadMore();
            }
            familyInformAdp.setNewData(mList);
        }else{
            mList.addAll(list);
            familyInformAdp.setNewData(mList);
            swipeRefreshLayout.finishLoadMore();
        }

        if(familyInformAdp.getData() == null || familyInformAdp.getData().size() <= 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_empty,null);
            familyInformAdp.setEmptyView(view);
            familyInformAdp.loadMoreEnd(false);
        }

        initadapteronClick();
    }
    @Override
    public void showRead(String result) {
        // Only a "SUCCESS" result is logged; any other result is ignored without feedback.
        if(result.equals("SUCCESS")){
            YLWLog.d("红点接口","SUCCESS");
        }
    }

    @Override
    public void showfamilyamtopereRead(String result) {
        if(result.equals("SUCCESS")){
            YLWLog.d("红点接口","SUCCESS");
        }
    }

    private void initadapteronClick() {
        familyInformAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the relDetail child react; other child views of the row do nothing
                // here.
                if(view.getId() == R.id.relDetail){
                    position1 = position;
                    FamilyInfoBean bean = (FamilyInfoBean) adapter.getData().get(position);
                    String nid = bean.getNid();
                    // The read call has to match the mode, because each mode has its own presenter
                    // method.
                    if(type ==0){
                        Anread(nid);
                    }else if (type ==1){
                        familyatmoanread(nid);
                    }

                    String informant = bean.getInformant();
                    int flag = bean.getFlag();
                    // Opens the detail screen with the item's informant and flag plus the current
                    // mode.
                    FamilySketcyMActivity.starttask(FamilySketcyInfoActivity.this,informant,flag,type);
                }
            }
        });
    }

    @Override
    protected IFamilySketyInfoContract.Presenter setPresenter() {
        return new FailySketcyinfoPresenter();
    }

    public void Anread(String nid){
         mPresenter.inRead(nid);
    }
    private void  familyatmoanread(String nid){
         mPresenter.familyamtopereinRead(nid);
    }

    /**
     * Resetting page to 1 makes showinfosize replace the list instead of appending to it.
     */
    private void refresh() {
        page = 1;
        initData();
    }

    private void initData() {
        if(type==0){
            mPresenter.infoszie(page,size);
        }else if (type ==1){
            mPresenter.familyamtopereinfosize(page,size);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 10001 reloads from page 1, whatever the resultCode.
        if (requestCode == 10001) {
            refresh();
        }
    }
}
