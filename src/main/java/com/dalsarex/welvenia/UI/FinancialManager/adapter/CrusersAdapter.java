/*
 * Binds a plain list of people, each row loading the avatar through ImageLoadUtils with
 * img_head_defaut as the placeholder resource and showing the person's name.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.CrusersBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class CrusersAdapter extends BaseQuickAdapter<CrusersBean.DataBean,BaseViewHolder>
{
    public CrusersAdapter(int layoutResId, @Nullable List<CrusersBean.DataBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CrusersBean.DataBean dataBean)
    {
        String img = dataBean.getImg();
        // Views are looked up by id on each bind, so the layout passed to the constructor must
        // contain imgItem and tvName.
        ImageView ivIcon = (ImageView) holder.getView(R.id.imgItem);
        ImageLoadUtils.load(mContext, ivIcon, img, R.mipmap.img_head_defaut);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        tvName.setText(dataBean.getName());
    }
}
