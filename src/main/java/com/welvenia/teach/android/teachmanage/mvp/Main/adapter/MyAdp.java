/*
 * Builds the rows of a ranked list of course items. Each row shows two text values, a score and a
 * 1-based rank number. getView reuses a recycled row by reading its ViewHolder from the view tag,
 * so later calls depend on the tag set when the row is inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;

import java.util.List;

/**
 * 我的-教学督导跟踪点评
 */
public class MyAdp<T> extends BaseAdapter {
    List<CourseItemData> courseItemDataListl;

    public MyAdp(Context mContext, List<CourseItemData> courseItemDataListl) {
        super(mContext);
        this.courseItemDataListl = courseItemDataListl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items come from the base adapter's getItem and are cast to CourseItemData; any other
        // non-null element type fails here with ClassCastException.
        CourseItemData courseItemData = (CourseItemData) getItem(position);
        ViewHolder viewHolder;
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
        // The rank comes from the position, not the data: position 0 shows "1" and position 4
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
            // Fills the four annotated fields from view. A missing id throws, so the row layout
            // must contain all four.
            ButterKnife.bind(this, view);
        }
    }
}
