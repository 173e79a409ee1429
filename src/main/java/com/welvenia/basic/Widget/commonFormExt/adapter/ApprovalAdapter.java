/*
 * Shows a review or approval history as a RecyclerView list, with one row per ApprovalUserBean.
 * Each bind first resets the views that differ between row kinds, because holders are recycled.
 * Rows of type 2 then show a fixed image and a collapsible nested grid of CrChildBean entries, and
 * other rows load the person's image. Expand or collapse state comes from one adapter-wide flag,
 * so every row reads the same value. setDataList swaps the list and redraws everything.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount() and onBindViewHolder() use it directly; it is the
     * caller's list, held by reference.
     */
    private List<ApprovalUserBean> dataList;
    private OnItemClickListener onItemClickListener;
    private Context mcontext;

    public ApprovalAdapter(Context context, List<ApprovalUserBean> taskBeans) {
        this.dataList = taskBeans;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ApprovalUserBean itemBean = dataList.get(position);

        // Restores the defaults that the type-2 branch changes, so a recycled holder never keeps a
        // nested grid, arrow or click handler from an earlier row.
        viewHolder.item_reviewer_note.setVisibility(View.VISIBLE);
        viewHolder.img_list_ll.setVisibility(View.GONE);
        viewHolder.img_list_ll.setAdapter(null);
        viewHolder.iv_up_down.setVisibility(View.GONE);
        viewHolder.ll_arrow.setOnClickListener(null);
        viewHolder.tvFullLine.setVisibility(View.VISIBLE);

        // Type 2 swaps the note for the nested grid and drops the divider; all other types load
        // the image URL with a default head placeholder.
        if(itemBean.getType() == 2) {

            viewHolder.item_reviewer_note.setVisibility(View.GONE);
            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
            viewHolder.tvFullLine.setVisibility(View.GONE);

            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, R.mipmap.cc_bg);

            viewHolder.iv_up_down.setVisibility(View.GONE);
            List<CrChildBean> mlist = itemBean.getData();
            // getData() must not return null here; with an empty list the arrow stays hidden and
            // no toggle is wired, but the empty grid is still made visible above.
            if(!mlist.isEmpty()) {

                viewHolder.iv_up_down.setVisibility(View.VISIBLE);
                viewHolder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads and flips the single isViewOpen field shared by all rows, so
                        // opening or closing one row decides what the next click on any other row
                        // does.
                        if(isViewOpen) {
                            viewHolder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
                            viewHolder.img_list_ll.setVisibility(View.GONE);
                            isViewOpen = false;
                        } else {
                            viewHolder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
                            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
                            isViewOpen = true;
                        }
                    }
                });

                // A fresh child adapter is built on every bind, so the grid always shows the
                // current row's entries.
                CrUserAdapter crUserAdapter = new CrUserAdapter(mcontext);
                crUserAdapter.setData(mlist);
                viewHolder.img_list_ll.setAdapter(crUserAdapter);
            }
        } else {
            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, itemBean.getImg(), R.mipmap.img_head_defaut);
        }

        viewHolder.item_reviewer_user_name.setText(itemBean.getName());
        viewHolder.item_reviewer_status.setText(itemBean.getContent());
        viewHolder.item_reviewer_note.setText(itemBean.getRemark());
        viewHolder.item_reviewer_time.setText(itemBean.getTime());

        // The level label is hidden by default and shown only for a non-empty message, so recycled
        // rows do not keep old text.
        viewHolder.item_reviewer_level.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(itemBean.getMessage())) {
            viewHolder.item_reviewer_level.setVisibility(View.VISIBLE);
            viewHolder.item_reviewer_level.setText(itemBean.getMessage());
        }

        // The last row hides its divider; for a list of 4, only position 3 loses it.
        if(position == dataList.size()-1) {
            viewHolder.tvFullLine.setVisibility(View.GONE);
        }
    }

    public void setDataList(List<ApprovalUserBean> recdArrays) {
        this.dataList = recdArrays;
        this.notifyDataSetChanged();
    }

    /**
     * Starts true, matching the grid being visible when a type-2 row is first bound.
     */
    private boolean isViewOpen = true;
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
        private ImageView  iv_up_down;

        public ViewHolder(View view) {
            super(view);

            item_reviewer_user_img = view.findViewById(R.id.item_reviewer_user_img);
            item_reviewer_user_name = view.findViewById(R.id.item_reviewer_user_name);
            item_reviewer_status = view.findViewById(R.id.item_reviewer_status);
            item_reviewer_note = view.findViewById(R.id.item_reviewer_note);
            item_reviewer_time = view.findViewById(R.id.item_reviewer_time);
            item_reviewer_level = view.findViewById(R.id.item_reviewer_level);
            tvFullLine = view.findViewById(R.id.tvFullLine);
            img_list_ll = view.findViewById(R.id.img_list_ll);

            ll_arrow = view.findViewById(R.id.ll_arrow);
            iv_up_down = view.findViewById(R.id.iv_up_down);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean zydBean, int pos);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
