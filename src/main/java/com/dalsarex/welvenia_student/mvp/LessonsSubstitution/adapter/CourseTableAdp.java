/*
 * Shows a day's lessons as selectable rows and keeps a per-position selection map for the current
 * type id inside a map shared with the caller. setCourList or updateCourList must run first,
 * because they supply the type id and the shared map that setDefaultSelect writes into. Each load
 * resets all selections to false, and setSelect later marks positions and redraws the list. The
 * request code decides how a row looks: 1114 shows the teacher instead of the class, and 3333 or
 * 4444 turn rows read-only with their own status labels.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;

import java.util.HashMap;
import java.util.List;

public class CourseTableAdp extends BaseQuickAdapter<CoursesBean,BaseViewHolder> {


    /**
     * The list last handed in; it is also what the base adapter shows after addData or setNewData.
     */
    private List<CoursesBean> mCourseList;

    /**
     * Maps a row position to whether it is selected, for the current list only; setDefaultSelect
     * replaces it on every load.
     */
    private HashMap<Integer,Boolean> mSelectStateMap = new HashMap<>();
    /**
     * Picks the display mode in convert; it is set from outside and defaults to 0.
     */
    private int mRequestCode;
    private String mTypeId;
    /**
     * Owned by the caller and filled in here, with each type id holding the selection map of the
     * list loaded for it.
     */
    HashMap<String, HashMap<Integer,Boolean>> mTotalSelectStateMap;

    public CourseTableAdp(int layoutResId) {
        super(layoutResId);
    }


    public CourseTableAdp(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    /**
     * Appends the list to the rows already shown, after clearing the selection flags of its items.
     */
    public void setCourList(List<CoursesBean> courList,String typeId,HashMap<String, HashMap<Integer, Boolean>> totalSelectStateMap){
        mCourseList = courList;
        mTypeId = typeId;
        mTotalSelectStateMap = totalSelectStateMap;

        setDefaultSelect(mCourseList);
        super.addData(mCourseList);
    }

    //更新课程列表，并重置选中状态
    public void updateCourList(List<CoursesBean> courList,String typeId,HashMap<String, HashMap<Integer, Boolean>> totalSelectStateMap){
        mCourseList = courList;
        mTypeId = typeId;
        mTotalSelectStateMap = totalSelectStateMap;

        setDefaultSelect(mCourseList);
        // Unlike setCourList, this replaces the shown rows instead of appending.
        super.setNewData(mCourseList);

    }
    //设置课程列表，并替换原有旧数据
    public void replaceData(List<CoursesBean> courList){
        mCourseList = courList;

        setDefaultSelect(mCourseList);
        super.setNewData(mCourseList);
    }

    /**
     * 设置默认选中状态
     * @param list
     */
    public void setDefaultSelect(List<CoursesBean> list){
        // Each call stores a fresh map instance under the current type id, so earlier type ids
        // keep their own entries.
        mSelectStateMap = new HashMap<>();

        // Clears both the item's own select flag and the position map. For example, three lessons
        // give {0=false, 1=false, 2=false}.
        for (int i = 0;i<list.size();i++){
            list.get(i).setSelect(false);
            mSelectStateMap.put(i,false);
        }
        // Overwrites any map stored earlier under the same type id.
        mTotalSelectStateMap.put(mTypeId,mSelectStateMap);
    }

    public String getTypeId() {
        return mTypeId;
    }

    public boolean isHaveSelect(){
        if (mSelectStateMap.containsValue(true)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns the first true position in the HashMap's iteration order, or -1 when none is
     * selected. For example, {0=false, 2=true} gives 2.
     */
    public int getHaveSelectPositon(){
        for (Integer key : mSelectStateMap.keySet()) {
            Boolean value = mSelectStateMap.get(key);
            if (value){
                return key;
            }
        }
        return -1;
    }

    /**
     * Changes only the position map, not the item's select flag, and leaves other positions as
     * they are, so more than one position can be true; the check box in convert is drawn from the
     * item's flag.
     */
    public void setSelect(int position, boolean state){
        mSelectStateMap.put(position,state);
        mTotalSelectStateMap.put(mTypeId,mSelectStateMap);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        View topPlaceholder = helper.getView(R.id.top_placeholder);
        View bottomPlaceholder = helper.getView(R.id.bottom_placeholder);
        LinearLayout ll_less = helper.getView(R.id.ll_lesson);
        TextView tv_start_lesson = helper.getView(R.id.tv_start_lesson);
        TextView tv_end_lesson = helper.getView(R.id.tv_end_lesson);
        TextView tv_lesson = helper.getView(R.id.tv_lesson);
        TextView tv_course = helper.getView(R.id.tv_course);
        TextView tv_course_status = helper.getView(R.id.tv_course_state);
        TextView tv_class_name = helper.getView(R.id.tv_class_name);
        TextView tv_area = helper.getView(R.id.tv_area_name);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        LinearLayout rootView = helper.getView(R.id.root_view);

        // Both placeholders show on the last row, which adds space below the list; every other row
        // shows only the top placeholder.
        if (helper.getAdapterPosition() == getData().size()-1){
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.VISIBLE);
        }else{
            topPlaceholder.setVisibility(View.VISIBLE);
            bottomPlaceholder.setVisibility(View.GONE);
        }
        //节次
        String start = item.getStart();
        String end = item.getEnd();
        // A lesson within a single period shows one label. For example, start "3" and end "3" show
        // a single period label, while "3" and "4" show the start-and-end layout.
        if (start.equals(end)){
            ll_less.setVisibility(View.INVISIBLE);
            tv_lesson.setVisibility(View.VISIBLE);
            tv_lesson.setText("第"+start+"节");
        }else{
            ll_less.setVisibility(View.VISIBLE);
            tv_lesson.setVisibility(View.GONE);
            tv_start_lesson.setText("第"+start+"节");
            tv_end_lesson.setText("第"+end+"节");
        }

        //获取冲突状态
        String conflict = item.getConflict();
        String coursename = item.getCoursename();
        String classname = item.getClassname();
        String yardname = item.getYardname();
        String teachername = item.getTeachername();

        //设置课程名称等
        tv_course.setText(coursename);

        // Request code 1114 shows the teacher's name with the person icon; every other code shows
        // the class name with the teacher icon.
        if (1114 == mRequestCode) {
            tv_class_name.setText(teachername);
            tv_class_name.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_person), null, null, null);
        } else {
            tv_class_name.setText(classname);
            tv_class_name.setCompoundDrawables(initDrawable(R.mipmap.icon_ce_teacher), null, null, null);
        }
        tv_area.setText(yardname);
        //这两种请求码下不可选择，只显示临时调课/代课状态
        if (3333 == mRequestCode || 4444 == mRequestCode){
            helper.addOnClickListener(R.id.root_view);
            tv_course_status.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            if ("1".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("临时调课");
                cb_select.setVisibility(View.GONE);
            } else if ("2".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("临时代课");
                cb_select.setVisibility(View.GONE);

            }else{
                tv_course_status.setVisibility(View.GONE);
                cb_select.setVisibility(View.GONE);
            }
        }else{
            // In the selectable mode, conflict codes 1 to 6 each show a red status label and hide
            // the check box. Any other value, including null because the comparisons are written
            // as "x".equals(conflict), shows the check box.
            tv_course_status.setTextColor(mContext.getResources().getColor(R.color.tips_red));
            helper.addOnClickListener(R.id.cb_select);
            helper.addOnClickListener(R.id.root_view);
            if ("1".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("课节不同");
                cb_select.setVisibility(View.GONE);
            } else if ("2".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("课程冲突");
                cb_select.setVisibility(View.GONE);
            } else if ("3".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("场地冲突");
                cb_select.setVisibility(View.GONE);
            } else if ("4".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("分班上课");
                cb_select.setVisibility(View.GONE);
            } else if ("5".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("合班上课");
                cb_select.setVisibility(View.GONE);
            }else if ("6".equals(conflict)) {
                tv_course_status.setVisibility(View.VISIBLE);
                tv_course_status.setText("调课中");
                cb_select.setVisibility(View.GONE);
            }else{
                //无冲突，可选择
                tv_course_status.setVisibility(View.GONE);
                cb_select.setVisibility(View.VISIBLE);
            }

            // The check box state and its text come from the item's select flag, not from the
            // position map.
            if (item.isSelect()) {
                cb_select.setChecked(true);
                cb_select.setText("已选择");
            }else{
                cb_select.setChecked(false);
                cb_select.setText("选择");
            }

        }
    }

    //设置textView 修饰图片
    private Drawable initDrawable(int source){
        Drawable drawable_chengji = mContext.getResources().getDrawable(source);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size here; without them the icon would not appear.
        drawable_chengji.setBounds(0, 0, drawable_chengji.getMinimumWidth(), drawable_chengji.getMinimumHeight());
        return drawable_chengji;
    }
}
