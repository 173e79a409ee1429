/*
 * RecyclerView adapter for JianDuItemDatalist rows. setData supplies the list, setType picks a
 * layout variant, and setOnitemClickListener registers a callback that gets a tapped row's
 * position and item. onBindViewHolder fills three texts per row and hides the divider under the
 * final row; in type 0 it also hides the sort column and adds a margin of 15 to the indicator
 * text. setData only stores the list reference and does not notify the RecyclerView, so a refresh
 * has to be requested separately.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;

import java.util.List;

public class JianDuAdapter extends RecyclerView.Adapter<JianDuAdapter.Viewhoulder> {
    private Context context;
    private LayoutInflater inflater;
    public List<JianDuItemDatalist> datalists;
    /**
     * Read on every bind; only the value 0 triggers the layout change below.
     */
    private int type;
    public  void setType(int type){
        this.type = type;
    }
    public void setData(List<JianDuItemDatalist> datalists){
        this.datalists = datalists;
    }
    public JianDuAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.jiandu_viewhoulder, parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {
        final JianDuItemDatalist jianDuItemDatalist = datalists.get(position);
        // Hides the sort text and gives the indicator text a right and end margin of 15. The cast
        // requires the row's parent to be an AutoLinearLayout, since layout params come from the
        // parent type.
        if(type==0){
            holder.paixu.setVisibility(View.GONE);
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) holder.kaohezhibiao.getLayoutParams();
            layoutParams.setMargins(0,0,15,0);
            layoutParams.setMarginEnd(15);
            holder.kaohezhibiao.setLayoutParams(layoutParams);
        }
        holder.kaohezhibiao.setText(jianDuItemDatalist.getTarrulename());
        holder.jiaozhi_gong.setText(jianDuItemDatalist.getsName());
        holder.text_source.setText(jianDuItemDatalist.getScore());
        // the divider is hidden only under the last row
        if(datalists.size()-1 == position){
            holder.sty_line.setVisibility(View.GONE);
        } else {
            // Visibility is set again here because holders are recycled: a holder once used for
            // the last row would otherwise keep its divider hidden.
            holder.sty_line.setVisibility(View.VISIBLE);
        }
        // Reports the position and item captured at this bind. A click does nothing while no
        // listener is set.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onitemClickListener) onitemClickListener.onItemClick(position,jianDuItemDatalist);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, shows zero rows.
        return datalists == null ? 0:datalists.size();
    }
    public interface OnitemClickListener{
        void onItemClick(int position, JianDuItemDatalist jianDuItemDatalist);
    }
    public OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    class Viewhoulder extends RecyclerView.ViewHolder{
        private LinearLayout  itemContent;
        private TextView jiaozhi_gong;
        private TextView kaohezhibiao;
        private TextView text_source;
        private final LinearLayout linearLayout;
        private final View sty_line;
        private final TextView paixu;

        public Viewhoulder(View itemView) {
            super(itemView);
            itemContent = (LinearLayout) itemView.findViewById(R.id.itemContent);
            this.paixu = (TextView) itemView.findViewById(R.id.text_sort);
            this.kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            this.jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            this.text_source = (TextView)itemView.findViewById(R.id.text_source);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_jiandu);
            this.sty_line = itemView.findViewById(R.id.sty_line);
        }
    }

}
