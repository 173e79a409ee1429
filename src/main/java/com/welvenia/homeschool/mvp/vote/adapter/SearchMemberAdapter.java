/*
 * Shows members found by a search, each as a row with an avatar, a name and a read-state label.
 * Each bind sets all three from the SearchBean at that position, so recycled rows carry nothing
 * over. The list passed to the constructor or to setDataList is used directly. It must be non-null
 * while the adapter is attached, because getItemCount reads its size.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.SearchBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.ViewHolder> {
    private Context mcontext;
    private List<SearchBean> dataList;

    private OnItemClickListener onItemClickListener;

    public SearchMemberAdapter(Context mcontext, List<SearchBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SearchBean bean = dataList.get(position);
        holder.tv_uname.setText(bean.getName());
         // Only flag 1 counts as read and shows the read label in the main color. Every other
         // value, 0 included, shows the unread label in grey.
         if(bean.getFlag()==1){
             holder.tv_read.setText("已读");
             holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
         } else {
             holder.tv_read.setText("未读");
             holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
         }
        // The avatar URL is passed to the image loader together with the default head drawable id.
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
    }

    /**
     * Replaces the list without copying and refreshes every row. The new list must not be null,
     * because getItemCount reads its size.
     */
    public void setDataList(List<SearchBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String id, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
