/*
 * Shows one row per correctness bucket for an essay question. Each row has a circular percentage,
 * a horizontal bar sized by its rate and a nested six-column grid of the students in it. The
 * bucket label comes from the row's position, so rows are expected in a fixed order. The list can
 * be swapped with setDataList, which refreshes every row.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EssayOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观题选项adapter
 */
public class EssayOptionAdapter extends RecyclerView.Adapter<EssayOptionAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The constructor and setDataList assign the caller's list directly, so later changes to that
     * list show up on the next refresh.
     */
    private List<EssayOptionBean> dataList = new ArrayList<>();

    public EssayOptionAdapter(Context context, List<EssayOptionBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_essay_question_option, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final EssayOptionBean itemBean = dataList.get(position);
        //正确率区间
        if (position == 0) {
            viewHolder.tv_right_percent.setText("本题答对的学生");
        } else if (position == 1) {
            viewHolder.tv_right_percent.setText("本题答对25%的学生");
        } else if (position == 2) {
            viewHolder.tv_right_percent.setText("本题答对50%的学生");
        } else if (position == 3) {
            viewHolder.tv_right_percent.setText("本题答对75%的学生");
        } else if (position == 4) {
            viewHolder.tv_right_percent.setText("本题答对全部答对的学生");
        }
        //正确率
        viewHolder.progress_circle.setCurrent(itemBean.getRpercent());
        viewHolder.tv_percent.setText(itemBean.getRpercent() + "%");

        //正确答案人数条形视图
        int screenWidth = MyApp.getInstance().getScreenWidth();
        // The bar may span the screen width minus 32dp. Rates from 0 to 29 get a fixed third of
        // that width so short bars stay readable. Otherwise the width is rate times maxWidth/100,
        // with integer division done first. For example, with maxWidth 1000, rate 10 gives 333 and
        // rate 50 gives 500.
        int maxWidth = screenWidth - DensityUtil.dip2px(mcontext, 32);
        int progressWidth = 0;
        int rate = itemBean.getRate();
        if(rate >= 0 && rate < 30){
            progressWidth = maxWidth / 3;
        }else {
            progressWidth = rate * (maxWidth / 100);
        }
        ViewGroup.LayoutParams params = viewHolder.tv_crrect_rate.getLayoutParams();
        params.width = progressWidth;
        viewHolder.tv_crrect_rate.setLayoutParams(params);
        viewHolder.tv_crrect_rate.setText(itemBean.getNum() + "人（"+itemBean.getRate()+"%）");

        List<RightOptUserBean> rightChildList = itemBean.getUsers();
        //答对名单
        if (rightChildList != null && rightChildList.size() > 0) {
            viewHolder.reclerview.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter rightAdapter = new ImgTextAdapter(mcontext, rightChildList);
            viewHolder.reclerview.setAdapter(rightAdapter);
        } else {
            viewHolder.reclerview.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<EssayOptionBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_right_percent;  //正确率区间
        private CircularProgressView progress_circle; //正确率
        private TextView tv_percent;  //正确率
        private TextView tv_crrect_rate;  //正确率
        private RecyclerView reclerview;

        /**
         * The child views are looked up once per inflated row and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_right_percent = (TextView) itemView.findViewById(R.id.tv_right_percent);
            progress_circle = (CircularProgressView) itemView.findViewById(R.id.progress_circle);
            tv_percent = (TextView) itemView.findViewById(R.id.tv_percent);
            tv_crrect_rate = (TextView) itemView.findViewById(R.id.tv_crrect_rate);
            reclerview = (RecyclerView) itemView.findViewById(R.id.reclerview);
        }
    }
}
