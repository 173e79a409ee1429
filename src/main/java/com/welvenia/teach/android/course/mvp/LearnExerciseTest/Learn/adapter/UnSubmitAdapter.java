/*
 * Lists members in a RecyclerView; each row shows a UnSubmitBean's name and avatar in the
 * item_unfinish_member layout. The constructor keeps the caller's list reference, and setDataList
 * swaps in a new list and redraws every row.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UnSubmitBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UnSubmitAdapter extends RecyclerView.Adapter<UnSubmitAdapter.ViewHolder> {


	private Context mcontext;
	private List<UnSubmitBean> dataList = new ArrayList<>();

	public UnSubmitAdapter(Context context, List<UnSubmitBean> dataList) {
		this.mcontext = context;
		this.dataList = dataList;
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mcontext).inflate(R.layout.item_unfinish_member, parent, false);
		return new ViewHolder(view);

	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {

		// position comes from RecyclerView and indexes dataList directly.
		UnSubmitBean bean = dataList.get(position);

		holder.tv_uname.setText(bean.getSname());
		ImageLoadUtils.load(mcontext, holder.iv_head, bean.getSuserimg(), R.mipmap.img_head_defaut);

	}

	public void setDataList(List<UnSubmitBean> dataList) {
		this.dataList = dataList;
		// notifyDataSetChanged rebinds all rows, since no per-item change is worked out.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// The row count is the held list's size, so an empty list draws nothing.
		return dataList.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout ll_item;
		private RImageView iv_head;
		private TextView tv_uname;
		private TextView tv_state;

		/**
		 * Looks up the row's four views once per holder; onBindViewHolder then sets only the name
		 * and the avatar.
		 */
		public ViewHolder(View itemView) {
			super(itemView);


			ll_item = itemView.findViewById(R.id.ll_item);
			iv_head = itemView.findViewById(R.id.iv_head);
			tv_uname = itemView.findViewById(R.id.tv_uname);
			tv_state = itemView.findViewById(R.id.tv_state);


		}
	}


}
