/*
 * Lets the user pick an identity for the registered person and returns it to the caller. getData
 * reads a serialized TeachersDataBean and a target type from the intent bundle, then posts the
 * bean's tid as userid together with targetType. The parsed IdentityBean list goes to the adapter.
 * A tap returns the chosen IdentityDataBean under "identity" with result code 1, as the originator
 * identity screen does, whose layout this screen also reuses.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.RegistrationIdentityAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述 被登记对象身份列表页面
 */

public class RegistrationIdentityAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;

    private RegistrationIdentityAdp mRegistrationIdentityAdp;

    /**
     * Passed in by the caller; only its tid is used, as the userid parameter.
     */
    private TeachersDataBean mItem;

    /**
     * Both start empty; getString replaces mTargetType with null when the bundle has no targetType
     * key.
     */
    private String mTargetType = "";
    private String mTid = "";

    private int type = 1;

    @Override
    public int setContentView() {
        // Shares the layout of OriginatorIdentityAty, so the same lv_data list id is bound.
        return R.layout.aty_originator_identity;
    }

    @Override
    public void initView() {
        initTitle();
        initAdapter();

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Fast repeated taps are ignored so only one result is set before finishing.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                IdentityDataBean item = (IdentityDataBean) mRegistrationIdentityAdp.getItem(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("identity", item);
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // With no bundle or no teacher bean nothing is requested and the list stays empty, though
        // the screen still opens.
        if (getIntent().getBundleExtra("bundle") != null) {
            mItem = (TeachersDataBean) getIntent().getBundleExtra("bundle").getSerializable("teachersDataBean");
            mTargetType = getIntent().getBundleExtra("bundle").getString("targetType");

            if (mItem != null) {
                mTid = mItem.getTid();
                getIdentityListFromNet(true);
            }
        }
    }


    private void initAdapter() {
        mRegistrationIdentityAdp = new RegistrationIdentityAdp(this);
        lvData.setAdapter(mRegistrationIdentityAdp);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择被登记对象身份");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    private void getIdentityListFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            // The dialog is dismissed in each callback branch.
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        // The server receives the teacher's tid as userid plus targetType, both as strings.
        map.put("userid", mTid);
        map.put("targetType", mTargetType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotteach/teacher/check/queryPostDepartListByUserId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();
                IdentityBean o = gson.fromJson(returnStr, IdentityBean.class);
                // A missing data list leaves the adapter as it was.
                if (o.getData() != null) {
                    mRegistrationIdentityAdp.setData(o.getData());
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

}
