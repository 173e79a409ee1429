/*
 * Binds one exercise history record into a row: its title, up to four label/value lines from its
 * child entries, a one-character course badge, and either a state label or a grade stamp. The
 * child entries are walked once, both to build the lines and to find a course entry for the badge.
 * The state switch runs before the star switch, so a star of 1 to 5 replaces the state label with
 * a stamp image.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;

import java.util.List;

public class StuExerciseHistoryAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public StuExerciseHistoryAdp(@LayoutRes int layoutResId,@Nullable List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder help, RecordBean item) {

        help.setText(R.id.tvTitle, item.getTitle());

        TextView tv_state = help.getView(R.id.tv_state);
        TextView tv_title_prefix = help.getView(R.id.tv_title_prefix);
        LinearLayout ex_ll = help.getView(R.id.ex_ll);
        ImageView img_state = help.getView(R.id.img_state);

        // A recycled row still holds the lines added by its last bind, and clearing it first stops
        // lines from piling up.
        ex_ll.removeAllViews();
        // The list and each child's sp are dereferenced directly, so they must not be null. An
        // empty list adds no lines and leaves the badge as the view last had it.
        List<ChildsBean> childs = item.getChilds();
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean childsBean = childs.get(i);
            String sp = childsBean.getSp();
            String st = childsBean.getSt();
            // A child counts as the course entry when its sp contains 课程 and its st is non-empty.
            // If several children match, the last one sets the badge. If none match, the badge
            // keeps what the recycled view showed.
            if (sp.contains("课程")) {
                if (!TextUtils.isEmpty(st)) {
                    String substring = st.substring(0, 1);

                    // The colours cycle every seven rows: position 9 gives 9 % 7 = 2 and
                    // shape_color_03. A negative position leaves a negative remainder, which
                    // matches no case.
                    int i1 = help.getAdapterPosition() % 7;
                    switch (i1) {
                        case 0:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_01);
                            break;
                        case 1:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_02);
                            break;
                        case 2:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_03);
                            break;
                        case 3:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_04);
                            break;
                        case 4:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_05);
                            break;
                        case 5:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_06);
                            break;
                        case 6:
                            tv_title_prefix.setBackgroundResource(R.drawable.shape_color_07);
                            break;
                    }

                    tv_title_prefix.setText(substring);

                }
            }

            // Only the first four children, indices 0 to 3, get a line. Later children are still
            // checked for the badge above.
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:

                    // Each line is inflated without a parent and appended to ex_ll in child order.
                    View inflate = View.inflate(mContext, R.layout.item_left_right_text_view, null);
                    TextView tv_key = inflate.findViewById(R.id.tv_key);
                    TextView tv_value = inflate.findViewById(R.id.tv_value);


                    tv_key.setText(sp);
                    tv_value.setText(st);

                    ex_ll.addView(inflate);

                    break;
            }
        }

        // Every case hides img_state and cases 0 and 2 clear the text, so a recycled row keeps
        // neither the previous row's stamp nor its state text.
        switch (item.getState()) {
            case 0:
                tv_state.setVisibility(View.VISIBLE);
                img_state.setVisibility(View.GONE);
                tv_state.setText("");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
                break;
            case 1:
                tv_state.setVisibility(View.VISIBLE);
                img_state.setVisibility(View.GONE);
                tv_state.setText("待批改");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ffbb38));
                break;
            // State 2 is drawn exactly like state 0. A state outside 0 to 3 sets nothing, so
            // visibility and text stay as the recycled view had them.
            case 2:
                tv_state.setVisibility(View.VISIBLE);
                img_state.setVisibility(View.GONE);
                tv_state.setText("");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.assist_text1));

                break;
            case 3:
                tv_state.setVisibility(View.VISIBLE);
                img_state.setVisibility(View.GONE);
                tv_state.setText("已截止");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.assist_text1));

                break;
        }

        // A star of 1 to 5 hides the state text and shows the matching stamp, overriding the state
        // switch above. Any other star leaves the result of the state switch visible.
        switch (item.getStar()) {
            case 1:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.disqualified_icon);
                break;
            case 2:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.to_be_improved_icon);
                break;
            case 3:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.qualified_icon);
                break;
            case 4:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.good_stamp);
                break;
            case 5:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.excellent_icon);
                break;
        }
    }
}
