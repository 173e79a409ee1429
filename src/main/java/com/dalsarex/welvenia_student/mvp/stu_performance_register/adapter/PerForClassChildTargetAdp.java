/*
 * Binds a list of PerForChildTarget rows to one of four row layouts, chosen for the whole list by
 * the viewType string rather than per row. Mode 1 edits a person count with add and reduce
 * buttons, mode 2 toggles the count between 0 and 1, and modes 3 and 4 store one of three grades
 * in qualified. Rows with status "1" also show course and teacher pickers: a tap posts the class
 * id, rebuilds mCourseList and mTeacherMap from the reply and opens a wheel popup whose confirm
 * handler writes the choice back into the row. The context is cast to StuPerforRigMainAty for the
 * loading dialog, so the adapter must live inside that activity.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionViewCallBack;
import com.welvenia.basic.Interface.PopTeacherCallBack;
import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.bean.Person;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia_student.mvp.old_class.views.WheelBottomCoursePopWindow;
import com.dalsarex.welvenia_student.mvp.old_class.views.WheelBottomPopTeacherWindow;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForChildTarget;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.StuPerforRigMainAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are read from the base adapter's data list and cast to PerForChildTarget, so every element
 * placed there must be of that type.
 */
public class PerForClassChildTargetAdp<T> extends BaseAdapter {

    /**
     * The same context that was passed to the constructor. It is kept so the handlers can cast it
     * to StuPerforRigMainAty and load colors and drawables.
     */
    private Context mContext;
    /**
     * Layout mode for every row, from "1" to "4". getItemViewType maps it to the matching int on
     * each call.
     */
    private String viewType = "1";
    /**
     * Holds the last mode computed by getItemViewType. A viewType outside "1" to "4" leaves the
     * previous value in place, and before any match the value is 0.
     */
    private int type=0;
    /**
     * Prefix put in front of the teacher name in each row. It defaults to the head-teacher label
     * and can be replaced through setName.
     */
    private String name ="班主任：";
    /**
     * Both popups are built here, so their confirm handlers exist before any row can be tapped.
     */
    public PerForClassChildTargetAdp(Context context){
        super(context);
        mContext = context;
        initpop(context);
    }
    /**
     * Receives a row position and an action code. "1" means the real-name area was tapped. "2"
     * means the right option was chosen in mode 2 while qualified is non-zero. "3" means a
     * non-middle grade was chosen in modes 3 and 4. When null, taps only update the row.
     */
    private TargetClick callback;
    /**
     * Parses the course-and-teacher reply in getCourseAndTeacher.
     */
    private Gson mGson=new Gson();
    /**
     * Rebuilt from each non-empty course-and-teacher reply. The latest reply replaces both this
     * list and mTeacherMap.
     */
    private List<GradeTarget> mCourseList;//课程信息
    /**
     * Keyed by course id. Each value is that course's teachers in reply order, and the course
     * popup takes index 0 as the default teacher.
     */
    private HashMap<String,List<GradeTarget>> mTeacherMap;//老师信息

