/*
 * Lets the user choose an identity from a list fetched from the server, then returns that choice
 * to the caller. initView sets the header and attaches the adapter before the item-click handler
 * that reads from it. getData posts an empty request to the post-department endpoint and loads the
 * parsed list into the adapter. A tap puts the chosen item into the result intent under
 * "identity", sets result code 1, and finishes.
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.OriginatorIdentityAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.HashMap;

public class OriginatorIdentityAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;
    private OriginatorIdentityAdp mOriginatorIdentityAdp;
    private int type = 1;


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
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Ignores a tap that follows another too closely, so a double tap cannot set the
                // result and finish twice.
                if (ViewUtil.isFastDoubleClick())
                    return;
                // Entries come from the adapter, which is filled by the network callback, and a
                // null entry is skipped without closing the screen.
                IdentityDataBean item = (IdentityDataBean) mOriginatorIdentityAdp.getItem(pos);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.putExtra("identity", item);
                    // The caller reads the chosen bean from the "identity" extra when the result
                    // code is 1.
                    setResult(1,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getData() {
        // The first load shows the waiting dialog.
        getIdentityListFromNet(true);
    }

    /**
     * iswait only controls whether a dialog is shown; the success, failure and not-logged-in
     * callbacks all dismiss it.
     */
    private void getIdentityListFromNet(boolean iswait) {
        if (iswait)
            showDialog();
        // The request carries no parameters; the endpoint is expected to work out the identities
        // from the login.
        HashMap<String, Object> requestMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, requestMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.i("TAG", "返回记录：" + json);
                dissMissDialog();
                IdentityBean identityBean = gson.fromJson(json, IdentityBean.class);
                // When the response has no data list, the adapter keeps whatever it showed before.
                if (identityBean.getData() != null)
                    mOriginatorIdentityAdp.setData(identityBean.getData());
            }

            @Override
            public void onFailure(String json) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(json);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });

    }


    private void initAdapter() {
        mOriginatorIdentityAdp = new OriginatorIdentityAdp(this);
        lvData.setAdapter(mOriginatorIdentityAdp);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The back action closes the screen without setting a result, so the caller gets no
        // identity.
        headLayoutModel.setTitle("选择发起人身份");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

}
