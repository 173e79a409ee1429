/*
 * Shows the detail of one staff supervision check record, either a violation or a good-behaviour
 * entry, and lets the staff member appeal it or share it as an image. initView reads the cid and
 * rid extras and prepares the appeal dialog and the scroll-driven header. getData posts both ids
 * to the detail endpoint, and initData fills every section from the parsed response, storing
 * checkBean and the isCanApply flag. A click on the apply bar opens the input dialog only when
 * that flag is set, and the text sent from it goes to submitAppeal with the same ids. The share
 * button stitches bitmaps of the page sections into one long image saved to external storage and
 * passes its path to the chosen platform.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.beans.FeedbacksBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.TeacherFunctionCheckBean;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IndicatorExplainActivity;
import com.dalsarex.welvenia_student.mvp.old_class.Api;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教职工个人违规/良好行为记录详情（新）
 */
public class TeacherPersonFunctionalCheckResultAty extends BaseRequActivity implements  ComonChatInputDialog.OnSendMsgClickListener
{

    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.rv_register)
    RecyclerView rvRegister;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.rv_handle)
    RecyclerView rvHandle;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;

    @BindView(R.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.ll_deduct)
    LinearLayout llDeduct;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Appeal input dialog, created once in initView with this activity as its send listener;
     * showInputDialog reconfigures and shows it, and hideKeyboard dismisses it.
     */
    private ComonChatInputDialog dialog;
    /**
     * Check record id from the launching bundle; it is sent as cid to both the detail request and
     * the appeal request.
     */
    private String cid;
    /**
     * Rule id from the launching bundle; it is sent as rid when loading details and as ruleid when
     * submitting an appeal.
     */
    private String rid;
    /**
     * Parsed detail payload; it stays null until initData runs, which is why the apply click
     * checks it before opening the dialog.
     */
    private TeacherFunctionCheckBean.DataBean checkBean;

    /**
     * Set only when the server's button field is 1; the apply bar ignores clicks otherwise, so
     * records in the other states cannot open the appeal dialog.
     */
    private boolean isCanApply = false;

    @Override
    public int setContentView()
    {
        return R.layout.activity_person_function_check_result_new;
    }

    @Override
    public void initView()
    {
        // Both ids come from a nested Bundle stored under the key bundle, not from top-level
        // extras; requestData sends these values, so they have to be read before the data request
        // is made.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        // The dialog is built once and reused for every appeal, and this activity receives its
        // send and dismiss events.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        transformationTitle();
        initAdapter();
    }

    /**
     * Wires the collapsing header: over the first title_height pixels of scroll the large title
     * lines shrink and fade, while the small bar title and the bar background fade in.
     */
    private void transformationTitle()
    {
        // The bar title starts invisible, so only the large header titles show at the top of the
        // page.
        tvTitle.setAlpha(0);
        // The animation range is the dp40 dimension resolved to pixels; past this offset the
        // header is held in its fully collapsed state.
        final float title_height=getResources().getDimension(R.dimen.dp40);
        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldTop, int top, boolean fromUser) {
                float y = title_height;
                // Three cases apply. A programmatic scroll within the range also sets the bar
                // colour before animating. A programmatic scroll past the range pins the collapsed
                // state. A user scroll within the range only animates. A user scroll past the
                // range changes nothing, so the state set by the last in-range event remains.
                if (!fromUser && top <= y) {
                    llTitle.setBackgroundColor(ContextCompat.getColor(TeacherPersonFunctionalCheckResultAty.this,R.color.color_030d26));
                    TitleAlphaChange(top, y);
                    HeaderTranslate(top);
                } else if (!fromUser && top > y) {
                    // Passing 1 and 1 gives a ratio of 1, so the bar is fully opaque, the back
                    // icon is transparent and the large titles are scaled to zero.
                    TitleAlphaChange(1, 1);
                    HeaderTranslate((int)title_height);
                } else if (fromUser && top <= y) {
                    TitleAlphaChange(top, y);
                    HeaderTranslate(top);
                }

            }
        });
    }


    /**
     * Each large title line ends with a vertical translation of current / 2 pixels, so it drifts
     * down at half the scroll speed; for example, current 40 leaves it 20 pixels lower.
     */
    private void HeaderTranslate(int current) {
        tvTitleOne.setTranslationY(-current);
        tvTitleOne.setTranslationY(current/2);
        tvTitleTwo.setTranslationY(-current);
        tvTitleTwo.setTranslationY(current / 2);
    }

    private void TitleAlphaChange(int top, float y) {
        // The ratio is the scroll offset over the range. For example, top 20 with y 40 gives 0.5,
        // which makes the bar alpha 127, the back icon alpha 128 and the bar title half opaque,
        // and leaves the large titles at half size and half opacity.
        float precent = Math.abs(top) / Math.abs(y);
        int alpha = (int) (255f * precent);
        llTitle.getBackground().setAlpha(alpha);
        ivGoBack.setAlpha(255 - alpha);
        tvTitle.setAlpha(precent);
        tvTitleTwo.setScaleX(1 - precent);
        tvTitleTwo.setScaleY(1 - precent);
        tvTitleOne.setScaleX(1 - precent);
        tvTitleOne.setScaleY(1 - precent);
        tvTitleOne.setAlpha(1 - precent);
        tvTitleTwo.setAlpha(1 - precent);
    }



    @Override
    public void getData()
    {
        requestData();
    }

    private void requestData()
    {
        // The progress dialog opened here is closed in both the login and the onFailure callbacks.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("cid",cid);
        map.put("rid",rid);
        // The login callback receives the response text, which initData parses as JSON; it is the
        // only callback that carries data to render.
        ToolsUtil.needLogicIsLoginForPost(TeacherPersonFunctionalCheckResultAty.this, HttpUrlUtil.BASE_URL+"educiotteach/teacher/check/myself/detail", map, new IsLoginCallback(){
            @Override
            public void login(String res)
            {
                dissMissDialog();
                initData(res);
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String msg)
            {
                dissMissDialog();
            }
        });
    }

    private void initData(String res)
    {
        // gson is inherited from the base activity; a null parse result skips all rendering and
        // leaves the layout defaults on screen.
        TeacherFunctionCheckBean teacherFunctionCheckBean = gson.fromJson(res,TeacherFunctionCheckBean.class);
        if (teacherFunctionCheckBean != null){
            checkBean = teacherFunctionCheckBean.getData();
            tvTitle.setText("教职工监督检查");
            tvTitleOne.setText("教职工监督检查");
            tvReasonTitle.setText(checkBean.getSname());
            // The sign is read from the score string itself. Any minus sign means a deduction, so
            // -2 keeps the default colour, while 3 reads as a reward shown in the highlight
            // colour.
            if (checkBean.getScore().contains("-")){
                tvScoreLess.setText("你的违规行为被扣 " + checkBean.getScore() + "分");
            }else {
                tvScoreLess.setText("因为您的良好表现 " + checkBean.getScore() + "分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.color_00ccff));
            }

            List<TeacherFunctionCheckBean.DataBean.ChildsBean> childs = checkBean.getChilds();
            // Clearing first keeps the rule rows from doubling if a response is rendered again.
            ellItem.removeAllViews();
            if (childs!= null&&childs.size()>0){
                // Each child becomes one key/value row, with sp in the left label and st in the
                // right.
                for (int i=0;i<childs.size();i++){
                    TeacherFunctionCheckBean.DataBean.ChildsBean scoreRuleBeanSub = childs.get(i);
                    View view = View.inflate(this, R.layout.item_key_value, null);
                    TextView tvKey = view.findViewById(R.id.tv_key);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    tvKey.setText(scoreRuleBeanSub.getSp());
                    tvValue.setText(scoreRuleBeanSub.getSt());

                    ellItem.addItem(view);
                }

            }

            tvReasonContent.setText(checkBean.getRemark());

            /*开始处理违规登记的图片*/
            List<String> registerPics = checkBean.getImgList();
            // Register photos scroll horizontally in one row; with no images the list is hidden
            // rather than left empty.
            if (registerPics != null&&registerPics.size()>0) {
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp,registerPics);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(manager);
                rvRegister.setAdapter(adapter);
            }else
            {
                rvRegister.setVisibility(View.GONE);
            }

            // The register block's visibility follows the remark text only, not whether any photos
            // exist.
            if (StringUtils.isNullOrEmpty(checkBean.getRemark())){
                ll_register.setVisibility(View.GONE);
            }else {
                ll_register.setVisibility(View.VISIBLE);
            }



            // A department line appears only for a non-empty, non-zero dscore; 0 and 0.0 both
            // parse to zero and hide it.
            if (StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore()) == 0) {
                tvClassSubtract.setVisibility(View.GONE);

            } else {
                tvClassSubtract.setVisibility(View.VISIBLE);

                //带减字体显示不同色

                if (checkBean.getDscore().contains("-") || checkBean.getDscore().contains("-")) {
                    tvTitleDeduct.setText("因你的违规而给部门造成的影响:");
                    tvClassSubtract.setText("部门" + checkBean.getDscore() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为部门增添了荣誉：");
                    tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvClassSubtract.setText("部门" + checkBean.getDscore() + "分");
                }

            }

            // The college line follows the same rules using gscore. Because it writes
            // tvTitleDeduct after the department branch, the heading reflects the college sign
            // when both lines show; for example, dscore -1 with gscore 2 shows the reward heading.
            if (StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore()) == 0) {
                tvDormSubtract.setVisibility(View.GONE);
            } else {

                tvDormSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getGscore().contains("-") || checkBean.getGscore().contains("-")) {
                    tvTitleDeduct.setText("因你的违规而给学院造成的影响:");
                    tvDormSubtract.setText("学院" + checkBean.getGscore() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为学院增添了荣誉：");
                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvDormSubtract.setText("学院" + checkBean.getGscore() + "分");
                }


            }
            // The heading is hidden only when both lines are hidden; these flags repeat the two
            // conditions above so the heading stays consistent with them.
            boolean isDormHide = StringUtils.isNullOrEmpty(checkBean.getGscore()) || Double.valueOf(checkBean.getGscore()) == 0;
            boolean isClassHide = StringUtils.isNullOrEmpty(checkBean.getDscore()) || Double.valueOf(checkBean.getDscore()) == 0;
            if (isDormHide && isClassHide)
            {
                tvTitleDeduct.setVisibility(View.GONE);
            }else
            {
                tvTitleDeduct.setVisibility(View.VISIBLE);
            }

            // The personal line is always hidden on this screen.
            tvPersonSubtract.setVisibility(View.GONE);

            // The remark is shown as the handling reason by default; a processed record overwrites
            // it with the feedback content below.
            if (StringUtils.isNotNullOrEmpty(checkBean.getRemark())){
                tvHandleReason.setText(checkBean.getRemark().trim());
            }

            String checkResult = checkBean.getHandle();

            // A handle of 1 fills the feedback block with handler, time, result, content and
            // photos. A handle of 0 hides the handling block and shows the waiting label. Any
            // other value leaves these views as laid out.
            if(checkResult.equals("1")){
                //已处理

                FeedbacksBean feedbacks = checkBean.getFeedbacks();
                tvHandler.setVisibility(View.VISIBLE);
                tvHandler.setText("处理人:"+feedbacks.getEuser()+"   处理时间:"+feedbacks.getEtime());

                tvResultKey.setText(feedbacks.getFresult());
                tvHandleReason.setText(feedbacks.getContent());
                List<String> handlePics = feedbacks.getFimgs();
                if (handlePics != null&&handlePics.size()>0) {
                    rvHandle.setVisibility(View.VISIBLE);
                    ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp,handlePics);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHandle.setLayoutManager(manager);
                    rvHandle.setAdapter(adapter);
                }else
                {
                    rvHandle.setVisibility(View.GONE);
                }
            }else if (checkResult.equals("0")) {
                //待处理
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvWaitHandle.setVisibility(View.VISIBLE);
                tvWaitHandle.setText("待处理");
            }
            //是否能申诉 1能申诉 2过期 3处理中 4申诉成功 5申诉失败

            String button = checkBean.getButton();

            // Only code 1 sets isCanApply and shows the dtime deadline. Codes 2 to 5 grey the bar
            // and change its label only, and any other code leaves the bar as laid out.
            if("1".equals(button)){
                //申诉
                isCanApply = true;
                tvApply.setText("申诉");
                tvEndTime.setText("(截止时间" + checkBean.getDtime() + ")");
            }else if ("2".equals(button))
            {
                //已过期
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("已过期");
            }else if ("3".equals(button)){

                //处理中
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("处理中");
            }else if ("4".equals(button)){
                //申诉成功
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉成功");

            }else if ("5".equals(button)){
                //申诉失败
                llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                tvApply.setText("申诉失败");
            }

        }


    }

    /**
     * A single handler serves the four clickable views and switches on the view id.
     */
    @OnClick({R.id.tv_standard,R.id.ll_apply,R.id.iv_go_back,R.id.iv_share})
    public void onViewClicked(View v ) {
        switch (v.getId()){
            case R.id.tv_standard:
                Bundle bundle = new Bundle();
                // jumpType 8 tells IndicatorExplainActivity which explanation to show; the
                // activity is opened for a result with request code 1.
                bundle.putInt("jumpType",8);
                NewIntentUtil.haveResultNewActivity(TeacherPersonFunctionalCheckResultAty.this, IndicatorExplainActivity.class, 1,bundle);
                break;

            case R.id.ll_apply:
                if (checkBean!= null){
                    // Clicks made before the detail arrives, or on a record that cannot be
                    // appealed, do nothing; the dialog shows the rule name sname as the appeal
                    // target.
                    if (isCanApply){
                        showInputDialog(getString(R.string.appeal_ed_hint3), checkBean.getSname());
                    }
                }

                break;

            case R.id.iv_go_back:
                finish();
                break;

            case R.id.iv_share:

                // Auto-dismiss is off, so each callback dismisses the dialog itself. Both share
                // paths build and save the long image synchronously before handing over its file
                // path.
                ShareDialog.Builder builder = new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                String imagePath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this);
                                // The title and description are passed empty, so the share carries
                                // only the saved image.
                                shareManager.shareWechat("", "", imagePath);

                                dialog.dismiss();

                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {

                                String imagePath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(TeacherPersonFunctionalCheckResultAty.this);
                                shareManager.shareQQ("", "", imagePath);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });


                builder.show();

            default:
                break;
        }
    }

    /**
     * Builds a shareable image in three bands: the bar header, a body stacked from section bitmaps
     * in screen order, and a QR footer. It then writes the result as a JPEG and returns the path.
     */
    private String generateLongImage()
    {

        //截头
        Bitmap topBitmap = ScreenShoot.getViewBitmap(llTitle);

        List<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(lin1));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));
        bitmapList.add(ScreenshotUtil.shotRecyclerView(rvRegister));
        // The waiting label is captured only when it is visible; every other section is captured
        // whatever its visibility.
        if (tvWaitHandle.getVisibility() == View.VISIBLE)
        {
            bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));
        }

        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandler));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));
        bitmapList.add(ScreenshotUtil.shotRecyclerView(rvHandle));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(llDeduct));
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(tvStandard));

        bitmapList.add(ScreenshotUtil.loadBitmapFromView(llApply));
        // The body is laid out at the header's width so that the stacked sections line up with the
        // header when merged.
        Bitmap bitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmapList);
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code,null);
        TextView tvQr = view.findViewById(R.id.tv_content);
        tvQr.setTextColor(Color.WHITE);

        // The footer is rendered from an inflated layout at full screen width on the page's dark
        // background, with its text turned white for contrast.
        Bitmap qrBitmap = ScreenshotUtil.createBitmap(view,ScreenUtils.getScreenWidth(this),view.getMeasuredHeight(), Color.parseColor("#030D26"));

        Bitmap longBitmap = ScreenshotUtil.mergeBitmap(topBitmap, bitmap, qrBitmap);

        // The path is fixed, so each share overwrites the previous image.
        String filePathName = Environment.getExternalStorageDirectory().getPath() + "/" + "functionCheckResult" + ".jpg";
        ScreenShoot.saveBitmapToPic(longBitmap, filePathName);

        return filePathName;

    }


    /**
     * Reconfigures the shared dialog on every open. It sets a 200-character limit and shows the
     * rule name in the target tips without a value field. It also docks the dialog at the bottom
     * with the mystyle animation and stretches it to the display width.
     */
    private void showInputDialog(String hint,String result)
    {
        dialog.setMaxLength(200);

        dialog.show();


        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);

        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(result);

        // Gravity, animation and width are applied to the dialog's window after show; the width
        // comes from the default display, so the dialog spans the full screen.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth();

        dialog.getWindow().setAttributes(p); // 设置生效

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here and only finishes the activity, so the key never reaches the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback()
    {
        finish();
    }

    @Override
    public void onSendMsgClick(String msg)
    {
        // The input dialog calls this with the typed appeal text.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick()
    {

    }

    private void submitAppeal(String reason)
    {
        // Empty text is rejected locally with a toast, and no request is sent.
        if (TextUtils.isEmpty(reason))
        {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        // The appeal endpoint takes the rule id under ruleid, while the detail request uses rid
        // for the same value.
        map.put("ruleid", rid);
        map.put("reason", reason);

        ToolsUtil.needLogicIsLoginForPost(TeacherPersonFunctionalCheckResultAty.this, Api.TEACHER_APPLY, map, new IsLoginCallback()
        {
            @Override
            public void login(String res)
            {

                // On success the screen closes, so the updated appeal state appears only when the
                // detail is opened again.
                MyApp.getInstance().ShowToast("提交成功");
                finish();

            }
            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String msg)
            {
                // Failures show the message from the request layer and keep the screen open, so
                // the user can send again.
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * Extends the base behaviour so that hiding the keyboard also dismisses the appeal dialog when
     * it exists.
     */
    @Override
    protected void hideKeyboard()
    {
        super.hideKeyboard();
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    private void initAdapter() {


    }
}