    //选择课程的时候更改科目，和当前课程任课老师
    private WheelBottomCoursePopWindow mPopupCourseWindow;
    /**
     * Shared by all rows. The row position and the target view are handed over through setData
     * each time before it is shown.
     */
    private WheelBottomPopTeacherWindow mPopupTeacherWindow;
    /**
     * Each popup is created only once. The null checks stop a repeated call from replacing a
     * window that rows already point at.
     */
    private void initpop(Context context) {

        if (null == mPopupCourseWindow) {
            mPopupCourseWindow = new WheelBottomCoursePopWindow<>(context, R.layout.show_time_popup_window, new PopActionViewCallBack() {
                @Override
                public void Confirm(Object t, Object index, View v,View lv) {
                    // The course has been chosen. t is the picked course, index is the row
                    // position given to setData, v is the row's course view and lv is its teacher
                    // view. The row takes the course's sid and sname as cid and cname, and then
                    // the teacher is reset to match the new course.
                    GradeTarget gradeTarget = (GradeTarget)t;
                    // Unboxing works because setData at the fetch step receives the int row
                    // position.
                    int position = (int)index;
                    PerForChildTarget target = (PerForChildTarget)getData().get(position);

                    String cid= gradeTarget.getSid();
                    String cname = gradeTarget.getSname();

                    target.setCid(cid);
                    target.setCname(cname);
                    TextView textView = (TextView)v;
                    textView.setText(cname);

                    // mTeacherMap only holds the class from the last request, so a course id
                    // missing from it is shown as having no teacher.
                    if (mTeacherMap==null||mTeacherMap.size()==0||!mTeacherMap.containsKey(cid)){
                        TextView textView1 = (TextView)lv;
                        textView1.setTextColor(context.getResources().getColor(R.color.assist_text1));
                        textView1.setText("无任课老师");
                        Drawable drawableLeft = initDrawable(R.mipmap.icon_teacher_black);
                        textView1.setCompoundDrawables(drawableLeft, null, null, null);
                        // Empty strings, so setSelectUI later treats the teacher as absent through
                        // TextUtils.isEmpty.
                        target.setRid("");
                        target.setRname("");
                        return;

                    }
                    List<GradeTarget> t1 = mTeacherMap.get(cid);
                    if (t1.size()==0){
                        TextView textView1 = (TextView)lv;
                        textView1.setTextColor(context.getResources().getColor(R.color.assist_text1));
                        textView1.setText("无任课老师");
                        Drawable drawableLeft = initDrawable(R.mipmap.icon_teacher_black);
                        textView1.setCompoundDrawables(drawableLeft, null, null, null);

                        target.setRid("");
                        target.setRname("");

                        return;
                    }
                    // Gives the teacher popup this course's list, so that picking a teacher next
                    // offers only this course's teachers.
                    mPopupTeacherWindow.setData(t1,target,lv);

                    if (t1!=null&&t1.size()!=0){
                        // The first teacher becomes the default. For example, a course whose list
                        // is [A, B] leaves the row with A's sid as rid and A's sname as rname
                        // until the teacher popup changes it.
                        GradeTarget gradeTarget1 = t1.get(0);
                        String rid = gradeTarget1.getSid();
                        String rname = gradeTarget1.getSname();
                        target.setRid(rid);
                        target.setRname(rname);
                        TextView textView1 = (TextView)lv;
                        textView1.setText(rname);

                        textView1.setText(rname);
                        textView1.setTextColor(context.getResources().getColor(R.color.main_color));
                        Drawable drawableLeft = initDrawable(R.mipmap.teacherinclass_icon);
                        textView1.setCompoundDrawables(drawableLeft, null, null, null);

                    }

                }

                @Override
                public void Cancle() {
                }
            });
        }
        if (null==mPopupTeacherWindow){
            mPopupTeacherWindow = new WheelBottomPopTeacherWindow<>(context, R.layout.show_teacher_popup_window, new PopTeacherCallBack() {



                // The teacher has been chosen. The picked teacher's sid and sname become the row's
                // rid and rname, and the teacher view is restyled in the main color with the
                // in-class icon.
                @Override
                public void Confirm(Object t,Object postion, View v) {
                    GradeTarget gradeTarget = (GradeTarget)t;
                    int position = (int)postion;
                    PerForChildTarget target = (PerForChildTarget)getData().get(position);

                    String rid = gradeTarget.getSid();
                    String rname = gradeTarget.getSname();


                    TextView textView1 = (TextView)v;
                    textView1.setText(rname);
                    target.setRid(rid);
                    target.setRname(rname);
                    textView1.setTextColor(context.getResources().getColor(R.color.main_color));
                    Drawable drawableLeft = initDrawable(R.mipmap.teacherinclass_icon);
                    textView1.setCompoundDrawables(drawableLeft, null, null, null);
                }

                // Fills the chosen GradeTarget with the row's class, the registrant and the period
                // from StuPerforRigMainAty's static getters, then routes to the inspect screen
                // with it in a Bundle.
                @Override
                public void BottomLeft(Object t, Object postion, View v) {
                    GradeTarget gradeTarget = (GradeTarget)t;
                    int position = (int)postion;
                    PerForChildTarget target = (PerForChildTarget)getData().get(position);
                    // The row's sid and sname identify the class, so they become the class id and
                    // class name.
                    gradeTarget.setClassName(target.getSname());
                    gradeTarget.setClassId(target.getSid());
                    Person leaderMan = StuPerforRigMainAty.getLeaderMan();
                    gradeTarget.setRegistrantName(leaderMan.getSname());
                    gradeTarget.setRegistrantPid(leaderMan.getPid());
                    gradeTarget.setRegistrantPname(leaderMan.getS());
                    gradeTarget.setPeriod(StuPerforRigMainAty.getPeriod());
                    gradeTarget.setPeriodName(StuPerforRigMainAty.getPeriodName());
                    gradeTarget.setStartTime(StuPerforRigMainAty.getStarttime());
                    gradeTarget.setEndTime(StuPerforRigMainAty.getEndtime());
                    //只为登记
                    gradeTarget.setOnlyRegister(true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("gradetarget",gradeTarget);
                    // The context is cast to Activity here, so building the adapter with a
                    // non-Activity context fails at this tap.
                    ARouterHelper.getInstance().build((Activity) context,"/teachManage/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty",bundle,1);

                }

                @Override
                public void Cancle() {

                }
            });
        }
    }

    /**
     * The new prefix appears as rows are drawn again. Rows already on screen keep the old label
     * until the list refreshes.
     */
    public void setName(String name){

        this.name =name;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * Applies to every row. getItemViewType reads it again on each getView.
     */
    public void setViewType(String viewType) {
        this.viewType =viewType;
    }

    @Override
    public int getItemViewType(int position) {

        if (viewType.equals("1")){
            type =1;

        }else if (viewType.equals("2")){
            type =2;
        }else if (viewType.equals("3")){
            type =3;

        }else if (viewType.equals("4")){
            type =4;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

       // The mode is read once and then used three times: to inflate or recycle the view, and to
       // bind the row.
       int itemViewType = getItemViewType(position);
        OneItemViewHoder oneItemViewHoder = null;
        TwoItemViewHoder twoItemViewHoder = null;
        QualifiedItemViewHoder fquItem3vh = null;
        QualifiedItemViewHoder fquItem4vh = null;

        // A new row inflates the layout for the mode and stores its holder as the view's tag. A
        // recycled row reads the holder back from the tag.
        if (convertView ==null){

            switch (itemViewType) {

                //  1 实名
                case 1:

                    // The layout is inflated without a parent, so the root layout params in the
                    // XML are not applied by the list.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_11_ck, null);
                    oneItemViewHoder = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;

                case 2:

                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_22_ck, null);
                    twoItemViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_33_ck, null);
                    fquItem3vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem3vh);
                    break;

                case 4:
                    // Modes 3 and 4 share one layout and one holder class. Only the option labels
                    // set during binding differ.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_t_33_ck, null);
                    fquItem4vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem4vh);
                    break;



            }

        }else{

            switch (itemViewType) {


                //  1 实名
                case 1:

                    // The tag holds the holder stored when this view was inflated, so the cast
                    // expects the mode to be the same as it was then.
                    oneItemViewHoder = (OneItemViewHoder)convertView.getTag();
                    break;

                case 2:


                    twoItemViewHoder = (TwoItemViewHoder)convertView.getTag();

                    break;
                case 3:

                    fquItem3vh = (QualifiedItemViewHoder)convertView.getTag();
                    break;

                case 4:

                    fquItem4vh = (QualifiedItemViewHoder)convertView.getTag();
                    break;

            }


        }


