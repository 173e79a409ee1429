/*
 * Shows one row per choice option with how many people picked it. The option's letter label, or a
 * correct-answer mark when the option is right, sits beside its title. The count and rate label is
 * sized by setMatchWidth, the same way as in BlankOptionAdapter. A nested six-column grid of the
 * users who chose the option appears when any exist. Rows come from dataList, which the
 * constructor or setDataList supplies.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CheckOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptUserBean;

import java.util.ArrayList;
import java.util.List;

public class CheckOptionAdapter extends RecyclerView.Adapter<CheckOptionAdapter.ViewHolder> {

    private List<CheckOptionBean> dataList = new ArrayList<>();
    private Context mcontext;

    public CheckOptionAdapter(Context context, List<CheckOptionBean> list) {
        mcontext = context;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.course_item_judgement_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CheckOptionBean checkOptionBean = dataList.get(position);



        // A right value of 0 marks a wrong option, which shows its letter in a grey ring. Any
        // other value replaces the letter with the correct-answer image as background.
        if (checkOptionBean.getRight() == 0) {
            holder.tv_opt_label.setText(checkOptionBean.getAmrak());
            holder.tv_opt_label.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
        } else {
            holder.tv_opt_label.setText("");
            //正确答案
            holder.tv_opt_label.setBackgroundResource(R.mipmap.course_ic_answer_correct_press);
        }
        holder.tv_opt_title.setText(checkOptionBean.getTitle());

        // The rate both sets the label width here and appears in its text on the next line.
        setMatchWidth(checkOptionBean.getRate(),holder.tv_num_rate);
        holder.tv_num_rate.setText(checkOptionBean.getNum() + "人（" + checkOptionBean.getRate() + "%）");


        List<RightOptUserBean> users = checkOptionBean.getUsers();
        // Set only when users exist; a row with no users has its grid cleared.
        if (users != null && users.size() > 0) {
            // A fresh six-column grid and child adapter are built each bind, so a recycled row
            // never keeps another option's users.
            holder.reclerview_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter childAdapter = new ImgTextAdapter(mcontext, users);
            holder.reclerview_child.setAdapter(childAdapter);
        } else {
            holder.reclerview_child.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;

        private TextView tv_opt_label;
        private TextView tv_opt_title;

        private TextView tv_num_rate;
        private RecyclerView reclerview_child;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);

            tv_opt_label = (TextView) itemView.findViewById(R.id.tv_opt_label);
            tv_opt_title = (TextView) itemView.findViewById(R.id.tv_opt_title);

            tv_num_rate = (TextView) itemView.findViewById(R.id.tv_num_rate);
            reclerview_child = (RecyclerView) itemView.findViewById(R.id.reclerview_child);


        }
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void setDataList(List<CheckOptionBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Uses the screen width minus 32dp as the full width. Rates from 0 to 29 share a fixed third
     * of it, and other rates take total / 100 × rate, dividing first in integers. With total 1000
     * and rate 60 the width is 600; with rate 10 it is 333.
     */
    private void setMatchWidth(int rate, TextView textView) {
        int total = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mcontext, 32);
        int width = 0;
        if (rate >= 0 && rate < 30) {
            width = total / 3;
        } else {
            width = total / 100 * rate;
        }

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = width;
        textView.setLayoutParams(layoutParams);
    }


}
