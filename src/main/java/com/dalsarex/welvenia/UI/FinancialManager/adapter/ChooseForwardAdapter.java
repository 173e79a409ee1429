/*
 * Drives a two-level chooser list made of department header rows (ReportFirstLevelBean) and person
 * rows (ReportUserBean), each with its own layout chosen by item type. Header rows show the
 * department name and an up or down arrow for their expanded state. Person rows show name,
 * position, avatar and a selection mark. Taps on the header area and on a person's selection mark
 * are registered as child clicks for the host to handle, and refresh then enforces a single
 * selection across the list.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class ChooseForwardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids. Each maps to a layout in the constructor, and an item's getItemType must
     * return one of them for convert to bind it.
     */
    public  static final int REPORT_LEVEL_ONE=308;
    public  static final int REPORT_LEVEL_TWO=309;

    public ChooseForwardAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;

            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        // The person row background is set in code on every bind.
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgSele = helper.getView(R.id.img_sele);
        // The selection mark mirrors the bean's selected flag, which refresh changes.
        imgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(final BaseViewHolder helper, final ReportFirstLevelBean item) {
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);

        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);
        // The select-all icon in the header layout is hidden, so no select-all control appears on
        // headers.
        imgAllSelParent_Level.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * Clears selection on every header and on each header's full user list, which reaches users
     * even when their header is collapsed and they are absent from getData. It then marks only the
     * item at position, if that item implements ISelectable. Example: choosing the person at
     * position 4 after one at position 2 leaves only position 4 selected.
     */
    public void refresh(int position) {
        for (MultiItemEntity m : getData()) {

            if (m instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) m;
                firstLevelBean.setSelected(false);
                List<ReportUserBean> reportUserBeanList = firstLevelBean.getData();
                for (ReportUserBean u : reportUserBeanList) {
                    u.setSelected(false);
                }
            }
        }

        MultiItemEntity m = getItem(position);
        if (m instanceof ISelectable) {
            ((ISelectable) m).setSelected(true);
        }

        notifyDataSetChanged();
    }
}
