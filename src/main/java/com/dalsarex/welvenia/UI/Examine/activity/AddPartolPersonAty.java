/*
 * Screen for building or editing one patrol entry: a list of rows (persons, and optionally classes
 * and dormitories) where tapping a row opens a picker, and a submit button that sends the
 * assembled entry back. Picker results arrive two ways: person and target choices through
 * onActivityResult result codes, and class or dorm selections through EventBus messages. A sticky
 * FlowPartolEvent with action 116, caught when initView registers, seeds the screen via setData,
 * and in modify mode that includes earlier selections. submit validates the selections, copies
 * them into partolDetail, posts a sticky FlowPartolEvent with action 108 and finishes; the back
 * key finishes without posting anything.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.PartolDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.Event.FlowPartolEvent;
import com.dalsarex.welvenia.UI.Examine.adapter.AddPartolAdp;
import com.dalsarex.welvenia.UI.Examine.beam.DormRecordBean;
import com.dalsarex.welvenia.UI.Examine.beam.FlowPartolClsDorm;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.activities.DormitoryInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusSecondMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusSecondMessge;
import com.dalsarex.welvenia.Utils.CloneObjectUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPartolPersonAty extends BaseRequActivity {

    @BindView(R.id.lvPatrol)
    ListView lvPatrol;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Backs the ListView; every row label change below is followed by notifyDataSetChanged on this
     * adapter so the list redraws.
     */
    private AddPartolAdp addPartolAdp;
    /**
     * Rows currently shown; it starts with only the person row, and setPartolTargetDetail adds or
     * removes the class and dormitory rows.
     */
    private List<AddPartol> addPartols = new ArrayList<>();
    /**
     * Fixed row objects for types 0, 3 and 4; they are kept as fields so their content text can be
     * updated and read back in submit even while the row is not in the list.
     */
    private AddPartol addPartol1, addPartol4, addPartol5;

    private HeadLayoutModel headLayoutModel;
    private List<PartolPerson> selPersons = new ArrayList<>();
    /**
     * Kept in step with selPersons and passed to and from the person pickers together with it.
     */
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();

    private PartolDetail partolDetail = new PartolDetail();

    /**
     * Index of the entry being edited, taken from the incoming event and returned unchanged in the
     * 108 event.
     */
    private int partolDetailPosition = 0;
    private boolean isModify = false;

    private boolean isChange = false;

    private boolean isChangeClass = false;

    private List<String> selParentOneIds;
    private List<String> selParentTwoIds;
    private List<IndicatorExplainChild> selPartolTargets;
    private List<IndicatorExplainTotalImp> mDataTotalList;
    private FlowPartolEvent event = null;
    List<MultiItemEntity> tagList;

    List<MultiItemEntity> tagClassList;
    private List<MultiItemEntity> classResultList;
    private PartolDepartPer partolDepartPer;
    private List<ClassBean> classSeleList;
    /**
     * -1 until a class picker reports a position; 0 makes the class row count floors instead of
     * classes.
     */
    private int currentClassPosition = -1;
    private int currentDormPosition = -1;
    private List<DormBean> dormSeleList;
    private List<MultiItemEntity> dormResultList;

    @Override
    public int setContentView() {
        return R.layout.aty_add_patrol_person;
    }


    /**
     * Sticky, so an event posted before this activity registered is still delivered when register
     * runs in initView; only action 116 is kept, and it is stored for setData rather than applied
     * here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FlowPartolEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case 116:
                    this.event = event;
                    break;
            }
        }
    }

    /**
     * Applies the stored 116 event; a null event leaves the screen in its blank "add" state. In
     * modify mode it restores persons, targets, department and class/dorm selections and relabels
     * rows; otherwise only the target ids are taken, which decides whether the class and dorm rows
     * appear.
     */
    public void setData(FlowPartolEvent event) {
        if (event != null) {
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
                //人员
                setPartolPersonDetail(selPersons);

                selParentOneIds = partolDetail.getSelParentOneIds();
                selParentTwoIds = partolDetail.getSelParentTwoIds();
                selPartolTargets = partolDetail.getSelPartolTargets();
                mDataTotalList = partolDetail.getmDataTotalList();

                setPartolTargetDetail(selParentOneIds, selParentTwoIds);

                partolDepartPer = partolDetail.getPartolDepartPer();

                // fpc holds the class and dormitory state saved by an earlier submit, so reopening
                // an entry shows the same counts.
                FlowPartolClsDorm fpc = partolDetail.getFlowPartolClsDorm();
                dormResultList = fpc.getDormResultList();

                dormSeleList = fpc.getDormSeleList();

                classResultList = fpc.getClassResultList();
                classSeleList = fpc.getClassSeleList();
                currentClassPosition = fpc.getCurrentClassPosition();
                currentDormPosition = fpc.getCurrentDormPosition();
                if (!isListNull(classSeleList)) {
                    // Same labelling rule as the class event handler: with 3 selections and
                    // position 0 the row reads "3个楼层", with any other position "3个班级".
                    if (currentClassPosition == 0) {
                        addPartol4.setContent(classSeleList.size() + "个楼层");
                    } else {
                        addPartol4.setContent(classSeleList.size() + "个班级");
                    }
                }
                if (!isListNull(dormSeleList)) {
                    addPartol5.setContent(dormSeleList.size() + "个宿舍");
                }
                addPartolAdp.notifyDataSetChanged();
            } else {
                partolDetail = event.getPartolDetail();
                selParentOneIds = partolDetail.getSelParentOneIds();
                selParentTwoIds = partolDetail.getSelParentTwoIds();
                selPartolTargets = partolDetail.getSelPartolTargets();
                setPartolTargetDetail(selParentOneIds, selParentTwoIds);
            }
        }
    }


    @Override
    public void initView() {
        // Registering first matters: with the sticky 116 event already posted, registration from
        // the main thread hands it to onEvent, so this.event is set by the time setData(event)
        // runs at the end.
        EventBus.getDefault().register(this);
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("添加巡查人员");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Rows are created here with their types; the type, not the row's position, decides what a
        // tap opens.
        addPartolAdp = new AddPartolAdp<>(this);
        lvPatrol.setAdapter(addPartolAdp);

        addPartol1 = new AddPartol("巡查人员", "请选择巡查人员", 0);
        addPartol4 = new AddPartol("巡查班级", "请选择巡查班级", 3);
        addPartol5 = new AddPartol("巡查宿舍", "请选择巡查宿舍", 4);

        // Only the person row is added now; class and dorm rows depend on the chosen targets.
        addPartols.add(addPartol1);
        addPartolAdp.setData(addPartols);
        lvPatrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddPartol partol = (AddPartol) parent.getItemAtPosition(position);
                if (partol != null) {
                    int type = partol.getType();
                    if (type == 0) {
                        Bundle bundle = new Bundle();
                        // With people already chosen, the screen showing the current selection
                        // opens with jumpType 2 and the three parallel lists; with none, the
                        // department picker opens with an empty bundle.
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
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        if (mDataTotalList != null && mDataTotalList.size() > 0) {
                            bundle.putSerializable("mDataTotalList", (Serializable) mDataTotalList);
                        }
                        NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, SelPartolTargetAty.class, 1, bundle);
                    }
                    if (type == 2) {
                        // Type 2 only warns when no targets are chosen; with targets it does
                        // nothing.
                        if (selPartolTargets == null || selPartolTargets.size() == 0) {
                            MyApp.getInstance().ShowToast("请先选择巡查指标");
                        }
                    }
                    if (type == 3) {
                        //班级
                        EventBus.getDefault().postSticky(new ClassEventBusSecondMessge(CloneObjectUtil.cloneList(classResultList)));
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentClassPosition", currentClassPosition);
                        NewIntentUtil.haveResultNewActivity(AddPartolPersonAty.this, ClassInspectionsActivity.class, 1, bundle);
                    }
                    if (type == 4) {
                        // Same pattern for dormitories: a cloned dorm tree goes out as a sticky
                        // event and the result comes back as a DormEventBusMessge.
                        EventBus.getDefault().postSticky(new DormEventBusSecondMessge(CloneObjectUtil.cloneList(dormResultList)));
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
        setData(event);
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        if (data != null) {
            if (resultCode == 108 || resultCode == 107) {
                selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
                selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
                selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
                setPartolPersonDetail(selPersons);
            }

            if (resultCode == 110) {
                selParentOneIds = (List<String>) data.getSerializableExtra("selParentOneIds");
                selParentTwoIds = (List<String>) data.getSerializableExtra("selParentTwoIds");
                selPartolTargets = (List<IndicatorExplainChild>) data.getSerializableExtra("selPartolTargets");
                mDataTotalList = (List<IndicatorExplainTotalImp>) data.getSerializableExtra("mDataTotalList");
                // Rebuilding the rows here is what makes the class or dorm row appear or disappear
                // after targets change.
                setPartolTargetDetail(selParentOneIds, selParentTwoIds);
            }
            if (resultCode == 222) {
                // Falls back to -1 when the extra is absent; the class event handler may also set
                // this position.
                currentClassPosition = data.getIntExtra("current_position", -1);
            }

            if (resultCode == 225) {
                currentDormPosition = data.getIntExtra("current_dorm_position", -1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DormEventBusMessge event) {
        isChange = true;
        dormResultList = event.getDormResultList();
        dormSeleList = event.getSeleDormList();
        tagList = CloneObjectUtil.cloneList(dormResultList);
        DormRecordBean recordBean = new DormRecordBean();
        recordBean.setDormResultList(dormResultList);
        // An empty selection keeps whatever label the row already had.
        if (dormSeleList != null && dormSeleList.size() > 0) {
            addPartol5.setContent(dormSeleList.size() + "个宿舍");
            addPartolAdp.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEventBusMessge event) {
        isChangeClass = true;
        classResultList = event.getClassResultList();
        classSeleList = event.getSeleClassList();
        tagClassList = CloneObjectUtil.cloneList(classResultList);
        currentClassPosition = event.getCurrentClassPosition();
        if (classSeleList != null && classSeleList.size() > 0) {

            if (currentClassPosition == 0) {
                addPartol4.setContent(classSeleList.size() + "个楼层");
            } else {
                addPartol4.setContent(classSeleList.size() + "个班级");
            }
        }

        addPartolAdp.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the subscribers above from running against a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows at most three names joined by "、", adding "等N人" past three. Example with five people A
     * to E: i=0 appends "A、", i=1 "B、", i=2 "C、" and the loop stops at i == 2, giving "A、B、C、等5人".
     * With three people the last name gets no separator: "A、B、C"; with one it is just "A". The
     * label goes onto addPartol1 even when that row object is not in the list, as long as the list
     * is not empty.
     */
    private void setPartolPersonDetail(List<PartolPerson> selPersons) {
        if (addPartols != null && addPartols.size() > 0) {
            AddPartol partols = addPartol1;
            int size = selPersons.size();
            StringBuffer sb = new StringBuffer();
            if (selPersons != null && selPersons.size() > 0) {
                for (int i = 0; i < size; i++) {
                    PartolPerson pp = selPersons.get(i);
                    if (size == 1) {
                        sb.append(pp.getUsername());
                        break;
                    } else {
                        if (i == size - 1) {
                            sb.append(pp.getUsername());
                        } else {
                            sb.append(pp.getUsername() + "、");
                        }
                    }
                    if (i == 2) {
                        break;
                    }
                }
            }
            if (size <= 3) {
                partols.setContent(sb.toString());
            } else {
                partols.setContent(sb.toString() + "等" + size + "人");
            }
            addPartolAdp.notifyDataSetChanged();
        }
    }


    /**
     * 巡查指标显示
     */
    private void setPartolTargetDetail(List<String> selParentOneIds, List<String> selParentTwoIds) {
        // Null lists are treated as empty; when both are empty the method returns and the rows
        // stay as they were.
        if (selParentOneIds == null) {
            selParentOneIds = new ArrayList<String>();
        }
        if (selParentTwoIds == null) {
            selParentTwoIds = new ArrayList<String>();
        }
        if ((selParentOneIds != null && selParentOneIds.size() > 0) ||
                (selParentTwoIds != null && selParentTwoIds.size() > 0)) {

        } else {
            return;
        }

        int size = addPartols.size();
        // Removes at most the first type-2 row; the loop breaks right after the removal, before
        // the shifted indexes could matter.
        for (int i = 0; i < size; i++) {
            AddPartol pp = addPartols.get(i);
            if (pp.getType() == 2) {
                addPartols.remove(i);
                break;
            }
        }

        try {
            // Removing by object leaves the list unchanged when the row is absent, so both rows
            // can be cleared before being re-added without duplicates.
            addPartols.remove(addPartol4);
            addPartols.remove(addPartol5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Level-one ids bring back the class row and level-two ids the dorm row, always in that
        // order after the person row.
        if (selParentOneIds != null && selParentOneIds.size() > 0) {
            addPartols.add(addPartol4);
        }
        if (selParentTwoIds != null && selParentTwoIds.size() > 0) {
            addPartols.add(addPartol5);
        }
        addPartolAdp.notifyDataSetChanged();
    }

    /**
     * Matches by type against the current rows, so it reports whether the class or dorm row is on
     * screen, which decides whether that selection is required.
     */
    private boolean isHaveAddPartolType(AddPartol addPartol) {
        if (addPartol != null) {
            int type = addPartol.getType();
            for (AddPartol item : addPartols) {
                if (type == item.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks run in order persons, targets, classes, dormitories, and the first failure shows a
     * toast and stops; classes and dormitories are only required when their row is shown.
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
        List<String> selpersonIds = new ArrayList<>();
        // The combined target list is the level-one ids followed by the level-two ids; an empty
        // list is not written, so partolDetail keeps any value it already had for that field.
        if (selParentOneIds != null && selParentOneIds.size() > 0) {
            selpersonIds.addAll(selParentOneIds);
            partolDetail.setSelParentOneIds(selParentOneIds);
        }
        if (selParentTwoIds != null && selParentTwoIds.size() > 0) {
            selpersonIds.addAll(selParentTwoIds);
            partolDetail.setSelParentTwoIds(selParentTwoIds);
        }
        partolDetail.setTargets(selpersonIds);
        partolDetail.setSelPartolTargets(selPartolTargets);

        FlowPartolClsDorm fpc = new FlowPartolClsDorm();
        fpc.setDormResultList(dormResultList);
        fpc.setDormSeleList(dormSeleList);
        fpc.setClassResultList(classResultList);
        fpc.setClassSeleList(classSeleList);
        fpc.setCurrentClassPosition(currentClassPosition);
        fpc.setCurrentDormPosition(currentDormPosition);
        partolDetail.setFlowPartolClsDorm(fpc);
        // Row texts are saved as hints so the receiving screen can show the same summaries, even
        // for a class or dorm row that was hidden.
        partolDetail.setPartolPersonHint(addPartol1.getContent());
        partolDetail.setPartolClassHint(addPartol4.getContent());
        partolDetail.setPartolDormHint(addPartol5.getContent());
        partolDetail.setmDataTotalList(mDataTotalList);

        // Posted sticky with action 108, carrying the entry, the edited index and the modify flag
        // back to whichever subscriber registers next; finish follows immediately.
        EventBus.getDefault().postSticky(new FlowPartolEvent(108,
                partolDetail, partolDetailPosition, isModify));
        finish();
    }

}
