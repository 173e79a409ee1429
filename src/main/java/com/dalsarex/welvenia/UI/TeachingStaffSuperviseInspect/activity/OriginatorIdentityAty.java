/*
 * Lets the user pick one originator identity from a server-supplied list and returns it to the
 * calling screen. initView sets the header and back action and attaches the adapter and an
 * item-click handler. getData posts a request with an empty parameter map, and the parsed
 * IdentityBean data is handed to the adapter. A tap packs the chosen IdentityDataBean into the
 * result intent under "identity" with result code 1 and closes the screen.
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
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.OriginatorIdentityAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述 发起人身份列表页面
 */

public class OriginatorIdentityAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Created in initAdapter; the network callback writes into it, so it must exist before the
     * response arrives.
     */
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rapid repeated taps are dropped so the result is set and finish called only
                // once.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                IdentityDataBean item = (IdentityDataBean) mOriginatorIdentityAdp.getItem(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("identity", item);
                // Result code 1 tells the caller an identity was chosen; the header back action
                // finishes without calling setResult.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void getData() {
        getIdentityListFromNet(true);
    }


    private void getIdentityListFromNet(boolean isShowDailog) {
        // The loading dialog is dismissed in each of the three callback branches, so every outcome
        // closes it.
        if (isShowDailog) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The raw response is logged under the tag "TAG" before parsing.
                Log.i("TAG", "返回记录：" + returnStr);
                dissMissDialog();
                IdentityBean o = gson.fromJson(returnStr, IdentityBean.class);
                // A response with no data list leaves the adapter untouched.
                if (o.getData() != null) {
                    mOriginatorIdentityAdp.setData(o.getData());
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

    private void initAdapter() {
        mOriginatorIdentityAdp = new OriginatorIdentityAdp(this);
        lvData.setAdapter(mOriginatorIdentityAdp);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择发起人身份");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
}
