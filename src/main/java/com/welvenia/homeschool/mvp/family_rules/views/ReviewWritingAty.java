/*
 * Runs a rules screen that works in two modes. In the editing mode the user fills in and submits
 * rule items; in the details mode the screen shows submitted writings read-only, picked from a row
 * of head items. The intent extras "rid" and "show_type" choose the mode and the first request,
 * and the presenter answers through the callback methods below. Three content adapters hold the
 * motto, rule and commandment lists. Both loading paths share the paging state in mPage and mSize
 * with the refresh layout. A successful submit opens ReviewWritingDetailsAty and closes this
 * screen, and a successful delete switches back to the editing mode.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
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

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.family_rules.IReviewWritingContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewWritingContentAdapter;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewWritingHeadAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestWriteulesBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.ReviewWritingPresenter;
import com.welvenia.homeschool.utils.SoftHideKeyBoardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 家规默写
 */

public class ReviewWritingAty extends BaseActivity<IReviewWritingContract.Presenter> implements IReviewWritingContract.View, View.OnClickListener {


    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;


    private ReviewWritingHeadAdapter mHeadAdapter;
    private ReviewWritingContentAdapter mJxContentAdapter;  //家训
    private ReviewWritingContentAdapter mJgContentAdapter;  //家规
    private ReviewWritingContentAdapter mJjContentAdapter;  //家纪


    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;

    /**
     * Next page to request: set back to 1 on every fresh load, and raised by one only after a
     * callback receives a full page.
     */
    private int mPage = 1;
    /**
     * Compared with the combined count of all three lists, not with each list; for example
     * 4+3+3=10 counts as a full page.
     */
    private int mSize = 10;

