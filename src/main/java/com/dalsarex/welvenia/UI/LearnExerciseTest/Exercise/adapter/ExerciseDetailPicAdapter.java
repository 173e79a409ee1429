/*
 * Shows each ImgBean's picture from its URL, with a default head image as placeholder. A tap opens
 * AlbmWatcherAty with every URL in the adapter and the tapped position, so the viewer can page
 * through all the pictures starting at the one tapped.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ImgBean;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailPicAdapter extends BaseQuickAdapter<ImgBean,BaseViewHolder> {
    public ExerciseDetailPicAdapter(int layoutResId, @Nullable List<ImgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ImgBean item) {
        ImageView picRimg = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,picRimg,item.getUrl(),R.mipmap.img_head_defaut);
        picRimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on each click from getData, so it follows the current data.
                ArrayList<String> imgList =new ArrayList<>();
                for (ImgBean imgBean :getData()) {
                    imgList.add(imgBean.getUrl());
                }
                Bundle bundle=new Bundle();
                // Position and list go under the keys "imgposition" and "imgList"; the viewer
                // opens with request code 1.
                bundle.putInt("imgposition",helper.getLayoutPosition());
                bundle.putStringArrayList("imgList",imgList);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1,bundle);

            }
        });
    }
}
