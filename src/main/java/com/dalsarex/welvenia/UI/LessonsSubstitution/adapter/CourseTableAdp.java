/*
 * Binds course rows for a lesson-substitution course table and tracks which rows are selected. The
 * caller passes in a list of courses, a type key and a shared map from type key to per-row
 * selection flags. Each load resets every row to unselected and stores a fresh flag map for the
 * current type in that shared map. setSelect then updates the current type's map and rebinds all
 * rows. convert chooses labels, icons, click targets and checkbox visibility from the request code
 * and each course's conflict code.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesBean;

import java.util.HashMap;
import java.util.List;

public class CourseTableAdp extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {

    /**
     * Holds the most recently loaded list, the same instance that is handed to the base adapter.
     */
    private List<CoursesBean> mCourseList;

    private String mTypeId;

    private int mRequestCode;

    /**
     * Owned by the caller and written into here: the entry under mTypeId is always the same map
     * object as mSelectStateMap after any load or setSelect.
     */
    HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap;

    /**
     * Selection flags for the current type, keyed by index within the last loaded list; for
     * example, three courses give {0:false, 1:false, 2:false}.
     */
    private HashMap<Integer, Boolean> mSelectStateMap = new HashMap<>();

    public CourseTableAdp(int layoutResId) {
        super(layoutResId);
    }

    public CourseTableAdp(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setRequestCode(int mRequestCode) {
        this.mRequestCode = mRequestCode;
    }

    /**
     * Appends the courses to whatever the adapter already shows through addData, but selection
     * keys still start at 0 for this list alone. The type and shared map must be stored before
     * setDefaultSelect runs, because it writes under mTypeId into mTotalSelectStateMap.
     */
    public void setCourList(List<CoursesBean> courList, String type,HashMap<String, HashMap<Integer, Boolean>> totalSelectStateMap) {
        mCourseList = courList;
        mTypeId = type;
        mTotalSelectStateMap = totalSelectStateMap;
        setDefaultSelect(mCourseList);
        super.addData(mCourseList);
    }

    /**
     * Same setup as setCourList, except setNewData replaces the displayed rows instead of
     * appending to them.
     */
    public void updateCourList(List<CoursesBean> courList, String type, HashMap<String, HashMap<Integer, Boolean>> totalSelectStateMap) {
        this.mCourseList = courList;
        mTypeId = type;
        mTotalSelectStateMap = totalSelectStateMap;
        setDefaultSelect(mCourseList);
        super.setNewData(mCourseList);
    }

    /**
     * Keeps the current type and shared map and only swaps the rows, so the type's entry is reset
     * to all-false for the new list.
     */
    public void replaceData(List<CoursesBean> courList) {
        this.mCourseList = courList;
        setDefaultSelect(mCourseList);
        super.setNewData(mCourseList);
    }

    /* 设置默认选择状态 */
    public void setDefaultSelect(List<CoursesBean> courList) {
        // Builds a new map instead of clearing the old one, so a map stored earlier under another
        // type key keeps its flags.
        mSelectStateMap = new HashMap<>();
        for (int i = 0; i < courList.size(); i++) {
            courList.get(i).setSelect(false);
            mSelectStateMap.put(i, false);
        }
        // Replaces any earlier flags stored for this type, so a reload always discards previous
        // choices for it.
        mTotalSelectStateMap.put(mTypeId, mSelectStateMap);
    }

    public String getTypeId() {
        return mTypeId;
    }

    /* 是否有选择 */
    public boolean isHaveSelect() {
        // True once any index has been set to true through setSelect.
        return mSelectStateMap.containsValue(true);
    }

    /* 获得选择的课程 */
    public int getHaveSelectPositon() {
        // Returns the first true index found while iterating the HashMap's keys, or -1 when
        // nothing is selected; with {0:false, 1:true} it returns 1.
        for (Integer i: mSelectStateMap.keySet()) {
            if(mSelectStateMap.get(i)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Records the flag in the map only, not on the CoursesBean, and republishes the same map under
     * the current type before rebinding every row.
     */
    public void setSelect(int positon,boolean isSelect) {
        mSelectStateMap.put(positon, isSelect);
        mTotalSelectStateMap.put(mTypeId, mSelectStateMap);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        View topPlaceholder = helper.getView(R.id.top_placeholder);
        View bottomPlaceholder = helper.getView(R.id.bottom_placeholder);
        LinearLayout ll_lesson = (LinearLayout) helper.getView(R.id.ll_lesson);//多节课程的分割线
        TextView tv_start_lesson = (TextView) helper.getView(R.id.tv_start_lesson);//第几节课
        TextView tv_end_lesson = (TextView) helper.getView(R.id.tv_end_lesson);//第几节课
        TextView tv_lesson = (TextView) helper.getView(R.id.tv_lesson);//第几节课
        TextView tv_course = (TextView) helper.getView(R.id.tv_course);//课程名称
        TextView tv_course_state = (TextView) helper.getView(R.id.tv_course_state);//状态(冲突、正常(未选择、已选择))
        TextView tv_class_name = (TextView) helper.getView(R.id.tv_class_name);//班级名称
        TextView tv_area_name = (TextView) helper.getView(R.id.tv_area_name);//场地名称
        CheckBox cb_select = (CheckBox) helper.getView(R.id.cb_select);
        LinearLayout view = helper.getView(R.id.root_view);

        // The top placeholder is shown on every row and the bottom one only on the last; with five
        // rows, only position 4 gets both.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.VISIBLE);
        } else {
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.GONE);
        }

        String start = item.getStart();
        String end = item.getEnd();
        // A single period shows one label, for example start "3" and end "3"; a range such as "3"
        // to "4" shows the two-line start/end block instead.
        if (start.equals(end)) {
            ll_lesson.setVisibility(View.INVISIBLE);
            tv_lesson.setVisibility(View.VISIBLE);
            tv_lesson.setText("第" + start + "节");
        } else {
            ll_lesson.setVisibility(View.VISIBLE);
            tv_lesson.setVisibility(View.GONE);
            tv_start_lesson.setText("第" + start + "节");//开始上课时间
            tv_end_lesson.setText("第" + end + "节");//结束上课时间
        }
        String conflict = item.getConflict();//冲突类型
        String coursename = item.getCoursename();
        String classname = item.getClassname();
        String yardname = item.getYardname();
        String teachername = item.getTeachername();

        tv_course.setText(coursename);

        // Request code 1114 puts the teacher name with a person icon in the class slot; any other
        // code shows the class name with the teacher icon.
        if (1114 == mRequestCode) {
            tv_class_name.setText(teachername);
            tv_class_name.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_person), null, null, null);
        } else {
            tv_class_name.setText(classname);
            tv_class_name.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_teacher), null, null, null);
        }


        tv_area_name.setText(yardname);
        //添加点击事件
        if (3333 == mRequestCode || 4444 == mRequestCode) {
            // Under request codes 3333 and 4444 only the whole row is clickable and the checkbox
            // is hidden for every conflict code. Conflict "1" and "2" each show their own status
            // label, and any other code hides the label.
            helper.addOnClickListener(R.id.root_view);
            tv_course_state.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            if ("1".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("临时调课");
                cb_select.setVisibility(View.GONE);
            } else if ("2".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("临时代课");
                cb_select.setVisibility(View.GONE);
            } else {
                tv_course_state.setVisibility(View.GONE);
                cb_select.setVisibility(View.GONE);
            }
        } else {
            tv_course_state.setTextColor(mContext.getResources().getColor(R.color.tips_red));
            // In every other mode both the checkbox and the row report clicks through the
            // adapter's child-click listener.
            helper.addOnClickListener(R.id.cb_select);
            helper.addOnClickListener(R.id.root_view);
            //选择
            if ("1".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("课节不同");
                cb_select.setVisibility(View.GONE);
            } else if ("2".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("课程冲突");
                cb_select.setVisibility(View.GONE);
            } else if ("3".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("场地冲突");
                cb_select.setVisibility(View.GONE);
            } else if ("4".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("分班上课");
                cb_select.setVisibility(View.GONE);
            } else if ("5".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("合班上课");
                cb_select.setVisibility(View.GONE);
            } else if ("6".equals(conflict)) {
                tv_course_state.setVisibility(View.VISIBLE);
                tv_course_state.setText("调课中");
                cb_select.setVisibility(View.GONE);
            } else {
                // Only rows whose conflict code is not one of "1" to "6" get a visible checkbox;
                // each of those six codes instead shows its own status label.
                tv_course_state.setVisibility(View.GONE);
                cb_select.setVisibility(View.VISIBLE);
            }

            // The checkbox state and its text come from the bean's own select flag, not from
            // mSelectStateMap.
            if (item.isSelect()) {
                cb_select.setChecked(true);
                cb_select.setText("已选择");
            } else {
                cb_select.setChecked(false);
                cb_select.setText("选择");
            }
        }
    }

    /* 设置textview前面的小drawable */
    private Drawable initDrawable(int res) {
        Drawable dra = mContext.getResources().getDrawable(res);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height here.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        return dra;
    }
}
