/*
 * Binds QueryResumptionDataSon records into query_resump_layout rows, showing org, pname, a
 * "start~end" time text and a divider under every row but the last. It differs from
 * QueryResumptionAdapter only in where the image check sits in onBindViewHolder. setQueryson must
 * be called before the list is laid out, since getItemCount reads the list directly. A non-empty
 * value from setIsfalse hides the right image, and the listener from setOnClickListenters gets the
 * tapped position.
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

public class RrainingAdp extends RecyclerView.Adapter<RrainingAdp.Viewhoulder> {


    private LayoutInflater layoutInflater;
    private List<QueryResumptionDataSon> queryson;

    private Context mcontext;

    public onClickListenter onClickListenters;

    /**
     * Empty means the right image is left alone. Any non-empty string hides it during binding.
     */
    private String isfalse = "";

    /**
     * Only the reference is stored. It must be non-null before getItemCount or binding runs.
     */
    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    public RrainingAdp(Context context) {
        this.mcontext = context;
        layoutInflater = LayoutInflater.from(mcontext);
    }


    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach, so the row keeps its XML layout params and
        // RecyclerView attaches it.
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        final QueryResumptionDataSon queryResumptionDataSon = queryson.get(position);
        holder.text_title.setText(queryResumptionDataSon.getOrg());
        holder.text_position.setText(queryResumptionDataSon.getPname());
        // Shows the two values joined by "~". For example, "x" and "y" become "x~y".
        holder.text_time.setText(queryResumptionDataSon.getStarttime()+"~"+queryResumptionDataSon.getEndtime());
        // With 4 items, only position 3 hides view_line. The explicit VISIBLE restores the divider
        // on holders reused from a former last row.
        if(position==queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // The tap checks for a listener only when the tap happens, so setOnClickListenters may be
        // called after binding. It reports the position captured at bind time.
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenters!=null){
                    onClickListenters.onClick(position);
                }
            }
        });
        if (!TextUtils.isEmpty(isfalse)){
            holder.rightImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return queryson.size();
    }

    /**
     * Looks up the row's six views once, at creation, for reuse on every bind.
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
     * Row-tap callback carrying the bound position.
     */
    public interface onClickListenter{
        void onClick(int position);
    }
}
