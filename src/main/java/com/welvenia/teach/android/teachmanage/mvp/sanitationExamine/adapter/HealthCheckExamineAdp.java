/*
 * Renders sanitation check areas as rows in which each area is marked as praised, up to standard
 * or below standard. Items are multi-type entities, but only the REACH_TARGET view type has a
 * layout and a binder, and that binder casts the item to SubmitAreasBean. The bean's value decides
 * which of the three option views is shown as selected. Taps on the three options are exposed to
 * the host as child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;

import java.util.List;

/**
 * Describe: 卫生检查考核 Adapter
 */

public class HealthCheckExamineAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Item type whose entities must be SubmitAreasBean, because convert casts them to that class.
     */
    public static final int REACH_TARGET=1;

    public HealthCheckExamineAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(REACH_TARGET, R.layout.item_rv_health_exam);
    }

    @Override
    protected void convert(BaseViewHolder help, MultiItemEntity item) {

        // Rows of any other item type are not bound here.
        switch (help.getItemViewType()){
            case REACH_TARGET:
                setUpReachItem(help,(SubmitAreasBean) item);
                break;

        }

    }

    /**
     * 设置达标情况 item
     * @param help
     * @param item
     */
    private void setUpReachItem(BaseViewHolder help,SubmitAreasBean item){

        TextView tvTitle = (TextView) help.getView(R.id.tvTitle);
        TextView tvSecondTitle = (TextView) help.getView(R.id.tvSecondTitle);
        TextView tvLeft = (TextView) help.getView(R.id.tvLeft);
        TextView tvCenter = (TextView) help.getView(R.id.tvCenter);
        TextView tvRight = (TextView) help.getView(R.id.tvRight);

        tvTitle.setText(item.getName());
        // The second line is the str_dufy_respman label followed directly by the bean's cname,
        // with no separator added in between.
        tvSecondTitle.setText(mContext.getString(R.string.str_dufy_respman)+item.getCname());
        tvLeft.setText(mContext.getString(R.string.str_praise));//表扬
        tvCenter.setText(mContext.getString(R.string.str_reach));//达标
        tvRight.setText(mContext.getString(R.string.str_un_reach));//未达标

        // Selection is applied on every bind, so the three views always reflect the bean's current
        // value.
        setTarget(item,tvLeft,tvCenter,tvRight);

        help.addOnClickListener(R.id.tvLeft)
        .addOnClickListener(R.id.tvCenter)
        .addOnClickListener(R.id.tvRight);

    }

    /**
     * 达标
     * @param item
     */
    private void setTarget(SubmitAreasBean item, TextView tvLeft, TextView tvCenter, TextView tvRight) {
        // Maps value to at most one selected option: -1 selects none, 0 the centre, 1 the left and
        // 2 the right. For example, value 2 selects only tvRight. Any other value leaves all three
        // selected states as they were, which on a recycled row means the previous item's choice.
        switch (item.getValue()){
            case -1://全没选
                tvLeft.setSelected(false);
                tvCenter.setSelected(false);
                tvRight.setSelected(false);
                break;
            case 0://达标
                tvLeft.setSelected(false);
                tvCenter.setSelected(true);
                tvRight.setSelected(false);
                break;
            case 1://表扬
                tvLeft.setSelected(true);
                tvCenter.setSelected(false);
                tvRight.setSelected(false);
                break;
            case 2://不达标
                tvLeft.setSelected(false);
                tvCenter.setSelected(false);
                tvRight.setSelected(true);
                break;

        }

    }


}
