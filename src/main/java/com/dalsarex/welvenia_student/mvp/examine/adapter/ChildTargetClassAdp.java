/*
 * Renders a list of ChildTargetClass items in one of four row layouts. The layout comes from an
 * adapter-wide viewType string, not from each row's data, so every row shares a layout at any
 * moment. Row controls change the item in place: a person count with add and reduce buttons, a
 * two-way choice stored as personNum 0 or 1, or a three-way choice stored in qualified as 1, -1 or
 * 0. Each change is written back through CacheDao.updateChildTargetClass. Almost every action
 * needs a non-empty gradeId set by the host first; the student-list button then fetches the
 * class's students and opens AssignPeopleAty, and title or check taps open ClsDomSupCheckAty.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineSchDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ListView adapter over BaseAdapter's dataList. It keeps no row state of its own beyond the
 * holders, so what a row shows always comes from the ChildTargetClass fields it reads.
 */
public class ChildTargetClassAdp extends BaseAdapter {

    private Context context;
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Last value computed by getItemViewType. It stays between calls, so when viewType is none of
     * "1" to "4" the previous result is returned again, which is 0 before any match.
     */
    private int type=0;
    /**
     * Picks the layout for all rows: "1" is the count row, "2" the two-way row, and "3" and "4"
     * the three-way rows, which differ only in their side labels.
     */
    private String viewType="1";
    /**
     * Toast text checkGradeId shows when no grade has been chosen.
     */
    private String tip="请选择年级";
    /**
     * Must be non-empty before any row edit or navigation; checkGradeId tests it with
     * TextUtils.isEmpty, so null and "" are both rejected.
     */
    private String gradeId="";
    private String gradeName="";
    /**
     * The same object as context, cast once; supCheck reads period, time range and date from it,
     * not from this adapter's own fields.
     */
    private ExamineSchDetailAty aty;
    private String targetName ="";
    /**
     * Forwarded to both launched screens: as an int under "checktype" to AssignPeopleAty and as a
     * string under "type" to ClsDomSupCheckAty.
     */
    private int checktype = 0;
    private String period="";
    private String starttime="";
    private String endtime="";
    private String date="";

    public ChildTargetClassAdp(Context context) {
        super(context);
        this.context=context;
        cacheDao=new CacheDao();
        gsonUtil=GsonUtil.getInstance();
        gson=new Gson();
        // Throws ClassCastException if the adapter is built with any Context other than
        // ExamineSchDetailAty; getClassStudent casts context the same way for its progress dialog.
        aty= (ExamineSchDetailAty) context;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * The new value takes effect only when rows are next drawn, and it switches the layout for
     * every row at once.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }


    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType can return (0 to 4), because ListView uses the
        // type as an index into its recycle bins.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        // Position is ignored, so all rows report the same type; viewType must not be null, since
        // equals is called on it.
        if(viewType.equals("1"))
        {
            type=1;
        }
        else if(viewType.equals("2"))
        {
            type=2;
        }
        else if(viewType.equals("3"))
        {
            type=3;
        }
        else if(viewType.equals("4"))
        {
            type=4;
        }

        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching itemViewType is assigned in each call; the other three stay
        // null and are never touched.
        OneItemViewHoder itemoneVH=null;
        TwoItemViewHoder itemTwoVH=null;
        QualifiedItemViewHoder itemThreeVH=null;
        QualifiedItemViewHoder itemFourVH=null;

        int itemViewType = getItemViewType(position);

