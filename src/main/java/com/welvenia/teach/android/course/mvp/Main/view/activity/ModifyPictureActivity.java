/*
 * Lets a signed-in user pick one new avatar image, upload it, preview it, and then submit the
 * uploaded file's name as the new profile picture. Tapping the avatar opens the picture selector,
 * and its result arrives in onActivityResult. There the first selected path is uploaded, and the
 * returned fn and url are stored. The submit button goes on only once uriFn is set: it shows a
 * confirmation dialog whose confirm action posts fn through getDatasubmit, and success finishes
 * the activity. The back key finishes with result code 102.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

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
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.course.Dao.CacheDao;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPictureActivity extends BaseRequActivity {

    public CacheDao cacheDao;

    @BindView(R.id.headimg)
    RImageView headimg;
    @BindView(R.id.submit_imgae)
    Button SUBMIT_img;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * fn holds the file name returned by the upload and is the value posted as "img". uriFn holds
     * the URL, used both for the preview and as the sign that an upload has succeeded.
     */
    private String fn;
    private String uriFn;

    private PictureSelectorView pictureSelectorView;

    @OnClick({R.id.headimg, R.id.submit_imgae})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headimg:
                pictureSelectorView.showPop(headimg);
                break;
            case R.id.submit_imgae:
                // uriFn stays null until an upload's success callback sets it, so tapping submit
                // before a successful upload only shows a toast.
                if (uriFn == null) {
                    MyApp.getInstance().ShowToast("请选择要修改的头像");
                } else {
                    Diglog();
                }
                break;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_modify_picture;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        new HeadLayoutModel(this);

        // The cast needs the button's background to be a GradientDrawable, otherwise it throws
        // ClassCastException; setColor then recolours that shape.
        GradientDrawable myGrad = (GradientDrawable)SUBMIT_img.getBackground();
        myGrad.setColor(Color.parseColor("#00CCFF"));

        // The selector is set to one image, cropped and compressed, and onActivityResult reads
        // only the first entry of its selection.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture,0,true,false);
        pictureSelectorView.setMaxSelectNum(1);
        pictureSelectorView.setCrop(true);
        pictureSelectorView.setCompress(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the selector first so it can take in the pick before
        // getSelectData is read below.
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        // Only the selector's two request codes lead to an upload; any other request code is
        // ignored here.
        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE){
            if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() > 0){
                String path = pictureSelectorView.getSelectData().get(0);
                // Uploads the first selected path under a name built by returnPhotoName; both
                // callbacks close the progress dialog.
                ToolsUtil.upLoadFile(ModifyPictureActivity.this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(final String result) {
                        dissMissDialog();
                        Log.i("==uploadFile==success=", result);

                        // The response is parsed as Code; its fn and url fill the fields that
                        // submit depends on, so a failed upload leaves the earlier values in
                        // place.
                        Code fnCode = gson.fromJson(result, Code.class);
                        fn = fnCode.getFn();
                        uriFn = fnCode.getUrl();
                        // runOnUiThread makes the avatar preview load on the UI thread whichever
                        // thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageLoadUtils.load(ModifyPictureActivity.this,headimg,uriFn, R.mipmap.img_circle_deffaut_user);
                            }
                        });


                    }

                    @Override
                    public void onFailure(String error) {
                        dissMissDialog();
                        Log.i("==upLoadFile==error=>>", error);
                    }
                });
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: GoBack sets result 102 and finishes, and the key is not
        // passed to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            GoBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Two-button confirmation: the left action only dismisses; the right action dismisses and then
     * calls getDatasubmit.
     */
    public void Diglog() {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleDialog1("确认上传为本人真实头像", "每周只能申请一次,若被驳回需等下个周才能修改","再想想","确认提交", new DialogActionCallBack() {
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
        // 102 is one of the result codes NewFindAty.onTabActivityResult reacts to.
        setResult(102);
        finish();
    }

    @Override
    public void getData() {

    }

    /**
     * 提交修改后的头像
     */
    public void getDatasubmit() {
        // Posts fn under key "img" through the login-gated post. login is the success path, which
        // shows a toast and finishes; noLogin does nothing; onFailure shows the error text.
        Map<String, Object> param = new HashMap<>();
        param.put("img", fn);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_UPDATE, param, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    public void uploadUserIco(String fileNamePath,String upLoadFileName)
    {

    }
}
