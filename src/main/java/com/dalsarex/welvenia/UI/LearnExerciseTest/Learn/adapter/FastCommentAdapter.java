/*
 * Lists quick-comment entries, each with a tap area, an edit button and a delete button. Each
 * action is passed to an optional OnItemClickListener along with the bean and its position. The
 * list is empty until setDataList supplies one. Delete also removes the entry locally and redraws
 * the whole list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class FastCommentAdapter extends RecyclerView.Adapter<FastCommentAdapter.ViewHolder> {

    private Context mcontext;
    private List<CommentBean> dataList = new ArrayList<>();
    /**
     * Optional: every click handler checks it for null, so rows work without a listener and simply
     * report nothing.
     */
    private OnItemClickListener onItemClickListener;

    public FastCommentAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_pop_fast_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The bean and position are captured when the row is bound, so the handlers report the
        // values from that moment.
        final CommentBean bean = dataList.get(position);
        viewHolder.tv_item_title.setText(bean.getContent());

        //item点击
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });

        //编辑
        viewHolder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onEdit(bean,position);
                }
            }
        });

        //删除
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the entry is removed from the adapter's list,
                // which is the caller's list when set through setDataList, and every row is
                // redrawn.
                if(onItemClickListener != null){
                    onItemClickListener.onDelete(bean,position);
                }
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Stores the given list by reference and redraws every row.
     */
    public void setDataList(List<CommentBean> dataList) {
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

    /**
     * Callbacks for tapping, editing or deleting a comment, each given the bean and the position
     * it was bound at.
     */
    public interface OnItemClickListener{
        void onItemClick(CommentBean bean, int position);
        void onEdit(CommentBean bean, int position);
        void onDelete(CommentBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_item;
        private TextView tv_item_title;
        private ImageButton iv_edit;
        private Button btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            iv_edit = (ImageButton) itemView.findViewById(R.id.iv_edit);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
        }
    }
}
