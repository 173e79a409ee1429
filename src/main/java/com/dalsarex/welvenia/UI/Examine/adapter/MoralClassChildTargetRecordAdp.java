/*
 * Binds a list of ChildTargetClass entries to four row layouts chosen by each entry's E code. The
 * four rows are a plus/minus counter with a real-name student picker, a 0/1 occurrence toggle, and
 * two three-way choice rows (qualified/normal/unqualified and praise/normal/criticism) that share
 * one layout. getView first sets the entry's working counters from getNum and getRnum. It then
 * wires click handlers that write the user's choice back into that same entry object, so the data
 * list itself holds the edited results. Every edit is refused until the host sets a grade id
 * through setGradeId, and each accepted edit stamps the current grade id and name onto the entry.
 * The student picker posts to the server, then opens AssignPeopleAty for a result, and needs the
 * context to be a MoralRecordSchDetailAty.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralRecordSchDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows come from the dataList of the project BaseAdapter, and each element is cast to
 * ChildTargetClass wherever it is read, so the list must hold only that type.
 */
public class MoralClassChildTargetRecordAdp extends BaseAdapter {
    private Context context; //上下文对象
    /**
     * Holds the type computed by the most recent getItemViewType call; an entry whose E is none of
     * "1" to "4" gets this carried-over value, which starts at 0.
     */
    private int type = 0; //用于数据改变模板类型
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Sent as the "type" form field when loading class students and forwarded to AssignPeopleAty
     * as "tabType"; it stays 1 until setTabType is called.
     */
    private int tabType = 1;
    /**
     * Read in this adapter only to be forwarded to AssignPeopleAty as "checktype".
     */
    private int checktype = 1;
    private String tip = "请选择年级";//年级未选中时的提示
    /**
     * An empty id means no grade is chosen. checkGradeId then refuses every tap on every row, so
     * the host must call setGradeId before any edit is recorded.
     */
    private String gradeId = "";//选中年级id
    private String gradeName = "";//选中年级name
    /**
     * Forwarded unchanged to AssignPeopleAty as "targetName".
     */
    private String targetName = "";

    public MoralClassChildTargetRecordAdp(Context context) {
        super(context);
        this.context = context;
        // GsonUtil parses the student list in getClassStudent, while the plain Gson first
        // re-serialises the response data it parses from; both live as long as the adapter.
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
    }

    /**
     * item view 的类型
     */
    @Override
    public int getItemViewType(int position) {
        // E must be non-null, because equals is called on it.
        ChildTargetClass citem = (ChildTargetClass) dataList.get(position);
        // Maps the string codes "1" to "4" to view types 1 to 4, which are the cases handled in
        // getView.
        if (citem.getE().equals("1")) {
            type = 1;
        } else if (citem.getE().equals("2")) {
            type = 2;
        } else if (citem.getE().equals("3")) {
            type = 3;
        } else if (citem.getE().equals("4")) {
            type = 4;
        }
        return type;
    }

