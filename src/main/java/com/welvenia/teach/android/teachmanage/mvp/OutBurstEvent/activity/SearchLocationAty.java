/*
 * Lets the user search locations by keyword and pick one node from a three-level location tree,
 * handing the choice back to the launching screen as an activity result. initView reads the
 * current level-one, level-two and level-three selection and a jumpType from the intent's "bundle"
 * extra, then sets up the search box and the adapter. The keyboard search action posts the
 * keyword, and setUpDataAdapter turns the returned level-one list into one flat adapter list,
 * restoring earlier selection flags by matching sid. Tapping a checkbox either clears the
 * selection or works out the node's ancestors and finishes with RESULT_OK carrying the chosen
 * node, its ancestors and jumpType.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.app.Activity;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.SearchLocationAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationData;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLocationAty extends BaseRequActivity {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    /**
     * Its data is the flat mList built by setUpDataAdapter, so a click position indexes mList
     * directly.
     */
    private SearchLocationAdp aPeopleadt;
    /**
     * The three selection fields start as the caller's selection. setUpDataAdapter copies their
     * flags onto nodes with the same sid, the doReturn methods overwrite one and two with the
     * ancestors they find, and doNullReturn sets all three to null.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Passed back unchanged in every result intent, so the caller can tell which request the
     * result answers.
     */
    private int jumpType;
    private Intent returnIntent;

    private View mNoDataView;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        // The caller must supply a Bundle under "bundle". getBundleExtra returns null when it is
        // absent, and the next line would then throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        one = (LocationDataOne) bundle.getSerializable("one");
        two = (LocationDataTwo) bundle.getSerializable("two");
        three = (LocationDataThree) bundle.getSerializable("three");
        jumpType = bundle.getInt("jumpType");

        initEdt();
        initAdapter();

    }

    private void initAdapter() {

        // Starts with no data. Rows appear only after a search succeeds and setNewData is called.
        aPeopleadt = new SearchLocationAdp(null);

        // The adapter also receives the incoming selection.
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(SearchLocationAty.this));
        mRecyclerview.setAdapter(aPeopleadt);
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The entity's type matches the row's level, so each case below casts to that
                // level's class.
                MultiItemEntity entity = aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.cbox_locationLevel_one:
                        LocationDataOne one = (LocationDataOne) entity;
                        // Tapping a box that is already selected clears the adapter's selection
                        // and sets an empty RESULT_OK. The screen stays open so the user can pick
                        // again.
                        if(one.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else{
                            // A level-one pick needs no ancestor lookup, so only "one" and
                            // jumpType are returned before the screen finishes.
                            one.setSelected(true);
                            returnIntent = new Intent();
                            returnIntent.putExtra("one", one);
                            returnIntent.putExtra("jumpType", jumpType);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }

                        break;
                    // Tapping the row itself, not its checkbox, expands or collapses the node.
                    case R.id.ll_locationLevel_one:
                        expandOrCollapse(position, (LocationDataOne) entity);
                        break;

                    case R.id.cbox_locationLevel_two:
                        LocationDataTwo two = (LocationDataTwo) entity;
                        if(two.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            // doReturn finds the level-one parent before returning.
                            doReturn(two);
                        }

                        break;
                    case R.id.ll_locationLevel_two:
                        expandOrCollapseTwo(position, (LocationDataTwo) entity);
                        break;
                    case R.id.cbox_locationLevel_three:
                        LocationDataThree three = (LocationDataThree) entity;
                        if(three.getSelected()){
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        }else {
                            doReturn(three);
                        }

                        break;
                }
            }
        });
    }

    private void initEdt() {
        mEdtSearch.setHint(R.string.teach_str_search_and_select_the_location_of_the_incident);
        // The clean icon is visible only while the field holds at least one character.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); any other action returns
                // false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The field is rewritten with the trimmed text and the caret moved to its end.
                    // For example, "  hall " becomes "hall" with the caret at index 4.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the trimmed keyword as "name" to Api.EVENT_SITE through ToolsUtil's login-checked
     * post. Empty input only shows a toast and sends nothing.
     */
    private void requestTeacherList() {
        String s = mEdtSearch.getText().toString().trim();
        if(TextUtils.isEmpty(s)){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_input_search_keyword));
            return;
        }

        // The dialog shown here is dismissed in both login and onFailure.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("name", s);
        ToolsUtil.needLogicIsLoginForPost(this, Api.EVENT_SITE, map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String response) {
                dissMissDialog();
                // The response is parsed into LocationData. The list is rebuilt only when its data
                // passes isNotNull; otherwise the previous results stay on screen.
                LocationData locationData = gson.fromJson(response, LocationData.class);
                List<LocationDataOne> data = locationData.getData();
                if(StringUtils.isNotNull(data)){
                    setUpDataAdapter(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * Wired through the generated binding. Clean empties the field and hides its icon. Cancel
     * finishes with whatever result has already been set, if any.
     */
    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * Unlike doReturn, this does not finish. Because the fields become null, a later
     * setUpDataAdapter restores no selection.
     */
    private void doNullReturn(){
        one =null;
        two = null;
        three = null;
        returnIntent  = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(Activity.RESULT_OK,returnIntent);
    }

    /**
     * Scans every level-one row's getData children for one whose sid equals data's sid, and stores
     * that row as this.one. The break leaves only the inner loop, so when several level-one rows
     * match, the last one wins. When none match, this.one keeps the value it received from the
     * intent. For example, tapping a level-two node with sid "7" under level-one row A returns one
     * = A and two = that node.
     */
    private void doReturn(LocationDataTwo data) {
        List<MultiItemEntity> dataList = aPeopleadt.getData();
        for (MultiItemEntity multiItemEntity : dataList) {
            if(multiItemEntity instanceof LocationDataOne){
                LocationDataOne dataOne = (LocationDataOne) multiItemEntity;
                if(dataOne != null  && StringUtils.isNotNull(dataOne.getData())){
                    List<LocationDataTwo> data1 = dataOne.getData();
                    for (LocationDataTwo datum : data1) {
                        if(datum != null && StringUtils.isNotNull(datum.getSid()) && data != null && StringUtils.isNotNull(data.getSid()) ){
                            if(datum.getSid().equals(data.getSid())){
                                this.one  = dataOne;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The node's select flag is toggled before the node is placed in the result intent.
        boolean selected = data.isSelect();
        data.setSelect(!selected);
        returnIntent  = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", data);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Searches each level-two node's getSubItems for a sid matching data, then records that node's
     * parent and grandparent in one and two. There is no break, so the last match wins, and an
     * unmatched node leaves the previous values in place.
     */
    private void doReturn(LocationDataThree data) {
        List<MultiItemEntity> dataList = aPeopleadt.getData();
        for (MultiItemEntity multiItemEntity : dataList) {
            if(multiItemEntity instanceof LocationDataOne){
                LocationDataOne dataOne = (LocationDataOne) multiItemEntity;
                if(dataOne != null  && StringUtils.isNotNull(dataOne.getData())){
                    List<LocationDataTwo> data1 = dataOne.getData();
                    for (LocationDataTwo datum : data1) {
                        if(datum != null &&  StringUtils.isNotNull(datum.getSubItems())){
                            List<LocationDataThree> data2 = datum.getSubItems();
                            for (LocationDataThree datum2 : data2) {
                                if(data != null && StringUtils.isNotNull(data.getSid()) && datum2 != null && StringUtils.isNotNull(datum2.getSid())){
                                    if(data.getSid().equals(datum2.getSid())){
                                        this.one  = dataOne;
                                        this.two = datum;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        boolean selected = data.isSelect();
        data.setSelect(!selected);
        returnIntent  = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", data);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }


    /**
     * Collapsing removes the row's children from the adapter's list, and expanding reinserts them
     * below that position.
     */
    private void expandOrCollapseTwo(int position, LocationDataTwo one) {
        if (one.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position, LocationDataOne one) {
        if (one.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }


    /**
     * Holds the flat sequence of rows handed to the adapter. It is cleared on each new result.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Runs in two passes. The first builds the tree by attaching non-null level-two and
     * level-three nodes as sub-items. The second flattens the tree into mList: each level-one row
     * is followed by its level-two rows, and level-three rows appear only under the level-two row
     * whose child matches the stored three.
     */
    public void setUpDataAdapter(List<LocationDataOne> data) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (LocationDataOne one : data) {
            if(one == null) continue;
            List<LocationDataTwo> datas = one.getData();
            if (!StringUtils.isNotNull(datas)) continue;
            for (LocationDataTwo two : datas) {
                if(two == null) continue;
                List<LocationDataThree> datass = two.getData();
                // Type 1 marks a level-two node whose level-three list is null. Type 0 marks one
                // with a list, even an empty list.
                if (datass == null) {
                    two.setLevelTwoType(1);
                } else {
                    two.setLevelTwoType(0);
                }
                one.addSubItem(two);
                // The node is already attached above; it simply has no children to add.
                if (!StringUtils.isNotNull(datass)) continue;
                for (LocationDataThree three : datass) {
                    if(three == null) continue;
                    two.addSubItem(three);
                }
            }
        }

        for (LocationDataOne one : data) {
            if(one == null) continue;
            
            // Restores the level-one select flag when this row's sid equals the stored selection's
            // sid.
            if(StringUtils.isNotNull(one.getSid()) && this.one != null && StringUtils.isNotNull(this.one.getSid()) ){
                if(one.getSid().equals(this.one.getSid())){
                    one.setSelect(this.one.isSelect());
                }
            }
            
            // Every level-one row is marked expanded so its level-two rows show at once.
            one.setExpanded(true);
            mList.add(one);
            if (StringUtils.isNotNull(one.getSubItems())) {
                List<LocationDataTwo> datas = one.getData();
                for (LocationDataTwo two : datas) {
                    mList.add(two);
                }
            }

            // A second walk over the same children restores the level-two and level-three
            // selection flags.
            if (StringUtils.isNotNull(one.getSubItems())) {
                List<LocationDataTwo> datas = one.getData();
                for (LocationDataTwo two : datas) {
                    if(two == null) continue;
                    if(StringUtils.isNotNull(two.getSid()) && this.two != null && StringUtils.isNotNull(this.two.getSid()) ){
                        if(two.getSid().equals(this.two.getSid())){
                            two.setSelect(this.two.isSelect());
                        }
                    }
                    if (StringUtils.isNotNull(two.getSubItems())) {
                        List<LocationDataThree> datass = two.getData();
                        for (LocationDataThree three : datass) {
                            if(three == null) continue;
                            if(StringUtils.isNotNull(three.getSid()) && this.three != null && StringUtils.isNotNull(this.three.getSid()) ){
                                if(three.getSid().equals(this.three.getSid())){
                                    three.setSelect(this.three.isSelect());
                                    // A matching level-three node's siblings are inserted right
                                    // below their expanded parent.
                                    two.setExpanded(true);
                                    // Example: if mList is [A, B1, B2] and B1's sub-items C1 and
                                    // C2 include the stored three, they are inserted at index 2,
                                    // giving [A, B1, C1, C2, B2].
                                    mList.addAll(mList.indexOf(two) + 1, two.getSubItems());
                                    // Stops after the first match so the children are inserted
                                    // only once.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Replaces all adapter rows with mList in one call.
        aPeopleadt.setNewData(mList);
    }

    /**
     * Nothing loads when the screen opens; data arrives only from the search action.
     */
    @Override
    public void getData() {
    }

}
