/*
 * Runs a full-screen check-in dialog that collects text content, an optional amount and attached
 * media, then hands them to the hosting PunchCardDetailsAty. The PictureSelectorView is driven
 * from the album, camera, video and audio buttons. Audio picks come back through its result
 * listener, while photos and videos come back through the public onActivityResult; every pick
 * becomes a PunchCardFileBean in the shared files list. setCalculate decides whether the amount
 * row is shown and required, and the text watchers call isAllowSubmit so the submit button's
 * checked and enabled state follows the inputs. After submission the upload callbacks drive the
 * progress dialog and close this one.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.view.dialog.ClassPhotoAlbumUplaodDialog;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;
import com.welvenia.homeschool.mvp.punchCard.view.PunchCardDetailsAty;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：打卡弹窗
 */
public class PunchCardDialog extends Dialog {
    @BindView(R.id.ib_arrow_down)
    ImageView mIbArrowDown;
    @BindView(R.id.rl_punch_card_sum)
    RelativeLayout mRlPunchCardSum;
    @BindView(R.id.et_punch_card_sum)
    EditText mEtPuchCardSum;
    @BindView(R.id.et_punch_card_content)
    EditText mEtePunchCardContent;
    /**
     * Also used as the host. onUploadSuccFile casts it to PunchCardDetailsAty and to Activity, so
     * it must be that activity whenever upload callbacks run.
     */
    Context mContext;

    @BindView(R.id.bt_photo_album)
    Button mBtPhotoAlbum;
    @BindView(R.id.bt_photo_or_video)
    Button mBtPhotoOrVideo;
    @BindView(R.id.bt_record)
    Button mBtRecord;
    @BindView(R.id.rv_choose_file)
    RecyclerView mRvChooseFile;
    @BindView(R.id.rb_submit)
    RadioButton mRbSubmit;
    @BindView(R.id.tv_individual_unit)
    TextView mTvIndividualUnit;
    private PictureSelectorView mPictureSelectorView;
    PhotoDialogUtils mSelectPhotoDialog;
    PhotoDialogUtils mSelectPhotoOrVideoDialog;
    /**
     * Attachments in the order they were added: type 1 for photos, 2 for videos, 3 for audio. The
     * delete listener removes entries by grid position, so this list's order is taken to match the
     * grid's.
     */
    List<PunchCardFileBean> files;
    /**
     * Passed to setMaxSelectNum as the cap on how many items the picker may hold.
     */
    private static final int mMaxSelectSize = 20;
    ClassPhotoAlbumUplaodDialog mClassPhotoAlbumUplaodDialog;

    /**
     * A value of 1 hides the amount row and submits "0". A value of 2 makes a non-empty amount a
     * condition for submitting. Any other value shows the row and submits its text, but only the
     * content gates the button.
     */
    int calculate;
    String unit;//单位

