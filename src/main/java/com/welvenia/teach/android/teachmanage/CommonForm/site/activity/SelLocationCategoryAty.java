/*
 * Shows a three-level tree of sites fetched from a server and lets the user pick one entry at any
 * level, or clear a pick, then closes. initView reads the launch bundle (previous picks, form
 * context, request code, endpoint path), initAdapter wires the clicks, initNet fetches the list,
 * and setUpDataAdapter flattens it into mList with earlier picks restored. Every pick, every clear
 * and every result from the search screen ends the same way: a SiteEventBusReturnMessge carrying
 * the level-one, level-two and level-three beans plus the form context is posted on EventBus, and
 * the activity finishes, so the choice leaves through EventBus rather than an activity result.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.site.adapter.SelLocationCategoryAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.CommonForm.site.eventbus.SiteEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects its launching intent to carry a Bundle under the key "bundle"; initView reads it without
 * a null check.
 */
public class SelLocationCategoryAty extends BaseRequActivity {

    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;

    /**
     * Adapter over mList; it is handed the previous picks through setOne, setTwo and setThree.
     */
    private SelLocationCategoryAdp aPeopleadt;
    /**
     * Flat list shown by the RecyclerView: each level-one item followed by its level-two items,
     * with level-three items inserted only under an expanded level-two item; rebuilt by
     * setUpDataAdapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Intent returnIntent;
    /**
     * Current pick at each level: seeded from the launch bundle, used by setUpDataAdapter to
     * restore check state, overwritten by doReturn and onActivityResult, and sent in the EventBus
     * message.
     */
    private LocationDataOne one;
    private LocationDataOne lastLocationBean;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Endpoint path appended to HttpUrlUtil.BASE_URL for the fetch and passed on unchanged to the
     * search screen.
     */
    private String url;
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Request code from the launch bundle, reused to start the search screen and to recognise its
     * reply in onActivityResult; 0 when the key is absent.
     */
    private int requestCode;
    /**
     * Form context passed through untouched into every EventBus message and to the search screen.
     */
    private FormData formData;
    /**
     * Result type and group key are copied from the bundle and echoed back unchanged in every
     * message; groupKey stays 0 when the key is absent.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_location_category;
    }

    @Override
    public void initView() {

        // Absent "one", "two" or "three" keys leave that level's pick null, which setUpDataAdapter
        // treats as nothing to restore.
        Bundle extras = getIntent().getBundleExtra("bundle");
        one = extras.containsKey("one") ? (LocationDataOne) extras.getSerializable("one") : null;
        two = extras.containsKey("two") ? (LocationDataTwo) extras.getSerializable("two") : null;
        three = extras.containsKey("three") ? (LocationDataThree) extras.getSerializable("three") : null;
        formActivityResultType = extras.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = extras.getInt("formActivityResultGroupKey");
        formData = (FormData) extras.getSerializable("FormData");
        requestCode = extras.getInt("requestCode");
        url = extras.getString("url");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(SelLocationCategoryAty.this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // Back in the header only closes the screen; no EventBus message is posted on this
                // path.
                finish();
            }
        });

        headLayoutModel.setTitle("选择场地/地点");
        tvTips.setHint("搜索并选择场地/地点");
        // initData must run after the extras are read, because initAdapter hands one, two and
        // three to the adapter and setUpDataAdapter matches against them.
        initData();
    }

    private void initData() {
        initAdapter();
        // 初始网络请求数据
        initNet();

    }


    /**
     * Fetches the level-one list from BASE_URL plus url with an empty parameter map; the loading
     * dialog shown here is dismissed in both onResult and onError.
     */
    private void initNet() {
        showDialog();
        ApiSerApprove apiSerApprove = XRetrofit.create(ApiSerApprove.class);
        apiSerApprove.getSiteThreeLevel(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<LocationDataOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LocationDataOne>> data) {

                        dissMissDialog();

                        // A null or unsuccessful response leaves the list as it was; only a
                        // non-null response has its msg shown as a toast.
                        if (data == null || !data.success() ) {
                            if (data != null) {
                                MyApp.getInstance().ShowToast(data.msg);
                            }
                            return;
                        }
                        // Data failing StringUtils.isNotNull also leaves the list unchanged, with
                        // no message.
                        if (!StringUtils.isNotNull(data.data)) {
                            return;
                        }
                        setUpDataAdapter(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });

    }

