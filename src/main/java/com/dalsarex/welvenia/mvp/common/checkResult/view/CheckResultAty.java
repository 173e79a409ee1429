/*
 * Shows one check-result notification. startCheckResultAty puts the rid into a Bundle, and
 * initView reads it back, prepares the titles and scroll effect and asks the presenter for the
 * result. The result returns through setHealthCheckDetail to fill the header, registration photos
 * and rows, handling section, score table and handle button. Scrolling fades and moves the large
 * header titles into a small toolbar title across the distance given by the dp40 dimension. The
 * rid field is shared by the first request, the reload in onRestart and the bundles that
 * onViewClicked sends to the standard and handle screens.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.adapter.ResultPicAdapter;
import com.dalsarex.welvenia.mvp.common.checkResult.ICheckResutContract;
import com.dalsarex.welvenia.mvp.common.checkResult.adapter.CheckResultIndexAdp;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.CheckResultBean;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.IndexCollectionBean;
import com.dalsarex.welvenia.mvp.common.checkResult.presenter.ICheckResultPresenter;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;

import java.util.List;

/**
 *
 * @Description 检查结果通知
 */
public class CheckResultAty extends BaseActivity<ICheckResutContract.Presenter> implements ICheckResutContract.View {

    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.rv_pic_register)
    RecyclerView rvPicRegister;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.rv_pic_handle_result)
    RecyclerView rvPicHandleResult;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.btn_handle)
    Button btnHandle;
    @BindView(R.id.ll_check_list)
    LinearLayout llCheckList;
    @BindView(R.id.rv_check_index)
    RecyclerView rvCheckIndex;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_handle_result)
    LinearLayout llHandleResult;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.tv_bg_layout)
    TextView tvBgLayout;
    @BindView(R.id.tv_handle_text)
    TextView tvHandleText;

    private String rid = "";
    /**
     * Filled from each response in setHealthCheckDetail.
     */
    private String targetid = "";

    /**
     * Stores rid under key "rid" and hands the Bundle to NewIntentUtil to start this activity.
     */
    public static void startCheckResultAty(Context context, String rid) {
        Bundle bd = new Bundle();
        bd.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, CheckResultAty.class, bd);
    }

    @Override
    protected void initView() {
        super.initView();
        // initTitle runs before initScroll, which then hides the small tvTitle until scrolling
        // brings it back.
        initTitle();
        // Expects a Bundle extra named "bundle"; without it getBundleExtra returns null and this
        // line throws.
        rid = this.getIntent().getBundleExtra("bundle").getString("rid");
        initScroll();
        mPresenter.getHealthCheckResult(rid);
    }

    private void initScroll() {
        tvTitle.setAlpha(0);
        // The dp40 dimension, in pixels as getDimension returns it, is the scroll distance the
        // header animation covers.
        final float title_height =getResources().getDimension(R.dimen.dp40);
        scrollView.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int scrollX, int t, boolean b) {
                // Inside title_height the fade and move follow t. Past it with b false the header
                // is pinned at its end state; with b true and t past title_height nothing changes.
                if (!b && t <= title_height) {
                    // Only this branch sets the background color, so the alpha applied next acts
                    // on that color.
                    tvBgLayout.setBackgroundColor(ContextCompat.getColor(CheckResultAty.this, R.color.color_030d26));
                    TitleAlphaChange(t, title_height);
                    HeaderTranslate(t);
                } else if (!b && t > title_height) {
                    // Passing 1 and 1 gives f = 1: opaque background, transparent back icon, full
                    // small title and large titles scaled to 0.
                    TitleAlphaChange(1, 1);
                    HeaderTranslate((int) title_height);
                } else if (b && t <= title_height) {
                    TitleAlphaChange(t, title_height);
                    HeaderTranslate(t);
                }
            }
        });
    }

    /**
     * 头部标题透明度渐变
     */
    private void TitleAlphaChange(int t, float title_height) {
        // With title_height 120 and t = 60, f is 0.5, the background gets alpha (int)127.5 = 127
        // and the back icon 128, and the large titles draw at half size and half opacity. Math.abs
        // makes a negative t fade like its positive value.
        float f = Math.abs(t) / Math.abs(title_height);
        int alpha = (int) (255 * f);
        tvBgLayout.getBackground().setAlpha(alpha);
        ivGoBack.setAlpha(255 - alpha);
        // View.setAlpha takes 0..1, so the small title fades in with f while the large titles
        // fade out with 1 - f.
        tvTitle.setAlpha(f);

        tvTitleTwo.setScaleX(1 - f);
        tvTitleTwo.setScaleY(1 - f);

        tvTitleOne.setScaleX(1 - f);
        tvTitleOne.setScaleY(1 - f);

        tvTitleOne.setAlpha(1 - f);
        tvTitleTwo.setAlpha(1 - f);
    }


    /**
     * 头部位移
     */
    private void HeaderTranslate(int maxTranslate) {
        // Each title ends with translationY maxTranslate / 2 in integer division: 60 gives 30 and
        // 121 gives 60, so the titles move down at half the scroll rate.
        tvTitleOne.setTranslationY(-maxTranslate);
        tvTitleOne.setTranslationY(maxTranslate / 2);

        tvTitleTwo.setTranslationY(-maxTranslate);
        tvTitleTwo.setTranslationY(maxTranslate / 2);
    }

    private void initTitle() {
        tvTitle.setText("检查结果通知");
        tvTitleOne.setText("检查结果通知");
        tvTitleTwo.setText("自律的程度 决定你人生的高度");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    protected ICheckResutContract.Presenter setPresenter() {
        return new ICheckResultPresenter();
    }

    /**
     * Receives the presenter's data; it can run again after onRestart, so most sections reset
     * their visibility or contents on every call.
     */
    @Override
    public void setHealthCheckDetail(CheckResultBean data) {
        //检查结果标题
        String title = data.title;
        tvCheck.setText(title);

        targetid=data.targetid;

        //待处理事件数量
        tvUnread.setText("有" + data.num + "条记录待处理");

        //备注
        String remark = data.remark;
        tvReasonContent.setText(remark);
        //注册照片
        List<String> imgs = data.imgs;
        // Photos show in a horizontal list of item_pic_44dp cells; when StringUtils.isNotNull
        // rejects the list the RecyclerView is hidden.
        if (StringUtils.isNotNull(imgs)) {
            rvPicRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPicRegister.setLayoutManager(linearLayoutManager);
            rvPicRegister.setAdapter(picAdapter);
        } else {
            rvPicRegister.setVisibility(View.GONE);
        }

        //注册信息
        List<ChildsBean> childs = data.childs;
        // Rows are cleared before rebuilding so a reload does not append a second copy.
        llCheckList.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            int count = childs.size();
            for (int i = 0; i < count; i++) {
                ChildsBean childsBean = childs.get(i);
                // Each ChildsBean becomes one inflated row in list order, getSp in tv_key and
                // getSt in tv_value.
                View inflate = View.inflate(this, R.layout.item_left_text_999_right_text_333, null);
                TextView tvKey = (TextView) inflate.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) inflate.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                llCheckList.addView(inflate);
            }
        }


        //处理结果 1：显示处理结果
        int handle = data.handle;
        // handle == 1 shows the handling section and hides tvHandleText; any other value does the
        // reverse.
        llHandleResult.setVisibility(handle == 1 ? View.VISIBLE : View.GONE);
        tvHandleText.setVisibility(handle == 1 ? View.GONE : View.VISIBLE);

        //处理人
        if (handle == 1) {
            // These fields are written only when handle is 1; otherwise earlier text stays in the
            // hidden section.
            String etime = data.etime;
            String euser = data.euser;
            // User and time are joined with no separator after the "处理人:" prefix.
            tvHandler.setText("处理人:" + euser + etime);

            //处理结果内容
            String content = data.content;
            tvHandleReason.setText(content);

            //处理结果照片
            List<String> fimgs = data.fimgs;
            if (StringUtils.isNotNull(fimgs)) {
                rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter picHandleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager linearHandleLayoutManager = new LinearLayoutManager(this);
                linearHandleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvPicHandleResult.setLayoutManager(linearHandleLayoutManager);
                rvPicHandleResult.setAdapter(picHandleAdapter);
            } else {
                rvPicHandleResult.setVisibility(View.GONE);
            }
        }


        //表格
        List<IndexCollectionBean> talbeData = data.data;
        // Each call with rows sets a new adapter and layout manager; when the list is rejected the
        // RecyclerView keeps whatever it showed before.
        if (StringUtils.isNotNull(talbeData)) {
            CheckResultIndexAdp indexAdp = new CheckResultIndexAdp(talbeData);
            rvCheckIndex.setLayoutManager(new LinearLayoutManager(this));
            rvCheckIndex.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
            rvCheckIndex.setAdapter(indexAdp);
        }

        int hb = data.hb;
        // hb == 1 shows both the handle button and the pending-count text; any other value hides
        // both, whatever num holds.
        btnHandle.setVisibility(hb == 1 ? View.VISIBLE : View.GONE);

        //待处理 红点数
        tvUnread.setVisibility(hb==1?View.VISIBLE:View.GONE);

    }

    @OnClick({R.id.tv_standard, R.id.btn_handle, R.id.iv_go_back})
    public void onViewClicked(View view) {
        // A click that PreventRepeatCilck reports as a fast repeat is dropped before anything else
        // runs.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.tv_standard:
                //进入标准，type标识从那里进入
                bundle.putString("rid", rid);
                bundle.putInt("type", 4);
                // Opens the standard screen by its route path with rid and type 4.
                ARouterHelper.getInstance().build("/teachManage/sanitationExamine/PublicRoomStandardAty", bundle);
                break;
            case R.id.btn_handle:
                bundle.putString("rid", rid);
                // Opens the handle screen by its route path with rid only.
                ARouterHelper.getInstance().build("/studentModule/old_class/CheckHandleResultAty", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        // onRestart follows a stop, so returning here from another screen reloads the result for
        // the same rid.
        super.onRestart();
        mPresenter.getHealthCheckResult(rid);
    }
}
