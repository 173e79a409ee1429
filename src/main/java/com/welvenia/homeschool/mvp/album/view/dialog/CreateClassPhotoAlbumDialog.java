/*
 * Collects a name and an optional description for a class photo album and passes them to a
 * listener on submit. Text watchers on both fields keep the submit button enabled and highlighted
 * only while the name is non-empty. Closing clears both fields before dismissing, so each showing
 * starts blank. Chainable setters let a caller relabel or recolour the buttons and show or hide
 * the delete button with its divider line.
 */
package com.welvenia.homeschool.mvp.album.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.listener.CreateClassPhotoAlbumListener;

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

    Context mContext;

    /**
     * Optional; when unset, submit just clears the fields and closes.
     */
    CreateClassPhotoAlbumListener mCreateClassPhotoAlbumListener;

    public CreateClassPhotoAlbumDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_create_class_photo_album);
        ButterKnife.bind(this);
        // The listeners need the bound views, so this runs after ButterKnife.bind.
        initListener();

    }

    public void setCreateClassPhotoAlbumListener(CreateClassPhotoAlbumListener createClassPhotoAlbumListener) {
        this.mCreateClassPhotoAlbumListener = createClassPhotoAlbumListener;
    }

    /**
     * 初始化监听
     */
    public void initListener() {

        bt_photo_album_sumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String photoAlbumName = et_photo_album_name.getText().toString();
                String photoAlbumDesc = et_photo_album_desc.getText().toString();

                // The button state is updated only on text changes, so until the first edit it
                // keeps whatever the layout sets; this check still stops an empty name.
                if (StringUtils.isNullOrEmpty(photoAlbumName)) {
                    //相册名称不能为空
                    ToastUtil.showLogToast(mContext, mContext.getString(R.string.str_photo_album_name_not_empty));
                    return;
                }

                if (mCreateClassPhotoAlbumListener != null) {
                    // Name and description go out as typed, the description possibly empty, and
                    // the dialog closes whatever the listener does.
                    mCreateClassPhotoAlbumListener.getClassPhotoAlbumInfo(photoAlbumName, photoAlbumDesc);
                }
                closeDialog();
            }
        });

        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        et_photo_album_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Either field changing re-evaluates the button, though only the name decides it.
                isAllowSumitContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_photo_album_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isAllowSumitContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Typing "a" enables the button in color_00ccff; deleting it disables the button and greys it
     * to color_999999. A name of only spaces counts as non-empty.
     */
    private void isAllowSumitContent() {

        String name = et_photo_album_name.getText().toString();
        String desc = et_photo_album_desc.getText().toString();


        //判断相册名称是否存在来判断按钮是否可用
        boolean isnameNotEmpty = !TextUtils.isEmpty(name);

        bt_photo_album_sumit.setEnabled(isnameNotEmpty);

        // This overrides any colour set through setBtPhotoAlbumSumitColor on the next edit.
        bt_photo_album_sumit.setTextColor(isnameNotEmpty ? mContext.getResources().getColor(R.color.color_00ccff) : mContext.getResources().getColor(R.color.color_999999));


    }


    /*********************************************
     * dialog 可设置内容方法
     *
     * @param visible 是否显示第二个
     *********************************************/

    public CreateClassPhotoAlbumDialog isVisableRightBtn(boolean visible) {

        // GONE rather than INVISIBLE, so the hidden button and divider take no space in the
        // layout.
        if (visible) {
            tv_middle_line.setVisibility(View.VISIBLE);
            bt_photo_album_delete.setVisibility(View.VISIBLE);
        } else {
            tv_middle_line.setVisibility(View.GONE);
            bt_photo_album_delete.setVisibility(View.GONE);
        }
        // Returns this so the setters can be chained.
        return this;
    }

    /*********************************************
     * dialog 可设置内容方法
     *
     * @param color
     *********************************************/
    public CreateClassPhotoAlbumDialog setBtPhotoAlbumSumitColor(int color) {

        // Lasts only until the next text change recolours the button.
        bt_photo_album_sumit.setTextColor(color);
        return this;
    }


    /*********************************************
     * dialog 可设置内容方法
     *
     * @param text
     *********************************************/
    public CreateClassPhotoAlbumDialog setBtPhotoAlbumSumitText(String text) {

        bt_photo_album_sumit.setText(text);
        return this;
    }

    /*********************************************
     * dialog 可设置内容方法
     *
     * @param color
     *********************************************/
    public CreateClassPhotoAlbumDialog setBtDeletephotoAlbumColor(int color) {

        bt_photo_album_delete.setTextColor(color);
        return this;
    }


    /*********************************************
     * dialog 可设置内容方法
     *
     * @param text
     *********************************************/
    public CreateClassPhotoAlbumDialog setBtDeletephotoAlbumText(String text) {

        bt_photo_album_delete.setText(text);
        return this;
    }


    public void closeDialog() {

        // Clearing the text fires both watchers, so the submit button ends disabled and grey for
        // the next showing.
        et_photo_album_desc.setText("");
        et_photo_album_name.setText("");

        if (isShowing()) {
            dismiss();
        }
    }
}
