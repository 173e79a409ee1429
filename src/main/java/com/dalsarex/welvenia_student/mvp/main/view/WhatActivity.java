/*
 * Screen for writing a text entry with optional pictures and submitting it for the item whose id
 * and title arrive in the Intent's bundle. initView reads the bundle, sets the header and the
 * submit button colour, limits the text with a 990-character watcher and attaches a
 * PictureSelectorView to the picture list; getData builds the public/hidden picker whose choice is
 * stored in pub. On submit, setMoImg uploads the selected pictures one at a time, calling itself
 * again from each upload callback with the shared upDataImgPosition counter, and only after the
 * last one calls ssSubmit, which posts the text, pub and uploaded file names. Picture results
 * reach the selector through onActivityResult.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.ClassMeetingPop;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhatActivity extends BaseRequActivity {
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rel_teach_tips)
    TextView relTeachTips;
    @BindView(R.id.recycler_pic)
    RecyclerView recycler_picture;

    @BindView(2131495643)
    LinearLayout linearLayout;
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.text_gongkai)
    TextView text_gongkai;

    public static final int TAKE_PIC_REQUEST_CODE_1 = 0x3e9;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 0x3ea;

    private PictureSelectorView pictureSelectorView;
    /**
     * id_2 and title come from the bundle; pub stays null until the user confirms a choice in the
     * picker.
     */
    private String id_2, pub, title;

    private WheelBottomPopWindow mProgressPopupWindow;
    /**
     * Filled with the two visibility options in getData and handed to the wheel picker.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    private ClassMeetingPop classMeetingPop;

    @Override
    public int setContentView() {
        return R.layout.activity_what;
    }

    @Override
    public void initView() {
        classMeetingPop = new ClassMeetingPop(this);
        Intent intent = getIntent();
        // Both values are read from the Bundle stored under the "bundle" extra, not from top-level
        // extras.
        id_2 = intent.getBundleExtra("bundle").getString("id");
        title = intent.getBundleExtra("bundle").getString("title");
        // User type 2 hides the tips label, and every other type shows it.
        if (MyApp.getInstance().getUserType().intValue() == 2){
            relTeachTips.setVisibility(View.GONE);
        }else {
            relTeachTips.setVisibility(View.VISIBLE);
        }


        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        tvTitle.setText("每日一听:"+title);
        tvTitle.requestFocus();
        // The cast requires the submit button's background to be a GradientDrawable; its fill
        // colour is changed in place.
        GradientDrawable drawable = (GradientDrawable) submit.getBackground();      //取得这个drawable
        drawable.setColor(Color.parseColor("#00CCFF"));

        edit_text.addTextChangedListener(new MaxLengthWatcher(990, edit_text, this));
        // The selector manages recycler_picture and supplies the chosen file paths to submit
        // through getSelectData.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard every time the screen comes to the front.
        ToolsUtil.hideInput(this);
    }

    @Override
    public void getData() {
        // Options carry sid "0" for hidden and "1" for public; Confirm stores the chosen sid in
        // pub and shows its label in text_gongkai.
        typeData.add(new GradeTarget("0", "隐藏(仅自己可见)"));
        typeData.add(new GradeTarget("1", "公开(平台所有人都可见)"));
        mProgressPopupWindow=new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget bean = (GradeTarget) data;
                pub = bean.getSid();
                text_gongkai.setText(bean.sname);
            }

            @Override
            public void Cancle() {
            }
        });
        mProgressPopupWindow.setData(typeData);
    }
    @OnClick({R.id.linears})
    public void onCLick(View view) {
        // Opens the visibility picker anchored at text_gongkai, provided getData has already
        // created it.
        if (view.getId() == R.id.linears) {
            if (mProgressPopupWindow != null) {
                mProgressPopupWindow.showPopWindow(text_gongkai);
            }
        }
    }
    @OnClick({R.id.iv_back, R.id.imgRule, R.id.submit})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.imgRule) {
            if (classMeetingPop != null) classMeetingPop.showPopWindow(ivBack);
        } else if (view.getId() == R.id.submit) {
            // Text that is empty after trimming stops here, before any dialog or upload starts.
            if (TextUtils.isEmpty(edit_text.getText().toString().trim())) {
                MyApp.getInstance().ShowToast("请输入心得内容!");
                return;
            }
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the picture selector can take in camera or gallery results.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    private void submit() {
        // The dialog shown here is closed only in ssSubmit's callbacks, after all uploads and the
        // final post.
        showDialog();

        List<String> fileNames = new ArrayList<>();
        List<String> picList = pictureSelectorView.getSelectData();

        setMoImg(picList, fileNames);

    }

    /**
     * Index of the next picture to upload; it is shared across the chained calls and reset to 0 in
     * each ssSubmit callback, so the next submit starts at the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * 逐张上传图片，全部处理完后提交
     */
    private void setMoImg(final List<String> picList, final List<String> fileNames) {
        // Example: with three paths, indexes 0, 1 and 2 upload in turn, each callback raising the
        // index; at 3, which is past size − 1, ssSubmit runs; a null or empty list goes straight
        // to ssSubmit.
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String pathFile = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(pathFile), pathFile, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String jsonString) {
                        Code code = GsonUtil.getInstance().getRequestEntity(jsonString, Code.class);
                        // The server file name from each successful upload is collected in upload
                        // order.
                        fileNames.add(code.getFn());

                        upDataImgPosition += 1;
                        setMoImg(picList, fileNames);
                    }

                    @Override
                    public void onFailure(String e) {
                        // A failed upload still advances the index, so that picture is left out of
                        // fns and the post still goes ahead.
                        upDataImgPosition += 1;
                        setMoImg(picList, fileNames);
                    }
                });
            } else {
                ssSubmit(fileNames);
            }
        } else {
            ssSubmit(fileNames);
        }
    }

    private void ssSubmit(final List<String> fileNames) {

        String content = edit_text.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("tasksid", "0");
        params.put("id", id_2);
        // With no choice made, pub is sent as the integer 0; otherwise the chosen sid string is
        // sent.
        if (pub==null){
            params.put("pub", 0);
        }else {
            params.put("pub", pub);
        }

        params.put("flag", 0);
        params.put("type", 4);
        // fns is added only when at least one upload succeeded, as a JSON array string of the file
        // names.
        if (fileNames != null && fileNames.size() > 0) {
            String fns = ToolsUtil.list2JsonArray(fileNames);
            params.put("fns", fns);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SUBMIT_CLASS, params, new IsLoginCallback() {
            @Override
            public void login(String jsonString) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast("发布成功!");
                // Result code 121 tells a caller that started this screen for a result that the
                // post succeeded.
                setResult(121);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // The counter is reset on every outcome, so a retry uploads from the first picture
                // again.
                upDataImgPosition = 0;
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast(e);
            }
        });

    }

}
