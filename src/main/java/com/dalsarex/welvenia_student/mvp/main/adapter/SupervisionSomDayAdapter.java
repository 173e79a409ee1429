/*
 * Binds a list of JianDuItemDatalist records to supervision rows, showing rule name, name and
 * score, hiding the divider under the last row and passing row taps to an optional
 * OnitemClickListener. The caller supplies rows through setData and the tap handler through
 * setOnitemClickListener.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;

import java.util.List;

//使用viewhouler
public class SupervisionSomDayAdapter extends RecyclerView.Adapter<SupervisionSomDayAdapter.Viewhoulder> {


    private Context context;
    private LayoutInflater inflater;
    public List<JianDuItemDatalist> datalists;

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must call a
     * notify method afterwards for the rows to refresh.
     */
    public void setData(List<JianDuItemDatalist> mdatalists) {
        this.datalists = mdatalists;
    }

    public SupervisionSomDayAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    private int type;

    public void setType(int type){
        this.type=type;
    }


    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        Viewhoulder viewhoulder = new Viewhoulder(inflater.inflate(R.layout.supervion_som_viewhoulder, parent, false));
        return viewhoulder;
    }

    @Override
    public void onBindViewHolder(final Viewhoulder holder, final int position) {
        // Only reached for positions below getItemCount, which is zero while datalists is null, so
        // the list is non-null here.
        final JianDuItemDatalist dataBean = datalists.get(position);

        // The sort label is hidden on every row.
        holder.paixu.setVisibility(View.GONE);
        holder.kaohezhibiao.setText(dataBean.getTarrulename());
        holder.jiaozhi_gong.setText(dataBean.getsName());

        holder.text_source.setText(dataBean.getScore());

        // Only the final row drops its divider: with 3 items, position 2 hides it while 0 and 1
        // show it, and the else branch restores it on a recycled holder.
        if (position==datalists.size()-1){
            holder.sty_line.setVisibility(View.GONE);
        } else {
            holder.sty_line.setVisibility(View.VISIBLE);
        }
        // Position and record are captured at bind time, while the listener field is read at click
        // time, so a listener set after binding still receives taps.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener !=null){
                    onitemClickListener.onItemClick(position, dataBean);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as an empty list rather than failing.
        return datalists == null ? 0 : datalists.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {

        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private final TextView paixu;
        private TextView text_source;
        private final LinearLayout linearLayout;
        private final View sty_line;

        public Viewhoulder(View itemView) {
            super(itemView);
            paixu = (TextView) itemView.findViewById(R.id.text_sort);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);
            linearLayout = itemView.findViewById(R.id.linearlayout_jiandu);
            sty_line=itemView.findViewById(R.id.sty_line);
        }
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    public OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public interface OnitemClickListener {
        void onItemClick(int postion, JianDuItemDatalist itemdatabean);
    }
}
