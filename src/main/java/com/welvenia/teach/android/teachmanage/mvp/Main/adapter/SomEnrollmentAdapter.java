/*
 * Shows EnrollmentItemDataList rows in enation_viewhoulder, with the group name in one column and
 * four counts in the others. Each count gets the same one-character suffix. The list is given
 * once, in the constructor, and a null list counts as zero rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EnrollmentItemDataList;

import java.util.List;

public class SomEnrollmentAdapter  extends RecyclerView.Adapter<SomEnrollmentAdapter.ViewHoulder>{
    public LayoutInflater inflater;
    private Context context;
    private List<EnrollmentItemDataList> list;

    public SomEnrollmentAdapter(Context context, List<EnrollmentItemDataList> list){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.list=list;
    }

    @Override
    public SomEnrollmentAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row's root XML layout attributes are not applied, and the layout
        // manager supplies default params.
        return new SomEnrollmentAdapter.ViewHoulder(inflater.inflate(R.layout.enation_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(SomEnrollmentAdapter.ViewHoulder holder, int position) {
        EnrollmentItemDataList enrollmentItemDataList = list.get(position);
        holder.text_sort_one.setText(enrollmentItemDataList.getGroup());
        // String concatenation turns each count into text before the suffix is added. For example,
        // a count of 12 becomes "12" followed by the suffix, and a null value shows as "null".
        holder.kaohezhibiao_two.setText(enrollmentItemDataList.getPersonCount()+"人");
        holder.jiaozhi_gong_thress.setText(enrollmentItemDataList.getTotal()+"人");
        holder.text_source_four.setText(enrollmentItemDataList.getComparison()+"人");
        holder.text_sort_six.setText(enrollmentItemDataList.getLastYear()+"人");
    }

    @Override
    public int getItemCount() {
        return list==null ? 0 : list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{

        private TextView text_sort_one;

        private TextView kaohezhibiao_two;
        private TextView jiaozhi_gong_thress;
        private TextView text_source_four;
        private TextView text_sort_six;

        /**
         * Field names do not match their ids. text_sort_one is bound to text_sort and holds the
         * group, and kaohezhibiao_two holds the person count.
         */
        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao_two=itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong_thress=itemView.findViewById(R.id.jiaozhi_gong);
            text_source_four=itemView.findViewById(R.id.text_source);
            text_sort_one=itemView.findViewById(R.id.text_sort);
            text_sort_six=itemView.findViewById(R.id.text_sort_6);
        }
    }
}
