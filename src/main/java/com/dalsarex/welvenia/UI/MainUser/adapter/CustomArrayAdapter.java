/*
 * Feeds a list of image source strings to an AdapterView, one cell per string, loading each with
 * ImageLoadUtils and a default head placeholder. getCount, getItem and getView all read the imgs
 * field rather than ArrayAdapter's own storage, which is how setData can swap the content. Each
 * cell has two click targets. The add view passes its position to the onClickOnListent callback.
 * The image opens AlbmWatcherAty with request code 1, carrying the tapped position and the whole
 * list.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context handed to ArrayAdapter.
     */
    private LayoutInflater mInflater = ((LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    private List<String> imgs;
    private Context mcontext;

    public interface onClickOnListent {
        void addViewCLick(int p);
    }

    /**
     * This field is public, so it can be set directly as well as through setonAddView. While it is
     * null, add-view clicks do nothing.
     */
    public onClickOnListent onClickOnListent;

    public CustomArrayAdapter(Context context, List<String> objects) {
        super(context, R.layout.icon_small_list,  objects);
        this.mcontext = context;
        // The same list is handed to ArrayAdapter; the count and items are read from this field.
        this.imgs = objects;
    }

    /**
     * Replaces the list used by getView, getCount and getItem, and redraws.
     */
    public void setData(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public String getItem(int position) {
        return imgs.get(position);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView,  @NonNull ViewGroup parent) {
        Holder holder;
        // A new view is inflated only when no recycled one is offered. Its child views are cached
        // in a Holder stored as the view's tag, so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView=mInflater.inflate(R.layout.icon_small_list, parent, false);
            holder = new Holder();
            holder.imageView = convertView.findViewById(R.id.rimiage);
            holder.add_view = convertView.findViewById(R.id.add_view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both listeners are created anew on each call so they capture this call's position, not
        // the position a recycled view was first built for.
        holder.add_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickOnListent != null) {
                    onClickOnListent.addViewCLick(position);
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle= new Bundle();
                bundle.putInt("imgposition", position);
                // The cast requires imgs to be an ArrayList at click time, and that includes any
                // list passed to setData.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class, 1, bundle);

            }
        });
        ImageLoadUtils.load(mcontext, holder.imageView, imgs.get(position), R.mipmap.img_head_defaut);
        return convertView;
    }

    private static class Holder {
        public RImageView imageView;
        public ImageView add_view;
    }

    public void setonAddView(CustomArrayAdapter.onClickOnListent event) {
        this.onClickOnListent = event;
    }
}
