/*
 * Shows a dialog for editing an album's title and description, prefilled from an AlbumBean, and
 * passes the user's choice to a listener. The constructor stores the activity, the bean and the
 * listener. onCreate inflates the layout, binds the views through ButterKnife and then calls
 * initView, which sizes the window and wires the close, save and delete clicks. Save hands the
 * trimmed texts to the listener only when the name is non-empty; otherwise it shows a toast.
 * Neither save nor delete dismisses the dialog, so the listener decides that.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;

import es.dmoral.toasty.Toasty;

/**
 * Describe: 更新相册弹窗
 */
public class UpdateAlbumDialog extends Dialog {

    public interface UpdateAlbumDialogListenter {

        /**
         * Called only after the trimmed name passes the empty check; the description may be empty.
         */
        void save(String name, String desc);

        /**
         * Called on every delete tap, with no confirmation step in this dialog.
         */
        void delete();
    }

    @BindView(R.id.iv_dialog_update_album_close)
    ImageView close;
    @BindView(R.id.et_dialog_update_album_name)
    EditText name;
    @BindView(R.id.et_dialog_update_album_description)
    EditText description;
    @BindView(R.id.tv_dialog_update_album_save)
    TextView save;
    @BindView(R.id.tv_dialog_update_album_delete)
    TextView delete;

    /**
     * Supplies the screen width for sizing and the application context for toasts.
     */
    FragmentActivity activity;
    private AlbumBean albumBean;
    private UpdateAlbumDialogListenter updateAlbumDialogListenter;

    public UpdateAlbumDialog(FragmentActivity activity, AlbumBean albumBean, UpdateAlbumDialogListenter updateAlbumDialogListenter) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.albumBean = albumBean;
        this.updateAlbumDialogListenter = updateAlbumDialogListenter;
    }

    /**
     * The EditText fields stay null until onCreate binds them, so calling this early with a
     * non-null bean throws NullPointerException. A null bean only replaces the stored reference
     * and leaves the text fields as they are.
     */
    public void setAlbumBean(AlbumBean albumBean) {
        this.albumBean = albumBean;
        if (albumBean != null) {
            name.setText(albumBean.title);
            description.setText(albumBean.description);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_album);
        // Binding must follow setContentView so the views exist, and it must come before initView,
        // which dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The dialog width is the screen width minus 80 pixels; for example, a 1080 pixel screen
        // gives 1000.
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenWidth - 80;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Repeats the prefill from setAlbumBean so that a bean passed to the constructor appears
        // once the views are bound.
        if (albumBean != null) {
            name.setText(albumBean.title);
            description.setText(albumBean.description);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a name of only spaces trims to an empty string, so the toast shows
                // and save is not called.
                if (isNameNull()) {
                    Toasty.normal(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.str_dialog_update_album_name_error_null)).show();
                } else {
                    if (updateAlbumDialogListenter != null) {
                        updateAlbumDialogListenter.save(getName(), getDescription());
                    }
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateAlbumDialogListenter != null) {
                    updateAlbumDialogListenter.delete();
                }
            }
        });
    }

    private boolean isNameNull() {
        return StringUtils.isNullOrEmpty(getName());
    }

    private boolean isDescriptionNull() {
        return StringUtils.isNullOrEmpty(getDescription());
    }

    private String getName() {
        // trim strips leading and trailing whitespace, so " A1 " is delivered as "A1".
        return name.getText().toString().trim();
    }

    private String getDescription() {
        return description.getText().toString().trim();
    }
}
