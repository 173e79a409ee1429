/*
 * Same as the comment picture adapter but built on the teach_comment_pic_small layout. It is used
 * for reply rows, and it registers img_comment_pic so taps reach the comment list's listener,
 * which opens the image viewer at that picture.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class CommentPicSmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentPicSmallAdapter(@Nullable List<String> data) {
        super(R.layout.teach_comment_pic_small, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img_comment_pic);
        ImageLoadUtils.load(mContext, imageView, item);

        helper.addOnClickListener(R.id.img_comment_pic);

    }


}
