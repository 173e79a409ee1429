/*
 * Lists ShareUserBean entries as RecyclerView rows, each showing a user's avatar and real name.
 * Every row uses the same receiver item layout and holder, so there is a single view type.
 * setDataList replaces the backing list and redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ShareUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUserAdapter.ViewHolder> {

    private Context mcontext;
    private List<ShareUserBean> dataList;

    public ShareUserAdapter(Context context, List<ShareUserBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same layout as the receiver rows in ShareReceiverGroupAdapter, so the holder
        // looks up the same two view ids.
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_share_receiber, viewGroup, false);
        ViewHolder viewholder = new ViewHolder(itemView);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewholder, int pos) {
        ShareUserBean bean = dataList.get(pos);
        // Sends the user's image address and a default head drawable to the image loader, then
        // shows getRealname in the name field.
        ImageLoadUtils.load(mcontext, viewholder.iv_head_img,  bean.getUserimg(), R.mipmap.img_head_defaut);
        viewholder.tv_receive_name.setText(bean.getRealname());
    }

    /**
     * Stores the list by reference, not a copy; getItemCount and onBindViewHolder read it
     * directly, so a null list fails on the next layout pass.
     */
    public void setDataList(List<ShareUserBean> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener l_in){
        this.onItemClickListener = l_in;
    }


    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(String id, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView iv_head_img;
        private TextView tv_receive_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_receive_name = itemView.findViewById(R.id.tv_receive_name);
        }
    }

}
