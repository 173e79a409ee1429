/*
 * Lets the user pick a poster identity or a society, then returns the choice to the calling
 * screen. The type from the intent bundle chooses both the title and the request URL. getData
 * loads a list of Person entries into SendManAdp. Tapping a row returns that Person with result
 * code 129 and closes the screen. Back closes it without a result.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SendManAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
发起巡课、评课的时候选择记录人身份、评分人身份
 */
public class SelPartolSendManAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    private SendManAdp sendManAdp;
    /**
     * Defaults to 1, which is also the fallback when the bundle has no "type" entry.
     */
    private int type=1;
    private String title="";
    private List<Person> persons=new ArrayList<>();//记录人
    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {
        type=getIntent().getBundleExtra("bundle").getInt("type",1);
        title=getIntent().getBundleExtra("bundle").getString("title");

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        // The title is set in up to three steps. This default is overwritten by the type branches,
        // and then by a non-empty passed title. For example, type 2 with title "X" shows "X", and
        // type 5 with no title keeps this default.
        headLayoutModel.setTitle("选择发起人身份");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        if(type==1){
            headLayoutModel.setTitle("选择记录人身份");
        }else if(type==2 ){
            headLayoutModel.setTitle("选择社团");
        }else if(type==3){
            headLayoutModel.setTitle("选择社团");
        }else if(type==4){
            headLayoutModel.setTitle("选择执行人身份");
        }
        if(!TextUtils.isEmpty(title)){
            headLayoutModel.setTitle(title);
        }
        sendManAdp=new SendManAdp(this);
        sendManAdp.setType(type);
        lvData.setAdapter(sendManAdp);
        //设置点击
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to Person, so the adapter's items must be Person objects. A
                // null item is ignored, and the screen stays open.
                Person person= (Person) parent.getItemAtPosition(position);
                if(person!=null) {
                    Intent intent = new Intent();
                    intent.putExtra("selSendMan", person);
                    // The caller must check for result code 129 and read the "selSendMan" extra.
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
        String url="";
        // Types 1 and 4 use the same URL. Types 2 and 3 both query societies, but only type 2 adds
        // queryOwnSociety=1.
        if(type==1||type==4){
            url = HttpUrlUtil.MY_POST_DEPART;
        }else if(type==2){
            url = HttpUrlUtil.QUERY_STUDENT_SOCIETY;
            map.put("queryOwnSociety",1);
        }else if(type==3){
            url = HttpUrlUtil.QUERY_STUDENT_SOCIETY;

        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // The data is turned back into JSON and parsed as a Person list. A null or empty
                // result becomes a new empty list, so the adapter never receives null.
                persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (persons == null || persons.size() == 0) {
                    persons = new ArrayList<>();
                }
                sendManAdp.setData(persons);
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed. The list keeps whatever it showed
                // before.
                dissMissDialog();
            }

            @Override
            public void onFailure(String text) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(text);
            }
        });
    }
    /**
     * The back key is routed to Goback, which finishes without calling setResult. The caller
     * therefore receives RESULT_CANCELED and no extra.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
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
