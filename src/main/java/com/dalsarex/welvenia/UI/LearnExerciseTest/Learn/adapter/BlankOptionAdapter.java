/*
 * Shows, for each fill-in blank of a question, how many people answered it correctly, left it
 * incomplete or got it wrong. Each row gets three bars whose widths follow the rates through
 * setMatchWidth, with a count-and-percent label on each bar. It also gets three nested six-column
 * grids of the users in each group, filled by ImgTextAdapter. Bar widths come from the app-wide
 * screen width held by MyApp, not from the parent view's measured width.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.BlankOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BlankOptionAdapter extends RecyclerView.Adapter<BlankOptionAdapter.ViewHolder> {

    private List<BlankOptionBean> dataList = new ArrayList<>();
    private Context mcontext;

    public BlankOptionAdapter(Context context, List<BlankOptionBean> datas) {
        mcontext = context;
        // The passed list is kept as is; setDataList later replaces it and redraws.
        dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_easy_question_option, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final BlankOptionBean itemBean = dataList.get(position);

        // arank is used both as the row number and inside the heading text, so the heading changes
        // with each blank's rank.
        viewHolder.tv_arank.setText(itemBean.getArank() + ". 第" + itemBean.getArank() + "个填空的答题正确率");

        //正确选项
        RightOptBean rightOptBean = itemBean.getRight();
        //未完成选项
        RightOptBean incompleteOptBean = itemBean.getIncomplete();
        //错误选项
        RightOptBean wrongOptBean = itemBean.getWrong();

        //做出正确进度条
        setMatchWidth(rightOptBean.getRate(), viewHolder.tv_crrect_rate);
        // getRight, getIncomplete and getWrong are used without null checks, so every
        // BlankOptionBean must carry all three groups. Each label reads count, then percent: num
        // 12 with rate 40 shows 12人（40%）.
        viewHolder.tv_crrect_rate.setText(rightOptBean.getNum() + "人（" + rightOptBean.getRate() + "%）");

        //未完成
        setMatchWidth(incompleteOptBean.getRate(), viewHolder.tv_incomplete_rate);
        viewHolder.tv_incomplete_rate.setText(incompleteOptBean.getNum() + "人（" + incompleteOptBean.getRate() + "%）");

        //错误
        setMatchWidth(wrongOptBean.getRate(), viewHolder.tv_wrong_rate);
        viewHolder.tv_wrong_rate.setText(wrongOptBean.getNum() + "人（" + wrongOptBean.getRate() + "%）");

        //正确的
        List<RightOptUserBean> rightChildList = rightOptBean.getUsers();

        // An empty or null user list clears the grid, so a recycled holder shows no previous
        // row's users.
        if (rightChildList != null && rightChildList.size() > 0) {
            // A new GridLayoutManager and a new ImgTextAdapter are created on every bind, laying
            // users out six to a row.
            viewHolder.reclerview_crrect.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter rightAdapter = new ImgTextAdapter(mcontext, rightChildList);
            viewHolder.reclerview_crrect.setAdapter(rightAdapter);
        } else {
            viewHolder.reclerview_crrect.setAdapter(null);
        }
        //未完成的
        List<RightOptUserBean> incompleteChildList = incompleteOptBean.getUsers();
        if (incompleteChildList != null && incompleteChildList.size() > 0) {
            // The incomplete group uses the same six-column grid and is cleared in the same way
            // when it has no users.
            viewHolder.reclerview_incomplete.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter incompleteAdapter = new ImgTextAdapter(mcontext, incompleteChildList);
            viewHolder.reclerview_incomplete.setAdapter(incompleteAdapter);
        } else {
            viewHolder.reclerview_incomplete.setAdapter(null);
        }
        //错误的
        List<RightOptUserBean> wrongChildList = wrongOptBean.getUsers();
        if (wrongChildList != null && wrongChildList.size() > 0) {
            // The wrong group also gets a fresh six-column grid, and a null or empty list removes
            // its adapter.
            viewHolder.reclerview_wrong.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter wrongAdapter = new ImgTextAdapter(mcontext, wrongChildList);
            viewHolder.reclerview_wrong.setAdapter(wrongAdapter);
        } else {
            viewHolder.reclerview_wrong.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<BlankOptionBean> datas) {
        dataList = datas;
        // Every row is rebuilt, including its three nested grids.
        notifyDataSetChanged();
    }

    private void setMatchWidth(int percent, TextView tv) {
        // maxWidth is the screen width less 32dp, which DensityUtil converts to pixels for the
        // current display.
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int maxWidth = screenWidth - DensityUtil.dip2px(mcontext, 32.0F);

        int width = 0;
        // Rates 0 to 29 all get one third of maxWidth, and from 30 up the width grows with the
        // rate. With a maxWidth of 984 px, a rate of 20 gives 984 / 3 = 328 px and a rate of 50
        // gives 50 * 9 = 450 px.
        if (percent >= 0 && percent < 30) {
            width = maxWidth / 3;
        } else {
            // maxWidth / 100 is truncated by integer division before the multiply, so a rate of
            // 100 with a maxWidth of 984 gives 900 px, not 984.
            width = percent * (maxWidth / 100);
        }

        // The TextView must already have layout params from inflation, since only their width is
        // changed; setLayoutParams then asks for a new layout pass.
        ViewGroup.LayoutParams rateLayoutParams = tv.getLayoutParams();
        rateLayoutParams.width = width;
        tv.setLayoutParams(rateLayoutParams);
    }

    /**
     * Holds the heading and, for each of the three groups, a label, a title, a rate bar and a user
     * grid; onBindViewHolder fills the heading, the rate bars and the grids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_arank;

        //正确
        private TextView tv_label_crrect;
        private TextView tv_crrect_title;
        private TextView tv_crrect_rate;
        private RecyclerView reclerview_crrect;

        //未完成
        private TextView tv_label_incomplete;
        private TextView tv_incomplete_title;
        private TextView tv_incomplete_rate;
        private RecyclerView reclerview_incomplete;

        //错误
        private TextView tv_label_wrong;
        private TextView tv_wrong_title;
        private TextView tv_wrong_rate;
        private RecyclerView reclerview_wrong;

        public ViewHolder(final View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_arank = itemView.findViewById(R.id.tv_arank);

            //正确
            tv_label_crrect = itemView.findViewById(R.id.tv_label_crrect);
            tv_crrect_title = itemView.findViewById(R.id.tv_crrect_title);
            tv_crrect_rate = itemView.findViewById(R.id.tv_crrect_rate);
            reclerview_crrect = itemView.findViewById(R.id.reclerview_crrect);

            //未完成
            tv_label_incomplete = itemView.findViewById(R.id.tv_label_incomplete);
            tv_incomplete_title = itemView.findViewById(R.id.tv_incomplete_title);
            tv_incomplete_rate = itemView.findViewById(R.id.tv_incomplete_rate);
            reclerview_incomplete = itemView.findViewById(R.id.reclerview_incomplete);

            //错误
            tv_label_wrong = itemView.findViewById(R.id.tv_label_wrong);
            tv_wrong_title = itemView.findViewById(R.id.tv_wrong_title);
            tv_wrong_rate = itemView.findViewById(R.id.tv_wrong_rate);
            reclerview_wrong = itemView.findViewById(R.id.reclerview_wrong);
        }
    }

}
