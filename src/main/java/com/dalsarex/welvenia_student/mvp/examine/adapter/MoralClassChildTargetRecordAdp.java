/*
 * Binds a list of ChildTargetClass rows for a moral record screen, picking one of four row layouts
 * from each row's e value and writing the user's taps straight back into the row objects. Type 1
 * rows adjust a head count and open a student picker, type 2 rows toggle an activity count, and
 * types 3 and 4 offer a three-way choice whose state lives in qualified and num. Every edit is
 * refused until the host sets a non-empty grade id, and each accepted edit stamps the current
 * grade id and name onto the row. The host context must be a MoralRecordSchDetailAty, since the
 * student lookup casts it to show and dismiss a dialog.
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
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.MoralRecordSchDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Row data come from the inherited dataList; each entry must be a ChildTargetClass, as every read
 * casts to it.
 */
public class MoralClassChildTargetRecordAdp extends BaseAdapter {
    private Context context;
    /**
     * getItemViewType does not read this field; it computes each row's type afresh.
     */
    private int type = 0;
    /**
     * Used with gson to turn the untyped data of a student lookup reply into a typed Student list.
     */
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Sent as the type parameter of the student lookup and forwarded to AssignPeopleAty; defaults
     * to 1.
     */
    private int tabType = 1;
    /**
     * Only forwarded to AssignPeopleAty in the bundle; this adapter does not branch on it.
     */
    private int checktype = 1;
    /**
     * Toast text shown by checkGradeId when no grade is chosen; it asks the user to pick a grade.
     */
    private String tip = "请选择年级";
    /**
     * Starts empty, so every edit handler refuses to act until setGradeId supplies a non-empty id.
     */
    private String gradeId = "";//年级Id
    private String gradeName = "";//年级Name
    private String targetName = "";

    public MoralClassChildTargetRecordAdp(Context context) {
        super(context);
        this.context = context;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
    }

