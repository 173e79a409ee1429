/*
 * RecyclerView version of the ranked score list, inflating the same examlist_viewhoulder row
 * layout as ExamListViewAdapter. onBindViewHolder picks a medal or a number by adapter position.
 * For the first five positions it fills the rank label, a coloured TextProgressBar and the name,
 * according to the type given to the constructor. Type "2" rows show an arrow and send taps to the
 * OnClickLinstenter set with setOnClick. The separator is hidden on the last row. setData swaps
 * the list without notifying the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.SupervisionChildSonData;

import java.util.List;

public class ExamlistAdapter extends RecyclerView.Adapter<ExamlistAdapter.ExamViewHoulder> implements View.OnClickListener {
    public interface OnClickLinstenter{
        /**
         * The callback takes no arguments, so the listener is not told which row was tapped.
         */
        public void OnClickListenter();
    }
    public OnClickLinstenter clickLinstenter;
    private Context context;
    private List<SupervisionChildSonData>list;
    private String type;
private LayoutInflater inflater;
    /**
     * The list is kept by reference. type must be non-null because it is compared with equals for
     * each of the first five rows.
     */
    public ExamlistAdapter(Context context,List<SupervisionChildSonData>list,String type){
       this.context=context;
       this.list=list;
       this.type=type;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public ExamViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamViewHoulder holer;

        holer = new ExamViewHoulder(inflater.inflate(R.layout.examlist_viewhoulder, parent, false));

        return holer;

    }

    @Override
    public void onBindViewHolder(ExamViewHoulder holder, int position) {
        // Positions 0, 1 and 2 show the medal view and hide the number. Each then scans the whole
        // list and sets gold, silver or copper only if some item has num 1, 2 or 3. So the image
        // depends on item ranks, not on the item at this position; e.g. position 1 gets silver if
        // any item's num is 2.
        switch (position){
            case 0:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if(list.size()!=0){
                    for (int i = 0; i <list.size() ; i++) {
                        if(list.get(i).getNum()==1){
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.gold);

                        }

                    }
                }

                break;
            case 1:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if(list.size()!=0){
                    for (int i = 0; i <list.size() ; i++) {
                        if(list.get(i).getNum()==2){
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.silver);

                        }

                    }
                }
                break;
            case 2:
                holder.viewhouler_first.setVisibility(View.VISIBLE);
                holder.viewoulder_sort.setVisibility(View.GONE);
                if(list.size()!=0){
                    for (int i = 0; i <list.size() ; i++) {
                        if(list.get(i).getNum()==3){
                            holder.viewhouler_first.setVisibility(View.VISIBLE);
                            holder.viewoulder_sort.setVisibility(View.GONE);
                            holder.viewhouler_first.setBackgroundResource(R.mipmap.copper);

                        }

                    }
                }
                break;

            // From position 3 onward the number label replaces the medal.
            default:
                holder.viewhouler_first.setVisibility(View.GONE);
                holder.viewoulder_sort.setVisibility(View.VISIBLE);
                break;
        }

        // Only positions 0 to 4 get a rank label, progress and name here; rows from position 5 on
        // keep what the layout or a recycled holder last held.
        if (position <=4) {

            if (list.size() != 0 && list != null) {
                SupervisionChildSonData supervisionChildSonData = list.get(position);

                // The rank label is the 1-based position padded to two digits, e.g. position 0
                // gives "01" and position 4 gives "05".
                String num = (position + 1) < 10 ? "0" + String.valueOf(position + 1) : String.valueOf(position + 1);

                holder.viewoulder_sort.setText(num);

                double score = Double.valueOf(supervisionChildSonData.getScore());
                if (score >= 0) {
                    holder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
                } else {
                    holder.textProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_red_drawable));
                }


                // Negative scores get a fixed progress of 8; other scores use the integer part of
                // the score, so 73.6 gives 73.
                if (score < 0) {
                    holder.textProgressBar.setProgress(8);
                } else {
                    holder.textProgressBar.setProgress((int) score);
                }


                // The maximum is set to 100 only when the score reaches 100; lower scores leave
                // the bar's existing maximum.
                if (score >= 100) {
                    holder.textProgressBar.setMax(100);

                }
                // The bar text is the score string as given.
                holder.textProgressBar.setTextChange(supervisionChildSonData.getScore() + "");


                if (type.equals("1")) {
                    holder.image_right.setVisibility(View.GONE);
                    holder.viewhoulder_name.setText(supervisionChildSonData.getName());

                } else if (type.equals("2")) {
                    holder.viewhoulder_name.setText(supervisionChildSonData.getClassName());
                    holder.image_right.setVisibility(View.VISIBLE);
                    holder.linearLayout.setOnClickListener(this);
                    // The tap goes to the registered callback with no position information.
                    holder.linearLayout.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickLinstenter != null) {
                                clickLinstenter.OnClickListenter();
                            }
                        }
                    });


                }
            }

        }
        // Hides the separator on the final row, e.g. position 4 in a list of five.
        if(position==list.size()-1){
            holder.view_text.setVisibility(View.GONE);
        }


    }

    /**
     * The stored callback is read at tap time, so it can be set after binding.
     */
    public void setOnClick(OnClickLinstenter clickLinstenter1) {
        this.clickLinstenter = clickLinstenter1;

    }
    /**
     * Only the reference is replaced; rows are not redrawn until the caller notifies the adapter.
     */
    public void setData(List<SupervisionChildSonData>data){
        list=data;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {



    }

    /**
     * Holder that looks up the row's seven views once, when it is created.
     */
    class ExamViewHoulder extends RecyclerView.ViewHolder{
        private ImageView viewhouler_first;
        private TextView viewoulder_sort;
        private TextView viewhoulder_name;
        private View view_text;
        private TextProgressBar textProgressBar;
        private LinearLayout linearLayout;
        private ImageView image_right;
        public ExamViewHoulder(View itemView) {
            super(itemView);
            viewhouler_first = (ImageView) itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort = (TextView) itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name = (TextView) itemView.findViewById(R.id.viewhoulder_name);
            view_text = itemView.findViewById(R.id.view_text);
            textProgressBar  = (TextProgressBar) itemView.findViewById(R.id.item_dimension_ty_pbar);
            linearLayout= (LinearLayout) itemView.findViewById(R.id.linaers);
            image_right= (ImageView) itemView.findViewById(R.id.image_right);

        }


    }
}
