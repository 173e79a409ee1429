/*
 * Renders one list row per test record taken from the base adapter's data. getView reuses a row
 * through a ViewHolder whose fields are filled by annotation injection. It then sets the title and
 * rebuilds a foldable block of key/value child rows. It also sets the rate text and a circular
 * progress view whose color, fill and caption depend on the record's status. Status 0 shows a full
 * circle and hides the rate area, while status 1 shows the rate area and fills the circle to the
 * rate.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class TestHistoryAdp extends BaseAdapter {

    public TestHistoryAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        List<RecordBean> data = getData();
        RecordBean recordBean = data.get(position);
        ViewHolder holder;
        // A new row is inflated and injected only once; later calls reuse the holder stored in the
        // view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_test_history, null);
            // Fills every @ViewInject field of the holder by looking up its id inside the inflated
            // row.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //标题
        holder.tvTitle.setText(recordBean.getTitle());

        //分析折叠
        holder.exLl.removeView();
        // The fold view was emptied just above, so a recycled row does not keep the previous
        // record's child rows before this record's children are appended.
        List<ChildsBean> childsBean = recordBean.getChilds();
        for (int i = 0; i < childsBean.size(); i++) {
            ChildsBean childsBean1 = childsBean.get(i);
            View view = View.inflate(context, R.layout.item_left_right_text_view, null);
            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            tvValue.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tvKey.setText(childsBean1.getSp());
            tvValue.setText(childsBean1.getSt());
            holder.exLl.addView(view);
        }
        //完成状态,正确率
        holder.tvProcess.setText(recordBean.getRate());
        //0:未完成，1：完成
        int status = recordBean.getStatus();

        // Only statuses 0 and 1 are handled; any other value leaves the circle, caption and rate
        // area as the reused row last set them.
        if (status == 0) {
            holder.rlRate.setVisibility(View.GONE);
            holder.cirCleView.setCircleColor(context.getResources().getColor(R.color.color_FF8B74));
            holder.cirCleView.setCurrent(100);
            holder.tvRateName.setText("未完成");
        } else if (status == 1) {
            // A rate such as "85" fills the circle to 85. A rate that is not an integer string
            // skips setCurrent, so the circle keeps its previous value.
            if (ToolsUtil.strIsInteger(recordBean.getRate())) {
                holder.cirCleView.setCurrent(Integer.parseInt(recordBean.getRate()));
            }
            holder.rlRate.setVisibility(View.VISIBLE);
            holder.cirCleView.setCircleColor(context.getResources().getColor(R.color.main_color));
            holder.tvRateName.setText("正确率");
        }
        return convertView;
    }

    /**
     * Each field is bound by id from adp_test_history when the row is first inflated.
     */
    class ViewHolder {

        @ViewInject(R.id.cirCleView)
        CircularProgressView cirCleView;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.ex_ll)
        ExpandableLinearLayout exLl;
        @ViewInject(R.id.tv_rate_name)
        TextView tvRateName;
        @ViewInject(R.id.tv_process)
        TextView tvProcess;
        @ViewInject(R.id.rl_rate)
        RelativeLayout rlRate;


    }
}
