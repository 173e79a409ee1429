/*
 * Shows a row of people from ReadBean items, each as an avatar loaded from its image value with a
 * default head placeholder, plus a name. The list stays empty until setDataList supplies one, and
 * each new list redraws every row.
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
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    /**
     * Null until setDataList is called; getItemCount reports 0 meanwhile, so onBindViewHolder is
     * never reached before data arrives.
     */
    private List<ReadBean> dataList;
    private Context mcontext;

    public GalleryAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReadBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);
        holder.tv_uname.setText(bean.getName());

    }

    /**
     * The list is held as passed in, not copied, and the full redraw drops any item-level
     * animations.
     */
    public void setDataList(List<ReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String url, int posion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private RImageView iv_head;

        private TextView tv_uname;

        public ViewHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_uname = view.findViewById(R.id.tv_uname);
        }



    }


}
