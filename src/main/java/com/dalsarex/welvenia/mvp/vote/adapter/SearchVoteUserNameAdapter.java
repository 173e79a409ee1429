/*
 * Shows member search results, one row per VoteTeacherBean, each with a head image, a name and a
 * status text. The status shows the bean's time string in the main text colour, or the fixed text
 * "未提交" in grey when there is no time string. The list given to the constructor or to setDataList
 * is kept by reference and read on every bind. If a caller changes that list directly, it must
 * call notifyDataSetChanged itself; setDataList already does this.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTeacherBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchVoteUserNameAdapter extends RecyclerView.Adapter<SearchVoteUserNameAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Kept by reference from the constructor, so it must not be null by the time the RecyclerView
     * asks for the count.
     */
    private List<VoteTeacherBean> dataList;
    private OnItemClickListener onItemClickListener;
    private int status = 2;


    public SearchVoteUserNameAdapter(Context context, List<VoteTeacherBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final VoteTeacherBean searchBean = dataList.get(position);
        viewHolder.tv_uname.setText(searchBean.getUname());
        // TextUtils.isEmpty treats null and "" alike, so either value gets the grey placeholder.
        // Both branches set the text and the colour, so a recycled row never keeps the previous
        // member's state.
        if (!TextUtils.isEmpty(searchBean.getTimestr())){
            viewHolder.tv_read.setText(searchBean.getTimestr());
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }else {
            viewHolder.tv_read.setText("未提交");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));

        }

        // The head image is loaded again on every bind, with img_head_defaut passed next to the
        // member's image value.
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,searchBean.getImg(), R.mipmap.img_head_defaut);
    }

    public void setDataList(List<VoteTeacherBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(String key, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Caches the four row views found by id in item_search_member, so binding needs no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
        }
    }
}