    @Override
    public int getItemViewType(int position) {
        // A row's view type comes from its e value: "1" to "4" map straight to types 1 to 4. Any
        // other value takes the type of the nearest earlier row whose e value is known.
        int type = 0;
        // The loop stops as soon as type becomes non-zero or it passes row 0. Example: rows with e
        // values "3", "x", "x" give type 3 to all three; if row 0 has "x", it and any following
        // unknown rows get type 0. Each e read here must be non-null, since equals is called on
        // it.
        for (int i = position; i >= 0 && type == 0; i--) {
            ChildTargetClass ctc = (ChildTargetClass) dataList.get(i);
            if (ctc.getE().equals("1"))
                type = 1;
            else if (ctc.getE().equals("2"))
                type = 2;
            else if (ctc.getE().equals("3"))
                type = 3;
            else if (ctc.getE().equals("4"))
                type = 4;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Android expects view types in the range 0 to getViewTypeCount() - 1. Returning 5 lets
        // types 1 to 4 be used directly; type 0 (no known e value at or before the row) gets a
        // blank row.
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Computed once and reused by both switches, so inflation, holder lookup and binding all
        // agree on the layout.
        int type = getItemViewType(position);
        ChildTargetClass item = (ChildTargetClass) dataList.get(position);
        OneItemViewHoder oneItem = null;
        TwoItemViewHoder twoItem = null;
        QualifiedItemViewHoder fquItem3vh = null, fquItem4vh = null;
        // A new view is inflated only when the list has none to recycle; its holder is stored as
        // the tag so a recycled view skips the findViewById lookups.
        if (convertView == null) {
            switch (type) {
                case 1:
                    // Copies num, truncated to int, into personNum and rnum into realNameCount on
                    // every bind, so the display counters start from the row's stored values. Taps
                    // later change num and personNum together to keep them equal.
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11, null);/*加减人*/
                    oneItem = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItem);
                    break;
                case 2:
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22, null);/*活动次数*/
                    twoItem = new TwoItemViewHoder(convertView);
                    convertView.setTag(twoItem);
                    break;
                case 3:
                    // Derives qualified from num: 1 means the left choice (qualified 1), 2 means
                    // the right choice (qualified 0); any other num leaves qualified as it was.
                    // selectTarget writes the same pairs, plus num 0 for qualified -1, so a rebind
                    // reproduces the last tap.
                    if ((int) item.getNum() == 1) {
                        item.setQualified(1);
                    } else if ((int) item.getNum() == 2) {
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33, null);/*合格/不合格*/
                    fquItem3vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem3vh);
                    break;
                case 4:
                    if ((int) item.getNum() == 1) {
                        item.setQualified(1);
                    } else if ((int) item.getNum() == 2) {
                        item.setQualified(0);
                    }
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33, null);/*表扬批评*/
                    fquItem4vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem4vh);
                    break;
                // Type 0 rows get a plain layout with no holder and no binding below.
                default:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22, null);
                    break;
            }
        } else {
            // A recycled view is only handed back for the same view type, so the tag cast matches
            // the holder made for that type.
            switch (type) {
                case 1:
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    oneItem = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    item.setPersonNum((int) item.getNum());
                    item.setRealNameCount(item.getRnum());
                    twoItem = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    if ((int) item.getNum() == 1) {
                        item.setQualified(1);
                    } else if ((int) item.getNum() == 2) {
                        item.setQualified(0);
                    }
                    fquItem3vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    if ((int) item.getNum() == 1) {
                        item.setQualified(1);
                    } else if ((int) item.getNum() == 2) {
                        item.setQualified(0);
                    }
                    fquItem4vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }

        }

        // oneItem is assigned on several paths, so it is not effectively final; this copy lets the
        // anonymous listeners capture it.
        final OneItemViewHoder finalOneItemViewHoder = oneItem;
        switch (type) {
            case 1:/*(1)加减人*/
                oneItem.tv_title.setText(item.getSname());
                oneItem.tv_nums.setText("" + item.getPersonNum());
                // With no named students the picker shows a prompt and the unselected icon;
                // otherwise it shows the named count in its selected state.
                if (item.getRealNameCount() == 0) {
                    oneItem.tv_realCount.setText("选择名单");
                    oneItem.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItem.tv_realCount.setSelected(false);
                    oneItem.rel_realName.setSelected(false);
                } else {
                    oneItem.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
                    oneItem.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItem.tv_realCount.setSelected(true);
                    oneItem.rel_realName.setSelected(true);
                }
                // Listeners are replaced on every bind, so a recycled view's buttons act on the
                // row currently bound, not on the row it showed before.
                oneItem.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        // Counts from personNum, not from the label, and has no upper limit; for
                        // example personNum 4 becomes 5 in the label, num and personNum.
                        int num = item.getPersonNum();
                        num++;
                        finalOneItemViewHoder.tv_nums.setText("" + num);
                        item.setNum(num);
                        item.setPersonNum(num);
                        item.setGradeId(getGradeId());
                        item.setGradeName(getGradeName());
                    }
                });
                oneItem.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        // The registered count cannot go below the named count: with personNum 3
                        // and realNameCount 3 the tap only shows a toast, while personNum 4 drops
                        // to 3. At zero the tap resets num and personNum to 0 and stops.
                        int num = item.getPersonNum();
                        int pcount = item.getRealNameCount();
                        if (num == 0) {
                            item.setNum(0);
                            item.setPersonNum(0);
                            return;
                        } else if (pcount == num) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (num == 0) {
                            return;
                        } else if (num > 0) {
                            num--;
                            finalOneItemViewHoder.tv_nums.setText("" + num);
                            item.setPersonNum(num);
                            item.setNum(num);
                            item.setGradeId(getGradeId());
                            item.setGradeName(getGradeName());
                        }
                    }
                });
                // Opens the student picker through getClassStudent after the grade check and a
                // fast double-tap filter, so one tap starts one request.
                oneItem.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        getClassStudent(item);
                    }
                });
                break;
            case 2:/*(2)活动次数*/
                twoItem.tv_title.setText(item.getSname());
                // Shows personNum followed by a times suffix; the label is selected only when the
                // count is non-zero.
                twoItem.tv_nums.setText((item.getPersonNum()) + "次");
                if (item.getPersonNum() == 0) {
                    twoItem.tv_nums.setSelected(false);
                } else
                    twoItem.tv_nums.setSelected(true);
                final TwoItemViewHoder finalTwoItemViewHoder = twoItem;
                twoItem.tv_nums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // The activity count only toggles between 0 and 1, in both num and
                        // personNum.
                        int index = item.getPersonNum();
                        if (index == 0) {
                            index = 1;
                            finalTwoItemViewHoder.tv_nums.setSelected(true);
                        } else {
                            finalTwoItemViewHoder.tv_nums.setSelected(false);
                            index = 0;
                        }
                        item.setNum(index);
                        item.setPersonNum(index);
                        item.setGradeId(getGradeId());
                        item.setGradeName(getGradeName());
                        finalTwoItemViewHoder.tv_nums.setText((index) + "次");
                    }
                });
                break;
            case 3:/*(3)合格/不合格*/
                fquItem3vh.tv_title.setText(item.getSname());
                // Sets the three labels for this type, then restores the selection from qualified.
                setChiltTargetTypeSth(type, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right);
                setTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right);
                final QualifiedItemViewHoder fquItem3vh2 = fquItem3vh;
                fquItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        // A tap on the choice already shown as selected does nothing; otherwise
                        // selectTarget is told which of the three was tapped: 1 left, 2 normal, 3
                        // right.
                        if (fquItem3vh2.tv_left.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh2.tv_left, fquItem3vh2.tv_normal, fquItem3vh2.tv_right, 1);
                    }
                });
                fquItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (fquItem3vh2.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh2.tv_left, fquItem3vh2.tv_normal, fquItem3vh2.tv_right, 2);
                    }
                });
                fquItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (fquItem3vh2.tv_right.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem3vh2.tv_left, fquItem3vh2.tv_normal, fquItem3vh2.tv_right, 3);
                    }
                });
                break;
            // Works as type 3 but with praise and criticism labels; the same qualified and num
            // values store the choice.
            case 4:/*(4)表扬批评*/
                fquItem4vh.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(type, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right);
                setTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right);
                final QualifiedItemViewHoder fquItem4vh2 = fquItem4vh;
                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (fquItem4vh2.tv_left.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh2.tv_left, fquItem4vh2.tv_normal, fquItem4vh2.tv_right, 1);
                    }
                });
                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (fquItem4vh2.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh2.tv_left, fquItem4vh2.tv_normal, fquItem4vh2.tv_right, 2);
                    }
                });
                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (fquItem4vh2.tv_right.isSelected()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh2.tv_left, fquItem4vh2.tv_normal, fquItem4vh2.tv_right, 3);
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Shows the host's dialog, posts the row's sid as cid with tabType as type, and on a reply
     * with students opens AssignPeopleAty for result with request code 1, so the result returns to
     * the host activity rather than to this adapter.
     */
    private void getClassStudent(final ChildTargetClass item) {
        ((MoralRecordSchDetailAty) context).showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("cid", item.getSid());
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.CLASS_STUDENTS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ((MoralRecordSchDetailAty) context).dissMissDialog();
                // The data list is serialized back to JSON and parsed again so each entry becomes
                // a Student; an empty or missing list gives the no-students toast.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    String json = gson.toJson(baseMode.getData());
                    ArrayList<Student> mList = gsonUtil.fromJsonList(json, Student.class);
                    if (mList != null && mList.size() > 0) {
                        Bundle bundle = new Bundle();
                        // Passes the students, this row, the current tab and check types, the
                        // grade and the target name; isReview is always true from this adapter.
                        bundle.putSerializable("students", mList);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", tabType);
                        bundle.putInt("checktype", checktype);
                        bundle.putString("gradeId", getGradeId());
                        bundle.putString("gradeName", getGradeName());
                        bundle.putBoolean("isReview",true);
                        bundle.putString("targetName",targetName);
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);

                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            // Only closes the dialog; no message is shown when the user is not logged in.
            @Override
            public void noLogin() {
                ((MoralRecordSchDetailAty) context).dissMissDialog();

            }

            @Override
            public void onFailure(String error) {
                ((MoralRecordSchDetailAty) context).dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * The middle choice is always labelled normal; the side labels read qualified and unqualified
     * for type 3, praise and criticism for type 4.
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
     * position is the tapped choice, not a list index. Tapping a side choice selects it, or
     * returns to normal if the row already held that side: for example qualified 1 with position 1
     * gives qualified -1 and num 0. Position 2 always sets normal. A qualified value outside -1, 0
     * and 1 changes nothing for sides 1 and 3.
     */
    private void selectTarget(ChildTargetClass childTargetClass, TextView left, TextView normal, TextView tv_right, int position) {
        int qualified = childTargetClass.getQualified();
        if (position == 1) {
            if (qualified == -1 || qualified == 0) {
                childTargetClass.setQualified(1);
                childTargetClass.setNum(1);
                left.setSelected(true);
                normal.setSelected(false);
                tv_right.setSelected(false);
            } else if (qualified == 1) {
                childTargetClass.setQualified(-1);
                childTargetClass.setNum(0);
                left.setSelected(false);
                normal.setSelected(true);
                tv_right.setSelected(false);
            }
        } else if (position == 2) {
            left.setSelected(false);
            normal.setSelected(true);
            tv_right.setSelected(false);
            childTargetClass.setQualified(-1);
            childTargetClass.setNum(0);
        } else {
            if (qualified == -1 || qualified == 1) {
                childTargetClass.setQualified(0);
                childTargetClass.setNum(2);
                left.setSelected(false);
                normal.setSelected(false);
                tv_right.setSelected(true);
            } else if (qualified == 0) {
                childTargetClass.setQualified(-1);
                childTargetClass.setNum(0);
                left.setSelected(false);
                normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }
        // Stamped in every case, even when nothing else changed, so the row carries the grade that
        // was active at its last tap.
        childTargetClass.setGradeId(getGradeId());
        childTargetClass.setGradeName(getGradeName());
    }

    /**
     * Maps qualified to exactly one selected view: -1 normal, 0 right, 1 left. Any other value
     * leaves the selection the recycled view already had.
     */
    private void setTarget(ChildTargetClass childTargetClass, TextView left, TextView normal, TextView tv_right) {
        int qualified = childTargetClass.getQualified();
        switch (qualified) {
            case -1:
                left.setSelected(false);
                normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 0:
                left.setSelected(false);
                normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case 1:
                left.setSelected(true);
                normal.setSelected(false);
                tv_right.setSelected(false);
                break;
        }
    }

    /**
     * Returns true, after a toast, when no grade is chosen; TextUtils.isEmpty treats null and
     * empty alike. Callers return at once on true, so nothing on the row changes.
     */
    private boolean checkGradeId() {
        if (TextUtils.isEmpty(getGradeId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        } else {
            return false;
        }
    }

    private void checkStudentNull() {
        MyApp.getInstance().ShowToast("该班级没有学生!");
    }

    /**
     * Holds the count label and title of an activity-count row.
     */
    static class TwoItemViewHoder {
        TextView tv_nums;
        TextView tv_title;

        TwoItemViewHoder(View v) {
            tv_nums = (TextView) v.findViewById(R.id.tv_nums);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the views of a head-count row, including the picker area whose selected state mirrors
     * whether any students are named.
     */
    static class OneItemViewHoder {
        RelativeLayout rel_realName;
        ImageView img_real;
        TextView tv_realCount;
        TextView tv_reduce;
        TextView tv_add;
        TextView tv_nums;
        TextView tv_title;

        OneItemViewHoder(View v) {
            img_real = (ImageView) v.findViewById(R.id.img_real);
            tv_realCount = (TextView) v.findViewById(R.id.tv_realCount);
            tv_reduce = (TextView) v.findViewById(R.id.tv_reduce);
            tv_add = (TextView) v.findViewById(R.id.tv_add);
            tv_nums = (TextView) v.findViewById(R.id.tv_nums);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            rel_realName = (RelativeLayout) v.findViewById(R.id.rel_realName);
        }
    }

    /**
     * Shared by types 3 and 4, which use the same layout and differ only in labels.
     */
    static class QualifiedItemViewHoder {
        TextView tv_left;
        TextView tv_normal;
        TextView tv_right;
        TextView tv_title;

        QualifiedItemViewHoder(View v) {
            tv_left = (TextView) v.findViewById(R.id.tv_left);
            tv_normal = (TextView) v.findViewById(R.id.tv_normal);
            tv_right = (TextView) v.findViewById(R.id.tv_right);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
        }
    }


    /**
     * Read at every edit, so a change of grade affects only rows tapped after it.
     */
    public String getGradeId() {
        return gradeId;
    }

    /**
     * Any non-empty value unlocks editing; an empty or null value blocks it again.
     */
    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getTargetName() {
        return targetName;
    }

    /**
     * Only forwarded to AssignPeopleAty in the student picker bundle.
     */
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
