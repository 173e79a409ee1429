/*
 * Shows a flat list of GroupBean rows as two kinds of RecyclerView items, group headers and
 * receivers, with the kind chosen by each bean's type value. getItemViewType reads that value.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * the same holder to fill it. Header rows show the group name from getCname. Receiver rows load an
 * avatar with a default head drawable and show getRname. setDataList replaces the whole list and
 * redraws every row.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareReceiverGroupAdapter extends RecyclerView.Adapter<ShareReceiverGroupAdapter.ItemVH> {

    private Context mcontext;
    private List<GroupBean> dataList;

    public ShareReceiverGroupAdapter(Context context, List<GroupBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View itemView;
        ItemVH viewholder = null;
        // Type 0 is a header row and type 1 is a receiver row; both values come straight from
        // GroupBean.getType through getItemViewType.
        if (type == 0) {
            itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_cls_group_head, viewGroup, false);
            viewholder = new HeadViewHolder(itemView);
        } else  if (type == 1) {
            itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_share_receiber, viewGroup, false);
            viewholder = new ViewHolder(itemView);
        }
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH itemvh, int pos) {
        GroupBean bean = dataList.get(pos);
        // The type is read again from the bean at pos, so the cast below matches the holder that
        // onCreateViewHolder built for that same type.
        int viewtype = getItemViewType(pos);
        if (viewtype == 0){
            HeadViewHolder viewholder = (HeadViewHolder) itemvh;
            viewholder.tv_head_name.setText(bean.getCname());
        } else if(viewtype == 1) {
            ViewHolder viewholder = (ViewHolder) itemvh;
            // Passes the user's image address and the default head drawable to the image loader.
            ImageLoadUtils.load(mcontext, viewholder.iv_head_img,  bean.getUserimg(), R.mipmap.img_head_defaut);
            viewholder.tv_receive_name.setText(bean.getRname());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    /**
     * Keeps the given list by reference and redraws all rows; getItemCount and binding read from
     * it directly, so it must not be null.
     */
    public void setDataList(List<GroupBean> list){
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

    /**
     * Common base so one adapter can hold both holder kinds; getType returns the same value as the
     * view type each subclass was created for.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder{
        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }
        public abstract int getType();
    }

    //头部
    class HeadViewHolder extends ItemVH{

        private TextView tv_head_name;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    //子项
    public class ViewHolder extends ItemVH{
        private RImageView iv_head_img;
        private TextView tv_receive_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_receive_name = itemView.findViewById(R.id.tv_receive_name);
        }

        @Override
        public int getType() {
            return 1;
        }
    }

}