    /**
     * Opens the search screen with the same endpoint and form context, started for a result under
     * requestCode so its choice returns through onActivityResult.
     */
    @OnClick({R.id.ll_search})
    public void onLCick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_search: { //搜索
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putSerializable("FormData", formData);
                bundle.putInt("formActivityResultType", formActivityResultType);
                bundle.putInt("formActivityResultGroupKey", groupKey);
                NewIntentUtil.haveResultNewActivity(SelLocationCategoryAty.this, SearchLocationAty.class, requestCode, bundle);
            }
            break;
        }
    }

    /**
     * Wires the list clicks: checkbox taps pick an item at the row's level, while taps on
     * level-one and level-two rows toggle expansion. Tapping the checkbox of an item that is
     * already selected clears it through doNoSele and doNullReturn instead.
     */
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
                // Each case casts the row to the bean type that matches its clicked view id.
                MultiItemEntity multiItemEntity = aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.cbox_locationLevel_one_site:
                        // A level-one pick needs no parent lookup, so it is posted alone with null
                        // level two and three; this local shadows the one field.
                        LocationDataOne one = (LocationDataOne) multiItemEntity;
                        if (one.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> onItemChildClick >>>> cbox_locationLevel_one_site ");
                            // Flips the flag on the bean before posting, so the posted bean has
                            // isSelect true.
                            one.setSelect(!one.isSelect());
                            EventBus.getDefault().post(new SiteEventBusReturnMessge(one, null, null, formActivityResultType, groupKey, formData));
                            finish();
                        }
                        break;
                    case R.id.ll_locationLevel_one_site:
                        expandOrCollapse(position, (LocationDataOne) multiItemEntity);
                        break;
                    case R.id.cbox_locationLevel_two_site:
                        LocationDataTwo two = (LocationDataTwo) multiItemEntity;
                        if (two.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(two);
                        }

                        break;
                    case R.id.ll_locationLevel_two_site:
                        expandOrCollapseTwo(position, (LocationDataTwo) multiItemEntity);
                        break;
                    case R.id.cbox_locationLevel_three_site:
                        LocationDataThree threeBean = (LocationDataThree) multiItemEntity;
                        if (threeBean.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(threeBean);
                        }

                        break;
                }
            }
        });
    }

    /**
     * Finds the parents of the chosen level-three item by sid: walks every level-one row's
     * level-two list and their subitems, storing the matching level-one and level-two in the
     * fields. The loops never break, so the last match wins; with no match, one and two keep their
     * launch values. Example: picking sid B under level two X of level one A sets one to A and two
     * to X, then posts A, X, B.
     */
    private void doReturn(LocationDataThree threeBean) {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> LocationDataThree");
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne one = (LocationDataOne) multiItemEntity;
                if (one == null || ToolsUtil.isListNull(one.getData())) {
                    continue;
                }
                for (LocationDataTwo two : one.getData()) {
                    if (two == null || ToolsUtil.isListNull(two.getSubItems())) {
                        continue;
                    }
                    for (LocationDataThree three : two.getSubItems()) {
                        // A chosen item with an empty sid matches nothing, so every candidate is
                        // skipped and the parents stay unchanged.
                        if (threeBean == null || TextUtils.isEmpty(threeBean.getSid())) {
                            continue;
                        }
                        if (three == null || TextUtils.isEmpty(three.getSid())) {
                            continue;
                        }
                        if (!threeBean.getSid().equals(three.getSid())) {
                            continue;
                        }
                        this.one = one;
                        this.two = two;
                    }
                }
            }
        }

        // one and two here are the fields set above, not the loop locals.
        threeBean.setSelect(!threeBean.isSelect());
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, threeBean, formActivityResultType, groupKey, formData));
        finish();
    }

    /**
     * Toggles a level-two row so its level-three subitems are shown or hidden in the adapter at
     * that position.
     */
    private void expandOrCollapseTwo(int position, LocationDataTwo two) {
        if (two.isExpanded()) {
            aPeopleadt.collapse(position);

        } else {
            aPeopleadt.expand(position);
        }
    }

    /**
     * Same toggle for a level-one row and its level-two subitems.
     */
    private void expandOrCollapse(int position, LocationDataOne one) {
        if (one.isExpanded()) {
            aPeopleadt.collapse(position);

        } else {
            aPeopleadt.expand(position);
        }
    }

    /**
     * Looks up the level-one parent of the chosen level-two item by sid and stores it in the one
     * field; break leaves only the inner loop, so if several level-one rows hold that sid the last
     * one wins. The level-two pick is posted with a null level three.
     */
    private void doReturn(LocationDataTwo two) {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> LocationDataTwo");
        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne one = (LocationDataOne) multiItemEntity;
                if (one == null || ToolsUtil.isListNull(one.getData())) {
                    continue;
                }
                for (LocationDataTwo trem : one.getData()) {
                    if (trem == null || TextUtils.isEmpty(trem.getSid())) {
                        continue;
                    }
                    if (two == null || TextUtils.isEmpty(two.getSid())) {
                        continue;
                    }
                    if (!trem.getSid().equals(two.getSid())) {
                        continue;
                    }
                    this.one = one;
                    break;
                }
            }
        }

        two.setSelect(!two.isSelect());
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, null, formActivityResultType, groupKey, formData));
        finish();
    }

    /**
     * Clears all three picks, then posts a message with all three levels null and closes.
     */
    private void doNullReturn() {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> ");
        one = null;
        two = null;
        three = null;
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, three, formActivityResultType, groupKey, formData));
        finish();
    }


    /**
     * Rebuilds mList from the server list in two passes. The first links each level-two item as a
     * subitem of its level-one parent and each level-three item under its level-two parent; the
     * second restores previous picks by sid and builds the flat list the adapter shows.
     */
    public void setUpDataAdapter(List<LocationDataOne> locationDataList) {

        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        for (LocationDataOne level1 : locationDataList) {
            if (level1 == null) {
                continue;
            }
            List<LocationDataTwo> level2List = level1.getData();
            if (!StringUtils.isNotNull(level2List)) {
                continue;
            }
            for (LocationDataTwo level2 : level2List) {
                if (level2 == null) {
                    continue;
                }
                List<LocationDataThree> level3List = level2.getData();
                if (level3List == null) {
                    // levelTwoType is 1 when the level-two item has no level-three list at all,
                    // and 0 when it has one, even an empty one.
                    level2.setLevelTwoType(1);
                } else {
                    level2.setLevelTwoType(0);
                }
                level1.addSubItem(level2);
                if (!StringUtils.isNotNull(level3List)) {
                    continue;
                }
                for (LocationDataThree level3 : level3List) {
                    if (level3 == null) continue;
                    level2.addSubItem(level3);
                }
            }
        }

        // Second pass: every level-one row is marked expanded and followed directly by its
        // level-two rows, while level-three rows stay out of the list unless they hold the
        // previous pick.
        for (LocationDataOne level1 : locationDataList) {
            if (level1 == null) continue;
            // Previous picks are matched by sid rather than by reference, because the beans in
            // this list are the fresh ones from the response.
            if (StringUtils.isNotNull(level1.getSid()) && one != null && StringUtils.isNotNull(one.getSid())) {
                if (level1.getSid().equals(one.getSid())) {
                    level1.setSelect(one.isSelect());
                }
            }
            level1.setExpanded(true);
            mList.add(level1);
            if (StringUtils.isNotNull(level1.getSubItems())) {
                for (LocationDataTwo level2 : level1.getData()) {
                    mList.add(level2);
                }
            }
            if (StringUtils.isNotNull(level1.getSubItems())) {
                for (LocationDataTwo level2 : level1.getData()) {
                    if (level2 == null) continue;
                    if (StringUtils.isNotNull(level2.getSid()) && two != null && StringUtils.isNotNull(two.getSid())) {
                        if (level2.getSid().equals(two.getSid())) {
                            level2.setSelect(two.isSelect());
                        }
                    }
                    if (StringUtils.isNotNull(level2.getSubItems())) {
                        for (LocationDataThree level3 : level2.getData()) {
                            if (level3 == null) continue;
                            if (StringUtils.isNotNull(level3.getSid()) && three != null && StringUtils.isNotNull(three.getSid())) {
                                if (level3.getSid().equals(three.getSid())) {
                                    level3.setSelect(three.isSelect());
                                    // Expands the level-two row holding the previous level-three
                                    // pick and splices its subitems in right after it. Example:
                                    // with mList [A, X, Y] and the pick under X, the result is [A,
                                    // X, x1, x2, Y]. The isExpanded check stops a second match
                                    // from inserting them twice.
                                    if (!level2.isExpanded()) {
                                        level2.setExpanded(true);
                                        mList.addAll(mList.indexOf(level2) + 1, level2.getSubItems());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Hands the rebuilt mList to the adapter for display.
        aPeopleadt.setNewData(mList);
    }


    /**
     * Forwards the search screen's pick unchanged: a RESULT_OK reply for this requestCode has its
     * one, two, three and FormData read and posted with this screen's result type and group key,
     * and then this screen closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != this.requestCode) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        one = (LocationDataOne) data.getSerializableExtra("one");
        two = (LocationDataTwo) data.getSerializableExtra("two");
        three = (LocationDataThree) data.getSerializableExtra("three");
        formData = (FormData) data.getSerializableExtra("FormData");
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> onActivityResult >>>> ");
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, three, formActivityResultType, groupKey, formData));
        finish();
    }

    @Override
    public void getData() {

    }
}
