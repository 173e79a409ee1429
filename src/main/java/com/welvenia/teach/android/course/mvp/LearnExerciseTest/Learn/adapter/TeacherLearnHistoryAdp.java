/*
 * Binds a teacher's learning tasks into list rows: title, deadline, cover, a line naming the
 * task's content, and a status icon.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;

import java.util.List;

public class TeacherLearnHistoryAdp extends BaseQuickAdapter<LearnTask, BaseViewHolder> {

	public TeacherLearnHistoryAdp(@LayoutRes int layoutResId, @Nullable List<LearnTask> data) {
		super(layoutResId, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, LearnTask item) {

		// The deadline text is the expiration date with 截止 appended.
		helper.setText(R.id.tv_title, item.getTitle())
				.setText(R.id.tv_dealine, item.getExpirationDate() + "截止");

		TextView tvChapter = helper.getView(R.id.tv_chapter);
		String brief = item.getBrief();
		// A single item shows the brief in the main colour. For more items, a count follows the
		// brief: brief "Unit 1" with 3 items reads "Unit 1等3个内容", and only the brief part is
		// coloured #002fa7. An empty brief with more than one item sets no text, so the view keeps
		// what it held before.
		if (item.getContentNum() == 1) {
			tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
			tvChapter.setText(brief);
		} else {
			if (!TextUtils.isEmpty(brief)) {
				String str = brief + "等" + item.getContentNum() + "个内容";
				tvChapter.setText(TextSpanUtil.getInstant().setColor(str, brief, "#002fa7"));
			}
		}

		String status = item.getStatus();
		ImageView ivStatus = helper.getView(R.id.iv_status);
		// The status may be null. Values other than "1" and "2" show no status image.
		if ("1".equals(status)) {
			ivStatus.setImageResource(R.mipmap.green_complete);
		} else if ("2".equals(status)) {
			ivStatus.setImageResource(R.mipmap.red_deadline);
		} else {
			ivStatus.setImageDrawable(null);
		}

		//封面
		ImageView ivCover = helper.getView(R.id.iv_cover);
		ImageLoadUtils.load(mContext,ivCover,item.getCover());

	}


}
