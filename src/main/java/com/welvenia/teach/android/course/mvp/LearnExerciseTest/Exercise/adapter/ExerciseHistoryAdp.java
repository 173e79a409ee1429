/*
 * Builds the rows of an exercise history list from RecordBean items held by the base adapter. Each
 * row shows the title and up to four key/value lines from the record's children. A one-character
 * coloured badge comes from the child whose key mentions a course. The row then shows either a
 * marking status or a submit prompt, depending on exerciseType. Views are reused through a
 * ViewHolder kept in the row's tag, so each call resets the parts that vary per record.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.lidroid.xutils.ViewUtils;

import java.util.List;

public class ExerciseHistoryAdp extends BaseAdapter {

    /**
     * Read on every getView call; a change reaches only rows bound after it.
     */
    private int exerciseType;

    public ExerciseHistoryAdp(Context ctx) {
        super(ctx);
    }


    @Override
    public View getView(int position, View conV, ViewGroup parent) {

        RecordBean bean = (RecordBean) getData().get(position);
        ViewHolder holder;
        // Only a newly inflated row gets a new holder; a reused row takes the holder stored in its
        // tag.
        if (conV == null) {
            conV = LayoutInflater.from(context).inflate(R.layout.adp_exercise_history, null);
            holder = new ViewHolder(conV);
            // The holder's constructor already binds its fields with ButterKnife; ViewUtils.inject
            // is also applied to the same holder and view.
            ViewUtils.inject(holder, conV);
            conV.setTag(holder);
        }else {
            holder = (ViewHolder) conV.getTag();
        }

        holder.tvTitle.setText(bean.getTitle());
        // A reused row still holds the previous record's key/value lines, so they are removed
        // before new ones are added.
        holder.exLl.removeAllViews();

        final List<ChildsBean> childs = bean.getChilds();
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean con = childs.get(i);
            String key = con.getSp();
            String value = con.getSt();

            // A child counts as the course entry when its key contains "课程" and its value is
            // non-empty; the badge shows the first character of that value.
            if (key.contains("课程") && !TextUtils.isEmpty(value)) {

                String subNameEnd = value.substring(0, 1);

                // The badge colour cycles through seven shapes by list position; e.g. position 9
                // gives 9 % 7 = 2 and shape_color_03, the same as positions 2 and 16.
                switch (position % 7) {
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
                holder.tvTitlePrefix.setText(subNameEnd);

            }

            // Only the first four children, indexes 0 to 3, get a key/value line; later children
            // are still checked for the course badge.
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                    View conV1 = View.inflate(context, R.layout.item_left_right_text_view, null);
                    TextView exKey = conV1.findViewById(R.id.tv_key);
                    TextView exVal = conV1.findViewById(R.id.tv_value);

                    exKey.setText(key);
                    exVal.setText(value);
                    holder.exLl.addView(conV1);
                    break;
            }
        }

        // In mode 0 the state is applied first and the star rating second, so any star from 1 to 5
        // ends with the stamp image shown and the text hidden; e.g. state 1 with star 3 shows the
        // qualified icon, not "待批改".
        if(exerciseType == 0){
            switch (bean.getState()){

                case 1://待批改
                    holder.tvState.setVisibility(View.VISIBLE);
                    holder.imgState.setVisibility(View.GONE);
                    holder.tvState.setText("待批改");
                    holder.tvState.setTextColor(context.getResources().getColor(R.color.color_ffbb38));


                    break;
                case 2://批改完成
                    // State 2 shows the stamp view but sets no picture here; only the star switch
                    // below assigns one.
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
            switch (bean.getStar()){

                case 1://不合格
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.disqualified_icon);
                    break;

                case 2://待提升
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.to_be_improved_icon);
                    break;
                case 3://合格
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.qualified_icon);
                    break;
                case 4://良好
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.good_stamp);
                    break;
                case 5://优秀
                    holder.tvState.setVisibility(View.GONE);
                    holder.imgState.setVisibility(View.VISIBLE);
                    holder.imgState.setImageResource(R.mipmap.excellent_icon);
                    break;

            }


            holder.tvDetail.setText("查看详情");

        }else{

            // Any exerciseType other than 0 hides both status views and changes the detail label
            // to the submit prompt.
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.GONE);
            holder.tvDetail.setText("去提交");


        }

        bean.getRid();


        return conV;
    }
/**
* @param exerciseType 0:显示批改状态和查看详情 其他:显示去提交
* */
    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; each bound id must exist in
     * adp_exercise_history.
     */
    class ViewHolder {

        @BindView(R.id.line_view)
        View view;
        @BindView(R.id.tv_title_prefix)
        TextView tvTitlePrefix;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ex_ll)
        LinearLayout exLl;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.img_state)
        ImageView imgState;
        @BindView(R.id.ll_show_detail)
        LinearLayout llShowDetail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
