/*
 * Shows one teacher's personal function-check record. initView reads cid, rid and an optional tid
 * from the launching intent, and requestData posts them to the detail endpoint; initData then
 * fills every section from the parsed TeacherFunctionCheckBean. A scroll listener fades the title
 * bar in and shrinks the two header texts as the page scrolls. When the server's button code is
 * "1", tapping the apply bar opens the shared ComonChatInputDialog, and onSendMsgClick posts the
 * typed reason with the same cid and rid. The share actions stitch snapshots of several views into
 * one long image on external storage and hand its path to WeChat or QQ sharing.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.FeedbacksBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.TeacherFunctionCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.IndicatorExplainActivity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so callers open it by path and pass cid, rid and tid in
 * the extras, either directly or nested under a "bundle" key.
 */
@Route(name = "教师职能检查登记-个人", path = "/teachManage/CheckResult/TeacherPersonFunctionalCheckResultAty")
public class TeacherPersonFunctionalCheckResultAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.rv_register)
    RecyclerView rvRegister;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.rv_feedback_pic)
    RecyclerView rvHandle;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.ll_deduct)
    LinearLayout llDeduct;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;

    /**
     * cid and rid go out on both the detail request and the appeal; tid is only added to the
     * detail request, and only when non-empty.
     */
    private String cid;
    private String rid;
    private String tid;
    /**
     * Null until initData parses a response, which is why the apply click checks it before opening
     * the appeal dialog.
     */
    private TeacherFunctionCheckBean.DataBean checkBean;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_person_function_check_result_new;
    }

    @Override
    public void initView() {

        Bundle extras = getIntent().getExtras();
        // With no top-level extras, or with a nested "bundle" entry present, the ids are read from
        // that nested bundle instead.
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        cid = extras.getString("cid");
        rid = extras.getString("rid");
        tid = extras.getString("tid");

        // Created once and reused for every appeal; this activity is its send listener, so the
        // text typed there arrives in onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        transformationTitle();
        initAdapter();
    }

    private void transformationTitle() {
        // The compact title starts invisible and only fades in as the page scrolls toward the
        // threshold.
        tvTitle.setAlpha(0);
        // The threshold is the dp40 dimension converted to pixels, so every comparison with the
        // scroll offset t is in pixels.
        final float title_height = getResources().getDimension(R.dimen.dp40);
        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int l, int t, boolean isDeceleratring) {
                // Within the threshold the bar gets its dark colour, and TitleAlphaChange then
                // sets how opaque it is in proportion to t.
                if (!isDeceleratring && t <= title_height) {
                    llTitle.setBackgroundColor(ContextCompat.getColor(TeacherPersonFunctionalCheckResultAty.this, R.color.color_030d26));
                    TitleAlphaChange(t, title_height);
                    HeaderTranslate(t);
                } else if (!isDeceleratring && t > title_height) {
                    TitleAlphaChange(1, 1);
                    // The header shift is clamped to the threshold, so scrolling further does not
                    // keep moving the texts.
                    HeaderTranslate((int) title_height);
                } else if (isDeceleratring && t > title_height) {
                    //什么都不用做
                } else if (isDeceleratring && t <= title_height){
                    // While decelerating inside the threshold the fade and shift still follow t,
                    // but the background colour is not reapplied.
                    TitleAlphaChange(t, title_height);
                    HeaderTranslate(t);
                }
            }
        });

    }

    /**
     * Only the last setTranslationY call on each view takes effect, so both header texts end up
     * shifted down by t / 2 with integer division; t = 25 gives 12.
     */
    private void HeaderTranslate(int t) {
        tvTitleOne.setTranslationY(-t);
        tvTitleOne.setTranslationY(t / 2);
        tvTitleTwo.setTranslationY(-t);
        tvTitleTwo.setTranslationY(t / 2);
    }

    private void TitleAlphaChange(int t, float title_height) {
        // Scale is the scroll offset as a fraction of the threshold. With a 120px threshold and t
        // = 60, scale is 0.5, so the bar alpha is 127, the back arrow 128, the title half visible
        // and both header texts half size and half faded.
        float scale = Math.abs(t) / Math.abs(title_height);
        int alpha = (int) (255 * scale);
        llTitle.getBackground().setAlpha(alpha);
        // This is the int overload of ImageView.setAlpha, which takes 0 to 255, so the arrow fades
        // out exactly as the bar fades in.
        ivGoBack.setAlpha(255 - alpha);
        tvTitle.setAlpha(scale);
        tvTitleTwo.setScaleX(1 - scale);
        tvTitleTwo.setScaleY(1 - scale);

        tvTitleOne.setScaleX(1 - scale);
        tvTitleOne.setScaleY(1 - scale);
        tvTitleOne.setAlpha(1 - scale);

        tvTitleTwo.setAlpha(1 - scale);
    }

    @Override
    public void getData() {
        // Loading always goes through requestData, which owns the progress dialog.
        requestData();
    }


    private void requestData() {
        // The progress dialog is dismissed in both the success and the failure callbacks.
        showDialog();
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("cid", cid);
        mParams.put("rid", rid);
        if (!TextUtils.isEmpty(tid)) {
            mParams.put("tid", tid);
        }
        // Posts through the shared helper, which checks the login state; on success the raw JSON
        // string is handed to initData.
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHER_PERSON_DETAIL, mParams, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                initData(result);
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * Set only when the button code is "1"; it gates the apply-bar click and is never cleared
     * afterwards.
     */
    private boolean isCanApply = false;

    @SuppressLint("SetTextI18n")
    private void initData(String result) {
        // When parsing yields null, nothing on the page is filled in and checkBean stays null.
        TeacherFunctionCheckBean object = gson.fromJson(result, TeacherFunctionCheckBean.class);
        if (object != null) {
            checkBean = object.getData();

            tvTitle.setText("职业化督导");
            tvTitleOne.setText("职业化督导");

            tvReasonTitle.setText(checkBean.getSname());

            // The sign is read from the text itself: "-2" takes the deduction wording, while
            // anything without a minus takes the praise wording in the main colour.
            if (checkBean.getScore().contains("-")) {
                tvScoreLess.setText("你的违规行为被扣 " + checkBean.getScore() + "分");

            } else {
                tvScoreLess.setText("因为您的良好表现 " + checkBean.getScore() + "分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.main_color));

            }
            // A score that parses to zero, such as "0" or "0.0", hides the line whichever wording
            // was chosen above.
            if (!TextUtils.isEmpty(checkBean.getScore()) && Float.parseFloat(checkBean.getScore()) == 0f) {
                tvScoreLess.setVisibility(View.GONE);
            }


            List<TeacherFunctionCheckBean.DataBean.ChildsBean> teach_status_arr = checkBean.getChilds();
            // The container is cleared first so that a repeated load does not duplicate rows; each
            // child becomes one key/value row built from sp and st.
            ellItem.removeAllViews();
            if (teach_status_arr != null && teach_status_arr.size() > 0) {
                int size = teach_status_arr.size();
                for (int i = 0; i < size; i++) {
                    TeacherFunctionCheckBean.DataBean.ChildsBean bean = teach_status_arr.get(i);
                    View keyValueView = View.inflate(this, R.layout.item_key_value, null);
                    TextView mTvKey = (TextView) keyValueView.findViewById(R.id.tv_key);
                    TextView mTvValue = (TextView) keyValueView.findViewById(R.id.tv_value);
                    mTvKey.setText(bean.getSp());
                    mTvValue.setText(bean.getSt());
                    ellItem.addItem(keyValueView);
                }
            }

            tvReasonContent.setText(checkBean.getRemark());
            List<String> imgList = checkBean.getImgList();
            // Registration photos are shown as a horizontal strip of thumbnails, and the strip is
            // hidden when the list is null or empty.
            if (imgList != null && imgList.size() > 0) {
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter imageAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(manager);
                rvRegister.setAdapter(imageAdapter);
            } else {
                rvRegister.setVisibility(View.GONE);

            }

            // The registration block is shown only when there is a remark; the same remark also
            // seeds tvHandleReason below.
            if (StringUtils.isNullOrEmpty(checkBean.getRemark())) {
                ll_register.setVisibility(View.GONE);
            } else {
                ll_register.setVisibility(View.VISIBLE);
            }


            // The department line is shown only for a non-empty, non-zero dscore. The college
            // block below also writes tvTitleDeduct and runs later, so when both scores are
            // non-zero the college wording is the one that stays.
            if (StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore()) == 0) {
                tvClassSubtract.setVisibility(View.GONE);
            } else {
                tvClassSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getDscore().contains("-") || checkBean.getDscore().contains("-")) {

                    tvTitleDeduct.setText("因你的违规而给部门造成的影响:");
                    tvClassSubtract.setText("所在部门" + checkBean.getDscore() + "分");
                } else {

                    tvTitleDeduct.setText("因为您的良好表现，为部门增添了荣誉：");
                    tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.main_color));
                    tvClassSubtract.setText("所在部门" + checkBean.getDscore() + "分");
                }

            }
            if (StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore()) == 0) {
                tvDormSubtract.setVisibility(View.GONE);

            } else {
                tvDormSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getGscore().contains("-") || checkBean.getGscore().contains("-")) {
                    tvTitleDeduct.setText("因你的违规而给学院造成的影响:");
                    tvDormSubtract.setText("归属院系" + checkBean.getGscore() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为学院增添了荣誉：");
                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.main_color));
                    tvDormSubtract.setText("归属院系" + checkBean.getGscore() + "分");
                }
            }
            // Despite their names, both flags are true when the matching score is empty or zero,
            // so the heading is hidden only when neither line is shown.
            boolean showSchoolSubtract = StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore()) == 0;
            boolean showClassSubtract = StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore()) == 0;
            if (showSchoolSubtract && showClassSubtract) {
                tvTitleDeduct.setVisibility(View.GONE);
            } else {
                tvTitleDeduct.setVisibility(View.VISIBLE);
            }

            // The personal deduction line is always hidden on this page; the personal score is
            // shown through tvScoreLess.
            tvPersonSubtract.setVisibility(View.GONE);

            if (StringUtils.isNotNullOrEmpty(checkBean.getRemark())) {
                tvHandleReason.setText(checkBean.getRemark().trim());
            }

            String arr_handle = checkBean.getHandle();
            // Handle "1" fills the feedback block with handler, time, result, content and images,
            // and the content replaces the remark set earlier. "0" hides the whole block, and any
            // other value leaves the layout defaults in place.
            if (arr_handle.equals("1")) {
                FeedbacksBean arr_handle_feedbacks = checkBean.getFeedbacks();
                tvHandler.setVisibility(View.VISIBLE);
                String role = "处理人:" + arr_handle_feedbacks.getEuser() + "   处理时间:" + arr_handle_feedbacks.getEtime();
                tvHandler.setText(role);
                tvResultKey.setText(arr_handle_feedbacks.getFresult());
                tvHandleReason.setText(arr_handle_feedbacks.getContent());
                List<String> list3 = arr_handle_feedbacks.getFimgs();
                if (list3 != null && list3.size() > 0) {
                    rvHandle.setVisibility(View.VISIBLE);
                    ResultPicAdapter imageAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, list3);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHandle.setLayoutManager(manager);
                    rvHandle.setAdapter(imageAdapter);
                } else {
                    rvHandle.setVisibility(View.GONE);
                }
            } else if (arr_handle.equals("0")) {
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);

            }

            // The apply bar is made visible first and then styled by the button code below.
            llApply.setVisibility(View.VISIBLE);

            String button = checkBean.getButton();
            // Button codes: "1" allows an appeal and shows the deadline, "2" to "5" grey the bar
            // with an expired, processing, succeeded or failed label, "0" hides the bar, and any
            // other value keeps the layout's default text.
            if ("1".equals(button)) {
                isCanApply = true;
                tvApply.setText("申诉");
                String content = "(截止时间" + checkBean.getDtime() + ")";
                tvEndTime.setText(content);

            } else if ("2".equals(button)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("已过期");

            } else if ("3".equals(button)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("处理中");

            } else if ("4".equals(button)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉成功");

            } else if ("5".equals(button)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉失败");

            } else if ("0".equals(button)) {
                llApply.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.tv_standard, R.id.ll_apply, R.id.iv_go_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_standard) {
            Bundle mBundle = new Bundle();
            // jumpType 8 selects which explanation IndicatorExplainActivity shows, and the screen
            // is opened with request code 1.
            mBundle.putInt("jumpType", 8);
            NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1, mBundle);
        } else if (id == R.id.ll_apply) {
            // Taps before the data has loaded, or when the button code is not "1", are ignored.
            if (checkBean != null && isCanApply) {
                //申诉
                String content = checkBean.getSname();
                // The check item's sname is passed in as the indicator tip, so the teacher can see
                // which item is being appealed.
                showInputDialog(getString(R.string.appeal_ed_hint3), content);
            }
        } else if (id == R.id.iv_go_back) {
            finish();
        } else if (id == R.id.iv_share) {
            //分享给好友

            new ShareDialog.Builder(this)
                    .setAutoDismiss(false)
                    .setListener(new ShareDialog.OnListener() {
                        @Override
                        public void wechatShare(BaseDialog dialog) {
                            // The long image is built and written synchronously on the click
                            // thread before sharing; the share passes an empty title and text with
                            // only the image path.
                            String path = generateLongImage();
                            PlatformShareManager platformShareManager = new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this);
                            platformShareManager.shareWechat("", "", path);
                            dialog.dismiss();
                        }

                        @Override
                        public void qqShare(BaseDialog dialog) {
                            // The same image file is regenerated for QQ, so each share reflects
                            // the current screen state.
                            String path = generateLongImage();
                            PlatformShareManager platformShareManager = new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this);
                            platformShareManager.shareQQ("", "", path);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Auto-dismiss is turned off, so every callback here has to dismiss
                            // the dialog itself.
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    private String generateLongImage() {
        // The header is captured from the title bar, and its width sets the width of the stitched
        // body.
        Bitmap headerBitmap = ScreenShoot.getViewBitmap(llTitle);
        List<Bitmap> bitmapList = new ArrayList<>();
        // The body snapshots are listed in the page's visual order, and createBitMapForList stacks
        // them in this list order.
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(lin1));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));
        // Recycler views are captured with shotRecyclerView rather than as a plain view snapshot.
        bitmapList.add(ScreenshotUtil.shotRecyclerView(rvRegister));
        // The waiting-for-handling note is included only while it is visible on screen.
        if (tvWaitHandle.getVisibility() == View.VISIBLE)
            bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandler));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));
        bitmapList.add(ScreenshotUtil.shotRecyclerView(rvHandle));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(llDeduct));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvStandard));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(llApply));
        Bitmap bodyBitmap = ScreenshotUtil.createBitMapForList(headerBitmap.getWidth(), bitmapList);
        // A QR-code footer is inflated off-screen, its text is turned white, and it is rendered at
        // screen width on the dark title colour.
        View qrCodeView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        TextView tvContet = (TextView) qrCodeView.findViewById(R.id.tv_content);
        tvContet.setTextColor(Color.WHITE);
        Bitmap qrCodeBitmap = ScreenshotUtil.createBitmap(qrCodeView, ScreenUtils.getScreenWidth(this), qrCodeView.getMeasuredHeight(), Color.parseColor("#030D26"));
        // The header, body and footer are merged top to bottom into one bitmap.
        Bitmap concatBitmap = ScreenshotUtil.mergeBitmap(headerBitmap, bodyBitmap, qrCodeBitmap);
        // A fixed file name on external storage is used, so each share overwrites the previous
        // image.
        String path = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
        ScreenShoot.saveBitmapToPic(concatBitmap, path);
        return path;
    }

    /**
     * The single appeal dialog is built in initView and also dismissed by hideKeyboard.
     */
    private ComonChatInputDialog dialog;

    private void showInputDialog(String hint, String content) {

        // The appeal reason is limited to 200 characters.
        dialog.setMaxLength(200);

        dialog.show();
        dialog.setEditTextHint(hint);
        // The dialog is configured for appeals: the target tips row is shown under the label
        // "申诉指标", and the value field is hidden.
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);
        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");

        dialog.setTvTargetTips(content);

        Window win = dialog.getWindow();
        // The dialog slides from the bottom using the mystyle animation.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 为获取屏幕宽、高

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Display.getWidth returns the screen width in pixels, so the dialog spans the full screen
        // width.
        p.width = d.getWidth(); //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and simply finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used by the back-key handler; it only finishes the activity.
     */
    private void Goback() {
        finish();
    }

    private void initAdapter() {

    }


    @Override
    public void onSendMsgClick(String msg) {
        // Receives the text typed into the appeal dialog.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    private void submitAppeal(String msg) {
        // An empty reason shows a toast and sends no request.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("cid", cid);
        // The rule id is sent under "ruleid" here, while the detail request sends the same value
        // as "rid".
        mParams.put("ruleid", rid);
        mParams.put("reason", msg);
        ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_APPLY, mParams, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // A successful appeal shows a toast and closes this screen, so the updated state
                // is seen only when the screen is opened again.
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the server's message is shown as a toast, and the page stays open.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also dismisses the appeal dialog when it exists.
        super.hideKeyboard();
        if (dialog != null)
            dialog.dismiss();
    }
}
