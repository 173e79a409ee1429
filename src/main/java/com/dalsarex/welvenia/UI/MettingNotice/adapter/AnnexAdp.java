/*
 * Binds FilesBean items to attachment rows. A row with a non-empty fn shows its sfn as the label,
 * and tapping it opens ToViewWPDAty for a result with request code 1. The url, name and isOpenFile
 * flag are passed in a Bundle. Rows with an empty or null fn are hidden.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.MettingNotice.bean.FilesBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class AnnexAdp extends BaseQuickAdapter<FilesBean, BaseViewHolder> {

    public AnnexAdp(@LayoutRes int layoutResId, @Nullable List<FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilesBean item) {
        LinearLayout llAppendix = helper.getView(R.id.ll_appendix);
        final String file = item.getFn();
        // Visibility is set in both branches so a recycled view never keeps the state of an
        // earlier item.
        if(!TextUtils.isEmpty(file)){
            llAppendix.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_appendix,item.getSfn());
            llAppendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url",file);
                    bundle.putString("name",item.getSfn());
                    bundle.putBoolean("isOpenFile",true);
                    // The item's fn is sent as "url" and its sfn as "name"; isOpenFile is always
                    // true.
                    NewIntentUtil.haveResultNewActivity(mContext,ToViewWPDAty.class,1,bundle);
                }
            });
        }else {
            llAppendix.setVisibility(View.GONE);
        }
    }
}
