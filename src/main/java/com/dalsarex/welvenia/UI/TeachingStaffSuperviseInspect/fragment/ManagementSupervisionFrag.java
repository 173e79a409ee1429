/*
 * Fragment that fetches target items from a server endpoint and shows them grouped in a list.
 * initView binds the views, attaches a TeachTargetParentAdp built on the shared mTargetMap, and
 * starts the request. On a logged-in response, the callback clears the map and key list, parses
 * the items, caches each one, groups them by getS() in first-seen order, tags each with the host
 * activity's rpid, and hands both collections to the adapter. The host activity must be a
 * TeachingStaffSuperviseInspectAty, because the callback casts mAct to it.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.TeachTargetParentAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @包名: com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment
 */
public class ManagementSupervisionFrag extends BasicFragment {

    @BindView(R.id.info_list)
    ListView infoList;

    @BindView(R.id.imgFab)
    ImageView imgFab;

    private TeachTargetParentAdp mParentAdp;
    private IdentityDataBean mIdentityDataBean;
    /**
     * Groups items by their getS() key. The adapter is given this same map instance at
     * construction and again through setData after each load.
     */
    private HashMap<String, ArrayList<TargetMode>> mTargetMap = new HashMap<>();
    /**
     * Keys of mTargetMap in the order they first appear in the response, since HashMap keeps no
     * order. For example, items keyed A, B, A give [A, B].
     */
    private ArrayList<String> mKeyList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_management_supervision;
    }

    @Override
    protected void initView(View view) {
        // Binding has to happen before the adapter is attached; otherwise infoList would still be
        // null.
        ButterKnife.bind(this, view);
        mParentAdp = new TeachTargetParentAdp(mAct, mTargetMap);
        infoList.setAdapter(mParentAdp);
        // The first load shows the progress dialog while the request runs.
        getRecordTargetNew(true);
    }

    /**
     * 详细的请求
     *
     * @param isShowDialog
     */
    private void getRecordTargetNew(boolean isShowDialog) {
        if (isShowDialog)
            showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // The same value 6 is also used as the type when each parsed item is cached below.
        map.put("type", "6");
        ToolsUtil.needLogicIsLoginForPost(mAct, "https://api.example:32070/wxw/task/moral/recordtargetnew", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Every callback path dismisses the dialog: success, not logged in, and failure.
                dissMissDialog();
                // Clearing before refilling stops repeated loads from piling up duplicate items.
                // Clearing in place also keeps the map the adapter already holds valid.
                if (mTargetMap != null && mTargetMap.size() > 0) {
                    mTargetMap.clear();
                }

                if (mKeyList != null && mKeyList.size() > 0) {
                    mKeyList.clear();
                }
                ArrayList<TargetMode> targetModes;
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Turns the generic data payload back into JSON and parses it again as a list of
                // TargetMode.
                targetModes = gsonUtil.fromJsonList(gson.toJson(base.getData()), TargetMode.class);
                for (TargetMode item : targetModes) {
                    // An item whose sname equals this fixed label gets site id 2 before it is
                    // cached and grouped.
                    if (item.getSname().equals("校园活动")) {
                        item.setSiteId(2);
                    }
                    cacheDao.saveTargetMode(6, item);

                    // The first item for a key starts a new list and records the key in mKeyList;
                    // later items with that key are appended to the existing list.
                    ArrayList<TargetMode> tempList = mTargetMap.get(item.getS());
                    if (tempList == null) {
                        mKeyList.add(item.getS());
                        tempList = new ArrayList<>();
                        tempList.add(item);
                    } else {
                        tempList.add(item);
                    }
                    // Every item is tagged with the host activity's rpid; this cast fails if the
                    // fragment is hosted by any other activity.
                    item.setRpid(((TeachingStaffSuperviseInspectAty)mAct).getRpid());
                    // For an existing key this puts the same list object back; for a new key it
                    // inserts the fresh list.
                    mTargetMap.put(item.getS(), tempList);
                }
                // Both collections are passed only after the loop ends, so the adapter always
                // receives a complete grouping.
                mParentAdp.setKeyList(mKeyList);
                mParentAdp.setData(mTargetMap);
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed, and the list keeps whatever it
                // showed before.
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure, nothing is cleared, so the previously loaded groups stay on screen.
                dissMissDialog();
            }
        });
    }

}
