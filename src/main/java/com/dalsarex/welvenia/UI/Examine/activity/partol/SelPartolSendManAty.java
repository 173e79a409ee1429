/*
 * Shows a list of Person entries fetched from one of two endpoints, chosen by the type extra, and
 * returns the entry the user taps. getData fills the SendManAdp created in initView, so the
 * adapter must exist before the request's callback runs. A tap puts the Person into the result
 * under "selSendMan" with result code 129 and closes the screen. The back key or back arrow close
 * it without setting a result.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
 * 选择发起人身份
 */

public class SelPartolSendManAty extends BaseRequActivity
{

    @BindView(R.id.lv_data)
    ListView lvData;
    private int type = 1;
    private String title = "";
    private List<Person> persons = new ArrayList<>();
    private SendManAdp sendManAdp;

    @Override
    public int setContentView()
    {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView()
    {
        // type defaults to 1; if title is null or empty, the type-based title stays.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        title = getIntent().getBundleExtra("bundle").getString("title");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择发起人身份");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener()
        {
            @Override
            public void back(View v)
            {
                Goback();
            }
        });
        // Type 1 repeats the default title, 2 and 3 share one title, and 4 sets another; any other
        // type keeps the default.
        if (type == 1)
        {
            headLayoutModel.setTitle("选择发起人身份");
        }else if (type == 2)
        {
            headLayoutModel.setTitle("选择社团");
        }else if (type == 3)
        {
            headLayoutModel.setTitle("选择社团");
        }
        else if (type == 4)
        {
            headLayoutModel.setTitle("选择执行人身份");
        }
        // A non-empty title extra overrides whichever type-based title was set.
        if (!TextUtils.isEmpty(title))
        {
            headLayoutModel.setTitle(title);
        }
        sendManAdp = new SendManAdp(SelPartolSendManAty.this);
        sendManAdp.setType(type);
        lvData.setAdapter(sendManAdp);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Person person = (Person) parent.getItemAtPosition(position);
                // Rows with no Person object are ignored, and the screen stays open.
                if (person != null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("selSendMan", person);
                    setResult(129, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getData()
    {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Types 1 and 4 use the first URL, and types 2 and 3 use the second, with type 2 adding
        // queryOwnSociety=1. Any other type leaves url empty.
        if (type == 1 || type == 4)
        {
            url = "https://school-api.example:32070/wxw/task/check/getmypostdepart";
        } else if (type == 2 || type == 3)
        {
            if (type == 2) map.put("queryOwnSociety", 1);
            url = "https://school-api.example:32070/moral/target/tools/querySociety";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // gson and gsonUtil come from the base class; the data payload is serialised again
                // and parsed as a Person list.
                persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                // A null or empty parse becomes an empty list, so the adapter always gets a
                // non-null list.
                if (persons == null || persons.size() == 0) persons = new ArrayList<>();
                sendManAdp.setData(persons);


            }

            @Override
            public void noLogin()
            {
                // When not logged in, only the dialog is dismissed. On failure the error is also
                // shown as a toast. In both cases the list stays as it was.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err)
            {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean ret = false;
        // The back key always finishes here and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Goback();
            ret = true;
        } else
        {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    private void Goback()
    {
        finish();
    }
}
