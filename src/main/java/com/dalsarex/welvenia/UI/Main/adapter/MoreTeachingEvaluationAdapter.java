/*
 * ListView adapter that ranks CourseItemData rows and opens TeachingEvaluationDetailActivity for a
 * tapped row. setType and setStartTime store values shared by all rows. getView reads the type to
 * hide a column, and a row click passes both values into the intent. Butter Knife binds the row
 * views into the ViewHolder.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.activity.TeachingEvaluationDetailActivity;

public class MoreTeachingEvaluationAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * Defaults to 1. A value of 2 hides jiaozhi_gong and 3 hides kaohe_zhibiao.
     */
    private int currtype = 1;

    public void setType(int type) {
        currtype = type;
    }
    public void setStartTime(String startTime) {
        this.startTime=startTime;
    }
    private String startTime;

    public MoreTeachingEvaluationAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CourseItemData courseItemData = (CourseItemData) getItem(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jiandu_viewhoulder, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.kaohe_zhibiao.setText(courseItemData.getTn());
        holder.jiaozhi_gong.setText(courseItemData.getSn());
        holder.text_source.setText(courseItemData.getScore());
        // The rank is the position plus one, so the first row reads 1. Concatenating with "" makes
        // it a String, which keeps setText from treating the int as a resource id.
        holder.text_sort.setText((position + 1) + "");
        // For type 2 the text showing getSn is hidden; for type 3 the text showing getTn is
        // hidden.
        if (currtype == 2) {
            holder.jiaozhi_gong.setVisibility(View.GONE);
        }
        if (currtype == 3) {
            holder.kaohe_zhibiao.setVisibility(View.GONE);
        }
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startTime and currtype are read when the click happens, so a change made after
                // binding still reaches the intent. The score goes out as "average" as well as
                // being shown in the row.
                Intent intent=new Intent(mContext, TeachingEvaluationDetailActivity.class);
                intent.putExtra("startTime",startTime);
                intent.putExtra("type",currtype);
                intent.putExtra("tid",courseItemData.getTid());
                intent.putExtra("sid",courseItemData.getSid());
                intent.putExtra("average",courseItemData.getScore());
                intent.putExtra("courseName",courseItemData.getSn());
                intent.putExtra("teacherName",courseItemData.getTn());
                intent.putExtra("img",courseItemData.getImg());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemContent)
        LinearLayout itemContent;
        @BindView(R.id.text_sort)
        TextView text_sort;
        @BindView(R.id.kaohe_zhibiao)
        TextView kaohe_zhibiao;
        @BindView(R.id.jiaozhi_gong)
        TextView jiaozhi_gong;
        @BindView(R.id.text_source)
        TextView text_source;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
