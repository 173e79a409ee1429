/*
 * Lets the user pick or take one cropped, compressed picture, uploads it at once, and after a
 * confirmation dialog submits the uploaded file reference as the new avatar. Tapping the avatar
 * opens the picture selector. onActivityResult hands the chosen image to ToolsUtil.upLoadFile,
 * whose success callback fills fn and uriFn and shows the image. The submit button needs uriFn to
 * be set and then shows the dialog; its confirm button posts fn through getDatasubmit and finishes
 * the screen on success. The back key finishes the screen with result code 102.
 */
package com.dalsarex.welvenia.mvp.main.view;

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
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPictureActivity extends BaseRequActivity {
    /**
     * Created in initView; onClick and onActivityResult both use it, so they rely on initView
     * having run first.
     */
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.submit_imgae)
    Button SUBMIT_img;
    @BindView(R.id.headimg)
    RImageView headimg;
    /**
     * fn is the identifier the upload returns and the value getDatasubmit sends; uriFn is the URL
     * used to display it and stays null until an upload succeeds.
     */
    private String fn;
    private String uriFn;

    @Override
    public int setContentView() {
        return R.layout.activity_modify_picture;
    }

    @OnClick({R.id.submit_imgae,R.id.headimg})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.submit_imgae:
                // uriFn is set only by a successful upload, so this blocks submitting before any
                // picture has been uploaded.
                if (uriFn==null){
                    MyApp.getInstance().ShowToast("请选择要修改的头像");
                    return;
                }
                Diglog();
                break;
            case R.id.headimg:
                pictureSelectorView.showPop(headimg);
                break;
        }
    }
    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        new HeadLayoutModel(this);
        // The cast assumes the button's background drawable is a GradientDrawable; any other
        // background throws ClassCastException here.
        GradientDrawable gradientDrawable= (GradientDrawable) SUBMIT_img.getBackground();
        gradientDrawable.setColor(Color.parseColor("#00CCFF"));

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        // One picture at most, so onActivityResult only ever reads index 0 of the selection.
        pictureSelectorView.setMaxSelectNum(1);
        pictureSelectorView.setCrop(true);
        pictureSelectorView.setCompress(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector processes the result first, so getSelectData reflects the picture just
        // picked or taken.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            // A null or empty selection, such as a cancelled pick, skips the upload and leaves fn
            // and uriFn as they were.
            if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() > 0) {
                String imgUri=pictureSelectorView.getSelectData().get(0);
                String filename= ToolsUtil.returnPhotoName(imgUri);
                ToolsUtil.upLoadFile(this, filename, imgUri, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String results) {
                        ModifyPictureActivity.this.dissMissDialog();
                        Log.i("==uploadFile==success=", results);
                        // gson is the inherited instance; the response must parse as Code, whose
                        // fn and url become the submit value and the display URL.
                        Code code = gson.fromJson(results, Code.class);
                        fn=code.getFn();
                        uriFn=code.getUrl();
                        // The image load is posted with runOnUiThread so the view is touched on
                        // the UI thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageLoadUtils.load(ModifyPictureActivity.this,headimg,uriFn,R.mipmap.img_circle_deffaut_user);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        ModifyPictureActivity.this.dissMissDialog();
                        Log.i("==upLoadFile==error=>>", error);
                    }
                });
            }
        }
    }
    /**
     * Posts fn to the avatar endpoint. On success it shows the new picture and writes the updated
     * user both to shared preferences under login_user and to EdciotCacheDao. When no cached user
     * exists, only the image is updated.
     */
    public void uploadUserIco(final String photoPathUrl, String fn){
        Map<String,Object> map=new HashMap<>();
        map.put("fn",fn);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPLOAD_USER_HEADICO, map,new IsLoginCallback() {
            @Override
            public void login(String responseBodyStr) {
                ImageLoadUtils.load(ModifyPictureActivity.this,headimg,photoPathUrl,R.mipmap.img_circle_deffaut_user);
                User user=EdciotCacheDao.getUser();
                if(user!=null){
                    user.setImg(photoPathUrl);
                    SPUtils.getSP(SPUtils.NAME).putString("login_user",GsonUtil.getInstance().format(user));
                    EdciotCacheDao.saveUser(user);
                }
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
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点的是返回键

            // Back goes through GoBack, so the caller receives result 102 rather than the default
            // result.
            GoBack();
            return true;//不执行父类点击事件
        }

        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

    /**
     * 提交确认dialog
     */
    public void Diglog()
    {

        final TextDialog dialog = new TextDialog(this);


        // Only the right-hand button goes on to getDatasubmit; the left one just closes the dialog
        // and leaves the uploaded picture unsent.
        dialog.simpleDialog1("确认上传为本人真实头像", "每周只能申请一次,若被驳回需等下个周才能修改", "再想想", "确认提交", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {//左 cancel
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {//确定
                dialog.dismiss();
                getDatasubmit();
            }

            @Override
            public void buttonActionCallback() {

            }
        });

        dialog.show();


    }

    /**
     * 设置返回结果并关闭页面
     */
    private void GoBack() {
        // 102 is one of the result codes that NewFindAty.onTabActivityResult reacts to.
        setResult(102);
        finish();
    }

    /**
     * 提交数据
     */
    public void getDatasubmit() {
        Map<String,Object> map=new HashMap<>();
        // Sends fn, the upload's file identifier, under the key img; the display URL in uriFn is
        // not sent.
        map.put("img",fn);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_UPDATE, map, new IsLoginCallback() {
            @Override
            public void login(String responseBodyStr) {
               // The screen closes only on success; on failure the error is shown as a toast and
               // the user can submit again.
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
}
