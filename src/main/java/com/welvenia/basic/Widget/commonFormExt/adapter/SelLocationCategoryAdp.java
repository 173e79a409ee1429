/*
 * Binds a three-level location tree to a RecyclerView list: each item's view type picks one of
 * three layouts, and convert casts the item to the matching LocationData class and fills in its
 * name, expand arrow and checkbox. A level-one or level-two group row shows an arrow when it has
 * sub-items and a checkbox only when it has none. Level-two items whose levelTwoType is not 0, and
 * all level-three items, are drawn as checkable rows. doNoSele and doYesoSele walk the level-one
 * entries of the data and their nested sub-item lists, rewrite each node's selected flag, also
 * update the three separately held beans one, two and three, and then redraw the whole list.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

import java.util.List;

public class SelLocationCategoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys. The constructor maps each one to its layout, and convert casts an item to
     * LocationDataOne, LocationDataTwo or LocationDataThree by this key, so an item that reports
     * the wrong type for its class fails with a ClassCastException.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;

    /**
     * Level-one bean supplied through setOne; apart from the accessors, only doNoSele and
     * doYesoSele touch it, writing its select flag.
     */
    private LocationDataOne one;

    public LocationDataOne getOne() {
        return one;
    }

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    /**
     * Level-two bean supplied through setTwo, whose select flag doNoSele and doYesoSele keep in
     * step with the level-two walk.
     */
    private LocationDataTwo two;

    public LocationDataTwo getTwo() {
        return two;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    /**
     * Level-three bean supplied through setThree, whose select flag doNoSele and doYesoSele keep
     * in step with the level-three walk.
     */
    private LocationDataThree three;

    public SelLocationCategoryAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one_site);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two_site);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                LocationDataOne reportBigTypeBean = (LocationDataOne) item;
                setUpLevelOne(helper, reportBigTypeBean);
                break;
            case REPORT_LEVEL_TWO:
                LocationDataTwo reportSmallBean = (LocationDataTwo) item;
                // A level-two item with levelTwoType 0 is a group header that can expand; any
                // other value is drawn in the same layout as a selectable row without an arrow.
                if (reportSmallBean.getLevelTwoType() == 0) {
                    setUpSecondLevel(helper, reportSmallBean);
                } else {
                    setUpThreeLevelType(helper, reportSmallBean);
                }
                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(helper, (LocationDataThree) item);
                break;

        }
    }

    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne reportBigTypeBean) {
        helper.setText(R.id.tv_locationLevel_one_name_site, reportBigTypeBean.getName());
        // The arrow points up while the group is expanded and down while it is collapsed.
        int imgRes = reportBigTypeBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12;
        helper.setImageResource(R.id.iv_locationLevel_one_tubiao_site, imgRes);
        ImageView ivSel = helper.getView(R.id.iv_locationLevel_one_tubiao_site);
        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_one_site);

        // With no sub-items, as judged by StringUtils.isNotNull, the row is a selectable leaf: the
        // arrow is hidden and the checkbox shown; otherwise only the arrow shows. Both views get
        // their visibility set on each bind because a recycled holder keeps whatever the previous
        // row left.
        if (!StringUtils.isNotNull(reportBigTypeBean.getSubItems())) {
            ivSel.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(reportBigTypeBean.isSelect());
            // The first-level checkbox fetched above is registered for child clicks.
            helper.addOnClickListener(R.id.cbox_locationLevel_one_site);
        } else {
            ivSel.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }
        // Both row container ids are registered for child clicks on every bind, whether or not the
        // row has sub-items.
        helper.addOnClickListener(R.id.ll_locationLevel_one_site);
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);

    }

    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo reportSmallBean) {
        TextView tvTitle = helper.getView(R.id.tv_locationLevel_two_name_site);
        tvTitle.setText(reportSmallBean.getSname());
        // The typeface is reset to normal because header rows bound by setUpSecondLevel in this
        // same layout make it bold, and a recycled view would otherwise keep that.
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao_site)).setVisibility(View.GONE);
        ImageView ivSelectTubiao = helper.getView(R.id.iv_locationLevel_two_site);
        ivSelectTubiao.setVisibility(View.VISIBLE);
        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_two_site);
        checkBox.setVisibility(View.VISIBLE);
        // This row type reads getSelected(), while header rows read isSelect().
        checkBox.setChecked(reportSmallBean.getSelected());
        helper.addOnClickListener(R.id.cbox_locationLevel_two_site);
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    private void setUpSecondLevel(BaseViewHolder helper, LocationDataTwo reportSmallBean) {
        TextView tvTitle = helper.getView(R.id.tv_locationLevel_two_name_site);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setText(R.id.tv_locationLevel_two_name_site, reportSmallBean.getSname());
        int imgRes = reportSmallBean.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12;
        helper.setImageResource(R.id.iv_locationLevel_two_tubiao_site, imgRes);

        ImageView ivSel = helper.getView(R.id.iv_locationLevel_two_tubiao_site);
        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_two_site);
        ImageView ivSelectTubiao = helper.getView(R.id.iv_locationLevel_two_site);
        // Same leaf/group split as level one, plus the extra selection icon, which shows only
        // alongside the checkbox.
        if (!StringUtils.isNotNull(reportSmallBean.getSubItems())) {
            ivSel.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(reportSmallBean.isSelect());
            helper.addOnClickListener(R.id.cbox_locationLevel_two_site);
            ivSelectTubiao.setVisibility(View.VISIBLE);
        } else {
            ivSel.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            ivSelectTubiao.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    private void setUpThressLevel(BaseViewHolder helper, LocationDataThree reportLastBean) {
        helper.getView(R.id.ll_locationLevel_three_site).setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_locationLevel_three_name_site, reportLastBean.getSname());
        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_three_site);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(reportLastBean.isSelect());
        helper.addOnClickListener(R.id.cbox_locationLevel_three_site);

    }


    /**
     * 清除所有层级的选中状态
     */
    public void doNoSele() {
        // Only level-one entries of the data are handled directly. Level-two and level-three
        // entries that sit in the list while expanded are skipped here and reached instead through
        // their parent's sub-item lists.
        for (MultiItemEntity multiItemEntity : getData()) {
            if (multiItemEntity == null) continue;

            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne reportBigTypeBean = (LocationDataOne) multiItemEntity;
                if (reportBigTypeBean == null) continue;
                reportBigTypeBean.setSelected(false);
                // Each held bean is cleared at every node visited at its level, and only when it
                // has been set; a null held bean is skipped.
                if (one != null)
                    one.setSelect(false);
                if (!StringUtils.isNotNull(reportBigTypeBean.getSubItems()))
                    continue;

                for (LocationDataTwo twoBean : reportBigTypeBean.getSubItems()) {
                    if (twoBean == null) continue;
                    twoBean.setSelected(false);
                    if (two != null)
                        two.setSelect(false);
                    if (!StringUtils.isNotNull(twoBean.getSubItems()))
                        continue;

                    for (LocationDataThree three : twoBean.getSubItems()) {
                        if (StringUtils.isNotNull(three)) {
                            three.setSelected(false);
                            if (this.three != null)
                                this.three.setSelect(false);
                        }
                    }
                }
            }
        }

        // One full refresh after the walk redraws every visible checkbox from the cleared flags.
        notifyDataSetChanged();
    }

    /**
     * 选中一个
     */
    public void doYesoSele(MultiItemEntity itemEntity) {
        // Per-level flags that turn true at the first match. At every non-matching node, the held
        // bean of that level is written with this flag, so it reads false before a match and stays
        // true after one. Example: if the target is the second level-two child of the first group,
        // two.setSelect gets false at the first child, true at the match, and true at every later
        // level-two node.
        boolean oneFound = false, twoFound = false, threeFound = false;
        for (MultiItemEntity multiItemEntity : getData()) {
            if (multiItemEntity == null) continue;

            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne reportBigTypeBean = (LocationDataOne) multiItemEntity;
                if (reportBigTypeBean == null) continue;
                // Matching uses the bean's equals and also requires the target to be of the same
                // class, so a null target matches nothing and every node is set unselected.
                if (itemEntity != null && itemEntity instanceof LocationDataOne &&
                        reportBigTypeBean.equals((LocationDataOne) itemEntity)) {
                    reportBigTypeBean.setSelected(true);
                    oneFound = true;
                    one.setSelect(true);
                } else {
                    reportBigTypeBean.setSelected(false);
                    // The held beans are written on every node visited, but once a match is found
                    // at their level they stay selected.
                    one.setSelect(oneFound);
                }
                if (!StringUtils.isNotNull(reportBigTypeBean.getSubItems()))
                    continue;

                for (LocationDataTwo twoBean : reportBigTypeBean.getSubItems()) {
                    if (twoBean == null) continue;
                    if (itemEntity != null && itemEntity instanceof LocationDataTwo && twoBean.equals((LocationDataTwo) itemEntity)) {
                        twoBean.setSelected(true);
                        twoFound = true;
                        two.setSelect(true);
                    } else {
                        twoBean.setSelected(false);
                        two.setSelect(twoFound);
                    }
                    if (!StringUtils.isNotNull(twoBean.getSubItems()))
                        continue;

                    // Each level-three node is cleared first and then set true only if it matches
                    // the target.
                    for (LocationDataThree three : twoBean.getSubItems()) {
                        if (StringUtils.isNotNull(three)) {
                            three.setSelected(false);
                            this.three.setSelect(threeFound);
                            if (itemEntity != null && itemEntity instanceof LocationDataThree && three.equals((LocationDataThree) itemEntity)) {
                                three.setSelected(true);
                                threeFound = true;
                                this.three.setSelect(true);
                            } else {
                                three.setSelected(false);
                                this.three.setSelect(threeFound);
                            }
                        }
                    }
                }
            }
        }

        // One full refresh so every row redraws from the new flags.
        notifyDataSetChanged();
    }

}
