/*
 * Renders a two-level expandable list on BaseMultiItemQuickAdapter: department headers
 * (OfficeBean) and their teacher rows (TeacherBean), each view type bound to its own layout.
 * Tapping a header expands or collapses its own sub-items. A teacher row shows its select icon as
 * selected when its composite key is in the shared check map. The adapter only reads that map, so
 * code that changes it through getCheckMap or setCheckMap must rebind the rows before the icons
 * update.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.OfficeBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeaReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type ids registered with their layouts in the constructor; OfficeBean.getItemType
     * returns REPORT_LEVEL_ONE, which ties that bean to the header layout.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;
    /**
     * Selected teachers, keyed by post id followed by user id. setCheckMap stores the caller's map
     * itself, so changes the caller makes to it show on the next bind.
     */
    private Map<String,TeacherBean> mCheckMap = new HashMap<>();

    public TeaReportedAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    public Map<String, TeacherBean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, TeacherBean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Each branch casts the entity, so a REPORT_LEVEL_TWO entity must be a TeacherBean and a
        // REPORT_LEVEL_ONE entity an OfficeBean, or the cast throws ClassCastException.
        switch (holder.getItemViewType()) {
            case REPORT_LEVEL_ONE: {
                setUpLevelOne(holder, (OfficeBean) multiItemEntity);
                break;
            }
            case REPORT_LEVEL_TWO: {
                setUpSecondLevel(holder, (TeacherBean) multiItemEntity);
                break;
            }
            default:
                break;
        }
    }


    /**
     * 二级 学科老师
     *
     * @param holder
     * @param itemDepartDepartContractor 部门成员
     */
    private void setUpSecondLevel(BaseViewHolder holder, TeacherBean itemDepartDepartContractor) {
        LinearLayout pl=holder.getView(R.id.ll_choose_teacher);
        pl.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        holder.setText(R.id.tv_name, itemDepartDepartContractor.getUsername())
                .setText(R.id.tv_position, itemDepartDepartContractor.getPostname());

        ImageView imgSele = (ImageView) holder.getView(R.id.img_sele);

        // The key joins the two ids as text, so one person listed under two posts gets two
        // distinct keys and is selected under each post separately.
        String mid = itemDepartDepartContractor.getPostid() + itemDepartDepartContractor.getUserid();

        // The selected state is set in both branches because rows are recycled; without the else,
        // a reused view would keep the previous row's selection.
        if (mCheckMap.containsKey(mid)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);

        }
        ImageLoadUtils.load(mContext,(ImageView) holder.getView(R.id.img_icon), itemDepartDepartContractor.getPhoto());
        //条目点击
        holder.addOnClickListener(R.id.img_sele)
                .addOnClickListener(R.id.ll_choose_teacher);

    }

    /**
     * 一级 部门
     *
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, OfficeBean item) {
        helper.setText(R.id.tv_parent, item.getDepartname());
        helper.setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        final ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level);
        imgSele.setVisibility(View.GONE);

        LinearLayout pl=helper.getView(R.id.ll_level_01);
        // A new listener replaces the old one on every bind and captures the item bound this time.
        pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpanded()) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays correct after rows above have been expanded or collapsed.
                    collapse(helper.getAdapterPosition());
                } else {
                    expand(helper.getAdapterPosition());
                }
            }
        });
    }


}
