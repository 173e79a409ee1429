/*
 * Shows a list of signature image URLs, loading each into a row with a default head image as the
 * placeholder. Tapping a row opens AlbmWatcherAty through NewIntentUtil, passing the tapped index
 * and the full URL list so the viewer can start on that image.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class ShowSignatureAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowSignatureAdp(@Nullable List<String> data) {
        super(R.layout.stu_item_signature_detail, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        RelativeLayout relLayout = helper.getView(R.id.rl_root_view);
        ImageView icon = helper.getView(R.id.ivSignature);
        // The mipmap resource is the image ImageLoadUtils is given for when the URL cannot be
        // shown.
        ImageLoadUtils.load(mContext, icon, item, R.mipmap.img_head_defaut);

        relLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct if the list shifted after binding.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast requires the adapter's data to be an ArrayList of URLs.
                bundle.putStringArrayList("imgList", (ArrayList<String>) getData());
                // The viewer starts with request code 1, so a result comes back to the context's
                // result handler under that code.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

}
