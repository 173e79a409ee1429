/*
 * Shows a list of picture URLs as images, each loaded with a default head image. Tapping an image
 * opens AlbmWatcherAty for a result with request code 1. The Bundle it passes holds the tapped
 * position and the whole URL list, so the viewer can start at that picture.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowPicAdp extends RecyclerView.Adapter<ShowPicAdp.ViewHolder> {
    Context context;
    List<String> dataList = new ArrayList<>();
    private final LayoutInflater inflater;

    public ShowPicAdp(Context context, List<String> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from item_show_pic are not
        // applied.
        return new ViewHolder(inflater.inflate(R.layout.item_show_pic, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String picUrl = dataList.get(position);
        ImageLoadUtils.load(context, holder.imageView, picUrl, R.mipmap.img_head_defaut);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast requires the list given to the constructor to really be an ArrayList;
                // any other List type throws ClassCastException when an image is tapped.
                bundle.putStringArrayList("imgList", (ArrayList<String>) dataList);
                // Request code 1 starts the viewer for a result, with the keys imgposition and
                // imgList inside the bundle.
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (RImageView) itemView.findViewById(R.id.img);
        }
    }
}
