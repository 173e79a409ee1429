/*
 * Shows a meeting sign-in code dialog. The constructor inflates and sizes the window, then
 * immediately requests the code from the server using meetingId and type. The response fills the
 * on-screen QR image, theme and time and is kept in signCodeBean. Save and share both render a
 * separate layout with that data into a bitmap, write it as a JPEG under storePath and only then
 * run a callback, so neither does anything until the server response has arrived. Sharing reads
 * picPath, which saveImageToGallery sets just before the callback runs.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SignCodeBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignCodeDialog extends Dialog {

    @BindView(R.id.btn_close)
    ImageButton btn_close;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private Activity context;
    /**
     * Fixed folder under the external storage root; each save adds a new file here, named by
     * timestamp.
     */
    private String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "signcode";
    /**
     * Path of the most recently saved image; saveImageToGallery writes it and the share callback
     * reads it.
     */
    private String picPath = "";

    private String meetingId;
    private int type;
    /**
     * Stays null until the server returns a code; combinSignCodePic returns without doing anything
     * while it is null.
     */
    private SignCodeBean signCodeBean = null;

    public SignCodeDialog(Activity context,String meetingId,int type) {
        super(context);
        this.context = context;
        this.meetingId = meetingId;
        this.type = type;
        initDialog();
    }

    public void initDialog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_homeschool_sign_code, null);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(inflate);
        // Binds the @BindView fields and the @OnClick handler against the inflated view, so it
        // must follow setContentView.
        ButterKnife.bind(this, inflate);

        // Neither outside touches nor the back key dismiss it; only btn_close does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();  //宽度调整为屏幕的6/7
        // Example: a 1080-pixel-wide screen gives 1080*6/7 = 925 pixels.
        int width = screenWidth * 6 / 7;
        attributes.width = width;
        getWindow().setAttributes(attributes);

        // The request starts as soon as the dialog is constructed, before show() is called.
        getMeetingSignCode(meetingId,type);
    }

    @OnClick({R.id.ll_save_code, R.id.ll_wechat_share, R.id.btn_close})
    public void onViewClicked(View view) {
        // Returns early when ViewUtil.isFastDoubleClick reports a rapid repeat tap.
        if (ViewUtil.isFastDoubleClick()) return;
        int i = view.getId();
        if (i == R.id.ll_save_code) {
            combinSignCodePic(new OnPicSaveListener() {
                @Override
                public void onSave() {
                    ToastUtil.showLogToast(context, context.getString(R.string.str_sign_code_is_saved));
                }
            });
        } else if (i == R.id.ll_wechat_share) {
            combinSignCodePic(new OnPicSaveListener() {
                @Override
                public void onSave() {
                    PlatformShareManager platformShareManager = new PlatformShareManager(context);
                    // picPath was set by saveImageToGallery just before onSave runs, so it names
                    // the image that was just written.
                    platformShareManager.shareWechat("","",picPath);
                }
            });
        } else if (i == R.id.btn_close) {
            dismiss();
        }
    }

    private void updateView(SignCodeBean signCodeBean){
        this.signCodeBean = signCodeBean;
        ImageLoadUtils.load(context,iv_qrcode,signCodeBean.getImg(), R.mipmap.welvenia_qr_core);
        tv_content.setText(signCodeBean.getTheme());
        tv_time.setText(context.getString(R.string.str_meeting_time) + signCodeBean.getTime());
    }

    // 获取扫码签到码
    private void getMeetingSignCode(String meetingId,int type) {
        // Type 7 uses the teacher endpoint and type 8 the parent endpoint, as the inline notes
        // mark.
        String url = "";
        if(type == 7){
            url = "educiotteach/meeting/create/code"; //老师
        }else if(type == 8){
            url = "educiotfamily/parent/meeting/create/code"; //家长
        }
        XRetrofit.create(MyApiService.class).meetingSignCode(url, meetingId).compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<SignCodeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SignCodeBean> data) {
                        // Only status 200 with a non-null body updates the view; any other status
                        // shows the server's message in a toast.
                        if (data != null && data.status == 200) {
                            if (data.data != null) {
                                SignCodeBean data1 = data.data;
                                updateView(data1);
                            }
                        }else if (data != null) {
                            // Skipped when data is null, so data.msg is read only on a non-null
                            // response.
                            ToastUtil.showLogToast(context,data.msg);
                        }
                    }
                });
    }

    /**
     * Renders a freshly inflated layout that is never attached to a window. Glide loads the QR
     * bitmap asynchronously, and the snapshot, save and callback all happen inside
     * onResourceReady. If the image URL is empty, nothing is saved and the listener is never
     * called.
     */
    private void combinSignCodePic(OnPicSaveListener onPicSaveListener){
        if(signCodeBean == null)
            return;

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_save_sign_code, null);
        LinearLayout ll_sign_code = inflate.findViewById(R.id.ll_sign_code);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvTime = inflate.findViewById(R.id.tv_time);

        tvContent.setText(signCodeBean.getTheme());
        tvTime.setText(signCodeBean.getTime());

        ImageView iv_signCode = inflate.findViewById(R.id.iv_signCode);
        try {
            if(!TextUtils.isEmpty(signCodeBean.getImg())){
                Glide.with(context).asBitmap().load(signCodeBean.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(resource != null) {
                            iv_signCode.setImageBitmap(resource);
                            // The snapshot is taken only after the downloaded image is set, so the
                            // saved picture includes the code.
                            Bitmap bitmap = ScreenShoot.createBitmap(ll_sign_code, -1);

                            if(saveImageToGallery(context, bitmap)){
                                if(onPicSaveListener != null)
                                    onPicSaveListener.onSave();
                            }
                        }
                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the result of JPEG compression, or false on an IOException; mkdir creates only the
     * last folder level, so the parent directory must already exist.
     */
    private boolean saveImageToGallery(Context context, Bitmap bmp) {
        File dirFile = new File(storePath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirFile, fileName);
        picPath = storePath + File.separator + fileName;

        boolean isSuccess = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 60 on the 0–100 JPEG scale.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so that it shows up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSuccess;
    }

    public interface OnPicSaveListener {
        void onSave();
    }

}
