/*
 * Screen that lists the patrol people of one flow check. initView reads "checkid" from the
 * "bundle" extra and sets up the header and the list adapter. getData posts that id as "fcheckId"
 * to the user query endpoint and hands the parsed Person list to the adapter. Leaving through the
 * header button or the back key only finishes the screen.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 流动巡查人员
 */
public class PartolPeopleAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    private PartolPeopleAdp partolPeopleAdp;

    /**
     * Replaced on each load. A null or empty result becomes a new empty list, so the adapter never
     * receives null.
     */
    private List<Person> persons=new ArrayList<>();
    private String checkid;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle extra named "bundle"; getBundleExtra returns null without
        // it, and the getString call would then throw.
        checkid=getIntent().getBundleExtra("bundle").getString("checkid");

        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("巡查人员");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // List dividers are hidden twice over: zero height and a transparent drawable.
        lvData.setDividerHeight(0);
        lvData.setDivider(getDrawable(R.color.trans_parent));
        partolPeopleAdp=new PartolPeopleAdp(this);
        lvData.setAdapter(partolPeopleAdp);
    }


    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId",checkid);
        // noLogin and onFailure only close the loading dialog, and onFailure also shows the error
        // as a toast, so the list keeps its previous contents on failure.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_QUERY_USERS, map,  new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // The data part of the response is serialized back to JSON and parsed as a Person
                // list.
                persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (persons==null || persons.size()==0){
                    persons=new ArrayList<>();
                }
                partolPeopleAdp.setData(persons);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed through Goback, the same path as the header
        // back button.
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
