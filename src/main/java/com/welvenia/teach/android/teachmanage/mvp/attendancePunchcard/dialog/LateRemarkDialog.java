/*
 * Shows a dialog with a remark text, a title chosen from a numeric type, and a row of thumbnails
 * for a list of image URLs. The Builder sets the layout and turns off both cancel paths in its
 * constructor. setData then fills the views. Tapping a thumbnail opens an album viewer on the
 * whole list, starting at that image. The close button dismisses the dialog through onViewClicked.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class LateRemarkDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tv_dialog_title)
        TextView tv_dialog_title;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.ll_img_gallery)
        LinearLayout ll_img_gallery;

        /**
         * Kept so setData can resolve strings, inflate thumbnail items and launch the viewer.
         */
        FragmentActivity activity;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.teach_dialog_late_remark);
            ButterKnife.bind(activity);
            // With both flags off, the dialog closes only through the close button or code that
            // calls dismiss.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        public void setData(String remark, List<String> imgList,int type) {
            // Types 1 and 4 pick the late-remark title and 2 and 5 the leave-early title; any
            // other type leaves the title text as it already was.
            if (type==1||type==4){
                tv_dialog_title.setText(activity.getString(R.string.teach_str_late_remark));
            }
            else if (type==2||type==5){
                tv_dialog_title.setText(activity.getString(R.string.teach_str_leave_early_remark));
            }

            tv_remark.setText(remark);

            // Clearing first lets setData be called again without stacking thumbnails from an
            // earlier call; a null or empty list leaves the row empty.
            ll_img_gallery.removeAllViews();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    String imageUrl = imgList.get(i);
                    // Inflated against the row without attaching, so the row's layout params
                    // apply; addView below attaches it.
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                    RImageView imageView = (RImageView) view.findViewById(R.id.img);
                    ImageLoadUtils.load(activity, imageView, imageUrl, R.mipmap.img_head_defaut);
                    // Copied to a local so each listener captures its own index; for example, the
                    // third thumbnail opens the viewer at position 2.
                    int mPosition = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A thumbnail whose URL is empty is still shown but does nothing when
                            // tapped.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                // The bundle carries the tapped index and the full list, so the
                                // viewer can page through every image.
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", mPosition);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                                NewIntentUtil.haveResultNewActivityDown(activity, AlbmWatcherAty.class, 1, bundle);
                            }
                        }
                    });
                    ll_img_gallery.addView(view);
                }
            }
        }

        /**
         * Only the close button is routed here; any other id falls through without effect.
         */
        @OnClick({R.id.ib_close})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.ib_close) {
                dismiss();
            }
        }
    }
}
