/*
 * Lets the user write a text entry, attach pictures and choose hidden or public visibility, then
 * posts it as a summary record for the id passed in the launch bundle. Pictures are handled by a
 * HorizontalPicView bound to two request codes, which come back through onActivityResult and
 * onRequestPermissionsResult. On submit, setMoImg uploads the pictures one at a time, using the
 * upDataImgPosition field as its cursor and gathering the returned file names. Only after the last
 * picture does it call ssSubmit to send the form. Every outcome of that final request resets the
 * cursor to 0, so a later submit starts from the first picture.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.PopWindow.ClassMeetingPop;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhatActivity extends BaseRequActivity {

    /**
     * Both codes are passed to the picture view; the take-photo code is also the camera permission
     * request code handled in onRequestPermissionsResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001; //照片
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002; //照片

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edit_text)
    EditText edit_text;

    @BindView(R.id.submit)
    Button submit;

    private WheelBottomPopWindow mProgressPopupWindow;
    private ClassMeetingPop classMeetingPop;
    private HorizontalPicView mPicView_1;

    /**
     * Handed to the picture view in initView; submit reads the pictures back through
     * mPicView_1.getPicList().
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Filled in getData with the two visibility choices, whose sid of 0 or 1 becomes pub.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    private String id;
    /**
     * Stays null until a choice is confirmed in the popup; ssSubmit then sends 0.
     */
    private String pub;
    private String title;

    @BindView(R.id.tetx_gongkai)
    TextView text_gongkai;

    @BindView(R.id.liners)
    LinearLayout liners;

    @BindView(R.id.relTeachTips)
    TextView relTeachTips;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    @Override
    public int setContentView() {
        return R.layout.activity_what;
    }

    @BindView(R.id.liners_layout)
    LinearLayout linearLayout;
    @Override
    public void initView() {

        classMeetingPop = new ClassMeetingPop(this);

        // Needs a Bundle extra named bundle holding id and title; if that extra is absent,
        // getBundleExtra returns null and this line throws.
        id = getIntent().getBundleExtra("bundle").getString("id");
        title = getIntent().getBundleExtra("bundle").getString("title");

        if (MyApp.getInstance().getUserType() == 2) {
            relTeachTips.setVisibility(View.GONE);
        } else {
            relTeachTips.setVisibility(View.VISIBLE);
        }

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        tvTitle.setText("每日一听:" + title);
        // The cast requires the submit button's background to be a GradientDrawable; its fill
        // colour is then set here.
        GradientDrawable myGrad = (GradientDrawable) submit.getBackground();
        myGrad.setColor(Color.parseColor("#00CCFF"));

        // The watcher is given 990 as the limit for the entry text.
        edit_text.addTextChangedListener(new MaxLengthWatcher(990, edit_text, this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    @Override
    public void getData() {
        typeData.add(new GradeTarget("0", "隐藏(仅自己可见)"));
        typeData.add(new GradeTarget("1", "公开(平台所有人都可见)"));
        // Confirm receives the chosen GradeTarget; its sid goes to pub and its name to the label,
        // while Cancle leaves both unchanged.
        mProgressPopupWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                pub = gradeTarget.getSid();
                text_gongkai.setText(gradeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        mProgressPopupWindow.setData(typeData);

    }


    @OnClick(R.id.liners)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.liners:
                if (null != mProgressPopupWindow)
                    mProgressPopupWindow.showPopWindow(text_gongkai);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.submit, R.id.imgRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                // Because of trim, whitespace-only input counts as empty, and an empty entry stops
                // here before any upload begins.
                String text = edit_text.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    MyApp.getInstance().ShowToast("请输入心得内容!");
                    return;
                }
                submit();
                break;
            case R.id.imgRule:
                if (null != classMeetingPop)
                    classMeetingPop.showPopWindow(ivBack);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results go to setTakePicResult without the returned Intent; gallery results carry
        // the chosen paths in the files extra and are ignored when that extra is missing.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> pList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, pList);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // On grant, opens the camera with a URI from the picture view, so the capture
                // continues after the permission prompt.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void submit() {
        showDialog();
        // Collects the server file names; the same list is passed through the whole recursive
        // upload chain.
        final List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    int upDataImgPosition = 0;

    // 上传检查一下图片
    private void setMoImg(final List<String> picList, final List<String> fns) {

        // A null or empty picture list goes straight to ssSubmit with no names. Otherwise each
        // call uploads the picture at the cursor and recurses from its callback, so uploads run
        // strictly one after another.
        if (null != picList && picList.size() > 0) {

            if (upDataImgPosition <= picList.size() - 1) {

                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(WhatActivity.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The response is parsed into Code, and its fn is kept as the uploaded
                        // file's name.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload still advances the cursor but adds no name. For example,
                        // with three pictures where the second fails, fns ends with two names and
                        // ssSubmit runs once the cursor reaches 3.
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });

            } else {
                ssSubmit(fns);
            }

        } else {
            ssSubmit(fns);
        }
    }

    private void ssSubmit(List<String> fns) {

        String text = edit_text.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("content", text);
        map.put("tasksid", "0");
        map.put("id", id);

        // A null pub means no choice was made, so the entry is sent as 0, the hidden option.
        if (pub == null) {
            map.put("pub", 0);
        } else {
            map.put("pub", pub);
        }

        map.put("flag", 0);
        map.put("type", 4);
        // fns is sent, as a JSON array, only when at least one upload succeeded.
        if (fns != null && fns.size() > 0)
            map.put("fns", ToolsUtil.list2JsonArray(fns));

        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/educiotaction/task/summary/save", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast("发布成功!");
                // Result code 121 tells the launching screen the entry was posted, before this
                // screen closes.
                setResult(121);
                finish();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                upDataImgPosition = 0;
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


}
