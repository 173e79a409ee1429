/*
 * Binds search results for the statistics screens. Each row shows a number, a name, a description
 * and a count from the search bean, plus a click hook on the row container. The avatar is shown
 * and loaded only for the teacher type, and hidden for subject and class. The type starts at
 * teacher and is changed through setStatisticalType.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.ruffian.library.widget.RImageView;

/**
 * Description : 搜索列表数据信息
 */
public class RESearchAdp extends BaseQuickAdapter<ResultEnteringStatisticsTypeSearchBean, BaseViewHolder> {

	private Context context;
	/**
	 * Defaults to the teacher type until setStatisticalType is called.
	 */
	private int statisticalType = ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType();  // 当前查看统计类型

	public RESearchAdp(Context context, int resultEnteringContextId) {
		super(resultEnteringContextId);
		this.context = context;
	}

	/**
	 * Does not notify the adapter, so rows already bound keep their old avatar visibility until
	 * they are bound again.
	 */
	public void setStatisticalType(int statisticalType) {
		this.statisticalType = statisticalType;
	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeSearchBean item) {

		RelativeLayout rl_resultEnteringSearch_item = helper.getView(R.id.rl_resultEnteringSearch_item);
		TextView iv_resultEnteringSearch_item_num = helper.getView(R.id.iv_resultEnteringSearch_item_num);
		RImageView iv_resultEnteringSearch_item_head = helper.getView(R.id.iv_resultEnteringSearch_item_head);
		TextView tv_resultEnteringSearch_item_name = helper.getView(R.id.tv_resultEnteringSearch_item_name);
		TextView tv_resultEnteringSearch_item_course = helper.getView(R.id.tv_resultEnteringSearch_item_course);
		TextView iv_resultEnteringSearch_item_frequency = helper.getView(R.id.iv_resultEnteringSearch_item_frequency);

		// getNumber fills the leading number label and getNum the count label, both turned into
		// text by concatenation; a null item leaves all four labels empty.
		iv_resultEnteringSearch_item_num.setText(item == null ? "" : "" + item.getNumber());
		tv_resultEnteringSearch_item_name.setText(item == null ? "" : item.getName());
		tv_resultEnteringSearch_item_course.setText(item == null ? "" : item.getDes());
		iv_resultEnteringSearch_item_frequency.setText(item == null ? "" : "" + item.getNum());

		// Any type other than these three leaves the avatar's visibility as the recycled row last
		// had it.
		if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) {   // 老师（父层级班级）

			iv_resultEnteringSearch_item_head.setVisibility(View.VISIBLE);
			ImageLoadUtils.load(context, iv_resultEnteringSearch_item_head, item == null ? "" : item.getUserimg(), R.mipmap.img_circle_deffaut_user);

		} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) {   // 科目（父层级老师）

			iv_resultEnteringSearch_item_head.setVisibility(View.GONE);

		} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) {   // 班级（父层级老师）

			iv_resultEnteringSearch_item_head.setVisibility(View.GONE);

		}

		// Registers the row container for child clicks, reported with the row position to this
		// adapter's item child click listener.
		helper.addOnClickListener(R.id.rl_resultEnteringSearch_item);

	}

}
