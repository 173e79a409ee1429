/*
 * Renders one exercise record per row for a classic ListView adapter whose items are RecordBean
 * objects. getView inflates a row once, binds a ViewHolder to it and keeps the holder in the
 * view's tag, so recycled rows skip the lookups. Each call then writes the title, rebuilds a
 * key/value line for every child entry, and sets the progress ring and label from the record's
 * status and rate.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.lidroid.xutils.ViewUtils;

import java.util.List;

public class TestHistoryAdp extends BaseAdapter {

    public TestHistoryAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Items in getData() are cast to RecordBean, so the list handed to this adapter must hold
        // only that type.
        RecordBean recordBean=(RecordBean)getData().get(position);
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.adp_test_history,null);
            holder=new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        //标题
        holder.tvTitle.setText(recordBean.getTitle());
        // Runs before the child lines are added; otherwise a recycled convertView would still show
        // the previous record's lines under the new ones.
        holder.exLl.removeView();
        // getChilds must not return null, since size() is called on the result directly.
        List<ChildsBean> childsList=recordBean.getChilds();
        for (int j = 0; j < childsList.size(); j++) {
            ChildsBean childsBean = childsList.get(j);
            View viewAward = View.inflate(context, R.layout.item_left_right_text_view, null);
            TextView tvKey = viewAward.findViewById(R.id.tv_key);
            TextView tvValue = viewAward.findViewById(R.id.tv_value);
            tvValue.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tvKey.setText(childsBean.getSp());
            tvValue.setText(childsBean.getSt());
            holder.exLl.addView(viewAward);
        }

        holder.tvProcess.setText(recordBean.getRate());
        int status=recordBean.getStatus();
        // Status 0 hides the rate area, draws the ring full (100) in the warning colour and shows
        // the unfinished label.
        if(status==0){//未完成
            holder.rlRate.setVisibility(View.GONE);
            holder.cirCleView.setCircleColor(context.getResources().getColor(R.color.color_FF8B74));
            holder.cirCleView.setCurrent(100);
            holder.tvRateName.setText("未完成");
        }else if(status==1){//自己完成
            // Only a whole-number rate moves the ring, so "85" sets it to 85; the text view above
            // still shows the raw rate either way.
            if (ToolsUtil.strIsInteger(recordBean.getRate())){
                holder.cirCleView.setCurrent(Integer.parseInt(recordBean.getRate()));
            }
            holder.rlRate.setVisibility(View.VISIBLE);
            holder.cirCleView.setCircleColor(context.getResources().getColor(R.color.main_color));
            holder.tvRateName.setText("正确率");
        }

        return convertView;
    }
    
    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which uses the generated
     * binding to find each id in the row.
     */
    class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ex_ll)
        ExpandableLinearLayout exLl;
        @BindView(R.id.cirCleView)
        CircularProgressView cirCleView;
        @BindView(R.id.tv_process)
        TextView tvProcess;
        @BindView(R.id.tv_rate_name)
        TextView tvRateName;
        @BindView(R.id.rl_rate)
        RelativeLayout rlRate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
