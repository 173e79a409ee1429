/*
 * Shows a sequence of count cards from a comparison result, each with a number and a name, with an
 * arrow after every card except the last. It is a plain RecyclerView adapter: setDatas swaps in
 * the list and redraws, and getItemCount guards against a missing list. Each row inflates one
 * layout whose views the inner ViewHolder looks up once.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;

import java.util.List;

/**
 * Description :时间type
 */
public class REStatisticsSummarizingTimeCountAdp extends RecyclerView.Adapter<REStatisticsSummarizingTimeCountAdp.ViewHolder> {

	private Context context;
	/**
	 * Null until setDatas is called. The caller's list is stored as given, so later changes to it
	 * appear after the next notify.
	 */
	private List<ResultEnteringComparisonBean.DataInfo> datas;

	public REStatisticsSummarizingTimeCountAdp(Context context) {

		this.context = context;

	}

	/**
	 * Replaces the whole list and redraws every row; no per-item change notices are sent.
	 */
	public void setDatas(List<ResultEnteringComparisonBean.DataInfo> datas){

		this.datas = datas;
		notifyDataSetChanged();

	}

	@Override
	public int getItemCount() {
		// Reports zero rows when ToolsUtil.isListNull flags the list, so binding never runs
		// against a missing list.
		return ToolsUtil.isListNull(datas) ? 0 : datas.size();
	}

	@Override
	public REStatisticsSummarizingTimeCountAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with attachToRoot false lets the RecyclerView add the view itself while still
		// applying the parent's layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_timecount, parent, false);
		return new REStatisticsSummarizingTimeCountAdp.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(REStatisticsSummarizingTimeCountAdp.ViewHolder holder, int position) {

		// The position always lies within datas here, since the item count came from its size.
		ResultEnteringComparisonBean.DataInfo info = datas.get(position);

		holder.ll_REStatisticsSummarizing_timeCount_unitTest.setVisibility(View.VISIBLE);
		// Concatenation turns a numeric count into text, so setText does not take it as a resource
		// id.
		holder.tv_REStatisticsSummarizing_timeCount_unitTest.setText(""+info.getNum());
		holder.tv_REStatisticsSummarizing_timeCount_unitTest_name.setText(info.getName());
		// The arrow shows on every card but the last: with three items, positions 0 and 1 show it
		// and position 2 hides it.
		holder.iv_REStatisticsSummarizing_timeCount_unitTest_arrow.setVisibility(position < datas.size()-1 ? View.VISIBLE : View.GONE);

		// 最后一项不显示箭头
		if (position >= datas.size()-1){
			// The last card; for a one-item list, position 0 equals size minus 1 and lands here.
			holder.iv_REStatisticsSummarizing_timeCount_unitTest_arrow.setVisibility(View.GONE);
			holder.ll_REStatisticsSummarizing_timeCount_unitTest_bg.setBackgroundResource(R.drawable.shape_bg_rounded_corners_eff4ff);
		}else{
			// Both cases use the same rounded background; only the arrow differs.
			holder.iv_REStatisticsSummarizing_timeCount_unitTest_arrow.setVisibility(View.VISIBLE);
			holder.ll_REStatisticsSummarizing_timeCount_unitTest_bg.setBackgroundResource(R.drawable.shape_bg_rounded_corners_eff4ff);
		}

	}

	/**
	 * Caches the five views of one inflated row so that binding avoids repeated findViewById
	 * lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout ll_REStatisticsSummarizing_timeCount_unitTest;
		private LinearLayout ll_REStatisticsSummarizing_timeCount_unitTest_bg;
		private TextView tv_REStatisticsSummarizing_timeCount_unitTest;
		private TextView tv_REStatisticsSummarizing_timeCount_unitTest_name;
		private ImageView iv_REStatisticsSummarizing_timeCount_unitTest_arrow;

		public ViewHolder(View view) {
			super(view);

			ll_REStatisticsSummarizing_timeCount_unitTest = (LinearLayout) view.findViewById(R.id.ll_REStatisticsSummarizing_timeCount_unitTest);
			ll_REStatisticsSummarizing_timeCount_unitTest_bg = (LinearLayout) view.findViewById(R.id.ll_REStatisticsSummarizing_timeCount_unitTest_bg);
			tv_REStatisticsSummarizing_timeCount_unitTest = (TextView) view.findViewById(R.id.tv_REStatisticsSummarizing_timeCount_unitTest);
			tv_REStatisticsSummarizing_timeCount_unitTest_name = (TextView) view.findViewById(R.id.tv_REStatisticsSummarizing_timeCount_unitTest_name);
			iv_REStatisticsSummarizing_timeCount_unitTest_arrow = (ImageView) view.findViewById(R.id.iv_REStatisticsSummarizing_timeCount_unitTest_arrow);
		}
	}

}
