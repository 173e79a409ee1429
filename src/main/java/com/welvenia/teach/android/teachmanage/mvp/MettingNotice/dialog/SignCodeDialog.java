/*
 * Shows a dialog with a meeting sign-in QR code fetched from the server, and lets the user save
 * that code as an image or share it. The constructor builds the window and at once sends the
 * request; a good response fills the views and keeps the bean in signCodeBean. Save and share both
 * go through combinSignCodePic, which does nothing until that bean is set. It fills a separate
 * poster layout, loads the code image with Glide, snapshots the poster into a JPEG under storePath
 * and then runs the given callback. picPath holds the path of the last written file, and the share
 * action sends that file.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SignCodeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Back presses and outside touches do not close this dialog; the close button calls dismiss.
 */
public class SignCodeDialog extends Dialog {
    @BindView(R.id.btn_close)
    ImageButton btn_close;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * 7 and 8 pick the request path in getMeetingSignCode; any other value sends an empty path.
     */
    private int type;
    private String meetingId;
    private Activity context;
    /**
     * Read from the external storage root when the dialog is built; pictures go into its
     * "signcode" subfolder.
     */
    private String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "signcode";
    /**
     * Set by saveImageToGallery before the write, so it names the newest attempted file even when
     * compressing fails.
     */
    private String picPath = "";
    /**
     * Null until a response with status 200 carries data; while null, save and share do nothing.
     */
    private SignCodeBean signCodeBean = null;

    public SignCodeDialog(Activity context, String meetingId, int type) {
        super(context);
        this.context = context;
        this.meetingId = meetingId;
        this.type = type;
        initDialog();
    }

    /**
     * The content view is set before ButterKnife.bind so the bound views exist, and the request
     * comes last so updateView finds them bound. The width is 6/7 of the display with integer
     * division, e.g. 1080 px gives 6480 / 7 = 925 px.
     */
    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.teach_dialog_sign_code, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth() * 6 / 7;
        getWindow().setAttributes(lp);
        getMeetingSignCode(meetingId, type);
    }

    @OnClick({R.id.ll_save_code, R.id.ll_wechat_share, R.id.btn_close})
    public void onViewClicked(View view) {
        // Clicks that come too close together are dropped, so a double tap does not write two
        // files.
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
                    PlatformShareManager shareManager = new PlatformShareManager(context);
                    // Title and text are empty; picPath was set by the save that just finished, so
                    // the new picture is the one shared.
                    shareManager.shareWechat("", "", picPath);
                }
            });
        } else if (i == R.id.btn_close) {
            dismiss();
        }
    }

    /**
     * Keeps the bean for later save or share and shows the bundled QR mipmap until the image URL
     * loads; the time gets a localized label in front.
     */
    private void updateView(SignCodeBean bean) {
        signCodeBean = bean;
        ImageLoadUtils.load(context, iv_qrcode, bean.getImg(), R.mipmap.welvenia_qr_core);
        tv_content.setText(bean.getTheme());
        tv_time.setText(context.getString(R.string.str_meeting_time) + bean.getTime());
    }

    private void getMeetingSignCode(String id, int type) {
        String url = "";
        if (type == 7) {
            url = "educiotteach/meeting/create/code";
        } else if (type == 8) {
            url = "educiotfamily/parent/meeting/create/code";
        }
        XRetrofit.create(TeachApiService.class)
                .meetingSignCode(url, id)
                .compose(RxSchedulers.<BaseResponse<SignCodeBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<SignCodeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SignCodeBean> response) {
                        // A status 200 with null data changes nothing and shows no message; any
                        // other status shows the server message.
                        if (response != null && response.status == 200) {
                            SignCodeBean bean = response.data;
                            if (bean != null) {
                                updateView(bean);
                            }
                        } else {
                            ToastUtil.showLogToast(SignCodeDialog.this.context, response.msg);
                        }
                    }
                });
    }

    private void combinSignCodePic(final OnPicSaveListener onPicSaveListener) {
        if (signCodeBean != null) {
            // A new poster view is inflated on each call and never attached to the window; it
            // exists only to be drawn into a bitmap.
            View view = LayoutInflater.from(context).inflate(R.layout.view_save_sign_code, null);
            final LinearLayout ll_sign_code = (LinearLayout) view.findViewById(R.id.ll_sign_code);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent.setText(signCodeBean.getTheme());
            tvTime.setText(signCodeBean.getTime());
            final ImageView iv_signCode = (ImageView) view.findViewById(R.id.iv_signCode);
            try {
                // With no image URL the method returns, so no file is written and the callback
                // never runs.
                if (TextUtils.isEmpty(signCodeBean.getImg()))
                    return;
                // Loading is asynchronous, so this method returns before any file is written; the
                // work and the callback happen later, in onResourceReady.
                Glide.with(context).asBitmap().load(signCodeBean.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    iv_signCode.setImageBitmap(resource);
                                    // The snapshot is taken right after the bitmap is set, so it
                                    // holds the code image together with the theme and time texts.
                                    Bitmap bitmap = ScreenShoot.createBitmap(ll_sign_code, -1);
                                    // The callback runs only when the file was written, so the
                                    // toast or share never points at a failed file.
                                    if (saveImageToGallery(SignCodeDialog.this.context, bitmap)) {
                                        if (onPicSaveListener != null)
                                            onPicSaveListener.onSave();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mkdir creates only the last folder level. The file is named after the current time in
     * milliseconds and written as JPEG at quality 60. The media scanner broadcast goes out
     * whatever compress returns; the result is true only when compress succeeded with no
     * IOException.
     */
    private boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        picPath = storePath + File.separator + fileName;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean check = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (check) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Called on the main thread after a picture has been saved; the save and share clicks each
     * pass their own action.
     */
    public interface OnPicSaveListener {
        void onSave();
    }
}
