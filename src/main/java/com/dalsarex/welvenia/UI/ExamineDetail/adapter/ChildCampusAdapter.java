/*
 * Draws a list of class rows on the campus examination detail screen, writing each change the user
 * makes straight back to the row's ChildTargetClass and to CacheDao. Every row uses one of four
 * layouts, chosen by the shared viewType string. getView binds the row, and its click handlers
 * either edit the row in place (head count, two-way or three-way choice), fetch a class's students
 * and open an editing screen, check for accountability data and open that screen, or fetch courses
 * and teachers and show one of the two wheel pop-ups built in initpop. Those pop-ups, the last
 * fetched course list and the course-to-teacher map are shared by all rows, so a pop-up confirm
 * finds its row again from the position passed in when its data was set. Grade id, check type,
 * target name and time fields are set on the adapter from outside, and the count, choice and
 * student edits are refused with a toast until a grade id is set.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionViewCallBack;
import com.dalsarex.welvenia.Interface.PopTeacherCallBack;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineCampusDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.ExamEditStudentAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomCoursePopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTeacherWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are ChildTargetClass objects kept by the base adapter and read through dataList and
 * getData(); the row position doubles as the key the pop-ups hand back on confirm.
 */
public class ChildCampusAdapter extends BaseAdapter {

    /**
     * Layout number last computed by getItemViewType, also sent as the "type" field of the
     * accountability request in supboolData. If viewType is none of "1" to "4" it keeps its
     * previous value, which starts at 0.
     */
    private int type = 0;//表格样式
    /**
     * Picks one layout for every row at once: "1" is the head counter, "2" the two-way choice, "3"
     * the qualified/normal/unqualified choice and "4" the praise/normal/criticism choice.
     */
    private String viewType = "1";
    /**
     * Toast text checkGradeId shows when no grade has been chosen yet.
     */
    private String tip = "请选择年级";
    /**
     * An empty grade id means no grade is chosen, and checkGradeId then blocks the row edits.
     */
    private String gradeId = "";//年级id
    private String gradeName = "";//年级名称
    private String targetName = "";//目标名称
    /**
     * Passed to the student screen, where the value 2 also filters the student list, and to the
     * accountability screen as its "type" extra.
     */
    private int checktype = 0;                   //分级type
    /**
     * Set from outside only; supCheck and jumpData read the period from the activity instead.
     */
    private String period = "";//时间段
    /**
     * supCheck overwrites this with the activity's start time before each accountability request,
     * so a value set through setStarttime lasts only until the next check.
     */
    private String starttime = "";//开始时间
    private String endtime = "";//结束时间
    /**
     * Overwritten by supCheck with the date part of the row's time and then sent as the request's
     * "date".
     */
    private String date = "";//时间

    private Context context;
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * The hosting activity, used for loading dialogs, the current tab type, the time values and as
     * the base for starting screens.
     */
    private ExamineCampusDetailActivity aty;

    public ChildCampusAdapter(Context context, OnPraiseOrCriticismClickListener onPraiseOrCriticismClickListener, OnSelectClickListener onSelectClickListener) {
        super(context);
        this.context = context;
        this.mOnPraiseOrCriticismClickListener = onPraiseOrCriticismClickListener;
        this.mOnSelectClickListener = onSelectClickListener;
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        // The context must be an ExamineCampusDetailActivity; any other context makes this cast
        // throw ClassCastException.
        aty = (ExamineCampusDetailActivity) context;
        // The two pop-ups are built once here and reused for every row; later calls only swap
        // their data and target views.
        initpop(aty);
    }

    /**
     * Course list from the latest course/teacher fetch; each successful fetch replaces it,
     * whichever row started that fetch.
     */
    private List<GradeTarget> mCourseList;
    /**
     * Maps course id to its teachers from the latest fetch; the course pop-up's confirm reads it
     * to refill the teacher strip, so it always reflects the last class fetched.
     */
    private HashMap<String, List<GradeTarget>> mTeacherMap;
    private WheelBottomCoursePopWindow mPopupCourseWindow;
    private WheelBottomPopTeacherWindow mPopupTeacherWindow;

