/*
 * Binds a list of VoteTeacherBean entries into RecyclerView rows inflated from item_search_member.
 * Each row shows the person's name, their avatar and a status line. The status line holds the
 * bean's time text, or a fixed grey label when there is no time. The list is kept by reference,
 * and setDataList swaps it and rebinds every row.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.VoteTeacherBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchVoteUserNameAdapter extends RecyclerView.Adapter<SearchVoteUserNameAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must be non-null before
     * the RecyclerView first lays out.
     */
    private List<VoteTeacherBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private int status = 2; // 1，统计详情，2，提交人
    public SearchVoteUserNameAdapter(Context mcontext, List<VoteTeacherBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position indexes dataList directly, so the list must not change size unless
        // setDataList or another notify call follows.
        final VoteTeacherBean bean = dataList.get(position);
        holder.tv_uname.setText(bean.getUname());
        // TextUtils.isEmpty treats null and "" alike, so either one gives the grey fallback label.
        if (!TextUtils.isEmpty(bean.getTimestr())){
            holder.tv_read.setText(bean.getTimestr());
            // Both branches set the text colour as well as the text, so a recycled row never keeps
            // the previous person's colour.
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }else {
            holder.tv_read.setText("未提交");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no diffing.
     */
    public void setDataList(List<VoteTeacherBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname, tv_read;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_read = view.findViewById(R.id.tv_read);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(String content, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setStatus(int status){
        this.status = status;
    }
}
