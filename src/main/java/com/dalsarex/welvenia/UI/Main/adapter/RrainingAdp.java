/*
 * Binds a list of QueryResumptionDataSon records to RecyclerView rows, each showing org, pname and
 * a start~end time range. setQueryson must be called before the adapter is attached, because
 * getItemCount and onBindViewHolder read the list without a null check. setIsfalse and
 * setOnClickListenters are optional: a non-empty isfalse string hides the right-hand image, and a
 * registered listener receives the position of a tapped row.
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

public class RrainingAdp  extends RecyclerView.Adapter<RrainingAdp.Viewhoulder>{
    private Context mcontext;
    private LayoutInflater layoutInflater;
    /**
     * Empty by default; onBindViewHolder only tests whether it is empty and never reads its
     * content.
     */
    private String isfalse="";
    private List<QueryResumptionDataSon> queryson;

    public RrainingAdp(Context context) {
        this.mcontext = context;
        layoutInflater = LayoutInflater.from(mcontext);
    }

    public void setQueryson(List<QueryResumptionDataSon> queryson) {
        this.queryson = queryson;
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        return new Viewhoulder(layoutInflater.inflate(R.layout.query_resump_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder,final int position) {
        QueryResumptionDataSon quedata = queryson.get(position);
        holder.text_title.setText(quedata.getOrg());
        holder.text_position.setText(quedata.getPname());
        // Joins the two values with a tilde, e.g. start "a" and end "b" show as "a~b".
        holder.text_time.setText(quedata.getStarttime()+"~"+quedata.getEndtime());
        // The divider is hidden only under the last row. The else branch shows it again because a
        // holder that showed the last row may later be rebound to another position.
        if (position==queryson.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        holder.linear_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be tapped when no listener is registered; the position
                // passed is the one captured at bind time.
                if (onClickListenters!=null){
                    onClickListenters.onClick(position);
                }
            }
        });
        // With any non-empty isfalse, every row bound from then on hides its right image.
        if (!TextUtils.isEmpty(isfalse)){
            holder.rightImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return queryson.size();
    }
    class Viewhoulder extends RecyclerView.ViewHolder{
        private final RelativeLayout linear_base;
        private final ImageView rightImage;
        private final TextView text_title;
        private final TextView text_position;
        private final TextView text_time;
        private final View view_line;

        public Viewhoulder(View itemView) {
            super(itemView);
            text_title = (TextView) itemView.findViewById(R.id.text_title);
            text_position = (TextView) itemView.findViewById(R.id.text_position);
            text_time = (TextView) itemView.findViewById(R.id.text_time);
            rightImage = (ImageView) itemView.findViewById(R.id.right_image);
            view_line = itemView.findViewById(R.id.view_line);
            linear_base = (RelativeLayout) itemView.findViewById(R.id.linear_layout_base);
        }
    }
    /**
     * Receives the bound adapter position of the tapped row.
     */
    public interface onClickListenter{void onClick(int position);}
    public onClickListenter  onClickListenters;
    public void setOnClickListenters(onClickListenter onClick){
        this.onClickListenters=onClick;
    }
}
