/*
 * Search-and-select screen that reads its settings from the "bundle" intent extra, parses the "tn"
 * JSON into a list of PersonTn entries, and shows one FormSelPersonFrag per entry in a tabbed
 * pager that cannot be swiped. Each fragment gets its own PersonBuild holding the shared settings
 * plus that entry's type. Pressing search on the keyboard sends the trimmed query through Notify
 * as event 7, together with the index of the current tab. The screen closes on cancel, on back, or
 * on a 10001 event that carries its own request code, and it finishes each lazy fragment before
 * finishing itself.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonTn;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment.FormSelPersonFrag;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索并选择学里结构页面
 */
public class FormSelSearchPersonAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, DataObserverCallBack {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.activity_mainsearch_et)
    ClearTextEditText mTextTip;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    private TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Copied into every PersonBuild; stays 0 when the extra has no "showType".
     */
    private int showType = 0;
    /**
     * Integer.MAX_VALUE is the default when the extra is absent; initTitle turns a value of
     * exactly 1 into single-selection mode.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    private String title = "";
    private String hint = "";
    /**
     * Overwritten by initTitle before any PersonBuild is made, so the initial true never reaches a
     * fragment.
     */
    private boolean isSingle = true;
    private String[] titles;
    /**
     * Index of the visible tab; it starts at 0 to match setCurrentItem(0) and is sent with every
     * search event.
     */
    private int curPage = 0;
    private String url = "";
    private String tn = "";
    /**
     * Compared against the code carried by 10001 events, so only a completion meant for this
     * screen closes it.
     */
    private int requCode = 100;
    private List<PersonTn> personTns;
    private FormData formData;

    @Override
    public int setContentView() {
        return R.layout.aty_form_sel_search_person;
    }
    /**
     * 保存构建参数
     */
    private PersonBuild saveBuildData(int type) {
        // A new PersonBuild is built on each call, so tabs never share one. It reads the fields at
        // call time, so they must be filled first.
        PersonBuild personBuild = new PersonBuild();
        personBuild.setUrl(url);
        personBuild.setShowType(showType);
        personBuild.setType(type);
        personBuild.setRequCode(requCode);
        personBuild.setmMaxSeleSize(mMaxSeleSize);
        personBuild.setSingle(isSingle);
        personBuild.setTitle(title);
        return personBuild;
    }

    @Override
    public void initView() {
        // Every parameter comes from the Bundle stored under "bundle"; requCode and mMaxSeleSize
        // have explicit defaults when their keys are missing.
        showType = getIntent().getBundleExtra("bundle").getInt("showType");
        url = getIntent().getBundleExtra("bundle").getString("url");
        title = getIntent().getBundleExtra("bundle").getString("title");
        tn = getIntent().getBundleExtra("bundle").getString("tn");
        requCode = getIntent().getBundleExtra("bundle").getInt("requCode", 100); //request code
        mMaxSeleSize = getIntent().getBundleExtra("bundle").getInt("mMaxSeleSize", Integer.MAX_VALUE);//最大选择条数
        formData = (FormData) getIntent().getBundleExtra("bundle").getSerializable("formData");
        // An empty tn, or JSON that yields no entries, shows a parameter-error toast and closes
        // the screen. The rest of initView still runs, and initTab's empty-list check keeps it
        // from building tabs.
        if (!TextUtils.isEmpty(tn)) {
            personTns = GsonUtil.getInstance().fromJsonList(tn, PersonTn.class);
            if (ToolsUtil.isListNull(personTns)) {
                MyApp.getInstance().ShowToast("参数错误");
                Goback();
            }
        } else {
            MyApp.getInstance().ShowToast("参数错误");
            Goback();
        }
        // Registers this screen for the event types returned by getObserverEventType; they arrive
        // in onChange.
        setDataObserverCallBack(this);
        // initTitle has to run before initTab, because it sets isSingle, which saveBuildData
        // copies into each tab's PersonBuild.
        initTitle();
        initEdt();
        initTab(personTns);
    }

    private void initTab(List<PersonTn> personTns) {
        // With exactly one entry the tab strip is hidden, but the pager still shows that single
        // page.
        if(personTns != null && personTns.size() == 1){
            xtabLayout.setVisibility(View.GONE);
        }else {
            xtabLayout.setVisibility(View.VISIBLE);
        }
        if (!ToolsUtil.isListNull(personTns)) {
            titles = new String[personTns.size()];
            for (int i = 0; i < personTns.size(); i++) {
                PersonTn personTn = personTns.get(i);
                titles[i] = personTn.getName();
                // The fragment's index i equals its pager position, which is the value later sent
                // as curPage. The entry's type goes through BigDecimal and intValue, which drops
                // any fraction, so 2.0 becomes 2.
                FormSelPersonFrag frag = FormSelPersonFrag.newInstance(i, personTn, saveBuildData(new BigDecimal(personTn.getType()).intValue()));
                mFragments.add(frag);
            }
            initAdapter(mFragments);
        }

    }

    private void initAdapter(List<Fragment> mFragments) {
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count keeps every tab's fragment alive, not just the visible
        // one and its neighbours.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only through the tab strip linked by
        // setupWithViewPager.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curPage in step with the selected tab, so the next search event names the
                // right page.
                curPage = position;
            }
        });
    }

    private void initTitle() {
        mTextTip.setHint("搜索并选择" + title);
        // Only a maximum of exactly 1 means single selection; any other value, including the
        // MAX_VALUE default, allows multiple.
        if (mMaxSeleSize == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }
    }

    /**
     * 搜搜输入框
     */
    private void initEdt() {
        mTextTip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor is moved to its end, so the
                    // field shows exactly the query that is sent.
                    String schar = mTextTip.getText().toString().trim();
                    mTextTip.setText(schar);
                    mTextTip.setSelection(schar.length());
                    // Returning true consumes the search action; other editor actions return false
                    // and keep their default handling.
                    Notify.getInstance().notify(7, curPage, schar);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                Goback();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through Goback so fragments are finished and the keyboard is hidden; returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the keyboard, calls finish on every BaseLazyFragment in mFragments, then finishes the
     * activity. The isListNull check lets it run when no tabs were built.
     */
    private void Goback() {
        ToolsUtil.hideInputManager(this, mTextTip);
        if (!ToolsUtil.isListNull(mFragments)) {
            for (Fragment fragment : mFragments) {
                if (fragment != null && fragment instanceof BaseLazyFragment) {
                    BaseLazyFragment frag = (BaseLazyFragment) fragment;
                    frag.finish();
                }
            }
        }
        finish();
    }

    @Override
    public void back(View v) {
        Goback();
    }


    @Override
    public void getData() {

    }


    @Override
    public void onChange(int type, Object... objects) {
        if (type == 10001) {//人员富文本选择成功、关闭当前页面
            // objects[0] must be a boxed int request code; the cast unboxes it. A code from any
            // other screen leaves this one open.
            int requCodeMy = (int) objects[0];

            if (requCode == requCodeMy) {
                Goback();
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Subscribes to 10001 and 9, but onChange acts only on 10001.
        return new Integer[]{10001, 9};
    }
}
