/*
 * Binds one row per ChildTargetClass on a dormitory examination screen, in one of four layouts: a
 * head counter, a two-way toggle, a qualified/normal/unqualified choice or a
 * praise/normal/criticism choice. One viewType string, set on the adapter, picks the layout for
 * every row at once. Each tap first requires a non-empty grade id, then changes the item, writes
 * it through cacheDao at once and usually redraws the list. The host context must be an
 * ExamineDormActivity: it supplies the tab type, the loading dialog and the period and time values
 * that the student lookup and the supervision check read.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDormActivity;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.ExamEditStudentAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are ChildTargetClass objects in the base adapter's dataList; getView and reset cast every
 * entry to that type, so nothing else may be put in the list.
 */
public class ChildDormAdapter extends BaseAdapter {



    /**
     * Used to inflate rows and to start the student-editing and supervision activities; it is the
     * same object as aty.
     */
    private Context context;
    /**
     * May be null; every call site checks it before notifying.
     */
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    /**
     * Each edit in this adapter is persisted right away through updataChildTargetClass, except
     * reset, which only changes the items in memory.
     */
    private CacheDao cacheDao;
    /**
     * gson and gsonUtil work together: the server's data list is written back to JSON with gson
     * and then parsed into Student objects by gsonUtil.
     */
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * The constructor casts context to this type, which supplies the tab type, the dialog and the
     * period, start time, end time and date.
     */
    private ExamineDormActivity aty;

    /**
     * Last row type computed; it keeps its value between calls, so an unrecognised viewType string
     * returns whatever was computed before (0 at first).
     */
    private int type = 0;

    /**
     * One value for the whole adapter, so all rows share a layout: "1" counter, "2" two-way
     * toggle, "3" qualified choice, "4" praise or criticism choice.
     */
    private String viewType = "1";


    /**
     * Toast text shown by checkGradeId when no grade id has been set; it asks the user to choose a
     * building.
     */
    private String tip = "请选择楼号";
    /**
     * Stays empty until setGradeId is called, and while it is empty every edit handler returns
     * early.
     */
    private String gradeId = "";
    private String gradeName = "";
    /**
     * Only passed on to the supervision-check screen in supCheck.
     */
    private String targetName = "";



