/*
 * Renders the scoring items of a moral-education check as list rows and keeps the user's scores on
 * the ChildTarget objects themselves. The row layout comes from each item's E code. Code 1 is a
 * plus/minus counter with a real-name picker, code 2 is a one-tap count that switches between 0
 * and 1, and codes 3 and 4 are three-way choices (qualified/normal/unqualified,
 * praise/normal/criticism). The first bind of each item copies its server values into the editable
 * fields. The host must set classId, className, tabType and checkType, because an empty classId
 * blocks every edit with a tip. Tapping the real-name area fetches class or dorm students and
 * opens AssignPeopleAty.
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
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.MoralRecordDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 检查评分模块  在德育检查分类项目中的明细行为的适配器  type=1 数字+ -   type=2 单个数字 type=3  合格/不合格   type=4 表扬/批评
 *
 * */
public class MoralChildTargetAdp extends BaseAdapter{

    /**
     * Used to inflate rows and, in getClassStudent, cast to MoralRecordDetailAty to show and hide
     * the loading dialog, so the adapter has to be built with that activity as its context.
     */
    private Context context;
    /**
     * Together with gson, turns the response's data list back into JSON and then into a list of
     * Student.
     */
    private GsonUtil gsonUtil;
    private Gson gson;
    private int type=0;

    /**
     * Fixed by the constructor. It only picks the message shown by checkStudentNull; the student
     * URL is chosen from the separate checkType field.
     */
    private int checktype=0;  //根据type值   0  默认提示   1  选择班级提示  2  选择宿舍提示

    /**
     * Filled by the constructor from type 1 or 2 and shown by checkClassId whenever classId is
     * empty.
     */
    private String tip="";  //取不到班级id 或  宿舍id 的 提示

    /**
     * Items that have already been bound once, so their values are loaded only on the first bind.
     */
    private Set<ChildTarget> initedItems = Collections.newSetFromMap(new IdentityHashMap<ChildTarget, Boolean>());

    /**
     * The type argument sets both checktype and the tip, so the same value decides the no-class
     * tip and the no-students message.
     */
    public MoralChildTargetAdp(Context context,int type) {
        super(context);
        this.context = context;

        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

        checktype=type;

        if(type==1)tip="请选择班级";
        else if(type==2)tip="请选择宿舍";
    }

