/*
 * Binds the member rows nested inside a signed-group row. Each row shows the real name, a head
 * image with a default drawable, an optional time, and a sign-in marker. The marker is hidden when
 * state is 0 (see the field comment) and shown for any other value. The state is read during each
 * bind, so it must be set before the adapter is attached, as the group adapter does.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class MoreSignedChildAdapter extends RecyclerView.Adapter<MoreSignedChildAdapter.ViewHolder> {

    private List<MtReadBean> dataList = new ArrayList<>();
    private Context mcontext;
    //0 不显示签到状态，其他显示
    private int state = 0;

    public MoreSignedChildAdapter(Context mcontext, List<MtReadBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_meeting_signed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadBean mtReadBean = dataList.get(position);
        holder.tv_user_name.setText(mtReadBean.getRealname());
        // TextUtils.isEmpty is true for both null and "", so a member with no time gets a GONE
        // time view that takes no space. Any other value shows it.
        if(TextUtils.isEmpty(mtReadBean.getTime())){
            holder.tv_time.setVisibility(View.GONE);
        }else{
            holder.tv_time.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a reused view never keeps an earlier
        // member's time.
        holder.tv_time.setText(mtReadBean.getTime());
        ImageLoadUtils.load(mcontext, holder.iv_head_img,mtReadBean.getImg(),R.mipmap.img_head_defaut);
        // The marker is made visible first and then hidden for state 0. This way every bind sets
        // it explicitly, whatever state the reused view was left in.
        holder.tv_sign_state.setVisibility(View.VISIBLE);
        if(state==0){
            holder.tv_sign_state.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces the member list and rebinds all rows. A null list would fail in getItemCount.
     */
    public void setDataList(List<MtReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the flag without calling notify, so it takes effect only for rows bound later.
     */
    public void setState(int state) {
        this.state = state;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head_img;
        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_sign_state;
        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_sign_state =  view.findViewById(R.id.tv_sign_state);
        }
    }
}
