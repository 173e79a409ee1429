/*
 * Lets the user pick one identity or society from a list fetched from the server, and returns it
 * to the caller. initView sets the header title from the bundle's "type", lets a non-empty "title"
 * extra override it, and attaches a SendManAdp. getData posts to an endpoint chosen by type and
 * fills the adapter on success. Tapping a row finishes with result code 129 and the chosen Person
 * under "selSendMan". Back finishes without setting a result.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelPartolSendManAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lvData;

    private SendManAdp sendManAdp;
    /**
     * Values 1 to 4 choose both the header title and the endpoint. The default is 1 when the
     * bundle has no "type".
     */
    private int type = 1;
    private String title = "";
    private List<Person> persons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.stu_aty_appeal_list;
    }

    @Override
    public void initView() {

        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        title = getIntent().getBundleExtra("bundle").getString("title");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // This default title is replaced below for types 1 to 4, and after that by a non-empty
        // title extra.
        headLayoutModel.setTitle("选择发起人身份");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        if (type == 1) {
            headLayoutModel.setTitle("选择记录人身份");
        } else if (type == 2) {
            headLayoutModel.setTitle("选择社团");
        } else if (type == 3) {
            headLayoutModel.setTitle("选择社团");
        } else if (type == 4) {
            headLayoutModel.setTitle("选择执行人身份");
        }

        if (!TextUtils.isEmpty(title)) {
            headLayoutModel.setTitle(title);
        }

        sendManAdp = new SendManAdp(this);
        sendManAdp.setType(type);
        lvData.setAdapter(sendManAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The Person comes from the adapter's item at that position. A null item leaves
                // the screen open.
                Person person = (Person) parent.getItemAtPosition(i);
                if (null != person) {
                    Intent intent = new Intent();
                    intent.putExtra("selSendMan", person);
                    setResult(129, intent);
                    finish();
                }

            }
        });
    }

    @Override
    public void getData() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        // Types 1 and 4 use the post/department endpoint. Types 2 and 3 use the society query, and
        // only type 2 adds queryOwnSociety = 1. Any other type leaves the url empty.
        String url = "";
        if(type==1||type==4){
            url = HttpUrlUtil.MY_POST_DEPART;
        }else if(type==2||type==3){
            if(type==2){
                map.put("queryOwnSociety", 1);
            }
            url = HttpUrlUtil.QUERY_STUDENT_SOCIETY;
        }

        // Each of the three callback paths dismisses the dialog shown above.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode model = ToolsUtil.jsonToBaseMode(s);

                // The response data is turned back into JSON and parsed as a list of Person.
                persons = gsonUtil.fromJsonList(gson.toJson(model.getData()), Person.class);

                // A null or empty result is replaced by a new empty list, so the adapter is always
                // given a non-null list.
                if (persons == null || persons.size() == 0) {
                    persons = new ArrayList<>();
                }

                sendManAdp.setData(persons);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Finishing here without setResult leaves the caller with the default canceled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {

        finish();
    }

}
