/*
 * Shows a tool's child page. initView reads title, tid, toolId and is_add_menus from the intent's
 * "bundle" extra, sets up the header and records tid as recently used. getData then asks the
 * server for that tid's child page list and uses the tid that initView stored. When the list is
 * not empty by ToolsUtil.isListNull, getData puts one ToolMinorFragment in the pager and hands it
 * the list. The header back button and the back key both end in Goback, which finishes the
 * activity.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.common.smartApproval.view.HostSmartApprovalHisAty;
import com.dalsarex.welvenia.mvp.main.view.fragment.ToolMinorFragment;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;
import com.dalsarex.welvenia.mvp.tool.utils.LatelyUseFunctionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolChildPageAty extends BaseRequActivity {

    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;

    /**
     * Page index selected once the adapter is set; nothing shown changes it from 0, which matches
     * the single page the pager holds.
     */
    private int mPosition = 0;
    /**
     * Tool id taken from the intent, sent as the "tid" request parameter and recorded by
     * LatelyUseFunctionUtil.
     */
    private String tid;

    private String title;
    private String toolId;
    /**
     * Copied from the "is_add_menus" flag and passed on to the fragment through setAddmenus.
     */
    boolean isAddMenus;

    /**
     * Maps a tool kind to its toolId string; initView compares AI_APPROVE's "220" against toolId.
     */
    public enum ModeTypeEnum {
        AI_APPROVE("220");
        private String ftype;

        ModeTypeEnum(String type) {
            this.ftype = type;
        }

        public String getFtype() {
            return ftype;
        }
    }

    // 智能审批添加查看申请历史
    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle"; if it is null, the getString
        // calls below throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title = bundle.getString("title");
        tid = bundle.getString("tid");
        toolId = bundle.getString("toolId");
        // Bundle.getBoolean returns false when the key is absent, so the fragment then gets false.
        isAddMenus=bundle.getBoolean("is_add_menus");

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(title);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Calling equals on the constant means a null toolId gives false, and the header then has
        // no right icon.
        if (ModeTypeEnum.AI_APPROVE.getFtype().equals(toolId)) {
            model.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
            model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    //申请历史
                    Bundle bundle = new Bundle();
                    // The history screen is opened with smart_approval_type set to
                    // "smart_approval_history".
                    bundle.putString("smart_approval_type", "smart_approval_history");
                    NewIntentUtil.ParamtoNewActivity(ToolChildPageAty.this, HostSmartApprovalHisAty.class, bundle);
                }
            });
        }

        // Runs on each initView, so every opening of this page is recorded against tid.
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    @Override
    public void getData() {
        // The loading dialog stays up until onResult closes it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        params.put("client", 2);
        params.put("showType", String.valueOf(0));
        XRetrofit.create(WelveniaApiService.class).getToolChildPageInfo(params)
                .compose(RxSchedulers.<BaseResponse<List<ToolMinorListTotal>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<ToolMinorListTotal>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ToolMinorListTotal>> resultInfo) {
                        dissMissDialog();
                        List<ToolMinorListTotal> total = resultInfo.data;
                        // On an empty or null list the pager is left without an adapter and the
                        // page shows no tools.
                        if(!ToolsUtil.isListNull(total)) {
                            // Each successful response builds a new adapter, replacing any earlier
                            // one on the pager.
                            mPagerAdapter = new BaseFragmentAdapter<Fragment>(getSupportFragmentManager());
                            ToolMinorFragment fragment = new ToolMinorFragment();
                            fragment.setAddmenus(isAddMenus);
                            mPagerAdapter.addFragment(fragment);
                            mViewpager.setAdapter(mPagerAdapter);
                            // Swiping is turned off, so the page can only change through
                            // setCurrentItem.
                            mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
                            // The limit equals the page count, here 1, so every page stays loaded.
                            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
                            mViewpager.setCurrentItem(mPosition);
                            // The fragment gets the activity and the full list only after it has
                            // been added to the adapter and the pager.
                            fragment.setData(ToolChildPageAty.this, total);
                        }
                        dissMissDialog();
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.aty_tool_child_page;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown never sees it and Goback alone
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
