/*
 * Shows JianDuItemDatalist entries in a RecyclerView, one row per entry with an indicator name, a
 * person name and a score, and reports row taps to an optional listener. The caller supplies the
 * list through setData and the listener through setOnitemClickListener. onBindViewHolder reads
 * both each time a row is bound, so changes to either show up on the next bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;

import java.util.List;

public class SupervisionSomDayAdapter extends RecyclerView.Adapter<SupervisionSomDayAdapter.Viewhoulder> {




    private Context context;
    private LayoutInflater inflater;
    private int type;
    public List<JianDuItemDatalist> datalists;
    /**
     * Keeps the given list without notifying the RecyclerView, so the caller must trigger a
     * refresh after replacing it. A null list shows no rows.
     */
    public void setData(List<JianDuItemDatalist> mlist) {
        this.datalists=mlist;
    }
    public SupervisionSomDayAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }


    public void  setType(int type){
       this.type=type;

    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // the RecyclerView does the attaching itself.
        return new Viewhoulder(inflater.inflate(R.layout.supervion_som_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {

        final  JianDuItemDatalist jianDuItemDatalist = datalists.get(position);
        Viewhoulder   viewhoulder = holder;
        // The sort column is hidden on every row.
        viewhoulder.paixu.setVisibility(View.GONE);
        viewhoulder.kaohezhibiao.setText(jianDuItemDatalist.getTarrulename());
        viewhoulder.jiaozhi_gong.setText(jianDuItemDatalist.getsName());
        viewhoulder.text_source.setText(jianDuItemDatalist.getScore());
        // Only the last row hides its divider: with three entries, position 2 hides it while 0 and
        // 1 show it. Both branches set visibility, so recycled rows always get the right state.
        if (position==datalists.size()-1){
            viewhoulder.sty_line.setVisibility(View.GONE);

        } else {
            viewhoulder.sty_line.setVisibility(View.VISIBLE);
        }
        viewhoulder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing. With one, the listener receives the
                // position and entry captured when this row was bound.
                if (onitemClickListener!=null){
                    onitemClickListener.onItemClick(position,jianDuItemDatalist);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
       // A null list counts as zero rows, so the adapter can be attached before setData is called.
       return  datalists==null?0:datalists.size();
    }

    class  Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView paixu;
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private final LinearLayout  linearLayout;
        private final View sty_line;

        public Viewhoulder(View itemView) {
            super(itemView);
            paixu = itemView.findViewById(R.id.text_sort);
            kaohezhibiao = itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong= itemView.findViewById(R.id.jiaozhi_gong);
            text_source = itemView.findViewById(R.id.text_source);
            linearLayout = itemView.findViewById(R.id.linearlayout_jiandu);
            sty_line = itemView.findViewById(R.id.sty_line);
        }
    }
    public OnitemClickListener  onitemClickListener;
    public void setOnitemClickListener( OnitemClickListener onitemClickListener){
      this.onitemClickListener=onitemClickListener;
    }
    public interface OnitemClickListener{
        public void onItemClick(int position,JianDuItemDatalist jianDuItemDatalist);
    }
}
