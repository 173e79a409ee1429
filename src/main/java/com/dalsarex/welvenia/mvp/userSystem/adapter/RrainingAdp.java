/*
 * Lists QueryResumptionDataSon records, each shown in one row layout with the organisation,
 * position name and "start~end" time range. A tap on the row's base layout reports the row's
 * position to the registered listener, if one is set. A non-empty isfalse hides each row's
 * right-hand image. setQueryson does not redraw the list, and getItemCount reads the list
 * directly, so the list must be set before the RecyclerView first asks for a count.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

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
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionDataSon;

import java.util.List;

public class RrainingAdp extends RecyclerView.Adapter<RrainingAdp.Viewhoulder> {
    private Context mcontext;
    private LayoutInflater layoutInflater;
    private List<QueryResumptionDataSon> queryson;
    public onClickListenter onClickListenters;
    /**
     * Any non-empty value hides the right image in rows bound afterwards; the empty default leaves
     * the layout's own visibility.
     */
    private String isfalse="";
    public RrainingAdp(Context mcontext) {
        this.mcontext = mcontext;
        layoutInflater=LayoutInflater.from(mcontext);
    }

    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        QueryResumptionDataSon queryResumptionDataSon = queryson.get(position);
        holder.text_title.setText(queryResumptionDataSon.getOrg());
        holder.text_position.setText(queryResumptionDataSon.getPname());
        // Start and end are joined with a tilde, so start "A" and end "B" show as "A~B".
        holder.text_time.setText(queryResumptionDataSon.getStarttime()+"~"+queryResumptionDataSon.getEndtime());
        // Only the last row's divider is hidden; other rows keep the layout's own divider
        // visibility.
        if (position ==queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }

        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListenters!=null) {
                    // The position is the one captured when the row was bound.
                    onClickListenters.onClick(position);
                }
            }
        });

        if(!TextUtils.isEmpty(isfalse)){
            holder.rightImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Count comes straight from the list that setQueryson set.
        return queryson.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView text_title;
        private final TextView text_position;
        private final TextView text_time;
        private final View view_line;
        private final RelativeLayout linear_base;
        private final ImageView rightImage;
        public Viewhoulder(View itemView) {
            super(itemView);
            text_title=itemView.findViewById(R.id.text_title);
            text_position=itemView.findViewById(R.id.text_position);
            text_time=itemView.findViewById(R.id.text_time);
            view_line=itemView.findViewById(R.id.view_line);
            linear_base=itemView.findViewById(R.id.linear_layout_base);
            rightImage=itemView.findViewById(R.id.right_image);

        }
    }

    public interface onClickListenter{
        void onClick(int position);
    }
    public void setOnClickListenters(RrainingAdp.onClickListenter onClickListenters){
       this.onClickListenters = onClickListenters;
    }
}
