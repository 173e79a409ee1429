/*
 * Runs the screen where one patrol entry is built: who patrols and, once indicators are chosen,
 * which classes and dorms. Each choice is a row in lvPatrol. Tapping a row opens a picker with
 * request code 1. Person and indicator picks come back through onActivityResult, sorted by result
 * code. Class and dorm picks come back as EventBus messages. A sticky FlowPartolEvent with action
 * 116 seeds the screen before it is shown. submit() checks the state, packs it into partolDetail
 * and posts it back as a sticky action 108 event.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.PartolDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AddPartolAdpStu;
import com.dalsarex.welvenia_student.mvp.examine.bean.DormRecordBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowPartolClsDorm;
import com.dalsarex.welvenia_student.mvp.examine.event.FlowPartolEvent;
import com.dalsarex.welvenia_student.mvp.examine.utils.StuSeleNumberUtils;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassFloorBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusSecondMessge;
import com.dalsarex.welvenia_student.mvp.patrol.view.ClassInspectionsActivity;
import com.dalsarex.welvenia_student.mvp.patrol.view.DormitoryInspectionsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面名称：AddPartolPersonAty
 * 功能描述：添加巡查人员
 */


public class AddPartolPersonAty extends BaseRequActivity {

    /**
     * Filled by AddPartolPersonAty_ViewBinding from the layout; shows the rows in addPartols
     * through mAddPartolAdpStu.
     */
    @BindView(R.id.lvPatrol)
    ListView lvPatrol;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private HeadLayoutModel headLayoutModel;
    private AddPartolAdpStu mAddPartolAdpStu;
    /**
     * The rows shown now. It starts with only the person row; setPartolTargetDetail adds or
     * removes the class and dorm rows.
     */
    private List<AddPartol> addPartols = new ArrayList<>();

    //新增流程--------------------------------------------------
    private List<PartolPerson> selPersons = new ArrayList<>();  //选中巡查人员
    /**
     * Kept with selPersons. It goes to and comes back from the person pickers, and submit stores
     * it in partolDetail as uid.
     */
    private List<String> selPersonsSid = new ArrayList<>();     //选中巡查人员id
    private List<String> selPersonsPid = new ArrayList<>();     //选中巡查人员部门id

    /**
     * If this list is non-empty, setPartolTargetDetail shows the class row; submit adds these ids
     * first to the target list.
     */
    private List<String> selParentOneIds;  //选中巡查指标一级ids
    /**
     * If this list is non-empty, the dorm row is shown; submit adds these ids after the one-level
     * ids.
     */
    private List<String> selParentTwoIds;  //选中巡查指标二级ids
    /**
     * submit refuses to finish while this list is null or empty.
     */
    private List<IndicatorExplainChild> selPartolTargets;  //选中巡查指标
    /**
     * Sent back to SelPartolTargetAty so the picker can show the earlier choice again.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList; //巡查指标说明

    private PartolDepartPer partolDepartPer;
    /**
     * The dorm lists are set by DormEventBusMessge. The result list is posted back, sticky, to the
     * dorm picker on the next tap.
     */
    private List<DormBean> dormSeleList;
    private List<MultiItemEntity> dormResultList; //宿舍数据源
    /**
     * The class lists are set by ClassEventBusMessge, the same way as the dorm lists.
     */
    private List<ClassBean> classSeleList;
    private List<MultiItemEntity> classResultList; //班级数据源

    /**
     * The rows are kept as fields so their text can change even when they are not in addPartols.
     * Their type values 0, 3 and 4 pick the click branch.
     */
    private AddPartol addPartol1;   //人员
    private AddPartol addPartol4;  //班级
    private AddPartol addPartol5;  //宿舍

