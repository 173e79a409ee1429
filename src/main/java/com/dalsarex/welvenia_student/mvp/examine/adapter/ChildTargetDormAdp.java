/*
 * Shows a list of dormitory check targets (ChildTargetClass). One of four row layouts is chosen
 * from a single adapter-wide view type, not from each item. Each row edits its item in place: a
 * head count with a real-name picker, a two-way choice stored as personNum 0 or 1, or a three-way
 * rating stored in qualified. Every change is written back through CacheDao. Edits are refused
 * until setClassId supplies a non-empty id. The host context must be an ExamineDormDetailAty: the
 * adapter casts it, shows its loading dialog while fetching students, and reads its period and
 * times before opening the supervision screen.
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
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineDormDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 宿舍检查详情子列表适配器
 */

public class ChildTargetDormAdp extends BaseAdapter {
    /**
     * Holds the last value getItemViewType returned. An unrecognised viewType string falls back to
     * this value, which starts at 0.
     */
    private int type = 0;
    /**
     * Adapter-wide row style, "1" to "4". Every position gets the same layout, so changing it
     * affects the whole list on the next redraw.
     */
    private String viewType = "1";
    /**
     * Toast text that checkGradeId shows when no class id has been set.
     */
    private String tip = "请选择楼层";
    private String gradeId = "";
    private String gradeName = "";//楼栋
    //宿舍ID
    private String classId = "";
    private String className = "";//寝室
    /**
     * Passed unchanged to both the student-assignment screen and the supervision screen.
     */
    private String targetName = "";

    /**
     * Check type from setCheckType. It is forwarded as the "checktype" extra and, as a string, as
     * the "type" extra.
     */
    private int checktype = 0;
    private String period = "";
    private String starttime = "";
    private String endtime = "";
    private String date = "";

    private Context context;
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * The same object as context, cast once so the dialog and time-range getters can be called
     * without repeating the cast.
     */
    private ExamineDormDetailAty aty;



    /**
     * The cast below throws ClassCastException unless the adapter is created from an
     * ExamineDormDetailAty.
     */
    public ChildTargetDormAdp(Context context) {
        super(context);
        this.context = context;
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        // Every adapter instance therefore depends on the host activity's dialog and
        // period/time/date getters.
        aty = (ExamineDormDetailAty) context;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Ignores position and maps the adapter-wide viewType to 1 to 4, caching the result in type.
     * For example, viewType "3" gives 3 for every row. Any other string returns whatever type
     * already holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType.equals("1")) {
            return type = 1;
        } else if (viewType.equals("2")) {
            return type = 2;
        } else if (viewType.equals("3")) {
            return type = 3;
        } else if (viewType.equals("4")) {
            return type = 4;
        }

