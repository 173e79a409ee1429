/*
 * Binds a list of AssessmentRecordChildMold entries into RecyclerView rows inflated from
 * item_acc_record_child. Each row shows a title, a line made of the getTarname value, three tabs
 * and the getTime value, and a score. The list arrives through the constructor or setData and is
 * read by getItemCount and onBindViewHolder. setData replaces it by reference and refreshes every
 * row. A click listener is attached to a row's layout when that entry's state is 1.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.AssessmentRecordChildMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class AssessmentRecordChildAdapter extends RecyclerView.Adapter<AssessmentRecordChildAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<AssessmentRecordChildMold> datas;
    private String idNO;
    private int state;

    public AssessmentRecordChildAdapter(Context context, List<AssessmentRecordChildMold> list) {
        // A null list becomes an empty ArrayList, so getItemCount and onBindViewHolder can read it
        // before setData is ever called.
        this.datas = (list == null ? new ArrayList<AssessmentRecordChildMold>() : list);
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up on
     * the next bind; notifyDataSetChanged rebinds every row.
     */
    public void setData(List<AssessmentRecordChildMold> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AssessmentRecordChildMold model = datas.get(position);
        holder.text_tilte.setText(model.getTarrulename());
        holder.text_time.setText(model.getTarname() + "\t\t\t" + model.getTime());
        holder.text_score.setText(model.getScore());

        // idNO and state are adapter-wide fields overwritten on every bind, so afterwards they
        // hold the values of whichever row was bound last, not of any particular row.
        idNO = datas.get(position).getId();
        state = datas.get(position).getState();
        if (state == 1) {
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is looked up at click time with the position captured at bind, so it
                    // comes from whatever list datas points to when the tap happens.
                    bundle.putSerializable("idNo", datas.get(position).getId());
                }
            });
        }
    }

    @Override
    public AssessmentRecordChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_child, parent, false));
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is handed
     * back only to the same position; onCreateViewHolder ignores the type and always inflates the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds the row's views once at creation so that binds reuse them; text_score is looked up
     * under the id text_score_1.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView text_tilte;
        private TextView text_time;
        private TextView text_score;
        private LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view.findViewById(R.id.liners_1);
            text_tilte = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            text_score = (TextView) view.findViewById(R.id.text_score_1);
        }
    }

}
