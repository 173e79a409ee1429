/*
 * Renders AGoodDayRecord items as a vertical timeline list. Each row shows a day label, time,
 * type, expandable text, a single photo or a nine-image grid, and a delete button. Rows are
 * recycled through a ViewHolder kept in the view's tag, so each getView call resets visibility and
 * listeners for the current item. Photo taps open AlbmWatcherAty with the tapped index and the
 * full URL list. Delete taps pass the row position to the listener set by setDeleteListener. The
 * nested GridAdapter feeds photo URLs to the nine-grid layout.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridAdapter;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AGoodDayRecord;

import java.util.ArrayList;
import java.util.List;

public class AGoodDayRecordAdp<T> extends BaseAdapter {

    /**
     * Gets the row position when a delete button is tapped; while it is null, delete taps do
     * nothing.
     */
    private ISpanClick callback;

    public AGoodDayRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AGoodDayRecord item = (AGoodDayRecord) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_a_good_day_record, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener writes the expand state back into the item, so when a recycled row is bound
        // to it again, setText below restores that state through item.isCollapsed().
        holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                item.setCollapsed(!isExpanded);
            }
        });

        // mday is parsed as a float and truncated to an int, so "3.0" becomes 3 and shows as
        // "第3天"; an empty value skips this step.
        if (!TextUtils.isEmpty(item.getMday())) {
            holder.tvDay.setText("第" + (int) Float.parseFloat(item.getMday()) + "天");
        }
        holder.tvContent.setText(item.getContent(), item.isCollapsed());
        holder.tvTime.setText(item.getInterval());
        holder.tvType.setText(item.getTypeName());

        List<String> imagsList = item.getPictureArray();
        if (imagsList != null) {
            // A list of exactly one image uses the single large ImageView; any other size,
            // including an empty list, uses the nine-grid instead.
            if (imagsList.size() == 1) {
                holder.imgOnePic.setVisibility(View.VISIBLE);
                holder.gvNine.setVisibility(View.GONE);
                ImageLoadUtils.load(context, holder.imgOnePic, imagsList.get(0));
                holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        // The viewer gets the whole picture list and start index 0, and request
                        // code 1 is passed with it.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                // A new GridAdapter is built on each bind because the recycled grid may last have
                // shown another item's pictures.
                GridAdapter aboutAdapter = new GridAdapter(context, item.getPictureArray());
                holder.gvNine.setAdapter(aboutAdapter);
                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View v2, int ii2) {
                        Bundle bundle = new Bundle();
                        // ii2 is the index of the tapped cell, so the viewer opens at that
                        // picture.
                        bundle.putInt("imgposition", ii2);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);

                    }
                });
            }
        } else {
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }

        // When getShowLine is false, the node dot, day label and tvLine are hidden and tvLine2 is
        // shown; when it is true, all four are reversed.
        if (!item.getShowLine()) {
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

        //最后一条数据显示节点圆点，并隐藏连接线
        if (position == getCount() - 1) {
            // Runs after the showLine branch and overrides it. With 5 items, position 4 always
            // shows the dot and hides both lines, while tvDay keeps whatever the branch chose.
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        // The listener captures this call's position, so a recycled view reports the row it was
        // last bound to.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(position);
                }
            }
        });

        return convertView;
    }

    public void setDeleteListener(ISpanClick listener) {
        callback = listener;
    }

    /**
     * Finds each row widget once by id, so recycled rows reuse the lookups.
     */
    class ViewHolder {
        TextView tvDay;
        TextView tvTime;
        TextView tvType;
        TextView tvDelete;
        ImageView imgOnePic;
        ExpandableTextView tvContent;
        NineGridlayout gvNine;
        ImageView imgNode;
        TextView tvLine;
        TextView tvLine2;

        public ViewHolder(View convertView) {
            tvDay = convertView.findViewById(R.id.tvDay);
            tvTime = convertView.findViewById(R.id.tvTime);
            tvType = convertView.findViewById(R.id.tvType);
            tvDelete = convertView.findViewById(R.id.tvDelete);
            imgOnePic = convertView.findViewById(R.id.imgOnePic);
            tvContent = convertView.findViewById(R.id.tvContent);
            gvNine = convertView.findViewById(R.id.gvNine);
            imgNode = (ImageView) convertView.findViewById(R.id.imgNode);
            tvLine = convertView.findViewById(R.id.tvLine);
            tvLine2 = convertView.findViewById(R.id.tvLine2);
        }

    }

    /**
     * Gives NineGridlayout its cells from the URL list it is given; a null list gives zero cells
     * and null items.
     */
    class GridAdapter extends NineGridAdapter {

        public GridAdapter(Context context, List<String> urlList) {
            super(context, urlList);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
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
        public View getView(int position, View convertView) {
            ImageView iv;
            // A recycled cell is reused only if it is already an ImageView; otherwise a new one is
            // made.
            if (convertView == null || !(convertView instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) convertView;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(position);
            ImageLoadUtils.load(context, iv, url);
            // Each cell is tagged with its URL only when the URL is not empty.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }

    }

}
