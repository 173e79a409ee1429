/*
 * Shows one class's check results in a scrolling multi-type list and lets the user appeal or
 * handle individual records. initView reads the launch parameters and wires the list, the
 * title-fade scroll listener and the row button clicks. getData posts those parameters, and
 * initData turns the reply into a list of title, optional pending banner, optional key/value
 * block, the record rows and a trailing NothingBean. An appeal depends on a fixed order: an apply
 * click stores the row in data and opens the input dialog, and the dialog's send callback then
 * posts the appeal and reloads the list. The share button builds an image from the title bar, the
 * list and a QR footer, then opens the share dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBeanTitle;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckKeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassUnReadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.NothingBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ClassFunctionCheckResultAdapter;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private ClassCheckBean classCheckBean;
    /**
     * classid starts as a copy of claid and is forced to "0" in submitAppeal when empty, while
     * claid keeps the raw extra for the result query.
     */
    private String cid, claid, classid;
    private int state, stype;
    private String taskId;

    private String did;
    /**
     * The row whose apply button was last tapped; submitAppeal reads tid, type, source and scoreid
     * from it, so it must be set before onSendMsgClick fires.
     */
    private ClassCheckBean.DataBeanX data;
    private ClassFunctionCheckResultAdapter resultAdapter;
    /**
     * The adapter is built on this same list instance, and initData clears and refills it before
     * handing it back through setNewData.
     */
    List<MultiItemEntity> multiItemEntityList;
    private ComonChatInputDialog dialog;
    /**
     * Captured from the row when the appeal dialog opens, then read in submitAppeal to choose
     * between the dialog's number and "-1".
     */
    private String numericFlag;//是否有value值    0，否，1，是


    /**
     * Result code that HandleResultActivity is expected to return to trigger a reload in
     * onActivityResult.
     */
    public static final int RESULT_CODE = 123;

    @Override
    public int setContentView() {
        return R.layout.activity_class_function_check_result_new;
    }

    /**
     * The launching intent must carry a Bundle under "bundle"; without one, getBundleExtra returns
     * null and the first getString call throws NullPointerException.
     */
    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        claid = getIntent().getBundleExtra("bundle").getString("claid");
        classid = claid;
        stype = getIntent().getBundleExtra("bundle").getInt("stype");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        did = getIntent().getBundleExtra("bundle").getString("did");
        multiItemEntityList = new ArrayList<>();
        resultAdapter = new ClassFunctionCheckResultAdapter(multiItemEntityList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(resultAdapter);

        // Scroll distance over which the title bar fades in; it replaces the field's default of
        // 640.
        height = (int) getResources().getDimension(R.dimen.dp50);
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds each vertical delta dy, so the field holds the total distance the list has
                // scrolled down.
                overallXScroll = overallXScroll + dy;

                if (overallXScroll <= 0) {
                    //设置透明度为0
                    llTitle.setBackgroundColor(Color.argb(0, 41, 193, 246));
                    tvTitle.setAlpha(0);
                } else if (overallXScroll > 0 && overallXScroll <= height) {
                    // For example, with height 150 px and 75 px scrolled, scale is 0.5 and alpha
                    // is 127, so the bar is half opaque and the title is half visible.
                    float scale = (float) overallXScroll / height; //算出滑动距离比上我们设定的距离
                    float alpha = (255 * scale);
                    llTitle.setBackgroundColor(Color.argb((int) alpha, 25, 33, 75));
                    tvTitle.setAlpha(scale);
                } else {    //滑动到banner下面设置普通颜色
                    // Beyond height the bar uses a fully opaque colour different from the fade
                    // colour, so the colour changes once the threshold is passed.
                    llTitle.setBackgroundColor(Color.argb(255, 3, 13, 38));
                    tvTitle.setAlpha(1f);
                }
            }
        });

        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int viewId = view.getId();
                // Appeal: the row goes into the data field, not a local, because submitAppeal
                // needs it after the dialog returns.
                if (viewId == R.id.tv_apply) {
                    data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                    showInputDialog(getString(R.string.appeal_ed_hint3), data);
                } else if (viewId == R.id.tv_handle) {
                    // This local hides the data field, so opening the handle screen leaves the row
                    // stored for appeals unchanged.
                    ClassCheckBean.DataBeanX data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                    Intent intent = new Intent(ClassFunctionalCheckResultActivity.this, HandleResultActivity.class);
                    intent.putExtra("dataX", data);
                    // onActivityResult ignores request code 11 and reloads only when the result
                    // code equals RESULT_CODE.
                    startActivityForResult(intent, 11);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                } else {
                    Log.i("TAG", "当前View的ID:" + view.getId());
                }
            }
        });
    }

    private int height = 640;
    private int overallXScroll = 0;

    @Override
    public void getData() {
        initHandleData();
    }

    /**
     * 获取班级检查结果
     */
    private void initHandleData() {
        // Each of the three callbacks dismisses the loading dialog; only login parses the reply,
        // so on noLogin or failure the list keeps its previous contents.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("claid", claid);
        map.put("did", did);
        map.put("stype", stype);
        map.put("state", state);
        Log.i("TAG", "班级请求检查结果参数转成json：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_CHECK_RESULT_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                initData(string);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String string) {
                dissMissDialog();
                Log.i("TAG", "返回数据：" + string);
            }
        });
    }

    private void initData(String string) {
        Log.i("TAG", "班级职能检查：" + string);
        // Nothing changes when the reply fails to parse into a non-null bean or isSuccess is
        // false.
        classCheckBean = gson.fromJson(string, ClassCheckBean.class);
        if (classCheckBean != null && classCheckBean.isSuccess()) {
            if (multiItemEntityList != null) {
                multiItemEntityList.clear();
            }
            // The adapter receives the reply's state so the rows can render according to it.
            resultAdapter.setState(classCheckBean.getState());
            ClassCheckBeanTitle classCheckBeanTitle = new ClassCheckBeanTitle();
            String ctype = classCheckBean.getCtype();
            // ctype "1" to "5" each pick a heading for both the toolbar and the header item; any
            // other value leaves both headings unset.
            if ("1".equals(ctype)) {
                tvTitle.setText("班级自治");
                classCheckBeanTitle.setTitleOne("班级自治");
            } else if ("2".equals(ctype)) {
                tvTitle.setText("职能检查");
                classCheckBeanTitle.setTitleOne("职能检查");
            } else if ("3".equals(ctype)) {
                tvTitle.setText("行政检查");
                classCheckBeanTitle.setTitleOne("行政检查");
            } else if ("4".equals(ctype)) {
                tvTitle.setText("流动检查");
                classCheckBeanTitle.setTitleOne("流动检查");
            }else if ("5".equals(ctype)) {
                tvTitle.setText("学生表现登记");
                classCheckBeanTitle.setTitleOne("学生表现登记");
            }
            classCheckBeanTitle.setTitleTwo("自律的程度 决定你人生的高度");
            multiItemEntityList.add(classCheckBeanTitle);
            //判断是否需要显示时间段
            String stime = classCheckBean.getStime();
            // The pending banner appears when either stime or num is non-empty; with num "3" its
            // text reads 有3条记录待处理, and a null num is printed as "null".
            if (StringUtils.isNotNullOrEmpty(stime) || StringUtils.isNotNullOrEmpty(classCheckBean.getNum())) {
                ClassUnReadBean classUnReadBean = new ClassUnReadBean();
                classUnReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
                classUnReadBean.setEndTimeString(stime);
                multiItemEntityList.add(classUnReadBean);
            }
            List<ClassCheckBean.ChildsBean> childs = classCheckBean.getChilds();
            if (childs != null && childs.size() > 0) {
                ClassCheckKeyValueBean keyValueBean = new ClassCheckKeyValueBean();
                keyValueBean.setChildsBeans(classCheckBean.getChilds());
                multiItemEntityList.add(keyValueBean);
            }

            List<ClassCheckBean.DataBeanX> data = classCheckBean.getData();
            if (data != null && data.size() > 0) {
                multiItemEntityList.addAll(data);
            }

            // A NothingBean always ends the list, even when there are no data rows.
            multiItemEntityList.add(new NothingBean());
            resultAdapter.setNewData(multiItemEntityList);
        }
    }

    @Override
    public void onDismissClick() {

    }

    @OnClick({R.id.iv_go_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_go_back) {
            finish();
        } else if (viewId == R.id.iv_share) {
            // The share image stacks the title bar, then the full RecyclerView content, then a QR
            // footer at its own height.
            Bitmap top = ScreenShoot.getViewBitmap(llTitle);
            // Only the list part is rendered from classFindLayout and the RecyclerView; combine
            // then places it under the title-bar bitmap.
            Bitmap bottom = ScreenshotUtil.getRecycleBitmap(classFindLayout, reclerview, 0);
            Bitmap cb = ScreenshotUtil.combine(top, bottom);
            View layoutQrCode = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
            TextView tv_content = layoutQrCode.findViewById(R.id.tv_content);
            tv_content.setTextColor(Color.WHITE);
            // The footer bitmap is as wide as the screen, is as tall as the inflated QR layout and
            // has a solid dark background.
            Bitmap mergeBitmap = ScreenshotUtil.mergeBitmap(cb, ScreenshotUtil.createBitmap(layoutQrCode, ScreenUtils.getScreenWidth(this), layoutQrCode.getMeasuredHeight(), Color.parseColor("#030D26")));

            // A fixed file name, so each share overwrites the previous image.
            String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
            ScreenShoot.saveBitmapToPic(mergeBitmap, sharePicPath);
            // Auto-dismiss is off, so each listener closes the dialog itself after it acts.
            new ShareDialog.Builder(this)
                    .setAutoDismiss(false)
                    .setListener(new ShareDialog.OnListener() {
                        @Override
                        public void wechatShare(BaseDialog dialog) {
                            // Only the image path is passed, so the share carries no title or
                            // text.
                            new PlatformShareManager(ClassFunctionalCheckResultActivity.this).shareWechat("", "", sharePicPath);
                            dialog.dismiss();
                        }

                        @Override
                        public void qqShare(BaseDialog dialog) {
                            new PlatformShareManager(ClassFunctionalCheckResultActivity.this).shareQQ("", "", sharePicPath);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request that returns RESULT_CODE.
        if (resultCode == ClassFunctionalCheckResultActivity.RESULT_CODE) {
            initHandleData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void GoBack() {
        finish();
    }

    /**
     * 申诉输入框
     */
    private void showInputDialog(String hint, ClassCheckBean.DataBeanX data) {
        // data.getE() decides whether the dialog offers a numeric value field: "1" means it can,
        // anything else means reason only.
        numericFlag = data.getE();  //是否有value值    0，否，1，是
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);    //输入框提示
        dialog.setShowLinCheck(true);
        if ("1".equals(data.getE())) {    //判断是否有value值 0 表示无，1 表示有
            // This block only presets num and rnum; the ctype and type checks below always set the
            // final target-tips and value-field visibility.
            if (data.getNum() != data.getRnum()) {    //两值不相等，显示手动输入框
                dialog.setNum(Float.valueOf(data.getNum()));
                dialog.setRnum(Integer.valueOf(data.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }
            // ctype "1" with type "2" matches the next test too, so both branches give the same
            // result for it.
            if ("1".equals(classCheckBean.getCtype()) && "2".equals(classCheckBean.getType())) {
                dialog.setNum(Float.valueOf(data.getNum()));
                dialog.setRnum(Integer.valueOf(data.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);//显示手动填分框
            } else {
                //ctype 1 班级自治 3 行政 4 流动 5 学生表现登记
                if (("1".equals(classCheckBean.getCtype()) || "3".equals(classCheckBean.getCtype()) || "4".equals(classCheckBean.getCtype())|| "5".equals(classCheckBean.getCtype()))
                        && ("1".equals(classCheckBean.getType()) || "2".equals(classCheckBean.getType()))) {
                    dialog.setNum(Float.valueOf(data.getNum()));
                    dialog.setRnum(Integer.valueOf(data.getRnum()));
                    dialog.setShowTargetTips(true);
                    dialog.setShowValue(true);
                } else {
                    dialog.setShowTargetTips(true);
                    dialog.setShowValue(false);
                }
            }

        } else {
            // With no value flag the dialog always collects only the reason text.
            dialog.setShowTargetTips(true);
            dialog.setShowValue(false);
        }
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(data.getSname());
        Window dialogWindow = dialog.getWindow();
        // The dialog opens at the bottom of the screen and lp.width makes it as wide as the
        // display.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); //宽度铺满全屏
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Fired by the input dialog's send action with the text the user entered.
        submitAppeal(msg);

    }

    private void submitAppeal(String reason) {

        // An empty reason only shows a toast and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            // Empty taskId and classid are sent as "0", and the field keeps that value for later
            // appeals.
            if (ToolsUtil.strIsNull(taskId)) {
                taskId = "0";
            }
            if (ToolsUtil.strIsNull(classid)) {
                classid = "0";
            }
            Map<String, Object> map = new HashMap<>();
            map.put("cid", cid);
            map.put("tid", data.getTid());
            map.put("taskid", taskId);
            map.put("classid", classid);
            map.put("reason", reason);
            map.put("type", classCheckBean.getType());
            // When numericFlag is "1" the number typed in the dialog is sent; otherwise "-1" marks
            // an appeal without a value.
            if ("1".equals(numericFlag)) {
                map.put("value", dialog.getNumValue());
            } else {
                map.put("value", "-1");
            }
            map.put("childcheck", data.getType());
            map.put("source", data.getSource());
            map.put("scoreid", data.getScoreid());
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL_NEW, map, new IsLoginCallback() {
                @Override
                public void login(String string) {
                    // After success the dialog's number is reset to 0 so the next appeal does not
                    // reuse it, and getData reloads the results.
                    dialog.setNumValue(0);
                    getData();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String string) {
                    // The failure text is shown to the user as is.
                    MyApp.getInstance().ShowToast(string);
                }
            });
        }
    }
}
