/*
 * Binds each ReadBean to a row showing its avatar image and name. setDataList stores the caller's
 * list itself, not a copy, and redraws, so later edits to that list appear on the next refresh.
 * dataList starts null, so setDataList must run before the RecyclerView asks for getItemCount.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
    private List<ReadBean> dataList;
    private Context mcontext;
    public GalleryAdapter(Context context) {

        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only for layout parameters.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, parent, false);

        return new ViewHolder(view);

    }
    @Override

    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position comes from RecyclerView and lies between 0 and getItemCount() minus one.
        final ReadBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_head ,bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_uname.setText(bean.getName());
    }

    public void setDataList(List<ReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**

     * 监听Item点击的回调接口
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {

        void onItemClick(String bean, int position);

    }

    /**
     * Looks up the avatar and name views once per row view, so binding only sets their content.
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
