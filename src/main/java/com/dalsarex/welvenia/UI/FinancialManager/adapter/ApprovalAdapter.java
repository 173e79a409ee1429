/*
 * Shows an approval timeline in a RecyclerView, with one row per ApprovalUserBean showing avatar,
 * name, status text, remark, time and an optional message label. Rows of type 2 instead show a
 * collapsible grid of CrChildBean users filled by a CrUserAdapter, with a fixed placeholder avatar
 * and no remark. A vertical connector line appears on every row except type 2 rows and the last
 * row. setDataList swaps the whole list and redraws it.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ApprovalUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrChildBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {

    /**
     * Backing list. getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    private List<ApprovalUserBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    /**
     * A single expand flag for the whole adapter rather than one per row; each arrow tap flips it
     * and shows or hides the tapped row's grid.
     */
    private boolean isViewOpen = true;

    public ApprovalAdapter(Context context, List<ApprovalUserBean> mDatas) {
        this.dataList = mDatas;
        mcontext = context;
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
            item_reviewer_user_img = itemView.findViewById(R.id.item_reviewer_user_img);
            item_reviewer_user_name = itemView.findViewById(R.id.item_reviewer_user_name);
            item_reviewer_status = itemView.findViewById(R.id.item_reviewer_status);
            item_reviewer_note = itemView.findViewById(R.id.item_reviewer_note);
            item_reviewer_time = itemView.findViewById(R.id.item_reviewer_time);
            item_reviewer_level = itemView.findViewById(R.id.item_reviewer_level);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);
            img_list_ll = itemView.findViewById(R.id.img_list_ll);
            ll_arrow = itemView.findViewById(R.id.ll_arrow);
            iv_up_down = itemView.findViewById(R.id.iv_up_down);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false, so the layout's own params apply
        // and RecyclerView does the attaching.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        ApprovalUserBean bean = dataList.get(position);
        // Visibility is reset to the default first because holders are recycled; a holder last
        // used for a type 2 row would otherwise keep its note hidden and its grid shown.
        viewHolder.item_reviewer_note.setVisibility(View.VISIBLE);
        viewHolder.img_list_ll.setVisibility(View.GONE);
        viewHolder.tvFullLine.setVisibility(View.VISIBLE);
        // Type 2 rows swap the remark for the user grid and drop the connector line.
        if (bean.getType() == 2) {
            viewHolder.item_reviewer_note.setVisibility(View.GONE);
            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
            viewHolder.tvFullLine.setVisibility(View.GONE);
            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, R.mipmap.cc_bg);
            // The arrow shows only when there is at least one child user. With an empty list the
            // grid adapter is cleared, so a recycled grid shows no stale users.
            viewHolder.iv_up_down.setVisibility(View.GONE);
            List<CrChildBean> crChildList = (List<CrChildBean>) bean.getData();
            if (!crChildList.isEmpty()) {
                viewHolder.iv_up_down.setVisibility(View.VISIBLE);
                viewHolder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping toggles both the arrow image and the grid visibility, using the
                        // shared flag to decide the direction.
                        if (isViewOpen) {
                            viewHolder.iv_up_down.setBackgroundResource(R.mipmap.small_down);
                            viewHolder.img_list_ll.setVisibility(View.GONE);
                            isViewOpen = false;
                        } else {
                            viewHolder.iv_up_down.setBackgroundResource(R.mipmap.small_up);
                            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
                            isViewOpen = true;
                        }
                    }
                });
                // A fresh CrUserAdapter is built on every bind of a row that has children.
                CrUserAdapter crUserAdapter = new CrUserAdapter(mcontext);
                crUserAdapter.setData(crChildList);
                viewHolder.img_list_ll.setAdapter(crUserAdapter);
            } else {
                viewHolder.img_list_ll.setAdapter(null);
            }
        } else {
            // Other rows load the bean's own avatar, falling back to the default head image.
            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, bean.getImg(), R.mipmap.img_head_defaut);
        }
        viewHolder.item_reviewer_user_name.setText(bean.getName());
        viewHolder.item_reviewer_status.setText(bean.getContent());
        viewHolder.item_reviewer_note.setText(bean.getRemark());
        viewHolder.item_reviewer_time.setText(bean.getTime());
        // The message label stays hidden unless the bean carries non-empty text; TextUtils.isEmpty
        // covers both null and "".
        viewHolder.item_reviewer_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getMessage())) {
            viewHolder.item_reviewer_level.setVisibility(View.VISIBLE);
            viewHolder.item_reviewer_level.setText(bean.getMessage());
        }
        // This runs after the type check, so it overrides the earlier VISIBLE setting. For
        // example, with 4 beans, position 3 loses its line.
        if (position == dataList.size() - 1) {  //最后一条隐藏
            viewHolder.tvFullLine.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setDataList(List<ApprovalUserBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean bean, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
