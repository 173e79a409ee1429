/*
 * Lets the user type one issue name, at most 20 characters with spaces and line breaks blocked,
 * and sends it to the presenter either as a new issue or as a rename of an existing one. initView
 * reads the mode and any existing item from the launching intent, fills the input and sets the
 * title. onClick checks the text and picks the presenter call by mode. Both callbacks close the
 * screen with result code 200 when the server status is 200, which lets the caller know to
 * refresh.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.os.Bundle;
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
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyHandleIssuesContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyHandleIssuesPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 家长会-新增修订议题
 */
public class FamilyHandleIssuesAty extends BaseActivity<IFamilyHandleIssuesContract.Presenter> implements IFamilyHandleIssuesContract.View, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    /**
     * Mode flag: 1 means add and any other value means edit. It stays 1 only when the intent
     * carries no bundle at all.
     */
    private int mType = 1;
    private FMIssuesLibBean mItemData;
    /**
     * Id of the issue being edited, copied from the passed-in item. It stays empty when no item is
     * passed and is sent unchanged to the update call.
     */
    private String mRid = "";
    private FmIssuesBean mFmIssuesBean = new FmIssuesBean();//新增议题
    /**
     * Reused list that holds one name, because the add request takes its names as a list.
     */
    private List<String> mNameList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_handle_issues;
    }

    @Override
    protected IFamilyHandleIssuesContract.Presenter setPresenter() {
        return new FamilyHandleIssuesPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        btnClose.setOnClickListener(this);
        llClose.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);


        etInput.addTextChangedListener(new MaxLengthWatcher(20, etInput, "议题超过20字限制", this));
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);

        // Top-level extras are checked first; if they lack "type", the nested "bundle" extra is
        // used instead, so a caller may pass arguments either way.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        if (bundle != null) {
            // When a bundle exists but has no "type" key, the mode becomes 0. That selects the
            // edit title and the update request, not add.
            mType = bundle != null && bundle.containsKey("type") ? bundle.getInt("type") : 0;
            mItemData = (FMIssuesLibBean) (bundle != null && bundle.containsKey("data") ? bundle.getSerializable("data") : null);
            if (mItemData != null) {
                mRid = mItemData.getRid();
                String nameStr = mItemData.getName();
                etInput.setText(nameStr);
            }

            if (1 == mType) {
                tvTitle.setText("请输入你的议题");
            } else {
                tvTitle.setText("请修改你的议题");
            }
        }
        // The add request gets type 0 once here; onClick changes only its name.
        mFmIssuesBean.setType(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
            case R.id.btn_close:
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes input of only spaces count as empty in add mode.
                String nameStr = etInput.getText().toString().trim();
                if (1 == mType) {//新增议题
                    if (TextUtils.isEmpty(nameStr)) {
                        ToastUtil.showLogToast(this, "请输入你的议题");
                        return;
                    }
                    // Clearing first keeps the list at a single entry when confirm is pressed
                    // again after a failed request.
                    if (mNameList.size() != 0) {
                        mNameList.clear();
                    }
                    mNameList.add(nameStr);
                    mFmIssuesBean.setName(mNameList);

                    mPresenter.getFMAddIssuesResult(mFmIssuesBean);
                } else {//修改议题
                    // In edit mode the trimmed text goes to the presenter together with mRid, and
                    // no empty check runs here.
                    mPresenter.getFMUpdateIssuesResult(mRid, nameStr);
                }

                break;
        }
    }

    /**
     * The presenter calls this with the add result. Status 200 sets result 200 and closes; any
     * other status shows the server message if it is not empty; a null response does nothing.
     */
    @Override
    public void getFMAddIssuesResultCallBack(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (200 == baseResponse.status) {
                setResult(200);
                finish();
            } else if (baseResponse.msg != null && !TextUtils.isEmpty(baseResponse.msg)) {
                ToastUtil.showLogToast(this, baseResponse.msg);
            }
        }
    }

    /**
     * Success works as in the add callback. On any other status or a null response the screen
     * stays open and shows nothing.
     */
    @Override
    public void getFMUpdateIssuesResultCallBack(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (200 == baseResponse.status) {
                setResult(200);
                finish();
            }
        }
    }
}
