/*
 * Shows rows for TeaBean and StuBean entries, each with a name, a position line, an avatar and a
 * delete control, plus a plain spacer row. Both person types share one layout and differ only in
 * which fields make up the position line. Delete taps go to the adapter's child-click listener.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.List;

public class TeaAndStuSeleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TEA = 312;
    public static final int TYPE_STU = 313;
    public static final int TYPE_VIEW = 1;

    public TeaAndStuSeleAdp(List<MultiItemEntity> data) {
        super(data);
        // Teacher and student rows reuse item_report_list, while TYPE_VIEW rows use item_view and
        // are left exactly as inflated.
        addItemType(TYPE_TEA, R.layout.item_report_list);
        addItemType(TYPE_STU, R.layout.item_report_list);
        addItemType(TYPE_VIEW, R.layout.item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_TEA items must be TeaBean and TYPE_STU items must be StuBean, or the cast throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TEA:
                setUpTea(helper, (TeaBean) item);
                break;
            case TYPE_STU:
                setUpStu(helper, (StuBean) item);
                break;
            case TYPE_VIEW:
                break;
        }
    }

    private void setUpStu(BaseViewHolder helper, StuBean item) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        // Sets the background to white on every bind, so the row's colour does not depend on the
        // layout's default.
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getGn() + " " + item.getCn());
        ImageView imd = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imd, item.getUserimg());
        // Only img_delete reports a child click; the row itself is not registered here.
        helper.addOnClickListener(R.id.img_delete);
    }

    private void setUpTea(BaseViewHolder helper, TeaBean item) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getDn() + " " + item.getPostNames());
        ImageView imd = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imd, item.getUserimg());
        helper.addOnClickListener(R.id.img_delete);
    }
}