    @Override
    public int getItemViewType(int position) {
        // A row whose E is not "1" to "4" takes the type of the nearest earlier row whose E is
        // known, or 0 when there is none.
        int type = 0;
        // Walks backwards from the row until a known code is found. For example, with E values
        // "1", "", "x" at positions 0 to 2, positions 1 and 2 both stop at position 0 and get type
        // 1.
        for (int i = position; i >= 0 && type == 0; i--) {
            ChildTarget moralChildTarget=(ChildTarget) dataList.get(i);
            if (moralChildTarget.getE().equals("1")) {
                type = 1;  //数字+-
            } else if (moralChildTarget.getE().equals("2")) {
                type = 2;   //单个数字
            } else if (moralChildTarget.getE().equals("3")) {
                type = 3;  //合格 不合格
            }else if (moralChildTarget.getE().equals("4")) {
                type = 4;  //表扬 批评
            }
        }
        return type;
    }
    @Override
    public int getViewTypeCount() {
        // Android requires each view type to lie in 0..count-1. The types used here are 1 to 4, so
        // the count has to be at least 5. Slot 0 gets a blank row.
        return 5;  //布局的总数
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        OneItemViewHoder oneItemViewHoder = null;
        TwoItemViewHoder twoItemViewHoder = null;
        QualifiedItemViewHoder fquItem3vh = null;
        QualifiedItemViewHoder fquItem4vh = null;
        int type = getItemViewType(position);
        final ChildTarget item = (ChildTarget) dataList.get(position);
        // The set compares by identity, so add returns true only the first time this exact object
        // is bound. If the host swaps in new ChildTarget objects, even equal ones, they are loaded
        // from num and rnum again.
        final boolean firstBind = initedItems.add(item);
        // 没有可复用的布局时按类型创建
        if (convertView == null) {
            switch (type) {
                case 1:
                    // The first bind of an item loads the editable counters from the server values
                    // num and rnum; later binds keep the user's edits. For example, num 3.0 gives
                    // personNum 3.
                    if (firstBind) {
                        item.setPersonNum((int) item.getNum());
                        item.setRealNameCount(item.getRnum());
                    }
                    // Inflating with a null parent gives a standalone row view. The holder is
                    // stored in the tag so that reused rows skip the findViewById lookups.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_1, null);
                    oneItemViewHoder = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    if (firstBind) {
                        item.setPersonNum((int) item.getNum());
                        item.setRealNameCount(item.getRnum());
                    }
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2, null);
                    twoItemViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    // For rows of type 3 or 4, num 1 maps to qualified 1 (pass or praise) and num
                    // 2 maps to qualified 0 (fail or criticism) on the first bind. Any other num,
                    // or any later bind, leaves qualified unchanged.
                    if (firstBind && (int)item.getNum() ==1){
                        item.setQualified(1);
                    }else if(firstBind && (int)item.getNum() ==2){
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3, null);
                    fquItem3vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem3vh);
                    break;
                case 4:
                    if (firstBind && (int)item.getNum() ==1){
                        item.setQualified(1);
                    }else if(firstBind && (int)item.getNum() ==2){
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3, null);
                    fquItem4vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem4vh);
                    break;
                // Type 0 gets a plain row with no holder and no tag. The binding switch below has
                // no case 0, so nothing is written into that row.
                default:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2, null);
                    break;
            }
        }else{//复用已有布局
            // ListView only hands back a convertView made for the same view type, so the tag cast
            // in each case matches the holder created above.
            switch (type) {
                case 1:
                    if (firstBind) {
                        item.setPersonNum((int) item.getNum());
                        item.setRealNameCount(item.getRnum());
                    }
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    if (firstBind) {
                        item.setPersonNum((int) item.getNum());
                        item.setRealNameCount(item.getRnum());
                    }
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    if (firstBind && (int)item.getNum() ==1){
                        item.setQualified(1);
                    }else if(firstBind && (int)item.getNum() ==2){
                        item.setQualified(0);
                    }
                    fquItem3vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    if (firstBind && (int)item.getNum() ==1){
                        item.setQualified(1);
                    }else if(firstBind && (int)item.getNum() ==2){
                        item.setQualified(0);
                    }
                    fquItem4vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }

        // Final copies let the anonymous listeners reach the holder that belongs to this bind.
        final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
        final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
        final QualifiedItemViewHoder fquItem3vh1 = fquItem3vh;
        final QualifiedItemViewHoder fquItem4vh1 = fquItem4vh;

        // Listeners are set again on every bind, so a reused view always edits the item it is
        // showing now and not the one it showed before.
        switch (type){
            case 1:
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum()+"");
                // With no real-name count the area shows the add prompt. Otherwise it shows the
                // count, for example realNameCount 3 gives 实名3人, and the selected flag is set on
                // the text and its container.
                if (item.getRealNameCount()==0){
                    oneItemViewHoder.tv_realCount.setText("选择名单");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(false);
                    oneItemViewHoder.rel_realName.setSelected(false);
                }else{
                    oneItemViewHoder.tv_realCount.setText("实名"+item.getRealNameCount()+"人");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(true);
                    oneItemViewHoder.rel_realName.setSelected(true);
                }

                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {  //加
                    @Override
                    public void onClick(View v) {

                        // Every edit goes through checkClassId first, so no count changes until
                        // the host has given a class or dorm id.
                        if (checkClassId()) {
                            return;
                        }

                        // There is no upper limit. Each tap adds one and stamps the item with the
                        // current classId and className.
                        int count = item.getPersonNum();
                        count = count + 1;
                        finalOneItemViewHoder.tv_nums.setText(count + "");
                        item.setPersonNum(count);
                        item.setClassId(classId);
                        item.setClassName(className);
                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() { //减
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()) {
                            return;
                        }

                        int count = item.getPersonNum();
                        int realCount = item.getRealNameCount();
                        // Stops at zero, so the count never goes negative.
                        if (count == 0) {
                            return;
                        }
                        // Keeps the registered count from dropping below the real-name count. For
                        // example, with personNum 2 and realNameCount 2 the tap only shows a toast
                        // and the count stays 2.
                        if (realCount == count) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (count != 0) {
                            if (count > 0) {
                                count = count - 1;
                                finalOneItemViewHoder.tv_nums.setText(count + "");
                                item.setPersonNum(count);
                                item.setClassId(classId);
                                item.setClassName(className);
                            }
                        }
                    }
                });
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {   //请求名单并选择实名人员
                    @Override
                    public void onClick(View view) {

                        if (checkClassId()) {
                            return;
                        }

                        // Ignores a second tap that comes too soon, so one tap starts only one
                        // request and one screen.
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        getClassStudent(classId,item);
                    }
                });

               break;
            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());
                twoItemViewHoder.tv_nums.setText(item.getPersonNum()+"次");

                if (item.getPersonNum()==0){
                    twoItemViewHoder.tv_nums.setSelected(false);
                }else{
                    twoItemViewHoder.tv_nums.setSelected(true);
                }

                // Switches between 0 and 1. For example, 0 becomes 1次 and is selected, and a
                // second tap gives 0次 and clears the selection.
                twoItemViewHoder.tv_nums.setOnClickListener(new View.OnClickListener() {  //选择单个次数
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()){
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()){
                            return;
                        }
                        int count = item.getPersonNum();
                        if (count==0){
                            count=1;
                            finalTwoItemViewHoder.tv_nums.setSelected(true);
                        }else{
                            count=0;
                            finalTwoItemViewHoder.tv_nums.setSelected(false);
                        }
                        item.setPersonNum(count);
                        item.setClassId(classId);
                        item.setClassName(className);
                        finalTwoItemViewHoder.tv_nums.setText(count+"次");
                    }
                });
                break;
            case 3:
                fquItem3vh.tv_title.setText(item.getSname());
                // Types 3 and 4 share item_child_exam_3, so the side labels are rewritten on every
                // bind to match this row's type.
                setChiltTargetTypeSth(type,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);  //初始化布局的文字，不影响区别选择不同类型的效果

                // Brings the highlight in line with item.qualified, which matters when a reused
                // view still shows the previous row's choice.
                setTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right);

                fquItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {   //合格
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()){
                            return;
                        }
                        // Tapping the option that is already highlighted changes nothing; other
                        // taps go to selectTarget with 1, 2 or 3 for left, middle and right.
                        if (fquItem3vh1.tv_left.isSelected()){  //已经选择了合格，不作处理
                            return;
                        }else{  //设置为合格
                            selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,1);
                        }
                    }
                });
                fquItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {   //正常
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()){
                            return;
                        }
                        if (fquItem3vh1.tv_normal.isSelected()){                      //已经选择了正常，不作处理
                            return;

                        }else{                                                        //设置为正常
                            selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,2);
                        }
                    }
                });
                fquItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {   //不合格
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()){
                            return;
                        }
                        if (fquItem3vh1.tv_right.isSelected()){    //已经选择了不合格，不作处理
                            return;
                        }else{
                            selectTarget(item,fquItem3vh1.tv_left,fquItem3vh1.tv_normal,fquItem3vh1.tv_right,3);
                        }
                    }
                });

                break;
            case 4:
                fquItem4vh.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(type,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);

                setTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right);
                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {   //表扬
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()){
                            return;
                        }
                        // The empty branch has the same effect as the early return used for type
                        // 3: a tap on the current choice does nothing.
                        if (fquItem4vh1.tv_left.isSelected()){  //已经表扬，不作处理

                        }else{  //设置为表扬
                            selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,1);
                        }
                    }
                });

                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {   //正常
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()){
                            return;
                        }
                        if (fquItem4vh1.tv_normal.isSelected()){  //已经选择了正常，不作处理

                        }else{  //设置为正常
                            selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,2);
                        }
                    }
                });

                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {   //批评
                    @Override
                    public void onClick(View v) {

                        if (checkClassId()){
                            return;
                        }
                        if (fquItem4vh1.tv_right.isSelected()){
                            return;
                        }else {
                            selectTarget(item,fquItem4vh1.tv_left,fquItem4vh1.tv_normal,fquItem4vh1.tv_right,3);
                        }
                    }
                });
                break;
        }

        return convertView;
    }

    //请求班级学生名单
    private void getClassStudent(String classId,ChildTarget childTarget) {

        ((MoralRecordDetailAty)context).showDialog();
        // Only the business type is always sent. The id key depends on checkType: cid for class
        // checks and fid for dorm checks.
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);  //业务类型

        String url="";
        // Chooses the endpoint from checkType, which the host sets through setCheckType and which
        // starts at 1.
        if(getCheckType()==1) {
            url= HttpUrlUtil.CLASS_STUDENTS;
            map.put("cid", classId);
        }else if(getCheckType()==2) {
            url= HttpUrlUtil.DORM_STUDENTS;
            map.put("fid", classId);
        }

        // Each of the three outcomes hides the loading dialog. Only the login outcome parses the
        // response, and a failure shows its error text as a toast.
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String json)  {
                ((MoralRecordDetailAty)context).dissMissDialog();
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(json);
                // A missing or empty data list shows the no-students message and does not open the
                // picker.
                if (mBaseMode.getData() != null && mBaseMode.getData().size() > 0) {
                    List<Student> studentList = gsonUtil.fromJsonList(gson.toJson(mBaseMode.getData()), Student.class);
                    ArrayList<Student> students = new ArrayList<>();
                    // For dorm checks only students with ctype 2 are kept. If none remain, the
                    // list is empty and the no-students message is shown.
                    if(getCheckType()==2) {
                        for (Student student : studentList) {
                            if(student.getCtype()==2){
                                students.add(student);
                            }
                        }
                        studentList=students;
                    }
                    if (studentList!=null && studentList.size()>0){
                        Bundle bundle = new Bundle();
                        // The Gson list is cast to Serializable for the bundle. tabType must parse
                        // as an integer here, or Integer.parseInt throws.
                        bundle.putSerializable("students", (Serializable) studentList);
                        bundle.putSerializable("childTarget", childTarget);
                        bundle.putInt("tabType", Integer.parseInt(tabType));
                        bundle.putString("classId",classId);
                        bundle.putString("className",className);
                        bundle.putBoolean("isReview",true);
                        // Opens AssignPeopleAty with request code 1, passing the students, this
                        // item, the id and name, and isReview true.
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    }else{
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                ((MoralRecordDetailAty)context).dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                ((MoralRecordDetailAty)context).dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Caches the views of a counter row: title, count, plus, minus and the real-name area with its
     * text and icon.
     */
    static class OneItemViewHoder {
        RelativeLayout rel_realName;
        TextView tv_title;
        TextView tv_nums;
        TextView tv_add;
        TextView tv_reduce;
        TextView tv_realCount;
        ImageView img_real;

        public OneItemViewHoder(View conventView) {

            rel_realName = (RelativeLayout) conventView.findViewById(R.id.rel_realName);
            tv_title  = (TextView) conventView.findViewById(R.id.tv_title);
            tv_nums   = (TextView) conventView.findViewById(R.id.tv_nums);
            tv_add    = (TextView) conventView.findViewById(R.id.tv_add);
            tv_reduce = (TextView) conventView.findViewById(R.id.tv_reduce);
            tv_realCount = (TextView) conventView.findViewById(R.id.tv_realCount);
            img_real = (ImageView) conventView.findViewById(R.id.img_real);
        }
    }

    /**
     * Caches the title and the tap-to-toggle count of a type 2 row.
     */
    static class TwoItemViewHoder {
        TextView tv_nums;
        TextView tv_title;
        public TwoItemViewHoder(View conventView) {
            tv_nums  = (TextView) conventView.findViewById(R.id.tv_nums);
            tv_title  = (TextView) conventView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Used by both type 3 and type 4 rows, since both inflate the same layout; only the labels set
     * by setChiltTargetTypeSth differ.
     */
    static class QualifiedItemViewHoder {
        TextView tv_left;
        TextView tv_normal;
        TextView tv_right;
        TextView tv_title;
        public QualifiedItemViewHoder(View conventView) {
            tv_left   = (TextView) conventView.findViewById(R.id.tv_left);
            tv_normal = (TextView) conventView.findViewById(R.id.tv_normal);
            tv_right  = (TextView) conventView.findViewById(R.id.tv_right);
            tv_title  = (TextView) conventView.findViewById(R.id.tv_title);

        }
    }

    /***
     * 设置德育检查  显示  合格 正常 不合格
     */
    private void setChiltTargetTypeSth(int type,TextView left,TextView normal,TextView right){
        // The middle label is always 正常. For types other than 3 or 4 the side labels keep the text
        // they already had.
        String k1 ="",k2="";
        normal.setText("正常");  //中间一定是正常
        switch (type){
            case 3:
                k1 ="合格";k2="不合格";
                left.setText(k1);right.setText(k2);
                break;
            case 4:
                k1 ="表扬";k2="批评";
                left.setText(k1);right.setText(k2);
                break;
        }
    }

    /***
     * 0 代表不合格、批评 1 代表合格/表扬  -1 代表既不合格、也不不良，即正常
     */
    private void selectTarget(ChildTarget item,TextView t1,TextView t2,TextView t3,int type1) {  //type1: 1 选择合格 或 表扬   2 选择正常  3 选择不合格 或 批评

            // Taps toggle against the stored state. A left tap sets qualified 1 from -1 or 0, and
            // sets -1 from 1. A right tap does the same with 0, and a middle tap always gives -1.
            // Any other stored value, such as 2, leaves qualified and the highlights unchanged for
            // side taps.
            int type2 = item.getQualified();
            if (type1 == 1) {
                if (type2 == -1 || type2 == 0) {
                    item.setQualified(1);
                    t1.setSelected(true);
                    t2.setSelected(false);
                    t3.setSelected(false);
                } else if (type2 == 1) {
                    item.setQualified(-1);
                    t1.setSelected(false);
                    t2.setSelected(true);
                    t3.setSelected(false);
                }
            } else if (type1 == 2) {
                t1.setSelected(false);
                t2.setSelected(true);
                t3.setSelected(false);
                item.setQualified(-1);
            } else {
                if (type2 == -1 || type2 == 1) {
                    item.setQualified(0);
                    t1.setSelected(false);
                    t2.setSelected(false);
                    t3.setSelected(true);
                } else if (type2 == 0) {
                    item.setQualified(-1);
                    t1.setSelected(false);
                    t2.setSelected(true);
                    t3.setSelected(false);
                }
            }
        // Each choice, even one that changes nothing, stamps the item with the class or dorm it
        // was scored under.
        item.setClassId(classId);
        item.setClassName(className);
    }

    /**
     *
     0 代表不合格、批评 1 代表合格/表扬  -1 代表既不合格、也不不良，即正常
     *
     * */
    private void setTarget(ChildTarget item,TextView tv_left,TextView tv_normal,TextView tv_right){
        // Only -1, 0 and 1 change the highlights. Any other value leaves all three views' selected
        // states as they were.
        int type =item.getQualified();
        switch (type){
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 0:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
        }
    }

    /***
     * 检测识别不到 classId 时 提示用户
     */
    private boolean checkClassId(){
        // Returns true to mean the edit is blocked. Callers return right away, so the tip is the
        // only effect.
        if (TextUtils.isEmpty(classId)){
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * The wording follows the constructor's type; for any type other than 1 or 2 no toast is
     * shown.
     */
    private void checkStudentNull() {
        if(checktype==1){
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if(checktype==2){
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * Shared by all rows. It is written into each item when the item is edited, and an empty value
     * stops every edit and request.
     */
    private String classId="";  //班级id或宿舍id

    private String className="";  //班级名称

    /**
     * Sent as the type parameter and copied into the picker bundle as an int.
     */
    private String tabType="";  //业务类型

    /**
     * Picks the class or dorm endpoint in getClassStudent and turns on the ctype filter for dorms.
     */
    private int checkType=1;    //1  代表班级检查   2 代表宿舍检查

    public String getClassId() {
        return classId;
    }

    /**
     * Changing the id does not alter items that were already scored; only edits made after the
     * change carry the new id.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }
}
