/*
 * Fills a RecyclerView with a ranked class evaluation list, held by reference in list. Each bound
 * row shows a medal image for the first three positions and a rank number otherwise. It then shows
 * the avatar, level, score and name of the element at the same position. Taps on a row's linear
 * container go to the onClickListenter registered with setOnClickListenter, carrying the row's
 * adapter position, so that listener must be set before any row is tapped.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.ClassReportDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 班级考评
 */

public class ReportAdapterSingle extends RecyclerView.Adapter<ReportAdapterSingle.ReportViewHoulder> {
    /**
     * Kept for ImageLoadUtils when the avatar is loaded in onBindViewHolder.
     */
    private Context context;
    private List<ClassReportDataList> list;
    private LayoutInflater inflater;
    /**
     * Called directly from each row's click handler with no null check, so it has to be assigned
     * before rows are tapped.
     */
    public onClickListenter onClickListenter;


    public ReportAdapterSingle(Context context, List<ClassReportDataList> list) {
        this.context = context;
        this.list = list;
        // Created once from the context and reused for every row inflation.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ReportViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // parameters, while RecyclerView attaches the view itself.
        ReportViewHoulder holder = new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ReportViewHoulder holder, final int position) {
        // Positions 0 to 2 show a medal; other rows show the rank number instead.
        switch (position) {
            case 0:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                break;
            case 1:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                break;
            case 2:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                break;
            default:
                holder.viewhouler_first.setVisibility(View.GONE);
                holder.viewoulder_sort.setVisibility(View.VISIBLE);
                break;
        }
        // Rows 0 to 8 get a two-digit number, e.g. position 3 gives "04"; later rows get the plain
        // rank number.
        if (position < 9) {
            String value = "0" + String.valueOf(position + 1);
            holder.viewoulder_sort.setText(value);
        } else {
            holder.viewoulder_sort.setText(String.valueOf(position + 1));
        }

        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                holder.view_text.setVisibility(View.GONE);
            }
        }
        // All row data is read at the same position that picked the medal and rank, so the list
        // order defines the ranking.
        ImageLoadUtils.load(context, holder.viewhoulder_headig, list.get(position).getImg());
        holder.vh_grade.setText(list.get(position).getLevel());
        // Appending an empty string turns the score into text before it reaches setText.
        holder.viewhoulder_fenshu.setText(list.get(position).getScore() + "");
        holder.viewhoulder_name.setText(list.get(position).getName());
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and it is handed to the
                // listener unchanged.
                onClickListenter.onClick(position);
            }
        });

    }

    public void setOnClickListenter(ReportAdapterSingle.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }


    /**
     * Only swaps the reference, so the caller must notify the adapter before rows are rebound from
     * the new list.
     */
    public void setData(List<ClassReportDataList> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached without a list.
        return list == null ? 0 : list.size();
    }

    class ReportViewHoulder extends RecyclerView.ViewHolder {
        /**
         * 用于显示班级排名前三的奖牌
         */
        private ImageView viewhouler_first;

        /**
         * 用于显示第四，第五名的序号
         */
        private TextView viewoulder_sort;

        /**
         * 显示用户名字
         */
        private TextView viewhoulder_name;
        /**
         * 用于显示分数
         */
        private TextView viewhoulder_fenshu;

        /**
         * 显示等级
         */
        private TextView vh_grade;
        /**
         * 显示用户头像
         */
        private RImageView viewhoulder_headig;

        /**
         * 水平方向隐藏的线条
         */
        private View view_text;
        /**
         * Row container whose tap is forwarded to onClickListenter.
         */
        private LinearLayout linear;

        /**
         * Looks each child view up once per inflated row, so binding only has to update them.
         */
        public ReportViewHoulder(View itemView) {
            super(itemView);
            viewhouler_first = itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort = itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name = itemView.findViewById(R.id.viewhoulder_name);
            viewhoulder_fenshu = itemView.findViewById(R.id.viewhoulder_fenshu);
            vh_grade = itemView.findViewById(R.id.vh_grade);
            viewhoulder_headig = itemView.findViewById(R.id.viewhoulder_headig);
            view_text = itemView.findViewById(R.id.view_text);
            linear = itemView.findViewById(R.id.linear);

        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClickListenter {
        void onClick(int position);
    }
}