    /**
     * item类型数
     */
    @Override
    public int getViewTypeCount() {
        // Returns 5 because the types run from 1 to 4 and each type must be below this count, so
        // index 0 is left spare.
        return 5;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Computed once per bind and reused for layout choice, tag cast and binding, so all three
        // stay consistent.
        final int ViewType = getItemViewType(position);
        // New holders are built on every call. On the recycled path, the holder for this type is
        // replaced by the one stored in the view's tag.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        // A null convertView means the layout for this type is inflated and injected. Otherwise
        // the list view hands back a view of the same type, so the tag casts below match.
        if (convertView == null) {
            switch (ViewType) {
                case 1://纯一个数字计数模板
                    // Counter and toggle rows copy getNum, cast to int, into personNum and getRnum
                    // into realNameCount on every bind, so the widgets always start from the
                    // entry's stored num.
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_child_exam_11, null);//布局
                    ViewUtils.inject(oneItemViewHoder, convertView);//初始化注入
                    convertView.setTag(oneItemViewHoder);//视图与数据绑定
                    break;
                case 2://纯一个是否发生模板
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_child_exam_22, null);//布局
                    ViewUtils.inject(twoItemViewHoder, convertView);//初始化注入
                    convertView.setTag(twoItemViewHoder);//视图与数据绑定
                    break;
                case 3://合格模板(正常/合格/不合格)
                    //数据类型转换
                    if((int) item.getNum()== 1){
                        item.setQualified(1);
                    }else if((int) item.getNum()== 2){
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_child_exam_33, null);//布局
                    ViewUtils.inject(quItem3vh, convertView);//初始化注入
                    convertView.setTag(quItem3vh);//视图与数据绑定
                    break;
                case 4://表扬模板(正常/表扬/批评)
                    //数据类型转换
                    if((int) item.getNum()== 1){
                        item.setQualified(1);
                    }else if((int) item.getNum()== 2){
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_child_exam_33, null);//布局
                    ViewUtils.inject(quItem4vh, convertView);//初始化注入
                    convertView.setTag(quItem4vh);//视图与数据绑定
                    break;
            }
        } else {
            // 取数据绑定缓存
            switch (ViewType) {
                case 1:
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    //数据类型转换
                    if((int) item.getNum()== 1){
                        item.setQualified(1);
                    }else if((int) item.getNum()== 2){
                        item.setQualified(0);
                    }
                    quItem3vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    //数据类型转换
                    if((int) item.getNum()== 1){
                        item.setQualified(1);
                    }else if((int) item.getNum()== 2){
                        item.setQualified(0);
                    }
                    quItem4vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }

        // Binding and listener wiring run on both paths. Listeners are set again on each bind, so
        // a recycled view acts on the entry now at this position.
        switch (ViewType) {
            case 1://纯一个数字计数模板
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                //设置实名人数
                if (item.getRealNameCount() == 0) {
                    oneItemViewHoder.tv_realCount.setText("选择名单");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(false);
                    oneItemViewHoder.rel_realName.setSelected(false);
                } else {
                    oneItemViewHoder.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(true);
                    oneItemViewHoder.rel_realName.setSelected(true);
                }
                // Copied to a final local because the anonymous listeners below capture it.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                //加
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every handler in this adapter starts with this guard, so no edit is
                        // recorded without a grade.
                        if(checkGradeId()){
                            return ;
                        }else {
                            // Increments from personNum, then writes the new value to both num and
                            // personNum, so the next bind, which reads num, shows the same count.
                            // For example 3 becomes 4 and the label shows 4; no upper limit is
                            // applied.
                            int personNum = item.getPersonNum();
                            personNum++;
                            finalOneItemViewHoder.tv_nums.setText(personNum + "");
                            //设置点击数量
                            item.setNum(personNum);
                            item.setPersonNum(personNum);
                            item.setGradeId(getGradeId());
                            item.setGradeName(getGradeName());
                        }
                    }
                });
                //减
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            int personNum = item.getPersonNum();
                            int realNameCount = item.getRealNameCount();
                            // At zero the entry is rewritten to 0 and the label is left alone, so
                            // the count never goes negative.
                            if (personNum == 0) {
                                item.setNum(0);
                                item.setPersonNum(0);
                            } else {
                                // A decrement is refused when the count equals the number of named
                                // students. With 3 registered and 3 named, a toast appears and
                                // nothing changes; with 3 registered and 1 named, the count drops
                                // to 2.
                                if (realNameCount == personNum) {
                                    MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                                } else {
                                    if (personNum != 0 && personNum > 0) {
                                        personNum--;
                                        finalOneItemViewHoder.tv_nums.setText(personNum + "");
                                        item.setPersonNum(personNum);
                                        item.setNum(personNum);
                                        item.setGradeId(getGradeId());
                                        item.setGradeName(getGradeName());
                                    }
                                }
                            }
                        }
                    }
                });
                //选择学生名单
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            // A tap that isFastDoubleClick reports as a quick repeat is dropped,
                            // so a burst of taps starts one request.
                            if(PreventRepeatCilck.isFastDoubleClick()){
                                return;
                            }
                            // Loads the class's students and, when any come back, opens the picker
                            // for this entry.
                            getClassStudent(item);
                        }
                    }
                });
                break;
            case 2://纯一个是否发生模板
                twoItemViewHoder.tv_title.setText(item.getSname());
                // Shows the count with the 次 suffix and marks the label selected when the count is
                // non-zero.
                twoItemViewHoder.tv_nums.setText(item.getPersonNum() + "次");
                //设置选中状态
                if (item.getPersonNum() == 0) {
                    twoItemViewHoder.tv_nums.setSelected(false);
                } else {
                    twoItemViewHoder.tv_nums.setSelected(true);
                }
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                //选中状态设置
                twoItemViewHoder.tv_nums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(PreventRepeatCilck.isFastDoubleClick()){
                                return;
                            }
                            // 0次选择-->1次登记
                            int personNum = item.getPersonNum();
                            if (personNum == 0) {
                                //true 1次登记
                                personNum = 1;
                                finalTwoItemViewHoder.tv_nums.setSelected(true);
                            } else {
                                //false 0次选择
                                personNum = 0;
                                finalTwoItemViewHoder.tv_nums.setSelected(false);
                            }
                            //设置
                            item.setNum(personNum);
                            item.setPersonNum(personNum);
                            item.setGradeId(getGradeId());
                            item.setGradeName(getGradeName());
                            finalTwoItemViewHoder.tv_nums.setText(personNum + "次");
                        }
                    }
                });
                break;
            case 3://合格模板(正常/合格/不合格)
                quItem3vh.tv_title.setText(item.getSname());
                // Labels are set first, then the highlight is derived from the entry's qualified
                // value.
                setChiltTargetTypeSth(ViewType, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                final QualifiedItemViewHoder fquItem3vh = quItem3vh;
                //左
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            // A tap on the option that is already highlighted is ignored, so
                            // selectTarget runs only for a view that is not selected.
                            if(!fquItem3vh.tv_left.isSelected()) {
                                // Position 1 is left, 2 is the middle normal option and 3 is
                                // right; the praise row uses the same codes.
                                selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                            }
                        }
                    }
                });
                //中
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(!fquItem3vh.tv_normal.isSelected()) {
                                selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                            }
                        }
                    }
                });
                //右
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(!fquItem3vh.tv_right.isSelected()) {
                                selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                            }
                        }
                    }
                });
                break;
            case 4://表扬模板(正常/表扬/批评)
                quItem4vh.tv_title.setText(item.getSname());
                // Same wiring as the qualified row; only the left and right labels differ.
                setChiltTargetTypeSth(ViewType, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                final QualifiedItemViewHoder fquItem4vh = quItem4vh;
                //左
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(!fquItem4vh.tv_left.isSelected()){
                                selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                            }
                        }
                    }
                });
                //中
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(!fquItem4vh.tv_normal.isSelected()){
                                selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                            }
                        }
                    }
                });
                //右
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkGradeId()){
                            return ;
                        }else {
                            if(!fquItem4vh.tv_right.isSelected()){
                                selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                            }
                        }
                    }
                });
                break;
        }
        return convertView;
    }
    //选择实名制人员
    private void getClassStudent(final ChildTargetClass item) {
        ((MoralRecordSchDetailAty) context).showDialog();
        Map<String,Object> map = new HashMap<>();
        // Posts tabType as "type" and the entry's sid as "cid".
        map.put("type",tabType);
        map.put("cid",item.getSid());
        // needLogicIsLoginForPost reports through three callbacks, and each of them closes the
        // dialog opened above.
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-server.example:32070/wxw/task/moral/classstudent", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ((MoralRecordSchDetailAty) context).dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode( returnStr);
                // Non-empty data is re-serialised to JSON and parsed as a Student list. A null or
                // empty data list, or a parse that yields no students, shows the no-students toast
                // instead.
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    if (students != null && students.size() > 0) {
                        // The bundle carries the student list, this entry, the tab and check
                        // types, the current grade, the target name and isReview set to true.
                        Bundle bundle = new Bundle();
                        //传递学生列表参数
                        bundle.putSerializable("students",students);
                        //传递子指标参数
                        bundle.putSerializable("childTarget",item);
                        bundle.putInt("tabType",tabType);
                        bundle.putInt("checktype",checktype);
                        bundle.putString("gradeId",getGradeId());
                        bundle.putString("gradeName",getGradeName());
                        bundle.putBoolean("isReview",true);
                        bundle.putString("targetName",targetName);
                        // Started for a result with request code 1.
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    }
                    else {
                        checkStudentNull();
                    }
                }else {
                    checkStudentNull();
                }
            }
            @Override
            public void noLogin() {
                ((MoralRecordSchDetailAty) context).dissMissDialog();
            }
            @Override
            public void onFailure(String err) {
                ((MoralRecordSchDetailAty) context).dissMissDialog();
                // Shows the error text passed to the failure callback.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    //设置文字
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // The middle option always reads 正常. The left and right labels depend on the row type, and
        // any type other than 3 or 4 keeps the layout's own labels.
        tv_normal.setText("正常");
        switch (cType) {
            //左1右2合格
            case 3:
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            //左1右2表扬
            case 4:
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
        }

    }
    //点击时的状态
    private void selectTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {
        // Applies a tap at position 1, 2 or 3 to the entry and the three views. Left: qualified 0
        // or -1 becomes 1 with num 1, while 1 becomes -1 with num 0, returning to normal. Middle
        // always gives -1 with num 0. Any position other than 1 or 2 takes the right path: 1 or -1
        // becomes 0 with num 2, while 0 becomes -1 with num 0. A qualified value outside 1, 0 and
        // -1 changes nothing on the left or right path.
        int qualified = item.getQualified();
        if (position == 1) {
            switch (qualified) {
                case 0:
                    item.setQualified(1);
                    item.setNum(1);
                    tv_left.setSelected(true);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(false);
                    break;
                case 1:
                    item.setQualified(-1);
                    item.setNum(0);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                    break;
                case -1:
                    item.setQualified(1);
                    item.setNum(1);
                    tv_left.setSelected(true);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(false);
                    break;
            }
        } else if (position == 2) {
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
            item.setQualified(-1);
            item.setNum(0);
        } else {
            switch (qualified) {
                case 0:
                    item.setQualified(-1);
                    item.setNum(0);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                    break;
                case 1:
                    item.setQualified(0);
                    item.setNum(2);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(true);
                    break;
                case -1:
                    item.setQualified(0);
                    item.setNum(2);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(true);
                    break;
            }
        }
        // Stamping runs after every branch, including one that changed no state.
        item.setGradeId(getGradeId());
        item.setGradeName(getGradeName());
    }

    //设置HolderView的带选中状态
    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // Mirrors qualified onto the views: 1 highlights left, 0 right and -1 normal. Any other
        // value leaves the three views as they were, which on a recycled view may be the previous
        // entry's highlight.
        int qualified = item.getQualified();
        switch (qualified) {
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
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
        }
    }

    /**************
     * 年级选择判断
     ***************/
    private boolean checkGradeId(){
        // Returns true, after showing the tip toast, when the grade id is null or empty as judged
        // by TextUtils.isEmpty; callers treat true as stop.
        boolean isEmpty = false;
        if(TextUtils.isEmpty(getGradeId())){
            MyApp.getInstance().ShowToast(tip);
            isEmpty = true;
        }
        return isEmpty;
    }
    /**************
     * 班级无学生
     ***************/
    private void checkStudentNull(){
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }

    /***** get/set ***/
    public void setGradeId(String gradeId) {
        // Set by the host. Each later edit copies this id onto the entry it changes, and entries
        // edited earlier keep the id they were stamped with.
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeId() {
        return this.gradeId;
    }

    public String getGradeName() {
        return this.gradeName;
    }

    /**
     * Changes the "type" sent with the next student request and the value forwarded to the picker.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }


    /**
     * 内部类
     **/

    static class OneItemViewHoder {
        /**
         * ViewUtils.inject fills these fields from the annotated ids in the inflated
         * item_child_exam_11 row.
         */
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
    }

    static class TwoItemViewHoder {
        /**
         * Injected from item_child_exam_22; the row binds only the title and the count label.
         */
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
    }

    //合格/表扬/正常
    static class QualifiedItemViewHoder {
        /**
         * Shared by types 3 and 4, both inflated from item_child_exam_33.
         */
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_normal)
        TextView tv_normal;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
    }
}
