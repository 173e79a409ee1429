/*
 * Binds the teacher statistics list. Each row shows the bean's number, avatar, name, description
 * and count, and registers its container for child clicks. Unlike RESearchAdp, which binds the
 * same bean, this adapter loads the avatar on every bind with no type switch.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;
import com.ruffian.library.widget.RImageView;

/**
 * Description : 班级老师统计
 */
public class REStatisticsSummarizingTeacherStatiAdp extends BaseQuickAdapter<ResultEnteringStatisticsTypeSearchBean, BaseViewHolder> {

	/**
	 * Used only to load avatars.
	 */
	private Context context;

	public REStatisticsSummarizingTeacherStatiAdp(Context context, int resultEnteringContextId) {
		super(resultEnteringContextId);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeSearchBean item) {

		RelativeLayout rl_REStatisticsSummarizing_teacherStati_teacherItem = helper.getView(R.id.rl_REStatisticsSummarizing_teacherStati_teacherItem);
		TextView iv_REStatisticsSummarizing_teacherStati_teacherItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_teacherItem_num);
		RImageView iv_REStatisticsSummarizing_teacherStati_teacherItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_teacherItem_head);
		TextView tv_REStatisticsSummarizing_teacherStati_teacherItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_teacherItem_name);
		TextView tv_REStatisticsSummarizing_teacherStati_teacherItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_teacherItem_course);
		TextView iv_REStatisticsSummarizing_teacherStati_teacherItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_teacherItem_frequency);

		// A null item leaves every label empty and passes an empty URL to the image loader, along
		// with the default user image resource.
		iv_REStatisticsSummarizing_teacherStati_teacherItem_num.setText(item == null ? "" : "" + item.getNumber());
		ImageLoadUtils.load(context, iv_REStatisticsSummarizing_teacherStati_teacherItem_head, item == null ? "" : item.getUserimg(), R.mipmap.img_circle_deffaut_user);
		tv_REStatisticsSummarizing_teacherStati_teacherItem_name.setText(item == null ? "" : item.getName());
		tv_REStatisticsSummarizing_teacherStati_teacherItem_course.setText(item == null ? "" : item.getDes());
		iv_REStatisticsSummarizing_teacherStati_teacherItem_frequency.setText(item == null ? "" : "" + item.getNum());

		// Taps on the row container come back as child clicks carrying the row position.
		helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_teacherStati_teacherItem);

	}

}
