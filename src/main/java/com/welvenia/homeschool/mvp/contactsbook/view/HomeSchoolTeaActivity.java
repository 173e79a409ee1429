/*
 * Shows one teacher's contact-book profile. initView reads the teacherId extra, and queryNetWork
 * fetches that teacher's detail record. setUpData spreads the record over the name, the avatar,
 * the contact rows, two text sections and one inflated row per post. The hascontact value from the
 * record is the shared state: it decides masking in setUpData, what the hide icons do in
 * onViewClicked, and which dialog showcallPhoneDialog opens. From the apply dialog,
 * sendapplyContactInfo posts the request and closes the screen shortly after a reply with data.
 * From the dial dialog, call places the call once the CALL_PHONE permission is held.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.DialDialog;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressBookData;
import com.welvenia.homeschool.mvp.contactsbook.bean.GetExchangeTipBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.Postlist;
import com.welvenia.homeschool.mvp.contactsbook.view.dialog.ExchangeContactDialog;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:家校管理  成员通信录
 */

public class HomeSchoolTeaActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edu_concept)
    TextView tvEduConcept;
    @BindView(R.id.ll_edu_concept)
    LinearLayout llEduConcept;
    @BindView(R.id.tv_work_goal)
    TextView tvWorkGoal;
    @BindView(R.id.ll_work_goal)
    LinearLayout llWorkGoal;
    @BindView(R.id.tv_contract_info)
    TextView tvContractInfo;
    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_hide_phone)
    ImageView ivHidePhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.iv_hide_weixin)
    ImageView ivHideWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_hide_qq)
    ImageView ivHideQq;
    @BindView(R.id.tv_show_personnel_file)
    TextView tvShowPersonnelFile;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;

    /**
     * phone, wx and qq start empty, and they keep the full values even while the screen shows a
     * masked copy.
     */
    private String phone = "";
    private String wx = "";
    private String qq = "";
    /**
     * Set only by setUpData and null before it; a head tap sends an empty image list while this is
     * empty.
     */
    private String userimg;
    /**
     * Stays "-1" until a record arrives, and goes back to "-1" when the server sends an empty id,
     * so the apply request and the personnel-file page always get a value.
     */
    private String userid = "-1";
    /**
     * Passed to requestPermissions in checkReadPermission and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Titles and bodies for the single-button info dialogs opened by weekthressdialog and
     * sendstaydailog.
     */
    public String request_phone = "请求交换联系方式";
    public String reciprocal_account = "对方同意后才可查看";
    public String send_stay_ok = "已发送申请，待对方确认中";
    public String refused_exchange = "对方已经拒绝过交换联系方式";
    public String apply_three_week = "每周只能申请3次,暂不可申请";
    /**
     * Stays -1 until the detail arrives; showcallPhoneDialog acts only on 1 to 4, so taps before
     * then open nothing.
     */
    private int hascontact = -1;

    /**
     * initView reads the id back either from the top-level extras or from a nested "bundle" extra,
     * so both shapes NewIntentUtil may produce are handled.
     */
    public static void startTeacherInfoAty(Context context, String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
        NewIntentUtil.ParamtoNewActivity(context, HomeSchoolTeaActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_school_tea;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The nested "bundle" extra is used when there are no extras at all or when that key is
        // present; a missing teacherId becomes "" and is still queried.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        String teacherId = bundle.getString("teacherId", "");
        queryNetWork(teacherId);
    }

    private void queryNetWork(String teacherId) {
        // The second argument is always "-1" here; the reply reaches setUpData only through the
        // status check below.
        XRetrofit.create(MyApiService.class)
                .getTeacherInfoDetail(teacherId, "-1")
                .compose(RxSchedulers.<BaseResponse<AddressBookData>>observable())
                .subscribe(new ResultObserver<BaseResponse<AddressBookData>>() {
                    @Override
                    protected void onResult(BaseResponse<AddressBookData> result) {
                        // Only status 200 with a non-null body fills the screen; any other reply
                        // leaves the layout as inflated.
                        if (result != null && result.status == 200) {
                            AddressBookData data = result.data;

                            if (data != null) {
                                setUpData(data);
                            }
                        }
                    }
                });
    }

    /**
     * Fills every section from one server record. Contact fields show only when messageType is
     * "1", and they are masked while hascontact is 1, 3 or 4.
     */
    private void setUpData(AddressBookData data) {
        userid = data.getUserid();
        if (TextUtils.isEmpty(userid)) {
            userid = "-1";
        }
        String realname = data.getRealname();
        tvName.setText(realname);
        userimg = data.getUserimg();
        // Stored before the contact fields are filled, because their masking reads it.
        hascontact =  data.getHascontact();
        ImageLoadUtils.load(HomeSchoolTeaActivity.this, ivHeadImg, userimg, R.mipmap.default_avatar_bg);

        String messageType = data.getMessageType();
        boolean flag = "1".equals(messageType);
        if(flag){
            llContactInfo.setVisibility(View.VISIBLE);
            phone = data.getPhone();
            // A phone of any length other than 11 leaves tvPhone with its layout text and
            // ivHidePhone visible; only the raw number kept in phone is used for dialing.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                // States 1, 3 and 4 show setStarString(phone, 3, 3) and keep the hide icon; any
                // other state shows the number and removes the icon.
                if(hascontact == 1 ||  hascontact == 3 || hascontact == 4){
                    String str = StringUtils.setStarString(phone, 3, 3);
                    tvPhone.setText(str);
                }else{
                    tvPhone.setText(phone);
                    ivHidePhone.setVisibility(View.GONE);
                }
            }
            wx = data.getWx();

            if (!TextUtils.isEmpty(wx)) {
                if(hascontact == 1 ||  hascontact == 3 || hascontact == 4){
                    tvWeixin.setVisibility(TextUtils.isEmpty(wx) ? View.GONE : View.VISIBLE);
                    tvWeixin.setText(StringUtils.setStarString(wx, 1, 1));
                }else{
                    tvWeixin.setText(wx);
                    ivHideWeixin.setVisibility(View.GONE);
                }
            } else {
                // Unlike the phone row, the whole WeChat row disappears when there is no WeChat
                // id.
                llWeixin.setVisibility(View.GONE);
            }
            qq = data.getQq();
            // QQ is always masked, whatever hascontact holds; only the hide icon reveals it, once
            // hascontact is 2.
            if (!TextUtils.isEmpty(qq)) {
                tvQq.setVisibility(TextUtils.isEmpty(qq) ? View.GONE : View.VISIBLE);
                tvQq.setText(StringUtils.setStarString(qq, 1, 1));
            } else {
                llQq.setVisibility(View.GONE);
            }
        }else{
            llContactInfo.setVisibility(View.GONE);
        }
        String userts = data.getUserts();
        // Each text section is hidden when its value is empty; the text is set either way.
        llEduConcept.setVisibility(TextUtils.isEmpty(userts) ? View.GONE : View.VISIBLE);
        tvEduConcept.setText(userts);
        String eduidea = data.getEduidea();
        llWorkGoal.setVisibility(TextUtils.isEmpty(eduidea) ? View.GONE : View.VISIBLE);
        tvWorkGoal.setText(eduidea);

        List<Postlist> list = data.getPostList();
        if (StringUtils.isNotNull(list)) {
            llContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated setUpData from stacking duplicate post rows.
            llContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                Postlist bean = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_left_9a9a9a_right_343434_textview, null);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);

                String label = bean.getLabel();
                // Only these four labels change the icon; any other label keeps whatever icon the
                // item layout declares.
                if ("教学教研".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.teach_job_icon);
                } else if ("行政职务".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.duty_icon);
                } else if ("学生管理".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.student_manager);
                } else if ("社团管理".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.club_manager);
                }
                String value = bean.getValue();

                // A comma-separated value becomes one line per part. "A,B,C" shows as "A\nB\nC",
                // and "A,B," shows as two lines, because String.split drops trailing empty
                // strings.
                if (value.contains(",")) {
                    String[] split = value.split(",");
                    if (StringUtils.isNotNull(split)) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int j = 0; j < split.length; j++) {
                            if (j == split.length - 1) {
                                stringBuffer.append(split[j]);

                            } else {
                                stringBuffer.append(split[j]+"\n");
                            }
                        }
                        tvRight.setText(stringBuffer);
                    }
                } else {
                    tvRight.setText(value);
                }
                tvLeft.setText(label);
                llContainer.addView(view);
            }
        } else {
            llContainer.setVisibility(View.GONE);
        }

        String bottomType = data.getBottomType();
        // The personnel-file link shows only when bottomType is exactly "1".
        tvShowPersonnelFile.setVisibility("1".equals(bottomType) ? View.VISIBLE : View.GONE);



    }

    @OnClick({R.id.img_back, R.id.iv_head_img, R.id.iv_phone, R.id.iv_hide_phone, R.id.iv_hide_weixin, R.id.iv_hide_qq, R.id.ll_phone, R.id.tv_show_personnel_file, R.id.ll_weixin})
    public void onViewClicked(View view) {
        // Drops a tap that ViewUtil counts as a rapid repeat, before any branch runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.iv_hide_phone && hascontact == 2) {
            tvPhone.setText(phone);
            ivHidePhone.setVisibility(View.GONE);
        } else if (id == R.id.iv_hide_weixin && hascontact == 2) {
            tvWeixin.setText(wx);
            ivHideWeixin.setVisibility(View.GONE);
        } else if (id == R.id.iv_hide_qq && hascontact == 2) {
            tvQq.setText(qq);
            ivHideQq.setVisibility(View.GONE);
        } else if (id == R.id.ll_phone) {
            showcallPhoneDialog();
        } else if (id == R.id.iv_head_img) {
            List<String> datas = new ArrayList<>();

            // The viewer opens at position 0 with the avatar URL, or with an empty list when there
            // is no avatar.
            if (!TextUtils.isEmpty(userimg)) {
                datas.add(userimg);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", 0);
            // The cast holds because datas was created as an ArrayList.
            bundle.putStringArrayList("imgList", (ArrayList<String>) datas);
            NewIntentUtil.haveResultNewActivityDown(HomeSchoolTeaActivity.this, AlbmWatcherAty.class, 1, bundle);
        } else if (id == R.id.iv_phone) {
            showcallPhoneDialog();
        } else if (id == R.id.tv_show_personnel_file) {
            Bundle bundle = new Bundle();
            // Opens the web page with type 2 and the teacher's userid, which may be "-1".
            bundle.putInt("type", 2);
            bundle.putString("userId", userid);
            NewIntentUtil.haveResultNewActivity(HomeSchoolTeaActivity.this, EduWebViewAty.class, 1, bundle);
        }else if(id == R.id.ll_weixin){
            showcallPhoneDialog();
        }
    }

    /**
     * Expects a full URI such as "tel:" plus the number, as oncallphone builds it. Without the
     * permission it only asks for it and returns, and onRequestPermissionsResult does not place
     * the call, so the user dials again after granting.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(phone)));
        }
    }

    /**
     * Returns true only when the permission is already held. Otherwise it starts the asynchronous
     * request and returns false at once, without waiting for the user's answer.
     */
    public boolean checkReadPermission(String permissionStr, int permissionCode) {
        boolean isGranted = true;
        if (ContextCompat.checkSelfPermission(this, permissionStr) != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(this,
                    new String[]{permissionStr},
                    permissionCode);
            isGranted = false;
        }
        return isGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CALL_PERMISSION:
                // Shows a toast only when the call permission is refused; other request codes go
                // to the superclass.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    /**
     * States 2, 3, 4 and 1 map to dialing, a pending-request notice, a weekly-limit notice and the
     * apply dialog; any other value does nothing.
     */
    public void showcallPhoneDialog() {
        if (hascontact == 2) {//不需要申请-可以直接拨打电话
            oncallphone();
        } else if (hascontact == 3) {//互相发送了请求-等对方确认中
            sendstaydailog();
        } else if (hascontact == 4) {//本周已申请3次，不用申请了
            weekthressdialog();
        } else if (hascontact == 1) {//直接申请

            applyinfodialog();
        }
    }
    private void weekthressdialog() {

        // The dialog is captured by the button callback, so its only button just closes it.
        TextDialog dialog = new TextDialog(this);
        dialog.initSingleTitleTextAndButton(refused_exchange, apply_three_week, "我知道了", new ClickCallBack() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    private void sendstaydailog() {
        TextDialog dialog = new TextDialog(this);
        dialog.initSingleTitleTextAndButton(request_phone, send_stay_ok, "我知道了", new ClickCallBack() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    private void applyinfodialog() {
        // Confirm passes the typed reason and the dialog itself to sendapplyContactInfo, which
        // closes the dialog later; cancel only closes it.
        new ExchangeContactDialog.Builder(this)
                .setEditCount(this, 800)
                .setHintedit("申请原因，非必填")
                .setListener(new ExchangeContactDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog, String name) {
                        sendapplyContactInfo(name, dialog);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public void sendapplyContactInfo(String name, BaseDialog dialog) {
        // Sends the teacher's userid, "0", the reason and 1. A reply whose hascontact is 4 shows
        // the server's message, and any other shows a fixed "applied" toast. Either way the dialog
        // closes and the activity finishes 500 ms later.
        XRetrofit.create(MyApiService.class)
                .getExchaneContactSave(userid, "0",name,1)
                .compose(RxSchedulers.<BaseResponse<GetExchangeTipBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<GetExchangeTipBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GetExchangeTipBean> result) {
                        // A reply without a body leaves the dialog open.
                        GetExchangeTipBean bean = result.data;
                        if (bean == null) {
                            return;
                        }
                        if(bean.getHascontact() ==4 ){

                            ToastUtil.showLogToast(HomeSchoolTeaActivity.this, bean.getMsg());
                        }else{

                            ToastUtil.showLogToast(HomeSchoolTeaActivity.this, "已申请，待对方同意");
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only the superclass handles errors here, so the apply dialog stays open
                        // for another try.
                        super.onError(e);
                    }
                });


    }
    public void oncallphone() {
        // Uses the phone field, which always holds the full number even while the screen shows a
        // masked copy. Nothing is dialed when it is empty.
        new DialDialog.Builder(this)
                // 设置对话框显示位置
                .setGravity(Gravity.BOTTOM)
                .setLinstener(new DialDialog.Builder.OnCallPhone() {

                    @Override
                    public void onCallPhone() {
                        if (!TextUtils.isEmpty(phone)) {
                            call("tel:" + phone);
                        }
                    }
                })
                .show();
    }
}
