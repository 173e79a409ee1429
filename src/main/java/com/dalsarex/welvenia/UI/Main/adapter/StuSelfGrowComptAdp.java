/*
 * Fills a list of SelfGrowClassBean rows, each numbered by position and showing the bean's name,
 * real name and rate in four text views. Each row view is inflated only when no recycled view is
 * given, filled by ViewUtils and kept with its holder in the view's tag.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SelfGrowClassBean;

import java.util.List;

public class StuSelfGrowComptAdp extends BaseAdapter {

	public StuSelfGrowComptAdp(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getData is read as a list of SelfGrowClassBean without a check, so it must hold only
		// that type, and position must be within its size.
		List<SelfGrowClassBean> listBeans = getData();
		SelfGrowClassBean selfGrowClassBean = listBeans.get(position);
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adp_stu_self_grow_compt, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}

		// Row numbers start at 1: position 0 shows 1, and the appended empty string turns the sum
		// into text.
		holder.tvOne.setText(position+1+"");
		holder.tvTwo.setText(selfGrowClassBean.getName());
		holder.tvThree.setText(selfGrowClassBean.getRealname());
		holder.tvFour.setText(selfGrowClassBean.getRate());

		return convertView;
	}


	class ViewHolder {
		@ViewInject(R.id.tv_one)
		TextView tvOne;
		@ViewInject(R.id.tv_two)
		TextView tvTwo;
		@ViewInject(R.id.tv_three)
		TextView tvThree;
		@ViewInject(R.id.tv_four)
		TextView tvFour;
		@ViewInject(R.id.sty_line)
		View styLine;
	}
}
