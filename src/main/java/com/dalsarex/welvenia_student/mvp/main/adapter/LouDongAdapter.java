package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.LouDongDatas;

import java.util.List;

/**
 * Dormitory building summary, one row per building with two "x/y" count columns and a rate.
 */
public class LouDongAdapter extends RecyclerView.Adapter<LouDongAdapter.Viewhoulder> {
    private List<LouDongDatas> list;
    public LayoutInflater inflater;
    private Context context;
    /**
     * The list is kept by reference; a null list is allowed and shows no rows.
     */
    public LouDongAdapter(Context context,List<LouDongDatas> list) {
        this.context = context;
        inflater=LayoutInflater.from(context);
        this.list=list;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.som_dormary_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, int position) {
        LouDongDatas louDongDatas = list.get(position);
        viewhoulder.jiaozhi_gong_thress.setText(louDongDatas.getName());
        // Joined as plain text, e.g. sum 40 and checkingInFloor 45 show as "40/45"; a null value
        // shows as "null".
        viewhoulder.text_source_four.setText(louDongDatas.getSum()+"/"+louDongDatas.getCheckingInFloor());
        viewhoulder.text_sort_one.setText(louDongDatas.getFloorDormitoryCheckInCount()+"/"+ louDongDatas.getFloorDormitoryCheckIn());
        // setText with an int here would be read as a resource id; this relies on
        // getFloorProbability returning text.
        viewhoulder.text_sort_six.setText(louDongDatas.getFloorProbability());

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {

        private TextView jiaozhi_gong_thress;
        private TextView text_source_four;
        private TextView text_sort_one;
        private TextView text_sort_six;

        public Viewhoulder(View view) {
            super(view);

            jiaozhi_gong_thress=view.findViewById(R.id.som_dormmary_1);
            text_source_four=view.findViewById(R.id.som_dormmary_2);
            text_sort_one=view.findViewById(R.id.som_dormmary_3);
            text_sort_six=view.findViewById(R.id.som_dormmary_4);
        }
    }
}
