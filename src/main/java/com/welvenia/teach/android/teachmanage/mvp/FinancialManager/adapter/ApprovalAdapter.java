/*
 * RecyclerView adapter for an approval timeline, where each ApprovalUserBean becomes one row with
 * name, status, remark, time and an optional message badge. Rows of type 2 show a fixed picture, a
 * green badge and a grid of CrChildBean entries in place of the remark. When that grid has
 * entries, an arrow row toggles it. onBindViewHolder first resets every view it may change,
 * because holders are reused across positions. setDataList swaps the list and redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {

    private List<ApprovalUserBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is stored as passed and not copied. getItemCount calls size on it, so it must not
     * be null.
     */
    public ApprovalAdapter(Context context,List<ApprovalUserBean>list) {
        this.dataList = list;
        this.mcontext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_review_approval, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A single flag for the whole adapter, flipped by any row's arrow. It decides whether the next
     * tap hides or shows a grid.
     */
    private boolean isViewOpen=true;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ApprovalUserBean ausBean = dataList.get(position);

        // Reset to the plain-row state before applying this item, so a reused holder does not keep
        // a type-2 grid, arrow, listener or green badge.
        holder.item_reviewer_note.setVisibility(View.VISIBLE);
        holder.img_list_ll.setVisibility(View.GONE);
        holder.img_list_ll.setAdapter(null);
        holder.iv_up_down.setVisibility(View.GONE);
        holder.ll_arrow.setOnClickListener(null);
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.item_reviewer_level.setBackgroundResource(R.drawable.bg_corner_main_color_20);
        // Type 2 hides the remark and separator line and shows the grid. The arrow and its click
        // handler are set only when getData() is not empty.
        if (ausBean.getType()==2){
            holder.item_reviewer_note.setVisibility(View.GONE);
            holder.img_list_ll.setVisibility(View.VISIBLE);
            holder.tvFullLine.setVisibility(View.GONE);

            ImageLoadUtils.load(mcontext, holder.item_reviewer_user_img,R.mipmap.presentation_bg);
            holder.item_reviewer_level.setBackgroundResource(R.drawable.bg_corner_main_color_green_20);

            holder.iv_up_down.setVisibility(View.GONE);

            List<CrChildBean> childBeans=ausBean.getData();
            // getData() must not be null, since isEmpty is called on it.
            if (!childBeans.isEmpty()){
                holder.iv_up_down.setVisibility(View.VISIBLE);
                holder.ll_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Open collapses the grid and shows the down arrow. Closed expands it and
                        // shows the up arrow.
                        if (isViewOpen){
                            holder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
                            holder.img_list_ll.setVisibility(View.GONE);
                            isViewOpen=false;
                        }else {
                            holder.iv_up_down.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
                            holder.img_list_ll.setVisibility(View.VISIBLE);
                            isViewOpen=true;
                        }
                    }
                });
                // A new CrUserAdapter is built on every bind of a type-2 row.
                CrUserAdapter child=new CrUserAdapter(mcontext);
                child.setData(childBeans);
                holder.img_list_ll.setAdapter(child);
            }


        }
        else {
            // Other rows load the user's own image, with a default head picture as placeholder.
            ImageLoadUtils.load(mcontext,holder.item_reviewer_user_img,ausBean.getImg(),R.mipmap.img_head_defaut);
        }

        holder.item_reviewer_user_name.setText(ausBean.getName());
        holder.item_reviewer_status.setText(ausBean.getContent());
        holder.item_reviewer_note.setText(ausBean.getRemark());
        holder.item_reviewer_time.setText(ausBean.getTime());

        // The badge stays hidden unless getMessage() is non-empty.
        holder.item_reviewer_level.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(ausBean.getMessage())){
            holder.item_reviewer_level.setVisibility(View.VISIBLE);
            holder.item_reviewer_level.setText(ausBean.getMessage());
        }

        // The last row hides its connecting line: with 3 rows, position 2.
        if (position==dataList.size()-1){
            holder.tvFullLine.setVisibility(View.GONE);
        }

    }

    public void setDataList(List<ApprovalUserBean>list){
        this.dataList=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView item_reviewer_user_img;
        private TextView item_reviewer_user_name, item_reviewer_status, item_reviewer_note,
                item_reviewer_time, item_reviewer_level;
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
            item_reviewer_level=(TextView) itemView.findViewById(R.id.item_reviewer_level);
            tvFullLine=(TextView) itemView.findViewById(R.id.tvFullLine);
            img_list_ll=(ScrolGridView) itemView.findViewById(R.id.img_list_ll);

            ll_arrow=(LinearLayout) itemView.findViewById(R.id.ll_arrow);
            iv_up_down=(ImageView) itemView.findViewById(R.id.iv_up_down);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //item的点击接口
    public interface OnItemClickListener {
        void onItemClick(ApprovalUserBean data, int position);

    }
}
