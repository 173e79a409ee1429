/*
 * Shows a list of QueryResumptionDataSon records in a RecyclerView, one query_resump_layout row
 * per record with its org, its pname and a "start~end" time text. The caller builds the adapter
 * with a Context and must call setQueryson before the list is laid out, because getItemCount and
 * onBindViewHolder read the list with no null check. setIsfalse and setOnClickListenters are
 * optional: the first hides the right-hand image on rows, and the second receives the tapped row's
 * position.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.QueryResumptionDataSon;

import java.util.List;

public class QueryResumptionAdapter extends RecyclerView.Adapter<QueryResumptionAdapter.Viewhoulder> {


    private LayoutInflater layoutInflater;
    private List<QueryResumptionDataSon> queryson;

    private Context mcontext;

    public onClickListenter onClickListenters;

    /**
     * Starts empty. Any non-empty value makes onBindViewHolder hide rightImage, so only emptiness
     * matters, never the text itself.
     */
    private String isfalse = "";

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    public QueryResumptionAdapter(Context context) {
        this.mcontext = context;
        layoutInflater = LayoutInflater.from(mcontext);
    }



    /**
     * Only the reference is kept, so later changes to this list show up once the caller notifies
     * the adapter.
     */
    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }


    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's root take RecyclerView layout
        // params from the XML, while RecyclerView still attaches the row itself.
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        QueryResumptionDataSon queryResumptionDataSon = queryson.get(position);
        holder.text_title.setText(queryResumptionDataSon.getOrg());
        holder.text_position.setText(queryResumptionDataSon.getPname());
        // Joins the two values with "~". For example, a start of "x" and an end of "y" show as
        // "x~y", and a null value shows as the text "null".
        holder.text_time.setText(queryResumptionDataSon.getStarttime()+"~"+queryResumptionDataSon.getEndtime());
        if (!TextUtils.isEmpty(isfalse)){
            holder.rightImage.setVisibility(View.GONE);
        }
        // Only the last row loses its divider; with 3 items, only position 2 hides view_line. The
        // else branch is needed because a recycled holder may still carry GONE from an earlier
        // last-row binding.
        if(position==queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind and reports this bind's position. A null
        // onClickListenters at tap time makes the tap do nothing, so the listener may be set after
        // rows are bound.
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Finds the six child views by id once, when the holder is created, so that binding only sets
     * their content.
     */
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

    public void setOnClickListenters(onClickListenter onClickListenters) {
        this.onClickListenters = onClickListenters;
    }

    /**
     * Callback for row taps. It receives the position that was captured when the row was bound.
     */
    public interface onClickListenter{
        void onClick(int position);
    }
}
