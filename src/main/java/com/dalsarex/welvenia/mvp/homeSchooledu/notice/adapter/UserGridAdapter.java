/*
 * RecyclerView adapter that lays out ReadBean entries as avatar-and-name cells. It starts with an
 * empty list, so it shows nothing until setDataList supplies data and redraws every cell.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.ViewHolder> {

	/**
	 * Empty at start so getItemCount returns 0 before any data arrives.
	 */
	private List<ReadBean> dataList = new ArrayList<>();
	private Context mcontext;
	private OnItemClickListener onItemClickListener;

	public UserGridAdapter(Context context) {
		this.mcontext = context;
	}

	@Override
	public UserGridAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, viewGroup, false);
		
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(UserGridAdapter.ViewHolder viewHolder, final int i) {
		// Each cell loads the avatar with the default head picture as placeholder and shows the
		// name.
		ReadBean  bean = dataList.get(i);
		ImageLoadUtils.load(mcontext, viewHolder.iv_item, bean.getImg() ,R.mipmap.img_head_defaut);
		viewHolder.tv_name.setText(bean.getName());
	}

	/**
	 * Takes the caller's list by reference; passing null makes the next getItemCount throw.
	 */
	public void setDataList(List<ReadBean> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	/**
	 * 设置recyclerview的点击事件
	 *
	 * @param onItemClickListener
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * 用这个点击的接口来和recyclerview关联
	 */
	public interface OnItemClickListener {

		void onItemClick(String reiceiptNum, int position);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		// 用于绑定view
		private RImageView iv_item;
		private TextView tv_name;

		public ViewHolder(View itemView) {
			super(itemView);
			iv_item = (RImageView) itemView.findViewById(R.id.iv_item);
			tv_name = (TextView) itemView.findViewById(R.id.tv_name);
		}
	}
}
