/*
 * Shows one staff inspection record and lets the user share it as an image or file an appeal
 * against it. initView reads cid and rid from the launching intent, builds the appeal input dialog
 * and wires the collapsing-title scroll effect. getData posts cid and rid to the detail endpoint,
 * and initData fills the score text, item rows, photos, handling result, department and college
 * impact and appeal button from the parsed response. The parsed DataBean is kept in checkBean and
 * the appeal permission in isCanApply, and the appeal click needs both. Sharing stitches the page
 * sections into one tall bitmap, saves it to external storage and passes its path to WeChat or QQ.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.beans.FeedbacksBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.TeacherFunctionCheckBean;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorExplainActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenShoot;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ObservableScrollView;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：检查结果详情界面
 */

public class TeacherPersonFunctionalCheckResultAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.rv_pic_register)
    RecyclerView rvRegister;
    @BindView(R.id.rv_pic_handle_result)
    RecyclerView rvHandle;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    @BindView(R.id.ll_deduct)
    LinearLayout llDeduct;


    /**
     * Record identifiers taken from the intent; both go with the detail request, and in an appeal
     * rid is sent under the key ruleid.
     */
    private String cid;
    private String rid;

    /**
     * Data part of the last parsed response; it stays null until initData runs, which is why the
     * appeal click checks it.
     */
    private TeacherFunctionCheckBean.DataBean checkBean;
    /**
     * One input dialog reused for every appeal; its send callback comes back to onSendMsgClick,
     * and hideKeyboard also dismisses it.
     */
    private ComonChatInputDialog dialog;

    /**
     * Becomes true only when the response's button value is "1"; nothing in this class sets it
     * back to false.
     */
    private boolean isCanApply = false;//是否可以申诉

    @Override
    public int setContentView() {
        return R.layout.activity_person_function_check_result_new;
    }

    @Override
    public void initView() {
        // Both reads expect a Bundle stored under "bundle"; getBundleExtra returns null when that
        // extra is absent, and the chained getString then throws.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        dialog = new ComonChatInputDialog(this);
        // Registering this activity routes the dialog's send button to submitAppeal through
        // onSendMsgClick.
        dialog.setOnSendMsgClickListener(this);
        transformationTitle();
        initAdapter();
    }


    private void initAdapter() {
    }

    /***
     * 更改title的颜色
     */
    private void transformationTitle()
    {
        // The bar title starts fully transparent and only appears as the page scrolls.
        tvTitle.setAlpha(0);
        // Collapse distance in pixels: getDimension converts the dp40 resource using the screen
        // density, and any scroll past it counts as fully collapsed.
        final float title_height = getResources().getDimension(R.dimen.dp40);
        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener(){
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                float move_distance = title_height;
                // Three cases are handled: downward within the distance scales the effect in
                // proportion, downward beyond it pins the fully collapsed state, and upward within
                // it scales again; upward beyond the distance changes nothing. With a 40 px
                // distance, dy 20 downward gives half the effect and dy 100 pins it.
                if(!isUp && dy <= move_distance){//向下滑动不超过标题栏高度
                    // The background colour is set before TitleAlphaChange because that method
                    // changes the alpha of this background drawable.
                    llTitle.setBackgroundColor(ContextCompat.getColor(TeacherPersonFunctionalCheckResultAty.this,R.color.color_030d26));
                    TitleAlphaChange(dy,move_distance);
                    HeaderTranslate(dy);
                }else if (!isUp && dy > move_distance){//向下滑动超过标题栏高度
                    // Passing 1 and 1.0f makes the percent exactly 1, so the bar is opaque and the
                    // header text is scaled to zero.
                    TitleAlphaChange(1,1.0f);
                    HeaderTranslate((int) title_height);
                }else if(isUp && dy <= move_distance){//向上滑动不超过标题栏高度
                    TitleAlphaChange(dy,move_distance);
                    HeaderTranslate(dy);
                }
            }
        });
    }

    /***
     * header的伴随滑动
     * @param distance
     */
    private void HeaderTranslate(int distance){
        // The second setTranslationY on each view replaces the first, so each header line ends up
        // shifted by half the distance; distance 30 leaves both at 15 px.
        tvTitleOne.setTranslationY(- distance);
        tvTitleOne.setTranslationY(distance/2);
        tvTitleTwo.setTranslationY(- distance);
        tvTitleTwo.setTranslationY(distance/2);
    }

    /***
     * 随着滑动距离改变title的透明度
     * @param dy
     * @param mHeaderHeight_px
     */
    private void TitleAlphaChange(int dy, float mHeaderHeight_px){
        // Percent is the scroll offset over the collapse distance; dy 20 over 40 gives 0.5, and
        // 255 × 0.5 = 127.5 truncates to alpha 127. The header text shrinks by the same percent,
        // so it reaches zero size as the bar becomes opaque.
        float percent = Math.abs(dy) / Math.abs(mHeaderHeight_px);
        int alpha=(int)(255*(percent));
        llTitle.getBackground().setAlpha(alpha);
        ivGoBack.setAlpha(255 - alpha);
        tvTitle.setAlpha(alpha);
        tvTitleTwo.setScaleX(1f - percent);
        tvTitleTwo.setScaleY(1f - percent);
        tvTitleOne.setScaleX(1f - percent);
        tvTitleOne.setScaleY(1f - percent);
        tvTitleOne.setAlpha(255 - alpha);
        tvTitleTwo.setAlpha(255 - alpha);
    }

    @Override
    public void getData() {
        requestData();
    }

    private void requestData() {
        // A loading dialog covers the request; the login and onFailure callbacks each dismiss it
        // before doing anything else.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teachservice/teacher/check/myself/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                initData(returnStr);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }

    private void initData(String returnStr) {
        // gson comes from the base class; when parsing yields null, nothing on screen is changed.
        TeacherFunctionCheckBean teacherFunctionCheckBean = gson.fromJson(returnStr, TeacherFunctionCheckBean.class);
        if (teacherFunctionCheckBean != null) {
            checkBean = teacherFunctionCheckBean.getData();

            tvTitle.setText("教职工监督检查");
            tvTitleOne.setText("教职工监督检查");
            tvReasonTitle.setText(checkBean.getSname());
            // The sign in the score string picks the wording: any "-" gives the deduction text in
            // the default colour, and anything else gives the praise text in color_00ccff. A score
            // of "-2" gives the first, "3" the second.
            if (checkBean.getScore().contains("-")) {
                tvScoreLess.setText("你的违规行为被扣 " + checkBean.getScore() + "分");
            } else {
                tvScoreLess.setText("因为您的良好表现 " + checkBean.getScore() + "分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.color_00ccff));
            }
            List<TeacherFunctionCheckBean.DataBean.ChildsBean> childsBeanList = checkBean.getChilds();
            // The container is cleared first so that a repeated load does not stack rows; each
            // child becomes one inflated row with sp as key and st as value.
            ellItem.removeAllViews();
            if(childsBeanList != null && childsBeanList.size() > 0) {
                for(int i = 0, size = childsBeanList.size(); i < size; i++) {
                    TeacherFunctionCheckBean.DataBean.ChildsBean childsBean = childsBeanList.get(i);
                    View view1 = View.inflate(this,R.layout.item_key_value,null);
                    TextView tvKey = view1.findViewById(R.id.tv_key);
                    TextView tvValue = view1.findViewById(R.id.tv_value);
                    tvKey.setText(childsBean.getSp());
                    tvValue.setText(childsBean.getSt());
                    ellItem.addItem(view1);
                }
            }
            tvReasonContent.setText(checkBean.getRemark());//检查结果详情

            // Registration photos appear in a horizontal strip; a null or empty list hides the
            // strip.
            List<String> imgList = checkBean.getImgList();
            if(imgList != null && imgList.size() > 0){
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,imgList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(manager);
                rvRegister.setAdapter(rigisterAdapter);
            }
            else{
                rvRegister.setVisibility(View.GONE);
            }

            //若为空则隐藏该内容
            if(StringUtils.isNullOrEmpty(checkBean.getRemark())){
                ll_register.setVisibility(View.GONE);
            }
            else{
                ll_register.setVisibility(View.VISIBLE);
            }

            /***
             *  部门
             */
            if (StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore())==0.0 ){
                tvClassSubtract.setVisibility(View.GONE);
            }else {
                tvClassSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getDscore().contains("-")|| checkBean.getDscore().contains("-")){
                    // tvTitleDeduct is shared with the college block below, which runs later and
                    // overwrites this heading when gscore is non-zero. With dscore "-1" and gscore
                    // "2", the heading ends up praising the college.
                    tvTitleDeduct.setText("因你的违规而给部门造成的影响:");
                    tvClassSubtract.setText("部门" + checkBean.getDscore() + "分");
                }else {
                    tvTitleDeduct.setText("因为您的良好表现，为部门增添了荣誉：");
                    tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvClassSubtract.setText("部门" + checkBean.getDscore()+ "分");
                }
            }

            /***
             * 学院逻辑
             */
            if (StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore())==0.0){
                tvDormSubtract.setVisibility(View.GONE);
            }else {
                tvDormSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getGscore().contains("-")|| checkBean.getGscore().contains("-")){
                    tvTitleDeduct.setText("因你的违规而给学院造成的影响:");
                    tvDormSubtract.setText("学院" + checkBean.getGscore() + "分");
                }else {
                    tvTitleDeduct.setText("因为您的良好表现，为学院增添了荣誉：");
                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvDormSubtract.setText("学院" + checkBean.getGscore()+ "分");
                }
            }

            // The same empty-or-zero tests are repeated so that the shared heading is hidden only
            // when both the college and the department values are absent.
            boolean typeStat = StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore())==0.0 ? true : false;
            boolean typeClass = StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore())==0.0 ? true : false;

            if (typeStat && typeClass) {
                tvTitleDeduct.setVisibility(View.GONE);
            } else{
                tvTitleDeduct.setVisibility(View.VISIBLE);
            }

            // The per-person line is always hidden on this screen.
            tvPersonSubtract.setVisibility(View.GONE);

            // The remark is shown here first; when handle is "1" the feedback content below
            // replaces it.
            if(StringUtils.isNotNullOrEmpty(checkBean.getRemark())){
                tvHandleReason.setText(checkBean.getRemark().trim());
            }

            String handle = checkBean.getHandle();
            // For "1", the handler, time, result, feedback text and handling photos are shown; for
            // "0", the handling views are hidden and the waiting label is shown. Any other value
            // leaves these views as the layout defines them.
            if (handle.equals("1")) {
                FeedbacksBean feedbacksBean = checkBean.getFeedbacks();
                tvHandler.setVisibility(View.VISIBLE);
                // Feedbacks must be present when handle is "1", because its fields are read
                // without a null check.
                tvHandler.setText("处理人:" + feedbacksBean.getEuser() + "   处理时间:" + feedbacksBean.getEtime());
                tvResultKey.setText(feedbacksBean.getFresult());
                tvHandleReason.setText(feedbacksBean.getContent());

                List<String> fimgs = feedbacksBean.getFimgs();
                if(fimgs != null && fimgs.size() > 0){
                    rvHandle.setVisibility(View.VISIBLE);
                    ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,fimgs);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHandle.setLayoutManager(manager);
                    rvHandle.setAdapter(handleAdapter);
                }
                else{
                    rvHandle.setVisibility(View.GONE);
                }

            } else if (handle.equals("0")) {
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvWaitHandle.setVisibility(View.VISIBLE);
                tvWaitHandle.setText("待处理");
            }
            // Only state "1" enables the appeal and shows the dtime deadline. States "2" to "5"
            // grey the button with #f2f2f2 and show a status label, and they leave isCanApply
            // false, so tapping the button does nothing.
            String state = checkBean.getButton();
            if ("1".equals(state)) {
                isCanApply = true;
                tvApply.setText("申诉");
                tvEndTime.setText("(截止时间" + checkBean.getDtime() + ")");
            } else if ("2".equals(state)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("已过期");
            } else if ("3".equals(state)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("处理中");
            } else if ("4".equals(state)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉成功");
            } else if ("5".equals(state)) {
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉失败");
            }

        }


    }

    @OnClick({R.id.iv_go_back, R.id.iv_share, R.id.tv_standard, R.id.ll_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_share:
                // Auto-dismiss is off, so each listener below dismisses the dialog itself after it
                // acts.
                new ShareDialog.Builder(this).setAutoDismiss(false).setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        // The long image is built and saved on the click thread before the share
                        // call; the empty title and description leave only the image path to
                        // share.
                        String picPath = generateLongImage();
                        new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this).shareWechat("", "", picPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        String sharePicPath = generateLongImage();
                        new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this).shareQQ("", "", sharePicPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.tv_standard:
                Bundle bundle = new Bundle();
                // jumpType 8 is handed to the explanation screen, which is started for a result
                // with request code 1.
                bundle.putInt("jumpType", 8);
                NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1, bundle);
                break;
            case R.id.ll_apply:
                // Both checks matter: checkBean is null until the response is parsed, and
                // isCanApply is false unless the button state was "1". The item name sname is
                // shown as the appeal target.
                if (checkBean != null && isCanApply) {
                    showInputDialog(getString(R.string.appeal_ed_hint3), checkBean.getSname());
                }
                break;
        }
    }

    /***
     * 长截屏
     * @return
     */
    private String generateLongImage() {
        // The title bar is captured on its own as the top part, and its width also sets the width
        // of the stacked middle image.
        Bitmap topBitmap = ScreenShoot.getViewBitmap(llTitle);//标题栏

        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));//标题
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(lin1));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));//检查结果
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));//检查结果
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvRegister));//照片
        // The waiting label is added only when visible; the other sections below are captured
        // whatever their visibility.
        if(tvWaitHandle.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));//待处理
        }
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));//处理结果
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandler));//处理者，时间
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));//处理详情
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvHandle));//处理照片
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llDeduct));//带来影响
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvStandard));//规则
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llApply));//申诉

        // The middle bitmap stacks the list in the order it was added, top to bottom.
        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);

        // The footer is inflated without a parent, its text turned white, and rendered at screen
        // width over the dark #030D26 background.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setTextColor(Color.WHITE);
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.parseColor("#030D26"));

        // Top, middle and footer are merged into one bitmap. The fixed file name means each share
        // overwrites the previous image.
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap, footBitmap);
        String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
        ScreenShoot.saveBitmapToPic(shareBitmap, sharePicPath);
        return sharePicPath;
    }

    /**
     * 弹出输入框
     *
     * @param value 输入框提示文字
     */
    private void showInputDialog(String value, String targetName) {
        // The appeal text is capped at 200 characters; the hint, target label and item name are
        // set on the dialog after it is shown.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);
        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(targetName);
        // The dialog window is placed at the bottom with the mystyle animation and widened to the
        // full display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling is skipped and Goback
        // finishes the activity instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    /**
     * 申诉内容返回
     *
     * @param msg
     */
    @Override
    public void onSendMsgClick(String msg) {
        // The text typed in the input dialog arrives here and goes straight to submission.
        submitAppeal(msg);
    }

    /**
     * 提交申诉理由
     *
     * @param content 申诉理由
     */
    private void submitAppeal(String content) {
        // An empty reason only shows a toast and sends no request; otherwise cid, rid as ruleid,
        // and the reason are posted.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("cid", cid);
            map.put("ruleid", rid);
            map.put("reason", content);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teachservice/teacher/check/appeal/save", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // On success a toast confirms it and the activity closes; on failure the error
                    // text is shown and the screen stays open.
                    MyApp.getInstance().ShowToast("提交成功");
                    finish();
                }

                @Override
                public void noLogin() {
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also closes the appeal dialog when it exists.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
