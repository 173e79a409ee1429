/*
 * Shows a rules dictation screen in two modes chosen by the "show_type" extra. Mode 0 loads
 * editable rule lists for the user to fill in and submit; any other value loads a list of writings
 * into a horizontal head strip and shows one writing's rules read-only. Requests go through the
 * presenter, and its callbacks fill three content adapters for the motto, rule and commandment
 * sections. mPage, mShowType, mCurrentItem and mUserId are shared by the refresh, load-more,
 * head-tap and callback paths. A successful save switches the screen into mode 1 and reloads the
 * writing list.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.family_rules.IReviewWritingDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewWritingContentAdapter;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewWritingHeadAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestWriteulesBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.ReviewWritingDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则默写详情
 */
public class ReviewWritingDetailsAty extends BaseActivity<IReviewWritingDetailsContract.Presenter> implements IReviewWritingDetailsContract.View, View.OnClickListener {
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.rv_jg)
    RecyclerView rvJg;
    @BindView(R.id.rv_jj)
    RecyclerView rvJj;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    /**
     * Made visible only when a first page comes back with no items in any of the three sections.
     */
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ReviewWritingHeadAdapter mHeadAdapter;

    private ReviewWritingContentAdapter mJxContentAdapter; // 校训
    private ReviewWritingContentAdapter mJgContentAdapter; // 校规
    private ReviewWritingContentAdapter mJjContentAdapter; // 校纪

    /**
     * Next page to request. Refresh and a new selection reset it to 1, and the list callbacks
     * advance it only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request; it is also the threshold for deciding whether more
     * pages exist.
     */
    private int mSize = 10;

    /**
     * Sent as the rid of detail and delete requests and copied as tid onto every submitted item.
     */
    private String mRid = ""; // 传入的规则ID
    private int mShowType = 0; // 0 规则 可提交 1 规则 不可提交
    /**
     * Writing whose details are shown in mode 1; its type goes with every detail request.
     */
    private FrReadingDetailsBean mCurrentItem;
    /**
     * "0" is what the reading-list callback sends for the automatically selected first writing.
     */
    private String mUserId = "0"; // 当前详情请求的用户ID
    /**
     * Reused on every submit and cleared first, so it holds only the items gathered for the latest
     * tap.
     */
    private List<RequestWriteulesBean> mRequestData = new ArrayList<>();

    @Override
    protected IReviewWritingDetailsContract.Presenter setPresenter() {
        return new ReviewWritingDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_review_writing_details;
    }

    /**
     * Registers the refresh, load-more and click listeners, then reads the extras and issues the
     * first request. Without extras, nothing is requested and the screen stays in mode 0.
     */
    @Override
    protected void initView() {
        super.initView();
        setActionBar();
        initAdatpter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                YLWLog.e("refreshLayout", " >>> onRefresh");
                // A pull-to-refresh always restarts paging, so the matching callback replaces the
                // adapters' data instead of appending to it.
                mPage = 1;
                if (mShowType == 0) {
                    mPresenter.getFrRulesList(true, mPage, mSize);
                } else if (mCurrentItem == null) {
                    // mCurrentItem is only set once the reading list has arrived or a head item
                    // was tapped; before that the reading list is requested again.
                    refreshlayout.finishRefresh();
                    mPresenter.getFrReadingDetails();
                } else {
                    // Reloads the first page of the selected writing for the user id last chosen.
                    mPresenter.getFrWriteDetails(mRid, mUserId, mCurrentItem.getType(), mPage, mSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                YLWLog.e("refreshLayout", " >>> onLoadMore");
                // Uses mPage as the last full page left it; for example, after a first page of 10
                // items, mPage is 2 here.
                if (mShowType == 0) {
                    mPresenter.getFrRulesList(true, mPage, mSize);
                } else if (mCurrentItem == null) {
                    // With no writing selected there is nothing to page through, so the spinner is
                    // simply stopped.
                    refreshlayout.finishLoadMore();
                } else {
                    mPresenter.getFrWriteDetails(mRid, mUserId, mCurrentItem.getType(), mPage, mSize);
                }
            }
        });

        btnSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // Both extras are read by direct cast: "rid" must be a String and "show_type" an Integer.
        if (getIntent().getExtras() != null) {
            mRid = (String) getIntent().getExtras().get("rid");
            mShowType = (int) getIntent().getExtras().get("show_type");
            if (mShowType == 0) {
                // Value 1 selects the short background and hides the head strip while the editable
                // rule list loads.
                setHeadBackground(1);
                rlSubmit.setVisibility(View.VISIBLE);
                mPresenter.getFrRulesList(true, mPage, mSize);
            } else {
                // Any other mode shows the head strip; the reading-list callback then picks a
                // writing and requests its details.
                setHeadBackground(2);
                rlSubmit.setVisibility(View.GONE);
                mPresenter.getFrReadingDetails();
            }
        }
    }

    // 设置沉浸式
    private void setActionBar() {
        // From Lollipop on, the layout extends under a transparent status bar, so the header image
        // fills the top of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void initAdatpter() {
        // The head adapter reports two events. A delete tap asks for confirmation and then deletes
        // by mRid rather than by the tapped item. A row tap selects that writing and reloads the
        // content.
        mHeadAdapter = new ReviewWritingHeadAdapter(R.layout.item_fr_write_head_view, // 头部适配器
                new ReviewWritingHeadAdapter.OnDeleteClick() {
                    @Override
                    public void setOnDeleteClick(int postion, final FrReadingDetailsBean data) {
                        new MessageDialog.Builder(ReviewWritingDetailsAty.this)
                                .setTitle("是否删除我的默写")
                                .setMessage("删除后可以重新默写哦!")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // The dialog is passed along so
                                        // getFrReviewDeleteResultCallBack can dismiss it once the
                                        // response arrives.
                                        mPresenter.getFrReviewDeleteResult(dialog, mRid);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setSingle(false)
                                .show();
                    }
                }, new ReviewWritingHeadAdapter.OnRootViewClick() {
            @Override
            public void setOnRootViewClick(int postion, FrReadingDetailsBean data) {
                // The selection is stored even when the user id is empty; only the request is
                // skipped in that case.
                mCurrentItem = data;
                String userid = data.getUserid();
                String type = data.getType();
                YLWLog.e("setOnRootViewClick", " >>> postion = " + postion + " >>> userid = " + userid + " >>> type = " + type);
                if (!TextUtils.isEmpty(userid)) {
                    mUserId = userid;
                    mPage = 1;
                    // In mode 0 a tap reloads the editable list instead of a writing's details.
                    if (mShowType == 0) {
                        mPresenter.getFrRulesList(true, mPage, mSize);
                    } else {
                        mPresenter.getFrWriteDetails(mRid, userid, type, mPage, mSize);
                    }
                }
            }
        });

        // The head strip scrolls horizontally, one entry per writing.
        rvHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHead.setAdapter(mHeadAdapter);

        // The three sections use separate adapter instances sharing one item layout, so each
        // section pages and clears independently.
        mJxContentAdapter = new ReviewWritingContentAdapter(R.layout.item_fr_write_content);
        mJgContentAdapter = new ReviewWritingContentAdapter(R.layout.item_fr_write_content);
        mJjContentAdapter = new ReviewWritingContentAdapter(R.layout.item_fr_write_content);

        rvJx.setLayoutManager(new LinearLayoutManager(this));
        rvJx.setAdapter(mJxContentAdapter);

        rvJg.setLayoutManager(new LinearLayoutManager(this));
        rvJg.setAdapter(mJgContentAdapter);

        rvJj.setLayoutManager(new LinearLayoutManager(this));
        rvJj.setAdapter(mJjContentAdapter);
    }

    // 设置头部背景
    private void setHeadBackground(int showType) {
        // Value 1 selects the short background and hides the head strip; any other value selects
        // the long background and shows the strip.
        if (showType == 1) { // 新建
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_short);
            rvHead.setVisibility(View.GONE);
        } else {
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_long);
            rvHead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Clearing first keeps repeated taps from sending the same items twice.
                if (mRequestData.size() != 0) {
                    mRequestData.clear();
                }
                // 校训
                List<BaseFrRules> jxData = mJxContentAdapter.getData();
                buildRequestData(jxData);
                // 校规
                List<BaseFrRules> jgData = mJgContentAdapter.getData();
                buildRequestData(jgData);
                // 校纪
                List<BaseFrRules> jjData = mJjContentAdapter.getData();
                buildRequestData(jjData);

                mPresenter.saveFrWrite(mRequestData);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Adds one RequestWriteulesBean per item, copying name, type and rid and setting tid to mRid.
     * A null or empty section adds nothing. For example, sections of 2, 3 and 0 items produce 5
     * beans in that order.
     */
    private void buildRequestData(List<BaseFrRules> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        BaseFrRules itemData;
        String type, ame, rid;
        RequestWriteulesBean bean;
        for (int i = 0; i < data.size(); i++) {
            itemData = data.get(i);
            type = itemData.getType();
            ame = itemData.getName();
            rid = itemData.getRid();

            bean = new RequestWriteulesBean();
            bean.setName(ame);
            bean.setType(type);
            bean.setRid(rid);
            bean.setTid(mRid);

            mRequestData.add(bean);
        }
    }

    /**
     * Sets the edit flag in place on each item before the list reaches an adapter. It is true for
     * the editable rules list and false for a writing's read-only details.
     */
    private void setEditState(List<BaseFrRules> data, boolean edit) {
        if (data == null || data.size() == 0) {
            return;
        }

        BaseFrRules bean;
        for (int i = 0; i < data.size(); i++) {
            bean = data.get(i);
            bean.setEdit(edit);
        }
    }

    @Override
    public void getFrReviewDeleteResultCallBack(BaseDialog baseDialog, BaseResponse baseResponse) {
        baseDialog.dismiss();
        if (baseResponse != null && baseResponse.status == 200) {
            finish();
        }
    }

    @Override
    public void saveFrWriteCallBack(BaseResponse response) {
        if (response != null && response.status == 200) {
            // After a successful save, the screen switches to read-only mode and hides the submit
            // bar, and the reloaded list selects a writing whose details are then fetched.
            mShowType = 1;
            mPresenter.getFrReadingDetails(); // 重新获取列表 始终为第一条
            setHeadBackground(2);
            rlSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFrWriteDetailsCallBack(FrRuleListBean data) {
        if (data != null) {
            List<BaseFrRules> jxData = data.getMotto();
            List<BaseFrRules> jgData = data.getRule();
            List<BaseFrRules> jjData = data.getCommandment();

            setEditState(jxData, false);
            setEditState(jgData, false);
            setEditState(jjData, false);

            // A section counts as 0 whenever ToolsUtil.isListNull flags its list.
            int jxSize = ToolsUtil.isListNull(jxData) ? 0 : jxData.size();
            int jgSize = ToolsUtil.isListNull(jgData) ? 0 : jgData.size();
            int jjSize = ToolsUtil.isListNull(jjData) ? 0 : jjData.size();
            int totalSize = jxSize + jgSize + jjSize;
            // The first page replaces each adapter's data; later pages append to it.
            if (mPage == 1) {
                // 数据为空
                if (totalSize == 0) {
                    // All three sections are empty, so the no-data view replaces them.
                    flNoData.setVisibility(View.VISIBLE);

                    llJx.setVisibility(View.GONE);
                    llJg.setVisibility(View.GONE);
                    llJj.setVisibility(View.GONE);
                } else {
                    flNoData.setVisibility(View.GONE);

                    // 校训
                    if (!ToolsUtil.isListNull(jxData)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.setNewData(jxData);
                    } else {
                        llJx.setVisibility(View.GONE);
                    }

                    // 校规
                    if (!ToolsUtil.isListNull(jgData)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.setNewData(jgData);
                    } else {
                        llJg.setVisibility(View.GONE);
                    }

                    // 校纪
                    if (!ToolsUtil.isListNull(jjData)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.setNewData(jjData);
                    } else {
                        llJj.setVisibility(View.GONE);
                    }
                }
            } else {
                // On later pages a section missing from the response keeps its earlier items and
                // stays visible; an entirely empty page changes nothing else.
                flNoData.setVisibility(View.GONE);

                if (totalSize > 0) {
                    // 校训
                    if (!ToolsUtil.isListNull(jxData)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.addData(jxData);
                    } else if (mJxContentAdapter.getData().isEmpty()) {
                        llJx.setVisibility(View.GONE);
                    }

                    // 校规
                    if (!ToolsUtil.isListNull(jgData)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.addData(jgData);
                    } else if (mJgContentAdapter.getData().isEmpty()) {
                        llJg.setVisibility(View.GONE);
                    }

                    // 校纪
                    if (!ToolsUtil.isListNull(jjData)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.addData(jjData);
                    } else if (mJjContentAdapter.getData().isEmpty()) {
                        llJj.setVisibility(View.GONE);
                    }
                }
            }

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // The decision uses the combined count of all three sections. With mSize 10, sections
            // of 4+3+2=9 disable load-more and leave mPage alone. Sections of 4+4+2=10 advance
            // mPage from 1 to 2 and keep load-more on, so a following empty page is what turns it
            // off.
            if (totalSize < mSize) {
                // 数据少于预期数据时，没有更多数据
                refreshLayout.setEnableLoadMore(false);
            } else {
                mPage++;
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // A null response stops both spinners and disables both gestures. A later successful
            // callback can re-enable load-more, but nothing in this class re-enables refresh.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }

    }

    @Override
    public void getFrRulesListCallBack(FrRuleListBean data) {
        if (data != null) {
            List<BaseFrRules> jxData = data.getMotto();
            List<BaseFrRules> jgData = data.getRule();
            List<BaseFrRules> jjData = data.getCommandment();

            setEditState(jxData, true);
            setEditState(jgData, true);
            setEditState(jjData, true);

            int jxSize = ToolsUtil.isListNull(jxData) ? 0 : jxData.size();
            int jgSize = ToolsUtil.isListNull(jgData) ? 0 : jgData.size();
            int jjSize = ToolsUtil.isListNull(jjData) ? 0 : jjData.size();
            int totalSize = jxSize + jgSize + jjSize;
            if (mPage == 1) {
                // 数据为空
                if (totalSize == 0) {
                    flNoData.setVisibility(View.VISIBLE);

                    llJx.setVisibility(View.GONE);
                    llJg.setVisibility(View.GONE);
                    llJj.setVisibility(View.GONE);
                } else {
                    flNoData.setVisibility(View.GONE);

                    // 校训
                    if (!ToolsUtil.isListNull(jxData)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.setNewData(jxData);
                    } else {
                        llJx.setVisibility(View.GONE);
                    }

                    // 校规
                    if (!ToolsUtil.isListNull(jgData)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.setNewData(jgData);
                    } else {
                        llJg.setVisibility(View.GONE);
                    }

                    // 校纪
                    if (!ToolsUtil.isListNull(jjData)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.setNewData(jjData);
                    } else {
                        llJj.setVisibility(View.GONE);
                    }
                }
            } else {
                // From page 2 on, received sections are appended; a section missing from the page
                // stays as earlier pages left it.
                flNoData.setVisibility(View.GONE);

                if (totalSize > 0) {
                    // 校训
                    if (!ToolsUtil.isListNull(jxData)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.addData(jxData);
                    } else if (mJxContentAdapter.getData().isEmpty()) {
                        llJx.setVisibility(View.GONE);
                    }

                    // 校规
                    if (!ToolsUtil.isListNull(jgData)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.addData(jgData);
                    } else if (mJgContentAdapter.getData().isEmpty()) {
                        llJg.setVisibility(View.GONE);
                    }

                    // 校纪
                    if (!ToolsUtil.isListNull(jjData)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.addData(jjData);
                    } else if (mJjContentAdapter.getData().isEmpty()) {
                        llJj.setVisibility(View.GONE);
                    }
                }
            }

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // Same rule as for writing details: a page shorter than mSize ends paging.
            if (totalSize < mSize) {
                // 数据少于预期数据时，没有更多数据
                refreshLayout.setEnableLoadMore(false);
            } else {
                mPage++;
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // A null response stops both spinners and disables both gestures here as well.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void getFrReadingDetailsCallBack(List<FrReadingDetailsBean> data) {
        if (data != null) {
            if (data.size() != 0) {
                /** 进入默写详情，获取默写列表 默认通过列表第一个**/
                mCurrentItem = data.get(0);
                mCurrentItem.setPlaying(true);
                mUserId = "0";
                mPage = 1;
                // 获取默写详情列表
                mPresenter.getFrWriteDetails(mRid, "0", mCurrentItem.getType(), mPage, mSize);
            }
            // The list reaches the head adapter after the first item has been marked as playing,
            // so the adapter receives the list with that flag already set.
            mHeadAdapter.setNewData(data);
        }
    }


}
