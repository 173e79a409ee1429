/*
 * Binds one row of a grouped statistics list, where the row's layout depends on the statistical
 * type fixed when the adapter is built: teacher, subject or class. For each item, convert picks
 * one of three branches. Each branch sets which labels and the avatar are visible, fills them from
 * the ListInfo item, and schedules a one-shot padding change after the next layout pass. It then
 * picks the row background from the item's count text. When the item has children, it nests a
 * vertical list driven by a fresh REDetailsInfoChildAdp built with the same statistical type.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.ruffian.library.widget.RImageView;

/**
 * Description : 班级列表信息
 */
public class REDetailsInfoAdp extends BaseQuickAdapter<ResultEnteringGetDetailsBean.ListInfo, BaseViewHolder> {

	/**
	 * Used to convert dp to pixels, to load the avatar and to build each nested child adapter.
	 */
	private Context context;
	/**
	 * Set only by the constructor, so every row of one adapter instance goes through the same
	 * branch of convert; the teacher default is always overwritten.
	 */
	private int statisticalType = ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType();  // 当前查看统计类型

	/**
	 * resultEnteringContextId goes to BaseQuickAdapter as the row layout resource it inflates for
	 * each item.
	 */
	public REDetailsInfoAdp(Context context, int resultEnteringContextId, int statisticalType) {
		super(resultEnteringContextId);
		this.context = context;
		this.statisticalType = statisticalType;
	}

	@Override
	protected void convert(BaseViewHolder helper, ResultEnteringGetDetailsBean.ListInfo item) {

		LinearLayout ll_REDetails_info_item = helper.getView(R.id.ll_REDetails_info_item);
		RelativeLayout rl_REDetails_info = helper.getView(R.id.rl_REDetails_info);
		LinearLayout ll_REDetails_info_course = helper.getView(R.id.ll_REDetails_info_course);
		TextView tv_REDetails_info_course = helper.getView(R.id.tv_REDetails_info_course);
		TextView tv_REDetails_info_username = helper.getView(R.id.tv_REDetails_info_username);
		TextView tv_REDetails_info_teach2 = helper.getView(R.id.tv_REDetails_info_teach2);
		RImageView iv_REDetails_info_icon = helper.getView(R.id.iv_REDetails_info_icon);
		TextView tv_REDetails_info_name = helper.getView(R.id.tv_REDetails_info_name);
		TextView tv_REDetails_info_teach = helper.getView(R.id.tv_REDetails_info_teach);
		LinearLayout ll_REDetails_info_right = helper.getView(R.id.ll_REDetails_info_right);
		TextView tv_REDetails_info_num = helper.getView(R.id.tv_REDetails_info_num);
		RecyclerView recyclerView_REDetails_info_child = helper.getView(R.id.recyclerView_REDetails_info_child);

		// A null item collapses the whole row container, and nothing else is bound for it.
		if (item == null){
			ll_REDetails_info_item.setVisibility(View.GONE);
		}else{
			ll_REDetails_info_item.setVisibility(View.VISIBLE);

			// A type matching none of the three branches skips all label setup, so those views
			// keep whatever visibility and text the recycled row last had; the background and
			// child list are still set below.
			if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()) {   // 老师（父层级班级）

				//设置父布局 padding
				ViewTreeObserver vto = rl_REDetails_info.getViewTreeObserver();
				// Padding is applied inside a global layout listener, so it takes effect after the
				// next layout pass. The listener unregisters itself on its first call, and a new
				// one is added on every bind. The values are raw pixels, not dp: left 10, top 40,
				// right 30, bottom 40.
				vto.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							public void onGlobalLayout() {
								RelativeLayout rl_REDetails_info = helper.getView(R.id.rl_REDetails_info);
								ViewTreeObserver obs = rl_REDetails_info.getViewTreeObserver();
								obs.removeGlobalOnLayoutListener(this);

								int top = 40;
								int left = 10;
								int bottom = 40;
								int right = 30;
								rl_REDetails_info.setPadding(left, top, right, bottom);
							}
						});

				ll_REDetails_info_course.setVisibility(View.VISIBLE);
				tv_REDetails_info_course.setVisibility(View.VISIBLE);

				tv_REDetails_info_username.setVisibility(View.GONE);
				tv_REDetails_info_teach2.setVisibility(View.GONE);
				iv_REDetails_info_icon.setVisibility(View.GONE);
				tv_REDetails_info_name.setVisibility(View.GONE);

				ll_REDetails_info_right.setVisibility(View.VISIBLE);

				// Only ctype 1 shows the teach label; any other value, including 2, hides it.
				tv_REDetails_info_teach.setVisibility(item.getCtype() == 1 ? View.VISIBLE : View.GONE);   // 1教学，2班主任

