/*
 * Binds JianDuItemDatalist items to a RecyclerView. Each row shows a rule name, sName and score,
 * with a divider under every row except the last. The list is set with setData and counted by
 * getItemCount. A tap on a row's linear layout hands its position and item to the registered
 * OnitemClickListener, if one is set.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;

import java.util.List;

public class SupervisionSomDayAdapter extends RecyclerView.Adapter<SupervisionSomDayAdapter.Viewhoulder> {
    public List<JianDuItemDatalist> datalists;
    private Context context;
    private LayoutInflater inflater;
    private int type;

    public OnitemClickListener onitemClickListener;

    /**
     * Only swaps the reference; the RecyclerView is not notified here, so the caller must refresh
     * it after setting data.
     */
    public void setData(List<JianDuItemDatalist> datalist){
        this.datalists = datalist;
    }

    public SupervisionSomDayAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false keeps the layout's size parameters without adding
        // the view to parent here.
        return new Viewhoulder(inflater.inflate(R.layout.supervion_som_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        final JianDuItemDatalist jianDuItemDatalist = datalists.get(position);

            // The sort column is hidden on every row of this list.
            holder.paixu.setVisibility(View.GONE);
            holder.kaohezhibiao.setText(jianDuItemDatalist.getTarrulename());
            holder.jiaozhi_gong.setText(jianDuItemDatalist.getsName());
            holder.text_source.setText(jianDuItemDatalist.getScore());
            // With 3 items only position 2 hides its divider; every other row sets it visible
            // again, since holders are recycled between positions.
            if (position==datalists.size()-1){
                holder.sty_line.setVisibility(View.GONE);
            } else {
                holder.sty_line.setVisibility(View.VISIBLE);
            }
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until setOnitemClickListener is called; the listener receives
                // the position and item captured when the row was bound.
                if (onitemClickListener!=null){
                    onitemClickListener.onItemClick(position,jianDuItemDatalist);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads datalists directly, is not
        // reached before setData.
        return datalists==null ? 0:datalists.size();
    }

    /**
     * Looks up all row views once per holder, so binding needs no further findViewById calls.
     */
    class Viewhoulder extends RecyclerView.ViewHolder{

        private final TextView paixu;
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private final View sty_line;
        private final LinearLayout linearLayout;

        public Viewhoulder(View itemView) {
            super(itemView);
            paixu=itemView.findViewById(R.id.text_sort);
            kaohezhibiao=itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=itemView.findViewById(R.id.jiaozhi_gong);
            text_source=itemView.findViewById(R.id.text_source);
            linearLayout=itemView.findViewById(R.id.linearlayout_jiandu);
            sty_line=itemView.findViewById(R.id.sty_line);
        }
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public interface OnitemClickListener{
        void onItemClick(int position,JianDuItemDatalist jianDuItemDatalist);
    }
}
