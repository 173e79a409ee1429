/*
 * Lets a student write a class-meeting reflection, attach pictures and submit it. initView reads
 * the cid and taskId extras and sets up the editor, the picture picker and the rules popup, and
 * getData fetches the rules into that popup. On submit, setMoImg uploads the pictures one at a
 * time, using upDataImgPosition as a cursor and collecting the returned file names in fns;
 * ssSubmit then posts the text, the ids and those names. A successful post sets result code 121
 * and finishes. Both back paths post EduEvent 509 before finishing.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.ClassMeetingPop;
import com.welvenia.basic.popwindows.bean.ClassMeetingExperienceMold;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceData;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so callers open the screen by path and pass cid and
 * taskId as string extras.
 */
@Route(path = "/studentModule/check_result/NewClassExpWriteActivity", name = "新班会心得页面")
public class NewClassExpWriteActivity extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView texttile;

    @BindView(R.id.edit_text)

    EditText edit_text;
    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Created in initView; it manages the picture RecyclerView, the selected pictures, and the
     * results that come back from picking or taking a photo.
     */
    private PictureSelectorView pictureSelectorView;

    private List<String> picList;

    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    /**
     * The cid extra; it is sent as relationid both in the rules request and in the submission.
     */
    private String id_2;
    private String taskId;
    /**
     * Filled by getData and shown when the rule icon is tapped.
     */
    private ClassMeetingPop classMeetingPop;


    @Override
    public int setContentView() {
        return R.layout.activity_new_class_exp_write;
    }

    @Override
    public void initView() {
        picList = new ArrayList<>();
        classMeetingPop = new ClassMeetingPop(this);
        // getStringExtra returns null when the extra is absent, and that null is then placed in
        // the request maps as is.
        id_2 = getIntent().getStringExtra("cid");
        taskId = getIntent().getStringExtra("taskId");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        texttile.setText("班会心得");
        // The cast requires the submit button's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable gd1 = (GradientDrawable) submit.getBackground();
        gd1.setColor(Color.parseColor("#00CCFF"));
        edit_text.addTextChangedListener(new MaxLengthWatcher(500, edit_text, NewClassExpWriteActivity.this));
        edit_text.addTextChangedListener(new MaxLengthWatcher(990, edit_text, NewClassExpWriteActivity.this));
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callbacks, so every outcome closes
        // it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", id_2);
        StringBuilder sb = new StringBuilder();
        sb.append("请求链接：").append(HttpUrlUtil.QR_CLASS_MEET_EX);
        YLWLog.i(sb.toString());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_MEET_EX, map, new IsLoginCallback() {
            @Override
            public void login(String strResult) {
                dissMissDialog();
                ClassMeetingExperienceMold n = gson.fromJson(strResult, ClassMeetingExperienceData.class).getData();

                // If the response has no data, the popup keeps whatever it held before and is not
                // updated.
                if (null != n) {
                    classMeetingPop.setData(n);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.imgRule, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.imgRule:
                // The popup is anchored to the back icon, so it opens relative to the header.
                if (classMeetingPop != null)
                    classMeetingPop.showPopWindow(ivBack);
                break;
            case R.id.submit:
                // The text is trimmed, so whitespace-only input counts as empty and nothing is
                // submitted.
                String summaryStr = edit_text.getText().toString().trim();
                if (TextUtils.isEmpty(summaryStr)) {
                    MyApp.getInstance().ShowToast("请输入班会心得内容!");
                    return;
                }
                submit();
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the picture selector receive photos that were picked or
        // taken.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

    }

    private void submit() {
        showDialog();
        // Each submit starts a fresh list of uploaded names, and the picture list is read from the
        // selector at the moment of submitting.
        ArrayList<String> fns = new ArrayList<>();
        List<String> picList = pictureSelectorView.getSelectData();
        setMoImg(picList, fns);
    }

    /**
     * Index of the next picture to upload. It is reset to 0 after an upload fails and in every
     * callback of the final post, so the next submit starts again from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads pictures in order, one per callback, then posts the form. With 3 pictures the calls
     * go 0, 1, 2, and then ssSubmit. A failed upload stops the submit and shows the error, so
     * nothing is published without its pictures.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        // A null or empty picture list goes straight to the post with an empty fns, which leaves
        // out the imgs key.
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String file = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(file), file, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        Code m = GsonUtil.getInstance().getRequestEntity(msg, Code.class);
                        // Names are appended in upload order, so fns at index i belongs to the
                        // picture at index i.
                        fns.add(m.getFn());
                        upDataImgPosition = upDataImgPosition + 1;
                        // Recursing from the callback, instead of looping, means each upload
                        // starts only after the previous one has succeeded.
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        // For example, if the second of two uploads fails, the cursor drops from 1
                        // to 0, and the one collected name is discarded because the next submit
                        // builds a new fns.
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(msg);
                    }
                });

            } else {
                // The cursor has passed the last picture, so every upload succeeded.
                ssSubmit(fns);
            }
        } else {
            ssSubmit(fns);
        }
    }


    private void ssSubmit(List<String> fns) {

        // The text is read again at post time, after the uploads, and trimmed.
        String title = edit_text.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("content", title);
        map.put("relationid", id_2);
        map.put("taskid", taskId);
        // imgs is sent as a JSON array only when at least one picture was uploaded.
        if (fns != null && fns.size() > 0)
            map.put("imgs", ToolsUtil.list2JsonArray(fns));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_ADD_CLASS_EXPERIENCE, map, new IsLoginCallback() {
            @Override
            public void login(String strResult) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast("发布成功!");
                // Result code 121 tells the calling screen that a reflection was published; this
                // path posts no EduEvent.
                setResult(121);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // When the user is not logged in the cursor is reset and the dialog closed, but no
                // message is shown.
                upDataImgPosition = 0;
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default handling does not also run and
        // Goback posts its event first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //back

            Goback();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        // EduEvent 509 is posted on both the back key and the back icon, before the screen
        // finishes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
