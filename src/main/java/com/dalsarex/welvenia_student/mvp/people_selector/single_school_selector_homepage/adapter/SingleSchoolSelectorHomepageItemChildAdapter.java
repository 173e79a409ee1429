/*
 * Binds each child row of a selector list for one of five object types. For each row it sets the
 * title, a short summary of the chosen persons, and the checked or unchecked colours, then passes
 * taps to an outside listener. The constructor fixes the object type, the shared AllDatasBean that
 * holds title overrides, and the select-all flag, so every row bound by one adapter takes the same
 * branch of convert. convert first works out a person count and an override title. It then takes
 * the branch for objectType, styles the row, and sets the title and click listener for the row's
 * child type. A host must call setSssHomepageItemChildClickInterface before taps can reach it;
 * each tap reports the object type, the child type and the row's current adapter position.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.SingleSchoolSelectorHomepageBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.List;

/**
 * Each list item is a HomepageChildBean, and its child type, checked flag and persons list drive
 * all binding. The holder type is the library's BaseViewHolder, which convert uses to look up the
 * row's four views by id.
 */
public class SingleSchoolSelectorHomepageItemChildAdapter extends BaseQuickAdapter<SingleSchoolSelectorHomepageBean.HomepageChildBean, BaseViewHolder> {

    //所有数据对象
    private AllDatasBean allDatasBean;

    //对象类型：老师、学生、学生干部、家长、寝委
    private int objectType;

    /**
     * Used only to resolve colours and fallback title strings during binding, and kept for the
     * adapter's whole lifetime.
     */
    private Context context;

    /**
     * When true, every row is drawn as checked whatever its own flag, and the persons summary is
     * left blank. Only the constructor assigns it, so it stays fixed for one adapter instance.
     */
    private boolean isCheckAll = false;

    /**
     * Null until setSssHomepageItemChildClickInterface is called. Every click handler checks it
     * first, so taps made before a listener is set are dropped without any effect.
     */
    private sssHomepageItemChildClickInterface sssHomepageItemChildClickInterface;

    /**
     * The layout passed in must contain the four view ids that convert looks up, because each
     * looked-up view is used without a null check. data may be null and goes straight to the base
     * adapter.
     */
    public SingleSchoolSelectorHomepageItemChildAdapter(int layoutResId, @Nullable List<SingleSchoolSelectorHomepageBean.HomepageChildBean> data, Context context, int objectType, AllDatasBean allDatasBean,boolean isCheckAll) {
        // Hands the row layout and the starting list to the base adapter, which then calls convert
        // once for each row it binds.
        super(layoutResId, data);
        this.context = context;
        this.objectType = objectType;
        this.allDatasBean = allDatasBean;
        // Unlike the other fields, isCheckAll has no setter in this class, so changing select-all
        // mode means building a new adapter.
        this.isCheckAll = isCheckAll;
    }

