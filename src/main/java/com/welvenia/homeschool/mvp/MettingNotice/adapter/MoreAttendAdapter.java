/*
 * Shows a flat RecyclerView list of attendees, one row per MtReadBean, with the person's real name
 * and a head image that falls back to a default drawable. The list given to the constructor or to
 * setDataList is held as given, not copied, so later changes to it show up after the next refresh.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreAttendAdapter extends RecyclerView.Adapter<MoreAttendAdapter.ViewHolder> {

    /**
     * The empty list is replaced by whatever the constructor receives. It must not be null,
     * because getItemCount calls size() on it.
     */
    private List<MtReadBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MoreAttendAdapter(Context mcontext, List<MtReadBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_meeting_attend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadBean mtReadBean = dataList.get(position);
        holder.tv_user_name.setText(mtReadBean.getRealname());
        // The default drawable is passed in for when the image cannot be shown.
        ImageLoadUtils.load(mcontext, holder.iv_head_img, mtReadBean.getImg(),R.mipmap.img_head_defaut);

    }

    /**
     * Replaces the held list and calls notifyDataSetChanged, which rebinds every row. A null list
     * would fail in getItemCount.
     */
    public void setDataList(List<MtReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head_img;
        private TextView tv_user_name;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }
}
