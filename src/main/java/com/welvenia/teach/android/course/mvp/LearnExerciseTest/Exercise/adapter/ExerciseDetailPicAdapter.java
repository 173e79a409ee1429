/*
 * Shows each ImgBean's url as an image with a default placeholder, and opens a full-screen viewer
 * for the tapped picture. The tap handler gathers every url from the adapter's current data in
 * order and sends that list with the tapped position, so the viewer can start at that image.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ImgBean;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 试卷详情的图片 适配器
 */

public class ExerciseDetailPicAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public ExerciseDetailPicAdapter(int layoutResId, @Nullable List<ImgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ImgBean item) {

        //设置图片
        ImageView img = helper.getView(R.id.img);

        ImageLoadUtils.load(mContext,img,item.getUrl(),R.mipmap.img_head_defaut);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at tap time from getData, so it reflects any data change since the row was
                // bound.
                ArrayList<String> urlList = new ArrayList<>(); // 封装图片路径
                for (ImgBean bean : getData()) {
                    urlList.add(bean.getUrl());
                }
                Bundle  bundle = new Bundle();
                bundle.putInt("imgposition", helper.getLayoutPosition());
                bundle.putStringArrayList("imgList", urlList);
                // Starts AlbmWatcherAty for a result with request code 1; "imgposition" carries
                // the tapped row's layout position as the index into "imgList".
                NewIntentUtil.haveResultNewActivityDown(mContext,AlbmWatcherAty.class,1,bundle);
            }
        });


    }



}
