/*
 * RecyclerView adapter with the same binding as the course list adapter, inflating the
 * jiandu_viewhoulder row layout. Each row shows a 1-based rank, two name columns and a score.
 * currtype chooses which name column is hidden. Row taps are passed to an optional
 * OnItemClickListen with the position and bean. The list and type are read only when rows are
 * bound, so the host must refresh the adapter after changing either.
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

public class PingkepingyouAdapter extends RecyclerView.Adapter<PingkepingyouAdapter.ViewHoulder>{
    private Context context;
    /**
     * Kept by reference, so the caller's later edits show up after a notify call.
     */
    private List<CourseItemData> list;
    private int currtype = 1;//1考核指标 2教职工 3教师
    /**
     * Public and may be null; in that case row taps do nothing.
     */
    public OnItemClickListen OnItemClickListen;
    public LayoutInflater inflater;

    public PingkepingyouAdapter(Context context, List<CourseItemData> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public PingkepingyouAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout parameters
        // from the row XML's root.
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        final CourseItemData bean = list.get(position);
        holder.kaohezhibiao.setText(bean.getTn());
        holder.jiaozhi_gong.setText(bean.getSn());
        holder.text_source.setText(bean.getScore());
        // The 1-based rank comes from position, so the item at position 4 shows "5".
        holder.text_sort.setText((position+1)+"");
        // Column visibility is set on every bind, so recycled holders follow the current type.
        // Type 2 hides jiaozhi_gong and type 3 hides kaohezhibiao.
        holder.jiaozhi_gong.setVisibility(currtype == 2 ? View.GONE : View.VISIBLE);
        holder.kaohezhibiao.setVisibility(currtype == 3 ? View.GONE : View.VISIBLE);
        // The listener is rebuilt on every bind and holds the position and bean from that bind.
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
        // A null list gives zero rows.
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
     * Stores the type for later binds; the caller must notify the adapter to redraw.
     */
    public void setType(int type) {
        this.currtype = type;
    }
}
