/*
 * Loads the record targets of type 6 from the server and shows them in a list grouped by parent.
 * initView binds the views, creates the cache and an adapter that holds the same map this fragment
 * fills, then starts the request behind a progress dialog. On success the map and key list are
 * emptied and rebuilt: each parsed TargetMode is cached, stamped with the host activity's rpid and
 * filed under its getS() value. The adapter then gets the key list and the map, while failure or a
 * not-logged-in reply only closes the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeachTargetParentAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManagementSupervisionFrag extends BasicFragment {
    private IdentityDataBean mIdentityDataBean;
    @BindView(R.id.info_list)
    ListView infoList;

    /**
     * Groups targets by getS(); the adapter is built on this same map instance.
     */
    private HashMap<String,ArrayList<TargetMode>> mTargetMap=new HashMap<>();
    private TeachTargetParentAdp mParentAdp;
    public CacheDao cacheDao;
    /**
     * Keys in the order they first appear in the response, which gives the parent rows their
     * order.
     */
    private ArrayList<String> mKeyList=new ArrayList<>();

    @BindView(R.id.imgFab) ImageView imgFab;
    @Override
    protected int setLayoutId() {
        return R.layout.frag_management_supervision;
    }

    @Override
    protected void initView(View view) {
        // Must run before infoList is used, since binding is what assigns it.
        ButterKnife.bind(this, view);
        cacheDao=new CacheDao();
        mParentAdp=new TeachTargetParentAdp(mAct,mTargetMap);
        infoList.setAdapter(mParentAdp);


        getRecordTargetNew(true);

    }

    private void getRecordTargetNew(boolean isdialog) {
        if (isdialog){
            showProgDialog();
        }

        Map<String,Object> map=new HashMap<>();
        map.put("type","6");
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.RECORD_TARGETNEW, map, new IsLoginCallback() {

            @Override
            public void login(String data) {
                dissMissDialog();

                // Clearing before parsing stops a repeat load from appending to the old groups.
                if (mTargetMap!=null&&mTargetMap.size()>0){
                    mTargetMap.clear();
                }
                if (mKeyList!=null&&mKeyList.size()>0){
                    mKeyList.clear();
                }
                BaseMode baseMode=ToolsUtil.jsonToBaseMode(data);

                String strList=gson.toJson(baseMode.getData());
                ArrayList<TargetMode>targetModeList=gsonUtil.fromJsonList(strList ,TargetMode.class);
                for (TargetMode model:targetModeList){
                    // Matching items get site id 2 before they are cached, so the cache receives
                    // the changed value.
                    if (model.getSname().equals("校园活动")){
                        model.setSiteId(2);
                    }
                    cacheDao.saveTargetMode(6,model);
                    //建立父item的唯一标示，类型S
                    ArrayList<TargetMode> targetModesList=mTargetMap.get(model.getS());
                    if (targetModesList==null){
                        mKeyList.add(model.getS());
                        targetModesList = new ArrayList<>();
                        targetModesList.add(model);
                    }else{
                        targetModesList.add(model);
                    }
                    // The cast requires the host activity to be a
                    // TeachingStaffSuperviseInspectAty.
                    model.setRpid(((TeachingStaffSuperviseInspectAty)mAct).getRpid());
                    mTargetMap.put(model.getS(),targetModesList);
                }
                mParentAdp.setKeyList(mKeyList);
                mParentAdp.setData(mTargetMap);
            }

            @Override
            public void onFailure(String error) {
                // The previous groups stay on screen, since nothing was cleared on this path.
                dissMissDialog();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }
}
