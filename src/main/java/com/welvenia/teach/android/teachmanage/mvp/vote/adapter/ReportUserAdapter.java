/*
 * setData swaps in the list and asks the ListView to redraw, and getView inflates a row once per
 * recycled view, caching its three child views in a ViewHolder tag, then fills photo, name and
 * pname from the bean at that position.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportUserBean;

import java.util.ArrayList;
import java.util.List;

/** Lists the people a vote is reported to: photo, name and post. */
public class ReportUserAdapter<T extends VoteReportUserBean> extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty so getCount is 0 before setData runs.
     */
    private List<T> mData = new ArrayList<>();

    public ReportUserAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // null becomes an empty list; any other list is kept as the same object, so the caller's
        // later edits show at the next redraw.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vote_report_user, parent, false);
            holder = new ViewHolder();
            holder.ivHead = convertView.findViewById(R.id.iv_head);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvPost = convertView.findViewById(R.id.tv_post);
            convertView.setTag(holder);
        } else {
            // Every row is inflated from one layout here, so each recycled view carries a
            // ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = getItem(position);
        ImageLoadUtils.load(mContext, holder.ivHead, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tvName.setText(bean.getName());
        holder.tvPost.setText(bean.getPname());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPost;
    }
}
