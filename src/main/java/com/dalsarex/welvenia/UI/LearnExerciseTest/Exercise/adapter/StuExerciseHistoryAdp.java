/*
 * Binds one exercise-history record per row. Each row gets a title, up to four key/value detail
 * rows built from the record's children, a coloured one-character course prefix, and a status
 * shown either as text or as a rating image. The status is resolved in two passes: the state
 * switch sets a label, then a star rating from 1 to 5 hides that label and shows a stamp image.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;

import java.util.List;

public class StuExerciseHistoryAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public StuExerciseHistoryAdp(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        TextView tv_state= helper.getView(R.id.tv_state);
        TextView tv_title_prefix = helper.getView(R.id.tv_title_prefix);
        LinearLayout ex_ll = helper.getView(R.id.ex_ll);
        ImageView img_state = helper.getView(R.id.img_state);
        // Clears the detail rows added by an earlier bind of this recycled view; without this,
        // rows would pile up on each rebind.
        ex_ll.removeAllViews();
        // The children list and each child's sp must be non-null, because size() and contains()
        // are called on them directly.
        List<ChildsBean> childsBean= item.getChilds();
        for (int j = 0; j<childsBean.size(); j++) {
            ChildsBean childsBean1 = childsBean.get(j);
            String sp = childsBean1.getSp();
            String st = childsBean1.getSt();
            // Only a child whose key contains "课程" and whose value is non-empty sets the prefix,
            // using the value's first character as the prefix text. If no child matches, the
            // prefix keeps whatever the recycled view last showed.
            if (sp.contains("课程") && !TextUtils.isEmpty(st)) {
                String substring = st.substring(0, 1);
                // The prefix background cycles through seven shapes by position: position 9 gives
                // 9 % 7 = 2 and picks shape_color_03. A position of -1 gives -1 in Java, which
                // matches no case, so the background is left as it was.
                int value = helper.getAdapterPosition() % 7;
                switch (value) {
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
                // Only the first four children (j from 0 to 3) get a detail row. The prefix check
                // above still runs for every child.
                switch (j) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        View view = View.inflate(mContext, R.layout.item_left_right_text_view, null);
                        TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                        TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                        tvKey.setText(sp);
                        tvValue.setText(st);
                        ex_ll.addView(view);
                        break;
                    default:
                        break;
                }
            }

        // A state outside 0 to 3 sets nothing, leaving the label text and the image visibility
        // from the recycled view.
        int state=item.getState();
        switch (state){
            // States 0 and 2 clear the label, so a recycled row keeps no earlier row's text.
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
        //评星
        int star = item.getStar();
        // Runs after the state switch, so a rating overrides it: for stars 1 to 5 the label is
        // hidden and the matching stamp is shown. Star 0, or any other value, keeps what the state
        // switch set.
        switch (star){
            case 0:
                break;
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
