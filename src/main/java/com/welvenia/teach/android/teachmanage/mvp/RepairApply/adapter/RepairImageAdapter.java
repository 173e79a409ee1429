/*
 * Shows a list of image URL strings, loading each into a row with a default placeholder. Tapping a
 * row's add_view reports its position to an optional listener, and tapping the image opens
 * AlbmWatcherAty with the full list and the tapped index. Count and content come from the imgs
 * field, which setData can point at a new list.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class RepairImageAdapter extends ArrayAdapter<String> {
    private List<String> imgs;
    private LayoutInflater mInflater;
    private Context mcontext;

    /**
     * May stay null; add_view taps are then ignored.
     */
    public onClickOnListent onClickOnListent;
    public void setonAddView(onClickOnListent mFunction){
        this.onClickOnListent=mFunction;
    }


    public RepairImageAdapter(@NonNull Context context, List<String> imgs) {
        super(context, R.layout.icon_small_list, imgs);
        // getContext returns the context given to the ArrayAdapter constructor, so the inflater
        // and mcontext come from the same context.
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext  = context;
        this.imgs      = imgs;
    }


    /**
     * Replaces only the field used here, not the ArrayAdapter's own list; getCount follows this
     * field.
     */
    public void setData(List<String> imgs){
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Holder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.icon_small_list, parent, false);
            holder = new Holder();
            holder.imageView = convertView.findViewById(R.id.rimiage);
            holder.add_view = convertView.findViewById(R.id.add_view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both click listeners are set on every call, so a recycled row reports its current
        // position rather than the one it was first built for.
        holder.add_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOnListent!=null){
                    onClickOnListent.addViewCLick(position);
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // imgs must be an ArrayList, or this cast throws on tap. The Bundle carries the
                // index under imgposition and the list under imgList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class, 10086, bundle);

            }
        });
        // img_head_defaut is passed as the placeholder resource for each row's image.
        ImageLoadUtils.load(mcontext, holder.imageView, imgs.get(position), R.mipmap.img_head_defaut);
        return convertView;
    }
    private static class Holder {
        public RImageView imageView;
        public ImageView add_view;
    }

    public interface onClickOnListent{
        void addViewCLick(int position);
    }
}
