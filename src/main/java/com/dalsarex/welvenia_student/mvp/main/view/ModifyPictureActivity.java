/*
 * Lets the user pick one cropped, compressed image, uploads it right after selection, previews the
 * uploaded URL in the avatar and, after a confirmation dialog, posts the stored file name as the
 * new head image. onActivityResult feeds the selector and starts the upload, which sets fn and
 * uriFn. The submit click requires uriFn, Diglog asks for confirmation, and getDatasubmit sends
 * fn. Back sets result code 102 before finishing, while a successful submit finishes without
 * setting a result.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPictureActivity extends BaseRequActivity {

    @BindView(R.id.submit_imgae)
    Button SUBMIT_img;
    @BindView(R.id.headimg)
    RImageView headimg;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Configured in initView to allow one selection; its results drive the upload in
     * onActivityResult.
     */
    private PictureSelectorView pictureSelectorView;
    /**
     * fn is sent as "img" on submit, while uriFn is the URL shown in headimg and gates the submit
     * button; both stay null until an upload succeeds.
     */
    private String fn;
    private String uriFn;


    @Override
    public int setContentView() {
        return R.layout.activity_modify_picture;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this);
        ((GradientDrawable) SUBMIT_img.getBackground()).setColor(Color.parseColor("#00CCFF"));
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0,
                true,false);
        pictureSelectorView.setMaxSelectNum(1);
        pictureSelectorView.setCrop(true);
        pictureSelectorView.setCompress(true);
    }

    @Override public void getData() {

    }

    @OnClick({R.id.headimg, R.id.submit_imgae})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headimg:
                pictureSelectorView.showPop(headimg);
                break;
            case R.id.submit_imgae:
                // Only a successful upload sets uriFn, so a picked image whose upload failed still
                // blocks submission.
                if (uriFn == null) {
                    MyApp.getInstance().ShowToast("请选择要修改的头像");
                    return;
                }
                Diglog();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector gets every result first so it can record the picked or taken image before
        // the selection is read below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() > 0) {
                // With the maximum selection set to 1, the first entry is the picked image.
                String pictureUrl = pictureSelectorView.getSelectData().get(0);
                ToolsUtil.upLoadFile(this, ToolsUtil.returnPhotoName(pictureUrl), pictureUrl, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dissMissDialog();
                        Log.i("==uploadFile==success=", response);

                        Code maps = gson.fromJson(response, Code.class);
                        fn = maps.getFn();
                        uriFn = maps.getUrl();
                        // The image load is posted to the UI thread because the success callback
                        // may not arrive on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageLoadUtils.load(ModifyPictureActivity.this, headimg, uriFn, R.mipmap.img_circle_deffaut_user);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dissMissDialog();
                        Log.i("==upLoadFile==error=>>", errorMsg);

                    }
                });
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);

    }


    public void Diglog() {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleDialog1("确认上传为本人真实头像",
                "每周只能申请一次,若被驳回需等下个周才能修改",
                "再想想", "确认提交", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                getDatasubmit();
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();
    }


    private void GoBack() {
        // Back reports result 102 to the caller; the submit path finishes without setting it.
        setResult(102);
        finish();
    }

    public void getDatasubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("img", fn);

        // On success the screen closes; on noLogin nothing happens, and on failure the server
        // message is shown while the screen stays open.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_UPDATE, params, new IsLoginCallback() {
            @Override
            public void login(String response) {


                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

}
