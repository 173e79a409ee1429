/*
 * Lists unfinished members in a bottom search list. Each row shows the member's name, head photo
 * and a status text whose colour follows the numeric state. setDataList swaps the list and redraws
 * all rows, and a tap on a row calls OnitemClickListener with the member and its position.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentDataBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课堂学习出题报告-查看学生报告-未完成成员底部搜索列表适配器
 */
public class SearchStudentAdapter extends RecyclerView.Adapter<SearchStudentAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Replaced by the constructor and by setDataList. It must not be null, because getItemCount
     * calls size() on it.
     */
    private List<StudentDataBean> dataList = new ArrayList<>();
    private OnitemClickListener onitemClickListener;

    public SearchStudentAdapter(Context mcontext, List<StudentDataBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_unfinish_member, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final StudentDataBean bean = dataList.get(position);
        viewHolder.tv_uname.setText(bean.getUname());

        String status = bean.getStatus();
        // The label text comes from getStatus while its colour comes from getState, so the two are
        // set separately. For example, state 0 draws the label grey and state 1 draws it in the
        // main colour.
        viewHolder.tv_state.setText(status);
        //state 为 0 时显示灰色，否则显示主色
        if (bean.getState() == 0) {
            // Both branches set a colour because recycled rows keep the colour from their previous
            // bind.
            viewHolder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        } else {
            viewHolder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }

        ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getPhoto(), R.mipmap.img_head_defaut);

        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemClickListener != null) {
                    // The member and position are the ones captured when the row was bound.
                    // Without a listener, the tap does nothing.
                    onitemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    //设置数据
    public void setDataList(List<StudentDataBean> list) {
        this.dataList = list;
        // Redraws every row, because the new list can differ entirely from the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnitemClickListener(OnitemClickListener listener) {
        this.onitemClickListener = listener;
    }

    public interface OnitemClickListener {
        void onItemClick(StudentDataBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
