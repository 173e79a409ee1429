/*
 * Binds a list of ChildTarget indicators to one of four row layouts, chosen by each item's s
 * value: a counter with plus/minus buttons and real-name registration, a praise/criticism toggle,
 * and two three-state variants that share one layout. Every edit in a row first requires the host
 * ClassExamineFragment to have a class or dormitory id. The edit then stamps the item with that id
 * and name, sets its lock to 1, writes it through CacheDao and redraws the list. mSelectedState
 * mirrors each position's lock value, so the adapter can report when every row is selected and can
 * set or clear all rows at once. Rows also open the student registration, supervision check and
 * indicator detail screens, and report clicks through three listener interfaces passed to the
 * constructor.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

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
import com.dalsarex.welvenia.UI.ExamineDetail.Fragment.ClassExamineFragment;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorInfoActivity;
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

public class ChildClassAdapter extends BaseAdapter {

    ///Caché数据存储
    private CacheDao cacheDao;
    /**
     * Any of the three listeners may be null; every call site checks for null before invoking one.
     */
    private onImgSelectListener mOnImgSelectListener;
    private onAllSelectListener mOnAllSelectListener;
    private OnPraiseOrCriticismClickListener mOnPraiseOrCriticismClickListener;
    /**
     * Used together in getClassStudent: gson turns the response data back into JSON text, and
     * gsonUtil parses that text into a list of Student.
     */
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * Host fragment that supplies the class id and name, tab type, check type, period, time range
     * and date. These are read when a button is tapped, not when the row is bound, so they reflect
     * the fragment's current state.
     */
    private ClassExamineFragment mClassExamineFragment;

    /// 指标类型 1：数字加减 2：表扬批评 3、4：三个状态
    private int type = 0;
    /**
     * Fixed at construction. Selects the prompt stored in tip and the no-students toast, and is
     * copied onto the item for registration and into the supervision bundle.
     */
    private int checktype = 0; /// 1：班级 2：宿舍
     private String tip = "";

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the adapter; setAllItemSelected uses it to delay the cache writes.
     */
    private Handler mHandler = new Handler();

    /**
     * Maps each list position to that item's lock value (0 or 1). setData refills it, and
     * doLeftTopSel and setAllItemSelected keep it in step with the items, so isAllItemSelected
     * never has to scan the data.
     */
    private HashMap<Integer, Integer> mSelectedState = new HashMap<Integer, Integer>();

    public ChildClassAdapter(Context cntx, ClassExamineFragment cef, int checktype, onImgSelectListener onImgSelectListener, onAllSelectListener onAllSelectListener,OnPraiseOrCriticismClickListener onPraiseOrCriticismClickListener) {
        super(cntx);
        this.mClassExamineFragment = cef;
        this.mOnImgSelectListener = onImgSelectListener;
        this.mOnAllSelectListener = onAllSelectListener;
        this.mOnPraiseOrCriticismClickListener = onPraiseOrCriticismClickListener;
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        cacheDao = new CacheDao();
        this.checktype = checktype;
        // Check type 1 prompts for a class and 2 prompts for a dormitory. Any other value leaves
        // tip at its initial value.
        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Maps s values "1" to "4" to the same integers and stores the result in the shared type
        // field. When s is none of these, the value left by the previous call is returned, which
        // is 0 before any match.
        ChildTarget citem = (ChildTarget) dataList.get(position);

        if (citem.getS().equals("1")) {
            type = 1;
        } else if (citem.getS().equals("2")) {
            type = 2;
        } else if (citem.getS().equals("3")) {
            type = 3;
        } else if (citem.getS().equals("4")) {
            type = 4;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every getItemViewType result to be below this count. The value 5
        // covers 0 (the field's initial value) through 4.
        return 5; /// 总共5个：0,1,2,3,4
    }

    @Override
    public void setData(List dataList) {
        // After the superclass stores the list, the selection map is rebuilt from each item's
        // lock, so positions 0 to size-1 hold current values. For example, locks [1,1] make
        // isAllItemSelected true and call the listener with true, while [1,0] make no call; the
        // listener is never called with false from here.
        super.setData(dataList);
        if (dataList.size() != 0) {
            if (mSelectedState.size() != 0) {
                mSelectedState.clear();
            }
            for (int i = 0; i < dataList.size(); i++) {
                ChildTarget item = (ChildTarget) dataList.get(i);
                mSelectedState.put(i, item.getLock());
            }
            if (isAllItemSelected()) {
                if (mOnAllSelectListener != null) {
                    mOnAllSelectListener.setOnAllSelectListener(true);
                }
            }
        }
    }

    public void reset(boolean imgSelectIsChecked) {
        // Clears every selection entry to 0 but keeps the keys. Each item is then returned to its
        // unrecorded state: qualified -1 (the normal button in setTarget), counts 0, lock 0, and
        // image, remark and student fields cleared. The item gets the app's current user id. No
        // cache write is made here.
        resetAllItemSelectedstate(0);
        List<ChildTarget> data = getData();
        for (ChildTarget o : data) {
            o.setQualified(-1);
            o.setUserId(MyApp.getInstance().getUserId_2());
            o.setPersonNum(0);
            o.setQualified(-1);
            o.setRealNameCount(0);
            o.setRemark("");
            o.setStudentJsonArr("");
            o.setJsonReleaseImgSrc("");
            o.setAid("");
            o.setJsonImageSrc("");
            o.setLock(0);
            o.setPicComplete(0);
            o.setData(null);
            o.setImgs(null);
            o.setDescImgs(null);
            o.setMark("");
            o.setFimgs(null);
            o.setFeedremark("");
        }
        notifyDataSetChanged();
    }

    /**
     * 设置全选
     *
     * @param selected
     */
    public void setAllItemSelected(boolean selected) {
        // Each item's lock and its map entry are set together, so isAllItemSelected agrees with
        // the items once the loop ends.
        for (int i = 0; i < dataList.size(); i++) {
            ChildTarget item = (ChildTarget) dataList.get(i);
            if (selected) {
                item.setLock(1);
                mSelectedState.put(i, 1);
            } else {
                item.setLock(0);
                mSelectedState.put(i, 0);
            }
        }
        notifyDataSetChanged();
        // The cache writes are posted to run 100 ms later on the handler, after the redraw has
        // been requested, instead of running inside this call.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpdateCache();
            }
        },100);
    }

    /**
     * 更新缓存
     */
    public void setUpdateCache(){
        // Persists every item in list order through CacheDao, including items whose lock did not
        // change.
        for (int i = 0; i < dataList.size(); i++) {
            ChildTarget item = (ChildTarget) dataList.get(i);
            cacheDao.updataChildTarget(item);
        }
    }

    /**
     * 是否全选
     */
    public boolean isAllItemSelected() {
        // True only when the map has entries and none of them is 0. For example, {0:1, 1:1} gives
        // true, {0:1, 1:0} gives false, and an empty map gives false.
        return mSelectedState.size() != 0 && !mSelectedState.containsValue(0);
    }

    public void resetAllItemSelectedstate(int isSelected) {
        // Only replaces values for keys that already exist. Replacing a value for an existing key
        // is not a structural change to a HashMap, so calling put while iterating keySet does not
        // throw ConcurrentModificationException.
        for (Integer integer : mSelectedState.keySet()) {
            mSelectedState.put(integer, isSelected);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int ViewType = getItemViewType(position);
        // A holder of each kind is allocated on every call, but only the one matching ViewType is
        // filled, either by injection or from the recycled view's tag; the others are discarded.
        OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
        TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
        QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
        QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();

        // A fresh row is inflated with no parent. ViewUtils.inject fills the holder's @ViewInject
        // fields from that row, and the holder is kept as the tag for later reuse.
        if (convertView == null) {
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
                    // Type 4 inflates the same layout as type 3. Because it is a separate view
                    // type, its recycled rows never mix with type 3 rows, and
                    // setChiltTargetTypeSth gives them different labels.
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
                    // ListView passes back only views whose type matches getItemViewType, so the
                    // tag cast matches the holder kind created for that type.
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

        // Captured as final by the click listeners below. Every bind replaces all listeners, so a
        // recycled row always acts on the item and position it currently shows.
        final ChildTarget item = (ChildTarget) dataList.get(position);
        switch (ViewType) {
            case 1: {
                // The supervision check button is shown only on tab types 3 and 4 when the item's
                // sv is 1; it is hidden in all other cases, so recycled rows do not keep an older
                // visibility.
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {  /// tabType为3或4且sv为1时才显示督导检查
                    if (item.getSv() == 1) {
                        oneItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    oneItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                oneItemViewHoder.tv_title.setText(item.getSname());
                oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
                oneItemViewHoder.imgSelect.setSelected(item.isSelect());  /// 选择框

                // A real-name count of 0 shows the register prompt and the add icon, with both
                // views unselected. Otherwise the text shows the count, for example 2 names, and
                // both views are selected.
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
                final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
                /**
                 * 加
                 */
                oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Increments the registered count with no upper bound. For example,
                        // personNum 2 becomes 3, the item is locked and cached, and the list is
                        // redrawn.
                        if (checkClassId()) return;
                        int nums = item.getPersonNum();
                        nums += 1;
                        finalOneItemViewHoder.tv_nums.setText(nums + "");
                        item.setPersonNum(nums);
                        item.setClassId(mClassExamineFragment.getClassId());
                        item.setClassName(mClassExamineFragment.getClassName());
                        item.setLock(1);
                        cacheDao.updateChildTarget(item);
                        notifyDataSetChanged();
                    }
                });
                /**
                 * 减
                 */
                oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        int nums = item.getPersonNum();
                        int realCount = item.getRealNameCount();
                        // Decrements only while the registered count is above the real-name count.
                        // For example, nums 3 with realCount 3 shows the toast and changes
                        // nothing, while nums 3 with realCount 1 becomes 2. A count of 0 is
                        // ignored.
                        if (nums != 0) {
                            /// 登记人数不能小于实名人数
                            if (realCount == nums) {
                                MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            } else if (nums != 0 && nums > 0) {
                                nums -= 1;
                                finalOneItemViewHoder.tv_nums.setText(nums + "");
                                item.setPersonNum(nums);
                                item.setClassId(mClassExamineFragment.getClassId());
                                item.setClassName(mClassExamineFragment.getClassName());
                                item.setLock(1);
                                cacheDao.updateChildTarget(item);
                                notifyDataSetChanged();
                            }

                        }
                    }
                });
                /**
                 * 登记跳转
                 */
                oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requires a chosen class or dormitory and ignores rapid repeat taps
                        // before requesting the student list for the current class id.
                        if (checkClassId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        getClassStudent(mClassExamineFragment.getClassId(), item);
                    }
                });
                /**
                 * 督导检查
                 */
                oneItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                /**
                 * 选中
                 */
                oneItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the item's lock and map entry in doLeftTopSel, then reports the
                        // position and item to the selection listener. The listener is called even
                        // when doLeftTopSel returned early because no class id was set.
                        doLeftTopSel(position, item, finalOneItemViewHoder.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, item);
                        }
                    }
                });
                /**
                 * 详情
                 */
                oneItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the indicator detail screen; goToTargetDetails applies its own
                        // checks first.
                        goToTargetDetails(item);
                    }
                });
                break;
            }
            case 2: {
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {  /// tabType为3或4且sv为1时才显示督导检查
                    if (item.getSv() == 1) {
                        twoItemViewHoder.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        twoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    twoItemViewHoder.tvSupCheck.setVisibility(View.GONE);
                }
                twoItemViewHoder.tv_title.setText(item.getSname());
                twoItemViewHoder.imgSelect.setSelected(item.isSelect());  /// 选择框
                // personNum holds the two-way result here: 0 is praise and any other value is
                // criticism, so the left or right view is highlighted from it.
                setTargetTwo(item, twoItemViewHoder.tv_left, twoItemViewHoder.tv_right);
                final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
                /**
                 * 表扬
                 */
                twoItemViewHoder.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        // Acts only when the current value is not already 0. For example,
                        // personNum 1 becomes 0 and the row is locked and cached, while a second
                        // praise tap does nothing. Praise does not notify the praise/criticism
                        // listener.
                        int nums = item.getPersonNum();
                        if (nums != 0) {
                            nums = 0;  /// 表扬0 批评 1
                            finalTwoItemViewHoder.tv_left.setSelected(true);
                            finalTwoItemViewHoder.tv_right.setSelected(false);
                            item.setPersonNum(nums);
                            item.setClassId(mClassExamineFragment.getClassId());
                            item.setClassName(mClassExamineFragment.getClassName());
                            item.setLock(1);
                            cacheDao.updateChildTarget(item);
                            notifyDataSetChanged();
                        }
                    }
                });
                /**
                 * 批评
                 */
                twoItemViewHoder.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (PreventRepeatCilck.isFastDoubleClick()) return;
                        int nums = item.getPersonNum();
                        // Acts only when the current value is not already 1. It then sets
                        // criticism, caches the item and reports type 1 with the position to the
                        // listener.
                        if (nums != 1) {
                            nums = 1;
                            finalTwoItemViewHoder.tv_left.setSelected(false);
                            finalTwoItemViewHoder.tv_right.setSelected(true);
                            item.setPersonNum(nums);
                            item.setClassId(mClassExamineFragment.getClassId());
                            item.setClassName(mClassExamineFragment.getClassName());
                            item.setLock(1);
                            cacheDao.updateChildTarget(item);
                            notifyDataSetChanged();
                            if(mOnPraiseOrCriticismClickListener != null){
                                mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                            }
                        }
                    }
                });
                /**
                 * 督导检查
                 */
                twoItemViewHoder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                /**
                 * 选中
                 */
                twoItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(position, item, finalTwoItemViewHoder.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, item);
                        }
                    }
                });

                /**
                 * 详情
                 */
                twoItemViewHoder.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(item);
                    }
                });
                break;
            }
            case 3: {
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {  /// tabType为3或4且sv为1时才显示督导检查
                    if (item.getSv() == 1) {
                        quItem3vh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        quItem3vh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    quItem3vh.tvSupCheck.setVisibility(View.GONE);
                }
                quItem3vh.tv_title.setText(item.getSname());
                quItem3vh.imgSelect.setSelected(item.isSelect());  /// 选择框
                // Labels are set before the selection state because both layouts share one XML;
                // the qualified value then decides which of the three views is highlighted.
                setChiltTargetTypeSth(ViewType, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
                final QualifiedItemViewHoder fquItem3vh = quItem3vh;
                /**
                 * 合格
                 */
                quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records qualified 1 only when a class id is set, then reports type 1 to
                        // the listener.
                        if (!checkClassId()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 1);
                        }
                        if(mOnPraiseOrCriticismClickListener != null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });
                /**
                 * 正常
                 */
                quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        // Choosing normal is skipped when it is already highlighted, and it never
                        // notifies the listener.
                        if (!fquItem3vh.tv_normal.isSelected()) {
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 2);
                        }

                    }
                });
                /**
                 * 不合格
                 */
                quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkClassId()) {
                            // Records qualified 2 only when a class id is set, then reports type 1
                            // to the listener, the same as the left button.
                            selectTarget(item, fquItem3vh.tv_left, fquItem3vh.tv_normal, fquItem3vh.tv_right, 3);
                        }
                        if(mOnPraiseOrCriticismClickListener != null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });
                /**
                 * 督导检查
                 */
                quItem3vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                /**
                 * 选中
                 */
                quItem3vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(position, item, fquItem3vh.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, item);
                        }
                    }
                });
                /**
                 * 详情
                 */
                quItem3vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(item);
                    }
                });
                break;
            }
            case 4: {
                if (mClassExamineFragment.getTabType() == 3 || mClassExamineFragment.getTabType() == 4) {  /// tabType为3或4且sv为1时才显示督导检查
                    if (item.getSv() == 1) {
                        quItem4vh.tvSupCheck.setVisibility(View.VISIBLE);
                    } else {
                        quItem4vh.tvSupCheck.setVisibility(View.GONE);
                    }
                } else {
                    quItem4vh.tvSupCheck.setVisibility(View.GONE);
                }
                quItem4vh.tv_title.setText(item.getSname());
                quItem4vh.imgSelect.setSelected(item.isSelect());  /// 选择框
                setChiltTargetTypeSth(ViewType, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
                final QualifiedItemViewHoder fquItem4vh = quItem4vh;
                /**
                 * 表扬
                 */
                quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For type 4, praise reports type 0 and criticism reports type 1, while
                        // type 3 reports 1 for both outer buttons.
                        if (checkClassId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 1);
                        if(mOnPraiseOrCriticismClickListener != null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(0,position,item);
                        }
                    }
                });
                /**
                 * 正常
                 */
                quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        if (!fquItem4vh.tv_normal.isSelected()) {
                            selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 2);
                        }
                    }
                });
                /**
                 * 批评
                 */
                quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkClassId()) return;
                        selectTarget(item, fquItem4vh.tv_left, fquItem4vh.tv_normal, fquItem4vh.tv_right, 3);
                        if(mOnPraiseOrCriticismClickListener != null){
                            mOnPraiseOrCriticismClickListener.onPraiseOrCriticismClickListener(1,position,item);
                        }
                    }
                });
                /**
                 * 督导检查
                 */
                quItem4vh.tvSupCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supCheck(item);
                    }
                });
                /**
                 * 选中
                 */
                quItem4vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLeftTopSel(position, item, fquItem4vh.imgSelect);
                        if (mOnImgSelectListener != null) {
                            mOnImgSelectListener.setOnImgSelectListener(position, item);
                        }
                    }
                });
                /**
                 * 详情
                 */
                quItem4vh.tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToTargetDetails(item);
                    }
                });
                break;
            }
            default:
                break;
        }
        return convertView;
    }

    /**
     * 获取班级学生
     *
     * @param rid
     */
    private void getClassStudent(String rid, final ChildTarget item) {
        // Shows the fragment's progress dialog, posts the request through ToolsUtil's login-aware
        // call, and dismisses the dialog in all three callbacks: login, noLogin and onFailure.
        mClassExamineFragment.showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", mClassExamineFragment.getTabType());
        String url = "";
        // The fragment's check type selects the endpoint and the id key: "cid" for a class (1) and
        // "fid" for a dormitory (2). For any other value the url stays empty and only "type" is
        // sent.
        if (mClassExamineFragment.getChecktype() == 1) {
            url = "https://campus-api.example:32070/wxw/task/moral/classstudent";
            map.put("cid", rid);
        } else if (mClassExamineFragment.getChecktype() == 2) {
            url = "https://campus-api.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", rid);
        }
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                mClassExamineFragment.dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(json);
                // Missing or empty data goes straight to the no-students toast. Otherwise the data
                // is re-serialised and parsed into Student objects.
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    // For dormitories, only students whose ctype is 2 are kept, so a dormitory
                    // with no such students also ends in the no-students toast.
                    if (mClassExamineFragment.getChecktype() == 2) {
                        for (Student ss : students) {
                            if (ss.getCtype() == 2) {
                                tempStu.add(ss);
                            }
                        }
                    } else {
                        tempStu = students;
                    }
                    if (tempStu == null || tempStu.size() <= 0) {
                        checkStudentNull();
                    } else {
                        // Passes the student list and the item, tagged with this adapter's check
                        // type, to the registration screen with request code 100.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        item.setChecktype(checktype);
                        bundle.putSerializable("childTarget", item);
                        NewIntentUtil.haveResultNewActivity(context, ExamEditStudentAty.class, 100, bundle);
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                mClassExamineFragment.dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                mClassExamineFragment.dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 设置三状态指标的按钮文字
     */
    private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // The middle button is always labelled normal. The outer buttons read
        // qualified/unqualified for type 3 and praise/criticism for type 4, and any other type
        // keeps the layout's text.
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
     * 勾选不同状态
     *
     * @param item     指标内容
     */
    private void selectTarget(ChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {

        // Maps the tapped button to the item's qualified value: 1 for left, -1 for normal, and 2
        // for anything else. setTarget reads back the same values.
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
        /**
         * 选中就修改状态
         */
        item.setClassId(mClassExamineFragment.getClassId());
        item.setClassName(mClassExamineFragment.getClassName());
        item.setLock(1);
        notifyDataSetChanged();
        cacheDao.updateChildTarget(item);
    }

    /**
     * 设置表扬与批评的选中状态
     */
    private void setTargetTwo(ChildTarget item, TextView left, TextView right) {
        // Example: personNum 0 highlights the left view only; 1, or any other non-zero value,
        // highlights the right view only.
        int nums = item.getPersonNum();
        if (nums == 0) {
            left.setSelected(true);
            right.setSelected(false);
        } else {
            left.setSelected(false);
            right.setSelected(true);
        }
    }

    /**
     * 左上角选择
     */
    private void doLeftTopSel(int position, ChildTarget item, ImageView imgSelect) {
        // Flips the lock based on isSelect(): a selected item gets lock 0 and map 0, otherwise
        // lock 1 and map 1. The checkbox then redraws from isSelect() and the change is cached.
        if (checkClassId()) return;
        if (item.isSelect()) {
            item.setLock(0);
            mSelectedState.put(position, 0);
        } else {
            item.setLock(1);
            mSelectedState.put(position, 1);
        }
        imgSelect.setSelected(item.isSelect());
        item.setClassId(mClassExamineFragment.getClassId());
        item.setClassName(mClassExamineFragment.getClassName());
        cacheDao.updateChildTarget(item);
        notifyDataSetChanged();
    }

    /**
     * 根据合格状态设置选中
     */
    private void setTarget(ChildTarget item, TextView left, TextView normal, TextView right) {
        // Qualified -1, 1 and 2 each highlight exactly one of normal, left and right. Any other
        // value leaves the three views' selected states unchanged.
        int personNum = item.getQualified();
        switch (personNum) {
            case -1:
                left.setSelected(false);
                normal.setSelected(true);
                right.setSelected(false);

                break;
            case 1:
                left.setSelected(true);
                normal.setSelected(false);
                right.setSelected(false);
                break;
            case 2:
                left.setSelected(false);
                normal.setSelected(false);
                right.setSelected(true);
                break;
            default:
                break;
        }

    }

    /**
     * 验证是否选了班级，未选时返回true
     */
    private boolean checkClassId() {
        // Returns true and shows the tip toast when the fragment's class id is null or empty.
        // Callers use a true result to abandon the edit.
        boolean isNotEmpty = false;
        if (TextUtils.isEmpty(mClassExamineFragment.getClassId())) {
            MyApp.getInstance().ShowToast(tip);
            isNotEmpty = true;
        }
        return isNotEmpty;
    }

    /**
     * 提示没有学生
     */
    private void checkStudentNull() {
        // The message follows the check type given to the constructor. Any value other than 1 or 2
        // shows no toast.
        if (checktype == 1)
            MyApp.getInstance().ShowToast("该班级没有学生!");
        else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * 督导检查
     */
    private void supCheck(ChildTarget item) {
        // Requires a period and at least one of start or end time, then a selected item, then a
        // class id, and ignores rapid repeat taps; each failed check stops with a toast or
        // silently.
        String pid = mClassExamineFragment.getPeriod();

        String startTime = mClassExamineFragment.getStartTime();
        String endTime = mClassExamineFragment.getEndTime();
        if (TextUtils.isEmpty(pid) || (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if (!item.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
            return;
        }
        if (checkClassId()) return;
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        // Sends the indicator, its id and name, the period, time range, date, tab type, class id
        // and name, and the item's s value to the supervision screen with request code 1.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClassStyle", true);
        bundle.putSerializable("ChildTarget", item);
        bundle.putString("pid", pid);
        bundle.putString("type", checktype + "");
        bundle.putString("starttime", startTime);
        bundle.putString("endtime", endTime);
        bundle.putString("tid", item.getSid());
        bundle.putString("rid", mClassExamineFragment.getClassId());
        bundle.putString("date", mClassExamineFragment.getData());
        bundle.putInt("tabType", mClassExamineFragment.getTabType());
        bundle.putString("className", mClassExamineFragment.getClassName());
        bundle.putString("targetName", item.getSname());
        bundle.putString("e", item.getS());
        NewIntentUtil.haveResultNewActivity(context, ClsDomSupCheckAty.class, 1, bundle);
    }

    /**
     * 跳转详情
     */
    private void goToTargetDetails(ChildTarget item) {
        // After the time-range toast, execution continues to the item-selected and class-id checks
        // rather than returning.
        String pid = mClassExamineFragment.getPeriod();

        String startTime = mClassExamineFragment.getStartTime();
        String endTime = mClassExamineFragment.getEndTime();
        if (TextUtils.isEmpty(pid) || (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))) {
            MyApp.getInstance().ShowToast("请选择时间段");
        }
        if (!item.isSelect()) {
            MyApp.getInstance().ShowToast("请勾选指标");
            return;
        }
        if (checkClassId()) return;
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        // Only the indicator id and a false isShowRedBlack flag are passed, with request code 1.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getSid());
        bundle.putBoolean("isShowRedBlack",false);
        NewIntentUtil.haveResultNewActivity(context, IndicatorInfoActivity.class, 1, bundle);
    }
    /**
     * 选中回调
     */
    public interface onImgSelectListener {
        /**
         * Called after a row's checkbox is tapped, with that row's position and item.
         */
        public void setOnImgSelectListener(int position, ChildTarget targetInfo);
    }

    /**
     * 全选
     */
    public interface onAllSelectListener {
        /**
         * Called from setData only when every row's lock is 1.
         */
        public void setOnAllSelectListener(boolean isAllSelect);
    }

    /**
     * 表扬批评选中回调
     */
    public interface OnPraiseOrCriticismClickListener {
        /**
         * Receives 1 from criticism taps and the outer buttons of type 3, and 0 from type 4
         * praise, plus the row's position and item.
         */
        public void onPraiseOrCriticismClickListener(int type,int position,ChildTarget targetInfo);
    }

    /**
     * 加减
     */
    public static class OneItemViewHoder {
        /**
         * Holder for the counter row. Fields are filled by ViewUtils.inject from the matching view
         * ids.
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
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.tvSupCheck)
        TextView tvSupCheck;
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
    }

    /**
     * 表扬和批评
     */
    public static class TwoItemViewHoder {
        /**
         * Holder for the praise/criticism row. tv_left is praise and tv_right is criticism,
         * matching personNum 0 and 1.
         */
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
     * 三个状态，类型3和4共用
     */
    public static class QualifiedItemViewHoder {
        /**
         * Holder shared by type 3 and type 4 rows. tv_left, tv_normal and tv_right map to
         * qualified values 1, -1 and 2.
         */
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

}
