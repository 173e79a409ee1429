/*
 * Shows registration details under a title chosen by the caller. startRegistrationDetailsAty puts
 * the title in a bundle and launches without waiting for a result. initView reads the title back
 * from the intent extra "bundle" and sets it on the header. The presenter comes from setPresenter.
 * The bound views, including the cancel and ok buttons routed to onViewClicked, are filled in by
 * the binding class.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IRegistrationDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.RegistrationDetailsPresenter;
import com.ruffian.library.widget.RImageView;

public class RegistrationDetailsAty extends BaseActivity<IRegistrationDetailsContract.Presenter> implements IRegistrationDetailsContract.View {

    /**
     * Title taken from the launch bundle and shown in the header.
     */
    private String mTitle;

    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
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
    @BindView(R.id.rv_examine)
    RecyclerView rvExamine;
    @BindView(R.id.rv_audit_process)
    RecyclerView rvAuditProcess;


    /**
     * Pass the text to show as the header title; initView looks for it under "title".
     */
    public static void startRegistrationDetailsAty(Context context, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        NewIntentUtil.ParamtoNewActivity(context, RegistrationDetailsAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_details;
    }

    @Override
    protected IRegistrationDetailsContract.Presenter setPresenter() {
        return new RegistrationDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The starter's bundle is expected under the "bundle" extra.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        // Bundle.getString without a default returns null when "title" is absent.
        mTitle = mBundle.getString("title");
        // Header text is set through WelveniaHeadLayout built on this activity.
        WelveniaHeadLayout model = new WelveniaHeadLayout(this);
        model.setTitle(mTitle);
    }

    /**
     * Both buttons reach here through the binding class, and the case is chosen by view id.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                break;
            case R.id.btn_ok:
                break;
        }
    }
}
