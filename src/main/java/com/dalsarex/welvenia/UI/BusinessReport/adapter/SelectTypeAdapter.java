/*
 * Shows a list of grade targets as selectable chips where at most one row is highlighted;
 * mPosition holds that row's adapter position. Binding styles each row from mPosition. A click
 * reports the row and its item to the registered listener and then moves the highlight:
 * notifyItemChanged rebinds the old row, and the clicked holder is restyled directly.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SelectTypeAdapter<T>   extends RecyclerView.Adapter<SelectTypeAdapter<T>.Viewhoulder>{
  private Context context;
  private List<T>   data;
  public onClicklistenter onClicklistenter;
  /**
   * -1 means nothing is selected yet, so no bound row matches it and every row starts grey.
   */
  private  int mPosition=-1;

    public SelectTypeAdapter(Context context,List<T>  data) {
        this.context=context;
        this.data=data;
    }
    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new Viewhoulder(LayoutInflater.from(context).inflate(R.layout.selecttype_viewhouler,parent,false));
    }

    @Override
    public void onBindViewHolder(final Viewhoulder holder, final int position) {
       // Elements are cast to GradeTarget, so the list must hold GradeTarget objects whatever T
       // is.
       final GradeTarget  bean=(GradeTarget)data.get(position);
        holder.selcet_data.setText(bean.getSname());
        // The chosen row gets the highlighted style; every other row is reset to the grey colour and
        // normal background, so a recycled holder never keeps a stale style.
        if (position==mPosition){
            holder.selcet_data.setTextColor(Color.parseColor("#00CCFF"));
            holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_true);
        } else {
            holder.selcet_data.setTextColor(Color.parseColor("#999999"));
            holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_noral);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a click does nothing, and the highlight does not move.
                if(onClicklistenter!=null) {
                    onClicklistenter.onClick(position,bean);
                    // Clicking the row that is already selected skips the restyle. For a new row
                    // the previous one is rebound grey; for example, going from row 2 to row 5
                    // refreshes row 2 and paints row 5 at once.
                    if (mPosition!=position){
                        notifyItemChanged(mPosition);
                        holder.selcet_data.setTextColor(Color.parseColor("#00CCFF"));
                        holder.relativeLayout.setBackgroundResource(R.drawable.selecttype_circular_true);
                        mPosition = position;
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView selcet_data;
        private final RelativeLayout relativeLayout;

        public Viewhoulder(View itemView) {
            super(itemView);
            selcet_data=(TextView)itemView.findViewById(R.id.select_data);
            relativeLayout=(RelativeLayout)itemView.findViewById(R.id.relallayout_view);
        }
    }

    /**
     * Receives the clicked position and its GradeTarget before the highlight moves.
     */
    public interface  onClicklistenter{
        void  onClick(int position, GradeTarget classInfo);
    }
    public void setOnClicklistenter(onClicklistenter onClicklistenter){
        this.onClicklistenter=onClicklistenter;
    }
}
