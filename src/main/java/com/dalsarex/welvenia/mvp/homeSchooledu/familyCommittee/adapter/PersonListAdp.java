/*
 * Binds one committee member row, showing the member's realname and message.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.PersonListBean;

import java.util.List;

public class PersonListAdp extends BaseQuickAdapter<PersonListBean, BaseViewHolder>
{
    public PersonListAdp(int layoutResId, @Nullable List<PersonListBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonListBean item)
    {
        helper.setText(R.id.tvName, item.realname).setText(R.id.tvJob, item.message);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        // Registering imgDelete as a child click makes taps on it reach the
        // OnItemChildClickListener set in CommitteeRightAdp instead of the whole-row click.
        helper.addOnClickListener(R.id.imgDelete);
        TextView tvLine = helper.getView(R.id.tvLine);
    }


}
