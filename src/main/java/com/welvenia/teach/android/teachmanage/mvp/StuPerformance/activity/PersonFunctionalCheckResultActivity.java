/*
 * Displays one student's check or registration record and lets the student appeal it or share it
 * as an image. The activity first reads ids from the launching intent. getData then posts
 * relationid and the user type, and initData parses the JSON reply into a PersonCheckBean.
 * initData fills the titles, item rows, pictures, score lines, handling section and appeal status,
 * and it copies the ids that submitAppeal later sends. An appeal is therefore only possible after
 * a successful load, because isCanApply and those ids are set there. Scrolling fades the large
 * header into a compact bar. Sharing stitches bitmaps of the visible sections into one long JPEG
 * before handing its path to the share manager.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.IndicatorExplainActivity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.PersonCheckBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter resolves this path string to the activity. Callers must supply the extras that initView
 * reads, either as top-level extras or inside a nested Bundle under "bundle".
 */
@Route(path = "/teachManage/StuPerformance/PersonFunctionalCheckResultActivity", name = "职能检查登记---个人")
public class PersonFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R2.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R2.id.ll_title)
    RelativeLayout llTitle;

    @BindView(R2.id.lin1)
    LinearLayout lin1;
    @BindView(R2.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R2.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R2.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R2.id.rv_register)
    RecyclerView rvRegister;
    @BindView(R2.id.ll_register)
    LinearLayout ll_register;
    @BindView(R2.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R2.id.tv_handler)
    TextView tvHandler;
    @BindView(R2.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R2.id.tv_wait_handle)
    TextView tvWaitHandle;
    @BindView(R2.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R2.id.rv_handle)
    RecyclerView rvHandle;
    @BindView(R2.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R2.id.tv_personSubtract)
    TextView tvPersonSubtract;
    @BindView(R2.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R2.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R2.id.ll_deduct)
    LinearLayout llDeduct;
    @BindView(R2.id.tv_standard)
    TextView tvStandard;
    @BindView(R2.id.classFindLayout)
    ConstraintLayout classFindLayout;
    @BindView(R2.id.tv_apply)
    TextView tvApply;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.ll_apply)
    LinearLayout llApply;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R2.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R2.id.tv_result_key)
    TextView tvResultKey;

    /**
     * These start empty, except cid, which initView reads from the intent. initData overwrites all
     * four from the server reply, and submitAppeal sends them back as cid, tid, childcheck and
     * source.
     */
    private String cid, tid, type, source;
    /**
     * Nothing in this class changes it, so every appeal is sent with value "-1".
     */
    private String value = "-1";
    /**
     * Only initData sets this to true, in the fallback branch where state is "1" or "2" and stype
     * matches none of "1" to "4". It gates the ll_apply click.
     */
    private boolean isCanApply = false;

    /**
     * Created once in initView and reused for every appeal. This activity is its send listener, so
     * text typed there arrives in onSendMsgClick.
     */
    private ComonChatInputDialog dialog;

    /**
     * taskId comes from the intent and is sent as the "taskid" field of an appeal.
     */
    private String taskId;
    private String did;
    private int stype;
    private int state;
    private PersonCheckBean checkBean;
    /**
     * relationid keys the fetch request. scoreid comes from the reply. classid comes from the
     * intent and is replaced with "0" at appeal time when it is empty.
     */
    private String classid, scoreid, relationid;

    @Override
    public int setContentView() {
        return R.layout.activity_person_function_check_result_new;
    }

    @Override
    public void initView() {

        // When the intent has no extras, or its extras contain a "bundle" key, values are read
        // from that nested Bundle instead, so the nested one wins when present.
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        cid = extras.getString("cid");
        classid = extras.getString("classid");
        stype = extras.getInt("stype");
        state = extras.getInt("state");
        taskId = extras.getString("taskId");
        did = extras.getString("did");
        relationid = extras.getString("relationid");
        // Creating the dialog here means it exists before any click can reach showInputDialog or
        // hideKeyboard.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // The scroll listener is installed at once, independent of whether the data has loaded.
        transformationTitle();
        initAdapter();
    }

    /**
     * Drives the collapsing header from the scroll offset. The compact title starts invisible and
     * fades in as the page scrolls through the first titleHeight pixels.
     */
    private void transformationTitle() {

        tvTitle.setAlpha(0);
        // getDimension converts the 40dp resource to pixels for the current screen density, so
        // every comparison below is in pixels.
        final float titleHeight = this.getResources().getDimension(R.dimen.dp40);

        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScroll(int x, int y, boolean isZero) {
                // Within the first titleHeight pixels, the bar colour is set and then faded by
                // scroll distance. This branch and the isZero branch below both scale the
                // animation linearly with y.
                if (!isZero && y <= titleHeight) {

                    llTitle.setBackgroundColor(ContextCompat.getColor(PersonFunctionalCheckResultActivity.this, R.color.color_030d26));
                    TitleAlphaChange(y, titleHeight);
                    HeaderTranslate(y);

                } else if (!isZero && y > titleHeight) {
                    // Passing (1, 1) makes scrolledFraction 1: the bar is fully opaque, and the big titles are
                    // scaled to 0.
                    TitleAlphaChange(1, 1);
                    HeaderTranslate((int) titleHeight);
                } else if (isZero && y <= titleHeight) {
                    TitleAlphaChange(y, titleHeight);
                    HeaderTranslate(y);
                }
            }
        });
    }

    /**
     * Each second setTranslationY replaces the first, so both large titles end up shifted by y / 2
     * with integer division. For example, y 45 gives a shift of 22 px, and the clamped call with a
     * titleHeight of 120 gives 60.
     */
    private void HeaderTranslate(int y) {
        tvTitleOne.setTranslationY(-y);
        tvTitleOne.setTranslationY(y / 2);
        tvTitleTwo.setTranslationY(-y);
        tvTitleTwo.setTranslationY(y / 2);
    }

    private void TitleAlphaChange(int y, float titleHeight) {

        // scrolledFraction is the fraction of the title height scrolled. For example, with titleHeight 120px
        // and y 60, scrolledFraction is 0.5 and alpha is 127. The big titles are then drawn at half scale.
        float scrolledFraction = (float) Math.abs(y) / Math.abs(titleHeight);

        // Callers keep y within titleHeight or pass (1, 1), so alpha stays in 0..255. y 0 gives 0,
        // a fully transparent bar.
        int alpha = (int) (255 * scrolledFraction);
        llTitle.getBackground().setAlpha(alpha);

        // The back arrow takes the inverse integer alpha: bar alpha 200 leaves the arrow at 55.
        ivGoBack.setAlpha(255 - alpha);

        // The compact title uses the float 0..1 form of the same fraction, so it fades in exactly
        // as the bar does.
        tvTitle.setAlpha(scrolledFraction);

        tvTitleTwo.setScaleX(1 - scrolledFraction);
        tvTitleTwo.setScaleY(1 - scrolledFraction);
        tvTitleOne.setScaleX(1 - scrolledFraction);
        tvTitleOne.setScaleY(1 - scrolledFraction);

        tvTitleOne.setAlpha(1 - scrolledFraction);
        tvTitleTwo.setAlpha(1 - scrolledFraction);
    }

    @Override
    public void getData() {
        // A loading dialog is shown before the request. Both the login and onFailure callbacks
        // dismiss it.
        showDialog();
        int userType = MyApp.getInstance().getUserType();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);
        // The "state" key carries the app-wide user type, not the state field read from the
        // intent.
        map.put("state", userType);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSON_CHECK_RESULT_NEW, map, new IsLoginCallback() {

            @Override
            public void login(String res) {
                dissMissDialog();
                // Only the login callback receives the response body, so initData runs only after
                // a successful call.
                initData(res);
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void initData(String res) {

        Log.i("TAG", "个人审核详情返回：" + res);
        // gson is used without being declared here. Everything below reads the parsed bean, and
        // the ids copied next are what submitAppeal later sends.
        checkBean = gson.fromJson(res, PersonCheckBean.class);
        if (checkBean != null) {
            // Titles are set only for ctype "1" to "5". Any other code leaves both title views
            // unchanged.
            String ctype = checkBean.getCtype();
            tid = checkBean.getTid();
            cid = checkBean.getCid();
            type = checkBean.getType();
            source = checkBean.getSource();
            scoreid = checkBean.getScoreid();

            //ctype：1班级自治、2职能检查、3行政检查、4流动检查、5学生表现登记
            if (ctype.equals("1")) {
                tvTitle.setText("班级自治");
                tvTitleOne.setText("班级自治");
            } else if (ctype.equals("2")) {
                tvTitle.setText("职能检查");
                tvTitleOne.setText("职能检查");
            } else if (ctype.equals("3")) {
                tvTitle.setText("行政检查");
                tvTitleOne.setText("行政检查");
            } else if (ctype.equals("4")) {
                tvTitle.setText("流动检查");
                tvTitleOne.setText("流动检查");
            } else if (ctype.equals("5")) {
                tvTitle.setText("学生表现登记");
                tvTitleOne.setText("学生表现登记");
            }
            tvReasonTitle.setText(checkBean.getSname());
            // The sign is detected by a "-" anywhere in the string. For example, "-2" gives the
            // deduction sentence in the default colour, while "3" gives the praise sentence
            // coloured 00ccff.
            if (checkBean.getStudentscore().contains("-"))
                tvScoreLess.setText("你的违规行为被扣 " + checkBean.getStudentscore() + "分");
            else {
                tvScoreLess.setText("因为您的良好表现 " + checkBean.getStudentscore() + "分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.color_00ccff));
            }
            List<PersonCheckBean.ChildsBean> childs = checkBean.getChilds();

            // Clearing first keeps rows from piling up if initData runs again on the same view.
            ellItem.removeAllViews();
            if (childs != null && childs.size() > 0) {
                int len = childs.size();
                for (int i = 0; i < len; i++) {
                    PersonCheckBean.ChildsBean childsBean = childs.get(i);
                    // One key-value row is inflated per child, with sp as the key and st as the
                    // value.
                    View v = View.inflate(this, R.layout.item_key_value, null);
                    TextView tvKey = v.findViewById(R.id.tv_key);
                    TextView tvValue = v.findViewById(R.id.tv_value);

                    tvKey.setText(childsBean.getSp());
                    tvValue.setText(childsBean.getSt());
                    ellItem.addItem(v);
                }
            }
            tvReasonContent.setText(checkBean.getRemark());

            List<String> imgList = checkBean.getImgList();
            // Registration pictures scroll horizontally. The list is hidden when the bean has
            // none.
            if (imgList != null && imgList.size() > 0) {
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(mLayoutManager);
                rvRegister.setAdapter(adapter);
            } else {
                rvRegister.setVisibility(View.GONE);
            }

            // The remark block is shown only when the remark text is non-empty.
            if (StringUtils.isNullOrEmpty(checkBean.getRemark())) {
                ll_register.setVisibility(View.GONE);
            } else {
                ll_register.setVisibility(View.VISIBLE);
            }

            // The class score line is hidden when the value is empty or parses to zero, so "0" and
            // "0.0" both hide it. The shared heading treats the record as a violation if either
            // the class or the dormitory value contains "-".
            if (StringUtils.isNullOrEmpty(checkBean.getClassscore()) || Double.valueOf(checkBean.getClassscore()) == 0) {
                tvClassSubtract.setVisibility(View.GONE);
            } else {
                tvClassSubtract.setVisibility(View.VISIBLE);
                if (checkBean.getClassscore().contains("-") || (checkBean.getDormitory() != null && checkBean.getDormitory().contains("-"))) {
                    tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                    tvClassSubtract.setText("班级" + checkBean.getClassscore() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");
                    tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvClassSubtract.setText("班级" + checkBean.getClassscore() + "分");
                }
            }
            // Uses the same violation rule as the class block. Because this block runs second, it
            // sets the heading again, but with an identical result.
            if (StringUtils.isNullOrEmpty(checkBean.getDormitory()) || Double.valueOf(checkBean.getDormitory()) == 0) {
                tvDormSubtract.setVisibility(View.GONE);
            } else {
                tvDormSubtract.setVisibility(View.VISIBLE);
                if ((checkBean.getClassscore() != null && checkBean.getClassscore().contains("-")) || checkBean.getDormitory().contains("-")) {
                    tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                    tvDormSubtract.setText("宿舍" + checkBean.getDormitory() + "分");
                } else {
                    tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");
                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvDormSubtract.setText("宿舍" + checkBean.getDormitory() + "分");
                }
            }

            // The personal deduction line stays hidden regardless of the data.
            tvPersonSubtract.setVisibility(View.GONE);

            // The content is trimmed before display. When it is empty, the handle-reason view
            // keeps its layout text.
            if (StringUtils.isNotNullOrEmpty(checkBean.getContent())) {
                tvHandleReason.setText(checkBean.getContent().trim());
            }

            // "1" means handled: the handler name, time and handling pictures are shown. "0" hides
            // the whole handling section and shows the content as a waiting notice. Any other
            // value changes none of these views.
            String handle = checkBean.getHandle();
            if (handle.equals("1")) {
                tvHandler.setVisibility(View.VISIBLE);
                tvHandler.setText("处理人:" + checkBean.getEuser() + "   处理时间:" + checkBean.getEtime());
                List<String> fimgs = checkBean.getFimgs();
                if (fimgs != null && fimgs.size() > 0) {
                    rvHandle.setVisibility(View.VISIBLE);
                    ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHandle.setLayoutManager(mLayoutManager);
                    rvHandle.setAdapter(adapter);
                } else {
                    rvHandle.setVisibility(View.GONE);
                }
            } else if (handle.equals("0")) {   //未处理
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvWaitHandle.setVisibility(View.VISIBLE);
                tvWaitHandle.setText(checkBean.getContent());
            }

            //stype：1处理中 2申诉成功 3申诉失败 4已过期，其余可以申诉
            String stype = checkBean.getStype();
            // These local strings shadow the int fields of the same names read from the intent.
            // The appeal row is updated only when state is "1" or "2".
            String state = checkBean.getState();
            if ("1".equals(state) || "2".equals(state)) {
                if (stype.equals("1")) {
                    // Each of codes 1 to 4 greys the row and sets a fixed label without enabling
                    // the appeal. Only the final else branch sets isCanApply and shows the
                    // deadline from getLasttime.
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("处理中");
                } else if (stype.equals("2")) {
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉成功");
                } else if (stype.equals("3")) {
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉失败");
                } else if (stype.equals("4")) {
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

    @OnClick({R2.id.tv_standard, R2.id.ll_apply, R2.id.iv_go_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_standard) {

            // 参考指标
            Bundle bundle = new Bundle();
            // Opens the indicator explanation screen with jumpType 3 and request code 1.
            bundle.putInt("jumpType", 3);

            NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1, bundle);

        } else if (id == R.id.ll_apply) {

            // 申诉
            if (null != checkBean && isCanApply) {
                // The dialog is opened only after a load has set checkBean and enabled appeals.
                // The record's sname is shown as the target of the appeal.
                showInputDialog(getString(R.string.appeal_ed_hint3), checkBean.getSname());
            }

        } else if (id == R.id.iv_go_back) {
            finish();

        } else if (id == R.id.iv_share) {

            // Auto-dismiss is turned off, so each listener below closes the dialog itself after it
            // acts.
            new ShareDialog.Builder(this)
                    .setAutoDismiss(false)
                    .setListener(new ShareDialog.OnListener() {
                        @Override
                        public void wechatShare(BaseDialog dialog) {

                            // The long image is built and written on the click's thread before
                            // sharing. The path is null if writing the file threw.
                            String fileName = generateLongImage();

                            new PlatformShareManager(PersonFunctionalCheckResultActivity.this).shareWechat("", "", fileName);
                            dialog.dismiss();

                        }

                        @Override
                        public void qqShare(BaseDialog dialog) {

                            String fileName = generateLongImage();
                            new PlatformShareManager(PersonFunctionalCheckResultActivity.this).shareQQ("", "", fileName);
                            dialog.dismiss();

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }

    }

    /**
     * 生成长图（就是把指定的View转为数据流，然后插入到一个新的布局里面）
     */
    private String generateLongImage() {
        String path = null;
        // 记得把第一个view（当成headbar的）截取出来
        Bitmap headerBitmap = ScreenshotUtil.loadBitmapFromView(llTitle);
        List<Bitmap> mBitmapList = new ArrayList<>();
        // List order is the top-to-bottom order in the final image. Only tvWaitHandle is checked
        // for visibility; every other section is captured as it currently is.
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(lin1));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));
        mBitmapList.add(ScreenshotUtil.shotRecyclerView(rvRegister));

        if (tvWaitHandle.getVisibility() == View.VISIBLE) {
            mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));
        }
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandler));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));
        mBitmapList.add(ScreenshotUtil.shotRecyclerView(rvHandle));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(llDeduct));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(tvStandard));
        mBitmapList.add(ScreenshotUtil.loadBitmapFromView(llApply));
        Bitmap bitmap = ScreenshotUtil.createBitMapForList(headerBitmap.getWidth(), mBitmapList);

        // The footer inflates the QR-code layout, turns its text white and renders it at screen
        // width on the page's dark background.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);// 然后创建一个添加二维码的布局
        TextView tv_rizhi=view.findViewById(R.id.tv_content);
        tv_rizhi.setTextColor(0xffffffff);
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.parseColor("#030D26"));

        // 将各个bitmap合并到一个长图上
        Bitmap result = ScreenshotUtil.mergeBitmap(headerBitmap, bitmap, footBitmap);
        try {
            // The filename is fixed on the external storage root, so each share overwrites the
            // previous image. It is saved as JPEG at quality 100.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fout = new FileOutputStream(path);
            result.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Recycling in finally frees the merged bitmap whether or not the write succeeded.
            // Only the file path outlives this method.
            if (null != result && !result.isRecycled()) {
                result.recycle();
            }
        }

        return path;

    }

    /**
     * 申诉
     */
    private void showInputDialog(String hint, String tvTargetTips) {
        // The reason is limited to 200 characters. The window attributes are changed after show(),
        // once the dialog window exists.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);
        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(tvTargetTips);
        Window win = dialog.getWindow();
        // The dialog is anchored to the bottom, uses the mystyle animation and is stretched to the
        // full display width.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and finishes the activity, so the default back handling in
        // super never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String msg) {
        // The text typed in the dialog goes straight to submitAppeal, which validates it.
        submitAppeal(msg);
    }

    /**
     * 提交扣分申诉
     */
    private void submitAppeal(String msg) {
        // An empty reason is rejected with a toast, and no request is sent.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        if (ToolsUtil.strIsNull(classid)) {
            classid = "0";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("tid", tid);
        map.put("taskid", taskId);
        map.put("reason", msg);
        // type is always "3" here. The record's own type from the reply travels as "childcheck".
        map.put("type", "3");
        map.put("value", value);
        map.put("childcheck", type);
        map.put("source", source);
        map.put("classid", classid);
        map.put("scoreid", scoreid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL_NEW, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                // On success the user is told and the screen closes. On failure the result string
                // is shown as a toast, and the screen stays open.
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void initAdapter() {

    }

    @Override
    protected void hideKeyboard() {
        // Hiding the keyboard also closes the appeal dialog when one exists.
        super.hideKeyboard();
        if (dialog != null)
            dialog.dismiss();
    }
}
