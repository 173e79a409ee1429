/*
 * Displays ShareUserBean entries in a RecyclerView with the same item_share_receiber row as the
 * receiver adapters, showing each user's avatar and real name. Every row is bound the same way,
 * with no view types or per-row branching. setDataList replaces the held list and redraws
 * everything.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ShareUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUserAdapter.ViewHolder> {
    /**
     * Held by reference. getItemCount and onBindViewHolder both read it, so it must be non-null
     * once the adapter is attached.
     */
    private List<ShareUserBean> dataList;
    private Context mcontext;

    public ShareUserAdapter(Context context, List<ShareUserBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ShareUserAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.mcontext).inflate(R.layout.item_share_receiber, viewGroup, false);
        return new ShareUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareUserAdapter.ViewHolder viewHolder, int i) {
        // Both views are written on every bind, which overwrites whatever a recycled holder showed
        // before.
        ShareUserBean dataBean = dataList.get(i);

        ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, dataBean.getUserimg(), R.mipmap.img_head_defaut);
        // The label comes from getRealname, whereas the receiver adapters use getRname.
        viewHolder.tv_receive_name.setText(dataBean.getRealname());

    }

    /**
     * Replaces the reference and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void setDataList( List<ShareUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the avatar and name views found once per inflated row.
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
