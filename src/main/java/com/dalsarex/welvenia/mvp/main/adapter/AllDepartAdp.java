/*
 * Binds one department name per row and sets its selected state. It reads the chosen department id
 * kept by MyApp, while the owning adapter can also pass a click position through
 * setSelectPosition.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesDepartBean;

import java.util.List;

public class AllDepartAdp extends BaseQuickAdapter<IdentitiesDepartBean, BaseViewHolder> {

    int position;

    public AllDepartAdp(int layoutResId, @Nullable List<IdentitiesDepartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentitiesDepartBean item) {
        TextView tvContext = helper.getView(R.id.tv_context);
        tvContext.setText(item.name);
        // 点击选中，列表选中
        if (position == helper.getLayoutPosition()) {
            tvContext.setSelected(true);
        } else {
            tvContext.setSelected(false);
        }
        // 首页选中
        String departId = MyApp.getInstance().getIdentityDepartId();
        if (item.departid.equals(departId)) {
            // 选中
            tvContext.setSelected(true);
            MyApp.getInstance().setIdentityChildsId("");//选主岗  清除附岗选中
        } else {
            // 未选中
            tvContext.setSelected(false);
        }
    }

    public void setSelectPosition(int position) {
        this.position = position;
    }
}
