/*
 * Lets the user search locations by keyword and pick one from a three-level tree, then hands the
 * choice back to the calling activity as a result. initView reads the earlier choice and a
 * jumpType from the launching intent's "bundle" extra, then sets up the search box and the
 * adapter. Pressing the keyboard's search action posts the keyword, and setUpDataAdapter flattens
 * the response into rows, expanding every first-level item and re-marking earlier choices. A
 * checkbox tap either clears the selection through doNullReturn or returns the item with its
 * parents, always with RESULT_OK and the same jumpType. The fields one, two and three hold the
 * caller's choice at first and are overwritten by the parents found during a selection.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.SearchLocationAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationData;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLocationAty extends BaseRequActivity  {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    private View mNoDataView;
    private SearchLocationAdp aPeopleadt;



    /**
     * The caller's earlier first-, second- and third-level choices. setUpDataAdapter compares sids
     * against them to restore selection marks, and doReturn and doNullReturn overwrite them.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    /**
     * Flat row list given to the adapter. It is cleared and refilled on each successful search.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Replaced each time a result is set, so only the latest setResult reaches the caller.
     */
    private Intent returnIntent;
    /**
     * Read once from the bundle and sent back unchanged in every result intent.
     */
    private int jumpType;
    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        // Precondition: the launching intent carries a Bundle under "bundle". Absent keys inside
        // it give null for the three levels and 0 for jumpType.
        Bundle bundle = getIntent().getBundleExtra("bundle");

         one = (LocationDataOne) bundle.getSerializable("one");
         two = (LocationDataTwo) bundle.getSerializable("two");
         three = (LocationDataThree) bundle.getSerializable("three");
         jumpType =  bundle.getInt("jumpType");




        initEdt();
        initAdapter();


    }

    /**
     * Empty on purpose: nothing loads up front, and rows appear only after a keyboard search calls
     * requestTeacherList.
     */
    @Override
    public void getData() {

    }



    private void initAdapter() {

        // The adapter starts with no rows and receives the caller's earlier choices.
        // setUpDataAdapter supplies the rows later through setNewData.
        aPeopleadt = new SearchLocationAdp(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(aPeopleadt);

        // Clicks are dispatched by child view id. The row areas of first- and second-level items
        // toggle expansion, and the checkboxes of all three levels select or clear.
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Position indexes the adapter's current flat data, which shifts as items expand
                // or collapse, so the entity is looked up at click time.
                MultiItemEntity multiItemEntity = aPeopleadt.getData().get(position);
                switch (view.getId()){
                    case R.id.ll_locationLevel_one: //折叠一级地点
                        expandOrCollapse(position, (LocationDataOne) multiItemEntity);

                        break;
                    case R.id.cbox_locationLevel_one:
                        LocationDataOne one = (LocationDataOne) multiItemEntity;
                        // An already selected item is cleared: the adapter drops its marks and a
                        // result with all three levels null is set, but the screen stays open.
                        if ((one.getSelected())) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            // A first-level choice has no parent to resolve, so it is returned
                            // alone with jumpType and the screen closes. The intent carries no
                            // "two" or "three" extras.
                            one.setSelected(true);
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", one);
                            returnIntent.putExtra("jumpType", jumpType);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    case R.id.ll_locationLevel_two:
                        expandOrCollapseTwo(position, (LocationDataTwo) multiItemEntity);
                        break;
                    case R.id.cbox_locationLevel_two:

                        LocationDataTwo two = (LocationDataTwo) multiItemEntity;
                        if (two.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {

                            // doReturn looks up the first-level parent before returning.
                            doReturn(two);

                        }
                        break;
                    case R.id.cbox_locationLevel_three:
                        LocationDataThree thress = (LocationDataThree) multiItemEntity;
                        if (thress.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            // This overload resolves both the first- and second-level parents.
                            doReturn(thress);
                        }
                        break;
                }

            }
        });


    }


    private void initEdt() {
        mEdtSearch.setHint("搜索并选择事发地点");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the box holds at least one character.
                if (charSequence.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEnter = false;
                // Only the IME search action starts a request. Returning true consumes it, and
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The text is replaced by its trimmed form and the cursor moved to the end, so
                    // the box shows exactly the keyword that is sent.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    requestTeacherList();

                    isEnter = true;
                }
                return isEnter;
            }
        });

    }


    /**
     * Posts the trimmed keyword as "name" through ToolsUtil.needLogicIsLoginForPost, while a blank
     * keyword only shows a toast. On success the reply is parsed into LocationData with the gson
     * field from the base class. On failure the error text is toasted.
     */
    private void requestTeacherList() {

        String name = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            // The progress dialog is dismissed in the login and onFailure callbacks.
            showDialog();

            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/org/site", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    LocationData reportBean = gson.fromJson(returnStr, LocationData.class);
                    List<LocationDataOne> reportList = reportBean.getData();
                    // When StringUtils.isNotNull rejects the list, the rows from the previous
                    // search stay on screen.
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

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setting a result here. The caller receives whatever result
            // doNullReturn last set, or a cancel if none was set.
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text also fires onTextChanged with length 0, which hides the icon
                // as well.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }



    /**
     * Clears all three stored levels and sets a RESULT_OK result whose three location extras are
     * null, keeping jumpType. It does not finish, so the user can keep choosing, and a later
     * selection replaces this result.
     */
    private void doNullReturn(){
        one = null;
        two = null;
        three = null;
        returnIntent = new Intent();
        returnIntent.putExtra("one",one);
        returnIntent.putExtra("two",two);
        returnIntent.putExtra("three",three);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
    }


    /**
     * Scans each first-level row for a second-level child whose sid equals the chosen item's sid,
     * and stores that row in one. Example: choosing sid "B2", which sits under first-level "A",
     * sets one to A. The break leaves only the inner loop, so later first-level rows are still
     * scanned. If nothing matches, one keeps its previous value.
     */
    private void doReturn(LocationDataTwo twoMethod){
        List<MultiItemEntity> multiItemEntityList = aPeopleadt.getData();
        for (MultiItemEntity m : multiItemEntityList) {
            if (m instanceof LocationDataOne) {
                LocationDataOne dataOne = (LocationDataOne) m;
                if (dataOne != null) {
                    if (StringUtils.isNotNull(dataOne.getData())) {
                        List<LocationDataTwo> userList = dataOne.getData();
                        for (LocationDataTwo t : userList) {
                            if (t != null) {
                                if (StringUtils.isNotNull(t.getSid())) {
                                    if (twoMethod != null && StringUtils.isNotNull(twoMethod.getSid())) {
                                        if (t.getSid().equals(twoMethod.getSid())) {
                                            one = dataOne;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The select flag is toggled rather than forced true on the item placed in the intent.
        // Then one, two and jumpType are returned and the screen closes.
        twoMethod.setSelect(!twoMethod.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one",one);
        returnIntent.putExtra("two",twoMethod);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();

    }



    /**
     * Walks each first-level row, its second-level items and their sub-items. On a sid match with
     * the chosen third-level item it records the grandparent in one and the parent in two. There
     * is no break, so the last match wins, and without any match both keep their earlier values.
     * The flag is then toggled and all three levels plus jumpType are returned before finishing.
     */
    private void doReturn(LocationDataThree thressData){
        List<MultiItemEntity> multiItemEntityList = aPeopleadt.getData();
        for (MultiItemEntity m : multiItemEntityList) {
            if (m instanceof LocationDataOne) {
                LocationDataOne dataOne = (LocationDataOne) m;
                if (dataOne != null) {
                    if (StringUtils.isNotNull(dataOne.getData())) {
                        List<LocationDataTwo> userList = dataOne.getData();
                        for (LocationDataTwo t : userList) {
                            if (t != null) {
                                if (StringUtils.isNotNull(t.getSubItems())) {
                                    List<LocationDataThree> userListtwo = t.getSubItems();
                                    for (LocationDataThree th : userListtwo) {
                                        if (thressData != null && StringUtils.isNotNull(thressData.getSid())) {
                                            if (th != null) {
                                                if (StringUtils.isNotNull(th.getSid())) {
                                                    if (thressData.getSid().equals(th.getSid())) {
                                                        one = dataOne;
                                                        two = t;
                                                    }

                                                }
                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        thressData.setSelect(!thressData.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one",one);
        returnIntent.putExtra("two",two);
        returnIntent.putExtra("three",thressData);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * The expanded state lives on the bean. The adapter inserts or removes that bean's sub-items
     * below position.
     */
    private void expandOrCollapseTwo(int position, LocationDataTwo levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position, LocationDataOne levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }


    /**
     * Builds the three-level location tree and shows it expanded.
     * @param dataone first-level locations
     */
    public void setUpDataAdapter(List<LocationDataOne> dataone) {
        // mList is reused, cleared rather than replaced, before being handed to setNewData.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // First pass links the tree: each non-null second-level item becomes a sub-item of its
        // parent, and each non-null third-level item a sub-item of its second-level parent.
        // levelTwoType is 1 only when the third-level list is null, so an empty but non-null list
        // still gives 0.
        for (LocationDataOne f : dataone) {
            if (f != null) {
                List<LocationDataTwo> userBeanList = f.getData();
                if (StringUtils.isNotNull(userBeanList)) {
                    for (LocationDataTwo tw : userBeanList) {
                        if (tw != null) {
                            List<LocationDataThree> data = tw.getData();
                            tw.setLevelTwoType(data == null?1:0);
                            f.addSubItem(tw);
                            if (StringUtils.isNotNull(data)){
                                for (LocationDataThree th : data) {
                                    if (th != null) {
                                        tw.addSubItem(th);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass builds the rows. Each first-level item takes its select flag from one when
        // the sids match, is always expanded and is followed by its second-level items. When a
        // second-level sid matches two, or a third-level sid matches three, that item copies the
        // stored flag and the matching parent's sub-item list is appended to mList.
        for (LocationDataOne f : dataone) {
            if (f != null) {
                if (StringUtils.isNotNull(f.getSid())) {
                    if (one != null && StringUtils.isNotNull(one.getSid())) {
                        if (f.getSid().equals(one.getSid())) {
                            f.setSelect(one.isSelect());
                        }
                    }
                }
                f.setExpanded(true); /// 展开 true, 收缩不显示即 false
                mList.add(f);

                if (StringUtils.isNotNull(f.getSubItems())) {
                    for (LocationDataTwo dataTwo : f.getData()) {
                        mList.add(dataTwo);
                    }
                }

                if (StringUtils.isNotNull(f.getSubItems())) {
                    for (LocationDataTwo tw : f.getData()) {
                        if (tw != null) {

                            if (StringUtils.isNotNull(tw.getSid())) {
                                if (two != null && StringUtils.isNotNull(two.getSid())) {
                                    if (tw.getSid().equals(two.getSid())) {
                                        tw.setSelect(two.isSelect());
                                        mList.addAll(f.getSubItems());

                                    }
                                }

                            }

                            if (StringUtils.isNotNull(tw.getSubItems())) {
                                for (LocationDataThree th : tw.getData()) {
                                    if (th != null) {
                                        if (StringUtils.isNotNull(th.getSid())) {
                                            if (three != null && StringUtils.isNotNull(three.getSid())) {
                                                if (th.getSid().equals(three.getSid())) {
                                                    th.setSelect(three.isSelect());
                                                    mList.addAll(tw.getSubItems());
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }

        // setNewData swaps the adapter's rows for mList and refreshes the RecyclerView.
        aPeopleadt.setNewData(mList);
    }
}
