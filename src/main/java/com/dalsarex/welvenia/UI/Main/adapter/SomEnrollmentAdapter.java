/*
 * RecyclerView adapter over the EnrollmentItemDataList list given at construction, showing a group
 * name and four counts per row, each followed by "人". The adapter keeps the caller's list
 * reference, so the caller's later changes appear once the adapter is notified. A null list gives
 * zero rows.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemDataList;

import java.util.List;

public class SomEnrollmentAdapter extends RecyclerView.Adapter<SomEnrollmentAdapter.ViewHoulder>{
    private Context context;
    public LayoutInflater inflater;
    private List<EnrollmentItemDataList> list;

    public SomEnrollmentAdapter(Context context, List<EnrollmentItemDataList> list) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.list=list;
    }


    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the root's layout_* attributes from XML are not applied to the
        // inflated row.
        return new ViewHoulder(inflater.inflate(R.layout.enation_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        EnrollmentItemDataList courseItemData=list.get(position);
        holder.text_sort_one.setText(courseItemData.getGroup());
        // String.valueOf turns the count into text before the suffix is added, e.g. a personCount
        // of 12 shows "12人".
        holder.kaohezhibiao_two.setText(String.valueOf(courseItemData.getPersonCount())+"人");
        holder.jiaozhi_gong_thress.setText(String.valueOf(courseItemData.getTotal())+"人");
        holder.text_source_four.setText(String.valueOf(courseItemData.getComparison())+"人");
        holder.text_sort_six.setText((String.valueOf(courseItemData.getLastYear())+"人"));

    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before any list exists.
        return list == null ? 0 : list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{
        private TextView text_sort_one;
        private TextView kaohezhibiao_two;
        private TextView jiaozhi_gong_thress;
        private TextView text_source_four;
        private TextView text_sort_six;
        public ViewHoulder(View itemView) {
            super(itemView);
            // Field-to-view mapping: group goes to text_sort, personCount to kaohe_zhibiao, total
            // to jiaozhi_gong, comparison to text_source and lastYear to text_sort_6.
            kaohezhibiao_two=(TextView)itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong_thress=(TextView)itemView.findViewById(R.id.jiaozhi_gong);
            text_source_four=(TextView)itemView.findViewById(R.id.text_source);
            text_sort_one=(TextView)itemView.findViewById(R.id.text_sort);
            text_sort_six=(TextView)itemView.findViewById(R.id.text_sort_6);

        }
    }
}
