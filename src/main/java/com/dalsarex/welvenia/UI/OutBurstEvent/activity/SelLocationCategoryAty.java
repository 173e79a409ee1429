/*
 * Lets the user pick a location from a three-level tree and sends the choice back to the caller as
 * an activity result. The caller's bundle supplies any earlier one/two/three selection and a
 * jumpType, which picks the title and hint. The tree comes from a login-checked POST, is flattened
 * into mList by setUpDataAdapter and is shown through an expandable multi-item adapter. A checkbox
 * tap either clears everything through doNullReturn or finds the chosen node's ancestors by sid in
 * doReturn, then sets RESULT_OK and finishes. A selection returned by the search screen is passed
 * back unchanged.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.SelLocationCategoryAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationData;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.config.Constant;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择事发地点或隐患地点
 */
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
     * Adapter behind rvLocation; it is built around mList and given the earlier selection so it
     * can mark it.
     */
    private SelLocationCategoryAdp aPeopleadt;

    /**
     * Flat list of rows in display order: each first-level node, then its second-level children,
     * then sometimes third-level items; setUpDataAdapter refills it in place.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * A fresh intent is built on every return path, so extras from an earlier attempt never carry
     * over.
     */
    private Intent returnIntent;

    /**
     * Current selection per level: read from the caller's bundle, overwritten when a node is
     * picked or when search returns, and sent back in every result.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    /**
     * Fixed extra first-level entry that is appended after the server's list.
     */
    private LocationDataOne lastLocationBean;

    /**
     * 0 or 1 as in TreeJumpTypeEnum; it is forwarded unchanged to the search screen and echoed in
     * every result.
     */
    private int jumpType;
    public enum TreeJumpTypeEnum
    {
        TYPE0(0),//事发地点
        TYPE1(1);//隐患地点

        private int type;
        private TreeJumpTypeEnum(int type)
        {
            this.type=type;
        }

        public int getType()
        {
            return this.type;
        }
    }


    @Override
    public int setContentView() {
        return R.layout.aty_sel_location_category;
    }

    @Override
    public void initView() {

        // The "bundle" extra must be present; missing "one"/"two"/"three" keys leave the fields
        // null, which means nothing is preselected.
        Bundle b = getIntent().getBundleExtra("bundle");
        one = (LocationDataOne) b.getSerializable("one");
        two = (LocationDataTwo) b.getSerializable("two");
        three = (LocationDataThree) b.getSerializable("three");

        if (one != null){
        }

        jumpType = b.getInt("jumpType");

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Any jumpType other than 0 or 1 leaves the title and hint as the layout sets them.
        if(jumpType==TreeJumpTypeEnum.TYPE0.getType())
        {
            headLayoutModel.setTitle("选择事发地点");
            tvTips.setHint("搜索并选择事发地点");
        }
        else if(jumpType==TreeJumpTypeEnum.TYPE1.getType())
        {
            headLayoutModel.setTitle("选择隐患地点");
            tvTips.setHint("搜索并选择隐患地点");
        }


        // Runs after the fields are read, because initAdapter hands one/two/three to the adapter.
        initData();
    }

    @OnClick(R.id.ll_search)
    public void onLCick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Passes the current selection and mode to the search screen; its answer arrives
                // in onActivityResult under REQUEST_SEACH_LOCATION.
                Bundle bundle = new Bundle();
                bundle.putSerializable("one", one);
                bundle.putSerializable("two", two);
                bundle.putSerializable("three", three);
                bundle.putInt("jumpType",jumpType);
                NewIntentUtil.haveResultNewActivity(this,SearchLocationAty.class,Constant.REQUEST_SEACH_LOCATION,bundle);
                break;
        }
    }

    private void initData() {
        // The adapter is created before the request starts, so the response callback has a list to
        // fill.
        initAdapter();
        initNet();

        // Builds an entry holding a single second-level child with sid "-1"; the callback adds it
        // as the last first-level node, so it shows at the bottom of the tree.
        List<LocationDataTwo> dataTwoList = new ArrayList<>();
        LocationDataTwo dataTwo = new LocationDataTwo();
        dataTwo.setSid("-1");
        dataTwo.setSname("其他");
        dataTwoList.add(dataTwo);
        lastLocationBean = new LocationDataOne("其他", dataTwoList, false);
    }

    private void initNet() {

        showDialog();
        // Login-checked POST with no parameters; each of the three callbacks dismisses the dialog
        // shown above.
        ToolsUtil.needLogicIsLoginForPost(SelLocationCategoryAty.this, "https://school.example:32070/school/org/site", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG", "返回" + returnStr);
                // The response is parsed into LocationData, whose data list holds first-level
                // nodes with nested children.
                LocationData reportBean = gson.fromJson(returnStr, LocationData.class);
                List<LocationDataOne> reportList = reportBean.getData();
                // When the helper reports the list as absent, nothing is shown and the extra entry
                // is not added.
                if (StringUtils.isNotNull(reportList)) {
                    reportList.add(lastLocationBean);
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

    @Override
    public void getData() {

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
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current flat data, which shifts as nodes expand
                // or collapse, so the entity is read at click time.
                MultiItemEntity multiItemEntity = aPeopleadt.getData().get(i);

                switch (view.getId()) {
                    // Tapping a row toggles its children; tapping its checkbox selects it.
                    case R.id.ll_locationLevel_one:
                        expandOrCollapse(i, (LocationDataOne) multiItemEntity);
                        break;
                    case R.id.cbox_locationLevel_one:
                        LocationDataOne one = (LocationDataOne) multiItemEntity;
                        // Tapping a box that is already checked deselects: adapter marks are
                        // cleared and an all-null result closes the screen.
                        if (one.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                            break;
                        }
                        // A first-level pick returns only "one" and "jumpType"; the result has no
                        // "two" or "three" extras.
                        one.setSelect(!one.isSelect());
                        returnIntent = new Intent();
                        returnIntent.putExtra("one", one);
                        returnIntent.putExtra("jumpType",jumpType);
                        setResult(RESULT_OK, returnIntent);

                        finish();
                        break;

                    case R.id.ll_locationLevel_two:
                        expandOrCollapseTwo(i, (LocationDataTwo) multiItemEntity);
                        break;
                    case R.id.cbox_locationLevel_two:
                        LocationDataTwo two = (LocationDataTwo) multiItemEntity;
                        if (two.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                            break;
                        }
                        doReturn(two);

                        break;
                    case R.id.cbox_locationLevel_three:
                        LocationDataThree three = (LocationDataThree) multiItemEntity;
                        if (three.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                            break;
                        }
                        doReturn(three);
                        break;
                }
            }
        });
    }

    /**
     * Both expand helpers rely on the bean's expanded flag matching the adapter's state and need i
     * to be the row's current flat position.
     */
    private void expandOrCollapseTwo(int i, LocationDataTwo levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(i);
        } else {
            aPeopleadt.expand(i);
        }
    }

    private void expandOrCollapse(int i, LocationDataOne levelBean) {
        if (levelBean.isExpanded()) {
            aPeopleadt.collapse(i);
        } else {
            aPeopleadt.expand(i);
        }
    }

    /**
     * Finds the first-level parent by comparing sids across every first-level node's children,
     * skipping null sids; if nothing matches, one keeps its earlier value from the caller or from
     * search.
     */
    private void doReturn(LocationDataTwo twoMethod) {
        for (MultiItemEntity m : aPeopleadt.getData()) {
            if (m instanceof LocationDataOne) {
                LocationDataOne dataOne = (LocationDataOne) m;
                if (dataOne != null && StringUtils.isNotNull(dataOne.getData())) {
                    for (LocationDataTwo t : dataOne.getData()) {
                        if (t != null && StringUtils.isNotNull(t.getSid()) && twoMethod != null && StringUtils.isNotNull(twoMethod.getSid())) {
                            if (t.getSid().equals(twoMethod.getSid())) {
                                one = dataOne;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The flag was false here, because the true case is handled by the caller, so it flips to
        // true before the bean is returned.
        twoMethod.setSelect(!twoMethod.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", twoMethod);
        returnIntent.putExtra("jumpType",jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Walks all three levels to find the item's parent two and grandparent one by sid; the loops
     * do not stop at a match, so if a sid appears under several parents the last match wins.
     */
    private void doReturn(LocationDataThree thressData) {
        for (MultiItemEntity m : aPeopleadt.getData()) {
            if (m instanceof LocationDataOne) {
                LocationDataOne dataOne = (LocationDataOne) m;
                if (dataOne != null && StringUtils.isNotNull(dataOne.getData())) {
                    for (LocationDataTwo t : dataOne.getData()) {
                        if (t != null && StringUtils.isNotNull(t.getSubItems()))
                            for (LocationDataThree th : t.getSubItems()) {
                                if (thressData != null && StringUtils.isNotNull(thressData.getSid()) && th != null && StringUtils.isNotNull(th.getSid())) {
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
        thressData.setSelect(!thressData.isSelect());
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", thressData);
        returnIntent.putExtra("jumpType",jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The fields are cleared before the intent is built, so all three extras are null and the
     * caller receives an explicitly empty selection with RESULT_OK.
     */
    private void doNullReturn() {
        one = null;
        two = null;
        three = null;
        returnIntent = new Intent();
        returnIntent.putExtra("one", one);
        returnIntent.putExtra("two", two);
        returnIntent.putExtra("three", three);
        returnIntent.putExtra("jumpType",jumpType);
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    /**
     * Works in two passes: the first attaches each level's children as sub items, the second
     * flattens the tree into mList and restores the earlier selection by sid.
     */
    public void setUpDataAdapter(List<LocationDataOne> dataone) {
        // The list is reused in place rather than replaced.
        if (mList == null)
            mList = new ArrayList<>();
        else
            mList.clear();
        for (LocationDataOne f : dataone) {
            if (f == null)
                continue;
            List<LocationDataTwo> userBeanList = f.getData();
            if (StringUtils.isNotNull(userBeanList)) {
                for (LocationDataTwo tw : userBeanList) {
                    if (tw == null)
                        continue;
                    List<LocationDataThree> data = tw.getData();
                    // 无三级数据时为 1，否则为 0
                    tw.setLevelTwoType(data == null ? 1 : 0);
                    // Every non-null second-level bean is attached, even when its third-level list
                    // is null.
                    f.addSubItem(tw);
                    if (StringUtils.isNotNull(data)) {
                        for (LocationDataThree th : data) {
                            if (th == null)
                                continue;
                            tw.addSubItem(th);
                        }
                    }
                }
            }
        }

        for (LocationDataOne f : dataone) {
            if (f == null)
                continue;

            if (StringUtils.isNotNull(f.getSid()) && one != null && StringUtils.isNotNull(one.getSid())) {
                if (f.getSid().equals(one.getSid())) {
                    f.setSelect(one.isSelect());
                }
            }

            // Every first-level node is marked expanded, and its second-level children are listed
            // right after it to match that flag.
            f.setExpanded(true);
            mList.add(f);
            if (StringUtils.isNotNull(f.getSubItems())) {
                for (LocationDataTwo dataTwo : f.getData()) {

                    mList.add(dataTwo); // 添加二级

                }
            }

            if (StringUtils.isNotNull(f.getSubItems())) {
                for (LocationDataTwo tw : f.getData()) {
                    if (tw == null)
                        continue;
                    if (StringUtils.isNotNull(tw.getSid()) && two != null && StringUtils.isNotNull(two.getSid())) {
                        if (tw.getSid().equals(two.getSid())) {
                            tw.setSelect(two.isSelect());
                        }
                    }
                    // Third-level rows are added only under a second-level node that contains the
                    // earlier selected third item; e.g. if that item sits under node B, B's
                    // third-level items come after all second-level rows of that first-level node.
                    if (StringUtils.isNotNull(tw.getSubItems())) {
                        for (LocationDataThree th : tw.getData()) {
                            if (th != null && StringUtils.isNotNull(th.getSid()) && three != null && StringUtils.isNotNull(three.getSid())) {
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

        // Hands the rebuilt list to the adapter so it redraws.
        aPeopleadt.setNewData(mList);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search result replaces all four values and is set as this screen's own result.
        if (requestCode == Constant.REQUEST_SEACH_LOCATION && resultCode == RESULT_OK) {

            one = (LocationDataOne) data.getExtras().getSerializable("one");
            two = (LocationDataTwo) data.getExtras().getSerializable("two");
            three = (LocationDataThree) data.getExtras().getSerializable("three");
            jumpType = data.getExtras().getInt("jumpType");

            returnIntent = new Intent();
            returnIntent.putExtra("one",one);
            returnIntent.putExtra("two",two);
            returnIntent.putExtra("three",three);
            returnIntent.putExtra("jumpType",jumpType);
            setResult(RESULT_OK, returnIntent);


            // If any value is present the screen closes. Otherwise the empty result stays set, the
            // adapter's marks are cleared and the screen stays open for another pick.
            if (StringUtils.isNotNull(one) || StringUtils.isNotNull(two) || StringUtils.isNotNull(three)) {
                finish();
            }

            if (!StringUtils.isNotNull(one) && !StringUtils.isNotNull(two) && !StringUtils.isNotNull(three)) {
                aPeopleadt.doNoSele();
            }

        }

    }
}
