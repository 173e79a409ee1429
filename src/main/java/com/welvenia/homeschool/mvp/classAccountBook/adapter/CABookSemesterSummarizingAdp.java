/*
 * Shows the months of a semester summary as rows with month name, expenditure, income and balance.
 * On a tap it reports the month's time range to a registered listener. setDatas provides the
 * summary whose cid is stored application-wide when a row is clicked, and setClickListener
 * registers the receiver. Both are optional, because the click handler checks each for null.
 */
package com.welvenia.homeschool.mvp.classAccountBook.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingBean;

import java.util.List;

/**
 * 学期记录 适配器
 */
public class CABookSemesterSummarizingAdp extends BaseQuickAdapter<SemesterSummarizingBean.SemesterSummarizingMonthBean,BaseViewHolder> {

	private Context context;
	/**
	 * Summary whose cid overwrites the application-wide user class id on every row click.
	 */
	private SemesterSummarizingBean datas;
	public void setContext(Context context) {
		this.context = context;
	}

	public void setDatas(SemesterSummarizingBean datas) {
		this.datas = datas;
	}

	public CABookSemesterSummarizingAdp(int layoutResId, @Nullable List<SemesterSummarizingBean.SemesterSummarizingMonthBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final SemesterSummarizingBean.SemesterSummarizingMonthBean item) {
		LinearLayout llClassAccountBookSemesterSummarizingItem = helper.getView(R.id.ll_classAccountBookSemesterSummarizing_item);
		TextView tvClassAccountBookSemesterSummarizingItemMonth = helper.getView(R.id.tv_classAccountBookSemesterSummarizing_item_month);
		TextView tvClassAccountBookSemesterSummarizingItemMonthExpenditure = helper.getView(R.id.tv_classAccountBookSemesterSummarizing_item_monthExpenditure);
		TextView tvClassAccountBookSemesterSummarizingItemMonthIncome = helper.getView(R.id.tv_classAccountBookSemesterSummarizing_item_monthIncome);
		TextView tvClassAccountBookSemesterSummarizingItemMonthBalance = helper.getView(R.id.tv_classAccountBookSemesterSummarizing_item_monthBalance);

		tvClassAccountBookSemesterSummarizingItemMonth.setText(item.getName());
		// Expenditure, revenue and balance are shown exactly as the bean returns them, with no
		// formatting or sign added.
		tvClassAccountBookSemesterSummarizingItemMonthExpenditure.setText(item.getExpenditure());
		tvClassAccountBookSemesterSummarizingItemMonthIncome.setText(item.getRevenue());
		tvClassAccountBookSemesterSummarizingItemMonthBalance.setText(item.getBalance());

		llClassAccountBookSemesterSummarizingItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no summary set, the cid already stored in MyApplication is reused
				// unchanged.
				if(datas!= null){
					MyApplication.getInstance().setUserCid(datas.getCid());
				}
				if(clickListener != null){
					// The cid is read back from MyApplication, so it equals the value just stored
					// when a summary is set; time1 and time2 fill the startTime and endTime
					// parameters.
					clickListener.onItemClick(MyApplication.getInstance().getUserCid(), item.getTime1(),item.getTime2());
				}
			}
		});

	}

	/**
	 * Receiver for a tapped month: class id plus the month's start and end time strings.
	 */
	public interface ClickListener{

		void onItemClick(String cid, String startTime, String endTime);

	}

	/**
	 * When no listener is set, a click still updates the stored cid and does nothing else.
	 */
	private ClickListener clickListener;

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
