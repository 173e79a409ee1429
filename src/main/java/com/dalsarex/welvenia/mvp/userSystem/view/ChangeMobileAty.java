/*
 * First step of changing the bound mobile number: shows the current number and asks for the
 * account password. The next button is enabled only while the password field has text; pressing it
 * sends the MD5 of the trimmed password to the presenter, which answers through verifyCallback or
 * verifyFail. On success the confirm screen opens; a link opens password reset for a result. Any
 * activity result with code 130 is passed up with the same code and this screen closes.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IChangeMobileContract;
import com.dalsarex.welvenia.mvp.userSystem.presenter.ChangeMobilePresenter;

public class ChangeMobileAty extends BaseActivity<IChangeMobileContract.Presenter> implements IChangeMobileContract.View{

    @BindView(R.id.tv_bind_mobile)
    TextView tv_bind_mobile;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_modify_pwd)
    TextView tv_modify_pwd;
    @BindView(R.id.btn_next)
    Button btn_next;

    private String currentPhoneNo;

    @Override
    protected void initView() {
        super.initView();
        // Number read from key "bind_phone_no" inside the "bundle" extra, empty if that key is
        // missing.
        currentPhoneNo = getIntent().getBundleExtra("bundle").getString("bind_phone_no","");
        tv_bind_mobile.setText(currentPhoneNo);
        initTitleBar();

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the field disables next again.
                if(TextUtils.isEmpty(et_pwd.getText().toString())){
                    btn_next.setEnabled(false);
                }else {
                    btn_next.setEnabled(true);
                }
            }
        });
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.change_mobile_no));
    }


    @OnClick({R.id.tv_modify_pwd, R.id.btn_next})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_pwd:   //忘记密码
                Bundle bundle = new Bundle();
                // Opened for a result with request code 112; onActivityResult reacts only to the
                // result code.
                NewIntentUtil.haveResultNewActivity(getActivity(), ModifyPwAty.class,112,bundle);
                break;
            case R.id.btn_next:
                String pwd = et_pwd.getText().toString().trim();
                // Only the MD5 hash of the trimmed password reaches the presenter.
                mPresenter.verifyPwd(ToolsUtil.md5(pwd));
                break;
        }
    }

    @Override
    public void verifyCallback() {
        Bundle bundle = new Bundle();
        // Opened with an empty bundle; this screen stays underneath.
        NewIntentUtil.ParamtoNewActivity(this, ConfirmChangeMobileAty.class,bundle);
    }

    @Override
    public void verifyFail(String error) {
        ToastUtil.showLogToast(this,error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code is ignored; result code 130 closes this screen and forwards 130 to the
        // caller.
        if(resultCode == 130){
            setResult(130,new Intent());
            finish();
        }
    }
    @Override
    protected IChangeMobileContract.Presenter setPresenter() {
        // Presenter instance handed to the base class as mPresenter.
        return new ChangeMobilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_change_mobile;
    }



}
