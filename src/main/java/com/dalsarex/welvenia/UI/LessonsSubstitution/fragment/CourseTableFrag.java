/*
 * Shows one day of a weekly course table inside CourseTableAty, switching between an empty-state
 * layout and a list of courses. newFragment packs a request code, a day key and the per-day data
 * into the arguments. onViewCreated reads them back, takes two maps from the host activity and
 * fills a CourseTableAdp for that day; updateFragment later swaps in new data. The host's maps are
 * shared by every CourseTableFrag of the activity and keyed by day key, so a checkbox tap on one
 * day can restore the lists shown on other days. Row taps act according to the request code and
 * the course's conflict code, and a completed checkbox toggle hands control back to the host
 * through setResultAndFinish.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTableAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.CourseTableAdp;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CourseTableDataBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CourseTableFrag extends BasicFragment {


    /**
     * Shown instead of the list whenever the chosen day has no courses or no data at all.
     */
    @BindView(R.id.liner_2)
    LinearLayout linear_2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Per-day data in which index 0 to 6 belongs to day keys "1" to "7". Every lookup goes by
     * position, so the list must hold at least as many entries as the numeric value of the key.
     */
    private List<CourseTableDataBean> mDataBeans;
    private CourseTableAdp mCourseTableAdp;
    /**
     * Chooses how a row tap is handled: 4444 and 3333 have their own branches, and any other value
     * shows a toast.
     */
    private int mRequestCode;
    private int mSelectPosition;
    private String mTypeId;
    /**
     * Owned by the host activity and shared with its other fragments: day key to the course list
     * last given to the adapter for that day. restOtherSelect reads it to put a day's list back.
     */
    private HashMap<String, List<CoursesBean>> mDataMap;
    /**
     * Owned by the host activity: day key to a map of item position and checked flag. It is handed
     * to the adapter along with each list and is read by isOtherHaveSelect and restOtherSelect.
     */
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap;

    /**
     * The list is cast to Serializable, so a list whose class does not implement it throws
     * ClassCastException here. The three keys must match the ones read in onViewCreated.
     */
    public static CourseTableFrag newFragment(int requestCode, String typeId, List<CourseTableDataBean> courselists) {
        CourseTableFrag fragment = new CourseTableFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("typeId", typeId);
        bundle.putSerializable("syllabus", (Serializable) courselists);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the data of a fragment that may already be showing. For null or empty input, if the
     * view exists it shows the empty state and gives the adapter an empty list; before the view
     * exists nothing is stored at all.
     */
    public void updateFragment(String typeId,List<CourseTableDataBean> courselists){
        //数据空刷新adp
        if(courselists == null || courselists.size() == 0){
            if(mCourseTableAdp != null){
                initView(false);
                mCourseTableAdp.updateCourList(new ArrayList<>(),String.valueOf(typeId),mTotalSelectStateMap);
                mDataMap.put(mTypeId, new ArrayList<>());
            }
           return;
        }
        // Stored even when the adapter does not exist yet, but onViewCreated later overwrites both
        // fields from the original arguments.
        mDataBeans = courselists;
        mTypeId = typeId;
        if(mCourseTableAdp != null){
            // Each key picks index key minus one: for example "3" calls setUpdateShowView(2, 3),
            // which reads mDataBeans.get(2). A key outside "1" to "7" leaves the view untouched.
            switch (typeId){
                case "1": //周一
                        setUpdateShowView(0,1);
                    break;
                case "2": //周二
                    setUpdateShowView(1,2);

                    break;
                case "3": //周三
                    setUpdateShowView(2,3);
                    break;
                case "4": //周四
                    setUpdateShowView(3,4);
                    break;
                case "5": //周五
                    setUpdateShowView(4,5);
                    break;
                case "6": //周六
                    setUpdateShowView(5,6);
                    break;
                case "7": //周日
                    setUpdateShowView(6,7);
                    break;
            }
        }
    }
    /**
     * Unlike initView(true), this always passes the list to the adapter through updateCourList,
     * even an empty one, and always records it in mDataMap so that restOtherSelect can later
     * restore exactly what is shown.
     */
    private void setUpdateShowView(int index, int typeId) {
        if(mDataBeans.get(index).getCourses().size() == 0){
            linear_2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            linear_2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mCourseTableAdp.updateCourList(mDataBeans.get(index).getCourses(),String.valueOf(typeId),mTotalSelectStateMap);
        mDataMap.put(mTypeId, mDataBeans.get(index).getCourses());
    }

    /**
     * Android needs an empty public constructor to recreate the fragment; arguments should come
     * from newFragment.
     */
    public CourseTableFrag() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_table;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when the fragment was built without newFragment, which makes
        // these reads throw NullPointerException.
        mTypeId = getArguments().getString("typeId");
        mRequestCode = getArguments().getInt("request_code");
        mDataBeans = (List<CourseTableDataBean>) getArguments().getSerializable("syllabus");
        // The cast throws ClassCastException if the host is not CourseTableAty. Both maps are kept
        // by reference, so writes made here are seen by the host and by its other fragments.
        mDataMap = ((CourseTableAty) mAct).getDataMap();
        mTotalSelectStateMap = ((CourseTableAty)mAct).getTotalSelectStateMap();

        // A new adapter is made each time the view is created, and the request code is set on it
        // before any list is bound.
        mCourseTableAdp = new CourseTableAdp(R.layout.item_course_table);
        mCourseTableAdp.setRequestCode(mRequestCode);
        // A null list from the arguments falls back to the empty state.
        if (mDataBeans != null){
            initView(true);
        } else {
            initView(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mCourseTableAdp);

        mCourseTableAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root_view:
                        // The conflict code is a string; the values "1" to "6" are checked below
                        // and any other value does nothing.
                        CoursesBean o = (CoursesBean) adapter.getItem(position);
                        String conflict = o.getConflict();
                        // Conflict "1" opens CourseExchangeAty and "2" opens RequestSubstituteAty,
                        // both with the conflict info and request code 1, so the result returns to
                        // the host activity.
                        if(4444 == mRequestCode){
                            //调换
                            if("1".equals(conflict)){
                                Bundle bundle = new Bundle();
                                bundle.putString("title","临时调课");
                                bundle.putSerializable("courses_inner_bean",o.getConflictInfo());
                                NewIntentUtil.haveResultNewActivity(mAct,CourseExchangeAty.class,1,bundle);
                            }else if("2".equals(conflict)){
                                Bundle bundle = new Bundle();
                                bundle.putString("title","临时代课");
                                bundle.putSerializable("courses_inner_bean",o.getConflictInfo());
                                NewIntentUtil.haveResultNewActivity(mAct,RequestSubstituteAty.class,1,bundle);
                            }
                        }else if(3333 == mRequestCode){
                            if("1".equals(conflict)){
                                DetailsOfCourseReviewAty.startDetailAty(mAct,o.getDetaichanid(),1);
                            }else if("2".equals(conflict)){
                                DetailsOfCourseReviewAty.startDetailAty(mAct,o.getDetaichanid(),1);
                            }
                        }else{
                            // Any other request code only explains with a toast why this course
                            // cannot be exchanged, one message per conflict code "1" to "6".
                            if("1".equals(conflict)){
                                MyApp.getInstance().ShowToast("课结数不一致,不支持课程调换");
                            }else if("2".equals(conflict)){
                                MyApp.getInstance().ShowToast("对调时间,您需上其他课程,不支持课程调换");
                            }else if("3".equals(conflict)){
                                MyApp.getInstance().ShowToast("对调时间,课室被占用,不支持课程调换");
                            }else if("4".equals(conflict)){
                                MyApp.getInstance().ShowToast("分班课程暂不支持课程调换");
                            }else if("5".equals(conflict)){
                                MyApp.getInstance().ShowToast("合班上课暂不支持课程调换");
                            }else if("6".equals(conflict)){
                                MyApp.getInstance().ShowToast("该课程正在调课申请待审批,不可选择");
                            }
                        }
                        break;
                    case R.id.cb_select:
                        // A checked item on another day first makes every day that has a checked
                        // entry reload its recorded list from mDataMap.
                        if (isOtherHaveSelect(mTypeId)) {
                            restOtherSelect();
                        }
                        // If this day already has a different checked position, the new tap is
                        // undone: with position 2 checked, tapping position 5 unchecks box 5 and
                        // nothing else changes.
                        if (mCourseTableAdp.isHaveSelect() && mCourseTableAdp.getHaveSelectPositon() != -1
                                && mCourseTableAdp.getHaveSelectPositon() != position) {

                            if (((CheckBox)view).isChecked()) {
                                ((CheckBox)view).setChecked(false);
                            }
                        } else {
                            // Toggles the bean and the adapter's state together, then the host
                            // finishes. This means unchecking the already checked item also ends
                            // the screen.
                            CoursesBean item = (CoursesBean) adapter.getItem(position);
                            if (item.isSelect()) {
                                item.setSelect(false);
                                mCourseTableAdp.setSelect(position, false);
                            } else {
                                item.setSelect(true);
                                mCourseTableAdp.setSelect(position, true);
                            }
                            ((CourseTableAty)mAct).setResultAndFinish();
                        }
                        break;
                }
            }
        });
    }

    /**
     * With true, shows the day's list through setCourList and notifyDataSetChanged and records it
     * in mDataMap. If the day has no courses it only shows the empty state, so the adapter and
     * mDataMap keep their previous contents.
     */
    private void initView(boolean type) {
        if (type){
            if (mTypeId != null && mTypeId.equals("1")) {
                if(mDataBeans.get(0).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(0).getCourses(),"1",mTotalSelectStateMap);

                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(0).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("2")) {
                if(mDataBeans.get(1).getCourses().size() == 0) {
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(1).getCourses(),"2", mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(1).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("3")) {
                if (mDataBeans.get(2).getCourses().size() == 0){
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else if (mDataBeans.get(2).getCourses().size() > 0){
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(2).getCourses(),"3", mTotalSelectStateMap);

                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(2).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("4")) {
                if(mDataBeans.get(3).getCourses().size() == 0){
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(3).getCourses(),"4",mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(3).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("5")) {
                if(mDataBeans.get(4).getCourses().size() == 0){
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(4).getCourses(),"5",mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(4).getCourses());
                }

            } else if (mTypeId != null && mTypeId.equals("6")) {
                if(mDataBeans.get(5).getCourses().size() == 0){
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(5).getCourses(),"6",mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(5).getCourses());
                }
            } else if (mTypeId != null && mTypeId.equals("7")) {
                if(mDataBeans.get(6).getCourses().size() == 0){
                    linear_2.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    linear_2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mCourseTableAdp.setCourList(mDataBeans.get(6).getCourses(),"7",mTotalSelectStateMap);
                    mCourseTableAdp.notifyDataSetChanged();
                    mDataMap.put(mTypeId, mDataBeans.get(6).getCourses());
                }
            }
        } else {
            // Every day key gets the same empty state here. A null or unknown key leaves both
            // views as the layout defines them.
            if (mTypeId != null && mTypeId.equals("1")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("2")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("3")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("4")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("5")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("6")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else if (mTypeId != null && mTypeId.equals("7")) {
                linear_2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }



        }
    }

    /**
     * 当前条目是否有其他条目被选中
     * @param typeId
     */
    private boolean isOtherHaveSelect(String typeId) {
        // Collects a flag for each day other than typeId, true when that day's map holds any true
        // value, and returns whether any flag is true. For example, with {"1": {0: false}, "3":
        // {2: true}} and typeId "1" it returns true; with an empty state map it returns false.
        boolean isHave = true;
        HashMap<String, Boolean> temp = new HashMap<>();
        Set<String> stringSet = mTotalSelectStateMap.keySet();
        for (String key : stringSet) {
            if (!typeId.equals(key)) {
                HashMap<Integer, Boolean> map = mTotalSelectStateMap.get(key);
                if (map.containsValue(true)) {
                    temp.put(key, true);
                } else {
                    temp.put(key, false);
                }
            }
        }
        if (!temp.containsValue(true)) {
            isHave = false;
        }
        return isHave;
    }

    private void restOtherSelect() {
        // For each day key that has any checked entry, including the current day, this looks up
        // that day's fragment in the host's fragment map. If that fragment's adapter still shows
        // the same day, its data is replaced with the list recorded in mDataMap. A key that has no
        // fragment in the map makes this throw NullPointerException.
        Set<String> stringSet = mTotalSelectStateMap.keySet();
        for (String key : stringSet) {
            HashMap<Integer, Boolean> map = mTotalSelectStateMap.get(key);
            if (map.containsValue(true)) {
                HashMap<String, Fragment> fragmentMap = ((CourseTableAty) mAct).getFragmentMap();
                CourseTableFrag fragment = (CourseTableFrag) fragmentMap.get(key);
                if (key.equals(fragment.getCourseTableAdp().getTypeId())){
                    // 恢复之前的数据源
                    List<CoursesBean> coursesBeans = mDataMap.get(key);
                    fragment.getCourseTableAdp().replaceData(coursesBeans);
                }
            }
        }
    }

    /**
     * Day key taken from the arguments or set by the last non-empty updateFragment call.
     */
    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Used by restOtherSelect to reach the adapters of the other days' fragments; it is null until
     * onViewCreated has run.
     */
    public CourseTableAdp getCourseTableAdp() {
        return mCourseTableAdp;
    }
}
