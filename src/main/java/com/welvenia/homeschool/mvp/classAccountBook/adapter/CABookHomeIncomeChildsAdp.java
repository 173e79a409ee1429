/*
 * Binds one income entry of a semester summary to a list row, following the same steps as the
 * expenditure row adapter. The amount takes a plus sign, and a tap opens the income detail screen.
 * setHomeBean supplies the parent summary that each click passes on with the tapped entry.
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
import com.welvenia.homeschool.mvp.classAccountBook.view.CABookIncomeDetailsAty;

import java.util.List;

public class CABookHomeIncomeChildsAdp extends BaseQuickAdapter<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean,BaseViewHolder> {

	private Context context;
	/**
	 * Stays null until setHomeBean is called; clicks before that pass null to the detail screen.
	 */
	private SemesterSummarizingHomeBean homeBean;

	public void setHomeBean(SemesterSummarizingHomeBean homeBean) {
		this.homeBean = homeBean;
	}
	public CABookHomeIncomeChildsAdp(int layoutResId, @Nullable List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> data, Context context) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean item) {
		LinearLayout llClassAccountBookHomeIncomeItem = helper.getView(R.id.ll_classAccountBookHome_income_item);
		TextView tvClassAccountBookHomeIncomeItemTime = helper.getView(R.id.tv_classAccountBookHome_income_item_time);
		TextView tvClassAccountBookHomeIncomeItemMoney = helper.getView(R.id.tv_classAccountBookHome_income_item_money);
		TextView tvClassAccountBookHomeIncomeItemType = helper.getView(R.id.tv_classAccountBookHome_income_item_type);
		TextView tvClassAccountBookHomeIncomeItemReason = helper.getView(R.id.tv_classAccountBookHome_income_item_reason);

		tvClassAccountBookHomeIncomeItemTime.setText(item.getTime());
		// Income amounts are prefixed with a plus, so a fee of "30" reads "+30".
		tvClassAccountBookHomeIncomeItemMoney.setText("+"+item.getFee());
		// The user-defined prefix comes from the same string resource the expenditure adapter
		// uses, joined to the type name with a hyphen.
		if(item.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
			tvClassAccountBookHomeIncomeItemType.setText(context.getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined)+"-"+item.getTypename());
		}else{
			tvClassAccountBookHomeIncomeItemType.setText(item.getTypename());
		}
		tvClassAccountBookHomeIncomeItemReason.setText(item.getReason());

		// The captured item keeps each click tied to the entry bound in this call, even after the
		// view is recycled.
		llClassAccountBookHomeIncomeItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YLWLog.w("onClick >>>> fid = "+item.getFid());
				// Launches the income detail screen with the shared summary and this entry, using
				// the context given to the constructor.
				CABookIncomeDetailsAty.startActivity(context,homeBean,item);
			}
		});
	}
}
