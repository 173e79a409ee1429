/*
 * Shows the supervision check detail for one cid and tid pair as a single RecyclerView list, and
 * lets the user act on its rows. initView reads cid and tid from the launching Intent and wires
 * the adapter, the scroll-driven title fade and the row child-click handlers. getData then posts
 * cid and tid, and initData rebuilds the shared multiItemEntityList from the response, recording
 * in index where the pchecks rows start. Appeals go from a row's tv_apply button through
 * showInputDialog, which stores the row and its e value, to onSendMsgClick and submitAppeal, which
 * post the appeal and then reload. Sharing renders the title bar, a bitmap of the RecyclerView and
 * a QR-code footer into one JPEG file and passes its path to the share call.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SupHeaderBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SuperKeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.SuperiorFunctionBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.TeacherBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans.TeacherEndBean;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.IndicatorExplainActivity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SuperiorFunctionCheckResultAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.utils.LatelyUseFunctionUtil;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBeanTitle;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassUnReadBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity.HandleResultActivity;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级检查结果页
 */
@Route(path = "/teachManage/CheckResult/SuperiorFunctionalCheckResultActivity", name = "检查通知（上级）-》检查登记详情")
public class SuperiorFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Result code that a launched screen returns to make this page reload its data in
     * onActivityResult; RESULT_OK instead closes the page.
     */
    public static final int RESULT_CODE = 123;

    /**
     * These views are assigned by the companion _ViewBinding class, so they are null before
     * binding and again after unbind.
     */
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
     * cid and tid come from the Intent in initView and are posted with every detail request; cid
     * is also sent with each appeal.
     */
    private String classid, cid, tid;
    private String eValue;
    /**
     * Fade distance in pixels; the 640 start value is replaced in initView before any scroll can
     * happen.
     */
    private int height = 640;
    /**
     * Running total of vertical scroll, despite the X in its name; adding each dy keeps it equal
     * to the list's offset from the top.
     */
    private int overallXScroll = 0;

    /**
     * The one list that backs the adapter; initData clears it and refills it in display order.
     */
    List<MultiItemEntity> multiItemEntityList;
    private SuperiorFunctionCheckResultAdapter resultAdapter;

    /**
     * Number of rows placed before the first pchecks row in the last build, so adapter position
     * minus index gives the pchecks index.
     */
    private int index = 0;

    private ComonChatInputDialog dialog;
    /**
     * Row chosen by a tv_apply click; submitAppeal reads its tid, type, source and scoreid, so it
     * must be set before a message is sent.
     */
    private ClassCheckBean.DataBeanX data;
    /**
     * Last parsed data block; button_s clicks read the user fields and pchecks from it, so those
     * clicks rely on an earlier load.
     */
    private SuperiorFunctionBean.DataBean classCheckBean;
    private int state;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_class_function_check_result_new;
    }

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // If the Intent has no extras, or its extras hold a nested "bundle", the nested Bundle is
        // used, so callers may pass cid and tid directly or wrapped.
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.containsKey("bundle")){
            extras = getIntent().getBundleExtra("bundle");
        }
        cid = extras.getString("cid");
        tid = extras.getString("tid");
        multiItemEntityList = new ArrayList<>();
        resultAdapter = new SuperiorFunctionCheckResultAdapter(multiItemEntityList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(resultAdapter);

        // getDimension returns the dp50 resource in pixels; the cast drops the fraction, so 137.5
        // becomes 137.
        height = (int) getResources().getDimension(R.dimen.dp50);
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动的y轴距离
                overallXScroll = overallXScroll + dy;
                //根据滑动距离的判断，给toolbar设置渐变效果
                if (overallXScroll <= 0) {
                    // At or above the top the bar is fully transparent and the title hidden.
                    llTitle.setBackgroundColor(Color.argb(0, 41, 193, 246));
                    tvTitle.setAlpha(0);
                } else if (overallXScroll > 0 && overallXScroll <= height) {
                    // Both fade in linearly inside the fade distance. With height 100 and a total
                    // of 40, scale is 0.4, bar alpha is (int)(0.4 * 255) = 102 and title alpha is
                    // 0.4.
                    float scale = (float) overallXScroll / height;
                    llTitle.setBackgroundColor(Color.argb((int) (scale * 255), 25, 33, 75));
                    tvTitle.setAlpha(scale);
                } else {
                    // Past the fade distance the bar takes a fixed opaque colour, the same one
                    // used behind the QR footer in generateLongImage.
                    llTitle.setBackgroundColor(Color.argb(255, 3, 13, 38));
                    tvTitle.setAlpha(1);
                }
            }
        });

        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cases follow the id of the tapped child view inside a row; tv_handle and
                // tv_apply cast the row at position to ClassCheckBean.DataBeanX, so they expect
                // that type there.
                switch (view.getId()) {
                    case R.id.tv_handle:
                        ClassCheckBean.DataBeanX classCheckBeans = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        Intent intent = new Intent(SuperiorFunctionalCheckResultActivity.this, HandleResultActivity.class);
                        intent.putExtra("dataX", classCheckBeans);
                        // Request code 11; onActivityResult routes by resultCode alone, so the
                        // handler's result is treated like any other.
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                        break;
                    case R.id.button_s:
                        //录入分数
                        int p = position - index;

                        // p maps adapter position into pchecks. With title, unread and header
                        // rows, index is 3, so a tap at position 4 selects pchecks entry 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("userimg", classCheckBean.getUserimg());
                        bundle.putString("sname", classCheckBean.getSname());
                        bundle.putString("content", classCheckBean.getPchecks().get(p).getContent());
                        bundle.putString("cid",classCheckBean.getCid());
                        bundle.putString("scroceid", classCheckBean.getPchecks().get(p).getTsid());
                        // Request code 10; the score screen returning RESULT_CODE triggers a
                        // reload, and RESULT_OK closes this page.
                        NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, ResultHandingAty.class, 10, bundle);
                        break;
                    case R.id.tv_standard:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("jumpType", 8);
                        NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, IndicatorExplainActivity.class, 1, bundle1);
                        break;
                    case R.id.tv_apply:
                        // Kept in the field because submitAppeal, called later from the dialog's
                        // send callback, needs to know which row is being appealed.
                        data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        showInputDialog(getString(R.string.appeal_ed_hint3), data);
                        break;
                    default:
                        Log.i("TAG", "当前View的ID:" + view.getId());
                        break;
                }
            }
        });
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    @Override
    public void getData() {
        //进行网络请求
        initHandleData();

    }

    /**
     * 班级职能检查单班级明细数据请求
     */
    private void initHandleData() {

        // The loading dialog shown here is dismissed by the login and failure callbacks; a
        // successful response goes on to initData.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("tid", tid);


        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHER_HEIGH, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                initData(response);
            }

            @Override
            public void onFailure(String response) {
                dissMissDialog();
            }

            @Override
            public void noLogin() {

            }
        });

    }

    private void initData(String response) {
        Log.i("TAG", "班级职能检查：" + response);
        // data is stored in classCheckBean even when isSuccess is false, but the list is rebuilt
        // only when data is non-null and the call succeeded.
        SuperiorFunctionBean classCheckBeans = gson.fromJson(response, SuperiorFunctionBean.class);
        classCheckBean = classCheckBeans.getData();
        if (classCheckBean != null && classCheckBeans.isSuccess()) {
            if (multiItemEntityList != null) {
                multiItemEntityList.clear();
            }
            // Rows are built in this order: title, optional unread count, optional childs row,
            // user header, the pchecks rows, then the bottom and end rows.
            ClassCheckBeanTitle classCheckBeanTitle = new ClassCheckBeanTitle();
            tvTitle.setText("职业化督导");
            classCheckBeanTitle.setTitleOne("职业化督导");
            classCheckBeanTitle.setTitleTwo("自律的程度 决定你人生的高度");
            multiItemEntityList.add(classCheckBeanTitle);
            //未读数
            if(StringUtils.isNotNullOrEmpty(classCheckBean.getNum())) {
                // The unread row appears only when num is non-empty and parses to a non-zero
                // value; num "3" adds a row reading 有3条记录待处理.
                int itemNum = Integer.parseInt(classCheckBean.getNum());
                if (itemNum != 0) {
                    ClassUnReadBean classUnReadBean = new ClassUnReadBean();
                    classUnReadBean.setUnReadnum(itemNum);
                    classUnReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
                    multiItemEntityList.add(classUnReadBean);
                }
            }
            //上级关联
            if(classCheckBean.getChilds() != null && classCheckBean.getChilds().size() > 0) {
                // The childs row is added only for a non-empty childs list.
                SuperKeyValueBean superKeyValueBean = new SuperKeyValueBean();
                superKeyValueBean.setChildsBeans(classCheckBean.getChilds());
                multiItemEntityList.add(superKeyValueBean);
            }

            SupHeaderBean supHeaderBean = new SupHeaderBean();
            supHeaderBean.setIconUrl(classCheckBean.getUserimg());
            supHeaderBean.setName(classCheckBean.getSname());
            supHeaderBean.setPosition(classCheckBean.getCname());
            supHeaderBean.setSid(classCheckBean.getSid());
            multiItemEntityList.add(supHeaderBean);

            // Captured after the header and before pchecks are appended, so it counts the leading
            // rows, which number between 2 and 4.
            index = multiItemEntityList.size();
            //便签
            List<SuperiorFunctionBean.DataBean.PchecksBean> pcheckBeans = classCheckBean.getPchecks();
            if (pcheckBeans != null && pcheckBeans.size() > 0) {
                multiItemEntityList.addAll(pcheckBeans);
            }

            //尾部
            TeacherBottomBean classBeanBottom = new TeacherBottomBean();
            multiItemEntityList.add(classBeanBottom);
            TeacherEndBean classBeanEnd = new TeacherEndBean();
            multiItemEntityList.add(classBeanEnd);
            // The same list object the adapter was created with is passed back to it to refresh
            // the display.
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
                // Auto-dismiss is off, so the dialog stays open until one of the callbacks below
                // dismisses it.
                new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // Both share targets build the image fresh at tap time and hand
                                // over only its file path.
                                String imagePath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this);
                                shareManager.shareWechat("", "", imagePath);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String imagePath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this);
                                shareManager.shareQQ("", "", imagePath);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    private String generateLongImage() {
        // The title bar and a bitmap of the RecyclerView are captured and joined into one page
        // bitmap.
        Bitmap head = ScreenShoot.getViewBitmap(llTitle);
        Bitmap body = ScreenshotUtil.shotRecyclerView(reclerview);
        Bitmap wholePage = ScreenshotUtil.combine(head, body);

        // 二维码
        View qrcodeView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        // The QR layout is inflated without a parent and drawn at screen width against the same
        // dark colour as the fully scrolled title bar.
        TextView tvContent = (TextView) qrcodeView.findViewById(R.id.tv_content);
        tvContent.setTextColor(Color.WHITE);
        Bitmap qrCodeBitmap = ScreenshotUtil.createBitmap(qrcodeView, ScreenUtils.getScreenWidth(this), qrcodeView.getMeasuredHeight(), Color.parseColor("#030D26"));
        wholePage = ScreenshotUtil.mergeBitmap(wholePage, qrCodeBitmap);
        // Every share writes to the same fixed file in the external storage root, replacing the
        // previous image.
        String imagePath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult" + ".jpg";
        ScreenShoot.saveBitmapToPic(wholePage, imagePath);
        return imagePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. RESULT_CODE from any launched screen reloads the data,
        // RESULT_OK closes this page, and other codes do nothing.
        if (resultCode == RESULT_CODE) {
            initHandleData();
        } else if (resultCode == RESULT_OK || resultCode == RESULT_CODE) {
           finish();
        }
    }

    /**
     * 开启返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here and always closes the page; other keys get the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 响应返回键
     */
    private void GoBack() {
        finish();
    }

    /**
     * 申诉
     */
    private void showInputDialog(String hint, ClassCheckBean.DataBeanX item) {
        // The row's e value is kept for submitAppeal, where "1" means the dialog's number is sent.
        eValue = item.getE();
        // The dialog caps the appeal text at 200 characters.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);
        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(item.getSname());
        // These window changes are made after show(), so the bottom position, animation and full
        // display width apply to the dialog already on screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可以改变弹出框的位置
        window.setWindowAnimations(R.style.mystyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 申诉
     */
    @Override
    public void onSendMsgClick(String text) {
        submitAppeal(text);
    }

    private void submitAppeal(String resoult) {
        // A blank reason shows a toast and sends nothing.
        if (TextUtils.isEmpty(resoult)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        if (ToolsUtil.strIsNull(classid)) {
            classid = "0";
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cid",cid);
        // tid comes from the appealed row, not from this page's tid.
        map.put("tid", data.getTid());
        // value is the dialog's number only when the row's e is "1"; any other e, including null,
        // sends "-1".
        if (!"1".equals(eValue)) {
            map.put("value", "-1");
        } else {
            map.put("value", dialog.getNumValue());
        }
        map.put("childcheck", data.getType());
        map.put("source", data.getSource());
        map.put("scoreid", data.getScoreid());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // After a successful appeal the dialog's number is reset to 0 and the page reloads
                // through getData.
                dialog.setNumValue(0);
                getData();
            }

            @Override
            public void onFailure(String response) {
                // On failure the response text itself is shown as the toast.
                MyApp.getInstance().ShowToast(response);
            }

            @Override
            public void noLogin() {

            }

        });
    }

    /**
     * Dismissing the input dialog needs no action on this page.
     */
    @Override
    public void onDismissClick() {

    }
}
