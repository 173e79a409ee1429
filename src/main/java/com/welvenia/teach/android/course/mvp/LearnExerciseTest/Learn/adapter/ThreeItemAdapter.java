/*
 * Shows a course's chapter tree as a flat, expandable list. A ChapterTreeBean of level 2 uses the
 * second-level layout, and every other level uses the first; convert dispatches on the holder's
 * layout to bindViewOne or bindViewTwo. First-level rows open or close their children by inserting
 * or removing the beans of getResults right below them. Both row kinds have a button that opens
 * ChooseTopicAty with the course id and name given through setCourseId and setCourseName. The
 * bundle reads those fields at tap time, so later values are seen too and unset ones go out as
 * null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ChapterTreeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.ChooseTopicAty;

import java.util.List;

public class ThreeItemAdapter extends MultiItemRecycleViewAdapter<ChapterTreeBean> {

	/**
	 * View-type keys. getItemViewType yields only TYPE_ONE or TYPE_TWO, so getLayoutId never
	 * returns its default of 0.
	 */
	private static final int TYPE_ONE = 0;
	private static final int TYPE_TWO = 1;
	private static final int TYPE_THREE = 2;

	private String courseId;
	private String cname;
	private OnItemThreeClickListener onItemThreeClickListener;

	public ThreeItemAdapter(Context context, List<ChapterTreeBean> datas) {
		super(context, datas, new MultiItemTypeSupport<ChapterTreeBean>() {
			@Override
			public int getLayoutId(int itemType) {
				int layoutId = 0;
				switch (itemType) {
					case TYPE_ONE:
						layoutId = R.layout.course_item_question_bank;
						break;
					case TYPE_TWO:
						layoutId = R.layout.course_item_question_bank2;
						break;
				}
				return layoutId;
			}

			@Override
			public int getItemViewType(int position, ChapterTreeBean chapterTreeBean) {
				int type = TYPE_ONE;
				switch (chapterTreeBean.getLevel()) {
					case 2:
						type = TYPE_TWO;
						break;
				}
				return type;
			}
		});
	}

	@Override
	public void convert(ViewHolderHelper helper, ChapterTreeBean chapterTreeBean, int pos) {

		if (helper.getLayoutId() == R.layout.course_item_question_bank) {
			bindViewOne(helper, chapterTreeBean, pos);
		} else if (helper.getLayoutId() == R.layout.course_item_question_bank2) {
			bindViewTwo(helper, chapterTreeBean, pos);
		}

	}

	/**
	 * 一级子目录
	 */
	private void bindViewOne(ViewHolderHelper helper, final ChapterTreeBean threeItemInfo, final int pos) {

		TextView tvTitle = helper.getView(R.id.tv_title);
		tvTitle.setText(threeItemInfo.getChapterName());
		ImageView ivState = helper.getView(R.id.iv_state);
		// isExpand() true means the children are currently hidden: the arrow then points down, and
		// a tap inserts them.
		if (threeItemInfo.isExpand()) {
			ivState.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
		} else {
			ivState.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
		}

		ImageButton ivViewTopic = helper.getView(R.id.iv_view_topic);
		ivViewTopic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String chapterId = threeItemInfo.getChapterId();
				String chapterName = threeItemInfo.getChapterName();

				Bundle bundle = new Bundle();
				bundle.putString("courseId", courseId);
				bundle.putString("chapterId", chapterId);
				bundle.putString("chapterName", chapterName);
				bundle.putString("cname", cname);

				NewIntentUtil.ParamtoNewActivity(mContext, ChooseTopicAty.class, bundle);

			}
		});


		/**一级布局的点击**/
		helper.getConvertView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the row has children and isExpand() is true, a tap inserts them at pos + 1,
				// directly below this row, and flips the flag to false. With the flag false, a tap
				// removes them and flips it back. Rows without children do nothing. pos is the
				// position captured at bind time.
				if ((threeItemInfo.getResults() != null && threeItemInfo.getResults().size() != 0) && threeItemInfo.isExpand()) {

					addAllAt(pos + 1, threeItemInfo.getResults());
					threeItemInfo.setExpand(false);

				} else if ((threeItemInfo.getResults() != null && threeItemInfo.getResults().size() != 0) && !threeItemInfo.isExpand()) {

					//判断三级是否展开，如果展开先合上
					for (ChapterTreeBean bean : threeItemInfo.getResults()) {
						// Before collapsing, any child whose own flag is false has its children
						// shown. Those grandchildren are removed first so they do not stay in the
						// list.
						if (!bean.isExpand()) {
							removeAll(bean.getResults());
						}
					}

					removeAll(threeItemInfo.getResults());
					threeItemInfo.setExpand(true);
				}
			}
		});

	}

	/**
	 * 二级子目录
	 */
	private void bindViewTwo(ViewHolderHelper helper, final ChapterTreeBean threeItemInfo, final int pos) {

		TextView tvTitle = helper.getView(R.id.tv_title);
		tvTitle.setText(threeItemInfo.getChapterName());
		ImageView ivState = helper.getView(R.id.iv_state);
		if (threeItemInfo.isExpand()) {
			ivState.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
		} else {
			ivState.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
		}

		ImageButton ivViewTopic = helper.getView(R.id.iv_view_topic);
		ivViewTopic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String chapterId = threeItemInfo.getChapterId();
				String chapterName = threeItemInfo.getChapterName();

				Bundle bundle = new Bundle();
				bundle.putString("courseId", courseId);
				// Same bundle as the first level, except that the id goes under sectionId instead
				// of chapterId.
				bundle.putString("sectionId", chapterId);
				bundle.putString("chapterName", chapterName);
				bundle.putString("cname", cname);

				NewIntentUtil.ParamtoNewActivity(mContext, ChooseTopicAty.class, bundle);

			}
		});

		/**二级布局的点击**/
		helper.getConvertView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	/**
	 * Read when a topic button is tapped, not when rows are bound.
	 */
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String cname) {
		this.cname = cname;
	}

	public void setOnItemThreeClickListener(OnItemThreeClickListener onItemThreeClickListener) {
		this.onItemThreeClickListener = onItemThreeClickListener;
	}

	public interface OnItemThreeClickListener {
		void ThreeOnclickListener(int postion);
	}
}
