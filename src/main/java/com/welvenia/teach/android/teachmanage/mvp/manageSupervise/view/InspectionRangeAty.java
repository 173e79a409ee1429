/*
 * The screen keeps six lists as its whole state: the chosen inspectors, all inspector groups, the
 * range people, all range groups, buldList and teachBuldList. refresh redraws the two summary rows
 * from these lists after every change. The lists are filled in three ways: from the sticky start
 * event, from the range picker's RangeEventMessge, and from InspectionUserAty's result on
 * SELECT_PERSON. Submit first requires an inspector and some range, then posts the result and
 * closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.PlaceEventSecondMessge;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.RangeEventMessge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One target of a flow inspection: who inspects (InspectionUserAty) and where (people, offices or
 * classrooms, SellectInspectionRangeAty). It starts from the sticky PlaceEventSecondMessge the
 * inspection screen posts (type 0) and hands the finished target back as a RangeEventMessge of
 * type 100.
 */
public class InspectionRangeAty extends BaseActivity {
    /**
     * The request code that onActivityResult matches. Results with any other code are ignored.
     */
    private static final int SELECT_PERSON = 301;

    @BindView(R.id.tvContentPerson)
    TextView tvContentPerson;
    @BindView(R.id.tvContentRange)
    TextView tvContentRange;

    /**
     * Every list starts empty rather than null, so refresh and the submit checks work before any
     * event has arrived.
     */
    private List<PersonItemBean> selectUserList = new ArrayList<>();
    private List<GroupDataBean> allUserList = new ArrayList<>();
    private List<PersonItemBean> rangeUserList = new ArrayList<>();
    private List<GroupDataBean> allRangeUserList = new ArrayList<>();
    private List<MultiItemEntity> buldList = new ArrayList<>();
    private List<MultiItemEntity> teachBuldList = new ArrayList<>();

    /**
     * The bundle is empty. The screen's data comes only from the sticky PlaceEventSecondMessge.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, InspectionRangeAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_inspection_range;
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("检查范围");
        // Draws the empty state; the rows fill in once an event or a result changes the lists.
        refresh();
    }

    /**
     * Because the event is sticky, it is still delivered when it was posted before this screen
     * subscribed. Type 1 events, which this screen posts itself just before opening the picker,
     * are skipped here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceEventSecondMessge messge) {
        if (messge.getType() != 0) {
            return;
        }
        // orEmpty turns null lists from the message into empty ones. Non-null lists are kept by
        // reference, not copied.
        selectUserList = orEmpty(messge.getSelectUserList());
        allUserList = orEmpty(messge.getAllUserList());
        rangeUserList = orEmpty(messge.getSelectRangeUserList());
        allRangeUserList = orEmpty(messge.getAllRangeUserList());
        buldList = orEmpty(messge.getDormResultList());
        teachBuldList = orEmpty(messge.getTeachBuildList());
        refresh();
    }

    /** The range picker's answer (any type but 100, which this screen itself sends). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangeEventMessge messge) {
        // The screen is still subscribed when it posts its own type 100 result. Without this check
        // it would read back its own submit event.
        if (messge.type == 100) {
            return;
        }
        // Only the range lists are replaced here. The chosen inspectors and their groups stay as
        // they were.
        rangeUserList = orEmpty(messge.rangeUserList);
        allRangeUserList = orEmpty(messge.allRangeUserList);
        buldList = orEmpty(messge.buldList);
        teachBuldList = orEmpty(messge.teachBuldList);
        refresh();
    }

    @OnClick({R.id.rlSelPerson, R.id.rlSelRange, R.id.tvSubmit})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.rlSelPerson) {
            Bundle bundle = new Bundle();
            // The current selection goes with the request, so the picker opens with it.
            bundle.putSerializable("select_person_list", (Serializable) selectUserList);
            bundle.putInt("type", 1);
            NewIntentUtil.haveResultNewActivity(this, InspectionUserAty.class, SELECT_PERSON, bundle);
        } else if (id == R.id.rlSelRange) {
            // The type 1 state is posted sticky before the picker starts, so it waits for the
            // picker to subscribe. This screen's own sticky handler ignores it because of the type
            // check.
            PlaceEventSecondMessge messge = new PlaceEventSecondMessge(buldList, teachBuldList);
            messge.setType(1);
            messge.setSelectRangeUserList(rangeUserList);
            messge.setAllRangeUserList(allRangeUserList);
            EventBus.getDefault().postSticky(messge);
            SellectInspectionRangeAty.startAty(this);
        } else if (id == R.id.tvSubmit) {
            // Inspectors are checked first, so when nothing at all is chosen only 请选择检查人员 is
            // shown.
            if (selectUserList.isEmpty()) {
                MyApp.getInstance().ShowToast("请选择检查人员");
                return;
            }
            // Any one of range people, buldList or teachBuldList is enough. For example, zero
            // people with one building passes this check.
            if (rangeUserList.isEmpty() && buldList.isEmpty() && teachBuldList.isEmpty()) {
                MyApp.getInstance().ShowToast("请选择检查范围");
                return;
            }
            RangeEventMessge result = new RangeEventMessge();
            result.type = 100;
            result.selectUserList = selectUserList;
            result.allUserList = allUserList;
            result.rangeUserList = rangeUserList;
            result.allRangeUserList = allRangeUserList;
            result.buldList = buldList;
            result.teachBuldList = teachBuldList;
            // A plain post, not sticky, reaches only the subscribers registered at this moment.
            EventBus.getDefault().post(result);
            // The screen closes only after the result has been posted.
            finish();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent keeps the earlier choice.
        if (requestCode == SELECT_PERSON && resultCode == RESULT_OK && data != null) {
            // Both lists are replaced together, so the chosen inspectors and the full groups stay
            // in step.
            selectUserList = orEmpty((List<PersonItemBean>) data.getSerializableExtra("select_person_list"));
            allUserList = orEmpty((List<GroupDataBean>) data.getSerializableExtra("all_person_list"));
            refresh();
        }
    }

    /** The inspectors by name, and the range as the number of people and whether places are set. */
    private void refresh() {
        StringBuilder names = new StringBuilder();
        for (PersonItemBean person : selectUserList) {
            // The 、 separator goes only between names, so names A and B give "A、B".
            if (names.length() > 0) names.append("、");
            names.append(person.getRealname());
        }
        tvContentPerson.setText(names.length() == 0 ? "" : names.toString());
        // For example, two people and no places give "人员2人", and no people with one building gives
        // "人员0人，已选场所". Nothing chosen gives an empty row.
        int places = buldList.size() + teachBuldList.size();
        tvContentRange.setText(rangeUserList.isEmpty() && places == 0 ? ""
                : "人员" + rangeUserList.size() + "人" + (places > 0 ? "，已选场所" : ""));
    }

    /**
     * A non-null list is returned as is, not copied.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }
}
