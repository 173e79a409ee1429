/*
 * Fills each cell of a child-table row's image grid from a list of url strings and opens
 * AlbmWatcherAty when a cell with a non-empty url is tapped. The tapped index and the whole url
 * list travel in a Bundle.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;

/**
 * Function:自定义表单图片
 */

public class TableChildImgsAdapter<T> extends BaseAdapter {

    /**
     * Reassigned on every getView call, so it refers to the current cell only during that call.
     */
    private ViewHolder holder = null;

    public TableChildImgsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated and given a holder in its tag; a recycled cell reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_form_table_child_imgs, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgItem, (String) getItem(position), R.mipmap.img_head_defaut);
        // The listener is replaced on each call, so a recycled cell opens the viewer at its
        // current position, not an old one.
        holder.imgItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchLargeImage((String) getItem(position),position, (ArrayList<String>) getData());
            }
        });
        return convertView;
    }

    //查看大图
    private void watchLargeImage(String url,int position, ArrayList<String> list){
        // An empty url opens nothing.
        if (!TextUtils.isEmpty(url)){
            Bundle bundle = new Bundle();
            // The keys imgposition and imgList carry the tapped index and all urls, so the viewer
            // can start at the tapped image.
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", list);
            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
        }
    }

    class ViewHolder {

        @BindView(R.id.iv_formTableChildImgs)
        RImageView imgItem;

        public ViewHolder(View view) {
            // ButterKnife fills imgItem through the @BindView annotation.
            ButterKnife.bind(this, view);
        }
    }
}
