package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;

import java.util.List;

/**
 * Supervision score rows; type 0 hides the sort column and adds a 15 px end margin to the
 * indicator text.
 */
public class JianDuAdapter extends RecyclerView.Adapter<JianDuAdapter.Viewhoulder> {
    /**
     * Stores the list by reference without notifying; null gives zero rows.
     */
    public void setData(List<JianDuItemDatalist> list) {
        this.datalists = list;
    }
    public List<JianDuItemDatalist> datalists;
    private LayoutInflater inflater;
    private Context context;
    private int type;
    public void setType(int type) {
        this.type = type;
    }



    public JianDuAdapter(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Viewhoulder(inflater.inflate(R.layout.jiandu_viewhoulder,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder,  final int position) {
        final JianDuItemDatalist jianDuItemDatalist = datalists.get(position);
        // Only type 0 changes these views and nothing restores them, so a type change after
        // binding leaves recycled rows as they were.
        if (type==0){
            viewhoulder.paixu.setVisibility(View.GONE);
            // The cast assumes the indicator's parent is an AutoLinearLayout; another parent makes
            // it throw.
            AutoLinearLayout.LayoutParams params= (AutoLinearLayout.LayoutParams) viewhoulder.kaohezhibiao.getLayoutParams();
            // Margins are set both ways so the end margin also applies in right-to-left layouts.
            params.setMargins(0,0,15,0);
            params.setMarginEnd(15);
            viewhoulder.kaohezhibiao.setLayoutParams(params);
        }
        viewhoulder.kaohezhibiao.setText(jianDuItemDatalist.getTarrulename());
        viewhoulder.jiaozhi_gong.setText(jianDuItemDatalist.getsName());
        viewhoulder.text_source.setText(jianDuItemDatalist.getScore());
        // Divider hidden on the last row only, and never shown again when that holder is recycled.
        if (datalists.size()-1==position){
            viewhoulder.sty_line.setVisibility(View.GONE);
        }
        // Passes the bound position and item; the position goes stale after inserts or removals
        // without a rebind.
        viewhoulder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener!=null)
                    onitemClickListener.onItemClick(position,jianDuItemDatalist);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalists==null?0:datalists.size();
    }
    public OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public interface OnitemClickListener {
        void onItemClick(int pos, JianDuItemDatalist data);
    }

    class Viewhoulder extends RecyclerView.ViewHolder {

        private final TextView paixu;
        private TextView kaohezhibiao;
        private LinearLayout itemContent;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private final LinearLayout linearLayout;
        private final View sty_line;

        public Viewhoulder(View view) {
            super(view);
            itemContent=view.findViewById(R.id.itemContent);
            paixu=view.findViewById(R.id.text_sort);
            kaohezhibiao=view.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=view.findViewById(R.id.jiaozhi_gong);
            text_source=view.findViewById(R.id.text_source);
            linearLayout=view.findViewById(R.id.linearlayout_jiandu);
            sty_line = view.findViewById(R.id.sty_line);
        }
    }
}
