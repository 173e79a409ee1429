/*
 * Shows rows of ChildTargetClass for a dorm check screen in one of three row layouts, picked for
 * the whole list by a single viewType string rather than per row. Type 1 rows count people with
 * add and reduce buttons and open real-name entry, type 2 rows toggle between two options, and
 * types 3 and 4 share a three-option layout with different labels. Clicks edit the row's
 * ChildTargetClass in place, save it through CacheDao.updataChildTargetClass and often redraw the
 * list. Most edits first require a non-empty gradeId from the host. The host ExamineDormDetailAty
 * supplies tab type, dialogs, period and dates, and clicks can open ExamEditStudentAty or
 * ClsDomSupCheckAty for a result.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineDormDetailAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class ChildDormAdapter extends BaseAdapter {

    /**
     * Last value computed by getItemViewType; when viewType matches none of "1" to "4" it keeps
     * whatever value it had before.
     */
    private int type;
    private Context context;
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Same object as context after the cast in the constructor; read for tab type, period, start
     * and end time and date, and used to show and dismiss the loading dialog.
     */
    private ExamineDormDetailAty aty;
    /**
     * Row kind for every row at once; changing it through setViewType changes the layout of the
     * whole list on the next redraw, since getItemViewType ignores position.
     */
    private String viewType = "1";
    /**
     * Toast text that checkGradeId shows when no gradeId has been set.
     */
    private String tip = "请选择楼号";
    /**
     * Empty until the host calls the setters; an empty gradeId makes checkGradeId block almost
     * every edit click in getView.
     */
    private String gradeId = "", gradeName = "", targetName = "";
    /**
     * Chooses the student endpoint in getClassStudent (1 for class, 2 or 4 for dorm) and is passed
     * on to both screens this adapter opens.
     */
    private int checktype = 0;
    /**
     * period, starttime, endtime and date are only stored here and returned by their accessors;
     * supCheck reads these values from aty instead.
     */
    private String period = "";
    private String starttime = "";
    private String endtime = "";
    private String date = "";

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects view types from 0 to count minus 1; getItemViewType returns 1 to 4, so
        // a count of 5 keeps the highest type, 4, inside that range.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Position plays no part: every row gets the same type, e.g. viewType "3" gives 3 for all
        // positions.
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
     * The listener may be null; every call to it in getView is guarded. A fresh CacheDao and Gson
     * are made per adapter, while GsonUtil comes from its shared instance.
     */
    public ChildDormAdapter(Context context, OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener) {
        super(context);
        this.context = context;
        this.mOnPraiseOrCriticismClickListener = mOnPraiseOrCriticismClickListener;
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        // The cast means this adapter can only be built from an ExamineDormDetailAty; any other
        // Context throws ClassCastException here.
        aty = (ExamineDormDetailAty) context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Standard holder pattern: a new row view is inflated and given a holder stored as its
        // tag, while a recycled view just has its holder read back from the tag.
        int type = getItemViewType(position);
        OneItemViewHoder oneIvh = null;
        TwoItemViewHoder twoIvh = null;
        QualifiedItemViewHoder fquIvh = null;
        if (null == convertView) {
            switch (type) {
                case 1:
                    // Inflating with a null parent means the layout's root layout parameters are
                    // not applied from the list; ListView supplies default ones.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck_new, null);
                    oneIvh = new OneItemViewHoder(convertView);
                    convertView.setTag(oneIvh);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck_new, null);
                    twoIvh = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoIvh);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    fquIvh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquIvh);
                    break;
                // Type 4 uses the same layout and holder class as type 3; only the labels set
                // later in setChiltTargetTypeSth differ.
                case 4:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    fquIvh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquIvh);
                    break;
            }

        } else {
            switch (type) {
                case 1:
                    // ListView only hands back a recycled view of the same view type, so the tag
                    // holds the holder class this type created.
                    oneIvh = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    twoIvh = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    fquIvh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    fquIvh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }


        // dataList must contain ChildTargetClass objects, otherwise this cast throws
        // ClassCastException.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        switch (type) {
            case 1:
                final OneItemViewHoder finalOneItemViewHoder = oneIvh;
                // The supervision button shows only when the host's tab type is 3 or 4 and the
                // item's sv flag is 1; every other case hides it, which also resets a recycled
                // view.
                if (aty.getTabType() == 3 || aty.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        oneIvh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        oneIvh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    oneIvh.tvSupCheck.setVisibility(View.GONE);
                }

                oneIvh.tv_title.setText(item.getSname());
                // Registered person count; the add and reduce buttons below change this number.
                finalOneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                oneIvh.tv_headmaster_name_11.setText("宿管老师:" + item.getTname());
                // With no real-name entries the label and icon invite registration and both views
                // are unselected; otherwise the label shows the count, e.g. 3 gives 实名3人, and both
                // views are selected.
                if (item.getRealNameCount() == 0) {
                    oneIvh.tv_realCount.setText("登记详情");
                    oneIvh.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneIvh.tv_realCount.setSelected(false);
                    oneIvh.rel_realName.setSelected(false);
                } else {
                    oneIvh.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
                    oneIvh.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneIvh.tv_realCount.setSelected(true);
                    oneIvh.rel_realName.setSelected(true);
                }

                // Listeners are set again on every getView because the holder is reused for other
                // positions; each closure captures this call's item and position.
                oneIvh.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // Adding has no upper bound; the text is updated directly, so no list
                        // redraw is needed, and the new count is saved to the cache.
                        int num = item.getPersonNum() + 1;
                        finalOneItemViewHoder.tv_nums.setText(num + "");
                        item.setPersonNum(num);
                        cacheDao.updataChildTargetClass(item);
                    }
                });
                oneIvh.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int num = item.getPersonNum();//登记人数
                        int valueNum = item.getRealNameCount();//实名人数

                        // Reduce stops at 0 and also when the count equals the real-name count,
                        // e.g. count 3 with 3 real names shows a toast, while count 4 with 3 real
                        // names drops to 3.
                        if (num == 0) return;
                        if (valueNum == num) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (num == 0) return;
                        if (num > 0) {
                            num = num - 1;
                            finalOneItemViewHoder.tv_nums.setText(num + "");
                            item.setPersonNum(num);
                            cacheDao.updataChildTargetClass(item);
                        }
                    }
                });

                //实名
                oneIvh.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs a gradeId and ignores a fast double click, then wraps the row in a
                        // ChildTarget and fetches the students of the row's sid.
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        ChildTarget childTarget = new ChildTarget(item);
                        getClassStudent(item.getSid(), childTarget);

                    }
                });

                oneIvh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                // Type 1 rows always show the dorm teacher line and hide the subject block.
                oneIvh.tv_headmaster_name_11.setVisibility(View.VISIBLE);
                oneIvh.ll_subject_11.setVisibility(View.GONE);
                break;
            case 2:
                final TwoItemViewHoder finalTwoItemViewHoder = twoIvh;
                if (aty.getTabType() == 3 || aty.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        twoIvh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        twoIvh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    twoIvh.tvSupCheck.setVisibility(View.GONE);
                }
                twoIvh.tv_title.setText(item.getSname());
                twoIvh.tv_headmaster_name_22.setText("宿管老师:" + item.getTname());
                // Highlights left when personNum is 0 and right for any other value.
                setTargetTwo(item, twoIvh.tv_left, twoIvh.tv_right);

                twoIvh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        // Returns early when the count is already 0, so a repeat tap neither
                        // rewrites the cache nor redraws; a real change also sets lock to 1.
                        if (item.getPersonNum() == 0) return;
                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(0);
                        item.setLock(1);
                        cacheDao.updataChildTargetClass(item);
                        notifyDataSetChanged();
                    }

                });

                twoIvh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener call sits outside this gradeId check. It therefore runs
                        // after a switch to 1 and also when gradeId is empty, after that toast. A
                        // fast double click or a count already at 1 returns from onClick and skips
                        // it.
                        if (!checkGradeId()) {
                            if (PreventRepeatCilck.isFastDoubleClick()) return;
                            if (item.getPersonNum() == 1) return;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);
                            item.setPersonNum(1);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            notifyDataSetChanged();
                        }

                        if (mOnPraiseOrCriticismClickListener != null) {
                            // The first argument is 1 here; type 4 left clicks pass 0.
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                twoIvh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                twoIvh.tv_headmaster_name_22.setVisibility(View.VISIBLE);
                twoIvh.ll_subject_22.setVisibility(View.GONE);
                break;
            case 3:
                if (aty.getTabType() == 3 || aty.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        fquIvh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        fquIvh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    fquIvh.tvSupCheck.setVisibility(View.GONE);
                }
                fquIvh.tv_title.setText(item.getSname());
                fquIvh.tv_headmaster_name_33.setText("宿管老师:" + item.getTname());
                // Labels must be set on every bind because types 3 and 4 share one layout and a
                // recycled view may hold the other type's texts.
                setChiltTargetTypeSth(type, fquIvh.tv_left, fquIvh.tv_normal, fquIvh.tv_right);
                // Highlights the option that matches the stored qualified value.
                setTarget(item, fquIvh.tv_left, fquIvh.tv_normal, fquIvh.tv_right);

                final QualifiedItemViewHoder fquItem3vh = fquIvh;
                fquIvh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the type 2 right button, an empty gradeId skips the selection
                        // but the listener is still told.
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                fquIvh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;

                        // Tapping the already selected normal option does nothing, and the normal
                        // option never notifies the listener.
                        if (fquItem3vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                    }
                });
                fquIvh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                fquIvh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                fquIvh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                fquIvh.ll_subject_33.setVisibility(View.GONE);
                break;
            case 4:
                if (aty.getTabType() == 3 || aty.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        fquIvh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        fquIvh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    fquIvh.tvSupCheck.setVisibility(View.GONE);
                }
                fquIvh.tv_title.setText(item.getSname());
                fquIvh.tv_headmaster_name_33.setText("宿管老师:" + item.getTname());
                setChiltTargetTypeSth(type, fquIvh.tv_left, fquIvh.tv_normal, fquIvh.tv_right);
                setTarget(item, fquIvh.tv_left, fquIvh.tv_normal, fquIvh.tv_right);

                final QualifiedItemViewHoder fquItem4vh = fquIvh;
                fquIvh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike type 3, type 4 returns on an empty gradeId, so the listener only
                        // hears about real selections; left reports 0 here and right reports 1.
                        if (checkGradeId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0, position, item);
                        }
                    }
                });
                fquIvh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;

                        if (fquItem4vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                    }
                });
                fquIvh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                fquIvh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });

                fquIvh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                fquIvh.ll_subject_33.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }


    /**
     * Returns every row to its unrecorded state: qualified -1, which setTarget shows as normal,
     * counts 0, text fields empty and lists null, and stamps the current user id. Nothing here
     * writes to the cache; only the list is redrawn.
     */
    public void reset() {
        for (ChildTargetClass ctc : (List<ChildTargetClass>) getData()) {

            ctc.setQualified(-1);
            ctc.setUserId(MyApp.getInstance().getUserId_2());
            ctc.setPersonNum(0);
            ctc.setQualified(-1);
            ctc.setRealNameCount(0);
            ctc.setRemark("");
            ctc.setStudentJsonArr("");
            ctc.setJsonReleaseImgSrc("");
            ctc.setAid("");
            ctc.setJsonImageSrc("");
            ctc.setLock(0);
            ctc.setPicComplete(0);
            ctc.setData(null);
            ctc.setImgs(null);
            ctc.setDescImgs(null);
            ctc.setMark("");
            ctc.setFimgs(null);
            ctc.setFeedremark("");
            ctc.setE("");
            ctc.setChildTargets(null);

        }

        notifyDataSetChanged();
    }


    /**
     * Shows the host's dialog, then posts to the class or dorm student endpoint chosen by
     * checktype, sending the row id under cid or fid and the host's tab type.
     */
    private void getClassStudent(String id, final ChildTarget item) {
        aty.showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (checktype == 1) {
            url = HttpUrlUtil.CLASS_STUDENTS;
            map.put("cid", id);
        } else if (checktype == 2 || checktype == 4) {
            url = HttpUrlUtil.DORM_STUDENTS;
            map.put("fid", id);
        }

        map.put("type", aty.getTabType());
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // Each callback dismisses the dialog first, so it closes whether the request
                // succeeds, needs login or fails.
                aty.dissMissDialog();
                BaseMode responseData = ToolsUtil.jsonToBaseMode(json);
                // Empty or missing data counts the same as no students and only shows a toast.
                if (responseData.getData() != null && responseData.getData().size() > 0) {
                    // Serialising the response data back to JSON lets GsonUtil read it as a list
                    // of Student.
                    ArrayList<Student> students_ = gsonUtil.fromJsonList(gson.toJson(responseData.getData()), Student.class);
                    ArrayList<Student> students = new ArrayList<>();
                    // Dorm checks keep only students whose ctype is 2, e.g. five returned with two
                    // of ctype 2 pass on two; if none remain the toast is shown.
                    if (checktype == 2 || checktype == 4) {
                        for (Student student : students_) {
                            if (student.getCtype() == 2) {
                                students.add(student);
                            }
                        }
                    } else {
                        students = students_;
                    }
                    if (students != null && students.size() > 0) {
                        final Bundle bundle = new Bundle();
                        // checktype is stored on the ChildTarget before it is put in the bundle,
                        // so the opened screen receives it with the target.
                        item.setChecktype(checktype);
                        bundle.putSerializable("students", students);
                        bundle.putSerializable("childTarget", item);
                        // Opened for a result with request code 100; supCheck uses request code 1.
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
     * Field ids must match those looked up by the ViewBinding class, since ButterKnife.bind fills
     * the fields through it.
     */
    static class OneItemViewHoder {

        @BindView(R.id.rel_realName)
        LinearLayout rel_realName;
        @BindView(R.id.ll_subject_11)
        LinearLayout ll_subject_11;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_reduce)
        TextView tv_reduce;
        @BindView(R.id.tv_nums)
        TextView tv_nums;
        @BindView(R.id.tv_realCount)
        TextView tv_realCount;
        @BindView(R.id.tv_subject_11)
        TextView tv_subject_11;
        @BindView(R.id.tv_teacher_in_class_11)
        TextView tv_teacher_in_class_11;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.img_real)
        ImageView img_real;
        @BindView(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;


        /**
         * ButterKnife.bind fills every annotated field from the given row view.
         */
        public OneItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 rows; only the two toggle buttons, title, teacher line and supervision
     * button are used by getView.
     */
    static class TwoItemViewHoder {
        @BindView(R.id.ll_subject_22)
        LinearLayout ll_subject_22;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_subject_22)
        TextView tv_subject_22;
        @BindView(R.id.tv_teacher_in_class_22)
        TextView tv_teacher_in_class_22;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;


        public TwoItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by types 3 and 4, which differ only in the labels and listener arguments set in
     * getView.
     */
    static class QualifiedItemViewHoder {
        @BindView(R.id.ll_subject_33)
        LinearLayout ll_subject_33;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_normal)
        TextView tv_normal;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_subject_33)
        TextView tv_subject_33;
        @BindView(R.id.tv_teacher_in_class_33)
        TextView tv_teacher_in_class_33;
        @BindView(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;

        public QualifiedItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Derives the two-option state from personNum alone: 0 selects left, any other value, e.g. 1,
     * selects right.
     */
    private void setTargetTwo(final ChildTargetClass item, TextView tv_left, TextView tv_right) {
        if (item.getPersonNum() == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }


    /**
     * The middle label is fixed; type 3 names the sides as pass and fail, type 4 as praise and
     * criticism, and any other type leaves the side labels unchanged.
     */
    private void setChiltTargetTypeSth(int type, TextView tv_left, TextView tv_normal, TextView tv_right) {
        tv_normal.setText("正常");
        switch (type) {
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
     * @param option 1合格,  2正常,  3不合格
     */
    private void selectTarget(final ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int option) {
        // Maps option to stored qualified value as 1 to 1, 2 to -1 and anything else to 2, so the
        // stored codes are not the option numbers. It then saves the row and redraws the list, and
        // the redraw also reapplies setTarget.
        if (option == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if (option == 2) {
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
        cacheDao.updataChildTargetClass(item);
        notifyDataSetChanged();
    }


    private void setTarget(final ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // Reverse of selectTarget's mapping; a qualified value other than 1, -1 or 2 leaves all
        // three selected states as they were.
        switch (item.getQualified()) {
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

    public interface OnPraiseOrCriticismClickListener {
        /**
         * getView passes 1 as type except for type 4 left clicks, which pass 0; position is the
         * row index in dataList.
         */
        void onPraiseOrCriticismClickListener(int type, int position, ChildTargetClass item);
    }

    private boolean checkGradeId() {
        // TextUtils.isEmpty is true for both null and an empty string. Callers read a true result
        // as "stop", and it comes with a toast.
        if (!TextUtils.isEmpty(getGradeId())) {
            return false;
        }
        MyApp.getInstance().ShowToast(tip);
        return true;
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

    public void setCheckType(int checktype) {
        this.checktype = checktype;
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
     * Runs its checks in order: a period, then at least one of start and end time, then gradeId,
     * then the double-click guard. Only when all pass does it open the supervision screen with
     * request code 1.
     */
    private void supCheck(ChildTargetClass item) {
        String period = aty.getPeriod();
        String startTime = aty.getStartTime();
        String endTime = aty.getEndTime();
        if (TextUtils.isEmpty(period)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        // Only both times being empty blocks; one set time is enough to continue.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if (checkGradeId()) return;
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", false);
        bundle.putSerializable("ChildTargetClass", item);
        bundle.putString("pid", period);
        // checktype goes as text, e.g. 2 becomes "2".
        bundle.putString("type", checktype + "");
        bundle.putString("starttime", startTime);
        bundle.putString("endtime", endTime);
        bundle.putString("tid", item.getTargetId());
        bundle.putString("rid", item.getSid());
        bundle.putString("date", aty.getDate());
        // tabType here comes from the item, while the visibility check in getView uses the host's
        // tab type.
        bundle.putInt("tabType", item.getTabType());
        bundle.putString("className", item.getSname());
        bundle.putString("gradeName", getGradeName());
        bundle.putString("targetName", targetName);
        // The "e" extra is filled from getS, not from the item's E value that reset clears.
        bundle.putString("e", item.getS());
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }

}
