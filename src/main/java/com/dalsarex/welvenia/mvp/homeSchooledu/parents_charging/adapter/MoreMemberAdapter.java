/*
 * Shows ReadExpBean entries as RecyclerView rows inflated from item_more_member, each with an
 * avatar and the uname text. setDataList stores the given list reference and redraws every row
 * through notifyDataSetChanged.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreMemberAdapter extends RecyclerView.Adapter<MoreMemberAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the one passed in, so getItemCount needs that
     * argument to be non-null.
     */
    private List<ReadExpBean> dataList = new ArrayList<>();

    private Context mcontext;

    private OnItemClickListener onItemClickListener;

    public MoreMemberAdapter(Context context, List<ReadExpBean> list) {
        this.mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_more_member, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ReadExpBean bean = dataList.get(i);

        // The avatar comes from getUserimg(). Failed loads fall back to img_head_defaut.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, bean.getUserimg(), R.mipmap.img_head_defaut);
        viewHolder.tv_user_name.setText(bean.getUname());
    }

    public void setDataList(List<ReadExpBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The count follows the current list reference. If that list is changed elsewhere, the
        // rows update only after setDataList or another notify call.
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head_img;

        private TextView tv_user_name;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String text, int i);
    }
}
