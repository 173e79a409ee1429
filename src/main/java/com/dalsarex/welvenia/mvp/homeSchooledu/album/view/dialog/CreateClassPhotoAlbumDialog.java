/*
 * Collects a new class photo album's name and description in a dialog and hands them to a
 * CreateClassPhotoAlbumListener on submit. The constructor inflates the layout, binds the views
 * and wires the listeners, so the view fields can be used right after construction. Both text
 * fields call isAllowSumitContent on every edit, which keeps the submit button's enabled state and
 * text colour in step with the input. The chainable setters adjust the submit and delete buttons
 * after construction. closeDialog clears both fields before dismissing, so a reused instance opens
 * empty.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.listener.CreateClassPhotoAlbumListener;

/**
 * 描    述：创建班级相册对话框
 */
public class CreateClassPhotoAlbumDialog extends Dialog {

    @BindView(R.id.ib_close)
    ImageButton ib_close;

    @BindView(R.id.tv_photo_album_title)
    TextView tv_photo_album_title;

    @BindView(R.id.et_photo_album_name)
    EditText et_photo_album_name;

    @BindView(R.id.et_photo_album_desc)
    EditText et_photo_album_desc;

    @BindView(R.id.bt_photo_album_sumit)
    Button bt_photo_album_sumit;

    @BindView(R.id.bt_photo_album_delete)
    Button bt_photo_album_delete;

    @BindView(R.id.tv_middle_line)
    TextView tv_middle_line;

    /**
     * Optional; when null, a valid submit still closes the dialog but reports the input to no one.
     */
    CreateClassPhotoAlbumListener mCreateClassPhotoAlbumListener;

    Context mContext;

    public CreateClassPhotoAlbumDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_create_class_photo_album);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because the listeners attach to the bound view fields,
        // which are null before binding.
        initListener();
    }

    public void setCreateClassPhotoAlbumListener(CreateClassPhotoAlbumListener createClassPhotoAlbumListener){
        mCreateClassPhotoAlbumListener = createClassPhotoAlbumListener;
    }

    public void initListener() {
        bt_photo_album_sumit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String albumName = et_photo_album_name.getText().toString();
                        String albumDesc = et_photo_album_desc.getText().toString();
                        // An empty name shows a toast and keeps the dialog open with its input
                        // intact; the listener is not called.
                        if (StringUtils.isNullOrEmpty(albumName)) {
                            ToastUtil.showLogToast(mContext,mContext.getString(R.string.str_photo_album_name_not_empty));
                        } else {
                            if(mCreateClassPhotoAlbumListener!=null){
                                mCreateClassPhotoAlbumListener.getClassPhotoAlbumInfo(albumName,albumDesc);
                            }
                            // Runs after the callback, so the listener receives the text before
                            // closeDialog clears the fields.
                            closeDialog();
                        }
                    }
                });

        ib_close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeDialog();
                    }
                }
        );

        et_photo_album_name.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Called on each change to either field, because both watchers do the same
                    // thing, so the button state always reflects both fields together.
                    isAllowSumitContent();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            }
        );

        et_photo_album_desc.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    isAllowSumitContent();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            }
        );

    }

    /**
     * @description 根据名称和描述是否已填写，设置提交按钮的可用状态和颜色
     */
    private void isAllowSumitContent() {
        String photoAlbumName = et_photo_album_name.getText().toString();
        String photoAlbumDesc = et_photo_album_desc.getText().toString();
        // Enabled only when both name and description are non-empty. For example, the name "Trip"
        // with an empty description leaves the button disabled, while a single space counts as
        // filled.
        bt_photo_album_sumit.setEnabled(!TextUtils.isEmpty(photoAlbumName) && !TextUtils.isEmpty(photoAlbumDesc) );
        // Recomputed on every call, and the chosen colour replaces any colour set through
        // setBtPhotoAlbumSumitColor at the next edit.
        int textNoColor = Color.parseColor("#999999");
        int textYesColor = Color.parseColor("#00CCFF");
        bt_photo_album_sumit.setTextColor(!TextUtils.isEmpty(photoAlbumName) && !TextUtils.isEmpty(photoAlbumDesc) ? textYesColor:textNoColor);
    }


    /**
     * Shows or hides the delete button together with its separator line, using GONE rather than
     * INVISIBLE so the hidden pair takes no layout space; returns this for chaining.
     */
    public CreateClassPhotoAlbumDialog isVisableRightBtn(boolean isVisableRightBtn) {
        if(isVisableRightBtn){
            tv_middle_line.setVisibility(View.VISIBLE);
            bt_photo_album_delete.setVisibility(View.VISIBLE);
        }else{
            tv_middle_line.setVisibility(View.GONE);
            bt_photo_album_delete.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Applies at once and returns this for chaining; the colour lasts only until
     * isAllowSumitContent runs again.
     */
    public CreateClassPhotoAlbumDialog setBtPhotoAlbumSumitColor(@ColorInt int color){
        bt_photo_album_sumit.setTextColor(color);
        return this;
    }

    public CreateClassPhotoAlbumDialog setBtPhotoAlbumSumitText(String text){
        bt_photo_album_sumit.setText(text);
        return this;
    }

    public CreateClassPhotoAlbumDialog setBtDeletephotoAlbumColor(@ColorInt int color){
        bt_photo_album_delete.setTextColor(color);
        return this;
    }

    public CreateClassPhotoAlbumDialog setBtDeletephotoAlbumText(String text){
        bt_photo_album_delete.setText(text);
        return this;
    }

    /**
     * Clearing the fields fires both TextWatchers, so isAllowSumitContent runs and leaves the
     * submit button disabled, with its no-input colour, before the dialog is dismissed.
     */
    public void closeDialog(){
        et_photo_album_desc.setText("");
        et_photo_album_name.setText("");
        if (isShowing()) {
            dismiss();
        }
    }

}
