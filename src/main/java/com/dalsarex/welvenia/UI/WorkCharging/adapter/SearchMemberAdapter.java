/*
 * Lists SearchBean members, each with an avatar, a name and a read marker. A flag of 1 shows 已读
 * (read) in the main colour; any other flag value shows 未读 (unread) in grey. The list is passed to
 * the constructor and may be replaced through setDataList, which redraws every row.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SearchBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.ViewHolder> {

    private List<SearchBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;


    /**
     * Takes the caller's list reference. It must be non-null, because getItemCount calls size() on
     * it.
     */
    public SearchMemberAdapter(Context context,List<SearchBean> datas) {
        mcontext = context;
        this.dataList=datas;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, viewGroup,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        SearchBean searchBean = dataList.get(position);

        viewHolder.tv_uname.setText(searchBean.getName());
        // Both the text and the colour are set in each branch, so a recycled row never keeps the
        // previous member's state. Example: flag 1 gives read, while flag 0 and flag 2 both give
        // unread, since only exactly 1 counts.
        if (searchBean.getFlag()==1){
            viewHolder.tv_read.setText("已读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else {
            viewHolder.tv_read.setText("未读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }


        ImageLoadUtils.load(mcontext,viewHolder.iv_head,searchBean.getImg() ,R.mipmap.img_head_defaut);

    }

    /**
     * Replaces the list reference and refreshes all rows, so the read markers are recomputed from
     * the new beans.
     */
    public void setDataList(List<SearchBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once, when the layout is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_item=itemView.findViewById(R.id.ll_item);
            iv_head=itemView.findViewById(R.id.iv_head);
            tv_uname=itemView.findViewById(R.id.tv_uname);
            tv_read=itemView.findViewById(R.id.tv_read);

        }
    }

    public interface OnItemClickListener {
        void onItemClick( String item,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
