/*
 * Draws the answer statistics of a two-option true/false question, one row per RightOptBean. Row
 * position decides the option: position 0 is "正确" with label A, and any other position is "错误"
 * with label B. Each row gets a bar whose width follows the option's rate, a count and percentage
 * text, and either the letter or a check mark. Below that sits a six-column grid of the users who
 * chose it, bound by a new ImgTextAdapter. setDataList replaces the list and rebinds every row.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptUserBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UserGradeBean;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class JudgementAdapter extends RecyclerView.Adapter<JudgementAdapter.ViewHolder> {

    private Context mcontext;
    private List<RightOptBean> dataList=new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public JudgementAdapter(Context context, List<RightOptBean>  datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_judgement_option,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RightOptBean itemBean = dataList.get(position);
        //判断选项
        holder.tv_opt_title.setText(position==0?"正确":"错误");
        //比率低于30%时按三分之一宽度显示
        int screenWidth = MyApp.getInstance().getScreenWidth();
        // The bar may use the screen width less 32dp, converted to pixels for this device.
        int totalWidth = screenWidth - DensityUtil.dip2px(mcontext, 32);
        int curwidth = 0;
        // Rates from 0 up to 29 all get the same third of the width; for example, with totalWidth
        // 999 a rate of 10 gives 333px.
        if (itemBean.getRate() >= 0 && itemBean.getRate() < 30) {
            curwidth = totalWidth/3;
        } else {
            // Integer division runs first. With totalWidth 1050, each percent is 10px, so a rate
            // of 45 gives 450px and the remaining 50px are never used.
            curwidth = itemBean.getRate() * (totalWidth / 100);
        }
        // The layout params are changed and then set back on the view, which makes the view lay
        // out again at the new width.
        ViewGroup.LayoutParams params = holder.tv_num_rate.getLayoutParams();
        params.width = curwidth;
        holder.tv_num_rate.setLayoutParams(params);
        //显示比率
        holder.tv_num_rate.setText(itemBean.getNum()+"人"+"（"+itemBean.getRate()+"%"+"）");
        // Both branches set the text and the background, so a recycled row never keeps the label
        // state of the option it showed before.
        if(itemBean.isCheck()) {
            holder.tv_opt_label.setText("");
            holder.tv_opt_label.setBackgroundResource(R.mipmap.ic_answer_correct_press);
        }else{
            holder.tv_opt_label.setText(position == 0 ? "A" : "B");
            holder.tv_opt_label.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
        }
        //显示人像列表
        List<RightOptUserBean> childList = itemBean.getUsers();
        // With no users the child adapter is cleared, so a recycled row does not keep the
        // avatars of an earlier option.
        if(childList != null && childList.size() > 0) {
            // Each bind builds a new GridLayoutManager and ImgTextAdapter for the nested list,
            // placing six users on each grid line.
            holder.reclerview_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
            ImgTextAdapter childAdp = new ImgTextAdapter(mcontext, childList);
            holder.reclerview_child.setAdapter(childAdp);
        } else {
            holder.reclerview_child.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<RightOptBean> data) {
        this.dataList=data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_opt_title,tv_num_rate;//标题和左边背景柱状图比率和人数
        private TextView tv_opt_label;
        private LinearLayout ll_item;
        private RecyclerView reclerview_child;


        public ViewHolder(View itemView) {
            super(itemView);

            ll_item=itemView.findViewById(R.id.ll_item);
            tv_opt_label=itemView.findViewById(R.id.tv_opt_label);//A,B
            tv_opt_title=itemView.findViewById(R.id.tv_opt_title);
            tv_num_rate=itemView.findViewById(R.id.tv_num_rate);//人数/比率
            reclerview_child=itemView.findViewById(R.id.reclerview_child);
        }
    }

    public interface  OnItemClickListener{

        void onItemClick(UserGradeBean itemBean, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
