/*
 * Searches a three-level tree of approval categories by keyword and hands the chosen node back to
 * the calling screen as an activity result. The caller's current selection arrives in the one, two
 * and three extras and is passed to the adapter. Pressing search on the keyboard posts the
 * keyword, and setUpDataAdapter links each level to its children and flattens the first two levels
 * into the list. Tapping a select icon returns that node with its parents and finishes, while
 * tapping an already-selected icon clears the selection and returns null for all three levels. The
 * one, two and three fields hold the selection that goes into the result.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicaSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;


    List<MultiItemEntity> mList = new ArrayList<>();
    private ACategoryAdapter aPeopleadt;
    private View mNoDataView;

    private Intent returnIntent;
    private CategoryDataOne one;
    private CategoryDataTwo two;
    private CategoryDataThress three;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // Missing extras leave these fields null; they are handed to the adapter and are also the
        // starting values that doReturn can leave in place.
        one = (CategoryDataOne) getIntent().getSerializableExtra("one");
        two = (CategoryDataTwo) getIntent().getSerializableExtra("two");
        three = (CategoryDataThress) getIntent().getSerializableExtra("three");

        initEdt();
        initAdapter();
    }

    @Override
    public void getData() {

    }

    private void initAdapter() {
        aPeopleadt = new ACategoryAdapter(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(aPeopleadt);

        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped view decides the level, so each case casts the entity to that level's
                // type.
                MultiItemEntity entity = (MultiItemEntity) aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level:
                        CategoryDataOne levelItemOne = (CategoryDataOne) entity;

                        // Tapping the icon of a selected level-one node clears the selection and
                        // sets an empty result but keeps the screen open; otherwise only the
                        // level-one node is returned and the screen finishes.
                        if (levelItemOne.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", levelItemOne);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    // Tapping the row body of a level-one or level-two node toggles its children
                    // instead of selecting it.
                    case R.id.ll_level_01:
                        CategoryDataOne levelBeanOne = (CategoryDataOne) aPeopleadt.getData().get(position);
                        expandOrCollapse(position, levelBeanOne);
                        break;
                    case R.id.img_sele_two:
                        CategoryDataTwo twoBean2 = (CategoryDataTwo) entity;
                        if (twoBean2.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            // doReturn looks up the parents, so the result carries the whole path
                            // and not only the tapped node.
                            doReturn(twoBean2);
                        }
                        break;
                    case R.id.ll_level_02:
                        CategoryDataTwo levelBeanTwo = (CategoryDataTwo) aPeopleadt.getData().get(position);
                        expandOrCollapseTwo(position, levelBeanTwo);
                        break;

                    case R.id.img_sele_thress:
                        CategoryDataThress threedata = (CategoryDataThress) entity;
                        if (threedata.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(threedata);
                        }
                        break;


                }
            }
        });

    }


    private void initEdt() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputSearch = mEdtSearch.getText().toString().trim();
                    // Writing the trimmed text back and moving the cursor to its end keeps the box
                    // in step with the keyword that is actually sent.
                    mEdtSearch.setText(inputSearch);
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    // Returning true consumes the search action; other editor actions fall through
                    // to the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    //查询列表查询
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // A keyword that is empty after trimming shows a hint instead of sending a request.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teachapi/approve/apply/types", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    CategoryData reportBean = gson.fromJson(returnStr, CategoryData.class);
                    List<CategoryDataOne> reportList = reportBean.getData();
                    // A null or empty list leaves the earlier results on screen unchanged.
                    if (StringUtils.isNotNull(reportList)) {
                        setUpDataAdapter(reportList);
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel sets no result itself, so the caller gets any result already set, such as
                // the empty one from doNullReturn after a deselect.
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }


    /**
     * Clears the stored selection and sets RESULT_OK with null for all three extras, without
     * finishing, so the caller sees no selection when this screen closes.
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

    private void doReturn(CategoryDataTwo twoMethod) {
        // Finds the level-one parent whose children include a node with the same functionid. The
        // break leaves only the inner loop, so if several parents match, the last one wins; if
        // none matches, one keeps its earlier value.
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof CategoryDataOne) {
                CategoryDataOne dataOne = (CategoryDataOne) multiItemEntity;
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
        // No three extra is put, so this result carries only levels one and two.
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    private void doReturn(CategoryDataThress thressData) {
        // Walks every level-two child of every level-one node and matches by modelid without
        // stopping, so the last match sets all three fields; with no match the fields keep their
        // earlier values.
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof CategoryDataOne) {
                CategoryDataOne dataOne = (CategoryDataOne) multiItemEntity;
                for (CategoryDataTwo t : dataOne.getSubItems()) {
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
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    private void expandOrCollapseTwo(int position, CategoryDataTwo levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position, CategoryDataOne levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }


    public void setUpDataAdapter(List<CategoryDataOne> dataone) {
        // mList is reused and cleared, so a new search replaces the earlier results rather than
        // extending them.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        // First pass builds the tree: each level-two node records its parent's did and becomes
        // that parent's child, and each level-three node records both ancestor ids and becomes its
        // level-two node's child.
        for (CategoryDataOne f : dataone) {
            if (f != null) {
                //  二级 方法
                List<CategoryDataTwo> userBeanList = f.getFuntions();
                if (StringUtils.isNotNull(userBeanList)) {
                    for (CategoryDataTwo u : userBeanList) {
                        if (u != null) {
                            u.setLastLevelId(f.getDid());
                            f.addSubItem(u);
                            //   三级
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

        // Second pass flattens only the first two levels: each level-one node is marked expanded
        // and followed by its level-two children, so level-three nodes appear only after a
        // level-two row is expanded. For example, two level-one nodes with 3 and 2 functions give
        // 2 + 3 + 2 = 7 rows.
        for (CategoryDataOne f : dataone) {
            f.setExpanded(true);
            mList.add(f);
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (CategoryDataTwo dataTwo : f.getSubItems()) {
                    mList.add(dataTwo);
                }
            }
        }
        // setNewData replaces whatever the adapter was showing with this flattened list.
        aPeopleadt.setNewData(mList);
    }


}
