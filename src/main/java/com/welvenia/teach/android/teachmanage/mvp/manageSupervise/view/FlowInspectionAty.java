/*
 * Builds and submits a process-inspection task from one screen. A list header holds the content
 * field, the start and end time pickers, the publisher post and the target selector; each list row
 * below it is one UserPlaceBean describing people, ranges and buildings chosen on
 * InspectionRangeAty. Selections go out to picker screens as sticky EventBus events and come back
 * through onActivityResult (publisher, targets) or a RangeEventMessge, which adds or replaces a
 * row depending on targetFlag and targetModifyPosition set just before the range screen opens.
 * submit validates the header, turns each row into a CheckListBean and hands the map to the
 * presenter, whose updateView callback closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.ChoiceTargetAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowInspectionContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.InspectionDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.AreauserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.CheckListBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.UserPlaceBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.PlaceEventSecondMessge;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.RangeEventMessge;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.TargetsEvent;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.FlowInspectionPresenter;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 过程检查发布视图
 */

public class FlowInspectionAty extends BaseActivity<IFlowInspectionContract.Presenter> implements IFlowInspectionContract.View {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rsm_lv)
    SwipeMenuListView rsmLv;
    /**
     * Renders the placeRangeList rows below the header; every add, edit or delete of that list is
     * followed by notifyDataSetChanged on it.
     */
    private InspectionDetailAdp inspectionDetailAdp;
    private TextView tvStartDate, tvEndDate, tvStartTime, tvEndTime,tvSendMan,tvSendDname,tvTargetName;
    private RelativeLayout relSendMan, relSendDapart, relTarget,relAdd;
    private LinearLayout relLeftTime, relRightTime;
    private EditText edContent;
    private TimePickerView pvStartTime, pvEndTime;   //时间选择器
    /**
     * One entry per list row in display order; a list position minus one for the header indexes
     * into it, and submit sends one CheckListBean per entry in the same order.
     */
    private List<UserPlaceBean> placeRangeList = new ArrayList<>();
    /**
     * First filled from the server default in getSendMeId, then replaced by the publisher picker
     * result; its pid is sent as postid, and submit stops while it is null.
     */
    private Person selSendPerson;//用于发布的岗位
    /**
     * Holds distinct sid strings of the targets not flagged isDelete; it is sent as "targets" and
     * must be non-empty before a row can be added or the task submitted.
     */
    private ArrayList<String> targetIdList = new ArrayList<>();    //所选指标id列表
    private ArrayList<ChildTarget> childTargetList = new ArrayList<ChildTarget>();  //所选指标及其对应的二级指标的集合
    /**
     * Read by onEventMainThread when the range screen reports back, so it has to be set before
     * that screen is started.
     */
    private int targetFlag=0;//表示是添加内容还是修改内容，0表示增加，1表示修改
    private int targetModifyPosition=0;//修改巡查事件的范围地点的位置
    /**
     * Both use df's "yyyy-MM-dd HH:mm" form and stay null until a valid time is picked; submit
     * requires both.
     */
    private String startTimeStr, endTimeStr;         //开始时间和结束时间

    /**
     * Opens this screen with an empty bundle; all of its state is built up here.
     */
    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, FlowInspectionAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_flow_inspection;
    }

    @Override
    protected void initView() {
        // Wires the swipe-to-delete menu, row clicks, the header view and its click handlers, then
        // fetches the default publisher.
        super.initView();

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Every row gets the same single red delete item 100dp wide, so the menu index passed
            // to onMenuItemClick is always 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                // set item width
                deleteItem.setWidth(DensityUtil.dip2px(getActivity(), 100.0f));
                // set item title
                deleteItem.setTitle(getString(R.string.teach_str_delete));
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        rsmLv.setMenuCreator(creator);


        rsmLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Removes the swiped row and refreshes the list; returning false lets the library
                // close the menu after the click.
                UserPlaceBean bean = placeRangeList.get(position);
                if (bean != null) {
                    placeRangeList.remove(position);
                    inspectionDetailAdp.notifyDataSetChanged();
                }
                return false;
            }
        });


        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                // Position 0 is the header added by addHeaderView, so list position n maps to
                // placeRangeList index n-1; tapping the first row gives position 1 and index 0.
                int realPosition=position-1;
                //点击的是头部视图
                if (realPosition < 0) {
                    return;
                }
                // Marks the coming range result as an edit of this row, so onEventMainThread
                // replaces it instead of appending a new one.
                targetFlag=1;
                targetModifyPosition=realPosition;
                UserPlaceBean bean=placeRangeList.get(realPosition);
                // The row's current selections travel as a sticky event, which InspectionRangeAty
                // can read after it starts to pre-fill its choices.
                PlaceEventSecondMessge eventMessge = new PlaceEventSecondMessge(bean.getBuldList(),bean.getTeachBuldList());
                eventMessge.setType(0);
                eventMessge.setSelectUserList(bean.getSelectList());
                eventMessge.setAllUserList(bean.getAllUserList());
                eventMessge.setSelectRangeUserList(bean.getSelectRangeList());
                eventMessge.setAllRangeUserList(bean.getAllRangeUserList());
                EventBus.getDefault().postSticky(eventMessge);
                InspectionRangeAty.startAty(getActivity());
            }
        });
        // The adapter receives placeRangeList while it is still empty; rows appear later as the
        // list is changed and notifyDataSetChanged is called.
        inspectionDetailAdp = new InspectionDetailAdp(this);
        rsmLv.setAdapter(inspectionDetailAdp);
        inspectionDetailAdp.setData(placeRangeList);

        // The form fields live in a header view inflated without a parent and attached to the
        // list, so they scroll with the rows and occupy list position 0.
        View headView = LayoutInflater.from(this).inflate(R.layout.teach_head_lv_flow_inspection, null);
        edContent = (EditText) headView.findViewById(R.id.edContent);
        tvStartDate = (TextView) headView.findViewById(R.id.tvStartDate);
        tvStartTime = (TextView) headView.findViewById(R.id.tvStartTime);
        relLeftTime = (LinearLayout) headView.findViewById(R.id.relLeftTime);
        tvEndDate = (TextView) headView.findViewById(R.id.tvEndDate);
        tvEndTime = (TextView) headView.findViewById(R.id.tvEndTime);
        relRightTime = (LinearLayout) headView.findViewById(R.id.relRightTime);
        relSendMan = (RelativeLayout) headView.findViewById(R.id.relSendMan);
        relSendDapart = (RelativeLayout) headView.findViewById(R.id.relSendDapart);
        tvSendMan = (TextView) headView.findViewById(R.id.tvSendMan);
        tvSendDname = (TextView) headView.findViewById(R.id.tvSendDname);
        relTarget = (RelativeLayout) headView.findViewById(R.id.relTarget);
        relAdd = (RelativeLayout) headView.findViewById(R.id.relAdd);
        tvTargetName = (TextView) headView.findViewById(R.id.tvTargetName);
        rsmLv.addHeaderView(headView);

        // One shared listener dispatches on view id; see MyOnClickListener.
        MyOnClickListener listener = new MyOnClickListener();
        relSendMan.setOnClickListener(listener);
        relSendDapart.setOnClickListener(listener);
        relTarget.setOnClickListener(listener);
        relLeftTime.setOnClickListener(listener);
        relRightTime.setOnClickListener(listener);
        relAdd.setOnClickListener(listener);

        // Limits the inspection content through MaxLengthWatcher with a maximum of 15.
        edContent.addTextChangedListener(new MaxLengthWatcher(15, edContent,this));
        // Runs after tvSendMan and tvSendDname are bound because its callback writes into them.
        getSendMeId();
    }


    private void getSendMeId() {

        HashMap<String, Object> maps = new HashMap<>();
        // Asks the server for the current user's posts with no parameters. A null or empty answer
        // leaves selSendPerson unset, so submit asks the user to pick one; a failure only shows
        // its message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                Gson gson = new Gson();
                // The untyped data field is re-serialised to JSON so GsonUtil can parse it as a
                // typed list of Person.
                String data = gson.toJson(baseMode.getData());
                List<Person> personList = GsonUtil.getInstance().fromJsonList(data, Person.class);

                if (personList != null) {
                    if (personList.size() > 0) {
                        // Only the first post returned becomes the default publisher.
                        selSendPerson = personList.get(0);
                        // Label format is "sname(s)", the same format used when the publisher
                        // picker returns.
                        tvSendMan.setText(selSendPerson.getSname() + "(" + selSendPerson.getS() + ")");
                        tvSendDname.setText(selSendPerson.getDname());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * df is the stored form of every time string; because it is fixed-width and zero-padded,
     * String.compareTo orders these strings chronologically, which the picker checks rely on. sdfm
     * is used only for display.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat sdfm=new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");

    private void showSelelctStartTime(String curTime) {

        // Checks a picked start time in order: not before now, not later than two months from now,
        // and strictly before any chosen end time. A rejected pick shows a toast and leaves
        // startTimeStr and the labels unchanged; an accepted one is stored and shown as separate
        // date and time labels.
        try {


            // Formatted to the minute, so a pick within the current minute equals it and passes
            // the first check.
            String nowDateTime=df.format(new Date());
            //如果选中的开始时间小于当前时间
            if (curTime.compareTo(nowDateTime)<0)
            {
                ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_sellect_stime_limit));
                return;
            }

            //如果选中的开始时间大于两个月后的时间
            if(curTime.compareTo(getNextTwoMonthDate(nowDateTime))>0)
            {
                ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_two_month_limit_date));
                return;
            }

            //如果已经选中了结束时间，而开始时间又不比结束时间早
            if (!TextUtils.isEmpty(endTimeStr)) {

                // An equal start and end is rejected too, so a stored interval is at least one
                // minute long.
                if(curTime.compareTo(endTimeStr)>=0)
                {
                    ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_stime_before_etime));
                    return;
                }
            }


            // Stored before parsing; the parse below only feeds the display labels.
            startTimeStr = curTime;

            Date tempDate=df.parse(startTimeStr);
            String curDate=sdfm.format(tempDate);
            // sdfm's pattern has exactly one space, between the date part and the time part.
            // dateAndTime[0] is the date text and dateAndTime[1] is the time text.
            String[] dateAndTime = curDate.split(" ");
            tvStartDate.setText(dateAndTime[0]);
            tvStartTime.setText(dateAndTime[1]);




        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showSelelctEndTime(String curTime) {
        // Mirror of the start-time checks for the end time: not before now, within two months, and
        // strictly after any chosen start time.
        try {

            String nowDateTime=df.format(new Date());
            //如果选中的结束时间小于当前时间
            if (curTime.compareTo(nowDateTime)<0)
            {
                ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_sellect_etime_limit));
                return;
            }

            //如果选中的结束时间大于两个月后的时间
            if(curTime.compareTo(getNextTwoMonthDate(nowDateTime))>0)
            {
                ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_two_month_limit_date));
                return;
            }

            //如果已经选中了开始时间，而结束时间又不比开始时间晚
            if (!TextUtils.isEmpty(startTimeStr)) {
                // An end equal to the start is rejected, matching the >= check on the start side.
                if (curTime.compareTo(startTimeStr)<=0)
                {
                    ToastUtil.showLogToast(getActivity(),getString(R.string.teach_str_etime_after_stime));
                    return;
                }
            }


            endTimeStr = curTime;

            Date tempDate=df.parse(endTimeStr);
            String curDate=sdfm.format(tempDate);
            // Same single-space split into date and time text as for the start time.
            String[] dateAndTime = curDate.split(" ");
            tvEndDate.setText(dateAndTime[0]);
            tvEndTime.setText(dateAndTime[1]);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by resultCode only, not requestCode: 129 carries the chosen
        // publisher and 100 carries the target list.
        super.onActivityResult(requestCode, resultCode, data);

        //选择发布人的界面返回
        if (resultCode == 129) {
            // A missing extra sets selSendPerson to null and leaves the labels showing the
            // previous publisher.
            selSendPerson = (Person) data.getSerializableExtra("selSendMan");
            if (selSendPerson != null) {
                tvSendMan.setText(selSendPerson.getSname() + "(" + selSendPerson.getS() + ")");
                tvSendDname.setText(selSendPerson.getDname());
            }
        } else if (resultCode == 100) {
            //选择指标的界面返回
            Bundle bundle = data.getBundleExtra("bundle");
            // childTargetList is replaced by the returned list and is sent back to the picker on
            // its next open; when the list is null or empty, targetIdList and the label keep their
            // earlier values.
            childTargetList = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
            if (childTargetList != null&&childTargetList.size()!=0)//得到指标列表的id
            {

                // Rebuilt from scratch each time, so targets removed in the picker disappear from
                // the submission.
                targetIdList.clear();
                Set<String> originTargetIdlist=new HashSet<>();
                for (int i = 0; i < childTargetList.size(); i++) {
                    ChildTarget cTarget=childTargetList.get(i);
                    //如果是选中状态，就将它加入到结合中，然后去除重复项
                    if(!cTarget.isDelete) {
                        originTargetIdlist.add(cTarget.getParentId());
                        String targetId=(cTarget.getSid())+"";
                        if(!targetIdList.contains(targetId)) {
                            targetIdList.add((cTarget.getSid()) + "");
                        }
                    }
                }
                int targetModuleNums=originTargetIdlist.size();
                int targetNums=targetIdList.size();

                tvTargetName.setText(targetModuleNums+"个考核模块 共"+targetNums+"个考核指标");

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears every sticky event on the default bus, including the target and place events
        // posted here, so they are not delivered to subscribers registering later.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Toolbar actions: back closes, the right icon opens FlowCheckRecordAty, and submit validates
     * and sends.
     */
    @OnClick({R.id.iv_back, R.id.iv_right_icon, R.id.tv_submit})
    public void onClickEvent(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_icon:
                FlowCheckRecordAty.startAty(getActivity());
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    //得到两个月后的日期
    private String getNextTwoMonthDate(String curDateString)
    {
        // Adds two calendar months to a df-formatted time and returns it in the same format, as
        // the upper bound for both pickers. Calendar clamps the day, so the 31st moved into a
        // 30-day month becomes the 30th. A parse failure returns an empty string.
        try {
            Date curDate=df.parse(curDateString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(curDate);
            calendar.add(Calendar.MONTH, 2);
            Date nextMonthDate=calendar.getTime();
            String nextMonthDateString=df.format(nextMonthDate);
            return nextMonthDateString;

        }catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }

    }


    /**
     * 头部视图中各项的点击事件
     */
    class MyOnClickListener implements View.OnClickListener {

        /**
         * Each header click is debounced, then dispatched by view id; the publisher and target
         * pickers are started for a result, while the range screen reports back through
         * RangeEventMessge.
         */
        @Override
        public void onClick(View view) {

            if (ViewUtil.isFastDoubleClick()) {
                return;
            }

            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.relSendMan: //进入选择发布人
                    // Request code 1 is not checked on return; the publisher comes back under
                    // resultCode 129.
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelPartolSendManAty.class, 1, bundle);
                    break;
                case R.id.relTarget:
                    //进入选择指标
                    Bundle bundle2 = new Bundle();
                    // Opens the target picker in multi-select mode; the current ids and child
                    // targets go along as a sticky TargetsEvent posted before the start so the
                    // picker can restore them. Its answer arrives under resultCode 100.
                    bundle2.putBoolean("isSingle",false);
                    bundle2.putString("targetModeId","teacher");
                    bundle2.putInt("type",6);
                    EventBus.getDefault().postSticky(new TargetsEvent(11, targetIdList,childTargetList));
                    NewIntentUtil.haveResultNewActivity(getActivity(), ChoiceTargetAty.class, 1500, bundle2);
                    break;
                case R.id.relLeftTime:

                    // Each picker is built once and reused for later opens; the selection listener
                    // is reattached on every open.
                    if (pvStartTime == null) {

                        pvStartTime = new TimePickerView(getActivity());
                        pvStartTime.initView(TimePickerView.Type.ALL, true);
                        pvStartTime.setTime(new Date());
                        pvStartTime.setCyclic(false);
                        pvStartTime.setTitle("");
                        pvStartTime.setCancelable(true);
                    }
                    pvStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(String date) {
                            showSelelctStartTime(date);
                        }
                    });
                    pvStartTime.show();
                    break;
                case R.id.relRightTime:

                    if (pvEndTime == null) {

                        pvEndTime = new TimePickerView(getActivity());
                        pvEndTime.initView(TimePickerView.Type.ALL, true);
                        pvEndTime.setTime(new Date());
                        pvEndTime.setCyclic(false);
                        pvEndTime.setTitle("");
                        pvEndTime.setCancelable(true);

                    }
                    pvEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(String date) {
                            showSelelctEndTime(date);
                        }
                    });
                    pvEndTime.show();
                    break;

                case R.id.relAdd:

                    // A row can only be added after at least one target is chosen.
                    if (targetIdList==null||targetIdList.size()==0)
                    {
                        MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_select_targets));
                        return;
                    }

                    // Marks the coming range result as a new row to append.
                    targetFlag=0;
                    //传递的是一个空集合
                    PlaceEventSecondMessge eventSecondMessge=new PlaceEventSecondMessge(new ArrayList<>(),
                            new ArrayList<>());
                    eventSecondMessge.setType(0);
                    eventSecondMessge.setSelectUserList(new ArrayList<>());
                    eventSecondMessge.setSelectRangeUserList(new ArrayList<>());
                    eventSecondMessge.setAllRangeUserList(new ArrayList<>());
                    EventBus.getDefault().postSticky(eventSecondMessge);

                    InspectionRangeAty.startAty(getActivity());
                    break;
            }

        }
    }


    /*****
     * 主线程接收更新视图的事件
     * @param eventMessge
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangeEventMessge eventMessge) {

        // Only type 100 is handled; other types are ignored. The result becomes a new
        // UserPlaceBean that is appended when targetFlag is 0 or written over index
        // targetModifyPosition when it is 1, both set by the click that opened the range screen.
        int type = eventMessge.type;
        switch (type) {

            case 100:

                UserPlaceBean bean=new UserPlaceBean();
                bean.setSelectList(eventMessge.selectUserList);
                bean.setAllUserList(eventMessge.allUserList);
                bean.setSelectRangeList(eventMessge.rangeUserList);
                bean.setAllRangeUserList(eventMessge.allRangeUserList);
                bean.setBuldList(eventMessge.buldList);
                bean.setTeachBuldList(eventMessge.teachBuldList);
                if(targetFlag==0) {
                    placeRangeList.add(bean);
                }else
                {
                    placeRangeList.set(targetModifyPosition,bean);
                }

                inspectionDetailAdp.notifyDataSetChanged();
                break;
        }
    }

    /****
     * 发布任务
     */
    private void submit() {
        // Checks run in the order content, publisher, start time, end time, targets; the first
        // failure shows its toast and nothing is sent. Rows are optional: with none, "data" is an
        // empty list.
        String name = edContent.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_input_checkcontent));

            return;

        }

        if (selSendPerson == null) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_select_publisher));

            return;

        }

        if (TextUtils.isEmpty(startTimeStr)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_select_starttime));
            return;

        }


        if (TextUtils.isEmpty(endTimeStr)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_select_endtime));
            return;

        }

        if(targetIdList==null||targetIdList.size()==0)
        {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_select_targets));
            return;
        }



        // Request body handed to the presenter: the trimmed content, the publisher post id, both
        // df-formatted times and the target ids.
        Map<String, Object> maps = new HashMap<>();
        maps.put("name", name);
        maps.put("postid", selSendPerson.getPid());
        maps.put("starttime", startTimeStr);
        maps.put("endtime", endTimeStr);
        maps.put("targets",targetIdList);

        List<CheckListBean> checkList=new ArrayList<>();


        for(int i=0;i<placeRangeList.size();i++)
        {
            UserPlaceBean userPlaceBean=placeRangeList.get(i);
            // Departments and users come from the row's full user list, area departments and area
            // users from its full range list; each list is split by getDepartIds and
            // getDepartUserIds.
            List<GroupDataBean> selectList=userPlaceBean.getAllUserList();
            List<String> sDeparts=this.getDepartIds(selectList);
            List<AreauserBean> sAreauserList=this.getDepartUserIds(selectList);


            List<GroupDataBean> selectRangeList=userPlaceBean.getAllRangeUserList();
            List<String> sRangeDeparts=this.getDepartIds(selectRangeList);
            List<AreauserBean> sRangeAreauserList=this.getDepartUserIds(selectRangeList);


            List<MultiItemEntity> allPlaceList=userPlaceBean.getBuldList();
            List<String> sBuldIds=new ArrayList<>();
            List<String> sRoomIds=new ArrayList<>();
            // A selected building is sent as one building id without its floors; otherwise each
            // selected floor id goes under rooms. Building X selected plus building Y with floors
            // 1 and 3 selected gives builds [X] and rooms [Y1, Y3].
            if(allPlaceList!=null) {
                for (int j = 0; j < allPlaceList.size(); j++) {
                    MultiItemEntity item = allPlaceList.get(j);
                    if (item instanceof ClassBuildBean) {
                        ClassBuildBean buldBean = (ClassBuildBean) item;
                        boolean isChecked = buldBean.getSelected();
                        if (isChecked) {
                            sBuldIds.add(buldBean.getSid());
                        } else {
                            List<ClassFloorBean> bList = buldBean.getSubItems();
                            if (bList != null) {

                                for (ClassFloorBean bean : bList) {

                                    boolean floorChecked = bean.getSelected();
                                    if (floorChecked) {
                                        sRoomIds.add((bean.getSid()));
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Same walk over the teaching-building tree, filling teachbuilds and floors instead of
            // builds and rooms.
            List<String> teachBuilds = new ArrayList<>();
            List<String> teachFloors = new ArrayList<>();
            List<MultiItemEntity> teachBuildList=userPlaceBean.getTeachBuldList();
            if(teachBuildList!=null) {
                for (int j = 0; j < teachBuildList.size(); j++) {
                    MultiItemEntity item = teachBuildList.get(j);
                    if (item instanceof ClassBuildBean) {
                        ClassBuildBean buldBean = (ClassBuildBean) item;
                        boolean isChecked = buldBean.getSelected();
                        if (isChecked) {
                            teachBuilds.add(buldBean.getSid());
                        } else {
                            List<ClassFloorBean> bList = buldBean.getSubItems();
                            if (bList != null) {
                                for (ClassFloorBean floorBean : bList) {

                                    boolean floorChecked = floorBean.getSelected();
                                    if (floorChecked) {
                                        teachFloors.add((floorBean.getSid()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // One CheckListBean per row, appended in list order.
            CheckListBean checkListBean=new CheckListBean();
            checkListBean.setDeparts(sDeparts);
            checkListBean.setUsers(sAreauserList);
            checkListBean.setAreadeparts(sRangeDeparts);
            checkListBean.setAreausers(sRangeAreauserList);
            checkListBean.setBuilds(sBuldIds);
            checkListBean.setRooms(sRoomIds);
            checkListBean.setTeachbuilds(teachBuilds);
            checkListBean.setFloors(teachFloors);

            checkList.add(checkListBean);

        }
        maps.put("data",checkList);

        // Sending is left to the presenter; the screen closes only when updateView is called.
        mPresenter.flowcheck(maps);

    }

    /***
     * 全选的部门id集合
     * @param groupDataBeanList
     * @return
     */
    private List<String> getDepartIds(List<GroupDataBean> groupDataBeanList)
    {
        // Collects the department id of every group that is checked with all its members checked;
        // a null or empty input gives an empty list.
        List<String> departIds=new ArrayList<>();

        if(groupDataBeanList!=null&&groupDataBeanList.size()!=0) {
            for (int i = 0; i < groupDataBeanList.size(); i++) {
                GroupDataBean groupDataBean = groupDataBeanList.get(i);
                if (groupDataBean.isChecked()&&groupDataBean.isAllCheck()) {
                    departIds.add(groupDataBean.getDid());
                }

            }
        }

        return departIds;

    }
    /***
     * 选中单一人员的个人id集合
     * @param groupDataBeanList
     * @return
     */
    private List<AreauserBean> getDepartUserIds(List<GroupDataBean> groupDataBeanList)
    {
        // Counterpart of getDepartIds for partly selected groups: each group checked but not fully
        // checked contributes one AreauserBean (userid and post id) per checked person. Each
        // checked group thus lands in exactly one of the two outputs; a fully checked group D and
        // a group E with two of five people checked give departs [D] and two users from E.
        List<AreauserBean> userList=new ArrayList<>();

        if(groupDataBeanList!=null&&groupDataBeanList.size()!=0) {
            for (int i = 0; i < groupDataBeanList.size(); i++) {
                GroupDataBean groupDataBean = groupDataBeanList.get(i);
                if (groupDataBean.isChecked()&&!groupDataBean.isAllCheck()) {

                    List<PersonItemBean> userIdList =groupDataBean.getData();
                    for (PersonItemBean personItemBean : userIdList) {

                        if (personItemBean.isChecked()) {
                            AreauserBean userBean = new AreauserBean();
                            userBean.setUserid(personItemBean.getUserid());
                            userBean.setPostid(personItemBean.getPid());
                            userList.add(userBean);
                        }
                    }
                }
            }
        }

        return userList;

    }




    @Override
    public void updateView() {
        // View-contract callback; finishing the screen is its only effect.
        finish();
    }

    @Override
    protected IFlowInspectionContract.Presenter setPresenter() {
        // Supplies the presenter behind mPresenter, which submit uses.
        return new FlowInspectionPresenter();
    }
}
