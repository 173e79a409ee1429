/*
 * A dialog that shows a user's avatar, loaded from imgUrl through ImageLoadUtils with a default
 * head image, above a message text. Tapping the avatar opens a viewer for that single URL when one
 * is present, and touching outside closes the dialog.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.weight;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherStrAty;
import com.ruffian.library.widget.RImageView;

public class ShowUserDialog extends Dialog {

    private Activity context;
    private String imgUrl;
    private RImageView iv_head;
    private String message;
    private TextView tv_dialog_message;
    private View viewDialog;

    public ShowUserDialog(Activity context,String imgUrl,String message) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
        this.message = message;
        initDialog();
    }

    public void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        viewDialog = inflater.inflate(R.layout.dialog_show_user, null);
        // The transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);
        // The width is the screen width minus 200 pixels; for example, a 1080-pixel screen gives
        // 880.
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenWidth - 200;

        getWindow().setAttributes(params);

        iv_head = viewDialog.findViewById(R.id.iv_head);
        ImageLoadUtils.load(context, iv_head , imgUrl , R.mipmap.img_head_defaut);
        tv_dialog_message = viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_message.setText(message);

        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty also covers null, so a missing URL makes the avatar inert.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    // Unlike Mode4PicView's viewer, this one receives a single string under
                    // "imgList", with the position fixed at 0.
                    bundle.putString("imgList", imgUrl);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class, 1, bundle);
                }
            }
        });

        setCanceledOnTouchOutside(true);
    }

}
