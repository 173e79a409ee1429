/*
 * Shows read-only person rows with an avatar, a name and one class-or-group label, plus a divider
 * under every row but the last. The list is set only through setData, which doesn't notify. The
 * caller must therefore assign data before the RecyclerView asks for the count, and refresh after
 * later changes.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LookallAdapter extends RecyclerView.Adapter<LookallAdapter.LookallsViewHoulder>{
    Context context;
    LayoutInflater layoutInflater;
    List<AttReportInfoReviewerMolddatas> attReportInfolist;

    /**
     * Stores the list reference and leaves refreshing to the caller.
     */
    public void setData(List<AttReportInfoReviewerMolddatas> attReportInfolist) {
        this.attReportInfolist = attReportInfolist;
    }

    public LookallAdapter(Context context) {

        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LookallAdapter.LookallsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LookallAdapter.LookallsViewHoulder(layoutInflater.inflate(R.layout.type_particulars,parent,false));
    }

    @Override
    public void onBindViewHolder(LookallAdapter.LookallsViewHoulder holder, int position) {
        AttReportInfoReviewerMolddatas particularsstudentsdata = attReportInfolist.get(position);
        ImageLoadUtils.load(context,holder.student_headimages, particularsstudentsdata.headimage(), R.mipmap.img_head_defaut);
        holder.student_name.setText(particularsstudentsdata.username());
        // Both labels are cleared first because holders are recycled and only one of the branches
        // below writes a label.
        holder.student_class.setText("");
        holder.student_major.setText("");
        // Label priority: cname goes into the class view; otherwise mname, or failing that pname,
        // goes into the major view. Example: a row with a null cname and a set mname shows mname
        // and leaves the class view empty.
        if(particularsstudentsdata.cname()!=null){
            holder.student_class.setText(particularsstudentsdata.cname());
        } else if(particularsstudentsdata.mname()!=null){
            holder.student_major.setText(particularsstudentsdata.mname());
        } else {
            holder.student_major.setText(particularsstudentsdata.pname());
        }




        // This is the index of the last row; with four rows, only position 3 hides its divider.
        // Both branches set visibility because holders are recycled.
        int pp = attReportInfolist.size() - 1;
        if (position==pp){
            holder.viewfinally.setVisibility(View.GONE);
        } else {
            holder.viewfinally.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return attReportInfolist.size();
    }

    class LookallsViewHoulder extends RecyclerView.ViewHolder {
        private RImageView student_headimages;

        private TextView student_name,student_class,student_major,phone_num;

        private View viewfinally;

        public LookallsViewHoulder(View itemView) {
            super(itemView);
            student_headimages=itemView.findViewById(R.id.student_headimages);
            student_name=itemView.findViewById(R.id.student_name);
            student_major=itemView.findViewById(R.id.student_major);
            student_class=itemView.findViewById(R.id.student_class);
            viewfinally=itemView.findViewById(R.id.view_finally);

        }
    }
}
