/*
 * Binds a three-level location tree in a RecyclerView through BaseMultiItemQuickAdapter. For each
 * row, convert picks a setup method from the row's view type. Each setup method fills in the name,
 * shows either an expand arrow or a checkbox, and registers child-click ids so the host can handle
 * taps. Level-two rows split again on getLevelTwoType, so one layout serves both a bold,
 * expandable group style and a plain style with a checkbox. The one, two and three fields are set
 * from outside and are cleared together with the list nodes when doNoSele resets every selection.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SearchLocationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are distinct view-type keys. The constructor maps each one to its row layout, and
     * convert matches getItemViewType against them, so every entity in the list must report one of
     * these same values.
     */
    public static final int REPORT_LEVEL_ONE = 0X136;
    public static final int REPORT_LEVEL_TWO = 0X137;
    public static final int REPORT_LEVEL_THRESS = 0X138;

    /**
     * These entities are supplied by the caller through the setters. doNoSele clears their select
     * flag each time it visits a node at the same level.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    public SearchLocationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one_site);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two_site);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO:
                LocationDataTwo two = (LocationDataTwo) item;

                // Type 0 draws a bold group row with an expand arrow. Any other value draws a
                // plain row whose checkbox is always visible.
                if (two.getLevelTwoType() == 0) {
                    setUpSecondLevel(helper, two);
                } else {
                    setUpThreeLevelType(helper, two);
                }

                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(helper, ((LocationDataThree) item));
                break;
        }
    }

    /**
     * The arrow points up when the row is expanded and down when it is collapsed.
     */
    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne item) {
        helper.setText(R.id.tv_locationLevel_one_name_site, item.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView ivtubiao = helper.getView(R.id.iv_locationLevel_one_tubiao_site);

        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_one_site);

        // When StringUtils.isNotNull rejects the sub-item list, the row has nothing to expand. It
        // hides the arrow and shows its checkbox with the stored select state instead.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            ivtubiao.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isSelect());
            // This registers the level-one checkbox shown here.
            helper.addOnClickListener(R.id.cbox_locationLevel_one_site);

        } else {
            ivtubiao.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }

        // The row containers are registered on every bind, whichever branch ran above.
        helper.addOnClickListener(R.id.ll_locationLevel_one_site)
                .addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo item) {
        TextView tvName = helper.getView(R.id.tv_locationLevel_two_name_site);
        tvName.setText(item.getSname());
        // Row views are recycled, so the typeface is set on every bind. Without this, a view last
        // bound as a bold group row would keep its bold text.
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ((ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao_site)).setVisibility(View.GONE);

        ((ImageView) helper.getView(R.id.iv_locationLevel_two_site)).setVisibility(View.VISIBLE);

        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_two_site);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(item.getSelected());


        helper.addOnClickListener(R.id.cbox_locationLevel_two_site)
                .addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    private void setUpSecondLevel(BaseViewHolder helper, LocationDataTwo item) {
        TextView tvName = helper.getView(R.id.tv_locationLevel_two_name_site);
        // Bold is set explicitly here because a recycled view may have been bound in the plain
        // style before.
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setText(R.id.tv_locationLevel_two_name_site, item.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView ivtubiao = helper.getView(R.id.iv_locationLevel_two_tubiao_site);

        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_two_site);

        ImageView iv = helper.getView(R.id.iv_locationLevel_two_site);

        // This uses the same leaf/group split as level one. The extra image is shown only when the
        // checkbox is.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            ivtubiao.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isSelect());
            helper.addOnClickListener(R.id.cbox_locationLevel_two_site);
            iv.setVisibility(View.VISIBLE);
        } else {
            ivtubiao.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    /**
     * Level-three rows are always leaves. The checkbox is always visible and is the only view
     * registered for clicks.
     */
    private void setUpThressLevel(BaseViewHolder helper, LocationDataThree item) {
        LinearLayout llLayout = (LinearLayout) helper.getView(R.id.ll_locationLevel_three_site);
        llLayout.setBackgroundColor((mContext).getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_locationLevel_three_name_site, item.getSname());

        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_three_site);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(item.isSelect());

        helper.addOnClickListener(R.id.cbox_locationLevel_three_site);
    }

    /**
     * Walks the top-level LocationDataOne entries and, through their nested sub-item lists, their
     * level-two and level-three nodes. It sets both the selected and select flags false on each
     * node and then redraws. Entries that are not LocationDataOne, such as expanded children
     * placed in the flat data list, are skipped here because the walk reaches them through their
     * parents.
     */
    public void doNoSele() {
        for (MultiItemEntity entity : getData()) {
            if (entity == null) {
                continue;
            }

            if (!(entity instanceof LocationDataOne)) {
                continue;
            }

            LocationDataOne one = (LocationDataOne) entity;
            if (one == null) {
                continue;
            }
            one.setSelected(false);
            one.setSelect(false);
            this.one.setSelect(false);
            if (!StringUtils.isNotNull(one.getSubItems())) {
                continue;
            }
            for (LocationDataTwo two : one.getSubItems()) {
                if (two == null) {
                    continue;
                }
                two.setSelected(false);
                two.setSelect(false);
                this.two.setSelect(false);
                if (!StringUtils.isNotNull(two.getSubItems())) {
                    continue;
                }
                for (LocationDataThree three : two.getSubItems()) {
                    if (StringUtils.isNotNull(three)) {
                        three.setSelected(false);
                        three.setSelect(false);
                        this.three.setSelect(false);
                    }
                }
            }
        }
        // A single full refresh runs after the whole walk, because any visible row's checkbox may
        // have changed.
        notifyDataSetChanged();
    }
}
