/*
 * RecyclerView adapter listing grades or majors as KeyValueView rows, with type choosing the
 * label: "1" shows gradeName and "2" shows majorName. A tap passes the row index to the
 * onClickListenter given through setOnClick. type must be set before binding and the listener
 * before any tap, since both are used directly.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.RegisterGradeData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/* 年级或专业列表的适配器*/
public class Registergradeadapter extends RecyclerView.Adapter<Registergradeadapter.viewHoulder> {
    private List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists;
    private Context context;
    private LayoutInflater layoutInflater;
    private String type;
    private onClickListenter onClick;

    /**
     * Replacing the list does not notify; the caller must refresh the adapter.
     */
    public void setPerformaceDataLists(List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists) {
        this.performaceDataLists = performaceDataLists;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Registergradeadapter(Context context, List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists) {
        this.context = context;
        this.performaceDataLists = performaceDataLists;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(viewHoulder viewHoulder, final int i) {

        // Any other type value sets no key, so a recycled holder keeps its previous text.
        if (type.equals("1")) {
            viewHoulder.keyValueView.setKey(performaceDataLists.get(i).getGradeName());
        } else if (type.equals("2")) {
            viewHoulder.keyValueView.setKey(performaceDataLists.get(i).getMajorName());
        }
        viewHoulder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index captured at bind time is passed on, not a position re-read at tap
                // time.
                onClick.onClick(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return performaceDataLists == null ? 0 : performaceDataLists.size();
    }

    public void setOnClick(onClickListenter onClick) {
        this.onClick = onClick;
    }

    class viewHoulder extends RecyclerView.ViewHolder {

        KeyValueView keyValueView;

        public viewHoulder(View itemView) {
            super(itemView);
            keyValueView = (KeyValueView) itemView.findViewById(R.id.kl_teacher_number);
        }
    }

    public interface onClickListenter {
        void onClick(int i);
    }
}
