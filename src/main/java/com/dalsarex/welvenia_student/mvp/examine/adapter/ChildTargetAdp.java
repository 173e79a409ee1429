/*
 * Binds a list of assessment sub-items (ChildTarget) to one of three row layouts, chosen by each
 * item's code string, and turns taps on those rows into edits of the item that are written through
 * CacheDao. Codes "1" to "4" select a counter row with a real-name picker, a two-choice row, or a
 * three-choice row that codes 3 and 4 share with different labels. The host ClassExamineFragment
 * supplies the current class or dorm id and name, the tab type, the period and the times. Every
 * edit is refused with a toast until that id is set, and each accepted edit stamps the item with
 * that id and name, sets its lock (to 1, except the checkbox toggle, which may set 0), saves it
 * and redraws the list. Two taps leave the list: the real-name button fetches a roster from the
 * server and opens AssignPeopleAty, and the supervision button opens ClsDomSupCheckAty, both
 * started for a result with request code 1.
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
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia_student.mvp.examine_detail.view.ClassExamineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 新考核中，考核明细适配器
 */

public class ChildTargetAdp extends BaseAdapter {

    private Context context;
    /**
     * Host fragment queried on every bind and tap for the current class or dorm id, its name, the
     * tab type and the time range, so rows always act on its latest selection.
     */
    private ClassExamineFragment aty;
    /**
     * Persistence for edited items; each handler saves the whole ChildTarget after changing it.
     */
    private CacheDao cacheDao;
    private GsonUtil gsonUtil;
    /**
     * Used together with gsonUtil to turn the loosely typed response data back into JSON and then
     * into a Student list.
     */
    private Gson gson;
    /**
     * Fixed at construction; 1 means the class scope and 2 the dorm scope, which pick the toast
     * texts here and the "type" extra sent to the supervision screen.
     */
    private int checktype = 0;
    /**
     * Toast shown when no class or dorm is chosen; it stays empty for any checktype other than 1
     * or 2.
     */
    private String tip = "";
    /**
     * Written by getItemViewType and kept between calls.
     */
    private int type = 0; // 1、选择名单	2、是否	3、合格不合格	4、表扬批评


