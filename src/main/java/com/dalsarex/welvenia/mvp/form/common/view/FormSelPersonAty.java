/*
 * Reads selection settings from the launching intent and parses the "tn" extra as a JSON list of
 * PersonTn. For each entry it builds a FormSelPersonFrag in a ViewPager that cannot be swiped,
 * with the tab strip shown only when there are two or more entries. Tapping search starts
 * FormSelSearchPersonAty for a result with the same settings; 400 ms later it sends event 9
 * through Notify, carrying the current page and the two cached person lists. As an observer of
 * events 10001 and 9, it closes when event 10001 carries its own request code, and it replaces its
 * cached lists when event 9 names the current page.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonTn;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.basic.bean.FormData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.view.fragment.FormSelPersonFrag;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so it can be opened by path; the caller must supply a
 * non-empty "tn" extra or the screen closes at once.
 */
@Route(path = "/formModule/common/FormSelPersonAty")
public class FormSelPersonAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, DataObserverCallBack {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    private List<Fragment> mFragments = new ArrayList<>();

    private String[] titles;
    private HeadLayoutModel headLayoutModel;
    private TabFragmentAdapter tabFragmentAdapter;

    private int showType = 0;
    /**
     * Falls back to Integer.MAX_VALUE when the extra is absent; only the value 1 switches to
     * single selection in initTitle.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    private boolean mPersonSelLimit= true;

    private String title = "";
    private String hint = "";
    private boolean isSingle  = true;
    /**
     * Tracks the ViewPager position through onPageSelected; it decides which event 9 payloads are
     * kept and is sent out with the search broadcast.
     */
    private int curPage = 0;
    private String url = "";
    private String tn = "";
    /**
     * Serves both as the request code for the search screen and as the key that event 10001 must
     * match before this screen closes.
     */
    private int requCode=100;
    private List<PersonTn> personTns;
    private Handler mHandler;
    private FormData formData;

    /**
     * Replaced whole, never merged, by the lists in a matching event 9, then sent out again when
     * search is tapped.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>();
    private List<PersonSelUserBean> mStuList = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_form_sel_person;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        Bundle args = this.getIntent().getExtras();
        showType = args.getInt("showType");
        url = args.getString("url");
        title = args.getString("title");
        tn  = args.getString("tn");
        // Defaults when the extras are absent: requCode 100, mMaxSeleSize Integer.MAX_VALUE,
        // mPersonSelLimit true; showType falls back to 0.
        requCode = args.getInt("requCode",100);
        mMaxSeleSize = args.getInt("mMaxSeleSize",Integer.MAX_VALUE);
        mPersonSelLimit = args.getBoolean("mPersonSelLimit",true);
        formData = (FormData)args.getSerializable("formData");
        // An empty "tn", or one that parses to an empty list, shows a toast and finishes; the
        // early return means no handler, header or tabs are set up.
        if(!TextUtils.isEmpty(tn)){
            personTns  = GsonUtil.getInstance().fromJsonList(tn, PersonTn.class);
            if(ToolsUtil.isListNull(personTns)){
                MyApp.getInstance().ShowToast("参数错误");
                Goback();
                return;
            }
        }else{
            MyApp.getInstance().ShowToast("参数错误");
            Goback();
            return;
        }
        // Created only on the success path, which is why onDestroy checks it for null.
        mHandler = new Handler();
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Subscribes this activity to the event types returned by getObserverEventType, which
        // onChange then handles.
        setDataObserverCallBack(this);
        // initTitle must run before initTab, because saveBuildData reads isSingle, which initTitle
        // sets.
        initTitle();
        initTab(personTns);
    }

    private void initTab(List<PersonTn> personTns) {
        FormSelPersonFrag frag;
        // With one entry the tab strip is hidden and the header shows the title; with more, the
        // tabs carry the entry names and the header is blank.
        if(personTns.size()==1){
            xtabLayout.setVisibility(View.GONE);
            headLayoutModel.setTitle(title);
        }else{
            xtabLayout.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("");
        }
        if(!ToolsUtil.isListNull(personTns)){
            titles = new String[personTns.size()];
            for(int i=0;i<personTns.size();i++){
                PersonTn person = personTns.get(i);
                titles[i] = person.getName();
                // The type goes through BigDecimal and intValue, which drops any fraction, so 2.0
                // becomes 2; each fragment gets its index, its entry and its own PersonBuild.
                frag = FormSelPersonFrag.newInstance(i,person,saveBuildData(new BigDecimal(person.getType()).intValue()));
                mFragments.add(frag);
            }
            initAdapter(mFragments);
        }
    }

    /**
     * 初始化适配器
     *
     * @param mFragments
     */
    private void initAdapter(List<Fragment> mFragments) {
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);//给ViewPager添加适配器
        // Setting the offscreen limit to the page count keeps every page alive, so a fragment's
        // selections survive tab changes.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only through the tab strip.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);//关联TabLayout和viewpager
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initTitle() {
        tvTips.setHint("搜索并选择"+title);
        // Single selection holds exactly when the maximum is 1; a maximum of 2 or the default
        // Integer.MAX_VALUE allows several picks.
        if(mMaxSeleSize == 1){
            isSingle =true;
        }else{
            isSingle =false;
        }
    }


    @OnClick(R.id.lin_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lin_search) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("showType",showType);
            mBundle.putString("url",url);
            mBundle.putString("tn",tn);
            mBundle.putString("title",title);
            mBundle.putSerializable("FormData", formData);
            mBundle.putInt("requCode",requCode);
            mBundle.putInt("mMaxSeleSize",mMaxSeleSize);
            mBundle.putBoolean("mPersonSelLimit",mPersonSelLimit);
            Intent intent = new Intent(this, FormSelSearchPersonAty.class);
            intent.putExtras(mBundle);
            // The lists from the last matching event 9 are broadcast 400 ms after the search
            // screen is started, not at the moment of the tap.
            startActivityForResult(intent,requCode);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Notify.getInstance().notify(9,
                            curPage,mTeaList,mStuList);
                }
            }, 400);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the back key is consumed here and goes through Goback instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void Goback(){
        finish();
    }

    @Override
    public void back(View view) {
        Goback();
    }

    @Override
    public void onChange(int eventType, Object... args) {
        if(eventType == 10001){
            // args[0] is a request code; with requCode 100, an event carrying 100 closes this
            // screen and one carrying 200 is ignored.
            int requcode =(int)args[0];
            if( requCode == requcode){
                Goback();
            }
        }else if(eventType == 9){
            // Event 9 carries page, teacher list and student list in that order; payloads for any
            // other page are dropped.
            int curPage1 =(int)args[0];
            if( curPage1 == curPage){
                mTeaList= (List<PersonSelUserBean>)args[1];
                mStuList= (List<PersonSelUserBean>)args[2];
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Must list exactly the event types that onChange handles.
        return new Integer[]{10001,
                9};
    }


    /**
     * Copies the current settings into a new PersonBuild for one page; only the type differs
     * between pages.
     */
    private PersonBuild saveBuildData(int type){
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
    protected void onDestroy() {
        super.onDestroy();
        if( mHandler != null){
            // Drops the pending delayed broadcast, so it cannot fire after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
