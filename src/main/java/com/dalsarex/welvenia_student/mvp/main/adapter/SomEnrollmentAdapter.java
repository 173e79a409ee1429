/*
 * RecyclerView adapter that shows one row per EnrollmentItemDataList from the list passed to the
 * constructor. Each row shows the group followed by four counts: person count, total, comparison
 * and last year, each with "人" appended. The adapter keeps the caller's list reference, so changes
 * to that list show only after the adapter is notified.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EnrollmentItemDataList;

import java.util.List;

public class SomEnrollmentAdapter extends RecyclerView.Adapter<SomEnrollmentAdapter.ViewHoulder> {
    private Context context;
    public LayoutInflater inflater;
    private List<EnrollmentItemDataList> list;

    public SomEnrollmentAdapter(Context context, List<EnrollmentItemDataList> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout parameters declared on the row's root
        // in XML are not resolved against the RecyclerView.
        return new ViewHoulder(inflater.inflate(R.layout.enation_viewhoulder, null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder houlder, int position) {
        EnrollmentItemDataList itemDataList = list.get(position);
        houlder.text_sort_one.setText(itemDataList.getGroup());
        // Concatenation produces a String, so setText gets text such as "12人" for a count of 12,
        // whatever numeric type the getter returns.
        houlder.kaohezhibiao_two.setText(itemDataList.getPersonCount() + "人");
        houlder.jiaozhi_gong_thress.setText(itemDataList.getTotal() + "人");
        houlder.text_source_four.setText(itemDataList.getComparison() + "人");
        houlder.text_sort_six.setText(itemDataList.getLastYear() + "人");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data does;
        // onBindViewHolder is only called for positions below this count.
        return list == null ? 0 : list.size();
    }

    /**
     * Field names follow the row's column order; the view ids they map to are assigned in the
     * constructor below.
     */
    class ViewHoulder extends RecyclerView.ViewHolder {
        private TextView text_sort_one;
        private TextView kaohezhibiao_two;
        private TextView jiaozhi_gong_thress;
        private TextView text_source_four;
        private TextView text_sort_six;

        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao_two = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong_thress = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source_four = (TextView) itemView.findViewById(R.id.text_source);
            text_sort_one = (TextView) itemView.findViewById(R.id.text_sort);
            text_sort_six = (TextView) itemView.findViewById(R.id.text_sort_6);
        }
    }
}
