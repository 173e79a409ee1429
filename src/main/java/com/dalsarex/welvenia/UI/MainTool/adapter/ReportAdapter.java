/*
 * Shows a ranking list of Lists rows, each with a rank marker, avatar, grade, score, name and
 * divider. Ranks 1 to 3 show a gold, silver or copper image with an empty number. Ranks 4 and up
 * hide the image and print the number instead. Tapping a row's layout passes its position to the
 * onClickLinstenter set through setonClicks.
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

import com.dalsarex.welvenia.Model.ClassExamine.Lists;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHoulder>{
    private Context context;
    private List<Lists> list;
    private LayoutInflater inflater;
    public onClickLinstenter onclicks;
    public ReportAdapter(Context context, List<Lists> list) {

        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public ReportViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(ReportViewHoulder holder, final int position) {

        // The rank comes from the item itself, not from its position in the list.
        Lists listsnumber =   list.get(position);
                int nu =  list.get(position).getRank();

        // Handles only the three medal ranks: it sets the badge image and blanks any number text
        // left over from a recycled row.
        switch (nu){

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


        }


        // From rank 4 up, the number is followed by three tab characters, e.g. rank 12 prints 12
        // and then three tabs.
        if(nu >=4){

            holder.viewhouler_first.setVisibility(View.GONE);
            holder.viewoulder_sort.setText(nu+"\t\t\t");

        }else if(nu  >=10){
            holder.viewhouler_first.setVisibility(View.GONE);
            holder.viewoulder_sort.setText(""+nu);
        }

        ImageLoadUtils.load(context,holder.viewhoulder_headig,listsnumber.getUserimg());
        holder.vh_grade.setText(listsnumber.getChecklevel());
        // Concatenating with an empty string turns the score into its text form.
        holder.viewhoulder_fenshu.setText(""+list.get(position).getScore());
        holder.viewhoulder_name.setText(listsnumber.getRealname());

        // The listener reports the position captured when the row was bound.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ReportAdapter.this.onclicks!=null){
                    ReportAdapter.this.onclicks.onClick(position);
                }
            }
        });

        // The divider is hidden only on the last row, e.g. on row 4 of a 5-item list.
        int i = list.size() -1;
        if(position == i){

            holder.view_text.setVisibility(View.GONE);
        }else{
            holder.view_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces only the list reference; nothing is redrawn until the caller notifies the adapter.
     */
    public  void  setData(List<Lists> list){
        this.list = list;
    }



    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class ReportViewHoulder extends  RecyclerView.ViewHolder{

        private ImageView viewhouler_first;
        private TextView  viewoulder_sort;
        private TextView vh_grade;
        private TextView viewhoulder_name;
        private RImageView viewhoulder_headig;
        private TextView  viewhoulder_fenshu;
        private View view_text;
        private final LinearLayout linear;

        public ReportViewHoulder(View itemView) {
            super(itemView);

            viewhouler_first = (ImageView)itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort = (TextView)itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name = (TextView)itemView.findViewById(R.id.viewhoulder_name);
            viewhoulder_fenshu = (TextView)itemView.findViewById(R.id.viewhoulder_fenshu);
            vh_grade = (TextView)itemView.findViewById(R.id.vh_grade);
            viewhoulder_headig = (RImageView)itemView.findViewById(R.id.viewhoulder_headig);
            view_text = (View)itemView.findViewById(R.id.view_text);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }
    }
    public  void setonClicks(onClickLinstenter onclicks){

        this.onclicks = onclicks;
    }

    /**
     * Callback for row taps, given the bound position.
     */
    public interface onClickLinstenter{
        void onClick(int position);
    }
}