    /**
     * setData replaces this with the event's object, so submit fills in and sends back the detail
     * it was given.
     */
    private PartolDetail partolDetail = new PartolDetail();
    /**
     * Sent back in the 108 event with isModify so the receiver knows which entry was edited.
     */
    private int partolDetailPosition = 0;
    private boolean isModify = false;
    /**
     * Stored by onEvent during register() and used by setData at the end of initView.
     */
    private FlowPartolEvent event = null;
    /**
     * Stays -1 until a picker reports. When it is 0, the class row counts selected floors instead
     * of classes.
     */
    private int currentClassPosition = -1;
    private int currentDormPosition = -1;
    //---------------------------------

    @Override
    public int setContentView() {
        return R.layout.aty_add_patrol_person;
    }

    /**
     * A sticky event posted before this activity started arrives inside register() in initView,
     * before any rows exist. That is why it is only stored here. Events with other actions are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FlowPartolEvent event) {
        if (null != event && event.getAction() == 116) {
            this.event = event;
        }
    }

    /**
     * Does nothing on a null event, so the screen keeps its "add" defaults. In edit mode it
     * restores people, indicators, class and dorm state and refreshes the row text. Otherwise it
     * takes only the indicator choice.
     */
    public void setData(FlowPartolEvent event) {
        if (null == event) {
            return;
        }

        isModify = event.isModify();
        if (isModify) {
            partolDetailPosition = event.getPartolDetailPosition();
            headLayoutModel.setTitle("编辑巡查人员");
            partolDetail = event.getPartolDetail();
            selPersons = partolDetail.getSelPersons();
            selPersonsSid = partolDetail.getUid();
            selPersonsPid = partolDetail.getPid();

            selPersons = partolDetail.getSelPersons();
            selPersonsSid = partolDetail.getUid();

            // Builds the person summary text from the restored list.
            setPartolPersonDetail(selPersons);

            selParentOneIds = partolDetail.getSelParentOneIds();
            selParentTwoIds = partolDetail.getSelParentTwoIds();
            selPartolTargets = partolDetail.getSelPartolTargets();
            mDataTotalList = partolDetail.getmDataTotalList();
            // Must run before the counts below. It puts the class and dorm rows back according to
            // the restored indicator ids.
            setPartolTargetDetail(selParentOneIds, selParentTwoIds);

            partolDepartPer = partolDetail.getPartolDepartPer();
            FlowPartolClsDorm flowPartolClsDorm = partolDetail.getFlowPartolClsDorm();
            dormResultList = flowPartolClsDorm.getDormResultList();
            dormSeleList = flowPartolClsDorm.getDormSeleList();
            classResultList = flowPartolClsDorm.getClassResultList();
            classSeleList = flowPartolClsDorm.getClassSeleList();
            currentClassPosition = flowPartolClsDorm.getCurrentClassPosition();
            currentDormPosition = flowPartolClsDorm.getCurrentDormPosition();

            // Example: if currentClassPosition is 0 and classResultList holds 2 selected floors,
            // the row shows "2个楼层". Any other position shows the selected class count, e.g. 5
            // gives "5个班级".
            if (!isListNull(classSeleList)) {
                if (currentClassPosition == 0) {
                    int seleFloorNumber = 0;
                    List<ClassFloorBean> seleFloorList = StuSeleNumberUtils.getSeleFloorList(classResultList);
                    if (null != seleFloorList) {
                        seleFloorNumber = seleFloorList.size();
                    }
                    addPartol4.setContent(seleFloorNumber + "个楼层");
                } else {
                    addPartol4.setContent(classSeleList.size() + "个班级");
                }
            }
            if (!isListNull(dormSeleList)) {
                addPartol5.setContent(dormSeleList.size() + "个宿舍");
            }
            mAddPartolAdpStu.notifyDataSetChanged();

        } else {
            // New entry: only the indicator choice made earlier is taken, so the right class and
            // dorm rows appear.
            partolDetail = event.getPartolDetail();
            selParentOneIds = partolDetail.getSelParentOneIds();
            selParentTwoIds = partolDetail.getSelParentTwoIds();
            selPartolTargets = partolDetail.getSelPartolTargets();
            setPartolTargetDetail(selParentOneIds, selParentTwoIds);

        }
    }

