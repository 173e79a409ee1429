/*
 * Binds one member row inside a class group: real name, optional time, head image and a sign-state
 * label. The label follows the adapter-wide state. MoreSignedAdapter sets that state right after
 * building this adapter and before attaching it, so every row of one adapter follows the same
 * value.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class MoreSignedChildAdapter extends RecyclerView.Adapter<MoreSignedChildAdapter.ViewHolder> {


    private List<MtReadBean> dataList = new ArrayList<>();
    private Context mcontext;
    private int state = 0;

    public MoreSignedChildAdapter(Context context, List<MtReadBean> list) {
        this.dataList = list;
        mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_meeting_signed, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadBean bean = dataList.get(position);
        holder.tv_user_name.setText(bean.getRealname());
        // Visibility is set in both branches because rows are recycled; an empty or null time
        // hides the view with GONE so it takes no space.
        if (TextUtils.isEmpty(bean.getTime())) {
            holder.tv_time.setVisibility(View.GONE);
        } else {
            holder.tv_time.setVisibility(View.VISIBLE);
        }
        // The text is written even when the view is hidden, so a recycled row never keeps an older
        // time.
        holder.tv_time.setText(bean.getTime());
        ImageLoadUtils.load(mcontext, holder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);
        // Shown first and hidden only for state 0, so any other value, such as 1, leaves the label
        // visible. Resetting it on each bind undoes a GONE left on a recycled row.
        holder.tv_sign_state.setVisibility(View.VISIBLE);

        if (state == 0) {
            holder.tv_sign_state.setVisibility(View.GONE);
        }

    }

    public void setDataList(List<MtReadBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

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
            tv_sign_state = view.findViewById(R.id.tv_sign_state);
        }
    }
}
