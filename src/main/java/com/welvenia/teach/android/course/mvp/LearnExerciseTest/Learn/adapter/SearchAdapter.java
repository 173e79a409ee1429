/*
 * Lists students on a search screen, showing each one's photo, name and the text from getPname. A
 * tap on a row goes to the registered OnItemClickListener along with the student and position.
 * setDataList swaps in a new result list and redraws every row.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Replaced by the constructor and by setDataList. getItemCount calls size() on it, so a null
     * list is not allowed.
     */
    private List<StudentBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SearchAdapter(Context mcontext, List<StudentBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_applicant_level_two_no_sele, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final StudentBean bean = dataList.get(position);

        viewHolder.tv_name.setText(bean.getRealname());
        viewHolder.tv_position.setText(bean.getPname());
        ImageLoadUtils.load(mcontext, viewHolder.img_icon, bean.getImg(), R.mipmap.img_head_defaut);

        viewHolder.ll_choose_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The student and position are the ones captured when the row was bound. With
                    // no listener set, the tap is ignored.
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });
    }

    //设置数据
    public void setDataList(List<StudentBean> list) {
        this.dataList = list;
        // notifyDataSetChanged rebinds all rows, because the new list may differ from the old one
        // in both size and content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentBean bean, int position);
    }

    /**
     * Holds the row views, found once when the holder is created. The row layout must contain all
     * four ids; otherwise findViewById leaves a field null and binding fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_choose_teacher;
        private RImageView img_icon;
        private TextView tv_name;
        private TextView tv_position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_choose_teacher = itemView.findViewById(R.id.ll_choose_teacher);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
        }
    }
}
