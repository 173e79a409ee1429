/*
 * Shows selectable GradeTarget names in a RecyclerView with single selection. The position held in
 * mPosition is drawn with the highlight colour and background, and every other row is grey. A
 * click first reports the position and item to the registered listener. If the position changed,
 * it then refreshes the previously selected row, paints the clicked holder directly and records
 * the new position. With no listener registered, clicks change nothing. Although the class is
 * generic, binding casts each element to GradeTarget.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SelectTypeAdapter<T> extends RecyclerView.Adapter<SelectTypeAdapter<T>.Viewhoulder> {


    private Context context;
    private List<T> data;


    public SelectTypeAdapter(Context context, List<T> llist) {
        this.context = context;
        this.data = llist;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(LayoutInflater.from(context).inflate(R.layout.selecttype_viewhouler, parent, false));
    }

    /**
     * -1 means nothing is selected, so on the first layout every row is grey.
     */
    private int mPosition = -1;

    @Override
    public void onBindViewHolder(final Viewhoulder holder, final int position) {
        final GradeTarget gradeTarget = (GradeTarget) data.get(position);
        holder.selcet_data.setText(gradeTarget.getSname());

        // The selected position gets the highlighted colours; every other position is reset to the
        // grey colour and normal background, so a recycled holder never keeps a stale style.
        if (position == mPosition) {
            holder.selcet_data.setTextColor(Color.parseColor("#002fa7"));
            holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_true);
        } else {
            holder.selcet_data.setTextColor(Color.parseColor("#999999"));
            holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_noral);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicklistenter != null) {
                    onClicklistenter.onClick(position, gradeTarget);
                    if (mPosition != position) {
                        // Example: row 2 is selected and row 5 is clicked. The listener gets 5,
                        // row 2 is queued for rebinding, row 5's holder is painted at once, and
                        // mPosition becomes 5. When row 2 rebinds it no longer matches and turns
                        // grey.
                        notifyItemChanged(mPosition);
                        holder.selcet_data.setTextColor(Color.parseColor("#002fa7"));
                        holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_true);
                        mPosition = position;
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {

        private final TextView selcet_data;
        private final RelativeLayout relativeLayout;

        public Viewhoulder(View itemView) {
            super(itemView);
            selcet_data = (TextView) itemView.findViewById(R.id.select_data);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relallayout_view);
        }
    }

    public void setOnClicklistenter(onClicklistenter onClicklistenter) {
        this.onClicklistenter = onClicklistenter;
    }

    /**
     * Public listener, also settable through setOnClicklistenter. When it is null, no selection
     * change happens.
     */
    public onClicklistenter onClicklistenter;

    /**
     * Receives the clicked position and its GradeTarget before the highlight moves.
     */
    public interface onClicklistenter {
        void onClick(int position, GradeTarget gradeTarget);
    }

}
