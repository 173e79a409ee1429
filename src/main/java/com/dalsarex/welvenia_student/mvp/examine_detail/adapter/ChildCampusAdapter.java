/*
 * Binds a list of ChildTargetClass rows for the ExamineSchDetailAty screen, choosing one of four
 * row layouts from a viewType string shared by all rows: a person counter with real-name
 * registration, a two-way toggle, and two three-way choices. Each edit writes the row object and
 * persists it through cacheDao with the activity's TempTargetMode, and edits are refused with a
 * toast while no grade id is set. getCourseAndTeacher rebuilds mCourseList and mTeacherMap for the
 * course and teacher pickers, whose callbacks write the chosen ids and names back onto the row.
 * Supervision taps query the server in supboolData and, when allowed, open ClsDomSupCheckAty via
 * jumpData.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionViewCallBack;
import com.welvenia.basic.Interface.PopTeacherCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomCoursePopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopTeacherWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia_student.mvp.examine_detail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineSchDetailAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildCampusAdapter extends BaseAdapter {
    /**
     * Last layout number returned by getItemViewType, starting at 0. supboolData also sends it as
     * the "type" parameter of the supervision query.
     */
    private int type = 0;
    /**
     * Layout selector for every row at once. The values "1" to "4" map to the four layouts in
     * getView, and setViewType sets it from outside.
     */
    private String viewType = "1";
    private Context context;
    /**
     * Toast text that checkGradeId shows when no grade is chosen.
     */
    private String tip = "请选择年级";
    /**
     * Stays empty until setGradeId is called. While it is empty, checkGradeId blocks counter,
     * toggle and choice edits, the real-name screen and the supervision jump.
     */
    private String gradeId = "";
    private String gradeName = "";
    private String targetName= "";
    /**
     * Set with setCheckType. When it is 2, the real-name student list is narrowed to students with
     * ctype 2. It is also forwarded on the ChildTarget to ExamEditStudentAty and as the "type"
     * extra to ClsDomSupCheckAty.
     */
    private int checktype = 0;
    private String period = "";
    /**
     * supCheck overwrites starttime, endtime and date from the activity and the row just before
     * supboolData reads them, so values given through the setters are replaced on each supervision
     * tap.
     */
    private String starttime = "";
    private String endtime = "";
    private String date = "";
    /**
     * Local store that every row edit is written to through updataCampusSystemByClassId, together
     * with the activity's TempTargetMode.
     */
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * The constructor casts the Context to this activity, so the adapter can only be built from an
     * ExamineSchDetailAty; any other context throws ClassCastException.
     */
    private ExamineSchDetailAty aty;

    public String getViewType() {
        return viewType;
    }

    /**
     * Both listeners may be null, and every call site checks for null before calling.
     */
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    private OnSelectClickListener mOnSelectClickListener;
    /**
     * One course picker and one teacher picker serve all rows. Before each showing they are handed
     * the row position and that row's views, which the Confirm callbacks in initpop use to decide
     * what to update.
     */
    private WheelBottomCoursePopWindow mPopupCourseWindow;
    private WheelBottomPopTeacherWindow mPopupTeacherWindow;
    //承载课程信息
    private List<GradeTarget> mCourseList;
    //承载老师信息，key--课程ID, value--老师信息
    private HashMap<String, List<GradeTarget>> mTeacherMap;

    /**
     * Receives a flag, the row position and the row itself after certain choice taps. Layouts 2
     * and 3 send 1, while layout 4 sends 0 for its left choice and 1 for its right.
     */
    public interface OnPraiseOrCriticismClickListener {
        void onPraiseOrCriticismClickListener(int type, int groupPosition, ChildTargetClass ctc);
    }

    /**
     * Told about course and teacher taps before the adapter fetches courses and teachers. The
     * teacher view of layout 2 does not report through it.
     */
    public interface OnSelectClickListener {
        /**
         * 点击课程视图
         */
        void onSelectCourse(View view);

        /**
         * 点击老师视图
         */
        void onSelectTeacher(View view);
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Creates its own CacheDao and Gson instances and builds both pickers once in initpop, so the
     * pickers live as long as the adapter does.
     */
    public ChildCampusAdapter(Context c, OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener, OnSelectClickListener mOnSelectClickListener) {
        super(c);
        this.context = c;
        this.mOnPraiseOrCriticismClickListener = mOnPraiseOrCriticismClickListener;
        this.mOnSelectClickListener = mOnSelectClickListener;
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

        aty = (ExamineSchDetailAty) context;
        initpop(aty);

    }

    /**
     * Both pickers' Confirm callbacks cast o to the picked GradeTarget and d to a row index into
     * getData(). They change that row's ChildTargetClass and restyle the views that were handed to
     * the picker with its data.
     */
    private void initpop(final Context context) {
        mPopupCourseWindow = new WheelBottomCoursePopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionViewCallBack() {

            @Override
            public void Confirm(Object o, Object d, View courseView, View teacherView) {
                GradeTarget object = (GradeTarget) o;
                Integer data = (Integer) d;
                GradeTarget gt = object;
                int poi = data;
                ChildTargetClass ctc = (ChildTargetClass) getData().get(poi);
                String cid = gt.getSid();
                String cname = gt.getSname();

                // Storing cid and cname on the row keeps the choice after the view is recycled,
                // because getView redraws these views from getCname and getRname through
                // setSelectUI.
                ctc.setCid(cid);
                ctc.setCname(cname);

                ((TextView) courseView).setText(cname);
                ((TextView) courseView).setTextColor(context.getResources().getColor(R.color.main_color));
                ((TextView) courseView).setCompoundDrawables(initDrawable(R.mipmap.subject_icon), null, null, null);

                // When the new course has no entry in mTeacherMap, the row's teacher id and name
                // are cleared so that a teacher of the previous course is not kept. The teacher
                // view then shows its greyed "no teacher" state.
                if (mTeacherMap == null || mTeacherMap.size() == 0
                        || !mTeacherMap.containsKey(cid)) {
                    ((TextView) teacherView).setTextColor(context.getResources().getColor(R.color.assist_text1));
                    ((TextView) teacherView).setText("无任课老师");
                    ((TextView) teacherView).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);

                    ctc.setRid("");
                    ctc.setRname("");
                    return;
                }

                List<GradeTarget> teaList = mTeacherMap.get(cid);
                // Applies the same clearing to a course whose teacher list exists but is empty.
                if (teaList.size() == 0) {
                    ((TextView) teacherView).setTextColor(context.getResources().getColor(R.color.assist_text1));
                    ((TextView) teacherView).setText("无任课老师");
                    ((TextView) teacherView).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);

                    ctc.setRid("");
                    ctc.setRname("");
                    return;
                }

                // Primes the teacher picker with this course's teachers so that opening it next
                // lists them, then takes the first as the default. For a course with teachers [A,
                // B], the row gets A's id and name and shows A until another teacher is picked.
                mPopupTeacherWindow.setData(teaList, ctc, teacherView);

                if (teaList == null || teaList.size() == 0) {
                    return;
                }
                GradeTarget tea = teaList.get(0);
                String tid = tea.getSid();
                String tname = tea.getSname();

                ctc.setRid(tid);
                ctc.setRname(tname);

                ((TextView) teacherView).setText(tname);
                ((TextView) teacherView).setTextColor(context.getResources().getColor(R.color.main_color));
                ((TextView) teacherView).setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);

            }

            @Override
            public void Cancle() {

            }
        });

        mPopupTeacherWindow = new WheelBottomPopTeacherWindow<GradeTarget>(context, R.layout.show_teacher_popup_window, new PopTeacherCallBack() {

            @Override
            public void Confirm(Object o, Object d, View view) {
                // o is the picked teacher and d the row index into getData(). The choice is shown
                // on the passed view and stored as rid and rname, so later redraws keep it.
                GradeTarget object = (GradeTarget) o;
                Integer data = (Integer) d;
                GradeTarget t = object;
                int poi = data;
                ChildTargetClass ctc = (ChildTargetClass) getData().get(poi);
                String tid = t.getSid();
                String tname = t.getSname();

                TextView tvTeacher = ((TextView) view);
                tvTeacher.setText(tname);

                ctc.setRid(tid);
                ctc.setRname(tname);

                tvTeacher.setTextColor(context.getResources().getColor(R.color.main_color));
                tvTeacher.setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
            }

            @Override
            public void BottomLeft(Object o, Object d, View view) {
                // Builds an inspection registration record from the picked entry. The class comes
                // from the row, the registrant from the leader held by MyApp, the time window from
                // the activity's TempTargetMode, and onlyRegister is set to true.
                GradeTarget object = (GradeTarget) o;
                Integer data = (Integer) d;

                GradeTarget t = object;
                int poi = data;
                ChildTargetClass ctc = (ChildTargetClass) getData().get(poi);

                t.setClassName(ctc.getSname());
                t.setClassId(ctc.getSid());

                Person person = MyApp.getInstance().getSelLeader();
                t.setRegistrantName(person.getSname());
                t.setRegistrantPid(person.getPid());
                t.setRegistrantPname(person.getS());

                TempTargetMode mode = aty.getTempTargetMode();
                t.setTime(mode.getTime());
                t.setPeriod(mode.getPeriod());
                t.setPeriodName(mode.getPeriodName());
                t.setStartTime(mode.getStarttime());
                t.setEndTime(mode.getEndtime());
                t.setOnlyRegister(true);

                Bundle b = new Bundle();
                b.putSerializable("gradetarget", t);
                // The record travels under "gradetarget" to the routed screen, which is started
                // for a result with request code 1 on the host activity.
                ARouterHelper.getInstance().build((Activity) context, "/teachManage/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty", b, 1);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * ListView needs every getItemViewType result to lie in 0 to count minus 1. The values 1 to 4
     * used here fit within 5.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // position is not consulted, so all rows share the layout named by viewType. A viewType
        // outside "1" to "4" returns whatever type the previous call left, which is 0 before any
        // match. For example, viewType "3" gives 3 for every row.
        if (viewType.equals("1")) {
            type = 1;
            return type;
        }

        if (viewType.equals("2")) {
            type = 2;
            return type;
        }

        if (viewType.equals("3")) {
            type = 3;
            return type;
        }

        if (viewType.equals("4")) {
            type = 4;
            return type;
        }
        return type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The first switch inflates the layout or takes the holder from the recycled view's tag,
        // and the second switch binds the row. ListView recycles views per view type, so a reused
        // view's tag holds a holder of the same layout.
        int itemViewType = getItemViewType(position);

        OneItemViewHoder oneItemViewHoder = null;
        TwoItemViewHoder twoItemViewHoder = null;
        QualifiedItemViewHoder qu11Itemviewholder = null;
        QualifiedItemViewHoder qu44Itemviewholder = null;
        switch (itemViewType) {
            case 1:
                if (convertView == null) {
                    // With a null parent, the root's layout attributes from the XML are not
                    // applied, and the list gives the row its own default layout params.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck_new, null);
                    oneItemViewHoder = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                } else {
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                }
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck_new, null);
                    twoItemViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                } else {
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                }
                break;
            case 3:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    qu11Itemviewholder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qu11Itemviewholder);
                } else {
                    qu11Itemviewholder = (QualifiedItemViewHoder) convertView.getTag();
                }
                break;
            // Layouts 3 and 4 inflate the same XML into the same holder class. Only the labels set
            // by setChiltTargetTypeSth and the listener flags tell them apart.
            case 4:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    qu44Itemviewholder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qu44Itemviewholder);
                } else {
                    qu44Itemviewholder = (QualifiedItemViewHoder) convertView.getTag();
                }
                break;
        }
        // The listeners below are set again on every bind and capture this call's item and
        // position. A recycled view therefore acts on its current row, not on the one it showed
        // before.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        switch (itemViewType) {
            case 1:
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;

                // The supervision button appears only when the activity is on tab 3 or 4 and the
                // row's getSv() returns 1. The same rule repeats in each layout.
                if ((aty.getTabType() == 3
                        || aty.getTabType() == 4) && item.getSv() == 1) {
                    finalOneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    finalOneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }

                finalOneItemViewHoder.tv_title.setText(item.getSname());
                finalOneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                // With no real-name registrations yet, the row shows a prompt with the add icon
                // and the unselected style. Otherwise it shows a count text, for example 3 gives
                // "实名3人", with the selected icon and style.
                if (item.getRealNameCount() == 0) {
                    finalOneItemViewHoder.tv_realCount.setText("登记详情");
                    finalOneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    finalOneItemViewHoder.tv_realCount.setSelected(false);
                    finalOneItemViewHoder.rel_realName.setSelected(false);

                } else {
                    finalOneItemViewHoder.tv_realCount.setText("实名"+item.getRealNameCount()+"人");
                    finalOneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    finalOneItemViewHoder.tv_realCount.setSelected(true);
                    finalOneItemViewHoder.rel_realName.setSelected(true);
                }

                finalOneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty grade id stops the edit after a toast. Otherwise the count
                        // rises by one, for example from 4 to 5, with no upper limit, and the row
                        // is persisted at once.
                        if (checkGradeId()) {
                            return;
                        }
                        int num = item.getPersonNum();
                        num += 1;
                        finalOneItemViewHoder.tv_nums.setText(num + "");
                        item.setPersonNum(num);
                        cacheDao.updataCampusSystemByClassId(item,aty.getTempTargetMode());
                    }
                });

                finalOneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) {
                            return;
                        }
                        int nums = item.getPersonNum();
                        int realCount = item.getRealNameCount();
                        // Decrementing stops at 0 and refuses when the count equals the real-name
                        // count. With 3 registered and 3 real-name, the toast explains the rule.
                        // With 4 registered and 3 real-name, the count drops to 3.
                        if (nums == 0) {
                            return;
                        }
                        if (realCount == nums) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (nums != 0 && nums > 0) {
                            nums -= 1;
                            finalOneItemViewHoder.tv_nums.setText(nums + "");
                            item.setPersonNum(nums);
                            cacheDao.updataCampusSystemByClassId(item,aty.getTempTargetMode());
                        }
                    }
                });
                //跳转到选择学生界面
                finalOneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) {
                            return;
                        }
                        // Double taps are dropped before the student fetch, since each accepted
                        // tap starts a request and then opens a new screen.
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // The fetched students and a ChildTarget built from this row are passed to
                        // the student editing screen.
                        ChildTarget target = new ChildTarget(item);
                        getClassStudent(item.getSid(), target);
                    }
                });
                //督导检查
                finalOneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        supCheck(item);
                    }
                });
                // Status "1" shows the course and teacher views, drawn from the row's cname and
                // rname. Any other status, including null, shows the head-teacher label built from
                // getTname instead.
                if ("1".equals(item.getStatus())) {
                    finalOneItemViewHoder.tv_headmaster_name_11.setVisibility(View.GONE);
                    finalOneItemViewHoder.ll_subject_11.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(), finalOneItemViewHoder.tv_subject_11,
                            item.getRname(), finalOneItemViewHoder.tv_teacher_in_class_11);
                } else {
                    finalOneItemViewHoder.tv_headmaster_name_11.setVisibility(View.VISIBLE);
                    finalOneItemViewHoder.ll_subject_11.setVisibility(View.GONE);
                    finalOneItemViewHoder.tv_headmaster_name_11.setText("班主任:" + item.getTname());
                }
                finalOneItemViewHoder.tv_subject_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        // The loading dialog opened here is dismissed in each callback of
                        // getCourseAndTeacher.
                        aty.showDialog();
                        // Type 1 opens the course picker. The teacher view goes along so that a
                        // course pick can reset or default the teacher.
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalOneItemViewHoder.tv_teacher_in_class_11);
                    }
                });

                finalOneItemViewHoder.tv_teacher_in_class_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }
                        aty.showDialog();
                        // Type 2 opens the teacher picker for the row's current course id, and the
                        // course view goes along so the course picker is primed too.
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalOneItemViewHoder.tv_subject_11, v);
                    }
                });
                break;
            case 2:
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;

                if ((aty.getTabType() == 3
                        || aty.getTabType() == 4) && item.getSv() == 1) {
                    finalTwoItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    finalTwoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }

                finalTwoItemViewHoder.tv_title.setText(item.getSname());
                // Layout 2 stores its toggle in personNum: the left side means 0 and the right
                // side means 1.
                setTargetTwo(item, finalTwoItemViewHoder.tv_left, finalTwoItemViewHoder.tv_right);
                finalTwoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) {
                            return;
                        }

                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        // A tap on the left side when it is already chosen changes nothing.
                        // Otherwise the count becomes 0 and lock becomes 1, then the row is
                        // persisted and the whole list redraws.
                        if (item.getPersonNum() == 0) {
                            return;
                        }

                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(0);
                        item.setLock(1);
                        cacheDao.updataCampusSystemByClassId(item,aty.getTempTargetMode());
                        notifyDataSetChanged();
                    }
                });

                finalTwoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!checkGradeId()) {
                            if (PreventRepeatCilck.isFastDoubleClick()) {
                                return;
                            }

                            // Mirrors the left side with a count of 1. A tap on the right side
                            // when it is already chosen returns before persisting.
                            if (item.getPersonNum() == 1) {
                                return;
                            }
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);
                            item.setPersonNum(1);
                            item.setLock(1);
                            cacheDao.updataCampusSystemByClassId(item,aty.getTempTargetMode());
                            notifyDataSetChanged();
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                finalTwoItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        supCheck(item);
                    }
                });
                if ("1".equals(item.getStatus())) {
                    finalTwoItemViewHoder.tv_headmaster_name_22.setVisibility(View.GONE);
                    finalTwoItemViewHoder.ll_subject_22.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(), finalTwoItemViewHoder.tv_subject_22,
                            item.getRname(), finalTwoItemViewHoder.tv_teacher_in_class_22);
                } else {
                    finalTwoItemViewHoder.tv_headmaster_name_22.setVisibility(View.VISIBLE);
                    finalTwoItemViewHoder.ll_subject_22.setVisibility(View.GONE);
                    finalTwoItemViewHoder.tv_headmaster_name_22.setText("班主任:" + item.getTname());
                }
                finalTwoItemViewHoder.tv_subject_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }
                        
                        // Here, unlike the other layouts, a course list already loaded is reused
                        // without a fetch; it may belong to whichever class was queried last. The
                        // picker is pointed at this row before it shows.
                        if (mPopupCourseWindow != null
                                && mPopupCourseWindow.getData() != null
                                && mPopupCourseWindow.getData().size() > 0) {
                            mPopupCourseWindow.updateView(position, v, finalTwoItemViewHoder.tv_teacher_in_class_22);
                            mPopupCourseWindow.showPopWindow(v);
                        } else {
                            aty.showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalTwoItemViewHoder.tv_teacher_in_class_22);
                        }
                    }
                });

                finalTwoItemViewHoder.tv_teacher_in_class_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // Layout 2's teacher view fetches again before the teacher picker shows,
                        // with no cached path as the course view has.
                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalTwoItemViewHoder.tv_subject_22, v);
                    }
                });
                break;
            case 3:
                final QualifiedItemViewHoder finalQu11Itemviewholder = qu11Itemviewholder;

                if ((aty.getTabType() == 3
                        || aty.getTabType() == 4) && item.getSv() == 1) {
                    finalQu11Itemviewholder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    finalQu11Itemviewholder.tvSupCheck.setVisibility(View.GONE);
                }

                finalQu11Itemviewholder.tv_title.setText(item.getSname());
                // The left and right labels come from the layout number, because layouts 3 and 4
                // share one XML file.
                setChiltTargetTypeSth(itemViewType, finalQu11Itemviewholder.tv_left, finalQu11Itemviewholder.tv_normal, finalQu11Itemviewholder.tv_right);
                setTarget(item, finalQu11Itemviewholder.tv_left,
                        finalQu11Itemviewholder.tv_normal, finalQu11Itemviewholder.tv_right);
                finalQu11Itemviewholder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectTarget stores qualified 1 for the left choice, -1 for the middle
                        // and 2 for the right.
                        if (!checkGradeId()) {
                            selectTarget(item, finalQu11Itemviewholder.tv_left,
                                    finalQu11Itemviewholder.tv_normal, finalQu11Itemviewholder.tv_right, 1);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                finalQu11Itemviewholder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            // Tapping the middle choice when it is already selected does nothing,
                            // which avoids a needless persist and full redraw.
                            if (finalQu11Itemviewholder.tv_normal.isSelected()) {
                                return;
                            }
                            selectTarget(item, finalQu11Itemviewholder.tv_left,
                                    finalQu11Itemviewholder.tv_normal, finalQu11Itemviewholder.tv_right, 2);
                        }
                    }
                });

                finalQu11Itemviewholder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            selectTarget(item, finalQu11Itemviewholder.tv_left,
                                    finalQu11Itemviewholder.tv_normal, finalQu11Itemviewholder.tv_right, 3);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                finalQu11Itemviewholder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        supCheck(item);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    finalQu11Itemviewholder.tv_headmaster_name_33.setVisibility(View.GONE);
                    finalQu11Itemviewholder.ll_subject_33.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(), finalQu11Itemviewholder.tv_subject_33,
                            item.getRname(), finalQu11Itemviewholder.tv_teacher_in_class_33);
                } else {
                    finalQu11Itemviewholder.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                    finalQu11Itemviewholder.ll_subject_33.setVisibility(View.GONE);
                    finalQu11Itemviewholder.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                }
                finalQu11Itemviewholder.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }

                        aty.showDialog();
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, finalQu11Itemviewholder.tv_teacher_in_class_33);
                    }
                });

                finalQu11Itemviewholder.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }
                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, finalQu11Itemviewholder.tv_subject_33, v);
                    }
                });
                break;
            case 4:
                final QualifiedItemViewHoder fquItem4vh = qu44Itemviewholder;

                if ((aty.getTabType() == 3
                        || aty.getTabType() == 4) && item.getSv() == 1) {
                    fquItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    fquItem4vh.tvSupCheck.setVisibility(View.GONE);
                }

                fquItem4vh.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(itemViewType, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right);
                setTarget(item, fquItem4vh.tv_left,
                        fquItem4vh.tv_normal, fquItem4vh.tv_right);
                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Layout 4 reports to the listener only after a selection has gone
                        // through, with 0 for the left choice and 1 for the right.
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem4vh.tv_left,
                                    fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                            if (mOnPraiseOrCriticismClickListener != null) {
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0, position, item);
                            }
                        }
                    }
                });

                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            if (fquItem4vh.tv_normal.isSelected()) {
                                return;
                            }
                            selectTarget(item, fquItem4vh.tv_left,
                                    fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                        }
                    }
                });

                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem4vh.tv_left,
                                    fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                            if (mOnPraiseOrCriticismClickListener != null) {
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                            }
                        }
                    }
                });
                fquItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        supCheck(item);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    fquItem4vh.tv_headmaster_name_33.setVisibility(View.GONE);
                    fquItem4vh.ll_subject_33.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(), fquItem4vh.tv_subject_33,
                            item.getRname(), fquItem4vh.tv_teacher_in_class_33);
                } else {
                    fquItem4vh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                    fquItem4vh.ll_subject_33.setVisibility(View.GONE);
                    fquItem4vh.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                }
                fquItem4vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }

                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectCourse(v);
                        }
                        aty.showDialog();
                        getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, fquItem4vh.tv_teacher_in_class_33);
                    }
                });

                fquItem4vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        if (mOnSelectClickListener != null) {
                            mOnSelectClickListener.onSelectTeacher(v);
                        }
                        aty.showDialog();
                        getCourseAndTeacher(2, item.getCid(), item.getSid(), position, fquItem4vh.tv_subject_33, v);
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Returns every row to its unfilled state: no registered or real-name people, qualified -1,
     * lock 0, empty remarks, images and attachments, and the current user id from MyApp. It then
     * redraws once. Nothing is written to cacheDao here.
     */
    public void reset() {
        List<ChildTargetClass> list = getData();
        for (ChildTargetClass ctc : list) {
            ctc.setQualified(-1);
            ctc.setUserId(MyApp.getInstance().getUserId_2());

            ctc.setPersonNum(0);    //登记人数默认0
            ctc.setQualified(-1);   //设置成-1 代表没选择优或差
            ctc.setRealNameCount(0);//设置实名成0
            ctc.setRemark("");      //留言清空（既备注）
            ctc.setStudentJsonArr("");
            ctc.setJsonReleaseImgSrc("");//发布图片清空

            //附件清空
            ctc.setAid("");
            ctc.setJsonImageSrc("");
            ctc.setLock(0);
            ctc.setPicComplete(0);
            // 附件清空
            ctc.setData(null);
            //师生清空
            ctc.setImgs(null);
            ctc.setDescImgs(null);
            //老师评语
            ctc.setMark("");
            //学生批语
            ctc.setFimgs(null);
            ctc.setFeedremark("");
            //公共评语清空
            ctc.setE("");

            ctc.setChildTargets(null);
        }
        notifyDataSetChanged();
    }

    private void getClassStudent(ChildTargetClass item) {
        //获取班级学生
        ((ExamineSchDetailAty) context).showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", item.getTabType());
        map.put("cid", item.getSid());
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.CLASS_STUDENTS, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                ((ExamineSchDetailAty) context).dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(bean);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    ArrayList<Student> list = gsonUtil.
                            fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", list);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", item.getTabType());
                        bundle.putInt("checktype", checktype);
                        bundle.putString("gradeId", getGradeId());
                        bundle.putString("gradeName", getGradeName());
                        bundle.putString("targetName", targetName);
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                ((ExamineSchDetailAty) context).dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                ((ExamineSchDetailAty) context).dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Posts the activity's tab type and the class id to CLASS_STUDENTS. A non-empty result opens
     * ExamEditStudentAty for a result with request code 100, and an empty one shows the toast
     * saying the class has no students. Each callback closes the loading dialog.
     */
    private void getClassStudent(final String cid, final ChildTarget item) {
        aty.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", aty.getTabType());
        map.put("cid", cid);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.CLASS_STUDENTS, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                aty.dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(bean);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // The response data is written back to JSON with Gson and parsed again as a
                    // Student list.
                    ArrayList<Student> list = gsonUtil.
                            fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    ArrayList<Student> l=new ArrayList<Student>();
                    // With checktype 2, only students whose ctype is 2 stay, so ctypes [1, 2, 2]
                    // leave two. If none stay, the no-students toast shows instead of the screen.
                    if(checktype==2) {
                        for (Student st : list) {
                            if (st.getCtype() == 2) {
                                l.add(st);
                            }
                        }
                        list=l;
                    }
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The check type rides on the ChildTarget so that the next screen receives
                        // it.
                        item.setChecktype(checktype);
                        bundle.putSerializable("students", list);
                        bundle.putSerializable("childTarget", item);
                        NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                aty.dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                aty.dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Any non-zero count selects the right side. A stored 1 therefore shows right, and 0 shows
     * left.
     */
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        int personNum = item.getPersonNum();
        if (personNum == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }


    /**
     * The middle label is always "正常". Layout 3 labels its sides pass and fail, and layout 4
     * labels them praise and criticism.
     */
    private void setChiltTargetTypeSth(int itemViewType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        tv_normal.setText("正常");
        switch (itemViewType) {
            case 1:
                break;
            case 2:
                break;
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

    /**
     * type 1 stores qualified 1, 2 stores -1, and any other value stores 2. After persisting,
     * notifyDataSetChanged redraws every row, and setTarget then reapplies the same selection from
     * the stored value.
     */
    private void selectTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int type) {
        if (type == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if (type == 2) {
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
        cacheDao.updataCampusSystemByClassId(item,aty.getTempTargetMode());
        notifyDataSetChanged();
    }

    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        //1 合格 -1 正常 2 不合格
        int qu = item.getQualified();
        // A qualified value other than 1, -1 or 2 leaves the three selection states as the view
        // last had them.
        switch (qu) {
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 2:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
        }
    }

    /**
     * Returns true when the edit must stop, after toasting tip. Callers return when it is true.
     */
    private boolean checkGradeId() {
        if (TextUtils.isEmpty(getGradeId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    private void checkStudentNull() {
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

    public void setCheckType(int anInt) {
        this.checktype = anInt;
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
     * 督导检查
     */
    private void supCheck(ChildTargetClass item) {

        // The date is the part of the row's time before the first space. A time without a space is
        // used whole.
        String period = aty.getPeriod();
        starttime = aty.getStartTime();
        endtime = aty.getEndTime();
        date = item.getTime().split(" ")[0];

        // stype is the row's tab type, tid its target id and rid its class id.
        supboolData(period, item.tabType, item.getTargetId(), item.getSid(), item);
    }

    /**
     * 判断督导检查此班级
     * pid  时间段id
     * starttime 开始时间
     * endtime 结束时间
     */
    private void supboolData(String pid, int stype, String tid, String rid, final ChildTargetClass item) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pid", pid);//pid  时间段id
        // "type" is the adapter's last layout number. The row's tab type goes separately as
        // "stype".
        maps.put("type", type);
        maps.put("stype", stype);
        // Keeps the first five characters, e.g. "08:00:00" gives "08:00"; a shorter time is sent as
        // it is.
        maps.put("starttime", starttime.length() > 5 ? starttime.substring(0, 5) : starttime);//sTime 开始时间
        maps.put("endtime", endtime.length() > 5 ? endtime.substring(0, 5) : endtime);//eTime 结束时间
        maps.put("tid", tid);
        maps.put("rid", rid);
        maps.put("date", date);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.NEW_RESPONSBILITY, maps, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                // Any non-null data counts as permission. The jump then reads the period and times
                // from the activity afresh, not from the fields that were sent.
                SupCheck supCheck = GsonUtil.getInstance().getRequestEntity(bean, SupCheck.class);
                if (supCheck.getData() != null) {
                    String period = aty.getPeriod();
                    String starttime = aty.getStartTime();
                    String endtime = aty.getEndTime();
                    jumpData(period, starttime, endtime, item);
                } else {
                    ToastUtil.showLogToast(context, "检查追责无法点击跳转页面");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showErrorToast(context, msg, "");
            }

            // No loading dialog is shown for this request, so there is nothing to dismiss when the
            // user is not logged in.
            @Override
            public void noLogin() {

            }
        });
    }


    private void jumpData(String pid, String starttime, String endtime, ChildTargetClass item) {
        // Needs a period id plus at least one of the two times. For example, a period with start
        // "" and end "10:00" passes, while a missing period shows "请选择时间段" (choose a time period).
        if (!TextUtils.isEmpty(pid) && (!TextUtils.isEmpty(starttime)
                || !TextUtils.isEmpty(endtime))) {
            // The grade and double-tap checks come after the server has answered, so a refused
            // jump has still made a request.
            if (checkGradeId()) {
                return;
            }
            if (PreventRepeatCilck.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            //是否班级柱状的统计图
            bundle.putBoolean("isClassStyle", false);
            bundle.putSerializable("ChildTargetClass", item);
            bundle.putString("pid", pid);
            bundle.putString("type", checktype + "");
            bundle.putString("starttime", starttime);
            bundle.putString("endtime", endtime);
            bundle.putString("tid", item.getTargetId());
            bundle.putString("rid", item.getSid());
            bundle.putString("date", aty.getDate());
            bundle.putInt("tabType", item.getTabType());
            bundle.putString("className", item.getSname());
            bundle.putString("gradeName", getGradeName());
            bundle.putString("targetName", targetName);
            bundle.putString("e", item.getS());
            // Started for a result with request code 1. The date extra comes from the activity,
            // not from the date field set in supCheck.
            NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
        } else {
            MyApp.getInstance().ShowToast("请选择时间段");
        }
    }

    /**
     * 获取课程和老师
     *
     * @param type     1:课程 2：老师
     */
    private void getCourseAndTeacher(final int type, final String courseid, final String classId,
                                     final int position, final View courseView, final View teacherView) {
        // Only the class id is sent. courseid is used after the response, to pick the teacher list
        // for type 2.
        final Map<String, Object> maps = new HashMap<>();
        maps.put("classid", classId);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.GET_COURSE_AND_TEACHER, maps, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                aty.dissMissDialog();
                CourseAndTeacherBean courseAndTeacherBean = gson.fromJson(bean, CourseAndTeacherBean.class);

                // An empty answer shows a toast for the type and returns before the lists are
                // rebuilt, so earlier course and teacher data stay in place.
                if (courseAndTeacherBean == null || courseAndTeacherBean.getData() == null || courseAndTeacherBean.getData().size() == 0) {
                    if (type == 1) {
                        MyApp.getApp().ShowToast("暂无课程安排");
                    } else {
                        MyApp.getApp().ShowToast("暂无任课老师");
                    }
                    return;
                }
                // The lists are rebuilt on each successful call and replace those of whichever
                // class was fetched before.
                mCourseList = new ArrayList<>();
                mTeacherMap = new HashMap<>();

                List<CourseAndTeacherBean.DataBean> dataBeanList = courseAndTeacherBean.getData();
                if (dataBeanList == null || dataBeanList.size() == 0) {
                    MyApp.getApp().ShowToast("暂无数据");
                    return;
                }
                // Example: course c1 with teachers t1 and t2 and course c2 with none give
                // mCourseList [c1, c2] and mTeacherMap {c1: [t1, t2], c2: []}. Picking c2 later
                // clears the row's teacher in the course Confirm callback.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CourseAndTeacherBean.DataBean dataBean = dataBeanList.get(i);
                    String cursorid = dataBean.getCourseid();
                    String coursName = dataBean.getCourseName();
                    //课程类
                    GradeTarget gradeTargetCourse = new GradeTarget(cursorid, coursName);
                    mCourseList.add(gradeTargetCourse);
                    //老师
                    List<CourseAndTeacherBean.DataBean.ChildBean> childBeanList = dataBean.getChild();
                    List<GradeTarget> gradeTargetTeacherList = new ArrayList<>();
                    for (int j = 0; j < childBeanList.size(); j++) {
                        CourseAndTeacherBean.DataBean.ChildBean childBean = childBeanList.get(j);
                        String teaid = childBean.getTid();
                        String teaName = childBean.getTname();
                        GradeTarget gradeTargetTeacher = new GradeTarget(teaid, teaName);
                        gradeTargetTeacher.setPname(childBean.getPname());
                        gradeTargetTeacher.setPid(childBean.getPid());
                        gradeTargetTeacher.setCourseid(childBean.getCourseid());
                        gradeTargetTeacher.setCourseName(childBean.getCourseName());
                        gradeTargetTeacherList.add(gradeTargetTeacher);
                    }
                    // If two entries share a course id, the later teacher list replaces the
                    // earlier one in the map, while the course list keeps both entries.
                    mTeacherMap.put(cursorid, gradeTargetTeacherList);
                }

                if (type == 1) {
                    // The course picker is anchored at the course view and is given the row index
                    // and both views for its Confirm callback.
                    mPopupCourseWindow.setData(mCourseList, position, courseView, teacherView);
                    mPopupCourseWindow.showPopWindow(courseView);
                } else {
                    // The course picker is loaded even for a teacher request, so a later course
                    // pick on this row works. If the row's course has no known or non-empty
                    // teacher list, a "请选择课程" (choose a course) toast shows and no picker opens.
                    mPopupCourseWindow.setData(mCourseList, position, courseView, teacherView);
                    //获取对应课程的老师
                    if (mTeacherMap == null
                            || (mTeacherMap.size() == 0 && !mTeacherMap.containsKey(courseid))
                            || mTeacherMap.get(courseid) == null
                            || mTeacherMap.get(courseid).size() == 0) {
                        MyApp.getApp().ShowToast("请选择课程");
                        return;
                    }
                    mPopupTeacherWindow.setData(mTeacherMap.get(courseid), position, teacherView);
                    mPopupTeacherWindow.showPopWindow(teacherView);
                }
            }

            @Override
            public void noLogin() {
                aty.dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // A failure only logs the message and closes the dialog, and the user sees no
                // toast.
                Log.d("xxxff", msg);
                aty.dissMissDialog();
            }
        });
    }

    /**
     * Views of layout 1, filled by ButterKnife.bind in the constructor. The inflated layout must
     * contain each bound id.
     */
    static class OneItemViewHoder {
        @BindView(R.id.rel_realName)
        LinearLayout rel_realName;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_nums)
        TextView tv_nums;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_reduce)
        TextView tv_reduce;
        @BindView(R.id.tv_realCount)
        TextView tv_realCount;
        @BindView(R.id.img_real)
        ImageView img_real;
        @BindView(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;
        @BindView(R.id.ll_subject_11)
        LinearLayout ll_subject_11;
        @BindView(R.id.tv_subject_11)
        TextView tv_subject_11;
        @BindView(R.id.tv_teacher_in_class_11)
        TextView tv_teacher_in_class_11;

        public OneItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of layout 2, the two-way toggle.
     */
    static class TwoItemViewHoder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;
        @BindView(R.id.ll_subject_22)
        LinearLayout ll_subject_22;
        @BindView(R.id.tv_subject_22)
        TextView tv_subject_22;
        @BindView(R.id.tv_teacher_in_class_22)
        TextView tv_teacher_in_class_22;

        public TwoItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views shared by layouts 3 and 4, which inflate the same XML.
     */
    static class QualifiedItemViewHoder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_normal)
        TextView tv_normal;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;
        @BindView(R.id.ll_subject_33)
        LinearLayout ll_subject_33;
        @BindView(R.id.tv_subject_33)
        TextView tv_subject_33;
        @BindView(R.id.tv_teacher_in_class_33)
        TextView tv_teacher_in_class_33;

        public QualifiedItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置已选择视图
     *
     * @param courseName  课程名字
     * @param subjectView 显示课程的控件
     * @param teacherName 老师名字
     * @param teacherView 显示老师的空间
     */
    private void setSelectUI(String courseName, TextView subjectView, String teacherName, TextView teacherView) {
        // Both views are restyled in every branch, with text, colour and icon, so a recycled view
        // does not keep the previous row's look. An empty or null name shows the greyed
        // placeholder.
        if (TextUtils.isEmpty(courseName)) {
            subjectView.setTextColor(context.getResources().getColor(R.color.assist_text1));
            subjectView.setText("无课程安排");
            subjectView.setCompoundDrawables(initDrawable(R.mipmap.icon_curriculum_black), null, null, null);
        } else {
            subjectView.setTextColor(context.getResources().getColor(R.color.main_color));
            subjectView.setText(courseName);
            subjectView.setCompoundDrawables(initDrawable(R.mipmap.subject_icon), null, null, null);
        }

        if (TextUtils.isEmpty(teacherName)) {
            teacherView.setTextColor(context.getResources().getColor(R.color.assist_text1));
            teacherView.setText("无任课老师");
            teacherView.setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
        } else {
            teacherView.setTextColor(context.getResources().getColor(R.color.main_color));
            teacherView.setText(teacherName);
            teacherView.setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
        }
    }

    /**
     * 初始化图标
     *
     * @param mipmap 需要初始化的图片
     * @return 图片
     */
    private Drawable initDrawable(int mipmap) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to
        // its minimum size. Without them the icon would be drawn at zero size.
        Drawable drawable = context.getResources().getDrawable(mipmap);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
