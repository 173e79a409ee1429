/*
 * Binds a list of CourseItemData to RecyclerView rows that show three text fields and a 1-based
 * rank. One column is hidden depending on a type the caller sets. Row taps are passed, with
 * position and item, to an optional OnItemClickListen. The list is held by reference as given, so
 * later changes to it appear only after the caller notifies the adapter.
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
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;

import java.util.List;

public class PingkeAdapter extends RecyclerView.Adapter<PingkeAdapter.ViewHoulder> {
    private Context context;
    public LayoutInflater inflater;
    private List<CourseItemData> list;
    /**
     * 1, the default, shows both columns. 2 hides jiaozhi_gong and 3 hides kaohezhibiao. Any other
     * value shows both.
     */
    private int currtype =1;
    public interface OnItemClickListen{
        void onItemClick(int position,CourseItemData courseItemData);
    }
    public OnItemClickListen OnItemClickListen;

    public PingkeAdapter(Context context, List<CourseItemData> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public PingkeAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.item_view_pingke, null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final  int position) {
        final CourseItemData courseItemData = list.get(position);
        holder.kaohezhibiao.setText(courseItemData.getTn());
        holder.jiaozhi_gong.setText(courseItemData.getSn());
        holder.text_source.setText(courseItemData.getScore());
        // Rank is position + 1, so the first row shows "1". Appending "" makes the sum a String,
        // so setText treats it as text rather than as a resource id.
        holder.text_sort.setText(position + 1+"");
        // Column visibility is set on every bind, so recycled holders follow the current type.
        holder.jiaozhi_gong.setVisibility(currtype==2 ? View.GONE : View.VISIBLE);
        holder.kaohezhibiao.setVisibility(currtype==3 ? View.GONE : View.VISIBLE);
        // The listener captures this bind's position and item, and each bind replaces it with a
        // new one.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OnItemClickListen!=null){
                    OnItemClickListen.onItemClick(position,courseItemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data exists.
        if(list != null)
            return list.size();
        else
            return 0;
    }

    public void setOnItemClickListen(PingkeAdapter.OnItemClickListen OnItemClickListen) {
        this.OnItemClickListen = OnItemClickListen;
    }

    class ViewHoulder extends RecyclerView.ViewHolder {
        private LinearLayout itemContent;
        private TextView kaohezhibiao, jiaozhi_gong, text_source, text_sort;

        public ViewHoulder(View itemView) {
            super(itemView);
            itemContent = itemView.findViewById(R.id.itemContent);
            kaohezhibiao = itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = itemView.findViewById(R.id.jiaozhi_gong);
            text_source = itemView.findViewById(R.id.text_source);
            text_sort = itemView.findViewById(R.id.text_sort);
        }
    }

    /**
     * Doesn't notify the adapter, so rows take on the new type only when they are next bound.
     */
    public void setType(int type) {
        this.currtype = type;
    }
}
