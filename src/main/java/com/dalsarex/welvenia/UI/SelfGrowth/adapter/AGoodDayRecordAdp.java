/*
 * List adapter that draws timeline rows of AGoodDayRecord items. Each row shows a day label,
 * expandable content, interval, type name, and either one large image or a nine-image grid;
 * tapping an image opens AlbmWatcherAty at that image's index. Row views are recycled through a
 * ViewHolder filled by xUtils ViewUtils.inject, so each branch sets visibility both ways to clear
 * what a previous row left. Expand state is written back onto the item so it survives recycling.
 * Node and line visibility comes from isShowLine, with the last row overriding it, and delete taps
 * go to the ISpanClick given through setDeleteListener.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AGoodDayRecord;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExpandableTextView;
import com.dalsarex.welvenia.Widget.NineGridAdapter;
import com.dalsarex.welvenia.Widget.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：好日子记录适配器
 */
public class AGoodDayRecordAdp<T> extends BaseAdapter {
    /**
     * Delete callback; until setDeleteListener is called it stays null and delete taps do nothing.
     */
    private ISpanClick callback;
    public AGoodDayRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AGoodDayRecord item = (AGoodDayRecord) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_a_good_day_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reattached on every bind so that a recycled view writes its expand state to the item now
        // shown, not the one it showed before.
        holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener(){
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                item.setCollapsed(isExpanded);
            }
        });
        if (!TextUtils.isEmpty(item.getMday())) {
            // mday is parsed as a float and cut to an int, so "3.0" and "3.7" both show 第3天; text
            // that is not a number throws NumberFormatException.
            holder.tvDay.setText("第"+(int)Float.parseFloat(item.getMday()) + "天");
        }
        // Passes the stored collapsed flag so a recycled ExpandableTextView shows this item's own
        // state.
        holder.tvContent.setText(item.getContent(),item.isCollapsed());
        holder.tvTime.setText(item.getInterval());
        holder.tvType.setText(item.getTypeName());
        List<String> imgs = item.getPictureArray();
        if (imgs != null) {
            // Exactly one picture uses the single large image; an empty list or two or more
            // pictures take the grid branch, where an empty list gives a grid with no cells.
            if (imgs.size() == 1) {
                holder.imgOnePic.setVisibility(View.VISIBLE);
                holder.gvNine.setVisibility(View.GONE);
                ImageLoadUtils.load(context, holder.imgOnePic, imgs.get(0));
                holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        // The cast needs getPictureArray to return an ArrayList, or it throws
                        // ClassCastException; the viewer opens at index 0 of the full list.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown( context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                // A new GridAdapter is built on every bind, so a recycled grid always shows the
                // current item's pictures.
                GridAdapter gridAdapter = new GridAdapter(context, item.getPictureArray());
                holder.gvNine.setAdapter(gridAdapter);

                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", position);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown( context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            }
        } else {
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }
        //节点是否显示
        if (!item.isShowLine) {
            holder.imgNode.setVisibility(View.GONE);
            holder.tvDay.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.VISIBLE);
        } else {
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvDay.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        //最后一项特殊化处理
        if(position==getCount()-1){
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }
        //删除点击事件
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Reports only the row position; the receiver has to look the item up in the
                    // adapter's current data.
                    callback.onClick(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvDay)
        TextView tvDay;
        @ViewInject(R.id.tvContent)
        ExpandableTextView tvContent;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvType)
        TextView tvType;
        @ViewInject(R.id.imgNode)
        ImageView imgNode;
        @ViewInject(R.id.imgOnePic)
        ImageView imgOnePic;
        @ViewInject(R.id.gvNine)
        NineGridlayout gvNine;
        @ViewInject(R.id.tvDelete)
        TextView tvDelete;
        @ViewInject(R.id.tvLine)
        TextView tvLine;
        @ViewInject(R.id.tvLine2)
        TextView tvLine2;
    }
    public void setDeleteListener(ISpanClick callback) {
        this.callback = callback;
    }
    /**
     * Grid adapter over picture URL strings held in NineGridAdapter's list; a null list gives a
     * count of 0 and a null item.
     */
    class GridAdapter extends NineGridAdapter {

        public GridAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            // A null item gives a null URL; otherwise the item is cast to String.
            return getItem(position) == null ? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            return list == null ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view) {
            ImageView iv;

            // The given view is reused only when it is an ImageView; anything else is replaced
            // with a new one.
            if (view == null || !(view instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) view;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(position);
            ImageLoadUtils.load(context, iv, url);
            // The URL is stored as the tag only when non-empty, so a reused view with an empty URL
            // keeps its earlier tag.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }

}
