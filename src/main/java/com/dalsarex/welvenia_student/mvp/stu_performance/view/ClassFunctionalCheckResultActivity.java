/*
 * Shows a class's check results as a scrolling list and lets a student appeal a check item or open
 * it for handling. On load, initHandleData posts the intent's ids to the result endpoint, and
 * initData rebuilds the adapter list from the reply as a header, rows and a footer. An appeal
 * click keeps the row in the data field and opens the shared input dialog; its send callback posts
 * the appeal, then reloads the list. A handle click starts another screen, and a result of
 * RESULT_CODE from it triggers the same reload. Scrolling fades the title bar in, and the share
 * button renders the page to a file for sharing.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckKeyValueBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassUnReadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.NothingBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ClassFunctionCheckResultAdapter;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity behind this route; it is also the send listener of its own appeal input dialog, so
 * submitted text comes back through onSendMsgClick.
 */
@Route(path = "/studentModule/stu_performance/ClassFunctionalCheckResultActivity", name = "职能检查，班级")
public class ClassFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{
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
    /**
     * Ids read from the intent in initView; classid starts as a copy of claid and is later used
     * only as the appeal's class id.
     */
    private String cid, claid, classid, did, taskId;
    private ClassFunctionCheckResultAdapter resultAdapter;
    /**
     * Rows handed to the adapter; initData clears and refills this same list instance on every
     * successful load.
     */
    List<MultiItemEntity> multiItemEntityList;
    private  ClassCheckBean classCheckBean;
    /**
     * Row chosen by the latest appeal click, read again by submitAppeal when the dialog sends.
     */
    private ClassCheckBean.DataBeanX data;
    private ComonChatInputDialog dialog;
    /**
     * Both come from intent extras and default to -1 when absent; they are sent unchanged as
     * request parameters.
     */
    private int stype, state;
    /**
     * onActivityResult reloads the list when a started screen returns this result code, whatever
     * its request code.
     */
    public static final int RESULT_CODE = 123;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_class_function_check_result_new;
    }

    @Override
    public void initView() {
        // The one dialog is created here and reused for every appeal, so values set for one row
        // stay until showInputDialog overwrites them.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        cid=getIntent().getStringExtra("cid");
        claid=getIntent().getStringExtra("claid");
        classid = claid;
        stype=getIntent().getIntExtra("stype", -1);
        state=getIntent().getIntExtra("state", -1);
        taskId=getIntent().getStringExtra("taskId");
        did=getIntent().getStringExtra("did");
        multiItemEntityList=new ArrayList<>();
        resultAdapter=new ClassFunctionCheckResultAdapter(multiItemEntityList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(resultAdapter);

        float dimension = getResources().getDimension(R.dimen.dp50);
        // Replaces the field's initial 640 with the dp50 dimension in pixels; this is the scroll
        // distance over which the title bar fades in.
        height = (int) dimension;

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds each vertical delta, so the field holds the total distance scrolled from
                // the top of the list.
                overallXScroll = overallXScroll + dy;//累加y值

                if(overallXScroll <= 0){   //设置标题的背景颜色
                    llTitle.setBackgroundColor(Color.argb(0, 41, 193, 246));
                    tvTitle.setAlpha(0);
                }else if(overallXScroll > 0 && overallXScroll <= height){ //滑动距离不超过height时，背景和标题透明度渐变
                    // Fraction of the fade distance covered; for example, with a height of 150 px
                    // and 75 px scrolled, scale is 0.5, so the bar alpha is 127 and the title is
                    // half visible.
                    float scale = (float) overallXScroll / height;
                    llTitle.setBackgroundColor(Color.argb((int) (255* scale), 25, 33, 75));

                    tvTitle.setAlpha(scale);
                } else {
                    llTitle.setBackgroundColor(Color.argb(255, 3, 13, 38));
                    tvTitle.setAlpha(1f);
                }
            }
        });

        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_apply://申诉
                         // The cast assumes the clicked row is a server data row; the row is
                         // stored in the field because the appeal is submitted later, from the
                         // dialog callback.
                         data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                       showInputDialog(getString(R.string.appeal_ed_hint3), data);
                        break;
                    case R.id.tv_handle://去处理
                        ClassCheckBean.DataBeanX dataB = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("ruleid", dataB.getRuleid());
                        bundle.putString("scoreid", dataB.getScoreid());
                        // Launches with request code 11, passing the row's rule id and score id.
                        ARouterHelper.getInstance().build(ClassFunctionalCheckResultActivity.this, "/studentModule/teaching_educating/StuExamineHandleAty", bundle, 11);
                        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                        break;
                    default:
                        Log.i("TAG", "当前View的ID:" + view.getId());
                        break;
                }
            }
        });
    }

    /**
     * Set from the clicked row's E value; submitAppeal sends a real value only when it is "1".
     */
    private String appealType;
    private int height = 640;
    private int overallXScroll = 0;


    @Override
    public void getData() {
        initHandleData();
    }

    private void initHandleData() {
        // Each of the three callbacks dismisses this loading dialog, so it closes on success, on a
        // missing login and on failure alike.
        showDialog();
        Map map = new HashMap<String, String>();
        map.put("cid", cid);
        map.put("claid", claid);
        map.put("did", did);
        map.put("stype", stype);
        map.put("state", state);
        Log.i("TAG", "班级请求检查结果参数转成json："+gson.toJson(map));



        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_CHECK_RESULT_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Only the logged-in path parses the reply; the other two callbacks leave the
                // current list as it is.
                initData(result);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                Log.i("TAG", "返回数据："+result);
            }
        });
    }

    private void initData(String result) {
        Log.i("TAG", "班级职能检查："+result);
        classCheckBean = gson.fromJson(result, ClassCheckBean.class);
        // A reply that fails to parse or is not successful leaves the list untouched, so a failed
        // reload never blanks the screen.
        if(classCheckBean!=null&&classCheckBean.isSuccess()) {
            if (multiItemEntityList != null) {
                // Clearing first keeps a reload from appending a second copy of every row.
                multiItemEntityList.clear();
            }
            resultAdapter.setState(classCheckBean.getState());
            ClassCheckBeanTitle classCheckBeanTitle = new ClassCheckBeanTitle();
            String ctype = classCheckBean.getCtype();
            // Picks the title from ctype codes "1" to "5"; any other code leaves the header's
            // first title and the toolbar text unset.
            if("1".equals(ctype)){
                tvTitle.setText("班级自治");
                classCheckBeanTitle.setTitleOne("班级自治");
            }else if("2".equals(ctype)){
                tvTitle.setText("职能检查");
                classCheckBeanTitle.setTitleOne("职能检查");
            }else if("3".equals(ctype)){
                tvTitle.setText("行政检查");
                classCheckBeanTitle.setTitleOne("行政检查");
            }else if("4".equals(ctype)){
                tvTitle.setText("流动检查");
                classCheckBeanTitle.setTitleOne("流动检查");
            }else if("5".equals(ctype)){
                tvTitle.setText("学生表现登记");
                classCheckBeanTitle.setTitleOne("学生表现登记");
            }

            classCheckBeanTitle.setTitleTwo("自律的程度 决定你人生的高度");
            multiItemEntityList.add(classCheckBeanTitle);
            // A pending-records row is added when there is a time, or a count other than "0"; for
            // example, num "3" gives the text "有3条记录待处理".
            if (StringUtils.isNotNullOrEmpty(classCheckBean.getStime()) || (StringUtils.isNotNullOrEmpty(classCheckBean.getNum()) && !"0".equals(classCheckBean.getNum()))) {
                ClassUnReadBean classUnReadBean = new ClassUnReadBean();
                classUnReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
                classUnReadBean.setEndTimeString(classCheckBean.getStime());
                multiItemEntityList.add(classUnReadBean);
            }
            if (classCheckBean.getChilds()!=null&&classCheckBean.getChilds().size()>0) {
                ClassCheckKeyValueBean keyValueBean = new ClassCheckKeyValueBean();
                keyValueBean.setChildsBeans(classCheckBean.getChilds());
                multiItemEntityList.add(keyValueBean);
            }
            List<ClassCheckBean.DataBeanX> data = classCheckBean.getData();
            if (data!=null&&data.size()>0) {
                multiItemEntityList.addAll(data);
            }
            // A trailing empty-content row is always appended, so the list is never empty after a
            // successful load.
            NothingBean nothingBean = new NothingBean();
            multiItemEntityList.add(nothingBean);
            resultAdapter.setNewData(multiItemEntityList);
        }
    }

    @OnClick({R.id.iv_go_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_share:
                // The shared image stacks the title bar above a render of the whole list content,
                // then appends a footer.
                Bitmap bitmap2 = ScreenShoot.getViewBitmap(llTitle);
                Bitmap screenBitmap = ScreenshotUtil.getRecycleBitmap(classFindLayout, reclerview, 0);
                Bitmap bitmap = ScreenshotUtil.combine(bitmap2, screenBitmap);

                View qrCodeView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                TextView tv = qrCodeView.findViewById(R.id.tv_content);
                tv.setTextColor(Color.WHITE);
                // The footer is as wide as the screen and as tall as its own content, on the same
                // dark background.
                Bitmap codeBitmap = ScreenshotUtil.createBitmap(qrCodeView, ScreenUtils.getScreenWidth(ClassFunctionalCheckResultActivity.this), qrCodeView.getMeasuredHeight(), Color.parseColor("#030D26"));
                bitmap = ScreenshotUtil.mergeBitmap(bitmap, codeBitmap);

                // The file is written before the dialog opens, and each share option sends only
                // this saved path, with empty title and text.
                final String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
                ScreenShoot.saveBitmapToPic(bitmap, sharePicPath);
                // Auto-dismiss is off, so each listener closes the dialog itself.
                new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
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
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_CODE){
            initHandleData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and just finishes the activity; other keys take the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void GoBack() {
        finish();
    }

    private void showInputDialog(String hint,ClassCheckBean.DataBeanX data) {
        appealType = data.getE();
        // The dialog is shown before its options are set, so these setters update an already
        // visible dialog.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);
        // Only rows whose E is "1" can carry an appealed value; other rows show the indicator tips
        // without the value field.
        if ("1".equals(data.getE())) {
            if (data.getNum() != data.getRnum()) {
                dialog.setNum(Float.valueOf(data.getNum()));
                dialog.setRnum(Integer.valueOf(data.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }
            // This chain runs after the num/rnum check and sets visibility again, so it decides
            // whether the value field is shown. For example, with ctype "2", the else branch hides
            // the field even after the check above showed it.
            if("1".equals(classCheckBean.getCtype())&&"2".equals(classCheckBean.getType())){
                dialog.setNum(Float.valueOf(data.getNum()));
                dialog.setRnum(Integer.valueOf(data.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }else if(("1".equals(classCheckBean.getCtype())||"3".equals(classCheckBean.getCtype())||"4".equals(classCheckBean.getCtype())||"5".equals(classCheckBean.getCtype()))&&("1".equals(classCheckBean.getType())||"2".equals(classCheckBean.getType()))){
                dialog.setNum(Float.valueOf(data.getNum()));
                dialog.setRnum(Integer.valueOf(data.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }else{
                dialog.setShowTargetTips(true);
                dialog.setShowValue(false);
            }

        } else {
            dialog.setShowTargetTips(true);
            dialog.setShowValue(false);
        }
        dialog.setTargetName("申诉指标");//indicator
        dialog.setTvTargetTips(data.getSname());
        // The dialog sits at the bottom with the mystyle animation, and its window width is set to
        // the display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    private void submitAppeal(String reason) {
        // An empty reason stops here with a toast, and nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }

        // Missing task and class ids are sent as "0".
        if (ToolsUtil.strIsNull(taskId)) { taskId = "0";}

        if (ToolsUtil.strIsNull(classid)) { classid = "0";}

        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        // Reads the row stored by the last appeal click, so an appeal can only be sent after one
        // has been clicked.
        params.put("tid", data.getTid());
        params.put("taskid", taskId);
        params.put("classid", classid);
        params.put("reason", reason);
        params.put("type", classCheckBean.getType());
        // Appeals on rows whose E is not "1" send a value of "-1"; otherwise the number entered in
        // the dialog is sent.
        if (!"1".equals(appealType)) {
            params.put("value", "-1");
        } else {
            params.put("value", dialog.getNumValue());
        }
        params.put("childcheck", data.getType());
        params.put("source", data.getSource());
        params.put("scoreid", data.getScoreid());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL_NEW, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // On success, the dialog's number is reset for the next appeal and the list is
                // reloaded; a failure only shows the server message.
                dialog.setNumValue(0);
                getData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    @Override
    public void onDismissClick() {

    }
}
