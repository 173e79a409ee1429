/*
 * RecyclerView adapter that shows one row per ReadUserBean with name, avatar and a confirmation
 * area chosen by the user's int state. State 0 shows no status, 1 shows a received label and time,
 * and 2 shows the time and loads the receipt string as a signature image. The list is held by
 * reference and swapped through setDataList.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.SubmittedBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedAdapter extends RecyclerView.Adapter<ConfirmedAdapter.ViewHolder> {

	/**
	 * The constructor overwrites this empty list with the caller's list, so a null argument makes
	 * getItemCount throw.
	 */
	private List<ReadUserBean> dataList = new ArrayList<>();
	private Context mcontext;
	private OnItemClickListener onItemClickListener;

	public ConfirmedAdapter(Context context, List<ReadUserBean> dataList) {
		this.dataList = dataList;
		this.mcontext = context;
	}

	@Override
	public ConfirmedAdapter.ViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(mcontext).inflate(
				R.layout.item_user_confirmed, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(
			ConfirmedAdapter.ViewHolder viewHolder, final int i) {
		ReadUserBean  bean = dataList.get(i);
		viewHolder.tv_user_name.setText(bean.getRealname());
		// Rows are recycled, so the signature image is hidden on every bind and only state 2 shows
		// it again.
		viewHolder.iv_usign.setVisibility(View.GONE);
		int state = bean.getState();
		// States other than 0, 1 and 2 set neither text nor visibility of tv_state and tv_time, so
		// a reused row keeps what it last showed.
		if (state == 0) {//未确认
			viewHolder.tv_state.setText("");
			viewHolder.tv_time.setText("");
			viewHolder.tv_state.setVisibility(View.GONE);
		}else if (state == 1) {//已确认
			viewHolder.tv_state.setText("确认收到");
			viewHolder.tv_state.setVisibility(View.VISIBLE);
			viewHolder.tv_time.setText(bean.getTime());
		}else if (state == 2) {
			viewHolder.tv_time.setText(bean.getTime());
			viewHolder.tv_state.setVisibility(View.GONE);
			viewHolder.iv_usign.setVisibility(View.VISIBLE);
			// For a signed row the receipt field holds the image address, loaded with the default
			// head picture as placeholder.
			String imgUrl = bean.getReceipt();
			ImageLoadUtils.load(mcontext, viewHolder.iv_usign, imgUrl, R.mipmap.img_head_defaut);
			viewHolder.tv_state.setText(bean.getReceipt());
		}
		// The avatar is loaded for every state, falling back to the default head picture.
		ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getImg(),R.mipmap.img_head_defaut);
	}

	/**
	 * Replaces the list reference and redraws all rows.
	 */
	public void setDataList(List<ReadUserBean> dataList) {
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

		void onItemClick(SubmittedBean reiceiptNum, int position);
	}

	/**
	 * Caches the row's views once per holder so binding does not search the layout again.
	 */
	class ViewHolder extends RecyclerView.ViewHolder{
		// 用于绑定view
		private RImageView iv_head;
		private TextView tv_user_name;
		private TextView tv_time;
		private TextView tv_state;
		private ImageView iv_usign;//用户签字的图片

		public ViewHolder(View itemView) {
			super(itemView);
			iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
			tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
			tv_state = (TextView) itemView.findViewById(R.id.tv_state);
			iv_usign = (ImageView) itemView.findViewById(R.id.iv_usign);
		}
	}
}