    @Override
    public void initView() {
        // Registering first means any sticky FlowPartolEvent is received here, before
        // headLayoutModel and the rows exist.
        EventBus.getDefault().register(this);

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("添加巡查人员");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });


        mAddPartolAdpStu = new AddPartolAdpStu(this);
        lvPatrol.setAdapter(mAddPartolAdpStu);

        // The third argument is the row type that onItemClick checks.
        addPartol1 = new AddPartol("巡查人员", "请选择巡查人员", 0);
        addPartol4 = new AddPartol("巡查班级", "请选择巡查班级", 3);
        addPartol5 = new AddPartol("巡查宿舍", "请选择巡查宿舍", 4);

        addPartols.add(addPartol1);

        mAddPartolAdpStu.setData(addPartols);

        lvPatrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddPartol addPartol = (AddPartol) parent.getItemAtPosition(position);

                if (addPartol != null) {
                    int type = addPartol.getType();
                    if (type == 0) {//选择人员
                        Bundle bundle = new Bundle();
                        // If people are already chosen, PartolSeledPersonAty opens with the three
                        // lists and jumpType 2. Otherwise PartolSelDepartmentAty opens with an
                        // empty bundle.
                        if (selPersons != null && selPersons.size() > 0) {
                            bundle.putSerializable("selPersons", (Serializable) selPersons);
                            bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                            bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                            bundle.putInt("jumpType", 2);

                            NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, PartolSeledPersonAty.class, 1, bundle);
                        } else {
                            NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, PartolSelDepartmentAty.class, 1, bundle);
                        }
                    }
                    // Passes the earlier description list when there is one. The indicator
                    // picker's reply is read under result code 110.
                    if (type == 1) {//巡查指标
                        Bundle bundle = new Bundle();
                        if (mDataTotalList != null && mDataTotalList.size() > 0) {
                            bundle.putSerializable("mDataTotalList", (Serializable) mDataTotalList);
                        }
                        NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, SelPartolTargetAty.class, 1, bundle);
                    }
                    // Only shows a toast when no indicators have been chosen.
                    if (type == 2) {
                        if (selPartolTargets == null || selPartolTargets.size() == 0) {
                            MyApp.getInstance().ShowToast("请先选择巡查指标");
                        }
                    }
                    if (type == 3) {//选择班级
                        // Posted sticky so ClassInspectionsActivity can read the earlier class
                        // tree after it starts. The selection returns as ClassEventBusMessge; the
                        // mode returns under result code 222.
                        EventBus.getDefault().postSticky(new ClassEventBusSecondMessge(classResultList));

                        Bundle bundle = new Bundle();
                        bundle.putInt("currentClassPosition", currentClassPosition);
                        NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, ClassInspectionsActivity.class, 1, bundle);

                    }
                    if (type == 4) {//选择宿舍
                        // Same handover for dorms. The position returns under result code 225.
                        EventBus.getDefault().postSticky(new DormEventBusSecondMessge(dormResultList));

                        Bundle bundle = new Bundle();
                        bundle.putInt("current_dorm_position", currentDormPosition);
                        NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, DormitoryInspectionsActivity.class, 1, bundle);
                    }
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Runs last because it writes to the title, rows and adapter set up above.
        setData(event);
    }

    @Override
    public void getData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {

    }

    /**
     * 拦截回退键
     *
     * @param keyCode 拦截键值
     * @param event   回退事件
     * @return 是否拦截回退事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key and the header back button both just finish. Nothing is posted, so the
        // choices made here are dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without an Intent leaves all state as it was.
        if (null == data) {
            return;
        }
        // Result codes 107 and 108 both carry a full person selection, which replaces the old one.
        if (resultCode == 108 || resultCode == 107) {
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");

            setPartolPersonDetail(selPersons);

        }
        // The indicator choice replaces the old one. The class and dorm rows are then rebuilt from
        // the new ids.
        if (resultCode == 110) {

            selParentOneIds = (List<String>) data.getSerializableExtra("selParentOneIds");
            selParentTwoIds = (List<String>) data.getSerializableExtra("selParentTwoIds");
            selPartolTargets = (List<IndicatorExplainChild>) data.getSerializableExtra("selPartolTargets");
            mDataTotalList = (List<IndicatorExplainTotalImp>) data.getSerializableExtra("mDataTotalList");

            setPartolTargetDetail(selParentOneIds, selParentTwoIds);

        }

        // Only the picker mode or position is read here; the selected items arrive through the
        // EventBus handlers.
        if (resultCode == 222) {
            currentClassPosition = data.getIntExtra("current_position", -1);
        }
        if (resultCode == 225) {
            currentDormPosition = data.getIntExtra("current_dorm_position", -1);
        }
    }

    /**
     * Receives the dorm picker's selection. The row text changes only if at least one dorm is
     * chosen, so an empty choice keeps the old text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DormEventBusMessge dormEventBusMessge) {
        dormResultList = dormEventBusMessge.getDormResultList();
        dormSeleList = dormEventBusMessge.getSeleDormList();
        DormRecordBean dormRecordBean = new DormRecordBean();
        dormRecordBean.setDormResultList(dormResultList);
        if (dormSeleList != null && dormSeleList.size() > 0) {
            addPartol5.setContent(dormSeleList.size() + "个宿舍");
            mAddPartolAdpStu.notifyDataSetChanged();
        }
    }

    /**
     * Receives the class selection and mode. The adapter is refreshed even when nothing is chosen,
     * but the row text changes only when something is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusMessge classEventBusMessge) {
        classResultList = classEventBusMessge.getClassResultList();
        classSeleList = classEventBusMessge.getSeleClassList();
        currentClassPosition = classEventBusMessge.getCurrentClassPosition();
        if (classSeleList != null && classSeleList.size() > 0) {
            if (currentClassPosition == 0) {
                int seleFloorNumber = 0;
                List<ClassFloorBean> seleFloorList = StuSeleNumberUtils.getSeleFloorList(classResultList);
                if (null != seleFloorList) {
                    seleFloorNumber = seleFloorList.size();
                }
                addPartol4.setContent(seleFloorNumber + "个楼层");
            } else {
                addPartol4.setContent(classSeleList.size() + "个班级");
            }
        }
        mAddPartolAdpStu.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the EventBus handlers once the activity is gone.
        EventBus.getDefault().unregister(this);

    }

    //Util---------------------------------------------------------

    private void setPartolPersonDetail(List<PartolPerson> selPersons) {
        // Joins up to three usernames with "、" and adds "等N人" when there are more. Example with
        // four people: the loop adds "A、", "B、", "C、" and stops at i == 2, giving "A、B、C、等4人".
        // Three people give "A、B、C".
        if (addPartols != null && addPartols.size() > 0) {
            AddPartol addPartol1 = this.addPartol1;
            int length = selPersons.size();
            StringBuffer sb = new StringBuffer();
            if (selPersons != null && selPersons.size() > 0) {
                for (int i = 0; i < length; i++) {
                    PartolPerson partolPerson = selPersons.get(i);
                    if (length == 1) {
                        sb.append(partolPerson.getUsername());
                        break;
                    }
                    if (i == length - 1) {
                        sb.append(partolPerson.getUsername());
                    } else {
                        sb.append(partolPerson.getUsername() + "、");
                    }
                    if (i == 2) {
                        break;
                    }
                }

            }
            if (length <= 3) {
                addPartol1.setContent(sb.toString());
            } else {
                addPartol1.setContent(sb.toString() + "等" + length + "人");
            }
            mAddPartolAdpStu.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the optional rows when at least one id list is non-empty. It removes any type-2 row
     * and both class and dorm rows. It then adds the class row back if the one-level ids are
     * non-empty, then the dorm row if the two-level ids are non-empty. If both lists are empty,
     * the rows stay as they are.
     */
    private void setPartolTargetDetail(List<String> selParentOneIds, List<String> selParentTwoIds) {

        if (selParentOneIds == null) {
            selParentOneIds = new ArrayList<>();
        }
        if (selParentTwoIds == null) {
            selParentTwoIds = new ArrayList<>();
        }
        if (selParentOneIds != null && selParentOneIds.size() > 0 ||
                selParentTwoIds != null && selParentTwoIds.size() > 0) {
            int size = addPartols.size();
            for (int i = 0; i < size; i++) {
                if (addPartols.get(i).getType() == 2) {
                    addPartols.remove(i);
                    break;
                }
            }

            // Removing first keeps a row from being added twice. Removing a row that is not in the
            // list simply leaves the list unchanged.
            try {
                addPartols.remove(addPartol4);
                addPartols.remove(addPartol5);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (selParentOneIds != null && selParentOneIds.size() > 0) {
                addPartols.add(addPartol4);
            }
            if (selParentTwoIds != null && selParentTwoIds.size() > 0) {
                addPartols.add(addPartol5);
            }

            mAddPartolAdpStu.notifyDataSetChanged();
        }
    }

    /**
     * Matches by type, not by object, so any row of the same type counts as shown.
     */
    private boolean isHaveAddPartolType(AddPartol addPartol) {
        if (null != addPartol) {
            int type = addPartol.getType();
            for (AddPartol tool : addPartols) {
                if (type == tool.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks in this order: people, indicators, classes (only if the class row is shown), dorms
     * (only if the dorm row is shown). The first failure shows a toast and the screen stays open.
     */
    private void submit() {

        if (selPersons == null || selPersons.size() == 0) {
            MyApp.getInstance().ShowToast("请选择巡查人员");
            return;
        }

        if (selPartolTargets == null || selPartolTargets.size() == 0) {
            MyApp.getInstance().ShowToast("请先选择巡查指标");
            return;
        }

        if (isHaveAddPartolType(addPartol4) && isListNull(classSeleList)) {
            MyApp.getInstance().ShowToast("请选择巡查班级");
            return;
        }
        if (isHaveAddPartolType(addPartol5) && isListNull(dormSeleList)) {
            MyApp.getInstance().ShowToast("请选择巡查宿舍");
            return;
        }

        partolDetail.setUid(selPersonsSid);
        partolDetail.setPid(selPersonsPid);
        partolDetail.setSelPersons(selPersons);

        // Empty id lists are not written to partolDetail, so an edited detail keeps its earlier
        // values for them.
        List<String> target = new ArrayList<>();
        if (selParentOneIds != null && selParentOneIds.size() > 0) {
            target.addAll(selParentOneIds);
            partolDetail.setSelParentOneIds(selParentOneIds);
        }

        if (selParentTwoIds != null && selParentTwoIds.size() > 0) {
            target.addAll(selParentTwoIds);
            partolDetail.setSelParentTwoIds(selParentTwoIds);
        }
        partolDetail.setTargets(target);
        partolDetail.setSelPartolTargets(selPartolTargets);

        FlowPartolClsDorm flowPartolClsDorm = new FlowPartolClsDorm();
        flowPartolClsDorm.setDormResultList(dormResultList);
        flowPartolClsDorm.setDormSeleList(dormSeleList);
        flowPartolClsDorm.setClassResultList(classResultList);
        flowPartolClsDorm.setClassSeleList(classSeleList);
        flowPartolClsDorm.setCurrentClassPosition(currentClassPosition);
        flowPartolClsDorm.setCurrentDormPosition(currentDormPosition);
        partolDetail.setFlowPartolClsDorm(flowPartolClsDorm);

        // Stores each row's current text. Rows never picked keep their "请选择…" prompt as the hint.
        partolDetail.setPartolPersonHint(addPartol1.getContent());
        partolDetail.setPartolClassHint(addPartol4.getContent());
        partolDetail.setPartolDormHint(addPartol5.getContent());

        partolDetail.setmDataTotalList(mDataTotalList);

        // Sticky, so the screen below still gets action 108 after this one finishes.
        EventBus.getDefault().postSticky(new FlowPartolEvent(108, partolDetail, partolDetailPosition, isModify));
        finish();

    }

}
