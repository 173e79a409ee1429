/*
 * Drives a two-type list: rule rows with a numbered title, optional delete button, seven weekday
 * toggles and a time text, and a bottom row with an add-rule link and an auto checkbox. Weekday
 * state lives in each AttendanceTimeBean's seven flags and its sorted selectList, which convert
 * re-syncs from the flags on every bind. A weekday tap clears that day on every rule via
 * resetSelected, toggles it on the tapped rule and rebinds all rows, so after a tap a day is
 * selected in at most one rule. isNonClickable queries a per-day snapshot rebuilt by
 * initClickStateMap, and setType switches on a flexible-clocking layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBottomBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AttendanceTimeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {


    /**
     * View-type keys: convert casts TYPE_ITEM entries to AttendanceTimeBean and TYPE_BOTTOM
     * entries to AttendanceTimeBottomBean, so each entity's item type must match its class.
     */
    public static final int TYPE_BOTTOM = 0;
    public static final int TYPE_ITEM = 1;
    /**
     *   存放每个item选中的状态
     */
    private HashMap<String, HashMap<Integer, Boolean>> mClickState = new HashMap<>();
    /**
     *   [1]代表星期一 [2]代表星期二  以此类推
     */
    private HashMap<Integer, Boolean> innerMap_1 = new HashMap<>();
    /**
     * All seven day maps are allocated once and only cleared in place by resetMap; mClickState
     * holds these same instances under the keys "1" to "7", so a change through either reference
     * is seen by the other.
     */
    private HashMap<Integer, Boolean> innerMap_2 = new HashMap<>();
    private HashMap<Integer, Boolean> innerMap_3 = new HashMap<>();
    private HashMap<Integer, Boolean> innerMap_4 = new HashMap<>();
    private HashMap<Integer, Boolean> innerMap_5 = new HashMap<>();
    private HashMap<Integer, Boolean> innerMap_6 = new HashMap<>();
    private HashMap<Integer, Boolean> innerMap_7 = new HashMap<>();

    //  打卡类型，"attend_flexible_clocking" 时隐藏规则标题和时间
    public String type="";

    /**
     * 初始化map
     */
    public void initClickStateMap() {
        // Rebuilds the snapshot from the current beans, keyed by each bean's index in getData();
        // non-rule entries such as the bottom row get no key. On null or empty data it returns
        // before resetMap, so any earlier snapshot stays in place.
        List<MultiItemEntity> data = getData();
        if (null == data || 0 == data.size()) {
            return;
        }

        resetMap();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof AttendanceTimeBean) {
                AttendanceTimeBean item = (AttendanceTimeBean) entity;

                boolean isSelect_day_1 = item.isSelect_day_1();
                innerMap_1.put(i, isSelect_day_1);

                boolean isSelect_day_2 = item.isSelect_day_2();
                innerMap_2.put(i, isSelect_day_2);

                boolean isSelect_day_3 = item.isSelect_day_3();
                innerMap_3.put(i, isSelect_day_3);

                boolean isSelect_day_4 = item.isSelect_day_4();
                innerMap_4.put(i, isSelect_day_4);

                boolean isSelect_day_5 = item.isSelect_day_5();
                innerMap_5.put(i, isSelect_day_5);

                boolean isSelect_day_6 = item.isSelect_day_6();
                innerMap_6.put(i, isSelect_day_6);

                boolean isSelect_day_7 = item.isSelect_day_7();
                innerMap_7.put(i, isSelect_day_7);

                /**
                 *   存放每个item选中的状态
                 */
                mClickState.put("1", innerMap_1);
                // Putting the same map instances again for every rule bean changes nothing after
                // the first time; if the data holds no AttendanceTimeBean, mClickState is left
                // empty.
                mClickState.put("2", innerMap_2);
                mClickState.put("3", innerMap_3);
                mClickState.put("4", innerMap_4);
                mClickState.put("5", innerMap_5);
                mClickState.put("6", innerMap_6);
                mClickState.put("7", innerMap_7);

            }
        }
    }

    /**
     * 重置选中的状态
     */
    public void resetMap() {

        // Clears everything in place rather than allocating new maps, which keeps the references
        // shared between mClickState and the innerMap fields valid.
        if (mClickState.size() != 0) {
            mClickState.clear();
        }
        if (innerMap_1.size() != 0) {
            innerMap_1.clear();
        }

        if (innerMap_2.size() != 0) {
            innerMap_2.clear();
        }

        if (innerMap_3.size() != 0) {
            innerMap_3.clear();
        }

        if (innerMap_4.size() != 0) {
            innerMap_4.clear();
        }

        if (innerMap_5.size() != 0) {
            innerMap_5.clear();
        }

        if (innerMap_6.size() != 0) {
            innerMap_6.clear();
        }

        if (innerMap_7.size() != 0) {
            innerMap_7.clear();
        }

    }

    /**
     * viewHolder是否可以点击
     *
     * @param position
     * @return
     */
    public boolean isNonClickable(int position, String flag) {
        // Rebuilds the snapshot on every call, so the answer reflects the beans' flags right now;
        // flag must be one of "1" to "7" and the data must contain at least one rule bean,
        // otherwise map below is null.
        initClickStateMap();
        boolean result = false;
        HashMap<Integer, Boolean> map = mClickState.get(flag);
        //  若当前位置拥有被选择权
        map.remove(position);
        // The queried position is removed first so only other rules count: with day "3" selected
        // at index 0 only, isNonClickable(1, "3") returns true and isNonClickable(0, "3") returns
        // false. The removal edits the shared inner map, which the next rebuild refills.
        result = map.containsValue(true);

        return result;
    }




    /**
     * Maps each view type to its layout; the base adapter picks the layout from each entity's item
     * type.
     */
    public AttendanceTimeAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_ITEM, R.layout.teach_item_attendance_time);
        addItemType(TYPE_BOTTOM, R.layout.teach_item_attendance_time_bottom);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        switch (helper.getItemViewType()) {

            case TYPE_ITEM:
                AttendanceTimeBean attendanceTimeBean = (AttendanceTimeBean) item;

                TextView tv_title = helper.getView(R.id.tv_title);
                // In flexible-clocking mode the rule title is hidden, as are the time row below
                // and the bottom row's link and name row.
                tv_title.setVisibility("attend_flexible_clocking".equals(type)?View.GONE:View.VISIBLE);

                TextView tv_delete = helper.getView(R.id.tv_delete);

                //  星期1-7
                TextView tv_1 = helper.getView(R.id.tv_1);
                TextView tv_2 = helper.getView(R.id.tv_2);
                TextView tv_3 = helper.getView(R.id.tv_3);
                TextView tv_4 = helper.getView(R.id.tv_4);
                TextView tv_5 = helper.getView(R.id.tv_5);
                TextView tv_6 = helper.getView(R.id.tv_6);
                TextView tv_7 = helper.getView(R.id.tv_7);
                RelativeLayout rl_1 = helper.getView(R.id.rl_1);

                TextView tv_time = helper.getView(R.id.tv_time);

                String title = attendanceTimeBean.getTitle();
                boolean showDelete = attendanceTimeBean.isShowDelete();
                //   选则的顺序
                List<String> selectList = attendanceTimeBean.getSelectList();

                boolean isSelect_day_1 = attendanceTimeBean.isSelect_day_1();
                boolean isSelect_day_2 = attendanceTimeBean.isSelect_day_2();
                boolean isSelect_day_3 = attendanceTimeBean.isSelect_day_3();
                boolean isSelect_day_4 = attendanceTimeBean.isSelect_day_4();
                boolean isSelect_day_5 = attendanceTimeBean.isSelect_day_5();
                boolean isSelect_day_6 = attendanceTimeBean.isSelect_day_6();
                boolean isSelect_day_7 = attendanceTimeBean.isSelect_day_7();
                String freq = attendanceTimeBean.getFrequency();

                // Titles count from one by adapter position: the row at position 0 reads 规则1, the
                // row at position 2 reads 规则3.
                tv_title.setText("规则" + (helper.getAdapterPosition() + 1));
                if (showDelete) {
                    tv_delete.setVisibility(View.VISIBLE);
                } else {
                    tv_delete.setVisibility(View.GONE);
                }

                // Re-derives selectList from the seven flags on each bind, adding selected days
                // and dropping cleared ones, so the list matches the flags even after
                // resetSelected, which changes only flags.
                setFlagState(isSelect_day_1, attendanceTimeBean, "1");
                setFlagState(isSelect_day_2, attendanceTimeBean, "2");
                setFlagState(isSelect_day_3, attendanceTimeBean, "3");
                setFlagState(isSelect_day_4, attendanceTimeBean, "4");
                setFlagState(isSelect_day_5, attendanceTimeBean, "5");
                setFlagState(isSelect_day_6, attendanceTimeBean, "6");
                setFlagState(isSelect_day_7, attendanceTimeBean, "7");


                // View selection mirrors the bean; the click handler below reads it back through
                // tv.isSelected().
                tv_1.setSelected(isSelect_day_1);
                tv_2.setSelected(isSelect_day_2);
                tv_3.setSelected(isSelect_day_3);
                tv_4.setSelected(isSelect_day_4);
                tv_5.setSelected(isSelect_day_5);
                tv_6.setSelected(isSelect_day_6);
                tv_7.setSelected(isSelect_day_7);

                tv_time.setText(freq);
                //   多行时靠左，单行时靠右
                tv_time.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so it runs after layout, when getLineCount reflects how the text
                        // wrapped: wrapped text is aligned left, a single line right.
                        if (tv_time.getLineCount() > 1) {
                            tv_time.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        } else {
                            tv_time.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        }
                    }
                });





                // Listeners are replaced on every bind, so each one holds the bean currently shown
                // in this recycled holder.
                setClickState(helper.getAdapterPosition(), "1", tv_1, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "2", tv_2, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "3", tv_3, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "4", tv_4, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "5", tv_5, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "6", tv_6, attendanceTimeBean);
                setClickState(helper.getAdapterPosition(), "7", tv_7, attendanceTimeBean);

                // These clicks go to the adapter's child-click listener rather than being handled
                // here; rl_1 is the time row hidden below in flexible mode.
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.rl_1);

                RelativeLayout rl_time = helper.getView(R.id.rl_1);
                rl_time.setVisibility("attend_flexible_clocking".equals(type)?View.GONE:View.VISIBLE);




                break;

            case TYPE_BOTTOM:
                // Bottom row: the add-rule link and rule-name row follow the type, and the
                // checkbox edits the bean directly.
                AttendanceTimeBottomBean timeBottomBean = (AttendanceTimeBottomBean) item;

                LinearLayout llAddRule = helper.getView(R.id.ll_add_rule);
                SCheckBox sCheckBox = helper.getView(R.id.scb_checkbox);
                helper.addOnClickListener(R.id.ll_add_rule);

                boolean isCheckAuto = timeBottomBean.isCheckAuto();
                boolean showAddRule = timeBottomBean.isShowAddRule();
                llAddRule.setVisibility(showAddRule ? View.VISIBLE : View.GONE);


                // Sets the link's visibility again from type alone, replacing the value just set
                // from showAddRule: gone in flexible mode, visible otherwise.
                llAddRule.setVisibility("attend_flexible_clocking".equals(type)?View.GONE:View.VISIBLE);
                LinearLayout ll_rule_name = helper.getView(R.id.ll_rule_name);
                ll_rule_name.setVisibility("attend_flexible_clocking".equals(type)?View.GONE:View.VISIBLE);



                sCheckBox.initChecked(isCheckAuto);

                // Writes each change back into the bean so the checked state survives rebinding
                // and can be read from the data list.
                sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChange(View v, boolean isCheck) {
                        timeBottomBean.setCheckAuto(isCheck);
                    }
                });

                break;
        }
    }

    /**
     * 重置选中的状态
     * @param tag
     */
    public void resetSelected(String tag) {
        // Clears one weekday flag on every rule bean and empties the snapshot maps without
        // rebuilding them; a tag outside "1" to "7" changes no bean. selectList is left as is and
        // is re-synced from the flags in convert.
        List<MultiItemEntity> data = getData();
        if (data == null || data.size() == 0) {
            return;
        }

        resetMap();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity itemEntity = data.get(i);
            if (itemEntity instanceof AttendanceTimeBean) {
                switch (tag) {
                    case "1":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_1(false);
                        break;
                    case "2":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_2(false);
                        break;
                    case "3":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_3(false);
                        break;
                    case "4":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_4(false);
                        break;
                    case "5":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_5(false);
                        break;
                    case "6":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_6(false);
                        break;
                    case "7":
                        ((AttendanceTimeBean) itemEntity).setSelect_day_7(false);
                        break;
                }
            }
        }
    }

    /**
     * 设置点击事件
     *
     * @param position
     */
    private void setClickState(final int position, final String flag, final TextView tv, final AttendanceTimeBean bean) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the day on every rule first makes it exclusive. The tapped view is not
                // yet rebound, so tv.isSelected() still shows its old state: tapping an unselected
                // day 1 on rule 2 while rule 1 holds day 1 clears rule 1's flag, selects the view
                // and then sets rule 2's flag.
                resetSelected(flag);
                if (tv.isSelected()) {
                    tv.setSelected(false);
                } else {
                    tv.setSelected(true);
                }

                // The view id picks which flag and selectList entry follow the new view state; a
                // view with none of these ids changes nothing.
                int id = tv.getId();
                if (id == R.id.tv_1) {
                    setFlagState(tv.isSelected(), bean, "1");
                    bean.setSelect_day_1(tv.isSelected());
                } else if (id == R.id.tv_2) {
                    setFlagState(tv.isSelected(), bean, "2");
                    bean.setSelect_day_2(tv.isSelected());
                } else if (id == R.id.tv_3) {
                    setFlagState(tv.isSelected(), bean, "3");
                    bean.setSelect_day_3(tv.isSelected());
                } else if (id == R.id.tv_4) {
                    setFlagState(tv.isSelected(), bean, "4");
                    bean.setSelect_day_4(tv.isSelected());
                } else if (id == R.id.tv_5) {
                    setFlagState(tv.isSelected(), bean, "5");
                    bean.setSelect_day_5(tv.isSelected());
                } else if (id == R.id.tv_6) {
                    setFlagState(tv.isSelected(), bean, "6");
                    bean.setSelect_day_6(tv.isSelected());
                } else if (id == R.id.tv_7) {
                    setFlagState(tv.isSelected(), bean, "7");
                    bean.setSelect_day_7(tv.isSelected());
                }
                // Rebinding every row lets other rules drop the day from their views and
                // selectList after resetSelected cleared their flags.
                notifyDataSetChanged();
            }

        });

    }

    private void setFlagState(boolean isSelected, AttendanceTimeBean bean, String day) {
        if (isSelected) {
            setFlag(bean, day);
        } else {
            deleteFlag(bean, day);
        }
    }


    /**
     * 初始化点击顺序
     * @param bean
     * @param flag
     */
    private void setFlag(AttendanceTimeBean bean, String flag) {
        // Adds the day key only once and re-sorts; since keys are the single characters "1" to
        // "7", string order equals day order, e.g. adding "2" to ["1","5"] gives ["1","2","5"].
        if (!bean.getSelectList().contains(flag)) {
            bean.getSelectList().add(flag);
            Collections.sort(bean.getSelectList());
        }
    }

    private void deleteFlag(AttendanceTimeBean bean, String flag) {
        if (bean.getSelectList().contains(flag)) {
            // flag is a String, so List.remove(Object) drops the matching key rather than treating
            // it as an index.
            bean.getSelectList().remove(flag);
            Collections.sort(bean.getSelectList());
        }
    }

    /**
     * Stores the punch mode; "attend_flexible_clocking" hides rule titles, time rows and the
     * bottom row's link and name row. Already bound rows only change on their next bind.
     */
    public void setType(String type) {
        this.type = type;
    }
}