        return type;
    }

    /**
     * Five types cover the possible results 0 to 4 of getItemViewType, which the list uses to
     * recycle views.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Inflates or reuses a row, then binds it. The holder is picked by type, the texts and
     * selection are filled from the item, and fresh click listeners are attached. Listeners are
     * replaced on every bind because a recycled view may now show a different item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only one of the four holder variables below ends up non-null. It is the one matching
        // itemType, and the bind switch uses only that one.
        final int itemType = getItemViewType(position);
        //定义出所有的ViewHoder
        OneItemViewHoder oneItemViewHoder = null;
        TwoItemViewHoder twoItemViewHoder = null;
        QualifiedItemViewHoder qualifiedThreeItemViewHoder = null;
        QualifiedItemViewHoder qualifiedFourItemViewHoder = null;

        // A new row gets its holder stored as the view tag. A recycled row reads it back. The list
        // only hands back views of the same view type, so the cast matches.
        if (convertView == null) {
            switch (itemType) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck, null);
                    oneItemViewHoder = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck, null);
                    twoItemViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                // Types 3 and 4 share this layout and holder. setChiltTargetTypeSth relabels the
                // buttons on every bind to tell them apart.
                case 3: //合格和不合格
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck, null);
                    qualifiedThreeItemViewHoder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qualifiedThreeItemViewHoder);
                    break;
                case 4://表扬和批评
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck, null);
                    qualifiedFourItemViewHoder = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(qualifiedFourItemViewHoder);
                    break;
            }
        } else {
            switch (itemType) {
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    qualifiedThreeItemViewHoder = (QualifiedItemViewHoder) convertView.getTag();

                    break;
                case 4:
                    qualifiedFourItemViewHoder = (QualifiedItemViewHoder) convertView.getTag();

                    break;
            }

        }
        // The same item object is captured by every listener below, so clicks change the shared
        // list entry directly.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(position);

        switch (itemType) {
            case 1:
                // Final copy so the anonymous listeners can refer to the holder.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");


                // A real-name count of 0 shows the "choose list" prompt with the add icon and
                // unselected state. Otherwise the row shows the count, the selected icon and the
                // selected state.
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

                // Raises the registered head count by one, shows it at once, and saves the item.
                // There is no upper bound.
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int num = item.getPersonNum();
                        num++;
                        finalOneItemViewHoder.tv_nums.setText(num + "");
                        item.setPersonNum(num);
                        cacheDao.updateChildTargetDorm(item);
                    }
                });
                // Lowers the head count, but never below 0 and never below the real-name count.
                // For example, 5 registered with 2 named goes to 4, while 2 registered with 2
                // named shows a toast and stays.
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int realNum = item.getPersonNum();
                        int systemCount = item.getRealNameCount();//人数必须大于或等于实名人数
                        if (realNum == 0) {
                            return;
                        }
                        // Only equality is tested here, so the count can never step past the named
                        // count as long as it starts at or above it.
                        if (systemCount == realNum) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        //递减人数
                        if (realNum == 0 || realNum < 0) {
                            return;
                        } else {
                            // Saves right away, without a full redraw; only this row's number text
                            // is updated.
                            realNum--;
                            finalOneItemViewHoder.tv_nums.setText(realNum + "");
                            item.setPersonNum(realNum);
                            cacheDao.updateChildTargetDorm(item);
                        }

                    }
                });
                // Guarded against fast double taps, because each tap starts a network request and
                // may open a new screen.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        //获取寝室下学生
                        getClassStudent(item);
                    }
                });
                // Opens the supervision screen for this target; supCheck applies its own checks.
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
            case 2:
                // Two-way row: personNum 0 means the left option and any other value the right, as
                // setTargetTwo shows.
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tv_title.setText(item.getSname());
                setTargetTwo(item, twoItemViewHoder.tv_left, twoItemViewHoder.tv_right);
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // Tapping the option that is already chosen does nothing. Otherwise
                        // personNum is set to 0 (left) or 1 (right), lock is set to 1, the item is
                        // saved, and the list is redrawn.
                        if (item.getPersonNum() == 0) {
                            return;
                        }
                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        item.setPersonNum(0);
                        item.setLock(1);
                        cacheDao.updateChildTargetDorm(item);
                        notifyDataSetChanged();
                    }
                });
                finalTwoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        if (item.getPersonNum() == 1) {
                            return;
                        }
                        finalTwoItemViewHoder.tv_left.setSelected(false);
                        finalTwoItemViewHoder.tv_right.setSelected(true);
                        item.setPersonNum(1);
                        item.setLock(1);
                        cacheDao.updateChildTargetDorm(item);
                        notifyDataSetChanged();
                    }
                });
                // On two-way and three-way rows, tapping the title opens the supervision screen.
                twoItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
            case 3:
                final QualifiedItemViewHoder fquItem3vh = qualifiedThreeItemViewHoder;
                qualifiedThreeItemViewHoder.tv_title.setText(item.getSname());
                // Labels are set before the selection so the same recycled layout reads either
                // pass/fail or praise/criticism.
                setChiltTargetTypeSth(itemType, qualifiedThreeItemViewHoder.tv_left, qualifiedThreeItemViewHoder.tv_normal, qualifiedThreeItemViewHoder.tv_right);
                setTarget(item, qualifiedThreeItemViewHoder.tv_left, qualifiedThreeItemViewHoder.tv_normal, qualifiedThreeItemViewHoder.tv_right);
                qualifiedThreeItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // A tap on the option already selected is ignored, so selectTarget only
                        // runs when the choice actually changes.
                        if (fquItem3vh.tv_left.isSelected()) {
                            return;
                        }
                        // The last argument is the tapped position: 1 left, 2 middle ("normal"), 3
                        // right.
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                    }
                });
                qualifiedThreeItemViewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem3vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                    }
                });
                qualifiedThreeItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem3vh.tv_right.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                    }
                });
                qualifiedThreeItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
            case 4:
                final QualifiedItemViewHoder fquItem4vh = qualifiedFourItemViewHoder;
                qualifiedFourItemViewHoder.tv_title.setText(item.getSname());
                // The same wiring as type 3. Only the labels differ, and the stored qualified
                // values are the same.
                setChiltTargetTypeSth(itemType, qualifiedFourItemViewHoder.tv_left, qualifiedFourItemViewHoder.tv_normal, qualifiedFourItemViewHoder.tv_right);
                setTarget(item, qualifiedFourItemViewHoder.tv_left, qualifiedFourItemViewHoder.tv_normal, qualifiedFourItemViewHoder.tv_right);
                qualifiedFourItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_left.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                    }
                });
                qualifiedFourItemViewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                    }
                });
                qualifiedFourItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_right.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                    }
                });
                qualifiedFourItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
        }

        // Returns the bound row; its holder stays attached as the tag for later reuse.
        return convertView;
    }

    /**
     * Fetches the students of the current class, keeps those with ctype 2, and opens
     * AssignPeopleAty with request code 1, passing the list, this item and the context fields. An
     * empty response or no matching students shows a toast instead.
     */
    private void getClassStudent(final ChildTargetClass item) {
        ((ExamineDormDetailAty) context).showDialog();
        // "type" is the item's tab type and "fid" is the adapter's classId, not anything stored on
        // the item.
        Map<String, Object> map = new HashMap<>();
        map.put("type", item.getTabType());
        map.put("fid", classId);
        // Each of the three callbacks dismisses the loading dialog shown above, so it never stays
        // open after the request ends.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.DORM_STUDENTS, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                aty.dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // The data is serialised back to JSON and parsed as a Student list, which turns
                // the generic parsed data into typed objects.
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    // Keeps only students whose ctype is 2. For example, three students with ctype
                    // 1, 2, 2 leave two.
                    ArrayList<Student> studentF = new ArrayList<>();
                    for (Student student : students) {
                        if (student.getCtype() == 2) {
                            studentF.add(student);
                        }
                    }
                    if (studentF != null && studentF.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", studentF);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", item.getTabType());
                        bundle.putInt("checktype", checktype);
                        // The keys named grade receive the class id and class name. The receiving
                        // screen reads them under these names.
                        bundle.putString("gradeId", classId);
                        bundle.putString("gradeName", className);
                        bundle.putString("targetName", targetName);
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            // Not logged in: only the dialog is closed, with no message shown here.
            @Override
            public void noLogin() {
                ((ExamineDormDetailAty) context).dissMissDialog();
            }

            // Request failure: the dialog is closed and the failure message is shown as a toast.
            @Override
            public void onFailure(String msg) {
                ((ExamineDormDetailAty) context).dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * personNum 0 selects the left option. Any other value, including values above 1 from another
     * row style, selects the right.
     */
    private void setTargetTwo(ChildTargetClass ctc, TextView tv_left, TextView tv_right) {
        if (ctc.getPersonNum() == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * The middle button always reads "normal". Type 3 labels the sides pass/fail and type 4
     * praise/criticism; any other type leaves the side labels unchanged.
     */
    private void setChiltTargetTypeSth(int itemType, TextView textLeft, TextView textNormal, TextView textRight) {
        textNormal.setText("正常");
        switch (itemType) {
            case 3:
                textLeft.setText("合格");
                textRight.setText("不合格");
                break;
            case 4:
                textLeft.setText("表扬");
                textRight.setText("批评");
                break;
            default:
                break;

        }
    }

    /**
     * 根据位置，对正常、合格、不合格赋值
     *
     * @param ctc
     * @param clickType 1：点击合格 2：正常 3：不合格
     * @param textLeft
     * @param textNormal
     * @param textRight
     */
    private void selectTarget(ChildTargetClass ctc, TextView textLeft, TextView textNormal, TextView textRight, int clickType) {
        // Maps a tap to a new qualified value. Left gives 1, or -1 if it is already 1. Middle
        // always gives -1. Right gives 0, or -1 if it is already 0. For example, status 0 and a
        // tap on left gives 1. The three buttons are set to match, then the item is saved and the
        // list redrawn.
        int status = ctc.getQualified();//1合格 0不合格 -1正常
        // A status outside 1, 0 and -1 matches neither inner branch, so a left tap changes nothing
        // except the save and redraw below.
        if (clickType == 1) {//点击合格
            if (status == 1) {
                status = -1; //变为正常
                ctc.setQualified(status);
                textLeft.setSelected(false);
                textNormal.setSelected(true);
                textRight.setSelected(false);
            } else if (status == -1 || status == 0) {
                status = 1;//变为合格
                ctc.setQualified(status);
                textLeft.setSelected(true);
                textNormal.setSelected(false);
                textRight.setSelected(false);
            }
        } else if (clickType == 2) {//正常
            textLeft.setSelected(false);
            textNormal.setSelected(true);
            textRight.setSelected(false);
            status = -1;//变为正常
            ctc.setQualified(status);
        } else {//点击不合格
            // Mirrors the left case: from 1 or -1 the rating becomes 0; from 0 it goes back to -1.
            if (status == 1 || status == -1) {
                status = 0;//变为不合格
                ctc.setQualified(status);
                textLeft.setSelected(false);
                textNormal.setSelected(false);
                textRight.setSelected(true);
            } else if (status == 0) {
                status = -1;
                ctc.setQualified(status);//变为正常
                textLeft.setSelected(false);
                textNormal.setSelected(true);
                textRight.setSelected(false);
            }
        }

        // The save and redraw run on every path, including when no branch changed the status.
        cacheDao.updateChildTargetDorm(ctc);
        notifyDataSetChanged();
    }

    /**
     * Shows the stored qualified value: -1 selects the middle, 0 the right, and 1 the left. Any
     * other value leaves the buttons as the recycled view had them.
     */
    private void setTarget(ChildTargetClass ctc, TextView textLeft, TextView textNormal, TextView textRight) {
        int status = ctc.getQualified();//1合格 0不合格 -1正常
        switch (status) {
            case -1:
                textLeft.setSelected(false);
                textNormal.setSelected(true);
                textRight.setSelected(false);
                break;
            case 0:
                textLeft.setSelected(false);
                textNormal.setSelected(false);
                textRight.setSelected(true);
                break;
            case 1:
                textLeft.setSelected(true);
                textNormal.setSelected(false);
                textRight.setSelected(false);
                break;
        }
    }

    /**
     * Returns true, after showing the tip toast, when no class id is set. Every edit handler and
     * supCheck return early on true.
     */
    private boolean checkGradeId() {
        if (TextUtils.isEmpty(getClassId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * Shared message for both the empty response and the case where no student has ctype 2.
     */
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

    /**
     * Stored only to be forwarded to the screens this adapter opens.
     */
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
     * checkGradeId reads this getter, so setting an empty string blocks all edits again.
     */
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /*
       添加批阅，跳转到督察页面
        */
    private void supCheck(ChildTargetClass ctc) {
        // These locals shadow the fields of the same name, so the period and times come from the
        // host activity when the tap happens.
        String period = aty.getPeriod();
        String starttime = aty.getStartTime();
        String endtime = aty.getEndTime();
        // Needs a period, plus at least one of start or end time. For example, a period with only
        // an end time passes, while an empty period always fails.
        if (TextUtils.isEmpty(period) || (TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endtime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        // The time check runs before the class check, so with both missing only the time toast
        // appears.
        if (checkGradeId()) return;
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // Packs the target, the period, the times, the activity's date and the names. The target
        // id goes as "tid" and the item's sid as "rid", and isClassStyle false marks it as a
        // dormitory entry.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", false);
        bundle.putSerializable("ChildTargetClass", ctc);
        bundle.putString("pid", period);
        bundle.putString("type", checktype + "");
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("tid", ctc.getTargetId());
        bundle.putString("rid", ctc.getSid());
        bundle.putString("date", aty.getDate());
        bundle.putInt("tabType", ctc.getTabType());
        bundle.putString("className", ctc.getSname());
        bundle.putString("gradeName", getGradeName());
        bundle.putString("targetName", targetName);
        bundle.putString("e",ctc.getS());
        // Request code 1 is the same code the student-assignment screen uses.
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }

    /**
     * View holder for the head-count row; it caches the lookups so a recycled view is not searched
     * again.
     */
    static class OneItemViewHoder {
        RelativeLayout rel_realName;
        TextView tv_title;
        TextView tvSupCheck;
        TextView tv_nums;
        TextView tv_add;
        TextView tv_reduce;
        TextView tv_realCount;
        ImageView img_real;

        public OneItemViewHoder(View convertView) {
            rel_realName = (RelativeLayout) convertView.findViewById(R.id.rel_realName);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tvSupCheck = (TextView) convertView.findViewById(R.id.tvSupCheck);
            tv_nums = (TextView) convertView.findViewById(R.id.tv_nums);
            tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            tv_reduce = (TextView) convertView.findViewById(R.id.tv_reduce);
            tv_realCount = (TextView) convertView.findViewById(R.id.tv_realCount);
            img_real = (ImageView) convertView.findViewById(R.id.img_real);
        }
    }

    /**
     * View holder for the two-option row.
     */
    static class TwoItemViewHoder {
        TextView tv_left;
        TextView tv_right;
        TextView tv_title;

        public TwoItemViewHoder(View convertView) {
            tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        }
    }

    /**
     * View holder shared by the pass/fail and praise/criticism rows, which use the same layout.
     */
    static class QualifiedItemViewHoder {
        TextView tv_left;
        TextView tv_normal;
        TextView tv_right;
        TextView tv_title;


        public QualifiedItemViewHoder(View convertView) {
            tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            tv_normal = (TextView) convertView.findViewById(R.id.tv_normal);
            tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        }
    }
}
