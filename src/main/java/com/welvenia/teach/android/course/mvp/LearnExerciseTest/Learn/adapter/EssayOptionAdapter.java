/*
 * Shows one row per EssayOptionBean with several parts: a label chosen by the row's position, a
 * circular progress and percent text from getRpercent, a bar whose width comes from getRate, and a
 * nested six-column grid of that row's users. The list passed to the constructor or to setDataList
 * is held by reference, and setDataList rebinds every row. Each bind that has users creates a
 * fresh ImgTextAdapter for the nested grid, so the grid shows the bean currently bound to that
 * holder.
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
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EssayOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptUserBean;

import java.util.ArrayList;
import java.util.List;

public class EssayOptionAdapter extends RecyclerView.Adapter<EssayOptionAdapter.ViewHolder> {


    private List<EssayOptionBean> dataList = new ArrayList<>();
    private Context mcontext;

    public EssayOptionAdapter(Context context, List<EssayOptionBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_essay_question_option, parent, false);

        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EssayOptionBean bean = dataList.get(position);
        // The full length the rate bar can take is the screen width reported by MyApp minus 32dp
        // converted to pixels.
        int screenWidth = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mcontext, 32);
        // Labels are fixed for positions 0 through 4. A later position sets no text, so it shows
        // whatever the layout or a previously bound row left there.
        if (position == 0) {
            holder.tv_right_percent.setText("本题答对的学生");
        } else if (position == 1) {
            holder.tv_right_percent.setText("本题答对25%的学生");
        } else if (position == 2) {
            holder.tv_right_percent.setText("本题答对50%的学生");
        } else if (position == 3) {
            holder.tv_right_percent.setText("本题答对75%的学生");
        } else if (position == 4) {
            holder.tv_right_percent.setText("本题答对全部答对的学生");
        }

        holder.progress_circle.setCurrent(bean.getRpercent());
        holder.tv_percent.setText(bean.getRpercent() + "%");

        // Rates from 0 to 29 all get one third of the available width. Any other rate scales
        // linearly with it.
        int ruitWidth = 0;
        int value = bean.getRate();
        if (value >= 0 && value < 30) {
            ruitWidth = screenWidth / 3;
        } else {
            // Division happens before multiplication, so the width is rounded down per percent.
            // With 1048 px available and a rate of 50, 1048 / 100 = 10 and 10 * 50 = 500 px rather
            // than 524.
            ruitWidth = screenWidth / 100 * value;
        }
        // The width is written into the view's existing LayoutParams and passed back through
        // setLayoutParams, which makes the bar lay out again at the new size.
        ViewGroup.LayoutParams layoutParams = holder.tv_crrect_rate.getLayoutParams();
        layoutParams.width = ruitWidth;
        holder.tv_crrect_rate.setLayoutParams(layoutParams);
        holder.tv_crrect_rate.setText(bean.getNum() + "人（" + bean.getRate() + "%）");


        List<RightOptUserBean> useres = bean.getUsers();
        // With no users the inner list drops any adapter a recycled holder had before.
        if (useres != null && useres.size() > 0) {
            // A new six-column grid manager is installed on every bind that has users, replacing
            // whatever a recycled holder carried.
            holder.reclerview.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter itemAdapter = new ImgTextAdapter(mcontext, useres);
            holder.reclerview.setAdapter(itemAdapter);
        } else {
            holder.reclerview.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_right_percent;
        private CircularProgressView progress_circle;
        private TextView tv_percent;
        private TextView tv_crrect_rate;
        private RecyclerView reclerview;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_right_percent = view.findViewById(R.id.tv_right_percent);
            progress_circle = view.findViewById(R.id.progress_circle);
            tv_percent = view.findViewById(R.id.tv_percent);
            tv_crrect_rate = view.findViewById(R.id.tv_crrect_rate);
            reclerview = view.findViewById(R.id.reclerview);
        }
    }


    public void setDataList(List<EssayOptionBean> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }
}
