/*
 * Shows an exercise-history list, one row per RecordBean, using the holder pattern: a row view is
 * inflated only when none is recycled, its widgets are injected into a ViewHolder by xUtils
 * annotations, and the holder is kept as the view's tag. Each bind sets the title and rebuilds the
 * key/value rows from the first four children of the record. A child whose key contains "课程"
 * supplies a coloured one-letter prefix. The exerciseType field, set through setExerciseType,
 * decides the row's mode: mode 0 shows a state label or grade stamp with "查看详情", and any other
 * value hides both and shows "去提交".
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;

import java.util.List;

/**
 * 描述 练习历史
 */
public class ExerciseHistoryAdp extends BaseAdapter {
    /**
     * Mode switch read by getView: 0 means review mode with state and stamp, and any other value
     * means submit mode. It stays 0 until setExerciseType is called.
     */
    private int exerciseType;
    public ExerciseHistoryAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        List<RecordBean> data = getData();
        RecordBean recordBean = data.get(i);
        ViewHolder holder;
        // A new view and holder are made only when there is no recycled view; otherwise the holder
        // is taken from the tag that was set the first time.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adp_exercise_history, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //题目展示
        holder.tvTitle.setText(recordBean.getTitle());
        //科目等信息展示
        holder.exLl.removeAllViews();
        View view2;
        List<ChildsBean> childsBean = recordBean.getChilds();
        for (int j = 0; j < childsBean.size(); j++) {
            final ChildsBean childsBean1 = childsBean.get(j);
            final String sp = childsBean1.getSp();
            final String st = childsBean1.getSt();
            // The prefix is the first character of the matching child's value. If several children
            // match, the last one wins, because each match overwrites the prefix text and
            // background.
            if (sp.contains("课程") &&!TextUtils.isEmpty(st)) {
                String substring = st.substring(0, 1);
                // The prefix colour cycles through seven shapes by row position, for example row 9
                // gives 9 % 7 = 2, which is shape_color_03.
                switch (i%7){
                    case 0:
                    holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_01);
                        break;
                    case 1:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_02);
                        break;
                    case 2:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_03);
                        break;
                    case 3:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_04);
                        break;
                    case 4:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_05);
                        break;
                    case 5:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_06);
                        break;
                    case 6:
                        holder.tvTitlePrefix.setBackgroundResource(R.drawable.shape_color_07);
                        break;
                }
                holder.tvTitlePrefix.setText(substring);
            }
            // 只展示前四项
            switch (j) {
                case 0:
                case 1:
                case 2:
                case 3:

                    view2 = View.inflate(context, R.layout.item_left_right_text_view, null);
                    TextView tvKey = view2.findViewById(R.id.tv_key);
                    TextView tvValue = view2.findViewById(R.id.tv_value);
                    tvKey.setText(sp);
                    tvValue.setText(st);
                    holder.exLl.addView(view2);
                    break;

            }
        }
        if (exerciseType== 0){
            int state = recordBean.getState();
            // State 1 shows the pending label in orange and state 3 shows the closed label in
            // grey. State 2 only makes the image visible, and its picture comes from the star
            // switch below.
            switch (state) {
                case 1://待批改
                    holder.tvState.setVisibility(View.VISIBLE);
                    holder.imgState.setVisibility(View.GONE);
                    holder.tvState.setText("待批改");
                    holder.tvState.setTextColor(context.getResources().getColor(R.color.color_ffbb38));
                    break;
                case 2:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    break;
                case 3://已截止
                    holder.tvState.setVisibility(View.VISIBLE);
                    holder.imgState.setVisibility(View.GONE);
                    holder.tvState.setText("已截止");
                    holder.tvState.setTextColor(context.getResources().getColor(R.color.assist_text1));
                    break;
            }
            // The star switch runs after the state switch, so stars 1 to 5 override it with a
            // stamp image. For example, state 1 with star 3 shows the qualified icon rather than
            // "待批改".
            int star = recordBean.getStar();
            switch (star) {
                case 1:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.disqualified_icon);

                    break;
                case 2:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.to_be_improved_icon);

                    break;
                case  3:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.qualified_icon);
                    break;
                case  4:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.good_stamp);
                    break;
                case  5:
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.excellent_icon);
                    break;
                default:
                    break;
            }
            holder.tvDetail.setText("查看详情");

        }else {
            // In submit mode both the state text and the stamp are hidden, whatever the record's
            // state or star.
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.GONE);
            holder.tvDetail.setText("去提交");
        }
        final String rid = recordBean.getRid();
        return view;
    }
    /**
     * Only stores the mode and does not refresh the list. Rows already bound keep their old mode
     * until they are bound again.
     */
    public void setExerciseType(int exerciseType){
            this.exerciseType = exerciseType;
    }
    /**
     * Each field is filled by ViewUtils.inject from the view id in its annotation. The holder is
     * created once per inflated row.
     */
    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.line_view)
        View view;
        @ViewInject(R.id.ex_ll)
        LinearLayout exLl;
        @ViewInject(R.id.ll_show_detail)
        LinearLayout llShowDetail;
        @ViewInject(R.id.tv_detail)
        TextView tvDetail;
        @ViewInject(R.id.img_state)
        ImageView imgState;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.tv_title_prefix)
        TextView tvTitlePrefix;
    }
}