    /**
     * Casting context to ExamineDormActivity means constructing this adapter from any other
     * context throws a ClassCastException.
     */
    public ChildDormAdapter(Context context, OnPraiseOrCriticismClickListener onPraiseOrCriticismClickListener) {
        super(context);
        this.context = context;
        this.mOnPraiseOrCriticismClickListener = onPraiseOrCriticismClickListener;
        this.cacheDao = new CacheDao();
        this.gsonUtil = GsonUtil.getInstance();
        this.gson = new Gson();
        this.aty = (ExamineDormActivity)context;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * The position is ignored: the result depends only on viewType, so for example viewType "3"
     * gives 3 for every row.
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
     * Must exceed the largest value getItemViewType returns, so 5 keeps types 0 to 4 valid for the
     * list's view recycling.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Resolves the holder for the row type, fills the texts and selection states from the item,
     * then attaches new click listeners that capture this item and position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int ViewType = getItemViewType(position);

        // All four holders are created on every call so the one the switch uses is never null; the
        // unused ones are simply dropped.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();


        // A new row is inflated, its fields are injected by ViewUtils from the @ViewInject ids,
        // and the holder is stored as the tag so a recycled row can skip the lookups.
        if (convertView == null) {

            switch (ViewType) {
                case 1:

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
                case 4:
                    // Type 4 reuses the three-choice layout of type 3; only the button labels
                    // differ, set later by setChiltTargetTypeSth.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);

                    break;
            }

        } else {
            // A recycled view is handed back only for the same item type, so its tag holds the
            // holder class that matches ViewType.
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
        // Each bind replaces the listeners of the recycled row, so a click always acts on the item
        // now shown there.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        switch (ViewType) {
            case 1:
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                // The supervision button appears only when the activity's tab type is 3 or 4 and
                // the item's sv is 1; the explicit GONE branches also clear visibility left over
                // from a recycled row.
                if(( aty.getTabType() == 3 || aty.getTabType() ==4)){
                    if(item.getSv() == 1){
                        finalOneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        finalOneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else {
                    finalOneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }

                finalOneItemViewHoder.tv_title.setText(item.getSname());
                // The empty string forces the int to text; setText with a bare int would be read
                // as a string resource id.
                finalOneItemViewHoder.tv_nums.setText("" + item.getPersonNum());

                finalOneItemViewHoder.tv_headmaster_name_11.setText("宿管老师:"+item.getTname());//负责老师
                
                // With no real-name entries the row offers registration details with the add icon;
                // otherwise it shows the count, for example 3 gives "实名3人", and the selected state
                // switches the styling.
                if(item.getRealNameCount() == 0){
                    finalOneItemViewHoder.tv_realCount.setText("登记详情");//实名人数
                    finalOneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    finalOneItemViewHoder.tv_realCount.setSelected(false);
                    finalOneItemViewHoder.rel_realName.setSelected(false);
                }else {
                    finalOneItemViewHoder.tv_realCount.setText("实名"+item.getRealNameCount()+"人");//实名人数
                    finalOneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    finalOneItemViewHoder.tv_realCount.setSelected(true);
                    finalOneItemViewHoder.rel_realName.setSelected(true);
                }

                // Increment has no upper bound: after the grade check, a count of 4 becomes 5 on
                // screen, in the item and in the cache.
                finalOneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        int numberCount = item.getPersonNum();
                        numberCount++;
                        finalOneItemViewHoder.tv_nums.setText("" + numberCount);
                        item.setPersonNum(numberCount);
                        cacheDao.updataChildTargetClass(item);

                    }
                });

                // Decrement stops at 0 and also stops when the count equals the real-name count;
                // for example personNum 2 with realNameCount 2 only shows a toast, while personNum
                // 3 becomes 2.
                finalOneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        int numberCount = item.getPersonNum();
                        int realCount = item.getRealNameCount();
                        if(numberCount == 0){
                            return;
                        }
                        if(realCount == numberCount){
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (numberCount == 0 || numberCount <= 0) return;
                        numberCount--;
                        finalOneItemViewHoder.tv_nums.setText("" + numberCount);
                        item.setPersonNum(numberCount);
                        cacheDao.updataChildTargetClass(item);

                    }
                });
                // Opens student registration for this row: after the grade check and the
                // double-click guard, the item is wrapped in a ChildTarget and students are loaded
                // for its sid.
                finalOneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        ChildTarget childTarget = new ChildTarget(item);
                        getClassStudent(item.getSid(),childTarget);
                    }
                });


                finalOneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                // This layout shows the teacher name and hides the subject block; cases 2 to 4 do
                // the same with their own views.
                finalOneItemViewHoder.tv_headmaster_name_11.setVisibility(View.VISIBLE);
                finalOneItemViewHoder.ll_subject_11.setVisibility(View.GONE);

                break;
            case 2:
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                if(( aty.getTabType() == 3 || aty.getTabType() ==4)){
                    if(item.getSv() == 1){
                        finalTwoItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        finalTwoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else {
                    finalTwoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                finalTwoItemViewHoder.tv_title.setText(item.getSname());

                finalTwoItemViewHoder.tv_headmaster_name_22.setText("宿管老师:"+item.getTname());//负责老师

                // The toggle state comes from personNum: 0 selects the left button and any other
                // value selects the right one.
                setTargetTwo(item,finalTwoItemViewHoder.tv_left,finalTwoItemViewHoder.tv_right);

                // Left sets personNum to 0 and lock to 1, then persists and redraws; when the
                // count is already 0 nothing happens, and the listener is never told.
                finalTwoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        int personNum = item.getPersonNum();
                        if(personNum == 0){
                            return;
                        }
                        personNum = 0;
                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(personNum);
                        item.setLock(1);
                        cacheDao.updataChildTargetClass(item);
                        ChildDormAdapter.this.notifyDataSetChanged();

                    }
                });
                // Right sets personNum to 1 and lock to 1 when a grade is chosen. The listener is
                // notified with type 1 after a change and also when no grade is selected; a fast
                // repeat click or a value already at 1 returns before it.
                finalTwoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(!checkGradeId()){
                            if (PreventRepeatCilck.isFastDoubleClick()) return;

                            int personNum = item.getPersonNum();
                            if(personNum == 1){
                                return;
                            }
                            personNum = 1;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);
                            item.setPersonNum(personNum);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            ChildDormAdapter.this.notifyDataSetChanged();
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
                finalTwoItemViewHoder.tv_headmaster_name_22.setVisibility(View.VISIBLE);
                finalTwoItemViewHoder.ll_subject_22.setVisibility(View.GONE);
                break;
            case 3:
                final QualifiedItemViewHoder fquItem3vh = quItem3vh;
                if(( aty.getTabType() == 3 || aty.getTabType() ==4)){
                    if(item.getSv() == 1){
                        fquItem3vh.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        fquItem3vh.tvSupCheck.setVisibility(View.GONE);
                    }
                }else {
                    fquItem3vh.tvSupCheck.setVisibility(View.GONE);
                }
                fquItem3vh.tv_title.setText(item.getSname());
                fquItem3vh.tv_headmaster_name_33.setText("宿管老师:"+item.getTname());//负责老师

                // Labels are set first, then setTarget highlights the button that matches the
                // item's qualified value.
                setChiltTargetTypeSth(ViewType,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);
                setTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);

                // In the qualified layout the left choice stores qualified 1 only when a grade is
                // chosen, but the listener is notified with type 1 either way.
                fquItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!checkGradeId()){
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });
                // Middle choice resets qualified to -1; it returns early when already selected and
                // never notifies the listener.
                fquItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        if(fquItem3vh.tv_normal.isSelected()){
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                    }
                });
                // Right choice stores qualified 2 when a grade is chosen and, like the left one,
                // always notifies with type 1.
                fquItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!checkGradeId()){
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                fquItem3vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                fquItem3vh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                fquItem3vh.ll_subject_33.setVisibility(View.GONE);
                break;
            case 4:
                final QualifiedItemViewHoder fquItem4vh = quItem4vh;
                if(( aty.getTabType() == 3 || aty.getTabType() ==4)){
                    if(item.getSv() == 1){
                        fquItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        fquItem4vh.tvSupCheck.setVisibility(View.GONE);
                    }
                }else {
                    fquItem4vh.tvSupCheck.setVisibility(View.GONE);
                }
                fquItem4vh.tv_title.setText(item.getSname());
                fquItem4vh.tv_headmaster_name_33.setText("宿管老师:"+item.getTname());//负责老师

                setChiltTargetTypeSth(ViewType,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);
                setTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);


                // In the praise layout the grade check returns before anything else, and the
                // listener gets 0 for praise and 1 for criticism, so it can tell the two apart.
                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0, position, item);
                        }
                    }
                });
                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        if(fquItem4vh.tv_normal.isSelected()){
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                    }
                });
                // Neither outer choice here checks whether it is already selected, so repeating a
                // tap persists the same value again and still notifies.
                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkGradeId()){
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, item);
                        }
                    }
                });

                fquItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                fquItem4vh.tv_headmaster_name_33.setVisibility(View.VISIBLE);
                fquItem4vh.ll_subject_33.setVisibility(View.GONE);
                break;
        }


        return convertView;
    }


    /**
     * Returns every row to its starting state: qualified -1, counts 0, lock and picture flag 0,
     * texts emptied, image lists nulled and the current user id stamped; the cache is not written
     * here.
     */
    public void reset() {
        // The loop below iterates as Object and casts each element back to ChildTargetClass.
        List<ChildTargetClass> data = getData();


        for (Object o : data) {
            ChildTargetClass item = (ChildTargetClass) o;
            item.setQualified(-1);
            item.setUserId(MyApp.getInstance().getUserId_2());
            item.setPersonNum(0);

            item.setQualified(-1);
            item.setRealNameCount(0);
            item.setRemark("");
            item.setStudentJsonArr("");
            item.setJsonReleaseImgSrc("");
            item.setAid("");
            item.setJsonImageSrc("");
            item.setLock(0);
            item.setPicComplete(0);
            item.setData(null);
            item.setImgs(null);

            item.setDescImgs(null);

            item.setMark("");
            item.setFimgs(null);
            item.setFeedremark("");



        }

        notifyDataSetChanged();
    }


    /**
     * 跳转到编辑学生
     */
    private void getClassStudent(String classId,ChildTarget item) {
        // The dialog opened here is closed by each of the three callbacks.
        aty.showDialog();
        Map<String, Object> map = new HashMap<>();
        // The tab type is always sent. checktype 1 selects the class student list with the id
        // under "cid", 2 or 4 selects the dorm person search with the id under "fid", and other
        // values leave the url empty.
        map.put("type", aty.getTabType());
        String url = "";
        if(checktype == 1){
            url = "https://school.example:32070/wxw/task/moral/classstudent";
             map.put("cid", classId);
        }else if(checktype == 2 || checktype==4){
            url = "https://school.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }
       // The helper posts the map and reports through login with the response body, noLogin, or
       // onFailure with an error text that is shown as a toast.
       ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                aty.dissMissDialog();
                // The data list is written back to JSON and re-parsed so each entry becomes a
                // typed Student.
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    // Dorm checks keep only students whose ctype is 2; for example ctypes 1, 2 and
                    // 2 leave two students.
                    if (checktype == 2 || checktype == 4) {
                        for (Student ss : students) {
                            if (ss.getCtype() == 2) {
                                tempStu.add(ss);
                            }
                        }
                    } else {
                        tempStu = students;
                    }

                    // When students remain, checktype is copied onto the ChildTarget and both go
                    // into the bundle for ExamEditStudentAty, started for a result with request
                    // code 100; an empty result shows the no-students toast.
                    if (tempStu != null && tempStu.size() > 0) {
                        Bundle bundle = new Bundle();
                        item.setChecktype(checktype);
                        bundle.putSerializable("students", tempStu);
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
            public void onFailure(String err) {
                aty.dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Only personNum decides the two-way state: zero selects the left button and every other
     * value, negative included, selects the right one.
     */
    private void setTargetTwo(ChildTargetClass item,TextView tv_left,TextView tv_right) {
        int n = item.getPersonNum();
        if (n == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }


    /**
     * The middle label is always "正常"; type 3 labels the outer buttons qualified and unqualified,
     * type 4 praise and criticism, and other types keep the layout's own texts.
     */
    private void setChiltTargetTypeSth(int cType,TextView tv_left,TextView tv_normal ,TextView tv_right ) {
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
     * Here position is the choice index, not the list position: 1 stores qualified 1, 2 stores -1,
     * and any other value stores 2. The item is persisted and the whole list redrawn, which
     * rebinds every row through setTarget.
     */
    private void selectTarget(ChildTargetClass item,TextView tv_left,TextView tv_normal ,TextView tv_right ,int position) {

        if (position == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if(position == 2) {
            item.setQualified(-1);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
        }else{
            item.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);
        }
        cacheDao.updataChildTargetClass(item);

        ChildDormAdapter.this.notifyDataSetChanged();
    }

    /**
     * Inverse of selectTarget: -1 highlights the middle button, 1 the left and 2 the right; any
     * other value leaves the three selected states as they were.
     */
    private void setTarget(ChildTargetClass item,TextView tv_left,TextView tv_normal ,TextView tv_right ) {
        int n = item.getQualified();
        switch (n) {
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


    /**
     * 判断是否选择了年级
     */
    private boolean checkGradeId() {
        // Returns true when edits must stop, and callers return on true; TextUtils.isEmpty is true
        // for both null and "".
        if (TextUtils.isEmpty(getGradeId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shown when the lookup returns no data or when filtering leaves no students.
     */
    private void checkStudentNull() {
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }


    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_subject_11)
        TextView tv_subject_11;
        @ViewInject(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;
        @ViewInject(R.id.tv_teacher_in_class_11)
        TextView tv_teacher_in_class_11;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.ll_subject_11)
        LinearLayout ll_subject_11;

        @ViewInject(R.id.rel_realName)
        LinearLayout rel_realName;

        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    /**
     * Holder for the two-way toggle layout of type 2.
     */
    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_subject_22)
        TextView tv_subject_22;
        @ViewInject(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;
        @ViewInject(R.id.tv_teacher_in_class_22)
        TextView tv_teacher_in_class_22;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.ll_subject_22)
        LinearLayout ll_subject_22;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }


    /**
     * Shared by types 3 and 4, since both inflate the same three-choice layout.
     */
    static class QualifiedItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_subject_33)
        TextView tv_subject_33;
        @ViewInject(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;
        @ViewInject(R.id.tv_teacher_in_class_33)
        TextView tv_teacher_in_class_33;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_normal)
        TextView tv_normal;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.ll_subject_33)
        LinearLayout ll_subject_33;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }


    /**
     * checkGradeId reads the grade through this getter, so every edit depends on the value given
     * to setGradeId.
     */
    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * supCheck passes this name to the supervision screen as "gradeName".
     */
    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }


    /**
     * Callers pass 1 after the right buttons of layouts 2 to 4 and the left button of layout 3,
     * and 0 after the praise button of layout 4, together with the list position and the item.
     */
    public interface OnPraiseOrCriticismClickListener {
        /**
         * 点击了表扬 或者批评
         *
         * @param type
         */
        void onPraiseOrCriticismClickListener(int type, int Position,
                                              ChildTargetClass timeScheduleMode);
    }


    /**
     * Stays 0 until setCheckType is called; getClassStudent builds a request only for 1, 2 and 4,
     * and supCheck sends it as the string "type".
     */
    private int checktype = 0;
    public void setCheckType(int checktype){
        this.checktype = checktype;
    }


    private String period = "";
    private String starttime = "";
    private String endtime = "";
    private String date = "";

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

    public void setDate(String date){
        this.date = date;
    }


    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * Needs the activity's period plus at least a start or an end time; for example a period with
     * only an end time passes. Then the grade and double-click checks run before ClsDomSupCheckAty
     * is started with request code 1.
     */
    private void supCheck(ChildTargetClass item){
        if(TextUtils.isEmpty(aty.getPeriod()) || (TextUtils.isEmpty(aty.getStartTime()) && TextUtils.isEmpty(aty.getEndTime()))){
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if(checkGradeId()){
            return;
        }
        if (PreventRepeatCilck.isFastDoubleClick()) return;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle",false);
        bundle.putSerializable("ChildTargetClass", item);
        bundle.putString("pid",aty.getPeriod());
        bundle.putString("type",checktype+"");
        bundle.putString("starttime",aty.getStartTime());
        bundle.putString("endtime",aty.getEndTime());
        // tid carries the item's target id and rid its sid, the same id the student lookup sends
        // as cid or fid.
        bundle.putString("tid",item.getTargetId());
        bundle.putString("rid",item.getSid());
        bundle.putString("date",aty.getDate());
        // The tab type here comes from the item, while the button's visibility was decided by the
        // activity's tab type.
        bundle.putInt("tabType",item.getTabType());


        bundle.putString("className",item.getSname());
        // Grade and target names come from this adapter's setters, while the period, times and
        // date come from the activity.
        bundle.putString("gradeName",getGradeName());
        bundle.putString("targetName",targetName);
        bundle.putString("e",item.getS());

        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }
}
