/*
 * Shows one staff member's profile screen: it reads a teacher id from the launching intent,
 * fetches the details over the network and fills in the name, avatar, contact block, text sections
 * and a list of post rows. Contact values are kept in fields so that tapping an eye icon can swap
 * the masked text for the full value, and the call dialog can dial the stored phone number.
 * Placing a call goes through a runtime CALL_PHONE check. If permission is not yet granted, the
 * request is made and the call is dropped, so the user must tap again after granting it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AddressBookData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Postlist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.DialDialog;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/teachManage/MainUser/TeacherInfoAty", name = "教职工个人信息")
public class TeacherInfoAty extends BaseActivity {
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
     * The phone, wx and qq fields start empty and are filled only when the contact block is shown,
     * so the call dialog does nothing for a profile whose contacts are hidden.
     */
    private String phone="";
    private String wx="";
    private String qq="";
    private String userimg;
    private String userid="-1";

    /**
     * Puts the id under "teacherId", the key initView reads first.
     */
    public static void startTeacherInfoAty(Context context, String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
        NewIntentUtil.ParamtoNewActivity(context, TeacherInfoAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_teacher_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The id may arrive either directly in the extras or nested in a "bundle" extra, and both
        // shapes are checked before reading "teacherId", which defaults to "" when absent.
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        String teacherid = extras.getString("teacherId", "");
        queryNetWork(teacherid);
    }


    /**
     * The screen is filled in only when the response has status 200 and non-null data; any other
     * result leaves the views as the layout defines them.
     */
    private void queryNetWork(String teacherId) {
        XRetrofit.create(TeachApiService.class)
                .getTeacherInfoDetail(teacherId,"-1")
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AddressBookData>>() {
                    @Override
                    protected void onResult(BaseResponse<AddressBookData> baseResponse) {
                        if (baseResponse != null && baseResponse.status == 200) {
                            AddressBookData data = baseResponse.data;
                            if (data != null) {
                                setUpData(data);
                            }
                        }
                    }
                });
    }
    /**
     * Each section's visibility follows whether its data is present, so an empty field hides its
     * whole row instead of showing a blank label.
     */
    private void setUpData(AddressBookData data) {
        userid=data.getUserid();// 没有获取到用户id时用-1，避免跳转个人档案页面时传null
        if(TextUtils.isEmpty(userid)){
            userid="-1";
        }
        String realname = data.getRealname();
        tvName.setText(realname);
        userimg = data.getUserimg();
        ImageLoadUtils.load(this,ivHeadImg,userimg,R.mipmap.default_avatar_bg);

        String messageType = data.getMessageType();//联系信息查看权限,用来控制显示联系信息
        // Any messageType other than "1", including null, hides the whole contact block and leaves
        // phone, wx and qq at their previous values.
        if("1".equals(messageType)){
            llContactInfo.setVisibility(View.VISIBLE);// 包括快捷查看联系人信息 手机，微信，QQ
            phone = data.getPhone();
            // Only a phone of exactly 11 characters is masked; for example a 10-character number
            // or an empty one is shown as it is.
            if(TextUtils.isEmpty(phone) || phone.length()!=11){
                tvPhone.setText(phone);
            }else {
                String starPhone= StringUtils.setStarString(phone, 3, 3);
                tvPhone.setText(starPhone);
            }
            wx = data.getWx();
            if(TextUtils.isEmpty(wx)){
                llWeixin.setVisibility(View.GONE);
            }else {
                tvWeixin.setVisibility(TextUtils.isEmpty(wx)?View.GONE:View.VISIBLE);
                // WeChat and QQ are masked with 1 and 1 instead of the phone's 3 and 3; the full
                // value stays in wx or qq for the reveal icon.
                String starWx= StringUtils.setStarString(wx, 1, 1);
                tvWeixin.setText(starWx);
            }
            qq = data.getQq();
            if(TextUtils.isEmpty(qq)){
                llQq.setVisibility(View.GONE);
            }else {
                tvQq.setVisibility(TextUtils.isEmpty(qq)?View.GONE:View.VISIBLE);
                String starQQ= StringUtils.setStarString(qq, 1, 1);
                tvQq.setText(starQQ);
            }
        }else {
            llContactInfo.setVisibility(View.GONE);
        }


        String userts = data.getUserts();//教育理念
        llEduConcept.setVisibility(TextUtils.isEmpty(userts)?View.GONE:View.VISIBLE);
        tvEduConcept.setText(userts);

        String eduidea = data.getEduidea();//工作目标
        llWorkGoal.setVisibility(TextUtils.isEmpty(eduidea)?View.GONE:View.VISIBLE);
        tvWorkGoal.setText(eduidea);

        List<Postlist> postList = data.getPostList();// 这里有可能是多个角色
        if(StringUtils.isNotNull(postList)){
            llContainer.setVisibility(View.VISIBLE);
            // Clearing old rows first keeps a repeated call from stacking duplicate post rows.
            llContainer.removeAllViews();
            for (int i = 0; i <postList.size(); i++) {
                Postlist postlist = postList.get(i);
                // Inflating with a null parent means the row's root layout parameters are not
                // applied by the container.
                View view = LayoutInflater.from(this).inflate(R.layout.item_left_9a9a9a_right_343434_textview, null);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                ImageView  iv_icon = view.findViewById(R.id.iv_icon);
                String label = postlist.getLabel();
                // Labels other than these four get no icon set, so the row keeps whatever the item
                // layout shows by default.
                if("教学教研".equals(label)){
                    iv_icon.setImageResource(R.mipmap.teach_job_icon);
                }else if("行政职务".equals(label)){
                    iv_icon.setImageResource(R.mipmap.duty_icon);
                }else if("学生管理".equals(label)){
                    iv_icon.setImageResource(R.mipmap.student_manager);
                }else if("社团管理".equals(label)){
                    iv_icon.setImageResource(R.mipmap.club_manager);
                }
                String value = postlist.getValue();
                // A comma-separated value becomes one entry per line; for example "A,B,C" yields
                // "A\nB\nC", with no newline after the last part. Trailing empty parts are dropped
                // by split, so "A,B," shows as "A\nB".
                if(value.contains(",")){
                    String[] split = value.split(",");
                    if(StringUtils.isNotNull(split)){
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int j = 0; j < split.length; j++) {
                            if(j==split.length-1){
                                stringBuffer.append(split[j]);
                            }else {
                                stringBuffer.append(split[j]+"\n");
                            }
                        }
                        tv_right.setText(stringBuffer);
                    }
                }else {
                    tv_right.setText(value);
                }
                tv_left.setText(label);
                llContainer.addView(view);
            }
        }else {
            llContainer.setVisibility(View.GONE);
        }

        String bottomType = data.getBottomType();//底部按钮 1 显示个人档案
        // Only bottomType "1" shows the personnel-file button; any other value, null included,
        // hides it.
        tvShowPersonnelFile.setVisibility("1".equals(bottomType)?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.img_back, R.id.iv_head_img, R.id.iv_phone, R.id.iv_hide_phone,R.id.iv_hide_weixin,R.id.iv_hide_qq,R.id.ll_phone, R.id.tv_show_personnel_file})
    public void onViewClicked(View view) {
        // Repeated taps that ViewUtil reports as too fast are ignored, on top of the per-view
        // debouncing done when the listeners are attached.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Each reveal icon replaces the masked text with the stored full value and hides
            // itself; none of these cases masks the value again.
            case R.id.iv_hide_phone:
                tvPhone.setText(phone);
                ivHidePhone.setVisibility(View.GONE);
                break;
            case R.id.iv_hide_weixin:
                tvWeixin.setText(wx);
                ivHideWeixin.setVisibility(View.GONE);
                break;
            case R.id.iv_hide_qq:
                tvQq.setText(qq);
                ivHideQq.setVisibility(View.GONE);
                break;
            // The row and its icon both open the same call dialog.
            case R.id.ll_phone:
            case R.id.iv_phone:
                showcallPhoneDialog();
                break;
            case R.id.iv_head_img:// 点击查看图片的大图
                // When there is no avatar URL, the viewer is still opened, with an empty list and
                // position 0.
                List<String> imgList = new ArrayList<>();
                if(!TextUtils.isEmpty(userimg)){
                    imgList.add(userimg);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                NewIntentUtil.haveResultNewActivityDown(TeacherInfoAty.this, AlbmWatcherAty.class, 1, bundle);
                break;
            case R.id.tv_show_personnel_file://查看个人档案,跳转到嵌套h5的界面
                bundle = new Bundle();
                // Passes userid, which setUpData forces to "-1" when empty, so the web page never
                // gets a null id.
                bundle.putInt("type", 2);
                bundle.putString("userId",userid);
                NewIntentUtil.haveResultNewActivity(TeacherInfoAty.this, EduWebViewAty.class, 1, bundle);
                break;
        }
    }

    /**
     * 直接拨打电话
     */
    public void call(String telUri) {
        // The call is placed only when permission is already granted; otherwise the request goes
        // out and this tap does nothing further.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(telUri));
            startActivity(intent);
        }
    }
    /**
     * The request code routes the permission result back to the CALL_PHONE case in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Returns true only if the permission is already held. When it is not, the system request is
     * started and false is returned at once, without waiting for the user's answer.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean result = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            result = false;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // A grant is not followed by a call, so the user has to tap call again; a denial
                // only shows a toast. The length check avoids reading grantResults when the
                // request was interrupted and came back empty.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The dialog dials the unmasked phone field, not the masked text on screen, and does nothing
     * when phone is empty.
     */
    public void showcallPhoneDialog() {
        new DialDialog.Builder(this).setGravity(Gravity.BOTTOM).setLinstener(new DialDialog.Builder.OnCallPhone() {
            @Override
            public void onCallPhone() {// 拨打电话
                if(!TextUtils.isEmpty(phone)){
                    call("tel:" + phone);
                }
            }
        }).show();
    }

}
