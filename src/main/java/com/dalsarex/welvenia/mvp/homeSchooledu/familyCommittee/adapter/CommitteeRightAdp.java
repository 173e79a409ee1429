/*
 * Renders each RightListBean as a position block, with its pname as the heading. Its members
 * appear in a nested list driven by PersonListAdp, or the relNull placeholder appears when
 * StringUtils.isNotNull rejects the member list. Taps on a member's delete icon are registered in
 * PersonListAdp and reach a listener here, which opens AppointBulletBoxAty.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.PersonListBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.RightListBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.view.AppointBulletBoxAty;

import java.util.List;

public class CommitteeRightAdp extends BaseQuickAdapter<RightListBean, BaseViewHolder>
{
    public CommitteeRightAdp(int layoutResId, @Nullable List<RightListBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RightListBean item)
    {
        TextView tv_sub = helper.getView(R.id.tvSub);
        ImageView imgHeadIcon = helper.getView(R.id.iv_head_icon);
        RecyclerView rcView = helper.getView(R.id.recycleView);
        RelativeLayout relNull = helper.getView(R.id.relNull);
        tv_sub.setText(item.pname);
        List<PersonListBean> mList = item.data;
        // Both branches set both visibilities because a recycled row may carry the opposite state
        // from an earlier binding.
        if (StringUtils.isNotNull(mList))
        {
            relNull.setVisibility(View.GONE);
            rcView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every bind, so the nested list
            // always reflects the item now bound.
            PersonListAdp adapter = new PersonListAdp(R.layout.item_people_list, mList);
            rcView.setLayoutManager(new LinearLayoutManager(mContext));
            rcView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener()
            {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
                {
                    switch (view.getId())
                    {
                        case R.id.imgDelete: //删除家长委员成员
                            // AppointBulletBoxAty is opened without parameters, so it receives
                            // nothing about which member was tapped.
                            NewIntentUtil.noParamtoNewActivity(mContext, AppointBulletBoxAty.class);
                            break;
                    }
                }
            });
        } else
        {
            relNull.setVisibility(View.VISIBLE);
            rcView.setVisibility(View.GONE);
        }
    }
}
