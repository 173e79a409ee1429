/*
 * Shows meeting attendees in a RecyclerView, one row per MtReadBean with the person's real name
 * and head image. The list passed to the constructor or to setDataList is stored by reference and
 * read by getItemCount and onBindViewHolder. setDataList swaps in a new list and redraws every
 * row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreAttendAdapter extends RecyclerView.Adapter<MoreAttendAdapter.ViewHolder> {


    private List<MtReadBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MoreAttendAdapter(Context context, List<MtReadBean> list) {
        this.dataList = list;
        mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the item layout's params are
        // resolved while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_meeting_attend, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadBean bean = dataList.get(position);
        holder.tv_user_name.setText(bean.getRealname());
        // img_head_defaut is passed as the default image resource for the head view.
        ImageLoadUtils.load(mcontext, holder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);


    }

    public void setDataList(List<MtReadBean> list) {
        dataList = list;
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
