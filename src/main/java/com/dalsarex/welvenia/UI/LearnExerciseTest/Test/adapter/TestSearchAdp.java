/*
 * Renders the same test-record rows as the history list, but for a BaseQuickAdapter, which
 * supplies the holder and the item to convert. Each call sets the title and rate text and rebuilds
 * the foldable key/value block from the item's children. It then picks circle color, fill, caption
 * and rate-area visibility from the status: 0 means unfinished with a full circle, and 1 means
 * finished with the rate as fill.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Test.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class TestSearchAdp extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    /**
     * The row layout comes from the caller; the data list is marked nullable and is handed
     * straight to the base adapter.
     */
    public TestSearchAdp(int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {


        //标题
        helper.setText(R.id.tvTitle, item.getTitle());
        CircularProgressView cirCleView = helper.getView(R.id.cirCleView);
        TextView tvProcess = helper.getView(R.id.tv_process);
        //正确率
        tvProcess.setText(item.getRate());
        TextView tvRateName = helper.getView(R.id.tv_rate_name);
        RelativeLayout rlRate = helper.getView(R.id.rl_rate);
        //分析折叠
        ExpandableLinearLayout exll = helper.getView(R.id.ex_ll);
        List<ChildsBean> childs = item.getChilds();
        // Clearing before the loop keeps a recycled row from showing the previous item's child
        // rows.
        exll.removeView();
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean childsBean = childs.get(i);
            View view = View.inflate(mContext, R.layout.item_left_right_text_view, null);
            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            tvValue.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
            tvKey.setText(childsBean.getSp());
            tvValue.setText(childsBean.getSt());
            exll.addView(view);
        }

        //完成状态,正确率
        //0:未完成，1：完成
        int status = item.getStatus();
        // Statuses other than 0 or 1 change none of these views.
        if (status == 0) {
            rlRate.setVisibility(View.GONE);
            cirCleView.setCircleColor(mContext.getResources().getColor(R.color.color_FF8B74));
            cirCleView.setCurrent(100);
            tvRateName.setText("未完成");
        } else if (status == 1) {
            // Only an integer-string rate such as "60" sets the fill; otherwise the circle keeps
            // whatever value it already had.
            if (ToolsUtil.strIsInteger(item.getRate())) {
                cirCleView.setCurrent(Integer.parseInt(item.getRate()));
            }
            rlRate.setVisibility(View.VISIBLE);
            cirCleView.setCircleColor(mContext.getResources().getColor(R.color.main_color));
            tvRateName.setText("正确率");
        }
    }

}
