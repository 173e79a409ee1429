/*
 * Runs the family-rules home page: a signature list plus three paged rule lists (motto, rule,
 * commandment), all loaded through the presenter. initView asks for the signature state first. Its
 * callback stores mSignBean, requests add-authority when the status is "0", and then loads page 1
 * of the rules. The rules callback replaces or appends the three adapters depending on mPage. Most
 * clicks are gated on the stored sign status "0", and adding or setting rules is also gated on
 * mAuthorityBean. Both the back key and the back icon leave through getGuideState, whose callback
 * either finishes the activity or shows the guide dialog.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.FmRuleDialog;
import com.welvenia.homeschool.mvp.family_rules.IFrHomePageContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrHomePageAdapter;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrSignAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignDataBean;
import com.welvenia.homeschool.mvp.family_rules.bean.GuideStateBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrHomePagePresenter;
import com.welvenia.homeschool.mvp.family_sketch.view.FamilySketcyMActivity;
import com.welvenia.homeschool.mvp.notice.view.SignActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**家风家训首页
 */
@Route(path = "/homeschool/family_rules/FrHomePageAty",name = "家风家训首页")
public class FrHomePageAty extends BaseActivity<IFrHomePageContract.Presenter> implements IFrHomePageContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_head_1)
    LinearLayout llHead1;
    @BindView(R.id.ll_head_1_iv)
    ImageView llHead1Iv;
    @BindView(R.id.ll_head_1_tv)
    TextView llHead1Tv;
    @BindView(R.id.ll_head_2)
    LinearLayout llHead2;
    @BindView(R.id.ll_head_2_iv)
    ImageView llHead2Iv;
    @BindView(R.id.ll_head_2_tv)
    TextView llHead2Tv;
    @BindView(R.id.ll_head_3)
    LinearLayout llHead3;
    @BindView(R.id.ll_head_3_iv)
    ImageView llHead3Iv;
    @BindView(R.id.ll_head_3_tv)
    TextView llHead3Tv;
    @BindView(R.id.ll_qm)
    LinearLayout llQm;
    @BindView(R.id.rv_qm)
    RecyclerView rvQm;
    @BindView(R.id.iv_careful_icon_yellow)
    ImageView ivCarefulIconYellow;
    @BindView(R.id.btn_qm)
    Button btnQm;
    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.ll_add_jx)
    LinearLayout llAddJx;
    @BindView(R.id.rv_jg)
    RecyclerView rvJg;
    @BindView(R.id.ll_add_jg)
    LinearLayout llAddJg;
    @BindView(R.id.rv_jj)
    RecyclerView rvJj;
    @BindView(R.id.ll_add_jj)
    LinearLayout llAddJj;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_tips)
    LinearLayout rlTips;

    /**
     * 1-based page index shared by refresh, load-more and the rules callback. The callback reads
     * it to choose between replacing (page 1) and appending (later pages), so it must be set
     * before each request.
     */
    private int mPage = 1;
    /**
     * Page size sent with every rules request. The server totals in the rules callback decide when
     * everything has been loaded.
     */
    private int mSize = 10;
    private FrSignAdapter mFrSignAdapter;
    private FrHomePageAdapter mJxAdapter;
    private FrHomePageAdapter mJgAdapter;
    private FrHomePageAdapter mJjAdapter;

    private BaseDialog mTipDialog;
    /**
     * Null until the first signature callback with a non-null bean. While it is null, every gated
     * click below does nothing at all, with no toast.
     */
    private FrSignBean mSignBean;
    /**
     * Set only from an authority response with status 200. Its status 0 means "not allowed", and
     * its msg is then shown as a toast.
     */
    private FrAuthorityBean mAuthorityBean;
    /**
     * Request code for SignActivity, matched in onActivityResult.
     */
    private static final int SIGN_REQ = 134;//签名

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_home_page;
    }

    @Override
    protected IFrHomePageContract.Presenter setPresenter() {
        return new FrHomePagePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setActionBar();
        initAdapter();
        initEvent();
        // Passing true makes getFrSignListCallBack also load page 1 of the rules. That way the
        // rules arrive after mSignBean is known, which the signature panel logic in
        // getFrRulesListCallBack reads.
        mPresenter.getFrSignList(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace all three lists instead of appending
                // to them.
                mPage = 1;
                mPresenter.getFrRulesList(true,mPage,mSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees a page above 1 and appends
                // the new items.
                mPage++;
                mPresenter.getFrRulesList(true,mPage,mSize);
            }
        });
    }

    private void initEvent() {
        ivBack.setOnClickListener(this);
        llHead1.setOnClickListener(this);
        llHead2.setOnClickListener(this);
        llHead3.setOnClickListener(this);
        llAddJx.setOnClickListener(this);
        llAddJg.setOnClickListener(this);
        llAddJj.setOnClickListener(this);
        btnQm.setOnClickListener(this);
    }

    /**
     * Three separate adapter instances share one item layout and one click handler. Each keeps its
     * own data, so the per-category counts compared in getFrRulesListCallBack stay independent.
     */
    private void initAdapter() {
        mFrSignAdapter = new FrSignAdapter(R.layout.item_fr_sign);
        rvQm.setLayoutManager(new LinearLayoutManager(this));
        rvQm.setAdapter(mFrSignAdapter);

        mJxAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJgAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJjAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        setAdapterOnClick(mJxAdapter);
        setAdapterOnClick(mJgAdapter);
        setAdapterOnClick(mJjAdapter);
        rvJx.setLayoutManager(new LinearLayoutManager(this));
        rvJx.setAdapter(mJxAdapter);

        rvJg.setLayoutManager(new LinearLayoutManager(this));
        rvJg.setAdapter(mJgAdapter);

        rvJj.setLayoutManager(new LinearLayoutManager(this));
        rvJj.setAdapter(mJjAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //签名
        if (requestCode == SIGN_REQ && resultCode == RESULT_OK) {
            // SignActivity hands back the local path of the drawn signature under "imagePath".
            // Uploading it starts the chain uploadPicSucc → saveFrSign → saveFrSignCallBack →
            // getFrSignList(false).
            String imgstr = data.getStringExtra("imagePath");
            YLWLog.d("imagePath=="+imgstr);
            //上传签名
            mPresenter.uploadSignPic(imgstr);
        }
        //引导页面回调
        if (requestCode == 0xffff && resultCode == 200){
            finish();
        }
        //修改规则成功
        if (requestCode == 11111 && resultCode == 200){
            mPage = 1;
            mPresenter.getFrRulesList(true,mPage,mSize);
        }
    }

    private void setActionBar() {
        // From API 21, content is laid out under a transparent status bar. The support action bar
        // is hidden regardless of version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void setAdapterOnClick(final FrHomePageAdapter adapter) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked entry opens the discussion page only once the user has signed
                // (status "0"). Otherwise a toast asks them to sign first. If the signature state
                // is still unknown, the click is ignored.
                BaseFrRules item = (BaseFrRules) baseQuickAdapter.getData().get(i);
                if (item != null && mSignBean != null){
                    String mSignStatus = mSignBean.getStatus();
                    if ("0".equals(mSignStatus)) {
                        FmRuleDiscussAty.startFmRuleDiscussAty(FrHomePageAty.this, item, i);
                    }else{
                        ToastUtil.showLogToast(FrHomePageAty.this,"签名加入后方可使用相应功能");
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here; the activity only closes through getGuideStateCallBack, which
        // also closes it when the guide state comes back null.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            mPresenter.getGuideState();
            return true;
        }else {
            // Every other key keeps the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Every branch except back and the sign button first requires a
        // known signature state.
        int i = v.getId();
        if (i == R.id.iv_back) {
            mPresenter.getGuideState();
        } else if (i == R.id.btn_qm) {
            // Opens the signature pad without a transition animation. The result arrives under
            // SIGN_REQ.
            Intent intent = new Intent();
            intent.setClass(FrHomePageAty.this, SignActivity.class);
            startActivityForResult(intent, SIGN_REQ);
            overridePendingTransition(0, 0);
        } else if (i == R.id.ll_add_jx || i == R.id.ll_add_jg || i == R.id.ll_add_jj || i == R.id.ll_head_1) {
            if (mSignBean != null){
                String mSignStatus = mSignBean.getStatus();
                if ("0".equals(mSignStatus)) {
                    if (mAuthorityBean != null){
                        int status = mAuthorityBean.getStatus();
                        String msg = mAuthorityBean.getMsg();
                        if (status == 0){
                            ToastUtil.showLogToast(this,msg);
                        }else {
                            Intent intent = new Intent(this, FrNewRulesAty.class);
                            intent.putExtra("show_right","0");
                            intent.putExtra("status","1");
                            intent.putExtra("is_need_refresh_data", "1");
                            // Uses request code 11111 so a result of 200 triggers the page-1
                            // reload in onActivityResult.
                            startActivityForResult(intent,11111);
                        }
                    }
                } else {
                    ToastUtil.showLogToast(this, "签名加入后方可使用相应功能");
                }
            }
        } else if (i == R.id.ll_head_2) {
            if (mSignBean != null){
                String mSignStatus = mSignBean.getStatus();
                if ("0".equals(mSignStatus)) {
                    // Unlike the other header items, this one needs only the signature, not the
                    // add authority.
                    Intent intent = new Intent(this, FrRecommendAty.class);
                    intent.putExtra("requestCode",22222);
                    startActivityForResult(intent,22222);
                } else {
                    ToastUtil.showLogToast(this, "签名加入后方可使用相应功能");
                }
            }
        } else if (i == R.id.ll_head_3) {
            if (mSignBean != null){
                String mSignStatus = mSignBean.getStatus();
                if ("0".equals(mSignStatus)) {
                    //查找当前角色是否有权限
                    if (mAuthorityBean != null){
                        int status = mAuthorityBean.getStatus();
                        String msg = mAuthorityBean.getMsg();
                        if (status == 0){
                            ToastUtil.showLogToast(this,msg);
                        }else {
                            FmRuleSettingTypeAty.startFmRuleSettingTypeAty(this);
                        }
                    }
                } else {
                    ToastUtil.showLogToast(this, "签名加入后方可使用相应功能");
                }
            }
        }
    }


    /**
     * Any EduEvent, whatever its content, reloads the rules from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent eventBean) {
        mPage = 1;
        mPresenter.getFrRulesList(true,mPage,mSize);
    }

    @Override
    public void uploadPicSucc(String picPath) {
        // Runs the save request on the UI thread whichever thread delivered the upload result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.saveFrSign(picPath);
            }
        });
    }

    @Override
    public void saveFrSignCallBack(BaseResponse response) {
        // Only a 200 response refreshes the signature list. It passes false, so the rules are not
        // reloaded as part of that refresh.
        if (response != null && response.status == 200){
            mPresenter.getFrSignList(false);
        }
    }

    @Override
    public void getFrRulesListCallBack(FrRuleListBean bean) {
        // Both indicators are stopped on every callback, including a null bean, because the code
        // does not track whether a refresh or a load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean != null){
            List<BaseFrRules> motto = bean.getMotto();
            List<BaseFrRules> rule = bean.getRule();
            List<BaseFrRules> commandment = bean.getCommandment();
            int mottoCount = bean.getMottoCount();
            int ruleCount = bean.getRuleCount();
            int commandmentCount = bean.getCommandmentCount();
            // On page 1, each adapter is replaced even with a null or empty list, which clears old
            // items, and the matching add button shows only when that list is empty. On later
            // pages, only non-empty lists are appended, and an add button is never shown again.
            if (mPage == 1){
                if (motto != null && motto.size() != 0){
                    llAddJx.setVisibility(View.GONE);
                    mJxAdapter.setNewData(motto);
                }else{
                    llAddJx.setVisibility(View.VISIBLE);
                    mJxAdapter.setNewData(motto);
                }

                if (rule != null && rule.size() != 0){
                    llAddJg.setVisibility(View.GONE);
                    mJgAdapter.setNewData(rule);
                }else {
                    llAddJg.setVisibility(View.VISIBLE);
                    mJgAdapter.setNewData(rule);
                }

                if (commandment != null && commandment.size() != 0){
                    llAddJj.setVisibility(View.GONE);
                    mJjAdapter.setNewData(commandment);
                }else {
                    llAddJj.setVisibility(View.VISIBLE);
                    mJjAdapter.setNewData(commandment);
                }
            }else {
                if (motto != null && motto.size() != 0){
                    llAddJx.setVisibility(View.GONE);
                    mJxAdapter.addData(motto);
                }
                if (rule != null && rule.size() != 0){
                    llAddJg.setVisibility(View.GONE);
                    mJgAdapter.addData(rule);
                }
                if (commandment != null && commandment.size() != 0){
                    llAddJj.setVisibility(View.GONE);
                    mJjAdapter.addData(commandment);
                }
            }
            //本次数据是否全部加载完成了
            if (mJxAdapter.getData().size() == mottoCount && mJgAdapter.getData().size() == ruleCount && mJjAdapter.getData().size() == commandmentCount){
                if (mSignBean != null) {
                    String mSignStatus = mSignBean.getStatus();
                    List<FrSignDataBean> mSignDataList = mSignBean.getList();
                    // A signed user always sees the panel. An unsigned user sees it only if
                    // someone has already signed. Before the signature state is known it is shown
                    // as well.
                    if ("0".equals(mSignStatus)) {
                        llQm.setVisibility(View.VISIBLE);
                    } else {
                        if (mSignDataList != null && mSignDataList.size() != 0) {
                            llQm.setVisibility(View.VISIBLE);
                        } else {
                            llQm.setVisibility(View.GONE);
                        }
                    }
                }else {
                    llQm.setVisibility(View.VISIBLE);
                }
            }else {
                llQm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getFrSignListCallBack(boolean isRefresh,FrSignBean bean) {
        if (bean != null){
            // The bean is stored before the status check so later clicks and the rules callback
            // see the latest state.
            mSignBean = bean;
            String mSignStatus = bean.getStatus();
            List<FrSignDataBean> mSignDataList = bean.getList();
            // Status "0" means signed. The tips and sign button are hidden, and authority is
            // fetched to colour the header. Any other status shows the sign prompt and greys all
            // three header items (#80FFFFFF is white at about half alpha).
            if ("0".equals(mSignStatus)){
                rlTips.setVisibility(View.GONE);
                btnQm.setVisibility(View.GONE);
                mPresenter.getAddAuthority();
            }else {
                rlTips.setVisibility(View.VISIBLE);
                btnQm.setVisibility(View.VISIBLE);
                btnQm.setText("承诺遵守并签名加入");
                llHead1Iv.setImageResource(R.mipmap.homeschool_icon_zhiding2);
                llHead1Tv.setTextColor(Color.parseColor("#80FFFFFF"));
                llHead2Iv.setImageResource(R.mipmap.homeschool_icon_tuijian2);
                llHead2Tv.setTextColor(Color.parseColor("#80FFFFFF"));
                llHead3Iv.setImageResource(R.mipmap.homeschool_icon_wenxi2);
                llHead3Tv.setTextColor(Color.parseColor("#80FFFFFF"));
            }
            mFrSignAdapter.setNewData(mSignDataList);
        }else {
            // A null bean hides only the panel. mSignBean keeps its previous value.
            llQm.setVisibility(View.GONE);
        }
        // Only the call from initView passes true. A refresh after signing reuses the rules
        // already shown.
        if (isRefresh){
            mPage = 1;
            mPresenter.getFrRulesList(true,mPage,mSize);
        }
    }

    @Override
    public void getGuideStateCallBack(GuideStateBean bean) {
        // A null guide state just closes the page. State "0" (guide unfinished) shows the guide
        // dialog with each task's done flag, and any other state closes the page.
        if (bean != null){
            //0:表示未完成  1已完成
            String state = bean.getState();
            //家训
            boolean isFmRuleDone = bean.getTradition().equals("1");
            //家风小记
            boolean isFmSketcyDone = bean.getSketch().equals("1");
            //家风素材
            boolean isFmMaterialDone = bean.getAtmosphere().equals("1");
            if ("0".equals(state)){
                // Kept in a field so onDestroy can dismiss it.
                mTipDialog = new FmRuleDialog.Builder(this)
                        .setType1Bg(isFmRuleDone)
                        .setType2Bg(isFmSketcyDone)
                        .setType3Bg(isFmMaterialDone)
                        .setHintStr("家风家训")
                        .setListener(new FmRuleDialog.OnListener() {
                            @Override
                            public void checkType(BaseDialog dialog, int type) {
                                // Tapping an unfinished family-rules task only closes the dialog
                                // and stays here. Tapping a finished task does nothing.
                                if (type == 1){//家训
                                    if (!isFmRuleDone){//没做
                                        dialog.dismiss();
                                    }
                                }else if (type == 2){//家风小记
                                    if (!isFmSketcyDone){//没做
                                        // Unfinished tasks 2 and 3 open FamilySketcyMActivity,
                                        // differing only in the last argument (0 or 1), and close
                                        // this page.
                                        FamilySketcyMActivity.start(FrHomePageAty.this,"",0, 0);
                                        finish();
                                        dialog.dismiss();
                                    }
                                }else if (type == 3){//家风素材
                                    if (!isFmMaterialDone){//没做
                                        FamilySketcyMActivity.start(FrHomePageAty.this,"",0, 1);
                                        finish();
                                        dialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void nextDo(BaseDialog dialog) {
                                // Starts the tip page with request code 0xffff and then finishes
                                // this activity right away.
                                Intent intent = new Intent(FrHomePageAty.this, FrTipDailogAty.class);
                                FrHomePageAty.this.startActivityForResult(intent,0xffff);
                                finish();
                                dialog.dismiss();
                            }

                        })
                        .show();
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    @Override
    public void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> bean) {
        // Ignored unless the response status is 200. In that case mAuthorityBean is replaced even
        // when data is null, which then blocks the add and setting clicks.
        if (bean != null && bean.status == 200){
            mAuthorityBean = bean.data;
            if (mAuthorityBean != null){
                int status = mAuthorityBean.getStatus();
                String msg = mAuthorityBean.getMsg();
                // Status 1 shows all three header items in full white with their active icons.
                // Otherwise only items 1 and 3 are greyed, matching the item-2 click, which does
                // not check authority.
                if (status == 1){
                    llHead1Iv.setImageResource(R.mipmap.homeschool_icon_zhiding_small);
                    llHead1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                    llHead2Iv.setImageResource(R.mipmap.homeschool_icon_tuijian_small);
                    llHead2Tv.setTextColor(Color.parseColor("#FFFFFF"));
                    llHead3Iv.setImageResource(R.mipmap.homeschool_icon_guize_small);
                    llHead3Tv.setTextColor(Color.parseColor("#FFFFFF"));
                }else {//无权限
                    llHead1Iv.setImageResource(R.mipmap.homeschool_icon_zhiding2);
                    llHead1Tv.setTextColor(Color.parseColor("#80FFFFFF"));
                    llHead3Iv.setImageResource(R.mipmap.homeschool_icon_wenxi2);
                    llHead3Tv.setTextColor(Color.parseColor("#80FFFFFF"));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the guide dialog's window does not outlive this
        // activity.
        if (mTipDialog != null){
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }
}
