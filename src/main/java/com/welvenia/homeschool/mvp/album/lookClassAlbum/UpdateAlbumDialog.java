/*
 * Dialog for editing an album's title and description, or for asking that the album be deleted,
 * reporting either choice through UpdateAlbumDialogListenter. The constructor stores the host
 * activity, the album and the callback. onCreate inflates the layout, binds the views with
 * ButterKnife, then initView fills the fields and wires the buttons. While the dialog is open, the
 * host activity's window is dimmed to alpha 0.3. close() restores alpha 1 before dismissing, and
 * the close, successful save and delete buttons all leave through close().
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;

import es.dmoral.toasty.Toasty;

//修改相册信息的Dialog
public class UpdateAlbumDialog extends Dialog{
    /**
     * Host activity, used for its window (dimming and screen width) and for the application
     * context behind the toast.
     */
    FragmentActivity activity;

    /**
     * Album whose values prefill the fields. It may be null, and then the fields keep what the
     * layout gives them.
     */
    private AlbumBean albumBean;

    private UpdateAlbumDialogListenter updateAlbumDialogListenter;

    public UpdateAlbumDialog(FragmentActivity context, AlbumBean albumBean, UpdateAlbumDialogListenter updateAlbumDialogListenter) {
        super(context);
        this.activity = context;
        this.albumBean = albumBean;
        this.updateAlbumDialogListenter = updateAlbumDialogListenter;
    }

    /**
     * Writes straight into the bound fields, so it expects onCreate to have run already. A null
     * album replaces the stored reference but leaves the fields untouched.
     */
    public void setAlbumBean (AlbumBean albumBean) {
        this.albumBean = albumBean;
        if (this.albumBean != null) {
            name.setText(albumBean.title);
            description.setText(albumBean.description);
        }
    }



    @BindView(R.id.iv_dialog_update_album_close)
    ImageView close;
    @BindView(R.id.et_dialog_update_album_name)
    EditText name;
    @BindView(R.id.et_dialog_update_album_description)
    ScrollEditText description;
    @BindView(R.id.tv_dialog_update_album_save)
    TextView save;
    @BindView(R.id.tv_dialog_update_album_delete)
    TextView delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_album);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Changes the alpha of the host activity's window, not of the dialog itself, which is what
     * dims the screen behind the dialog.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void initView() {
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Width is the screen width minus 80 pixels; for example, a 1080-pixel-wide screen gives a
        // 1000-pixel dialog.
        p.width = display.getWidth()-80; //宽度设置为屏幕宽度减80
        getWindow().setAttributes(p);

        setCancelable(true);
        setCanceledOnTouchOutside(true);  //点击外部可取消


        //设置Activity窗口透明度
        backgroundAlpha(0.3f);

        if (albumBean != null) {
            name.setText(albumBean.title);
            description.setText(albumBean.description);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked after trimming, so a name of only spaces counts as empty. In
                // that case the toast is shown and the dialog stays open.
                if (isNameNull()) {
                    Toasty.normal(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.str_dialog_update_album_name_error_null)).show();
                } else {
                    if (updateAlbumDialogListenter != null) {
                        // Both values reach the callback trimmed. The description may be empty,
                        // because it is not checked.
                        updateAlbumDialogListenter.save(getName(), getDescription());
                    }
                    close();
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete goes straight to the callback with no confirmation step in this dialog,
                // then closes.
                if (updateAlbumDialogListenter != null) {
                    updateAlbumDialogListenter.delete();
                }
                close();
            }
        });


    }

    public void close () {
        backgroundAlpha(1);
        dismiss();
    }

    public interface UpdateAlbumDialogListenter {
        public void save (String name, String description);
        public void delete ();
    }

    private String getName() {
        return name.getText().toString().trim();
    }

    private String getDescription() {
        return description.getText().toString().trim();
    }

    private boolean isNameNull() {
        return StringUtils.isNullOrEmpty(getName());
    }

    private boolean isDescriptionNull() {
        return StringUtils.isNullOrEmpty(getDescription());
    }

}
