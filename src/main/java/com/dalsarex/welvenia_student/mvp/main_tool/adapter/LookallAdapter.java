/*
 * Lists AttReportInfoReviewerMolddatas entries as rows with an avatar, a user name and one line of
 * class, major or pname text. The constructor leaves the list null, so setData must run before the
 * RecyclerView asks for getItemCount. The last row hides its view_finally view.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LookallAdapter extends RecyclerView.Adapter<LookallAdapter.LookallsViewHoulder> {
    List<AttReportInfoReviewerMolddatas> attReportInfolist;
    Context context;
    LayoutInflater layoutInflater;

    /**
     * Only replaces the reference; the caller must notify the RecyclerView afterwards.
     */
    public void setData(List<AttReportInfoReviewerMolddatas> attReportInfolist){
        this.attReportInfolist=attReportInfolist;
    }

    public LookallAdapter(Context context) {
         this.context=context;
         layoutInflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public LookallsViewHoulder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LookallsViewHoulder(layoutInflater.inflate(R.layout.type_particulars, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LookallsViewHoulder houlder, int position) {
        AttReportInfoReviewerMolddatas mydatanum=attReportInfolist.get(position);
        // Loads headimage into the round image view and passes img_head_defaut as the default
        // drawable.
        ImageLoadUtils.load(context,houlder.student_headimages,mydatanum.headimage(),R.mipmap.img_head_defaut);
        houlder.student_name.setText(mydatanum.username());

         // The class name wins over the major name, and the major name over pname. Both fields are
         // cleared first, so a recycled row keeps no text from an earlier item.
         houlder.student_class.setText("");
         houlder.student_major.setText("");
         if(mydatanum.cname()!=null){
           houlder.student_class.setText(mydatanum.cname());
         }else if(mydatanum.mname()!=null){
           houlder.student_major.setText(mydatanum.mname());
         }else {
             // Reached only when both cname and mname are null; a null pname leaves the major line
             // empty, because TextView shows null as empty text.
             houlder.student_major.setText(mydatanum.pname());
         }
         // Only the final index hides view_finally; for a 4-item list, position 3 hides it and
         // positions 0 to 2 keep it as laid out.
         if(position==attReportInfolist.size()-1){
           houlder.viewfinally.setVisibility(View.GONE);
         }
    }


    @Override
    public int getItemCount() {
        return attReportInfolist.size();
    }

    class LookallsViewHoulder extends RecyclerView.ViewHolder {
        private RImageView student_headimages;
        private TextView student_name;
        private TextView student_major;
        private TextView phone_num;
        private TextView student_class;
        private View viewfinally;

        public LookallsViewHoulder(@NonNull View view) {
            super(view);
            student_headimages=view.findViewById(R.id.student_headimages);
            student_name=view.findViewById(R.id.student_name);
            student_major=view.findViewById(R.id.student_major);
            student_class=view.findViewById(R.id.student_class);
            viewfinally=view.findViewById(R.id.view_finally);
        }
    }
}
