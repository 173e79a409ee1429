/*
 * Renders each PersonIdentity row by writing its dname and pname, joined by a hyphen, into tvName.
 * It registers tvName as a child-click target so the host's item-child listener receives taps.
 */
package com.dalsarex.welvenia.mvp.form.identity.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.dalsarex.welvenia.R;

import java.util.List;

public class FormIdentitySelAdp extends BaseQuickAdapter<PersonIdentity, BaseViewHolder> {
    public FormIdentitySelAdp(int layoutResId, @Nullable List<PersonIdentity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonIdentity item) {
        TextView tvName = helper.getView(R.id.tvName);
        // For example "Sales" and "Lead" show as "Sales-Lead".
        tvName.setText(item.getDname()+"-"+item.getPname());
        helper.addOnClickListener(R.id.tvName);
    }
}
