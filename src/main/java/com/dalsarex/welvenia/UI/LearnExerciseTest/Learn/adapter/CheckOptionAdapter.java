/*
 * Lists answer options with their statistics. Each row shows either the option letter or a
 * correct-answer icon, then the title, a count-and-percentage bar whose width scales with the
 * rate, and a six-column grid of user avatars drawn by ImgTextAdapter. setDataList replaces the
 * list and redraws every row.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CheckOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckOptionAdapter extends RecyclerView.Adapter<CheckOptionAdapter.ViewHolder> {

    private Context mcontext;
    private List<CheckOptionBean> dataList = new ArrayList<>();

    public CheckOptionAdapter(Context context, List<CheckOptionBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_judgement_option, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        CheckOptionBean itemBean = dataList.get(position);

        // Only a right value of 0 shows the letter on a grey ring. Any other value clears the text
        // and uses the correct-answer image as the background.
        if(itemBean.getRight() == 0){ // 错误项 选项字符
            viewHolder.tv_opt_label.setText(itemBean.getAmrak());
            viewHolder.tv_opt_label.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
        }else{ // 正确项 选择图片
            viewHolder.tv_opt_label.setText("");
            viewHolder.tv_opt_label.setBackgroundResource(R.mipmap.ic_answer_correct_press);
        }

        viewHolder.tv_opt_title.setText(itemBean.getTitle());

        setMatchWidth(itemBean.getRate(), viewHolder.tv_num_rate);
        // With num 12 and rate 40 this reads "12人（40%）".
        viewHolder.tv_num_rate.setText(itemBean.getNum() + "人（" + itemBean.getRate() + "%）");

        // 用户头像
        List<RightOptUserBean> childList = itemBean.getUsers();
        // With no users the child adapter is removed, so a recycled row shows no avatars from
        // an earlier option.
        if(childList != null && childList.size() > 0){

            // A fresh grid manager and child adapter are created on every bind, so the avatars
            // always match the current option.
            viewHolder.reclerview_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter adapter = new ImgTextAdapter(mcontext, childList);
            viewHolder.reclerview_child.setAdapter(adapter);
        }else{
            viewHolder.reclerview_child.setAdapter(null);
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

    public void setDataList(List<CheckOptionBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The bar width starts from the screen width minus 32dp. Rates from 0 to 29 get a fixed third
     * of that width, so short bars stay wide enough for their text. Higher rates scale as rate
     * times (width/100), and the integer division runs first. For example, with 984px available,
     * rate 50 gives 9*50=450px and rate 10 gives 328px.
     */
    private void setMatchWidth(int rate, TextView tv){

        int screenWidth = MyApp.getInstance().getScreenWidth();
        screenWidth = screenWidth - DensityUtil.dip2px(mcontext, 32.0F);  // 要去掉父容器宽度
        int newwidth = 0;

        if(rate >= 0 && rate < 30){
            newwidth = screenWidth/3;
        }else{
            newwidth = rate*(screenWidth/100);
        }

        // The existing layout params are edited and set back so the view lays itself out again.
        // They exist because the row was inflated against its parent.
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        layoutParams.width = newwidth;
        tv.setLayoutParams(layoutParams);
    }
}
