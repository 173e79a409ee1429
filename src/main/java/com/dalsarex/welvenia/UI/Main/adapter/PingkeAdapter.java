/*
 * RecyclerView adapter listing CourseItemData rows with tn, sn, score and a 1-based rank. The
 * currtype value from setType hides one column: 2 hides jiaozhi_gong and 3 hides kaohezhibiao.
 * Tapping a row passes its position and item to OnItemClickListen. The list is held by reference,
 * not copied.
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

public class PingkeAdapter extends RecyclerView.Adapter<PingkeAdapter.ViewHoulder>{
    private Context  context;
    public LayoutInflater inflater;
    private List<CourseItemData> list;
    /**
     * Defaults to 1, which hides neither column. It is read only in onBindViewHolder, so rows
     * bound before setType keep their earlier state.
     */
    private int currtype=1;
    public OnItemClickListen OnItemClickListen;
    public PingkeAdapter(Context context, List<CourseItemData> list) {
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.list=list;
    }
    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root element are
        // not applied.
        return new ViewHoulder(inflater.inflate(R.layout.item_view_pingke,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder,final int position) {

        final CourseItemData courseItemData=list.get(position);
        holder.kaohezhibiao.setText(courseItemData.getTn());
        holder.jiaozhi_gong.setText(courseItemData.getSn());
        holder.text_source.setText(courseItemData.getScore());

        // Rank is position plus one, so position 0 shows "1".
        holder.text_sort.setText(""+(position+1));
        // Visibility is only ever set to GONE here, never back to VISIBLE, so a holder keeps any
        // column it lost.
        if (currtype==2){
            holder.jiaozhi_gong.setVisibility(View.GONE);
        }
        if(currtype==3){
            holder.kaohezhibiao.setVisibility(View.GONE);
        }
        // The listener captures this bind's final position and item, and each rebind replaces it.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(OnItemClickListen!=null){
                    OnItemClickListen.onItemClick(position,courseItemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list==null?0:list.size();
    }
    class ViewHoulder extends RecyclerView.ViewHolder {
        private  TextView kaohezhibiao;
        private  TextView jiaozhi_gong;
        private  TextView text_source;
        private  TextView text_sort;
        private LinearLayout itemContent;
        public ViewHoulder(View itemView) {
            super(itemView);
            itemContent=itemView.findViewById(R.id.itemContent);
            kaohezhibiao=itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=itemView.findViewById(R.id.jiaozhi_gong);
            text_source=itemView.findViewById(R.id.text_source);
            text_sort=itemView.findViewById(R.id.text_sort);
        }
    }
    public void setOnItemClickListen(PingkeAdapter.OnItemClickListen OnItemClickListen) {
        this.OnItemClickListen = OnItemClickListen;
    }
    public interface OnItemClickListen {
        void onItemClick(int i, CourseItemData datas);
    }
    public void setType(int partType) {
        currtype=partType;
    }
}
