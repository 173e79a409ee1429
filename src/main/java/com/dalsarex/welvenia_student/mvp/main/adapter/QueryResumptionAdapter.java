/*
 * Lists QueryResumptionDataSon records in a RecyclerView, one query_resump_layout row each,
 * showing org, pname and a start~end period. The caller must hand in the list through setQueryson
 * before the adapter is attached, because getItemCount and binding read it without a null check.
 * setIsfalse takes a flag string, and any non-empty value hides each row's right image. Taps are
 * passed on by position to the listener set through setOnClickListenters.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.QueryResumptionDataSon;

import java.util.List;

public class QueryResumptionAdapter extends RecyclerView.Adapter<QueryResumptionAdapter.Viewhoulder> {
    private Context mcontext;
    private List<QueryResumptionDataSon> queryson;
    /**
     * Empty by default, which leaves the right image as the layout defines it.
     */
    private String isfalse = "";

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    private LayoutInflater layoutInflater;

    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    public QueryResumptionAdapter(Context mcontext) {
        this.mcontext = mcontext;
        layoutInflater = LayoutInflater.from(mcontext);
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        QueryResumptionDataSon queryResumptionDataSon = queryson.get(position);
        holder.text_title.setText(queryResumptionDataSon.getOrg());
        holder.text_position.setText(queryResumptionDataSon.getPname());
        // Start and end are joined with "~" as "start~end", and a null part shows as "null".
        holder.text_time.setText(queryResumptionDataSon.getStarttime() + "~" + queryResumptionDataSon.getEndtime());
        // Only emptiness counts, not the content, so "0" or "false" hides the image just as "1"
        // does.
        if (!TextUtils.isEmpty(isfalse)) {
            holder.rightImage.setVisibility(View.GONE);
        }
        // Hides the divider under the last row only, so with 4 items position 3 loses its line.
        if (position == queryson.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        }
        // Each bind replaces the old listener with a new one that holds the position it was bound
        // with.
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is registered are ignored.
                if (onClickListenters != null) {
                    onClickListenters.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return queryson.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView text_title, text_position, text_time;
        private final View view_line;
        private final RelativeLayout linear_base;
        private final ImageView rightImage;

        Viewhoulder(View itemView) {
            super(itemView);
            text_title = (TextView) itemView.findViewById(R.id.text_title);
            text_position = (TextView) itemView.findViewById(R.id.text_position);
            text_time = (TextView) itemView.findViewById(R.id.text_time);
            view_line = itemView.findViewById(R.id.view_line);
            linear_base = itemView.findViewById(R.id.linear_layout_base);
            rightImage = itemView.findViewById(R.id.right_image);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClickListenter {
        public void onClick(int position);
    }

    public onClickListenter onClickListenters;

    public void setOnClickListenters(onClickListenter onClickListenters) {
        this.onClickListenters = onClickListenters;
    }
}