    /**
     * Takes the scope once; the fragment's own getChecktype is still what getClassStudent uses to
     * pick the roster endpoint.
     */
    public ChildTargetAdp(Context context, ClassExamineFragment exdAty, int checktype) {
        super(context);
        this.context = context;
        this.aty = exdAty;
        this.cacheDao = new CacheDao();
        this.gsonUtil = GsonUtil.getInstance();
        this.gson = new Gson();
        this.checktype = checktype;

        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The item's S code decides the layout, so the same code must give the same type each time
        // a position is bound.
        ChildTarget childTarget = (ChildTarget) dataList.get(position);
        if (childTarget.getS().equals("1")) {
            type = 1;
        } else if (childTarget.getS().equals("2")) {
            type = 2;
        } else if (childTarget.getS().equals("3")) {
            type = 3;
        } else if (childTarget.getS().equals("4")) {
            type = 4;
        }
        // Returns the field rather than a local, so a code outside "1" to "4" reuses the type from
        // the previous call, or 0 if no call has matched yet.
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every type from getItemViewType to be in the range 0 to count minus 1; 5
        // covers types 1 to 4 and the field's starting value of 0.
        return 5;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Also refreshes the type field; this local drives both the inflate step and the bind step
        // below.
        int type = getItemViewType(position);
        ChildTargetAdp.OneItemViewHoder holder1 = null;
        ChildTargetAdp.TwoItemViewHoder holder2 = null;
        ChildTargetAdp.QualifiedItemViewHoder holder3 = null;

        // A fresh row is inflated and its holder stored as the tag, so later recycles skip the
        // findViewById lookups.
        if (convertView == null) {
            switch (type) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_1_ck, null);
                    holder1 = new ChildTargetAdp.OneItemViewHoder(convertView);
                    convertView.setTag(holder1);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2_ck, null);
                    holder2 = new ChildTargetAdp.TwoItemViewHoder(convertView);
                    convertView.setTag(holder2);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    holder3 = new ChildTargetAdp.QualifiedItemViewHoder(convertView);
                    convertView.setTag(holder3);
                    break;
                case 4:
                    // Code 4 reuses the three-choice layout and holder of code 3; only the labels
                    // set later by setChiltTargetTypeSth differ.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    holder3 = new ChildTargetAdp.QualifiedItemViewHoder(convertView);
                    convertView.setTag(holder3);
                    break;
            }
        } else {
            // ListView hands back a recycled view only for the same type, so the tag cast matches
            // the holder created for that type.
            switch (type) {
                case 1:
                    holder1 = (ChildTargetAdp.OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    holder2 = (ChildTargetAdp.TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                case 4:
                    holder3 = (ChildTargetAdp.QualifiedItemViewHoder) convertView.getTag();
                    break;
            }

        }

        // Final so the listeners below can capture it; the listeners are reattached on every bind,
        // so a recycled row's taps always reach the item now shown.
        final ChildTarget childTarget = (ChildTarget) dataList.get(position);

        switch (type) {
            case 1:
                // 带有选择名单的item布局
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && childTarget.getSv() == 1) {
                    // The supervision button shows only on tab types 3 and 4 when the item's sv
                    // flag is 1; setting GONE otherwise keeps a recycled row from showing a stale
                    // button.
                    holder1.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    holder1.tvSupCheck.setVisibility(View.GONE);
                }
                holder1.tv_title.setText(childTarget.getSname());
                holder1.tv_nums.setText(childTarget.getPersonNum() + "");
                holder1.imgSelect.setSelected(childTarget.isSelect());
                // With no real-name entries the picker shows its prompt and add icon; otherwise it
                // shows the count, e.g. realNameCount 2 gives "实名2人", and switches to the selected
                // state.
                if (childTarget.getRealNameCount() == 0) {
                    holder1.tv_realCount.setText("选择名单");
                    holder1.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    holder1.tv_realCount.setSelected(false);
                    holder1.rel_realName.setSelected(false);
                } else {
                    holder1.tv_realCount.setText("实名" + childTarget.getRealNameCount() + "人");
                    holder1.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    holder1.tv_realCount.setSelected(true);
                    holder1.rel_realName.setSelected(true);
                }
                // A final copy is needed because holder1 is reassigned above and so can't be
                // captured by the anonymous listeners directly.
                final ChildTargetAdp.OneItemViewHoder oneHolder = holder1;
                holder1.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkClassId()) return;
                        // The count only rises here; nothing in this handler caps it.
                        int count = childTarget.getPersonNum();
                        count++;
                        oneHolder.tv_nums.setText(count + "");
                        childTarget.setPersonNum(count);
                        // Every edit stamps the item with the currently chosen class or dorm, so
                        // the saved record knows which one it was scored for.
                        childTarget.setClassId(aty.getClassId());
                        childTarget.setClassName(aty.getClassName());
                        childTarget.setLock(1);
                        // Saves before redrawing, so the stored item matches what the list will
                        // show.
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });

                holder1.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkClassId()) return;
                        int count = childTarget.getPersonNum();
                        int realNum = childTarget.getRealNameCount();
                        // Zero is the floor, and the count can't drop below the number of named
                        // students: with personNum 3 and realNameCount 3 a tap only shows the
                        // warning toast and leaves the count at 3.
                        if (count == 0) return;
                        if (realNum == count) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        // The zero case has already returned above, so this only stops a negative
                        // count from falling further.
                        if (count == 0 || count < 0) {
                            return;
                        }
                        count--;
                        oneHolder.tv_nums.setText(count + "");
                        childTarget.setPersonNum(count);
                        childTarget.setClassId(aty.getClassId());
                        childTarget.setClassName(aty.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });

                holder1.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkClassId()) return;
                        // Debounces the tap so a double tap doesn't send two roster requests and
                        // open two picker screens.
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        getClassStudent(aty.getClassId(), childTarget);
                    }
                });
                holder1.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Has no guards of its own; supCheck checks the time range, the tick and
                        // the class id itself.
                        supCheck(childTarget);
                    }
                });
                holder1.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doLeftTopSel(childTarget, oneHolder.imgSelect);
                    }
                });
                break;
            case 2:
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && childTarget.getSv() == 1) {
                    holder2.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    holder2.tvSupCheck.setVisibility(View.GONE);
                }
                holder2.tv_title.setText(childTarget.getSname());
                holder2.imgSelect.setSelected(childTarget.isSelect());
                // The two-choice state lives in personNum: 0 selects the left option and any other
                // value selects the right.
                setTargetTwo(childTarget, holder2.tv_left, holder2.tv_right);
                final ChildTargetAdp.TwoItemViewHoder twoHolder = holder2;
                holder2.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        // The left option stores personNum 0; a tap when it is already 0 returns
                        // before saving or redrawing.
                        if (childTarget.getPersonNum() == 0) {
                            return;
                        }
                        twoHolder.tv_left.setSelected(true);
                        twoHolder.tv_right.setSelected(false);
                        childTarget.setPersonNum(0);
                        childTarget.setClassId(aty.getClassId());
                        childTarget.setClassName(aty.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });
                holder2.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        // The right option stores personNum 1, again doing nothing if that value
                        // is already set.
                        if (childTarget.getPersonNum() == 1) {
                            return;
                        }
                        twoHolder.tv_left.setSelected(false);
                        twoHolder.tv_right.setSelected(true);
                        childTarget.setPersonNum(1);
                        childTarget.setClassId(aty.getClassId());
                        childTarget.setClassName(aty.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });

                holder2.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });
                holder2.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doLeftTopSel(childTarget, twoHolder.imgSelect);
                    }
                });

                break;
            case 3:
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && childTarget.getSv() == 1) {
                    holder3.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvSupCheck.setVisibility(View.GONE);
                }
                holder3.tv_title.setText(childTarget.getSname());
                holder3.imgSelect.setSelected(childTarget.isSelect());
                // Sets the texts first because types 3 and 4 share views whose labels must be
                // rewritten on every bind.
                setChiltTargetTypeSth(type, holder3.tv_left, holder3.tv_normal, holder3.tv_right);
                // Highlights one of the three options from the item's qualified value.
                setTarget(childTarget, holder3.tv_left, holder3.tv_normal, holder3.tv_right);
                final ChildTargetAdp.QualifiedItemViewHoder qualifiedHolder = holder3;

                holder3.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        // A tap on the option that is already highlighted is ignored, so
                        // selectTarget's own cancel branch isn't reached from a tap on the
                        // highlighted option.
                        if (qualifiedHolder.tv_left.isSelected()) return;
                        selectTarget(childTarget, qualifiedHolder.tv_left, qualifiedHolder.tv_normal, qualifiedHolder.tv_right, 1);
                    }
                });
                holder3.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (qualifiedHolder.tv_normal.isSelected()) return;
                        selectTarget(childTarget, qualifiedHolder.tv_left, qualifiedHolder.tv_normal, qualifiedHolder.tv_right, 2);
                    }
                });
                holder3.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (qualifiedHolder.tv_right.isSelected()) return;
                        selectTarget(childTarget, qualifiedHolder.tv_left, qualifiedHolder.tv_normal, qualifiedHolder.tv_right, 3);
                    }
                });
                holder3.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });
                holder3.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doLeftTopSel(childTarget, qualifiedHolder.imgSelect);
                    }
                });
                // 合格不合格
                break;
            case 4:
                if ((aty.getTabType() == 3 || aty.getTabType() == 4) && childTarget.getSv() == 1) {
                    holder3.tvSupCheck.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvSupCheck.setVisibility(View.GONE);
                }
                holder3.tv_title.setText(childTarget.getSname());
                holder3.imgSelect.setSelected(childTarget.isSelect());
                // Same binding as code 3, with the praise and criticism labels in place of pass
                // and fail.
                setChiltTargetTypeSth(type, holder3.tv_left, holder3.tv_normal, holder3.tv_right);
                setTarget(childTarget, holder3.tv_left, holder3.tv_normal, holder3.tv_right);
                final ChildTargetAdp.QualifiedItemViewHoder praiseHolder = holder3;

                holder3.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (praiseHolder.tv_left.isSelected()) return;
                        selectTarget(childTarget, praiseHolder.tv_left, praiseHolder.tv_normal, praiseHolder.tv_right, 1);
                    }
                });

                holder3.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (praiseHolder.tv_normal.isSelected()) return;
                        selectTarget(childTarget, praiseHolder.tv_left, praiseHolder.tv_normal, praiseHolder.tv_right, 2);
                    }
                });

                holder3.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (praiseHolder.tv_right.isSelected()) return;
                        selectTarget(childTarget, praiseHolder.tv_left, praiseHolder.tv_normal, praiseHolder.tv_right, 3);
                    }
                });

                holder3.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });

                holder3.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doLeftTopSel(childTarget, praiseHolder.imgSelect);
                    }
                });
                // 表扬 批评
                break;
        }

        return convertView;
    }


    private void getClassStudent(final String classId, final ChildTarget childTarget) {
        // The dialog is closed in each of the three callbacks below, so every outcome of the
        // request clears it.
        aty.showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // The tab type goes along with the request.
        map.put("type", aty.getTabType());
        String url = "";
        // Class scope posts the id as "cid" to the class roster URL and dorm scope posts it as
        // "fid" to the dorm URL; any other value leaves the URL empty and sends no id.
        if (aty.getChecktype() == 1) {
            url = HttpUrlUtil.CLASS_STUDENTS;
            map.put("cid", classId);
        } else if (aty.getChecktype() == 2) {
            url = HttpUrlUtil.DORM_STUDENTS;
            map.put("fid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnMsg) {
                aty.dissMissDialog();
                // Data is re-serialised with Gson and parsed again with gsonUtil to turn the
                // generic list into typed Student objects.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnMsg);
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    ArrayList<Student> list = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);

                    // For dorms only students whose ctype is 2 are offered, e.g. three students
                    // with ctypes 1, 2 and 2 leave two in the list.
                    if (aty.getChecktype() == 2) {
                        ArrayList<Student> arrayList = new ArrayList<>();
                        for (Student student : list) {
                            if (student.getCtype() == 2) {
                                arrayList.add(student);
                            }
                        }
                        list = arrayList;
                    }

                    // A roster that is empty after the dorm filter is reported the same way as an
                    // empty response.
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The picker gets the roster, the item being edited and the current scope
                        // so it can fill in the real-name list for this item.
                        bundle.putSerializable("students", list);
                        bundle.putSerializable("childTarget", childTarget);
                        bundle.putInt("tabType", aty.getTabType());
                        bundle.putInt("checktype", aty.getChecktype());
                        bundle.putString("classId", aty.getClassId());
                        bundle.putString("className", aty.getClassName());
                        NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
                    } else {
                        // checkStudentNull picks its toast from the constructor's checktype, not
                        // from the fragment's.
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
            public void onFailure(String ex) {
                aty.dissMissDialog();
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }

    /**
     * Shows which scope turned out to be empty; any checktype other than 1 or 2 gives no toast at
     * all.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }


    /**
     * Toggles the item's tick: a ticked item gets lock 0 and an unticked one lock 1, and the icon
     * then takes whatever isSelect reports after the change.
     */
    private void doLeftTopSel(ChildTarget childTarget, ImageView imgSelect) {
        if (checkClassId()) return;
        if (childTarget.isSelect()) {
            childTarget.setLock(0);
        } else {
            childTarget.setLock(1);
        }
        imgSelect.setSelected(childTarget.isSelect());
        childTarget.setClassId(aty.getClassId());
        childTarget.setClassName(aty.getClassName());
        cacheDao.updateChildTarget(childTarget);
        notifyDataSetChanged();
    }


    /**
     * The middle option is always "正常"; only types 3 and 4 change the outer labels, so any other
     * type keeps the layout's texts.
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
     * Used only by the two-choice rows; mirrors the rule that personNum 0 means left.
     */
    private void setTargetTwo(ChildTarget childTarget, TextView tv_left, TextView tv_right) {
        if (childTarget.getPersonNum() == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * qualified 1 highlights left, 0 highlights right and -1 highlights the middle; any other
     * value leaves the states the recycled view already had.
     */
    private void setTarget(ChildTarget childTarget, TextView tv_left, TextView tv_normal, TextView tv_right) {
        int targetType = childTarget.getQualified();
        switch (targetType) {
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
            case 0:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
        }
    }

    /**
     * The type argument says which option was tapped: 1 for left, 2 for the middle, anything else
     * for right.
     */
    private void selectTarget(ChildTarget childTarget, TextView tv_left, TextView tv_normal, TextView tv_right, int type) {
        int targetType = childTarget.getQualified();
        switch (type) {
            case 1:
                //合格
                if (targetType == 0 || targetType == -1) { // 左边选中
                    // e.g. qualified -1 with a tap on the left option becomes 1, and the left
                    // option alone is highlighted.
                    childTarget.setQualified(1);
                    tv_left.setSelected(true);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(false);
                } else if (targetType == 1) { // 取消
                    childTarget.setQualified(-1);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                }
                break;
            case 2:
                // The middle option always stores -1, whatever was set before.
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                childTarget.setQualified(-1);
                break;
            // Covers 3 and any other value, so an unknown tap code acts as the right option.
            default:
                //不合格
                if (targetType == 1 || targetType == -1) { // 右边选中
                    // e.g. qualified 1 with a tap on the right option becomes 0.
                    childTarget.setQualified(0);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(true);
                } else if (targetType == 0) { // 取消
                    childTarget.setQualified(-1);
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                }
                break;
        }
        // Stamps and locks the item whatever branch ran, even a cancel.
        childTarget.setClassId(aty.getClassId());
        childTarget.setClassName(aty.getClassName());
        childTarget.setLock(1);
        // Redraws before saving; the list reads the in-memory item, so the order doesn't change
        // what is shown.
        notifyDataSetChanged();

        cacheDao.updateChildTarget(childTarget);
    }


    /**
     * Holds the counter row's views so rebinding avoids repeated findViewById lookups; the other
     * two holder classes do the same for their layouts.
     */
    static class OneItemViewHoder {
        public OneItemViewHoder(View convertView) {

            // The ids must exist in item_child_exam_1_ck, or these fields stay null and binding
            // fails.
            rel_realName = (RelativeLayout) convertView.findViewById(R.id.rel_realName);
            tvSupCheck = (TextView) convertView.findViewById(R.id.tvSupCheck);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_nums = (TextView) convertView.findViewById(R.id.tv_nums);
            tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            tv_reduce = (TextView) convertView.findViewById(R.id.tv_reduce);
            tv_realCount = (TextView) convertView.findViewById(R.id.tv_realCount);
            img_real = (ImageView) convertView.findViewById(R.id.img_real);
            imgSelect = (ImageView) convertView.findViewById(R.id.imgSelect);
        }

        RelativeLayout rel_realName;
        TextView tvSupCheck;
        TextView tv_title;
        TextView tv_nums;
        TextView tv_add;
        TextView tv_reduce;
        TextView tv_realCount;
        ImageView img_real;
        ImageView imgSelect;
    }

    /**
     * Holder for the two-choice layout, which has no middle option and no counter.
     */
    static class TwoItemViewHoder {

        public TwoItemViewHoder(View convertView) {
            tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tvSupCheck = (TextView) convertView.findViewById(R.id.tvSupCheck);
            imgSelect = (ImageView) convertView.findViewById(R.id.imgSelect);
        }

        TextView tv_left;
        TextView tv_right;
        TextView tv_title;
        TextView tvSupCheck;
        ImageView imgSelect;
    }

    /**
     * Holder shared by codes 3 and 4, since both inflate item_child_exam_3_ck.
     */
    static class QualifiedItemViewHoder {

        public QualifiedItemViewHoder(View convertView) {
            tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            tv_normal = (TextView) convertView.findViewById(R.id.tv_normal);
            tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tvSupCheck = (TextView) convertView.findViewById(R.id.tvSupCheck);
            imgSelect = (ImageView) convertView.findViewById(R.id.imgSelect);
        }

        TextView tv_left;
        TextView tv_normal;
        TextView tv_right;
        TextView tv_title;
        TextView tvSupCheck;
        ImageView imgSelect;
    }

    /**
     * Returns true when the caller must stop: with no class or dorm chosen, no edit may be saved
     * without an owner.
     */
    private boolean checkClassId() {
        if (TextUtils.isEmpty(aty.getClassId())) {
            // Shows the scope-specific prompt built in the constructor.
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    private void supCheck(ChildTarget childTarget) {
        // Reads the time range from the host at tap time, so the latest selection in the fragment
        // is used.
        String pid = aty.getPeriod();
        String timeStart = aty.getStartTime();
        String timeEnd = aty.getEndTime();

        // The && binds tighter than ||, so the time warning appears when the period is empty, or
        // when both start and end are empty. The warning stops here.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(timeStart) && TextUtils.isEmpty(timeEnd)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        // Supervision is only offered for ticked items; an unticked one only gets the prompt to
        // tick it.
        if (!childTarget.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
        } else {

            // The class check comes after the time and tick checks, so their toasts take
            // precedence over the scope prompt.
            if (checkClassId()) return;
            if (PreventRepeatCilck.isFastDoubleClick()) return;

            Bundle bundle = new Bundle();
            bundle.putBoolean("isClassStyle", true);
            bundle.putSerializable("ChildTarget", childTarget);
            bundle.putString("pid", pid);
            // The scope is sent as a string, "1" for class or "2" for dorm.
            bundle.putString("type", checktype + "");
            bundle.putString("starttime", timeStart);
            bundle.putString("endtime", timeEnd);
            // The item's sid goes as "tid", the chosen class or dorm id as "rid", and the item's S
            // code as "e".
            bundle.putString("tid", childTarget.getSid());
            bundle.putString("rid", aty.getClassId());
            bundle.putString("date", aty.getData());
            bundle.putInt("tabType", aty.getTabType());
            bundle.putString("className", aty.getClassName());
            bundle.putString("targetName", childTarget.getSname());
            bundle.putString("e", childTarget.getS());

            // Started for a result with request code 1, the same code the roster picker uses.
            NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
        }
    }

}
