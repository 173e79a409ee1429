/*
 * Binds PerForChildTarget rows into one of four row layouts, chosen for the whole adapter by
 * viewType, and writes each user edit back into the row object before redrawing. Type 1 rows count
 * people and open real-name registration, type 2 rows toggle personNum between 0 and 1, and types
 * 3 and 4 pick a three-state qualified value. Rows with status "1" also show a course and teacher
 * picker. A tap on it posts the class id, rebuilds the shared course list and teacher map from the
 * reply, and opens a wheel popup whose confirm callback fills cid, cname, rid and rname.
 * Selections reach the host through TargetClick.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionViewCallBack;
import com.dalsarex.welvenia.Interface.PopTeacherCallBack;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.StuPerforRigMainAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForChildTarget;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomCoursePopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTeacherWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter must be built with a StuPerforRigMainAty as its context: the loading dialog calls,
 * the supervision launch and the registrant lookup all cast mContext to it, so any other Context
 * throws ClassCastException on first use.
 */
public class PerForClassChildTargetAdp<T> extends BaseAdapter {
    /**
     * Course wheel popup, built once in the constructor. Its confirm callback reads mTeacherMap as
     * the most recent server reply left it.
     */
    private WheelBottomCoursePopWindow mPopupCourseWindow;
    /**
     * Teacher wheel popup. Besides its own fetch path, it is also fed by the course popup's
     * confirm, which hands it the teacher list of the newly picked course.
     */
    private WheelBottomPopTeacherWindow mPopupTeacherWindow;
    /**
     * Host listener that gets the row position and a tag: "1" for the real-name entry, "2" for the
     * type 2 right toggle, "3" for a non-normal type 3 or 4 choice. While it is null, clicks are
     * only stored in the rows.
     */
    private TargetClick callback;
    /**
     * Adapter-wide layout selector read by getItemViewType; every row gets the same layout.
     */
    private String viewType = "1";
    /**
     * Last numeric type worked out by getItemViewType. It keeps its previous value when viewType
     * matches none of "1" to "4".
     */
    private int type = 0;
    // 传进来的
    private String name = "班主任：";

    private Context mContext;
    /**
     * Courses from the latest reply, in reply order, as GradeTarget pairs of course id and course
     * name. Replaced on every non-empty fetch.
     */
    private List<GradeTarget> mCourseList;
    /**
     * Maps a course id to that course's teachers. Rebuilt together with mCourseList and read later
     * by the course popup's confirm, so it always reflects the last fetch rather than the row
     * being edited.
     */
    private HashMap<String, List<GradeTarget>> mTeacherMap;
    /**
     * Parses the course and teacher reply in getCourseAndTeacher.
     */
    private Gson mGson = new Gson();

    /**
     * Both popups are created here, so they exist before any row click or confirm can reach them.
     */
    public PerForClassChildTargetAdp(Context context) {
        super(context);
        mContext = context;
        initpop(context);
    }

