package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter.DepartmentTenLevelSelectorPresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择器-最多10级部门
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

    @BindView(R.id.rv_department_ten_level_selector)
    RecyclerView rv_department_ten_level_selector;
    @BindView(R.id.ll_choose_persion)
    LinearLayout ll_choose_persion;

    @BindView(R.id.tv_search_tips)
    TextView mTvSearchTips;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(2131500204)
    TextView mTvSelectedPerson;

    DepartmentTenLevelSelectorAdapter mAdapter;
    private AllDatasBean allDatasBean;
    List<MultiItemEntity> mList;
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();
    private String title = "";
    private String searchHint = "搜索";
    private String searchTitle = "";

    private boolean isExpanded = false;
    private boolean isCheckbox = true;
    /**
     * Integer.MAX_VALUE acts as "no limit" on the number of selections.
     */
    private int maxNum = Integer.MAX_VALUE;
    private boolean isCheckSamePeople = true;
    private boolean isPatriarch = false;
    private final int checkbox_delete_requestCode = 6666;
    private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_department_ten_level_selector;
    }

    @Override
    protected DepartmentTenLevelSelectorContract.Presenter setPresenter() {
        return new DepartmentTenLevelSelectorPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Settings are read from device storage under the key "AllDatasBean", the simple class
        // name, so renaming that class loses access to data already saved.
        allDatasBean =  SharedPreUtils.isContainsKey(this, AllDatasBean.class.getSimpleName())
                ? (AllDatasBean)SharedPreUtils.getDeviceData(this, AllDatasBean.class.getSimpleName())
                : null;

        // Without stored settings the defaults below apply
        objectType = allDatasBean == null ? HomepageUtils.ObjectTypeEnum.TEACHER.getType() : allDatasBean.getObjectType();
        childType = allDatasBean == null ? HomepageUtils.ChildTypeEnum.DEPARTMENT.getType() : allDatasBean.getChildType();
        // With no stored settings the list starts expanded and same-person checking is off, which
        // differs from the field initializers. These assignments always override those
        // initializers.
        isExpanded = allDatasBean == null ? true : allDatasBean.isExpanded();
        isCheckbox = allDatasBean == null ? true : allDatasBean.isCheckbox();
        maxNum = allDatasBean == null ? Integer.MAX_VALUE : allDatasBean.getMaxNum();
        isCheckSamePeople = allDatasBean == null ? false : allDatasBean.isCheckSamePeople();
        // This is derived only after objectType has been settled from storage, so it must stay
        // below that assignment.
        isPatriarch = objectType == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType();

        // The title lookup key joins the two type codes with an underscore. For example,
        // objectType 1 and childType 2 give "1_2".
        String titleKey = objectType + "_" + childType;
        // Falls back to the generic title when there are no stored settings, no title map, or no
        // entry for this key.
        title = allDatasBean == null ? "人员选择器" :
                (allDatasBean.getChildTypeTitles() == null ? "人员选择器" :
                        (allDatasBean.getChildTypeTitles().containsKey(titleKey) ? (String) allDatasBean.getChildTypeTitles().get(titleKey) : "人员选择器"));

        // The chosen-person bar is only shown in multi-select mode.
        ll_choose_persion.setVisibility(isCheckbox ? View.VISIBLE : View.GONE);

        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle(title);
        headLayout.setBackListener(new WelveniaHeadLayout.BackListener() {
            @Override
            public void onClick(View view) {
                // Back presses in the header use the same exit path as goBack.
                goBack();
            }
        });

        mTvSearchTips.setText(searchHint);

        mList = new ArrayList<>();
        // The adapter takes the mode flags at construction, so they must be resolved above. Later
        // changes to these fields do not reach it.
        mAdapter = new DepartmentTenLevelSelectorAdapter(mList, isCheckbox, objectType, childType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_department_ten_level_selector.setLayoutManager(layoutManager);
        rv_department_ten_level_selector.setAdapter(mAdapter);
        // Shown whenever mList holds no items, including before any data arrives.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, rv_department_ten_level_selector);

        // Only taps on child views are routed to onItemClick; taps on the row itself are not
        // handled here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onItemClick(baseQuickAdapter, view, i);
            }
        });

        // Runs last, so the adapter and the list it fills already exist.
        initCheckSelectData();
    }

}
