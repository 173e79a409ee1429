/*
 * Lists people, each row showing an avatar from the bean's img field and a label made from the
 * user name and post name. The list passed to the constructor or to setDataList is used directly.
 * Any change to that list needs a refresh before it shows, and setDataList performs that refresh
 * for the whole list.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PersonBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MorePersonAdp extends RecyclerView.Adapter<MorePersonAdp.ViewHolder> {


    private Context mcontext;
    private List<PersonBean> dataList = new ArrayList<>();

    /**
     * Uses the caller's list as is. It must be non-null because getItemCount reads its size.
     */
    public MorePersonAdp(Context mcontext, List<PersonBean> data) {
        this.mcontext = mcontext;
        dataList = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_member, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PersonBean item = dataList.get(position);

        // Passes the default head image resource along with the img value from the bean.
        ImageLoadUtils.load(mcontext, holder.iv_head_img, item.img, R.mipmap.img_head_defaut);
        // Always builds "username (postname)" with a space before the bracket, e.g. "A (B)". No
        // empty check is done, so a null post name shows as the text null.
        holder.tv_user_name.setText(item.username + " (" + item.postname + ")");
    }


    /**
     * Swaps in the new list and redraws every row.
     */
    public void setDataList(List<PersonBean> list) {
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

        public ViewHolder(View itemView) {
            super(itemView);

            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }

}
