/*
 * Shows CourseItemData rows with the getTn, getSn and getScore values and a 1-based rank, with no
 * click handling. getView reuses recycled rows through the ViewHolder stored in the view tag and
 * reads each item through the base adapter's getItem.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;

import java.util.List;

public class MyAdp<T> extends BaseAdapter {

    List<CourseItemData> courseItemDataListl;

    public MyAdp(Context context, List<CourseItemData> courseItemDataList) {
        super(context);
        this.courseItemDataListl = courseItemDataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires every item to be a CourseItemData; any other type throws
        // ClassCastException.
        final CourseItemData courseItemData = (CourseItemData) getItem(position);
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
        // Rank is position plus one, so position 0 shows "1".
        viewHolder.text_sort.setText(""+(position + 1));

        return convertView;
    }

    static class ViewHolder {
        TextView kaohe_zhibiao;  //考核指标
        TextView jiaozhi_gong;   //教职工
        TextView text_source;

        TextView text_sort;

        /**
         * Looks up the four views once per inflated row so later binds of a recycled row skip
         * findViewById.
         */
        ViewHolder(View view) {
            kaohe_zhibiao = (TextView) view.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) view.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) view.findViewById(R.id.text_source);
            text_sort = (TextView) view.findViewById(R.id.text_sort);
        }
    }
}
