/*
 * Binds a list of CourseItemData rows into a RecyclerView, each row showing two text fields, a
 * score and a 1-based rank taken from the row position. A type value set through setType hides one
 * text column: type 2 hides the jiaozhi_gong view, type 3 hides the kaohezhibiao view, and the
 * default 1 hides neither. Taps on a row go to an optional listener registered with
 * setOnItemClickListen, which receives both the position and the bound item.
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
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;

import java.util.List;

public class PingkepingyouAdapter extends RecyclerView.Adapter<PingkepingyouAdapter.ViewHoulder> {

    private Context context ;
    private List<CourseItemData> list;
    public LayoutInflater inflater ;
    /**
     * Column mode, read on every bind, so set it before the list is shown or refresh the adapter
     * after changing it.
     */
    private int currtype = 1;
    public PingkepingyouAdapter(Context context, List<CourseItemData> list){
         this.context = context ;
         inflater = LayoutInflater.from(context) ;
         this.list = list ;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters declared on the row's root element
        // are not applied.
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        final CourseItemData courseItemData = list.get(position);
        holder.kaohezhibiao.setText(courseItemData.getTn());
        holder.jiaozhi_gong.setText(courseItemData.getSn());
        holder.text_source.setText(courseItemData.getScore());
        // Rank is the position plus one, so position 0 shows 1; concatenating the empty string
        // turns the int into text.
        holder.text_sort.setText(position+1+"");
        if (currtype==2){
            holder.jiaozhi_gong.setVisibility(View.GONE);
        }
        if (currtype==3){
            holder.kaohezhibiao.setVisibility(View.GONE);
        }
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap does nothing.
                if (OnItemClickListen!=null){
                    OnItemClickListen.onItemClick(position,courseItemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{
        private LinearLayout itemContent;
        private TextView text_sort;
        private TextView kaohezhibiao,jiaozhi_gong,text_source;
        public ViewHoulder(View itemView) {
            super(itemView);
            itemContent = (LinearLayout) itemView.findViewById(R.id.itemContent);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);
            text_sort = (TextView) itemView.findViewById(R.id.text_sort);
        }
    }

    public interface OnItemClickListen{
        public void onItemClick(int position, CourseItemData courseItemData);
    }

    public OnItemClickListen OnItemClickListen;

    public void setOnItemClickListen(PingkepingyouAdapter.OnItemClickListen onItemClickListen) {
        OnItemClickListen = onItemClickListen;
    }

    public void setType(int currtype) {
        this.currtype = currtype;
    }
}
