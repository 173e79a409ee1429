/*
 * Shows a teacher's public profile fetched by teacher id. startTeacherInfoAty puts the id under
 * "teacherId" in a bundle handed to NewIntentUtil, and initView reads it back from the "bundle"
 * extra. queryNetWork fetches the details through CourseApiService and passes a successful,
 * non-null payload to setUpData. setUpData fills the views and keeps the unmasked phone, WeChat,
 * QQ and avatar values in fields, which onViewClicked later uses to reveal hidden contact details,
 * open the avatar viewer and dial. Dialing goes through a bottom dialog, a permission check and
 * the permission-result callback, all tied together by REQUEST_CALL_PERMISSION.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.Model.MainUser.AddressBookData;
import com.welvenia.teach.android.course.Model.MainUser.Postlist;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.Widget.Dialog.DialDialog;
import com.welvenia.teach.android.course.net.service.CourseApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherInfoAty extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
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
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_hide_qq)
    ImageView ivHideQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_contract_info)
    TextView tvContractInfo;
    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;
    @BindView(R.id.tv_show_personnel_file)
    TextView tvShowPersonnelFile;
    @BindView(R.id.tv_edu_concept)
    TextView tvEduConcept;
    @BindView(R.id.ll_edu_concept)
    LinearLayout llEduConcept;
    @BindView(R.id.tv_work_goal)
    TextView tvWorkGoal;
    @BindView(R.id.ll_work_goal)
    LinearLayout llWorkGoal;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * The same code is passed when requesting CALL_PHONE in checkReadPermission and is matched in
     * onRequestPermissionsResult, so both must keep using this constant.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    public static void startTeacherInfoAty(Context mContext, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", userId);
        NewIntentUtil.ParamtoNewActivity(mContext, TeacherInfoAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_info;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launcher must supply the "bundle" extra, as startTeacherInfoAty does; without a
        // teacherId key the request goes out with an empty id.
        String teacherId = bundle.getString("teacherId", "");
        queryNetWork(teacherId);
    }

    private void queryNetWork(String teacherId) {

        XRetrofit.create(CourseApiService.class)
                .getTeacherInfoDetail(teacherId, "-1")
                .compose(RxSchedulers.<BaseResponse<AddressBookData>>observable())
                .subscribe(new ResultObserver<BaseResponse<AddressBookData>>() {
                    @Override
                    protected void onResult(BaseResponse<AddressBookData> response) {
                        // Only status 200 with a non-null data payload updates the screen; no
                        // branch here handles any other status.
                        if (response != null && response.status == 200) {
                            AddressBookData data = response.data;
                            if (data != null) {
                                setUpData(data);
                            }

                        }
                    }
                });
    }

    /**
     * Avatar URL from setUpData, reused by the head-image click to open the viewer; it is null
     * until data arrives.
     */
    private String userimg;
    /**
     * Full, unmasked phone number; it stays empty when contact details may not be shown, and then
     * the dial dialog does nothing.
     */
    private String phone = "";

    private void setUpData(AddressBookData data) {
        String realname = data.getRealname();
        tvName.setText(realname);

        userimg = data.getUserimg();
        ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.default_avatar_bg);

        String messageType = data.getMessageType();//是否查看联系方式，1 可查看
        // Contact fields are read only when messageType is "1"; otherwise phone, wx and qq keep
        // their initial empty values and the whole contact block is hidden.
        if ("1".equals(messageType)) {
            llContactInfo.setVisibility(View.VISIBLE);
            phone = data.getPhone();
            // Only an 11-character number is masked with setStarString; any other length,
            // including empty, is shown as is, so a 7-digit number appears in full.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                String phoneTemp = StringUtils.setStarString(phone, 3, 3);
                tvPhone.setText(phoneTemp);
            } else {
                tvPhone.setText(phone);
            }
            wx = data.getWx();
            // A non-empty WeChat id is shown masked while wx keeps the raw value for the reveal
            // icon; an empty one hides the whole WeChat row. QQ below follows the same rule.
            if (!TextUtils.isEmpty(wx)) {
                tvWeixin.setVisibility(TextUtils.isEmpty(wx) ? View.GONE : View.VISIBLE);
                tvWeixin.setText(StringUtils.setStarString(wx, 1, 1));
            } else {
                llWeixin.setVisibility(View.GONE);
            }
            qq = data.getQq();
            if (!TextUtils.isEmpty(qq)) {
                tvQq.setVisibility(TextUtils.isEmpty(qq) ? View.GONE : View.VISIBLE);
                tvQq.setText(StringUtils.setStarString(qq, 1, 1));
            } else {
                llQq.setVisibility(View.GONE);

            }
        } else {
            llContactInfo.setVisibility(View.GONE);
        }
        String userts = data.getUserts();//教学理念
        // Each optional text block is hidden when its value is null or empty, and its text is set
        // either way.
        llEduConcept.setVisibility(TextUtils.isEmpty(userts) ? View.GONE : View.VISIBLE);
        tvEduConcept.setText(userts);

        String workgoals = data.getEduidea();//工作目标
        llWorkGoal.setVisibility(TextUtils.isEmpty(workgoals) ? View.GONE : View.VISIBLE);
        tvWorkGoal.setText(workgoals);

        List<Postlist> postList = data.getPostList();
        // removeAllViews drops rows left from an earlier call so they are not duplicated; when
        // StringUtils.isNotNull rejects the list, the container is hidden instead.
        if (StringUtils.isNotNull(postList)) {
            llContainer.setVisibility(View.VISIBLE);
            llContainer.removeAllViews();
            for (int i = 0; i < postList.size(); i++) {
                final Postlist postlist = postList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_left_9a9a9a_right_343434_textview, null);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                // The label picks one of four icons; any other label keeps whatever icon the row
                // layout defines.
                final String label = postlist.getLabel();
                if ("教学教研".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.teach_job_icon);
                } else if ("行政职务".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.duty_icon);
                } else if ("学生管理".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.student_manager);
                } else if ("社团管理".equals(label)) {
                    ivIcon.setImageResource(R.mipmap.club_manager);
                }

                String value = postlist.getValue();
                // getValue must not be null here. A comma-separated value is shown one part per
                // line: "A,B,C" becomes "A\nB\nC", and because String.split drops trailing empty
                // parts, "A,B," becomes "A\nB".
                if (value.contains(",")) {
                    String[] split = value.split(",");
                    if (StringUtils.isNotNull(split)) {
                        StringBuffer buffer = new StringBuffer();
                        for (int i1 = 0; i1 < split.length; i1++) {
                            if (i1 == split.length - 1) {
                                buffer.append(split[i1]);
                            } else {
                                buffer.append(split[i1] + "\n");

                            }
                        }
                        tvRight.setText(buffer);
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

        String bottomType = data.getBottomType();//底部类型，1 展示档案入口
        // Any value other than "1", including null, hides the personnel-file entry.
        tvShowPersonnelFile.setVisibility("1".equals(bottomType) ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.img_back, R.id.iv_head_img, R.id.iv_phone, R.id.iv_hide_phone, R.id.iv_hide_weixin, R.id.iv_hide_qq, R.id.ll_phone, R.id.tv_show_personnel_file})
    public void onViewClicked(View view) {
        // The fast-double-click guard runs before the switch, so a quick second tap on any bound
        // view is dropped.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_hide_phone:
                // Revealing replaces the masked text with the stored full value and hides the
                // toggle icon; nothing in this class masks the value again.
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
            case R.id.ll_phone:
                showcallPhoneDialog();
                break;
            case R.id.iv_head_img:

                // The viewer always gets a list, empty when there is no avatar URL, opened at
                // position 0 with request code 1.
                List<String> imgList = new ArrayList<>();
                if (!TextUtils.isEmpty(userimg))
                    imgList.add(userimg);
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherAty.class, 1, bundle);
                break;
            case R.id.iv_phone:
                showcallPhoneDialog();

                break;
            case R.id.tv_show_personnel_file:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",2);
                bundle1.putString("userId", "-1");

                break;
        }
    }

    //拨打电话
    public void call(String s) {
        // When the permission is missing, checkReadPermission starts an asynchronous request and
        // returns false, so no call is placed on this tap; the user has to start the call again
        // after granting.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(s));
            startActivity(intent);
        }
    }

    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // The length check comes first because a cancelled request delivers empty arrays; only
            // a denial shows the toast, and results for any other request code go to the
            // superclass.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MyApp.getInstance().ShowToast("请允许拨号权限后再试");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Raw WeChat and QQ ids from setUpData, shown when the matching hide icon is tapped; both
     * start empty.
     */
    private String wx = "";
    private String qq = "";

    public void showcallPhoneDialog() {
        new DialDialog.Builder(this)
                .setGravity(Gravity.BOTTOM)
                .setLinstener(new DialDialog.Builder.OnCallPhone() {
                    @Override
                    public void onCallPhone() {
                        // Dials the stored full number, not the masked text, and does nothing when
                        // phone is empty, as it is when messageType was not "1".
                        if (!TextUtils.isEmpty(phone)) {
                            call("tel:" + phone);
                        }
                    }
                })
                .show();

    }
}
