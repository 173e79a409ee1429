/*
 * Lets the user edit a list of attendance rules and hands the result back to the screen that
 * opened it. A RecyclerView shows one AttendanceTimeBean row per rule, followed by one
 * AttendanceTimeBottomBean footer. Child clicks add or delete rows, or open SelectShiftAty
 * (request 10001), whose result is written back into the tapped row. Tapping the bottom bar checks
 * the rows, turns them into SubmitTimesBean rules and opens TakeEffectAty (request 10002). When
 * that screen returns code 500, this screen builds a summary text and returns it, together with
 * the edited list and the bean, under result 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceTimeContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceTimeAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SubmitTimesBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceTimePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view, the adapter's child-click listener and the bottom bar's click listener.
 * The adapter is given mItemEntity itself, and later steps read mItemEntity right after adapter
 * add and remove calls, so both must stay the same list.
 */
public class AttendanceTimeAty extends BaseActivity<IAttendanceTimeContract.Presenter> implements IAttendanceTimeContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Renders mItemEntity; the footer row's position is taken as the number of rule rows.
     */
    private AttendanceTimeAdp mTimeAdp;

    /**
     * Rule rows come first and exactly one footer comes last; the add and delete index math
     * depends on this order.
     */
    private List<MultiItemEntity> mItemEntity = new ArrayList<>();

    /**
     * Reused between submits: it is cleared and refilled on each tap, and the same list object is
     * set on mSubmitTimesBean.
     */
    private List<SubmitTimesBean.Rule> rules = new ArrayList<>();

    /**
     * Built up across two steps: onClick fills the rules and status, and the 10002 result adds the
     * type before it is returned.
     */
    private SubmitTimesBean mSubmitTimesBean = new SubmitTimesBean();

    /**
     * Read from the "type" extra; "attend_flexible_clocking" lets rows without a shift pass the
     * submit check and skips the time check on return.
     */
    private String jumpType = "";

    @Override
    protected IAttendanceTimeContract.Presenter setPresenter() {
        return new AttendanceTimePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_attendance_time;
    }


    /**
     * Restores the rows a previous visit returned as "echo_data", or seeds a default list, and
     * passes jumpType to the adapter before it binds the data.
     */
    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("考勤时间");

        mTimeAdp = new AttendanceTimeAdp(mItemEntity);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mTimeAdp);
        mTimeAdp.setOnItemChildClickListener(this);
        llBottom.setOnClickListener(this);


        // When extras exist, the current list is replaced by echo_data; jumpType may be null if
        // "type" is absent.
        if (getIntent().getExtras() != null) {

            List<MultiItemEntity> echo_data = (List<MultiItemEntity>) getIntent().getExtras().get("echo_data");

            jumpType = getIntent().getExtras().getString("type");

            mItemEntity.clear();
            if (echo_data != null) {
                mItemEntity.addAll(echo_data);
            }
        }

        // With nothing restored, one blank row with days 1 to 5 ticked is added, plus a footer
        // with auto checked and the add button shown.
        if (mItemEntity.size() == 0) {
            AttendanceTimeBean timeBean = new AttendanceTimeBean("", false);
            timeBean.setSelect_day_1(true);
            timeBean.setSelect_day_2(true);
            timeBean.setSelect_day_3(true);
            timeBean.setSelect_day_4(true);
            timeBean.setSelect_day_5(true);
            timeBean.setSelect_day_5(true);

            AttendanceTimeBottomBean bottomBean = new AttendanceTimeBottomBean();
            bottomBean.setCheckAuto(true);
            bottomBean.setShowAddRule(true);
            mItemEntity.add(timeBean);
            mItemEntity.add(bottomBean);
        }
        mTimeAdp.setType(jumpType);
        mTimeAdp.setNewData(mItemEntity);
    }


    /**
     * Handles the row and footer buttons: add rule, delete and shift picker.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ll_add_rule) {

            // The add button is on the footer, so position equals the current row count and index
            // is where the footer will sit after the insert. Example: 6 rows, footer at 6, index
            // 7; a row is inserted at 6 and the footer moves to 7. Index 8 would mean a seventh
            // row already exists, so at most 7 rows are allowed.
            int index = position + 1;
            if (index >= 8) {
                return;
            }

            // Position 1 means one row exists before the add, so that first row now gets its
            // delete button.
            if (position == 1) {
                AttendanceTimeBean firstTime = (AttendanceTimeBean) mItemEntity.get(0);
                firstTime.setShowDelete(true);
                mTimeAdp.setData(0, firstTime);
            }

            AttendanceTimeBean addObj = new AttendanceTimeBean("", true);
            // Inserting at the footer's old position puts the blank row just above the footer.
            mTimeAdp.addData(position, addObj);

            // After the seventh row is added, the footer at index 7 hides its add button so no
            // further rows can be requested.
            if (index == 7) {
                AttendanceTimeBottomBean topdata = (AttendanceTimeBottomBean) mItemEntity.get(index);
                topdata.setShowAddRule(false);
                mTimeAdp.setData(index, topdata);
            }

            mTimeAdp.notifyDataSetChanged();

        } else if (viewId == R.id.tv_delete) {
            mTimeAdp.remove(position);
            // Size 2 after the removal leaves one row plus the footer, so the last row loses its
            // delete button and cannot be removed.
            if (mItemEntity.size() == 2) { //当前列表只有一条信息，减去底部的按钮信息，并隐藏删除按钮
                AttendanceTimeBean firstTime = (AttendanceTimeBean) mItemEntity.get(0);
                firstTime.setShowDelete(false);
                mTimeAdp.setData(0, firstTime);
                mTimeAdp.notifyDataSetChanged();
            } else {
                mTimeAdp.notifyDataSetChanged();
            }

        } else if (viewId == R.id.rl_1) {
            // Sends the row position, its current sid and the sids used by other rows; the
            // position comes back in the result to find the row to update.
            Intent intent = new Intent(AttendanceTimeAty.this, SelectShiftAty.class);
            intent.putExtra("pos", position);

            AttendanceTimeBean bean = (AttendanceTimeBean) mItemEntity.get(position);
            intent.putExtra("select_sid", bean.getSid());

            List<String> sidList = getSelectedFrequencySid(mItemEntity, position);
            intent.putExtra("sid_list", (Serializable) sidList);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Shift result: the picker must echo "pos", or the cast of the missing value fails. The
        // row takes the sid and hour, stores the time strings as its week, and stores the text
        // from buildSelectShift as its frequency, which the submit check requires.
        if (requestCode == 10001 && resultCode == 200 && data != null) {
            SelectShiftBean returnData = (SelectShiftBean) data.getExtras().get("data");
            if (returnData != null) {

                int pos = (int) data.getExtras().get("pos");

                AttendanceTimeBean bean = (AttendanceTimeBean) mItemEntity.get(pos);
                bean.setSid(returnData.getSid());
                bean.setHour(returnData.getHour());
                bean.setWeek(returnData.getTimestr());
                bean.setFrequency(buildSelectShift(returnData));
                mTimeAdp.setData(pos, bean);
            }

        } else if (requestCode == 10002 && resultCode == 500 && data != null) {
            //带入星期、时间、方式到上一页面
            String type = (String) data.getExtras().get("type");

            Intent intent = new Intent();
            // Summary by rule count: 0 gives empty text, 1 gives a weekday phrase plus times, 2
            // gives a fixed message, and 3 or more embed the count.
            if (mSubmitTimesBean.getRules().size() == 0) {
                intent.putExtra("show_text", "");
            } else if (mSubmitTimesBean.getRules().size() == 1) {

                String ruleWeek = mSubmitTimesBean.getRules().get(0).getWeek();

                // A single rule with no weekdays closes the screen without calling setResult, so
                // no data is returned.
                if (TextUtils.isEmpty(ruleWeek)) {
                    finish();
                    return;

                } else {

                    List<String> hourList = null;
                    // Outside flexible mode, the first row must hold a non-empty time list, or the
                    // screen closes with no result. In flexible mode hourList stays null, so no
                    // times are shown.
                    if (!"attend_flexible_clocking".equals(jumpType)) {
                        MultiItemEntity bean_start = mItemEntity.get(0);
                        if (bean_start instanceof AttendanceTimeBean) {
                            AttendanceTimeBean itemtype2 = (AttendanceTimeBean) bean_start;

                            String hour = itemtype2.getHour();
                            hourList = itemtype2.getWeek();
                            if (hourList == null) {
                                finish();
                                return;

                            } else {
                                if (hourList != null && hourList.size() == 0) {
                                    finish();
                                    return;

                                }
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append("每周");
                    // Maps digits 1 to 7 to weekday characters, with 7 mapped to Sunday, and
                    // separates them with "、". Example: "1,3,7" gives "每周一、三、日", and "5" gives
                    // "每周五". Unknown values add nothing.
                    if (ruleWeek.contains(",")) { //包含
                        String[] split = ruleWeek.split(",");

                        for (int i = 0; i < split.length; i++) {
                            String day = split[i];
                            if (i == split.length - 1) {
                                switch (day) {
                                    case "1":
                                        builder.append("一");
                                        break;
                                    case "2":
                                        builder.append("二");
                                        break;
                                    case "3":
                                        builder.append("三");
                                        break;
                                    case "4":
                                        builder.append("四");
                                        break;
                                    case "5":
                                        builder.append("五");
                                        break;
                                    case "6":
                                        builder.append("六");
                                        break;
                                    case "7":
                                        builder.append("日");
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                switch (day) {
                                    case "1":
                                        builder.append("一、");
                                        break;
                                    case "2":
                                        builder.append("二、");
                                        break;
                                    case "3":
                                        builder.append("三、");
                                        break;
                                    case "4":
                                        builder.append("四、");
                                        break;
                                    case "5":
                                        builder.append("五、");
                                        break;
                                    case "6":
                                        builder.append("六、");
                                        break;
                                    case "7":
                                        builder.append("日、");
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }

                    } else {    //单个值
                        switch (ruleWeek) {
                            case "1":
                                builder.append("一");
                                break;
                            case "2":
                                builder.append("二");
                                break;
                            case "3":
                                builder.append("三");
                                break;
                            case "4":
                                builder.append("四");
                                break;
                            case "5":
                                builder.append("五");
                                break;
                            case "6":
                                builder.append("六");
                                break;
                            case "7":
                                builder.append("日");
                                break;
                            default:
                                break;
                        }
                    }

                    // Example: week "1,3" with times ["09:00","18:00"] gives "每周一、三 09:00 18:00 ".
                    // The empty extra still adds a trailing space, and with no times the text ends
                    // in one space after the weekdays.
                    intent.putExtra("show_text", builder.toString() + " " + buildShowTime(hourList, ""));
                }
            } else if (mSubmitTimesBean.getRules().size() == 2) {
                intent.putExtra("show_text", "已设置2种方式");
            } else if (mSubmitTimesBean.getRules().size() >= 3) {
                intent.putExtra("show_text", "已设置" + mSubmitTimesBean.getRules().size() + "个考勤规则");
            }
            // The type chosen on TakeEffectAty is stored on the bean only now, just before it is
            // returned.
            mSubmitTimesBean.setType(type);

            //回复缓存页面的时间与方式
            intent.putExtra("echo_data", (Serializable) mItemEntity);

            //回复submit数据并返回
            intent.putExtra("bean", mSubmitTimesBean);
            // Returns the summary, the raw list so initView can restore it next time, and the
            // filled bean.
            setResult(200, intent);
            finish();
        }

    }

    /**
     * Joins the name, the time strings and the hour with single spaces, skipping empty parts.
     * Example: "A", ["08:00","17:00"], "9" gives "A 08:00 17:00 9"; with no name and no times only
     * the hour remains.
     */
    private String buildSelectShift(SelectShiftBean shiftBean) {

        StringBuilder builder = new StringBuilder();
        String name = shiftBean.getName();
        List<String> list = shiftBean.getTimestr();
        String hour = shiftBean.getHour();

        if (!TextUtils.isEmpty(name)) {
            builder.append(name + " ");
        }

        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i != list.size() - 1) {
                    builder.append(" ");
                }
            }
        }

        if (TextUtils.isEmpty(builder.toString())) {
            builder.append(hour);
        } else {
            builder.append(" " + hour);
        }

        return builder.toString();
    }

    /**
     * Joins the list with spaces and adds extra after one more space when the list is not empty.
     * Example: ["09:00"] with "" gives "09:00 ".
     */
    private String buildShowTime(List<String> list, String extra) {

        StringBuilder builder = new StringBuilder();

        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i != list.size() - 1) {
                    builder.append(" ");
                }
            }
        }

        if (TextUtils.isEmpty(builder.toString())) {
            builder.append(extra);
        } else {
            builder.append(" " + extra);
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        // Every rule row needs a non-empty frequency, which only a shift result sets, unless the
        // mode is flexible. The first empty row stops the submit with a toast.
        if (v.getId() == R.id.ll_bottom) {

            //进行有效性判断
            for (int i = 0; i < mItemEntity.size(); i++) {
                MultiItemEntity multiItemEntity = mItemEntity.get(i);
                if (multiItemEntity instanceof AttendanceTimeBean) {
                    if (TextUtils.isEmpty(((AttendanceTimeBean) multiItemEntity).getFrequency())) {
                        if (!"attend_flexible_clocking".equals(jumpType)) {
                            ToastUtil.showLogToast(this, "请设置上下班时间");
                            return;
                        }
                    }
                }
            }
            rules.clear();

            //按数据转换为服务器类型
            for (int i = 0; i < mItemEntity.size(); i++) {

                MultiItemEntity multiItemEntity = mItemEntity.get(i);


                if (multiItemEntity instanceof AttendanceTimeBean) {

                    SubmitTimesBean.Rule rule = new SubmitTimesBean.Rule();

                    StringBuilder builder = new StringBuilder();

                    AttendanceTimeBean timeBean = (AttendanceTimeBean) multiItemEntity;

                    // Joins the selected weekdays with commas, for example ["1","2","5"] becomes
                    // "1,2,5"; an empty selection becomes "".
                    List<String> selectStr = timeBean.getSelectList();
                    if (selectStr.size() != 0) {
                        for (int i1 = 0; i1 < selectStr.size(); i1++) {
                            String week = selectStr.get(i1);
                            if (i1 == selectStr.size() - 1) {
                                builder.append(week);
                            } else {
                                builder.append(week);
                                builder.append(",");
                            }
                        }
                        rule.setWeek(builder.toString());

                    } else {
                        rule.setWeek("");
                    }
                    rule.setSid(timeBean.getSid());
                    rules.add(rule);

                } else if (multiItemEntity instanceof AttendanceTimeBottomBean) {
                    AttendanceTimeBottomBean bottomBean = (AttendanceTimeBottomBean) multiItemEntity;
                    // The footer sets the bean status: "1" when auto is checked, otherwise "2".
                    if (bottomBean.isCheckAuto()) {
                        mSubmitTimesBean.setStatus("1");
                    } else {
                        mSubmitTimesBean.setStatus("2");
                    }
                }

            }
            mSubmitTimesBean.setRules(rules);


            //跳转下一页面
            Intent intent = new Intent(AttendanceTimeAty.this, TakeEffectAty.class);
            startActivityForResult(intent, 10002);
        }
    }


    /**
     * Collects the distinct, non-empty sids of every row except selectedPos, in list order.
     * Example: rows with sids "a", "", "a", "b" and selectedPos 3 give ["a"].
     */
    private List<String> getSelectedFrequencySid(List<MultiItemEntity> alreadyShiftBeans, int selectedPos) {

        List<String> sidList = new ArrayList<>();
        for (int i = 0; i < alreadyShiftBeans.size(); i++) {
            MultiItemEntity bean = alreadyShiftBeans.get(i);
            if (bean instanceof AttendanceTimeBean) {
                if (selectedPos != i) {
                    String sid = ((AttendanceTimeBean) bean).getSid();
                    if (!TextUtils.isEmpty(sid)) {
                        if (!sidList.contains(sid)) {
                            sidList.add(sid);
                        }
                    }


                }
            }
        }
        return sidList;
    }


}
