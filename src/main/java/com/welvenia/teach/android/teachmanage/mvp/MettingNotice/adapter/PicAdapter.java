/*
 * Fills a list or grid with images whose paths come from the BaseAdapter data, reusing convertView
 * through a ViewHolder stored in its tag. Tapping an image opens AlbmWatcherAty through
 * NewIntentUtil with the whole path list and the tapped index.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {
    public PicAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View itemView = null;
        // The data must hold String paths in a java.util.ArrayList, because the click handler
        // casts it to one for the bundle.
        final List<String> imgs = getData();
        final String imgPath = imgs.get(position);

        if(convertView == null) {
            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.adp_pic, null);
            holder.ivPic = itemView.findViewById(R.id.iv_pic);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            itemView = convertView;
        }
        // The image is loaded on every call, including for reused views, so a recycled cell shows
        // its new path.
        ImageLoadUtils.load(context,holder.ivPic,imgPath);

        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // This is the index of the tapped image within imgList, so tapping the third
                // picture sends 2.
                bundle.putInt("imgposition",position);
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);
            }
        });

        return itemView;
    }

    class ViewHolder {
        ImageView ivPic;
    }
}
