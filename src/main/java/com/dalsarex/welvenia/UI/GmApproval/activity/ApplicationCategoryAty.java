/*
 * Lets the user pick an application category from a three-level tree of department, function and
 * model, and returns the chosen levels to the caller as serializable extras "one", "two" and
 * "three". On start it reads any earlier choice from the launching intent, builds the adapter and
 * posts a request for the tree. The reply is linked into parent and child items, flattened into
 * the list and marked with the earlier choice. Tapping a selector image returns that item with its
 * ancestors and finishes, while tapping an item that is already selected clears the choice without
 * finishing. The search row opens a search screen, and its result is passed on in the same way.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.adapter.ACategoryAdapter;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryData;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataOne;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataThress;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataTwo;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplicationCategoryAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {
    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    private ACategoryAdapter aPeopleadt;//自定义adapter
    private Intent returnIntent;
    /**
     * The current choice at each level. It starts from the launching intent and is overwritten
     * when the user picks an item or when the search screen returns.
     */
    private CategoryDataOne one;
    private CategoryDataTwo two;
    private CategoryDataThress three;
    /**
     * Flat list handed to the adapter, holding level-one items followed by their level-two
     * children.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_application_category_aty;
    }

    @Override
    public void initView() {
        // Any of these extras may be missing, leaving the field null; setUpDataAdapter then marks
        // nothing at that level.
        one = (CategoryDataOne) getIntent().getSerializableExtra("one");
        two = (CategoryDataTwo) getIntent().getSerializableExtra("two");
        three = (CategoryDataThress) getIntent().getSerializableExtra("three");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择申请类别");
        mTextTip.setHint("搜索并选择职能部门/分类/模块");
        // initData builds the adapter before starting the request, because the response handler
        // calls setNewData on it.
        initData();
    }


    private void initData() {
        initAdapter();
        initNet();
    }

    @OnClick({R.id.ll_search})
    public void onLCick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent seleIntent = new Intent(this, ApplicaSearchAty.class);
                seleIntent.putExtra("one", one);
                seleIntent.putExtra("two", two);
                seleIntent.putExtra("three", three);
                // Request code 101 is the one onActivityResult checks for.
                startActivityForResult(seleIntent, 101);
                break;
        }
    }

    private void initAdapter() {
        // Starts with no data; setNewData fills it once the category request succeeds.
        aPeopleadt = new ACategoryAdapter(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(aPeopleadt);
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current flat data, which changes as rows
                // expand or collapse.
                MultiItemEntity multiItemEntity = (MultiItemEntity) aPeopleadt.getData().get(position);
                switch (view.getId()) {

                    case R.id.img_sele_thress:
                        CategoryDataThress thress = (CategoryDataThress) multiItemEntity;
                        // Tapping an already selected item clears all marks and sets a null
                        // result, but the screen stays open so another item can be picked.
                        if (thress.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(thress);
                        }
                        break;
                    case R.id.ll_level_02:
                        expandOrCollapseTwo(position, (CategoryDataTwo) multiItemEntity);
                        break;
                    case R.id.img_sele_two:
                        CategoryDataTwo two = (CategoryDataTwo) multiItemEntity;
                        if (two.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(two);
                        }
                        break;

                    case R.id.ll_level_01:
                        expandOrCollapse(position, (CategoryDataOne) multiItemEntity);
                        break;

                    case R.id.imgAllSelParent_Level:
                        CategoryDataOne one = (CategoryDataOne) multiItemEntity;
                        if (one.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            // A level-one pick puts only "one" in the result, with no "two" or
                            // "three" extras.
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", one);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void initNet() {
        // Every callback below dismisses this dialog, so it closes on success, on no login and on
        // failure.
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this,
                "https://approval.example:32070/teach/approve/apply/types",
                null,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        CategoryData reportBean = gson.fromJson(returnStr, CategoryData.class);
                        List<CategoryDataOne> reportList = reportBean.getData();
                        // On a null or empty list the adapter keeps its empty data.
                        if (StringUtils.isNotNull(reportList)) {
                            setUpDataAdapter(reportList);
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Sets the result without finishing; a later pick replaces this result through another
     * setResult call.
     */
    private void doNullReturn() {
        one = null;
        two = null;
        three = null;
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        setResult(RESULT_OK, returnIntent);
    }

    /**
     * Looks up the level-one parent whose sub-items hold a function with the same functionid. The
     * break only leaves the inner loop, so if several parents match, the last one wins. If none
     * matches, one keeps its earlier value. The result carries no "three" extra. Example: picking
     * function F2 under department D1 returns one = D1 and two = F2.
     */
    private void doReturn(CategoryDataTwo twoMethod) {
        for (MultiItemEntity m : aPeopleadt.getData()) {
            if (m instanceof CategoryDataOne) {
                CategoryDataOne dataOne = (CategoryDataOne) m;
                if (!StringUtils.isNotNull(dataOne.getSubItems())) {
                    continue;
                }
                for (CategoryDataTwo t : dataOne.getSubItems()) {
                    if (t.getFunctionid().equals(twoMethod.getFunctionid())) {
                        one = dataOne;
                        break;
                    }
                }
            }
        }
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", twoMethod);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Scans the whole tree for a model with the same modelid and takes its department, function
     * and model. There is no break, so the last match wins; with no match the three fields keep
     * their earlier values.
     */
    private void doReturn(CategoryDataThress thressData) {
        for (MultiItemEntity m : aPeopleadt.getData()) {
            if (m instanceof CategoryDataOne) {
                CategoryDataOne dataOne = (CategoryDataOne) m;
                if (StringUtils.isNotNull(dataOne) && StringUtils.isNotNull(dataOne.getSubItems())) {
                    for (CategoryDataTwo t : dataOne.getSubItems()) {
                        if (StringUtils.isNotNull(t) && StringUtils.isNotNull(t.getSubItems())) {
                            for (CategoryDataThress th : t.getSubItems()) {
                                if (thressData.getModelid().equals(th.getModelid())) {
                                    one = dataOne;
                                    two = t;
                                    three = th;
                                }
                            }
                        }
                    }
                }
            }
        }
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Toggles a level-two row, showing or hiding its models, based on its current expanded flag.
     */
    private void expandOrCollapseTwo(int position, CategoryDataTwo levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    /**
     * Toggles a level-one row in the same way, showing or hiding its functions.
     */
    private void expandOrCollapse(int position, CategoryDataOne levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    @Override
    public void getData() {

    }


    @Override
    public void back(View v) {
        finish();
    }

    /**
     * Builds the tree in three passes over the reply and then hands the flat list to the adapter.
     */
    public void setUpDataAdapter(List<CategoryDataOne> dataone) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // Pass one links each function under its department and each model under its function,
        // storing the parent ids (did, functionid) on the children. Null departments and functions
        // are skipped.
        for (CategoryDataOne f : dataone) {
            if (f != null) {
                List<CategoryDataTwo> userBeanList = f.getFuntions();
                if (StringUtils.isNotNull(userBeanList)) {
                    for (CategoryDataTwo u : userBeanList) {
                        if (u != null) {
                            u.setLastLevelId(f.getDid());
                            f.addSubItem(u);
                            if (StringUtils.isNotNull(u.getModels())) {
                                for (CategoryDataThress three : u.getModels()) {
                                    three.setLastLevelId(u.getFunctionid());
                                    three.setLastLastLevelId(f.getDid());
                                    u.addSubItem(three);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Pass two lists every department as expanded, followed by its functions. Models are not
        // added here; they appear only when a function row is expanded.
        for (CategoryDataOne f : dataone) {
            f.setExpanded(true);
            mList.add(f);
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (CategoryDataTwo dataTwo : f.getSubItems()) {
                    mList.add(dataTwo);
                }
            }
        }

        // Pass three marks the items whose ids match the current choice: did for departments,
        // functionid for functions and modelid for models.
        for (CategoryDataOne f : dataone) {
            if (StringUtils.isNotNull(one) && one.getDid().equals(f.getDid())) {
                f.setSelected(true);
            }
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (CategoryDataTwo dataTwo : f.getSubItems()) {
                    if (StringUtils.isNotNull(two) && dataTwo.getFunctionid().equals(two.getFunctionid())) {
                        dataTwo.setSelected(true);
                    }
                    if (StringUtils.isNotNull(dataTwo.getSubItems())) {
                        for (CategoryDataThress dataThree : dataTwo.getSubItems()) {
                            if (StringUtils.isNotNull(three) && dataThree.getModelid().equals(three.getModelid())) {
                                dataThree.setSelected(true);
                            }
                        }
                    }
                }
            }
        }


        aPeopleadt.setNewData(mList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the search screen's choice straight back as this screen's result.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            one = (CategoryDataOne) data.getSerializableExtra("one");
            two = (CategoryDataTwo) data.getSerializableExtra("two");
            three = (CategoryDataThress) data.getSerializableExtra("three");
            returnIntent = new Intent();
            returnIntent.putExtra("one", one);
            returnIntent.putExtra("two", two);
            returnIntent.putExtra("three", three);
            setResult(RESULT_OK, returnIntent);
            // If the search returned any level, the screen finishes with that result.
            if (StringUtils.isNotNull(one) || StringUtils.isNotNull(two) || StringUtils.isNotNull(three)) {
                finish();
            }
            // If all three levels came back null, the choice was cleared, so the marks are removed
            // and the screen stays open.
            if (!StringUtils.isNotNull(one) && !StringUtils.isNotNull(two) && !StringUtils.isNotNull(three)) {
                aPeopleadt.doNoSele();
            }

        }
    }
}
