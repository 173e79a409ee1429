/*
 * Builds the selector's home screen from one shared AllDatasBean. initView loads the bean from
 * shared preferences, wires the two adapter callbacks and calls refresh, which turns the bean into
 * item cards. Every path that changes the selection (a way chosen in the tree, the presenter's
 * select-all result, clearing a card) first replaces or updates allDatasBean and saves it back
 * under the class's simple name. It then calls refresh, so the stored copy and the cards stay in
 * step. Select-all is asynchronous: the presenter's answer arrives in peopleSelectorAll_getDatas,
 * which passes it to updateSelection.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.DepartmentTenLevelSelectorEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.SelectPeopleGoBackEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view.DepartmentTenLevelSelectorAty;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.SingleSchoolSelectorHomepageContract;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.adapter.SingleSchoolSelectorHomepageAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.adapter.SingleSchoolSelectorHomepageItemChildAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.SingleSchoolSelectorHomepageBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.presenter.SingleSchoolSelectorHomepagePresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 单校选人器首页: one card per chosen object type with its ways of choosing and the people chosen so
 * far. A way opens the department tree (DepartmentTenLevelSelectorAty), which posts the updated
 * selection back; "select all" takes every person of the object; the button hands all chosen people
 * back (SelectPeopleGoBackEventBus). The settings come from the AllDatasBean the settings screen
 * saved in shared preferences.
 */
