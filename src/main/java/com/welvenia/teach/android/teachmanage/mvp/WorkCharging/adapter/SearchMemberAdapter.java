/*
 * Lists members with their avatar, name and a read or unread marker taken from each SearchBean's
 * flag. The adapter holds the list by reference, binds each row in onBindViewHolder, and redraws
 * all rows when setDataList swaps the list. ViewHolder looks up its views once per inflated row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.SearchBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchMemberAdapter  extends RecyclerView.Adapter<SearchMemberAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The list is held by reference and must not be null, since getItemCount reads its size.
     */
    private List<SearchBean> dataList;
    private OnItemClickListener onItemClickListener;

    public SearchMemberAdapter(Context context, List<SearchBean> dataList){
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchBean swr = dataList.get(position);
        holder.tv_uname.setText(swr.getName());
        // Only flag 1 counts as read, shown in the main colour. Every other value, 0 included,
        // shows unread in grey. Both branches set text and colour, so a recycled row never mixes
        // the two states.
        if(swr.getFlag() ==1){
            holder.tv_read.setText("已读");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            holder.tv_read.setText("未读");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        // The scale type is set on every bind, before the avatar load starts, with the default
        // head image as placeholder and fallback.
        holder.iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.load(mcontext, holder.iv_head, swr.getImg(), R.mipmap.img_head_defaut);

    }

    //设置数据
    public void setDataList(List<SearchBean> myData){
        // Replaces the list reference and calls notifyDataSetChanged, so every visible row
        // rebinds.
        dataList = myData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_uname, tv_read;
        private RelativeLayout ll_item;
        private RImageView iv_head;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback type whose item is a String rather than a SearchBean, paired with a position.
     */
    public interface  OnItemClickListener{
        void onItemClick(String item, int pos);
    }
}
