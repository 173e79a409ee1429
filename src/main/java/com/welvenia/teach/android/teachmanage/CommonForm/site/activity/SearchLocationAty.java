/*
 * Lets the user search sites by keyword and pick one node from a three-level site tree, then hands
 * the choice back to the launching screen through setResult. initView reads the launching bundle
 * first: the previous selection (one, two, three), the FormData, the request path and two routing
 * values. It then sets up the search box and the adapter. A keyboard search action sends the
 * keyword to the server, and setUpDataAdapter turns the reply into a flat, expanded list that
 * restores the old selection by sid. Tapping a checkbox either clears the result or returns the
 * chosen node together with its ancestors, which are found by sid in the adapter data; tapping a
 * row toggles its children.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.activity;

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

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.site.adapter.SearchLocationAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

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
    /**
     * Starts with no data and is filled only by setNewData after a successful search.
     */
    private SearchLocationAdp searchAdapter;
    /**
     * Flat list of level one, two and three beans in display order; it is cleared and rebuilt on
     * each search.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * These three fields start as the caller's previous selection and are compared by sid when
     * results are shown. doReturn and doNullReturn overwrite them with the outgoing result.
     */
    private LocationDataOne one; // 一级地点
    private LocationDataTwo two; // 二级地点
    private LocationDataThree three; // 三级地点
    private FormData formData; // 绑定数据
    private View mNoDataView;
    private String url;
    private Intent returnIntent;
    /**
     * Read from the bundle and echoed back unchanged in every result; it defaults to NONE when the
     * caller sends none.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Echoed back with the result; it is 0 when the bundle lacks the key.
     */
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null, false);
        Intent intent = getIntent();
        // The launching intent must carry a Bundle under "bundle" that holds a FormData. The
        // previous-selection keys are optional and stay null when absent.
        Bundle bundle = intent.getBundleExtra("bundle");
        one = bundle.containsKey("one") ? (LocationDataOne)bundle.getSerializable("one") : null;
        two = bundle.containsKey("two") ? (LocationDataTwo)bundle.getSerializable("two") : null;
        three = bundle.containsKey("three") ? (LocationDataThree)bundle.getSerializable("three") : null;
        formData = (FormData)bundle.getSerializable("FormData");
        url = bundle.getString("url");
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");
        // Must run after formData is read, because initEdt uses its title as the search hint.
        initEdt();
        initAdapter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initAdapter() {
        searchAdapter = new SearchLocationAdp(null);
        // Passes the previous selection to the adapter before any data exists.
        searchAdapter.setOne(one);
        searchAdapter.setTwo(two);
        searchAdapter.setThree(three);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(searchAdapter);
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child id tells which level's item was tapped, so the entity is cast
                // to the bean type matching that id.
                MultiItemEntity entity = searchAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cbox_locationLevel_one_site: {
                        LocationDataOne oneBean = (LocationDataOne) entity;
                        // Tapping an already-selected box clears every selection and sets an OK
                        // result with no location, but keeps the screen open.
                        if (oneBean.getSelected()) {
                            searchAdapter.doNoSele();
                            doNullReturn();
                        } else {

                            YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> onItemChildClick >>>> cbox_locationLevel_one_site ");
                            oneBean.setSelected(true);
                            // The launching intent is reused as the result, so its original
                            // extras, including "bundle", go back to the caller along with the new
                            // ones.
                            returnIntent = getIntent() == null ? new Intent() : getIntent();
                            if (oneBean != null) returnIntent.putExtra("one", oneBean);
                            returnIntent.putExtra("FormData", formData);
                            returnIntent.putExtra("formActivityResultType", formActivityResultType);
                            returnIntent.putExtra("formActivityResultGroupKey", groupKey);
                            // A level-one pick returns only "one" and closes the screen at once.
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                        break;
                    }
                    case R.id.ll_locationLevel_one_site: {
                        LocationDataOne oneBean = (LocationDataOne) entity;
                        // Tapping the row rather than its checkbox only shows or hides the
                        // level-two children.
                        expandOrCollapse(position, oneBean);
                        break;
                    }
                    case R.id.cbox_locationLevel_two_site: {
                        LocationDataTwo levelSecond = (LocationDataTwo) entity;
                        if (levelSecond.getSelected()) {
                            searchAdapter.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(levelSecond);
                        }
                        break;
                    }
                    case R.id.ll_locationLevel_two_site: {
                        LocationDataTwo levelSecond = (LocationDataTwo) entity;
                        expandOrCollapseTwo(position, levelSecond);
                        break;
                    }
                    case R.id.cbox_locationLevel_three_site: {
                        LocationDataThree levelSecond = (LocationDataThree) entity;
                        if (levelSecond.getSelected()) {
                            searchAdapter.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(levelSecond);
                        }
                        break;
                    }
                }
            }
        });
    }


    private void initEdt() {
        mEdtSearch.setHint(formData.getTitle());
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the box holds at least one character.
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

        //编辑软键盘搜索监听事件
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. The text is trimmed in
                // place and the cursor moved to its end first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        // Whitespace-only input counts as empty, so no request is made and a prompt is shown
        // instead.
        if (TextUtils.isEmpty(mEdtSearch.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        // The dialog is dismissed in both onResult and onError, so it closes whether the call
        // succeeds or fails.
        showDialog();
        ApiSerApprove serApprove = XRetrofit.create(ApiSerApprove.class);
        // The typed keyword is sent as "name", so the server filters the sites by it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", mEdtSearch.getText().toString().trim());
        // The endpoint is BASE_URL joined with the path passed in the bundle, so the caller
        // chooses which site tree is searched.
        serApprove.getSiteThreeLevel(HttpUrlUtil.BASE_URL + url, paramsMap)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<LocationDataOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LocationDataOne>> result) {
                        dissMissDialog();
                        if (result == null || !result.success()) {
                            MyApp.getInstance().ShowToast(result.msg);
                            return;
                        }
                        // The list is rebuilt only when data passes StringUtils.isNotNull;
                        // otherwise the earlier results stay on screen.
                        if (StringUtils.isNotNull(result.data)) {
                            setUpDataAdapter(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean: {
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also fires onTextChanged with length 0, which hides the icon
                // again.
                mEdtSearch.setText("");
                break;
            }
            case R.id.tv_cancle: {
                finish();
                break;
            }
        }

    }

    /**
     * Builds a result that carries no location keys, only FormData and the two routing values.
     * Unlike doReturn, it does not finish the screen.
     */
    private void doNullReturn() {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>>  ");
        one = null;
        two = null;
        three = null;
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (one != null) {
            returnIntent.putExtra("one", one);
        }
        if (two != null)
            returnIntent.putExtra("two", two);
        if (three != null)
            returnIntent.putExtra("three", three);
        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(Activity.RESULT_OK, returnIntent);
    }

    /**
     * Finds the level-one parent of the chosen level-two bean by scanning every level-one item in
     * the adapter and comparing child sids. The break leaves only the inner loop, so if several
     * parents hold the same sid, the last one wins. If none matches, this.one keeps its previous
     * value.
     */
    private void doReturn(LocationDataTwo twoBean) {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>> LocationDataTwo ");
        List<MultiItemEntity> datas = searchAdapter.getData();
        for (MultiItemEntity entity : datas) {
            if(entity instanceof LocationDataOne){
                LocationDataOne one = (LocationDataOne) entity;
                if (one != null && StringUtils.isNotNull(one.getData())) {
                    for (LocationDataTwo two : one.getData()) {
                        if (two != null && StringUtils.isNotNull(two.getSid())
                                && twoBean != null && StringUtils.isNotNull(twoBean.getSid()) && two.getSid().equals(twoBean.getSid())) {
                            this.one = one;
                            break;
                        }
                    }
                }
            }
        }
        // The bean's select flag is flipped before it is sent back.
        twoBean.setSelect(!twoBean.isSelect());
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (this.one != null) {
            returnIntent.putExtra("one", this.one);
        }
        if (twoBean != null)
            returnIntent.putExtra("two", twoBean);
        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Locates both ancestors of the chosen level-three bean by comparing sids across all three
     * levels, with no early exit. With duplicate sids, the last match sets this.one and this.two;
     * with no match, both keep their previous values.
     */
    private void doReturn(LocationDataThree threeBean) {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>> LocationDataThree ");
        List<MultiItemEntity> datas = searchAdapter.getData();
        for (MultiItemEntity entity : datas) {
            if(entity instanceof LocationDataOne){
                LocationDataOne one = (LocationDataOne) entity;
                if (one != null && StringUtils.isNotNull(one.getData())) {
                    for (LocationDataTwo two : one.getData()) {
                        if (two != null && StringUtils.isNotNull(two.getSubItems())) {
                            List<LocationDataThree> datas2 = two.getSubItems();
                            for (LocationDataThree three : datas2) {
                                if (threeBean != null && StringUtils.isNotNull(threeBean.getSid())
                                        && three != null && StringUtils.isNotNull(three.getSid()) && three.getSid().equals(threeBean.getSid())) {
                                    this.one = one;
                                    this.two = two;
                                }
                            }

                        }
                    }
                }
            }
        }
        threeBean.setSelect(!threeBean.isSelect());
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (this.one != null)
            returnIntent.putExtra("one", this.one);
        if (this.two != null)
            returnIntent.putExtra("two", this.two);
        if (threeBean != null)
            returnIntent.putExtra("three", threeBean);
        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    private void expandOrCollapseTwo(int position, LocationDataTwo levelSecond) {
        // Toggles on the bean's current expanded flag, so the adapter shows or hides the
        // level-three rows beneath this position.
        if (levelSecond.isExpanded()) {
            searchAdapter.collapse(position);
        } else {
            searchAdapter.expand(position);
        }
    }

    private void expandOrCollapse(int position, LocationDataOne oneBean) {
        // Same toggle as expandOrCollapseTwo, applied to a level-one row and its level-two
        // children.
        if (oneBean.isExpanded()) {
            searchAdapter.collapse(position);
        } else {
            searchAdapter.expand(position);
        }
    }



    /**
     * Works in two passes over the reply. The first links each level-two bean under its parent and
     * each level-three bean under its level-two parent. The second flattens the tree into mList
     * and restores the previous selection by sid. Example: level one A holds B (with x, y) and C,
     * and the previous pick is y. The list becomes A, B, C, then x and y are inserted after B,
     * giving A, B, x, y, C.
     */
    public void setUpDataAdapter(List<LocationDataOne> oneBeans) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        for (LocationDataOne oneData : oneBeans) {
            if (oneData == null) continue;

            List<LocationDataTwo> twoDatas = oneData.getData();
            // A level-one item with no children is skipped here but is still listed, on its own,
            // in the second pass.
            if (!StringUtils.isNotNull(twoDatas)) continue;

            for (LocationDataTwo twoData : twoDatas) {
                if (twoData == null) continue;

                List<LocationDataThree> threeDatas = twoData.getData();

                // 没有三级地点时类型为 1，否则为 0
                twoData.setLevelTwoType(threeDatas == null ? 1 : 0);

                oneData.addSubItem(twoData);

                if (StringUtils.isNotNull(threeDatas)) {
                    for (LocationDataThree threeData : threeDatas) {
                        if(threeData == null) continue;

                        twoData.addSubItem(threeData);
                    }
                }
            }
        }

        for (LocationDataOne oneData : oneBeans) {
            if (oneData == null) continue;

            if (StringUtils.isNotNull(oneData.getSid())
                    && one != null && StringUtils.isNotNull(one.getSid()) && oneData.getSid().equals(one.getSid())) {
                oneData.setSelect(one.isSelect());
            }
            // Every level-one item is shown expanded, with all of its level-two children listed
            // right after it.
            oneData.setExpanded(true);
            mList.add(oneData);

            if (StringUtils.isNotNull(oneData.getSubItems())) {
                for (LocationDataTwo dataTwo : oneData.getData()) {
                    mList.add(dataTwo);
                }
            }

            // On a sid match, the level-three siblings are inserted right below their expanded
            // parent.
            if (StringUtils.isNotNull(oneData.getSubItems())) {
                for (LocationDataTwo dataTwo : oneData.getData()) {
                    if (dataTwo == null) continue;

                    if (StringUtils.isNotNull(dataTwo.getSid())
                            && two != null && StringUtils.isNotNull(two.getSid()) && dataTwo.getSid().equals(two.getSid())) {
                        dataTwo.setSelect(two.isSelect());
                    }

                    if (StringUtils.isNotNull(dataTwo.getSubItems())) {
                        for (LocationDataThree dataThree : dataTwo.getData()) {
                            if (dataThree == null) continue;

                            if (StringUtils.isNotNull(dataThree.getSid())
                                    && three != null && StringUtils.isNotNull(three.getSid()) && dataThree.getSid().equals(three.getSid())) {
                                dataThree.setSelect(three.isSelect());
                                // Only the level-two item containing the previously chosen
                                // level-three sid is expanded; the break stops after the first
                                // match.
                                dataTwo.setExpanded(true);
                                // The insert position is found with indexOf, which relies on
                                // equals to locate the parent in mList.
                                mList.addAll(mList.indexOf(dataTwo) + 1, dataTwo.getSubItems());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Replaces the adapter's whole data set, so nothing from an earlier search remains.
        searchAdapter.setNewData(mList);
    }

}