    /**
     * Called by the base adapter each time a row is bound or rebound. Holders are recycled, so
     * each colour, background and text set in the checked path is set again in the unchecked path;
     * otherwise a reused row would show the previous item's look.
     */
    @Override
    protected void convert(BaseViewHolder helper, SingleSchoolSelectorHomepageBean.HomepageChildBean item) {
        // All four views come from the holder. The title view's id lacks the Child part that the
        // other three ids carry, so layout edits must keep that id exactly as written here.
        RelativeLayout rl_singleSchoolSelectorHomepageItemChild = helper.getView(R.id.rl_singleSchoolSelectorHomepageItemChild);
        TextView tv_singleSchoolSelectorHomepageItem_title = helper.getView(R.id.tv_singleSchoolSelectorHomepageItem_title);
        TextView tv_singleSchoolSelectorHomepageItemChild_data = helper.getView(R.id.tv_singleSchoolSelectorHomepageItemChild_data);
        ImageView iv_singleSchoolSelectorHomepageItemChild_arrow = helper.getView(R.id.iv_singleSchoolSelectorHomepageItemChild_arrow);

        // Counts persons for the summary text. A null or empty persons list gives 0 through
        // ToolsUtil.isListNull, so the name lookups below run only when at least one person
        // exists.
        int num = ToolsUtil.isListNull(item.getPersons()) ? 0 : item.getPersons().size();
        String titleStr = "";
        // Override titles are keyed by object type and child type joined with an underscore; for
        // example, object type 2 with child type 5 gives the key "2_5".
        String key = objectType + "_" + item.getChildType();
        // The null checks let a missing bean or a missing map fall through quietly. If the key is
        // absent, titleStr stays empty. If the map holds null for the key, TextUtils.isEmpty
        // treats that as empty too, so either way the child-type branch below falls back to its
        // string resource.
        if (allDatasBean != null && allDatasBean.getChildTypeTitles() != null && allDatasBean.getChildTypeTitles().containsKey(key))
            titleStr = allDatasBean.getChildTypeTitles().get(key);

        //老师页面
        if (objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) {
            // Clears the summary first, because it is filled only for individually checked rows
            // with persons, and a recycled row might otherwise keep another item's names.
            tv_singleSchoolSelectorHomepageItemChild_data.setText("");

            // A row counts as checked when the adapter is in select-all mode or the item itself is
            // flagged. For example, isCheckAll false with item.isChecked() true still highlights
            // the row.
            boolean isChecked = isCheckAll || item.isChecked() ? true : false;

            if (isChecked) {
                // In select-all mode no names are listed, so the summary stays blank even though
                // the row is highlighted. Names appear only for an item checked on its own that
                // has a non-empty persons list.
                if (!isCheckAll && !ToolsUtil.isListNull(item.getPersons())) {
                    String dataStr = "";
                    // With more than one person, the summary shows the first two names and the
                    // total; persons A, B and C give "A、B等3人". With exactly one person it shows
                    // only that name.
                    if (num > 1) {
                        String name1 = item.getPersons().get(0).name;
                        String name2 = item.getPersons().get(1).name;
                        dataStr = name1 + "、" + name2 + "等" + num + "人";
                    } else if (num == 1) {
                        String name1 = item.getPersons().get(0).name;
                        dataStr = name1;
                    }
                    // dataStr could stay empty only when num is 0, which the isListNull check
                    // above already rules out for this block.
                    tv_singleSchoolSelectorHomepageItemChild_data.setText(dataStr);
                }
                // Inside this branch isChecked is true, so each ternary picks its first value: the
                // teacher highlight background, white title and summary text, and the white arrow
                // icon.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(isChecked ? R.drawable.shape_3883ff_corners_5 : R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(isChecked ? R.drawable.ic_arrow_small_right_ffffff : R.drawable.ic_arrow_small_right_999999);
            } else {
                // Restores the white background, black text and grey arrow. It must cover the same
                // four properties as the checked styling, so a recycled row keeps no trace of a
                // highlight.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(R.drawable.ic_arrow_small_right_999999);
            }

            //部门
            if (item.getChildType() == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                // The override title from AllDatasBean wins when it is non-empty; otherwise the
                // teacher department string resource is shown.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_department) : titleStr);
                // A new listener is attached on every bind, replacing the one a recycled view
                // carried. It captures this call's item and helper, so it reports the child type
                // of the item bound now.
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder when the click happens, not at bind
                        // time, so inserts or removals made since binding are taken into account.
                        // For a holder no longer bound, RecyclerView returns NO_POSITION (-1), and
                        // that value is passed on unchanged.
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //职级
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.LEVEL.getType()) {
                // Same pattern for the level child type: a non-empty override title, or else the
                // teacher level string, and a listener reporting this child type.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_level) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //职务
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.FUNCTION.getType()) {
                // Function child type: the override title, or else the teacher function string
                // resource.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_function) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.STUDY.getType()) {
                // Study child type, handled like the others with its own teacher study fallback
                // string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_study) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //岗位
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.POST.getType()) {
                // Post child type for teachers. The student-cadre and house-committee branches
                // reuse the same POST type but fall back to their own strings.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_post) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //在职状态
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                // The STATUS child type also appears in the student branch, and the object type
                // decides which default string is shown. A child type that matches none of these
                // tests gets no title and no listener in this bind, so the row keeps whatever
                // title and listener its recycled view last had.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_teacher_jobStatus) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }

        }
        //学生页面
        else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT.getType()) {
            // The student branch repeats the teacher steps. Only the highlight background
            // drawable, the set of child types and the fallback strings differ.
            tv_singleSchoolSelectorHomepageItemChild_data.setText("");

            // Same checked rule as for teachers: select-all mode or the item's own flag.
            boolean isChecked = isCheckAll || item.isChecked() ? true : false;

            if (isChecked) {
                if (!isCheckAll && !ToolsUtil.isListNull(item.getPersons())) {
                    String dataStr = "";
                    if (num > 1) {
                        String name1 = item.getPersons().get(0).name;
                        String name2 = item.getPersons().get(1).name;
                        dataStr = name1 + "、" + name2 + "等" + num + "人";
                    } else if (num == 1) {
                        String name1 = item.getPersons().get(0).name;
                        dataStr = name1;
                    }
                    tv_singleSchoolSelectorHomepageItemChild_data.setText(dataStr);
                }
                // Students use their own highlight background drawable; text colours and arrow
                // icon match the other types.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(isChecked ? R.drawable.shape_ff9638_corners_5 : R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(isChecked ? R.drawable.ic_arrow_small_right_ffffff : R.drawable.ic_arrow_small_right_999999);
            } else {
                // Unchecked styling is the same neutral set used by every object type.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(R.drawable.ic_arrow_small_right_999999);
            }

            //行政班
            if (item.getChildType() == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                // Ministry class child type: the override title, or else the student
                // ministry-class string resource.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_ministryClass) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //专业
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {
                // Specialty child type for students; the parent branch uses the same SPECIALTY
                // type with its own fallback string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_specialty):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //年级
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                // Grade child type, with the student grade string as the fallback title.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_grade):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //班级
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                // MCLASS child type, shown with the student class string when no override exists.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_class):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //学生状态
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.STATUS.getType()) {
                // Same STATUS type as the teacher branch, but with the student-status string as
                // the fallback.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_studentStatus):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //宿舍
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.DORMITORY.getType()) {
                // Dormitory child type. Only the student branch handles it, so no other object
                // type gives it a title.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_dormitory):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //社团
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.ASSOCIATION.getType()) {
                // Association child type, the last one the student branch handles; any other child
                // type is left untitled in this bind.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_student_association):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }

        }
        //学生干部页面
        else if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()) {
            // Student-cadre rows follow the same steps but handle only the department and post
            // child types.
            tv_singleSchoolSelectorHomepageItemChild_data.setText("");

            boolean isChecked = isCheckAll || item.isChecked() ? true : false;

            if (isChecked) {
                if (!isCheckAll && !ToolsUtil.isListNull(item.getPersons())) {
                    String dataStr = "";
                    if (num > 1) {
                        String name1 = item.getPersons().get(0).name;
                        String name2 = item.getPersons().get(1).name;
                        dataStr = name1 + "、" + name2 + "等" + num + "人";
                    } else if (num == 1) {
                        String name1 = item.getPersons().get(0).name;
                        dataStr = name1;
                    }
                    tv_singleSchoolSelectorHomepageItemChild_data.setText(dataStr);
                }
                // Student cadres get their own highlight background; everything else in the
                // checked styling is shared.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(isChecked ? R.drawable.shape_3bb8e7_corners_5 : R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(isChecked ? R.drawable.ic_arrow_small_right_ffffff : R.drawable.ic_arrow_small_right_999999);
            } else {
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(R.drawable.ic_arrow_small_right_999999);
            }

            //部门
            if (item.getChildType() == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                // Department child type, falling back to the student-cadre department string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_studentCadres_department) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //岗位
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.POST.getType()) {
                // Post child type, falling back to the student-cadre post string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_studentCadres_post) : titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
        }
        //家长页面
        else if (objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()) {
            // Parent rows handle the ministry class, specialty, grade and class child types, like
            // the first four student types but with parent strings.
            tv_singleSchoolSelectorHomepageItemChild_data.setText("");

            boolean isChecked = isCheckAll || item.isChecked() ? true : false;

            if (isChecked) {
                if (!isCheckAll && !ToolsUtil.isListNull(item.getPersons())) {
                    String dataStr = "";
                    if (num > 1) {
                        String name1 = item.getPersons().get(0).name;
                        String name2 = item.getPersons().get(1).name;
                        dataStr = name1 + "、" + name2 + "等" + num + "人";
                    } else if (num == 1) {
                        String name1 = item.getPersons().get(0).name;
                        dataStr = name1;
                    }
                    tv_singleSchoolSelectorHomepageItemChild_data.setText(dataStr);
                }
                // Parent rows use their own highlight background drawable when checked.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(isChecked ? R.drawable.shape_62cf7a_corners_5 : R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(isChecked ? R.drawable.ic_arrow_small_right_ffffff : R.drawable.ic_arrow_small_right_999999);
            } else {
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(R.drawable.ic_arrow_small_right_999999);
            }

            //行政班
            if (item.getChildType() == HomepageUtils.ChildTypeEnum.MINISTRY_CLASS.getType()) {
                // Ministry class child type, with the parent ministry-class string as the
                // fallback.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_patriarch_ministryClass):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //专业
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.SPECIALTY.getType()) {
                // Specialty child type for parents.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_patriarch_specialty):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //年级
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.GRADE.getType()) {
                // Grade child type for parents.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_patriarch_grade):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
            //班级
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.MCLASS.getType()) {
                // Class child type for parents, the last one this branch handles.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_patriarch_class):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
        }
        //寝委页面
        else if (objectType == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
            // House-committee rows are the last object type tested. If objectType matches none of
            // the five, convert only computes num and titleStr and changes no view.
            tv_singleSchoolSelectorHomepageItemChild_data.setText("");

            boolean isChecked = isCheckAll || item.isChecked() ? true : false;

            if (isChecked) {
                if (!isCheckAll && !ToolsUtil.isListNull(item.getPersons())) {
                    String dataStr = "";
                    if (num > 1) {
                        String name1 = item.getPersons().get(0).name;
                        String name2 = item.getPersons().get(1).name;
                        dataStr = name1 + "、" + name2 + "等" + num + "人";
                    } else if (num == 1) {
                        String name1 = item.getPersons().get(0).name;
                        dataStr = name1;
                    }
                    tv_singleSchoolSelectorHomepageItemChild_data.setText(dataStr);
                }
                // House-committee rows use their own highlight background when checked.
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(isChecked ? R.drawable.shape_a065b6_corners_5 : R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(isChecked ? R.color.white : R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(isChecked ? R.drawable.ic_arrow_small_right_ffffff : R.drawable.ic_arrow_small_right_999999);
            } else {
                rl_singleSchoolSelectorHomepageItemChild.setBackgroundResource(R.drawable.shape_ffffff_corners_5);
                tv_singleSchoolSelectorHomepageItem_title.setTextColor(context.getResources().getColor(R.color.color_000000));
                tv_singleSchoolSelectorHomepageItemChild_data.setTextColor(context.getResources().getColor(R.color.color_000000));
                iv_singleSchoolSelectorHomepageItemChild_arrow.setBackgroundResource(R.drawable.ic_arrow_small_right_999999);
            }

            //部门
            if (item.getChildType() == HomepageUtils.ChildTypeEnum.DEPARTMENT.getType()) {
                // Department child type, falling back to the house-committee department string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_theHouseCommittee_department):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());

                    }
                });
            }
            //岗位
            else if (item.getChildType() == HomepageUtils.ChildTypeEnum.POST.getType()) {
                // Post child type, falling back to the house-committee post string.
                tv_singleSchoolSelectorHomepageItem_title.setText(TextUtils.isEmpty(titleStr) ?context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItem_theHouseCommittee_post):titleStr);
                rl_singleSchoolSelectorHomepageItemChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sssHomepageItemChildClickInterface != null)
                            sssHomepageItemChildClickInterface.msssHomepageItemChildClick(objectType, item.getChildType(), helper.getAdapterPosition());
                    }
                });
            }
        }

    }

    /**
     * Callback for row taps. objectType and childType together name the category that was tapped,
     * and childPosition is the holder's adapter position when the click happened.
     */
    public interface sssHomepageItemChildClickInterface {
        void msssHomepageItemChildClick(int objectType, int childType, int childPosition);
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported, because every
     * handler checks for null before calling.
     */
    public void setSssHomepageItemChildClickInterface(sssHomepageItemChildClickInterface sssHomepageItemChildClickInterface) {
        this.sssHomepageItemChildClickInterface = sssHomepageItemChildClickInterface;
    }

}
