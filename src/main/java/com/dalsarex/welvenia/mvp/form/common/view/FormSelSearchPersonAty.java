/*
 * Runs a tabbed person picker. initView reads the launch extras, parses the "tn" JSON into
 * PersonTn entries and builds one FormSelPersonFrag per entry, each with its own PersonBuild copy
 * of the shared settings, inside a pager that cannot be swiped. A keyboard search is broadcast
 * through Notify as event 7 carrying the current tab index and the query, so curPage must follow
 * the selected tab. Every exit goes through Goback, which sends event 16 unless an event 10001
 * with this screen's requCode closes it, then finishes each lazy fragment and the activity.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.basic.bean.FormData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.view.fragment.FormSelPersonFrag;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/formModule/common/FormSelSearchPersonAty")
public class FormSelSearchPersonAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, DataObserverCallBack {

    @BindView(R.id.activity_mainsearch_et)
    ClearTextEditText mTextTip;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    private String[] titles;
    private List<Fragment> mFragments=new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    private int showType = 0;
    /**
     * Any value other than exactly 1, this default included, puts the picker in multi-select mode
     * once initTitle has run.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE; //默认最大值，不限制
    private boolean mPersonSelLimit = true;
    private String title = "";
    private String hint = "";
    private boolean isSingle = true;
    private int curPage = 0;
    private FormData formData;
    private String url = "";
    private String tn = "";
    /**
     * Compared with the code carried by event 10001, so only the result meant for this screen
     * closes it; initView may replace the default from the extras.
     */
    private int requCode = 100;

    private List<PersonTn> personTns;


    /**
     * Builds a fresh settings object for one tab; only the type differs between tabs. It reads
     * fields set in initView and isSingle set in initTitle, so it must run after both, which the
     * call order in initView ensures.
     */
    private PersonBuild saveBuildData(int type) {
        PersonBuild build = new PersonBuild();
        build.setUrl(url);
        build.setShowType(showType);
        build.setType(type);
        build.setRequCode(requCode);
        build.setmMaxSeleSize(mMaxSeleSize);
        build.setSingle(isSingle);
        build.setTitle(title);
        build.setmPersonSelLimit(mPersonSelLimit);
        return build;
    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_form_sel_search_person;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the extra is absent, so showType then stays 0.
        showType = bundle.getInt("showType");
        url = bundle.getString("url");
        title = bundle.getString("title");
        tn = bundle.getString("tn");
        requCode = bundle.getInt("requCode", 100);
        mMaxSeleSize = bundle.getInt("mMaxSeleSize", Integer.MAX_VALUE);
        mPersonSelLimit = bundle.getBoolean("mPersonSelLimit", true);

        // The form data is read from the extras here, but no other code in this class reads it.
        formData = (FormData) bundle.getSerializable("formData");

        // tn must hold a non-empty JSON list of PersonTn; an empty string or a list that parses to
        // nothing shows an error toast and closes the screen.
        if (!TextUtils.isEmpty(tn)) {
            personTns = GsonUtil.getInstance().fromJsonList(tn, PersonTn.class);
            if (ToolsUtil.isListNull(personTns)) {
                MyApp.getInstance().ShowToast("参数错误");
                Goback(true);
            }
        } else {
            MyApp.getInstance().ShowToast("参数错误");
            Goback(true);
        }

        // Registers onChange and getObserverEventType as this screen's observer, which is how
        // event 10001 reaches it.
        setDataObserverCallBack(this);
        // initTitle must come before initTab, because each tab's PersonBuild copies isSingle at
        // creation.
        initTitle();
        initEdt();
        initTab(personTns);
    }

    private void initTab(List<PersonTn> tns) {
        //设置table状态栏
        if (tns != null && tns.size() == 1) {
            xtabLayout.setVisibility(View.GONE);
        } else {
            xtabLayout.setVisibility(View.VISIBLE);
        }
        //选择人界面
        if(!ToolsUtil.isListNull(tns)) {
            titles = new String[tns.size()];
            for (int i=0;i<tns.size();i++) {
                PersonTn personTn = tns.get(i);
                titles[i] = personTn.getName();
                FormSelPersonFrag formSelPersonFrag = FormSelPersonFrag.newInstance(i, personTn,
                        saveBuildData(new BigDecimal(personTn.getType()).intValue()));
                mFragments.add(formSelPersonFrag);
            }
            initAdapter(mFragments);
        }
    }

    private void initAdapter(List<Fragment> mFragments) {
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // The limit equals the tab count, so every fragment stays alive and keeps its list and
        // selection while other tabs are shown.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping between pages is turned off.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Kept so a keyboard search is tagged with the tab that is showing.
                curPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTitle() {
        mTextTip.setHint("搜索并选择" + title);
        // Exactly 1 means single choice, e.g. mMaxSeleSize 1 gives isSingle true while 5 or the
        // default gives false.
        if (mMaxSeleSize == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }
    }

    private void initEdt() {
        mTextTip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String str = mTextTip.getText().toString().trim();
                        // The trimmed text is written back and the cursor moved to its end, so the
                        // field shows exactly what was searched.
                        mTextTip.setText(str);
                        mTextTip.setSelection(str.length());
                        // Event 7 carries the tab index first and the query second; an empty query
                        // is sent as well.
                        Notify.getInstance().notify(7, curPage, str);
                        return true;
                }
                // Other editor actions are not consumed and fall back to default handling.
                return false;
            }
        });
    }

    @Override
    public void back(View view) {
        // Header back, cancel and the hardware back key all leave through Goback with a reset.
        Goback(true);
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                Goback(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback(true);
                // Returning true consumes the back key so the default finish does not also run.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回
    private void Goback(boolean isReset) {
        // isReset true sends event 16 before closing; it is false only when a finished selection
        // (event 10001) closes the screen.
        if (isReset) {
            Notify.getInstance().notify(16);
        }
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        ToolsUtil.hideInputManager(this, mTextTip);
        if (!ToolsUtil.isListNull(mFragments)) {
            // Each BaseLazyFragment among the tabs is finished before the activity itself.
            for (Fragment fragment : mFragments) {
                if (null != fragment && fragment instanceof BaseLazyFragment) {
                    ((BaseLazyFragment) fragment).finish();
                }
            }
        }
        this.finish();
    }

    @Override
    public void onChange(int type, Object... objs) {
        switch (type) {
            case 10001:
                // The payload's first value is the request code; the cast unboxes it, so it must
                // be an Integer.
                int requCodeInner = (int) objs[0];
                if (requCode == requCodeInner) {
                    Goback(false);
                }
                break;
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Event 9 is subscribed as well, but onChange has no branch for it.
        Integer[] intArr = new Integer[]{10001, 9};
        return intArr;
    }
}
