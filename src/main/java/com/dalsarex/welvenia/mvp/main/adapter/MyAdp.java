/*
 * Lists course items as rows showing two names, a score and a 1-based rank. Views are found
 * through ButterKnife on a per-row holder, and the holder is reused when Android passes back an
 * old row.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.CourseItemData;

import java.util.List;

public class MyAdp<T> extends BaseAdapter {

    List<CourseItemData> courseItemDataListl =null;

    public MyAdp(Context context, List<CourseItemData> courseItemDataListl) {
        super(context);
        this.courseItemDataListl=courseItemDataListl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items come from the base adapter's getItem, which must return CourseItemData objects or
        // the cast fails.
        CourseItemData itemData=(CourseItemData)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jiandu_viewhoulder,   null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.kaohe_zhibiao.setText(itemData.getTn());
        holder.jiaozhi_gong.setText(itemData.getSn());
        holder.text_source.setText(itemData.getScore());
        // The rank is the row position plus one, so the first row shows "1" and the fifth shows
        // "5".
        holder.text_sort.setText((position + 1) +"");
        return convertView;
    }

    /**
     * ButterKnife.bind fills the annotated fields, so each id must be present in the
     * jiandu_viewhoulder layout.
     */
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
