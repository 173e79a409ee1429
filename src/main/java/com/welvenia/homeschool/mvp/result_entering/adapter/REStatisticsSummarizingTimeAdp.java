/*
 * Lists time-range choices as text rows. The row at selectPosition gets one color resource and all
 * other rows get another. Taps are reported as child clicks, and setSelectPosition records the
 * choice and redraws every row.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;

/**
 * Description : 学期赛选列表
 */
public class REStatisticsSummarizingTimeAdp extends BaseQuickAdapter<ResultEnteringGetTimeBean, BaseViewHolder> {

	/**
	 * -1 matches no position, so every row starts in the unselected color.
	 */
	private int selectPosition = -1;

	public REStatisticsSummarizingTimeAdp(int layoutResId) {
		super(layoutResId);

	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringGetTimeBean item) {

		TextView tv_REStatisticsSummarizing_timetype_item = helper.getView(R.id.tv_REStatisticsSummarizing_timetype_item);

		tv_REStatisticsSummarizing_timetype_item.setText(item == null ? "" : item.getName());
		helper.addOnClickListener(R.id.tv_REStatisticsSummarizing_timetype_item);

		if (selectPosition == helper.getAdapterPosition()) {
			// mContext is the context BaseQuickAdapter keeps. Both branches set a color so a
			// recycled row does not keep a stale highlight.
			tv_REStatisticsSummarizing_timetype_item.setTextColor(mContext.getResources().getColor(R.color.color_002fa7));
		} else {
			tv_REStatisticsSummarizing_timetype_item.setTextColor(mContext.getResources().getColor(R.color.color_333333));
		}

	}

	public void setSelectPosition(int position){

		this.selectPosition = position;
		REStatisticsSummarizingTimeAdp.this.notifyDataSetChanged();
	}

}
