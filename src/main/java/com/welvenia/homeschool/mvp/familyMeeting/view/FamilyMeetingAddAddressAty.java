/*
 * Takes one meeting location, at most 20 characters with spaces and line breaks blocked, and asks
 * the presenter to add it. The confirm button trims and checks the text before calling the
 * presenter. The presenter answers through getAddFMAddressCallBack, which closes the screen with
 * result code 200 on success so the caller can reload, and shows a message otherwise. The three
 * close controls only finish the screen and return no result.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingAddAddressContract;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyMeetingAddAddressPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

/**
 * @描述 家长会-新增会议地点
 */
public class FamilyMeetingAddAddressAty extends BaseActivity<IFamilyMeetingAddAddressContract.Presenter> implements IFamilyMeetingAddAddressContract.View, View.OnClickListener {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.et_input)
    DeleteEditText etInput;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private int maxLen = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_add_address;
    }

    @Override
    protected IFamilyMeetingAddAddressContract.Presenter setPresenter() {
        return new FamilyMeetingAddAddressPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        btnClose.setOnClickListener(this);
        llClose.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);
        etInput.addTextChangedListener(new MaxLengthWatcher(20,etInput, "输入字数到达上限,限20字", this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close controls and the left button finish the screen without setting a result,
            // so the caller never sees 200 from them.
            case R.id.ll_close:
            case R.id.btn_close:
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes input of only spaces fail the empty check, so the presenter never
                // gets a blank address.
                String address = etInput.getText().toString().trim();
                if(TextUtils.isEmpty(address)){
                    ToastUtil.showLogToast(this,"请输入会议地点");
                    return;
                }
                mPresenter.getAddFmAddressResult(address);
                break;
        }
    }


    /**
     * There are three outcomes. Status 200 sets result 200 and closes. Another status shows the
     * server message if it is not empty and shows nothing otherwise. A null response shows a fixed
     * retry message. In every case except 200 the input stays in place for another try.
     */
    @Override
    public void getAddFMAddressCallBack(BaseResponse baseResponse) {
        if(baseResponse != null){
            if(200 == baseResponse.status){
                setResult(200);
                finish();
            }else if(baseResponse.msg != null && !TextUtils.isEmpty(baseResponse.msg)){
                ToastUtil.showLogToast(this,baseResponse.msg);
            }
        }else {
            ToastUtil.showLogToast(this,"添加会议地点失败,请重试!");
        }

    }
}
