/*
 * RecyclerView adapter that shows one row per LouDongDatas item: a name, two count pairs written
 * as "a/b", and a probability value. The list is handed to the constructor and kept by reference.
 * No setter replaces it, so changes have to be made to that same list object.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LouDongDatas;

import java.util.List;

public class LouDongAdapter extends RecyclerView.Adapter<LouDongAdapter.Viewhoulder> {
    private Context context;
    private List<LouDongDatas> list;
    public LayoutInflater inflater;
    public LouDongAdapter(Context context,List<LouDongDatas> list){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }
    @Override
    public LouDongAdapter.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row XML's layout
        // parameters.
        return new LouDongAdapter.Viewhoulder(inflater.inflate(R.layout.som_dormary_viewhoulder, parent,false));
    }

    @Override
    public void onBindViewHolder(LouDongAdapter.Viewhoulder holder, int position) {
        final LouDongDatas courseItemData = list.get(position);
        holder.jiaozhi_gong_thress.setText(courseItemData.getName());
        // Joins the two values with a slash; a sum of 12 and a floor value of 40 gives "12/40".
        // The concatenation produces a String before setText is called.
        holder.text_source_four.setText(courseItemData.getSum()+"/"+courseItemData.getCheckingInFloor());
        holder.text_sort_one.setText(courseItemData.getFloorDormitoryCheckInCount()+"/"+courseItemData.getFloorDormitoryCheckIn());
        holder.text_sort_six.setText(courseItemData.getFloorProbability());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return list == null ? 0:list.size();
    }
    class Viewhoulder extends RecyclerView.ViewHolder{
        private TextView jiaozhi_gong_thress,text_source_four,text_sort_one,text_sort_six;
        public Viewhoulder(View itemView) {
            super(itemView);
            this.jiaozhi_gong_thress = (TextView)itemView.findViewById(R.id.som_dormmary_1);
            this.text_source_four = (TextView)itemView.findViewById(R.id.som_dormmary_2);
            this.text_sort_one = (TextView)itemView.findViewById(R.id.som_dormmary_3);
            this.text_sort_six = (TextView)itemView.findViewById(R.id.som_dormmary_4);
        }
    }

}
