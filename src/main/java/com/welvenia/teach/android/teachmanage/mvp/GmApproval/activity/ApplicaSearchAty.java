/*
 * Presents a search screen for picking a category from a three-level tree and hands the choice
 * back to the caller as the activity result. The caller's current picks arrive as the "one", "two"
 * and "three" extras and are passed to the adapter. A keyword submitted with the keyboard's search
 * action is posted to the server, and the parsed level-one entries are linked to their level-two
 * and level-three children and shown as an expandable list. Tapping a row's selector either clears
 * the pick, when the row is already selected, or finds the item's ancestors in the loaded data and
 * returns them under the same extra keys.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited base supplies the showDialog/dissMissDialog pair and the gson instance used below.
 */
public class ApplicaSearchAty extends BaseRequActivity {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    /**
     * Created once in initAdapter with no data; each search result replaces its contents through
     * setNewData.
     */
    private ACategoryAdapter aPeopleadt;

    /**
     * Flat row list for the adapter: level-one items, each followed by its level-two children; it
     * is reused and cleared on every search.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    //添加无数据
    private View mNoDataView;

    /**
     * Rebuilt before each setResult call and stays null until a row's selector is tapped.
     */
    private Intent returnIntent;

    /**
     * Seeded from the launching intent in initView, then overwritten by the doReturn methods or
     * nulled by doNullReturn before being sent back.
     */
    private CategoryDataOne one;//一级
    private CategoryDataTwo two;//二级
    private CategoryDataThress three;//三级

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // When an extra is absent the cast yields null, so the field and the adapter's copy are
        // null.
        one = (CategoryDataOne) getIntent().getSerializableExtra("one");
        two = (CategoryDataTwo) getIntent().getSerializableExtra("two");
        three = (CategoryDataThress) getIntent().getSerializableExtra("three");

        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with a null data list, so rows appear only after a successful search.
        aPeopleadt = new ACategoryAdapter(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(aPeopleadt);
        // Child ids tell the selector icon apart from the row body at each level; position indexes
        // the adapter's current flat data, which shifts as rows expand or collapse.
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level://一级
                        CategoryDataOne dataOne = (CategoryDataOne) multiItemEntity;
                        // An already selected level-one item is unselected and an empty result is
                        // set, but the screen stays open so the user can choose again or cancel.
                        if (dataOne.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            // Only the level-one item is returned; "two" and "three" are absent
                            // from this intent.
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", dataOne);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    // Tapping the row body toggles its level-two children instead of selecting it.
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (CategoryDataOne) multiItemEntity);
                        break;
                    case R.id.img_sele_two://二级
                        CategoryDataTwo dataTwo = (CategoryDataTwo) multiItemEntity;
                        if (dataTwo.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            doReturn(dataTwo);
                        }
                        break;
                    // Toggles the level-three models that setUpDataAdapter attached as sub items
                    // but left out of the flat list.
                    case R.id.ll_level_02:
                        expandOrCollapseTwo(position, (CategoryDataTwo) multiItemEntity);
                        break;
                    // Level-three rows have no expand case; they can only be selected or cleared.
                    case R.id.img_sele_thress://三级
                        CategoryDataThress thress = (CategoryDataThress) multiItemEntity;
                        if (thress.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            doReturn(thress);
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
                //监听变化进行相应的处理
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request; returning true consumes it,
                // while false leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writing back the trimmed text shows the user exactly what is sent, and the
                    // cursor is then put after the last character.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    //搜索
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        // Trimmed again so a direct call behaves the same: "  art " is sent as "art", and "   " is
        // rejected with a toast before any dialog or request.
        String keycode = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keycode)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        // Dismissed again in both the login and onFailure callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", keycode);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_APPLE_TYPES, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                CategoryData data;
                // The whole response is parsed as CategoryData, but only its data list is used.
                data = gson.fromJson(result, CategoryData.class);
                List<CategoryDataOne> mTeacherData = data.getData();
                // When the list is absent, the previous results stay on screen unchanged.
                if (StringUtils.isNotNull(mTeacherData)) {

                    setUpDataAdapter(mTeacherData);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {
    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clearing the text would also hide the icon through the watcher; hiding it first
                // takes effect immediately.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                // No result is set here, so the caller sees only a result that an earlier clear
                // already set through doNullReturn.
                finish();
                break;
        }
    }

    /**
     * Clears all three picks and sends them as null extras under every key, so the caller sees an
     * explicit empty selection; it does not finish, which leaves a later pick or cancel to close
     * the screen.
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

    private void doReturn(CategoryDataTwo dataTwo) {
        // Finds the level-one item whose sub items hold a level-two entry with the same function
        // id. The break leaves only the inner loop, so a later parent with a matching id
        // overwrites an earlier one, and with no match the field keeps its earlier value, such as
        // the level-one item from the intent.
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof CategoryDataOne) {
                CategoryDataOne item1 = (CategoryDataOne) multiItemEntity;
                if (StringUtils.isNotNull(item1.getSubItems())) for (CategoryDataTwo two : item1.getSubItems()) {
                    if (two.getFunctionid().equals(dataTwo.getFunctionid())) {
                        one = item1;
                        break;
                    }
                }
            }
        }
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        // "three" is not put, so the caller receives only levels one and two.
        returnIntent.putExtra("two", dataTwo);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void doReturn(CategoryDataThress dataThress) {
        // Walks all three levels comparing model ids; there is no break, so the last match in list
        // order wins, and all three fields are replaced together.
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof CategoryDataOne) {
                CategoryDataOne item1 = (CategoryDataOne) multiItemEntity;
                if (StringUtils.isNotNull(item1.getSubItems())) for (CategoryDataTwo two : item1.getSubItems()) {
                    if (StringUtils.isNotNull(two.getSubItems())) for (CategoryDataThress three : two.getSubItems()) {
                        if (dataThress.getModelid().equals(three.getModelid())) {
                            one = item1;
                            this.two = two;
                            this.three = three;
                        }
                    }
                }
            }
        }
        // If no model matched, the picks held before (from the intent or an earlier step) are
        // returned.
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void expandOrCollapseTwo(int position, CategoryDataTwo item) {
        // The decision follows the item's current state; expand and collapse insert or remove its
        // sub items in the flat data right after position.
        if (item.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }

    }

    private void expandOrCollapse(int position, CategoryDataOne item) {
        // Same toggle as expandOrCollapseTwo, applied to a level-one row and its level-two
        // children.
        if (item.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }

    }

    public void setUpDataAdapter(List<CategoryDataOne> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        //一级
        for (CategoryDataOne oneLevel : list) {
            if (oneLevel != null) {
                List<CategoryDataTwo> oneList = oneLevel.getFuntions();
                if (StringUtils.isNotNull(oneList)) {
                    for (CategoryDataTwo oneLeve : oneList) {
                        if (oneLeve != null) {
                            oneLeve.setLastLevelId(oneLevel.getDid());
                            oneLevel.addSubItem(oneLeve);
                            if (StringUtils.isNotNull(oneLeve.getModels())) {
                                for (CategoryDataThress leve : oneLeve.getModels()) {
                                    leve.setLastLevelId(oneLeve.getFunctionid());
                                    leve.setLastLastLevelId(oneLevel.getDid());
                                    oneLeve.addSubItem(leve);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second pass flattens: every level-one item is marked expanded and followed by its
        // level-two children, so the example shows rows A, B, C, and D appears only after B's row
        // is expanded.
        for (CategoryDataOne item : list) {
            item.setExpanded(true);
            mList.add(item);
            if (StringUtils.isNotNull(item.getSubItems())) {
                for (CategoryDataTwo subItem : item.getSubItems()) {
                    mList.add(subItem);
                }
            }
        }
        // Hands the rebuilt list to the adapter, replacing the previous results.
        aPeopleadt.setNewData(mList);
    }
}
