/*
 * Plain RecyclerView adapter that shows EvaluationItemData rows, with three text columns taken
 * from getTn, getName and getScore. The list is passed to the constructor and held by reference,
 * so changes to it show only after the caller notifies the adapter.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationItemData;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHoulder> {
   private Context context;
   private LayoutInflater inflater;
  /**
   * May be null. getItemCount then reports 0, so no row is bound.
   */
  List<EvaluationItemData> list;
   public EvaluationAdapter(Context context,List<EvaluationItemData> list){
       this.context=context;
       this.list=list;
       inflater= LayoutInflater.from(context);
   }
    @Override
    public EvaluationAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent; RecyclerView attaches the view when it lays it out.
        return new ViewHoulder(inflater.inflate(R.layout.pingyoupingxian_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(EvaluationAdapter.ViewHoulder viewHoulder, int position) {
        // position lies in 0..size-1 because getItemCount bounds it.
        EvaluationItemData evaluationItemData = list.get(position);
        viewHoulder.kaohezhibiao.setText(evaluationItemData.getTn());
        viewHoulder.jiaozhi_gong.setText(evaluationItemData.getName());
        viewHoulder.text_source.setText(evaluationItemData.getScore());
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Finds its three text views once, so binding only sets text.
     */
    class ViewHoulder  extends RecyclerView.ViewHolder {

        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao = itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = itemView.findViewById(R.id.jiaozhi_gong);
            text_source = itemView.findViewById(R.id.text_source);
        }

    }
}
