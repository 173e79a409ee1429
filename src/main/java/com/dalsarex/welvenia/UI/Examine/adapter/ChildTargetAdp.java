/*
 * Shows a list of ChildTarget items as rows in one of four layouts, chosen by each item's getS()
 * value: a person counter with a real-name list, a two-way toggle, and two three-way choices that
 * share one layout but get different labels. The counter, toggle and choice handlers each check
 * first that the host ExamineDetailAty has a class id. They then change the item in memory, stamp
 * it with the host's class id and name, call setLock(1), save it through CacheDao and call
 * notifyDataSetChanged. The real-name button fetches students from the server and opens
 * AssignPeopleAty. The supervision button opens ClsDomSupCheckAty. Both start for a result with
 * request code 1 and pass a Bundle built from the item and the host's state.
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
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia.UI.Examine.activity.ExamineDetailAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses dataList and the Context constructor from the project's BaseAdapter base class; entries are
 * cast to ChildTarget whenever they are read, so the list must hold only that type.
 */
public class ChildTargetAdp extends BaseAdapter {

    private Context      context;
    /**
     * Scratch value written by getItemViewType. Because it is a field, an item whose getS() is not
     * "1" to "4" gets whatever type the last matching call left here, or 0 before any match.
     */
    private int type = 0;
    /**
     * Check mode from the constructor, 1 for class and 2 for dormitory; it chooses tip, the
     * empty-student message and the "type" string sent by supCheck.
     */
    private int checktype = 0;
    /**
     * Prompt that checkClassId shows when no class or dormitory is chosen; the constructor sets it
     * to ask for a class when checktype is 1 or a dormitory when it is 2.
     */
    private String tip = "";

    /**
     * Host screen, read at click time for the chosen class id and name, tab type, check mode,
     * period and times, and used to show and hide the loading dialog.
     */
    private ExamineDetailAty aty;
    /**
     * Local store; each edit handler passes the changed item to updateChildTarget, so edits are
     * kept beyond the in-memory list.
     */
    private CacheDao cacheDao;
    /**
     * Used together with gson: the response's untyped data list is turned back into JSON by gson
     * and then parsed as a typed Student list by GsonUtil.
     */
    private GsonUtil gsonUtil;
    private Gson gson;

    public ChildTargetAdp(Context context, ExamineDetailAty aty,int checktype0) {
        super(context);
        this.context = context;
        this.aty = aty;
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        this.checktype = checktype0;
        if (checktype == 1){
            this.tip = "请选择班级";
        }

        else if (checktype == 2)
           this.tip = "请选择宿舍";
    }

    /**
     * Maps getS() values "1" to "4" onto view types 1 to 4; getS() must not be null, because
     * equals is called on it directly.
     */
    @Override
    public int getItemViewType(int position) {
        ChildTarget citem = (ChildTarget) dataList.get(position);
        if(citem.getS().equals("1"))
        {
            type = 1;

        }else if(citem.getS().equals("2")) {
            type = 2;
        }else if(citem.getS().equals("3")) {
            type = 3;
        }else if(citem.getS().equals("4")) {
            type = 4;
        }
        return type;
    }

