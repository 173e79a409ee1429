/*
 * Loads one staff member's supervision-check results, shows them in a scrolling multi-type list
 * whose title bar fades in on scroll, and lets the user appeal, handle or share them. initView
 * reads cid and tid from the "bundle" intent extra, then sets up the adapter, the scroll fade and
 * the routing of row clicks. getData posts cid and tid, and initData rebuilds multiItemEntityList
 * from the response. While building the list it sets index, which maps adapter positions back into
 * the pchecks list for the button_s click. Appeals pass through the shared input dialog, whose
 * send callback posts the appeal and reloads. Sharing renders the title bar, the list and a footer
 * into one JPEG on external storage.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.annotation.SuppressLint;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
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
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.SuperiorFunctionCheckResultAdapter;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SupHeaderBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SuperKeyValueBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.SuperiorFunctionBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.TeacherBottomBean;
import com.dalsarex.welvenia_student.mvp.check_result.beans.TeacherEndBean;
import com.dalsarex.welvenia_student.mvp.dialogs.ShareDialog;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IndicatorExplainActivity;
import com.dalsarex.welvenia_student.mvp.old_class.Api;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassUnReadBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能 职能检查结果
 */
public class SuperiorFunctionalCheckResultActivity  extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private String cid;
    private String tid;
    /**
     * Last parsed response data; the button_s click reads the header fields and pchecks from it,
     * so initData must have set it before such a click.
     */
    private SuperiorFunctionBean.DataBean classCheckBean;
    /**
     * Row picked by the tv_apply click; submitAppeal reads its tid, type, source and scoreid after
     * the user sends text.
     */
    private ClassCheckBean.DataBeanX data;
    private SuperiorFunctionCheckResultAdapter resultAdapter;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int state;
    /**
     * When a started activity returns this result code, onActivityResult reloads the data.
     */
    public static final int RESULT_CODE = 123;

    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    /**
     * Backing list shared with resultAdapter; initData clears and refills this same instance on
     * every load.
     */
    List<MultiItemEntity> multiItemEntityList;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    private ComonChatInputDialog dialog;

    /**
     * E value of the row being appealed; only "1" makes submitAppeal send the dialog's number, and
     * any other value sends "-1".
     */
    private String eFlag;
    private String classid;
    /**
     * Scroll distance in pixels over which the title bar fades in; initView replaces this starting
     * value with the dp50 dimension.
     */
    private int height = 640;
    /**
     * Running sum of vertical scroll deltas (dy) since the list was set up; despite the name, it
     * tracks vertical scrolling.
     */
    private int overallXScroll = 0;
    /**
     * Adapter position of the first check record, equal to the number of rows added before
     * pchecks.
     */
    private int index = 0;


    @BindView(R.id.ll_title)
    RelativeLayout llTitle;


    @Override
    public int setContentView() {
        return R.layout.activity_class_function_check_result_new;
    }

    @Override
    public void initView() {
        // Created once and reused for every appeal; this activity receives its send and dismiss
        // callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Both ids come from a Bundle stored under the "bundle" extra, so the launching intent
        // must carry it.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        multiItemEntityList = new ArrayList<>();
        resultAdapter = new SuperiorFunctionCheckResultAdapter(multiItemEntityList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(resultAdapter);
        height = (int) getResources().getDimension(R.dimen.dp50);
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adding each dy gives the total offset from the top, which decides the title
                // bar's look below.
                overallXScroll = overallXScroll + dy;
                if (overallXScroll <= 0) {
                    //标题透明
                    llTitle.setBackgroundColor(Color.argb(0, 41, 193, 246));
                    tvTitle.setAlpha(0f);

                } else if (overallXScroll > 0 && overallXScroll <= height) {
                    // Linear fade; with height 150 and 75 px scrolled, scale is 0.5, so the
                    // background alpha is (int) 127.5 = 127 and the title is half visible.
                    float scale = (float) overallXScroll / height;
                    llTitle.setBackgroundColor(Color.argb((int) (255 * scale), 25, 33, 75));
                    tvTitle.setAlpha(scale);
                } else {
//                  标题栏显示
                    llTitle.setBackgroundColor(Color.argb(255, 3, 13, 38));
                    // Past the fade range the bar switches to a fully opaque color that differs
                    // from the fade color.
                    tvTitle.setAlpha(1.0f);
                }
            }
        });
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_apply://申诉
                        // Kept in a field because submitAppeal runs later, from the dialog's send
                        // callback.
                        data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        showInputDialog(getString(R.string.appeal_ed_hint3), data);
                        break;
                    case R.id.tv_handle://处理
                        ClassCheckBean.DataBeanX array = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("ruleid", array.getRuleid());
                        bundle.putString("scoreid", array.getScoreid());
                        // Request code 11; when it returns, onActivityResult reloads only if the
                        // result code is RESULT_CODE.
                        ARouterHelper.getInstance().build(SuperiorFunctionalCheckResultActivity.this, "/studentModule/teaching_educating/StuExamineHandleAty", bundle, 11);
                        overridePendingTransition(R.anim.slide_in_from_left,
                                R.anim.slide_out_to_left);
                        break;

                    case R.id.button_s:
                        // Turns an adapter position into a pchecks index; with title, unread and
                        // header rows, index is 3, so position 5 maps to pchecks entry 2.
                        int pchecksIndex = position - index;
                        bundle = new Bundle();
                        bundle.putString("userimg", classCheckBean.getUserimg());
                        bundle.putString("sname", classCheckBean.getSname());
                        bundle.putString("content", classCheckBean.getPchecks().get(pchecksIndex).getContent());
                        bundle.putString("cid", classCheckBean.getCid());
                        bundle.putString("scroceid", classCheckBean.getPchecks().get(pchecksIndex).getTsid());
                        // Request code 10; onActivityResult finishes this activity when that
                        // request returns, whatever the result.
                        NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, ResultHandingAty.class, 10, bundle);
                        break;
                    case R.id.tv_standard:
                        bundle = new Bundle();
                        bundle.putInt("jumpType", 8);
                        NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, IndicatorExplainActivity.class, 1, bundle);
                        break;
                    default:
                        Log.i("TAG", "当前View的ID:" + view.getId());
                        break;
                }
            }
        });
        //标记为最近使用的功能
        LatelyUseFunctionUtil.getInstance().signUseFunction(SuperiorFunctionalCheckResultActivity.this,tid);
    }


    @Override
    public void getData() {
        initHandleData();
    }

    /**
     * Shows the progress dialog, posts cid and tid to the check endpoint, and on a logged-in
     * response hides the dialog and rebuilds the list.
     */
    private void initHandleData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("tid", tid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHER_HEIGH, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                initData(result);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ret) {
                dissMissDialog();
            }
        });
    }

    private void initData(String result) {
        Log.i("TAG", "班级职能检查：" + result);
        // gson is inherited from the base activity; the whole response body is parsed into
        // SuperiorFunctionBean.
        SuperiorFunctionBean superiorFunctionBean = gson.fromJson(result, SuperiorFunctionBean.class);
        classCheckBean = superiorFunctionBean.getData();
        // When data is null or success is false nothing is rebuilt, so the list from the previous
        // load stays on screen.
        if (classCheckBean != null) {
            if (superiorFunctionBean.isSuccess()) {
                if (multiItemEntityList != null)
                    multiItemEntityList.clear();

                ClassCheckBeanTitle title = new ClassCheckBeanTitle();
                tvTitle.setText("教职工监督检查");
                title.setTitleOne("教职工监督检查");
                title.setTitleTwo("自律的程度 决定你人生的高度");
                multiItemEntityList.add(title);


                if (StringUtils.isNotNullOrEmpty(classCheckBean.getNum())) {
                    // parseInt throws NumberFormatException if num is not an integer text; a value
                    // of zero adds no unread row.
                    int i = Integer.parseInt(classCheckBean.getNum());
                    if (i != 0) {
                        ClassUnReadBean classUnReadBean = new ClassUnReadBean();
                        classUnReadBean.setUnReadnum(i);
                        classUnReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
                        multiItemEntityList.add(classUnReadBean);
                    }


                }
                // The key-value row is added only when childs has at least one entry.
                if (classCheckBean.getChilds() != null && classCheckBean.getChilds().size() > 0) {
                    SuperKeyValueBean bean = new SuperKeyValueBean();
                    bean.setChildsBeans(classCheckBean.getChilds());
                    multiItemEntityList.add(bean);
                }
                SupHeaderBean supHeaderBean = new SupHeaderBean();
                supHeaderBean.setIconUrl(classCheckBean.getUserimg());
                supHeaderBean.setName(classCheckBean.getSname());
                supHeaderBean.setPosition(classCheckBean.getCname());
                multiItemEntityList.add(supHeaderBean);
                // 检查记录在列表中的起始位置
                index = multiItemEntityList.size();

                List<SuperiorFunctionBean.DataBean.PchecksBean> pchecks = classCheckBean.getPchecks();
                // An empty or null pchecks still gets the bottom and end rows; rows render in the
                // order they are added here.
                if (pchecks != null && pchecks.size() > 0)
                    multiItemEntityList.addAll(pchecks);
                multiItemEntityList.add(new TeacherBottomBean());
                multiItemEntityList.add(new TeacherEndBean());
                // Passes the same list instance the adapter already holds, so it refreshes with
                // the rebuilt contents.
                resultAdapter.setNewData(multiItemEntityList);
            }
        }
    }

    @OnClick({R.id.iv_go_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_share:
                // Auto-dismiss is off, so each listener below dismisses the dialog itself after it
                // runs.
                new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // The long image is built and written synchronously on the UI
                                // thread before its path goes to the share call.
                                String shareFileName = generateLongImage();
                                PlatformShareManager platformShareManager = new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this);
                                platformShareManager.shareWechat("", "", shareFileName);
                                dialog.dismiss();

                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String shareFileName = generateLongImage();
                                PlatformShareManager platformShareManager = new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this);
                                platformShareManager.shareQQ("", "", shareFileName);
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

    /**
     * 生成长图
     */
    private String generateLongImage() {
        // The title bar and the full RecyclerView are captured separately, then stacked top to
        // bottom.
        Bitmap topBitmap = ScreenShoot.getViewBitmap(llTitle);
        Bitmap recyclerGitmap = ScreenshotUtil.shotRecyclerView(reclerview);
        Bitmap mBitmap = ScreenshotUtil.combine(topBitmap, recyclerGitmap);
        // The footer is inflated without a parent, its text is made white, and it is drawn on a
        // dark background matching the page.
        View layout = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        ((TextView) layout.findViewById(R.id.tv_content)).setTextColor(Color.WHITE);
        int width = ScreenUtils.getScreenWidth(this);
        int height = layout.getMeasuredHeight();
        Bitmap qrCodeBitmap = ScreenshotUtil.createBitmap(layout, width, height, Color.parseColor("#030D26"));
        Bitmap mergedBitmap = ScreenshotUtil.mergeBitmap(mBitmap, qrCodeBitmap);
        // Fixed file name under external storage, so each share overwrites the image written by
        // the one before.
        String fileName = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
        ScreenShoot.saveBitmapToPic(mergedBitmap, fileName);
        return fileName;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent; if request 10 returns RESULT_CODE, the data reloads and
        // the activity then finishes.
        if (resultCode == RESULT_CODE)
            initHandleData();
        if (requestCode == 10)
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 点击返回键
                // Returning true consumes the back key, so closing goes through GoBack rather than
                // the default handling.
                GoBack();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }


    private void GoBack() {

        finish();
    }

    private void showInputDialog(String hitText, ClassCheckBean.DataBeanX data) {
        // Captured per appealed row; submitAppeal reads it to choose the value it sends.
        eFlag = data.getE();
        dialog.setMaxLength(200);

        // Shown before its hint, check line and target text are set, and its window is then placed
        // at the bottom.
        dialog.show();
        dialog.setEditTextHint(hitText);
        dialog.setShowLinCheck(true);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(data.getSname());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        // Stretches the dialog to the full display width.
        lp.width = d.getWidth(); // 宽度设置为屏幕的宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    private void submitAppeal(String appealReason) {
        // An empty reason shows a toast and returns without sending anything.
        if (TextUtils.isEmpty(appealReason)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        if (ToolsUtil.strIsNull(classid)) {
            classid = "0";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);//班级id
        map.put("tid", data.getTid());
        // "1".equals also handles a null eFlag, which falls to the "-1" branch like any other
        // value.
        if (!"1".equals(eFlag)) {
            map.put("value", "-1");
        } else {
            map.put("value", dialog.getNumValue());
        }//申诉操作类型默认为-1
        map.put("childcheck", data.getType());
        map.put("source", data.getSource());
        map.put("scoreid", data.getScoreid());

        ToolsUtil.needLogicIsLoginForPost(SuperiorFunctionalCheckResultActivity.this, HttpUrlUtil.CHECK_APPEAL_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // On success the dialog's number is reset to 0 and getData reloads the list from
                // the server.
                dialog.setNumValue(0);
                getData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ret) {
                // The server's failure text is shown directly as a toast.
                MyApp.getInstance().ShowToast(ret);
            }
        });
    }


}