    /**
     * Creates the course pop-up, whose confirm also resets the teacher choice, and the teacher
     * pop-up, whose confirm sets the teacher and whose bottom-left action opens the registration
     * screen.
     */
    private void initpop(Context context) {
        mPopupCourseWindow = new WheelBottomCoursePopWindow<>(context, R.layout.show_time_popup_window, new PopActionViewCallBack() {
            @Override
            public void Confirm(Object o1, Object o2, View v1, View v2) {
                // o1 is the chosen course and o2 the row position that was passed to setData, so
                // the row is found again by index in the current data.
                GradeTarget courseObj = (GradeTarget) o1;
                int postion = (int) o2;
                ChildTargetClass item = (ChildTargetClass) getData().get(postion);
                String sid = courseObj.getSid();
                String sname = courseObj.getSname();
                // Stores the chosen course on the row in memory; the teacher fields below are then
                // rebuilt to match this course.
                item.setCid(sid);
                item.setCname(sname);

                ((TextView) (v1)).setText(sname);
                ((TextView) (v1)).setTextColor(context.getResources().getColor(R.color.main_color));
                ((TextView) (v1)).setCompoundDrawables(initDrawable(R.mipmap.subject_icon), null, null, null);
                //老师选择条
                if (mTeacherMap == null || mTeacherMap.size() == 0 || !mTeacherMap.containsKey(sid)) {
                    ((TextView) (v2)).setTextColor(context.getResources().getColor(R.color.assist_text1));
                    ((TextView) (v2)).setText("无任课老师");
                    ((TextView) (v2)).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
                    // No teacher list exists for the chosen course, so the row's teacher id and
                    // name are cleared instead of keeping a teacher of the previous course.
                    item.setRid("");
                    item.setRname("");
                } else {
                    List<GradeTarget> gradeTargets = mTeacherMap.get(sid);
                    // A course that is in the map but has no teachers gets the same placeholder
                    // and cleared teacher fields.
                    if (gradeTargets.size() == 0) {
                        ((TextView) (v2)).setTextColor(context.getResources().getColor(R.color.assist_text1));
                        ((TextView) (v2)).setText("无任课老师");
                        ((TextView) (v2)).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
                        item.setRid("");
                        item.setRname("");
                    } else {
                        // Loads this course's teachers into the teacher pop-up, so a later tap on
                        // the teacher strip can offer them.
                        mPopupTeacherWindow.setData(gradeTargets, item, v2);
                        if (gradeTargets == null || gradeTargets.size() == 0) {
                            return;
                        }
                        // The first teacher becomes the default; for teachers [A, B], A is shown
                        // and stored in rid/rname until the user picks another.
                        GradeTarget gradeTarget = gradeTargets.get(0);
                        sid = gradeTarget.getSid();
                        sname = gradeTarget.getSname();
                        item.setRid(sid);
                        item.setRname(sname);
                        ((TextView) (v2)).setText(sname);
                        ((TextView) (v2)).setTextColor(context.getResources().getColor(R.color.main_color));
                        ((TextView) (v2)).setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
                    }
                }

            }

            // Cancelling leaves the row and both strips as they were.
            @Override
            public void Cancle() {

            }
        });

        // Teacher pop-up shared by all rows; Confirm stores the picked teacher and BottomLeft
        // opens a registration screen for the row.
        mPopupTeacherWindow = new WheelBottomPopTeacherWindow<>(context, R.layout.show_teacher_popup_window, new PopTeacherCallBack() {

            @Override
            public void Confirm(Object o1, Object o2, View v) {
                GradeTarget courseObj = (GradeTarget) o1;
                int postion = (int) o2;
                // The row is found by the position handed back as o2, the same way as in the
                // course pop-up.
                ChildTargetClass item = (ChildTargetClass) getData().get(postion);
                String sid = courseObj.getSid();
                String sname = courseObj.getSname();
                ((TextView) (v)).setText(sname);
                // Only the teacher fields change; the row's course stays as it was.
                item.setRid(sid);
                item.setRname(sname);
                ((TextView) (v)).setTextColor(context.getResources().getColor(R.color.main_color));
                ((TextView) (v)).setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void BottomLeft(Object o1, Object o2, View v) {
                // o1 is the teacher entry from the pop-up, which is filled with row, registrant
                // and time data and sent to the registration screen.
                GradeTarget gradeTarget = (GradeTarget) o1;
                int postion = (int) o2;
                ChildTargetClass item = (ChildTargetClass) getData().get(postion);
                // Class name and id come from the row's sname and sid.
                gradeTarget.setClassName(item.getSname());//班级名称
                gradeTarget.setClassId(item.getSid());//班级id

                // The registrant is the leader currently held by MyApp, with its name, pid and
                // position.
                Person selLeader = MyApp.getInstance().getSelLeader();
                gradeTarget.setRegistrantName(selLeader.getSname());//登记人姓名
                gradeTarget.setRegistrantPid(selLeader.getPid());//登记人id
                gradeTarget.setRegistrantPname(selLeader.getS());//登记人职位

                // Time, period and start and end times come from the activity's TempTargetMode at
                // the moment of the tap.
                TempTargetMode tempTargetMode = aty.getTempTargetMode();
                gradeTarget.setTime(tempTargetMode.getTime());//登记时间
                gradeTarget.setPeriod(tempTargetMode.getPeriod());//时间段id
                gradeTarget.setPeriodName(tempTargetMode.getPeriodName());//时间段名称
                gradeTarget.setStartTime(tempTargetMode.getStarttime());//开始时间
                gradeTarget.setEndTime(tempTargetMode.getEndtime());//结束时间
                // Marks the target as registration only before it is serialized into the bundle.
                gradeTarget.setOnlyRegister(true);
                //跳转到登记页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("gradetarget", gradeTarget);
                // Started for a result with request code 1, so the result arrives at the activity
                // and not at this adapter.
                NewIntentUtil.haveResultNewActivity(aty, TeachingStaffSuperviseInspectAty.class, 1, bundle);
            }
        });
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * The position is ignored: every row gets the same layout, derived from viewType.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType.equals("1")) {
            type = 1;
        } else if (viewType.equals("2")) {
            type = 2;
        } else if (viewType.equals("3")) {
            type = 3;
        } else if (viewType.equals("4")) {
            type = 4;
        }
        return type;
    }


