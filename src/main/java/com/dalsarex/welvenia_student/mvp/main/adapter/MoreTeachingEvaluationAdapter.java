/*
 * Lists CourseItemData evaluation rows with a rank number and opens a detail screen when a row is
 * tapped. getView fills the getTn, getSn and score texts and hides one column according to the
 * current type. Its click handler packs the row's ids, score, names and image, together with the
 * adapter's start time and type, into a Bundle for the evaluation detail route. setType and
 * setStartTime change shared state that every later bind and tap reads.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;

public class MoreTeachingEvaluationAdapter<T> extends BaseAdapter {

    private Context mContext;
    private String startTime;
    /**
     * Type 1, the default, shows both name columns; type 2 hides the column showing getSn and type
     * 3 hides the one showing getTn.
     */
    private int currtype = 1;
    public MoreTeachingEvaluationAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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
        // Rank is the 1-based position, so the first row shows "1" and position 9 shows "10".
        viewHolder.text_sort.setText("" + (position + 1));

        // Column visibility is set on every bind, so recycled rows follow the current type.
        viewHolder.jiaozhi_gong.setVisibility(currtype == 2 ? View.GONE : View.VISIBLE);
        viewHolder.kaohe_zhibiao.setVisibility(currtype == 3 ? View.GONE : View.VISIBLE);
        viewHolder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // startTime stays null until setStartTime is called, and both it and currtype are
                // read at tap time, so the bundle carries their values at the moment of the tap.
                bundle.putString("startTime", startTime);
                bundle.putInt("type",currtype);
                bundle.putString("tid", courseItemData.getTid());
                bundle.putString("sid", courseItemData.getSid());
                bundle.putString("average", courseItemData.getScore());
                bundle.putString("courseName", courseItemData.getSn());
                bundle.putString("teacherName", courseItemData.getTn());
                bundle.putString("img", courseItemData.getImg());
                ARouterHelper.getInstance().build("/studentModule/main/TeachingEvaluationDetailActivity", bundle);
            }
        });
        return convertView;
    }

    /**
     * Rows already on screen keep their old column visibility until they are bound again.
     */
    public void setType(int type) {
        currtype = type;
    }

    public void setStartTime(String start) {
        this.startTime = start;
    }

    static class ViewHolder {
        LinearLayout itemContent;
        TextView kaohe_zhibiao;
        TextView jiaozhi_gong;
        TextView text_source;
        TextView text_sort;

        ViewHolder(View view) {
            itemContent = (LinearLayout) view.findViewById(R.id.itemContent);
            kaohe_zhibiao = (TextView) view.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) view.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) view.findViewById(R.id.text_source);
            text_sort = (TextView) view.findViewById(R.id.text_sort);
        }
    }
}
