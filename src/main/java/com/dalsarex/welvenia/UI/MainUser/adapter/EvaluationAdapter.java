/*
 * Lists teaching evaluation items, each row showing the item's cname and tname and an action label
 * picked by its state. The enter arrow is hidden only when the adapter's type is 1 and the item's
 * state is 2. Tapping a row passes its position to the onClick callback set through setOnCLick. A
 * null list yields zero rows.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia.R;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.viewHoulder> {
    private int type;

    /**
     * The type is read only during binding. This setter triggers no redraw, so rows already on
     * screen keep their arrow visibility until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
    private Context context;
    private List<TeachingItemData> teachingItemDataList;

    private LayoutInflater inflater;

    public EvaluationAdapter(Context context, List<TeachingItemData> teachingItemDataList) {
        this.context = context;
        this.teachingItemDataList = teachingItemDataList;
        this.inflater =LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHoulder(inflater.inflate(R.layout.evaluation_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
        TeachingItemData teachingItemData = teachingItemDataList.get(position);
        holder.subject_name.setText(teachingItemData.getCname());
        holder.subject_title.setText(teachingItemData.getTname());

        // States 0, 1 and 2 map to the three labels. Any other state leaves the label text
        // untouched.
        switch (teachingItemData.getState()) {
            case 0:
                holder.evaluate_go.setText("去评教");
                break;
            case 1:
                holder.evaluate_go.setText("查看");
                break;
            case 2:
                holder.evaluate_go.setText("未评价");
                break;
            default:
        }
        // For example, with type 1 a state-2 item hides the arrow while a state-0 item shows it,
        // and with any other type every row shows it. Visibility is set in both branches because
        // holders are reused.
        if (type == 1 && teachingItemData.getState() == 2){
            holder.enter_image.setVisibility(View.GONE);
        } else {
            holder.enter_image.setVisibility(View.VISIBLE);
        }
        // The listener captures the position from this bind and is replaced on the next bind.
        holder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a callback is set are ignored.
                if (null!=onClick){
                    onClick.onClick1(position);
                }
            }
        });

    }
    /**
     * This field is public, so it can also be assigned directly instead of through setOnCLick.
     */
    public onClick onClick;
    public void setOnCLick(onClick onCLicklistenter){
        this.onClick=onCLicklistenter;
    }
    @Override
    public int getItemCount() {
        return null == teachingItemDataList ? 0 : teachingItemDataList.size();
    }




    class viewHoulder extends RecyclerView.ViewHolder {


        private TextView subject_name;
        private TextView subject_title;
        private TextView evaluate_go;
        private LinearLayout eval_linear;
        private ImageView enter_image;
        private LinearLayout linears;


        public viewHoulder(View itemView) {
            super(itemView);

            subject_name = itemView.findViewById(R.id.subject_name);
            subject_title = itemView.findViewById(R.id.subject_title);
            evaluate_go = itemView.findViewById(R.id.evaluate_go);
            eval_linear = itemView.findViewById(R.id.eval_linear);
            enter_image = itemView.findViewById(R.id.enter_image);
            linears =itemView.findViewById(R.id.lineads);

        }
    }

    public interface onClick{
        void onClick1(int p);
    }
}