public class SingleSchoolSelectorHomepageAty extends BaseActivity<SingleSchoolSelectorHomepageContract.Presenter>
        implements SingleSchoolSelectorHomepageContract.View {

    @BindView(R.id.iv_head_back)
    ImageView iv_head_back;
    @BindView(R.id.tv_head_title)
    TextView tv_head_title;
    @BindView(R.id.recyclerView_singleSchoolSelectorHomepage)
    RecyclerView recyclerView_singleSchoolSelectorHomepage;
    @BindView(R.id.btn_singleSchoolSelectorHomepage)
    Button btn_singleSchoolSelectorHomepage;

    private AllDatasBean allDatasBean;
    private final List<SingleSchoolSelectorHomepageBean> items = new ArrayList<>();
    private SingleSchoolSelectorHomepageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_school_selector_homepage;
    }

    @Override
    protected SingleSchoolSelectorHomepageContract.Presenter setPresenter() {
        return new SingleSchoolSelectorHomepagePresenter();
    }

    @Override
    protected void initView() {
        // The bean is read only when its key exists; a missing key leaves it null, and the screen
        // closes below.
        allDatasBean = SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName())
                ? (AllDatasBean) SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName()) : null;
        if (allDatasBean == null) {
            finish();
            // finish does not stop this method, so the return keeps the code below from using a
            // null bean.
            return;
        }
        // TextUtils.isEmpty covers both null and empty titles, so either falls back to the default
        // title.
        tv_head_title.setText(TextUtils.isEmpty(allDatasBean.getTitle()) ? "选择人员" : allDatasBean.getTitle());
        // The adapter shares the items list; refresh clears and refills this same list object.
        adapter = new SingleSchoolSelectorHomepageAdapter(R.layout.layout_single_school_selector_homepage_item, items, this, allDatasBean);
        adapter.setSssHomepageItemChildClickInterface(new SingleSchoolSelectorHomepageItemChildAdapter.sssHomepageItemChildClickInterface() {
            @Override
            public void msssHomepageItemChildClick(int objectType, int childType, int childPosition) {
                // The tree reads the object and child type from the saved bean.
                allDatasBean.setObjectType(objectType);
                // The types are saved before the tree is started, so the tree reads the way that
                // was just tapped.
                allDatasBean.setChildType(childType);
                SharedPreUtils.saveDeviceData(SingleSchoolSelectorHomepageAty.this, AllDatasBean.class.getSimpleName(), allDatasBean);
                NewIntentUtil.haveResultNewActivity(SingleSchoolSelectorHomepageAty.this, DepartmentTenLevelSelectorAty.class, 1, null);
            }
        });
        adapter.setSelectAllInterface(new SingleSchoolSelectorHomepageAdapter.SelectAllInterface() {
            @Override
            public void mSelectAllClick(int dataType, int itemPosition, boolean isChecked) {
                // The card's flag is set first because refresh carries checked flags over by
                // position.
                items.get(itemPosition).setChecked(isChecked);
                if (isChecked) {
                    showLoading(null);
                    // The result comes back in peopleSelectorAll_getDatas, which hides the loading
                    // view.
                    mPresenter.peopleSelectorAll(dataType, 1, "");
                } else {
                    // Unchecking stores an empty list for the object, which clears its chosen
                    // people.
                    updateSelection(dataType, new ArrayList<DepartmentTenLevelSelectorOneBean>());
                }
            }
        });
        recyclerView_singleSchoolSelectorHomepage.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_singleSchoolSelectorHomepage.setAdapter(adapter);
        refresh();
    }

    /** Rebuilds the cards from the bean: each chosen object with its chosen ways and people. */
    private void refresh() {
        // Checked flags are copied by index before items is cleared, since the cards are rebuilt
        // from scratch.
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) checked[i] = items.get(i).isChecked();
        items.clear();
        // A null object list leaves no cards.
        if (allDatasBean.getObjectTypes() != null) {
            for (PeopleSelectorSettingBean object : allDatasBean.getObjectTypes()) {
                SingleSchoolSelectorHomepageBean card = new SingleSchoolSelectorHomepageBean();
                card.setObjectType(object.getType());
                // The index is the new card's position. Example: with old flags [true, false,
                // true] and four objects, cards 0 to 2 get true, false, true, and card 3 gets
                // false because 3 is not below the length 3.
                card.setChecked(items.size() < checked.length && checked[items.size()]);
                List<SingleSchoolSelectorHomepageBean.HomepageChildBean> ways = new ArrayList<>();
                List<PeopleSelectorSettingBean> childTypes = childTypesOf(object.getType());
                if (childTypes != null) {
                    for (PeopleSelectorSettingBean childType : childTypes) {
                        // Only ways ticked in the settings get a row.
                        if (!childType.isChecked()) continue;
                        SingleSchoolSelectorHomepageBean.HomepageChildBean way = new SingleSchoolSelectorHomepageBean.HomepageChildBean();
                        way.setChildType(childType.getType());
                        way.setPersons(HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, object.getType(), childType.getType()));
                        ways.add(way);
                    }
                }
                card.setData(ways);
                items.add(card);
            }
        }
        adapter.setNewData(items);
    }

    /**
     * Object types not listed here return null; their cards get no ways, and updateSelection falls
     * back to the department way.
     */
    private List<PeopleSelectorSettingBean> childTypesOf(int objectType) {
        if (objectType == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) return allDatasBean.getTeacherChildTypes();
        if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT.getType()) return allDatasBean.getStudentChildTypes();
        if (objectType == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()) return allDatasBean.getStudentCadresChildTypes();
        if (objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()) return allDatasBean.getPatriarchChildTypes();
        if (objectType == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) return allDatasBean.getTheHouseCommitteeChildTypes();
        return null;
    }

    /** Stores the people of the object's first way of choosing and saves the bean. */
    private void updateSelection(int objectType, List<DepartmentTenLevelSelectorOneBean> people) {
        List<PeopleSelectorSettingBean> childTypes = childTypesOf(objectType);
        // Example: null or empty child types give the department type; otherwise the first entry's
        // type is used, whether or not that entry is ticked.
        int childType = childTypes == null || childTypes.isEmpty() ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : childTypes.get(0).getType();
        // The bean is replaced by the one HomepageUtils returns before it is saved.
        allDatasBean = HomepageUtils.updateCurrentSelectData(allDatasBean, objectType, childType, people);
        SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
        refresh();
    }

    @Override
    public void peopleSelectorAll_getDatas(int objectType, int indexPage, List<DepartmentTenLevelSelectorOneBean> datas) {
        hideLoading();
        // With null data the selection is left unchanged, but the card keeps the checked flag set
        // when it was tapped.
        if (datas != null) {
            updateSelection(objectType, datas);
        }
    }

    /** The tree hands back the updated selection. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectorBack(DepartmentTenLevelSelectorEventBus event) {
        // A null bean in the event is ignored, keeping the current selection.
        if (event.getAllDatasBean() != null) {
            allDatasBean = event.getAllDatasBean();
            SharedPreUtils.saveDeviceData(this, AllDatasBean.class.getSimpleName(), allDatasBean);
            refresh();
        }
    }

    @OnClick({R.id.iv_head_back, R.id.btn_singleSchoolSelectorHomepage})
    void click(View v) {
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.btn_singleSchoolSelectorHomepage) {
            List<DepartmentTenLevelSelectorOneBean> people = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean);
            // Posts the object and child type currently held in the bean, which are those of the
            // last way tapped unless the tree's bean changed them.
            EventBus.getDefault().post(new SelectPeopleGoBackEventBus(this, allDatasBean.getObjectType(), allDatasBean.getChildType(), allDatasBean, people));
            finish();
        }
    }
}
