/*
 * Shows a course timetable as selectable rows and tracks which row indices are ticked, both for
 * the current timetable and in a map keyed by timetable id that the caller passes in and shares.
 * One of setCourList, updateCourList or replaceData loads the rows; each resets every bean's
 * select flag and rebuilds the index map through setDefaultSelect before the list is handed to the
 * base adapter. setSelect changes one index and redraws all rows. convert chooses a binding mode
 * from mRequestCode: some codes show a read-only status label, and the others allow selecting rows
 * that have no conflict.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CourseTableAdp extends BaseQuickAdapter<CoursesBean,BaseViewHolder> {
    private List<CoursesBean> mCourseList;  //课表数据
    private HashMap<Integer,Boolean> mSelectStateMap = new HashMap<>();   //一个课表内的勾选状态
    HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap; //所有课表的勾选状态
    private String mTypeId;   //课表id
    /**
     * Holds the list that updateCourList hands to the base adapter, kept apart from mCourseList.
     */
    private List<CoursesBean> copyCourList = new ArrayList<>();

    /**
     * Does not redraw, so only rows bound after this call use the new mode.
     */
    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    /**
     * Defaults to 0 and is read on every bind in convert to choose the label, icon and click
     * behaviour.
     */
    private int mRequestCode;

    public CourseTableAdp(int layoutResId) {
        super(layoutResId);
    }

    public CourseTableAdp(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Appends with addData rather than replacing. The new map's keys are indices within courList.
     */
    public void setCourList(List<CoursesBean> courList,String typeId,HashMap<String,HashMap<Integer,Boolean>> totalSelectStateMap){
        mCourseList = courList;
        mTypeId = typeId;
        mTotalSelectStateMap = totalSelectStateMap;

        setDefaultSelect(mCourseList);

        super.addData(mCourseList);
    }


    /**
     * Displays a clone of courList, taken after the selection reset on the original list, so
     * the shown copies start unselected as well.
     */
    public void updateCourList(List<CoursesBean> courList,String typeId,HashMap<String,HashMap<Integer,Boolean>> totalSelectStateMap){
        mCourseList=courList;
        mTypeId = typeId;
        mTotalSelectStateMap = totalSelectStateMap;
        setDefaultSelect(mCourseList);
        copyCourList = ToolsUtil.cloneTo(courList);
        super.setNewData(copyCourList);
    }

    /**
     * Keeps the type id and the shared map from an earlier setCourList or updateCourList call, and
     * setDefaultSelect writes into that map, so one of those calls must come first.
     */
    public void replaceData(List<CoursesBean> courList){
        mCourseList = courList;
        setDefaultSelect(mCourseList);

        super.setNewData(mCourseList);
    }

    /**
     * Marks every row unselected and rebuilds the index map, e.g. a 3-item list gives
     * {0:false,1:false,2:false}; an empty list leaves an empty map. Each call stores a fresh map
     * instance under the current type id.
     */
    public void setDefaultSelect(List<CoursesBean> list){
        mSelectStateMap = new HashMap<>();
        for (int i = 0 ; i < list.size();i++) {
            list.get(i).setSelect(false);
            mSelectStateMap.put(i,false);
        }

        // Replaces any earlier map stored under this id, so the shared map always refers to the
        // current instance.
        mTotalSelectStateMap.put(mTypeId,mSelectStateMap);
    }

    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Reads only the index map, not the beans' select flags.
     */
    public boolean isHaveSelect(){
        if (mSelectStateMap.containsValue(true)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the first index whose value is true in the HashMap's iteration order, or -1 when
     * nothing is ticked. Values are never null because only primitive booleans are stored.
     */
    public int getHaveSelectPositon(){
        Set<Integer> keySet = mSelectStateMap.keySet();
        Iterator<Integer> iterator = keySet.iterator();
        while (iterator.hasNext()){
            Integer key = iterator.next();

            if (mSelectStateMap.get(key)){
                return key;
            }
        }

        return -1;
    }

    /**
     * Updates the index map only and leaves the bean's select flag, which convert reads for the
     * checkbox, unchanged.
     */
    public void setSelect(int position,boolean isSelect){
        mSelectStateMap.put(position,isSelect);

        // Stores the same instance under mTypeId again, so the shared map stays in step even if
        // the entry was replaced.
        mTotalSelectStateMap.put(mTypeId,mSelectStateMap);

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        View topPlaceholder = helper.getView(R.id.top_placeholder);
        View bottomPlaceholder = helper.getView(R.id.bottom_placeholder);
        LinearLayout llLesson = helper.getView(R.id.ll_lesson);
        TextView tvStartLesson = helper.getView(R.id.tv_start_lesson);
        TextView tvEndLesson = helper.getView(R.id.tv_end_lesson);
        TextView tvLesson = helper.getView(R.id.tv_lesson);
        TextView tvCourse = helper.getView(R.id.tv_course);
        TextView tvCourseState = helper.getView(R.id.tv_course_state);
        TextView tvClassName = helper.getView(R.id.tv_class_name);
        TextView tvAreaName = helper.getView(R.id.tv_area_name);
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        LinearLayout rootView = helper.getView(R.id.root_view);

        // The last row shows both the top and bottom placeholder; every other row shows only the
        // top one.
        if (helper.getAdapterPosition() == getData().size()-1){
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.VISIBLE);
        }else {
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.GONE);
        }

        String start = item.getStart();
        String end = item.getEnd();
        // For example, start "3" and end "3" give the single label "第3节"; start "3" and end "4"
        // fill the start and end labels instead.
        if (start.equals(end)){
            llLesson.setVisibility(View.INVISIBLE);
            tvLesson.setVisibility(View.VISIBLE);
            tvLesson.setText("第"+start+"节");
        }else {
            llLesson.setVisibility(View.VISIBLE);
            tvLesson.setVisibility(View.GONE);
            tvStartLesson.setText("第"+start+"节");
            tvEndLesson.setText("第"+end+"节");
        }
        String conflict = item.getConflict();

        String coursename = item.getCoursename();
        String classname = item.getClassname();
        String yardname = item.getYardname();
        String teachername = item.getTeachername();
        tvCourse.setText(coursename);

        // Code 1114 shows the teacher name with a person icon; any other code shows the class name
        // with a teacher icon.
        if (1114 == mRequestCode){
            tvClassName.setText(teachername);
            tvClassName.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_person),null,null,null);
        }else {
            tvClassName.setText(classname);
            tvClassName.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_teacher),null,null,null);
        }
        tvAreaName.setText(yardname);


        //临时调课，临时代课
        if (3333 == mRequestCode || 4444 == mRequestCode){
            // In these two modes only row clicks are reported and the checkbox is always hidden.
            helper.addOnClickListener(R.id.root_view);
            tvCourseState.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            if ("1".equals(conflict)){
                tvCourseState.setVisibility(View.VISIBLE);
                tvCourseState.setText("临时调课");
                cbSelect.setVisibility(View.GONE);
            }else if ("2".equals(conflict)){
                tvCourseState.setVisibility(View.VISIBLE);
                tvCourseState.setText("临时代课");
                cbSelect.setVisibility(View.GONE);
            }
            else {
                tvCourseState.setVisibility(View.GONE);
                cbSelect.setVisibility(View.GONE);
            }

            // Returning here skips the red colour, the checkbox click and the checked state below.
            return;
        }
        tvCourseState.setTextColor(mContext.getResources().getColor(R.color.tips_red));


        // Both ids are registered so the host's child-click listener can tell a checkbox tap from
        // a row tap.
        helper.addOnClickListener(R.id.cb_select);
        helper.addOnClickListener(R.id.root_view);

        //0：初始化 1:时段 2:课程 3:场地 4:分班 5：合班 6:已调课
        if ("1".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("课节不同");
            cbSelect.setVisibility(View.GONE);
        }else if ("2".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("课程冲突");
            cbSelect.setVisibility(View.GONE);
        }else if ("3".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("场地冲突");
            cbSelect.setVisibility(View.GONE);
        }else if ("4".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("分班上课");
            cbSelect.setVisibility(View.GONE);
        }else if ("5".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("合班上课");
            cbSelect.setVisibility(View.GONE);
        }else if ("6".equals(conflict)){
            tvCourseState.setVisibility(View.VISIBLE);
            tvCourseState.setText("调课中");
            cbSelect.setVisibility(View.GONE);
        }
        else {
            // Any value outside "1" to "6", including "0" or null, hides the label and shows the
            // checkbox, so only rows without a conflict can be selected.
            tvCourseState.setVisibility(View.GONE);
            cbSelect.setVisibility(View.VISIBLE);
        }

        // The checked state and its text come from the bean's flag, not from mSelectStateMap.
        if (item.isSelect()){
            cbSelect.setChecked(true);
            cbSelect.setText("已选择");
        }else {
            cbSelect.setChecked(false);
            cbSelect.setText("选择");
        }

    }


    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to the
     * drawable's minimum size here.
     */
    private Drawable initDrawable(int drawableId){
        Drawable drawable = mContext.getResources().getDrawable(drawableId);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        return drawable;
    }

}