    /**
     * ListView requires every value from getItemViewType to be below this count, and the types run
     * up to 4, so 5 is the smallest count that fits.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row type picks both the layout to inflate and the holder class to read back from a
        // recycled view's tag; ListView only hands back a convertView of the same type, so the
        // cast matches.
        int ViewType = getItemViewType(position);
        // One holder of each kind is created on every call, but only the one for this row's type
        // is injected or swapped for the recycled tag; the other three are never used.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();
        if (null == convertView) {
            switch (ViewType) {
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_1_ck, null);
                    ViewUtils.inject(oneItemViewHoder, convertView);
                    convertView.setTag(oneItemViewHoder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2_ck, null);
                    ViewUtils.inject(twoItemViewHoder, convertView);
                    convertView.setTag(twoItemViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    ViewUtils.inject(quItem3vh, convertView);
                    convertView.setTag(quItem3vh);
                    break;
                case 4:
                    // Type 4 inflates the same three-choice layout as type 3; only the labels set
                    // later by setChiltTargetTypeSth tell them apart.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    ViewUtils.inject(quItem4vh, convertView);
                    convertView.setTag(quItem4vh);
                    break;
                default:
                    break;
            }
        } else {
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
                default:
                    break;
            }
        }
        // Listeners below are set again on every bind and capture this item, so a recycled row
        // acts on the item it now shows, not on the one it showed before.
        final ChildTarget item = (ChildTarget) dataList.get(position);
        switch (ViewType) {
            case 1:
                // The supervision button shows only on tab types 3 and 4 for items whose getSv()
                // is 1; both branches set visibility, because a recycled row keeps whatever
                // visibility it had.
                if((aty.getTabType()==3 || aty.getTabType()==4) && item.getSv()==1)
                    oneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum()+"");
                oneItemViewHoder.imgSelect.setSelected(item.isSelect());
                // With no real names yet, the button offers to pick a list with the add icon.
                // Otherwise it shows the real-name count with the selected icon, and both the text
                // and its container are marked selected.
                if(item.getRealNameCount() == 0) {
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
                // Copied to a final local because the holder variable is reassigned above, and an
                // anonymous listener may only capture effectively final locals.
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every edit stops here with the tip toast when the host has no class id,
                        // so no item is saved without a class attached.
                        if(checkClassId())
                            return;

                        // Adds one with no upper bound and shows the new number at once, then
                        // stamps the item with the host's class, sets lock 1, saves it and rebinds
                        // the list.
                        int nums = item.getPersonNum();
                        nums++;

                        finalOneItemViewHoder.tv_nums.setText(nums+"");
                        item.setPersonNum(nums);
                        item.setClassId(aty.getClassId());
                        item.setClassName(aty.getClassName());
                        item.setLock(1);
                        cacheDao.updateChildTarget(item);
                        notifyDataSetChanged();

                    }
                });
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if(checkClassId())
                                return;

                            int count = item.getPersonNum();
                            int realNameCount = item.getRealNameCount();
                            // A decrement is refused at zero and also when the count already
                            // equals the real-name count. With 3 registered and 3 named, the toast
                            // appears. With 3 registered and 1 named, the count drops to 2, so
                            // registered stays at least the named count.
                            if (count != 0) {
                                if (realNameCount == count) {
                                    MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                                } else {
                                    if (count == 0)
                                        return;
                                    if (count > 0) {
                                        count--;
                                        finalOneItemViewHoder.tv_nums.setText(count + "");
                                        item.setPersonNum(count);
                                        item.setClassId(aty.getClassId());
                                        item.setClassName(aty.getClassName());
                                        item.setLock(1);
                                        cacheDao.updateChildTarget(item);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                    }
                });
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;

                        // The class check and the fast-double-click guard keep repeated taps from
                        // starting several student requests at once.
                        if(PreventRepeatCilck.isFastDoubleClick())
                            return;
                        // Passes the host's class id; in dormitory mode getClassStudent sends this
                        // same value as the dormitory id.
                        getClassStudent(aty.getClassId(),item);
                    }
                });
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       supCheck(item);

                    }
                });
                oneItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(item,finalOneItemViewHoder.imgSelect);
                    }
                });
                break;
            case 2:
                if((aty.getTabType()==3 || aty.getTabType()==4) && item.getSv()==1)
                    twoItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    twoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                twoItemViewHoder.tv_title.setText(item.getSname());
                twoItemViewHoder.imgSelect.setSelected(item.isSelect());
                // The toggle highlight comes from personNum: 0 highlights left, and any other
                // value highlights right.
                setTargetTwo(item,twoItemViewHoder.tv_left,twoItemViewHoder.tv_right);
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;

                        if(PreventRepeatCilck.isFastDoubleClick())
                            return;

                        int count = item.getPersonNum();
                        // Left stores 0; when 0 is already stored, the tap returns before anything
                        // is stamped, saved or rebound.
                        if (count == 0)
                            return;

                        count = 0;
                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);

                        item.setPersonNum(count);
                        item.setClassId(aty.getClassId());
                        item.setClassName(aty.getClassName());
                        item.setLock(1);
                        cacheDao.updateChildTarget(item);
                        notifyDataSetChanged();
                    }
                });
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;
                        if(PreventRepeatCilck.isFastDoubleClick())
                            return;

                        int count = item.getPersonNum();
                        // Right stores exactly 1. Only a stored 1 counts as already right, so a
                        // cached 3, which setTargetTwo also shows as right, is rewritten to 1 and
                        // saved.
                        if (count == 1)
                            return;

                        count = 1;

                        finalTwoItemViewHoder.tv_left.setSelected(false);
                        finalTwoItemViewHoder.tv_right.setSelected(true);

                        item.setPersonNum(count);
                        item.setClassId(aty.getClassId());
                        item.setClassName(aty.getClassName());
                        item.setLock(1);

                        cacheDao.updateChildTarget(item);
                        notifyDataSetChanged();


                    }
                });
                twoItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                twoItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(item,finalTwoItemViewHoder.imgSelect);
                    }
                });

                break;
            case 3:
                if((aty.getTabType()==3 || aty.getTabType()==4) && item.getSv()==1)
                    quItem3vh.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    quItem3vh.tvSupCheck.setVisibility(View.GONE);
                quItem3vh.tv_title.setText(item.getSname());
                quItem3vh.imgSelect.setSelected(item.isSelect());
                // Labels are set before the highlight: type 3 gets pass, normal and fail, and type
                // 4 gets praise, normal and criticism.
                setChiltTargetTypeSth(ViewType,quItem3vh.tv_left,quItem3vh.tv_normal,quItem3vh.tv_right);
                setTarget(item,quItem3vh.tv_left,quItem3vh.tv_normal,quItem3vh.tv_right);
                final QualifiedItemViewHoder fquItem3vh = quItem3vh;
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;
                        // Tapping the choice that is already highlighted does nothing, so
                        // selectTarget's fall-back-to-normal branches only run when the highlight
                        // and getQualified() disagree.
                        if(fquItem3vh.tv_left.isSelected())
                            return;
                        // Choice codes passed to selectTarget: 1 for left, 2 for normal, 3 for
                        // right.
                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,1);
                    }
                });
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;

                        if(fquItem3vh.tv_normal.isSelected())
                            return;

                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,2);
                    }
                });
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;
                        if(fquItem3vh.tv_right.isSelected())
                            return;
                        selectTarget(item,fquItem3vh.tv_left,fquItem3vh.tv_normal,fquItem3vh.tv_right,3);
                    }
                });
                quItem3vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                quItem3vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(item,fquItem3vh.imgSelect);
                    }
                });
                break;
            case 4:
                if((aty.getTabType()==3 || aty.getTabType()==4) && item.getSv()==1)
                    quItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                else
                    quItem4vh.tvSupCheck.setVisibility(View.GONE);
                quItem4vh.tv_title.setText(item.getSname());
                quItem4vh.imgSelect.setSelected(item.isSelect());
                setChiltTargetTypeSth(ViewType,quItem4vh.tv_left,quItem4vh.tv_normal,quItem4vh.tv_right);
                setTarget(item,quItem4vh.tv_left,quItem4vh.tv_normal,quItem4vh.tv_right);
                final QualifiedItemViewHoder fquItem4vh = quItem4vh;
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;
                        if(fquItem4vh.tv_left.isSelected())
                            return;
                        // Same choice codes as the type 3 row; the stored meaning of each code
                        // does not depend on the label text.
                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,1);
                    }
                });
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;

                        if(fquItem4vh.tv_normal.isSelected())
                            return;

                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,2);
                    }
                });
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(checkClassId())
                            return;
                        if(fquItem4vh.tv_right.isSelected())
                            return;
                        selectTarget(item,fquItem4vh.tv_left,fquItem4vh.tv_normal,fquItem4vh.tv_right,3);


                    }
                });
                quItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                quItem4vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(item,fquItem4vh.imgSelect);
                    }
                });
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Posts the tab type plus the host's id to the class-student endpoint (checktype 1, sent as
     * cid) or the dormitory-person endpoint (checktype 2, sent as fid). It then opens
     * AssignPeopleAty with the students found. The loading dialog shown first is dismissed in each
     * of the three callbacks.
     */
    private void getClassStudent(String classId, final ChildTarget item) {
        aty.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", aty.getTabType());

        String url = "";
        if(aty.getChecktype() == 1) { // -- 班级学生
            url = "https://api.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        }
        else if(aty.getChecktype() == 2) { // -- 宿舍列表查询学生
            url = "https://api.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }


        // The login-aware post reports back through login with the response text, noLogin or
        // onFailure; only login goes on to parse the reply and open the picker, and onFailure
        // shows the error text.
        ToolsUtil.needLogicIsLoginForPost(aty, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                aty.dissMissDialog();

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    // Round-trips the untyped data list through JSON so that it can be rebuilt as
                    // Student objects.
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);

                    ArrayList<Student> tempStu = new ArrayList<>();
                    // In dormitory mode only students whose getCtype() is 2 are kept. A reply of
                    // five people with two of ctype 2 passes on just those two. Class mode passes
                    // every student.
                    if(aty.getChecktype() == 2){
                            for (Student ss:students
                            ) {
                                if(ss.getCtype() == 2){
                                    tempStu.add(ss);
                                }
                            }
                    }else{
                        tempStu = students;
                    }

                    // An empty result, from the reply itself or after filtering, ends with the
                    // empty-class or empty-dormitory message instead of opening the picker.
                    if (tempStu != null && tempStu.size() > 0) {
                        // The picker receives the students, this item and the host's tab type,
                        // check mode, class id and class name; it is started for a result with
                        // request code 1, the same code supCheck uses.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", item);
                        bundle.putInt("tabType", aty.getTabType());
                        bundle.putInt("checktype", aty.getChecktype());
                        bundle.putString("classId", aty.getClassId());
                        bundle.putString("className", aty.getClassName());
                        NewIntentUtil.haveResultNewActivity(aty, AssignPeopleAty.class, 1, bundle);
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
     * Gives the three choice buttons their labels by row type; it is only called with types 3 and
     * 4, and the middle label is the same for both.
     */
    private void setChiltTargetTypeSth(int cType,TextView tv_left,TextView tv_normal,TextView tv_right) {
        tv_normal.setText("正常");
        switch (cType){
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


    // qualified: 1 = left selected, -1 = normal, 0 = right selected
    private void selectTarget(ChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {
        // Left and right each store their own code, or fall back to normal (-1) when that code is
        // already stored; normal always stores -1. With a stored value other than -1, 0 or 1, left
        // and right change nothing, but the item is still stamped and saved.
        if(position == 1) {
            if (item.getQualified() == -1 || item.getQualified() == 0) {
                item.setQualified(1);
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
            }
            else if (item.getQualified() == 1) {
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }else if (position == 2){//正常
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
            item.setQualified(-1);
        }
        else{
            if (item.getQualified() == -1 || item.getQualified() == 1) {
                item.setQualified(0);
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
            }
            else if (item.getQualified() == 0) {
                item.setQualified(-1);
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
            }
        }
        // Every path ends the same way: stamp the host's class, set lock 1, rebind, then save, so
        // the list and the store both see the new qualified value.
        item.setClassId(aty.getClassId());
        item.setClassName(aty.getClassName());
        item.setLock(1);
        notifyDataSetChanged();
        cacheDao.updateChildTarget(item);
    }

    /**
     * Any personNum other than 0 highlights right, so a cached 2 still shows the right side as
     * chosen.
     */
    private void setTargetTwo(ChildTarget item,TextView tv_left, TextView tv_right) {
        int count = item.getPersonNum();
        if (count == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        }else{
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * Corner checkbox handler: an item for which isSelect() is true gets setLock(0), and otherwise
     * setLock(1). The image then takes isSelect() read after that change, and the item is stamped
     * with the host's class and saved.
     */
    private void doLeftTopSel(ChildTarget item,ImageView imgSelect) {
        if(checkClassId())
            return;

        if(item.isSelect()){
            item.setLock(0);
        }else{
            item.setLock(1);
        }
        imgSelect.setSelected(item.isSelect());
        item.setClassId(aty.getClassId());
        item.setClassName(aty.getClassName());

        cacheDao.updateChildTarget(item);
        notifyDataSetChanged();
    }

    /**
     * Highlights one choice from getQualified(): 1 left, 0 right, -1 normal; any other value sets
     * no selection, so the buttons keep whatever highlight the recycled row had.
     */
    private void setTarget(ChildTarget item,TextView tv_left, TextView tv_normal, TextView tv_right) {
        int qualified = item.getQualified();
        switch (qualified) {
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
     * Returns true after showing tip when the host has no class id; every caller treats true as a
     * signal to stop before changing anything.
     */
    private boolean checkClassId() {
        if (TextUtils.isEmpty(aty.getClassId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * Uses the constructor's checktype, while getClassStudent chose its endpoint from the host's
     * getChecktype(); for any other mode no message is shown.
     */
    private void checkStudentNull() {
        if(checktype == 1)
            MyApp.getInstance().ShowToast("该班级没有学生!");
        else if(checktype == 2)
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
    }

    /**
     * Views of the two-choice row, filled by ViewUtils.inject from the ViewInject ids and stored
     * as the row's tag for reuse.
     */
    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    /**
     * Shared by row types 3 and 4, which inflate the same layout and so have the same view ids.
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
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    /**
     * Counter row: title, add and reduce buttons, the count, the real-name button with its text
     * and icon, the corner checkbox and the supervision button.
     */
    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.tv_realCount)
        TextView  tv_realCount;
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
    }

    /**
     * Opens the supervision check screen for one item after four gates pass in order: a chosen
     * period, a ticked item, a class id, and no fast double click.
     */
    private void supCheck(ChildTarget item){
        // The period gate passes when pid is set and at least one of start or end time is set; a
        // pid with only an end time goes through.
        String pid = aty.getPeriod();
        String startTime = aty.getStartTime();
        String endTime = aty.getEndTime();

        // A missing period warns and stops here, before the next checks.
        if(TextUtils.isEmpty(pid) || (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        // The item must be ticked with the corner checkbox before supervision; otherwise a toast
        // asks for it and nothing opens.
        if(!item.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
            return ;
        }
        if(checkClassId())
            return;

        if(PreventRepeatCilck.isFastDoubleClick())
            return;

        // Keys read by ClsDomSupCheckAty: type is the check mode as a string, tid is the item's
        // getSid(), rid is the host's class id, e is the item's getS() row type, and date comes
        // from the host's getData().
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle",true);
        bundle.putSerializable("ChildTarget",item);
        bundle.putString("pid",pid);
        bundle.putString("type",checktype+"");
        bundle.putString("starttime",startTime);
        bundle.putString("endtime",endTime);

        bundle.putString("tid",item.getSid());
        bundle.putString("rid",aty.getClassId());
        bundle.putString("date",aty.getData());
        bundle.putInt("tabType",aty.getTabType());

        bundle.putString( "className" , aty.getClassName());
        bundle.putString( "targetName" , item.getSname());
        bundle.putString( "e" , item.getS());


        // Request code 1 is also used for the real-name picker, so the host gets both results
        // under the same code.
        NewIntentUtil.haveResultNewActivity(aty,ClsDomSupCheckAty.class,1,bundle);
    }

}
