/*
 * Shows one row per dissent reply, with the replier's real name, time and avatar, from the reply
 * item layout. The list is given to the constructor and can later be replaced as a whole with
 * setDataList, which redraws every row. A tap on a row's root layout goes to the optional
 * item-click listener, together with that row's bean and position. If no listener is set, the tap
 * does nothing.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.DissentBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DissentAdapter extends RecyclerView.Adapter<DissentAdapter.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and by size in getItemCount. It is held by reference,
     * so the caller's later edits to the same list only show after a notify call.
     */
    private List<DissentBean> dataList;
    private Context mcontext;

    public DissentAdapter(Context context, List<DissentBean> dataList) {
        this.dataList = dataList;
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_dissent_reply, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click listener captures the bind-time position, which is why the RecyclerView lint
     * warning is suppressed here. A row that moves without being rebound reports its old position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DissentBean bean = dataList.get(position);

        holder.tv_commit_user.setText(bean.getRealname());
        holder.tv_commit_time.setText(bean.getTime());
        // A default head drawable is passed as the fallback image for the avatar load.
        ImageLoadUtils.load(mcontext, holder.iv_head ,bean.getImg(), R.mipmap.img_head_defaut);

        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    /**
     * Replaces the list and redraws all rows without any per-item diff. getItemCount calls size on
     * this list, so it must not be null.
     */
    public void setDataList(List<DissentBean> dataList) {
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

    /**
     * The listener is optional and may be replaced or set to null at any time. The click handler
     * reads the field when the tap happens, so a listener set after binding still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DissentBean bean, int position);
    }

    /**
     * Looks up the row's subviews once per inflated view, so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;

        public ViewHolder(View view) {
            super(view);
            ll_commit_item = (RelativeLayout) view.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_commit_user = (TextView) view.findViewById(R.id.tv_commit_user);
            tv_commit_time = (TextView) view.findViewById(R.id.tv_commit_time);
        }
    }

}
