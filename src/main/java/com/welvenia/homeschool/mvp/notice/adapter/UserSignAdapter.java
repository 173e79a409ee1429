/*
 * Lists the users who have signed, one row per UserSignBean. Each row shows an avatar, the real
 * name joined directly to the relation, the time, and the signature image. A null constructor list
 * becomes an empty one. setDataList swaps the list and redraws every row. Every row uses the same
 * layout, with the status text always hidden and the signature always shown.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.UserSignBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UserSignAdapter extends RecyclerView.Adapter<UserSignAdapter.ViewHolder> {
    private Context mcontext;
    private List<UserSignBean> dataList;

    /**
     * The list reference is kept without copying, so outside changes to it show up after a later
     * notify.
     */
    public UserSignAdapter(Context mcontext, List<UserSignBean> data) {

        if(data == null){
            data = new ArrayList<>();
        }
        this.dataList = data;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_user_confirmed, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserSignBean signBean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_head, signBean.getImg(), R.mipmap.img_head_defaut);
        // The two strings are joined with no separator. For example, a name "Li" and relation
        // "Mother" give "LiMother".
        holder.tv_user_name.setText(signBean.getRealname() + signBean.getRelation());
        holder.tv_time.setText(signBean.getTime());
        // Every row is a signed entry, so the status text is always hidden and the signature image
        // always shown, with both set on each bind.
        holder.tv_state.setVisibility(View.GONE);
        holder.iv_usign.setVisibility(View.VISIBLE);
        // The signature falls back to the empty-picture placeholder, while the avatar above falls
        // back to the default head image.
        ImageLoadUtils.load(mcontext, holder.iv_usign, signBean.getReceipt(), R.mipmap.ic_pic_empty_default);
    }

    /**
     * Replaces the list reference and redraws every row. getItemCount calls size() on the stored
     * list with no null check.
     */
    public void setDataList(List<UserSignBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_state;
        private ImageView iv_usign;

        private ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_usign = itemView.findViewById(R.id.iv_usign);
        }
    }
}