    /**
     * Each popup is built only while still null, so a repeated call keeps the existing instances
     * and their callbacks. Both callbacks resolve the row by position in getData() at confirm
     * time.
     */
    private void initpop(Context context) {
        if (mPopupCourseWindow == null) {
            mPopupCourseWindow = new WheelBottomCoursePopWindow<>(context, R.layout.show_time_popup_window, new PopActionViewCallBack() {
                @Override
                public void Confirm(Object obj1, Object obj2, View v1, View v2) {
                    // obj1 is the chosen course and obj2 the row position. v1 is the course label
                    // and v2 the teacher label, as passed to setData in getCourseAndTeacher.
                    GradeTarget courseObj = (GradeTarget) obj1;
                    int postion = (int) obj2;
                    PerForChildTarget item = (PerForChildTarget) getData().get(postion);

                    String sid = courseObj.getSid();
                    String sname = courseObj.getSname();
                    // The row keeps the course, so setSelectUI shows it again when the list
                    // redraws.
                    item.setCid(sid);
                    item.setCname(sname);
                    ((TextView) v1).setText(sname);
                    // 设置老师
                    if (!(mTeacherMap == null || mTeacherMap.size() == 0 || !mTeacherMap.containsKey(sid))) {
                        List<GradeTarget> gradeTargets = mTeacherMap.get(sid);
                        if (gradeTargets.size() != 0) {
                            // Gives the teacher popup this course's list, so a later teacher tap
                            // can offer it.
                            mPopupTeacherWindow.setData(gradeTargets, item, v2);
                            if (gradeTargets != null && gradeTargets.size() != 0) {
                                // The first teacher of the course is picked automatically. For
                                // example, picking a course whose list is [A, B] sets rid and
                                // rname to A.
                                GradeTarget gradeTarget = gradeTargets.get(0);
                                String sid1 = gradeTarget.getSid();
                                String sname1 = gradeTarget.getSname();
                                item.setRid(sid1);
                                item.setRname(sname1);
                                ((TextView) v2).setText(sname1);

                                ((TextView) v2).setText(sname1);
                                ((TextView) v2).setTextColor(context.getResources().getColor(R.color.main_color));
                                ((TextView) v2).setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
                            }
                        } else {
                            ((TextView) v2).setTextColor(context.getResources().getColor(R.color.assist_text1));
                            ((TextView) v2).setText("无任课老师");
                            ((TextView) v2).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
                            // Empty strings mark "no teacher". setSelectUI uses TextUtils.isEmpty,
                            // so it treats these the same as null.
                            item.setRid("");
                            item.setRname("");
                        }
                    } else {
                        ((TextView) v2).setTextColor(context.getResources().getColor(R.color.assist_text1));
                        ((TextView) v2).setText("无任课老师");
                        ((TextView) v2).setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
                        // Gives the same cleared state as a course with an empty teacher list when
                        // there is no map yet or the course id is missing from it.
                        item.setRid("");
                        item.setRname("");
                    }
                }

                @Override
                public void Cancle() {

                }
            });
        }

        if (mPopupTeacherWindow == null) {
            mPopupTeacherWindow = new WheelBottomPopTeacherWindow<>(context, R.layout.show_teacher_popup_window, new PopTeacherCallBack() {
                @Override
                public void Confirm(Object obj1, Object obj2, View v) {
                    // Stores the chosen teacher in the row and restyles the label as a selected
                    // teacher with the main colour and icon.
                    GradeTarget courseObj = (GradeTarget) obj1;
                    int postion = (int) obj2;
                    // The row is found by the position given to setData, so it is the row whose
                    // teacher label opened the popup.
                    PerForChildTarget item = (PerForChildTarget) getData().get(postion);

                    String sid = courseObj.getSid();
                    String sname = courseObj.getSname();
                    ((TextView) v).setText(sname);
                    item.setRid(sid);
                    item.setRname(sname);
                    ((TextView) v).setTextColor(context.getResources().getColor(R.color.main_color));
                    ((TextView) v).setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
                }

                @Override
                public void Cancle() {

                }

                // 监督检查
                @Override
                public void BottomLeft(Object obj1, Object obj2, View v) {
                    // Bottom-left action. It fills the chosen teacher's GradeTarget with the row's
                    // class and with the registrant, date and period held by the host activity,
                    // then opens the supervision screen.
                    GradeTarget gradeTarget = (GradeTarget) obj1;
                    int postion = (int) obj2;
                    PerForChildTarget item = (PerForChildTarget) getData().get(postion);

                    // Class name and id come from the row's sname and sid.
                    gradeTarget.setClassName(item.getSname());
                    gradeTarget.setClassId(item.getSid());
                    Person leaderMan = ((StuPerforRigMainAty) mContext).getLeaderMan();
                    gradeTarget.setRegistrantName(leaderMan.getSname());
                    gradeTarget.setRegistrantPid(leaderMan.getPid());
                    gradeTarget.setRegistrantPname(leaderMan.getS());
                    // Date, period and time range are read from the host at tap time, so they
                    // match what the host currently holds.
                    gradeTarget.setTime(((StuPerforRigMainAty) mContext).getCurYmdw());
                    gradeTarget.setPeriod(((StuPerforRigMainAty) mContext).getPeriod());
                    gradeTarget.setPeriodName(((StuPerforRigMainAty) mContext).getPeriodName());
                    gradeTarget.setStartTime(((StuPerforRigMainAty) mContext).getStarttime());
                    gradeTarget.setEndTime(((StuPerforRigMainAty) mContext).getEndtime());
                    gradeTarget.setOnlyRegister(true);
                    Bundle bundle = new Bundle();
                    // The object travels under the key "gradetarget", and putSerializable requires
                    // GradeTarget to be Serializable.
                    bundle.putSerializable("gradetarget", gradeTarget);
                    // Passes request code 1 along with the bundle.
                    NewIntentUtil.haveResultNewActivity(context, TeachingStaffSuperviseInspectAty.class, 1, bundle);
                }
            });
        }
    }

