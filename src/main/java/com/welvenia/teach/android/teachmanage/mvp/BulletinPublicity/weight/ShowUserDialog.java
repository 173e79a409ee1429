/*
 * Shows a dialog with a user's avatar and a message text. The avatar is loaded from imgUrl, with a
 * default head image passed to the loader. The constructor builds everything through initDialog.
 * Tapping the avatar, when the URL is not empty, opens AlbmWatcherStrAty with that single URL at
 * image position 0, through a result-expecting start with request code 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ShowUserDialog extends Dialog {
    private String imgUrl;
    private String message;
    private View viewDialog;
    private Activity context;

    private RImageView iv_head;
    private TextView tv_dialog_message;

    public ShowUserDialog(Activity context, String imgUrl, String message) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
        this.message = message;
        initDialog();
    }

    public void initDialog() {

        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_user, null);
        // A transparent window background lets only the layout's own shape show, instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);
        // Display width is in pixels, so on a 1080-pixel-wide screen the dialog is 880 pixels
        // wide.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width - 200;
        getWindow().setAttributes(layoutParams);

        iv_head = viewDialog.findViewById(R.id.iv_head);
        ImageLoadUtils.load(context,iv_head, imgUrl, R.mipmap.img_head_defaut);

        tv_dialog_message = viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_message.setText(message);

        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty URL, tapping the avatar does nothing.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    // The key is named imgList but holds one URL string.
                    bundle.putString("imgList", imgUrl);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class, 1,bundle);
                }
            }
        });
        setCanceledOnTouchOutside(true);
    }
}
