/*
 * Tabbed editor for up to two family records. It reads a list of PersonalFamilyInfo from the
 * intent and builds a FamilyInfoEditNewFragment for each of the first two records, shown in a
 * ViewPager with tabs. Activity results are handed to every fragment, including nested ones, with
 * the request code reduced to its low 16 bits. Leaving through the header back button or the
 * hardware back key sets result code 66 and finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyInfoEditActivityNew extends CommentActivity {

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ToolPagerAdapter adapter;
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_child);
        ButterKnife.bind(this);
        // Unchecked cast; the "PersonalFamilyInfo" entry of the "bundle" extra must hold a
        // serializable list of records.
        familyInfos = (List<PersonalFamilyInfo>)getIntent().getBundleExtra("bundle").getSerializable("PersonalFamilyInfo");
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("编辑信息");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        setData();
    }

    /**
     * Builds the pager only once (while adapter is null) and only when at least one record exists.
     * Index 0 becomes the father tab with marker 1, and index 1 becomes the mother tab with marker
     * 2. Records beyond the second get no tab, and an empty or missing list leaves the pager
     * without an adapter.
     */
    private void setData(){
        if(adapter==null&&familyInfos != null && familyInfos.size()>0) {
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            FamilyInfoEditNewFragment fragment1 = new FamilyInfoEditNewFragment();
            fragment1.setFragData(familyInfos.get(0),1);
            adapter.addFragment(fragment1, "父亲信息");
            if (familyInfos.size() > 1) {
                FamilyInfoEditNewFragment fragment2 = new FamilyInfoEditNewFragment();
                fragment2.setFragData(familyInfos.get(1),2);
                adapter.addFragment(fragment2, "母亲信息");
            }
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }

    }

    /**
     * Hands the result to every fragment held by the support manager, whatever its request code,
     * so each fragment decides for itself whether the result is its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //handleResult, 屏蔽掉requestCode的值。
        FragmentManager fm = getSupportFragmentManager();
        for (int index = 0; index < fm.getFragments().size(); index++) {
            Fragment mFragment = fm.getFragments().get(index);
            if (mFragment != null) {
                handleResult(mFragment, requestCode, resultCode, data);
            }
        }
    }

    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // The support library marks requests started from a fragment by setting bits above the low
        // 16. Masking recovers the fragment's own code: for example, 0x20066 becomes 0x66, which
        // is 102.
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        // Recurses into child fragments so that nested fragments receive the result too.
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment f : childFragment) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    private void Goback() {
        // Result code 66 tells the caller the editor was left; no data intent is attached.
        setResult(66, null);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that leaving always goes through Goback and sets result 66;
        // every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String data) {

    }

    @Override
    public void setView(View itemView, Object entity, int position) {

    }
}
