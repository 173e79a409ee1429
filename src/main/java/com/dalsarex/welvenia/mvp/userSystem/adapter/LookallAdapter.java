/*
 * Lists people from AttReportInfoReviewerMolddatas records. Each row shows an avatar, the user
 * name, and one affiliation line, taken from cname, mname or pname. setData only stores the list
 * and does not notify the adapter. It must be called before the RecyclerView asks for the item
 * count, because getItemCount reads the list's size directly.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.AttReportInfoReviewerMolddatas;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LookallAdapter extends RecyclerView.Adapter<LookallAdapter.LookallsViewHoulder> {

    Context context;
    LayoutInflater layoutInflater;
    /**
     * Null until setData is called. Positions index into it directly.
     */
    List<AttReportInfoReviewerMolddatas> attReportInfolist;


    public LookallAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference without refreshing, so the caller must call notifyDataSetChanged or a
     * similar method afterwards.
     */
    public void setData(List<AttReportInfoReviewerMolddatas> attReportInfolist) {
        this.attReportInfolist = attReportInfolist;
    }

    @Override
    public LookallsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LookallsViewHoulder(layoutInflater.inflate(R.layout.type_particulars, parent, false));
    }

    @Override
    public void onBindViewHolder(LookallsViewHoulder holder, int position) {
        AttReportInfoReviewerMolddatas attReportInfoReviewerMolddatas = attReportInfolist.get(position);
        // Loads the avatar from headimage, using img_head_defaut as the default image.
        ImageLoadUtils.load(context, holder.student_headimages, attReportInfoReviewerMolddatas.headimage(), R.mipmap.img_head_defaut);
        holder.student_name.setText(attReportInfoReviewerMolddatas.username());
        // Priority is class name, then mname, then pname. Only one of the two text views is
        // written per bind; both are cleared first so recycled holders show no stale text in the
        // other view.
        holder.student_class.setText("");
        holder.student_major.setText("");
        if(attReportInfoReviewerMolddatas.cname() != null){
            holder.student_class.setText(attReportInfoReviewerMolddatas.cname());
        }else if(attReportInfoReviewerMolddatas.mname() != null){
            holder.student_major.setText(attReportInfoReviewerMolddatas.mname());
        }else {
            holder.student_major.setText(attReportInfoReviewerMolddatas.pname());
        }
        // Hides the bottom divider for the last row only. Every other row keeps the divider's
        // existing visibility.
        if (position == attReportInfolist.size() - 1) {
            holder.viewfinally.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return attReportInfolist.size();
    }


    /**
     * Caches the avatar, name, major and class text views, and the divider view, once per inflated
     * row.
     */
    class LookallsViewHoulder extends RecyclerView.ViewHolder {
        private final TextView student_name;
        private final RImageView student_headimages;
        private final TextView student_major;
        private final TextView student_class;
        private TextView phone_num;
        private final View viewfinally;


        public LookallsViewHoulder(View itemView) {
            super(itemView);

            student_headimages = (RImageView) itemView.findViewById(R.id.student_headimages);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            student_major = (TextView) itemView.findViewById(R.id.student_major);
            student_class = (TextView) itemView.findViewById(R.id.student_class);
            viewfinally = itemView.findViewById(R.id.view_finally);
        }
    }
}
