/*
 * Shows a list of ChildTargetClass rows in a ListView. The single viewType string picks one of
 * four row layouts for the whole list: a person counter, a two-way toggle, or a three-way choice
 * with either of two label sets. Clicks on a row change the item, save it through cacheDao and
 * redraw the list. Before any click may act, the owning fragment must have set a grade id through
 * setGradeId. setCheckType chooses whether student lookups go to the class or the dorm endpoint.
 * Other clicks fetch students from the server before opening the student editor, or open the
 * review request screen with the fragment's period and time range.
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
import com.dalsarex.welvenia_student.mvp.examine_detail.view.AreaExamineFragment;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildAreaAdapter extends BaseAdapter {
    /**
     * May be null. Told about selections in row kinds 2, 3 and 4, with flag 1 from kinds 2 and 3
     * and flag 0 from kind 4.
     */
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    /**
     * Supplies the tab type, the progress dialog, and the period, start time, end time and date
     * read by supCheck.
     */
    private AreaExamineFragment mAreaExamineFragment;
    /**
     * Last value computed by getItemViewType. It persists between calls, so a viewType outside "1"
     * to "4" returns the previous value, which starts at 0.
     */
    private int type = 0;
    /**
     * One value for every row: "1" counter, "2" two-way toggle, "3" and "4" three-way choice.
     */
    private String viewType = "1";
    /**
     * Toast text shown by checkGradeId when no grade id is set.
     */
    private String tip = "请选择房号";
    /**
     * Starts empty. While it stays empty, checkGradeId blocks the row edit handlers.
     */
    private String gradeId = "";
    private String gradeName = "";
    private String targetName = "";
    /**
     * 1 selects the class student endpoint and 2 the dorm endpoint in getClassStudent. It is also
     * sent to the review screen as "type" and stamped on the ChildTarget.
     */
    private int checktype = 0;
    private String period = "";
    private String starttime = "";
    private String endtime = "";
    private String date = "";

    public String getViewType() {
        return viewType;
    }

    /**
     * Takes effect for every row the next time rows are bound.
     */
    public void setViewType(String viewType) {

        this.viewType = viewType;
    }

    @Override
    public void setData(List list) {
        super.setData(list);
    }

    /**
     * The fragment is dereferenced during binding and on clicks, so it must not be null. The
     * listener may be null.
     */
    public ChildAreaAdapter(Context context, AreaExamineFragment areaExamineFragment, OnPraiseOrCriticismClickListener onPraiseOrCriticismClickListener) {
        super(context);
        this.mAreaExamineFragment = areaExamineFragment;
        this.mOnPraiseOrCriticismClickListener=onPraiseOrCriticismClickListener;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        cacheDao = new CacheDao();
    }

    /**
     * Ignores position, so every row reports the same type. Example: viewType "3" returns 3 for
     * every position.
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
     * ListView needs each returned type to be below this count. Types 1 to 4 and the initial 0 all
     * fit under 5.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Used to turn the response data into Student objects and to save each edited item.
     */
    private GsonUtil gsonUtil;
    private Gson gson;
    private CacheDao cacheDao;

    /**
     * Row holders are stored in the view tag and reused when a recycled view comes back. The casts
     * below hold because every row of the list has the same type. Listeners are set again on every
     * bind, so a recycled view always acts on the item at its current position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        OneItemViewHoder oneItemViewHoder = null;
        TwoItemViewHoder towItemViewHoder = null;
        QualifiedItemViewHoder qualifiedItemViewHoder = null;
        QualifiedItemViewHoder passCriticismViewHoder = null;
        if (convertView == null) {
            switch (itemViewType) {
                case 1:
                    // Inflated with no parent, so the row's root layout params from the XML are
                    // not applied against the list.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck_new, null);
                    oneItemViewHoder = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck_new, null);
                    towItemViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(towItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    qualifiedItemViewHoder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qualifiedItemViewHoder);
                    break;
                case 4:
                    // Kind 4 reuses the kind 3 layout and holder. Only the labels and the listener
                    // flag differ.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    passCriticismViewHoder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(passCriticismViewHoder);
                    break;
            }
        } else {
            switch (itemViewType) {
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    towItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    qualifiedItemViewHoder = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    passCriticismViewHoder = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }

        // The list must hold ChildTargetClass objects, or this cast throws.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        switch (itemViewType) {
            case 1:
                // The review request button appears only on tab types 3 and 4, and only for items
                // whose sv is 1.
                if ((mAreaExamineFragment.getTabType() == 3 || mAreaExamineFragment.getTabType() == 4) && item.getSv()==1) {//申请复查显示
                    oneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {//申请复查隐藏
                    oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText("" + item.getPersonNum());
                oneItemViewHoder.tv_headmaster_name_11.setText("班主任:" + item.getTname());
                // A real-name count of 0 shows the placeholder text and the unselected look.
                // Otherwise the count is shown in the text. Example: a count of 3 shows the text
                // with 3 and selects both the label and the row.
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
                // Copied into a final local so the click handlers can update this row's count
                // text.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // No upper limit. The new count is written to the view, the item and the
                        // cache together.
                        int num = item.getPersonNum() + 1;
                        finalOneItemViewHoder.tv_nums.setText("" + num);
                        item.setPersonNum(num);
                        cacheDao.updataChildTargetClass(item);
                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int num = item.getPersonNum();
                        int realNum = item.getRealNameCount();
                        // The count never goes below zero or below the real-name count. Example:
                        // count 3 with 3 real names shows a toast, while count 4 with 3 real names
                        // drops to 3.
                        if (num == 0) {
                            return;
                        } else if (realNum == num) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (num != 0 && num > 0) {
                            num = num - 1;
                            finalOneItemViewHoder.tv_nums.setText("" + num);
                            item.setPersonNum(num);
                            cacheDao.updataChildTargetClass(item);
                        }
                    }
                });

                // Builds a ChildTarget from the item and fetches the students for its sid. The
                // editor screen opens only if some students come back.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        ChildTarget childTarget = new ChildTarget(item);
                        getClassStudent(item.getSid(), childTarget);
                    }
                });

                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
           break;
            case 2:
                // In this kind, personNum acts as a 0/1 flag: 0 selects the left choice and 1
                // selects the right choice. Each change also sets lock to 1.
                if ((mAreaExamineFragment.getTabType() == 3 || mAreaExamineFragment.getTabType() == 4) && item.getSv()==1) {//申请复查显示
                    towItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {//申请复查隐藏
                    towItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                towItemViewHoder.tv_title.setText(item.getSname());
                towItemViewHoder.tv_headmaster_name_22.setText("班主任:" + item.getTname());
                setTargetTwo(item, towItemViewHoder.tv_left, towItemViewHoder.tv_right);

                final TwoItemViewHoder finalTowItemViewHoder = towItemViewHoder;
                towItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        // Clicking the choice that is already active does nothing, so nothing is
                        // saved and the listener is not told.
                        if (item.getPersonNum() == 0) return;//无需改变
                        finalTowItemViewHoder.tv_left.setSelected(true);
                        finalTowItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(0);
                        item.setLock(1);
                        cacheDao.updataChildTargetClass(item);
                        // Redraws every row from the items, so the selection shown comes from
                        // setTargetTwo rather than the setSelected calls above.
                        notifyDataSetChanged();

                    }
                });
                towItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        if (item.getPersonNum() == 1) return;//无需改变
                        finalTowItemViewHoder.tv_left.setSelected(false);
                        finalTowItemViewHoder.tv_right.setSelected(true);
                        item.setPersonNum(1);
                        item.setLock(1);
                        cacheDao.updataChildTargetClass(item);
                        notifyDataSetChanged();
                        // Only the right choice notifies the listener, with flag 1.
                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });
                towItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });

                break;
            case 3:
                if ((mAreaExamineFragment.getTabType() == 3 || mAreaExamineFragment.getTabType() == 4) && item.getSv()==1) {//申请复查显示
                    qualifiedItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                } else {//申请复查隐藏
                    qualifiedItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                qualifiedItemViewHoder.tv_title.setText(item.getSname());
                qualifiedItemViewHoder.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                // Labels are set before the selection state. Both helpers run on every bind
                // because a recycled view may have shown another item.
                setChiltTargetTypeSth(itemViewType,qualifiedItemViewHoder.tv_left,qualifiedItemViewHoder.tv_normal,qualifiedItemViewHoder.tv_right);
                setTarget(item, qualifiedItemViewHoder.tv_left, qualifiedItemViewHoder.tv_normal, qualifiedItemViewHoder.tv_right);
                final QualifiedItemViewHoder fquItem3vh = qualifiedItemViewHoder;


                qualifiedItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener call below sits outside this check, so it still runs when
                        // no grade is set and the selection is refused.
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }
                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });
                qualifiedItemViewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // Clicking normal when it is already selected is ignored. The left and
                        // right choices apply again and notify the listener on every click.
                        if (fquItem3vh.tv_normal.isSelected()) {
                            return;
                        } else {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                        }
                    }
                });
                qualifiedItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }
                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });

                qualifiedItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
            // Same flow as kind 3 but with the praise/criticism labels and flag 0. Here a missing
            // grade id returns before the listener is told.
            case 4:
                if ((mAreaExamineFragment.getTabType() == 3 || mAreaExamineFragment.getTabType() == 4) && item.getSv()==1){//申请复查显示
                    passCriticismViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                }else {//申请复查隐藏
                    passCriticismViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                passCriticismViewHoder.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(itemViewType,passCriticismViewHoder.tv_left,passCriticismViewHoder.tv_normal,passCriticismViewHoder.tv_right);
                setTarget(item, passCriticismViewHoder.tv_left, passCriticismViewHoder.tv_normal, passCriticismViewHoder.tv_right);
                final QualifiedItemViewHoder fquItem4vh = passCriticismViewHoder;
                passCriticismViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0,position,item);
                        }
                    }
                });
                passCriticismViewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_normal.isSelected()) {
                            return;
                        } else {
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                        }
                    }
                });
                passCriticismViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0,position,item);
                        }
                    }
                });

                passCriticismViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;

        }

        return convertView;
    }


    /**
     * Puts every item back to its blank state, with qualified at -1 (the normal choice), counts at
     * 0 and lock at 0. It also stamps the current user id and clears text, images and child
     * targets. The items are only redrawn here. Nothing is written through cacheDao.
     */
    public void reset() {
        List<ChildTargetClass> list=getData();
        for (ChildTargetClass ctc:list) {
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
     * 获取班级学生
     *
     * @param id
     */
    private void getClassStudent(String id, final ChildTarget item) {
        // The dialog opened here is dismissed in each of the three callback branches.
        mAreaExamineFragment.showProgDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        // The server gets the fragment's tab type plus either cid for classes or fid for dorms,
        // chosen by checktype.
        map.put("type", mAreaExamineFragment.getTabType());
        if (checktype == 1) {//班级
            url = HttpUrlUtil.CLASS_STUDENTS;
            map.put("cid", id);
        } else if (checktype == 2) {//宿舍
            url = HttpUrlUtil.DORM_STUDENTS;
            map.put("fid", id);
        }

        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                mAreaExamineFragment.dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // Serialising the raw data back to JSON and parsing it again turns the generic
                    // response objects into Student instances.
                    List<Student> list = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    List<Student> list_1 = new ArrayList<>();
                    // In dorm mode only students whose ctype is 2 are kept. In class mode the
                    // whole list passes through.
                    if (checktype == 2) {
                        for (Student student : list) {
                            if (student.getCtype()==2){
                                list_1.add(student);
                            }
                        }
                    }else {
                        list_1 = list;
                    }
                    if (list_1 != null && list_1.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The editor is started with request code 100, so the result comes back to
                        // whatever receives results for that context.
                        item.setChecktype(checktype);
                        bundle.putSerializable("students", (Serializable) list_1);
                        bundle.putSerializable("childTarget", item);
                        NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);
                    } else {
                        // Reached both when the server sends no data and when the dorm filter
                        // removes everyone.
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                mAreaExamineFragment.dissMissDialog();
            }

            @Override
            public void onFailure(String string) {
                mAreaExamineFragment.dissMissDialog();
                MyApp.getInstance().ShowToast(string);

            }
        });

    }


    /**
     * Any personNum other than 0 counts as the right choice. Example: 1 or 5 both select the right
     * choice.
     */
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        if (item.getPersonNum() == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }
    /**
     * Only kinds 3 and 4 change the side labels. Any other type sets just the middle label.
     */
    private void setChiltTargetTypeSth(int itemViewType,TextView left,TextView normal,TextView right){
        normal.setText("正常");
        switch (itemViewType){
            case 3:
                left.setText("合格");
                right.setText("不合格");
                break;
            case 4:
                left.setText("表扬");
                right.setText("批评");
                break;
        }
    }
    /**
     * Choice 1 stores qualified 1, choice 2 stores -1, and any other choice stores 2. setTarget
     * reads these same values, so the state drawn after the refresh matches the click. Each call
     * saves to the cache and redraws the list.
     */
    private void selectTarget(ChildTargetClass childTargetClass, TextView leftTv, TextView normalTv, TextView right_tv, int choice) {
        if (choice == 1) {
            childTargetClass.setQualified(1);
            leftTv.setSelected(true);
            normalTv.setSelected(false);
            right_tv.setSelected(false);
        } else if (choice == 2) {
            childTargetClass.setQualified(-1);
            leftTv.setSelected(false);
            normalTv.setSelected(true);
            right_tv.setSelected(false);
        } else {
            childTargetClass.setQualified(2);
            leftTv.setSelected(false);
            normalTv.setSelected(false);
            right_tv.setSelected(true);
        }
        cacheDao.updataChildTargetClass(childTargetClass);
        notifyDataSetChanged();
    }

    /**
     * Values other than 1, -1 and 2 leave all three views' selection as they were.
     */
    private void setTarget(ChildTargetClass childTargetClass, TextView leftTv, TextView normalTv, TextView right_tv) {
        int quty = childTargetClass.getQualified();
        switch (quty) {
            case 1:
                leftTv.setSelected(true);
                normalTv.setSelected(false);
                right_tv.setSelected(false);
                break;
            case -1:
                leftTv.setSelected(false);
                normalTv.setSelected(true);
                right_tv.setSelected(false);
                break;
            case 2:
                leftTv.setSelected(false);
                normalTv.setSelected(false);
                right_tv.setSelected(true);
                break;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must not be read before it.
     */
    static
    class OneItemViewHoder {
        @BindView(R.id.tv_title)
        TextView tv_title;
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
        @BindView(R.id.rel_realName)
        LinearLayout rel_realName;
        @BindView(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;//申请复查
        public OneItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class TwoItemViewHoder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;

        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;//申请复查
        public TwoItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class QualifiedItemViewHoder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_left)
        TextView tv_left;

        @BindView(R.id.tv_normal)
        TextView tv_normal;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;//申请复查

        public QualifiedItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns true to mean stop: with no grade id it shows the tip toast, so callers return early
     * on true.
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

    public void setCheckType(int type) {
        this.checktype = type;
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
     * 班级考核跳转申请复查
     */
    private void supCheck(ChildTargetClass item) {
        String period = mAreaExamineFragment.getPeriod();
        String startTime = mAreaExamineFragment.getStartTime();
        String endTime = mAreaExamineFragment.getEndTime();
        if (TextUtils.isEmpty(period) || (TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if (checkGradeId()) return;
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle",false);
        bundle.putSerializable("ChildTargetClass",item);//需要传给申请复查的数据
        bundle.putString("pid",period);
        bundle.putString("type",""+checktype);
        bundle.putString("starttime",startTime);
        bundle.putString("endtime",endTime);
        bundle.putString("tid",item.getTargetId());
        bundle.putString("rid",item.getSid());
        // The date comes from the fragment, not from the date field of this adapter.
        bundle.putString("date", mAreaExamineFragment.getDate());//日期
        bundle.putInt("tabType",item.getTabType());
        bundle.putString("className",item.getSname());//班级名
        bundle.putString("gradeName",getGradeName());//年级名
        bundle.putString("targetName",targetName);//考核项
        bundle.putString("e", item.getS());
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1,bundle);

    }

    /**
     * Flag 1 comes from kinds 2 and 3 and flag 0 from kind 4. position is the list index of the
     * clicked row.
     */
    public interface OnPraiseOrCriticismClickListener{
     void onPraiseOrCriticismClickListener(int praiseOrCriticism,int position,ChildTargetClass targetClass);
 }
}
