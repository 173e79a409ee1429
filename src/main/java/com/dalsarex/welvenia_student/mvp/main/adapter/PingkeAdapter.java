/*
 * RecyclerView adapter that lists CourseItemData rows with a 1-based rank, two name columns and a
 * score. A type value chosen by the host decides which name column is hidden. Row taps go to an
 * optional OnItemClickListen with the position and bean. The list and type are read only during
 * binding, so the host refreshes the adapter after changing either.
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
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;

import java.util.List;

public class PingkeAdapter extends RecyclerView.Adapter<PingkeAdapter.ViewHoulder>{
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear after a notify call.
     */
    private List<CourseItemData> list;
    private int currtype = 1;//1考核指标 2教职工 3教师
    /**
     * Public and nullable; while it is null, row taps are ignored.
     */
    public OnItemClickListen OnItemClickListen;
    public LayoutInflater inflater;

    public PingkeAdapter(Context context,List<CourseItemData> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public PingkeAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the parent does not apply the layout parameters in
        // the row's root XML.
        return new ViewHoulder(inflater.inflate(R.layout.item_view_pingke,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        final CourseItemData bean = list.get(position);
        holder.kaohezhibiao.setText(bean.getTn());
        holder.jiaozhi_gong.setText(bean.getSn());
        holder.text_source.setText(bean.getScore());
        // The rank is derived from the position, so position 0 shows "1" and reordering the list
        // renumbers the rows.
        holder.text_sort.setText((position+1)+"");
        // Both columns are shown first, then type 2 and type 3 each hide a different column.
        holder.kaohezhibiao.setVisibility(View.VISIBLE);
        holder.jiaozhi_gong.setVisibility(View.VISIBLE);
        if(currtype == 2){
            holder.jiaozhi_gong.setVisibility(View.GONE);
        }
        if(currtype == 3){
            holder.kaohezhibiao.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and captures this bind's position and bean.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OnItemClickListen!=null){
                    OnItemClickListen.onItemClick(position,bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list==null?0:list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{
        private LinearLayout itemContent;
        private TextView kaohezhibiao,jiaozhi_gong,text_source,text_sort;
        public ViewHoulder(View itemView) {
            super(itemView);
            itemContent = itemView.findViewById(R.id.itemContent);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);
            text_sort = (TextView) itemView.findViewById(R.id.text_sort);
        }
    }
    public interface OnItemClickListen{
        void onItemClick(int position, CourseItemData bean);
    }
    public void setOnItemClickListen(OnItemClickListen listen){
        this.OnItemClickListen = listen;
    }

    /**
     * Only stores the type; nothing redraws until the adapter is notified.
     */
    public void setType(int type) {
        this.currtype = type;
    }
}
