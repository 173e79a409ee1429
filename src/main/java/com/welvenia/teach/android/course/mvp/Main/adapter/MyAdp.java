/*
 * Fills a list view with course items. Each row shows the item's tn and sn values, its score, and
 * its one-based place in the list. A row view is inflated only when none can be reused, and its
 * ViewHolder rides in the view's tag, so reused rows skip the view lookups. The holder's fields
 * are filled by ButterKnife from their @BindView ids.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.CourseItemData;

import java.util.List;

public class MyAdp<T> extends BaseAdapter {

    public MyAdp(Context context, List<CourseItemData> courseItemDataListl) {
        super(context);
        this.courseItemDataListl = courseItemDataListl;
    }

    List<CourseItemData> courseItemDataListl;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires getItem to return a CourseItemData for every position. Anything else
        // throws ClassCastException.
        CourseItemData courseItemData = (CourseItemData) getItem(position);
        ViewHolder viewHolder;
        // The new holder is stored as the tag, so a recycled convertView gives back its holder
        // here instead of repeating the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jiandu_viewhoulder, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.kaohe_zhibiao.setText(courseItemData.getTn());
        viewHolder.jiaozhi_gong.setText(courseItemData.getSn());
        viewHolder.text_source.setText(courseItemData.getScore());
        // Position is zero-based, so the row at position 0 shows "1" and the row at position 4
        // shows "5".
        viewHolder.text_sort.setText((position + 1) + "");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.kaohe_zhibiao)
        TextView kaohe_zhibiao;
        @BindView(R.id.jiaozhi_gong)
        TextView jiaozhi_gong;
        @BindView(R.id.text_source)
        TextView text_source;
        @BindView(R.id.text_sort)
        TextView text_sort;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
