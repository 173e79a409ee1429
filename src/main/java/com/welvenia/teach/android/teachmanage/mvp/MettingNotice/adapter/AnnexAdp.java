/*
 * Shows a list of FilesBean attachments. Each row shows the item's sfn and, when tapped, opens
 * ToViewWPDAty with fn as "url", sfn as "name" and isOpenFile true. Rows whose fn is empty are
 * hidden.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.FilesBean;

import java.util.List;

public class AnnexAdp extends BaseQuickAdapter<FilesBean, BaseViewHolder> {

    public AnnexAdp(@LayoutRes int layoutResId, @Nullable List<FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilesBean item) {
        LinearLayout ll_appendix = helper.getView(R.id.ll_appendix);
        // fn decides whether the row is visible and is the url passed on; sfn is only the label.
        String  file=item.getFn();
        if(!TextUtils.isEmpty(file)){
            ll_appendix.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_appendix, item.getSfn());
            // A new listener is set on every bind, so a recycled row opens the file of the item it
            // now shows.
            ll_appendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", file);
                    bundle.putString("name",  item.getSfn());
                    bundle.putBoolean("isOpenFile", true);
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                }
            });
        }else {
            // GONE collapses the row so an item without a file takes no space and cannot be
            // tapped.
            ll_appendix.setVisibility(View.GONE);
        }

    }
}
