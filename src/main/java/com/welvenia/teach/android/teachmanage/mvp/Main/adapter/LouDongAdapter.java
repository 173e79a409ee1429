/*
 * Lists one row per LouDongDatas entry, showing a name, two counts written as a/b, and a
 * probability value. The list is given at construction and kept by reference, and getItemCount
 * returns zero when it is null.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LouDongDatas;

import java.util.List;

public class LouDongAdapter extends  RecyclerView.Adapter<LouDongAdapter.Viewhoulder>  {
    private Context context;
    public LayoutInflater inflater;
    private List<LouDongDatas> list;
    public LouDongAdapter(Context context,List<LouDongDatas> list) {
         this.context=context;
         inflater=LayoutInflater.from(context);
         this.list=list;
    }

    @Override
    public LouDongAdapter.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false applies the row root's XML layout parameters without
        // adding the view to the parent.
        return new Viewhoulder(inflater.inflate(R.layout.som_dormary_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, int position) {
             LouDongDatas datas=list.get(position);
             viewhoulder.jiaozhi_gong_thress.setText(datas.getName());
             // String concatenation builds the pair text. For example, a sum of 12 and a
             // getCheckingInFloor of 15 produce "12/15".
             viewhoulder.text_source_four.setText(datas.getSum()+"/"+datas.getCheckingInFloor());
             // Builds the same a/b format from the floor dormitory check-in count and
             // getFloorDormitoryCheckIn.
             viewhoulder.text_sort_one.setText(datas.getFloorDormitoryCheckInCount()+"/"+datas.getFloorDormitoryCheckIn());
             viewhoulder.text_sort_six.setText(datas.getFloorProbability());
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    /**
     * The field names do not follow the ids. The four views are som_dormmary_1 to som_dormmary_4,
     * in field order.
     */
    class  Viewhoulder extends RecyclerView.ViewHolder{
                   private TextView jiaozhi_gong_thress;
                   private TextView text_source_four;
                   private TextView text_sort_one;
                   private TextView text_sort_six;

        public Viewhoulder(View itemView) {
            super( itemView );
            jiaozhi_gong_thress=(TextView)itemView.findViewById(R.id.som_dormmary_1);
            text_source_four=(TextView)itemView.findViewById(R.id.som_dormmary_2);
            text_sort_one=(TextView)itemView.findViewById(R.id.som_dormmary_3);
            text_sort_six=(TextView)itemView.findViewById(R.id.som_dormmary_4);
        }
    }
}
