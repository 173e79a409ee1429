/*
 * Binds a list of ChildTargetClass entries to rows and saves every edit straight back through
 * CacheDao. One string view type, set by the host screen, picks the row layout for the whole list.
 * Mode 1 is a head-count stepper with a real-name picker. Mode 2 is a two-way toggle stored in
 * personNum as 0 or 1. Modes 3 and 4 are three-way choices stored in qualified as 1, -1 or 0, and
 * the only difference between them is the labels. Every row action first needs a grade id from
 * setGradeId, and the constructor requires its context to be an ExamineSchDetailAty, whose period,
 * times and date feed the supervision-check launch.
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
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia.UI.Examine.activity.ExamineSchDetailAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChildTargetClassAdp extends BaseAdapter{

    /**
     * Holds the code last computed by getItemViewType and is shared across calls, so a viewType
     * outside "1" to "4" returns whatever was computed before, or 0 on the very first call.
     */
    private int type=0;
    /**
     * One value for the whole adapter, not per item, so every row is bound with the same layout
     * and the same click behaviour.
     */
    private String viewType="1";
    /**
     * Toast text shown by checkGradeId when no grade has been chosen.
     */
    private String tip="请选择年级";
    private Context context;
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * An empty value means no grade is chosen; checkGradeId then blocks every row action until
     * setGradeId supplies a non-empty id.
     */
    private String gradeId="";
    private String gradeName="";
    private String targetName="";
    /**
     * Sent to AssignPeopleAty as the int extra "checktype" and to ClsDomSupCheckAty as the string
     * extra "type", for example 2 becomes "2".
     */
    private int checktype=0;
    /**
     * Same object as context, cast once so supCheck can read the chosen period, times and date
     * from the screen.
     */
    private ExamineSchDetailAty aty;
    /**
     * Set through the public setters below; supCheck reads period, start time, end time and date
     * from aty, not from these fields.
     */
    private String period = "";
    private String starttime = "";
    private String endtime = "";
    private String date = "";

    public ChildTargetClassAdp(Context context) {
        super(context);
        this.context=context;
        cacheDao=new CacheDao();
        gsonUtil=GsonUtil.getInstance();
        gson=new Gson();
        // Throws ClassCastException if the adapter is built with any Context other than
        // ExamineSchDetailAty, and getClassStudent relies on the same cast.
        aty = (ExamineSchDetailAty) context;
    }


    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Ignores position and maps the adapter-wide viewType string to an int, for example "3" gives
     * 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType.equals("1")){
            type=1;
        }else if (viewType.equals("2")){
            type=2;
        }else if (viewType.equals("3")){
            type=3;
        }else if (viewType.equals("4")){
            type=4;
        }
        return type;
    }

    /**
     * ListView requires every code from getItemViewType to lie in 0 to count minus 1, so 5 covers
     * codes 0 through 4.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
         int ViewType = getItemViewType(position);
        // All four holders are created on every call, but only the one matching ViewType is
        // injected or fetched from the tag; the other three keep null fields and are never
        // touched.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh=new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh=new QualifiedItemViewHoder();
        // A fresh row is inflated without a parent, ViewUtils.inject fills the holder's
        // @ViewInject fields, and the holder is stored as the tag; a recycled row only casts the
        // tag back, which works because ListView recycles views per view type.
        if (convertView == null) {
            switch (ViewType){
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck, null);
                    ViewUtils.inject(quItem3vh, convertView);
                    convertView.setTag(quItem3vh);
                    break;
                case 4:
                    // Modes 3 and 4 share one layout; setChiltTargetTypeSth is what gives each
                    // mode its own labels.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);
                    break;
            }
        } else {
            switch (ViewType){
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    quItem3vh =(QualifiedItemViewHoder)convertView.getTag();
                    break;
                case 4:
                    quItem4vh =(QualifiedItemViewHoder)convertView.getTag();
                    break;
            }
        }

        // The item is captured by every listener below, so each click edits this row's object in
        // place before saving it.
        final ChildTargetClass item = dataList.get(position);

        switch (ViewType) {
            case 1:
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");

                // A zero real-name count shows the pick-list prompt with the add icon; otherwise
                // the text reads as the count, for example 3 gives "实名3人", and the selected state
                // switches the styling.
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

                // Copied into a final local so the anonymous listeners can update this row's count
                // text.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                // Increments personNum with no upper limit, for example 4 becomes 5, then
                // refreshes the text and saves the item.
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;//没有选择年级就不给操作
                        int num = item.getPersonNum();
                        num++;
                        finalOneItemViewHoder.tv_nums.setText(num + "");
                        item.setPersonNum(num);
                        cacheDao.updateChildTargetClass(item);
                    }
                });

                // Never takes personNum below 0 and stops at the real-name count: with personNum 3
                // and realCount 3 it shows a toast, while with personNum 4 and realCount 3 it
                // drops to 3 and saves.
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId())
                            return;//没有选择年级就不给操作

                        int num = item.getPersonNum();
                        int realCount = item.getRealNameCount();

                        if (num == 0) {
                            return;
                        }

                        if (realCount == num) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                        } else {
                            if (num == 0) {
                                return;
                            }

                            if (num > 0) {
                                num--;
                                finalOneItemViewHoder.tv_nums.setText(num + "");
                                item.setPersonNum(num);
                                cacheDao.updateChildTargetClass(item);
                            }
                        }
                    }
                });

                // Guarded against a missing grade and against rapid repeat taps, because each tap
                // starts a network request.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || PreventRepeatCilck.isFastDoubleClick())
                            return;//没有选择年级就不给操作

                        getClassStudent(item);
                    }
                });

                // Opens the supervision-check screen; supCheck applies its own time, grade and
                // repeat-tap checks.
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;

            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());

                // Rebuilds the toggle from saved data: personNum 0 selects the left option, and
                // any other value, such as 1, selects the right.
                setTargetTwo(item,twoItemViewHoder.tv_left,twoItemViewHoder.tv_right);

                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                // Left sets personNum to 0 and right sets it to 1; either one marks the item
                // locked, saves it and rebinds the list, and a tap on the option already holding
                // that value does nothing.
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || PreventRepeatCilck.isFastDoubleClick())
                            return;//没有选择年级就不给操作

                        int num = item.getPersonNum();

                        if (num == 0) {
                            return;
                        } else {
                            num = 0;
                            finalTwoItemViewHoder.tv_left.setSelected(true);
                            finalTwoItemViewHoder.tv_right.setSelected(false);
                            item.setPersonNum(num);
                            item.setLock(1); // 加锁
                            cacheDao.updateChildTargetClass(item);
                            notifyDataSetChanged();
                        }
                    }
                });
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || PreventRepeatCilck.isFastDoubleClick())
                            return;//没有选择年级就不给操作

                        int num = item.getPersonNum();

                        if (num == 1) {
                            return;
                        } else {
                            num = 1;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);
                            item.setPersonNum(num);
                            item.setLock(1); // 加锁
                            cacheDao.updateChildTargetClass(item);
                            notifyDataSetChanged();
                        }
                    }
                });
                twoItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;

            case 3:

                quItem3vh.tv_title.setText(item.getSname());

                // Labels are set before the selection state so a recycled row never keeps the
                // other mode's text.
                setChiltTargetTypeSth(ViewType,quItem3vh.tv_left,quItem3vh.tv_normal,quItem3vh.tv_right);

                setTarget(item,quItem3vh.tv_left,quItem3vh.tv_normal,quItem3vh.tv_right);

                final QualifiedItemViewHoder fquItem3vh = quItem3vh;
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the option that is already selected returns here, so
                        // selectTarget is only reached to change the choice.
                        if (checkGradeId() || fquItem3vh.tv_left.isSelected())
                            return;//没有选择年级就不给操作

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,1);
                    }
                });
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || fquItem3vh.tv_normal.isSelected())
                            return;//没有选择年级就不给操作

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,2);
                    }
                });
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || fquItem3vh.tv_right.isSelected()) {
                            return;//没有选择年级就不给操作
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                    }
                });
                quItem3vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }

                });
                break;

            case 4:
                // Same wiring as mode 3; only the labels set by setChiltTargetTypeSth differ.
                quItem4vh.tv_title.setText(item.getSname());

                setChiltTargetTypeSth(ViewType,quItem4vh.tv_left,quItem4vh.tv_normal,quItem4vh.tv_right);

                setTarget(item,quItem4vh.tv_left,quItem4vh.tv_normal,quItem4vh.tv_right);

                final QualifiedItemViewHoder fquItem4vh = quItem4vh;
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || fquItem4vh.tv_left.isSelected())
                            return;//没有选择年级就不给操作

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,1);
                    }
                });
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || fquItem4vh.tv_normal.isSelected())
                            return;//没有选择年级就不给操作

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,2);
                    }
                });
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId() || fquItem4vh.tv_right.isSelected())
                            return;//没有选择年级就不给操作

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,3);
                    }
                });
                quItem4vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
        }
        return convertView;
    }


    /**
     * Shows the screen's dialog and posts type (from tabType) and cid (from sid) through
     * ToolsUtil.needLogicIsLoginForPost; each callback branch dismisses the dialog. A non-empty
     * student list opens AssignPeopleAty for result, and an empty one shows the no-students toast.
     */
    private void getClassStudent(final ChildTargetClass item) {
        ((ExamineSchDetailAty) context).showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", item.getTabType());
        map.put("cid", item.getSid());
        ToolsUtil.needLogicIsLoginForPost(context, "https://api.example:32070/wxw/task/moral/classstudent", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ((ExamineSchDetailAty) context).dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    // The response data is turned back into JSON and parsed with GsonUtil so it
                    // becomes a list of Student objects that can go into the Bundle as
                    // Serializable.
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    if (students != null && students.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", students);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType",item.getTabType());
                        bundle.putInt("checktype",checktype);
                        bundle.putString("gradeId",getGradeId());
                        bundle.putString("gradeName", getGradeName());
                        bundle.putString("targetName", targetName);
                        // Started for result with request code 1, the same code that supCheck uses
                        // for its screen.
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            // Not logged in only closes the dialog, without any toast.
            @Override
            public void noLogin() {
                ((ExamineSchDetailAty) context).dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                ((ExamineSchDetailAty) context).dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    /**
     * Derives the two-way state from personNum, with 0 selecting the left option and any other
     * value the right.
     */
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        int ping = item.getPersonNum();
        if (ping == 0){
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        }else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }
    /**
     * The middle label is always "正常"; mode 3 labels the sides as pass and fail, mode 4 as praise
     * and criticism, and any other code leaves the layout's text.
     */
    private void setChiltTargetTypeSth(int cType,TextView tv_left,TextView tv_normal,TextView tv_right){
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
     * 改变item的显示状态
     */
    private void selectTarget(ChildTargetClass item,TextView tv_left, TextView tv_normal, TextView tv_right,int position){
        // Position 1, 2 and 3 stand for left, normal and right, and qualified 1, -1 and 0 for the
        // same three. Left turns -1 or 0 into 1 and turns 1 back to -1; normal always gives -1;
        // right turns -1 or 1 into 0 and turns 0 back to -1. For example, qualified 0 with
        // position 1 becomes 1 with the left option selected.
        int ping = item.getQualified();
        if (position==1){
            if (ping == -1 || ping == 0){ // 正常 不合格  要变合格
                item.setQualified(1);
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
            }else if (ping == 1){// 合格  要变正常
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }else if (position==2){// 要变正常
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
            item.setQualified(-1);
        }else {
            if (ping == -1 || ping == 1){// 正常 合格  要变不合格
                item.setQualified(0);
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
            }else if(ping == 0){ // 不合格  要变正常
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }
        // Saves the item on every call and rebinds the list, so setTarget repaints every row from
        // saved data.
        cacheDao.updateChildTargetClass(item);
        notifyDataSetChanged();
    }
    /**
     * Maps qualified to one selected option: -1 selects normal, 0 the right option and 1 the left;
     * any other value leaves all three states as they were.
     */
    private void setTarget(ChildTargetClass item,TextView tv_left, TextView tv_normal, TextView tv_right){
        int ping=item.getQualified();
        switch (ping){
            case -1: // 正常
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 0:// 不合格
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case 1:// 合格
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
        }
    }

    /**
     * Returns true and shows tip when the grade id is null or empty; each caller treats true as a
     * signal to abort.
     */
    private boolean checkGradeId(){
        if (TextUtils.isEmpty(getGradeId())){
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * 提示该班级没有学生
     */
    private void checkStudentNull(){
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
     * Stores the check type that both launched screens receive.
     */
    public void setCheckType(int type){
        checktype=type;
    }

    /**
     * ViewUtils.inject fills these fields by the ids in the annotations, so each id must exist in
     * the mode 1 layout.
     */
    static class OneItemViewHoder{
        @ViewInject(R.id.tv_title)
        TextView tv_title;

        @ViewInject(R.id.img_real)
        ImageView img_real;

        @ViewInject(R.id.tv_nums)
        TextView tv_nums;

        @ViewInject(R.id.tv_add)
        TextView tv_add;

        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;

        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;

        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;

        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    /**
     * Holds the title and the two toggle options of the mode 2 layout.
     */
    static class TwoItemViewHoder{
        @ViewInject(R.id.tv_title)
        TextView tv_title;

        @ViewInject(R.id.tv_left)
        TextView tv_left;

        @ViewInject(R.id.tv_right)
        TextView tv_right;
    }

    /**
     * Shared by modes 3 and 4, since both inflate the same three-option layout.
     */
    static class QualifiedItemViewHoder{
        @ViewInject(R.id.tv_title)
        TextView tv_title;

        @ViewInject(R.id.tv_left)
        TextView tv_left;

        @ViewInject(R.id.tv_normal)
        TextView tv_normal;

        @ViewInject(R.id.tv_right)
        TextView tv_right;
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
     * Needs a period and at least one of start time or end time from the screen before it checks
     * the grade and repeat taps. If both the time and the grade are missing, only the time toast
     * appears. It then sends the item, ids, times, date, names and check type to ClsDomSupCheckAty
     * with isClassStyle false.
     */
    private void supCheck(ChildTargetClass item) {
        String pid = aty.getPeriod();
        String startTime = aty.getStartTime();
        String endTime = aty.getEndTime();
        // For example, period "2" with an empty start time and an end time of "10:00" passes this
        // check, but an empty period fails whatever the times are.
        if (TextUtils.isEmpty(pid) || (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
        } else {
            if (checkGradeId() || PreventRepeatCilck.isFastDoubleClick()) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("isClassStyle", false);
            bundle.putSerializable("ChildTargetClass", item);
            bundle.putString("pid", pid);
            bundle.putString("type", checktype + "");
            bundle.putString("starttime", startTime);
            bundle.putString("endtime", endTime);
            bundle.putString("tid", item.getTargetId());
            bundle.putString("rid", item.getSid());
            bundle.putString("date", aty.getDate());
            bundle.putInt("tabType", item.getTabType());
            bundle.putString("className", item.getSname());
            bundle.putString("gradeName", getGradeName());
            bundle.putString("targetName", targetName);
            // Carries item.getS() under the key "e" without changing it.
            bundle.putString("e", item.getS());

            NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
        }
    }

}
