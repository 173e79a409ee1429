/*
 * Shows a list of image URL strings as small thumbnail rows in an adapter-backed list view. Each
 * row has two tap actions: the image opens AlbmWatcherAty with the whole list and the tapped
 * index, and the add view reports the index to the registered onClickOnListent. Rows are recycled
 * through a Holder stored in the view tag, so both listeners are set again on every getView call.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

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

public class CustomArrayAdapter extends ArrayAdapter<String> {
    /**
     * List read by getCount, getItem and getView. Once setData replaces it, it can differ from the
     * list handed to the ArrayAdapter superclass.
     */
    private List<String> imgs;
    public onClickOnListent onClickOnListent;
    private LayoutInflater mInflater;
    private  Context mcontext;
    public CustomArrayAdapter(Context context, List<String> customList) {
        super(context, R.layout.icon_small_list, customList);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mcontext=context;
        imgs=customList;
    }
    /**
     * Replaces the list used by getView, getCount and getItem, and redraws.
     */
    public void setData(List<String> customList) {
        imgs=customList;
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
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Holder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.icon_small_list, parent, false);
            holder = new Holder();
            // These lookups run only when a row is first inflated; recycled rows reuse the Holder
            // kept in the tag.
            holder.imageView = (RImageView)convertView.findViewById(R.id.rimiage);
            holder.add_view = (ImageView) convertView.findViewById(R.id.add_view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Listeners are set again on each bind so a recycled row reports its current position, not
        // the one it was first created for.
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
                Bundle bundle=new Bundle();
                bundle.putInt("imgposition",position);
                // The cast needs imgs to be an ArrayList at runtime, otherwise the tap throws
                // ClassCastException.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class,1,bundle);
            }
        });
        ImageLoadUtils.load(mcontext,holder.imageView,imgs.get(position),R.mipmap.img_head_defaut);

        return convertView;
    }

    /**
     * Only one listener is held, and a later call replaces it. If it is null, taps on the add view
     * do nothing.
     */
    public void setonAddView(onClickOnListent onClickOnListent){
        this.onClickOnListent=onClickOnListent;
    }
    public interface onClickOnListent{
        void addViewCLick(int position);
    }

    private static class Holder {
        public RImageView imageView;
        public ImageView add_view;
    }
}
