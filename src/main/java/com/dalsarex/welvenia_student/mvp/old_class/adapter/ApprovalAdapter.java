/*
 * Shows an approval timeline in which each ApprovalUserBean becomes a row with avatar, name,
 * status, remark, time and an optional message line. Rows of type 2 are carbon-copy entries: they
 * hide the remark and the divider and show a fixed cc image. When such a row has children, they
 * are listed in a nested grid fed by CrUserAdapter, which an arrow opens and closes. Because rows
 * are recycled between the two kinds, onBindViewHolder first resets every view it may change. It
 * hides the divider under the last row.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @Description：审批列表
 */
public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {
    private Context mcontext;
    private List<ApprovalUserBean> dataList;
    /**
     * This is a single flag for the whole adapter, not one per row, and it starts true, meaning
     * the grid is shown. A tap on any carbon-copy row flips it, so the next tap on a different row
     * starts from the value the first row left.
     */
    private boolean isViewOpen = true;//默认显示

    public ApprovalAdapter(Context context, List<ApprovalUserBean> list) {
        this.dataList = list;
        mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ApprovalUserBean bean = dataList.get(position);
        // Restores the defaults of a normal row before branching, so a view last bound as a
        // carbon-copy row does not keep its grid, grid adapter, arrow or click listener.
        holder.item_reviewer_note.setVisibility(View.VISIBLE);
        holder.img_list_ll.setVisibility(View.GONE);
        holder.img_list_ll.setAdapter(null);
        holder.iv_up_down.setVisibility(View.GONE);
        holder.ll_arrow.setOnClickListener(null);
        holder.tvFullLine.setVisibility(View.VISIBLE);
        if (bean.getType() == 2) {//抄送人员
            holder.item_reviewer_note.setVisibility(View.GONE);
            holder.img_list_ll.setVisibility(View.VISIBLE);
            holder.tvFullLine.setVisibility(View.GONE);
            ImageLoadUtils.load(mcontext, holder.item_reviewer_user_img,R.mipmap.cc_bg);
            holder.iv_up_down.setVisibility(View.GONE);
            List<CrChildBean> crChilds = bean.getData();
            // getData is dereferenced directly, so a type 2 bean needs a non-null child list. An
            // empty list leaves the arrow hidden and sets no grid adapter.
            if (!crChilds.isEmpty()) {
                holder.iv_up_down.setVisibility(View.VISIBLE);
                holder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collapsing points the arrow down and hides the grid, and expanding does
                        // the reverse. The branch is chosen from the shared flag, not from the
                        // grid's current visibility.
                        if (isViewOpen) {
                            holder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
                            holder.img_list_ll.setVisibility(View.GONE);
                            isViewOpen = false;
                        } else {
                            holder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
                            holder.img_list_ll.setVisibility(View.VISIBLE);
                            isViewOpen = true;
                        }
                    }
                });
                // A new CrUserAdapter is created on every bind of a carbon-copy row that has
                // children.
                CrUserAdapter adapter = new CrUserAdapter(mcontext);
                adapter.setData(crChilds);
                holder.img_list_ll.setAdapter(adapter);
            }

        } else {
            ImageLoadUtils.load(mcontext, holder.item_reviewer_user_img,bean.getImg(),R.mipmap.img_head_defaut);
        }
        holder.item_reviewer_user_name.setText(bean.getName());
        holder.item_reviewer_status.setText(bean.getContent());
        holder.item_reviewer_note.setText(bean.getRemark());
        holder.item_reviewer_time.setText(bean.getTime());
        holder.item_reviewer_level.setVisibility(View.GONE);
        // The level line was hidden just above, so a recycled row does not keep an old message. It
        // is shown only when the message is non-empty.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            holder.item_reviewer_level.setVisibility(View.VISIBLE);
            holder.item_reviewer_level.setText(bean.getMessage());
        }
        //设置最后一条下面的线隐藏
        if (position == dataList.size() - 1) {
            holder.tvFullLine.setVisibility(View.GONE);
        }
    }

    /**
     * The list is stored by reference and every row is rebound, which also rebuilds the nested
     * grids.
     */
    public void setDataList(List<ApprovalUserBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView item_reviewer_user_img;
        private TextView item_reviewer_user_name;
        private TextView item_reviewer_status;
        private TextView item_reviewer_note;
        private TextView item_reviewer_time;
        private TextView item_reviewer_level;
        private TextView tvFullLine;
        private ScrolGridView img_list_ll;
        private LinearLayout ll_arrow;

        private ImageView iv_up_down;

        public ViewHolder(View itemView) {
            super(itemView);
            item_reviewer_user_img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            item_reviewer_user_name = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);
            item_reviewer_status = (TextView) itemView.findViewById(R.id.item_reviewer_status);
            item_reviewer_note = (TextView) itemView.findViewById(R.id.item_reviewer_note);
            item_reviewer_time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            item_reviewer_level = itemView.findViewById(R.id.item_reviewer_level);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);
            img_list_ll = itemView.findViewById(R.id.img_list_ll);
            ll_arrow = itemView.findViewById(R.id.ll_arrow);
            iv_up_down = itemView.findViewById(R.id.iv_up_down);
        }
    }


    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean bean, int position);
    }

    private OnItemClickListener onItemClickListener;

}
