/*
 * Lists the staff assigned to one roving patrol check. It reads "checkid" from the intent's
 * "bundle" extra, posts it as fcheckId to the queryUsers endpoint, and hands the returned Person
 * list to the list adapter. A null or empty result becomes a new empty list, so the adapter always
 * gets a non-null list.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流动巡查人员
 */
public class PartolPeopleAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    private PartolPeopleAdp partolPeopleAdp;
    private List<Person> persons = new ArrayList<>();
    /**
     * Check id read once in initView; requires the launching intent to carry a "bundle" extra.
     */
    private String checkid;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {
        checkid = getIntent().getBundleExtra("bundle").getString("checkid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("巡查人员");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Zero divider height plus a transparent divider drawable removes visible separators
        // between rows.
        lvData.setDividerHeight(0);
        lvData.setDivider(getDrawable(R.color.trans_parent));
        partolPeopleAdp = new PartolPeopleAdp(this);
        lvData.setAdapter(partolPeopleAdp);
    }

    @Override
    public void getData() {
        // The loading dialog is closed in whichever callback runs.
        showDialog();
        Map<String,Object> params=new HashMap<>();
        params.put("fcheckId",checkid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/flow/queryUsers", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                // Both null and empty results are replaced with a fresh empty list, which clears
                // any rows already shown.
                if (persons == null || persons.size() == 0) {
                    persons = new ArrayList<>();
                }
                partolPeopleAdp.setData(persons);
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

    /**
     * The back key finishes the screen and is consumed; other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

}
