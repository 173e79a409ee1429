/*
 * Binds a RecyclerView ranking list of SupervisionChildSonData with the same row layout as the
 * list-view ranking, using the row position both for the medal slot and for the number text.
 * Positions 0 to 2 show the medal image instead of the number. Each picture is applied only if
 * some item in the list has rank 1, 2 or 3 respectively. Each row then gets a zero-prefixed
 * position, a score bar and a name chosen by the type passed to the constructor. Type "2" rows
 * report taps through the OnClickLinstenter set with setOnClick, which carries no position.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionChildSonData;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

/**
 * RecyclerView ranking adapter; position decides the medal, and every row gets data bound.
 */
public class ExamlistAdapter extends RecyclerView.Adapter<ExamlistAdapter.ExamViewHoulder> implements View.OnClickListener {

    private Context context;
    private List<SupervisionChildSonData> list;
    /**
     * Fixed at construction; "1" shows names, and "2" shows class names with the arrow and a click
     * listener.
     */
    private String type;
    private LayoutInflater inflater;

    public ExamlistAdapter(Context context, List<SupervisionChildSonData> list, String typecl) {
        this.context = context;
        this.list = list;
        this.type=typecl;

        inflater=LayoutInflater.from(context);

    }

    @Override
    public ExamViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.examlist_viewhoulder,parent,false);
        return new ExamViewHoulder(view);
    }
    @Override
    public void onBindViewHolder(ExamViewHoulder holder, final  int position) {
        // Positions 0 to 2 first show the medal image and hide the number text, whatever the
        // items' ranks are.
        switch(position){
            case 0:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if (list.size()!=0){
                // Scans the whole list for any item whose getNum matches the slot, e.g. position 1
                // gets silver only if some item has rank 2. With no match, the image stays visible
                // but its background is not set here.
                for(int i=0;i<list.size();i++) {
                    if (list.get(i).getNum() == 1) {
                        holder.viewhouler_first.setVisibility(View.VISIBLE);
                        holder.viewoulder_sort.setVisibility(View.GONE);
                        holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
                    }
                }}
              break;
            case 1:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if (list.size()!=0){
                for(int i=0;i<list.size();i++) {
                    if (list.get(i).getNum() == 2) {
                        holder.viewhouler_first.setVisibility(View.VISIBLE);
                        holder.viewoulder_sort.setVisibility(View.GONE);
                        holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
                    }}
                }
                break;
            case 2:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if (list.size()!=0){
                for(int i=0;i<list.size();i++){
                    if (list.get(i).getNum() == 3) {
                        holder.viewhouler_first.setVisibility(View.VISIBLE);
                        holder.viewoulder_sort.setVisibility(View.GONE);
                        holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
                    }
                }}
                break;
            default:
        }
        // Every row in the list is bound.
        if(position<list.size()) {
        if (list.size()!=0&&list!=null){
          final   SupervisionChildSonData bases= list.get(position);
            // Adds a zero before the one-based position for every row, so position 0 gives "01",
            // position 4 gives "05" and position 9 gives "010".
            String s2 = ("0" + (position + 1));
            holder.viewoulder_sort.setText(s2);
            // The score is parsed with Double.valueOf, which throws NumberFormatException for text
            // that is not a number.
            double lp = Double.valueOf(bases.getScore());

            if (lp >= 0) {
                holder. textProgressBar.setProgressDrawable(context.getResources().getDrawable(R
                        .drawable.layer_list_progress_blue_drawable));
            } else {
                holder. textProgressBar.setProgressDrawable(context.getResources().getDrawable(R
                        .drawable.layer_list_progress_red_drawable));
            }

            // Negative scores draw a fixed progress of 8, and other scores are truncated to int,
            // e.g. 72.9 becomes 72.
            if (lp < 0) {
                holder. textProgressBar.setProgress((int) 8);
            } else {
                holder. textProgressBar.setProgress((int) lp);
            }

            // Scores of 100 or more set the bar's maximum to 100.
            if (lp >= 100) {
                holder. textProgressBar.setMax(100);
            }
            holder. textProgressBar.setTextChange(bases.getScore() + "");
            if(type.equals("1")){
                holder.image_right.setVisibility(View.GONE);
                holder.viewhoulder_name.setText(bases.getName());
            }else if(type.equals("2")){
                holder.viewhoulder_name.setText(bases.getClassName());
                holder.image_right.setVisibility(View.VISIBLE);
                holder.linearLayout.setOnClickListener(this);
                // This anonymous listener replaces the adapter set on the line above, so the
                // adapter's own onClick is not what runs on a tap.
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(clickLinstenter!=null){
                        clickLinstenter.OnClickListenter();}
                    }
                });
            }
           }
        }
        // The last row hides view_text, e.g. position 4 in a five-item list; other rows do not
        // change it here.
        if(position==list.size()-1){
          holder.view_text.setVisibility(View.GONE);
        }
    }



    @Override
    public void onClick(View v) {


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list==null?0:list.size();
    }


    class ExamViewHoulder extends RecyclerView.ViewHolder {
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView  viewhoulder_name;
        private View    view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;

        public ExamViewHoulder(View itemView) {
            super(itemView);
            viewhouler_first = (ImageView) itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort = (TextView) itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name  = (TextView) itemView.findViewById(R.id.viewhoulder_name);
            view_text  =  itemView.findViewById(R.id.view_text);
            textProgressBar = (TextProgressBar) itemView.findViewById(R.id.item_dimension_ty_pbar);
             linearLayout=(LinearLayout)itemView.findViewById(R.id.linaers);
            image_right=(ImageView)itemView.findViewById(R.id.image_right);


        }
    }
    /**
     * Public field, also settable through setOnClick; while it is null, taps on type "2" rows do
     * nothing.
     */
    public OnClickLinstenter clickLinstenter ;
    public void setOnClick(OnClickLinstenter onClick){
        this.clickLinstenter = onClick;
    }
    /**
     * Callback for type "2" row taps; it receives no position or item.
     */
    public interface OnClickLinstenter{
        void OnClickListenter();
    }
    public void setData(List<SupervisionChildSonData> list){
        // Replaces the list without notifying the adapter, so the caller must call a notify method
        // before the new data shows.
        this.list=list;
    }
}
