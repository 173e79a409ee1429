/*
 * Lists QueryResumptionDataSon entries, each row showing the org, the pname and a start~end time
 * range. setQueryson must be called before the RecyclerView asks for its item count, because
 * getItemCount reads the list directly. The last row hides its divider. A non-empty isfalse hides
 * the right image on each row. A tap on a row sends its position to the registered listener.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.QueryResumptionDataSon;

import java.util.List;

public class RrainingAdp extends RecyclerView.Adapter<RrainingAdp.Viewhoulder> {

    private List<QueryResumptionDataSon> queryson;
    private Context mcontext;
    private LayoutInflater layoutInflater;
    /**
     * Any non-empty value hides the right image on every row bound afterwards; the empty default
     * leaves it alone.
     */
    private String isfalse = "";

    public RrainingAdp(Context mcontext){
        this.mcontext =mcontext;
        layoutInflater = LayoutInflater.from(mcontext);
    }
    /**
     * Stores the list without notifying; the caller must refresh the adapter to show the change.
     */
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
    public void onBindViewHolder(Viewhoulder viewhoulder, final int position) {
        final QueryResumptionDataSon data = queryson.get(position);
        viewhoulder.text_title.setText(data.getOrg());
        viewhoulder.text_position.setText(data.getPname());
        // The two times are joined by "~", for example a start of "09:00" and an end of "10:00"
        // give "09:00~10:00".
        viewhoulder.text_time.setText(data.getStarttime()+"~"+data.getEndtime());
        // Only the last row hides the divider; with 4 entries, position 3 hides it.
        if(position == queryson.size()-1){
            viewhoulder.view_line.setVisibility(View.GONE);
        }
        viewhoulder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListenters !=null){
                    // Sends the position captured when the row was bound.
                    onClickListenters.onClick(position);
                }
            }
        });
        if(!TextUtils.isEmpty(isfalse)){
            viewhoulder.rightImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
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
            text_title = itemView.findViewById(R.id.text_title);
            text_position = itemView.findViewById(R.id.text_position);
            text_time = itemView.findViewById(R.id.text_time);
            view_line = itemView.findViewById(R.id.view_line);
            linear_base = itemView.findViewById(R.id.linear_layout_base);
            rightImage = itemView.findViewById(R.id.right_image);
        }
    }

    /**
     * Receives row taps; when it is null, taps are ignored.
     */
    public onClickListenter onClickListenters;

    public void setOnClickListenters(onClickListenter onClickListenters) {
        this.onClickListenters = onClickListenters;
    }

    public interface onClickListenter{
        void onClick(int position);
    }
}
