/*
 * Binds one ClassSolitaireDetailsBean.User to each list row in the same way as
 * StatisticsDetailsCusersAdp, filling avatar, name, time and content from the item whenever
 * BaseQuickAdapter calls convert. Unlike that adapter it never touches text colours, so every row
 * keeps the colours its layout defines whatever the user's state.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;

import java.util.List;

public class StatisticsDetailsNusersAdp extends BaseQuickAdapter<ClassSolitaireDetailsBean.User, BaseViewHolder> {

    private Context context;

    public StatisticsDetailsNusersAdp(int layoutResId, @Nullable List<ClassSolitaireDetailsBean.User> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSolitaireDetailsBean.User item) {
        ImageView iv_classSolitaireDetails_nusers_item_userhead = helper.getView(R.id.iv_classSolitaireDetails_nusers_item_userhead);
        TextView tv_classSolitaireDetails_nusers_item_username = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_username);
        TextView tv_classSolitaireDetails_nusers_item_time = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_time);
        TextView tv_classSolitaireDetails_nusers_item_content = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_content);
        // The Context stored by the constructor is used here, so it must not be null when rows are
        // bound.
        ImageLoadUtils.loadCircle(context,iv_classSolitaireDetails_nusers_item_userhead,item.getImg(),R.mipmap.ic_circle_default_head);

        tv_classSolitaireDetails_nusers_item_username.setText(item.getRealname());
        tv_classSolitaireDetails_nusers_item_time.setText(item.getTime());
        tv_classSolitaireDetails_nusers_item_content.setText(item.getContent());
        // The content view is hidden when the content is null or empty, and set back to visible
        // otherwise, because the same row view can later be reused for another user.
        tv_classSolitaireDetails_nusers_item_content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }
}
