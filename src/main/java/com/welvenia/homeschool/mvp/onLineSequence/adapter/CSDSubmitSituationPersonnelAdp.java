/*
 * Binds chain users to rows showing an avatar, a name and a submit time. A list-wide mode chosen
 * at construction, together with each user's state, decides whether the time shows and which text
 * colour both labels use.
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

/**
 * 班会接龙列表中  人员适配器
 */
public class CSDSubmitSituationPersonnelAdp extends BaseQuickAdapter<ClassSolitaireDetailsBean.User, BaseViewHolder> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime. The value 1 hides the time label on every row, whatever
     * each user's time holds.
     */
    private int position = 0;

    public CSDSubmitSituationPersonnelAdp(int layoutResId, @Nullable List<ClassSolitaireDetailsBean.User> data, Context context, int position) {
        super(layoutResId, data);
        this.context = context;
        this.position = position;

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSolitaireDetailsBean.User item) {
        ImageView imageHead = helper.getView(R.id.iv_classSolitaireDetailsReportPerson_item_userhead);
        TextView nameView = helper.getView(R.id.tv_classSolitaireDetailsReportPerson_item_username);
        TextView tvPersonTime = helper.getView(R.id.tv_classSolitaireDetailsReportPerson_item_time);

        //人员头像
        ImageLoadUtils.loadCircle(context, imageHead, item.getImg(), R.mipmap.ic_circle_default_head);
        //人员名字
        nameView.setText(item.getRealname());
        //时间
        tvPersonTime.setText(item.getTime());


        //position为1或没有时间时隐藏时间控件
        tvPersonTime.setVisibility((position == 1 || TextUtils.isEmpty(item.getTime())) ? View.GONE : View.VISIBLE);

        // State 2 greys both the name and the time; any other state uses the main text colour.
        // Both setters run on every bind, so recycled rows never keep an old colour. For example,
        // position 0 with state 2 and a time shows a grey time, while position 1 hides the time
        // whatever the state.
        nameView.setTextColor(item.getState() == 2 ? context.getResources().getColor(R.color.grey_999999) : context.getResources().getColor(R.color.main_text));
        tvPersonTime.setTextColor(item.getState() == 2 ? context.getResources().getColor(R.color.grey_999999) : context.getResources().getColor(R.color.main_text));

    }
}
