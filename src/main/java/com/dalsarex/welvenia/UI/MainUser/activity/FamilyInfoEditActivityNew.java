/*
 * Shows edit forms for up to two family members as tabs, built from a list passed in the intent's
 * "bundle" extra. setData creates one FamilyInfoEditNewFragment per entry: the first is tagged 1
 * under a father tab and the second is tagged 2 under a mother tab. onActivityResult hands every
 * result to all fragments and their children, so a fragment that started another activity receives
 * its result. Leaving through the header back action or the hardware back key sets result code 66
 * for the caller.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.FamilyInfoEditNewFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class FamilyInfoEditActivityNew extends CommentActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView mback;

    private ToolPagerAdapter adapter;
    /**
     * Replaced in onCreate by the serialized list from the intent. A null or empty list leaves the
     * pager without an adapter.
     */
    private List<PersonalFamilyInfo> familyInfos=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info_child);
        ButterKnife.bind(this);
        familyInfos = (List<PersonalFamilyInfo>) getIntent().getBundleExtra("bundle").getSerializable("PersonalFamilyInfo");
        initView();
    }

    @Override
    public void initEntity(String obj) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("编辑信息");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModelNew.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        setData();
    }

    /**
     * Finishes without setting result 66, unlike Goback.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object mData, int position) {

    }

    private void setData(){
        // Entries after the second are ignored, and with a single entry only the father tab
        // appears.
        if (adapter == null && familyInfos!=null){
            if (familyInfos.size()>0){
                adapter = new ToolPagerAdapter(getSupportFragmentManager());
                FamilyInfoEditNewFragment one = new FamilyInfoEditNewFragment();
                one.setFragData(familyInfos.get(0),1);
                adapter.addFragment(one, "父亲信息");
                if (familyInfos.size()>1){
                    FamilyInfoEditNewFragment two = new FamilyInfoEditNewFragment();
                    two.setFragData(familyInfos.get(1),2);
                    adapter.addFragment(two, "母亲信息");
                }
                mViewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every fragment gets the result, not only the one that made the request, so each fragment
        // must check requestCode itself.
        for (int indext = 0;indext<fragmentManager.getFragments().size();indext++){
            Fragment fragment  = fragmentManager.getFragments().get(indext);
            if (fragment != null){
                handleResult(fragment,requestCode,resultCode,data);
            }
        }
    }

    /**
     * 将结果分发给 Fragment 及其子 Fragment
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data){
        // When a fragment starts an activity, the support library stores the fragment's index in
        // the bits above the low 16. Masking keeps the fragment's own code: for example 0x20065
        // becomes 0x65, which is 101.
        frag.onActivityResult(requestCode&0xffff, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null){
            for (Fragment f : frags) {
                if (f != null){
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    private void Goback(){
        // The caller can test for result code 66 to tell that the user left through the back
        // actions.
        setResult(66);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that it goes through Goback and result 66 instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
