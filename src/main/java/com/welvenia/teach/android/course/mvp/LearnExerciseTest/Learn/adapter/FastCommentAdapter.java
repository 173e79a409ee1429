/*
 * Lists CommentBean items with their content as the title and three actions per row: a row click,
 * an edit button and a delete button. Each action is forwarded to an optional OnItemClickListener
 * together with the bean and its bound position. The list starts empty and is filled only through
 * setDataList, which keeps the caller's list by reference. Delete also removes the item from that
 * shared list and rebinds every row, so the remaining rows pick up their new positions.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class FastCommentAdapter extends RecyclerView.Adapter<FastCommentAdapter.ViewHolder> {


    private List<CommentBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    public FastCommentAdapter(Context context) {
        this.mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_pop_fast_comment, parent, false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean and position are captured at bind time, and the handlers report these values.
        // They stay correct because every list change here goes through notifyDataSetChanged,
        // which rebinds all rows.
        final CommentBean bean = dataList.get(position);
        holder.tv_item_title.setText(bean.getContent());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onEdit(bean, position);
                }
            }
        });

        // The listener hears about the deletion before the item leaves the list, so during
        // onDelete the bean is still at the reported position.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(bean, position);
                }
                // Removal happens even without a listener. It changes the list the caller passed
                // to setDataList, because that list is held, not copied. Deleting position 1 of
                // three items leaves two, and the rebind gives the former third item position 1.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });

    }


    /**
     * The list is held by reference, so later changes made by the caller appear only after another
     * notify call.
     */
    public void setDataList(List<CommentBean> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private TextView tv_item_title;
        private ImageButton iv_edit;
        private Button btn_delete;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_item_title = view.findViewById(R.id.tv_item_title);
            iv_edit = view.findViewById(R.id.iv_edit);
            btn_delete = view.findViewById(R.id.btn_delete);
        }
    }


    public interface OnItemClickListener {
        /**
         * item click
         *
         * @param item
         * @param position
         */
        void onItemClick(CommentBean item, int position);

        /**
         * edit
         *
         * @param item
         * @param position
         */
        void onEdit(CommentBean item, int position);

        /**
         * delete
         *
         * @param item
         * @param position
         */
        void onDelete(CommentBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
