/*
 * Binds each recipient entry to a row with its avatar, loaded from getImg with img_head_defaut as
 * the default image, and its name. It works on CrusersBean.DataBean from the FacultyPerforError
 * bean package, not on the FinancialManager CrusersBean that CostAdapter uses.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;

import java.util.List;

public class CrusersAdapter extends BaseQuickAdapter<CrusersBean.DataBean, BaseViewHolder> {


    public CrusersAdapter(int layoutResId, @Nullable List<CrusersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrusersBean.DataBean item) {
        String url = item.getImg();
        ImageView imgItem = helper.getView(R.id.imgItem);
        ImageLoadUtils.load(mContext,imgItem,url,R.mipmap.img_head_defaut);
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getName());
    }
}
