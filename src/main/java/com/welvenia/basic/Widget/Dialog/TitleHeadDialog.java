/*
 * Shows a prompt with a title, a remotely loaded image and one confirm text that closes it. The
 * builder sets the dialog_title_head layout, finds the views, fills the title straight away and
 * starts the image load later.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;

/**
 * 带标题和图片的提示框
 */
public final class TitleHeadDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        ImageView ivPic;
        TextView tvSure;
        TextView tvTitle;

        public Builder(final FragmentActivity activity, String title, final String url) {
            super(activity);

            setContentView(R.layout.dialog_title_head);

            tvSure = findViewById(R.id.tv_sure);
            tvTitle = findViewById(R.id.tv_title);
            ivPic = findViewById(R.id.ivPic);

            tvSure.setOnClickListener(this);

            tvTitle.setText(title);

            // post queues the load on the view's message queue instead of running it in the
            // constructor. The size argument is 290 dp converted to pixels for this device.
            ivPic.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.load(activity, ivPic, url, DensityUtil.dip2px(activity, 290), true);
                }
            });
        }

        /**
         * tvSure is the only view with this listener, so any call here comes from it.
         */
        @Override
        public void onClick(View view) {
            dismiss();
        }
    }
}
