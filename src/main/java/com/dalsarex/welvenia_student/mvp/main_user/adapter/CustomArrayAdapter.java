/*
 * Backs a list of image paths in which each cell shows the image plus an add button. Tapping the
 * image opens AlbmWatcherAty with the whole path list and the tapped index, using request code 1.
 * Tapping the add button reports the position to the optional onClickOnListent. getCount and
 * getItem read the adapter's own imgs field, so setData can replace the list without the
 * ArrayAdapter base class being updated.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:注释:  包含添加按钮   以及   可点击查看大图
 */

public class CustomArrayAdapter extends ArrayAdapter<String> {
    private LayoutInflater mInflater;
    private Context mcontext;
    private List<String> imgs;
    /**
     * Optional receiver for taps on a cell's add button, set through setonAddView.
     */
    public onClickOnListent onClickOnListent;

    /**
     * Replaces the list used by getView, getCount and getItem, and redraws.
     */
    public void setData(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from imgs, so an empty list shows no cells.
        return imgs.size();
    }

    @Override
    public String getItem(int position) {
        return imgs.get(position);
    }

    public CustomArrayAdapter(Context context, List<String> imgs) {
        // The base class also receives the list, but the count, item and view methods here read
        // imgs directly.
        super(context, R.layout.icon_small_list, imgs);
        mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext = context;
        this.imgs = imgs;
    }

    @Override
    public @NonNull
    View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        // A new view is inflated and given a Holder tag only when there is no view to reuse. A
        // recycled view brings its Holder along through the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.icon_small_list,
                    parent,false);
            holder = new Holder();
            holder.imageView = convertView.findViewById(R.id.rimiage);
            holder.add_view = (convertView.findViewById(R.id.add_view));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Listeners are attached again on every call so that they capture this call's position,
        // not the position of the view's previous use.
        holder.add_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOnListent != null) {
                    onClickOnListent.addViewCLick(position);
                }
            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                // The cast requires imgs to be an ArrayList at tap time, or it throws
                // ClassCastException.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                // The viewer is started for a result with request code 1, so the caller can tell
                // its result apart from others.
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        // Loads the path at this position into the rounded image, with img_head_defaut passed as
        // the fallback resource.
        ImageLoadUtils.load(mcontext, holder.imageView, imgs.get(position), R.mipmap.img_head_defaut);

        return convertView;
    }

    /**
     * Caches the two child views of a cell so they are not looked up again when the view is
     * reused.
     */
    private static class Holder {
       public RImageView imageView;
       public ImageView add_view;
    }

    public void setonAddView(onClickOnListent onClickOnListent) {
        this.onClickOnListent = onClickOnListent;
    }

    /**
     * Receives the position of the cell whose add button was tapped.
     */
    public interface onClickOnListent {
        void addViewCLick(int posion);
    }
}
