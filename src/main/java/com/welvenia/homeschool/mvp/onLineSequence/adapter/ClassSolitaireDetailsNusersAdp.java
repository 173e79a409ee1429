/*
 * Binds each ClassSolitaireDetailsBean.User into a row of the layout passed to the constructor.
 * Each row shows a circular avatar with a default head image, the real name, the time and the
 * content text. That layout must contain the four nusers view ids that convert looks up.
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

public class ClassSolitaireDetailsNusersAdp extends BaseQuickAdapter<ClassSolitaireDetailsBean.User, BaseViewHolder> {

    /**
     * Context passed in by the caller and used only to load the avatar.
     */
    private Context context;

    public ClassSolitaireDetailsNusersAdp(int layoutResId, @Nullable List<ClassSolitaireDetailsBean.User> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSolitaireDetailsBean.User item) {
        ImageView iv_userHead = helper.getView(R.id.iv_classSolitaireDetails_nusers_item_userhead);
        TextView tv_username = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_username);
        TextView tv_time = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_time);
        TextView tv_content = helper.getView(R.id.tv_classSolitaireDetails_nusers_item_content);
        ImageLoadUtils.loadCircle(context, iv_userHead, item.getImg(), R.mipmap.ic_circle_default_head);
        tv_username.setText(item.getRealname());
        tv_time.setText(item.getTime());
        tv_content.setText(item.getContent());
    }
}
