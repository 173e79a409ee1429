package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalsarex.welvenia_student.mvp.examine_detail.view.ClassExamineFragment;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IndicatorInfoActivity;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildClassAdapter extends BaseAdapter {
    /**
     * Last result of getItemViewType, kept in the field between calls: a row whose S is not "1" to
     * "4" gets whatever type the previous lookup produced, or 0 before any lookup.
     */
    private int type = 0;
    /**
     * gsonUtil and gson are used together only in getClassStudent, to turn the response's generic
     * data into Student objects.
     */
    private GsonUtil gsonUtil;
    /**
     * 1 means class and 2 means dorm. The value picks the tip text and the empty-student message,
     * is copied into the ChildTarget before student editing, and becomes the type extra for
     * supervision check.
     */
    private int checktype = 0;
    /**
     * Source of the current class ID, class name, tab type, time period and dates; every row edit
     * and screen launch reads it.
     */
    private ClassExamineFragment mClassExamineFragment;
    private Gson gson;
    private String tip = "";
    /**
     * Shared by every edit path: single edits save through updateChildTarget, while setUpdateCache
     * saves in bulk through updataChildTarget.
     */
    private CacheDao cacheDao;

    /**
     * new Handler() attaches to the looper of the thread that constructs the adapter; its only job
     * is to delay setUpdateCache after a select-all.
     */
    private Handler mHandler = new Handler();
    /**
     * 记录选中状态集合
     */
    private HashMap<Integer, Integer> mSelectedState = new HashMap<>();
    private onImgSelectListener mOnImgSelectListener;
    private onAllSelectListener mOnAllSelectListener;
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;

    /**
     * Builds its own Gson, GsonUtil instance and CacheDao. Any of the three listeners may be null,
     * because every call site checks before calling them. mClassExamineFragment is dereferenced
     * without checks and so must not be null.
     */
    public ChildClassAdapter(Context context, ClassExamineFragment mClassExamineFragment, int checktype, onImgSelectListener mOnImgSelectListener, onAllSelectListener mOnAllSelectListener, OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener) {
        super(context);
        this.mClassExamineFragment = mClassExamineFragment;
        this.mOnImgSelectListener = mOnImgSelectListener;
        this.mOnAllSelectListener = mOnAllSelectListener;
        this.mOnPraiseOrCriticismClickListener = mOnPraiseOrCriticismClickListener;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        cacheDao = new CacheDao();
        this.checktype = checktype;
        // tip is the toast checkClassId shows when no class or dorm is chosen: "请选择班级" (choose a
        // class) for checktype 1, "请选择宿舍" (choose a dorm) for 2.
        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }


    /**
     * ListView requires every value returned by getItemViewType to be below this count; 5 covers
     * the values 0 to 4 that the method can return.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Maps S "1" to the counter row, "2" to the two-option row, "3" to the qualified row and "4"
     * to the praise row. getS() must not be null, since equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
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
        return type;
    }

    /**
     * The base class stores the list first; mSelectedState is then rebuilt so its keys are exactly
     * the new positions 0 to size-1, each holding its item's lock value. An empty list skips all
     * of this and keeps the previous map.
     */
    @Override
    public void setData(List list) {
        super.setData(list);
        if (list.size() != 0) {
            if (mSelectedState.size() != 0) {
                mSelectedState.clear();
            }

            for (int i = 0; i < list.size(); i++) {
                ChildTarget childTarget = (ChildTarget) list.get(i);
                mSelectedState.put(i, childTarget.getLock());
            }

            // Example: locks [1, 1, 1] leave no 0 in the map, so the listener receives true; locks
            // [1, 0, 1] send nothing, because this method never passes false.
            if (isAllItemSelected()) {
                //判断全选是否需要点亮
                if (mOnAllSelectListener != null) {
                    mOnAllSelectListener.setOnAllSelectListener(true);
                }
            }
        }
    }

    /**
     * 选择通过接口通知，选择完成通知父fragment点亮全选
     */
    public interface onImgSelectListener {
        /**
         * Called after a tick-image click, with the row position and its item, once doLeftTopSel
         * has run.
         */
        void setOnImgSelectListener(int position, ChildTarget childTarget);
    }

    public interface onAllSelectListener {
        /**
         * Receives true when setData finds every item locked; setData never passes false.
         */
        void setOnAllSelectListener(boolean flag);
    }


    /**
     * Each call rebinds every widget and re-creates every click listener, so each listener
     * captures the current position and childTarget and a recycled row never acts on its former
     * item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OneItemViewHoder oneItemVH = null;
        TwoItemViewHoder item2ViewHoder = null;
        QualifiedItemViewHoder fquItem3vh = null;
        QualifiedItemViewHoder fquItem4vh = null;
        // A fresh view stores its new holder as its tag, and a recycled view returns the holder
        // created with it. The casts hold because ListView recycles a view only into a row of the
        // same type.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 1:
                    // Inflated with a null parent, so the layout_* attributes on the layout's root
                    // are not applied.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_1_ck, null);
                    oneItemVH = new OneItemViewHoder(convertView);
                    convertView.setTag(oneItemVH);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2_ck, null);
                    item2ViewHoder = new TwoItemViewHoder(convertView);
                    convertView.setTag(item2ViewHoder);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    fquItem3vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem3vh);
                    break;
                case 4:
                    // Types 3 and 4 share one layout and one holder class; setChiltTargetTypeSth
                    // later gives them different option labels.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3_ck, null);
                    fquItem4vh = new QualifiedItemViewHoder(convertView);
                    convertView.setTag(fquItem4vh);
                    break;

            }
        } else {
            switch (getItemViewType(position)) {
                case 1:
                    oneItemVH = (OneItemViewHoder) convertView.getTag();
                    break;
                case 2:
                    item2ViewHoder = (TwoItemViewHoder) convertView.getTag();
                    break;
                case 3:
                    fquItem3vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
                case 4:
                    fquItem4vh = (QualifiedItemViewHoder) convertView.getTag();
                    break;
            }
        }

        // childTarget is the object held in dataList, so the listeners below edit the list item
        // itself.
        ChildTarget childTarget = (ChildTarget) dataList.get(position);
        switch (getItemViewType(position)) {
            // Counter row. In every row type, the supervision label shows only when the tab type
            // is 3 or 4 and the item's sv is 1; otherwise it is GONE.
            case 1:
                //增加 减少
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {
                    //sv 为 1 时显示督查入口
                    if (childTarget.getSv() == 1) {
                        oneItemVH.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        oneItemVH.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    oneItemVH.tvSupCheck.setVisibility(View.GONE);
                }

                // The count shown comes from personNum, which the add and reduce listeners change.
                oneItemVH.tv_title.setText(childTarget.getSname());
                oneItemVH.tv_nums.setText(childTarget.getPersonNum() + "");
                oneItemVH.imgSelect.setSelected(childTarget.isSelect());
                // With no real-name entries the box reads "登记详情" (registration details) with the
                // add icon and both views unselected. With, say, 3 entries it reads "实名3人" (3 by
                // real name) with the selected icon and both views selected.
                if (childTarget.getRealNameCount() == 0) {
                    oneItemVH.tv_realCount.setText("登记详情");
                    oneItemVH.img_real.setImageResource(R.mipmap.addpersonnel_icon);
                    oneItemVH.tv_realCount.setSelected(false);
                    oneItemVH.rel_realName.setSelected(false);
                } else {
                    oneItemVH.tv_realCount.setText("实名" + childTarget.getRealNameCount() + "人");
                    oneItemVH.img_real.setImageResource(R.mipmap.selected_personnel_icon);
                    oneItemVH.tv_realCount.setSelected(true);
                    oneItemVH.rel_realName.setSelected(true);
                }

                // A final copy is needed because oneItemVH is assigned more than once and
                // anonymous listeners can capture only effectively final locals.
                OneItemViewHoder finalOneItemViewHoder = oneItemVH;

                /**
                 * 增加加人数
                 */
                oneItemVH.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        //点亮处理
                        int nums = childTarget.getPersonNum() + 1;
                        // Example: personNum 4 becomes 5. The text is updated at once, and lock
                        // becomes 1 before the save and the full redraw.
                        finalOneItemViewHoder.tv_nums.setText(nums + "");
                        childTarget.setPersonNum(nums);
                        childTarget.setClassId(mClassExamineFragment.getClassId());
                        childTarget.setClassName(mClassExamineFragment.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });

                /**
                 * 减数量
                 */
                oneItemVH.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }

                        // The guards run in order: a count of 0 does nothing, and equal counts
                        // show the toast "登记人数必须大于或等于实名人数" (the registered count must be at least
                        // the real-name count). Example: personNum 3 with realNameCount 1 drops to
                        // 2; with realNameCount 3 it stays 3.
                        int personNum = childTarget.getPersonNum();
                        int realNameCount = childTarget.getRealNameCount();
                        if (personNum == 0) {
                            return;
                        }
                        if (realNameCount == personNum) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (personNum != 0 && personNum > 0) {
                            personNum--;
                            finalOneItemViewHoder.tv_nums.setText(personNum + "");
                            childTarget.setPersonNum(personNum);
                            childTarget.setClassId(mClassExamineFragment.getClassId());
                            childTarget.setClassName(mClassExamineFragment.getClassName());
                            childTarget.setLock(1);
                            cacheDao.updateChildTarget(childTarget);
                            notifyDataSetChanged();
                        }
                    }


                });


                /**
                 * 获取班级内的学生
                 */
                oneItemVH.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        // Checked after the class check, so a missing class still shows the tip
                        // even on a quick repeat click.
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // The fragment's class ID is sent as cid or fid depending on the
                        // fragment's checktype.
                        getClassStudent(mClassExamineFragment.getClassId(), childTarget);
                    }
                });

                // The supervision label's listener is set even while the label is GONE; supCheck
                // applies its own guards.
                oneItemVH.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });

                // doLeftTopSel runs before the listener, so the host receives childTarget after
                // its lock has been flipped, unless the class check stopped the flip.
                oneItemVH.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点选处理
                        doLeftTopSel(position, childTarget, finalOneItemViewHoder.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, childTarget);
                        }
                    }
                });
                //跳详情
                oneItemVH.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(childTarget);
                    }
                });
                break;
            // Two-option row: personNum stores the choice, 0 for left and 1 for right, and
            // setTargetTwo lights the matching side.
            case 2:

                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {
                    //sv 为 1 时显示督查入口
                    if (childTarget.getSv() == 1) {
                        item2ViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        item2ViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    item2ViewHoder.tvSupCheck.setVisibility(View.GONE);
                }

                item2ViewHoder.tv_title.setText(childTarget.getSname());
                item2ViewHoder.imgSelect.setSelected(childTarget.isSelect());
                //左右点击切换
                setTargetTwo(childTarget, item2ViewHoder.tv_left, item2ViewHoder.tv_right);
                // Final copy for the listeners below, for the same reason as in case 1.
                TwoItemViewHoder finalTwoItemViewHoder = item2ViewHoder;
                item2ViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // Clicking the side already chosen does nothing: left is ignored when
                        // personNum is already 0.
                        if (childTarget.getPersonNum() == 0) {
                            return;
                        }
                        // The selection is set directly on the views, and setTargetTwo sets it
                        // again during the redraw.
                        finalTwoItemViewHoder.tv_left.setSelected(true);
                        finalTwoItemViewHoder.tv_right.setSelected(false);
                        childTarget.setPersonNum(0);
                        childTarget.setClassId(mClassExamineFragment.getClassId());
                        childTarget.setClassName(mClassExamineFragment.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                    }
                });

                item2ViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        // Right is ignored when personNum is already 1.
                        if (childTarget.getPersonNum() == 1) {
                            return;
                        }
                        finalTwoItemViewHoder.tv_left.setSelected(false);
                        finalTwoItemViewHoder.tv_right.setSelected(true);
                        childTarget.setPersonNum(1);
                        childTarget.setClassId(mClassExamineFragment.getClassId());
                        childTarget.setClassName(mClassExamineFragment.getClassName());
                        childTarget.setLock(1);
                        cacheDao.updateChildTarget(childTarget);
                        notifyDataSetChanged();
                        // Only the right choice reports to the host, with index 1; the left choice
                        // sends no callback.
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, childTarget);
                        }
                    }
                });

                item2ViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });

                item2ViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点选处理
                        doLeftTopSel(position, childTarget, finalTwoItemViewHoder.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, childTarget);
                        }
                    }
                });

                //跳转详情
                item2ViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(childTarget);
                    }
                });

                break;
            // Qualified row: qualified holds the choice, 1 for left (合格), -1 for normal (正常) and 2
            // for right (不合格). selectTarget writes it and setTarget shows it.
            case 3:
                //合格
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {
                    //sv 为 1 时显示督查入口
                    if (childTarget.getSv() == 1) {
                        fquItem3vh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        fquItem3vh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    fquItem3vh.tvSupCheck.setVisibility(View.GONE);
                }

                fquItem3vh.tv_title.setText(childTarget.getSname());
                //点选处理
                fquItem3vh.imgSelect.setSelected(childTarget.isSelect());
                //合格，不合格，正常写死的

                setChiltTargetTypeSth(getItemViewType(position), fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right);
                //加载显示
                setTarget(childTarget, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right);
                //点击处理
                QualifiedItemViewHoder finalFquItem3vh = fquItem3vh;
                fquItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        // Left saves qualified 1 and reports index 1 to the host.
                        if (!checkClassId()) {
                            selectTarget(childTarget, finalFquItem3vh.tv_left, finalFquItem3vh.tv_normal, finalFquItem3vh.tv_right, 1);
                        }

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, childTarget);
                        }

                    }
                });

                //点击处理
                fquItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        // Clicking normal while it is already lit does nothing, and normal never
                        // reports to the host.
                        if (finalFquItem3vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(childTarget, finalFquItem3vh.tv_left, finalFquItem3vh.tv_normal, finalFquItem3vh.tv_right, 2);

                    }
                });

                //点击处理
                fquItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Right saves qualified 2 and also reports index 1.
                        if (!checkClassId()) {
                            selectTarget(childTarget, finalFquItem3vh.tv_left, finalFquItem3vh.tv_normal, finalFquItem3vh.tv_right, 3);
                        }
                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, childTarget);
                        }

                    }
                });

                fquItem3vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });

                //点选处理
                fquItem3vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点选处理
                        doLeftTopSel(position, childTarget, finalFquItem3vh.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, childTarget);
                        }
                    }
                });

                //跳转详情
                fquItem3vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(childTarget);
                    }
                });
                break;
            // Praise row: it stores qualified the same way as case 3. Here every click needs the
            // class check first, and left reports index 0 while right reports index 1.
            case 4:
                //表扬 批评
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {
                    //sv 为 1 时显示督查入口
                    if (childTarget.getSv() == 1) {
                        fquItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        fquItem4vh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    fquItem4vh.tvSupCheck.setVisibility(View.GONE);
                }

                fquItem4vh.tv_title.setText(childTarget.getSname());
                //点选处理
                fquItem4vh.imgSelect.setSelected(childTarget.isSelect());
                //表扬，批评，正常写死的
                setChiltTargetTypeSth(getItemViewType(position), fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right);
                //加载显示
                setTarget(childTarget, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right);
                //点击处理
                QualifiedItemViewHoder finalFquItem4vh = fquItem4vh;
                fquItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        if (checkClassId()) {
                            return;
                        }
                        // Left stores qualified 1, then tells the host index 0.
                        selectTarget(childTarget, finalFquItem4vh.tv_left, finalFquItem4vh.tv_normal, finalFquItem4vh.tv_right, 1);

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0, position, childTarget);
                        }


                    }
                });

                //点击处理
                fquItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        if (finalFquItem4vh.tv_normal.isSelected()) {
                            return;
                        }
                        selectTarget(childTarget, finalFquItem4vh.tv_left, finalFquItem4vh.tv_normal, finalFquItem4vh.tv_right, 2);

                    }
                });

                //点击处理
                fquItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) {
                            return;
                        }
                        // Right stores qualified 2, then tells the host index 1.
                        selectTarget(childTarget, finalFquItem4vh.tv_left, finalFquItem4vh.tv_normal, finalFquItem4vh.tv_right, 3);

                        if (mOnPraiseOrCriticismClickListener != null) {
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1, position, childTarget);
                        }

                    }
                });

                fquItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(childTarget);
                    }
                });

                //点选处理
                fquItem4vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点选处理
                        doLeftTopSel(position, childTarget, finalFquItem4vh.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, childTarget);
                        }
                    }
                });

                //跳转详情
                fquItem4vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(childTarget);
                    }
                });
                break;

        }

        return convertView;
    }


    /**
     * Fetches the students for the chosen class or dorm and, when there are any, opens
     * ExamEditStudentAty for a result with request code 100. The progress dialog opens first, and
     * each of the three callbacks closes it.
     */
    private void getClassStudent(String id, ChildTarget childTarget) {
        mClassExamineFragment.showProgDialog();
        Map<String, Object> params = new HashMap<>();
        // type carries the fragment's tab type. The ID goes as cid to CLASS_STUDENTS for checktype
        // 1, or as fid to DORM_STUDENTS for checktype 2.
        params.put("type", mClassExamineFragment.getTabType());
        String URL = "";
        if (mClassExamineFragment.getChecktype() == 1) {
            URL = HttpUrlUtil.CLASS_STUDENTS;
            params.put("cid", id);
        } else if (mClassExamineFragment.getChecktype() == 2) {
            URL = HttpUrlUtil.DORM_STUDENTS;
            params.put("fid", id);
        }
        ToolsUtil.needLogicIsLoginForPost(context, URL, params, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                mClassExamineFragment.dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(msg);
                // Missing data or an empty list shows the no-students toast and opens nothing.
                if (baseMode.getData() == null || baseMode.getData().size() <= 0) {
                    checkStudentNull();
                } else {
                    // The generic data is serialized back to JSON with gson and re-read by
                    // gsonUtil as a list of Student.
                    ArrayList<Student> mstudents = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    ArrayList<Student> studentsTwo = new ArrayList<Student>();
                    // For dorms, only students with ctype 2 are kept; if none remain, the same
                    // no-students toast is shown.
                    if (mClassExamineFragment.getChecktype() == 2) {
                        for (Student student : mstudents) {
                            if (student.getCtype() == 2) {
                                studentsTwo.add(student);
                            }
                        }
                        mstudents = studentsTwo;
                    }


                    if (mstudents != null && mstudents.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", mstudents);
                        // The adapter's checktype is written into the item before the item goes
                        // into the bundle, so the editing screen receives it along with the item.
                        childTarget.setChecktype(checktype);
                        bundle.putSerializable("childTarget", childTarget);
                        NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);
                    } else {
                        checkStudentNull();
                    }

                }
            }

            @Override
            public void noLogin() {
                // noLogin only closes the dialog; no message is shown.
                mClassExamineFragment.dissMissDialog();
            }

            @Override
            public void onFailure(String ex) {
                mClassExamineFragment.dissMissDialog();
                // On failure, the error text ex is shown as a toast.
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }

    /**
     * 左中右按钮文字写死的
     *
     * @param itemViewType
     * @param tv_left
     * @param tv_normal
     * @param tv_right
     */
    private void setChiltTargetTypeSth(int itemViewType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // The middle option always reads "正常" (normal). Type 3 labels the sides "合格"/"不合格"
        // (qualified/unqualified) and type 4 labels them "表扬"/"批评" (praise/criticism); any other
        // type changes only the middle label.
        tv_normal.setText("正常");
        switch (itemViewType) {
            case 3:
                //合格
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            case 4:
                //表扬
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
        }
    }

    /**
     * Maps the clicked option to the value setTarget reads: 1 stores qualified 1, 2 stores -1 and
     * anything else stores 2, and only that button is lit. Example: type 3 stores 2 and selects
     * tv_right.
     */
    private void selectTarget(ChildTarget childTarget, TextView tv_left, TextView tv_normal, TextView tv_right, int type) {
        if (type == 1) {
            childTarget.setQualified(1);
            tv_left.setSelected(true);
            tv_normal.setSelected(false);
            tv_right.setSelected(false);

        } else if (type == 2) {
            childTarget.setQualified(-1);
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);

        } else {
            childTarget.setQualified(2);
            tv_left.setSelected(false);
            tv_normal.setSelected(false);
            tv_right.setSelected(true);

        }

        childTarget.setClassId(mClassExamineFragment.getClassId());
        childTarget.setClassName(mClassExamineFragment.getClassName());
        // Every option choice sets lock to 1, the value doLeftTopSel writes when ticking.
        // mSelectedState is not updated here, so isAllItemSelected sees the change only after
        // setData rebuilds the map.
        childTarget.setLock(1);
        notifyDataSetChanged();
        cacheDao.updateChildTarget(childTarget);
    }

    /**
     * 两项类型：personNum 为 0 时选中左侧，否则选中右侧
     *
     * @param target
     * @param tv_left
     * @param tv_right
     */
    private void setTargetTwo(ChildTarget target, TextView tv_left, TextView tv_right) {
        // Any non-zero personNum lights the right side: 0 gives left, and 1 gives right.
        if (target.getPersonNum() == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }

    }


    /**
     * 点选处理  选择框的处理
     *
     * @param position
     * @param mdateBean
     * @param img_sel
     */
    private void doLeftTopSel(int position, ChildTarget mdateBean, ImageView img_sel) {
        // Without a class, the tip is shown and the lock is left unchanged.
        if (checkClassId()) {
            return;
        }
        // Flips the item: a selected item gets lock 0 and state 0, and an unselected one gets lock
        // 1 and state 1, keeping mSelectedState in step with lock.
        if (mdateBean.isSelect()) {
            mdateBean.setLock(0);
            mSelectedState.put(position, 0);
        } else {
            mdateBean.setLock(1);
            mSelectedState.put(position, 1);
        }

        // The image is set from isSelect after the lock change, and the full redraw applies it
        // again from the model.
        img_sel.setSelected(mdateBean.isSelect());
        mdateBean.setClassId(mClassExamineFragment.getClassId());
        mdateBean.setClassName(mClassExamineFragment.getClassName());
        cacheDao.updateChildTarget(mdateBean);
        notifyDataSetChanged();


    }


    /**
     * Lights the left button for qualified 1, the right for 2 and normal for -1, matching the
     * values selectTarget writes. Any other value leaves all three buttons as they were, which on
     * a recycled row means the previous item's look.
     */
    private void setTarget(ChildTarget target, TextView tv_left, TextView tv_normal, TextView tv_right) {
        int qualified = target.getQualified();
        switch (qualified) {
            case 1:
                //合格点亮
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
            case 2:
                //不合格点亮
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case -1:
                //正常点亮
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
        }

    }

    /**
     * 设置全选的方法
     */
    public void setAllItemSelected(boolean isAllSetect) {
        // Writes lock and mSelectedState for every position, with no class check and without
        // calling any listener.
        for (int i = 0; i < dataList.size(); i++) {
            ChildTarget childTarget = (ChildTarget) dataList.get(i);
            if (isAllSetect) {
                childTarget.setLock(1);
                mSelectedState.put(i, 1);

            } else {
                childTarget.setLock(0);
                mSelectedState.put(i, 0);

            }
        }
        // The redraw happens now. The cache writes follow 100 ms later through setUpdateCache on
        // mHandler's thread, which saves whatever the items hold at that moment.
        notifyDataSetChanged();
        //全选的缓存数据
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpdateCache();
            }
        }, 100);

    }

    /**
     * 全选的缓存数据
     */
    public void setUpdateCache() {
        // Saves every item through updataChildTarget, the method used only here; single edits
        // elsewhere use updateChildTarget.
        for (int i = 0; i < dataList.size(); i++) {
            ChildTarget childTarget = (ChildTarget) dataList.get(i);
            cacheDao.updataChildTarget(childTarget);
        }
    }

    /**
     * Returns every item to a blank state in memory. mSelectedState values go to 0 through
     * resetAllItemSelectedstate, and each item gets qualified -1, personNum 0, lock 0, emptied
     * text fields, null lists and the current user ID from MyApp. Nothing is written to CacheDao
     * here.
     */
    public void reset(boolean isClearChildTarget) {
        //选择状态置为0并且清除小目标
        resetAllItemSelectedstate(0);
        // getData is read as a list of ChildTarget, so every element must be one.
        List<ChildTarget> mdata = getData();

        for (ChildTarget childTarget : mdata) {
            childTarget.setQualified(-1);
            // The user ID is the only field given a current value rather than cleared.
            childTarget.setUserId(MyApp.getInstance().getUserId_2());
            childTarget.setPersonNum(0);
            childTarget.setQualified(-1);
            childTarget.setRealNameCount(0);
            childTarget.setRemark("");
            childTarget.setStudentJsonArr("");
            childTarget.setJsonReleaseImgSrc("");
            childTarget.setAid("");
            childTarget.setJsonImageSrc("");
            childTarget.setLock(0);
            childTarget.setPicComplete(0);
            childTarget.setData(null);
            childTarget.setImgs(null);
            childTarget.setDescImgs(null);
            childTarget.setMark("");
            childTarget.setFimgs(null);
            childTarget.setFeedremark("");
            childTarget.setE("");
            childTarget.setChildTargets(null);
        }

        // The redraw shows the cleared counts and options.
        notifyDataSetChanged();
    }

    /**
     * 判断是否全选
     *
     * @return 是否选择
     */
    public boolean isAllItemSelected() {
        // 如果没有选中条目 或者有未被选中的条目，则返回false
        if (mSelectedState.size() == 0 || mSelectedState.containsValue(0)) {
            // An empty map means there are no rows, so the result is false. Example: {0:1, 1:1}
            // returns true, while {0:1, 1:0} returns false because a 0 is present.
            return false;
        } else { // 遍历完成，所有条目都被选中
            return true;
        }
    }

    /**
     * 初始化那些条目被选中
     */
    public void resetAllItemSelectedstate(int stateInt) {
        // Only existing keys are overwritten, so positions never seeded by setData stay absent.
        // Replacing the value of an existing key is not a structural change, so the loop does not
        // throw ConcurrentModificationException.
        for (Integer key : mSelectedState.keySet()) {
            mSelectedState.put(key, stateInt);
        }
    }


    /**
     * Returns true, after showing tip, when the fragment's class ID is null or empty; callers skip
     * their edit on true.
     */
    private boolean checkClassId() {
        if (TextUtils.isEmpty(mClassExamineFragment.getClassId())) {
            MyApp.getInstance().ShowToast(tip);
            return true;
        }
        return false;
    }

    /**
     * Shows "该班级没有学生!" (this class has no students) for checktype 1 and "该宿舍没有学生!" (this dorm has
     * no students) for 2; any other checktype shows nothing.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * Opens supervision check with request code 1. A time period must be chosen, and the row must
     * be ticked and have a class.
     */
    private void supCheck(ChildTarget childTarget) {
        // The period and times are read once, so the checks and the bundle use the same values.
        String pid = mClassExamineFragment.getPeriod();
        String starttime = mClassExamineFragment.getStartTime();
        String endtime = mClassExamineFragment.getEndTime();
        // The guards run in order: period ID, then start or end time (either one is enough), then
        // the tick, the class and the repeat-click check. The first one that fails stops the
        // launch.
        if (TextUtils.isEmpty(pid)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        } else if (TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endtime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        if (!childTarget.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
            return;
        }

        if (checkClassId()) {
            return;
        }

        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", true);
        bundle.putSerializable("ChildTarget", childTarget);
        bundle.putString("pid", pid);
        // type is checktype as text, for example "1" for class.
        bundle.putString("type", checktype + "");
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("tid", childTarget.getSid());
        // rid is the fragment's class ID, which checkClassId above has already found non-empty.
        bundle.putString("rid", mClassExamineFragment.getClassId());
        bundle.putString("date", mClassExamineFragment.getData());
        bundle.putInt("tabType", mClassExamineFragment.getTabType());
        bundle.putString("className", mClassExamineFragment.getClassName());
        bundle.putString("targetName", childTarget.getSname());
        // e carries the item's S value, the same string getItemViewType maps to the row type.
        bundle.putString("e", childTarget.getS());
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }

    /**
     * Opens indicator details under the ticked-row and class guards of supCheck; a missing time
     * period only shows a toast, since the details do not use it.
     */
    private void goToTargetDetails(ChildTarget childTarget) {
        String pid = mClassExamineFragment.getPeriod();
        String starttime = mClassExamineFragment.getStartTime();
        String endtime = mClassExamineFragment.getEndTime();
        if (TextUtils.isEmpty(pid)) {
            MyApp.getInstance().ShowToast("请选择时间段");
        } else if (TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endtime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
        }

        // A missing period and an unticked row can both toast on one click, because the period
        // checks above do not return.
        if (!childTarget.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
            return;
        }

        if (checkClassId()) {
            return;
        }

        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }

        // Only the item's sid is passed, as id, with isShowRedBlack false; the request code 1 is
        // the same one supCheck uses.
        Bundle bundle = new Bundle();
        bundle.putString("id", childTarget.getSid());
        bundle.putBoolean("isShowRedBlack", false);
        NewIntentUtil.haveResultNewActivity(context, IndicatorInfoActivity.class, 1, bundle);
    }

    //匹配ViewBinder
    public static class QualifiedItemViewHoder {
        /**
         * Fields are package-private because the _ViewBinding class in the same package assigns
         * them directly.
         */
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_normal)
        TextView tv_normal;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.imgSelect)
        ImageView imgSelect;

        /**
         * ButterKnife.bind fills the annotated fields through
         * ChildClassAdapter$QualifiedItemViewHoder_ViewBinding, so a missing view throws here,
         * when the holder is built.
         */
        public QualifiedItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 rows; it binds the same way but has no tv_normal.
     */
    public static class TwoItemViewHoder {
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.imgSelect)
        ImageView imgSelect;

        public TwoItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 1 counter rows, including the add and reduce buttons and the real-name box.
     */
    public static class OneItemViewHoder {
        @BindView(R.id.rel_realName)
        RelativeLayout rel_realName;
        @BindView(R.id.tvSupCheck)
        TextView tvSupCheck;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_nums)
        TextView tv_nums;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_reduce)
        TextView tv_reduce;
        @BindView(R.id.tv_realCount)
        TextView tv_realCount;
        @BindView(R.id.img_real)
        ImageView img_real;
        @BindView(R.id.imgSelect)
        ImageView imgSelect;

        public OneItemViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Index values this adapter sends: 1 for the two-option row's right choice, the qualified
     * row's left and right, and the praise row's right; 0 only for the praise row's left.
     */
    public interface OnPraiseOrCriticismClickListener {
        /**
         * @param index 点击类型
         * @param position 所在列表位置
         * @param childTarget 小项
         */
        void onPraiseOrCriticismClickListener(int index, int position, ChildTarget childTarget);
    }
}