        // A fresh view is inflated and its holder stored as the tag. A recycled view reuses its
        // tag, and the cast is valid because ListView hands back only views of the same type.
        if(convertView==null)
        {
            switch (itemViewType)
            {
                case 1:
                    convertView= LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck,null);
                    itemoneVH=new OneItemViewHoder(convertView);
                    convertView.setTag(itemoneVH);
                    break;
                case 2:
                    convertView= LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck,null);
                    itemTwoVH=new TwoItemViewHoder(convertView);
                    convertView.setTag(itemTwoVH);
                    break;
                case 3:
                    convertView= LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck,null);
                    itemThreeVH=new QualifiedItemViewHoder(convertView);
                    convertView.setTag(itemThreeVH);
                    break;
                // Types 3 and 4 share the same layout and holder class; setChiltTargetTypeSth
                // later gives them different side labels.
                case 4:
                    convertView= LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck,null);
                    itemFourVH=new QualifiedItemViewHoder(convertView);
                    convertView.setTag(itemFourVH);
                    break;
                default:
                    break;
            }
        }
        else
        {
            switch (itemViewType)
            {
                case 1:
                    itemoneVH=(OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    itemTwoVH= (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    itemThreeVH= (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    itemFourVH= (QualifiedItemViewHoder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        // Items are cast from the base adapter's dataList, so every entry must be a
        // ChildTargetClass. The listeners below change this same object in place.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        switch (itemViewType)
        {
            case 1:

                // The holder is copied to a final local so the anonymous listeners can capture it.
                final OneItemViewHoder finalOneItemViewHoder = itemoneVH;
                itemoneVH.tv_title.setText(item.getSname());
                itemoneVH.tv_nums.setText(item.getPersonNum()+"");
                //检查实名人数
                if(item.getRealNameCount()==0)
                {
                    // With zero named students the row offers the pick-list prompt in the
                    // unselected state; with, say, 3 it shows the count in the selected state,
                    // which drives the selector drawables.
                    itemoneVH.tv_realCount.setText("选择名单");
                    itemoneVH.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    itemoneVH.tv_realCount.setSelected(false);
                    itemoneVH.rel_realName.setSelected(false);
                }
                else
                {
                    itemoneVH.tv_realCount.setText("实名"+item.getRealNameCount()+"人");
                    itemoneVH.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    itemoneVH.tv_realCount.setSelected(true);
                    itemoneVH.rel_realName.setSelected(true);
                }

                // Listeners are attached again on every bind, replacing those left on a recycled
                // view, so each one captures the item for this position.
                itemoneVH.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (checkGradeId()) return;

                        // No upper bound. Only this row's text is updated, without
                        // notifyDataSetChanged, and the new count is persisted immediately.
                        int personNum = item.getPersonNum()+1;
                        finalOneItemViewHoder.tv_nums.setText(personNum+"");
                        item.setPersonNum(personNum);
                        cacheDao.updateChildTargetClass(item);
                    }
                });

                //先检查是否要减去人数
                itemoneVH.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()) return;

                        // The count may not drop below zero or below the number of named students.
                        // For example, personNum 3 with realNameCount 3 only shows a toast, while
                        // personNum 4 with realNameCount 3 drops to 3 and is saved.
                        int num=item.getPersonNum();
                        int realCount=item.getRealNameCount();
                        if(num==0)
                        {
                            return;
                        }
                        else if(realCount==num)
                        {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                        }
                        else
                        {
                            if(num==0)
                            {
                                return;
                            }
                            else
                            {
                                if(num>0)
                                {
                                    num--;
                                    finalOneItemViewHoder.tv_nums.setText(num+"");
                                    item.setPersonNum(num);
                                    cacheDao.updateChildTargetClass(item);
                                }
                            }
                        }
                    }
                });

                itemoneVH.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(checkGradeId()) return;

                        // The double-click guard runs after the grade check, so rapid taps do not
                        // start two student requests or open two screens.
                        if (PreventRepeatCilck.isFastDoubleClick())
                            return;

                        getClassStudent(item);
                    }
                });

                itemoneVH.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
            case 2:
                final TwoItemViewHoder finalTwoItemViewHoder = itemTwoVH;
                itemTwoVH.tv_title.setText(item.getSname());
                // Selection is derived only from personNum: 0 selects the left option, and any
                // other value selects the right one.
                setTargetTwo(item,itemTwoVH.tv_left,itemTwoVH.tv_right);

                itemTwoVH.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(checkGradeId()) return;

                        if (PreventRepeatCilck.isFastDoubleClick())
                            return;


                        // Tapping the side that is already active does nothing; otherwise left
                        // stores personNum 0 and right stores 1.
                        if(item.getPersonNum()==0)
                            return;

                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(0);
                        // Both choices set lock to 1 before saving.
                        item.setLock(1);
                        cacheDao.updateChildTargetClass(item);
                        // Redraws every row from item data, so setTargetTwo restates the selection
                        // from the saved personNum.
                        notifyDataSetChanged();
                    }
                });

                itemTwoVH.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(checkGradeId()) return;

                        if (PreventRepeatCilck.isFastDoubleClick())
                            return;


                        if(item.getPersonNum()==1)
                            return;

                        finalTwoItemViewHoder.tv_left.setSelected(false);
                        finalTwoItemViewHoder.tv_right.setSelected(true);
                        item.setPersonNum(1);
                        item.setLock(1);
                        cacheDao.updateChildTargetClass(item);
                        notifyDataSetChanged();
                    }
                });

                itemTwoVH.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
            case 3:
                /**
                 * 合格，合格，不合格很多item都需要用到
                 * item tag 1 合格 2正常 3不合格
                 */
                final QualifiedItemViewHoder fquItem3vh = itemThreeVH;
                itemThreeVH.tv_title.setText(item.getSname());
                // Labels are set before selection, and the selection is then restored from the
                // saved qualified value, because recycled views may still carry the previous
                // item's state.
                setChiltTargetTypeSth(itemViewType,itemThreeVH.tv_left,itemThreeVH.tv_normal,itemThreeVH.tv_right);
                setTarget(item,itemThreeVH.tv_left,itemThreeVH.tv_normal,itemThreeVH.tv_right);

                itemThreeVH.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tap on an option that is already selected is ignored before any state
                        // changes.
                        if (checkGradeId()||fquItem3vh.tv_left.isSelected())
                            return;

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,1);

                    }
                });

                itemThreeVH.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()||fquItem3vh.tv_normal.isSelected())
                            return;

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,2);

                    }

                });

                itemThreeVH.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()||fquItem3vh.tv_right.isSelected())
                            return;

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,3);
                    }
                });

                itemThreeVH.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
            case 4:
                final QualifiedItemViewHoder fquItem4vh = itemFourVH;
                itemFourVH.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(itemViewType,itemFourVH.tv_left,itemFourVH.tv_normal,itemFourVH.tv_right);
                setTarget(item,itemFourVH.tv_left,itemFourVH.tv_normal,itemFourVH.tv_right);

                itemFourVH.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()||fquItem4vh.tv_left.isSelected())
                            return;

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,1);

                    }
                });

                itemFourVH.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()||fquItem4vh.tv_normal.isSelected())
                            return;

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,2);

                    }

                });

                itemFourVH.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (checkGradeId()||fquItem4vh.tv_right.isSelected())
                            return;

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,3);

                    }
                });

                itemFourVH.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
            default:
                break;
        }

        return convertView;
    }
    //获取班级学生
    private void getClassStudent(final ChildTargetClass item) {
        ((ExamineSchDetailAty)context).showDialog();
        Map<String,Object> map=new HashMap<>();
        // The request sends the item's tab type as "type" and its sid as "cid".
        map.put("type",item.getTabType());
        map.put("cid",item.getSid());
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.CLASS_STUDENTS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ((ExamineSchDetailAty)context).dissMissDialog();
                // Data is serialized back to JSON and parsed again into a Student list, turning
                // the generic parsed data into typed objects.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                if(baseMode.getData()!=null && baseMode.getData().size()>0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    if(students!=null&&students.size()>0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students",students);//学生
                        bundle.putSerializable("childTarget",item);//检查对象
                        bundle.putInt("tabType",item.getTabType());
                        bundle.putInt("checktype",checktype);
                        bundle.putString("gradeId",getGradeId());//年级id
                        bundle.putString("gradeName",getGradeName());//年级名称
                        bundle.putString("targetName",targetName);//检查名称
                        // The students, the item itself, the tab type, checktype, the grade and
                        // the target name all travel in one Bundle, opened with request code 1.
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);

                    }
                    else {
                        checkStudentNull();
                    }
                }
                else {
                    // Null or empty data and an empty parsed list all end in the same toast.
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                ((ExamineSchDetailAty)context).dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                ((ExamineSchDetailAty)context).dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * The two-way row stores its choice only in personNum, so 0 means left and anything else means
     * right.
     */
    private void setTargetTwo(ChildTargetClass item,TextView tvleft,TextView tvrigit) {
        /**
         * 设置选中状态
         */
        if(item.getPersonNum()==0)
        {
            tvleft.setSelected(true);
            tvrigit.setSelected(false);
        }
        else
        {
            tvleft.setSelected(false);
            tvrigit.setSelected(true);
        }
    }

    /**
     * Receives the row's view type, not the item's tab type. Only types 3 and 4 reach here, and
     * the middle label is set for every type.
     */
    private void setChiltTargetTypeSth(int tabType, TextView tvleft, TextView tvnormal, TextView tvright) {

        tvnormal.setText("正常");
        switch (tabType)
        {
            case 1:
                break;
            case 2:
                break;
            case 3:
                tvleft.setText("合格");
                tvright.setText("不合格");

                break;
            case 4:
                tvleft.setText("表扬");
                tvright.setText("批评");
                break;
            default:
                break;
        }
    }

    /**
     * @param item
     * @param leftview
     * @param tag 根据上面 leftview点击处 传过来的int值做合格判断
     */
    private void selectTarget(ChildTargetClass item,TextView leftview,TextView noamlview,TextView rightview,int tag) {
        /**
         * 此处方法也可以作为合格，表扬和批评的点击方式，重点在item的tag值
         *
         *  1 合格 或 表扬     2正常     3不合格 或 批评
         */

        int qua = item.getQualified();//1 左侧选中 0 右侧选中 -1 正常
        if(tag==1) {//点击的合格或表扬
            if(qua==0||qua==-1)
            {
                item.setQualified(1);
                leftview.setSelected(true);
                noamlview.setSelected(false);
                rightview.setSelected(false);
            }
            else if(qua==1)//被选中正常处理
            {
                item.setQualified(-1);
                leftview.setSelected(false);
                noamlview.setSelected(true);
                rightview.setSelected(false);
            }
        }
        else if(tag==2) {
            leftview.setSelected(false);
            noamlview.setSelected(true);
            rightview.setSelected(false);
            item.setQualified(-1);

        }
        else {//点击的不合格或批评
            if(qua==1||qua==-1)
            {
                item.setQualified(0);
                leftview.setSelected(false);
                noamlview.setSelected(false);
                rightview.setSelected(true);
            }
            else if(qua==0)//被选中正常处理
            {
                item.setQualified(-1);
                leftview.setSelected(false);
                noamlview.setSelected(true);
                rightview.setSelected(false);
            }
        }
        // Saved first, then redrawn, so setTarget re-derives every row's selection from the stored
        // value.
        cacheDao.updateChildTargetClass(item);
        notifyDataSetChanged();
    }

    private void setTarget(ChildTargetClass item,TextView tvleft,TextView tvnormal,TextView tvright) {
        // Values other than 0, 1 and -1 hit the default branch and leave whatever selection the
        // recycled views already had.
        int qua = item.getQualified();//1 左侧选中 0 右侧选中 -1 正常
        switch (qua)
        {
            case 0:
                tvleft.setSelected(false);
                tvnormal.setSelected(false);
                tvright.setSelected(true);
                break;
            case 1:
                tvleft.setSelected(true);
                tvnormal.setSelected(false);
                tvright.setSelected(false);
                break;
            case -1:
                tvleft.setSelected(false);
                tvnormal.setSelected(true);
                tvright.setSelected(false);
                break;
            default:
                break;
        }

    }

    /**
     * 身份item
     */
    static class OneItemViewHoder{
        RelativeLayout rel_realName;
        TextView tv_add;
        TextView tv_nums,tv_realCount;
        ImageView img_real;
        TextView tv_reduce,tv_title,tvSupCheck;
        OneItemViewHoder(View view){
            rel_realName =view.findViewById(R.id.rel_realName);
            tv_title=view.findViewById(R.id.tv_title);
            tvSupCheck=view.findViewById(R.id.tvSupCheck);
            tv_nums=view.findViewById(R.id.tv_nums);
            tv_add=view.findViewById(R.id.tv_add);
            tv_reduce=view.findViewById(R.id.tv_reduce);
            tv_realCount=view.findViewById(R.id.tv_realCount);
            img_real=view.findViewById(R.id.img_real);
        }
    }

    /**
     * 扣打item
     */
    static class TwoItemViewHoder{
        /**
         * Holds the two-way row's views, looked up once per inflation.
         */
        TextView tv_title,tv_left,tv_right;
        TwoItemViewHoder(View view){
            tv_left=view.findViewById(R.id.tv_left);
            tv_right=view.findViewById(R.id.tv_right);
            tv_title=view.findViewById(R.id.tv_title);
        }
    }
    /**
     *  合格和不合格的item
     */
    static class QualifiedItemViewHoder{
        /**
         * Shared by types 3 and 4; the layout must contain all four ids.
         */
        TextView tv_left,tv_normal,tv_right,tv_title;
        QualifiedItemViewHoder(View view){
            tv_left=view.findViewById(R.id.tv_left);
            tv_normal=view.findViewById(R.id.tv_normal);
            tv_right=view.findViewById(R.id.tv_right);
            tv_title=view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Shown both when the response has no data and when parsing yields no students.
     */
    private void checkStudentNull() {
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }

    /**
     * Returns true to mean stop; each caller returns at once on true, after the toast has already
     * been shown here.
     */
    private boolean checkGradeId() {
        if(TextUtils.isEmpty(getGradeId()))
        {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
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
     * 督导检查
     */
    private void supCheck(ChildTargetClass item) {

        // Period and times come from the host activity at tap time, so this adapter's setters for
        // period and time do not affect this check.
        String pid = aty.getPeriod();
        String stime = aty.getStartTime();
        String etime = aty.getEndTime();

        // Needs a period and at least one of start or end time; e.g. a period with only an end
        // time passes. The time check runs before the grade check, so its toast shows first.
        if(TextUtils.isEmpty(pid)||(TextUtils.isEmpty(stime)&&TextUtils.isEmpty(etime)))
        {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        if(checkGradeId()) return;
        // The double-click guard comes last, so a rejected tap does not start the guard's
        // interval.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;

        Bundle bundle = new Bundle();
        // Marks this launch as coming from a non-class-style item; the item goes along whole and
        // also split into target id, sid and name.
        bundle.putBoolean("isClassStyle",false);//是否为班级考核的item
        bundle.putSerializable("ChildTargetClass",item);
        bundle.putString("pid",pid);
        bundle.putString("type",checktype+"");
        bundle.putString("starttime",stime);
        bundle.putString("endtime",etime);
        bundle.putString("tid",item.getTargetId());
        bundle.putString("rid",item.getSid());
        bundle.putString("date",aty.getDate());
        bundle.putInt("tabType",item.getTabType());
        bundle.putString("className",item.getSname());
        bundle.putString("gradeName",getGradeName());
        bundle.putString("targetName",targetName);
        bundle.putString("e",item.getS());
        // Opened with request code 1, the same code getClassStudent uses for AssignPeopleAty.
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1,bundle);

    }



}
