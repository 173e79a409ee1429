/*
 * Binds a list of ReadUserBean entries into RecyclerView rows that show each user's name, avatar
 * and a block that depends on state. onCreateViewHolder inflates one row layout, and the
 * ViewHolder caches its five views. onBindViewHolder fills those views from the bean at the given
 * position. setDataList swaps the backing list and redraws every row, and getItemCount reads that
 * same list.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedAdapter extends RecyclerView.Adapter<ConfirmedAdapter.ViewHolder> {
    private List<ReadUserBean> dataList;
    private Context mcontext;

    public ConfirmedAdapter(Context mcontext, List<ReadUserBean> dataList) {
        // A null list is replaced by an empty one, so getItemCount returns 0 before setDataList is
        // ever called.
        this.dataList = dataList == null ? new ArrayList<ReadUserBean>() : dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_user_confirmed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ReadUserBean userBean = dataList.get(position);

        // A non-empty relation is appended directly after the real name with no separator; an
        // empty or null relation shows the name alone.
        String relation = userBean.getRelation();
        if(TextUtils.isEmpty(relation)){
            viewHolder.tv_user_name.setText(userBean.getRealname());
        }else{
            viewHolder.tv_user_name.setText(userBean.getRealname() + relation);
        }
        // Rows are reused, so the signature image is hidden first and only state 2 makes it
        // visible again.
        viewHolder.iv_usign.setVisibility(View.GONE);
        int mState = userBean.getState();
        // State 0 clears and hides both the state and time texts so nothing from a previously
        // bound row remains; states other than 0, 1 and 2 leave those texts as the reused row had
        // them.
        if (mState == 0) {
            viewHolder.tv_state.setText("");
            viewHolder.tv_time.setText("");
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.tv_state.setVisibility(View.GONE);
        } else if (mState == 1) {
            viewHolder.tv_state.setText("确认收到");
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setText(userBean.getTime());
            viewHolder.tv_time.setVisibility(View.VISIBLE);
        } else if (mState == 2) {
            viewHolder.tv_time.setText(userBean.getTime());
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.tv_state.setVisibility(View.GONE);

                // In state 2 the receipt string is loaded as an image into the signature view,
                // with the default head drawable as fallback.
                viewHolder.iv_usign.setVisibility(View.VISIBLE);
                String reciprot = userBean.getReceipt();
                ImageLoadUtils.load(mcontext, viewHolder.iv_usign, reciprot, R.mipmap.img_head_defaut);

            viewHolder.tv_state.setText(userBean.getReceipt());
        }
        // The avatar is loaded for every state, using the same default drawable as fallback.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, userBean.getImg(), R.mipmap.img_head_defaut);
    }

    public void setDataList(List<ReadUserBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private ImageView iv_usign;
        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_state;

        private ViewHolder(View view) {
            super(view);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            iv_usign = (ImageView) view.findViewById(R.id.iv_usign);
        }
    }
}
