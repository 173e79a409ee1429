/*
 * Shows one image for each path string in the BaseAdapter data, reusing row views through a
 * ViewHolder kept as the view tag. Tapping an image opens AlbmWatcherAty with request code 1,
 * passing the whole path list and the tapped index.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {

    public PicAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The data is treated as a list of path strings, and position indexes it directly.
        final List<String> imgs = getData();
        final String imgPath = imgs.get(position);
        PicAdapter.ViewHolder vh;
        // A null convertView means no recycled row exists, so a new one is inflated and its holder
        // attached; otherwise the holder is read back from the tag.
        if (null == convertView) {
            vh = new PicAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_pic, null);
            vh.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(vh);
        } else {
            vh = (PicAdapter.ViewHolder) convertView.getTag();
        }


        ImageLoadUtils.load(context, vh.ivPic, imgPath);

        // The listener is set again on every bind, so a recycled view opens the position it now
        // shows, not the one it was first built for.
        vh.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
            }
        });
        return convertView;
    }


    class ViewHolder {

        ImageView ivPic;


    }
}
