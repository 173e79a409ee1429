/*
 * Shows one car booking application and lets the user build and submit dispatch rows for it.
 * initView requests the application details. getSendCarDetailsSuccess fills the read-only info
 * panel, takes the default car type from the details, and only then requests the car list.
 * getCarInfosSuccess sets up the row adapter and adds the first row. Picking a driver is a round
 * trip: a row click stores the row index in position, posts a sticky event holding that row's
 * picker state, and opens the staff picker. EventCallBack later writes the chosen driver into the
 * row at position and into drivers. submit checks the rows in order before the presenter sends
 * them.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.OnClickUntils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.welvenia.teach.android.teachmanage.mvp.useCar.AdminSendCarsDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.ASCDetailsAddSendcarAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsAddSendcarItemBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitSendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.AdminSendCarsDetailsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdminSendCarsDetailsAty extends BaseActivity<AdminSendCarsDetailsContract.Presenter> implements AdminSendCarsDetailsContract.View, ASCDetailsAddSendcarAdapter.FindListViewInterface {

    /**
     * Read from the launch bundle in initView, then passed to every presenter request, to the
     * picker screen and into the submitted bean.
     */
    private String relationid;//关联ID
    @BindView(R.id.ll_admin_send_cars_details_item)
    LinearLayout ll_admin_send_cars_details_item;//订车申请表信息
    @BindView(R.id.list_sendCar_item)
    ScrolListView list_sendCar_item;//新增派车布局
    /**
     * One bean per dispatch row, handed to the adapter through setData; a row's index in this list
     * is the key used by drivers, by position and by the row view tags.
     */
    private List<AdminSendCarsDetailsAddSendcarItemBean> dataList = new ArrayList<>();
    private ASCDetailsAddSendcarAdapter adapter;
    private HeadLayoutModel headLayoutModel;
    /**
     * Replaced in getCarInfosSuccess by an empty list when the server returns none.
     */
    private List<AdminSendcarsDetailsCarInfoBean> carInfos = new ArrayList<>();
    private AdminSendCarsDetailsBean carsDetails;
    /**
     * Starts at 1 and is replaced by the application's type in getSendCarDetailsSuccess, which
     * runs before getCarInfosSuccess hands the value to the adapter.
     */
    private int defaultCarType = 1;
    /**
     * Driver-picker state per row, keyed by row index. Keys of later rows are shifted down when a
     * row is deleted.
     */
    private Map<Integer, GoingOutDriver> drivers = new HashMap<>();
    /**
     * Index of the row last acted on, set by row clicks and by adding a row; EventCallBack reads
     * it to decide which row receives the picked driver.
     */
    public int position = 0;

    /**
     * initView reads the ID back from the intent's Bundle extra named "bundle", under the key
     * "relationid".
     */
    public static void startActivity(Context context, String relationid) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", relationid);
        NewIntentUtil.ParamtoNewActivity(context, AdminSendCarsDetailsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_admin_send_cars_details;
    }

    @Override
    protected AdminSendCarsDetailsContract.Presenter setPresenter() {
        return new AdminSendCarsDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // When the activity is started without a "bundle" extra, getBundleExtra returns null and
        // this line throws.
        this.relationid = getIntent().getBundleExtra("bundle").getString("relationid");//关联ID
        YLWLog.d(AdminSendCarsDetailsAty.class.getSimpleName() + " >>>> initView >>> " +
                ">>> >>> relationid = " + this.relationid);

        this.adapter = new ASCDetailsAddSendcarAdapter(this);
        this.adapter.setFindListViewInterface(this);
        this.headLayoutModel = new HeadLayoutModel(this);
        this.headLayoutModel.setTitle("派车任务");
        this.headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Only the details request starts here; the car list request is chained from
        // getSendCarDetailsSuccess so the default car type is already known.
        mPresenter.getSendCarDetails(this.relationid);
    }

    /**
     * Rows are looked up by view tag inside the list. The method returns null for an empty tag, or
     * when no laid-out row carries that tag, for example a row scrolled off screen.
     */
    public View getView(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        final View view = this.list_sendCar_item.findViewWithTag(tag);
        return view;
    }

    @Override
    public View findListView(String tag) {
        final View view = this.getView(tag);
        return view;
    }

    /**
     * 获取数据Item
     *
     * @param position
     * @return
     */
    @Override
    public AdminSendCarsDetailsAddSendcarItemBean getAdminSendCarsDetailsAddSendcarItemBean(int position) {
        // Returns null for any index at or past the end of the list.
        return this.dataList != null && this.dataList.size() > position ? this.dataList.get(position) : null;
    }

    /**
     * 设置数据Item的数据
     *
     * @param position
     */
    @Override
    public void setAdminSendCarsDetailsAddSendcarItemBean(int position, AdminSendCarsDetailsAddSendcarItemBean item) {
        // Out-of-range positions are ignored without a message. A valid replace redraws every row.
        if (this.dataList != null && this.dataList.size() > position) {
            YLWLog.d(AdminSendCarsDetailsAty.class.getSimpleName() + " >>>> setAdminSendCarsDetailsAddSendcarItemBean >>> " +
                    "position = " + position +" >>> item.getCarTypeName() = " + item.getCarTypeName() +
                    " >>>　bean.getCarModel() ＝ " + item.getCarModel() +
                    " >>> bean.getCarNumber() = " + item.getCarNumber() +
                    " >>> bean.getDriverPlan() = " + item.getDriverPlan() +
                    " >>> bean.getUsername() = " + item.getUsername());
            this.dataList.set(position, item);;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取车辆信息数据成功
     *
     * @param carInfos       车辆信息数据
     */
    @Override
    public void getCarInfosSuccess(List<AdminSendcarsDetailsCarInfoBean> carInfos) {
        // A null or empty result becomes an empty list; otherwise the list returned by
        // CloneObjectUtil is kept and handed to the adapter.
        this.carInfos = ToolsUtil.isListNull(carInfos) ? new ArrayList<AdminSendcarsDetailsCarInfoBean>() : CloneObjectUtil.cloneList(carInfos);
        this.adapter.setDefaultCarType(this.defaultCarType);
        this.adapter.setCarInfos(this.carInfos);
        this.adapter.setSelectListValueCallBack(new ASCDetailsAddSendcarAdapter.SelectListValueCallBack() {
            @Override
            public void onClicker(int position, int keyType, View view) {
                // Recorded before either branch so that EventCallBack applies the picker's result
                // to this row.
                AdminSendCarsDetailsAty.this.position = position;

                if (keyType == ASCDetailsAddSendcarAdapter.SelectTypeEnum.DELETE_ITEM.getStyle()) {//删除Item项
                    if(AdminSendCarsDetailsAty.this.dataList != null && AdminSendCarsDetailsAty.this.dataList.size() > position) {
                        // Removes this index's driver state and moves entries for higher indexes
                        // down by one.
                        AdminSendCarsDetailsAty.this.drivers.remove(position);//清除出行司机数据
                        // Runs before dataList.remove, so the bound still counts the deleted row.
                        // Example: with rows 0 to 3 and drivers at 1 and 3, deleting row 1 drops
                        // key 1, finds nothing at k=2, and moves key 3 to 2, which is that row's
                        // new index.
                        for (int k = position + 1; k < AdminSendCarsDetailsAty.this.dataList.size(); k++) {
                            if (AdminSendCarsDetailsAty.this.drivers.containsKey(k)) {
                                AdminSendCarsDetailsAty.this.drivers.put(k - 1, AdminSendCarsDetailsAty.this.drivers.remove(k));
                            }
                        }
                        AdminSendCarsDetailsAty.this.dataList.remove(position);
                        AdminSendCarsDetailsAty.this.adapter.notifyDataSetChanged();
                    }
                } else if (keyType == ASCDetailsAddSendcarAdapter.SelectTypeEnum.GOING_OUT_DRIVER.getStyle()) {//出行司机
                    GoingOutDriver driver = null;

                    // A row that already has saved picker state reopens with it; a row without
                    // state gets an empty GoingOutDriver. The event is sticky so the picker screen
                    // can still receive it after it starts.
                    if(AdminSendCarsDetailsAty.this.drivers != null && AdminSendCarsDetailsAty.this.drivers.containsKey(position)) {
                        driver = AdminSendCarsDetailsAty.this.drivers.get(position);
                        EventBus.getDefault().postSticky(new AttendanceStickyEvents(CopyUtils.copyTeacherList(driver.getmTeacherList()),
                                CopyUtils.deepCopy(driver.getmChooseTeacherMap()),
                                1, null, driver.getState()));
                    } else {//新建默认数据
                        driver = new GoingOutDriver();//出行司机对象载体
                        EventBus.getDefault().postSticky(new AttendanceStickyEvents(CopyUtils.copyTeacherList(driver.getmTeacherList()),
                                CopyUtils.deepCopy(driver.getmChooseTeacherMap()),
                                1, null, driver.getState()));
                    }
                    // The picker's choice comes back as a sticky AttendanceStickyStepTwoEvents
                    // handled by EventCallBack.
                    AdminSendCarsDetailsTeacherStaffAty.startAdminSendCarsDetailsTeacherStaffAty(AdminSendCarsDetailsAty.this,
                         AdminSendCarsDetailsAty.this.relationid);
                }
            }
        });
        //车辆信息
        this.dataList.add(new AdminSendCarsDetailsAddSendcarItemBean());

        this.adapter.setData(this.dataList);
        this.list_sendCar_item.setAdapter(this.adapter);
    }

    /**
     * 获取订车申请表信息成功
     *
     * @param bean 申请表信息对象
     */
    @Override
    public void getSendCarDetailsSuccess(AdminSendCarsDetailsBean bean) {
        // A null bean leaves carsDetails null, so the default car type stays at 1 and the info
        // panel is left untouched.
        this.carsDetails = bean == null ? null : CloneObjectUtil.cloneObject(bean);
        if (this.carsDetails != null) {
            this.defaultCarType = this.carsDetails.getType();
        }

        // The panel is cleared and rebuilt only when there are child entries; entries that are
        // null or have an empty getSp title are skipped.
        if (this.carsDetails != null && !ToolsUtil.isListNull(this.carsDetails.getChilds())) {
            ll_admin_send_cars_details_item.removeAllViews();
            for (AdminSendCarsDetailsBean.AdminSendCarsDetailsInfo child : this.carsDetails.getChilds()) {
                if (child == null || TextUtils.isEmpty(child.getSp())) {
                    continue;
                }
                // Inflated with a null parent, so the item root's layout params from the XML are
                // not applied when it is added.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_admin_send_cars_details_item, null, false);
                TextView tv_adminSendCarsDetails_item_title = (TextView) view.findViewById(R.id.tv_adminSendCarsDetails_item_title);
                TextView tv_adminSendCarsDetails_item_value = (TextView) view.findViewById(R.id.tv_adminSendCarsDetails_item_value);
                tv_adminSendCarsDetails_item_title.setText(child.getSp());
                tv_adminSendCarsDetails_item_value.setText(child.getSt());

                ll_admin_send_cars_details_item.addView(view);
            }
        }
        //请求车辆信息
        mPresenter.getCarInfos(this.relationid);
    }

    /**
     * 提交数据成功
     */
    @Override
    public void submitSendCarsSuccess() {
        // Opens the history screen with the key "car_dispatch_record" and closes this one, so Back
        // does not return to the submitted form.
        CarApplyHistoryAty.startCarApplyHistoryAty(AdminSendCarsDetailsAty.this, "car_dispatch_record");

        finish();
    }

    @OnClick({R.id.rl_add_sendCar_item, R.id.btn_submit})
    public void OnclickView(View view) {
        // Taps that follow closely on an earlier one are dropped here.
        if (OnClickUntils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_add_sendCar_item://新增行内容(具体的派车信息)
                // Appends an empty row and makes it the current row before redrawing.
                this.dataList.add(new AdminSendCarsDetailsAddSendcarItemBean());
                this.position = this.dataList.size() - 1;
                this.adapter.setDelete();
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit://提交数据
                this.submit();
                break;
        }
    }

    /**
     * Checks every row in list order. The first failure shows a toast, passes the row to the
     * adapter to mark the field, and returns without sending anything. When all rows pass, it
     * builds the request from the non-null rows.
     */
    public void submit() {
        //数据验证
        //1。每台车辆占用只能选择一次，车牌号码不能重复(车牌唯一)
        //2。每位出行司机只能选择一次，出行司机不能重复(司机唯一)
        //3。每项必填不能为空
        if(ToolsUtil.isListNull(this.dataList)) {
            MyApp.getInstance().ShowToast("请填写派车车辆信息");
            return;
        }

        final List<AdminSendCarsDetailsAddSendcarItemBean> items = this.dataList;
        if(!ToolsUtil.isListNull(items)) {
            YLWLog.d(AdminSendCarsDetailsAty.class.getSimpleName() + " " +
                    ">>>> submit >>> items.size = " +items.size());

            // Seen values are kept as comma-terminated strings, e.g. "A1,B2,". The car number check
            // matches substrings, so a value whose text ends another, longer entry followed by a
            // comma is also reported as a duplicate.
            StringBuffer sbUser = new StringBuffer();//保存选择的司机数据，不能重复选择
            StringBuffer sbCarNumber = new StringBuffer();//保存选择的车牌号码数据，不能重复选择(车牌号码不能重复)

            // Counts non-null rows. It is incremented before the messages are built, so labels are
            // 1-based: the first row reads "派车车辆信息(1)的".
            int i = 0;
            for (AdminSendCarsDetailsAddSendcarItemBean item : items) {
                if(item == null) {
                    continue;
                }
                YLWLog.d(AdminSendCarsDetailsAty.class.getSimpleName() + " " +
                        ">>>> submit >>> i = " + i + " >>> item.getCarTypeName() = " + item.getCarTypeName() +
                        " >>>　item.getCarModel() ＝ " + item.getCarModel() +
                        " >>> item.getCarNumber() = " + item.getCarNumber() +
                        " >>> item.getDriverPlan() = " + item.getDriverPlan() +
                        " >>> item.getUsername() = " + item.getUsername());

                YLWLog.d(AdminSendCarsDetailsAty.class.getSimpleName() + " >>>> submit >>> i = " +i +
                        " >>> sbUser = " +sbUser.toString() +
                        " >>> >>> 　sbCarNumber ＝ " + sbCarNumber.toString());

                i++;

                String tagFormat = "派车车辆信息(" + i + ")的";
                if (TextUtils.isEmpty(item.getCarTypeName())) {
                    MyApp.getInstance().ShowToast("请选择" + tagFormat+ "的车辆类型");
                    sbUser = new StringBuffer("");
                    sbCarNumber = new StringBuffer("");
                    this.adapter.setCarTypeNullValue(item, i - 1);
                    return;
                }
                if(TextUtils.isEmpty(item.getCarModel())) {
                    MyApp.getInstance().ShowToast("请选择" + tagFormat + "的车辆型号");
                    sbUser = new StringBuffer("");
                    sbCarNumber = new StringBuffer("");
                    this.adapter.setCarModelNullValue(item, i - 1);
                    return;
                }
                if(TextUtils.isEmpty(item.getCarNumber())) {
                    MyApp.getInstance().ShowToast("请选择" + tagFormat + "的车牌号码");
                    sbUser = new StringBuffer("");
                    sbCarNumber = new StringBuffer("");
                    this.adapter.setCarNumberNullValue(item, i - 1);
                    return;
                }
                //车牌号码是不能重复的
                boolean b = !TextUtils.isEmpty(item.getCarNumber());
                String tempCarNumber = b ? item.getCarNumber() + "," : null;
                // Example: after rows "A1" and "B2" the buffer is "A1,B2,"; a third row with "B2"
                // looks for "B2," and is rejected.
                if (sbCarNumber.length() > 0 &&
                        !TextUtils.isEmpty(tempCarNumber) && sbCarNumber.toString().contains(tempCarNumber)) {
                    MyApp.getInstance().ShowToast("当前车牌号码" + item.getCarNumber() + "已被占用，请选择其它车牌号码");

                    sbUser = new StringBuffer("");
                    sbCarNumber = new StringBuffer("");
                    this.adapter.setCarNumberNullValue(item, i - 1);
                    return;
                }
                //1==需要，有司机
                if(item.getDriverPlan() == 1) {
                    if(TextUtils.isEmpty(item.getUsername())) {
                        MyApp.getInstance().ShowToast("请选择" + tagFormat + "的出行司机");

                        sbUser = new StringBuffer("");
                        sbCarNumber = new StringBuffer("");
                        this.adapter.setGoingOutDriverNullValue(item, i - 1);
                        return;
                    }
                }

                boolean b1 = !TextUtils.isEmpty(item.getUsername());
                // With no driver name this is null and nothing is added to the seen-driver string.
                String str = b1 ? item.getUsername() + "," : null;
                // Prefixing both sides with a comma makes this a whole-name match. Example: with
                // "Li Ming," already seen, a new "Ming" searches for ",Ming," inside ",Li Ming,"
                // and is accepted. The check also runs for rows whose plan is not 1 whenever a
                // name is set.
                if (sbUser.length() > 0 &&
                        !TextUtils.isEmpty(str) && ("," + sbUser.toString()).contains("," + str)) {
                    MyApp.getInstance().ShowToast(item.getUsername() + "不能为相同的司机，请选择其他出行司机");

                    sbUser = new StringBuffer("");
                    sbCarNumber = new StringBuffer("");
                    this.adapter.setGoingOutDriverNullValue(item, i - 1);
                   return;
                }

                if (b1) {
                    sbUser.append(str);
                }
                // The checks above guarantee a plate is present, so a non-null value is always
                // appended here.
                sbCarNumber.append(tempCarNumber);
            }
        }

        //提交车辆信息
        SubmitSendCarBean info = new SubmitSendCarBean();
        info.setRelationid(this.relationid);

        List<SubmitSendCarBean.SendCarsBean> sendCars = new ArrayList<>();
        for (AdminSendCarsDetailsAddSendcarItemBean item : this.dataList) {
            if (item == null) {
               continue;
            }
            SubmitSendCarBean.SendCarsBean sendCarsBean = new SubmitSendCarBean.SendCarsBean();
            sendCarsBean.setRid(item.getCarId());//车辆编号
            // Rows with any plan other than 1 are sent with driver 0 and no user or post ID.
            sendCarsBean.setDriver(item.getDriverPlan() == 1 ? 1 : 0);//1==需要，有司机

            if(item.getDriverPlan() == 1) {
                sendCarsBean.setUserid(item.getCarUserId());//出行司机 ==> 用户ID
                sendCarsBean.setPostid(item.getCarPostId());//出行司机 ==> 岗位ID
            }

           sendCars.add(sendCarsBean);
        }
        info.setSendCars(sendCars);

        // On success the presenter's result arrives in submitSendCarsSuccess.
        mPresenter.submitSendCars(info);
    }

    /**
     * event 事件主线程回调
     *
     * @param event 发送数据
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(AttendanceStickyStepTwoEvents event) {
        //1。每台车辆占用只能选择一次，车牌号码不能重复(车牌唯一)
        //2。每位出行司机只能选择一次，出行司机不能重复(司机唯一)
        if(!ToolsUtil.isListNull(this.dataList) && event.getChooseTeacherMap() != null && this.dataList.size() > this.position) {
            final AdminSendCarsDetailsAddSendcarItemBean currItem = this.dataList.get(this.position);
            for (AdminSendCarsDetailsAddSendcarItemBean item : this.dataList) {
                // Compared by reference so that the row being edited is not checked against
                // itself.
                if (item == null || item == currItem) {
                    continue;
                }

                boolean isBrak = false;
                for (StaffBean staff : event.getChooseTeacherMap().values()) {
                    if (staff == null) {
                        continue;
                    }

                    // Rows with no driver yet cannot conflict.
                    if(TextUtils.isEmpty(item.getCarUserId())) {
                        continue;
                    }

                    if(item.getCarUserId().equals(staff.getUserid())) {
                        isBrak = true;
                        break;
                    }
                }

                if(isBrak) {
                    MyApp.getInstance().ShowToast("当前出行司机已被占用，请选择其它出行司机");

                    if(currItem != null) {
                        this.adapter.setGoingOutDriverNullValue(currItem, this.position);
                    }
                    return;
                }
            }
        }

        // Both branches store the event's list, map and state for the current row; they differ
        // only in whether a new GoingOutDriver is created first.
        GoingOutDriver driver = null;
        if(this.drivers != null && this.drivers.containsKey(this.position)) {
            driver = this.drivers.get(this.position);
            //设置出行司机数据对象
            driver.setmTeacherList(event.getTeacherList());
            driver.setmChooseTeacherMap(event.getChooseTeacherMap());
            driver.setState(event.getState());

           this.drivers.put(this.position,driver);
        } else {//新建默认数据
            driver = new GoingOutDriver();//出行司机对象载体
            //设置出行司机数据对象
            driver.setmTeacherList(event.getTeacherList());
            driver.setmChooseTeacherMap(event.getChooseTeacherMap());
            driver.setState(event.getState());

            this.drivers.put(this.position,driver);
        }

        driver = this.drivers.get(this.position);
        String carUserId = "", carPostId = "", userName = "";
        // When several staff are chosen, the values of the last one iterated are kept; when none
        // are chosen, all three stay empty and the method returns below.
        for (StaffBean staff : driver.getmChooseTeacherMap().values()) {
            carUserId = staff.getUserid();//用户ID
            carPostId = staff.getPid();//岗位ID
            userName = staff.getRealname();//用户名称
        }

        // Without both IDs the row and its view are left unchanged, although the picker state
        // above has already been saved.
        if(TextUtils.isEmpty(carUserId) || TextUtils.isEmpty(carPostId)) {
            return;
        }

        if(!ToolsUtil.isListNull(this.dataList) && this.dataList.size() > this.position) {
            AdminSendCarsDetailsAddSendcarItemBean item = this.dataList.get(this.position);

            item.setCarUserId(carUserId);//出行司机 ==> 用户ID
            item.setCarPostId(carPostId);//出行司机 ==> 岗位ID
            item.setUsername(userName);//出行司机 ==> 用户名称

            this.dataList.set(this.position, item);
        }

        // Updates the shown value in place rather than redrawing the list; nothing happens when
        // the row's view is not found.
        KeyValueView keyValueView = (KeyValueView) this.getView("tagGoingOutDriver_" + this.position);
        if(keyValueView != null) {
            keyValueView.setValue(userName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the picker events posted from
        // this screen.
        EventBus.getDefault().removeAllStickyEvents();//清除粘性事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
    }

    /* ========================================= 内部类 ================================================= */
    /**
     * 出行司机对象
     */
    public class GoingOutDriver {

        private List<MultiItemEntity> mTeacherList = new ArrayList<>();

        //选择教师对象
        private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

        private List<MultiItemEntity> mList = new ArrayList<>();

        private int state;

        public List<MultiItemEntity> getmTeacherList() {
            return mTeacherList;
        }

        public void setmTeacherList(List<MultiItemEntity> mTeacherList) {
            this.mTeacherList = mTeacherList;
        }

        public Map<String, StaffBean> getmChooseTeacherMap() {
            return mChooseTeacherMap;
        }

        public void setmChooseTeacherMap(Map<String, StaffBean> mChooseTeacherMap) {
            this.mChooseTeacherMap = mChooseTeacherMap;
        }

        public List<MultiItemEntity> getmList() {
            return mList;
        }

        public void setmList(List<MultiItemEntity> mList) {
            this.mList = mList;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
