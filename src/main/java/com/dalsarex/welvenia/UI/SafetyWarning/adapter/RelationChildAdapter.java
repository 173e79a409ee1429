/*
 * Lists the members of one contact group, showing each RelationChildBean's avatar, name and post,
 * and reports a tap on the phone label through OnItemClickListener. RelationAdapter creates one of
 * these adapters for each group row and turns the reported bean into its phone number.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.RelationChildBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class RelationChildAdapter extends RecyclerView.Adapter<RelationChildAdapter.ViewHolder> {

    private List<RelationChildBean> dataList;
    private Context mcontext;

    public RelationChildAdapter(Context context, List<RelationChildBean> datas){
        mcontext = context;
        dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext)
                .inflate(R.layout.item_relation_members_child,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final RelationChildBean dataBean = dataList.get(position);
        // Loads the member's avatar from its URL, with img_head_defaut as the fallback resource.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, dataBean.getImg(),
                R.mipmap.img_head_defaut);
        viewHolder.tv_uname.setText(dataBean.getName());
        viewHolder.tv_post.setText(dataBean.getPn());

        // The listener captures this bean and position when the row is bound, and checks for a
        // callback only when tapped, so the tap is ignored while no callback is set.
        viewHolder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(dataBean,position);
                }
            }
        });
    }

    /**
     * Swaps the list and redraws all rows. The list must be non-null, because getItemCount calls
     * size on it.
     */
    public void setDataList(List<RelationChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_post;
        private TextView tv_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_post = itemView.findViewById(R.id.tv_post);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }

    /**
     * Callback that receives the tapped member's bean and its position in the list.
     */
    public interface OnItemClickListener{
        void onItemClick(RelationChildBean dataBean, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
