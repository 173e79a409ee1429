/*
 * Shows a mixed list of GroupBean entries as section headers and receiver rows in one
 * RecyclerView. Each bean's own getType() picks the row kind. 0 gives an item_cls_group_head
 * header showing the group name, and 1 gives an item_share_receiber row with an avatar and a name.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key on this same number, which is
 * what lets binding cast the holder to the class created for that type. setDataList swaps the
 * whole list and redraws.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.GroupBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareReceiverGroupAdapter extends RecyclerView.Adapter<ShareReceiverGroupAdapter.ItemVH> {
    private List<GroupBean> dataList;
    private Context mcontext;

    public ShareReceiverGroupAdapter(Context context, List<GroupBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    /**
     * viewType is the bean type returned by getItemViewType. 0 inflates the header layout and 1
     * inflates the receiver layout.
     */
    @Override
    public ShareReceiverGroupAdapter.ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ShareReceiverGroupAdapter.ItemVH itemVH = null;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(this.mcontext).inflate(R.layout.item_cls_group_head, viewGroup, false);
            itemVH = new HeadViewHolder(view);

        } else if (viewType == 1) {
            view = LayoutInflater.from(this.mcontext).inflate(R.layout.item_share_receiber, viewGroup, false);
            itemVH = new ShareReceiverGroupAdapter.ViewHolder(view);

        }
        // Only types 0 and 1 are handled, so every bean in the list must carry one of those two
        // values.
        return itemVH;
    }

    @Override
    public void onBindViewHolder(ShareReceiverGroupAdapter.ItemVH holder, int i) {
        GroupBean dataBean = dataList.get(i);
        // Reads the type again from the bean at this position. The casts below rely on it matching
        // the viewType the holder was made for: a bean of type 0 was given a HeadViewHolder, so
        // the cast to HeadViewHolder holds.
        int type = getItemViewType(i);
        if (type == 0) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            viewHolder.tv_head_name.setText(dataBean.getCname());
        } else if (type == 1) {
            ShareReceiverGroupAdapter.ViewHolder viewHolder = (ShareReceiverGroupAdapter.ViewHolder) holder;
            ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, dataBean.getUserimg(), R.mipmap.img_head_defaut);
            viewHolder.tv_receive_name.setText(dataBean.getRname());
        }
    }

    /**
     * Passes the bean's type through unchanged, so RecyclerView keeps header and receiver holders
     * in separate pools and does not give a header holder to a receiver row.
     */
    @Override
    public int getItemViewType(int position) {
        int type = dataList.get(position).getType();
        return type;
    }

    public void setDataList(List<GroupBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Common base class, so one adapter type parameter covers both row kinds. getType reports the
     * same 0/1 code that getItemViewType uses.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();

    }


    /**
     * Receiver row holder for type 1, caching the avatar and name views.
     */
    public class ViewHolder extends ItemVH {

        private RImageView iv_head_img;
        private TextView tv_receive_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_receive_name = (TextView) itemView.findViewById(R.id.tv_receive_name);

        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * Header holder for type 0, caching only the group-name text view.
     */
    class HeadViewHolder extends ItemVH {

        private TextView tv_head_name;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_head_name = (TextView) itemView.findViewById(R.id.tv_head_name);
        }

        @Override
        public int getType() {
            return 0;
        }
    }


    /*========================================= 点击回调  ========================================= */

    public interface OnItemClickListener {
        void onItemClick(String data, int position);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
