/*
 * Shows a three-level location tree loaded from Api.EVENT_SITE and hands the chosen level-one,
 * level-two or level-three item back to the caller as a RESULT_OK intent. initView reads the
 * current selection and jumpType from the "bundle" extra and sets the title and hint. initData
 * then builds the adapter and starts the request, whose response setUpDataAdapter flattens into
 * mList while restoring earlier selection flags by sid. Tapping an unselected checkbox finishes
 * with that item and its ancestors; tapping a selected one clears everything and finishes with
 * null extras. The search row opens SearchLocationAty and relays its result.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.SelLocationCategoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationData;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;

import java.util.ArrayList;
import java.util.List;

public class SelLocationCategoryAty extends BaseRequActivity {


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;

    /**
     * Adapter over the flat mList, where level-one, level-two and level-three entries sit side by
     * side; it is also given the incoming selection so it can draw it.
     */
    private SelLocationCategoryAdp aPeopleadt;
    /**
     * Fixed "其他" level-one entry with a single level-two child whose sid is "-1"; it is appended
     * to each non-empty server list.
     */
    private LocationDataOne lastLocationBean;

    /**
     * Current selection at each level: seeded from the intent, used to mark rows in
     * setUpDataAdapter, overwritten by doReturn and nulled by doNullReturn.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Flat row list shared with the adapter; setUpDataAdapter clears and refills it.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Intent returnIntent;
    /**
     * One of the TreeJumpTypeEnum values; it picks the title and hint and is echoed in every
     * result intent.
     */
    private int jumpType;

    /**
     * Request code for SearchLocationAty, matched in onActivityResult.
     */
    public static final int REQUEST_SEACH_LOCATION = 3302;


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_sel_location_category;
    }

    @Override
    public void initView() {

        // The caller must supply a "bundle" extra, because it is dereferenced directly; the three
        // selection entries may be absent and then stay null.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        this.one = (LocationDataOne) bundleExtra.getSerializable("one");
        this.two = (LocationDataTwo) bundleExtra.getSerializable("two");
        this.three = (LocationDataThree) bundleExtra.getSerializable("three");
        jumpType = bundleExtra.getInt("jumpType");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // A jumpType other than 0 or 1 leaves the default title and an empty hint.
        if (jumpType == TreeJumpTypeEnum.TYPE0.getType()){
            headLayoutModel.setTitle(getString(R.string.teach_str_location_of_the_incident));
            tvTips.setHint(R.string.teach_str_search_and_select_the_location_of_the_incident);
        }else if (jumpType == TreeJumpTypeEnum.TYPE1.getType()){
            headLayoutModel.setTitle(getString(R.string.teach_str_choose_warning_location));
            tvTips.setHint(R.string.teach_str_search_and_select_warning_location);
        }

        initData();
    }


    private void initData() {
        // The adapter is created before the request so setUpDataAdapter has one to fill.
        initAdapter();
        initNet();

        List<LocationDataTwo> list = new ArrayList<>();
        LocationDataTwo locationDataTwo = new LocationDataTwo();
        locationDataTwo.setSid("-1");
        locationDataTwo.setSname("其他");
        list.add(locationDataTwo);
        lastLocationBean = new LocationDataOne("其他", list, false);

    }

    private void initNet() {
        showDialog();
        // Posts with no parameters; each of the three callbacks dismisses the loading dialog.
        ToolsUtil.needLogicIsLoginForPost(this, Api.EVENT_SITE, null, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                Log.e("TAG", "返回"+data);
                LocationData locationData = gson.fromJson(data, LocationData.class);
                List<LocationDataOne> mlist = locationData.getData();
                // When the helper reports the list as null or empty, nothing is shown and the "其他"
                // entry is not added either.
                if (StringUtils.isNotNull(mlist)) {
                    mlist.add(lastLocationBean);
                    setUpDataAdapter(mlist);
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }


    @OnClick({R.id.ll_search})
    public void onLCick(View view) {
        // The current selection and jumpType are forwarded so the search screen can start from
        // them.
        if (view.getId() == R.id.ll_search) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("one", one);
            bundle.putSerializable("two", two);
            bundle.putSerializable("three", three);
            bundle.putInt("jumpType", jumpType);
            NewIntentUtil.haveResultNewActivity(this, SearchLocationAty.class, REQUEST_SEACH_LOCATION, bundle);
        }
    }

    private void initAdapter() {

        aPeopleadt = new SelLocationCategoryAdp(mList);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        rvLocation.setAdapter(aPeopleadt);


        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the flat list, so the item may belong to any level; the clicked
                // view's id decides which cast applies.
                MultiItemEntity item = aPeopleadt.getData().get(position);
                int id = view.getId();
                if (id == R.id.cbox_locationLevel_one) {
                    LocationDataOne one = (LocationDataOne) item;
                    // A second tap on an already selected entry clears the adapter's marks and
                    // returns null for every level.
                    if(one.isSelect()){
                        aPeopleadt.doNoSele();
                        doNullReturn();
                    }else {
                        // Here one is the tapped row, not the field; since it was unselected this
                        // sets it to true, and only "one" and "jumpType" are returned.
                        one.setSelect(!one.isSelect());
                        returnIntent = new Intent();
                        returnIntent.putExtra("one", one);
                        returnIntent.putExtra("jumpType", jumpType);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                } else if (id == R.id.ll_locationLevel_one) {
                    expandOrCollapse(position, (LocationDataOne) item);
                } else if (id == R.id.cbox_locationLevel_two) {
                    //二级点击
                    //二级确定了， 一级会自动有
                    LocationDataTwo two = (LocationDataTwo) item;
                    if(two.isSelect()){
                        aPeopleadt.doNoSele();
                        doNullReturn();
                    }else {
                        doReturn(two);
                    }
                } else if (id == R.id.ll_locationLevel_two) {
                    expandOrCollapseTwo(position, (LocationDataTwo) item);
                } else if (id == R.id.cbox_locationLevel_three) {
                    //三级点击确定了， 二级和一级会自动有
                    LocationDataThree three = (LocationDataThree) item;
                    if(three.isSelect()){
                        aPeopleadt.doNoSele();
                        doNullReturn();
                    }else {
                        doReturn(three);
                    }
                }
            }
        });
    }

    private void expandOrCollapseTwo(int position, LocationDataTwo item) {
        if (item.isExpanded()) {
            // position is the row's index in the flat list, as the adapter's expand and collapse
            // expect.
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position, LocationDataOne item) {
        if (item.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    /**
     * Finds the level-one parent by comparing this sid with the sid of each entry in every
     * level-one's data list; break leaves only the inner loop, so a later level-one holding the
     * same sid replaces the earlier match. With no match, field one keeps its previous value.
     */
    private void doReturn(LocationDataTwo two) {
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne locaOne = (LocationDataOne) multiItemEntity;
                if (locaOne != null && StringUtils.isNotNull(locaOne.getData())) {
                    List<LocationDataTwo> data = locaOne.getData();
                    for (LocationDataTwo two2 : data) {
                        if (two2 == null) {
                            continue;
                        }
                        if (StringUtils.isNotNull(two2.getSid()) && two != null && StringUtils.isNotNull(two.getSid()) && two2.getSid().equals(two.getSid())) {
                            one = locaOne;
                            break;
                        }
                    }
                }
            }
        }

        // The row was unselected on this path, so this marks it selected before it is returned.
        two.setSelect(!two.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Walks level-one, then its level-two entries, then their subItems, and records the parent
     * pair of any level-three entry with a matching sid; with no break the last match wins, and
     * with none the fields keep their previous values.
     */
    private void doReturn(LocationDataThree three) {

        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne locaOne = (LocationDataOne) multiItemEntity;
                if (locaOne != null && StringUtils.isNotNull(locaOne.getData())) {
                    List<LocationDataTwo> data = locaOne.getData();
                    for (LocationDataTwo two2 : data) {
                        if (two2 == null) {
                            continue;
                        }
                        if (StringUtils.isNotNull(two2.getSubItems())) {
                            List<LocationDataThree> subItems = two2.getSubItems();
                            for (LocationDataThree subItem : subItems) {
                                if (three != null && StringUtils.isNotNull(three.getSid()) && subItem != null && StringUtils.isNotNull(subItem.getSid()) && three.getSid().equals(subItem.getSid())) {
                                    one = locaOne;
                                    two = two2;
                                }
                            }
                        }
                    }
                }
            }
        }
        three.setSelect(!three.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Null extras are still put, so the caller reading "one", "two" or "three" gets null for each
     * and can treat it as a cleared choice.
     */
    private void doNullReturn() {
        one = null;
        two = null;
        three = null;
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        returnIntent.putExtra("jumpType", jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The first pass links children to parents with addSubItem; the second pass flattens the tree
     * into mList and copies the stored selection onto rows with the same sid.
     */
    public void setUpDataAdapter(List<LocationDataOne> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (LocationDataOne first : list) {
            if (first == null) {
                continue;
            }
            List<LocationDataTwo> seconds = first.getData();
            if (!StringUtils.isNotNull(seconds)) {
                continue;
            }
            for (LocationDataTwo second : seconds) {
                if (second == null) {
                    continue;
                }
                // A level-two entry whose data is null gets type 1 and no children; one with an
                // empty list gets type 0 and, after the check below, also no children.
                List<LocationDataThree> thirds = second.getData();
                //没有三级数据的二级标记为类型1
                if (thirds == null) {
                    second.setLevelTwoType(1);
                } else {
                    second.setLevelTwoType(0);
                }
                first.addSubItem(second);
                if (!StringUtils.isNotNull(thirds)) {
                    continue;
                }
                for (LocationDataThree three : thirds) {
                    if (three == null) {
                        continue;
                    }
                    second.addSubItem(three);
                }
            }
        }
        for (LocationDataOne first : list) {
            if (first == null) {
                continue;
            }
            // Only the select flag is copied, so a row matching one gets whatever isSelect() holds
            // on the stored object.
            if (StringUtils.isNotNull(first.getSid()) && one != null && StringUtils.isNotNull(one.getSid()) && first.getSid().equals(one.getSid())) {
                first.setSelect(one.isSelect());
            }
            // Every level-one row is expanded, so its level-two rows follow it directly;
            // level-three rows appear only under the parent of a preselected entry.
            first.setExpanded(true);
            mList.add(first);
            if (StringUtils.isNotNull(first.getSubItems())) {
                List<LocationDataTwo> subItems = first.getData();
                for (LocationDataTwo item : subItems) {
                    mList.add(item);
                }
            }
            if (StringUtils.isNotNull(first.getSubItems())) {
                List<LocationDataTwo> subItems = first.getData();
                for (LocationDataTwo two1 : subItems) {

                    if (two1 == null) {
                        continue;
                    }
                    if (StringUtils.isNotNull(two1.getSid()) && two != null && StringUtils.isNotNull(two.getSid()) && two1.getSid().equals(two.getSid())) {
                        two1.setSelect(two.isSelect());
                    }
                    if (StringUtils.isNotNull(two1.getSubItems())) {
                        List<LocationDataThree> datas = two1.getData();
                        for (LocationDataThree three : datas) {
                            if (three == null) {
                                continue;
                            }

                            if (StringUtils.isNotNull(three.getSid()) && this.three != null && StringUtils.isNotNull(this.three.getSid()) && three.getSid().equals(this.three.getSid())) {
                                three.setSelect(this.three.isSelect());
                                // The preselected item's parent is expanded, with its rows right
                                // below it.
                                if (!two1.isExpanded()) {
                                    two1.setExpanded(true);
                                    // For a flat list [A, A1, A2] where the preselected
                                    // level-three entry belongs to A1, its children are inserted
                                    // at indexOf(A1)+1, giving [A, A1, t1, t2, A2].
                                    mList.addAll(mList.indexOf(two1) + 1, two1.getSubItems());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Hands the rebuilt list to the adapter, replacing what it showed before.
        aPeopleadt.setNewData(mList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search result is set as this screen's own result before deciding whether to close.
        if (requestCode == REQUEST_SEACH_LOCATION && resultCode == RESULT_OK) {
            one = (LocationDataOne) data.getExtras().getSerializable("one");
            two = (LocationDataTwo) data.getExtras().getSerializable("two");
            three = (LocationDataThree) data.getExtras().getSerializable("three");
            jumpType = data.getExtras().getInt("jumpType");

            returnIntent = new Intent();
            returnIntent.putExtra("one", one);
            returnIntent.putExtra("two", two);
            returnIntent.putExtra("three", three);
            returnIntent.putExtra("jumpType", jumpType);
            setResult(RESULT_OK, returnIntent);

            // When any level comes back present the result is passed straight on; when all are
            // absent the screen stays open with its marks cleared, but the null result set above
            // is what a later back press returns.
            if (StringUtils.isNotNull(one) || StringUtils.isNotNull(two) || StringUtils.isNotNull(three) ){
                finish();
            }

            if (!StringUtils.isNotNull(one) && !StringUtils.isNotNull(two) && !StringUtils.isNotNull(three) ){
                aPeopleadt.doNoSele();
            }
        }
    }

    //跳转的类型
    public enum TreeJumpTypeEnum {
        /**
         * type is the int carried as "jumpType": 0 selects the incident-location texts and 1 the
         * warning-location texts.
         */
        TYPE0(0), TYPE1(1);
        private int type;

        TreeJumpTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

}
