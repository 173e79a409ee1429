/*
 * Lets a user write and submit a class-meeting reflection with optional photos. initView reads cid
 * and taskId from the intent's "bundle" extra, then wires the text watchers and the horizontal
 * picture strip. getData posts cid to findclassexperience and gives any returned detail to a rules
 * popup opened from the rule icon, so it relies on initView having set id first. Submitting
 * uploads the chosen photos one at a time and collects the returned file names, then posts the
 * text, ids and names to addclassexperience. One loading dialog spans the whole chain, and
 * upDataImgPosition tracks progress through it.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.PopWindow.ClassMeetingPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewClassExpWriteActivity extends BaseRequActivity {

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView texttile;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.edit_text)
    EditText edit_text;
    private HorizontalPicView mPicView_1;   //圖片適配器、
    /**
     * Request codes for the camera and the picture chooser; TAKE_PIC_REQUEST_CODE_1 is also the
     * code onRequestPermissionsResult checks for the camera permission.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private List<String> picList = new ArrayList<>();

    private ClassMeetingPop classMeetingPop;
    /**
     * Relation id from the cid extra, sent as relationid both when loading the rules and when
     * submitting.
     */
    private String id;
    private String taskId;

    @Override
    public int setContentView() {
        return (R.layout.activity_new_class_exp_write);
    }


    @Override
    public void initView() {
        classMeetingPop = new ClassMeetingPop(this);
        id = getIntent().getBundleExtra("bundle").getString("cid");
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        texttile.setText("班会心得");
        GradientDrawable myGrad = (GradientDrawable)submit.getBackground();
        myGrad.setColor(Color.parseColor("#00CCFF"));
        edit_text.addTextChangedListener(new MaxLengthWatcher(500, edit_text,this));
        edit_text.addTextChangedListener(new MaxLengthWatcher(990, edit_text,this));
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

    }

    @Override
    public void getData() {
        // The dialog opened here is closed in each of the three callbacks.
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("relationid",id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/findclassexperience",map,new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ClassMeetingExperienceData data = gson.fromJson(returnStr, ClassMeetingExperienceData.class);
                ClassMeetingExperienceMold  detail = data.getData();
                // If the reply has no detail, the popup is left without data, but the rule icon
                // can still open it.
                if(null != detail)
                    classMeetingPop.setData(detail);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.submit,R.id.imgRule})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                // The text is trimmed before the check, so whitespace-only input is rejected
                // before any dialog or upload starts.
                String content = edit_text.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    MyApp.getInstance().ShowToast("请输入班会心得内容!");
                    return;
                }
                submit();
                break;
            case R.id.imgRule:
                if(classMeetingPop != null)
                    classMeetingPop.showPopWindow(ivBack);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is passed on without checking resultCode or data. The chooser result
        // is used only when the returned intent carries a "files" string list.
        if(requestCode == TAKE_PIC_REQUEST_CODE_1)
        {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        }
        else if(requestCode == SELECT_PIC_REQUEST_CODE_1)
        {
            if(data != null)
            {
                if(data.getStringArrayListExtra("files") != null)
                {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // When the permission is granted, the camera opens with a URI from the picture
                // view. An empty grantResults, as when the request is interrupted, counts as a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void submit(){
        showDialog();
        // A fresh name list is made for each submit, so names from an earlier failed attempt are
        // not reused.
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(),fns);
    }
    /**
     * Index of the next picture to upload. It persists between callbacks and is reset to 0 on
     * upload failure and after every addclassexperience outcome, so a retry starts again from the
     * first picture.
     */
    int upDataImgPosition = 0;
    /**
     * Uploads pictures one after another by calling itself from each success callback. With three
     * pictures, indices 0, 1 and 2 are uploaded in order and each reply's fn is appended to fns.
     * When the index reaches 3 it exceeds size - 1 = 2, and ssSubmit receives all three names. A
     * null or empty list goes straight to ssSubmit.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if(picList != null && picList.size() > 0)
        {
            if(upDataImgPosition <= picList.size() - 1)
            {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Only the fn field of the upload reply is kept. The index advances after
                        // the name is stored, so the next call picks the following picture.
                        Code data = (Code) GsonUtil.getInstance().getRequestEntity(returnStr,Code.class);
                        fns.add(data.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload stops the chain: the dialog closes and nothing is
                        // posted, and names already uploaded are dropped with this fns list.
                        dissMissDialog();
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }else{
                ssSubmit(fns);
            }
        }else{
            ssSubmit(fns);
        }
    }

    private void ssSubmit(List<String> fns) {
        String content = edit_text.getText().toString().trim();
        Map<String,Object> map=new HashMap<>();
        map.put("content",content);
        map.put("relationid",id);
        map.put("taskid",taskId);
        // The imgs key is sent only when at least one picture was uploaded, as a JSON array built
        // from the names.
        if(fns != null && fns.size() > 0)
            map.put("imgs", ToolsUtil.list2JsonArray(fns));
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/addclassexperience",map,new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast("发布成功!");
                // The calling screen receives result code 121 only after a successful post, just
                // before this screen closes.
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
