/*
 * Tabbed person picker configured entirely from a Bundle extra named "bundle". It parses the "tn"
 * JSON into a list of PersonTn and builds one FormSelPersonFrag per entry, shown in a ViewPager
 * with a tab strip. The search box opens a search screen for a result with the same settings. A
 * short delay later, it sends event 9 through Notify with the current page and the cached teacher
 * and student lists. The activity observes Notify events 10001, which closes it when the request
 * code matches, and 9, which caches the lists for the current page.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonTn;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment.FormSelPersonFrag;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FormSelPersonAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, DataObserverCallBack {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;


    private HeadLayoutModel headLayoutModel;
    private List<Fragment> mFragments = new ArrayList<>();
    private int showType = 0;//显示类型
    /**
     * Integer.MAX_VALUE, the default, means no limit on how many people can be picked.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;//最大选择数 默认无限

    private String title = "" ;//标题
    private String hint = "";//标题小字提示
    /**
     * Recomputed in initTitle from mMaxSeleSize, so the value here is only a placeholder until
     * then.
     */
    private boolean isSingle = true;//是否单选模式
    /**
     * Kept in step with the pager; it filters incoming event 9 data and goes out with the search
     * request.
     */
    private int curPage = 0;//当前tab页
    private String[] titles;
    private String url = "";
    private String tn = "";
    /**
     * Also matched against the code carried by event 10001 to decide whether this screen should
     * close.
     */
    private int requCode = 100;

    private TabFragmentAdapter tabFragmentAdapter;

    /**
     * Lists cached from event 9 for the current page and sent on after the search screen opens.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>();
    private List<PersonSelUserBean> mStuList = new ArrayList<>();

    private FormData formData;
    private List<PersonTn> personTns;

    private Handler mHandler;

    @Override
    public int setContentView() {
        return R.layout.aty_form_sel_person;
    }

    /**
     * Copies the activity-wide settings plus one tab's type into a PersonBuild. It has to run
     * after initTitle, otherwise isSingle would still hold its default instead of the value
     * derived from mMaxSeleSize.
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
        return build;
    }


    @Override
    public void initView() {

        // Missing ints fall back to 100 for requCode and Integer.MAX_VALUE for mMaxSeleSize.
        // Missing strings come back as null.
        showType = getIntent().getBundleExtra("bundle").getInt("showType");
        url = getIntent().getBundleExtra("bundle").getString("url");
        title = getIntent().getBundleExtra("bundle").getString("title");
        tn = getIntent().getBundleExtra("bundle").getString("tn");
        requCode = getIntent().getBundleExtra("bundle").getInt("requCode", 100);
        mMaxSeleSize = getIntent().getBundleExtra("bundle").getInt("mMaxSeleSize", Integer.MAX_VALUE);
        formData = (FormData) getIntent().getBundleExtra("bundle").getSerializable("formData");


        // An empty tn, or one that parses to an empty list, shows a toast and calls finish. finish
        // does not return from this method, so setup continues, and initTab skips building tabs
        // for an empty list.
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


        mHandler = new Handler();
        headLayoutModel = new HeadLayoutModel(this);
        // The header's back button and the back key both lead to Goback.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        setDataObserverCallBack(this);
        initTitle();
        initTab(personTns);



    }


    private void initTab(List<PersonTn> personTns) {


        // A single entry hides the tab strip and shows the title in the header. Zero or several
        // entries show the strip and blank the header title.
        if (personTns != null && personTns.size() == 1) {
            xtabLayout.setVisibility(View.GONE);
            headLayoutModel.setTitle(title);
        } else {
            xtabLayout.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("");

        }

        if (!ToolsUtil.isListNull(personTns)) {


            titles = new String[personTns.size()];
            for (int i = 0; i < personTns.size(); i++) {

                PersonTn personTn = personTns.get(i);
                titles[i] = personTn.getName();
                // Each tab's type goes through BigDecimal and is truncated to an int, so a value
                // of 2.0 becomes 2. The tab's index i is passed along with its PersonTn.
                FormSelPersonFrag selPersonFrag = FormSelPersonFrag.newInstance(i, personTn,
                        saveBuildData(new BigDecimal(personTn.getType()).intValue()));
                mFragments.add(selPersonFrag);
            }

            initAdapter(mFragments);

        }
    }

    private void initAdapter(List<Fragment> fragments) {
        // 适配器
        tabFragmentAdapter = new TabFragmentAdapter(fragments, titles, getSupportFragmentManager(), this);
        // An offscreen limit equal to the page count keeps every tab's fragment alive while others
        // are shown.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible tab so event 9 data from other tabs is ignored.
                curPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitle() {

        tvTips.setHint("搜索并选择" + title);
        // Only a maximum of exactly 1 means single-select. Any other value, including the default
        // MAX_VALUE, means multi-select.
        if (mMaxSeleSize == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }

    }

    @OnClick(R.id.lin_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_search:
                // The search screen receives the same settings and is started for a result under
                // this screen's requCode.
                Bundle bundle = new Bundle();
                bundle.putInt("showType", showType);
                bundle.putString("url", url);
                bundle.putString("tn", tn);
                bundle.putString("title", title);
                bundle.putSerializable("FormData", formData);
                bundle.putInt("requCode", requCode);
                bundle.putInt("mMaxSeleSize", mMaxSeleSize);
                NewIntentUtil.haveResultNewActivity(FormSelPersonAty.this, FormSelSearchPersonAty.class, requCode, bundle);
                // After 400 ms, event 9 is broadcast with the current page index and the cached
                // lists. The runnable is removed in onDestroy if it is still pending.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Notify.getInstance().notify(9, curPage, mTeaList, mStuList);
                    }
                }, 400);

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default handling never runs and
        // Goback does the closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    public void back(View v) {
        Goback();
    }


    @Override
    public void onChange(int dataType, Object... objects) {

        // Event 10001 carries a request code and only closes this screen when it equals requCode.
        // For example, 100 against a requCode of 100 finishes, while 101 is ignored.
        if (dataType == 10001) {

            int requ = (int) objects[0];
            if (requCode == requ) {
                Goback();
            }
        } else if (dataType == 9) {

            // Event 9 carries the page index, then the teacher list, then the student list. The
            // lists are only taken when the index matches curPage.
            int curPageIndex = (int) objects[0];
            if (curPageIndex == curPage) {
                mTeaList = (List<PersonSelUserBean>) objects[1];
                mStuList = (List<PersonSelUserBean>) objects[2];
            }

        }

    }

    @Override
    public Integer[] getObserverEventType() {
        // These types must match the cases handled in onChange: 10001 and 9.
        return new Integer[]{10001, 9};
    }


    @Override
    public void getData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Passing null removes every pending callback, including the delayed event 9 post, so
            // nothing runs after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
