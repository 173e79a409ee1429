/*
 * Shows one image per string in the given list, loading each through ImageLoadUtils with a mipmap
 * resource id passed alongside the URL. Tapping an image opens AlbmWatcherAty through
 * NewIntentUtil. The Bundle it sends holds the tapped position under imgposition and the whole
 * list under imgList.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowPicAdp extends RecyclerView.Adapter<ShowPicAdp.ViewHolder> {

    List<String> dataList = new ArrayList<>();
    Context context;
    private final LayoutInflater inflater;


    public ShowPicAdp(Context context, List<String> dataList) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.dataList=dataList;
    }

    @Override
    public ShowPicAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowPicAdp.ViewHolder(inflater.inflate(R.layout.item_show_pic, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String url = dataList.get(position);
        ImageLoadUtils.load(context,holder.imageView,url, R.mipmap.img_head_defaut);

        // The listener holds the position from this bind, so the watcher opens at the index the
        // row had when it was bound.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition",position);
                // The cast requires the list given to the constructor to be an ArrayList; any
                // other List implementation throws ClassCastException on the first tap.
                bundle.putStringArrayList("imgList", (ArrayList<String>) dataList);
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RImageView imageView;
        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }
}
