/*
 * Shows a multi-person check record, identified by cid, in two lists: a head list of child entries
 * and a bottom list of per-person records. initView reads cid and asks the presenter, which
 * answers through getMultiBean. Each list's adapter is built only when its data is non-empty.
 * Tapping the linear area of a bottom row opens CheckApproveAty in history mode (type 2) for that
 * row's rid.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckMultiContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.CheckMultiBottomAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.CheckMultiHeadAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonbean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonlistbean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.CheckMultiPresenter;

import java.util.List;

/**
 * 检查记录多人详情页
 */
@Route(path = "/teachManage/sanitationExamine/CheckMultiAty", name = "我的检查记录-多人列表页")
public class CheckMultiAty extends BaseActivity<ICheckMultiContract.Presenter> implements ICheckMultiContract.View {
    @BindView(R.id.head)
    RecyclerView headRecy;
    @BindView(R.id.bottom)
    RecyclerView bottomRecy;

    String cid="";
    @Override
    protected int getLayoutId() { return R.layout.activity_check_multi_aty; }

    public static void start(Context context, String cid){
        Bundle bundle =new Bundle();
        bundle.putString("cid",cid);

        NewIntentUtil.ParamtoNewActivity(context,CheckMultiAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("检查记录详情");

        Bundle bl = getIntent().getExtras();
        // Extras may come directly or nested under "bundle". The nested one is used when present
        // or when there are no extras.
        if (bl == null || bl.containsKey("bundle")) {
            bl = getIntent().getBundleExtra("bundle");
        }
        if (getIntent() != null) {
            cid = bl.getString("cid");
        }

        // The record is requested with whatever cid was read from the bundle.
        mPresenter.showMulti(cid);
    }

    @Override
    protected ICheckMultiContract.Presenter setPresenter() {
        return new CheckMultiPresenter();
    }


    @Override
    public void getMultiBean(CheckMultiSonbean bean) {
        // Each list is set up only when its data is non-null and non-empty. Otherwise that
        // RecyclerView gets no adapter from this call.
        if (bean.getChilds()!=null&&bean.getChilds().size()!=0){
            initheadadp(bean.getChilds());
        }
        if (bean.getData()!=null&&bean.getData().size()!=0){
            initbottomadp(bean.getData());
        }
    }

    private void initbottomadp(List<CheckMultiSonlistbean> data) {
        // A new adapter and layout manager are created on every call.
        CheckMultiBottomAdp adapter=new CheckMultiBottomAdp(R.layout.item_viewbottom_checkmulti,data);
        bottomRecy.setLayoutManager(new LinearLayoutManager(this));
        bottomRecy.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is fetched from the adapter's data by position, and the child view id
                // then selects the action.
                CheckMultiSonlistbean bean= (CheckMultiSonlistbean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.linear:
                        // History mode needs only rid, so fid, taskid and pid are passed as empty
                        // strings.
                        CheckApproveAty.start(CheckMultiAty.this, bean.getRid(), "", "", "", 2);
                        YLWLog.v("xxxxxxxxxxxxxxxx","跳转个人详情");
                        break;
                }
            }
        });
    }

    private void initheadadp(List<ChildsBean> data) {
        // The head list only displays entries and has no click handling.
        CheckMultiHeadAdp adapter=new CheckMultiHeadAdp(R.layout.item_viewhead_checkmulti,data);
        headRecy.setLayoutManager(new LinearLayoutManager(this));
        headRecy.setAdapter(adapter);
    }
}
