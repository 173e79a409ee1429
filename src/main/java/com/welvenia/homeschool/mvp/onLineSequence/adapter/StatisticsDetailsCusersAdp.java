/*
 * Binds one ClassSolitaireDetailsBean.User to each list row. BaseQuickAdapter inflates the layout
 * given to the constructor and calls convert for every row it shows, and convert fills the avatar,
 * name, time and content views from that user. The Context stored at construction is used for
 * image loading and colour lookup, so it must be non-null by the time rows are bound.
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

public class StatisticsDetailsCusersAdp extends BaseQuickAdapter<ClassSolitaireDetailsBean.User, BaseViewHolder> {

    private Context context;

    public StatisticsDetailsCusersAdp(int layoutResId, @Nullable List<ClassSolitaireDetailsBean.User> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSolitaireDetailsBean.User item) {
        ImageView iv_classSolitaireDetails_cusers_item_userhead = helper.getView(R.id.iv_classSolitaireDetails_cusers_item_userhead);
        TextView tv_classSolitaireDetails_cusers_item_username = helper.getView(R.id.tv_classSolitaireDetails_cusers_item_username);
        TextView tv_classSolitaireDetails_cusers_item_time = helper.getView(R.id.tv_classSolitaireDetails_cusers_item_time);
        TextView tv_classSolitaireDetails_cusers_item_content = helper.getView(R.id.tv_classSolitaireDetails_cusers_item_content);

        // The stored Context, the user's image value and the default round head drawable resource
        // are passed together to the project's loader for the avatar view.
        ImageLoadUtils.loadCircle(context,iv_classSolitaireDetails_cusers_item_userhead,item.getImg(),R.mipmap.ic_circle_default_head);

        tv_classSolitaireDetails_cusers_item_username.setText(item.getRealname());
        tv_classSolitaireDetails_cusers_item_time.setText(item.getTime());
        tv_classSolitaireDetails_cusers_item_content.setText(item.getContent());
        // Visibility is set in both directions because row views are reused. If the view were only
        // ever hidden, a recycled row would stay hidden for a later user who does have content.
        // TextUtils.isEmpty treats both null and an empty string as empty.
        tv_classSolitaireDetails_cusers_item_content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        // State 2 turns both name and time grey. Any other value, 0 included, uses the main text
        // colour. Both branches are always applied for the same recycling reason as the visibility
        // line above.
        tv_classSolitaireDetails_cusers_item_username.setTextColor(item.getState() == 2 ? context.getResources().getColor(R.color.grey_999999) : context.getResources().getColor(R.color.main_text));
        tv_classSolitaireDetails_cusers_item_time.setTextColor(item.getState() == 2 ? context.getResources().getColor(R.color.grey_999999) : context.getResources().getColor(R.color.main_text));
    }
}
