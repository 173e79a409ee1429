/*
 * Binds each user of a class-meeting chain to a row that shows a round avatar and the user's real
 * name, using a layout id supplied by the caller.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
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
public class CSDReportPersonAdp extends BaseQuickAdapter<ClassSolitaireDetailsBean.User, BaseViewHolder> {

    /**
     * Passed to ImageLoadUtils for every avatar; it is supplied by the caller and kept separately
     * from the adapter's own context.
     */
    private Context context;

    public CSDReportPersonAdp(int layoutResId, @Nullable List<ClassSolitaireDetailsBean.User> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSolitaireDetailsBean.User item) {
        ImageView imageHead = helper.getView(R.id.iv_classSolitaireDetailsReportPerson_item_userhead);
        TextView nameView = helper.getView(R.id.tv_classSolitaireDetailsReportPerson_item_username);

        //人员头像
        ImageLoadUtils.loadCircle(context, imageHead, item.getImg(), R.mipmap.ic_circle_default_head);
        //人员名字
        nameView.setText(item.getRealname());

    }
}
