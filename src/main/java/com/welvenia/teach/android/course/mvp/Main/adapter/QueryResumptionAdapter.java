/*
 * Lists resumption records in a RecyclerView, each row showing organization, position name and a
 * start~end time span. The record list and the isfalse flag come through setters, not the
 * constructor, so setQueryson must be called before the RecyclerView asks for the item count. Taps
 * on a row's base layout are passed, with the row position, to an optional onClickListenter.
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

public class QueryResumptionAdapter extends RecyclerView.Adapter<QueryResumptionAdapter.Viewhoulder>
{

    private Context mcontext;

    private LayoutInflater layoutInflater;

    /**
     * Read by getItemCount and onBindViewHolder; while it is null, those calls throw
     * NullPointerException.
     */
    private List<QueryResumptionDataSon> queryson;

    /**
     * Any non-empty value hides the right arrow on each row. The empty default leaves the arrow as
     * the layout defines it.
     */
    private String  isfalse="";

    public void setIsfalse(String is) {

        this.isfalse=is;
    }

    public void setQueryson(List<QueryResumptionDataSon> queryresumptondatason) {

        this.queryson=queryresumptondatason;
    }


    public QueryResumptionAdapter(Context context)
    {
        this.mcontext=context;
        layoutInflater=LayoutInflater.from(context);
    }



    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {

        final QueryResumptionDataSon data= queryson.get(position);

        holder.text_title.setText(data.getOrg());
        holder.text_position.setText(data.getPname());
        // Start and end are joined by a tilde, for example start A and end B are shown as A~B.
        holder.text_time.setText(data.getStarttime()+"~"+data.getEndtime());

        if (!TextUtils.isEmpty(isfalse)) {

            holder.rightImage.setVisibility(View.GONE);
        }

        // Only the last row hides its divider. With 3 records, position 2 has no divider while
        // positions 0 and 1 show one.
        if(position == queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so the position it reports matches the record
        // currently shown in this holder.
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                if(onClickListenters!=null){

                    onClickListenters.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return queryson.size();
    }

    /**
     * Looks up the row views once, when the holder is created; linear_base is the container that
     * takes taps.
     */
    class Viewhoulder extends RecyclerView.ViewHolder
    {

        private final TextView text_title;
        private final TextView text_position;
        private final TextView text_time;
        private final RelativeLayout linear_base;
        private final ImageView rightImage;
        private final View view_line;

        public Viewhoulder(View itemView)
        {
            super(itemView);
            text_title=(TextView) itemView.findViewById(R.id.text_title);
            text_position=(TextView) itemView.findViewById(R.id.text_position );
            text_time=(TextView) itemView.findViewById(R.id.text_time);
            view_line = itemView.findViewById(R.id.view_line);

            linear_base=(RelativeLayout) itemView.findViewById(R.id.linear_layout_base);
            rightImage=(ImageView) itemView.findViewById(R.id.right_image);

        }
    }


    /**
     * Passing null stops taps from being forwarded, because onBindViewHolder's listener checks for
     * null.
     */
    public void setOnClickListenters(onClickListenter onclickliston){

        this.onClickListenters=onclickliston;
    }

     public interface onClickListenter{

        void onClick(int position);

    }

    /**
     * Public field read at tap time, so a listener set after the rows are bound still receives
     * taps.
     */
    public onClickListenter onClickListenters;

}
