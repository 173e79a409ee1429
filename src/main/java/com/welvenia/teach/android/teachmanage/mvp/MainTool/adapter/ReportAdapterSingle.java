/*
 * Shows a ranking of ClassReportDataList entries in a RecyclerView. Rows at positions 0, 1 and 2
 * show a medal image with a gold, silver or copper background in place of a rank number. Later
 * rows show a two-digit rank text instead. Every row also shows the entry's image, level, score
 * and name. Tapping a row's linear layout passes its position to the listener set through
 * setOnClickListenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassReportDataList;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReportAdapterSingle extends RecyclerView.Adapter<ReportAdapterSingle.ReportViewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Public, and also set through setOnClickListenter; it must be set before any row is tapped,
     * because onClick calls it directly.
     */
    public onClickListenter onClickListenter;
    private List<ClassReportDataList> list;



    public ReportAdapterSingle(Context context, List<ClassReportDataList> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ReportViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(ReportViewHoulder viewHoulder, int position) {
        // Recycled holders keep the visibility of the row they showed last, so every branch sets
        // both the medal image and the rank text; otherwise a reused top-three holder would keep
        // its medal at position 3 or later.
        switch (position){
            case 0:
                viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
                viewHoulder.viewoulder_sort.setVisibility(View.GONE);
                viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                break;
            case 1:
                viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
                viewHoulder.viewoulder_sort.setVisibility(View.GONE);
                viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                break;
            case 2:
                viewHoulder.viewhouler_first.setVisibility(View.VISIBLE);
                viewHoulder.viewoulder_sort.setVisibility(View.GONE);
                viewHoulder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                break;
            default:
                viewHoulder.viewhouler_first.setVisibility(View.GONE);
                viewHoulder.viewoulder_sort.setVisibility(View.VISIBLE);
                break;

        }
        // Rank text is "0" followed by position + 1 for single-digit ranks. For example, position
        // 3 gives "04". Ranks of two or more digits are written without the leading "0".
        {
            String s = position<9 ? "0"+(position+1)+"" : String.valueOf(position+1);
            viewHoulder.viewoulder_sort.setText(s);
        }
        for (int i = 0; i<list.size();i++){
                if (i==list.size()-1){
                    viewHoulder.view_text.setVisibility(View.GONE);
                }

        }


        ImageLoadUtils.load(context, viewHoulder.viewhoulder_headig, list.get(position).getImg());

        viewHoulder.vh_grade.setText(list.get(position).getLevel());
        // Appending "" turns the score into a String, so setText treats it as text whatever the
        // getter's type.
        viewHoulder.viewhoulder_fenshu.setText(list.get(position).getScore()+"");
        viewHoulder.viewhoulder_name.setText(list.get(position).getName());
        // A new listener is attached on each bind, so a recycled holder reports the position it
        // was last bound to rather than an older one.
        viewHoulder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenter.onClick(position);
            }
        });

    }
    public void setOnClickListenter(ReportAdapterSingle.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * Replaces only the list reference and calls no notify method, so call notifyDataSetChanged
     * afterwards to redraw the rows.
     */
    public void setData(List<ClassReportDataList> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return list == null?0:list.size();
    }

    /**
     * Each child view is looked up once, when the holder is created, so binding only has to set
     * values.
     */
    class ReportViewHoulder extends RecyclerView.ViewHolder{
        private View view_text;
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private RImageView viewhoulder_headig;
        private TextView viewhoulder_name;
        private TextView viewhoulder_fenshu;
        private TextView vh_grade;
        private LinearLayout linear;

        public ReportViewHoulder(View itemView) {
            super(itemView);
            viewhouler_first=itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort=itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name=itemView.findViewById(R.id.viewhoulder_name);
            viewhoulder_fenshu=itemView.findViewById(R.id.viewhoulder_fenshu);
            vh_grade=itemView.findViewById(R.id.vh_grade);
            viewhoulder_headig=itemView.findViewById(R.id.viewhoulder_headig);
            view_text=itemView.findViewById(R.id.view_text);
            linear=itemView.findViewById(R.id.linear);

        }
    }
    /**
     * Receives the adapter position of the tapped row, counted from 0.
     */
    public interface onClickListenter{
        void onClick(int position);
    }
}
