/*
 * Shows a list of users, each with an avatar, a name and an optional label. The list may be null,
 * in which case no rows are shown; setDataList swaps in a new list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserImageBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ViewHolder> {

    private List<UserImageBean> dataList;
    private Context mcontext;
    public ImageItemAdapter(Context context, List<UserImageBean> fixedDataList){
        this.dataList=fixedDataList;
        this.mcontext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_user_image_view,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserImageBean bean = dataList.get(position);
        // The label is hidden first and shown again only for type 1, so a recycled row that had a
        // label never carries it over to an item of another type.
        holder.tv_label.setVisibility(View.GONE);
        if (bean.getType()==1){//是显示
            holder.tv_label.setVisibility(View.VISIBLE);
        }
        // The label text is set even while the view is hidden.
        holder.tv_label.setText(bean.getLabel());
        holder.tv_uname.setText(bean.getUname());
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getUimg(),R.mipmap.img_head_defaut);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Replaces the list and redraws all rows; null is accepted because getItemCount handles it.
     */
    public void setDataList(List<UserImageBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_label;
        private RImageView iv_head;
        private TextView tv_uname;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_head=itemView.findViewById(R.id.iv_head);
            tv_label=itemView.findViewById(R.id.tv_label);
            tv_uname=itemView.findViewById(R.id.tv_uname);
        }
    }

}
