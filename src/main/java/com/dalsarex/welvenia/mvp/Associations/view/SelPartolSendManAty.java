/*
 * Picker screen that returns one Person to the caller. initView reads the type and title from the
 * "bundle" extra, sets the header title and attaches SendManAdp to the list. getData then posts to
 * an endpoint chosen by type and fills the adapter with the parsed Person list. getData relies on
 * the type and sendManAdp that initView sets, so initView must run first. A tap on a row ends the
 * activity with result code 129 and the chosen Person.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.adapter.SendManAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelPartolSendManAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Picks both the title and the request: 1 and 4 query MY_POST_DEPART, 2 and 3 query
     * QUERY_STUDENT_SOCIETY. The adapter gets it too.
     */
    private int type =1;

    /**
     * Any non-empty value here replaces whatever title the type chose.
     */
    private String title="";


    private SendManAdp sendManAdp;


    /**
     * Replaced by each successful response and never left null after one.
     */
    private List<Person> persons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {

        // The caller must put a Bundle under "bundle". Without it getBundleExtra returns null and
        // this line throws.
        type = getIntent().getBundleExtra("bundle").getInt("type",1);
        title = getIntent().getBundleExtra("bundle").getString("title");

        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        // Default title, kept only when type is outside 1–4. For example, type 2 changes it to
        // "选择社团".
        mHeadLayoutModel.setTitle("选择发起人身份");

        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        if(type==1)
            mHeadLayoutModel.setTitle("选择记录人身份");
        else if(type==2)
            mHeadLayoutModel.setTitle("选择社团");
        else if(type==3)
            mHeadLayoutModel.setTitle("选择社团");
        else if(type==4)
            mHeadLayoutModel.setTitle("选择执行人身份");


        // The title check runs last, so a caller-supplied title always wins over the type-based
        // one.
        if(!TextUtils.isEmpty(title))
            mHeadLayoutModel.setTitle(title);

        sendManAdp = new SendManAdp(this);
        sendManAdp.setType(type);
        lvData.setAdapter(sendManAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected row object goes back in the "selSendMan" extra. The caller matches
                // on result code 129.
                Person selSendMan = (Person) parent.getItemAtPosition(position);
                if (selSendMan != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selSendMan", selSendMan);
                    setResult(129, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void getData() {
        showDialog();
        // If type is outside 1–4, neither branch runs, so the url stays empty and the map stays
        // empty.
        String url = "";
        Map<String,Object> map = new HashMap<>();
        if (type == 1 || type ==4){
            url = HttpUrlUtil.MY_POST_DEPART;

        }else if (type == 2 ||type ==3){

            // Only type 2 adds queryOwnSociety=1. Type 3 queries the same endpoint with no
            // parameters.
            if (type == 2) {
                map.put("queryOwnSociety",1);
            }

            url = HttpUrlUtil.QUERY_STUDENT_SOCIETY;
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map,new IsLoginCallback() {
            @Override
            public void noLogin() {
                // Each callback path closes the dialog opened above, so the loading indicator
                // never stays on screen.
                dissMissDialog();
            }

            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode modeBase =  ToolsUtil.jsonToBaseMode(json);
                // The response's data is written back to JSON and parsed again as a list of
                // Person.
                persons = gsonUtil.fromJsonList(gson.toJson(modeBase.getData()),Person.class);
                // A null or empty result becomes an empty list, so the adapter always gets a
                // non-null list, and an empty response clears the rows.
                if (persons == null || persons.size() ==0){
                    persons = new ArrayList<>();
                }

                sendManAdp.setData(persons);
            }
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

        });


    }


    /**
     * The hardware back key and the header's back action both go through Goback, and returning
     * true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键的处理方式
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
