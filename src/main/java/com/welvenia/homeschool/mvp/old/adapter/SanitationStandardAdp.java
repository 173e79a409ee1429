/*
 * Lists sanitation standards as two kinds of row. The top row shows a single key/value pair taken
 * from a ChildsBean. Each main row shows a SplicingBean's title above a stack of key/value lines,
 * one per child. convert picks the binder by the item's type code, 120 or 121, and casts to the
 * matching bean. In both row kinds, sp goes on the left and st on the right.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.homeschool.mvp.old.bean.SplicingBean;

import java.util.List;

/**
 * 描述： 卫生标准
 */
public class SanitationStandardAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 描述： 顶部
     */
    public static final int SANITATION_TOP = 120;
    /**
     * 描述：  主数据
     */
    public static final int SANITATION_MAIN = 121;

    public SanitationStandardAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(SANITATION_TOP, R.layout.item_sanitation_top);
        addItemType(SANITATION_MAIN, R.layout.item_target_standard);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the item's own type code. It must be one of the two registered in the
        // constructor, or the row is left unbound.
        switch (item.getItemType()) {
            case SANITATION_TOP:
                setUpTopData(helper, (ChildsBean) item);
                break;
            case SANITATION_MAIN:
                setUpMainData(helper, (SplicingBean) item);
                break;
        }
    }

    /**
     * 描述：创建主数据
     *
     * @param helper
     * @param data
     */
    private void setUpMainData(BaseViewHolder helper, SplicingBean data) {
        TextView tvStandard = helper.getView(R.id.tv_standard);
        tvStandard.setText(data.title);

        LinearLayout llSpStContainer = helper.getView(R.id.ll_sp_st_container);
        List<ChildsBean> childsBeans = data.childs;
        // The container is cleared first because rows are recycled. Without this, lines from an
        // earlier bind would add up. A null or empty children list leaves the container empty.
        llSpStContainer.removeAllViews();
        if (StringUtils.isNotNull(childsBeans)) {
            for (int i = 0; i < childsBeans.size(); i++) {
                ChildsBean bean = childsBeans.get(i);
                // One line view is inflated per child with no parent and then appended, so the
                // lines appear in list order.
                View subView = View.inflate(mContext,
                        R.layout.item_left_text_999_right_text_999_15dp, null);
                TextView tvKey = subView.findViewById(R.id.tv_key);
                tvKey.setText(bean.getSp());
                TextView tvV = subView.findViewById(R.id.tv_value);
                tvV.setText(bean.getSt());
                llSpStContainer.addView(subView);
            }
        }
    }

    /**
     * 描述： 创建顶部数据
     *
     * @param helper
     * @param item
     */
    private void setUpTopData(BaseViewHolder helper, ChildsBean item) {
        // The top row reuses the same key and value ids as the lines in the main rows.
        TextView tvSp = helper.getView(R.id.tv_key);
        tvSp.setText(item.getSp());
        TextView tvSt = helper.getView(R.id.tv_value);
        tvSt.setText(item.getSt());
    }
}
