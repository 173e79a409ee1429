/*
 * A ListView adapter for a dorm examination screen that draws each ChildTargetClass from the
 * inherited dataList in one of four row layouts, and writes every edit to the item and to
 * CacheDao. The viewType string picks one layout for all rows. Type 1 is a head count with plus
 * and minus buttons and a real-name picker. Type 2 is a two-way toggle stored in personNum as 0 or
 * 1. Types 3 and 4 are three-way choices stored in qualified as 1, -1 or 0. Every edit is refused
 * until setClassId gives a non-empty id, and the host Context must be an ExamineDormDetailAty.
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
import com.dalsarex.welvenia.UI.Examine.activity.ExamineDormDetailAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChildTargetDormAdp extends BaseAdapter {

    private Context context;
    /**
     * Holds the last value computed by getItemViewType. When viewType is not "1" to "4", the
     * previous value is returned again, and at first that value is 0.
     */
    private int type = 0;
    /**
     * Shared by every row, so switching it through setViewType changes the layout of the whole
     * list on the next bind.
     */
    private String viewType = "1";
    /**
     * Toast text that checkGradeId shows when classId is empty.
     */
    private String tip = "请选择楼层";
    private String gradeId = "";
    private String gradeName = "";
    /**
     * The gate for every edit in checkGradeId. getClassStudent also sends it as fid, and again
     * under the "gradeId" bundle key.
     */
    private String classId = "";
    private String className = "";
    private String targetName = "";
    /**
     * Passed on, as "checktype" or as the string "type", to both screens this adapter launches.
     */
    private int checktype = 0;
    /**
     * Kept only through these setters. supCheck reads period, start, end and date from the
     * activity instead.
     */
    private String period = "";//时段
    private String starttime = "";
    private String endtime = "";
    private String date = "";
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * The same object as context, cast once so the callbacks and supCheck can call activity
     * methods on it.
     */
    private ExamineDormDetailAty aty;
    /**
     * Persists each changed item right after it is edited, so the cache always follows the last
     * tap.
     */
    private CacheDao cacheDao;

    public ChildTargetDormAdp(Context context) {
        super(context);
        this.context = context;
        this.cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        // Throws ClassCastException unless the adapter is built with an ExamineDormDetailAty.
        aty = (ExamineDormDetailAty) context;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * 如果此类型多于1个 则这里的数字应大于1
     */
    @Override
    public int getViewTypeCount() {
        // Android requires getItemViewType to return a value from 0 up to this count minus one.
        // Returning 5 covers the values 0 to 4 that the type field can hold.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row gets the same type. For example, viewType "3"
        // yields 3 for all rows.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // All four holders are created fresh on each call, but only the one for this type is
        // filled and used. On reuse it is replaced by the holder stored in the view's tag.
        int type = getItemViewType(position);
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();

        // A new row is inflated and its annotated holder fields are bound by xUtils
        // ViewUtils.inject, then the holder is kept in the tag. Types 3 and 4 share one layout,
        // and setChiltTargetTypeSth later gives them different labels.
        if (convertView == null) {
            switch (type) {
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
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);
                    break;
            }
        } else {
            // The cast relies on Android passing back only views of the same item view type, so
            // the tag holds the matching holder class.
            switch (type) {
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
        // Captured by every listener below, so each listener edits the item that was bound at the
        // time.
        ChildTargetClass item = dataList.get(position);
        switch (type) {
            case 1:
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");

                // A zero real-name count shows the "选择名单" prompt with the add icon, unselected.
                // Otherwise the row shows "实名N人" with the selected icon, so the background
                // selectors switch state.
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
                // An effectively final copy, because oneItemViewHoder is reassigned above and
                // anonymous classes can only capture effectively final locals.
                OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                // Listeners are set again on each bind so a recycled row acts on its current item.
                // Increments have no upper limit: 4 becomes 5, and the view, item and cache are
                // all updated.
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int peo = item.getPersonNum();
                        peo++;
                        ((OneItemViewHoder) finalOneItemViewHoder).tv_nums.setText(peo + "");
                        item.setPersonNum(peo);
                        cacheDao.updateChildTargetDorm(item);
                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        int peo = item.getPersonNum();
                        int realCount = item.getRealNameCount();
                        // A count of 0 stops here. A count equal to the real-name count is refused
                        // with a toast, which keeps the count at or above the named people. For
                        // example, 3 with 3 named shows the toast, while 4 with 3 named drops to
                        // 3.
                        if (peo == 0) return;
                        if (realCount == peo) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                        } else if (peo == 0 || peo < 0) {
                            return;//不可为负数
                        } else {
                            peo--;
                            ((OneItemViewHoder) finalOneItemViewHoder).tv_nums.setText(peo + "");
                            item.setPersonNum(peo);
                            cacheDao.updateChildTargetDorm(item);
                        }

                    }
                });
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // Skips rapid repeat taps so one tap sends only one roster request.
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            getClassStudent(item);
                        }
                    }
                });
                // In type 1 rows a separate tvSupCheck view opens the check screen. The other
                // types use the title instead.
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                break;
            case 2:
                twoItemViewHoder.tv_title.setText(item.getSname());
                // Sets the initial selection from personNum: 0 selects left, and any other value
                // selects right.
                setTargetTwo(item, twoItemViewHoder.tv_left, twoItemViewHoder.tv_right);
                TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        int peo = item.getPersonNum();
                        // Left means 0. If the count is already 0 nothing happens. Otherwise the
                        // row is set to 0, lock is set to 1, the item is saved, and
                        // notifyDataSetChanged rebinds the list.
                        if (peo == 0) return;
                        peo = 0;
                        ((TwoItemViewHoder) finalTwoItemViewHoder).tv_left.setSelected(true);
                        ((TwoItemViewHoder) finalTwoItemViewHoder).tv_right.setSelected(false);
                        item.setPersonNum(peo);
                        item.setLock(1);
                        cacheDao.updateChildTargetDorm(item);
                        notifyDataSetChanged();

                    }
                });
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        int peo = item.getPersonNum();
                        // Right means 1. Any value other than 1, for example 2, is normalised to
                        // 1, locked, saved and rebound.
                        if (peo != 1) {
                            peo = 1;
                            ((TwoItemViewHoder) finalTwoItemViewHoder).tv_left.setSelected(false);
                            ((TwoItemViewHoder) finalTwoItemViewHoder).tv_right.setSelected(true);
                            item.setPersonNum(peo);
                            item.setLock(1);
                            cacheDao.updateChildTargetDorm(item);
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
                // Labels are set before selection, and selection is read from qualified through
                // setTarget.
                setChiltTargetTypeSth(type, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);

                setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                QualifiedItemViewHoder fquItem3vh = quItem3vh;

                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        // A tap on an option that is already selected is ignored. When setTarget
                        // has matched the views to qualified, this keeps taps from reaching
                        // selectTarget's branches that reset to normal.
                        if (fquItem3vh.tv_left.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                    }
                });
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem3vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                    }
                });
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem3vh.tv_right.isSelected()) {
                            return;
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
                // Same behaviour as type 3. Only the left and right labels change, to praise and
                // criticism.
                quItem4vh.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(type, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);

                QualifiedItemViewHoder fquItem4vh = quItem4vh;

                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_left.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                    }
                });
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                    }
                });
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) return;
                        if (fquItem4vh.tv_right.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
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
     * Shows the activity's dialog, then posts tabType and classId through
     * ToolsUtil.needLogicIsLoginForPost. Whichever of the three callbacks runs closes the dialog
     * again.
     */
    private void getClassStudent(ChildTargetClass item) {
        ((ExamineDormDetailAty) context).showDialog();
        Map<String, Object> m = new HashMap<>();
        m.put("type", item.getTabType());
        m.put("fid", classId);
        String url = "https://api.example:32070/wxw/task/moral/searchdormperson";
        ToolsUtil.needLogicIsLoginForPost(context, url, m, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                aty.dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    // The untyped data list is serialised back to JSON with Gson and parsed again
                    // as a Student list.
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    for (Student ss : students) {
                        // Only students whose ctype is 2 are offered for real-name assignment.
                        if (ss.getCtype() == 2) {
                            tempStu.add(ss);
                        }
                    }
                    // With at least one match, AssignPeopleAty opens for a result with request
                    // code 1. Note that classId and className travel under the "gradeId" and
                    // "gradeName" keys. No match, or no data at all, gives the no-students toast.
                    if (tempStu != null && tempStu.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", item.getTabType());
                        bundle.putInt("checktype", checktype);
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

            @Override
            public void noLogin() {
                ((ExamineDormDetailAty) context).dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                ((ExamineDormDetailAty) context).dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

    /**
     * Sets the two-way toggle from the item: a personNum of 0 selects left, and anything else
     * selects right.
     */
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        int peo = item.getPersonNum();
        if (peo == 0) {//左勾
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * 设置左右选项文字：合格/不合格 或 表扬/批评
     */
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {


        // The middle option is always "正常". Only cTypes 3 and 4 relabel the sides, and other
        // values leave the layout's own text.
        tv_normal.setText("正常");
        switch (cType) {
            case 3://合格 不合格 合格 正常 不合格
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            case 4://表扬 批评 表扬 正常 批评
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
        }
    }

    /**
     * Position 1 is left, 2 is middle and any other value is right. In qualified, 1 means left, -1
     * means middle and 0 means right. Tapping left from 0 or -1 sets 1, and tapping it from 1
     * falls back to -1. Middle always sets -1. Tapping right from 1 or -1 sets 0, and tapping it
     * from 0 falls back to -1. For example, qualified -1 with position 3 becomes 0 and selects
     * right.
     */
    private void selectTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {
        int qualified = item.getQualified();
        if (position == 1) {
            if (qualified == 0 || qualified == -1) {
                item.setQualified(1);
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
            } else if (qualified == 1) {
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        } else if (position == 2) {
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
            item.setQualified(-1);
        } else {
            if (qualified == 1 || qualified == -1) {
                item.setQualified(0);
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
            } else if (qualified == 0) {
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }
        // Runs on every path, including a qualified value that no branch handled, so the item is
        // saved and the list rebinds.
        cacheDao.updateChildTargetDorm(item);
        notifyDataSetChanged();
    }

    /**
     * Reflects qualified in the three views: 1 selects left, -1 selects middle and 0 selects
     * right. Any other value leaves the selection the recycled views already had.
     */
    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        int qualified = item.getQualified();
        switch (qualified) {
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
            case 0:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
        }
    }

    /**
     * 检查是否已选择，未选择时提示并返回true
     */
    private boolean checkGradeId() {
        // Checks classId despite its name. It returns true, after showing tip, when the id is
        // empty, so callers can bail out with a single early return.
        boolean isEmpty = false;
        if (TextUtils.isEmpty(getClassId())) {
            MyApp.getInstance().ShowToast(tip);
            isEmpty = true;
        }
        return isEmpty;
    }


    private void checkStudentNull() {
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }


    static class OneItemViewHoder {
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
    }

    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
    }

    /**
     * Shared by types 3 and 4, because both inflate the same layout.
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
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * supCheck sends this value under the "gradeName" key.
     */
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

    public String getClassId() {
        return classId;
    }

    /**
     * Must be non-empty before any row edit, roster lookup or check screen is allowed.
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

    /**
     * Needs a non-empty period plus a start or end time, all read from the activity. Otherwise it
     * shows "请选择时段". The classId check and the double-tap guard run only after that test.
     */
    private void supCheck(ChildTargetClass item) {
        String pid = aty.getPeriod();
        String startTime = aty.getStartTime();
        String endTime = aty.getEndTime();

        if (!TextUtils.isEmpty(pid) &&
                (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime))) {

            if (checkGradeId()) return;
            if (PreventRepeatCilck.isFastDoubleClick()) return;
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
            // The row's sname travels as "className", while the adapter's own className is not
            // sent. The "e" key carries the item's getS value unchanged.
            bundle.putString("className", item.getSname());
            bundle.putString("gradeName", getGradeName());
            bundle.putString("targetName", targetName);
            bundle.putString("e", item.getS());
            // Opens the check screen for a result with request code 1, the same code the roster
            // picker uses.
            NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);

        } else {
            MyApp.getInstance().ShowToast("请选择时段");
        }
    }
}
