/*
 * Binds the nested rows under one grouped statistics row, one ChildsInfo per row, using the
 * statistical type passed down by the parent adapter. Every branch shows the date and name labels,
 * filled from getTime and getType. The teacher and subject branches also show the count, while the
 * class branch hides the count block and right-aligns the name. Each bind registers
 * rl_REDetails_info for child clicks, which BaseQuickAdapter reports to this adapter's item child
 * click listener.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;

/**
 * Description : 班级列表子项信息
 */
public class REDetailsInfoChildAdp extends BaseQuickAdapter<ResultEnteringGetDetailsBean.ListInfo.ChildsInfo, BaseViewHolder> {

	private Context context;
	/**
	 * Chosen by the parent adapter at construction and never changed, so all rows of one instance
	 * take one branch.
	 */
	private int statisticalType = ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType();  // 当前查看统计类型

	public REDetailsInfoChildAdp(Context context, int layoutResId, int statisticalType) {
		super(layoutResId);
		this.context = context;
		this.statisticalType = statisticalType;

	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringGetDetailsBean.ListInfo.ChildsInfo item) {

		TextView cb_REDetails_info_child_date = helper.getView(R.id.cb_REDetails_info_child_date);
		TextView cb_REDetails_info_child_name = helper.getView(R.id.cb_REDetails_info_child_name);
		LinearLayout ll_REDetails_info_child_num = helper.getView(R.id.ll_REDetails_info_child_num);
		TextView tv_REDetails_info_child_num = helper.getView(R.id.tv_REDetails_info_child_num);
		View v_REDetails_info_child_bottomLine = helper.getView(R.id.v_REDetails_info_child_bottomLine);

		if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) {   // 老师（子层级考试项）
			cb_REDetails_info_child_date.setVisibility(View.VISIBLE);
			cb_REDetails_info_child_name.setVisibility(View.VISIBLE);

			ll_REDetails_info_child_num.setVisibility(View.VISIBLE);
			cb_REDetails_info_child_name.setVisibility(View.VISIBLE);

			// A null item yields empty strings in all three labels. The count is turned into text
			// by concatenation, so a numeric getNum prints as its digits.
			cb_REDetails_info_child_date.setText(item == null ? "" : item.getTime());
			cb_REDetails_info_child_name.setText(item == null ? "" : item.getType());
			tv_REDetails_info_child_num.setText(item == null ? "" : "" + item.getNum());

			// Registers the row container id for child clicks, so a tap is reported with the row
			// position.
			helper.addOnClickListener(R.id.rl_REDetails_info);

		} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) {   // 科目（子层级老师）
			// Subject rows are bound exactly like teacher rows.
			cb_REDetails_info_child_date.setVisibility(View.VISIBLE);
			cb_REDetails_info_child_name.setVisibility(View.VISIBLE);

			ll_REDetails_info_child_num.setVisibility(View.VISIBLE);
			cb_REDetails_info_child_name.setVisibility(View.VISIBLE);

			cb_REDetails_info_child_date.setText(item == null ? "" : item.getTime());
			cb_REDetails_info_child_name.setText(item == null ? "" : item.getType());
			tv_REDetails_info_child_num.setText(item == null ? "" : "" + item.getNum());

			helper.addOnClickListener(R.id.rl_REDetails_info);
		} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) {   // 班级（子层级课程负责人）
			cb_REDetails_info_child_date.setVisibility(View.VISIBLE);
			cb_REDetails_info_child_name.setVisibility(View.VISIBLE);

			// Class rows hide the whole count block.
			ll_REDetails_info_child_num.setVisibility(View.GONE);

			cb_REDetails_info_child_date.setText(item == null ? "" : item.getTime());
			cb_REDetails_info_child_name.setText(item == null ? "" : item.getType());
			// Gravity is set only in this branch; because an adapter's type never changes, rows of
			// other types never need it reset.
			cb_REDetails_info_child_name.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

			helper.addOnClickListener(R.id.rl_REDetails_info);
		}

	}

}
