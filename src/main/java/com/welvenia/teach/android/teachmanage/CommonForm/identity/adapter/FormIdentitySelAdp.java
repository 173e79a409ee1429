/*
 * Fills each row's tvName with the identity's dname and pname joined by "-", so "Math" and
 * "Teacher" become "Math-Teacher". It also registers tvName as a clickable child, which lets the
 * activity's item-child listener receive taps on it.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.identity.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class FormIdentitySelAdp extends BaseQuickAdapter<PersonIdentity, BaseViewHolder> {

	public FormIdentitySelAdp(int layoutResId, @Nullable List<PersonIdentity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PersonIdentity item) {
		TextView tvName = (TextView) helper.getView(R.id.tvName);
		tvName.setText(item.getDname()+ "-" + item.getPname());
		helper.addOnClickListener(R.id.tvName);

	}
}
