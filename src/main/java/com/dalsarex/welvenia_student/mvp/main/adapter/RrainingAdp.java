/*
 * Binds QueryResumptionDataSon records into query_resump_layout rows the same way
 * QueryResumptionAdapter does: each row shows org, pname and a start~end period, the last row has
 * its divider hidden, and taps are passed on by position. setQueryson must run before the adapter
 * is attached, because getItemCount and binding read the list with no null check. A non-empty
 * string from setIsfalse hides every bound row's right image, and here that check runs after the
 * click listener is set.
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

public class RrainingAdp extends RecyclerView.Adapter<RrainingAdp.Viewhoulder> {
    private Context mcontext;
    private List<QueryResumptionDataSon> queryson;
    /**
     * Starts empty, so the right image keeps its layout visibility until a non-empty flag is set.
     */
    private String isfalse = "";

    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    private LayoutInflater layoutInflater;

    public RrainingAdp(Context mcontext) {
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
        // A record with starttime A and endtime B shows "A~B", and null parts appear as "null".
        holder.text_time.setText(queryResumptionDataSon.getStarttime() + "~" + queryResumptionDataSon.getEndtime());
        // For a 3-item list, only position 2 hides its divider.
        if (position == queryson.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        }
        // Each bind installs a fresh listener that reports the position from this bind.
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap is dropped.
                if (onClickListenters != null) {
                    onClickListenters.onClick(position);
                }
            }
        });
        // Any non-empty value hides the image whatever it says, "false" included.
        if (!TextUtils.isEmpty(isfalse)) {
            holder.rightImage.setVisibility(View.GONE);
        }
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
     * Callback that receives the tapped row's adapter position.
     */
    public interface onClickListenter {
        public void onClick(int position);
    }

    public onClickListenter onClickListenters;

    public void setOnClickListenters(onClickListenter onClickListenters) {
        this.onClickListenters = onClickListenters;
    }
}
