/*
 * Lets the user pick an application category from a three-level tree (department, function, model)
 * and returns the choice to the caller as the "one", "two" and "three" intent extras. initView
 * reads the current selection from the launching intent. initAdapter then wires the row clicks,
 * and initNet fetches the tree. setUpDataAdapter links each child to its parent, flattens the tree
 * into the adapter list and marks the items that match the held selection. Choosing an item looks
 * up its ancestors by id and finishes with RESULT_OK. Tapping an item that is already selected
 * clears the selection. The search screen gets the same three values, and its result is passed on
 * to the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.ACategoryAdapter;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryData;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataOne;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataThress;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataTwo;

import java.util.ArrayList;
import java.util.List;

public class ApplicationCategoryAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener{
    @BindView(R.id.rv_search)
    RecyclerView     mRecyclerview;

    @BindView(R.id.tv_tips)
    TextView  mTextTip;

    /**
     * Request code that lets onActivityResult recognise the result coming back from the search
     * screen.
     */
    public static final int                                                REQUEST_SEACH_CODE = 101;

    private ACategoryAdapter aPeopleadt;
    private Intent           returnIntent;
    /**
     * Flat list handed to the adapter: each top-level node followed by its second-level items;
     * rebuilt on every call to setUpDataAdapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * The held selection, one field per level; null means nothing is chosen at that level.
     * Replaced by doReturn, doNullReturn or the search result.
     */
    private CategoryDataOne one;
    private CategoryDataTwo two;
    private CategoryDataThress three;


    @Override
    public int setContentView() {
        return R.layout.activity_application_category_aty;
    }

    @Override
    public void initView() {
        // getSerializableExtra returns null when the extra is absent, so a launch without extras
        // starts with nothing selected.
        one = (CategoryDataOne)getIntent().getSerializableExtra("one");
        two = (CategoryDataTwo)getIntent().getSerializableExtra("two");
        three = (CategoryDataThress)getIntent().getSerializableExtra("three");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择申请类别");
        mTextTip.setHint("搜索并选择职能部门/分类/模块");
        initData();

    }

    private void initData() {
        initAdapter();
        initNet();
    }

    private void initAdapter() {
        // The adapter starts with no data and only receives the list in setUpDataAdapter; the held
        // selection is also handed to it here.
        aPeopleadt=new ACategoryAdapter(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(aPeopleadt);
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current flat list, so each cast below relies on
                // the clicked view id belonging only to that item type's layout.
                MultiItemEntity entity1 = aPeopleadt.getData().get(position);
                switch (view.getId()){
                    case R.id.imgAllSelParent_Level:
                        CategoryDataOne categoryDataOne = (CategoryDataOne)entity1;
                        // Tapping an already-selected item deselects it: the adapter clears its
                        // marks and an empty result is set, but the screen stays open.
                        if (categoryDataOne.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            // Only "one" is put here, so the caller reads "two" and "three" as
                            // null.
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", categoryDataOne);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    case R.id.ll_level_01:
                        // Tapping the row body toggles its children instead of selecting the row.
                        expandOrCollapse(position,(CategoryDataOne)entity1);
                        break;
                    case R.id.img_sele_two:
                        CategoryDataTwo categoryDataTwo = (CategoryDataTwo)entity1;
                        if (categoryDataTwo.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            doReturn(categoryDataTwo);
                        }
                        break;
                    case R.id.ll_level_02:
                        expandOrCollapseTwo(position,(CategoryDataTwo)entity1);
                        break;
                    case R.id.img_sele_thress:
                        CategoryDataThress categoryDataThress = (CategoryDataThress)entity1;
                        if (categoryDataThress.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            doReturn(categoryDataThress);
                        }
                        break;
                }
            }
        });
    }
    
    private void initNet() {
        showDialog();
        // POST with no parameters; a parsed list that fails StringUtils.isNotNull leaves the
        // screen empty, and noLogin only closes the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_APPLE_TYPES, null, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                CategoryData categoryData = gson.fromJson(result, CategoryData.class);
                List<CategoryDataOne> data = categoryData.getData();
                if (StringUtils.isNotNull(data)) {
                    setUpDataAdapter(data);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }


            @Override
            public void onFailure(String s) {
                dissMissDialog();
                // On failure the message is shown as a toast and the list keeps its previous
                // contents.
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    /**
     * 清空选择，并把空的结果设为返回值
     */
    private void doNullReturn() {
        // Unlike a plain back press, this sets RESULT_OK with three null extras, so the caller
        // sees a cleared selection. The result stays set if the user then leaves with back.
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
     * Finds the department whose sub-items contain a function with the same functionid. For
     * example, tapping function F under department D returns one=D and two=F. break leaves only
     * the inner loop. If no department lists F, `one` keeps its previous value. "three" is not
     * put.
     */
    private void doReturn(CategoryDataTwo categoryDataTwo) {
        List<MultiItemEntity> data = aPeopleadt.getData();
        for (MultiItemEntity entity: data){
            if (entity instanceof CategoryDataOne){
                CategoryDataOne entity1 = (CategoryDataOne)entity;
                List<CategoryDataTwo> addressData1 = entity1.getSubItems();
                if (!StringUtils.isNotNull(addressData1)){
                    continue;
                }
                for (CategoryDataTwo two :addressData1){
                    if (two.getFunctionid().equals(categoryDataTwo.getFunctionid())){
                        one = entity1;
                        break;
                    }
                }
            }
        }
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", categoryDataTwo);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Searches every department and function for a model with the same modelid. There is no break,
     * so the last match wins. If nothing matches, all three fields keep their previous values and
     * are returned as they are.
     */
    private void doReturn(CategoryDataThress categoryDataThress) {
        List<MultiItemEntity> data = aPeopleadt.getData();
        for (MultiItemEntity entity: data){
            if (entity instanceof CategoryDataOne){
                CategoryDataOne categoryDataOneP = (CategoryDataOne)entity;
                if (StringUtils.isNotNull(categoryDataOneP)){
                    List<CategoryDataTwo> entityTwo1 = categoryDataOneP.getSubItems();
                    if (StringUtils.isNotNull(entityTwo1)){
                        for (CategoryDataTwo categoryDataTwoP : entityTwo1){
                            if (StringUtils.isNotNull(categoryDataTwoP)){
                                List<CategoryDataThress> datThresses7 = categoryDataTwoP.getSubItems();
                                if (StringUtils.isNotNull(datThresses7)){
                                    for (CategoryDataThress categoryDataThressP : datThresses7 ){
                                        if (categoryDataThress.getModelid().equals(categoryDataThressP.getModelid())){
                                            one = categoryDataOneP;
                                            two = categoryDataTwoP;
                                            three = categoryDataThressP;
                                        }
                                    }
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
     * Expands or collapses the function row at this adapter position depending on its current
     * expanded flag.
     */
    private void expandOrCollapseTwo(int position, CategoryDataTwo one1) {
        if (one1.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position,CategoryDataOne one1) {
        if (one1.isExpanded()){
            aPeopleadt.collapse(position);
        }else {
            aPeopleadt.expand(position);
        }
    }


    /**
     * Opens the search screen with the held selection; its answer arrives in onActivityResult
     * under REQUEST_SEACH_CODE.
     */
    @OnClick(R.id.ll_search)
    public void onLCick(View view){
        switch (view.getId()){
            case R.id.ll_search:
                Intent intent = new Intent(this, ApplicaSearchAty.class);
                intent.putExtra("one",one);
                intent.putExtra("two",two);
                intent.putExtra("three",three);
                startActivityForResult(intent, REQUEST_SEACH_CODE);
                break;
        }
    }




    @Override
    public void back(View v) {
        // Finishes without calling setResult, so the caller gets whatever result was last set
        // here, or Android's default RESULT_CANCELED if none was.
        finish();
    }




    @Override
    public void getData() {

    }
    /**
     * 要先添加完多布局数组后再 设置适配器(顺序一定要保持)
     */
    public void setUpDataAdapter(List<CategoryDataOne> data){
        // The same list object is cleared and refilled before it goes back to the adapter.
        if (mList == null){
            mList = new ArrayList<>();
        }else {
            mList.clear();
        }
        // First pass: attaches each function to its department and each model to its function.
        // lastLevelId records the direct parent's id, and lastLastLevelId records the department
        // id for models.
        for (CategoryDataOne categoryDataOne : data){
            if (categoryDataOne != null){
                List<CategoryDataTwo> funtions = categoryDataOne.getFuntions();
                if (StringUtils.isNotNull(funtions)){
                    for (CategoryDataTwo categoryDataTwo : funtions){
                        if (categoryDataTwo != null){
                            categoryDataTwo.setLastLevelId(categoryDataOne.getDid());
                            categoryDataOne.addSubItem(categoryDataTwo);

                            //最后一级的添加
                            List<CategoryDataThress> models = categoryDataTwo.getModels();
                            if (StringUtils.isNotNull(models)){
                                for (CategoryDataThress me :models){
                                    me.setLastLevelId(categoryDataTwo.getFunctionid());
                                    me.setLastLastLevelId(categoryDataOne.getDid());
                                    categoryDataTwo.addSubItem(me);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass: every department is marked expanded and followed by its functions. For
        // departments A(f1, f2) and B(f3) the list becomes [A, f1, f2, B, f3]. Models are not
        // added here.
        for (CategoryDataOne categoryDataOne : data){
            categoryDataOne.setExpanded(true);
            mList.add(categoryDataOne);
            if (StringUtils.isNotNull(categoryDataOne.getSubItems())){
                mList.addAll(categoryDataOne.getSubItems());
            }
        }

        //选中的显示√
        for (CategoryDataOne categoryDataOneP : data){
            // Third pass: marks as selected each item whose did, functionid or modelid equals the
            // held selection's. Matching is by id alone, since the held objects arrive through
            // intent extras and are separate from the freshly parsed ones.
            if(StringUtils.isNotNull(one)){
                if (one.getDid().equals(categoryDataOneP.getDid())){
                    categoryDataOneP.setSelected(true);
                }
            }

            if(StringUtils.isNotNull(categoryDataOneP.getSubItems())){
                List<CategoryDataTwo> entityTwo1 = categoryDataOneP.getSubItems();
                for (CategoryDataTwo categoryDataTwoP : entityTwo1){
                    if(StringUtils.isNotNull(two)){
                        if (categoryDataTwoP.getFunctionid().equals(two.getFunctionid())){
                            categoryDataTwoP.setSelected(true);
                        }
                    }

                    if(StringUtils.isNotNull(categoryDataTwoP.getSubItems())){
                        List<CategoryDataThress> categoryDataThresses = categoryDataTwoP.getSubItems();
                        for (CategoryDataThress categoryDataThress : categoryDataThresses){
                            if(StringUtils.isNotNull(three)){
                                if (categoryDataThress.getModelid().equals(three.getModelid())){
                                    categoryDataThress.setSelected(true);
                                }
                            }
                        }
                    }

                }
            }
        }

        aPeopleadt.setNewData(mList);
    }





    @Override
    protected void onActivityResult( int requestCode, int resultCode,  Intent data) {
        // Only an OK result from the search screen is handled; a cancelled search leaves the
        // selection unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_SEACH_CODE:
                if (resultCode == RESULT_OK){
                    // All three fields are replaced, becoming null where the search returned no
                    // extra, and the result is passed straight on to the caller.
                    one = (CategoryDataOne)data.getSerializableExtra("one");
                    two = (CategoryDataTwo)data.getSerializableExtra("two");
                    three = (CategoryDataThress)data.getSerializableExtra("three");
                    returnIntent = new Intent();
                    returnIntent.putExtra("one",one);
                    returnIntent.putExtra("two",two);
                    returnIntent.putExtra("three",three);
                    setResult(RESULT_OK, returnIntent);

                    // When any level is chosen the screen closes. When all three are null it stays
                    // open, and the adapter only clears its selection marks.
                    if (StringUtils.isNotNull(one) || StringUtils.isNotNull(two) ||StringUtils.isNotNull(three) ) {
                        finish();
                    }

                    //如果界面返回，为空，刷新一下listview，显示都为不选中状态
                    if (!StringUtils.isNotNull(one) && !StringUtils.isNotNull(two) &&
                            !StringUtils.isNotNull(three)){
                        aPeopleadt.doNoSele();
                    }
                }
                break;
        }
    }

}
