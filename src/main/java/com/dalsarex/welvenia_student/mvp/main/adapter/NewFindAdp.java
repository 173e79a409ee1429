/*
 * Binds NewFind entries to rows built around a KeyValueView, setting its icon and name and styling
 * the last row of a group differently. convert runs for each item, and isFinal decides whether a
 * spacer is shown and which bottom-line style the row uses.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.bean.NewFind;

public class NewFindAdp extends BaseQuickAdapter<NewFind, BaseViewHolder> {

    private Context mContext;

    public NewFindAdp(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewFind data) {

        KeyValueView keyValueView = viewHolder.getView(R.id.kvLL);
        TextView tvSpace = viewHolder.getView(R.id.tvSpace);

        ImageLoadUtils.load(mContext,keyValueView.setLeftImage(), data.getIcon());
        keyValueView.setKey(data.getName());

       if(data.isFinal()) {
           tvSpace.setVisibility(View.VISIBLE);
           keyValueView.setBottomLineStyle(1);
       }else{
           tvSpace.setVisibility(View.GONE);
           keyValueView.setBottomLineStyle(3);
       }
        // Registers the KeyValueView for BaseQuickAdapter's child-click callback, so taps go to
        // whatever item-child click listener is set on the adapter.
        viewHolder.addOnClickListener(R.id.kvLL);
    }

}
