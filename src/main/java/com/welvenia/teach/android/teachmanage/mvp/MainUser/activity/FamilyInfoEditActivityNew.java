/*
 * Edits up to two family members, each in its own tab. onCreate reads a list of PersonalFamilyInfo
 * from the intent, and setData builds one FamilyInfoEditNewFragment for each of the first two
 * entries. Activity results are not passed to super; instead they are given to every top-level
 * fragment and, recursively, to each one's children. Leaving through the header back button or the
 * hardware back key both go through Goback, which sets result code 66 and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.FamilyInfoEditNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑家庭成员信息
 */
public class FamilyInfoEditActivityNew extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;


    /**
     * The empty list is replaced in onCreate. It can become null if the record key is missing,
     * which is why setData checks for null.
     */
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_child);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // This is an unchecked cast. A value of another type would fail here with a
        // ClassCastException.
        familyInfos = (List<PersonalFamilyInfo>) bundle.getSerializable("PersonalFamilyInfo");
        initView();
    }


    @Override
    public void setView(View view, Object listEntity, int positon) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("编辑信息");
        // The header's back action goes through Goback so that it sets the same result code as the
        // hardware back key.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        setData();
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    private void setData(){
        // A list holding only one entry shows only the first tab.
        if(adapter == null && null != familyInfos && familyInfos.size() > 0){
            // Tab titles depend only on position: entry 0 is titled 父亲信息 and entry 1 is titled
            // 母亲信息, whatever the records hold. Entries from index 2 onward get no tab.
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            FamilyInfoEditNewFragment fragment1 = new FamilyInfoEditNewFragment();
            // The second argument is the tab's position, counted from one.
            fragment1.setFragData(familyInfos.get(0),1);
            adapter.addFragment(fragment1,"父亲信息");
            if(familyInfos.size() > 1){
                FamilyInfoEditNewFragment fragment2 = new FamilyInfoEditNewFragment();
                fragment2.setFragData(familyInfos.get(1),2);
                adapter.addFragment(fragment2,"母亲信息");
            }
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each top-level fragment gets the result through handleResult, which then passes it on to
        // that fragment's children.
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int index = 0; index < fragmentManager.getFragments().size(); index++) {
            Fragment fragment = fragmentManager.getFragments().get(index);
            if (fragment != null) {
                handleResult(fragment,requestCode, resultCode, data);
            }
        }
    }

    // 将结果逐级分发给 Fragment 及其子 Fragment，请求码只保留低 16 位
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // For example, a code of 65637 (0x10065) becomes 101 after masking. Fragments started
        // through the support library therefore see their own request code.
        fragment.onActivityResult((requestCode & 0xffff) , resultCode, data);
        // A parent fragment and its children all receive every result, so each one has to filter
        // by request code itself.
        List<Fragment> childs = fragment.getChildFragmentManager().getFragments();
        if (childs != null) {
            for (Fragment f : childs) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    private void Goback() {
        // Result code 66 is set on every exit through this method, whatever the fragments changed.
        setResult(66);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            // Returning true consumes the key, so the default back handling does not run after
            // Goback has already finished the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
