/*
 * Binds a list of ChildTargetClass rows into one of four row layouts, picked for the whole list by
 * the viewType string. Row clicks change fields on the item (person count, lock flag, qualified
 * state) and save them through CacheDao. Two of the buttons fetch or gather data and then open
 * another screen for a result. Every edit is blocked until setGradeId has been given a non-empty
 * id. checktype decides which endpoint and parameter name getClassStudent uses, and which type
 * string supCheck sends. The host fragment supplies the tab type, period, times and the progress
 * dialog.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.Fragment.AreaExamineFragment;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.ExamEditStudentAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildAreaAdapter extends BaseAdapter {

    /**
     * Holds the row type worked out by the last getItemViewType call, which then returns it.
     */
    private int type = 0;
    /**
     * A string from "1" to "4" that picks one layout for every row; it defaults to "1", the
     * person-count layout.
     */
    private String viewType = "1";
    /**
     * The toast text that checkGradeId shows when no grade id has been set.
     */
    private String tip = "请选择房号";

    private AreaExamineFragment mAreaExamineFragment;
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Every edit handler below saves the changed item through this DAO right after it updates the
     * item.
     */
    private CacheDao cacheDao;
    /**
     * Starts empty, so checkGradeId refuses every editing click until setGradeId supplies a
     * non-empty value.
     */
    private String gradeId = "";
    private String gradeName = "";
    private String targetName = "";
    /**
     * getClassStudent reads this to choose the endpoint and the id key ("cid" or "fid"); supCheck
     * sends it as the "type" string.
     */
    private int    checktype     = 0;//1=班级, 2=宿舍
    private String period      = "";
    private String starttime     = "";
    private String endtime     = "";
    private String date     = "";

    /**
     * The listener may be null; each place that calls it checks for null first.
     */
    public ChildAreaAdapter(Context context,AreaExamineFragment mAreaExamineFragment,
                            OnPraiseOrCriticismClickListener onPraiseOrCriticismClickListener ) {
        super(context);
        this.mAreaExamineFragment = mAreaExamineFragment;
        this.mOnPraiseOrCriticismClickListener=onPraiseOrCriticismClickListener;
        this.gsonUtil = GsonUtil.getInstance();
        this.gson = new Gson();
        this.cacheDao = new CacheDao();
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * getItemViewType reads this on every bind, so a new value only applies to rows bound after
     * the change.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public void setData(List datalist) {
        super.setData(datalist);
    }


    @Override
    public int getItemViewType(int position) {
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
    public int getViewTypeCount() {
        return 5;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        int ViewType = getItemViewType(i);

        // All four holders are created on each bind, but only the one that matches ViewType is
        // filled and used below.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder towItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3viewHoder = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4viewHoder = new QualifiedItemViewHoder();

        // A new view is inflated, its holder is injected through ViewUtils.inject and stored as
        // the tag; a recycled view gives back its holder from the tag, which works because a
        // recycled view always comes from the same row type.
        if (view == null) {
            switch (ViewType) {
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.item_child_exam_11_ck_new, null);
                    ViewUtils.inject(oneItemViewHoder, view);
                    view.setTag(oneItemViewHoder);
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.item_child_exam_22_ck_new, null);
                    ViewUtils.inject(towItemViewHoder, view);
                    view.setTag(towItemViewHoder);
                    break;
                case 3:
                    view = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    ViewUtils.inject(quItem3viewHoder, view);
                    view.setTag(quItem3viewHoder);
                    break;
                // Type 4 inflates the same layout as type 3 with the same holder class;
                // setChiltTargetTypeSth later changes the button captions.
                case 4:
                    view = LayoutInflater.from(context).inflate(R.layout.item_child_exam_33_ck_new, null);
                    ViewUtils.inject(quItem4viewHoder, view);
                    view.setTag(quItem4viewHoder);
                    break;
            }
        } else {
            switch (ViewType) {
                case 1:
                    oneItemViewHoder = (OneItemViewHoder) view.getTag();
                    break;
                case 2:
                    towItemViewHoder = (TwoItemViewHoder) view.getTag();
                    break;
                case 3:
                    quItem3viewHoder = (QualifiedItemViewHoder) view.getTag();
                    break;
                case 4:
                    quItem4viewHoder = (QualifiedItemViewHoder) view.getTag();
                    break;
            }
        }

        // The cast needs dataList to hold ChildTargetClass objects only.
        final ChildTargetClass item = (ChildTargetClass) dataList.get(i);
        // The holder variables above are reassigned, so they are not effectively final; these
        // final copies let the anonymous click listeners capture them.
        final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
        final TwoItemViewHoder finalTwoItemViewHoder = towItemViewHoder;
        final QualifiedItemViewHoder fquItem3vh = quItem3viewHoder;
        final QualifiedItemViewHoder fquItem4vh = quItem4viewHoder;

        switch (ViewType) {
            case 1:
                // The supervise-check button shows only when the fragment tab is 3 or 4 and the
                // item's sv is 1; every other path sets it GONE, so a recycled row never keeps a
                // stale visible button.
                if (mAreaExamineFragment.getTabType() == 3
                        || mAreaExamineFragment.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        oneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else{
                    oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                oneItemViewHoder.tv_headmaster_name_11.setText("班主任:" + item.getTname());

                // With no real-name count the row shows "登记详情" and the add icon, unselected;
                // otherwise it shows the count, e.g. 3 gives "实名3人", with the selected icon and
                // state.
                if (item.getRealNameCount() == 0) {
                    oneItemViewHoder.tv_realCount.setText("登记详情");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(false);
                    oneItemViewHoder.rel_realName.setSelected(false);
                } else {
                    oneItemViewHoder.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
                    oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemViewHoder.tv_realCount.setSelected(true);
                    oneItemViewHoder.rel_realName.setSelected(true);
                }

                // Adds one to the count, e.g. 4 becomes 5; it updates the TextView and the item
                // directly and saves without refreshing the whole list.
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        int nums = item.getPersonNum();
                        int x = nums + 1;
                        finalOneItemViewHoder.tv_nums.setText(x + "");
                        item.setPersonNum(x);

                        cacheDao.updataChildTargetClass(item);
                    }
                });

                // The count never goes below 0 or below the real-name count: with nums 3 and
                // realNameCount 3 a toast appears and nothing changes, while nums 4 becomes 3 and
                // is saved.
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }

                        int nums = item.getPersonNum();
                        int realNameCount = item.getRealNameCount();

                        if (nums == 0)
                            return;

                        if (realNameCount == nums) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }

                        if (nums == 0)
                            return;

                        if (nums > 0) {
                            int x = nums - 1;
                            finalOneItemViewHoder.tv_nums.setText(x + "");
                            item.setPersonNum(x);
                            cacheDao.updataChildTargetClass(item);
                        }
                    }
                });

                // Builds a ChildTarget from the item and loads its student list by sid; the
                // fast-double-click guard stops two requests from one tap.
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()){
                            return;
                        }
                        ChildTarget childTarget = new ChildTarget(item);
                        getClassStudent(item.getSid(), childTarget);
                    }
                });

                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;

            // In this layout personNum acts as a two-state flag: 0 selects the left button and 1
            // selects the right.
            case 2:
                if (mAreaExamineFragment.getTabType() == 3
                        || mAreaExamineFragment.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        towItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        towItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else{
                    towItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                towItemViewHoder.tv_title.setText(item.getSname());
                towItemViewHoder.tv_headmaster_name_22.setText("班主任:" + item.getTname());
                // Any count other than 0 selects the right button; see setTargetTwo.
                setTargetTwo(item, towItemViewHoder.tv_left, towItemViewHoder.tv_right);


                // Acts only when the count is not already 0: it sets the count to 0 and lock to 1,
                // saves, and rebinds the list.
                towItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()){
                            return;
                        }
                        int personNum = item.getPersonNum();
                        if (personNum != 0) {
                            personNum = 0;
                            finalTwoItemViewHoder.tv_left.setSelected(true);
                            finalTwoItemViewHoder.tv_right.setSelected(false);

                            item.setPersonNum(personNum);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            notifyDataSetChanged();
                        }
                    }
                });

                // Acts only when the count is not already 1: it sets the count to 1 and lock to 1,
                // saves, rebinds, then tells the listener with type 1 and this row index.
                towItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()){
                            return;
                        }
                        int personNum = item.getPersonNum();
                        if (personNum != 1) {
                            personNum = 1;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);

                            item.setPersonNum(personNum);
                            item.setLock(1);
                            cacheDao.updataChildTargetClass(item);
                            notifyDataSetChanged();
                            if (mOnPraiseOrCriticismClickListener!=null){
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,i,item);
                            }
                        }
                    }
                });

                towItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });

                break;

            case 3:
                if (mAreaExamineFragment.getTabType() == 3
                        || mAreaExamineFragment.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        quItem3viewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        quItem3viewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else{
                    quItem3viewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                quItem3viewHoder.tv_title.setText(item.getSname());
                quItem3viewHoder.tv_headmaster_name_33.setText("班主任:" + item.getTname());
                // Captions are set before selection state, so a recycled type-3 or type-4 row
                // always shows the right words for its type.
                setChiltTargetTypeSth(ViewType, quItem3viewHoder.tv_left, quItem3viewHoder.tv_normal, quItem3viewHoder.tv_right);
                setTarget(item, quItem3viewHoder.tv_left, quItem3viewHoder.tv_normal, quItem3viewHoder.tv_right);

                // The left button stores qualified 1 through selectTarget; the right button below
                // stores qualified 2.
                quItem3viewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }

                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,i,item);
                        }
                    }
                });

                // Clicking the middle button when it is already selected does nothing, which
                // avoids a needless save and refresh.
                quItem3viewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (!fquItem3vh.tv_normal.isSelected())
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                    }
                });

                quItem3viewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkGradeId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }

                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,i,item);
                        }
                    }
                });

                quItem3viewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;

            // Type 4 works like type 3 with praise and criticism captions, does not set a
            // headmaster line, and reports to the listener with type 0 instead of 1.
            case 4:
                if (mAreaExamineFragment.getTabType() == 3
                        || mAreaExamineFragment.getTabType() == 4) {
                    if (item.getSv() == 1) {
                        quItem4viewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    }else {
                        quItem4viewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                }else{
                    quItem4viewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                quItem4viewHoder.tv_title.setText(item.getSname());
                setChiltTargetTypeSth(ViewType, quItem4viewHoder.tv_left, quItem4viewHoder.tv_normal, quItem4viewHoder.tv_right);
                setTarget(item, quItem4viewHoder.tv_left, quItem4viewHoder.tv_normal, quItem4viewHoder.tv_right);

                quItem4viewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }

                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);

                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0,i,item);
                        }
                    }
                });

                quItem4viewHoder.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        if (!fquItem4vh.tv_normal.isSelected())
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                    }
                });

                quItem4viewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkGradeId()) {
                            return;
                        }
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);

                        if (mOnPraiseOrCriticismClickListener!=null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0,i,item);
                        }
                    }
                });

                quItem4viewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        supCheck(item);
                    }
                });
                break;
        }

        return view;
    }

    /**
     * Puts every item's exam fields back to their starting values in memory (qualified -1, count
     * 0, the current user id, empty remarks, JSON and images, lock 0) and rebinds; this method
     * writes nothing through cacheDao.
     */
    public void reset() {
        // getData must return ChildTargetClass items for the loop cast to work.
        List<ChildTargetClass> list = getData();
        for (ChildTargetClass item : list) {
            item.setQualified(-1);
            item.setUserId(MyApp.getInstance().getUserId_2());
            item.setPersonNum(0);
            item.setQualified(-1);
            item.setRealNameCount(0);
            item.setRemark("");
            item.setStudentJsonArr("");
            item.setJsonReleaseImgSrc("");
            item.setAid("");
            item.setJsonImageSrc("");
            item.setLock(0);
            item.setPicComplete(0);
            item.setData(null);
            item.setImgs(null);
            item.setDescImgs(null);
            item.setMark("");
            item.setFimgs(null);
            item.setFeedremark("");

        }
        notifyDataSetChanged();
    }

    /**
     * Shows the fragment's progress dialog and posts the tab type with the id; checktype 1 uses
     * the class-student endpoint with "cid", and checktype 2 uses the dorm search with "fid". Each
     * callback branch closes the dialog.
     */
    private void getClassStudent(String classId, final ChildTarget item) {
        mAreaExamineFragment.showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", mAreaExamineFragment.getTabType());
        String url = "";
        if(checktype==1){
            url = "https://school.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        }else if(checktype==2){
            url = "https://school.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }
        // ToolsUtil.needLogicIsLoginForPost reports its result through login, noLogin or
        // onFailure; only login continues to the student screen.
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String Json) {
                mAreaExamineFragment.dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(Json);
                // Missing data and an empty data list both end with the no-students toast and open
                // no screen.
                if (base.getData() == null) {
                    checkStudentNull();
                    return;
                }
                if (base.getData().size() <= 0){
                    checkStudentNull();
                    return;
                }

                // The generic data is turned back into JSON with Gson and then parsed as Student
                // objects, because base.getData does not hold typed students.
                ArrayList<Student> list = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                ArrayList<Student> tempList = new ArrayList<>();
                // In dorm mode only students with ctype 2 are kept: 5 returned with 2 of ctype 2
                // gives 2. If none are left, the empty check below shows the toast.
                if(checktype==2){
                    for (Student ss : list) {
                        if (ss.getCtype() == 2) {
                            tempList.add(ss);
                        }
                    }

                }else{
                    tempList = list;
                }

                if (tempList == null || tempList.size() <= 0) {
                    checkStudentNull();
                    return;
                }

                // The ChildTarget gets the current checktype before it goes into the bundle, so
                // the next screen knows which mode made the list; request code 100 identifies the
                // result.
                Bundle bundle = new Bundle();
                item.setChecktype(checktype);
                bundle.putSerializable("students", tempList);
                bundle.putSerializable("childTarget", item);
                NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);
            }

            @Override
            public void noLogin() {
                mAreaExamineFragment.dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                mAreaExamineFragment.dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * 按人数设置左、右选中状态
     */
    private void setTargetTwo(ChildTargetClass item, TextView tv_left, TextView tv_right) {
        // A count of 0 selects the left button, and any other value, such as 1 or 5, selects the
        // right.
        int personNum = item.getPersonNum();
        if (personNum == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * The middle caption is always "正常". Type 3 gives "合格"/"不合格" and type 4 gives "表扬"/"批评"; any
     * other cType leaves the side captions as the layout or recycled view had them.
     */
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {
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
     * Position 1 stores qualified 1, position 2 stores -1, and any other value stores 2. The item
     * is saved and the list rebinds, where setTarget reads qualified back, so the buttons and the
     * stored value agree.
     */
    private void selectTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {
        if (position == 1) {
            item.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);
        } else if (position == 2) {
            item.setQualified(-1);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
        } else {
            item.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);
        }

        cacheDao.updataChildTargetClass(item);
        notifyDataSetChanged();
    }


    /**
     * 按 qualified 设置左、正常、右选中状态
     */
    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // Maps qualified -1 to the middle button, 1 to the left and 2 to the right; any other
        // value leaves the selection as the recycled view had it.
        int qualified = item.getQualified();
        switch (qualified) {
            case -1:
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
     * Returns true when editing must be blocked, after showing the tip toast; callers return early
     * on true.
     */
    private boolean checkGradeId() {
        if (TextUtils.isEmpty(getGradeId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * The same toast is shown in dorm mode too, because getClassStudent calls this for both
     * checktypes.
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

    public void setCheckType(int checktype){
        this.checktype=checktype;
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
     * Needs a period from the fragment and at least one non-empty start or end time; if either
     * check fails it shows the same choose-a-time-period toast. Only after that does it check the
     * grade and the double-click guard, then open the supervise screen for result with request
     * code 1.
     */
    private void supCheck(ChildTargetClass item){
        String pid = mAreaExamineFragment.getPeriod();
        String starttime = mAreaExamineFragment.getStartTime();
        String endtime = mAreaExamineFragment.getEndTime();
        if(TextUtils.isEmpty(pid)){
            MyApp.getInstance().ShowToast("请选择时间段");
        }else{
            if(TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endtime)){
                MyApp.getInstance().ShowToast("请选择时间段");
            }else{
                if (checkGradeId()) {
                    return;
                }
                if (PreventRepeatCilck.isFastDoubleClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isClassStyle", false);
                bundle.putSerializable("ChildTargetClass",  item);
                bundle.putString("pid", pid);
                // checktype is sent as a string, e.g. 2 becomes "2".
                bundle.putString("type", checktype+"");
                bundle.putString("starttime", starttime);
                bundle.putString("endtime", endtime);
                bundle.putString("tid", item.getTargetId());
                bundle.putString("rid", item.getSid());
                bundle.putString("date", mAreaExamineFragment.getDate());
                // The tab type is read from the item, while the visibility check in getView reads
                // it from the fragment.
                bundle.putInt("tabType", item.getTabType());
                bundle.putString("className", item.getSname());
                bundle.putString("gradeName", getGradeName());
                bundle.putString("targetName", targetName);
                bundle.putString("e", item.getS());
                NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
            }
        }
    }

    static class OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
        @ViewInject(R.id.rel_realName)
        LinearLayout rel_realName;
        @ViewInject(R.id.tv_headmaster_name_11)
        TextView tv_headmaster_name_11;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
    }

    static class TwoItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
        @ViewInject(R.id.tv_headmaster_name_22)
        TextView tv_headmaster_name_22;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
    }

    /**
     * Both type 3 and type 4 rows use this holder, since they share one layout.
     */
    static class QualifiedItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
        @ViewInject(R.id.tv_headmaster_name_33)
        TextView tv_headmaster_name_33;
        @ViewInject(R.id.tv_left)
        TextView tv_left;
        @ViewInject(R.id.tv_normal)
        TextView tv_normal;
        @ViewInject(R.id.tv_right)
        TextView tv_right;
    }

    /**
     * Set in the constructor; may be null.
     */
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;

    /**
     * The type argument is 1 when the call comes from type-2 or type-3 rows and 0 from type-4
     * rows; position is the row index passed to getView.
     */
    public interface OnPraiseOrCriticismClickListener{
         void onPraiseOrCriticismClickListener(int type,int position,ChildTargetClass item);
    }
}
