/*
 * Shows one student's check or performance record, fetched by relation id, and lets the student
 * appeal it or share it as a single long image. initView reads the intent extras, builds the
 * reusable appeal dialog and attaches a scroll listener that fades the compact title in while the
 * large titles shrink. getData posts the relation id and user type, and initData parses the reply
 * into checkBean and fills the screen: the check-type title, the personal score, key/value detail
 * rows, registration remark and images, class and dorm score effects, the handling result and the
 * appeal status. initData also stores tid, cid, type, source and scoreid, which submitAppeal later
 * sends, so an appeal can only be filed after a successful load. Sharing captures the visible
 * sections as bitmaps, stitches them under the header with a QR footer and writes the result to
 * external storage for the chosen platform.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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
import android.view.LayoutInflater;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IndicatorExplainActivity;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.PersonCheckBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "职能检查登记---个人", path = "/studentModule/stu_performance/PersonFunctionalCheckResultActivity")
public class PersonFunctionalCheckResultActivity extends BaseRequActivity implements  ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_score_less)
    TextView tvScoreLess;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.rv_register)
    RecyclerView rvRegister;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.ll_deduct)
    LinearLayout llDeduct;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.rv_handle)
    RecyclerView rvHandle;

    @BindView(R.id.lin1)
    LinearLayout lin1;

    @BindView(R.id.ll_handle)
    LinearLayout llHandle;

    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;//登记部分隐藏
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_title_deduct)
    TextView tvTitleDeduct;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;

    /**
     * cid starts from the intent and is replaced by the response in initData; tid is only set from
     * the response; classid comes from the intent and becomes "0" at submit time if
     * ToolsUtil.strIsNull reports it empty.
     */
    private String cid,tid,taskId,classid;

    /**
     * Sent as the appeal's "value" parameter; no shown code reassigns it, so every appeal posts
     * "-1".
     */
    private String value = "-1";
    /**
     * type, source and scoreid are copied from the loaded record and posted back as childcheck,
     * source and scoreid when appealing.
     */
    private String type;
    private String source;
    private String scoreid;
    private ComonChatInputDialog dialog; //申诉弹框
    /**
     * Set to true only in initData, when the record state is "1" or "2" and no appeal status from
     * "1" to "4" is present; it gates the appeal click.
     */
    private boolean isCanApply = false;
    /**
     * Filled from the intent with -1 as the default; initData declares a local String stype that
     * shadows this field inside that method.
     */
    private int stype,state;
    private String relationid,did;
    /**
     * Stays null until a response parses; onViewClicked checks it before opening the appeal
     * dialog.
     */
    private PersonCheckBean checkBean;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_person_function_check_result_new;
    }

    @Override
    public void initView() {
        cid = getIntent().getStringExtra("cid");
        classid = getIntent().getStringExtra("classid");
        stype = getIntent().getIntExtra("stype",-1);
        state = getIntent().getIntExtra("state",-1);
        taskId = getIntent().getStringExtra("taskId");
        did = getIntent().getStringExtra("did");
        relationid = getIntent().getStringExtra("relationid");

        // Built once and reused by showInputDialog; registering this activity as its listener
        // routes the send button to onSendMsgClick and then submitAppeal.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        transformationTitle();
        initAdapter();
    }

    private void transformationTitle() {
        // The compact title starts invisible and reaches alpha 1 once the scroll offset reaches
        // the dp40 threshold.
        tvTitle.setAlpha(0f);
        // Converted to pixels, this is the scroll distance over which the header fully
        // transitions.
        final   float   title_height = getResources().getDimension(R.dimen.dp40);
        scrollview.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int l, int t, boolean isScroll) {
                // Three cases. At rest within the threshold, the background colour is reset before
                // its alpha is changed. At rest past the threshold, the header is clamped to its
                // final state. While scrolling within the threshold, the fade follows t. A scroll
                // still in progress past the threshold changes nothing.
                if (!isScroll && t<=title_height){
                    llTitle.setBackgroundColor(ContextCompat.getColor(PersonFunctionalCheckResultActivity.this,R.color.color_030d26));
                    TitleAlphaChange(t,title_height);
                    HeaderTranslate(t);
                }else
                if (!isScroll && t>title_height){
                    // Passing 1 and 1f gives a ratio of exactly 1, so the background is fully
                    // opaque, the compact title is fully shown and the large titles are scaled to
                    // zero.
                    TitleAlphaChange(1,1f);
                    HeaderTranslate((int) title_height);
                }else
                if (isScroll && t<=title_height){
                    TitleAlphaChange(t,title_height);
                    HeaderTranslate(t);
                }
            }
        });
    }

    /**
     * For each title the second setTranslationY replaces the first, so each ends up shifted by t/2
     * using integer division; for example t = 45 moves each down 22px.
     */
    private void HeaderTranslate(int t) {
        tvTitleOne.setTranslationY(-t);
        tvTitleOne.setTranslationY(t/2);
        tvTitleTwo.setTranslationY(-t);
        tvTitleTwo.setTranslationY(t/2);
    }

    private void TitleAlphaChange(int t, float title_height) {
        // Offset divided by threshold. With a 120px threshold and t = 60 the ratio is 0.5, which
        // gives a background alpha of 127, a back icon alpha of 128 and half-size, half-faded
        // large titles. abs keeps a negative overscroll from producing a negative ratio.
        float ratio = Math.abs((float)t)/Math.abs(title_height);
        // Scaled to 0–255 for the Drawable and ImageView alpha setters; the back arrow receives
        // the complement, so it fades out as the bar fills in.
        int alphaa = (int) (255*ratio);
        llTitle.getBackground().setAlpha(alphaa);
        ivGoBack.setAlpha(255-alphaa);
        tvTitle.setAlpha(ratio);
        tvTitleTwo.setScaleX(1-ratio);
        tvTitleTwo.setScaleY(1-ratio);
        tvTitleOne.setScaleX(1-ratio);
        tvTitleOne.setScaleY(1-ratio);

        tvTitleOne.setAlpha(1-ratio);
        tvTitleTwo.setAlpha(1-ratio);
    }

    @Override
    public void getData() {
        // The loading indicator is dismissed in login and onFailure but not in noLogin.
        showDialog();

        int userType = MyApp.getInstance().getUserType();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid",relationid);
        // The server key "state" carries the current user type taken from MyApp.
        map.put("state",userType);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSON_CHECK_RESULT_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                //对返回的的数据做解析
                initData(data);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }

    private void initData(String data) {
        Log.i("TAG","个人审核详情返回："+data);
         // A null parse result skips all rendering, so the screen keeps its layout defaults and
         // checkBean stays null, which blocks appeals.
         checkBean = gson.fromJson(data, PersonCheckBean.class);
        if (checkBean!=null){
            //判断是什么检查类型
            String ctype = checkBean.getCtype();
            // These values are held for submitAppeal; cid here overrides the one read from the
            // intent.
            tid = checkBean.getTid();
            cid  = checkBean.getCid();

            type = checkBean.getType();
            source = checkBean.getSource();
            scoreid = checkBean.getScoreid();

            // ctype is compared with equals on itself, so a null ctype throws; any value other
            // than "1" to "5" leaves both titles at their layout text.
            if (ctype.equals("1")){//1班级自治
                tvTitle.setText("班级自治");
                tvTitleOne.setText("班级自治");
            } else if (ctype.equals("2")){//2.职能检查
                tvTitle.setText("职能检查");
                tvTitleOne.setText("职能检查");
            }else if (ctype.equals("3")){//3.行政检查
                tvTitle.setText("行政检查");
                tvTitleOne.setText("行政检查");
            }else if (ctype.equals("4")){//4.流动检查
                tvTitle.setText("流动检查");
                tvTitleOne.setText("流动检查");
            }else if (ctype.equals("5")){//5学生表现登记
                tvTitle.setText("学生表现登记");
                tvTitleOne.setText("学生表现登记");
            }

            tvReasonTitle.setText(checkBean.getSname());
            // The sign is detected by searching for "-" in the text: "-2" produces the deduction
            // sentence, while "2" produces the good-behaviour sentence in the highlight colour.
            if (checkBean.getStudentscore().contains("-")){
                tvScoreLess.setText("你的违规行为被扣 "+checkBean.getStudentscore()+"分");
            }else{
                tvScoreLess.setText("因为您的良好表现 "+checkBean.getStudentscore()+"分");
                tvScoreLess.setTextColor(getResources().getColor(R.color.color_00ccff));
            }

            //详情 不固定/可展开
            List<PersonCheckBean.ChildsBean> childs = checkBean.getChilds();
            // Clearing first keeps repeated loads from stacking duplicate rows.
            ellItem.removeAllViews();
            if (childs!=null&&childs.size()>0){
                int size = childs.size();
                for (int i = 0; i < size; i++) {
                    PersonCheckBean.ChildsBean childsBean = childs.get(i);
                    // Each child becomes one inflated row, with sp as the key and st as the value.
                    View contentView = View.inflate(this, R.layout.item_key_value, null);
                    TextView tv_key = contentView.findViewById(R.id.tv_key);
                    TextView tv_value = contentView.findViewById(R.id.tv_value);

                    tv_key.setText(childsBean.getSp());;
                    tv_value.setText(childsBean.getSt());;
                    ellItem.addItem(contentView);
                }
            }

             //登记部分
            tvReasonContent.setText(checkBean.getRemark());
            List<String> imgList = checkBean.getImgList();
            // Registration images are shown in a horizontal list; an empty or null list hides the
            // list.
            if (imgList!=null&&imgList.size()>0){
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp,imgList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(linearLayoutManager);
                rvRegister.setAdapter(adapter);
            }else{
                rvRegister.setVisibility(View.GONE);
            }

            // The whole registration section depends only on the remark text, so images are hidden
            // with it when the remark is empty.
            if (StringUtils.isNullOrEmpty(checkBean.getRemark())){
                ll_register.setVisibility(View.GONE);
            }else{
                ll_register.setVisibility(View.VISIBLE);
            }
           //加减分
            //班级或宿舍加减分为空或为0则不显示
            if (StringUtils.isNullOrEmpty(checkBean.getClassscore())||Double.valueOf(checkBean.getClassscore())==0){
                tvClassSubtract.setVisibility(View.GONE);
            }else{
                tvClassSubtract.setVisibility(View.VISIBLE);
              // The heading turns to the deduction wording if either the class or the dorm score
              // contains "-", so class "-1" with dorm "2" still reads as a deduction. The dorm
              // block below uses the same test, so both write the same heading.
              if (checkBean.getClassscore().contains("-")||(checkBean.getDormitory()!=null&&checkBean.getDormitory().contains("-"))){ //扣分处理
                  tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                  tvClassSubtract.setText("班级"+checkBean.getClassscore()+"分");
              }else{//加分处理
                  tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");
                  // Only bonuses get the highlight background; deductions keep the layout's
                  // default styling.
                  tvClassSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                  tvClassSubtract.setText("班级"+checkBean.getClassscore()+"分");
              }
            }

            // The same empty-or-zero rule as the class score, applied to the dormitory score.
            if (StringUtils.isNullOrEmpty(checkBean.getDormitory())||Double.valueOf(checkBean.getDormitory())==0){
                tvDormSubtract.setVisibility(View.GONE);
            }else{
                tvDormSubtract.setVisibility(View.VISIBLE);
                if ((checkBean.getClassscore()!=null&&checkBean.getClassscore().contains("-"))||checkBean.getDormitory().contains("-")){//扣分处理
                    tvTitleDeduct.setText("因你的违规而给集体造成的影响:");
                    tvDormSubtract.setText("宿舍"+checkBean.getDormitory()+"分");
                }else{//加分处理
                    tvTitleDeduct.setText("因为您的良好表现，为集体增添了荣誉：");

                    tvDormSubtract.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                    tvDormSubtract.setText("宿舍"+checkBean.getDormitory()+"分");
                }
            }

            // The personal score line is always hidden; the personal score appears only in
            // tvScoreLess.
            tvPersonSubtract.setVisibility(View.GONE);

            //处理结果
            String handle = checkBean.getHandle();
            // Content is trimmed into the handling reason only when present; otherwise the layout
            // text remains.
            if (StringUtils.isNotNullOrEmpty(checkBean.getContent())){
                tvHandleReason.setText(checkBean.getContent().trim());
            }
            // "1" shows the handler, time and result images. "0" hides the whole handling block
            // and shows the content as a waiting message. Any other value leaves these views as
            // laid out, and a null handle throws.
            if (handle.equals("1")){//已处理
                tvHandler.setVisibility(View.VISIBLE);
                tvHandler.setText("处理人:"+checkBean.getEuser()+"   处理时间:"+ checkBean.getEtime());
                List<String> fimgs = checkBean.getFimgs();
                if (fimgs!=null&&fimgs.size()>0){
                    rvHandle.setVisibility(View.VISIBLE);
                    ResultPicAdapter adapter2 = new ResultPicAdapter(R.layout.item_pic_44dp,fimgs);
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
                    linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHandle.setLayoutManager(linearLayoutManager2);
                    rvHandle.setAdapter(adapter2);
                }else{
                    rvHandle.setVisibility(View.GONE);
                }
            } else if (handle.equals("0")){//未处理
                tvHandler.setVisibility(View.GONE);
                rvHandle.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvWaitHandle.setVisibility(View.VISIBLE);
                tvWaitHandle.setText(checkBean.getContent());
            }

            //申述部分

            String stype = checkBean.getStype(); //申述状态 1处理中 2成功 3失败 4已过期
            String state1 = checkBean.getState();

            // Appeal status is rendered only for record states "1" and "2"; for any other state
            // the button keeps its layout text and appeals stay disabled.
            if ("1".equals(state1)||"2".equals(state1)){
                if (stype.equals("1")){//处理中
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("处理中");
                } else if (stype.equals("2")){
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉成功");
                }else  if (stype.equals("3")){
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("申诉失败");
                }else  if (stype.equals("4")){
                    llApply.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    tvApply.setText("已过期");
                }else{//未申诉 --可申诉
                    isCanApply = true;
                    tvApply.setText("申诉");
                    // The deadline appears only when an appeal is still possible.
                    tvEndTime.setText("(截止时间"+checkBean.getLasttime()+")");
                }
            }


        }
    }


    private void initAdapter() {
    }

    @OnClick({R.id.tv_standard, R.id.ll_apply,R.id.iv_go_back,R.id.iv_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_standard: //分级标准
                Bundle bundle = new Bundle();
                // jumpType 3 and request code 1 are passed through to the indicator explanation
                // screen unchanged.
                bundle.putInt("jumpType",3);
                NewIntentUtil.haveResultNewActivity(this,IndicatorExplainActivity.class,1,bundle);
                break;
            case R.id.ll_apply://申诉
               // Opens only after a load has succeeded and the status allows it; the record's
               // sname is shown as the appeal target.
               if (checkBean!=null&&isCanApply){
                   showInputDialog(getString(R.string.appeal_ed_hint3),checkBean.getSname()); //输入框弹出
               }
                break;
            case R.id.iv_go_back: //返回
                finish();
                break;
            case R.id.iv_share: //分享页面
                ShareDialog.Builder share = new ShareDialog.Builder(this);
                // Auto-dismiss is turned off, so each listener dismisses the dialog itself after
                // sharing or cancelling.
                share.setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // A fresh capture is generated on every share, and its file path
                                // is handed to the platform share manager with empty title and
                                // text.
                                String path = generateLongImage();
                                PlatformShareManager manager = new PlatformShareManager(PersonFunctionalCheckResultActivity.this);
                                manager.shareWechat("", "", path);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String path = generateLongImage();
                                PlatformShareManager manager = new PlatformShareManager(PersonFunctionalCheckResultActivity.this);
                                manager.shareQQ("", "", path);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * The title bar becomes the header. The listed sections are stacked at the header's width into
     * one body bitmap, and a QR layout with white text on a dark background forms the footer. The
     * three are merged and written as a JPEG, and the path is returned, or null if building the
     * path fails.
     */
    private String generateLongImage()
    {
        Bitmap header = ScreenshotUtil.loadBitmapFromView(llTitle);
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleOne));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvTitleTwo));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(lin1));//内容顶层
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultTitle));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvReasonContent));//理由
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvRegister));//登记图片
        // The waiting message is included only when visible, that is for unhandled records; every
        // other section is captured whatever its visibility.
        if (tvWaitHandle.getVisibility() == View.VISIBLE)
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvWaitHandle));//等待处理
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvResultKey));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandler));//处理人
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvHandleReason));
        bitmaps.add(ScreenshotUtil.shotRecyclerView(rvHandle));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llDeduct));//处理部分
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tvStandard));//分级标准
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llApply));//申诉处理部分
        Bitmap footer = ScreenshotUtil.createBitMapForList(header.getWidth(), bitmaps);

        LayoutInflater inflater = getLayoutInflater();
        View qrc = inflater.inflate(R.layout.layout_qr_code, null);
        TextView view = (TextView) qrc.findViewById(R.id.tv_content);
        view.setTextColor(Color.WHITE);
        Bitmap qrCode = ScreenshotUtil.createBitmap(qrc, ScreenUtils.getScreenWidth(this), qrc.getMeasuredHeight(), Color.parseColor("#030D26"));

        Bitmap result = ScreenshotUtil.mergeBitmap(header, footer, qrCode);

        String res = null;
        FileOutputStream stream = null;
        try {
            // A fixed file name in the external storage root, so each share overwrites the
            // previous capture.
            res = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            stream = new FileOutputStream(res);
            result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the merged bitmap is recycled, after compression, whether or not the write
            // succeeded; the part bitmaps are left to the garbage collector.
            if (result != null && !result.isRecycled()) {
                result.recycle();
            }
        }
        return res;
    }


    /**
     * indId receives the record's sname, which is shown as the target tip. Input is capped at 200
     * characters. The dialog is shown first, and its window is then moved to the bottom, animated
     * and widened to the display width.
     */
    private void showInputDialog(String hint,String indId) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(true);
        dialog.setShowValue(false);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(indId);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        mWindow.setWindowAnimations(R.style.mystyle);//添加动画

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
        p.width = d.getWidth(); //宽度与屏幕同宽
        dialog.getWindow().setAttributes(p);    //设置生效
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back finishes the screen and consumes the event; other keys use the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Called by the input dialog's send button with the typed reason.
        submitAppeal(msg);
    }

    /**
     * 提交申诉
     */
    private void submitAppeal(String reason) {
        // An empty reason shows a toast and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }

        if (ToolsUtil.strIsNull(classid)){
            classid = "0";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("tid", tid);
        map.put("taskid", taskId); //taskid
        map.put("reason", reason);
        // Fixed at "3" for every appeal from this screen, while childcheck carries the record's
        // own type.
        map.put("type", "3");
        map.put("value", value);//学生表现上传的是-1
        map.put("childcheck", type);
        map.put("source", source);
        map.put("classid", classid);
        map.put("scoreid", scoreid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                MyApp.getInstance().ShowToast("提交成功");
                // On success the screen closes. On failure the server message is shown and the
                // screen stays open so the user can resend.
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismissClick() {

    }


}
