/*
 * Binds a three-level location tree in a RecyclerView through BaseMultiItemQuickAdapter. convert
 * chooses a setup method from each row's view type, and level-two rows split further on
 * getLevelTwoType into a bold expandable style and a plain checkbox style. Each setup method
 * registers child-click ids so the host can react to taps on rows and checkboxes. Two walks over
 * the tree update selection and then refresh the list: doNoSele clears every node, and doYesoSele
 * marks the nodes equal to a given entity as selected and all others as unselected. The
 * caller-supplied one, two and three fields are updated during both walks and can be read back
 * through the getters.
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

public class SelLocationCategoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are distinct view-type keys. The constructor maps each one to its row layout, and
     * convert dispatches on them, so every entity in the list must report one of these values.
     */
    public static final int REPORT_LEVEL_ONE = 0X136;
    public static final int REPORT_LEVEL_TWO = 0X137;
    public static final int REPORT_LEVEL_THRESS = 0X138;
    /**
     * These entities are set by the caller and updated by both selection walks. doYesoSele writes
     * to them without checking for null, while doNoSele checks before each write.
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

    public LocationDataOne getOne() {
        return one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public LocationDataThree getThree() {
        return three;
    }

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
                setUpLevelOne(helper, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO:
                LocationDataTwo two = (LocationDataTwo) item;

                // Type 0 means a group row that can expand. Any other value is drawn as a plain
                // row with an always-visible checkbox.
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
     * The arrow image follows the expanded state: up when expanded, down when collapsed.
     */
    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne item) {
        helper.setText(R.id.tv_locationLevel_one_name_site, item.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView ivtubiao = helper.getView(R.id.iv_locationLevel_one_tubiao_site);
        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_one_site);

        // A row whose sub-item list StringUtils.isNotNull rejects has nothing to expand. It trades
        // the arrow for a checkbox that shows the stored select state.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            ivtubiao.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isSelect());
            // The level-one checkbox shown here is registered for child clicks.
            helper.addOnClickListener(R.id.cbox_locationLevel_one_site);

        } else {
            ivtubiao.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }

        // The row containers are clickable on every bind, so a tap can both expand and select.
        helper.addOnClickListener(R.id.ll_locationLevel_one_site)
                .addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo item) {
        TextView tvName = helper.getView(R.id.tv_locationLevel_two_name_site);
        tvName.setText(item.getSname());
        // Row views are recycled, so the normal weight is set explicitly. Otherwise a view last
        // used for a bold group row would keep bold text.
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
        // Bold is set on each bind because the recycled view may previously have shown the plain
        // style.
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setText(R.id.tv_locationLevel_two_name_site, item.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView ivtubiao = helper.getView(R.id.iv_locationLevel_two_tubiao_site);

        CheckBox checkBox = helper.getView(R.id.cbox_locationLevel_two_site);

        ImageView iv = helper.getView(R.id.iv_locationLevel_two_site);

        // This uses the same leaf/group split as level one. The extra image follows the checkbox's
        // visibility.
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
     * Level-three rows have no children. The checkbox is always shown and is the only view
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
     * Walks each top-level LocationDataOne entry and its nested sub-item lists down to level
     * three. It sets the selected flag false on each node, then redraws all rows once.
     * Non-LocationDataOne entries in the flat list are skipped because the walk reaches them
     * through their parents. Only setSelected is called on the list nodes here, while the caller's
     * fields get setSelect.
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
            // The caller may never have called setOne, so the field is cleared only when it is
            // present. The same guard is repeated at each lower level.
            if(this.one!=null){
                this.one.setSelect(false);
            }
            if (!StringUtils.isNotNull(one.getSubItems())) {
                continue;
            }
            for (LocationDataTwo two : one.getSubItems()) {
                if (two == null) {
                    continue;
                }
                two.setSelected(false);
                if(this.two!=null) {
                    this.two.setSelect(false);
                }
                if (!StringUtils.isNotNull(two.getSubItems())) {
                    continue;
                }
                for (LocationDataThree three : two.getSubItems()) {
                    if (StringUtils.isNotNull(three)) {
                        three.setSelected(false);
                        if(this.three!=null){
                            this.three.setSelect(false);
                        }

                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the whole tree once and sets each node's selected flag by comparing it with the
     * argument. For example, passing the LocationDataTwo equal to the second child of the first
     * root marks that child selected and leaves every root, every other level-two node and every
     * level-three node unselected. A null argument, or one that equals no node, unselects
     * everything. Each comparison also copies the result into the matching caller field.
     */
    public void doYesoSele(MultiItemEntity multiItemEntity) {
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
            // A match needs the argument to be of this level's class and to pass this node's
            // equals, so an entity from another level cannot select a level-one node.
            if (multiItemEntity != null && multiItemEntity instanceof LocationDataOne && one.equals(multiItemEntity) ) {
                one.setSelected(true);
                this.one.setSelect(true);
            } else {
                one.setSelected(false);
                this.one.setSelect(false);
            }
            if (!StringUtils.isNotNull(one.getSubItems())) {
                continue;
            }
            for (LocationDataTwo two : one.getSubItems()) {
                if (two == null) {
                    continue;
                }
                if (multiItemEntity != null && multiItemEntity instanceof LocationDataTwo && two.equals(multiItemEntity)) {
                    two.setSelected(true);
                    this.two.setSelect(true);
                } else {
                    two.setSelected(false);
                    this.two.setSelect(false);
                }
                if (!StringUtils.isNotNull(two.getSubItems())) {
                    continue;
                }
                // Level-three nodes are reached only through a level-two parent whose sub-item
                // list passes the isNotNull check. Children of a rejected list are left unchanged.
                for (LocationDataThree three : two.getSubItems()) {
                    if (StringUtils.isNotNull(three)) {
                        three.setSelected(false);
                        this.three.setSelect(false);
                        if (multiItemEntity != null && multiItemEntity instanceof LocationDataThree && three.equals(multiItemEntity)) {
                            three.setSelected(true);
                            this.three.setSelect(true);
                        } else {
                            three.setSelected(false);
                            this.three.setSelect(false);
                        }
                    }
                }
            }
        }
        // A single refresh after the walk redraws every checkbox whose selected state the walk may
        // have changed.
        notifyDataSetChanged();
    }
}
