/*
 * Shows a list of image strings as thumbnails, loaded through ImageLoadUtils with img_head_defaut
 * passed as an extra argument. Tapping one opens AlbmWatcherAty with the whole list and the tapped
 * index in its Bundle.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowPicAdp extends RecyclerView.Adapter<ShowPicAdp.ViewHolder> {

    private final LayoutInflater inflater;//声明成员
    List<String> dataList = new ArrayList<>();

    Context context;

    public ShowPicAdp(Context context, List<String> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);//通过传递的对象,就得到了对应的上下文环境,同时对其进行初始化.
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with a null parent, so the layout parameters on the root of
        // item_show_pic are not applied.
        return new ViewHolder(inflater.inflate(R.layout.item_show_pic, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String img = dataList.get(position);
        ImageLoadUtils.load(context, holder.imageView, img, R.mipmap.img_head_defaut);
        // The position is captured at bind time and sent as imgposition; tapping the third
        // thumbnail, for example, sends imgposition 2.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast needs the constructor's list to be an ArrayList; any other List type
                // throws ClassCastException when a thumbnail is tapped.
                bundle.putStringArrayList("imgList", (ArrayList<String>) dataList);
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1, bundle);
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
