/*
 * Shows one parent's profile (name, role text, avatar and a list of contact entries) and lets the
 * viewer call the parent or ask to exchange contact details. initView reads sid and fid, sets up
 * the title bar and list, then requestData asks the presenter for the profile. The presenter
 * answers through setParentInfo, which also stores the hascontact status. That status decides
 * whether tapping an entry dials, opens the exchange request dialog or shows a tip. After a
 * request, showApplyMsg reloads the profile so the status is refreshed.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IParentInfoContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.ParentInfoAdp;
import com.welvenia.homeschool.mvp.contactsbook.bean.GetExchangeTipBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ParentInfoBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ParentInfoPresenter;
import com.welvenia.homeschool.mvp.contactsbook.view.dialog.ExchangeContactDialog;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ParentInfoAty extends BaseActivity<IParentInfoContract.Presenter> implements IParentInfoContract.View{


    @BindView(R.id.iv_img)
    RImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roles)
    TextView tvRoles;
    @BindView(R.id.btn_delete_people)
    Button btnDeletePeople;
    @BindView(R.id.ll_delete_people)
    LinearLayout llDeletePeople;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;


    private ParentInfoAdp adapter;

    private String sid;
    private String fid;

    /**
     * Contact status from the last loaded profile; while it is still empty, no tap dials or opens
     * a dialog.
     */
    private String hascontact = "";
    /**
     * Request code passed to requestPermissions when CALL_PHONE is not yet granted.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_parent_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both ids are read from the Bundle extra named "bundle", not from top-level intent
        // extras.
        sid = getIntent().getBundleExtra("bundle").getString("sid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        initTitle();
        initAdapter();
        requestData();
    }

    @Override
    protected IParentInfoContract.Presenter setPresenter() {
        return new ParentInfoPresenter();
    }


    private void initAdapter() {
        adapter = new ParentInfoAdp(R.layout.item_parent_info,null);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry's sp label selects the action. With status 2 only a phone-number entry
                // dials, using "tel:" plus its st value. Under any other status, phone or WeChat
                // entries go to clickListItem, and other labels ignore the tap.
                ChildsBean bean = (ChildsBean) adapter.getData().get(position);
                String sp = bean.getSp();

                if (hascontact.equals("2")){  //直接发起通话,
                    if (sp.equals("手机号码")){
                        call("tel:" + bean.getSt());
                    }
                }else {  //要去交换联系方式吧,
                    if (sp.equals("手机号码") || sp.equals("微信号")){
                        clickListItem();
                    }
                }

            }
        });
    }

    /**
     * Status 1 opens the request dialog, 3 and 4 only show a tip, and any other value does
     * nothing.
     */
    public void clickListItem(){
        if (hascontact.equals("1")){  //发起申请
            applyPhoneNum();
        }else if (hascontact.equals("3")){  //已发起申请
            showTipDialog("请求交换联系方式","已发送申请，待对方确认中");
        }else if (hascontact.equals("4")){  //对方已经拒绝过您的申请
            showTipDialog("对方已经拒绝过交换联系方式","每周只能申请3次，暂不可申请");
        }
    }

    // 展示申请交换联系方式的dialog
    private void applyPhoneNum(){

        new ExchangeContactDialog.Builder(this)
                .setEditCount(this,200)
                .setListener(new ExchangeContactDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String name) {
                        // Sends fid, sid and the text entered in the dialog; this callback does
                        // not dismiss the dialog, and the outcome arrives later through
                        // showApplyMsg.
                        mPresenter.applyContactInfo(fid,sid,name);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();

    }


    /**
     * An empty sid selects the school-family lookup by fid alone; any other sid, null included,
     * loads the parent by sid and fid.
     */
    private void requestData(){
        if("".equals(sid)){
            mPresenter.getSchoolFamilyInfo(fid);
        }else {
            mPresenter.getParentInfo(sid,fid);
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("家长资料");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }


    public void showTipDialog(String strTitle,String strContent){

        TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(strTitle, strContent, "我知道了", new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
            }
        });
        textDialog.show();

    }

    /** 使用intent调用系统拨号功能 */
    public void call(String uri) {
        // Dials only if CALL_PHONE is already granted at the moment of the tap; otherwise
        // checkReadPermission starts the permission request and nothing is dialed.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            //用intent启动拨打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(uri)));
        }
    }


    /**
     * Returns true when the permission is held. When it is not, it returns false and asks the
     * system with requestCode, so any grant arrives asynchronously rather than through this return
     * value.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        //判断当前Activity是否已经获得了该权限
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
        }
        return flag;
    }




    @Override
    public void setParentInfo(ParentInfoBean parentInfoBean) {
        tvName.setText(parentInfoBean.getName());
        tvRoles.setText(parentInfoBean.getDescrip());
        hascontact = parentInfoBean.getHascontact();
        ImageLoadUtils.load(this, ivImg,parentInfoBean.getImg());
        List<ChildsBean> listRecord = parentInfoBean.getChilds();
        // When the child list fails this check, the adapter keeps the entries it showed before.
        if(StringUtils.isNotNull(listRecord)){
            adapter.setNewData(listRecord);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showApplyMsg(String msg, GetExchangeTipBean bean) {
        MyApplication.getInstance().ShowToast(msg);
        // Refetching the profile brings in the updated hascontact, so the next tap acts on the
        // status after the request.
        requestData();
    }
}
