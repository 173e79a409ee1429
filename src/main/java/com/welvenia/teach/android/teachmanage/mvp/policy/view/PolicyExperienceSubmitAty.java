/*
 * Collects a written experience, picked pictures and attached files for one record identified by
 * rid, and hands them to the presenter to upload and submit. A caller opens this screen for a
 * result through startPolicyDetailsAty. initView reads the rid and builds the picture and
 * attachment pickers. onActivityResult routes picker results back into those pickers, and the
 * submit button checks the text before calling the presenter. When the presenter reports success
 * through submitExperienceSucc, the screen returns RESULT_OK to its caller and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyExperienceSubmitContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyExperienceSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 经验提交界面
 */
public class PolicyExperienceSubmitAty extends BaseActivity<IPolicyExperienceSubmitContract.Presenter> implements IPolicyExperienceSubmitContract.View{
   @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.et_experience_content)
    EditText mEtExperienceContent;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.bt_submit)
    Button mbtSubmit;
    @BindView(R.id.bt_choose_accessory)
    Button mBtChooseAccessory;
    private PictureSelectorView pictureSelectorView;
    private List<CallSelectData> callSelectDatas=new ArrayList<>();
    private AccessoryView accessoryView;
    /**
     * Filled in initView from the launch bundle and passed unchanged as the first argument of the
     * presenter's upload call.
     */
    String mRid;
    /**
     * Stores the rid under key "rid" and starts this screen for a result with reqCode, so the
     * caller's onActivityResult gets RESULT_OK with that code after a successful submission.
     */
    public static void startPolicyDetailsAty(Context context, String rid, int reqCode){
        Bundle bundle=new Bundle();
        bundle.putString("rid",rid);
        NewIntentUtil.haveResultNewActivityDown(context,PolicyExperienceSubmitAty.class,reqCode,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_policy_experience_submit;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.teach_str_policy_details);

        // The rid is normally read from the intent extras. When there are no extras, or they hold
        // a "bundle" key, it is read from the bundle stored under extra "bundle" instead, so both
        // launch styles use the same "rid" lookup.
        Bundle bundle=getIntent().getExtras();
        if (bundle== null||bundle.containsKey("bundle"))
            bundle=getIntent().getBundleExtra("bundle");
        mRid= bundle.getString("rid");

        // The picture picker fills mRvImages, takes its own results in onActivityResult, and gives
        // up its selection at submit time through getSelectData.
        pictureSelectorView=new PictureSelectorView(this,mRvImages,0);

        initSelAccessory();
    }

    private void initSelAccessory() {
        // The attachment picker uses request code 10001, and onActivityResult checks for the same
        // value, so the two must change together.
        accessoryView=new AccessoryView(this,accessory,10001);
    }

    @Override
    protected IPolicyExperienceSubmitContract.Presenter setPresenter() {
        return new PolicyExperienceSubmitPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture picker first, whatever its request code, and the picker
        // picks out its own results; the attachment case is checked only after that.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // The chosen attachments come from a static on AccessoryView, not from the data
            // intent, and replace what the attachment list shows.
            List<CallSelectData> accList = AccessoryView.getPathForData();
            accessoryView.setData(accList);
        }
    }

    @OnClick({R.id.bt_submit, R.id.bt_choose_accessory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                submitExperience();
                break;
            case R.id.bt_choose_accessory:
                accessoryView.SelAccessoryPopShow(5);
                break;
        }
    }

    private void submitExperience() {
        // Only zero-length text is refused, with a toast. Text made only of spaces still passes,
        // because isEmpty checks the length alone.
        if (TextUtils.isEmpty(mEtExperienceContent.getText().toString())) {
            ToastUtil.showLogToast(this, getString(R.string.teach_str_input_content_not_empty));
            return;
        }

        // The picture and attachment lists go to the presenter as they are, and either one may be
        // empty. On success the presenter calls back submitExperienceSucc.
        mPresenter.uploadFileAndSubmitExperience(mRid,mEtExperienceContent.getText().toString(),pictureSelectorView.getSelectData(),accessoryView.getAccessoryList());
    }

    @Override
    public void submitExperienceSucc() {
        ToastUtil.showLogToast(this, getString(R.string.teach_str_policy_experience_submit_succ));
        // The result is set before finish so that it reaches the caller started through
        // startPolicyDetailsAty.
        setResult(RESULT_OK);
        finish();
    }

}
