/*
 * Renders a list of ApprovalUserBean as rows inflated from item_review_approval. Each bind first
 * resets every view it may change, then branches on getType(). Rows of type 2 hide the note and
 * divider and show a fixed image. When their CrChildBean list is non-empty, they also show a grid
 * fed by a new CrUserAdapter, with an arrow that shows or hides it. Other rows load the bean's own
 * image. The adapter reads the caller's list directly, setDataList swaps it and redraws
 * everything, and one isViewOpen flag is shared by every row's arrow.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter.same;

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
import com.welvenia.basic.Widget.commonFormExt.adapter.CrUserAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.CrChildBean;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and the last-row check both read its size, so it
     * must be non-null, and any outside change to it needs a notify call.
     */
    private List<ApprovalUserBean> dataList;
    private Context mcontext;
    /**
     * Starts true and is flipped by a tap on any row's arrow. Example: with two type 2 rows,
     * tapping row A hides A's grid and sets this to false; tapping row B next takes the else
     * branch, shows B's grid, which is already visible, and sets it back to true.
     */
    private boolean isViewOpen = true;

    public ApprovalAdapter(Context context, List<ApprovalUserBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The view is created unattached because RecyclerView attaches it itself; parent is
            // passed so the item's layout params are applied.
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_review_approval, parent, false);
            return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ApprovalUserBean bean = dataList.get(position);

        // Holders are recycled, so everything a type 2 row changes is put back to its default
        // before branching: the hidden note, the visible grid, the old grid adapter, the arrow
        // listener and the hidden divider.
        viewHolder.item_reviewer_note.setVisibility(View.VISIBLE);
        viewHolder.img_list_ll.setVisibility(View.GONE);
        viewHolder.img_list_ll.setAdapter(null);
        viewHolder.iv_up_down.setVisibility(View.GONE);
        viewHolder.ll_arrow.setOnClickListener(null);
        viewHolder.tvFullLine.setVisibility(View.VISIBLE);

        if (bean.getType() == 2) {
            viewHolder.item_reviewer_note.setVisibility(View.GONE);
            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
            viewHolder.tvFullLine.setVisibility(View.GONE);
            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, R.mipmap.cc_bg);
            viewHolder.iv_up_down.setVisibility(View.GONE);

            // getData() is dereferenced without a null check, so type 2 beans need a list, empty
            // or not. An empty list leaves the grid visible but with no adapter and no arrow.
            List<CrChildBean> data = bean.getData();
            if (!data.isEmpty()) {

                viewHolder.iv_up_down.setVisibility(View.VISIBLE);

                viewHolder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isViewOpen) {
                            viewHolder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
                            viewHolder.img_list_ll.setVisibility(View.GONE);
                            isViewOpen = false;
                        } else {
                            viewHolder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
                            viewHolder.img_list_ll.setVisibility(View.VISIBLE);
                            isViewOpen = true;
                        }
                    }
                });
                // A fresh CrUserAdapter is built on each bind, so the grid never shows another
                // row's children.
                CrUserAdapter adapter = new CrUserAdapter(mcontext);
                adapter.setData(data);
                viewHolder.img_list_ll.setAdapter(adapter);

            }

        } else {
            // Rows not of type 2 pass img_head_defaut to the loader as the default image for
            // getImg().
            ImageLoadUtils.load(mcontext, viewHolder.item_reviewer_user_img, bean.getImg(), R.mipmap.img_head_defaut);
        }
        viewHolder.item_reviewer_user_name.setText(bean.getName());
        viewHolder.item_reviewer_status.setText(bean.getContent());
        viewHolder.item_reviewer_note.setText(bean.getRemark());
        viewHolder.item_reviewer_time.setText(bean.getTime());

        // TextUtils.isEmpty treats null and an empty string the same, so either one keeps the
        // level label hidden.
        viewHolder.item_reviewer_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getMessage())) {
            viewHolder.item_reviewer_level.setVisibility(View.VISIBLE);
            viewHolder.item_reviewer_level.setText(bean.getMessage());
        }

        // Runs after the type branch, so the last row loses its divider whatever its type. With 3
        // items, only position 2 hides it.
        if (position == dataList.size() - 1) {
            viewHolder.tvFullLine.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, without item animations.
     */
    public void setDataList(List<ApprovalUserBean> dataList) {
        this.dataList = dataList;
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

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean groupBean, int position);
    }

}
