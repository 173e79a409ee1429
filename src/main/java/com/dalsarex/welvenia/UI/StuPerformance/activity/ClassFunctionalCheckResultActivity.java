/*
 * Shows one class's check results as a scrolling list and lets the user handle an item, appeal an
 * item, or share a screenshot of the page. initView reads the request keys from the "bundle" extra
 * and wires the adapter, the scroll listener that fades the title bar, and the row button clicks.
 * initHandleData posts those keys, and initData rebuilds the shared list from the reply. An appeal
 * runs in order: tapping tv_apply stores the row in data, showInputDialog sets up the dialog and
 * valueType, then onSendMsgClick calls submitAppeal, which reads data, valueType and
 * classCheckBean. A successful appeal, or a handle screen that returns RESULT_CODE, reloads the
 * list.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckKeyValueBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassUnReadBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.NothingBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ClassFunctionCheckResultAdapter;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenShoot;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * Result code that the handle screen must return to make onActivityResult reload the list. The
     * request code is not checked.
     */
    public static final int RESULT_CODE = 123;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.class_find_layout)
    ConstraintLayout classFindLayout;
    //标题高度
    private int height = 640;
    //列表累计滚动的距离
    private int overallXScroll = 0;
    /**
     * The same list instance is handed to the adapter, cleared and refilled by initData, and
     * passed back through setNewData.
     */
    List<MultiItemEntity> multiItemEntityList;
    private ClassFunctionCheckResultAdapter resultAdapter;
    private String did;
    private String cid;
    private String claid;
    private String taskId;
    private int stype;
    private int state;
    private String classid;
    /**
     * Assigned on every parse, even when the reply is not successful. showInputDialog and
     * submitAppeal read its ctype and type.
     */
    private ClassCheckBean classCheckBean;
    private ComonChatInputDialog dialog;
    /**
     * The row whose appeal button was tapped last. submitAppeal, which runs later from the dialog
     * callback, takes tid, type, source and scoreid from it.
     */
    private ClassCheckBean.DataBeanX data;
    /**
     * The tapped row's E value. Only "1" makes submitAppeal send the number typed in the dialog.
     */
    private String valueType;

    @Override
    public int setContentView() {
        return R.layout.activity_class_function_check_result_new;
    }

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Each lookup dereferences the "bundle" extra directly, so the Intent must carry a Bundle
        // under that key.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        claid = getIntent().getBundleExtra("bundle").getString("claid");
        // classid starts equal to claid. submitAppeal replaces it with "0" when it is empty.
        classid = claid;
        stype = getIntent().getBundleExtra("bundle").getInt("stype");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        did = getIntent().getBundleExtra("bundle").getString("did");

        multiItemEntityList = new ArrayList<>();
        resultAdapter = new ClassFunctionCheckResultAdapter(multiItemEntityList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.setAdapter(resultAdapter);
        // Replaces the 640 default with the dp50 dimension in pixels, so the fade finishes after
        // about 50dp of scrolling.
        height = (int) getResources().getDimension(R.dimen.dp50);
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite its name, this total adds up dy, the vertical scroll, and can drop back
                // to zero or below when the list is scrolled up.
                overallXScroll = overallXScroll + dy;    //累加y值
                //改变头部view 的颜色
                if (overallXScroll <= 0) {   //设置标题的背景颜色
                    llTitle.setBackgroundColor(Color.argb((int) 0, 41, 193, 246));
                    tvTitle.setAlpha(0f);
                } else if (overallXScroll > 0 && overallXScroll <= height) { //滑动距离不超过标题高度时，背景和字体透明度渐变
                    // Example: with height 150px and a total of 75, scale is 0.5 and alpha is
                    // 127.5, cast to 127. Past height the bar switches to a different opaque
                    // color, (3,13,38), instead of the fading one.
                    float scale = (float) overallXScroll / height;
                    float alpha = (255 * scale);
                    llTitle.setBackgroundColor(Color.argb((int) alpha, 25, 33, 75));
                    tvTitle.setAlpha(scale);
                } else {    //超出标题高度后设置不透明颜色
                    llTitle.setBackgroundColor(Color.argb((int) 255, 3, 13, 38));
                    tvTitle.setAlpha(1f);
                }
            }
        });
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_handle: {
                        // The cast only works if the clicked row is a DataBeanX. The list also
                        // holds title, unread, key-value and Nothing rows.
                        ClassCheckBean.DataBeanX dataBeanX = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        Intent intent = new Intent(ClassFunctionalCheckResultActivity.this, HandleResultActivity.class);
                        intent.putExtra("dataX", dataBeanX);
                        // Request code 11. The reply is matched only by its result code.
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                        break;
                    }
                    case R.id.tv_apply: {
                        // Kept in a field because the appeal is sent later, from the dialog's send
                        // callback.
                        data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
                        showInputDialog(getString(R.string.appeal_ed_hint3), data);
                        break;
                    }
                    default:
                        Log.i("TAG", "当前View的ID:" + view.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        initHandleData();
    }

    private void initHandleData() {
        // Each of the three callbacks dismisses this progress dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("claid", claid);
        map.put("did", did);
        map.put("stype", stype);
        map.put("state", state);
        Log.i("TAG", "班级请求检查结果参数转成json：" + gson.toJson(map));
        // Only the login callback, which receives the response text, updates the list. noLogin and
        // onFailure just close the progress dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/check/newcheckresultdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                initData(returnStr);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                Log.i("TAG", "返回数据：" + err);
            }
        });
    }

    private void initData(String returnStr) {
        Log.i("TAG", "班级职能检查：" + returnStr);
        // If parsing gives null or the reply is not a success, the list keeps its old rows.
        classCheckBean = gson.fromJson(returnStr, ClassCheckBean.class);
        if (classCheckBean != null && classCheckBean.isSuccess()) {
            if (multiItemEntityList != null) {
                multiItemEntityList.clear();
            }
            resultAdapter.setState(classCheckBean.getState());

            ClassCheckBeanTitle beanTitle = new ClassCheckBeanTitle();
            String cType = classCheckBean.getCtype();
            // Only ctype values "1" to "5" set a title. Any other value leaves the bar text and
            // the first title line unchanged.
            if ("1".equals(cType)) {
                tvTitle.setText("班级自治");
                beanTitle.setTitleOne("班级自治");
            } else if ("2".equals(cType)) {
                tvTitle.setText("职能检查");
                beanTitle.setTitleOne("职能检查");
            } else if ("3".equals(cType)) {
                tvTitle.setText("行政检查");
                beanTitle.setTitleOne("行政检查");
            } else if ("4".equals(cType)) {
                tvTitle.setText("流动检查");
                beanTitle.setTitleOne("流动检查");
            } else if ("5".equals(cType)) {
                tvTitle.setText("学生表现登记");
                beanTitle.setTitleOne("学生表现登记");
            }
            beanTitle.setTitleTwo("自律的程度 决定你人生的高度");
            multiItemEntityList.add(beanTitle);
            // The unread row is added when either stime or num is non-empty. Its text is built
            // from num.
            if (StringUtils.isNotNullOrEmpty(classCheckBean.getStime()) || StringUtils.isNotNullOrEmpty(classCheckBean.getNum())) {
                ClassUnReadBean unReadBean = new ClassUnReadBean();
                unReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
                unReadBean.setEndTimeString(classCheckBean.getStime());
                multiItemEntityList.add(unReadBean);
            }
            //关键值
            if (classCheckBean.getChilds() != null && classCheckBean.getChilds().size() > 0) {
                ClassCheckKeyValueBean keyValueBean = new ClassCheckKeyValueBean();
                keyValueBean.setChildsBeans(classCheckBean.getChilds());
                multiItemEntityList.add(keyValueBean);
            }
            List<ClassCheckBean.DataBeanX> dataBeanXList = classCheckBean.getData();
            if (dataBeanXList != null && dataBeanXList.size() > 0) {
                multiItemEntityList.addAll(dataBeanXList);
            }
            // Each successful load ends with a Nothing row, after the data rows or right after the
            // header rows when there is no data.
            multiItemEntityList.add(new NothingBean());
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
                // The shared image is the title bar bitmap joined to a bitmap of the whole list,
                // with the rendered QR layout merged below.
                Bitmap llTitleBitmap = ScreenShoot.getViewBitmap(llTitle);
                Bitmap bitmap = ScreenshotUtil.getRecycleBitmap(classFindLayout, reclerview, 0);
                Bitmap newBitmap = ScreenshotUtil.combine(llTitleBitmap, bitmap);

                View inflate = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
                TextView tv_content = inflate.findViewById(R.id.tv_content);
                tv_content.setTextColor(Color.WHITE);
                // The layout is measured at screen width with an open height so that
                // getMeasuredHeight gives the height for createBitmap.
                inflate.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(ClassFunctionalCheckResultActivity.this), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                Bitmap createBitmap = ScreenshotUtil.createBitmap(inflate, ScreenUtils.getScreenWidth(ClassFunctionalCheckResultActivity.this), inflate.getMeasuredHeight(), Color.parseColor("#030D26"));

                Bitmap mergeBitmap = ScreenshotUtil.mergeBitmap(newBitmap, createBitmap);
                // Each share writes to the same fixed file on external storage, replacing the
                // previous image.
                String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
                ScreenShoot.saveBitmapToPic(mergeBitmap, sharePicPath);
                // Auto-dismiss is off, so each listener method closes the dialog itself.
                new ShareDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // Only the image path is shared. The title and text are empty.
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
        if (resultCode == RESULT_CODE) {
            initHandleData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and simply finishes the screen, the same as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    private void showInputDialog(String value, ClassCheckBean.DataBeanX item) {
        // Set before the dialog opens, because submitAppeal reads it after the user presses send.
        valueType = item.getE();
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(true);
        if ("1".equals(item.getE())) {
            //1.num等于rnum时 不用处理
            if (item.getNum() != item.getRnum()) {
                dialog.setNum(Float.valueOf(item.getNum()));
                dialog.setRnum(Integer.valueOf(item.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }
            // Example: E "1", num different from rnum, ctype "2". The first block shows the value,
            // but this chain ends in the last else, so the value is hidden. With ctype "1", type
            // "1" and type "2" both lead to showing the value.
            if ("1".equals(classCheckBean.getCtype()) && "2".equals(classCheckBean.getType())) {
                dialog.setNum(Float.valueOf(item.getNum()));
                dialog.setRnum(Integer.valueOf(item.getRnum()));
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            } else if ("1".equals(classCheckBean.getCtype()) || "3".equals(classCheckBean.getCtype()) ||
                    "4".equals(classCheckBean.getCtype()) || "5".equals(classCheckBean.getCtype())) {
                if ("1".equals(classCheckBean.getType()) || "2".equals(classCheckBean.getType())) {
                    dialog.setNum(Float.valueOf(item.getNum()));
                    dialog.setRnum(Integer.valueOf(item.getRnum()));
                    dialog.setShowTargetTips(true);
                    dialog.setShowValue(true);
                } else {
                    dialog.setShowTargetTips(true);
                    dialog.setShowValue(false);
                }
            } else {
                dialog.setShowTargetTips(true);
                dialog.setShowValue(false);
            }
        } else {
            dialog.setShowTargetTips(true);
            dialog.setShowValue(false);
        }

        dialog.setTargetName("申诉指标");
        dialog.setTvTargetTips(item.getSname());
        // The window is changed after show(): it is placed at the bottom with a custom animation,
        // and its width is set to the full screen width.
        Window window = dialog.getWindow();
        // 设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        // 设置窗口宽高
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设为屏幕宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Called when the user presses send in the input dialog.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    private void submitAppeal(String content) {
        // Empty text only shows a toast; no request is sent.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            // The fallback "0" is written to the fields themselves, so it is kept for later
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
            map.put("reason", content);
            map.put("type", classCheckBean.getType());
            // The typed number is sent only when the row's E is "1"; otherwise the value is the
            // text "-1".
            if ("1".equals(valueType)) {
                map.put("value", dialog.getNumValue());
            } else {
                map.put("value", "-1");
            }
            map.put("childcheck", data.getType());
            map.put("source", data.getSource());
            map.put("scoreid", data.getScoreid());
            ToolsUtil.needLogicIsLoginForPost(ClassFunctionalCheckResultActivity.this, "https://server.example:32070/wxw/task/check/newappealsubmit", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // After a successful appeal the dialog's number is reset to 0 and the result
                    // list is fetched again.
                    dialog.setNumValue(0);
                    getData();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    // The failure message is shown as a toast. A not-logged-in reply does nothing.
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }
}
