/*
 * Shows a two-choice judgement result as RecyclerView rows, one per RightOptBean: the first row is
 * titled 正确 and every later row 错误. Each bind sizes a bar to the option's rate and marks the
 * option with a correct-answer icon or a letter. It then fills a nested six-column grid, through
 * ImgTextAdapter, with the users who picked that option. The list passed in is held by reference,
 * and setDataList replaces it wholesale.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserGradeBean;

import java.util.ArrayList;
import java.util.List;

public class JudgementAdapter extends RecyclerView.Adapter<JudgementAdapter.ViewHolder> {
    private Context mcontext;
    private List<RightOptBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public JudgementAdapter(Context context, List<RightOptBean> list) {
        this.mcontext = context;
        // The list is kept, not copied, so later changes by the caller appear only after a notify
        // call. A null list makes getItemCount throw.
        this.dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.course_item_judgement_option, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RightOptBean rightOptBean = dataList.get(position);
        holder.tv_opt_title.setText((position == 0) ? "正确" : "错误");
        //设置正确率比例
        int totalWidth = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mcontext, 32);
        int rate = rightOptBean.getRate();
        int rateWidth;
        // Every rate from 0 to 29 gets a fixed third of the space. For example, with 1000px, rate
        // 12 gives 333px.
        if (rate >= 0 && rate < 30)
            rateWidth = totalWidth / 3;
        else
            rateWidth = (totalWidth / 100) * rightOptBean.getRate();
        ViewGroup.LayoutParams rate_params = holder.tv_num_rate.getLayoutParams();
        rate_params.width = rateWidth;
        holder.tv_num_rate.setLayoutParams(rate_params);
        // Reads as the head count followed by the rate in full-width brackets, e.g. 3人（45%）.
        holder.tv_num_rate.setText(rightOptBean.getNum() + "人（" + rightOptBean.getRate() + "%）");
        //是否正确
        if (rightOptBean.isCheck()) {
            holder.tv_opt_label.setText("");
            holder.tv_opt_label.setBackgroundResource(R.mipmap.course_ic_answer_correct_press);
        } else {
            holder.tv_opt_label.setText((position == 0) ? "A" : "B");
            holder.tv_opt_label.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
        }
        //填入用户
        List<RightOptUserBean> users = rightOptBean.getUsers();
        // The child grid is replaced when there are users, and cleared when this row has none.
        if (users != null && users.size() > 0) {
            // A new grid manager and adapter are made on every bind, so the nested list always
            // reflects the users of the row now bound.
            holder.reclerview_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter imgTextAdapter = new ImgTextAdapter(mcontext, users);
            holder.reclerview_child.setAdapter(imgTextAdapter);
        } else {
            holder.reclerview_child.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<RightOptBean> dataList) {
        this.dataList = dataList;
        // Rebinds every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_opt_label, tv_opt_title, tv_num_rate;
        private RecyclerView reclerview_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_opt_label = itemView.findViewById(R.id.tv_opt_label);
            tv_opt_title = itemView.findViewById(R.id.tv_opt_title);
            tv_num_rate = itemView.findViewById(R.id.tv_num_rate);
            reclerview_child = itemView.findViewById(R.id.reclerview_child);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UserGradeBean UserGradeBean, int pos);
    }
}
