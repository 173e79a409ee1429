/*
 * Binds FilesBean attachments into rows. A row is visible only when fn is non-empty, and it shows
 * sfn as its label. A click opens ToViewWPDAty through NewIntentUtil with request code 1, passing
 * fn as "url", sfn as "name" and isOpenFile as true.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.FilesBean;

import java.util.List;

/**
 * 附件
 */
public class AnnexAdp extends BaseQuickAdapter<FilesBean, BaseViewHolder> {


    public AnnexAdp(@LayoutRes int layoutResId, @Nullable List<FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilesBean item) {
        LinearLayout ll_appendix = helper.getView(R.id.ll_appendix);
        final String file = item.getFn();
        if (!TextUtils.isEmpty(file)) {
            ll_appendix.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_appendix, item.getSfn());
            // The listener is set on every bind, so its captured file and item belong to the row's
            // current item.
            ll_appendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", file);
                    bundle.putString("name", item.getSfn());
                    bundle.putBoolean("isOpenFile",true);
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                }
            });
        } else {
            // Rows are hidden explicitly, so that a row reused from a visible attachment does not
            // stay visible.
            ll_appendix.setVisibility(View.GONE);
        }
    }


}
