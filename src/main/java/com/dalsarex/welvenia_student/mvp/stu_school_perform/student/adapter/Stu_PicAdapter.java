/*
 * Shows a list of image URLs as thumbnails, with a placeholder drawable while loading; tapping one
 * opens the album viewer with the whole list and the tapped index, so the viewer can start at that
 * image.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;

public class Stu_PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public Stu_PicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);

        ImageLoadUtils.load(mContext, iv, item,R.drawable.stu_shape_10_000000);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                // The position is read at click time rather than bind time, so it stays current
                // after items move; RecyclerView reports -1 if the row is being removed.
                extras.putInt("imgposition", helper.getAdapterPosition());
                // The cast requires the backing data list to be an ArrayList, otherwise a
                // ClassCastException is thrown on tap.
                extras.putStringArrayList("imgList", (ArrayList<String>) Stu_PicAdapter.this.getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, extras);
            }
        });
    }




}
