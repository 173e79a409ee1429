/*
 * A RecyclerView adapter that binds TeacherBean rows: it loads the avatar, fills the name and the
 * dn text, and marks the selection icon. The selection state comes from each bean's own flag, so
 * the bean must be updated and the row notified for the icon to change.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class SearchInviduationAdp extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    public SearchInviduationAdp(int layoutResId, @Nullable List<TeacherBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeacherBean item) {
        ImageView mImgIcoin = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,  mImgIcoin, item.getUserimg());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getDn());

        // Registers the row container as a child-click view, so presses reach the adapter's
        // item-child click listener rather than being handled here.
        helper.addOnClickListener(R.id.ll_choose_teacher);

        ImageView mImgSele = (ImageView) helper.getView(R.id.img_sele);
        mImgSele.setSelected(item.isSelect());
    }
}