    /**
     * Taken from the intent; sent with delete and details requests and copied as tid into every
     * submitted item.
     */
    private String mRid = "";
    /**
     * Head item whose details are shown; while it is null, refresh and load more in details mode
     * end without a request.
     */
    private FrReadingDetailsBean mCurrentItem;
    /**
     * "0" is the user id sent for the first head item; a tapped head item with a non-empty user id
     * replaces it.
     */
    private String mCurrentUserId = "0";
    private int mShowType = 0;  //0 默写， 1 默写详情

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_review_writing;
    }


    @Override
    protected IReviewWritingContract.Presenter setPresenter() {
        return new ReviewWritingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        setActionBar();
        initAdatpter();
        SoftHideKeyBoardUtil.assistActivity(this);
        // Pull-to-refresh restarts at page 1 in whichever mode is active.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                YLWLog.e("refreshLayout", " >>> onRefresh");
                mPage = 1;
                if (mShowType == 0) {
                    mPresenter.getFrRulesList(true,mPage, mSize);
                } else if (mCurrentItem == null) {
                    refreshlayout.finishRefresh();
                } else {
                    // In details mode this uses the type of mCurrentItem. That item is set by
                    // getFrReadingDetailsCallBack or by a tap on a head item, together with the
                    // user id kept in mCurrentUserId.
                    mPresenter.getFrWriteDetails(mRid, mCurrentUserId, mCurrentItem.getType(), mPage, mSize);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                YLWLog.e("refreshLayout", " >>> onLoadMore");
                // No increment here: mPage was already advanced by the last callback that got a
                // full page.
                if (mShowType == 0) {
                    mPresenter.getFrRulesList(true,mPage, mSize);
                } else if (mCurrentItem == null) {
                    refreshlayout.finishLoadMore();
                } else {
                    mPresenter.getFrWriteDetails(mRid, mCurrentUserId, mCurrentItem.getType(), mPage, mSize);
                }
            }
        });
        btnSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Without extras no request is made, and mRid and mShowType keep their initial values.
        if (getIntent().getExtras() != null) {
            mRid = (String) getIntent().getExtras().get("rid");
            // When extras exist, "rid" must be a String and "show_type" an Integer; a missing
            // "show_type" unboxes null and throws.
            mShowType = (int) getIntent().getExtras().get("show_type");
            mPage = 1;
            if (mShowType == 0) {
                // Editing mode: short header, head list hidden, submit bar shown, editable rules
                // loaded from page 1.
                setHeadBackground(1);
                rlSubmit.setVisibility(View.VISIBLE);
                mPresenter.getFrRulesList(true,mPage, mSize);
            } else {
                // Details mode: long header, head list shown, no submit bar; the head items arrive
                // in getFrReadingDetailsCallBack, which then asks for the first item's details.
                setHeadBackground(2);
                rlSubmit.setVisibility(View.GONE);
                mPresenter.getFrReadingDetails();
            }
        }


    }

    private void setActionBar() {
        // From Lollipop on, content is drawn under a transparent status bar, so the header image
        // reaches the top edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The layout supplies its own title and back view, so the support action bar is
            // hidden.
            actionBar.hide();
        }

    }

    /**
     * Builds a horizontal head list and three vertical content lists; the three content adapters
     * share one item layout but hold separate data.
     */
    private void initAdatpter() {

        /* head view*/
        mHeadAdapter = new ReviewWritingHeadAdapter(R.layout.item_fr_write_head_view, new ReviewWritingHeadAdapter.OnDeleteClick() {
            @Override
            public void setOnDeleteClick(int position, FrReadingDetailsBean item) {
                // Deleting asks for confirmation first. Confirm hands the dialog to the presenter
                // so the result callback can dismiss it; cancel only dismisses it.
                MessageDialog.Builder dialog = new MessageDialog.Builder(ReviewWritingAty.this)
                        .setTitle("是否删除我的默写")
                        .setMessage("删除后可以重新默写哦!")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The delete request carries only mRid, not the tapped item or its
                                // position.
                                mPresenter.getFrReviewDeleteResult(dialog,mRid);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                dialog.setSingle(false).show();
            }
        }, new ReviewWritingHeadAdapter.OnRootViewClick() {
            @Override
            public void setOnRootViewClick(int position, FrReadingDetailsBean item) {
                // Stored before the user id check, so an item with an empty user id still becomes
                // the item that refresh and load more use.
                mCurrentItem = item;
                String userid = item.getUserid();
                String type = item.getType();
                YLWLog.e("setOnRootViewClick", " >>> postion = " + position + " >>> userid = " + userid + " >>> type = " + type);

                // With an empty user id nothing is loaded and mCurrentUserId keeps its previous
                // value.
                if (!TextUtils.isEmpty(userid)) {
                    mCurrentUserId = userid;
                    mPage = 1;
                    if (mShowType == 0) {
                        mPresenter.getFrRulesList(true,mPage, mSize);
                    } else {
                        // In details mode the tapped item's own user id and type go straight into
                        // the request, starting again from page 1.
                        mPresenter.getFrWriteDetails(mRid, userid, type, mPage, mSize);
                    }

                }
            }
        });

        // Head items scroll sideways.
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this);
        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHead.setLayoutManager(headLayoutManager);
        rvHead.setAdapter(mHeadAdapter);


        /* content view*/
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

    //1 默写 ， 2 默写详情
    private void setHeadBackground(int type) {
        // Any value other than 1 gives the details look with the head list visible.
        if (type == 1) {
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_short);
            rvHead.setVisibility(View.GONE);
        } else {
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_long);
            rvHead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit:
                // Emptied before each submit, so tapping again does not resend earlier items.
                if (mRequestData.size() != 0) {
                    mRequestData.clear();
                }
                // Items are added in motto, rule, commandment order; only items already loaded
                // into the adapters are sent.
                buildRequestData(mJxContentAdapter.getData());
                buildRequestData(mJgContentAdapter.getData());
                buildRequestData(mJjContentAdapter.getData());
                mPresenter.saveFrWrite(mRequestData);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * Request buffer owned by the activity, refilled by buildRequestData on each submit and then
     * handed to the presenter.
     */
    private List<RequestWriteulesBean> mRequestData = new ArrayList<>();

    /**
     * Appends one request item per rule, copying its type, name and rid and setting tid to mRid; a
     * null or empty list adds nothing.
     */
    private void buildRequestData(List<BaseFrRules> data) {
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                BaseFrRules baseFrRules = data.get(i);
                String type = baseFrRules.getType();
                String name = baseFrRules.getName();
                String rid = baseFrRules.getRid();

                RequestWriteulesBean requestData = new RequestWriteulesBean();
                requestData.setName(name);
                requestData.setType(type);
                requestData.setRid(rid);
                requestData.setTid(mRid);

                mRequestData.add(requestData);
            }

        }


    }

    /**
     * Sets the edit flag on every item before the lists reach the adapters: true in editing mode,
     * false in details mode; null or empty lists are skipped.
     */
    private void setEditState(List<BaseFrRules> data, boolean state) {
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                BaseFrRules baseFrRules = data.get(i);
                baseFrRules.setEdit(state);
            }

        }

    }

    @Override
    public void getFrReviewDeleteResultCallBack(BaseDialog dialog, BaseResponse result) {
        // The dialog closes whatever the result; only status 200 changes the screen.
        dialog.dismiss();
        if (result != null && result.status == 200) {
            // Returns to editing mode: short header, submit bar shown, rules reloaded from page 1.
            // Refresh and load more are enabled again here, because a null result in either list
            // callback turns both off.
            mShowType = 0;
            setHeadBackground(1);
            rlSubmit.setVisibility(View.VISIBLE);
            mPage = 1;
            mPresenter.getFrRulesList(true,mPage, mSize);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void saveFrWriteCallBack(BaseResponse result) {
        // On any other result the user stays on this screen with the input unchanged.
        if (result != null && result.status == 200) {
            Intent intent = new Intent(this, ReviewWritingDetailsAty.class);
            intent.putExtra("rid", mRid);
            // Starts the details screen with the same rid and show_type 1, and this activity then
            // closes.
            intent.putExtra("show_type", 1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getFrWriteDetailsCallBack(FrRuleListBean result) {
        if (result != null) {
            List<BaseFrRules> jx = result.getMotto();
            List<BaseFrRules> jg = result.getRule();
            List<BaseFrRules> jj = result.getCommandment();

            // Items shown here are marked read-only.
            setEditState(jx,false);
            setEditState(jg,false);
            setEditState(jj,false);

            // A null or empty list counts as 0 items.
            int jx_size = ToolsUtil.isListNull(jx) ? 0 : jx.size();
            int jg_size = ToolsUtil.isListNull(jg) ? 0 : jg.size();
            int jj_size = ToolsUtil.isListNull(jj) ? 0 : jj.size();

            // For example 3+0+2=5 is below mSize of 10, so load more is turned off further down.
            int total_size = jx_size + jg_size + jj_size;
            // Page 1 replaces each list and decides whether the empty-state text shows. Later
            // pages only append, and a section whose list came back empty stays as it was.
            if (mPage == 1) {
                if (total_size == 0) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    llJx.setVisibility(View.GONE);
                    llJg.setVisibility(View.GONE);
                    llJj.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);

                    if (!ToolsUtil.isListNull(jx)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.setNewData(jx);
                    } else {
                        llJx.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jg)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.setNewData(jg);
                    } else {
                        llJg.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jj)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.setNewData(jj);
                    } else {
                        llJj.setVisibility(View.GONE);
                    }

                }
            } else {
                // On later pages the empty-state text stays hidden; if all three lists are empty,
                // the content already shown is left as it is.
                tv_no_data.setVisibility(View.GONE);
                if (total_size > 0) {

                    if (!ToolsUtil.isListNull(jx)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.addData(jx);
                    } else if (mJxContentAdapter.getData().isEmpty()) {
                        llJx.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jg)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.addData(jg);
                    } else if (mJgContentAdapter.getData().isEmpty()) {
                        llJg.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jj)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.addData(jj);
                    } else if (mJjContentAdapter.getData().isEmpty()) {
                        llJj.setVisibility(View.GONE);
                    }
                }
            }


            // Both spinners are stopped whichever gesture started the load.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Trace: page 1 returns 6+4+0=10, so mPage becomes 2 and load more stays on; page 2
            // returns 3, so load more turns off and mPage stays 2.
            if (total_size < mSize) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                mPage = mPage+1;
                refreshLayout.setEnableLoadMore(true);
            }

        } else {
            // A null result stops the spinners and turns off both gestures; in this class only a
            // successful delete turns them back on.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }



    }

    /**
     * Follows the same flow as getFrWriteDetailsCallBack, including the page rules and the
     * load-more rule, except that the items are made editable.
     */
    @Override
    public void getFrRulesListCallBack(FrRuleListBean result) {
        if (result != null) {
            List<BaseFrRules> jx = result.getMotto();
            List<BaseFrRules> jg = result.getRule();
            List<BaseFrRules> jj = result.getCommandment();
            // Items become editable so the adapters let the user fill them in before submitting.
            setEditState(jx,true);
            setEditState(jg,true);
            setEditState(jj,true);

            int jx_size = ToolsUtil.isListNull(jx) ? 0 : jx.size();
            int jg_size = ToolsUtil.isListNull(jg) ? 0 : jg.size();
            int jj_size = ToolsUtil.isListNull(jj) ? 0 : jj.size();

            int total_size = jx_size + jg_size + jj_size;
            // Page 1 replaces each list and decides whether the empty-state text shows; later
            // pages only append.
            if (mPage == 1) {
                if (total_size == 0) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    llJx.setVisibility(View.GONE);
                    llJg.setVisibility(View.GONE);
                    llJj.setVisibility(View.GONE);

                } else {
                    tv_no_data.setVisibility(View.GONE);

                    if (!ToolsUtil.isListNull(jx)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.setNewData(jx);
                    } else {
                        llJx.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jg)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.setNewData(jg);
                    } else {
                        llJg.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jj)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.setNewData(jj);
                    } else {
                        llJj.setVisibility(View.GONE);
                    }

                }
            } else {
                // A later page with nothing in it leaves the sections as they are.
                tv_no_data.setVisibility(View.GONE);
                if (total_size > 0) {

                    if (!ToolsUtil.isListNull(jx)) {
                        llJx.setVisibility(View.VISIBLE);
                        mJxContentAdapter.addData(jx);
                    } else if (mJxContentAdapter.getData().isEmpty()) {
                        llJx.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jg)) {
                        llJg.setVisibility(View.VISIBLE);
                        mJgContentAdapter.addData(jg);
                    } else if (mJgContentAdapter.getData().isEmpty()) {
                        llJg.setVisibility(View.GONE);
                    }

                    if (!ToolsUtil.isListNull(jj)) {
                        llJj.setVisibility(View.VISIBLE);
                        mJjContentAdapter.addData(jj);
                    } else if (mJjContentAdapter.getData().isEmpty()) {
                        llJj.setVisibility(View.GONE);
                    }

                }
            }

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // For example, with mSize 10, a page of 2+5+3=10 raises mPage to 2, while 9 turns load
            // more off.
            if (total_size < mSize) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                mPage = mPage+1;
                refreshLayout.setEnableLoadMore(true);
            }

        } else {
            // A null result turns off both gestures, the same as in the details callback.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }





    }

    /**
     * For a non-empty list, the first item becomes current, is marked as playing, and its details
     * load from page 1 with user id "0". An empty list only clears the head adapter, and a null
     * list changes nothing.
     */
    @Override
    public void getFrReadingDetailsCallBack(List<FrReadingDetailsBean> result) {
        if (result != null) {
            if (!ToolsUtil.isListNull(result)) {
                mCurrentItem = result.get(0);
                mCurrentItem.setPlaying(true);
                mCurrentUserId = "0";
                mPage = 1;
                mPresenter.getFrWriteDetails(mRid, "0", mCurrentItem.getType(), mPage, mSize);
            }

            // The first item is marked before this call, so the mark is already set when the head
            // list displays it.
            mHeadAdapter.setNewData(result);
        }


    }
}
