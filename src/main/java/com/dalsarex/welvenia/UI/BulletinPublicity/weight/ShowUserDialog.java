/*
 * Dialog that shows a user's avatar, loaded from a URL with a default head image, above a line of
 * message text. Tapping the avatar opens a single-image viewer for that URL when one is given, and
 * tapping outside closes the dialog.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.weight;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

/**
 * @Description: 显示用户信息
 */

public class ShowUserDialog extends Dialog {

    private Activity context;
    private View viewDialog;

    private String imgUrl;
    private String message;

    private RImageView iv_head;
    private TextView tv_dialog_message;

    public ShowUserDialog(Activity context, String imgUrl, String message) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
        this.message = message;
        initDialog();
    }

    /**
     * The width is the screen width minus 200 pixels, so a 1080-pixel-wide display gives an
     * 880-pixel dialog. The transparent window background lets the layout's own drawn shape show.
     */
    public void  initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_user, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = width - 200;
        getWindow().setAttributes(wlp);
        iv_head = (RImageView) viewDialog.findViewById(R.id.iv_head);
        ImageLoadUtils.load(context,iv_head,imgUrl,R.mipmap.img_head_defaut);
        tv_dialog_message = (TextView) viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_message.setText(message);
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL the tap does nothing. Otherwise the viewer receives position 0, and
                // the imgList key holds the one URL string rather than a list.
                if (!TextUtils.isEmpty(imgUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList", imgUrl);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class, 1, bundle);
                }
            }
        });
        this.setCanceledOnTouchOutside(true);
    }

}
