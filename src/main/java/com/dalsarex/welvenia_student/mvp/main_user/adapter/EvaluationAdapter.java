/*
 * Binds TeachingItemData rows that show two name fields and an action label chosen by each item's
 * state, plus an arrow icon. Taps on a row are passed by position to the onClick callback that the
 * caller registers. The type value set by the caller controls whether the arrow is hidden for
 * state-2 items.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.viewHoulder> {

    private List<TeachingItemData> teachingItemDataList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The callback is null until setOnCLick is called, and taps are ignored while it is null.
     */
    public EvaluationAdapter.onClick onClick;
    /**
     * Only the value 1 is checked when binding; it hides the arrow for items in state 2.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public EvaluationAdapter(Context context, List<TeachingItemData> teachingItemDataList) {
        this.context = context;
        this.teachingItemDataList = teachingItemDataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHoulder houlder = new viewHoulder(inflater.inflate(R.layout.evaluation_viewhoulder, parent, false));
        return houlder;
    }

    @Override
    public void onBindViewHolder(viewHoulder houlder, final int position) {
        TeachingItemData teachingItemData = teachingItemDataList.get(position);
        houlder.subject_name.setText(teachingItemData.getCname());
        houlder.subject_title.setText(teachingItemData.getTname());
        // State 0 shows "去评教" (go evaluate), 1 shows "查看" (view), and 2 shows "未评价" (not
        // evaluated); other states leave the label text untouched.
        switch (teachingItemData.getState()) {
            case 0:
                houlder.evaluate_go.setText("去评教");
                break;
            case 1:
                houlder.evaluate_go.setText("查看");
                break;
            case 2:
                houlder.evaluate_go.setText("未评价");
                break;
        }
        // For example, type 1 with state 2 hides the arrow, while type 1 with state 0 or type 0
        // with state 2 shows it. The else branch resets visibility on recycled holders.
        if ((type == 1) && (teachingItemData.getState() == 2)) {
            houlder.enter_image.setVisibility(View.GONE);
        } else {
            houlder.enter_image.setVisibility(View.VISIBLE);
        }
        houlder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // Passes the position captured when this row was bound.
                    onClick.onClick1(position);
                }
            }
        });
    }

    public void setOnCLick(EvaluationAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onClick1(int position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return teachingItemDataList == null ? 0 : teachingItemDataList.size();
    }

    class viewHoulder extends RecyclerView.ViewHolder {

        private TextView subject_name, subject_title, evaluate_go;
        private LinearLayout eval_linear;
        private LinearLayout linears;
        private ImageView enter_image;

        public viewHoulder(View view) {
            super(view);
            subject_name = view.findViewById(R.id.subject_name);
            subject_title = view.findViewById(R.id.subject_title);
            evaluate_go = view.findViewById(R.id.evaluate_go);
            eval_linear = (LinearLayout) view.findViewById(R.id.eval_linear);
            enter_image = view.findViewById(R.id.enter_image);
            // The click target is the layout with id lineads.
            linears = (LinearLayout) view.findViewById(R.id.lineads);
        }
    }
}
