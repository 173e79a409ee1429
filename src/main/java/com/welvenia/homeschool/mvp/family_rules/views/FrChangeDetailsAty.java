/*
 * Shows one changed record, looked up by the "rid" and "type" extras. A type of 1 shows only the
 * third section; any other type shows the first two. initView sets the sections' visibility, then
 * makes one request, getChangeDetailsList(rid, type), with no refresh or paging. The callback
 * fills the header and builds list items from the bean's own fields with bulidItemData. For type 1
 * it adds the name and time to the third list. Otherwise it adds the name and time to the first
 * list and the history pair to the second.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFrChangeDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrHomePageAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrChangeDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrChangeDetailsPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改家规详情
 */
public class FrChangeDetailsAty extends BaseActivity<IFrChangeDetailsContract.Presenter> implements IFrChangeDetailsContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.rv_jg)
    RecyclerView rvJg;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.rv_jj)
    RecyclerView rvJj;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    private FrHomePageAdapter mJxAdapter;
    private FrHomePageAdapter mJgAdapter;
    private FrHomePageAdapter mJjAdapter;
    /**
     * The three lists are kept across callbacks; each callback adds one item before passing the
     * whole list to setNewData.
     */
    private List<BaseFrRules> motto = new ArrayList<>();
    private List<BaseFrRules> rule = new ArrayList<>();
    private List<BaseFrRules> commandment = new ArrayList<>();
    private String mRid = "";
    /**
     * Stays -1 until read from the extras; any value other than 1, including -1, takes the
     * two-section layout.
     */
    private int mType = -1; //0修改家规 1修改家训


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_change_details;
    }

    @Override
    protected IFrChangeDetailsContract.Presenter setPresenter() {
        return new FrChangeDetailsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        setActionBar();
        ivBack.setOnClickListener(view -> {
            finish();
        });

        //初始化适配器
        initAdapter();

        if (getIntent().getExtras() != null) {
            mRid = (String) getIntent().getExtras().get("rid");
            // The extra is read as an Integer and unboxed by the cast.
            mType = (int) getIntent().getExtras().get("type");
            // Visibility is set before the request, so only the sections for this type show while
            // data loads.
            if (mType == 1) {
                rvJx.setVisibility(View.GONE);
                llJx.setVisibility(View.GONE);
                rvJg.setVisibility(View.GONE);
                llJg.setVisibility(View.GONE);
                rvJj.setVisibility(View.VISIBLE);
                llJj.setVisibility(View.VISIBLE);
            } else {
                rvJx.setVisibility(View.VISIBLE);
                llJx.setVisibility(View.VISIBLE);
                rvJg.setVisibility(View.VISIBLE);
                llJg.setVisibility(View.VISIBLE);
                rvJj.setVisibility(View.GONE);
                llJj.setVisibility(View.GONE);
            }
            // With an empty rid no request is made, and the visible sections stay empty.
            if (!TextUtils.isEmpty(mRid)) {
                mPresenter.getChangeDetailsList(mRid, mType);
            }
        }
    }

    private void initAdapter() {
        mJxAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJgAdapter = new FrHomePageAdapter(R.layout.item_fr_content);
        mJjAdapter = new FrHomePageAdapter(R.layout.item_fr_content);

        rvJx.setLayoutManager(new LinearLayoutManager(this));
        rvJx.setAdapter(mJxAdapter);
        rvJg.setLayoutManager(new LinearLayoutManager(this));
        rvJg.setAdapter(mJgAdapter);
        rvJj.setLayoutManager(new LinearLayoutManager(this));
        rvJj.setAdapter(mJjAdapter);
    }

    private void setActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void getChangeDetailsListCallBack(FrChangeDetailsBean bean) {
        if (bean != null) {
            String userimg = bean.getUserimg();
            String title = bean.getTitle();
            String time = bean.getTime();

            ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.img_circle_deffaut_user);
            tvTitle.setText(title);
            tvTime.setText(time);
            // The branch is chosen by the type from the intent, not by anything in the bean.
            if (mType == 1) { //家训自己做的数据结构
                String name = bean.getName();
                String time1 = bean.getTime();
                // The header time is reused as the item's time, so the same value appears in both
                // places.
                commandment.add(bulidItemData(name, time1));
                mJjAdapter.setNewData(commandment);
            } else {
                String name = bean.getName();
                String time1 = bean.getTime();
                motto.add(bulidItemData(name, time1));
                mJxAdapter.setNewData(motto);
                // The history text and its time become the single item of the second section.
                String history = bean.getHistory();
                String historytime = bean.getHistorytime();
                rule.add(bulidItemData(history, historytime));
                mJgAdapter.setNewData(rule);
            }


        }
    }

    /**
     * Wraps a text and a time into a BaseFrRules so the shared adapter can show built data; the
     * time is stored through setPname.
     */
    private BaseFrRules bulidItemData(String name, String time) {
        BaseFrRules baseFrRules = new BaseFrRules();
        baseFrRules.setName(name);
        baseFrRules.setPname(time);
        return baseFrRules;
    }
}
