/*
 * Renders an approval flow as a vertical list of ApprovalUserBean steps bound into
 * item_review_approval. Ordinary steps show an avatar, name, status, remark, time and an optional
 * message line. Steps of type 2 instead show a fixed avatar and, when they carry child entries, a
 * collapsible ScrolGridView filled by CrUserAdapter. Each bind first resets the recycled holder to
 * the ordinary layout and then changes only what the step's type needs; the last step loses its
 * connector line.
 */
package com.welvenia.homeschool.mvp.old.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 审批流程
 */
public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {

    private List<ApprovalUserBean> dataList;
    private Context mcontext;

    /**
     * A single flag for the whole adapter, not one per step: the arrow of any type-2 row flips
     * this same value, and each click chooses collapse or expand from whatever state the last
     * click left.
     */
    private boolean isViewOpen = true;


    public ApprovalAdapter(Context context, List<ApprovalUserBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, parent, false);
        ViewHolder hd = new ViewHolder(inflate);
        return hd;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ApprovalUserBean approvalUserBean = dataList.get(position);

        // Holders are reused, so these lines undo everything an earlier type-2 bind may have set
        // (hidden note, visible grid, arrow listener, hidden line) before this step is applied.
        holder.item_reviewer_note.setVisibility(View.VISIBLE);
        holder.img_list_ll.setVisibility(View.GONE);
        holder.img_list_ll.setAdapter(null);
        holder.iv_up_down.setVisibility(View.GONE);
        holder.ll_arrow.setOnClickListener(null);
        holder.tvFullLine.setVisibility(View.VISIBLE);

        // Type 2 switches the row to the grid layout; any other type value takes the
        // avatar-and-remark path in the else branch.
        if (approvalUserBean.getType() == 2) { //传阅
            holder.item_reviewer_note.setVisibility(View.GONE);
            holder.img_list_ll.setVisibility(View.VISIBLE);
            holder.tvFullLine.setVisibility(View.GONE);

            ImageLoadUtils.load(mcontext, holder.item_reviewer_user_img,R.mipmap.cc_bg);

            holder.iv_up_down.setVisibility(View.GONE);

            List<CrChildBean> data = approvalUserBean.getData();

            // The arrow and the grid adapter are set up only when the step has child entries, so
            // an empty list leaves a row with no toggle and an empty grid.
            if (!data.isEmpty()) {
                holder.iv_up_down.setVisibility(View.VISIBLE);

                holder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When the flag is true the click collapses the grid and shows the down
                        // arrow; when it is false the click expands the grid and shows the up
                        // arrow; either way the flag is then inverted.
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

                // A new CrUserAdapter is created on each bind of this row and given the step's
                // children, so the grid always shows the current bean's entries.
                CrUserAdapter crUserAdapter = new CrUserAdapter(mcontext);

                crUserAdapter.setData(data);

                holder.img_list_ll.setAdapter(crUserAdapter);
            }

        } else {

            // Loads the step's image with the default head drawable passed as the fallback.
            ImageLoadUtils.load(mcontext,holder.item_reviewer_user_img,approvalUserBean.getImg(),R.mipmap.img_head_defaut);
        }

        holder.item_reviewer_user_name.setText(approvalUserBean.getName());
        holder.item_reviewer_status.setText(approvalUserBean.getContent());
        holder.item_reviewer_note.setText(approvalUserBean.getRemark());
        holder.item_reviewer_time.setText(approvalUserBean.getTime());


        // Hidden by default and shown only for a non-empty message, so a recycled row never keeps
        // an earlier step's message.
        holder.item_reviewer_level.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(approvalUserBean.getMessage())) {

            holder.item_reviewer_level.setVisibility(View.VISIBLE);
            holder.item_reviewer_level.setText(approvalUserBean.getMessage());
        }


        // Example: with 4 steps only position 3 has its connector line hidden; a list with a
        // single step shows no line at all.
        if (position == dataList.size() - 1) {
            holder.tvFullLine.setVisibility(View.GONE);
        }


    }


    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setDataList(List<ApprovalUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean bean, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView item_reviewer_user_img;
        private TextView item_reviewer_user_name, item_reviewer_status, item_reviewer_note, item_reviewer_time, item_reviewer_level;

        private TextView tvFullLine;

        private ScrolGridView img_list_ll; //传阅情况--图片
        private LinearLayout ll_arrow;  //下拉按钮区域
        private ImageView iv_up_down;  //下拉图标

        public ViewHolder(View itemView) {
            super(itemView);

            item_reviewer_user_img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            item_reviewer_user_name = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);
            item_reviewer_status = (TextView) itemView.findViewById(R.id.item_reviewer_status);
            item_reviewer_note = (TextView) itemView.findViewById(R.id.item_reviewer_note);
            item_reviewer_time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            item_reviewer_level = (TextView) itemView.findViewById(R.id.item_reviewer_level);
            tvFullLine = (TextView) itemView.findViewById(R.id.tvFullLine);
            img_list_ll = (ScrolGridView) itemView.findViewById(R.id.img_list_ll);
            ll_arrow = (LinearLayout) itemView.findViewById(R.id.ll_arrow);
            iv_up_down = (ImageView) itemView.findViewById(R.id.iv_up_down);

        }
    }


}