        // The row object is captured as final. Each click handler below changes this object
        // directly, and notifyDataSetChanged then redraws the list from the changed data.
        final PerForChildTarget item = (PerForChildTarget) dataList.get(position);
        switch (itemViewType) {


            //  1 实名
            case 1:

                // Final copy of the holder so the anonymous listeners can reach its views.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;

                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum()+"");
                oneItemViewHoder.tvTeacher.setText(name+item.getTname());
                // Zero real-name entries shows the unselected add icon and the details text.
                // Otherwise the text shows the real-name count (for example 3), and both views are
                // marked selected for the highlighted style.
                if (item.getRealNameCount()==0){
                    oneItemViewHoder.tv_realCount.setText("登记详情");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(false);
                    oneItemViewHoder.rel_realName.setSelected(false);

                }else {
                    oneItemViewHoder.tv_realCount.setText("实名"+item.getRealNameCount()+"人");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(true);
                    oneItemViewHoder.rel_realName.setSelected(true);

                }


                // Adds one with no upper limit. The new count goes both to the visible number and
                // to the item.
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int nums = item.getPersonNum()+1;
                        finalOneItemViewHoder.tv_nums.setText(nums+"");
                        item.setPersonNum(nums);
                        notifyDataSetChanged();
                    }
                });
                // Refuses to go below 0 or below the real-name count. For example, a count of 3
                // with 3 real-name entries shows a toast and stays at 3, while a count of 3 with 2
                // entries drops to 2.
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int nums = item.getPersonNum();
                        int realNameCount = item.getRealNameCount();
                        if (nums==0){
                            return;
                        }
                        if (realNameCount==nums){
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (nums==0){
                            return;
                        }
                        if (nums>0){
                            --nums;
                            finalOneItemViewHoder.tv_nums.setText(nums+"");
                            item.setPersonNum(nums);
                            notifyDataSetChanged();
                        }

                    }
                });

                // Hands the row to the callback with code "1". The fast-double-click guard drops a
                // second tap in quick succession.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;

                        if (callback!=null){
                            callback.onClick(position,"1");
                        }
                    }
                });

                // Status "1" replaces the plain teacher line with the course and teacher pickers,
                // filled by setSelectUI from the row's cname and rname.
                if ("1".equals(item.getStatus())){
                    oneItemViewHoder.tvTeacher.setVisibility(View.GONE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(),oneItemViewHoder.tv_subject_11,item.getRname(),oneItemViewHoder.tv_teacher_in_class_11);
                }else {
                    oneItemViewHoder.tvTeacher.setVisibility(View.VISIBLE);
                    oneItemViewHoder.ll_subject_11.setVisibility(View.GONE);
                    oneItemViewHoder.tvTeacher.setText(name+item.getTname());
                }

                oneItemViewHoder.tv_subject_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();
                        // Type 1 asks for the course list. The course view is passed first and the
                        // teacher view second, so a course change can reset the teacher shown.
                        getCourseAndTeacher(1,item.getCid(),item.getSid(),position,v, finalOneItemViewHoder.tv_teacher_in_class_11);
                    }
                });
                oneItemViewHoder.tv_teacher_in_class_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();

                        // Type 2 opens the teacher list for the row's current cid. The views keep
                        // the same order, course view first and teacher view last.
                        getCourseAndTeacher(2,item.getCid(),item.getSid(),position, finalOneItemViewHoder.tv_subject_11,v);
                    }
                });


                break;


            case 2:


                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tv_title.setText(item.getSname());
                twoItemViewHoder.tvTeacher.setText(name+item.getTname());


               // The selected side follows personNum: 0 selects the left option and any other
               // value selects the right.
               setTargetTwo(item,twoItemViewHoder.tv_left,twoItemViewHoder.tv_right);
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        // Returns early when the left option is already active, so a repeated tap
                        // does not refresh the list.
                        if (item.getPersonNum()==0){
                            return;
                        }

                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);

                        item.setPersonNum(0);
                        notifyDataSetChanged();
                    }
                });

                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        if (item.getPersonNum()==1){
                            return;
                        }

                        finalTwoItemViewHoder.tv_left.setSelected(false);
                        finalTwoItemViewHoder.tv_right.setSelected(true);

                        // Choosing the right option sets the count to 1. The callback hears code
                        // "2" only when qualified is non-zero.
                        item.setPersonNum(1);
                        notifyDataSetChanged();

                        if (callback!=null&&item.getQualified()!=0){
                            callback.onClick(position,"2");
                        }
                    }
                });

                if ("1".equals(item.getStatus())){
                    twoItemViewHoder.tvTeacher.setVisibility(View.GONE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(),twoItemViewHoder.tv_subject_22,item.getRname(),twoItemViewHoder.tv_teacher_in_class_22);
                }else {
                    twoItemViewHoder.tvTeacher.setVisibility(View.VISIBLE);
                    twoItemViewHoder.ll_subject_22.setVisibility(View.GONE);
                    twoItemViewHoder.tvTeacher.setText(name+item.getTname());
                }

                twoItemViewHoder.tv_subject_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();
                        getCourseAndTeacher(1,item.getCid(),item.getSid(),position,v, finalTwoItemViewHoder.tv_teacher_in_class_22);
                    }
                });
                twoItemViewHoder.tv_teacher_in_class_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();

                        getCourseAndTeacher(2,item.getCid(),item.getSid(),position, finalTwoItemViewHoder.tv_subject_22,v);
                    }
                });
                break;


            case 3:

                // Final copy so the three option listeners can pass these views to selectTarget.
                final QualifiedItemViewHoder fquItem3vh1 = fquItem3vh;
                fquItem3vh.tv_title.setText(item.getSname());
                fquItem3vh.tvTeacher.setText(name+item.getTname());

                //设置选项文字
                setChiltTargetTypeSth(itemViewType,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);
                // Labels must be set before the selection state is applied. The selected option
                // comes from qualified, not from the text.
                setTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);
                // Left passes datype 1, the middle option passes 2 and right passes 3.
                // selectTarget stores these as qualified 1, 0 and 2.
                fquItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,position,1);

                    }
                });
                fquItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,position,2);

                    }
                });
                fquItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,position,3);

                    }
                });


                if ("1".equals(item.getStatus())){
                    fquItem3vh.tvTeacher.setVisibility(View.GONE);
                    fquItem3vh.ll_subject_33.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(),fquItem3vh.tv_subject_33,item.getRname(),fquItem3vh.tv_teacher_in_class_33);
                }else {
                    fquItem3vh.tvTeacher.setVisibility(View.VISIBLE);
                    fquItem3vh.ll_subject_33.setVisibility(View.GONE);
                    fquItem3vh.tvTeacher.setText(name+item.getTname());
                }

                fquItem3vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();
                        getCourseAndTeacher(1,item.getCid(),item.getSid(),position,v, fquItem3vh1.tv_teacher_in_class_33);
                    }
                });
                fquItem3vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();

                        getCourseAndTeacher(2,item.getCid(),item.getSid(),position, fquItem3vh1.tv_subject_33,v);
                    }
                });
                break;

            case 4:

                // Mode 4 binds like mode 3. Only the labels set by setChiltTargetTypeSth differ.
                final QualifiedItemViewHoder fquItem4vh1 = fquItem4vh;
                fquItem4vh.tv_title.setText(item.getSname());
                fquItem4vh.tvTeacher.setText(name+item.getTname());


                //设置选项文字
                setChiltTargetTypeSth(itemViewType,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);
                setTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);

                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,position,1);

                    }
                });
                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,position,2);

                    }
                });
                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,position,3);

                    }
                });

                if ("1".equals(item.getStatus())){
                    fquItem4vh.tvTeacher.setVisibility(View.GONE);
                    fquItem4vh.ll_subject_33.setVisibility(View.VISIBLE);
                    setSelectUI(item.getCname(),fquItem4vh.tv_subject_33,item.getRname(),fquItem4vh.tv_teacher_in_class_33);
                }else {
                    fquItem4vh.tvTeacher.setVisibility(View.VISIBLE);
                    fquItem4vh.ll_subject_33.setVisibility(View.GONE);
                    fquItem4vh.tvTeacher.setText(name+item.getTname());
                }

                fquItem4vh.tv_subject_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();

                        getCourseAndTeacher(1,item.getCid(),item.getSid(),position,v, fquItem4vh1.tv_teacher_in_class_33);
                    }
                });
                fquItem4vh.tv_teacher_in_class_33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止重复点击
                        if(PreventRepeatCilck.isFastDoubleClick()) return;
                        ((StuPerforRigMainAty)mContext).showDialog();

                        getCourseAndTeacher(2,item.getCid(),item.getSid(),position, fquItem4vh1.tv_subject_33,v);
                    }
                });
                break;



        }
        return convertView;


    }


    /**
     * Example: personNum 5 selects the right option, the same as 1, because every non-zero count
     * counts as the right side.
     */
    private void setTargetTwo(PerForChildTarget item, TextView tv_left, TextView tv_right) {

        if (item.getPersonNum()==0){

            tv_left.setSelected(true);
            tv_right.setSelected(false);

        }else {

            tv_left.setSelected(false);
            tv_right.setSelected(true);

        }
    }

    /**
     * The middle label is shared by both modes. Any other mode leaves the left and right texts as
     * they were inflated or recycled.
     */
    private void setChiltTargetTypeSth(int itemViewType,TextView tv_left,TextView tv_normal,TextView tv_right) {
        tv_normal.setText("正常");

        switch (itemViewType){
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
     * Maps qualified to the highlighted option: 0 is the middle, 1 the left and 2 the right. Any
     * other value leaves the earlier selection states untouched, including those carried over by a
     * recycled view.
     */
    private void setTarget(PerForChildTarget item,TextView tv_left,TextView tv_normal,TextView tv_right) {

        switch (item.getQualified()){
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
     * datype is the tapped option: 1 left, 2 middle, anything else right. It is stored as
     * qualified 1, 0 or 2, the encoding setTarget reads back. For example, tapping the right
     * option in mode 3 stores 2, and because 2 is non-zero the callback hears code "3".
     */
    private void selectTarget(PerForChildTarget pc3,TextView tv_left,TextView tv_normal,TextView tv_right,int position,int datype) {
        if (datype==1){
            pc3.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);


        }else if(datype==2){
            pc3.setQualified(0);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
        }else {
            pc3.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);

        }

        //刷新选择状态
        notifyDataSetChanged();

        // The middle option stores 0, so choosing it never notifies the callback.
        if (callback!=null&&pc3.getQualified()!=0){
            callback.onClick(position,"3");
        }
    }


    /**
     * Can be set or replaced at any time. Handlers read the field when they are tapped, not when
     * the row is bound.
     */
    public void setCallback(TargetClick callback) {
        this.callback = callback;
    }


    /**
     * ButterKnife.bind fills these fields through the matching binding class, which assigns them
     * directly, so they cannot be private.
     */
    static class OneItemViewHoder {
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
        RelativeLayout rel_realName;

        @BindView(R.id.tvTeacher)
        TextView tvTeacher;

        //班级课程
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
     * Holder for mode 2. Its fields are filled the same way as the mode 1 holder, from the ids
     * listed in its binding class.
     */
    static class TwoItemViewHoder {
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvTeacher)
        TextView tvTeacher;

        //班级课程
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
     * Looks up its views with findViewById, so a missing id leaves the field null instead of
     * failing when the holder is built.
     */
    static class QualifiedItemViewHoder {


        //班级课程
        LinearLayout ll_subject_33;
        TextView tv_subject_33;
        TextView tv_teacher_in_class_33;

        TextView tv_left;
        TextView tv_normal;
        TextView tv_right;
        TextView tvTeacher;
        TextView tv_title;
        public QualifiedItemViewHoder(View view) {

            tv_left = (TextView) view.findViewById(R.id.tv_left);
            tv_normal = (TextView) view.findViewById(R.id.tv_normal);
            tv_right = (TextView) view.findViewById(R.id.tv_right);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tvTeacher = (TextView) view.findViewById(R.id.tvTeacher);
            //班级课程

            ll_subject_33= (LinearLayout) view.findViewById(R.id.ll_subject_33);
            tv_subject_33 = (TextView) view.findViewById(R.id.tv_subject_33);
            tv_teacher_in_class_33 = (TextView) view.findViewById(R.id.tv_teacher_in_class_33);


        }
    }

    /**
     * 获取班级的课程和任课老师
     */
    private void getCourseAndTeacher(int type, String cid,String classid,int position, View view,View lv) {
        // Requests the courses and teachers of the class identified by classid. Type 1 then shows
        // the course popup, and any other type shows the teacher popup for cid. view and lv are
        // the row's course and teacher views, passed through to the popups. The caller shows the
        // loading dialog, and each of the three callback branches closes it.
        Map<String, Object> map = new HashMap<>();
        map.put("classid",classid);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.GET_COURSE_AND_TEACHER, map, new IsLoginCallback() {

            @Override
            public void login(String result) {

                ((StuPerforRigMainAty)mContext).dissMissDialog();

                // A missing or empty data list stops here with a toast chosen by type. The
                // previous mCourseList and mTeacherMap are left as they were.
                CourseAndTeacherBean bean = mGson.fromJson(result, CourseAndTeacherBean.class);
                if (bean==null||bean.getData()==null||bean.getData().size()==0){
                    if (type==1){
                        MyApp.getApp().ShowToast("暂无课程安排");

                    }else {
                        MyApp.getApp().ShowToast("暂无任课老师");
                    }

                    return;
                }

                // Both collections are replaced, not merged, so afterwards they describe only this
                // class.
                mCourseList = new ArrayList<>();
                mTeacherMap = new HashMap<>();
                List<CourseAndTeacherBean.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        CourseAndTeacherBean.DataBean dataBean = data.get(i);
                        String courseid = dataBean.getCourseid();
                        String courseName = dataBean.getCourseName();
                        // Each course becomes a GradeTarget built from its id and name. Its
                        // children become the teacher list stored under that course id.
                        GradeTarget gradeTarget = new GradeTarget(courseid, courseName);//课程
                        mCourseList.add(gradeTarget);

                        List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                        List<GradeTarget> teacherList = new ArrayList<>();

                        for (int j = 0; j < child.size(); j++) {
                            CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(j);
                            String tid = childBean.getTid();
                            String tname = childBean.getTname();
                            GradeTarget grTatget = new GradeTarget(tid, tname);//任课老师
                            grTatget.setPname(childBean.getPname());
                            grTatget.setPid(childBean.getPid());
                            grTatget.setCourseid(childBean.getCourseid());
                            grTatget.setCourseName(childBean.getCourseName());

                            teacherList.add(grTatget);

                        }
                        //课程和老师信息
                        mTeacherMap.put(courseid, teacherList);

                    }
                    if (type == 1) {
                        // The popup gets the row position and both views, so its Confirm handler
                        // can find the row and restyle the teacher view.
                        mPopupCourseWindow.setData(mCourseList, position, view,lv);
                        mPopupCourseWindow.showPopWindow(view);
                    } else {

                        // The course popup is also handed this row in the teacher path, so its
                        // stored position and views match the row being edited.
                        mPopupCourseWindow.setData(mCourseList, position, view,lv);
                        // Taken together, the teacher popup opens only when cid maps to a
                        // non-null, non-empty teacher list. Otherwise the user is asked to pick a
                        // course first.
                        if (mTeacherMap==null||mTeacherMap.size()==0&&!mTeacherMap.containsKey(cid)||mTeacherMap.get(cid)==null||mTeacherMap.get(cid).size()==0){
                            MyApp.getApp().ShowToast("请选择课程");
                            return;
                        }
                        mPopupTeacherWindow.setData(mTeacherMap.get(cid), position, lv);
                        mPopupTeacherWindow.showPopWindow(lv);
                    }
                }else {

                    MyApp.getApp().ShowToast("暂无数据");
                }
            }

            @Override
            public void noLogin() {
                ((StuPerforRigMainAty)mContext).dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                Log.d("xxxff",error);
                ((StuPerforRigMainAty)mContext).dissMissDialog();
            }
        });

    }

    /**
     * 设置选中后的显示UI
     */
    private void setSelectUI(String subjectName,TextView tv_subject,String teacherName,TextView tv_teacher_in_class) {
        // Each view is styled on its own. A null or empty name gives grey text, the placeholder
        // text and the black icon. Otherwise the name appears in the main color with its own icon.
        if (TextUtils.isEmpty(subjectName)){
            tv_subject.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tv_subject.setText("无课程安排");
            Drawable drawableLeft = initDrawable(R.mipmap.icon_curriculum_black);
            tv_subject.setCompoundDrawables(drawableLeft, null, null, null);

        }else {
            tv_subject.setTextColor(context.getResources().getColor(R.color.main_color));
            tv_subject.setText(subjectName);
            Drawable drawableLeft = initDrawable(R.mipmap.subject_icon);
            tv_subject.setCompoundDrawables(drawableLeft, null, null, null);

        }

        //任课老师
        if (TextUtils.isEmpty(teacherName)){
            tv_teacher_in_class.setTextColor(context.getResources().getColor(R.color.assist_text1));
            tv_teacher_in_class.setText("无任课老师");
            Drawable drawableLeft = initDrawable(R.mipmap.icon_teacher_black);
            tv_teacher_in_class.setCompoundDrawables(drawableLeft, null, null, null);

        }else {
            tv_teacher_in_class.setTextColor(context.getResources().getColor(R.color.main_color));
            tv_teacher_in_class.setText(teacherName);
            Drawable drawableLeft = initDrawable(R.mipmap.teacherinclass_icon);
            tv_teacher_in_class.setCompoundDrawables(drawableLeft, null, null, null);

        }

    }

    /**
     * 初始化图片
     */
    private Drawable initDrawable(int res) {


        // setBounds is required because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, uses the drawable's bounds as they are. Without
        // bounds the icon would not be drawn.
        Drawable drawable = mContext.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
