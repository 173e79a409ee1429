/*
 * Binds DepartsBean rows inside a department card, with type deciding the first column. Type 1
 * shows a person block with a name and avatar; any other value shows the module text in tv_one.
 * The last three columns always show complete, plan and rate. DepartmentAnalysisAdp sets type
 * right after construction, before attaching the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DepartsBean;

import java.util.List;

public class DepartmentContentAdp extends BaseQuickAdapter<DepartsBean, BaseViewHolder> {
    /**
     * Defaults to 0, which takes the module branch until setType is called.
     */
    private int type;


    public DepartmentContentAdp(@LayoutRes int layoutResId, @Nullable List<DepartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartsBean item) {
        LinearLayout llPerson = helper.getView(R.id.ll_person);
        TextView tvOne = helper.getView(R.id.tv_one);
        if (type == 1) {
            // Both visibilities are set in each branch, so a reused row never shows the person
            // block and the module text together.
            llPerson.setVisibility(View.VISIBLE);
            tvOne.setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.getName());
            ImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
            // The avatar is loaded from userImg, with the default_avatar_bg mipmap passed along to
            // the loader.
            ImageLoadUtils.load(mContext,ivHeadIcon,item.getUserImg(), R.mipmap.default_avatar_bg);
        } else {
            llPerson.setVisibility(View.GONE);
            tvOne.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_one, item.getModule());
        }

        helper.setText(R.id.tv_two, item.getComplete())
                .setText(R.id.tv_three, item.getPlan())
                .setText(R.id.tv_four, item.getRate());
    }

    public void setType(int type) {
        this.type = type;
    }
}
