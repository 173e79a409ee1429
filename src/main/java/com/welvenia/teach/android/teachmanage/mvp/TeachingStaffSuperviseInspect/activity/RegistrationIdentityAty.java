/*
 * Shows the identities a registered person may hold and hands the one picked back to the screen
 * that opened it. getData reads the teacher bean and target type from the "bundle" extra.
 * getIdentityListFromNet then posts the teacher's tid and that type and fills the adapter from the
 * reply. A row tap puts the chosen IdentityDataBean under "identity" with result code 1 and closes
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.RegistrationIdentityAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * 被登记人的身份列表
 */
public class RegistrationIdentityAty extends BaseRequActivity{

    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Created in initAdapter; the network reply fills it and the click handler reads rows back
     * from it by position.
     */
    private RegistrationIdentityAdp mRegistrationIdentityAdp;
    private int type = 1;
    private TeachersDataBean mItem;

    /**
     * Both stay empty strings unless getData finds the bundle; mTid comes from the teacher bean
     * and is sent as userid.
     */
    private String mTargetType = "";
    private String mTid = "";



    @Override
    public int setContentView() {
        return R.layout.aty_originator_identity;
    }

    @Override
    public void initView() {
        initTitle();
        initAdapter();
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drops taps that ViewUtil reports as rapid repeats, so a double tap cannot set
                // the result and finish twice.
                if (ViewUtil.isFastDoubleClick())  return;
                IdentityDataBean item = (IdentityDataBean) mRegistrationIdentityAdp.getItem(position);
                //返回所选身份
                if (item != null){
                    Intent intent = new Intent();
                    intent.putExtra("identity",item);
                    // The caller has to check for result code 1 and read the "identity" extra.
                    setResult(1,intent);
                    finish();
                }
            }
        });
    }


    @Override
    public void getData() {
        // Without the bundle, or without a teacher bean in it, no request is made and the list
        // stays empty.
        if (getIntent().getBundleExtra("bundle") != null){
            mItem = (TeachersDataBean) getIntent().getBundleExtra("bundle").getSerializable("teachersDataBean");
            mTargetType = getIntent().getBundleExtra("bundle").getString("targetType");
            if (mItem != null ){
                mTid = mItem.getTid();
                getIdentityListFromNet(true);
            }
        };
    }


    private void initAdapter() {
        mRegistrationIdentityAdp = new RegistrationIdentityAdp(this);
        lvData.setAdapter(mRegistrationIdentityAdp);
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutMode = new HeadLayoutModel(this);
        mHeadLayoutMode.setTitle("选择被登记对象身份");
        mHeadLayoutMode.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }


    /**
     * 获取身份列表
     */
    private void getIdentityListFromNet(boolean isShow){
        // The dialog is closed in each callback branch, so any new outcome must also call
        // dissMissDialog.
        if (isShow)  showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("userid",mTid);     //用户ID
        map.put("targetType",mTargetType);         //类型
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_IDENTITY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.i("TAG","返回记录："+result);
                dissMissDialog();
                IdentityBean quotesBean = gson.fromJson(result, IdentityBean.class);
                // A reply without data leaves the current rows as they are.
                if (quotesBean.getData() != null){
                    mRegistrationIdentityAdp.setData(quotesBean.getData());
                }
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed and no message is shown.
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }


}
