/*
 * Shows one repair request's details, fetched by id through the presenter, and offers urge, assign
 * and handle actions. The id arrives in the launch bundle under "date" and is read into rid, which
 * drives the fetch. The presenter answers through setRepairDetail, which stores the detail and
 * fills the approval-step list, the optional horizontal image strip and the item list. It also
 * picks which bottom buttons show from the detail's button code. A successful urge and an OK
 * activity result both re-run the same fetch, so the page refreshes in place.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IRepairDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepairApplyDetailItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepaireDetailImgeAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairDetail;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter.RepairDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.BetterGesturesRecyclerView;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.RepairUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SpStAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Route registered for the router; callers can also launch directly through startAty, which stores
 * the id under the same key initBundleData reads.
 */
@Route(path = "/teachManage/RepairApply/RepairApplyDetailAty", name = "报修申请详情")
public class RepairApplyDetailAty extends BaseActivity<IRepairDetailContract.Presenter> implements IRepairDetailContract.View {
    @BindView(R.id.ivApplyState)
    ImageView ivApplyState;
    @BindView(R.id.tvApplyState)
    TextView tvApplyState;
    @BindView(R.id.rv_spst)
    RecyclerView mRvSpSt;
    @BindView(R.id.hrvListview)
    BetterGesturesRecyclerView hrvListview;
    @BindView(R.id.image_list_layout)
    LinearLayout image_list_layout;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llUrge)
    LinearLayout llUrge;
    @BindView(R.id.btnAppoint)
    Button btnAppoint;
    @BindView(R.id.btnMaintain)
    Button btnMaintain;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.relForward)
    RelativeLayout relForward;
    private HeadLayoutModel mHeadLayoutModel;
    private SpStAdapter mSpStAdapter;
    @BindView(R.id.data_list_view)
    BetterGesturesRecyclerView mRecyclerView;
    private RepaireDetailImgeAdp repairDetailImgeAdp;
    /**
     * Id of the repair request; it stays empty until initBundleData runs, and the fetch is skipped
     * while it is empty.
     */
    private String rid = "";
    /**
     * Backing list for the item adapter; null until the first detail with items arrives, then
     * cleared and refilled on later deliveries.
     */
    private List<MultiItemEntity> mList;
    private RepairApplyDetailItemAdp repairApplyDetailItemAdp;
    /**
     * Latest delivered detail, kept so the click handlers can read its id and urge flag.
     */
    private RepairDetail repairDetail;

    @Override
    protected IRepairDetailContract.Presenter setPresenter() {
        return new RepairDetailPresenter();
    }

    /**
     * Starts this screen for a result with request code 1; the date argument holds the request id.
     */
    public static void startAty(Context context, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        NewIntentUtil.haveResultNewActivity(context, RepairApplyDetailAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_repair_detail;
    }

    @Override
    protected void initView() {
        // The id must be read before initNetData uses it, so initBundleData runs first.
        super.initView();
        initBundleData();
        initTitleBar();
        initNetData();
        initSpStAdapter();
        initRepairItemAdp();
    }

    private void initRepairItemAdp() {
        repairApplyDetailItemAdp = new RepairApplyDetailItemAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(repairApplyDetailItemAdp);
    }

    private void initSpStAdapter() {
        mSpStAdapter = new SpStAdapter(R.layout.teach_item_sp_st, new ArrayList<>());
        mRvSpSt.setLayoutManager(new LinearLayoutManager(this));
        mRvSpSt.setAdapter(mSpStAdapter);
    }

    /**
     * Extras are used directly unless they contain a nested "bundle" entry, in which case the
     * nested bundle is used instead; either way the id comes from its "date" key.
     */
    private void initBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.containsKey("bundle")) {

        } else {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("date");
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.teach_str_repair_detail));
        mHeadLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setTitleBottomLineState(false);
        // The right-hand header image exports the request as a PDF, keyed by the same id.
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });
    }


    private void loadPdfFile() {
        PdfUtil  pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this,rid);
    }

    /**
     * Shared reload path, used at start, after a successful urge and after an OK activity result.
     */
    private void initNetData() {
        if (!TextUtils.isEmpty(rid)) {
            mPresenter.getRepairDetail(rid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 that came back RESULT_OK triggers a refetch of the
        // detail.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                initNetData();
            }
        }
    }

    @Override
    public void setRepairDetail(RepairDetail repairDetail) {
        // A null detail leaves the screen as it was.
        if (repairDetail != null) {
            this.repairDetail = repairDetail;
            // The forward row is hidden first and re-shown only in the button-code 3 branch, so a
            // state from an earlier refresh does not linger.
            relForward.setVisibility(View.GONE);
            // Exactly one of the state text and the state image is visible: the text while the
            // request waits to be processed, the image otherwise.
            tvApplyState.setVisibility(repairDetail.isWaitProcess() ? View.VISIBLE : View.GONE);
            ivApplyState.setVisibility(!repairDetail.isWaitProcess() ? View.VISIBLE : View.GONE);
            mSpStAdapter.setNewData(repairDetail.getChilds());
            // The image strip is built only when the detail has images, and the URLs pass through
            // RepairUtil.filterImgUrl before reaching the adapter.
            if (!ToolsUtil.isListNull(repairDetail.getImgs())) {
                image_list_layout.setVisibility(View.VISIBLE);
                repairDetailImgeAdp = new RepaireDetailImgeAdp(RepairUtil.filterImgUrl(repairDetail.getImgs()));
                hrvListview.setLayoutManager(new LinearLayoutManager(this,
                        LinearLayoutManager.HORIZONTAL,
                        false));
                hrvListview.setAdapter(repairDetailImgeAdp);
            }
            // The bottom bar starts visible. Code 1 hides it. Code 2 shows the urge row, in the
            // main colour when urging is allowed and grey when it is not. Code 3 shows assign and
            // handle. For example, button 3 with an empty item list shows both buttons and the
            // forward row.
            llBottom.setVisibility(View.VISIBLE);
            if (repairDetail.getButton() == 1) {/////1都不显示
                llBottom.setVisibility(View.GONE);
            } else if (repairDetail.getButton() == 2) {////2是显示催单（催单不可用的话需要做变灰色处理）
                llUrge.setVisibility(View.VISIBLE);
                llUrge.setBackgroundColor(repairDetail.isCanUrge() ?getResources().getColor(R.color.main_color):getResources().getColor(R.color.color_dddddd));
            } else if (repairDetail.getButton() == 3) {/////3是显示指派处理和维修
                llUrge.setVisibility(View.GONE);
                btnAppoint.setVisibility(View.VISIBLE);
                btnMaintain.setVisibility(View.VISIBLE);
                relForward.setVisibility(ToolsUtil.isListNull(repairDetail.getList()) ? View.VISIBLE : View.GONE);
            }

            // The item list and the no-data text exclude each other; both depend on whether the
            // detail's list is empty.
            mRecyclerView.setVisibility(!ToolsUtil.isListNull(repairDetail.getList()) ? View.VISIBLE : View.GONE);
            tvNoData.setVisibility(ToolsUtil.isListNull(repairDetail.getList()) ? View.VISIBLE : View.GONE);
            // A list that already holds items is cleared and reused; otherwise a new list is made.
            if (!ToolsUtil.isListNull(mList)) {
                mList.clear();
            } else {
                mList = new ArrayList<>();
            }

            // The adapter receives new data only when there are items.
            if (!ToolsUtil.isListNull(repairDetail.getList())) {
                mList.addAll(repairDetail.getList());
                repairApplyDetailItemAdp.setNewData(mList);
            }
        }

    }

    /**
     * Called by the presenter after an urge goes through; refetching updates the urge state and
     * the button colour.
     */
    @Override
    public void urgeSuccess() {
        //催单成功
        initNetData();
    }

    @OnClick({R.id.llUrge, R.id.btnAppoint, R.id.btnMaintain})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before anything else runs, and then the soft keyboard is
        // hidden.
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(getActivity(), btnAppoint);
        switch (view.getId()) {
            //催单
            case R.id.llUrge:
                // An urge goes to the presenter only when a detail is loaded and it allows urging;
                // the grey urge row is still clickable but does nothing.
                if (repairDetail != null && repairDetail.isCanUrge()) {
                    mPresenter.checkRepairUrge(repairDetail.getRid());
                }
                break;
            //指派
            case R.id.btnAppoint:
                // Assign and handle open their screens with the request id from the loaded detail.
                AssignOtherHandleAty.startAty(this, repairDetail.getRid());
                break;
            //处理
            case R.id.btnMaintain:
                DisposeRepairAty.startAty(this, repairDetail.getRid());
                break;
        }
    }

}
