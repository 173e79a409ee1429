/*
 * Shows CommitShareBean members as avatar-and-name tiles, using the same member item layout as
 * GalleryAdapter. Each tile reads the submitter name and user image from its bean. There is no
 * click handling; the owner only supplies data through setDataList, which redraws every row.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitShareBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NotCommitAdapter extends RecyclerView.Adapter<NotCommitAdapter.ViewHolder> {

    private List<CommitShareBean> dataList;
    private Context mcontext;

    /**
     * dataList stays null until setDataList is called, so that call must come before the list is
     * laid out. getItemCount reads the list's size directly.
     */
    public NotCommitAdapter(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        CommitShareBean bean = dataList.get(position);

        // The default head mipmap is passed to the loader together with the bean's image. The name
        // is set on every bind, so a recycled tile always shows the current bean.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);

        viewHolder.tv_uname.setText(bean.getRname());

    }

    public void setDataList(List<CommitShareBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);

        }
    }

}
