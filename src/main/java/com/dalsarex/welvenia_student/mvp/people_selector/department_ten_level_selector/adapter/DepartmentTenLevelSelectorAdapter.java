/*
 * Binds a ten-level collapsible tree of departments and people into one RecyclerView list for a
 * people selector, with one layout per depth level. The library's BaseMultiItemQuickAdapter picks
 * the layout from each item's type, 0 to 9. convert casts the item to the bean for that level. The
 * matching setX method unpacks the bean's fields, and a per-level setViewContent method fills
 * either a department row or a user row and registers its child-click ids. Every level then ends
 * in setCheckboxBg, which chooses the checkbox's visibility and drawable from the constructor
 * flags plus the row's check state.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter;

import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.List;

/**
 * Every element of the data list must be one of the ten level beans, and its item type must match
 * its class, because convert casts by view type. All rows are drawn with the same isCheckbox and
 * objectType, which are fixed when the adapter is built and read again on every bind.
 */
public class DepartmentTenLevelSelectorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When false, department rows do not register a checkbox click and every checkbox ends hidden.
     * User rows register their checkbox click whatever this value is.
     */
    private boolean isCheckbox = true;//是否显示选择器Checkbox
    /**
     * Passed with each row's type and stu to DepartmentTenLevelSelectorUtil. That call decides
     * whether the row renders as a department and whether it counts as a patriarch student. The
     * constructor replaces this default.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();//选择器类型
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();//一级子元素选择器类型

    /**
     * The data list goes to the library base class. The three flags overwrite the field defaults
     * before any row is bound, so the initial values above never reach a bind.
     */
    public DepartmentTenLevelSelectorAdapter(List<MultiItemEntity> data, boolean isCheckbox, int objectType, int childType) {
        super(data);
        this.isCheckbox = isCheckbox;
        this.objectType = objectType;
        this.childType = childType;

        // View types 0 to 9 map to layouts one to ten, in order. These ints must equal what each
        // bean's getItemType returns, and convert and setCheckboxBg switch on the same numbers.
        // Renumbering one place means renumbering all three.
        addItemType(0, R.layout.item_department_ten_level_selector_one);
        addItemType(1, R.layout.item_department_ten_level_selector_two);
        addItemType(2, R.layout.item_department_ten_level_selector_three);
        addItemType(3, R.layout.item_department_ten_level_selector_four);
        addItemType(4, R.layout.item_department_ten_level_selector_five);
        addItemType(5, R.layout.item_department_ten_level_selector_six);
        addItemType(6, R.layout.item_department_ten_level_selector_seven);
        addItemType(7, R.layout.item_department_ten_level_selector_eight);
        addItemType(8, R.layout.item_department_ten_level_selector_nine);
        addItemType(9, R.layout.item_department_ten_level_selector_ten);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the holder's view type, not on instanceof. A bean whose getItemType
        // disagrees with its class throws a ClassCastException at the cast. For example, a
        // DepartmentTenLevelSelectorFourBean that reports 3 goes to setFour, but if it reported 2
        // it would be cast to the three bean and fail. Any other type falls to default, which
        // leaves the recycled row showing whatever it was last bound to.
        switch (helper.getItemViewType()) {
            case 9:// 十级
                setTen(helper, (DepartmentTenLevelSelectorTenBean) item);
                break;
            case 8:// 九级
                setNine(helper, (DepartmentTenLevelSelectorNineBean) item);
                break;
            case 7:// 八级
                setEight(helper, (DepartmentTenLevelSelectorEightBean) item);
                break;
            case 6:// 七级
                setSeven(helper, (DepartmentTenLevelSelectorSevenBean) item);
                break;
            case 5:// 六级
                setSix(helper, (DepartmentTenLevelSelectorSixBean) item);
                break;
            case 4:// 五级
                setFive(helper, (DepartmentTenLevelSelectorFiveBean) item);
                break;
            case 3: // 四级
                setFour(helper, (DepartmentTenLevelSelectorFourBean) item);
                break;
            case 2: // 三级
                setThree(helper, (DepartmentTenLevelSelectorThreeBean) item);
                break;
            case 1: // 二级
                setTwo(helper, (DepartmentTenLevelSelectorTwoBean) item);
                break;
            case 0: // 一级
                setOne(helper, (DepartmentTenLevelSelectorOneBean) item);
                break;
            default:
                break;
        }
    }

    // 十级
    private void setTen(BaseViewHolder helper, DepartmentTenLevelSelectorTenBean item) {
        // Level ten passes fixed values instead of reading the bean: expanded true, checkState 0
        // and hasChild false. Its user arrow therefore stays hidden. A department row at this
        // level is coloured by comparing 0 with the selector status values, not by any state held
        // in the bean.
        setViewContent_ten(helper, true, item.type, item.stu, item.name, item.img, item.pname, item.num,
                0, item.isChecked, false);
    }

    // 九级
    private void setNine(BaseViewHolder helper, DepartmentTenLevelSelectorNineBean item) {
        // hasChild is the negation of ToolsUtil.isListNull on the bean's data list. It controls
        // whether the expand arrow shows. Expansion comes from the bean's own isExpanded, which
        // the library's expandable item machinery keeps.
        setViewContent_nine(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 八级
    private void setEight(BaseViewHolder helper, DepartmentTenLevelSelectorEightBean item) {
        // Same unpacking as level nine. The bean's checkState drives a department checkbox and
        // isChecked drives a user checkbox; setCheckboxBg chooses which one to read.
        setViewContent_eight(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 七级
    private void setSeven(BaseViewHolder helper, DepartmentTenLevelSelectorSevenBean item) {
        // Level seven passes its own bean state. Only the view ids and the unchecked drawable,
        // both chosen by view type, differ from the other levels.
        setViewContent_seven(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 六级
    private void setSix(BaseViewHolder helper, DepartmentTenLevelSelectorSixBean item) {
        // The arguments are positional and several share a type, such as type, stu and num, or
        // checkState. Swapping two of them still compiles, so keep the order aligned with
        // setViewContent_six's parameters.
        setViewContent_six(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 五级
    private void setFive(BaseViewHolder helper, DepartmentTenLevelSelectorFiveBean item) {
        // Level five feeds setViewContent_five. Its unchecked checkbox drawable is the same one
        // used by levels four and six, because view types 3 to 5 share it in setCheckboxBg.
        setViewContent_five(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 四级
    private void setFour(BaseViewHolder helper, DepartmentTenLevelSelectorFourBean item) {
        // Level four, view type 3. The data list checked here is the bean's child list; an empty
        // or null list hides the department arrow.
        setViewContent_four(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 三级
    private void setThree(BaseViewHolder helper, DepartmentTenLevelSelectorThreeBean item) {
        // Level three, view type 2, has its own unchecked drawable in setCheckboxBg, unlike its
        // neighbours.
        setViewContent_three(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 二级
    private void setTwo(BaseViewHolder helper, DepartmentTenLevelSelectorTwoBean item) {
        // Level two, view type 1, shares its unchecked drawable with level one.
        setViewContent_two(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 一级
    private void setOne(BaseViewHolder helper, DepartmentTenLevelSelectorOneBean item) {
        // Top level, view type 0. Like levels two to nine, it reads expansion, check state and
        // children from the bean. Only level ten substitutes fixed values.
        setViewContent_one(helper, item.isExpanded(), item.type, item.stu, item.name, item.img, item.pname, item.num,
                item.checkState, item.isChecked, !ToolsUtil.isListNull(item.data));
    }

    // 一级内容
    private void setViewContent_one(BaseViewHolder helper, boolean isExpanded, int type,
                                    int stu, String name, String img, String pname, int num, int checkState,
                                    boolean isChecked, boolean hasChild) {
        // setCheckboxBg recomputes the same test from the same objectType, type and stu. The
        // container chosen here and the checkbox branch chosen there therefore agree for a given
        // row.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        // Both containers get an explicit visibility on every bind because holders are recycled. A
        // holder last used for a user row must hide its user container once it shows a department,
        // and the reverse.
        helper.getView(R.id.rl_departmentTenLevelSelectorOne_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorOne_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            // The arrow shows only when the department has children. Its drawable is still set
            // when hidden, so it is already correct if a later bind makes it visible.
            helper.getView(R.id.iv_departmentTenLevelSelectorOne_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorOne_department_name, name);
            // The count text is cleared on every bind, so a value written into a recycled view
            // never carries over to this row.
            helper.setText(R.id.tv_departmentTenLevelSelectorOne_department_person_num, "");
            // The up arrow means the bean reports itself expanded, and the down arrow means
            // collapsed.
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorOne_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            // Taps on the department container go to the adapter's item-child click listener. The
            // host tells this tap apart from the checkbox tap by view id.
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorOne_department);
            // A department checkbox click is registered only in checkbox mode. In the other mode
            // setCheckboxBg hides the checkbox, so nothing would be tappable anyway.
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorOne);
        } else {
            // Among user rows, only a patriarch student with children gets an expand arrow. Every
            // other user row hides the arrow explicitly, which undoes state left by recycling.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorOne_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorOne_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorOne_user_arrow).setVisibility(View.GONE);
            }
            // The corner size is the dp5 dimension in pixels, truncated to int. For example,
            // 13.125 px becomes 13.
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorOne_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorOne_user_name, name);
            // Builds a slash-separated post string. ASCII commas are checked first, and only one
            // kind of comma is ever replaced. "Head,Tutor" and "Head，Tutor" both become
            // "Head/Tutor", but "A,B，C" becomes "A/B，C" because the full-width branch is skipped
            // once an ASCII comma is found. Null or empty input gives "". The comma has no regex
            // meaning, so replaceAll treats it literally.
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorOne_user_post, content);
            // User rows register both the row tap and the checkbox tap in either checkbox mode,
            // including when setCheckboxBg leaves the checkbox hidden.
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorOne_user);
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorOne);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorOne, type, stu, checkState, isChecked);
    }

    // 设置选择器
    private void setCheckboxBg(BaseViewHolder helper, @IdRes int checkBoxId, int type, int stu, int checkState, boolean isChecked) {
        // This is the only place the checkbox is made visible. The GONE branches below run later
        // in the same call and override it, so the last branch taken decides what shows.
        if (isCheckbox)
            helper.getView(checkBoxId).setVisibility(View.VISIBLE);
        // Department rows read the three-way checkState, and user rows read the boolean isChecked.
        // A department's isChecked and a user's checkState are ignored here.
        if (DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu)) { // 部门
            if (isCheckbox) { // 是否显示选择框
                // Half and full selection use one drawable each at every depth. Only the
                // unselected look changes with the level.
                if (checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus()) { // 半选
                    helper.setBackgroundRes(checkBoxId, R.drawable.ic_delete_rect_fill_002fa7_18_18);
                } else if (checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus()) { //选中
                    helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_true_fill_002fa7);
                } else { // 未选中
                    // The unselected drawable is picked by view type, which is the depth. Types 0
                    // and 1 share one drawable, 3 to 5 share one, and 2, 6, 7, 8 and 9 each have
                    // their own. For example, an unselected department at level seven, view type
                    // 6, gets ic_checkbox_false_fill_dadada. An unknown type leaves whatever
                    // background the recycled view had.
                    switch (helper.getItemViewType()) {
                        case 9:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_c9c9c9);
                            break;
                        case 8:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_d0d0d0);
                            break;
                        case 7:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_d6d6d6);
                            break;
                        case 6:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_dadada);
                            break;
                        case 5:
                        case 4:
                        case 3:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_dfdfdf);
                            break;
                        case 2:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_e4e4e4);
                            break;
                        case 1:
                        case 0:
                            helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_eaeaea);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // With isCheckbox false the checkbox is always hidden. When isCheckbox is true it
                // is set visible at the start of this method.
                helper.getView(checkBoxId).setVisibility(View.GONE);
            }
        } else { // 用户
            // A user checkbox shows only in checkbox mode and only when the user is not a
            // patriarch student.
            if (isCheckbox) { // 是否显示选择框
                if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu)) { // 家长端学生
                    // A patriarch student's checkbox is hidden even in checkbox mode. The content
                    // methods still register its click id, but a view set to GONE cannot be
                    // tapped.
                    helper.getView(checkBoxId).setVisibility(View.GONE);
                } else {
                    // A checked user gets the same filled drawable as a fully selected department,
                    // so both kinds of row look alike when selected.
                    if (isChecked) { //选中
                        helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_true_fill_002fa7);
                    } else { // 未选中
                        // This depth-to-drawable table repeats the department one above. Changing
                        // one level's colour means editing both switches.
                        switch (helper.getItemViewType()) {
                            case 9:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_c9c9c9);
                                break;
                            case 8:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_d0d0d0);
                                break;
                            case 7:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_d6d6d6);
                                break;
                            case 6:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_dadada);
                                break;
                            case 5:
                            case 4:
                            case 3:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_dfdfdf);
                                break;
                            case 2:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_e4e4e4);
                                break;
                            case 1:
                            case 0:
                                helper.setBackgroundRes(checkBoxId, R.drawable.ic_checkbox_false_fill_eaeaea);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // Outside checkbox mode the user checkbox ends hidden, matching the department
                // branch. The row-level click still works.
                helper.getView(checkBoxId).setVisibility(View.GONE);
            }
        }
    }

    // 二级内容
    private void setViewContent_two(BaseViewHolder helper, boolean isExpanded, int type,
                                    int stu, String name, String img, String pname, int num, int checkState,
                                    boolean isChecked, boolean hasChild) {
        // Same rules as setViewContent_one, applied to the level-two view ids. A rule change at
        // one level has to be repeated in all ten content methods, because each has its own copy.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorTwo_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorTwo_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorTwo_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorTwo_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorTwo_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorTwo_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorTwo_department);
            // As at level one, the level-two department checkbox click is registered only in
            // checkbox mode.
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorTwo);
        } else {
            // Only a patriarch student with children shows an arrow at this level. Its direction
            // follows isExpanded.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorTwo_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorTwo_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorTwo_user_arrow).setVisibility(View.GONE);
            }
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorTwo_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorTwo_user_name, name);
            String content = "";
            // Same comma-to-slash conversion as level one. A string holding both comma kinds keeps
            // its full-width commas.
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorTwo_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorTwo_user);
            // Both the row and checkbox child clicks are registered for user rows.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorTwo);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorTwo, type, stu, checkState, isChecked);
    }

    // 三级内容
    private void setViewContent_three(BaseViewHolder helper, boolean isExpanded, int type,
                                      int stu, String name, String img, String pname, int num, int checkState,
                                      boolean isChecked, boolean hasChild) {
        // Level-three binding, view type 2. The department or user decision is made once here and
        // drives which container is shown.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorThree_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorThree_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            // The arrow hides when the department has no children, but its up or down drawable is
            // still assigned two lines below.
            helper.getView(R.id.iv_departmentTenLevelSelectorThree_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorThree_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorThree_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorThree_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorThree_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorThree);
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorThree_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorThree_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorThree_user_arrow).setVisibility(View.GONE);
            }
            // The head image loads only on user rows at this level. A department row skips the
            // call, and its user container is hidden.
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorThree_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorThree_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorThree_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorThree_user);
            // The checkbox click is added even when it stays hidden for a patriarch student or
            // outside checkbox mode.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorThree);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorThree, type, stu, checkState, isChecked);
    }

    // 四级内容
    private void setViewContent_four(BaseViewHolder helper, boolean isExpanded, int type,
                                     int stu, String name, String img, String pname, int num, int checkState,
                                     boolean isChecked, boolean hasChild) {
        // Level-four binding, view type 3. It shares its unchecked checkbox drawable with levels
        // five and six.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorFour_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorFour_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorFour_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorFour_department_name, name);
            // Clearing the count text on every bind keeps recycled holders from showing an earlier
            // row's value.
            helper.setText(R.id.tv_departmentTenLevelSelectorFour_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorFour_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorFour_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorFour);
        } else {
            // The user arrow follows the same patriarch-student-with-children rule as the upper
            // levels.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorFour_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorFour_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorFour_user_arrow).setVisibility(View.GONE);
            }
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorFour_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorFour_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            // The converted post string is written even when empty, which blanks any text left
            // from a previous row.
            helper.setText(R.id.tv_departmentTenLevelSelectorFour_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorFour_user);
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorFour);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorFour, type, stu, checkState, isChecked);
    }

    // 五级内容
    private void setViewContent_five(BaseViewHolder helper, boolean isExpanded, int type,
                                     int stu, String name, String img, String pname, int num, int checkState,
                                     boolean isChecked, boolean hasChild) {
        // Level-five binding, view type 4. It follows the same department and user split as the
        // other levels.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorFive_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorFive_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            // A department here shows its arrow only when its data list is non-empty.
            helper.getView(R.id.iv_departmentTenLevelSelectorFive_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorFive_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorFive_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorFive_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorFive_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorFive);
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorFive_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorFive_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorFive_user_arrow).setVisibility(View.GONE);
            }
            // The corner size is derived from dp5 exactly as at level one.
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorFive_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorFive_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorFive_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorFive_user);
            // User rows at this level always register both click targets.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorFive);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorFive, type, stu, checkState, isChecked);
    }

    // 六级内容
    private void setViewContent_six(BaseViewHolder helper, boolean isExpanded, int type,
                                    int stu, String name, String img, String pname, int num, int checkState,
                                    boolean isChecked, boolean hasChild) {
        // Level-six binding, view type 5. This is the deepest level that shares the common
        // unchecked drawable with types 3 and 4.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorSix_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorSix_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorSix_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorSix_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorSix_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorSix_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorSix_department);
            // The department checkbox is clickable only in checkbox mode.
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorSix);
        } else {
            // A user arrow appears only for a patriarch student that has children. Every other
            // user row hides it explicitly.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorSix_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorSix_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorSix_user_arrow).setVisibility(View.GONE);
            }
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorSix_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorSix_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorSix_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorSix_user);
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorSix);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorSix, type, stu, checkState, isChecked);
    }

    // 七级内容
    private void setViewContent_seven(BaseViewHolder helper, boolean isExpanded, int type,
                                      int stu, String name, String img, String pname, int num, int checkState,
                                      boolean isChecked, boolean hasChild) {
        // Level-seven binding, view type 6. Its unchecked checkbox uses its own drawable.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorSeven_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorSeven_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorSeven_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorSeven_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorSeven_department_person_num, "");
            // The arrow direction mirrors the bean's expansion state.
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorSeven_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorSeven_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorSeven);
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorSeven_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorSeven_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorSeven_user_arrow).setVisibility(View.GONE);
            }
            // Loads the user's head image with the dp5-based corner size.
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorSeven_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorSeven_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorSeven_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorSeven_user);
            // The row and checkbox clicks both reach the item-child listener, which tells them
            // apart by view id.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorSeven);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorSeven, type, stu, checkState, isChecked);
    }

    // 八级内容
    private void setViewContent_eight(BaseViewHolder helper, boolean isExpanded, int type,
                                      int stu, String name, String img, String pname, int num, int checkState,
                                      boolean isChecked, boolean hasChild) {
        // Level-eight binding, view type 7. It follows the same split as the other levels.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorEight_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorEight_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorEight_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorEight_department_name, name);
            // The count text is always cleared, so it never shows a number at this level.
            helper.setText(R.id.tv_departmentTenLevelSelectorEight_department_person_num, "");
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorEight_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorEight_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorEight);
        } else {
            // Patriarch-student rows with children get a direction arrow. The rest have it hidden.
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorEight_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorEight_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorEight_user_arrow).setVisibility(View.GONE);
            }
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorEight_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorEight_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorEight_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorEight_user);
            // The user checkbox click is registered whatever setCheckboxBg later does to its
            // visibility.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorEight);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorEight, type, stu, checkState, isChecked);
    }

    // 九级内容
    private void setViewContent_nine(BaseViewHolder helper, boolean isExpanded, int type,
                                     int stu, String name, String img, String pname, int num, int checkState,
                                     boolean isChecked, boolean hasChild) {
        // Level-nine binding, view type 8. This is the deepest level whose expansion and children
        // come from the bean itself.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorNine_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorNine_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        if (isDepartment) {
            helper.getView(R.id.iv_departmentTenLevelSelectorNine_department_arrow).setVisibility(hasChild ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_departmentTenLevelSelectorNine_department_name, name);
            helper.setText(R.id.tv_departmentTenLevelSelectorNine_department_person_num, "");
            // Up or down arrow, chosen by isExpanded.
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorNine_department_arrow, isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorNine_department);
            if (isCheckbox)
                helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorNine);
        } else {
            if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
                helper.getView(R.id.iv_departmentTenLevelSelectorNine_user_arrow).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorNine_user_arrow,
                        isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
            } else {
                helper.getView(R.id.iv_departmentTenLevelSelectorNine_user_arrow).setVisibility(View.GONE);
            }
            // The image load and name text apply only to user rows here.
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorNine_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
            helper.setText(R.id.tv_departmentTenLevelSelectorNine_user_name, name);
            String content = "";
            if (TextUtils.isEmpty(pname)) {
                content = "";
            } else if (pname.indexOf(",") != -1) {
                content = pname.replaceAll(",", "/");
            } else if (pname.indexOf("，") != -1) {
                content = pname.replaceAll("，", "/");
            } else {
                content = pname;
            }
            helper.setText(R.id.tv_departmentTenLevelSelectorNine_user_post, content);
            helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorNine_user);
            // Both user click targets are registered at this level.
            helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorNine);
        }
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorNine, type, stu, checkState, isChecked);
    }


    // 十级内容
    private void setViewContent_ten(BaseViewHolder helper, boolean isExpanded, int type,
                                    int stu, String name, String img, String pname, int num, int checkState,
                                    boolean isChecked, boolean hasChild) {
        // Level ten has no department or user branch. The containers toggle on isDepartment, but
        // the user fields and user clicks are written for every row.
        boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, type, stu);

        helper.getView(R.id.rl_departmentTenLevelSelectorTen_department).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_departmentTenLevelSelectorTen_user).setVisibility(isDepartment ? View.GONE : View.VISIBLE);
        // The department arrow's visibility follows isDepartment alone, not hasChild, and no up or
        // down drawable is set for it here.
        helper.getView(R.id.iv_departmentTenLevelSelectorTen_department_arrow).setVisibility(isDepartment ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_departmentTenLevelSelectorTen_department_person_num, "");
        // setTen always passes hasChild false, so this condition never holds and the level-ten
        // user arrow is always hidden.
        if (DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, type, stu) && hasChild) {
            helper.getView(R.id.iv_departmentTenLevelSelectorTen_user_arrow).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.iv_departmentTenLevelSelectorTen_user_arrow,
                    isExpanded ? R.drawable.ic_arrow_small_up_666666_8_8 : R.drawable.ic_arrow_small_down_666666_8_8);
        } else {
            helper.getView(R.id.iv_departmentTenLevelSelectorTen_user_arrow).setVisibility(View.GONE);
        }
        // Runs for department rows too, loading into a user container that is hidden when the row
        // is a department.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_departmentTenLevelSelectorTen_user_head), img, (int) mContext.getResources().getDimension(R.dimen.dp5));
        helper.setText(R.id.tv_departmentTenLevelSelectorTen_user_name, name);
        String content = "";
        if (TextUtils.isEmpty(pname)) {
            content = "";
        } else if (pname.indexOf(",") != -1) {
            content = pname.replaceAll(",", "/");
        } else if (pname.indexOf("，") != -1) {
            content = pname.replaceAll("，", "/");
        } else {
            content = pname;
        }
        helper.setText(R.id.tv_departmentTenLevelSelectorTen_user_post, content);
        helper.addOnClickListener(R.id.rl_departmentTenLevelSelectorTen_user);
        // The level-ten checkbox click is registered in every case. Whether the checkbox shows is
        // left to setCheckboxBg.
        helper.addOnClickListener(R.id.btn_departmentTenLevelSelectorTen);
        // 设置选择器
        setCheckboxBg(helper, R.id.btn_departmentTenLevelSelectorTen, type, stu, checkState, isChecked);
    }
}
