/*
 * Searches locations by name and lets the user pick one entry from the returned three-level tree,
 * handing the pick back to the launching screen as an activity result. initView reads the previous
 * selection and the routing values from the launch bundle. The search action posts the keyword to
 * the configured path, and setUpDataAdapter turns the response into flat rows, marking the
 * previous selection and expanding the branch that holds it. A checkbox click either clears every
 * selection and sets an empty result, or finds the picked item's parents, puts that chain into the
 * result intent and finishes.
 */
package com.dalsarex.welvenia.mvp.form.site.view;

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
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.dalsarex.welvenia.mvp.form.site.adapter.SearchLocationAdp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLocationAty extends BaseRequActivity
{
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * Read from the bundle. Its title becomes the search hint, and it is put back unchanged into
     * every result.
     */
    private FormData formData;

    private View mNoDataView;
    private Intent returnIntent;
    /**
     * Previous selection from the launch bundle; each is null when its key is absent. They seed
     * the adapter and the select-state restore in setUpDataAdapter. The doReturn methods overwrite
     * one and two with the parents they find for a new pick.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Path appended to HttpUrlUtil.BASE_URL for the search request.
     */
    private String url;
    private SearchLocationAdp aPeopleadt; //搜索列表数据
    /**
     * Flat row list. It is cleared and refilled on each search and handed to the adapter through
     * setNewData.
     */
    List<MultiItemEntity> mList = new ArrayList<>();


    /**
     * Routing values read from the bundle and echoed back unchanged under the same keys in every
     * result. They default to the NONE type and 0.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {

        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        // The launch intent must carry a "bundle" extra, because it is dereferenced without a
        // check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        one = bundle.containsKey("one") ? (LocationDataOne) bundle.getSerializable("one") : null;
        two = bundle.containsKey("two") ? (LocationDataTwo) bundle.getSerializable("two") : null;
        three = bundle.containsKey("three") ? (LocationDataThree) bundle.getSerializable("three") : null;
        formData = (FormData) bundle.getSerializable("FormData");
        url = bundle.getString("url");
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = bundle.getInt("formActivityResultGroupKey");

        // initEdt needs formData, and initAdapter needs the previous selection, so both must run
        // after the bundle is read.
        initEdt();
        initAdapter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without setting a result here. A result set earlier by
        // doNullReturn stays in effect.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //初始化列表数据
    private void initAdapter() {
        // Starts empty. The previous selection is passed in so that doNoSele can clear it too.
        aPeopleadt = new SearchLocationAdp(null);
        aPeopleadt.setOne(one);
        aPeopleadt.setTwo(two);
        aPeopleadt.setThree(three);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(aPeopleadt);

        aPeopleadt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the rows currently shown, which shift as groups expand or
                // collapse, so the item is looked up at click time. Each case casts to the bean
                // whose layout owns that id.
                MultiItemEntity m = aPeopleadt.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_locationLevel_one_site://一级
                        expandOrCollapse(position, (LocationDataOne) m);
                        break;
                    case R.id.ll_locationLevel_two_site://2级
                        expandOrCollapseTwo(position, (LocationDataTwo) m);
                        break;
                    case R.id.cbox_locationLevel_one_site:
                        LocationDataOne one = (LocationDataOne) m;
                        // A checked level-one item clears everything and sets an empty result, but
                        // the screen stays open. An unchecked one is marked selected and returned
                        // alone; the adapter only shows this checkbox when the item has no
                        // children.
                        if (one.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> onItemChildClick >>>> cbox_locationLevel_one_site ");
                            one.setSelected(true);
                            // Reuses the launching intent when there is one, so its original
                            // extras, including the bundle, travel back with the result.
                            returnIntent = getIntent() == null ? new Intent() : getIntent();
                            if (one != null) {
                                returnIntent.putExtra("one", one);
                            }
                            returnIntent.putExtra("FormData", formData);
                            returnIntent.putExtra("formActivityResultType", formActivityResultType);
                            returnIntent.putExtra("formActivityResultGroupKey", groupKey);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                        break;

                    case R.id.cbox_locationLevel_two_site:
                        LocationDataTwo two = (LocationDataTwo) m;
                        // Same rule as level one: an already selected item clears everything and
                        // reports nothing, otherwise doReturn finds its parents and finishes.
                        if (two.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(two);
                        }
                        break;

                    case R.id.cbox_locationLevel_three_site:
                        LocationDataThree three = (LocationDataThree) m;
                        if (three.getSelected()) {
                            aPeopleadt.doNoSele();
                            doNullReturn();
                        } else {
                            doReturn(three);
                        }
                        break;

                }
            }
        });
    }


    private void initEdt() {
        // formData must already be loaded from the bundle, since its title is read here.
        mEdtSearch.setHint(formData.getTitle());
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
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
                boolean flag = false;
                switch (actionId) {
                    // Only the search action is consumed; returning false lets the editor handle
                    // the others. The trimmed text is written back and the cursor moved to its end
                    // before the request.
                    case EditorInfo.IME_ACTION_SEARCH:
                        mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                        mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                        requestTeacherList();
                        flag = true;
                        break;
                }
                return flag;
            }
        });
    }

    //搜索接口
    private void requestTeacherList() {

        // A blank or whitespace-only keyword shows a toast and sends nothing. Otherwise the
        // keyword goes out under "name", and the dialog shown below is dismissed in both onResult
        // and onError.
        if (TextUtils.isEmpty(mEdtSearch.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", mEdtSearch.getText().toString().trim());
        XRetrofit.create(ApproveApiService.class).getSiteThreeLevel(HttpUrlUtil.BASE_URL + url, map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<LocationDataOne>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<LocationDataOne>> resultBean) {
                        dissMissDialog();
                        // Success with a non-empty list rebuilds the rows. Success with an empty
                        // list leaves the previous rows on screen, and a failure shows the server
                        // message.
                        if (resultBean != null && resultBean.success()) {
                            if (StringUtils.isNotNull(resultBean.data)) {
                                setUpDataAdapter(resultBean.data);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(resultBean.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        // Cancel closes without a result of its own. Clean empties the field, which also makes
        // onTextChanged hide the icon.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }

    private void doNullReturn() {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>>  ");
        // The remembered selection is cleared before the intent is built, so none of the three
        // checks below adds an extra and the caller receives only FormData and the routing values.
        // setResult runs without finish, so the user can keep searching, and a later pick replaces
        // this result.
        one = null;
        two = null;
        three = null;
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (one != null) {
            returnIntent.putExtra("one", one);
        }

        if (two != null) {
            returnIntent.putExtra("two", two);
        }

        if (three != null) {
            returnIntent.putExtra("three", three);
        }

        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(RESULT_OK, returnIntent);
    }

    private void doReturn(LocationDataTwo two) {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>> LocationDataTwo ");
        // Finds the level-one item whose data list holds an entry with the same sid as the pick
        // and stores it in this.one. When several match, the last one wins. With no match,
        // this.one keeps its earlier value, such as the selection from the bundle. Only entries
        // where both sids are non-null can match.
        List<MultiItemEntity> lst = aPeopleadt.getData();
        for (MultiItemEntity m : lst) {
            if (m instanceof LocationDataOne) {
                LocationDataOne Lone = (LocationDataOne) m;
                if (Lone != null) {
                    if (StringUtils.isNotNull(Lone.getData())) {
                        List<LocationDataTwo> listTwo = Lone.getData();
                        for (LocationDataTwo trr : listTwo) {
                            if (trr != null) {
                                if (StringUtils.isNotNull(trr.getSid()) && two != null && StringUtils.isNotNull(two.getSid())) {
                                    if (trr.getSid().equals(two.getSid())) {
                                        this.one = Lone;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Toggles the pick's select flag, then returns the parent and the pick and finishes.
        two.setSelect(!two.isSelect());
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (this.one != null) {
            returnIntent.putExtra("one", this.one);
        }
        if (two != null) {
            returnIntent.putExtra("two", two);
        }
        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    private void doReturn(LocationDataThree three) {
        YLWLog.d(SearchLocationAty.class.getSimpleName() + " >>>> doNullReturn >>>> LocationDataThree ");
        // Same search one level deeper. The level-one and level-two parents of the level-three
        // entry with the same sid become this.one and this.two, and the last match wins. For
        // example, picking C under B under A returns A, B and C under the keys one, two and three.
        List<MultiItemEntity> lst = aPeopleadt.getData();
        for (MultiItemEntity m : lst) {
            if (m instanceof LocationDataOne) {
                LocationDataOne Lone = (LocationDataOne) m;
                if (Lone != null) {
                    if (StringUtils.isNotNull(Lone.getData())) {
                        List<LocationDataTwo> listTwo = Lone.getData();
                        for (LocationDataTwo trr : listTwo) {
                            if (trr != null) {
                                if (StringUtils.isNotNull(trr.getSubItems())) {
                                    List<LocationDataThree> listThree = trr.getSubItems();
                                    for (LocationDataThree thr : listThree) {
                                        if (three != null && thr != null) {
                                            if (StringUtils.isNotNull(three.getSid()) && StringUtils.isNotNull(thr.getSid())) {
                                                if (three.getSid().equals(thr.getSid())) {
                                                    this.one = Lone;
                                                    this.two = trr;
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


        three.setSelect(!three.isSelect());
        returnIntent = getIntent() == null ? new Intent() : getIntent();
        if (this.one != null) {
            returnIntent.putExtra("one", this.one);
        }
        if (this.two != null) {
            returnIntent.putExtra("two", this.two);
        }
        if (three != null) {
            returnIntent.putExtra("three", three);
        }
        returnIntent.putExtra("FormData", formData);
        returnIntent.putExtra("formActivityResultType", formActivityResultType);
        returnIntent.putExtra("formActivityResultGroupKey", groupKey);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    //2级
    private void expandOrCollapseTwo(int position, LocationDataTwo entity1) {
        // The library's expand or collapse inserts or removes this item's sub-item rows after the
        // given position, which shifts the positions of later rows.
        if (entity1.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }


    //一级点击
    private void expandOrCollapse(int position, LocationDataOne entity) {
        // Expansion state is read from the level-one entity itself, so the arrow drawn by the
        // adapter and this toggle stay in step.
        if (entity.isExpanded()) {
            aPeopleadt.collapse(position);
        } else {
            aPeopleadt.expand(position);
        }
    }

    public void setUpDataAdapter(List<LocationDataOne> data) {
        // Works in two passes over the same response. The first attaches children to parents as
        // adapter sub-items. The second builds the visible rows and restores the previous
        // selection.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (LocationDataOne one : data) {
            if (one == null) {
                continue;
            }

            // Only non-null entries are attached, so a null level-two or level-three entry never
            // becomes a sub-item.
            List<LocationDataTwo> listTwo = one.getData();
            if (StringUtils.isNotNull(listTwo)) {
                for (LocationDataTwo two : listTwo) {
                    if (two == null) {
                        continue;
                    }
                    List<LocationDataThree> listThree = two.getData();
                    // A null third-level list gives type 1 and the plain leaf style. An empty list
                    // gives 0, and the row still gets a checkbox in setUpSecondLevel because it
                    // has no sub-items.
                    two.setLevelTwoType(listThree == null ? 1 : 0);
                    one.addSubItem(two);
                    if (StringUtils.isNotNull(listThree)) {
                        for (LocationDataThree three : listThree) {
                            if (three == null) {
                                continue;
                            }
                            two.addSubItem(three);
                        }
                    }
                }
            }
        }

        // Each level-one row is marked expanded and followed by all its level-two rows.
        // Level-three rows are added only for the branch that holds the previous level-three
        // selection.
        for (LocationDataOne one : data) {
            if (one == null) {
                continue;
            }

            // The previous selection is matched by sid rather than identity because the response
            // holds new objects. Only the isSelect flag is copied over.
            if (StringUtils.isNotNull(one.getSid())) {
                if (this.one != null) {
                    if (StringUtils.isNotNull(this.one.getSid())) {
                        if (one.getSid().equals(this.one.getSid())) {
                            one.setSelect(this.one.isSelect());
                        }
                    }
                }

            }

            one.setExpanded(true);
            mList.add(one);

            if (StringUtils.isNotNull(one.getSubItems())) {
                List<LocationDataTwo> listTwo = one.getData();
                for (LocationDataTwo m : listTwo) {
                    mList.add(m);
                }
            }

            if (StringUtils.isNotNull(one.getSubItems())) {
                List<LocationDataTwo> lst = one.getData();
                for (LocationDataTwo two : lst) {
                    if (two == null) {
                        continue;
                    }
                    // Restores the level-two select flag the same way, and only when both sids are
                    // present.
                    if (StringUtils.isNotNull(two.getSid()) && this.two != null) {
                        if (StringUtils.isNotNull(this.two.getSid())) {
                            if (two.getSid().equals(this.two.getSid())) {
                                two.setSelect(this.two.isSelect());
                            }
                        }
                    }

                    if (StringUtils.isNotNull(two.getSubItems())) {
                        List<LocationDataThree> listThree = two.getData();
                        for (LocationDataThree three : listThree) {
                            if (three == null) {
                                continue;
                            }
                            if (StringUtils.isNotNull(three.getSid()) && this.three != null) {
                                if (StringUtils.isNotNull(this.three.getSid())) {
                                    if (three.getSid().equals(this.three.getSid())) {
                                        three.setSelect(this.three.isSelect());
                                        two.setExpanded(true);
                                        // Inserts the branch's level-three rows right after its
                                        // level-two row. Marking the row expanded makes its arrow
                                        // point up and lets a later click collapse it. For
                                        // example, rows [A, B1, B2] become [A, B1, C1, C2, B2]
                                        // when the previous selection was C2 under B1. The break
                                        // stops after the first match within that branch.
                                        mList.addAll(mList.indexOf(two) + 1, two.getSubItems());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Replaces the previous search's rows with the rebuilt list and redraws it.
        aPeopleadt.setNewData(mList);
    }


}
