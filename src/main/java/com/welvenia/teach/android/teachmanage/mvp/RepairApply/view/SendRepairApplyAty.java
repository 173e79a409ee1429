/*
 * Collects a repair request and submits it through the presenter; the request holds reporter,
 * phone, location, item, description, a damage cause and up to nine pictures. The reporter's role
 * comes as JSON in the intent or through getRepairRole, which prefills name and phone; submitData
 * needs that role later. Submitting validates the text fields and shows a confirmation dialog. On
 * confirm the pictures are uploaded, and submitPic, given the uploaded files, calls submitData.
 * submitInfoSuccess closes the screen with RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.ISendRepairApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.DamageAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.DamageBean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.dialog.RepairDetailDialog;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter.SendRepairApplyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * [功    能]  发布报修申请
 */
@Route(path = "/teachManage/RepairApply/SendRepairApplyAty" , name = "发布报修申请")
public class SendRepairApplyAty extends BaseActivity <ISendRepairApplyContract.Presenter>
        implements ISendRepairApplyContract.View {

    @BindView(R2.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R2.id.key_et_man)
    KeyEditTextView keyEtMan;
    @BindView(R2.id.key_et_phone)
    KeyEditTextView keyEtPhone;
    @BindView(R2.id.key_et_address)
    KeyEditTextView keyEtAddress;
    @BindView(R2.id.key_et_goods)
    KeyEditTextView keyEtGoods;
    @BindView(R2.id.key_reason)
    KeyEditTextView keyReason;
    @BindView(R2.id.gv_severity)
    ScrolGridView gvSeverity;
    @BindView(R2.id.picView)
    PicView picView;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;

    private DamageAdp damageAdp;
    /**
     * Fixed labels for the damage-cause grid; initDamageAdp turns each into a DamageBean whose id
     * is its index plus one, giving "1" to "3".
     */
    private List<String> severityList = Arrays.asList(new String[]{"人为损坏", "故障/自损", "其他原因"});
    private List<DamageBean> damageList = new ArrayList<>();
    /**
     * -1 means no cause has been picked; otherwise it holds the tapped grid index.
     */
    private int damagePosition = -1;
    /**
     * Kept so onActivityResult can show the same confirmation dialog again.
     */
    private RepairDetailDialog.Builder dialog;
    /**
     * submitData reads isStudent, userid and either classid or postid from this role.
     */
    private RepairRole role;

    @Override
    protected ISendRepairApplyContract.Presenter setPresenter() {
        return new SendRepairApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_repair_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bb = getIntent().getExtras();
        // Reads from the extras directly, unless there are none or they hold a nested bundle under
        // "bundle"; in those cases the nested bundle is used.
        if (bb == null || bb.containsKey("bundle")) {
            bb = getIntent().getBundleExtra("bundle");
        }
        // The role JSON sits under the key "date"; a missing bundle or key leaves role null.
        String values = bb == null ? null : bb.getString("date");
        if (!TextUtils.isEmpty(values)) {
            Type type = new TypeToken<RepairRole>() {}.getType();
            role = GsonUtil.getInstance().getGson().fromJson(values, type);
        }

        // A role from the intent fills the form at once; without one, the role is requested.
        if (role != null) {
            getRepairRole(role);
        } else {
            initNetData();
        }

        initTitle();
        initDamageAdp();
        initPicView();
        // Requests the role again whatever the branch above did; a non-null reply through
        // getRepairRole replaces role and the prefilled name and phone.
        initNetData();
    }

    private void initNetData() {
        mPresenter.reqRepairRole();
    }

    private void initTitle() {
        //全屏
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_bxsq_main_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_repair_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_repair_sub_title));
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                RepairApplyHistoryAty.startAty(SendRepairApplyAty.this, 1);
            }
        });
    }

    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        // Picture style 1 with an empty left label, and at most nine pictures.
        picView.setMaxSelectPicLengh(9);
    }

    private void initDamageAdp() {
        damageAdp = new DamageAdp(this);
        for (int i = 0; i < severityList.size(); i++) {
            DamageBean bean = new DamageBean();
            bean.setId(""+(i+1));
            bean.setReason(severityList.get(i));
            damageList.add(bean);
        }
        gvSeverity.setAdapter(damageAdp);
        damageAdp.setData(damageList);
        gvSeverity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the index and gives it to the adapter as its single selected position
                // before redrawing.
                damagePosition = position;
                damageAdp.setSelPosition(position);
                damageAdp.notifyDataSetChanged();
            }
        });
    }

    /**
     * Bound to both the submit button and the reporter field. Both hide the keyboard, but only the
     * submit button goes on to validation and the dialog.
     */
    @OnClick({R2.id.tvSubmit, R2.id.key_et_man})
    public void onClick(View view) {
        // A second tap in quick succession is dropped before any other work.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(getActivity(), tvSubmit);
        if (view.getId() == R.id.tvSubmit && checkForm()) {
            // The dialog's summary rows follow the form order: reporter, phone, location, item,
            // description.
            List<SpstBean> spstList = new ArrayList<>();
            spstList.add(new SpstBean("报修人员:", keyEtMan.getRightValue()));
            spstList.add(new SpstBean("联系方式:", keyEtPhone.getRightValue()));
            spstList.add(new SpstBean("报修位置:", keyEtAddress.getRightValue()));
            spstList.add(new SpstBean("报修物品:", keyEtGoods.getRightValue()));
            spstList.add(new SpstBean("报修说明:", keyReason.getRightValue()));
            dialog = new RepairDetailDialog.Builder(this);
            dialog.setSpst(spstList);
            dialog.setPicList(picView.getPicList());
            dialog.show();
            dialog.setOnDialogCallBackListner(new RepairDetailDialog.Builder.OnDialogCallBackListner() {
                @Override
                public void onConfirm() {
                    try {
                        // Runs on the UI thread because it shows the loading view and reads the
                        // picture view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading("");
                                List<String> picList = picView.getPicList();
                                ArrayList<Filebean> fileList = new ArrayList<>();
                                // Passes the selected paths with an empty file list; the uploaded
                                // files come back through submitPic.
                                mPresenter.submitPic(picList, fileList, SendRepairApplyAty.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Checks the five text fields in form order and stops at the first empty one with that field's
     * message, so only one toast shows per attempt. The damage cause and the pictures are not
     * checked.
     */
    private boolean checkForm() {

        if (TextUtils.isEmpty(keyEtMan.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_repair_man_err));
            return false;
        }
        if (TextUtils.isEmpty(keyEtPhone.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(keyEtAddress.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input) + getString(R.string.teach_str_repair_address));
            return false;
        }
        if (TextUtils.isEmpty(keyEtGoods.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_repair_goods_hint));
            return false;
        }
        if (TextUtils.isEmpty(keyReason.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input) + getString(R.string.teach_str_repair_reason));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results go to the picture view, so its list, later read by the dialog and the
        // upload, includes the new pictures.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 10086 shows again the confirmation dialog built by the last submit tap, if
        // one exists.
        if (requestCode == 10086) {
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    private void submitData(List<Filebean> fileList) {
        SubRepair sub = new SubRepair();
        // Images are attached only when isListNull reports the uploaded list as not null or empty.
        if (!ToolsUtil.isListNull(fileList)) {
            sub.setImgs(fileList);
        }
        // Students are sent as type 1 with their class id, and other roles as type 2 with their
        // post id. role must be set by now, or these calls throw NullPointerException.
        sub.setType(role.isStudent() ? 1 : 2);
        sub.setUserid(role.getUserid());
        // The phone sent is the edited phone field. The edited name field is
        // not sent.
        sub.setPhone(keyEtPhone.getRightValue());
        sub.setLocation(keyEtAddress.getRightValue());
        sub.setItem(keyEtGoods.getRightValue());
        sub.setRemark(keyReason.getRightValue());
        if (role.isStudent()) {
            sub.setClassid(role.getClassid());
        } else {
            sub.setPostid(role.getPostid());
        }
        mPresenter.submitData(sub);
    }

    @Override
    public void getRepairRole(RepairRole role) {
        // A null role is ignored, which keeps any earlier role and field values.
        if (role != null) {
            this.role = role;
            keyEtMan.setRightValue(role.getName());
            keyEtPhone.setRightValue(role.getPhone());
        }
    }

    @Override
    public void submitPic(List<Filebean> fns) {
        // Posted to the UI thread since submitData reads the form views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(fns);
            }
        });
    }

    @Override
    public void uploadPicFail() {
        // Only a toast is shown; the form stays as it was.
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void submitInfoSuccess(BaseResponse dto) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_repair_sub_success));
                // RESULT_OK is set before finishing so the calling screen sees a successful
                // submit.
                setResult(RESULT_OK);
                GoBack();
                hideLoading();
            }
        });
    }

    @Override
    public void submitError(String msg) {
        hideLoading();
        MyApp.getInstance().ShowToast(msg);
    }

    private void GoBack() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without setting RESULT_OK, unlike a successful submit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
