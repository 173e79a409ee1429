/*
 * Lists QueryResumptionDataSon records in a RecyclerView, each row showing getOrg, getPname and a
 * start~end time range. The list comes from setQueryson and an optional flag from setIsfalse; any
 * non-empty flag hides the right-side image on every row. The last row hides its divider line, and
 * taps on a row's base layout report the position to a listener set with setOnClickListenters.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.QueryResumptionDataSon;

import java.util.List;

public class QueryResumptionAdapter extends RecyclerView.Adapter<QueryResumptionAdapter.Viewhoulder> {
    private Context mcontext ;
    private List<QueryResumptionDataSon> queryson;
    /**
     * Any non-empty value hides the right image; an empty string or null leaves it visible.
     */
    private String isfalse = "" ;
    private LayoutInflater layoutInflater ;
    public QueryResumptionAdapter(Context mcontext) {
          this.mcontext = mcontext ;
        layoutInflater = LayoutInflater.from(mcontext);
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    /**
     * Must be called before the adapter is laid out, since getItemCount reads the list's size
     * directly.
     */
    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
            QueryResumptionDataSon quedata = queryson.get(position);
        holder.text_title.setText(quedata.getOrg());
        holder.text_position.setText(quedata.getPname());
        // A start of A and an end of B show as A~B.
        holder.text_time.setText(quedata.getStarttime()+"~"+quedata.getEndtime());
        if (!TextUtils.isEmpty(isfalse)){
            holder.rightImage.setVisibility(View.GONE);
        }
        // Only the final row, at size minus one, hides its divider.
        if (position==queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap does nothing.
                if (onClickListenters!=null){
                    onClickListenters.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return queryson.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView text_position;
        private final TextView text_title;
        private final RelativeLayout linear_base;
        private final TextView text_time;
        private final View view_line;
        private final ImageView rightImage;

        public Viewhoulder(View itemView) {
            super(itemView);
            text_title = (TextView) itemView.findViewById(R.id.text_title);
            text_position = (TextView) itemView.findViewById(R.id.text_position);
            text_time = (TextView) itemView.findViewById(R.id.text_time);
            view_line = (View) itemView.findViewById(R.id.view_line);
            linear_base = (RelativeLayout) itemView.findViewById(R.id.linear_layout_base);
            rightImage = (ImageView) itemView.findViewById(R.id.right_image);
        }
    }

    /**
     * Receives only the position, so the caller looks up the record in its own list.
     */
    public onClickListenter onClickListenters ;

    public void setOnClickListenters(QueryResumptionAdapter.onClickListenter onClickListenters) {
        this.onClickListenters = onClickListenters;
    }

    public interface onClickListenter{
        public void onClick(int position);
    }
}
