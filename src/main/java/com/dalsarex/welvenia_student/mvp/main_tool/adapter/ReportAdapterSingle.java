/*
 * Binds a ranked list of ClassReportDataList entries to RecyclerView rows. The first three
 * positions get a gold, silver or copper image, and every other position shows a zero-padded rank
 * number. Each row also shows the entry's image, level, score and name. A tap on the row's linear
 * container passes the row position to the listener registered through setOnClickListenter. The
 * list is read directly on every bind, and setData does not notify, so the caller must refresh the
 * adapter after replacing the list.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.MainUser.ClassReportDataList;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReportAdapterSingle extends RecyclerView.Adapter<ReportAdapterSingle.ReportViewHoulder>{
    private Context context;
    private List<ClassReportDataList> list;
    private LayoutInflater inflater;
    /**
     * Can be set directly or through setOnClickListenter. It must be non-null before any row is
     * tapped, because the row click handler calls it without a check.
     */
    public onClickListenter onClickListenter;

    public ReportAdapterSingle(Context context, List<ClassReportDataList> list) {
        this.context=context;
        this.list=list;
        // The inflater is created once from the context and reused for every new row in
        // onCreateViewHolder.
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ReportViewHoulder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the parent supply layout params, while
        // the RecyclerView still adds the view itself.
        return new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder( ReportViewHoulder holder, final int position) {
        // Only ranks 1 to 3 get a medal image and hide the number; other positions hide the medal
        // and show the number.
        switch (position){
            case 0:
                holder. viewhouler_first.setVisibility(View.VISIBLE);
                holder. viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                break;
            case 1:
                holder. viewhouler_first.setVisibility(View.VISIBLE);
                holder. viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                break;
            case 2:
                holder. viewhouler_first.setVisibility(View.VISIBLE);
                holder. viewoulder_sort.setVisibility(View.GONE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                break;
            default:
                holder.viewhouler_first.setVisibility(View.GONE);
                holder.viewoulder_sort.setVisibility(View.VISIBLE);
                break;

        }
        // Single-digit ranks are zero-padded, e.g. position 4 gives "05"; position 9 gives "10".
        {
            String index= position<9 ? "0"+String.valueOf(position+1) : String.valueOf(position+1);
            holder. viewoulder_sort.setText(index);
        }


        // The loop only ever acts when i reaches the last index, so only the last row hides
        // view_text.
        for (int i = 0; i <list.size() ; i++) {
            if(i==list.size()-1){
                holder.view_text.setVisibility(i==position ? View.GONE : View.VISIBLE);
            }
        }

        // Every field is read from the list by position on each bind. The score is concatenated
        // with an empty string, which turns it into display text.
        ImageLoadUtils.load(context,holder.viewhoulder_headig, list.get(position).getImg());
        holder.vh_grade.setText(list.get(position).getLevel());
        holder.viewhoulder_fenshu.setText(list.get(position).getScore()+"");
        holder.viewhoulder_name.setText(list.get(position).getName());
        // A new listener is attached on each bind. It captures the position it was bound with, not
        // the holder's current adapter position.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenter.onClick(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound until a list is supplied.
        return list==null?0:list.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class ReportViewHoulder extends RecyclerView.ViewHolder{

        private ImageView viewhouler_first;
        private TextView   viewoulder_sort;
        private RImageView  viewhoulder_headig;
        private TextView   viewhoulder_name;
        private TextView   viewhoulder_fenshu;
        private TextView  vh_grade;
        private View view_text;
        private LinearLayout linear;

        public ReportViewHoulder( View itemView) {
            super(itemView);

            viewhouler_first= itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort= itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name= itemView.findViewById(R.id.viewhoulder_name);
            viewhoulder_fenshu= itemView.findViewById(R.id.viewhoulder_fenshu);
            vh_grade= itemView.findViewById(R.id.vh_grade);
            viewhoulder_headig= itemView.findViewById(R.id.viewhoulder_headig);
            view_text= itemView.findViewById(R.id.view_text);
            linear= itemView.findViewById(R.id.linear);


        }
    }

    /**
     * Callback that receives the position of the tapped row.
     */
    public interface  onClickListenter{
        void onClick(int position);
    }

    public void setOnClickListenter(ReportAdapterSingle.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged or a similar method for
     * visible rows to redraw.
     */
    public void setData(List<ClassReportDataList> list) {
        this.list = list;
    }
}
