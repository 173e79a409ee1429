/*
 * Adapter that gives each InfoBaseBean row the layout passed to its constructor. On every bind it
 * rebuilds the row's linTopContent container with one freshly inflated child view. It also
 * registers the relDetail view for child clicks, which the hosting screen handles through its
 * item-child listener.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils.customutils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.utils.customutils.bean.InfoBaseBean;

public class infoadapter extends BaseQuickAdapter<InfoBaseBean, BaseViewHolder> {
    public infoadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBaseBean item) {
        LinearLayout linContent = (LinearLayout) helper.getView(R.id.linTopContent);
        // Rows are recycled, so old children are removed first; without this step each rebind
        // would stack another child.
        linContent.removeAllViews();

        // Passing false keeps inflate from attaching the view, so the parent only supplies layout
        // params and addView attaches the child once.
        View linchildView = LayoutInflater.from(mContext).inflate(R.layout.time_am_viewhoulder,linContent,false);
        TextView texttitle=linchildView.findViewById(R.id.text_title);
        TextView Textcontent=linchildView.findViewById(R.id.text_content);
        linContent.addView(linchildView);


        helper.addOnClickListener(R.id.relDetail);

    }
}