				// Teacher rows put the item name in the course slot. getNum is text here, as the
				// emptiness and "0" checks further down also require.
				tv_REDetails_info_course.setText(item == null ? "" : item.getName());
				tv_REDetails_info_num.setText(item == null ? "" : item.getNum());

			} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()) {   // 科目（父层级老师）

				// 头像
				LinearLayout.LayoutParams params_img = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 45),DensityUtil.dip2px(context, 45));
				// The avatar is forced to a 45 dp square with a 5 dp right margin, converted to
				// pixels for the current screen.
				params_img.setMargins(0,0,DensityUtil.dip2px(context, 5),0);
				iv_REDetails_info_icon.setLayoutParams(params_img);

				// An empty URL would be passed for a null item; the mipmap resource is handed to
				// ImageLoadUtils as the default user image.
				ImageLoadUtils.load(context, iv_REDetails_info_icon, item == null ? "" : item.getUserimg(), R.mipmap.img_circle_deffaut_user);

				//设置父布局 padding
				ViewTreeObserver vto = rl_REDetails_info.getViewTreeObserver();
				// Same one-shot padding hook as the teacher branch, with tighter vertical padding:
				// left 10, top 10, right 30, bottom 10 pixels.
				vto.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							public void onGlobalLayout() {
								RelativeLayout rl_REDetails_info = helper.getView(R.id.rl_REDetails_info);
								ViewTreeObserver obs = rl_REDetails_info.getViewTreeObserver();
								obs.removeGlobalOnLayoutListener(this);

								int top = 10;
								int left = 10;
								int bottom = 10;
								int right = 30;
								rl_REDetails_info.setPadding(left, top, right, bottom);
							}
						});

				// Subject rows hide the course block and show the avatar plus name instead; the
				// username and second teach labels are not touched in this branch.
				ll_REDetails_info_course.setVisibility(View.GONE);

				iv_REDetails_info_icon.setVisibility(View.VISIBLE);
				tv_REDetails_info_name.setVisibility(View.VISIBLE);

				ll_REDetails_info_right.setVisibility(View.VISIBLE);

				tv_REDetails_info_teach.setVisibility(item.getCtype() == 1 ? View.VISIBLE : View.GONE);   // 1教学，2班主任

				tv_REDetails_info_name.setText(item == null ? "" : item.getName());
				tv_REDetails_info_num.setText(item == null ? "" : item.getNum());

			} else if (statisticalType == ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()) {   // 班级（父层级老师）

				//设置父布局 padding
				ViewTreeObserver vto = rl_REDetails_info.getViewTreeObserver();
				// Class rows use medium vertical padding: left 10, top 20, right 30, bottom 20
				// pixels, applied once after the next layout pass.
				vto.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							public void onGlobalLayout() {
								RelativeLayout rl_REDetails_info = helper.getView(R.id.rl_REDetails_info);
								ViewTreeObserver obs = rl_REDetails_info.getViewTreeObserver();
								obs.removeGlobalOnLayoutListener(this);

								int top = 20;
								int left = 10;
								int bottom = 20;
								int right = 30;
								rl_REDetails_info.setPadding(left, top, right, bottom);
							}
						});

				// Class rows show both the course slot, filled from getCname, and the username
				// label, filled from getName.
				ll_REDetails_info_course.setVisibility(View.VISIBLE);
				tv_REDetails_info_course.setVisibility(View.VISIBLE);

				tv_REDetails_info_username.setVisibility(View.VISIBLE);

				iv_REDetails_info_icon.setVisibility(View.GONE);
				tv_REDetails_info_name.setVisibility(View.GONE);

				tv_REDetails_info_teach.setVisibility(View.GONE);

				ll_REDetails_info_right.setVisibility(View.VISIBLE);

				// In class rows the ctype flag drives the second teach label, while the first
				// teach label is always hidden just above.
				tv_REDetails_info_teach2.setVisibility(item.getCtype() == 1 ? View.VISIBLE : View.GONE);   // 1教学，2班主任

				tv_REDetails_info_course.setText(item == null ? "" : item.getCname());
				tv_REDetails_info_username.setText(item == null ? "" : item.getName());
				tv_REDetails_info_num.setText(item == null ? "" : item.getNum());

			}

			//  次数是否大于0（设置父布局背景）
			if (item != null && !TextUtils.isEmpty(item.getNum()) && !item.getNum().contentEquals("0")) {
				// Background depends on the count text. "3" selects the top-corners shape, while
				// null, "" or exactly "0" select the four-corners shape; "00" counts as non-zero
				// because the test is a text match.
				rl_REDetails_info.setBackgroundResource(R.drawable.shape_bg_half_rounded_top_corners_eff4ff);
			} else {
				rl_REDetails_info.setBackgroundResource(R.drawable.shape_bg_half_rounded_four_corners_eff4ff);
			}

			// 子项列表
			recyclerView_REDetails_info_child.setVisibility(item == null || ToolsUtil.isListNull(item.getChilds()) ? View.GONE : View.VISIBLE);
			// With children present, the nested list is rebuilt from scratch: a new child adapter
			// and a vertical LinearLayoutManager are created on every bind, so no child state
			// carries over between rows.
			if (item != null && !ToolsUtil.isListNull(item.getChilds()) && item.getChilds().size() > 0) {
				recyclerView_REDetails_info_child.setVisibility(View.VISIBLE);

				// The child adapter gets the same statisticalType, so its rows take the matching
				// branch.
				REDetailsInfoChildAdp adp = new REDetailsInfoChildAdp(context, R.layout.layout_result_entering_details_info_child, statisticalType);

				LinearLayoutManager linearLayoutManagerHealth = new LinearLayoutManager(context);
				linearLayoutManagerHealth.setOrientation(LinearLayoutManager.VERTICAL);
				recyclerView_REDetails_info_child.setLayoutManager(linearLayoutManagerHealth);
				recyclerView_REDetails_info_child.setAdapter(adp);

				// setNewData replaces the child adapter's data with this item's child list and
				// refreshes it.
				adp.setNewData(item.getChilds());

			} else {
				// Rows without children hide the nested list, so a recycled row does not show the
				// previous item's children.
				recyclerView_REDetails_info_child.setVisibility(View.GONE);
			}

		}

	}

}