    public PunchCardDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogStyle);
        setContentView(R.layout.dialog_punch_card);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window fills the screen in both directions.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Must follow setContentView, because binding looks views up in the dialog's window. It
        // must also precede the PictureSelectorView below, which needs mRvChooseFile already
        // bound.
        ButterKnife.bind(this);

        mContext = context;
        files = new ArrayList<>();
        // Created up front so the upload callbacks can show or dismiss it at any time.
        mClassPhotoAlbumUplaodDialog = new ClassPhotoAlbumUplaodDialog(mContext);
        mPictureSelectorView = new PictureSelectorView(context, mRvChooseFile, 1, true, false);
        mPictureSelectorView.setDeleteRes(R.drawable.ic_error_cha_ff6060_circle);
        mPictureSelectorView.setMaxSelectNum(mMaxSelectSize);
        mPictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                // Removes the bean at the same index the grid item had.
                files.remove(position);
            }
        });
        mPictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> selectList, List<LocalMedia> allList) {
                // Only audio is handled here; photo and video results are turned into beans by
                // onActivityResult instead.
                if (selectList == null || selectList.size()==0) {return;}
                // Acts only when the first item is audio, and the break keeps just the first audio
                // item found. For example, [audio A, audio B] adds only A, with its duration in ft
                // and its size in fz. A list starting with a photo adds nothing.
                if (selectList.get(0).getMimeType() == PictureMimeType.ofAudio()) {
                    for (LocalMedia m : selectList) {
                        if (m.getMimeType() == PictureMimeType.ofAudio()){
                            PunchCardFileBean nModel = new PunchCardFileBean();
                            nModel.sname = m.getName();
                            nModel.path = m.getPath();
                            nModel.type = 3;
                            nModel.ft = String.valueOf(m.getDuration());
                            nModel.fz = String.valueOf(m.getFileSize());
                            files.add(nModel);
                            break;
                        }
                    }
                    return;
                }
            }
        });
    }

    public PictureSelectorView getPictureSelectorView() {
        return mPictureSelectorView;
    }

    @OnTextChanged(value = R.id.et_punch_card_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void punchCardContentTextChanged(Editable s){
        isAllowSubmit();
    }

    /**
     * Amount edits matter only when calculate is 2, since no other mode gates submission on the
     * amount.
     */
    @OnTextChanged(value = R.id.et_punch_card_sum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void punchCardSumTextChanged(Editable s){
        if (calculate==2){
            isAllowSubmit();
        }
    }

    /**
     * Sets the amount row's visibility and unit label, but does not call isAllowSubmit, so the
     * button state is refreshed on the next text change.
     */
    public void setCalculate(int calculate,String unit){
        this.unit=unit;
        this.calculate = calculate;
        mTvIndividualUnit.setText(unit);
        mRlPunchCardSum.setVisibility(calculate==1?View.GONE:View.VISIBLE);
    }

    private void  selectPhotoAlbum(View view){
        // The menu is built once and reused on later clicks. Codes 1001 (photos) and 1002 (videos)
        // match the branches in onActivityResult.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new PhotoDialogUtils(mContext);
            mSelectPhotoDialog.setTitle(mContext.getString(R.string.str_please_choose));
            mSelectPhotoDialog.setItem1(mContext.getString(R.string.str_photo));
            mSelectPhotoDialog.setItem2(mContext.getString(R.string.str_video));
            mSelectPhotoDialog.setCancel(mContext.getResources().getString(R.string.cancle));
            mSelectPhotoDialog.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                @Override
                public void photoDialogItem1() {
                    mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE = 1001;//选照片
                    mPictureSelectorView.selectPhoto();
                }

                @Override
                public void photoDialogItem2() {
                    mPictureSelectorView.SELECT_VIDEO_REQUEST_CODE = 1002;//选视频
                    mPictureSelectorView.selectVideo();
                }

                @Override
                public void photoDialogItem3() {
                }

                @Override
                public void photoDialogCancel() {
                }
            });
        }
        mSelectPhotoDialog.showPop(view);
    }

    @OnClick({R.id.ib_arrow_down, R.id.bt_photo_album, R.id.bt_photo_or_video, R.id.bt_record,R.id.rb_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_arrow_down:
                dismiss();
                break;
            case R.id.bt_photo_album://相册
                selectPhotoAlbum(view);
                break;
            case R.id.bt_photo_or_video://拍照或视频
                selectPhotoOrVideo(view);
                break;
            case R.id.bt_record://录音
                // onActivityResult has no branch for 1005; audio entries are added only by the
                // result listener's audio branch. The 300 is passed through to recAudio as given.
                mPictureSelectorView.REC_AUDIO_REQUEST_CODE = 1005;
                mPictureSelectorView.recAudio(findViewById(R.id.bt_record), 300, mContext.getResources().getString(R.string.str_click_rec_audio_tips));
                break;
            case R.id.rb_submit://打卡
                // The checked state is set only by isAllowSubmit, so this requires valid input and
                // a PunchCardDetailsAty host; otherwise the click does nothing.
                if (mContext instanceof PunchCardDetailsAty && mRbSubmit.isChecked()){
                    // The amount is sent untrimmed, while the content is trimmed. With calculate
                    // 1, any text left in the hidden field is ignored and "0" is sent.
                    String puchCardSum = calculate == 1 ?String.valueOf(0):mEtPuchCardSum.getText().toString();
                    ((PunchCardDetailsAty) mContext).sumitPunchCardContent(puchCardSum,mEtePunchCardContent.getText().toString().trim(), files);
                    // With attachments, the progress dialog opens at 0 of n; for example, 3 files
                    // calls onUploadSuccFile(0,3), and since 0≠3 it shows the dialog. With no
                    // attachments this method leaves the dialog open.
                    if (!ToolsUtil.isListNull(files)) {
                        onUploadSuccFile(0,files.size());
                    }
                }
                break;
        }
    }

    public void isAllowSubmit() {
        // Checked and enabled always follow the same condition. For example, with calculate 2, an
        // empty amount and content "hi" leave the button unchecked and disabled. Whitespace-only
        // content counts as non-empty here, although submit trims it.
        if (calculate==2){
            mRbSubmit.setChecked(!TextUtils.isEmpty(mEtPuchCardSum.getText().toString()) && !TextUtils.isEmpty(mEtePunchCardContent.getText().toString()));
            mRbSubmit.setEnabled(TextUtils.isEmpty(mEtPuchCardSum.getText().toString()) || TextUtils.isEmpty(mEtePunchCardContent.getText().toString()) ? false : true);
        }else{
            mRbSubmit.setChecked(!TextUtils.isEmpty(mEtePunchCardContent.getText().toString()));
            mRbSubmit.setEnabled(!TextUtils.isEmpty(mEtePunchCardContent.getText().toString()));
        }
    }

    /**
     * 打开相机或视频弹窗
     */
    private void selectPhotoOrVideo(View view) {
        // The menu is built lazily, like the album menu. Codes 1003 (camera) and 1004 (video
        // recording) are the other two codes onActivityResult accepts.
        if (mSelectPhotoOrVideoDialog==null){
            mSelectPhotoOrVideoDialog = new PhotoDialogUtils(mContext);
            mSelectPhotoOrVideoDialog.setTitle(mContext.getString(R.string.str_please_choose));
            mSelectPhotoOrVideoDialog.setItem1(mContext.getString(R.string.str_photograph));
            mSelectPhotoOrVideoDialog.setItem2(mContext.getString(R.string.str_shoot_video));
            mSelectPhotoOrVideoDialog.setCancel(mContext.getResources().getString(R.string.cancle));
            mSelectPhotoOrVideoDialog.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                @Override
                public void photoDialogItem1() {
                    mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE = 1003;//拍照
                    mPictureSelectorView.takePhoto();
                }

                @Override
                public void photoDialogItem2() {
                    mPictureSelectorView.REC_VIDEO_REQUEST_CODE = 1004;//录像
                    mPictureSelectorView.recVideo();
                }

                @Override
                public void photoDialogItem3() {
                }

                @Override
                public void photoDialogCancel() {
                }
            });
        }
        mSelectPhotoOrVideoDialog.showPop(view);
    }

    /**
     * An empty or missing result returns at once. Codes 1001 and 1003 add photos (type 1), codes
     * 1002 and 1004 add videos (type 2), and any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() == 0) {  return;  }
        if (requestCode == 1003 || requestCode == 1001) {
            for (LocalMedia l : selectList) {
                PunchCardFileBean nModel = new PunchCardFileBean();
                // When the media has no name, the last segment of its path is used instead.
                String fileName = TextUtils.isEmpty(l.getName()) ? new File(l.getPath()).getName() : l.getName();
                nModel.sname = fileName;

                String filePath = "";
                if (l != null) {
                    // The path is chosen as follows: cropped but not compressed uses the crop
                    // path; compressed (cropped or not) uses the compressed path; otherwise the
                    // original path is used.
                    if (l.isCut() && !l.isCompressed()) {
                        filePath = l.getCutPath();
                    } else if (l.isCompressed() || l.isCut() && l.isCompressed()) {
                        filePath = l.getCompressPath();
                    } else {
                        filePath = l.getPath();
                    }
                }
                nModel.path = filePath;

                nModel.thumbPath = l.getThumbPath();
                nModel.type = 1;
                // The size is measured from the file at the chosen path, and File.length gives 0
                // if no file exists there.
                nModel.fz = String.valueOf(new File(nModel.path).length());
                files.add(nModel);
            }
            return;
        }
        if (requestCode == 1002 || requestCode == 1004) {
            for (LocalMedia l : selectList) {
                PunchCardFileBean nModel = new PunchCardFileBean();
                String filename = TextUtils.isEmpty(l.getName()) ? new File(l.getPath()).getName() : l.getName();
                nModel.sname = filename;
                // An absolute path, when present, is preferred over the plain path.
                if (!TextUtils.isEmpty(l.getAbsolutePath())) {
                    nModel.path = l.getAbsolutePath();
                } else {
                    nModel.path = l.getPath();
                }
                nModel.thumbPath = l.getThumbPath();
                nModel.type = 2;
                // Unlike photos, the duration and size here come from the media record rather than
                // from the file on disk.
                nModel.ft = String.valueOf(l.getDuration());
                nModel.fz = String.valueOf(l.getFileSize());
                files.add(nModel);
            }
            return;
        }
    }

    /**
     * Closes only the progress dialog, leaving this dialog and its inputs open.
     */
    public void setUploadError() {
        mClassPhotoAlbumUplaodDialog.dismiss();
    }

    /**
     * count is the number uploaded so far, out of sum. For example, 2 of 3 updates the progress
     * text and shows the progress dialog. 3 of 3 toasts, asks the host to reload with
     * getPunchCardData, and closes both dialogs.
     */
    public void onUploadSuccFile(int count,int sum) {
        mClassPhotoAlbumUplaodDialog.setTvUploadResult(count,sum);
        if (count == sum) {
            ToastUtil.showLogToast(mContext,mContext.getString(R.string.str_punch_card_finished));
            ((PunchCardDetailsAty) mContext).getPunchCardData();
            mClassPhotoAlbumUplaodDialog.dismiss();
            dismiss();
        } else {
            // The progress dialog is not shown while the host activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                mClassPhotoAlbumUplaodDialog.showDialog();
            }
        }
    }

    /**
     * Closes both dialogs without the toast or the host reload done in onUploadSuccFile.
     */
    public void uploadFileFinished() {
        mClassPhotoAlbumUplaodDialog.dismiss();
        dismiss();
    }
}
