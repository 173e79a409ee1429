/*
 * Shows the detailed result of one student check record, lets the user share it as a long image
 * and lets them file an appeal against it. initView reads the identifiers passed in the "bundle"
 * extra, prepares the appeal input dialog and ties the header fade to the scroll view. getData
 * posts relationid and the user type, and initData parses the reply into a PersonCheckBean. It
 * fills the views and stores tid, cid, type, source, scoreid and isCanApply, which submitAppeal
 * later sends. The appeal dialog opens only after a reply has been parsed and the record's state
 * allows an appeal.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorExplainActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.PersonCheckBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ObservableScrollView;
import com.raizlabs.android.dbflow.StringUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能检查（详细结果）
 */
public class PersonFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rv_pic_register)
    RecyclerView rvRegister;
    @BindView(R.id.rv_pic_handle_result)
    RecyclerView rvHandle;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.ll_deduct)
    LinearLayout llDeduct;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    /**
     * Read from the intent bundle, then replaced by the cid in the parsed response, which is the
     * value submitAppeal posts.
     */
    private String cid;
    private String classid;
    /**
     * Filled from the bundle only; initData reads the response's stype into a local String of the
     * same name, so this field is not updated.
     */
    private int stype;
    private String taskId;
    private String did;
    private String relationid;
    /**
     * Stays null until a reply parses; the ll_apply click checks it before opening the appeal
     * dialog.
     */
    private PersonCheckBean checkBean;
    private ComonChatInputDialog dialog;
    private String type;
    private String source;
    /**
     * Posted as the appeal "value"; nothing shown here changes it from "-1".
     */
    private String value = "-1";
    private int state;
    private String tid;
    /**
     * Becomes true only when initData sees state "1" or "2" with an stype outside 1–4; it gates
     * the appeal dialog.
     */
    private boolean isCanApply = false;
    private String scoreid;

    @Override
    public int setContentView() {
        return R.layout.activity_person_function_check_result_new;
    }

    @Override
    public void initView() {
        // Every extra is read from the nested "bundle" extra, so a caller that starts this screen
        // without that bundle makes getBundleExtra return null.
        cid = this.getIntent().getBundleExtra("bundle").getString("cid");
        classid = this.getIntent().getBundleExtra("bundle").getString("classid");
        stype = this.getIntent().getBundleExtra("bundle").getInt("stype");
        state = this.getIntent().getBundleExtra("bundle").getInt("state");
        taskId = this.getIntent().getBundleExtra("bundle").getString("taskId");
        did = this.getIntent().getBundleExtra("bundle").getString("did");
        relationid = this.getIntent().getBundleExtra("bundle").getString("relationid");
        // A single dialog instance is reused for every appeal; this activity receives its send and
        // dismiss callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        transformationTitle();
        initAdapter();
    }

    private void initAdapter() {
    }

    /**
     * 根据距离完成title的渐变和位移
     */
    private void transformationTitle() {
        // The collapsed title starts hidden and only appears as TitleAlphaChange raises its alpha
        // while scrolling down.
        tvTitle.setAlpha(0);
        // The fade and shift finish over 40dp of scroll, converted to pixels; the listener
        // captures this value.
        float title_height = getResources().getDimension(R.dimen.dp40);
        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                float move_distance = title_height;
                // When scrolling down inside the range, the bar gets a colour so that
                // TitleAlphaChange has a background drawable whose alpha it can scale.
                if (!isUp && dy <= move_distance) {// 如果没有到达临界点
                    llTitle.setBackgroundColor(ContextCompat.getColor(PersonFunctionalCheckResultActivity.this, R.color.color_030d26));
                    TitleAlphaChange(dy, move_distance);  // 动态改变
                    HeaderTranslate(dy);
                } else if (!isUp && dy > move_distance) {// 一直滑到看不到tab,让title全显
                    TitleAlphaChange(1, 1F);
                    HeaderTranslate((int) title_height);
                } else if (isUp && dy > move_distance) {//上滑，到临界点之后

                } else if (isUp && dy <= move_distance) {//上滑,没到临界点

                    // Scrolling back up into the range replays the same proportional fade, so the
                    // header returns as dy falls toward 0.
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                }
            }
        });
    }

    /**
     * 使上下两个标题位移
     *
     * @param distance
     */
    private void HeaderTranslate(int distance) {

        // The later setTranslationY on each view sets its final offset, so both titles move down
        // by distance / 2 with integer division, e.g. 41 gives 20.
        tvTitleOne.setTranslationY(-distance);
        tvTitleOne.setTranslationY(distance / 2);
        tvTitleTwo.setTranslationY(-distance);
        tvTitleTwo.setTranslationY(distance / 2);
    }

    /**
     * 标题渐变
     *
     * @param dy
     * @param mHeaderHeight_px 最大的滑动距离
     */
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        // percent is the share of the range scrolled, e.g. dy 60 over a 120px range gives 0.5;
        // callers keep it within 0..1.
        float percent = Math.abs(dy) / Math.abs(mHeaderHeight_px);

        // For 0.5, alpha is 127, so the bar background is half opaque, the back arrow gets 128 and
        // both large titles shrink to half size.
        int alpha = (int) (percent * 255);
        llTitle.getBackground().setAlpha(alpha);
        ivGoBack.setAlpha(255 - alpha);
        tvTitle.setAlpha(alpha);
        tvTitleTwo.setScaleX(1 - percent);
        tvTitleTwo.setScaleY(1 - percent);
        tvTitleOne.setScaleX(1 - percent);
        tvTitleOne.setScaleY(1 - percent);
        tvTitleOne.setAlpha(255 - alpha);
        tvTitleTwo.setAlpha(255 - alpha);

    }

    @Override
    public void getData() {
        showDialog();
        // This local shadows the state field from the bundle; the request sends the logged-in
        // user's type instead.
        int state = MyApp.getInstance().getUserType();

        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);
        map.put("state", state);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/wxw/task/check/newstudentcheckresultdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // On success the loading dialog closes before parsing, so an exception in initData
                // does not leave it showing.
                dissMissDialog();
                initData(returnStr);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // A failed request only closes the loading dialog, so the page keeps its layout
                // defaults and the appeal button stays inactive.
                dissMissDialog();
            }
        });
    }

    private void initData(String returnStr) {
        Log.i("TAG", "个人审核详情返回：" + returnStr);
        // gson is not declared here; a null or empty reply gives a null bean and the whole fill is
        // skipped.
        checkBean = gson.fromJson(returnStr, PersonCheckBean.class);
        if (checkBean != null) {
            String cType = checkBean.getCtype();
            tid = checkBean.getTid();
            cid = checkBean.getCid();
            type = checkBean.getType();
            source = checkBean.getSource();
            scoreid = checkBean.getScoreid();

//            1班级自治2职能检查  4流动检查 5 学生表现登记3行政检查
            if (cType.equals("1")) {
                tvTitle.setText("班级自治");
                tvTitleOne.setText("班级自治");
            } else if (cType.equals("2")) {
                tvTitle.setText("职能检查");
                tvTitleOne.setText("职能检查");
            } else if (cType.equals("3")) {
                tvTitle.setText("行政检查");
                tvTitleOne.setText("行政检查");
            } else if (cType.equals("4")) {
                tvTitle.setText("流动检查");
                tvTitleOne.setText("流动检查");
            } else if (cType.equals("5")) {
                tvTitle.setText("学生表现登记");
                tvTitleOne.setText("学生表现登记");
            }


            tvReasonTitle.setText(checkBean.getSname());
            // The sign is read from the text, e.g. "-2" gives the deduction wording and "2" gives
            // the praise wording in the highlight colour.
            if (checkBean.getStudentscore().contains("-")) {
                tvScoreLess.setText("你的违规行为被扣 "+checkBean.getStudentscore()+"分");
            }else {
                tvScoreLess.setText("因为您的良好表现 " + checkBean.getStudentscore() + "分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.color_00ccff));
            }
            List<PersonCheckBean.ChildsBean> childsBeanList = checkBean.getChilds();
            // The rows are cleared first, so loading again does not duplicate the key/value items.
            ellItem.removeAllViews();
            if (childsBeanList != null && childsBeanList.size() > 0) {
                int size = childsBeanList.size();
                for (int i = 0; i < size; i++) {
                    PersonCheckBean.ChildsBean childsBean = childsBeanList.get(i);
                    // Each child becomes one inflated key/value row with sp as the key and st as
                    // the value.
                    View view = View.inflate(this, R.layout.item_key_value, null);
                    TextView tvKey = view.findViewById(R.id.tv_key);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    tvKey.setText(childsBean.getSp());
                    tvValue.setText(childsBean.getSt());
                    ellItem.addItem(view);
                }
            }
            tvReasonContent.setText(checkBean.getRemark());
            List<String> imgList = checkBean.getImgList();
            if (imgList != null && imgList.size() > 0) {
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the images sit in a single
                // row.
                manager.setOrientation(0);
                rvRegister.setLayoutManager(manager);
                rvRegister.setAdapter(rigisterAdapter);

            } else {
                rvRegister.setVisibility(View.GONE);
            }

            // The registration block is shown or hidden by the remark alone, separately from
            // whether any images came back.
            if (StringUtils.isNullOrEmpty(checkBean.getRemark())) {
                ll_register.setVisibility(View.GONE);
            } else {
                ll_register.setVisibility(View.VISIBLE);
            }

            // A missing, empty or zero score such as "0" or "0.0" hides the class chip; a
            // non-numeric value makes Double.valueOf throw NumberFormatException.
            if (StringUtils.isNullOrEmpty(checkBean.getClassscore()) || Double.valueOf(checkBean.getClassscore()) == 0) {
                tvClassSubtract.setVisibility(View.GONE);
            } else {
                tvClassSubtract.setVisibility(View.VISIBLE);
                // The heading turns to deduction wording if either the class or the dorm score is
                // negative, so class "3" with dorm "-1" still reads as a penalty.
                if (checkBean.getClassscore().contains("-") || (checkBean.getDormitory() != null && checkBean.getDormitory().contains("-"))) {
                    tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                    tvClassSubtract.setText("班级" + checkBean.getClassscore() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");
                    tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvClassSubtract.setText("班级" + checkBean.getClassscore() + "分");
                }

            }

            if (StringUtils.isNullOrEmpty(checkBean.getDormitory()) || Double.valueOf(checkBean.getDormitory()) == 0) {
                tvDormSubtract.setVisibility(View.GONE);
            } else {
                tvDormSubtract.setVisibility(View.VISIBLE);
                // Uses the same test as the class block, so both blocks write the same heading and
                // the two chips never disagree.
                if ((checkBean.getClassscore() != null && checkBean.getClassscore().contains("-")) || checkBean.getDormitory().contains("-")) {
                    tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                    tvDormSubtract.setText("宿舍" + checkBean.getDormitory() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");
                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvDormSubtract.setText("宿舍" + checkBean.getDormitory() + "分");
                }
            }


            // The personal chip is always hidden; the personal score appears in tvScoreLess
            // instead.
            tvPersonSubtract.setVisibility(View.GONE);
            if (StringUtils.isNotNullOrEmpty(checkBean.getContent())) {
                tvHandleReason.setText(checkBean.getContent().trim());
            }

            String handle = checkBean.getHandle(); // 处理状态0待处理 1已处理
            if (handle.equals("1")) {//已处理
                tvHandler.setVisibility(View.VISIBLE);
                tvHandler.setText("处理人:" + checkBean.getEuser() + "   处理时间:" + checkBean.getEtime());
                List<String> fimgs = checkBean.getFimgs();
                if (fimgs != null && fimgs.size() > 0) {
                    rvHandle.setVisibility(View.VISIBLE);

                    ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(0);
                    rvHandle.setLayoutManager(manager);
                    rvHandle.setAdapter(handleAdapter);
                } else {
                    rvHandle.setVisibility(View.GONE);
                }

            } else if (handle.equals("0")) { //待处理
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvWaitHandle.setVisibility(View.VISIBLE);

                // While the record waits for handling, its content is shown in the waiting banner
                // rather than in tvHandleReason.
                tvWaitHandle.setText(checkBean.getContent());
            }

            String stype = checkBean.getStype();
            String state = checkBean.getState();
            // The appeal row only reacts for record states "1" and "2"; any other state leaves it
            // as the layout defines it.
            if ("1".equals(state) || "2".equals(state)) {
                if (stype.equals("1")) { //申诉中
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("处理中");
                } else if (stype.equals("2")) { //申诉成功
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉成功");
                } else if (stype.equals("3")) { //申诉失败
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉失败");
                } else if (stype.equals("4")) {  //已过期
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("已过期");
                } else {
                    isCanApply = true;
                    tvApply.setText("申诉");
                    tvEndTime.setText("(截止时间" + checkBean.getLasttime() + ")");
                }

            }
        }
    }

    @OnClick({R.id.iv_go_back, R.id.iv_share, R.id.ll_apply, R.id.tv_standard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_share:
                // Auto-dismiss is off, so each listener method closes the dialog itself after
                // building and handing off the image.
                new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // The long image is built again on each share, and the returned
                                // file path is passed to the share manager with empty title and
                                // text.
                                String picPath = generateLongImage();
                                new PlatformShareManager(PersonFunctionalCheckResultActivity.this).shareWechat("", "", picPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String sharePicPath = generateLongImage();
                                new PlatformShareManager(PersonFunctionalCheckResultActivity.this).shareQQ("", "", sharePicPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_standard:
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 3);
                // jumpType 3 selects what IndicatorExplainActivity shows; it is started for a
                // result with request code 1.
                NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1, bundle);
                break;
            case R.id.ll_apply:
                // Taps before data arrives, or while the appeal is closed, do nothing.
                if (checkBean != null && isCanApply) {
                    showInputDialog(getString(R.string.appeal_ed_hint3), checkBean.getSname());
                }

                break;
        }
    }

    private String generateLongImage() {
        // The title bar becomes the top strip, and its width sets the width of the stacked middle
        // section.
        Bitmap topBitmap = ScreenshotUtil.loadBitmapFromView(llTitle);
        List<Bitmap> bitmaps = new ArrayList<>();
        // The middle section stacks snapshots in the page's visual order, and the RecyclerViews
        // are captured whole through shotRecyclerView.
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(lin1));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvRegister));
        // The waiting banner is captured only when visible, because it is shown only for unhandled
        // records.
        if (tvWaitHandle.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));
        }
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandler));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvHandle));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llDeduct));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvStandard));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llApply));

        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);
        // The footer is built from a QR layout drawn at full screen width on the page's dark
        // background, with white text.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setTextColor(Color.WHITE);
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.parseColor("#030D26"));
        // Top, middle and footer bitmaps are merged into one image for the file.
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap, footBitmap);
        String fileName = null;
        try {
            // The image always goes to the same file in external storage, so each share overwrites
            // the last one.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled once it has been written, so it must not be used after
            // this point.
            shareBitmap.recycle();
        }
        return fileName;
    }

    /**
     * 展示申述输入框
     */
    private void showInputDialog(String value, String targetName) {
        // The dialog is shown before its hint and labels are set, and the window is widened to the
        // display width afterwards; value here is the hint text, not the value field.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);
        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(targetName);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Uses the display's full width so the bottom-anchored input bar spans the screen.
        lp.width = display.getWidth(); //设置宽度与屏幕一致
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and just closes the screen.
            Goback();
            return true;
        } else { // 如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The text typed in the dialog goes straight to submitAppeal, which checks that it is not
        // empty.
        submitAppeal(msg);
    }

    /**
     * 提交申诉
     *
     * @param content
     */
    private void submitAppeal(String content) {
        // An empty reason is rejected locally with a toast and no request is sent.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            if (ToolsUtil.strIsNull(classid)) {
                // A missing class id is sent as "0".
                classid = "0";
            }
            Map<String, Object> map = new HashMap<>();
            map.put("cid", cid);
            map.put("tid", tid);
            map.put("taskid", taskId);
            map.put("reason", content);
            // The appeal type is fixed at "3", while childcheck, source, scoreid, tid and cid come
            // from the last parsed reply.
            map.put("type", "3");
            map.put("value", value); //分值是负数
            map.put("childcheck", type);
            map.put("source", source);
            map.put("classid", classid);
            map.put("scoreid", scoreid);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/wxw/task/check/newappealsubmit", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    MyApp.getInstance().ShowToast("提交成功");
                    // On success the screen closes, so the user returns to the previous page.
                    finish();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    // The server's error text is shown as is, and the dialog content stays in
                    // place so the user can retry.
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
        super.hideKeyboard();
        // Hiding the keyboard also closes the appeal dialog when it exists.
        if (dialog != null)
            dialog.dismiss();
    }


}
