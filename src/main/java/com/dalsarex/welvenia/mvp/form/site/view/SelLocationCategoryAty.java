/*
 * Shows a three-level tree of sites fetched from a server path given in the launch extras, and
 * returns the user's pick to the form in an EventBus message before closing. initView reads the
 * earlier selection, result type, group key, FormData, request code and path, then builds the
 * adapter and starts the request. setUpDataAdapter links and flattens the response into expanded
 * rows and restores selection flags by sid. Ticking an unselected checkbox posts that item with
 * its parents, ticking a selected one posts an all-null message, and a result from the search
 * screen is forwarded the same way.
 */
package com.dalsarex.welvenia.mvp.form.site.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.welvenia.basic.Widget.commonFormExt.adapter.SelLocationCategoryAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.Widget.commonFormExt.eventbus.SiteEventBusReturnMessge;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/formModule/site/SelLocationCategoryAty")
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
     * Expandable adapter over mList; its getData is the list that the click handler and both
     * doReturn methods scan.
     */
    private SelLocationCategoryAdp aPeopleadt;

    /**
     * Flat row list: each level-one item is followed by its second-level rows, and third-level
     * rows appear only below a parent that was expanded.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Hold the earlier selection from the launch extras at first; doReturn overwrites the parents,
     * and doNullReturn clears all three before posting.
     */
    private LocationDataTwo two;
    private LocationDataThree three;
    private LocationDataOne one;
    private FormData formData;
    /**
     * Passed on to SearchLocationAty and checked in onActivityResult, so only that screen's result
     * is forwarded.
     */
    private int requestCode;
    /**
     * Copied into every posted message along with groupKey and formData; it stays NONE when the
     * extras carry no value.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Path appended to HttpUrlUtil.BASE_URL for the site request, and also handed to the search
     * screen.
     */
    private String url;
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_location_category;
    }

    @Override
    public void initView() {
        // Requires extras to be present; each of one, two and three stays null when its key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        one = bundle.containsKey("one") ? (LocationDataOne) bundle.getSerializable("one") : null;
        two = bundle.containsKey("two") ? (LocationDataTwo) bundle.getSerializable("two") : null;
        three = bundle.containsKey("three") ? (LocationDataThree) bundle.getSerializable("three") : null;
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        // getInt returns 0 when the key is missing, which matches the field's default.
        groupKey = bundle.getInt("formActivityResultGroupKey");
        one = one;
        formData = (FormData) bundle.getSerializable("FormData");
        requestCode = bundle.getInt("requestCode");
        url = bundle.getString("url");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("\u9009\u62e9\u573a\u5730/\u5730\u70b9");
        tvTips.setHint("\u641c\u7d22\u5e76\u9009\u62e9\u573a\u5730/\u5730\u70b9");
        // Runs after the views are bound, because initAdapter configures rvLocation.
        initData();
    }

    @Override
    public void getData() {

    }

    private void initData() {
        initAdapter();

        initNet();
    }

    private void initNet() {
        showDialog();
        // Sends the request with an empty parameter map; the dialog shown above is dismissed on
        // both the result and the error path.
        XRetrofit.create(ApproveApiService.class).getSiteThreeLevel(HttpUrlUtil.BASE_URL + url, new HashMap<>())
                .compose(RxSchedulers.<BaseResponse<List<LocationDataOne>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<LocationDataOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LocationDataOne>> response) {
                        dissMissDialog();
                        // Only a successful response with non-null data rebuilds the list; a
                        // failed response shows its message as a toast and leaves the list as it
                        // was.
                        if (response != null && response.success()) {
                            if (StringUtils.isNotNull(response.data))
                                setUpDataAdapter(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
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
                        SelLocationCategoryAty.this.mDisposable = d;
                    }
                });
    }

    /**
     * Opens the search screen for a result under the same requestCode. It passes the path,
     * FormData, result type and group key, but not the current one, two or three selection;
     * onActivityResult forwards the answer.
     */
    @OnClick({R.id.ll_search})
    public void onLCick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_search:
                bundle.putString("url", url);
                bundle.putSerializable("FormData", formData);
                bundle.putInt("formActivityResultType", formActivityResultType);
                bundle.putInt("formActivityResultGroupKey", groupKey);
                NewIntentUtil.haveResultNewActivity(this, SearchLocationAty.class, requestCode, bundle);
                break;
        }
    }

    private void initAdapter() {
        aPeopleadt = new SelLocationCategoryAdp(mList);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);

        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        rvLocation.setAdapter(aPeopleadt);

        // Each level's row uses its own child ids, so each case casts the row to the level that
        // its id belongs to. A checkbox on a selected row clears the adapter's selection and posts
        // an empty result, while one on an unselected row posts that row and closes.
        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.cbox_locationLevel_one_site:
                        // A level-one pick posts itself with null lower levels, so no parent
                        // lookup is needed.
                        LocationDataOne bean = (LocationDataOne) multiItemEntity;
                        if (bean.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> onItemChildClick >>>> cbox_locationLevel_one_site ");
                            bean.setSelect(!bean.isSelect());
                            EventBus.getDefault().post(new SiteEventBusReturnMessge(bean, null, null,formActivityResultType,groupKey,formData));
                            finish();
                        }
                        break;

                    // Tapping the row body rather than the checkbox toggles its children in place
                    // without returning.
                    case R.id.ll_locationLevel_one_site:
                        LocationDataOne bean1 = (LocationDataOne) multiItemEntity;
                        expandOrCollapse(position, bean1);
                        break;

                    case R.id.cbox_locationLevel_two_site:
                        LocationDataTwo bean3 = (LocationDataTwo) multiItemEntity;
                        if (bean3.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(bean3);
                        }
                        break;

                    case R.id.ll_locationLevel_two_site:
                        LocationDataTwo bean2 = (LocationDataTwo) multiItemEntity;
                        expandOrCollapseTwo(position, bean2);
                        break;

                    case R.id.cbox_locationLevel_three_site:
                        LocationDataThree bean4 = (LocationDataThree) multiItemEntity;
                        if (bean4.isSelect()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(bean4);
                        }
                        break;

                }
            }
        });

    }

    /**
     * Finds the parents of the picked third-level item by matching sids through every level-one
     * item and its linked second-level subitems. There is no break, so the last match wins; if
     * nothing matches, one and two keep the values from the launch extras.
     */
    private void doReturn(LocationDataThree bean) {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> LocationDataThree");

        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne levelone = (LocationDataOne) multiItemEntity;
                if (levelone != null && !ToolsUtil.isListNull(levelone.getData())) {
                    for (LocationDataTwo leveltwo : levelone.getData()) {
                        if (leveltwo != null && !ToolsUtil.isListNull(leveltwo.getSubItems())) {
                            for (LocationDataThree levelthree : leveltwo.getSubItems()) {
                                if (bean != null && !TextUtils.isEmpty(bean.getSid()) && levelthree != null && !TextUtils.isEmpty(levelthree.getSid())) {
                                    if (bean.getSid().equals(levelthree.getSid())) {
                                        one = levelone;
                                        two = leveltwo;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The row was unselected to reach this point, so the toggle marks it selected before it is
        // posted.
        bean.setSelect(!bean.isSelect());
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, bean,formActivityResultType,groupKey,formData));
        finish();
    }

    /**
     * The item's own expanded flag chooses the action; the adapter then inserts or removes the
     * child rows below position.
     */
    private void expandOrCollapseTwo(int position, LocationDataTwo leveltwo) {
        if (leveltwo.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    private void expandOrCollapse(int position, LocationDataOne levelone) {
        if (levelone.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    /**
     * Looks up the level-one parent by comparing sids with each level-one's data list. The break
     * leaves only the inner loop, so the outer scan goes on, and a later level-one holding the
     * same sid would replace one. The third level is posted as null.
     */
    private void doReturn(LocationDataTwo bean) {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> LocationDataTwo");

        for (MultiItemEntity multiItemEntity : aPeopleadt.getData()) {
            if (multiItemEntity instanceof LocationDataOne) {
                LocationDataOne levelone = (LocationDataOne) multiItemEntity;
                if (levelone != null && !ToolsUtil.isListNull(levelone.getData())) {
                    for (LocationDataTwo leveltwo : levelone.getData()) {
                        if (leveltwo != null && !TextUtils.isEmpty(leveltwo.getSid()) && bean != null && !TextUtils.isEmpty(bean.getSid())) {
                            if (leveltwo.getSid().equals(bean.getSid())) {
                                one = levelone;
                                break;
                            }
                        }
                    }
                }
            }
        }

        bean.setSelect(!bean.isSelect());
        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, bean, null,formActivityResultType,groupKey,formData));
        finish();
    }

    /**
     * Clears all three selections and posts them as nulls, so the receiver sees the pick removed;
     * FormData, the result type and the group key still go along.
     */
    private void doNullReturn() {
        YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> doReturn >>>> ");

        one = null;
        two = null;
        three = null;

        EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, three,formActivityResultType,groupKey,formData));
        finish();
    }

    /**
     * Builds the tree in two passes over the response. The first pass links each non-null
     * second-level item under its level-one and each non-null third-level item under its
     * second-level item. The second pass flattens the tree into mList and copies the select flag
     * from one, two and three onto items with equal sids.
     */
    public void setUpDataAdapter(List<LocationDataOne> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (LocationDataOne levelone : list) {
            if (levelone == null) {
                continue;
            }
            List<LocationDataTwo> listLeveltwo = levelone.getData();
            if (!StringUtils.isNotNull(listLeveltwo)) {
                continue;
            }
            for (LocationDataTwo leveltwo : listLeveltwo) {
                if (leveltwo == null) {
                    continue;
                }
                List<LocationDataThree> listLevelthree = leveltwo.getData();
                // Example: a second-level item whose data is null gets type 1, and one with an
                // empty list gets type 0.
                leveltwo.setLevelTwoType(listLevelthree == null ? 1 : 0);
                levelone.addSubItem(leveltwo);
                if (StringUtils.isNotNull(listLevelthree)) {
                    for (LocationDataThree levelthree : listLevelthree) {
                        if (levelthree == null) {
                            continue;
                        }
                        leveltwo.addSubItem(levelthree);
                    }
                }
            }
        }

        for (LocationDataOne levelone : list) {
            if (levelone == null) {
                continue;
            }

            if (StringUtils.isNotNull(levelone.getSid()) && (one != null && StringUtils.isNotNull(one.getSid()))) {
                if (levelone.getSid().equals(one.getSid())) {
                    levelone.setSelect(one.isSelect());
                }
            }
            // Every level-one is marked expanded and followed directly by its second-level rows,
            // so the flat list agrees with that flag.
            levelone.setExpanded(true);
            mList.add(levelone);
            if (StringUtils.isNotNull(levelone.getSubItems())) {
                // Adds rows from getData once getSubItems is non-empty, so the rows come straight
                // from the response list.
                for (LocationDataTwo mm : levelone.getData()) {
                    mList.add(mm);
                }
            }
            if (StringUtils.isNotNull(levelone.getSubItems())) {
                for (LocationDataTwo leveltwo : levelone.getData()) {
                    if (leveltwo == null) {
                        continue;
                    }

                    if (StringUtils.isNotNull(leveltwo.getSid()) && (two != null && StringUtils.isNotNull(two.getSid()))) {
                        if (leveltwo.getSid().equals(two.getSid())) {
                            leveltwo.setSelect(two.isSelect());
                        }
                    }

                    if (StringUtils.isNotNull(leveltwo.getSubItems())) {
                        for (LocationDataThree levelthree : leveltwo.getData()) {
                            if (levelthree == null) {
                                continue;
                            }

                            if (StringUtils.isNotNull(levelthree.getSid()) && (three != null && StringUtils.isNotNull(three.getSid()))) {
                                if (levelthree.getSid().equals(three.getSid())) {
                                    levelthree.setSelect(three.isSelect());
                                    // The matched node's parent is expanded, with its rows right
                                    // below it.
                                    if (!leveltwo.isExpanded()) {
                                        leveltwo.setExpanded(true);
                                        // Example: rows [A, B1, B2] with the earlier third-level
                                        // pick under B1 become [A, B1, C1, C2, B2], where C1 and
                                        // C2 are B1's linked subitems. The expanded check stops a
                                        // second matching child from inserting the rows again.
                                        mList.addAll(mList.indexOf(leveltwo) + 1, leveltwo.getSubItems());
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        // Hands the whole rebuilt list to the adapter, replacing whatever it showed before.
        aPeopleadt.setNewData(mList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards only a RESULT_OK result under this activity's requestCode; its one, two, three
        // and FormData replace the local values before posting.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            one = (LocationDataOne) data.getSerializableExtra("one");
            two = (LocationDataTwo) data.getSerializableExtra("two");
            three = (LocationDataThree) data.getSerializableExtra("three");
            formData = (FormData) data.getSerializableExtra("FormData");

            YLWLog.d(SelLocationCategoryAty.class.getSimpleName() + " >>>> onActivityResult >>>> ");

            EventBus.getDefault().post(new SiteEventBusReturnMessge(one, two, three,formActivityResultType,groupKey,formData));
            finish();
        }
    }

}
