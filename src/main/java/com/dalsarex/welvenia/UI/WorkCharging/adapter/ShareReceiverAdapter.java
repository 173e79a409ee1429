/*
 * Shows a list of RcUserBean receivers in a RecyclerView, one item_share_receiber row per entry
 * with an avatar and a name. The list is held by reference, so getItemCount and onBindViewHolder
 * read whichever list was last passed to the constructor or to setDataList. setDataList redraws
 * every row at once.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CstuBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RcUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareReceiverAdapter extends RecyclerView.Adapter<ShareReceiverAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount calls size() on it, so it must be non-null
     * before the RecyclerView first asks for items.
     */
    private List<RcUserBean> dataList;
    private Context mcontext;

    public ShareReceiverAdapter(Context context, List<RcUserBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ShareReceiverAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row takes the parent's layout params while RecyclerView
        // itself attaches the view.
        View view = LayoutInflater.from(this.mcontext).inflate(R.layout.item_share_receiber, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareReceiverAdapter.ViewHolder viewHolder, int i) {
        // Position i indexes straight into the held list, so the list must not change size between
        // a notify call and the next bind.
        RcUserBean dataBean = dataList.get(i);
        List<CstuBean> cstuBeanList = dataBean.getCstuList();
        // Only rows with no cstu entries get avatar and name bound. A row with entries gets the
        // default avatar and no name, so a recycled holder does not keep the previous row's.
        if (cstuBeanList == null || cstuBeanList.size() == 0) {
            // img_head_defaut is passed to ImageLoadUtils.load as the default avatar resource for
            // this row.
            ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, dataBean.getUserimg(), R.mipmap.img_head_defaut);
            viewHolder.tv_receive_name.setText(dataBean.getRname());
        } else {
            viewHolder.iv_head_img.setImageResource(R.mipmap.img_head_defaut);
            viewHolder.tv_receive_name.setText("");
        }
    }


    /**
     * Swaps the list reference and calls notifyDataSetChanged, which rebinds all visible rows with
     * no per-item animation.
     */
    public void setDataList(List<RcUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the two row views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head_img;
        private TextView tv_receive_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_receive_name = (TextView) itemView.findViewById(R.id.tv_receive_name);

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
