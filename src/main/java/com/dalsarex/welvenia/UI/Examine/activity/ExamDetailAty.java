/*
 * Shows the detail of one check record. startDetail packs seven request values into an Intent,
 * initView reads them back, and requestDetail posts them as a JSON map. The parsed ExDetailBean is
 * passed on the UI thread to initAdapterData, which picks one of two layouts by stype. For stype 2
 * it fills header views directly and adds one tab and page per first-level item. For stype 1 it
 * builds a multi-type list: a header entry followed by the second-level entries of the first
 * first-level item. mList is shared by the list builders and ExDetailAdapter.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.ExDetailAdapter;
import com.dalsarex.welvenia.UI.Examine.adapter.ExSchoolAdapter;
import com.dalsarex.welvenia.UI.Examine.beam.ExDetailBean;
import com.dalsarex.welvenia.UI.Examine.beam.ExDetailHeadMultiItem;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.Examine.beam.MisTakeLevelOne;
import com.dalsarex.welvenia.UI.Examine.beam.MisTakeLevelTwo;
import com.dalsarex.welvenia.UI.Examine.fragment.ExSchoolFragment;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查详情
 */
public class ExamDetailAty extends BaseRequActivity {

    @BindView(R.id.img_head)
    RImageView mImgHead;
    @BindView(R.id.tv_title_1)
    TextView mTvTitleHead;//详情标题
    @BindView(R.id.img_state)
    ImageView mImgState;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_state)
    TextView mTvState;
    /**
     * Receives one inflated key/value row per child entry, only in the stype 2 layout.
     */
    @BindView(R.id.ell_item)
    ExpandableLinearLayout mEllItem;//key,value
    /**
     * Visible only for stype 1; its visibility is always set opposite to mClReviewSchool.
     */
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;//发现错误展示

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;

    /**
     * Holds the tabs, the pager and the three text views; visible only for stype 2.
     */
    @BindView(R.id.cl_review_school)
    CoordinatorLayout mClReviewSchool;//评论展示/学校任务

    @BindView(R.id.btn_cancle)
    TextView mBtnCancle;
    @BindView(R.id.btn_ok)
    TextView mBtnOk;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;//底部按钮


    /**
     * Backing list of ExDetailAdapter: the header item comes first, then the second-level entries.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ExDetailAdapter mExDetailAdapter;

    //请求参数
    private String mCid;
    private String mFid;
    private String mClassid;
    private String mRuleid;
    /**
     * mChildcheck and mType fall back to 0 when the Intent carries no such extra.
     */
    private int mChildcheck;
    private String mSource;
    private int mType;

    /**
     * Passed unchanged to ExSchoolAdapter together with fragmentList.
     */
    List<String> classList = new ArrayList<>();
    List<ExSchoolFragment> fragmentList = new ArrayList<>();
    private ExSchoolAdapter mFragmentAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_ex_detail;
    }

    @Override
    public void initView() {
        // Keys must match those written in startDetail; a missing string extra reads as null and
        // is put into the request map as is.
        mCid = getIntent().getStringExtra("cid");
        mFid = getIntent().getStringExtra("fid");
        mClassid = getIntent().getStringExtra("classid");
        mRuleid = getIntent().getStringExtra("ruleid");
        mChildcheck = getIntent().getIntExtra("childcheck", 0);
        mSource = getIntent().getStringExtra("source");
        mType = getIntent().getIntExtra("type",0);

        mLinBottom.setVisibility(View.GONE);//不显示底部

        initTitle();

        initAdapter();

    }

    /**
     * Integers are stored as int extras so that getIntExtra in initView finds them under the same
     * keys.
     */
    public static void startDetail(Context context, String cid, String fid, String classid, String ruleid, int childcheck, String source, int type) {
        Intent intent = new Intent(context, ExamDetailAty.class);
        intent.putExtra("cid", cid);
        intent.putExtra("fid", fid);
        intent.putExtra("classid", classid);
        intent.putExtra("ruleid", ruleid);
        intent.putExtra("childcheck", childcheck);
        intent.putExtra("source", source);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    private void initAdapter() {
        // The adapter is built around mList itself, so later changes to mList and
        // setNewData(mList) refer to the same list object.
        mExDetailAdapter = new ExDetailAdapter(mList);
        mRvDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvDetail.setAdapter(mExDetailAdapter);

    }


    @Override
    public void getData() {
        requestDetail();
    }

    private void requestDetail() {
        // The progress dialog shown here is dismissed in both callbacks; onSuccess dismisses it
        // before parsing, so it also closes when the body parses to null.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", mCid);
        map.put("fid", mFid);
        map.put("classid", mClassid);
        map.put("ruleid", mRuleid);
        map.put("childcheck", mChildcheck);
        map.put("source", mSource);
        map.put("type", mType);
        ToolsUtil.postToJson(ExamDetailAty.this, "https://service.example:32070/wxw/check/common/detail", gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回Ex详情：" + returnStr);
                ExDetailBean exDetailBean = gson.fromJson(returnStr, ExDetailBean.class);
                // View work goes through runOnUiThread, which runs the task at once on the main
                // thread or posts it otherwise; a null bean renders nothing.
                if (StringUtils.isNotNull(exDetailBean)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initAdapterData(exDetailBean);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLogToast(ExamDetailAty.this,err);
                        dissMissDialog();
                    }
                });
            }
        });
    }

    private void initAdapterData(ExDetailBean detailBean) {
        // Any stype other than 1 or 2 leaves every view as it was.
        if (detailBean.getStype() == 2) {
            mRvDetail.setVisibility(View.GONE);
            mClReviewSchool.setVisibility(View.VISIBLE);
            initHeadSchoolData(detailBean);
            // A null data list becomes an empty one so initTabAndFragment can call size() and
            // isEmpty(); then no pages or tabs are built and the three text views keep their text.
            initTabAndFragment(detailBean.getData() != null ? detailBean.getData() : new ArrayList<MisTakeLevelOne>());

        } else if (detailBean.getStype() == 1) {
            mRvDetail.setVisibility(View.VISIBLE);
            mClReviewSchool.setVisibility(View.GONE);
            // Clearing first keeps rows from being duplicated if a second response is rendered.
            mList.clear();
            //头部数据
            initHeadData(detailBean);

            //一级数据
            List<MisTakeLevelOne> data = detailBean.getData();
            // Only the first first-level item is shown: with three items, the list holds the
            // header plus the entries of item 0.
            if (StringUtils.isNotNull(data) && !data.isEmpty()) {
                //取第一个数据
                MisTakeLevelOne misTakeLevelOne = data.get(0);
                initMistakeData(misTakeLevelOne);
            }
            mExDetailAdapter.setNewData(mList);
        }

    }


    private void initTabAndFragment(List<MisTakeLevelOne> data) {
        // Fragments are rebuilt on every call, one per first-level item, so page i, tab i and data
        // index i stay aligned.
        if(fragmentList!=null){
            fragmentList.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            fragmentList.add(ExSchoolFragment.createFragment(data.get(i)));
        }

        mFragmentAdapter = new ExSchoolAdapter(getSupportFragmentManager(), fragmentList, classList);
        // Swiping is turned off, so pages change only by tapping tabs.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The limit equals the page count: with 4 items, up to 4 neighbours are kept, so no page
        // is destroyed when switching.
        mViewpager.setOffscreenPageLimit(mFragmentAdapter.getCount());
        mViewpager.setAdapter(mFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        //显示第一个
        if (!data.isEmpty()) {
            mTvOne.setText(data.get(0).getTeacher());
            mTvTwo.setText(data.get(0).getCourse());
            mTvThree.setText(data.get(0).getCteacher());
        }


        // setupWithViewPager has created one tab per adapter page, so getTabAt(i) finds a tab for
        // each item; each gets the custom item_tab view.
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            //默认第一个选中
            if (i == 0) {
                // Marks the first tab's text view selected so its look matches the preselected
                // first page.
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            textView.setText(data.get(i).getSname());//设置tab数据
        }

        // The listener reads data by tab position, relying on the tab-to-item alignment set up
        // above.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);

                // A selected tab puts its own item's teacher, course and cteacher values into the
                // three text views.
                mTvOne.setText(data.get(tab.getPosition()).getTeacher());
                mTvTwo.setText(data.get(tab.getPosition()).getCourse());
                mTvThree.setText(data.get(tab.getPosition()).getCteacher());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the selected flag here pairs with setting it in onTabSelected, so only
                // the current tab's text shows as selected.
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fills the header views directly for the stype 2 layout. Type 1, 2 or 3 picks the title; any
     * other type leaves the title text unchanged.
     */
    private void initHeadSchoolData(ExDetailBean detailBean) {
        //审核人相关信息
        String avt = detailBean.getImg();
        ImageLoadUtils.load(this, mImgHead, avt, R.mipmap.img_head_defaut);
        mTvName.setText(detailBean.getRealname());
        if (detailBean.getType() == 1) {
            mTvTitleHead.setText("提交的班级自治记录");
        } else if (detailBean.getType() == 2) {
            mTvTitleHead.setText("提交的职能检查记录");
        } else if (detailBean.getType() == 3) {
            mTvTitleHead.setText("提交的行政检查记录");
        }

        int state = detailBean.getState();
        // State 0 shows the text label; states 1 to 3 hide it and show one of three icons; other
        // values change nothing.
        if (state == 0) {
            mImgState.setVisibility(View.GONE);
            mTvState.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            mImgState.setVisibility(View.VISIBLE);
            mTvState.setVisibility(View.GONE);
            mImgState.setImageResource(R.mipmap.take_effect_turn_round);
        } else if (state == 2) {
            mImgState.setVisibility(View.VISIBLE);
            mTvState.setVisibility(View.GONE);
            mImgState.setImageResource(R.mipmap.icon_audit);
        } else if (state == 3) {
            mImgState.setVisibility(View.VISIBLE);
            mTvState.setVisibility(View.GONE);
            mImgState.setImageResource(R.mipmap.take_effect_round);
        }

        List<KeyValueBean> keyValueBeanList = detailBean.getChilds();
        // Each child becomes one key/value row holding its sp and st values, appended after any
        // rows mEllItem already holds.
        if (keyValueBeanList != null && keyValueBeanList.size() > 0) {
            int size = keyValueBeanList.size();
            for (int i = 0; i < size; i++) {
                KeyValueBean childsBean = keyValueBeanList.get(i);
                //key,value
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                mEllItem.addItem(view);
            }
        }

    }



    /**
     * Appends the second-level entries of the given first-level item after the header in mList.
     */
    private void initMistakeData(MisTakeLevelOne misTakeLevelOne) {
        List<MisTakeLevelTwo> mistakeList = misTakeLevelOne.getData();
        // A null list adds no rows.
        if (mistakeList != null) {
            mList.addAll(mistakeList);
        }

    }

    /**
     * Builds the header as a list entity instead of filling views, using the same type-to-title
     * mapping as initHeadSchoolData. The state and child list are passed raw for the adapter to
     * render. Because it runs right after mList.clear(), the header is always the first row.
     */
    private void initHeadData(ExDetailBean detailBean) {
        //审核事项相关信息
        ExDetailHeadMultiItem headBean = new ExDetailHeadMultiItem();
        //审核人相关信息
        String avt = detailBean.getImg();
        headBean.setReviewerIconUrl(avt);
        headBean.setReviewerName(detailBean.getRealname());

        headBean.setState(detailBean.getState());
        if (detailBean.getType() == 1) {
            headBean.setRevieweTitle("提交的班级自治记录");
        } else if (detailBean.getType() == 2) {
            headBean.setRevieweTitle("提交的职能检查记录");
        } else if (detailBean.getType() == 3) {
            headBean.setRevieweTitle("提交的行政检查记录");
        }
        List<KeyValueBean> keyValueBeanList = detailBean.getChilds();
        headBean.setList(keyValueBeanList);
        mList.add(headBean);
    }


    /**
     * Sets the screen title and makes the back action finish the activity.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        headLayoutModel.setTitle("检查登记详情");
    }
}