    /**
     * Prefix put before each row's tname in the plain teacher line; it defaults to the
     * homeroom-teacher label.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the same value for every position, because the choice comes only from viewType; the
     * result drives both switches in getView.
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

    /**
     * Inflates or reuses a row for the adapter's type and binds the row's data. Every listener is
     * reattached on each call, because a recycled view would otherwise keep listeners that
     * captured another row's item and position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int ViewType = getItemViewType(position);
        // Holders for all four types are created each call. Only the one for the current type is
        // filled, or replaced by the recycled view's tag.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();
        // New rows inflate their layout and inject the holder's @ViewInject fields by id. Types 3
        // and 4 share one layout and holder class and differ only in the labels set later.
        if (convertView == null) {
            switch (ViewType) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_11_ck, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_22_ck, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_33_ck, null);
                    ViewUtils.inject(quItem3vh, convertView);
                    convertView.setTag(quItem3vh);
                    break;
                case 4:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_33_ck, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);
                    break;
            }
        } else {
            // The tag cast assumes the recycled view was inflated for the same type, which holds
            // while viewType is unchanged.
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
        // Rows come from the base adapter's data list and must be PerForChildTarget instances.
        final PerForChildTarget item = (PerForChildTarget) dataList.get(position);
        switch (ViewType) {
            case 1:
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");

                // The teacher line is the name prefix followed by the row's tname.
                oneItemViewHoder.tvTeacher.setText(name + item.getTname());
                // 默认是0,登记详情，显示的是 登记详情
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

                // Final copy so the click listeners below can capture this row's holder.
                final OneItemViewHoder oneHolder = oneItemViewHoder;
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no upper bound: each tap adds one to personNum and redraws the
                        // list.
                        int personNum = item.getPersonNum();
                        personNum++;
                        oneHolder.tv_nums.setText(personNum + "");
                        item.setPersonNum(personNum);
                        // notifyDataSetChanged rebinds the rows, so the count text is refreshed
                        // from the stored value as well.
                        notifyDataSetChanged();
                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // personNum never drops below realNameCount or 0. With 3 registered and 3
                        // real-name people a tap only shows a toast; with 4 and 3 it goes down to
                        // 3; at 0 nothing happens.
                        int personNum = item.getPersonNum();

                        int realNameCount = item.getRealNameCount();
                        if (personNum == 0) {

                        } else if (realNameCount == personNum) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                        } else {
                            if (personNum == 0) {

                            } else if (personNum > 0) {
                                personNum--;
                                oneHolder.tv_nums.setText(personNum + "");
                                item.setPersonNum(personNum);
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
                // The real-name entry reports tag "1" with this row's position to the host, and is
                // skipped when the click helper reports a fast repeat tap.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            if (callback != null) {
                                callback.onClick(position, "1");
                            }
                        }
                    }
                });

                // Status "1" swaps the teacher line for the course and teacher picker, filled from
                // the row's cname and rname; any other status shows the prefixed tname.
                if ("1".equals(item.getStatus())) {
                    oneItemViewHoder.tvTeacher.setVisibility(View.GONE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.VISIBLE);

                    // 设置默认显示
                    setSelectUI(item.getCname(), oneItemViewHoder.tv_subject_11, item.getRname(), oneItemViewHoder.tv_teacher_in_class_11);
                } else {
                    oneItemViewHoder.tvTeacher.setVisibility(View.VISIBLE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.GONE);

                    oneItemViewHoder.tvTeacher.setText(name + item.getTname());
                }

                // A course tap shows the host's loading dialog and fetches fresh data in type 1
                // mode; each of the fetch's callbacks dismisses the dialog.
                oneItemViewHoder.tv_subject_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, oneHolder.tv_teacher_in_class_11);
                        }
                    }
                });
                // A teacher tap runs the same fetch in type 2 mode. It passes the course label as
                // v1, so the argument order stays course view then teacher view.
                oneItemViewHoder.tv_teacher_in_class_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(2, item.getCid(), item.getSid(), position, oneHolder.tv_subject_11, v);
                        }
                    }
                });

                break;
            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());
                twoItemViewHoder.tvTeacher.setText(name + item.getTname());
                // personNum 0 selects the left toggle; any other count selects the right one.
                setTargetTwo(item, twoItemViewHoder.tv_left, twoItemViewHoder.tv_right);
                final TwoItemViewHoder twoHolder = twoItemViewHoder;
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Left sets personNum to 0 and redraws; a tap while it is already 0 does
                        // nothing.
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            int personNum = item.getPersonNum();
                            if (personNum == 0) {

                            } else {
                                personNum = 0;
                                twoHolder.tv_left.setSelected(true);
                                twoHolder.tv_right.setSelected(false);
                                item.setPersonNum(personNum);
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            int personNum = item.getPersonNum();
                            // Right sets personNum to 1 and redraws. Only when the row's qualified
                            // value is non-zero does it also tell the host with tag "2". A tap
                            // while it is already 1 does nothing.
                            if (personNum == 1) {

                            } else {
                                personNum = 1;
                                twoHolder.tv_left.setSelected(false);
                                twoHolder.tv_right.setSelected(true);
                                item.setPersonNum(personNum);
                                notifyDataSetChanged();

                                if (callback != null) {
                                    if (item.getQualified() != 0) {

                                        callback.onClick(position, "2");
                                    }
                                }

                            }
                        }
                    }
                });

                // Picker row for type 2, with the same status rule as type 1.
                if ("1".equals(item.getStatus())) {
                    twoItemViewHoder.tvTeacher.setVisibility(View.GONE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.VISIBLE);

                    // 设置默认显示
                    setSelectUI(item.getCname(), twoItemViewHoder.tv_subject_22, item.getRname(), twoItemViewHoder.tv_teacher_in_class_22);
                } else {
                    twoItemViewHoder.tvTeacher.setVisibility(View.VISIBLE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.GONE);

                    twoItemViewHoder.tvTeacher.setText(name + item.getTname());
                }
                twoItemViewHoder.tv_subject_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, twoHolder.tv_teacher_in_class_22);
                        }
                    }
                });
                twoItemViewHoder.tv_teacher_in_class_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(2, item.getCid(), item.getSid(), position, twoHolder.tv_subject_22, v);
                        }
                    }
                });

                break;
            case 3:
                quItem3vh.tv_title.setText(item.getSname());
                quItem3vh.tvTeacher.setText(name + item.getTname());
                // Labels are set first, then the selection state is taken from qualified.
                setChiltTargetTypeSth(ViewType, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                final QualifiedItemViewHoder quHolder3 = quItem3vh;
                // Button indexes 1, 2 and 3 map to qualified values 1, 0 and 2 inside
                // selectTarget.
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder3.tv_left, quHolder3.tv_normal, quHolder3.tv_right, position, 1);
                    }
                });
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder3.tv_left, quHolder3.tv_normal, quHolder3.tv_right, position, 2);
                    }
                });
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder3.tv_left, quHolder3.tv_normal, quHolder3.tv_right, position, 3);
                    }
                });

                // Type 3 and 4 picker rows use the _33 views of their shared layout.
                if ("1".equals(item.getStatus())) {
                    quItem3vh.tvTeacher.setVisibility(View.GONE);
                    quItem3vh.ll_subject_33.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), quItem3vh.tv_subject_33, item.getRname(), quItem3vh.tv_teacher_in_class_33);
                } else {
                    quItem3vh.tvTeacher.setVisibility(View.VISIBLE);
                    quItem3vh.ll_subject_33.setVisibility(View.GONE);

                    quItem3vh.tvTeacher.setText(name + item.getTname());
                }
                quItem3vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, quHolder3.tv_teacher_in_class_33);
                        }
                    }
                });
                quItem3vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(2, item.getCid(), item.getSid(), position, quHolder3.tv_subject_33, v);
                        }
                    }
                });
                break;
            // Same as type 3, except that setChiltTargetTypeSth gives the side buttons praise and
            // criticism labels instead of pass and fail.
            case 4:
                quItem4vh.tv_title.setText(item.getSname());
                quItem4vh.tvTeacher.setText(name + item.getTname());
                setChiltTargetTypeSth(ViewType, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                final QualifiedItemViewHoder quHolder4 = quItem4vh;
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder4.tv_left, quHolder4.tv_normal, quHolder4.tv_right, position, 1);
                    }
                });
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder4.tv_left, quHolder4.tv_normal, quHolder4.tv_right, position, 2);
                    }
                });
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item, quHolder4.tv_left, quHolder4.tv_normal, quHolder4.tv_right, position, 3);
                    }
                });

                if ("1".equals(item.getStatus())) {
                    quItem4vh.tvTeacher.setVisibility(View.GONE);
                    quItem4vh.ll_subject_33.setVisibility(View.VISIBLE);

                    setSelectUI(item.getCname(), quItem4vh.tv_subject_33, item.getRname(), quItem4vh.tv_teacher_in_class_33);
                } else {
                    quItem4vh.tvTeacher.setVisibility(View.VISIBLE);
                    quItem4vh.ll_subject_33.setVisibility(View.GONE);

                    quItem4vh.tvTeacher.setText(name + item.getTname());
                }
                quItem4vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(1, item.getCid(), item.getSid(), position, v, quHolder4.tv_teacher_in_class_33);
                        }
                    }
                });
                quItem4vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            ((StuPerforRigMainAty) mContext).showDialog();
                            getCourseAndTeacher(2, item.getCid(), item.getSid(), position, quHolder4.tv_subject_33, v);
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Shows personNum as a two-way toggle. Counts above 1, for example 3, also show as the right
     * choice.
     */
    private void setTargetTwo(PerForChildTarget item, TextView tv_left, TextView tv_right) {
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
     * Sets the button labels for the three-way types. The middle label is shared; any type other
     * than 3 or 4 leaves the side labels unchanged.
     */
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {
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

    /**
     * Shows qualified as one selected button: 0 selects the middle, 1 the left and 2 the right.
     * Any other value leaves the selection states the recycled view already had.
     */
    private void setTarget(PerForChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        int qualified = item.getQualified();

        switch (qualified) {
            case 0:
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

    /**
     * pp is the row position and position is the tapped button index. Index 1 stores qualified 1,
     * index 2 stores 0, and any other index stores 2.
     */
    private void selectTarget(PerForChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right, int pp, int position) {
        if (position == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if (position == 2) {
            item.setQualified(0);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
        } else {
            item.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);
        }
        // The redraw lets setTarget repaint every row from its stored qualified value.
        notifyDataSetChanged();

        // The host hears only about non-normal picks: qualified 1 or 2 sends tag "3", and the
        // middle choice sends nothing.
        if (callback != null) {
            if (item.getQualified() != 0) {
                callback.onClick(pp, "3");
            }
        }
    }

    public void setCallback(TargetClick callback) {
        this.callback = callback;
    }

    /**
     * Type 1 opens the course popup and any other value opens the teacher popup. courseid is the
     * row's current cid and is used to look up its teachers; v1 and v2 are the row's course and
     * teacher labels.
     */
    private void getCourseAndTeacher(int type, String courseid, String classid, int position, View v1, View v2) {
        Map<String, Object> map = new HashMap<>();
        // Only the class id is posted; courseid is used locally after the reply arrives.
        map.put("classid", classid);
        // The reply arrives in one of three callbacks: login with the body, noLogin, or onFailure.
        // Each of them dismisses the host's loading dialog.
        ToolsUtil.needLogicIsLoginForPost(context, "https://school.example:32070/check/selectCourseAndTeacherByTime", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ((StuPerforRigMainAty) mContext).dissMissDialog();
                CourseAndTeacherBean courseAndTeacherBean = mGson.fromJson(returnStr, CourseAndTeacherBean.class);

                // A null bean, null data or empty data shows a toast chosen by type. No popup
                // opens, and mCourseList and mTeacherMap keep their earlier contents.
                if (courseAndTeacherBean == null || courseAndTeacherBean.getData() == null || courseAndTeacherBean.getData().size() == 0) {
                    if (type == 1) {
                        MyApp.getApp().ShowToast("暂无课程安排");
                    } else {
                        MyApp.getApp().ShowToast("暂无任课老师");
                    }
                } else {
                    // Both are rebuilt from scratch on each non-empty reply, so they describe the
                    // class of the last tapped row.
                    mCourseList = new ArrayList<>();
                    mTeacherMap = new HashMap<>();
                    // Each course entry becomes one GradeTarget in mCourseList and one teacher
                    // list in mTeacherMap.
                    List<CourseAndTeacherBean.DataBean> data = courseAndTeacherBean.getData();
                    if (data != null && data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            CourseAndTeacherBean.DataBean dataBean = data.get(i);
                            String courseid = dataBean.getCourseid();
                            String courseName = dataBean.getCourseName();
                            GradeTarget gradeTarget = new GradeTarget(courseid, courseName);
                            mCourseList.add(gradeTarget);

                            List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                            List<GradeTarget> teacher = new ArrayList<>();
                            for (int j = 0; j < child.size(); j++) {
                                CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(j);
                                String teacherid = childBean.getTid();
                                String teacherName = childBean.getTname();
                                // Teacher entries also carry pname, pid and the course id and name
                                // from the reply.
                                GradeTarget gradeTarget1 = new GradeTarget(teacherid, teacherName);
                                gradeTarget1.setPname(childBean.getPname());
                                gradeTarget1.setPid(childBean.getPid());
                                gradeTarget1.setCourseid(childBean.getCourseid());
                                gradeTarget1.setCourseName(childBean.getCourseName());
                                teacher.add(gradeTarget1);
                            }
                            // Keyed by course id. If two entries share an id, the later teacher
                            // list replaces the earlier one, while both courses stay in
                            // mCourseList.
                            mTeacherMap.put(courseid, teacher);
                        }

                        // Course data is set in both modes, so the course popup's confirm can find
                        // this row's position and labels.
                        if (type == 1) {
                            mPopupCourseWindow.setData(mCourseList, position, v1, v2);
                            mPopupCourseWindow.showPopWindow(v1);
                        } else {
                            mPopupCourseWindow.setData(mCourseList, position, v1, v2);
                            if (!(mTeacherMap == null || (mTeacherMap.size() == 0 && !mTeacherMap.containsKey(courseid)))) {
                                // The teacher popup opens only when the row's current course id
                                // maps to a non-empty list. For example, a row with no cid yet
                                // finds nothing in the map and gets the choose-a-course toast.
                                if (mTeacherMap.get(courseid) != null && mTeacherMap.get(courseid).size() != 0) {
                                    mPopupTeacherWindow.setData(mTeacherMap.get(courseid), position, v2);
                                    mPopupTeacherWindow.showPopWindow(v2);
                                } else {
                                    MyApp.getApp().ShowToast("请选择课程");
                                }
                            } else {
                                MyApp.getApp().ShowToast("请选择课程");
                            }
                        }
                    } else {
                        MyApp.getApp().ShowToast("暂无数据");
                    }
                }
            }

            @Override
            public void noLogin() {
                ((StuPerforRigMainAty) mContext).dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // The failure message is only logged, so the user sees no toast.
                Log.d("xxxff", err);
                ((StuPerforRigMainAty) mContext).dissMissDialog();
            }
        });
    }

    /*
    1.根据对应的课程是否为空，
     2. 如果是非空，
     3. 那么显示课程名称，
     4. 针对于老师，如果老师为空，
     5. 那么显示无任课老师，而不是班主任
     6. 如果老师反之
     7. 显示该老师的名称。
     */
    private void setSelectUI(String cname, TextView tv_subject_33, String rname, TextView tv_teacher_in_class_33) {
        // Both labels are restyled in every branch, because recycled rows keep colours, text and
        // icons from earlier bindings.
        if (TextUtils.isEmpty(cname)) {
            tv_subject_33.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tv_subject_33.setText("无课程安排");
            tv_subject_33.setCompoundDrawables(initDrawable(R.mipmap.icon_curriculum_black), null, null, null);
        } else {
            tv_subject_33.setTextColor(context.getResources().getColor(R.color.main_color));
            tv_subject_33.setText(cname);
            tv_subject_33.setCompoundDrawables(initDrawable(R.mipmap.subject_icon), null, null, null);
        }

        if (TextUtils.isEmpty(rname)) {
            tv_teacher_in_class_33.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tv_teacher_in_class_33.setText("无任课老师");
            tv_teacher_in_class_33.setCompoundDrawables(initDrawable(R.mipmap.icon_teacher_black), null, null, null);
        } else {
            tv_teacher_in_class_33.setTextColor(context.getResources().getColor(R.color.main_color));
            tv_teacher_in_class_33.setText(rname);
            tv_teacher_in_class_33.setCompoundDrawables(initDrawable(R.mipmap.teacherinclass_icon), null, null, null);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
     * minimum size; without bounds the icon would not show.
     */
    private Drawable initDrawable(int res) {
        Drawable dra = mContext.getResources().getDrawable(res);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        return dra;
    }

    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tvTeacher)
        TextView tvTeacher;
        @ViewInject(R.id.tv_subject_11)
        TextView tv_subject_11;
        @ViewInject(R.id.tv_teacher_in_class_11)
        TextView tv_teacher_in_class_11;
        @ViewInject(R.id.ll_subject_11)
        LinearLayout ll_subject_11;

        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
    }

    /**
     * Views of a type 2 row: title, two-way toggle, teacher line and picker.
     */
    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.tvTeacher)
        TextView tvTeacher;
        @ViewInject(R.id.tv_subject_22)
        TextView tv_subject_22;
        @ViewInject(R.id.tv_teacher_in_class_22)
        TextView tv_teacher_in_class_22;
        @ViewInject(R.id.ll_subject_22)
        LinearLayout ll_subject_22;
    }

    /**
     * Shared by types 3 and 4, which inflate the same layout.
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
        @ViewInject(R.id.tvTeacher)
        TextView tvTeacher;
        @ViewInject(R.id.tv_subject_33)
        TextView tv_subject_33;
        @ViewInject(R.id.tv_teacher_in_class_33)
        TextView tv_teacher_in_class_33;
        @ViewInject(R.id.ll_subject_33)
        LinearLayout ll_subject_33;
    }
}
