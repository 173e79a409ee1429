/*
 * Binds each RecordBean to one row of a teacher's assignment list. A row shows the title, a
 * completion bar, an accuracy ring for rows that are not type 1, a review-status label with action
 * text, a submitted/total count, and one key/value row for each child entry. The adapter reuses
 * holders across positions, so convert must set every view that an earlier binding may have
 * changed. The type block runs first and the status block runs after it. The status block can hide
 * the ring and its container again.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;

import java.util.List;

public class TeacherArrageAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain every view id that convert reads.
     */
    public TeacherArrageAdp(@LayoutRes int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        CircularProgressView mccProgressView = helper.getView(R.id.circle_progress_view);
        int type = item.getType();
        //1表示练习 2表示测试
        LinearLayout ll_circle_view = helper.getView(R.id.ll_circle_view);
        // Type 1 hides the ring and its container. Any other type shows both and fills them from
        // the accuracy string.
        if (type == 1){
            ll_circle_view.setVisibility(View.GONE);
            mccProgressView.setVisibility(View.GONE);
        }else{
            ll_circle_view.setVisibility(View.VISIBLE);
            mccProgressView.setVisibility(View.VISIBLE);
            String accuracy = item.getAccuracy();
            if (accuracy!=null){
                // The ring takes the text before the first '%'. For example, "85%" splits to
                // ["85"] and sets 85, and "-%" sets 0. A bare "-" also sets 0. Other text without
                // '%' leaves the ring's value as it was. Text before '%' that is neither an
                // integer nor "-" makes Integer.parseInt throw NumberFormatException.
                if (accuracy.contains("%")){
                    String[] split = item.getAccuracy().split("%");
                    String[] split1 = item.getAccuracy().split("%");
                    if (!split[0].equals("-")){
                        mccProgressView.setCurrent(Integer.parseInt(split[0]));
                    }else{  //如果没有批阅就全部显示0
                        mccProgressView.setCurrent(0);
                    }
                }else {
                    if (accuracy.equals("-")){
                        mccProgressView.setCurrent(0);
                    }
                }
            }
            helper.setText(R.id.tv_cirlce_process, item.getAccuracy());
        }
        // Progress must begin with an integer, as in "40%", which sets the bar to 40. A null
        // progress throws on split.
        String progress = item.getProgress();
        String[] split = progress.split("%");
        helper.setText(R.id.tv_process, item.getProgress());
        TextProgressBar progressBar = helper.getView(R.id.tpb_process);
        progressBar.setProgress(Integer.parseInt(split[0]));
        //0 待批阅  1 已经批阅  2 已截止
        int approvingStatus1 = item.getApprovingStatus();
        TextView mTvSate = helper.getView(R.id.tv_state);
        TextView mTvDetail = helper.getView(R.id.tv_detail);
        // Status 0 shows the pending-review label in the accent colour and hides the ring
        // container. For type 2 it also hides the ring. The action text becomes "go grade".
        if (approvingStatus1==0){
            mTvSate.setVisibility(View.VISIBLE);
            ll_circle_view.setVisibility(View.GONE);
            mTvSate.setText("待批阅");
            if (type==2){
                ll_circle_view.setVisibility(View.GONE);
                mccProgressView.setVisibility(View.GONE);
            }
            mTvSate.setTextColor(mContext.getResources().getColor(R.color.color_ffbb38));
            mTvDetail.setText("去批改");
        }else if (approvingStatus1==1){
            if (type==1){
                mTvSate.setVisibility(View.VISIBLE);
                mTvSate.setText("已批阅");
            }else{
                mTvSate.setVisibility(View.GONE);
            }
            mTvDetail.setText("查看作业报告");
        }else if(approvingStatus1==2){
            mTvSate.setVisibility(View.VISIBLE);
            if (type==1){
                mTvSate.setVisibility(View.VISIBLE);
                ll_circle_view.setVisibility(View.GONE);
                mTvSate.setText("已截止");
                mTvSate.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
            }else{
                mTvSate.setVisibility(View.GONE);
            }
            mTvDetail.setText("查看作业报告");
        }
        TextView tv_title_prefix = helper.getView(R.id.tv_title_prefix);
        String submitNum = item.getSubmitNum();
        String total = item.getTotal();
        // This shows, for example, "12/30". The label reads "all submitted" only when the two
        // strings are equal, so "30" and "030" do not match. submitNum must be non-null.
        helper.setText(R.id.tv_complete_cout, item.getSubmitNum() + "/" + item.getTotal());
        if (submitNum.equals(total)) {
            helper.setText(R.id.tv_commit_type, "全部已提交");
        } else {
            helper.setText(R.id.tv_commit_type, "已提交");
        }
        // removeView runs before the loop appends one row for each child, because the holder may
        // still carry rows from an earlier item.
        ExpandableLinearLayout mLinear = helper.getView(R.id.ex_ll);
        mLinear.removeView();
        List<ChildsBean> childs = item.getChilds();
        for (int j = 0; j < childs.size(); j++) {
            ChildsBean childsBean = childs.get(j);
            // A child whose sp contains the word for "course" sets the title prefix to the first
            // character of its st, which must be non-empty. If several children match, the last
            // one wins. If none match, the prefix keeps its earlier text and background.
            if (childsBean.getSp().contains("课程")) {
                String st = childsBean.getSt();
                // Position 9 gives 9 % 7 = 2, which selects shape_color_03. A holder with no
                // position (-1) gives -1 and matches no case.
                switch (helper.getAdapterPosition() % 7) {
                    case 0:
                        tv_title_prefix.setBackgroundResource(R.drawable.course_shape_color_01);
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
                tv_title_prefix.setText(st.substring(0, 1));
            }
            View view = View.inflate(mContext, R.layout.item_left_right_text_view, null);
            TextView keyTV = view.findViewById(R.id.tv_key);
            TextView valueTV = view.findViewById(R.id.tv_value);
            keyTV.setText(childsBean.getSp());
            valueTV.setText(childsBean.getSt());
            mLinear.addView(view);
        }
    }
}
