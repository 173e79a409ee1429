/*
 * Renders exercise records the same way as TestHistoryAdp, but as a BaseQuickAdapter for a
 * RecyclerView list. The library creates and recycles the holders and calls convert once for each
 * bound item. convert fetches views by id from the holder, turns each child entry into a key/value
 * line, and lets the status pick the ring colour, progress and label.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;

import java.util.List;

public class TestSearchAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    public TestSearchAdp(int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        //题目
        helper.setText(R.id.tvTitle,item.getTitle());
        CircularProgressView cirCleView=helper.getView(R.id.cirCleView);
        TextView tvProcess=helper.getView(R.id.tv_process);
        tvProcess.setText(item.getRate());
        TextView tvRateName=helper.getView(R.id.tv_rate_name);
        RelativeLayout rlRate = helper.getView(R.id.rl_rate);

        //属性
        ExpandableLinearLayout exLl = helper.getView(R.id.ex_ll);
        List<ChildsBean> childsList = item.getChilds();
        // Cleared before adding, so a holder reused for another record does not keep the old
        // lines.
        exLl.removeView();
        for (int j = 0; j < childsList.size(); j++) {
            ChildsBean childsBean = childsList.get(j);
            View viewAward = View.inflate(mContext, R.layout.item_left_right_text_view, null);
            TextView tvKey = viewAward.findViewById(R.id.tv_key);
            TextView tvValue = viewAward.findViewById(R.id.tv_value);
            tvValue.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
            tvKey.setText(childsBean.getSp());
            tvValue.setText(childsBean.getSt());
            exLl.addView(viewAward);
        }

        //状态
        int status=item.getStatus();
        // Status 0 hides the rate area and fills the ring to 100 in the warning colour. Status 1
        // shows the rate area and moves the ring only when the rate is a whole number, so "60"
        // gives 60.
        if(status==0){//未完成

            rlRate.setVisibility(View.GONE);
            cirCleView.setCircleColor(mContext.getResources().getColor(R.color.color_FF8B74));
            cirCleView.setCurrent(100);
            tvRateName.setText("未完成");
        }else if(status==1){//自己完成

            if (ToolsUtil.strIsInteger(item.getRate())){
                cirCleView.setCurrent(Integer.parseInt(item.getRate()));
            }
            rlRate.setVisibility(View.VISIBLE);
            cirCleView.setCircleColor(mContext.getResources().getColor(R.color.main_color));
            tvRateName.setText("正确率");
        }
    }
}
