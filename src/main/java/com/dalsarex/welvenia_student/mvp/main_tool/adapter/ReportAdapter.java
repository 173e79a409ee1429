/*
 * Shows a ranking list of Lists entries; each row has a medal or rank number, an avatar, a grade,
 * a score and a name. onBindViewHolder picks a medal image for ranks 1 to 3 and a plain number
 * from rank 4 up, then fills the rest of the row from the entry. Row taps are passed to
 * onClickLinstenter with the bound position, and the divider is hidden on the last row.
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
import com.dalsarex.welvenia_student.Model.ClassExamine.Lists;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHoulder>{
    private Context context;
    private LayoutInflater inflater;
    private List<Lists> list;
    /**
     * Read at click time, so it may be set after rows are bound.
     */
    public onClickLinstenter onclicks;
    public ReportAdapter(Context context, List<Lists> list){
        this.context=context;
        this.list=list;
        this.inflater=LayoutInflater.from(context);
    }
    @Override
    public ReportViewHoulder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(ReportViewHoulder holder, final int position) {
        Lists lists = ReportAdapter.this.list.get(position);
        int rank = lists.getRank();
        // Ranks 1, 2 and 3 show the gold, silver and copper images and blank the number text. Both
        // the image and the text are set on each bind because holders are reused.
        switch (rank){
            case 1:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setText("");
                holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                break;
            case 2:
                holder.viewoulder_sort.setText("");
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                break;
            case 3:
                holder.viewoulder_sort.setText("");
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                break;
                default:

        }
        // From rank 4 up, the medal is hidden and the number is shown followed by three tab
        // characters; for example, rank 7 shows 7 and then three tabs.
        if(rank>=4){
            holder.viewhouler_first.setVisibility(View.GONE);
            holder.viewoulder_sort.setText(rank+"\t\t\t");
        }else if(rank>=10){
            holder.viewhouler_first.setVisibility(View.GONE);
            holder.viewoulder_sort.setText(""+rank+"");
        }

        // Avatar, grade, score and name are refilled on every bind, so a reused holder shows no
        // stale values for them.
        ImageLoadUtils.load(context,holder.viewhoulder_headig,lists.getUserimg());
        holder.vh_grade.setText(lists.getChecklevel());
        holder.viewhoulder_fenshu.setText(""+lists.getScore()+"");
        holder.viewhoulder_name.setText(lists.getRealname());
        // The click reports the position captured at this bind.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclicks!=null){
                    onclicks.onClick(position);
                }
            }
        });

        //如果是最后一条Item则隐藏分割线
        if (position==list.size()-1){
            holder.view_text.setVisibility(View.GONE);
        }
    }

    class ReportViewHoulder extends RecyclerView.ViewHolder{

        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private TextView viewhoulder_fenshu;
        private TextView vh_grade;
        private RImageView viewhoulder_headig;
        private View view_text;
        private final LinearLayout linear;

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
     * Replaces the list without notifying, so the caller has to refresh the RecyclerView.
     */
    public void setData(List<Lists> list){
        this.list=list;
    }
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list==null?0:list.size();
    }

    //设置item监听
    public interface onClickLinstenter{
       void onClick(int position);
    }
    public void setonClicks(onClickLinstenter onclicks){
           this.onclicks=onclicks;
    }

}
