/*
 * Lets the user pick letter recipients from a list that the presenter loads, and hands them back
 * through an EventBus post. initView reads the type and the earlier picks from the "bundle" extra,
 * builds the adapter over items, and asks the presenter for teachers or parents. The presenter
 * answers through setTeacherData or setParentData, which rebuild items and mark each person
 * checked if their userid is already in checkList. Taps change both lists: checkList is the record
 * of what is picked, and the isSelect flags in items only mirror it for display.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.ISelectPeopleContract;
import com.welvenia.homeschool.mvp.mailBox.adapter.SelectPeopleAdp;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;
import com.welvenia.homeschool.mvp.mailBox.event.SelectPeopleBackEvent;
import com.welvenia.homeschool.mvp.mailBox.presenter.SelectPeoplePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Recipient picker of WriteLetterAty. Bundle: type ("letter_to_teacher" lists the teachers by
 * group, otherwise the user's parents), selectPeople (the people picked before, shown checked).
 * "ok" hands the picked people back through SelectPeopleBackEvent.
 */
public class SelectLetterPeopleAty extends BaseActivity<ISelectPeopleContract.Presenter> implements ISelectPeopleContract.View {

    /**
     * Defaults to "" when the bundle or the key is missing, and that value falls into the parent
     * branch.
     */
    private String type = "";
    /**
     * The picked people, shared with the adapter through setCheckList. toggle removes every entry
     * with the tapped userid before adding one back.
     */
    private List<PeopleBean> checkList = new ArrayList<>();
    /**
     * A flat list of group headers (SelectPeopleBean) followed by their people (PeopleBean). The
     * same list object is given to the adapter and to setNewData.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    private SelectPeopleAdp adapter;
    private TextView tvSelectCount;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_select_letter_people;
    }

    @Override
    protected ISelectPeopleContract.Presenter setPresenter() {
        return new SelectPeoplePresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getString("type", "");
            // Unchecked cast: the extra is expected to hold a List<PeopleBean>.
            List<PeopleBean> picked = (List<PeopleBean>) bundle.getSerializable("selectPeople");
            if (picked != null) checkList.addAll(picked);
        }
        boolean toTeacher = "letter_to_teacher".equals(type);
        new HeadLayoutModel(this).setTitle(toTeacher ? "选择老师" : "选择家长");

        tvSelectCount = findViewById(R.id.tv_select_count);
        RecyclerView recyclerView = findViewById(R.id.rv_select_people);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectPeopleAdp(items);
        adapter.setCheckList(checkList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Object item = baseAdapter.getItem(position);
                // Only PeopleBean rows toggle; taps on group headers are ignored.
                if (item instanceof PeopleBean) toggle((PeopleBean) item);
            }
        });
        findViewById(R.id.btn_select_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, a toast is shown and the page stays open.
                if (checkList.isEmpty()) {
                    MyApplication.getInstance().ShowToast("请选择接收对象!");
                    return;
                }
                // A copy is posted, so later changes to checkList do not alter what the receiver
                // got.
                EventBus.getDefault().post(new SelectPeopleBackEvent(new ArrayList<>(checkList)));
                setResult(RESULT_OK);
                finish();
            }
        });
        // Shows the count of earlier picks before the list data arrives.
        showCount();

        if (toTeacher) {
            mPresenter.queryTeacherData();
        } else {
            mPresenter.queryParentData();
        }
    }

    /** One person may stand in several groups: every row of that userid follows the tap. */
    private void toggle(PeopleBean person) {
        // The new state is the opposite of the tapped row's state, and every row with that userid
        // takes it. For example, a teacher listed in two groups with both rows unchecked: tapping
        // either row checks both, and checkList gains one entry.
        boolean select = !person.isSelect;
        for (MultiItemEntity entity : items) {
            if (entity instanceof PeopleBean && same((PeopleBean) entity, person)) {
                ((PeopleBean) entity).isSelect = select;
            }
        }
        // Walks backwards so that removals don't shift entries not yet visited.
        for (int i = checkList.size() - 1; i >= 0; i--) {
            if (same(checkList.get(i), person)) checkList.remove(i);
        }
        if (select) checkList.add(person);
        adapter.notifyDataSetChanged();
        showCount();
    }

    private boolean same(PeopleBean a, PeopleBean b) {
        // Rows match by userid; when the first argument's userid is null it matches nothing.
        return a.userid != null && a.userid.equals(b.userid);
    }

    /**
     * A linear scan over checkList, used to restore check marks when new data arrives.
     */
    private boolean isPicked(PeopleBean person) {
        for (PeopleBean bean : checkList) {
            if (same(bean, person)) return true;
        }
        return false;
    }

    private void showCount() {
        tvSelectCount.setText("已选择" + checkList.size() + "人");
    }

    @Override
    public void setTeacherData(List<SelectPeopleBean> list) {
        items.clear();
        // Each group header is added before its people, and a group with null data stays as a bare
        // header.
        for (SelectPeopleBean group : list) {
            items.add(group);
            if (group.data == null) continue;
            for (PeopleBean person : group.data) {
                // isSelect is recomputed from checkList so that earlier picks show as checked.
                person.isSelect = isPicked(person);
                items.add(person);
            }
        }
        adapter.setNewData(items);
    }

    /** With no parent bound yet, the invite page takes over (ChooseInvitePartentAty). */
    @Override
    public void setParentData(List<PeopleBean> list) {
        // Only the "letter_to_parents" type redirects; any other non-teacher type shows an empty
        // list.
        if (list.isEmpty() && "letter_to_parents".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("page", type);
            NewIntentUtil.ParamtoNewActivity(this, ChooseInvitePartentAty.class, bundle);
            // The picker is finished so it isn't left behind the invite page.
            finish();
            return;
        }
        items.clear();
        for (PeopleBean person : list) {
            person.isSelect = isPicked(person);
            items.add(person);
        }
        adapter.setNewData(items);
    }
}
