/*
 * Shows one row per fill-in blank with answer statistics, split into three groups: fully right,
 * partly right and wrong. For each row, onBindViewHolder reads the bean's three RightOptBean
 * groups. Each group gets a count and percentage label, and setMatchWidth sizes that label in
 * proportion to its rate. When a group has users, the group also gets a nested six-column grid
 * built by ImgTextAdapter. Rows come from dataList, which the constructor or setDataList sets.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BlankOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptUserBean;

import java.util.ArrayList;
import java.util.List;

public class BlankOptionAdapter extends RecyclerView.Adapter<BlankOptionAdapter.ViewHolder> {

    private List<BlankOptionBean> dataList = new ArrayList<>();
    private Context mcontext;

    /**
     * The caller's list is stored by reference, so the adapter reads whatever that list holds at
     * bind time.
     */
    public BlankOptionAdapter(Context context, List<BlankOptionBean> list) {
        mcontext = context;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.course_item_easy_question_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BlankOptionBean blankOptionBean = dataList.get(position);
        // The blank's rank appears twice, once as the row prefix and once inside the title "blank
        // number N answer correct rate". For rank 2 the title starts "2. 第2个".
        holder.tv_arank.setText(blankOptionBean.getArank() + ". 第" + blankOptionBean.getArank() + "个填空的答题正确率");

        // All three groups are dereferenced without checks, so every bean must carry a right, an
        // incomplete and a wrong group.
        RightOptBean right = blankOptionBean.getRight();
        RightOptBean incomplete = blankOptionBean.getIncomplete();
        RightOptBean wrong = blankOptionBean.getWrong();

        //正确答案
        setMatchWidth(right.getRate(), holder.tv_crrect_rate);
        // The label reads as the count of people followed by the rate in full-width brackets, for
        // example "12人（40%）".
        holder.tv_crrect_rate.setText(right.getNum() + "人（" + right.getRate() + "%）");

        setMatchWidth(incomplete.getRate(), holder.tv_incomplete_rate);
        //不全正确答案
        holder.tv_incomplete_rate.setText(incomplete.getNum() + "人（" + incomplete.getRate() + "%）");

        setMatchWidth(wrong.getRate(), holder.tv_wrong_rate);
        //错误答案
        holder.tv_wrong_rate.setText(wrong.getNum() + "人（" + wrong.getRate() + "%）");




        // A child adapter is set only when a group has users; with an empty group the grid's
        // adapter is cleared so a recycled holder shows no users from an earlier row.
        List<RightOptUserBean> rightUserBeanList = right.getUsers();
        if (rightUserBeanList != null && rightUserBeanList.size() > 0) {
            // A new six-column GridLayoutManager and child adapter are built on every bind, so the
            // grid always shows this row's user list.
            holder.reclerview_crrect.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter crrectAdapter = new ImgTextAdapter(mcontext, rightUserBeanList);
            holder.reclerview_crrect.setAdapter(crrectAdapter);
        } else {
            holder.reclerview_crrect.setAdapter(null);
        }

        List<RightOptUserBean> incompleteList = incomplete.getUsers();
        if (incompleteList != null && incompleteList.size() > 0) {
            //不全正确答案
            holder.reclerview_incomplete.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter incompleteAdapter = new ImgTextAdapter(mcontext, incompleteList);
            holder.reclerview_incomplete.setAdapter(incompleteAdapter);
        } else {
            holder.reclerview_incomplete.setAdapter(null);
        }

        List<RightOptUserBean> wrongList = wrong.getUsers();
        if (wrongList != null && wrongList.size() > 0) {
            //错误答案
            holder.reclerview_wrong.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter wrongAdapter = new ImgTextAdapter(mcontext, wrongList);
            holder.reclerview_wrong.setAdapter(wrongAdapter);
        } else {
            holder.reclerview_wrong.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        private TextView tv_arank;

        private TextView tv_label_crrect;
        private TextView tv_crrect_title;
        private TextView tv_crrect_rate;
        private RecyclerView reclerview_crrect;

        private TextView tv_label_incomplete;
        private TextView tv_incomplete_title;
        private TextView tv_incomplete_rate;
        private RecyclerView reclerview_incomplete;

        private TextView tv_label_wrong;
        private TextView tv_wrong_title;
        private TextView tv_wrong_rate;
        private RecyclerView reclerview_wrong;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_arank = (TextView) itemView.findViewById(R.id.tv_arank);

            tv_label_crrect = (TextView) itemView.findViewById(R.id.tv_label_crrect);
            tv_crrect_title = (TextView) itemView.findViewById(R.id.tv_crrect_title);
            tv_crrect_rate = (TextView) itemView.findViewById(R.id.tv_crrect_rate);
            reclerview_crrect = (RecyclerView) itemView.findViewById(R.id.reclerview_crrect);

            tv_label_incomplete = (TextView) itemView.findViewById(R.id.tv_label_incomplete);
            tv_incomplete_title = (TextView) itemView.findViewById(R.id.tv_incomplete_title);
            tv_incomplete_rate = (TextView) itemView.findViewById(R.id.tv_incomplete_rate);
            reclerview_incomplete = (RecyclerView) itemView.findViewById(R.id.reclerview_incomplete);

            tv_label_wrong = (TextView) itemView.findViewById(R.id.tv_label_wrong);
            tv_wrong_title = (TextView) itemView.findViewById(R.id.tv_wrong_title);
            tv_wrong_rate = (TextView) itemView.findViewById(R.id.tv_wrong_rate);
            reclerview_wrong = (RecyclerView) itemView.findViewById(R.id.reclerview_wrong);


        }
    }

    /**
     * The list is swapped in and every row is redrawn; there is no finer-grained change
     * notification.
     */
    public void setDataList(List<BlankOptionBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * The bar width comes from the screen width minus 32dp, converted to pixels for this context's
     * density. Rates from 0 to 29 all get a fixed third of that width. Other rates get a share
     * proportional to the rate.
     */
    private void setMatchWidth(int rate, TextView textView) {
        int total = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mcontext, 32);
        int width = 0;
        if (rate >= 0 && rate < 30) {
            width = total / 3;
        } else {
            // The division runs first in integer arithmetic, so the hundredth is truncated. With
            // total 1050 and rate 45, 1050 / 100 = 10, and 10 × 45 gives a width of 450 rather
            // than 472.
            width = total / 100 * rate;
        }

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = width;
        textView.setLayoutParams(layoutParams);
    }
}
