/*
 * Binds the rows of a vertical list of study-statistics sections. Each entity's type picks one of
 * four section kinds, and all four share one layout. The department, level and post kinds go
 * through itemModLearnView and the staff kind through teacherLearnView; both fill a nested list, a
 * parallel index column and a header with four sortable column icons. Each section's sort state
 * lives in the entity's map from column 0–3 to state 0 (unsorted), 1 (倒序) or 2 (正序). Header clicks
 * change that map through changeSortState, which rebinds the whole adapter so icons and header
 * text follow it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学校机构  个人学习情况标题
 */
public class SchoolOrganationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * These are the view types the base adapter reads from each entity's getItemType; convert's
	 * switch handles only these four.
	 */
	public static final int TYPE_ITEM_TEACHER_LEARN = 8;
	public static final int TYPE_ITEM_DEPART_LEARN = 9;
	public static final int TYPE_ITEM_LEVEL_LEARN = 10;
	public static final int TYPE_ITEM_POST_LEARN = 11;


	/**
	 * All four types inflate the same layout; convert tells them apart by title, tip visibility
	 * and which binder fills the nested lists.
	 */
	public SchoolOrganationAdp(List<MultiItemEntity> data) {
		super(data);
		addItemType(TYPE_ITEM_DEPART_LEARN, R.layout.teach_item_regulation_mod_learn);
		addItemType(TYPE_ITEM_LEVEL_LEARN, R.layout.teach_item_regulation_mod_learn);
		addItemType(TYPE_ITEM_POST_LEARN, R.layout.teach_item_regulation_mod_learn);
		addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);

	}

	@Override
	protected void convert(BaseViewHolder holder, MultiItemEntity item) {
		// The holder's view type picks the branch, but every branch casts the entity to
		// RegModuleStBean, so all four types must carry that class.
		int itemType = holder.getItemViewType();
		switch (itemType) {
			case TYPE_ITEM_DEPART_LEARN:
				holder.setText(R.id.tvClsTitle, "各部门制度学习情况");
				TextView tip1 = holder.getView(R.id.tvTips);
				tip1.setVisibility(View.GONE);
				itemModLearnView(holder, itemType, (RegModuleStBean) item);
				break;
			case TYPE_ITEM_LEVEL_LEARN:
				holder.setText(R.id.tvClsTitle, "各层级制度学习情况");
				TextView tip2 = holder.getView(R.id.tvTips);
				tip2.setVisibility(View.GONE);
				itemModLearnView(holder, itemType, (RegModuleStBean) item);
				break;
			case TYPE_ITEM_POST_LEARN:
				holder.setText(R.id.tvClsTitle, "各岗位制度学习情况");
				TextView tip3 = holder.getView(R.id.tvTips);
				tip3.setVisibility(View.GONE);
				itemModLearnView(holder, itemType, (RegModuleStBean) item);
				break;

			case TYPE_ITEM_TEACHER_LEARN:
				teacherLearnView(holder, (RegModuleStBean) item);
				break;

		}
	}


	/**
	 * Header click handler for one sort column: pos is the column 0–3, map is the section's shared
	 * sort state, and list is the rows handed to the sort.
	 */
	class ModLearnSortClickListner implements View.OnClickListener{

		int pos;
		Map<Integer, Integer> map;
		List<RegModuleItemBean> list;
		public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list){
			this.pos = pos;
			this.map = map;
			this.list = list;
		}
		@Override
		public void onClick(View v) {
			// An empty or missing list leaves the sort state untouched, so the icons don't change
			// either.
			if (list == null || list.size() <= 0) {
				return;
			}
			// The state is flipped first, so the value read back and passed to sortTeacher is the
			// new direction; e.g. a column at 0 becomes 1 and is sorted with 1.
			changeSortState(pos, map);
			int postSortType = map.get(pos);
			RegulationSortUtil.sortTeacher(list, pos, postSortType);
		}


	}

	/**
	 * Binds a department, level or post section. The nested RecyclerView keeps its adapter across
	 * rebinds of the same row view, so the first bind builds the layout manager, divider, adapter
	 * and header once and later binds only swap data.
	 */
	private void itemModLearnView (BaseViewHolder holder, final int itemType, RegModuleStBean item) {

		final Map<Integer, Integer> map = item.getMap();
		RecyclerView recyclerView = holder.getView(R.id.rvModule);
		RecyclerView rvArrow = holder.getView(R.id.rvArrow);
		//人员学习情况列表
		final List<RegModuleItemBean> postList =  item.getChildList();

		RegulationStHorizontalAdp rvAdapter;

		final View headerView ;
		// No adapter yet means a fresh row view; the decoration count check keeps dividers from
		// stacking if this branch runs again on the same view.
		if (recyclerView.getAdapter() == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			if (recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
			}
			rvAdapter = new RegulationStHorizontalAdp(postList);
			recyclerView.setAdapter(rvAdapter);
			headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
			rvAdapter.addHeaderView(headerView);
		} else {
			rvAdapter = (RegulationStHorizontalAdp) recyclerView.getAdapter();
			rvAdapter.setNewData(postList);
			// The header was added once on the first bind, so it is the first child of the header
			// layout; the cast above relies on rows of this view type only ever holding a
			// RegulationStHorizontalAdp.
			headerView = rvAdapter.getHeaderLayout().getChildAt(0);
		}


		//第一列
		if (postList != null) {
			// The left column shows one entry per data row, so 3 rows give [0, 1, 2]. When
			// postList is null this column keeps whatever it showed before.
			List<Integer> indexList = new ArrayList<>();
			for (int i = 0; i < postList.size(); i++) {
				indexList.add(i);
			}

			if (rvArrow.getAdapter() == null){
				rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
				if (rvArrow.getItemDecorationCount() == 0) {
					rvArrow.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
				}

				StArrowAdp arrowAdapter = new StArrowAdp(indexList);
				rvArrow.setAdapter(arrowAdapter);
				//设置header
				View headerViewStInfo = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
				arrowAdapter.addHeaderView(headerViewStInfo);

			}else {
				StArrowAdp stArrowAdapter = (StArrowAdp)rvArrow.getAdapter();
				stArrowAdapter.setNewData(indexList);
			}
		}


		// A new listener is set on every bind so the forwarded callback carries this row's
		// itemType.
		rvAdapter.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
			@Override
			public void onItemClickEvent(RegModuleItemBean item, int item1) {
				if (onItemClickEventListener != null) {
					onItemClickEventListener.onItemClickEvent(item, item1, itemType);
				}
			}
		});


		TextView tv_No = headerView.findViewById(R.id.tv_no);
		// After changeSortState at most one column is non-zero, so its state decides the text: 1
		// gives 倒序 and 2 gives 正序. If every state is 0, the text stays as the header last had it.
		for (Map.Entry<Integer, Integer> pair: map.entrySet()) {
			if (pair.getValue() == 1) {
				tv_No.setText("倒序");
				continue;
			}
			if (pair.getValue() == 2) {
				tv_No.setText("正序");
				continue;
			}
		}
		TextView tvName = headerView.findViewById(R.id.tvName);
		if (itemType == TYPE_ITEM_DEPART_LEARN) {
			tvName.setText("部门");
		}else if (itemType == TYPE_ITEM_LEVEL_LEARN){
			tvName.setText("层级");
		}else if (itemType == TYPE_ITEM_POST_LEARN) {
			tvName.setText("岗位");
		}

		ImageView ivReadRate = headerView.findViewById(R.id.ivReadRate);
		ImageView ivReadSpeed = headerView.findViewById(R.id.ivReadSpeed);
		ImageView ivTestAvarage = headerView.findViewById(R.id.ivTestAvarage);
		ImageView ivTestSpeed  = headerView.findViewById(R.id.ivTestSpeed);
		ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, postList));
		ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, postList));
		ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, postList));
		ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, postList));

		// The map must hold keys 0 to 3, because a missing key unboxes null and throws
		// NullPointerException here.
		int readRateSort = map.get(0);
		setSortImage(readRateSort, ivReadRate);

		int readSpeed = map.get(1);
		setSortImage(readSpeed, ivReadSpeed);

		int testAvarage = map.get(2);
		setSortImage(testAvarage, ivTestAvarage);

		int testSpeed = map.get(3);
		setSortImage(testSpeed, ivTestSpeed);

	}

	/**
	 * Binds the staff section. It differs from the others by showing a tip, capping the visible
	 * rows at five with a "more" bar, and using the staff adapter and header.
	 */
	private void teacherLearnView(BaseViewHolder holder, RegModuleStBean item) {
		final Map<Integer, Integer> map = item.getMap();
		holder.setText(R.id.tvClsTitle, "教职工学习情况");
		TextView tip = holder.getView(R.id.tvTips);
		tip.setVisibility(View.VISIBLE);
		holder.setText(R.id.tvTips, "只统计已考试制度，未考试不作排名，同分按考试时间排序");
		RecyclerView recyclerView = holder.getView(R.id.rvModule);
		RecyclerView rvArrow = holder.getView(R.id.rvArrow);
		//人员学习情况列表
		final List<RegModuleItemBean> originPostList =  item.getChildList();
		final LinearLayout loadMore = holder.getView(R.id.layoutMoreData);
		List<RegModuleItemBean> postList = new ArrayList<>();
		// With more than five rows, a new list of the first five is shown; e.g. 8 rows show rows
		// 0–4 and reveal the more bar. Five or fewer rows, or null, show the original list itself.
		if (originPostList != null && originPostList.size() > 5) {
			loadMore.setVisibility(View.VISIBLE);
			//加载5个数据
			for (int i = 0; i < 5; ++i) {
				postList.add(originPostList.get(i));
			}
		}else {
			loadMore.setVisibility(View.GONE);
			postList = originPostList;
		}

		TeacherLearnHorizontalAdp rvAdapter;
		final View headerView;
		if (recyclerView.getAdapter() == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			if (recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
			}
			rvAdapter = new TeacherLearnHorizontalAdp(postList);
			recyclerView.setAdapter(rvAdapter);
			headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
			rvAdapter.addHeaderView(headerView);
		} else {
			rvAdapter = (TeacherLearnHorizontalAdp) recyclerView.getAdapter();
			rvAdapter.setNewData(postList);
			// As in itemModLearnView, the header is the first child, and holders of this view type
			// only ever hold a TeacherLearnHorizontalAdp.
			headerView = rvAdapter.getHeaderLayout().getChildAt(0);
		}


		//第一列
		if (postList != null) {
			List<Integer> indexList = new ArrayList<>();
			for (int i = 0; i < postList.size(); i++) {
				indexList.add(i);
			}

			if (rvArrow.getAdapter() == null){
				rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
				if (rvArrow.getItemDecorationCount() == 0) {
					rvArrow.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
				}

				StArrowAdp arrowAdapter = new StArrowAdp(indexList);
				rvArrow.setAdapter(arrowAdapter);
				//设置header
				View headerViewStInfo = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
				arrowAdapter.addHeaderView(headerViewStInfo);

			}else {
				StArrowAdp stArrowAdapter = (StArrowAdp)rvArrow.getAdapter();
				stArrowAdapter.setNewData(indexList);
			}
		}

		// The "more" tap carries no row data; the listener decides what to load.
		LinearLayout module_loadmore = holder.getView(R.id.loadMore);
		module_loadmore.setOnClickListener(new View.OnClickListener(){
			@Override public void onClick(View v){
				if (onItemClickEventListener != null) {
					onItemClickEventListener.onItemClickMore();
				}
			}
		});

		// Row taps are tagged with TYPE_ITEM_TEACHER_LEARN, whichever five rows are shown.
		rvAdapter.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
			@Override
			public void onItemClickEvent(RegModuleItemBean item, int item1) {
				if (onItemClickEventListener != null) {
					onItemClickEventListener.onItemClickEvent(item, item1, TYPE_ITEM_TEACHER_LEARN);
				}
			}
		});



		TextView tv_No = headerView.findViewById(R.id.tv_no);
		for (Map.Entry<Integer, Integer> pair: map.entrySet()) {
			if (pair.getValue() == 1) {
				tv_No.setText("倒序");
				continue;
			}
			if (pair.getValue() == 2) {
				tv_No.setText("正序");
				continue;
			}
		}

		ImageView ivReadRate = headerView.findViewById(R.id.ivReadRate);
		ImageView ivReadSpeed = headerView.findViewById(R.id.ivReadSpeed);
		ImageView ivTestAvarage = headerView.findViewById(R.id.ivTestAvarage);
		ImageView ivTestSpeed  = headerView.findViewById(R.id.ivTestSpeed);
		// The sort listeners get originPostList, not the five-row copy, so the sort is handed
		// every row and the next bind takes the first five of that list again.
		ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, originPostList));
		ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, originPostList));
		ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, originPostList));
		ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, originPostList));

		int readRateSort = map.get(0);
		setSortImage(readRateSort, ivReadRate);

		int readSpeed = map.get(1);
		setSortImage(readSpeed, ivReadSpeed);

		int testAvarage = map.get(2);
		setSortImage(testAvarage, ivTestAvarage);

		int testSpeed = map.get(3);
		setSortImage(testSpeed, ivTestSpeed);

	}


	/**
	 * Maps a sort state to its icon: 1 down, 2 up, 0 neutral; any other value leaves the current
	 * image.
	 */
	private void setSortImage(int sortState, ImageView imageView) {
		if (sortState == 1) {
			//倒序
			imageView.setImageResource(R.mipmap.teach_ic_rank_down);
		}else if (sortState == 2) {
			imageView.setImageResource(R.mipmap.teach_ic_rank_up);
		}else if (sortState == 0) {
			imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
		}

	}
	/**
	 * Cycles one column's state 0→1, 1→2, 2→1, storing other values back unchanged. It then sets
	 * every other column to 0, so only this column can be non-zero. E.g. {0:2, 1:0, 2:1, 3:0} with
	 * pos 0 becomes {0:1, 1:0, 2:0, 3:0}.
	 */
	private void changeSortState(final int pos, final Map<Integer, Integer> map) {
		int sort = map.get(pos);
		if (sort == 1) {
			sort = 2;
		}else if (sort == 2) {
			sort = 1;
		}else if (sort == 0) {
			sort = 1;
		}
		map.put(pos, sort);
		// setValue changes entries in place while iterating, without adding or removing keys.
		for (final Map.Entry<Integer, Integer> pair: map.entrySet()) {
			if (pair.getKey()!= pos) {
				pair.setValue(0);
			}
		}
		// Rebinding every section redraws the header icons and text from the updated map.
		this.notifyDataSetChanged();

	}

	/**
	 * Receives row taps and "more" taps from every section; each callback checks it for null, so
	 * it may stay unset.
	 */
	public OnItemClickEventListener onItemClickEventListener;

	public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
		this.onItemClickEventListener = onItemClickEventListener;
	}

	public interface OnItemClickEventListener {
		/**
		 * module is the TYPE_ITEM constant of the section the row came from; pos is the value the
		 * nested adapter passes on.
		 */
		void onItemClickEvent(RegModuleItemBean regModuleItemBean, int pos, int module);
		void onItemClickMore();
	}
}
