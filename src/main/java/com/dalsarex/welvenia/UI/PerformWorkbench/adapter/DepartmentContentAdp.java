/*
 * Binds one DepartsBean row inside a department card. type chooses the first column: 1 shows an
 * avatar and name, and any other value shows the module text. The last three columns always show
 * complete, plan and rate.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DepartsBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class DepartmentContentAdp extends BaseQuickAdapter<DepartsBean, BaseViewHolder> {

    /**
     * Starts at 0, so rows fall into the module branch until setType(1) is called before binding.
     */
    private int type;

    public DepartmentContentAdp(@LayoutRes int layoutResId, @Nullable List<DepartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartsBean item) {
        LinearLayout ll_person = helper.getView(R.id.ll_person);
        TextView tv_one =  helper.getView(R.id.tv_one);
        if (type==1){
            // Visibility is set in both branches because a recycled row may have shown the other
            // mode.
            ll_person.setVisibility(View.VISIBLE);
            tv_one.setVisibility(View.GONE);
            helper.setText(R.id.tv_name,item.getName());
            ImageView iv_headIcon = helper.getView(R.id.iv_head_icon);
            ImageLoadUtils.load(mContext,iv_headIcon,item.getUserImg(),R.mipmap.default_avatar_bg);
        }else{
            ll_person.setVisibility(View.GONE);
            tv_one.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_one,item.getModule());
        }
        helper.setText(R.id.tv_two,item.getComplete())
                .setText(R.id.tv_three,item.getPlan())
                .setText(R.id.tv_four,item.getRate());
    }

    public void setType(int type){
        this.type=type;
    }
}
