/*
 * Shows one comment picture per string item in the teach_comment_pic layout. It registers
 * img_comment_pic as a child view, so taps reach the listener that the comment list adapter sets,
 * and that listener opens the image viewer.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class CommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentPicAdapter(@Nullable List<String> data) {
        super(R.layout.teach_comment_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img_comment_pic);
        ImageLoadUtils.load(mContext, imageView, item);

        helper.addOnClickListener(R.id.img_comment_pic);

    }


}
