/*
 * Builds the dialog that explains punch-card and sign-card applications: a vertical list of
 * numbered description items and, for sign-card requests, a score grid. The constructor inflates
 * the layout, binds views and attaches the list adapter to the shared data list. The setters then
 * append items to that same list; setSignCardData also fills the grid from ScoresBean entries. The
 * grid becomes a flat row-major list with a header row of day labels and a left column of attempt
 * labels, shown through a GridLayoutManager whose span equals the column count. A click on tv_sure
 * dismisses the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.ScoreAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SignCardDescAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApplyFunctionalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FunctionDescBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ScoresBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <打卡，签卡申请说明>
 */

public class SignCardDescDialog{

    /**
     * All state lives in this nested Builder; the outer class only serves as its namespace.
     */
    public static final class Builder extends MyDialogFragment.Builder<AttendanceRulesDialog.Builder> {

        @BindView(R.id.recycleView)
        RecyclerView recycleView;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_function)
        TextView tvFunction;
        @BindView(R.id.rv_score)
        RecyclerView rvScore;
        @BindView(R.id.rv_score_head)
        RecyclerView rvScoreHead;
        Context context;
        /**
         * The adapter is built on this list in the constructor, and setSignCardData, setData and
         * setFunctionBean only append to it, so items accumulate across calls in the order they
         * are made.
         */
        List<FunctionDescBean> data = new ArrayList<>();
        /**
         * setContentView must run before binding and initAdp, because both need the inflated views
         * such as recycleView.
         */
        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.teach_dialog_sign_card_desc);
            ButterKnife.bind(context);
            initAdp();
        }

        /**
         * Appends the four fixed sign-card items plus the rule text, adds item 5 (the deduction
         * note) only when StringUtils.isNotNull accepts scores, then builds the score grid.
         */
        public Builder setSignCardData(String ruleDesc, List<ScoresBean> scores){
            tvFunction.setText("【考勤签卡申请】");
            initData(ruleDesc, StringUtils.isNotNull(scores));
            initSignCardAdp(scores);
            return this;
        }

        /**
         * Only the work-clock type string is recognised; any other value leaves the title and list
         * untouched and still returns the builder.
         */
        public Builder setData(String type){
            if ("work_clock_funcation_desc".equals(type)){//工作打卡说明
                tvFunction.setText("【工作打卡】");
                initWorkClockData();
            }
            return this;
        }

        /**
         * Lays the grid out as one flat list read row by row, with column cells per row, where
         * column is the data columns plus one label column.
         */
        private void initSignCardAdp(List<ScoresBean> scores) {
            int column;
            List<ScoresBean> result = new ArrayList<>();
            if (StringUtils.isNotNull(scores)) {
                // columnCount is the number of entries whose num equals the first entry's num, and
                // it is used as the number of data columns per row.
                int firstNum = scores.get(0).num;
                int size = scores.size();
                int columnCount = 0;//多少列
                for (int i = 0; i < size; i++) {
                    if (scores.get(i).num == firstNum) {
                        columnCount++;
                    }
                }
                // If size is not a multiple of columnCount, the remainder leaves the last data row
                // short.
                int row = size / columnCount;

                column = columnCount + 1;//增加一列表头
                int line = row + 1;//增加一行表头
                for (int i = 0; i < column; i++) {//首行表头
                    ScoresBean item = new ScoresBean();
                    if (i == 0) {
                        item.score = "";
                    } else if (i == 1) {
                        item.score = "当天补卡";
                    } else if (i < column) {
                        item.score = "第" + i + "天补卡";
                    }
                    result.add(item);
                }

                // Scores are appended in input order, so each consecutive run of columnCount
                // entries becomes one grid row.
                for (int i = 0; i < size; i++) {//分数栏
                    ScoresBean scoresBean = scores.get(i);
                    ScoresBean item = new ScoresBean();
                    item.score = scoresBean.score;
                    result.add(item);
                }

                // Continuing the example: the ten items so far receive "第1次补卡" at index 4 and then
                // "第2次补卡" at index 8. Because each insert shifts the later scores right, every row
                // ends up as label plus three scores, giving twelve cells.
                for (int i = 1; i < line; i++) {//左侧分数表头
                    ScoresBean item = new ScoresBean();
                    item.score = "第" + i + "次补卡";
                    result.add(i * column, item);
                }
            }else {
                // With no scores, result stays empty and the grid uses a single span.
                column = 1;
            }

            ScoreAdp adp = new ScoreAdp(result);
            adp.setColumn(column);
            rvScore.setLayoutManager(new GridLayoutManager(context, column));
            // Two divider decorations in the same color and width are added, one with orientation
            // argument 0 and one with 1.
            rvScore.addItemDecoration(new CommItemDecoration(context, 0, getResources().getColor(R.color.color_dddddd), 1));
            rvScore.addItemDecoration(new CommItemDecoration(context, 1, getResources().getColor(R.color.color_dddddd), 1));
            rvScore.setAdapter(adp);
        }

        private void initWorkClockData() {
            FunctionDescBean desc1 = new FunctionDescBean("1", "在规定的上班时间内，因工作需要的出差、外联、外出等公办事项，需要进行工作打卡");
            FunctionDescBean desc2 = new FunctionDescBean("2", "系统会自动关联出差申请，推送打卡任务");
            FunctionDescBean desc3 = new FunctionDescBean("3", "工作打卡的时间和地点，必须与出差申请的地时间段、路途地点、目的地点的范围保持一致，工作打卡必须提供实景事件照片证明");
            FunctionDescBean desc4 = new FunctionDescBean("4", "行程结束后打卡任务也将关闭，所以请在出差行程期间完成工作打卡任务");
            data.add(desc1);
            data.add(desc2);
            data.add(desc3);
            data.add(desc4);
        }

        private void initData(String ruleDesc, boolean isShow) {
            FunctionDescBean desc1 = new FunctionDescBean("1", "考勤缺卡可申请签卡;");
            FunctionDescBean desc2 = new FunctionDescBean("2", "签卡申请必须在规定的时间内提出，说明缺卡原因;");
            FunctionDescBean desc3 = new FunctionDescBean("3", "签卡审批人，可做出【补打卡】或【免打卡】的审批；");
            FunctionDescBean desc4 = new FunctionDescBean("4", "签卡规则:\n"+ ruleDesc);
            FunctionDescBean desc5 = new FunctionDescBean("5", "补卡会产生扣分，补卡扣分跟补卡次数和补考申请的时间相关，越早补卡，越少补卡则补卡扣分越少，具体扣分由管理员根据系统规则设定");
            data.add(desc1);
            data.add(desc2);
            data.add(desc3);
            data.add(desc4);
            if (isShow){
                data.add(desc5);
            }
        }

        /**
         * Appends the reissue text as item "4" and the deduction note as "5" when data.scores
         * passes isNotNull. A null bean adds nothing. The numbers are fixed and do not depend on
         * what the list already holds.
         */
        public Builder setFunctionBean(ApplyFunctionalBean data) {
            if(data != null) {
                this.data.add(new FunctionDescBean("4", data.reissue));
                if (StringUtils.isNotNull(data.scores)) {
                    this.data.add(new FunctionDescBean("5", "补卡会产生扣分，补卡扣分跟补卡次数和补考申请的时间相关，越早补卡，越少补卡则补卡扣分越少，具体扣分由管理员根据系统规则设定"));
                }
            }
            return this;
        }

        private void initAdp() {
            SignCardDescAdp adp = new SignCardDescAdp(data);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.setAdapter(adp);
        }

        @OnClick({R.id.tv_sure})
        public void onViewClicked(View view) {
            if (view.getId() == R.id.tv_sure){
                dismiss();
            }
        }
    }
}
