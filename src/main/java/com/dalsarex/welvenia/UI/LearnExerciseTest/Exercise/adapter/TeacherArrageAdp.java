/*
 * Binds one assignment per row for the teacher's view. Each row gets a title, an accuracy circle,
 * a progress bar, a review status with its action text, a submitted-of-total count, and expandable
 * key/value detail rows from the record's children. The item's type and its approvingStatus both
 * decide which parts show. Later blocks can hide what earlier ones made visible, so the order of
 * the blocks matters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

public class TeacherArrageAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public TeacherArrageAdp(@LayoutRes int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecordBean item) {
      TextView tv_title= helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
      CircularProgressView progressView = helper.getView(R.id.circle_progress_view);
      int type=item.getType();
      LinearLayout ll_circle = helper.getView(R.id.ll_circle_view);
      // Type 1 hides the accuracy circle. Other types show it and set its value from the accuracy
      // string.
      if (type == 1) {
          ll_circle.setVisibility(View.GONE);
          progressView.setVisibility(View.GONE);
      } else {
          ll_circle.setVisibility(View.VISIBLE);
          progressView.setVisibility(View.VISIBLE);

          String accuracy = item.getAccuracy();
          if (accuracy != null) {
              // The number before the first "%" is parsed: "85%" sets 85, while "-%" or a bare "-"
              // sets 0. An accuracy with neither "%" nor exactly "-" leaves the circle's earlier
              // value. A non-numeric part before "%", other than "-", makes parseInt throw.
              if (accuracy.contains("%")) {
                  String[] split = item.getAccuracy().split("%");
                  String[] split1 = item.getAccuracy().split("%");
                  if (!split[0].equals("-")) {
                      progressView.setCurrent(Integer.parseInt(split[0]));
                  } else {
                      progressView.setCurrent(0);
                  }
              } else if (accuracy.equals("-")) {
                  progressView.setCurrent(0);
              }
          }
          helper.setText(R.id.tv_cirlce_process, item.getAccuracy());
      }

        String progress = item.getProgress();
        // progress must be non-null and start with an integer: "60%" splits to "60" and sets the
        // bar to 60.
        String[] split1 = progress.split("%");

        //进度条
      helper.setText(R.id.tv_process, item.getProgress());
      TextProgressBar tv_preogress=helper.getView(R.id.tpb_process);
      tv_preogress.setProgress(Integer.parseInt(split1[0]));

        //批阅状态
        int approvingStatus=item.getApprovingStatus();
        TextView tv_state =helper.getView(R.id.tv_state);
        TextView tv_detail= helper.getView(R.id.tv_detail);
        // Pending review (0) hides the circle row even when it was just shown for a non-type-1
        // row, and for type 2 it also hides the progress view. Statuses 1 and 2 show their label
        // only for type 1. A status outside 0 to 2 leaves the state and detail texts as the
        // recycled view had them.
        if (approvingStatus==0){
            tv_state.setVisibility(View.VISIBLE);
            ll_circle.setVisibility(View.GONE);
            tv_state.setText("待批阅");
            if (type==2){
                ll_circle.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            }
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ffbb38));
            tv_detail.setText("去批改");
        }else if (approvingStatus==1){
            if (type==1){
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("已批阅");
            }else {
                tv_state.setVisibility(View.GONE);
            }
            tv_detail.setText("查看作业报告");
        }else if (approvingStatus==2){
            tv_state.setVisibility(View.VISIBLE);
            if (type==1){
                tv_state.setVisibility(View.VISIBLE);
                ll_circle.setVisibility(View.GONE);
                tv_state.setText("已截止");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
            }else {
                tv_state.setVisibility(View.GONE);
            }
            tv_detail.setText("查看作业报告");
        }

        //课程
        TextView tv_title_prefix = helper.getView(R.id.tv_title_prefix);
        String s1 = item.getSubmitNum();
        String s2= item.getTotal();
        helper.setText(R.id.tv_complete_cout, item.getSubmitNum()+"/"+item.getTotal());

        // A plain string comparison, so both counts must be non-null: "30" and "30" give "全部已提交",
        // while "28" and "30" give "已提交".
        if (s1.equals(s2)){
            helper.setText(R.id.tv_commit_type,"全部已提交");
        }else{
            helper.setText(R.id.tv_commit_type,"已提交");
        }

        ExpandableLinearLayout ex_ll = helper.getView(R.id.ex_ll);
        // The widget's removeView() is called before the detail rows for this bind are added.
        ex_ll.removeView();
        List<ChildsBean> childsBean= item.getChilds();
        for (int i = 0; i<childsBean.size(); i++) {
            ChildsBean childsBean1 = childsBean.get(i);
            String sp = childsBean1.getSp();
            if (sp.contains("课程")) {
                String st = childsBean1.getSt();
                // Position 10 gives 10 % 7 = 3, which selects shape_color_04.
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
                // A course child's value must be non-empty, since substring(0, 1) throws on an
                // empty string.
                String substring = st.substring(0, 1);
                tv_title_prefix.setText(substring);
            }
                // Every child gets a detail row here, with no limit of four as in the student
                // history list.
                View view = View.inflate(mContext, R.layout.item_left_right_text_view, null);
                    TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                    tvKey.setText(childsBean1.getSp());
                    tvValue.setText(childsBean1.getSt());
                    ex_ll.addView(view);
               }
        }
}
