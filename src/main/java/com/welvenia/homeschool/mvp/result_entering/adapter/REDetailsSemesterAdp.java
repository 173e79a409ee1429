/*
 * Shows term names as checkboxes in a list where at most one row is checked: the one whose adapter
 * position equals selectPosition. Taps on a checkbox are reported as child clicks, and
 * setSelectPosition records the choice and redraws all rows.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeAllBean;

/**
 * Description : 学期列表
 */
public class REDetailsSemesterAdp extends BaseQuickAdapter<ResultEnteringGetTimeAllBean.TimeInfo, BaseViewHolder> {

	/**
	 * -1 matches no adapter position, so no row is checked until a selection is set.
	 */
	private int selectPosition = -1;

	public REDetailsSemesterAdp(int layoutResId) {
		super(layoutResId);

	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringGetTimeAllBean.TimeInfo item) {

		CheckBox checkBox = helper.getView(R.id.cb_REDetails_semester_item);

		checkBox.setText(item.getName());
		helper.addOnClickListener(R.id.cb_REDetails_semester_item);

		// Checked state is set both ways because checkbox views are recycled.
		if (selectPosition == helper.getAdapterPosition()) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}

	}

	public void setSelectPosition(int position){

		this.selectPosition = position;
		REDetailsSemesterAdp.this.notifyDataSetChanged();
	}

}
