/*
 * Binds a release-range picker that mixes section titles, range rows, a second level of several
 * group kinds, four deeper levels of an administrative tree and a footer tip. convert maps each
 * view type to a binder and casts the item to the bean class that type holds. Type 2 instead
 * branches on the item's runtime class, because many bean kinds share that layout. Each binder
 * rewrites the check state, arrow and text on every call, because recycled views would otherwise
 * show an earlier row's values. Taps only go to the registered child views; nothing here expands
 * or checks anything.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildFourBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildOneBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildThreeBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildTwoBean;
import com.welvenia.basic.mvp.common.bean.CourtyardDepartmentBean;
import com.welvenia.basic.mvp.common.bean.EducationalResearchGroupBean;
import com.welvenia.basic.mvp.common.bean.FiltrateHierarchyBean;
import com.welvenia.basic.mvp.common.bean.FunctionalLinesBean;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.PostHierarchyBean;
import com.welvenia.basic.mvp.common.bean.ReleaseRangeBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.mvp.common.bean.TitleHeadTypeBean;

import java.util.List;

/**
 * 发布范围
 */
public class ChooseDesignatedAreaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 7 has a layout but no case in convert, so its rows appear exactly as inflated, with no
     * data bound.
     */
    public ChooseDesignatedAreaAdapter( List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_choose_designated_area_title);
        addItemType(1, R.layout.item_choose_designated_area);
        addItemType(2, R.layout.item_choose_designated_area_one);
        addItemType(3, R.layout.item_choose_designated_area_two);
        addItemType(4, R.layout.item_choose_designated_area_three);
        addItemType(5, R.layout.item_choose_designated_area_four);
        addItemType(6, R.layout.item_choose_designated_area_five);
        addItemType(7, R.layout.item_choose_designated_foot_tips);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item whose class does not match its view type throws ClassCastException at the cast;
        // it does not fall through to default.
        switch (helper.getItemViewType()) {
            case 0:
                setTitleClassification(helper, (TitleHeadTypeBean) item);
                break;
            case 1:
                setItem(helper, (ReleaseRangeBean) item);
                break;
            case 2:
                setItemChild(helper, item);
                break;
            case 3:
                setItemChildTwo(helper, (AdministrativeFrameworkChildOneBean) item);
                break;
            case 4:
                setItemChildThree(helper, (AdministrativeFrameworkChildTwoBean) item);
                break;
            case 5:
                setItemChildFour(helper, (AdministrativeFrameworkChildThreeBean) item);
                break;
            case 6:
                setItemChildFive(helper, (AdministrativeFrameworkChildFourBean) item);
                break;
            default:
                break;
        }
    }

    /**
     * The deepest level never shows an arrow and binds the checkbox state from the item.
     */
    private void setItemChildFive(BaseViewHolder helper, AdministrativeFrameworkChildFourBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.name);
        helper.addOnClickListener(R.id.cb_check);
    }

    /**
     * Like the levels above it, this one sets the checkbox from the item.
     */
    private void setItemChildFour(BaseViewHolder helper, AdministrativeFrameworkChildThreeBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        // The arrow and the row tap registered below exist only when the node has children; a null
        // or empty child list hides the arrow and leaves the row without a tap target.
        helper.getView(R.id.iv_arrow).setVisibility((item.child == null || item.child.size() == 0) ? View.GONE : View.VISIBLE);
        // The arrow image is set even while hidden, so a recycled view never keeps another row's
        // direction.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, item.name);
        if (!(item.child == null || item.child.size() == 0)) {
            helper.addOnClickListener(R.id.rl_item_two);
        }
        helper.addOnClickListener(R.id.cb_check);
    }

    /**
     * Binds the same way as setItemChildTwo and setItemChildFour and differs only in bean class;
     * keep the three in step when changing one.
     */
    private void setItemChildThree(BaseViewHolder helper, AdministrativeFrameworkChildTwoBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.getView(R.id.iv_arrow).setVisibility((item.child == null || item.child.size() == 0) ? View.GONE : View.VISIBLE);
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, item.name);
        if (!(item.child == null || item.child.size() == 0)) {
            helper.addOnClickListener(R.id.rl_item_two);
        }
        helper.addOnClickListener(R.id.cb_check);
    }

    private void setItemChildTwo(BaseViewHolder helper, AdministrativeFrameworkChildOneBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.getView(R.id.iv_arrow).setVisibility((item.child == null || item.child.size() == 0) ? View.GONE : View.VISIBLE);
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, item.name);
        if (!(item.child == null || item.child.size() == 0)) {
            helper.addOnClickListener(R.id.rl_item_two);
        }
        helper.addOnClickListener(R.id.cb_check);
    }

    /**
     * Branches on runtime class because every second-level kind shares view type 2. A class not
     * listed here binds nothing, but both click targets below are still registered.
     */
    private void setItemChild(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof AdministrativeFrameworkBean) {
            setAdministrativeFramework(helper, (AdministrativeFrameworkBean) item);
        } else if (item instanceof FunctionalLinesBean) {
            setFunctionalLines(helper, (FunctionalLinesBean) item);
        } else if (item instanceof PostHierarchyBean) {
            setPostHierarchy(helper, (PostHierarchyBean) item);
        } else if (item instanceof CourtyardDepartmentBean) {
            setCourtyardDepartment(helper, (CourtyardDepartmentBean) item);

        } else if (item instanceof EducationalResearchGroupBean) {
            setEducationalResearchGroup(helper, (EducationalResearchGroupBean) item);
        } else if (item instanceof FiltrateHierarchyBean) {
            setFiltrateHierarchy(helper, (FiltrateHierarchyBean) item);
        } else if (item instanceof MajorBean) {
            setMajor(helper, (MajorBean) item);
        } else if (item instanceof GradeBean) {
            setGrade(helper, (GradeBean) item);
        } else if (item instanceof SubBean) {
            setSub(helper, (SubBean) item);
        }
        helper.addOnClickListener(R.id.rl_child_item);
        helper.addOnClickListener(R.id.cb_check);
    }

    private void setSub(BaseViewHolder helper, SubBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.name);
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setGrade(BaseViewHolder helper, GradeBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getGn());
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setMajor(BaseViewHolder helper, MajorBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getMn());
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    /**
     * Unlike its siblings, it never writes cb_check, so the box shows whatever state the recycled
     * view last had.
     */
    private void setFiltrateHierarchy(BaseViewHolder helper, FiltrateHierarchyBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.tipsContent);
    }

    private void setEducationalResearchGroup(BaseViewHolder helper, EducationalResearchGroupBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.name);
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setCourtyardDepartment(BaseViewHolder helper, CourtyardDepartmentBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.name);
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setPostHierarchy(BaseViewHolder helper, PostHierarchyBean item) {
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.leveln);
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setFunctionalLines(BaseViewHolder helper, FunctionalLinesBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.ln);
    }

    /**
     * The only second-level kind that can show an arrow, and only when its child list is
     * non-empty; every other kind hides it.
     */
    private void setAdministrativeFramework(BaseViewHolder helper, AdministrativeFrameworkBean item) {
        helper.getView(R.id.iv_arrow).setVisibility((item.child == null || item.child.size() == 0) ? View.GONE : View.VISIBLE);
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, item.name);
        helper.setChecked(R.id.cb_check, item.isChecked);
    }

    private void setItem(BaseViewHolder helper, ReleaseRangeBean item) {
        helper.setChecked(R.id.cb_check, item.isChecked);
        // Overwritten two lines below, so only the rid check decides whether the arrow shows.
        helper.getView(R.id.iv_arrow).setVisibility(null == item.getSubItems() || item.getSubItems().size() == 0 ? View.GONE : View.VISIBLE);
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // Hides the arrow for rid 1, 2 and 3 and shows it for every other rid, with or without
        // sub-items; for example, rid "2" hides it and rid "101" shows it.
        helper.getView(R.id.iv_arrow).setVisibility(!TextUtils.equals(item.rid, String.valueOf(1)) && !TextUtils.equals(item.rid, String.valueOf(2)) && !TextUtils.equals(item.rid, String.valueOf(3)) ? View.VISIBLE : View.GONE);
        // For rid 101 and 201 the box is set INVISIBLE rather than GONE, so it still holds its
        // space in the layout.
        helper.getView(R.id.cb_check).setVisibility(TextUtils.equals(item.rid, "101") || TextUtils.equals(item.rid, "201") ? View.INVISIBLE : View.VISIBLE);
        if (helper.getView(R.id.cb_check).getVisibility() == View.VISIBLE) {
            helper.setChecked(R.id.cb_check, item.isChecked);
        }

        helper.setText(R.id.tv_name, item.rn);
        // Both taps are registered for every range row, including rows whose box is invisible and
        // so takes no touches.
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.rl_item);
    }

    /**
     * Section titles bind only a name and register no click.
     */
    private void setTitleClassification(BaseViewHolder helper, TitleHeadTypeBean item) {
        helper.setText(R.id.tv_name, item.titleName);
    }

}
