/*
 * Plain RecyclerView adapter that lists CommitShareBean members, each as an avatar and a name. The
 * host hands it a list through setDataList, which replaces the list and redraws every row; until
 * then the list is empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NotCommitAdapter extends RecyclerView.Adapter<NotCommitAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to load avatar images.
     */
    private Context mcontext;
    private List<CommitShareBean> dataList;

    public NotCommitAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public NotCommitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotCommitAdapter.ViewHolder viewHolder, int i) {
        // Called only for positions below getItemCount, so dataList is non-null here.
        CommitShareBean bean = dataList.get(i);

        // img_head_defaut is passed as the extra image resource for ImageLoadUtils.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);

        viewHolder.tv_uname.setText(bean.getRname());
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list only show
     * after another notify call.
     */
    public void setDataList(List<CommitShareBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // no data until setDataList has been called
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Finds the avatar and name views once per inflated row, so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(View view) {
            super(view);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_uname = (TextView) view.findViewById(R.id.tv_uname);
        }
    }

}
