/*
 * Feeds a RecyclerView with QueryResumptionDataSon rows, each showing an org, a position name and
 * a start~end time range. The list must be supplied through setQueryson before the RecyclerView
 * asks for the item count, because getItemCount reads its size directly. Passing any non-empty
 * string to setIsfalse hides the right-hand image. The last row hides its divider, and row taps
 * are forwarded by position to the listener set with setOnClickListenters.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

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

import java.util.List;

/**
 * Description: 履历列表的适配器
 */
public class QueryResumptionAdapter extends RecyclerView.Adapter<QueryResumptionAdapter.Viewhoulder> {

    private Context mcontext;
    private LayoutInflater layoutInflater;
    private List<QueryResumptionDataSon> queryson;
    /**
     * Empty means the right-hand image keeps its layout visibility. Any non-empty value hides it
     * in every row that is bound afterwards.
     */
    private String isfalse = "";

    public QueryResumptionAdapter(Context context) {
        this.mcontext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    /**
     * Stores the caller's list itself. If the adapter is already attached, call
     * notifyDataSetChanged afterwards, because this setter does not.
     */
    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, final int position) {

        // position must be below queryson.size(). RecyclerView guarantees this only when the list
        // has not changed since getItemCount was last read.
        QueryResumptionDataSon son = queryson.get(position);
        viewhoulder.text_title.setText(son.getOrg());
        viewhoulder.text_position.setText(son.getPname());
        // Joins the two times with a tilde: start A and end B give "A~B". A null end time prints
        // as the text null.
        viewhoulder.text_time.setText(son.getStarttime()+"~"+son.getEndtime());

        // Only hides the image. Nothing in this adapter sets it back to VISIBLE.
        if (!TextUtils.isEmpty(isfalse)) {
            viewhoulder.rightImage.setVisibility(View.GONE);
        }

        // Both branches set visibility because holders are recycled. With 3 rows, position 2 hides
        // its divider, while positions 0 and 1 show it.
        if (position == queryson.size() - 1) {
            viewhoulder.view_line.setVisibility(View.GONE);
        } else {
            viewhoulder.view_line.setVisibility(View.VISIBLE);
        }
        //点击操作
        viewhoulder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenters != null){
                    onClickListenters.onClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // setQueryson must be called first, because the list starts null and size() on null throws
        // NullPointerException.
        return queryson.size();
    }


    /**
     * Looks up each row view once, when the holder is created, so binding never repeats
     * findViewById. Each id must exist in query_resump_layout, or the matching field is null.
     */
    class Viewhoulder extends RecyclerView.ViewHolder {

        private final TextView text_title;
        private final TextView text_position;
        private final TextView text_time;
        private final View view_line;
        private final RelativeLayout linear_base;
        private final ImageView rightImage;

        public Viewhoulder(View itemView) {
            super(itemView);
            text_title = (TextView) itemView.findViewById(R.id.text_title);
            text_position = (TextView) itemView.findViewById(R.id.text_position);
            text_time = (TextView) itemView.findViewById(R.id.text_time);
            view_line = itemView.findViewById(R.id.view_line);
            linear_base = (RelativeLayout) itemView.findViewById(R.id.linear_layout_base);
            rightImage = (ImageView) itemView.findViewById(R.id.right_image);
        }
    }

    public onClickListenter onClickListenters;

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface onClickListenter{
        void onClick(int posion);
    }
    public void setOnClickListenters(onClickListenter onClickListenters){
        this.onClickListenters = onClickListenters;
    }

}