    //一种表格样式有5种，
    @Override
    public int getViewTypeCount() {
        // Returns 5 so that the type numbers 1 to 4 stay below the count, as ListView requires.
        return 5;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Layout number for this row, which picks the holder, the layout and the binding branch
        // below.
        int ViewType = getItemViewType(position);
        // All four holders are created on each call, but only the one matching ViewType is filled
        // and used.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();

        if (convertView == null) {

            switch (ViewType) {
                case 1:
                    // Inflating with a null parent drops the root's layout parameters in favor of
                    // the list's defaults.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck_new, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck_new, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:

                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    ViewUtils.inject(quItem3vh, convertView);
                    convertView.setTag(quItem3vh);
                    break;
                // Types 3 and 4 share one layout; setChiltTargetTypeSth later gives their left and
                // right options different labels.
                case 4:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);
                    break;
            }
        } else {
            // ListView only hands back a recycled view of the same type, so the tag is the holder
            // class this case expects.
            switch (ViewType) {
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:

                    quItem3vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    quItem4vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }
        // Row for this position; every listener below captures this item and position and is set
        // again on each bind, so a recycled view always acts on the row it now shows.
        ChildTargetClass item = dataList.get(position);
        switch (ViewType) {
            case 1:

                // Effectively final copy so the anonymous listeners can reach the holder's views.
                OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                // The accountability button shows only on tab types 3 and 4 for rows whose sv is
                // 1, and is hidden otherwise so a recycled view does not keep it.
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && item.getSv() == 1)
                    oneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                // With no real-name students the link shows the registration label; otherwise it
                // shows the count, so a count of 2 reads as 2 people, and it switches to the
                // selected icon and state.
                if (item.getRealNameCount() == 0) {
                    oneItemViewHoder.tv_realCount.setText("登记详情");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(false);
                    oneItemViewHoder.rel_realName.setSelected(false);
                } else {
                    oneItemViewHoder.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(true);
                    oneItemViewHoder.rel_realName.setSelected(true);
                }
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adds one to the head count and saves the row at once, so a count of 4
                        // becomes 5 on screen and in the cache.
                        if (!checkGradeId()) {
                            int personNum = item.getPersonNum();
                            personNum++;
                            finalOneItemViewHoder.tv_nums.setText(personNum + "");
                            item.setPersonNum(personNum);
                            cacheDao.updataChildTargetClass(item);
                        }
                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            int personNum = item.getPersonNum();
                            int realNameCount = item.getRealNameCount();
                            // The count never drops below zero; a tap at 0 does nothing.
                            if (personNum == 0)
                                return;
                            // The count may not fall below the real-name count: with 3 registered
                            // and 3 named the tap only shows a toast, while with 4 registered it
                            // drops to 3 and is saved.
                            if (realNameCount == personNum) {
                                MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            } else if (personNum != 0 && personNum > 0) {
                                personNum--;
                                finalOneItemViewHoder.tv_nums.setText(personNum + "");
                                item.setPersonNum(personNum);
                                cacheDao.updataChildTargetClass(item);
                            }
                        }
                    }
                });
                //跳转到学生选择界面
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs a chosen grade and ignores rapid repeat taps, then wraps the row
                        // in a ChildTarget and fetches its class's students to open the editing
                        // screen.
                        if (!checkGradeId() && !PreventRepeatCilck.isFastDoubleClick()) {
                            ChildTarget cta = new ChildTarget(item);
                            getClassStudent(item.getSid(), cta);
                        }
                    }
                });
                //进入检查追责页面
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No grade check here; jumpData checks the grade only after the
                        // accountability request has answered.
                        supCheck(item);
                    }
                });

                // Status "1" shows the subject and teacher pickers filled from the row's cname and
                // rname; any other status hides them and shows the head teacher's name from tname.
                if ("1".equals(item.getStatus())) {
                    oneItemViewHoder.tv_headmaster_name_11.setVisibility(View.GONE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), oneItemViewHoder.tv_subject_11
                            , item.getRname(), oneItemViewHoder.tv_teacher_in_class_11);
                } else {
                    oneItemViewHoder.tv_headmaster_name_11.setVisibility(View.VISIBLE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.GONE);
                    oneItemViewHoder.tv_headmaster_name_11.setText("班主任:" + item.getTname());
                }

                //科目，任课老师
                oneItemViewHoder.tv_subject_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        // The host is told about the tap before the course and teacher fetch
                        // starts.
                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        // Loading dialog; every callback of getCourseAndTeacher dismisses it.
                        aty.showDialog();
                        // Mode 1 fetches this class's courses and shows the course pop-up at the
                        // subject view; the teacher view is passed as the second view so the
                        // course confirm can reset it.
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalOneItemViewHoder.tv_teacher_in_class_11);
                    }
                });

                oneItemViewHoder.tv_teacher_in_class_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }
                        aty.showDialog();
                        // Mode 2 fetches the same data but opens the teacher pop-up for the row's
                        // current course; the subject view is still passed first.
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalOneItemViewHoder.tv_subject_11, v);
                    }
                });

                break;
            case 2:

                // Same rule as for the counter rows: tab type 3 or 4 and sv equal to 1.
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && item.getSv() == 1)
                    twoItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    twoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                twoItemViewHoder.tv_title.setText(item.getSname());
                // Marks left when the count is 0 and right for any other count.
                setTargetTwo(item, twoItemViewHoder.tv_left, twoItemViewHoder.tv_right);

                TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Left stands for a count of 0; the tap is ignored when the count is
                        // already 0, and otherwise it sets the count, locks the row with 1 and
                        // saves it.
                        if (!checkGradeId() && !PreventRepeatCilck.isFastDoubleClick()) {
                            int personNum = item.getPersonNum();

                            if (personNum == 0) {
                                return;
                            }
                            personNum = 0;
                            finalTwoItemViewHoder.tv_left.setSelected(true);
                            finalTwoItemViewHoder.tv_right.setSelected(false);
                            item.setPersonNum(personNum);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            // Rebinds the list, so setTargetTwo reads the new count for every
                            // visible row.
                            notifyDataSetChanged();
                        }
                    }
                });
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            if (PreventRepeatCilck.isFastDoubleClick()) return;
                            int personNum = item.getPersonNum();
                            // Right stands for a count of 1; it is ignored when the count is
                            // already 1, which also skips the callback below.
                            if (personNum == 1) {
                                return;
                            }
                            personNum = 1;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);

                            item.setPersonNum(personNum);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            notifyDataSetChanged();

                        }
                        // This runs outside the grade check: with no grade chosen the toast
                        // appears and the host is still told with state 1, but a fast double tap
                        // or an already-chosen right option returns before it.
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }

                    }
                });

                //进入检查追责页面
                twoItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    twoItemViewHoder.tv_headmaster_name_22.setVisibility(View.GONE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), twoItemViewHoder.tv_subject_22
                            , item.getRname(), twoItemViewHoder.tv_teacher_in_class_22);
                } else {
                    twoItemViewHoder.tv_headmaster_name_22.setVisibility(View.VISIBLE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.GONE);
                    twoItemViewHoder.tv_headmaster_name_22.setText("班主任:" + item.getTname());
                }
                //科目，任课老师
                twoItemViewHoder.tv_subject_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        // Reuses the course list loaded by the last fetch and re-targets the
                        // pop-up at this row's position and views; a network fetch runs only when
                        // the pop-up has no data yet.
                        if (mPopupCourseWindow != null && mPopupCourseWindow.getData() != null && mPopupCourseWindow.getData().size() > 0) {
                            mPopupCourseWindow.setData(mPopupCourseWindow.getData(), position, v, finalTwoItemViewHoder.tv_teacher_in_class_22);
                            mPopupCourseWindow.showPopWindow(v);
                        } else {
                            aty.showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalTwoItemViewHoder.tv_teacher_in_class_22);
                        }

                    }
                });

                twoItemViewHoder.tv_teacher_in_class_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        // The teacher tap here fetches directly and does not call onSelectTeacher,
                        // unlike the other layouts.
                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalTwoItemViewHoder.tv_subject_22, v);

                    }
                });

                break;
            case 3:
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && item.getSv() == 1)
                    quItem3vh.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    quItem3vh.tvSupCheck.setVisibility(View.GONE);
                // Gets the row title from sname; the three option labels for layout 3 are set
                // next.
                quItem3vh.tv_title.setText(item.getSname());
                //设置类型
                setChiltTargetTypeSth(ViewType, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                // Selects the option that matches the row's qualified value.
                setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                QualifiedItemViewHoder fquItem3vh = quItem3vh;
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            // Left sets qualified to 1, saves the row and rebinds the list.
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }
                        // This callback sits outside the grade check, so it fires with state 1
                        // even when the toast has refused the change.
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Normal is ignored when already selected; otherwise it sets qualified
                        // back to -1.
                        if (!checkGradeId() && fquItem3vh.tv_normal.isSelected() != true) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                        }

                    }
                });
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            // Right sets qualified to 2, saves the row and rebinds the list.
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                //进入检查追责页面
                quItem3vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    quItem3vh.tv_headmaster_name_33.setVisibility(View.GONE);
                    quItem3vh.ll_subject_33.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), quItem3vh.tv_subject_33
                            , item.getRname(), quItem3vh.tv_teacher_in_class_33);
                } else {
                    quItem3vh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                    quItem3vh.ll_subject_33.setVisibility(View.GONE);
                    quItem3vh.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                }
                //科目，任课老师
                QualifiedItemViewHoder finalQuItem3vh = quItem3vh;
                quItem3vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        aty.showDialog();
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalQuItem3vh.tv_teacher_in_class_33);
                    }
                });

                quItem3vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }

                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalQuItem3vh.tv_subject_33, v);
                    }
                });

                break;
            case 4:
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && item.getSv() == 1)
                    quItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    quItem4vh.tvSupCheck.setVisibility(View.GONE);
                quItem4vh.tv_title.setText(item.getSname());
                //设置类型
                setChiltTargetTypeSth(ViewType, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                // Same selection rules as layout 3: -1 normal, 1 left, 2 right.
                setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                QualifiedItemViewHoder fquItem4vh = quItem4vh;
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike layout 3, the callback runs only after the grade check passes,
                        // and left is the only place that reports state 0.
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);

                            //表扬/批评选择回调
                            if (mOnPraiseOrCriticismClickListener != null) {
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0, position, item);
                            }
                        }
                    }
                });
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId() && fquItem4vh.tv_normal.isSelected() != true) {
                            // Normal is ignored when already selected; otherwise it sets qualified
                            // back to -1 without telling the host.
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                        }

                    }
                });
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Right sets qualified to 2 and, only after the grade check passes,
                        // reports state 1.
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);

                            //表扬/批评选择回调
                            if (mOnPraiseOrCriticismClickListener != null) {
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                            }
                        }
                    }
                });
                //进入检查追责页面
                quItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    quItem4vh.tv_headmaster_name_33.setVisibility(View.GONE);
                    quItem4vh.ll_subject_33.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), quItem4vh.tv_subject_33
                            , item.getRname(), quItem4vh.tv_teacher_in_class_33);

                } else {
                    quItem4vh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                    quItem4vh.ll_subject_33.setVisibility(View.GONE);
                    quItem4vh.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                }
                //科目，任课老师
                QualifiedItemViewHoder finalQuItem4vh = quItem4vh;
                quItem4vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        aty.showDialog();
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalQuItem4vh.tv_teacher_in_class_33);
                    }
                });

                quItem4vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) return;

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }
                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalQuItem4vh.tv_subject_33, v);
                    }
                });
                break;
        }


        return convertView;
    }

    /**
     * Clears every row's entered results back to their defaults and redraws the list; the rows
     * themselves stay in place.
     */
    public void reset() {
        List<ChildTargetClass> data = getData();
        for (Object o : data) {
            ChildTargetClass targetClass = (ChildTargetClass) o;
            // Qualified -1 makes setTarget select the normal option on the next bind.
            targetClass.setQualified(-1);
            // Each row is given the current user id from MyApp.
            targetClass.setUserId(MyApp.getInstance().getUserId_2());
            targetClass.setPersonNum(0);
            targetClass.setQualified(-1);
            targetClass.setRealNameCount(0);
            targetClass.setRemark("");
            targetClass.setStudentJsonArr("");
            targetClass.setJsonReleaseImgSrc("");
            targetClass.setAid("");
            targetClass.setJsonImageSrc("");
            // Lock 0 undoes the lock the two-way choice sets when an option is picked.
            targetClass.setLock(0);
            targetClass.setPicComplete(0);
            targetClass.setData(null);
            targetClass.setImgs(null);
            targetClass.setDescImgs(null);
            targetClass.setMark("");
            targetClass.setFimgs(null);
            targetClass.setFeedremark("");

        }
        // One redraw after all rows are cleared, so the screen shows the cleared values.
        notifyDataSetChanged();
    }

    /**
     * Holder for layout 1; ViewUtils.inject fills each field from the id in its annotation, so the
     * layout must contain every id listed.
     */
    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
        @ViewInject(R.id.rel_realName)
        LinearLayout rel_realName;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.ll_subject_11)
        LinearLayout ll_subject_11;
        @ViewInject(R.id.tv_subject_11)
        TextView tv_subject_11;
        @ViewInject(R.id.tv_teacher_in_class_11)
        TextView tv_teacher_in_class_11;
        @ViewInject(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }


    /**
     * Holder for layout 2, with the two choice views plus the subject, teacher and head teacher
     * views.
     */
    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.ll_subject_22)
        LinearLayout ll_subject_22;
        @ViewInject(R.id.tv_subject_22)
        TextView tv_subject_22;
        @ViewInject(R.id.tv_teacher_in_class_22)
        TextView tv_teacher_in_class_22;
        @ViewInject(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }


    /**
     * Shared by layouts 3 and 4, which inflate the same layout and differ only in the option
     * labels.
     */
    static class QualifiedItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_normal)
        TextView tv_normal;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.ll_subject_33)
        LinearLayout ll_subject_33;
        @ViewInject(R.id.tv_subject_33)
        TextView tv_subject_33;
        @ViewInject(R.id.tv_teacher_in_class_33)
        TextView tv_teacher_in_class_33;
        @ViewInject(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    //获取学生接口--------------------
    private void getClassStudent(ChildTargetClass item) {
        ((ExamineCampusDetailActivity) context).showDialog();

        // Sends the row's own tab type and class id; a non-empty student list opens
        // AssignPeopleAty with request code 1, along with the row, check type, grade and target
        // name.
        Map<String, Object> map = new HashMap<>();
        map.put("type", item.getTabType());
        map.put("cid", item.getSid());
        ToolsUtil.needLogicIsLoginForPost(context, "https://app.example:32070/wxw/task/moral/classstudent", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        ((ExamineCampusDetailActivity) context).dissMissDialog();

                        // Missing or empty data only shows the no-students toast and opens
                        // nothing.
                        BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                        if (base.getData() == null || base.getData().size() <= 0) {
                            checkStudentNull();
                            return;
                        }
                        // The generic data is written back to JSON and parsed again as a Student
                        // list.
                        ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                        if (students == null || students.size() <= 0) {
                            checkStudentNull();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", students);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", item.getTabType());
                        bundle.putInt("checktype", checktype);
                        bundle.putString("gradeId", getGradeId());
                        bundle.putString("gradeName", getGradeName());
                        bundle.putString("targetName", targetName);
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    }

                    @Override
                    public void noLogin() {
                        ((ExamineCampusDetailActivity) context).dissMissDialog();
                    }

                    // On failure the dialog closes and the error text is shown as a toast.
                    @Override
                    public void onFailure(String err) {
                        ((ExamineCampusDetailActivity) context).dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                }
        );
    }


    //获取班级学生接口--------------------
    private void getClassStudent(String classId, ChildTarget item) {
        // Fetches the students of classId for the activity's current tab type and opens
        // ExamEditStudentAty with the kept students and the target.
        aty.showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("type", aty.getTabType());
        map.put("cid", classId);
        ToolsUtil.needLogicIsLoginForPost(context, "https://app.example:32070/wxw/task/moral/classstudent", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        aty.dissMissDialog();

                        BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                        if (base.getData() == null || base.getData().size() <= 0) {
                            checkStudentNull();
                            return;
                        }
                        ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                        ArrayList<Student> tempStu = new ArrayList<>();
                        // With check type 2 only students whose ctype is 2 are kept: out of 5
                        // students with 2 such, 2 are passed on; any other check type keeps the
                        // whole list.
                        if (checktype == 2) {
                            for (Student ss : students) {
                                if (ss.getCtype() == 2)
                                    tempStu.add(ss);
                            }
                        } else {
                            tempStu = students;
                        }
                        // If filtering leaves no students, the same toast is shown and no screen
                        // opens.
                        if (tempStu == null || tempStu.size() <= 0) {
                            checkStudentNull();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The check type is stored on the target before it is put in the bundle,
                        // so the next screen receives it.
                        item.setChecktype(checktype);
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", item);

                        // Request code 100 tells this result apart from the request code 1 screens
                        // started elsewhere in the adapter.
                        NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);

                    }

                    @Override
                    public void noLogin() {
                        aty.dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        aty.dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                }
        );
    }


    //设置两项选择的选中状态
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        // Only a count of exactly 0 selects left; 1, 3 or any other count selects right.
        int personNum = item.getPersonNum();
        if (personNum == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    //设置固定的文本(合格，正常，不合格）
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // The middle option is always "normal"; layout 3 gets qualified/unqualified and layout 4
        // praise/criticism, while any other type keeps the text from the layout file.
        tv_normal.setText("正常");
        switch (cType) {
            case 3:
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            case 4:
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
        }
    }

    //选择目标项
    private void selectTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {
        // Maps the tapped option to a qualified value, the reverse of setTarget: 1 gives 1, 2
        // gives -1, and any other number gives 2.
        if (position == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if (position == 2) {
            item.setQualified(-1);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
        } else {
            item.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);
        }
        // Saves the row and rebinds, so every visible row redraws from its stored value.
        cacheDao.updataChildTargetClass(item);
        notifyDataSetChanged();
    }

    //设置目标项值
    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // Values other than -1, 1 and 2 leave the three views' selected state as it was, so a
        // recycled view keeps what it showed before.
        int qualified = item.getQualified();
        switch (qualified) {
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
            case 2:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
        }
    }

    //验证是否已选择年级，未选择则提示
    private boolean checkGradeId() {
        // Returns true when the grade id is missing and shows the toast first, which is why
        // callers go on only when it returns false.
        if (TextUtils.isEmpty(getGradeId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    //验证学生是否为空
    private void checkStudentNull() {
        // Shared toast for every empty student result.
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Stored for the student filter, the bundles and the accountability screen's "type" extra.
     */
    public void setCheckType(int type) {
        checktype = type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * Reads the current period and times from the activity, takes the date part of the row's time,
     * then asks the server for accountability data.
     */
    private void supCheck(ChildTargetClass item) {
        String pid = aty.getPeriod();
        starttime = aty.getStartTime();
        endtime = aty.getEndTime();
        // Keeps only the text before the first space, so a time holding a date and a clock time
        // sends only the date.
        date = item.getTime().split(" ")[0];
        // Sends the row's tab type field, its target id and its class id.
        supboolData(pid, item.tabType, item.getTargetId(), item.getSid(), item);
    }

    private void supboolData(String pid, int tabType, String targetId, String sid, ChildTargetClass item) {
        // Request body for the accountability lookup; a non-null result leads to jumpData.
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // This is the layout number from getItemViewType; the check type goes only into jumpData's
        // bundle.
        map.put("type", type);
        map.put("stype", tabType);
        // Only the first 5 characters of the start and end times are sent, and shorter values are
        // sent as they are. For example, "08:30:00" is sent as "08:30".
        map.put("starttime", starttime.length() > 5 ? starttime.substring(0, 5) : starttime);
        map.put("endtime", endtime.length() > 5 ? endtime.substring(0, 5) : endtime);
        // The target id is sent as "tid" and the row's class id as "rid".
        map.put("tid", targetId);
        map.put("rid", sid);
        map.put("date", date);
        ToolsUtil.needLogicIsLoginForPost(context, "https://app.example:32070/wxw/app/newresponsbility", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Any response whose data is non-null counts as having accountability data;
                // otherwise only a toast is shown.
                SupCheck newSupCheck = (SupCheck) GsonUtil.getInstance().getRequestEntity(returnStr, SupCheck.class);
                if (newSupCheck.getData() != null) {
                    //检查追责有数据才能跳转到检查追责页面
                    String pid = aty.getPeriod();
                    String startTime = aty.getStartTime();
                    String endTime = aty.getEndTime();

                    jumpData(pid, startTime, endTime, item);
                } else {
                    ToastUtil.showLogToast(context, "检查追责无法点击跳转页面");
                }
            }

            // Nothing happens when the user is not logged in; no dialog was opened for this
            // request.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showErrorToast(context, err, "");
            }
        });
    }

    private void jumpData(String pid, String startTime, String endTime, ChildTargetClass item) {
        // && binds tighter than ||, so the toast appears when the period is empty or when both
        // times are empty; a period with only a start time still goes on.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        // The grade check and double-tap guard run only here, after the server has answered.
        if (checkGradeId() || PreventRepeatCilck.isFastDoubleClick()) return;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", false);
        bundle.putSerializable("ChildTargetClass", item);
        bundle.putString("pid", pid);
        // The check type goes in as a string, not the layout number the request used.
        bundle.putString("type", checktype + "");
        bundle.putString("starttime", startTime);
        bundle.putString("endtime", endTime);
        bundle.putString("tid", item.getTargetId());
        bundle.putString("rid", item.getSid());
        // The date comes from the activity, not from the date field supCheck just set.
        bundle.putString("date", aty.getDate());
        bundle.putInt("tabType", item.getTabType());
        bundle.putString("className", item.getSname());
        bundle.putString("gradeName", getGradeName());
        bundle.putString("targetName", targetName);
        bundle.putString("e", item.getS());
        //去那里进行检查追责添加操作
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }

    /**
     * Mode 1 shows the course pop-up and mode 2 the teacher pop-up for the row's current course
     * id; both rebuild the shared course list and teacher map from the response.
     */
    private void getCourseAndTeacher(int type, String courseid, String classid, int position, View v1, View v2) {
        Map<String, Object> map = new HashMap<>();
        // Only the class id is sent; courseid is used locally to pick the teacher list.
        map.put("classid", classid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://app.example:32070/check/selectCourseAndTeacherByTime", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                aty.dissMissDialog();
                // The dialog is closed first, so every early return below leaves it closed.
                CourseAndTeacherBean courseAndTeacherBean = gson.fromJson(returnStr, CourseAndTeacherBean.class);
                // An empty result gives a toast matching the mode: no courses for mode 1, no
                // teachers for mode 2.
                if (courseAndTeacherBean == null || courseAndTeacherBean.getData() == null || courseAndTeacherBean.getData().size() == 0) {
                    if (type == 1) {
                        MyApp.getApp().ShowToast("暂无课程安排");
                    } else {
                        MyApp.getApp().ShowToast("暂无任课老师");
                    }
                    return;
                }
                // Both collections are replaced, not merged, so they hold only this class's data.
                mCourseList = new ArrayList<>();
                mTeacherMap = new HashMap<>();

                List<CourseAndTeacherBean.DataBean> data = courseAndTeacherBean.getData();
                if (data == null || data.size() == 0) {
                    MyApp.getApp().ShowToast("暂无数据");
                    return;
                }

                // Two courses, the first with 2 teachers, give 2 course entries and a map whose
                // first course id points to those 2 teachers.
                for (int i = 0; i < data.size(); i++) {
                    CourseAndTeacherBean.DataBean dataBean = data.get(i);
                    // This loop variable hides the courseid parameter only inside the loop; after
                    // the loop courseid is the row's course again.
                    String courseid = dataBean.getCourseid();
                    String courseName = dataBean.getCourseName();
                    GradeTarget gradeTarget = new GradeTarget(courseid, courseName);
                    mCourseList.add(gradeTarget);
                    List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                    List<GradeTarget> teacher = new ArrayList<>();
                    // A course with an empty child list maps to an empty teacher list, which the
                    // course confirm treats as no teacher.
                    for (int j = 0; j < child.size(); j++) {
                        CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(j);
                        String teacherid = childBean.getTid();
                        String teacherName = childBean.getTname();
                        GradeTarget gradeTarget1 = new GradeTarget(teacherid, teacherName);
                        gradeTarget1.setPname(childBean.getPname());
                        gradeTarget1.setPid(childBean.getPid());
                        gradeTarget1.setCourseid(childBean.getCourseid());
                        gradeTarget1.setCourseName(childBean.getCourseName());
                        teacher.add(gradeTarget1);
                    }
                    mTeacherMap.put(courseid, teacher);
                }

                // The popup is anchored at the subject view, and the teacher view goes along for
                // the confirm to update.
                if (type == 1) {
                    mPopupCourseWindow.setData(mCourseList, position, v1, v2);
                    mPopupCourseWindow.showPopWindow(v1);
                } else {
                    // Mode 2 also loads the course pop-up, so a later subject tap on a layout 2
                    // row can reuse the data without fetching.
                    mPopupCourseWindow.setData(mCourseList, position, v1, v2);
                    // With no teachers for the row's current course, including a course id not in
                    // the map, the user is told to pick a course first.
                    if (mTeacherMap == null || (mTeacherMap.size() == 0 && !mTeacherMap.containsKey(courseid)) ||
                            mTeacherMap.get(courseid) == null || mTeacherMap.get(courseid).size() == 0) {
                        MyApp.getApp().ShowToast("请选择课程");
                        return;
                    }
                    // The teacher pop-up gets the row position and the teacher view, which its
                    // Confirm and BottomLeft use.
                    mPopupTeacherWindow.setData(mTeacherMap.get(courseid), position, v2);
                    mPopupTeacherWindow.showPopWindow(v2);
                }
            }

            @Override
            public void noLogin() {
                aty.dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // On failure the error is only logged and the dialog closed; no toast is shown.
                Log.d("xxxff", err);
                aty.dissMissDialog();
            }
        });
    }

    /**
     * Empty course or teacher names show grey placeholder text with a black icon; set names show
     * in the main color with the subject or teacher icon.
     */
    private void setSelectUI(String cname, TextView subjectView, String rname, TextView teacherView) {
        if (TextUtils.isEmpty(cname)) {
            subjectView.setTextColor(context.getResources().getColor(R.color.assist_text1));
            subjectView.setText("无课程安排");
            subjectView.setCompoundDrawables(initDrawable(R.mipmap.icon_curriculum_black), null, null, null);
        } else {
            subjectView.setTextColor(context.getResources().getColor(R.color.main_color));
            subjectView.setText(cname);
            subjectView.setCompoundDrawables(initDrawable(R.mipmap.subject_icon), null, null, null);
        }

        if (TextUtils.isEmpty(rname)) {
            teacherView.setTextColor(context.getResources().getColor(R.color.assist_text1));
            teacherView.setText("无任课老师");
            teacherView.setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
        } else {
            teacherView.setTextColor(context.getResources().getColor(R.color.main_color));
            teacherView.setText(rname);
            teacherView.setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set to the minimum
     * size first; without bounds the icon would not show.
     */
    private Drawable initDrawable(int res) {
        Drawable dra = context.getResources().getDrawable(res);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        return dra;
    }


    /**
     * Both are set in the constructor and may be null, so each use checks first.
     */
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    private OnSelectClickListener mOnSelectClickListener;

    /**
     * getView passes 0 only from the left option of layout 4 rows; layout 2 right and the left and
     * right options of layouts 3 and 4 pass 1.
     */
    public interface OnPraiseOrCriticismClickListener {
        /**
         * 表扬、批评点击事件回调
         *
         * @param state 0：表扬 ,1：批评
         */
        void onPraiseOrCriticismClickListener(int state, int postion, ChildTargetClass item);
    }

    /**
     * onSelectCourse is called on every subject tap; onSelectTeacher only on teacher taps in
     * layouts 1, 3 and 4.
     */
    public interface OnSelectClickListener {
        /**
         * 课程Item点击
         */
        void onSelectCourse(View v);

        /**
         * 老师Item点击
         */
        void onSelectTeacher(View v);
    }
}
