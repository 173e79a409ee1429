/*
 * Binds one expenditure entry of a semester summary to a list row and opens that entry's detail
 * screen when the row is tapped. The adapter is built with a layout, the list of entries and a
 * context. setHomeBean supplies the enclosing summary that every click forwards together with the
 * tapped entry. convert fills in the time, a minus-prefixed amount, a type label and the reason,
 * then attaches the row's click handler.
 */
package com.welvenia.homeschool.mvp.classAccountBook.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.classAccountBook.view.CABookExpenditureDetailsAty;

import java.util.List;

public class CABookHomeExpenditureChildsAdp extends BaseQuickAdapter<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean,BaseViewHolder> {

	private Context context;
	/**
	 * Parent summary forwarded to the detail screen on each click; it stays null until setHomeBean
	 * is called, and null is then passed through.
	 */
	private SemesterSummarizingHomeBean homeBean;

	public void setHomeBean(SemesterSummarizingHomeBean homeBean) {
		this.homeBean = homeBean;
	}

	public CABookHomeExpenditureChildsAdp(int layoutResId, @Nullable List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> data, Context context) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean item) {
		LinearLayout llClassAccountBookHomeExpenditureItem = helper.getView(R.id.ll_classAccountBookHome_expenditure_item);
		TextView tvClassAccountBookHomeExpenditureItemTime = helper.getView(R.id.tv_classAccountBookHome_expenditure_item_time);
		TextView tvClassAccountBookHomeExpenditureItemMoney = helper.getView(R.id.tv_classAccountBookHome_expenditure_item_money);
		TextView tvClassAccountBookHomeExpenditureItemType = helper.getView(R.id.tv_classAccountBookHome_expenditure_item_type);
		TextView tvClassAccountBookHomeExpenditureItemReason = helper.getView(R.id.tv_classAccountBookHome_expenditure_item_reason);

		tvClassAccountBookHomeExpenditureItemTime.setText(item.getTime());
		// The fee is shown as stored with a leading minus, so a fee of "12.50" displays as
		// "-12.50".
		tvClassAccountBookHomeExpenditureItemMoney.setText("-"+item.getFee());
		// User-defined types get a localized prefix joined to their name with a hyphen; every
		// other type shows its name alone.
		if(item.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
			tvClassAccountBookHomeExpenditureItemType.setText(context.getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined)+"-"+item.getTypename());
		}else{
			tvClassAccountBookHomeExpenditureItemType.setText(item.getTypename());
		}
		tvClassAccountBookHomeExpenditureItemReason.setText(item.getReason());

		// The listener captures this call's item, so a recycled row view is rebound to its new
		// entry on the next convert.
		llClassAccountBookHomeExpenditureItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YLWLog.w("onClick >>>> fid = "+item.getFid());
				CABookExpenditureDetailsAty.startActivity(context,homeBean,item);
			}
		});
	}
}
