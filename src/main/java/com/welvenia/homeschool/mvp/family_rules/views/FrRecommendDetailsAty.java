/*
 * Detail screen for one recommended entry, opened by FrRecommendAty with the entry and its list
 * index. It shows the entry's content in a scrollable text view, and labels the add button
 * according to the entry's type. The presenter's authority check decides whether the add button is
 * visible. Pressing add marks the entry checked and returns it with its index under result code
 * 200. Close just finishes with no result data.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFrRecommendDetaisContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrRecommendDetaisPresenter;

public class FrRecommendDetailsAty extends BaseActivity<IFrRecommendDetaisContract.Presenter> implements IFrRecommendDetaisContract.View, View.OnClickListener {
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private RecommendBean mEchoData;
    /**
     * -1 means no index was received, and the result then omits "postion".
     */
    private int mEchoPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_recommend_details;
    }

    @Override
    protected IFrRecommendDetaisContract.Presenter setPresenter() {
        return new FrRecommendDetaisPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setActionBar();
        btnClose.setOnClickListener(this);
        llClose.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // Lets long content scroll inside the TextView itself.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (getIntent().getExtras() != null){
            mEchoData = (RecommendBean) getIntent().getExtras().get("data");
            // Whenever extras exist, "postion" must be present, because the unboxing cast needs a
            // value.
            mEchoPosition = (int) getIntent().getExtras().get("postion");
            if (mEchoData != null){
                String content = mEchoData.getContent();
                tvContent.setText(content);
                String type = mEchoData.getType();
                // The button label depends on the entry's type string. Any type other than "1" or
                // "2" gets the third label.
                if ("1".equals(type)){
                    tvAdd.setText("添加到我的家规");
                }else if ("2".equals(type)){
                    tvAdd.setText("添加到我的家诫");
                }else {
                    tvAdd.setText("添加到我的家训");
                }
            }
        }

        // Asks the presenter whether adding is allowed, and the reply arrives in
        // getAddAuthorityCallBack.
        mPresenter.getAddAuthority();
    }

    private void setActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // On API 21 and up, the content is laid out behind the transparent status and
            // navigation bars, with stable insets.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close || id == R.id.ll_close) {
            finish();
        }else if (id == R.id.tv_add) {
            // The entry is returned with checked set, so the list screen shows it as picked. The
            // 200 code matches what FrRecommendAty checks for.
            mEchoData.setChecked(true);
            Intent intent = new Intent();
            intent.putExtra("data", mEchoData);
            if (mEchoPosition != -1){
                intent.putExtra("postion",mEchoPosition);
            }
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> response) {
        // The button is shown only when the reply status is 200 and the data's status is 1, and it
        // is hidden for any other data status. A null reply, another reply status or null data
        // leaves the visibility as it was.
        if (response != null && response.status == 200){
            FrAuthorityBean bean = response.data;
            if (bean != null){
                int status = bean.getStatus();
                bean.getMsg();
                if (status == 1){
                    tvAdd.setVisibility(View.VISIBLE);
                }else {
                    tvAdd.setVisibility(View.GONE);
                }
            }
        }
    }
}
