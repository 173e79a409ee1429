/*
 * Lets the user pick one person and returns the pick to the caller with result code 122. The
 * person comes either from a server-fetched list in a header list or from a cached history list
 * below it. initView reads the caller's bundle and builds both lists. getData then loads the
 * server rows and relies on the adapters and header list that initView creates. setSelLeader marks
 * the current pick in at most one list, with the server list taking priority. A search screen can
 * be opened, and its result either forwards a pick straight back or only updates the marks.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelAccomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectLeaderAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lv_data;

    @BindView(R.id.relSearch)
    RelativeLayout relSearch;

    @BindView(R.id.tvHint)
    TextView tvHint;

    /**
     * mySelfAdp feeds the header list with server rows; reCentAdp feeds lv_data with cached
     * history rows.
     */
    private SelAccomAdp mySelfAdp, reCentAdp;

    /**
     * Server rows; starts empty and getData never leaves it null, so setSelLeader can loop over it
     * before or after loading.
     */
    private List<Person> persons = new ArrayList<>();
    private View headerView;
    private ListView lv_head_data;
    /**
     * Current pick; a row matches it only when sid, pid and did are all equal.
     */
    private Person selLeader;

    /**
     * Defaults to 1; 101 selects the other hint text, and the value is passed on to the search
     * screen.
     */
    private int type = 1;
    private String searchHint;

    public CacheDao cacheDao;

    private List<Person> hisLeader = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_sel_leader;
    }

    @Override
    public void initView() {

        cacheDao = new CacheDao();

        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        selLeader = (Person) getIntent().getBundleExtra("bundle").getSerializable("selLeader");
        searchHint = getIntent().getBundleExtra("bundle").getString("searchHint");

        hisLeader = cacheDao.findAllLeader();

        if (type == 101) {
            tvHint.setText("查找并选择发起人");
        } else {
            tvHint.setText("查找本次检查的主导人");
        }
        // A non-empty searchHint from the caller overrides either type-based hint.
        if (!TextUtils.isEmpty(searchHint)) {
            tvHint.setText(searchHint);
        }

        reCentAdp = new SelAccomAdp(this);
        lv_data.setAdapter(reCentAdp);
        reCentAdp.setData(hisLeader);

        headerView = LayoutInflater.from(this).inflate(R.layout.head_sel_leader, null);
        lv_head_data = (ListView) headerView.findViewById(R.id.lv_head_data);
        mySelfAdp = new SelAccomAdp(this);
        lv_head_data.setAdapter(mySelfAdp);
        // The header holds its own list, so server rows scroll above the history rows inside
        // lv_data; the header also takes position 0 in lv_data.
        lv_data.addHeaderView(headerView);

        lv_head_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                Person item = (Person) parent
                        .getItemAtPosition(position);
                transferLeader(item);
            }
        });
        // getItemAtPosition goes through the list's header-aware adapter, so history rows are
        // found despite the one-row shift; a click on the header row yields null, which
        // transferLeader ignores.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                Person item = (Person) parent
                        .getItemAtPosition(position);
                transferLeader(item);
            }
        });

    }

    /**
     * A null item does nothing; otherwise the person goes back with result code 122 and the screen
     * closes.
     */
    private void transferLeader(Person item) {
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("selLeader", item);
            setResult(122, intent);
            finish();
        }
    }

    /**
     * A match in the server rows wins; only without one is a history row marked, and history marks
     * are cleared either way. For example, if the pick appears in both lists only the server row
     * ends up marked; if persons is empty the history match is marked.
     */
    private void setSelLeader() {

        boolean b = false;

        // Server list marks are cleared first too, so an earlier pick never stays shown.
        if (persons != null) {
            for (Person p : persons) {
                p.setAdd(false);
            }
            mySelfAdp.notifyDataSetChanged();
        }
        if (persons != null && persons.size() > 0 && selLeader != null) {
            for (Person p : persons) {
                if (p.getSid().equals(selLeader.getSid()) && p
                        .getPid().equals(selLeader.getPid()) && p
                        .getDid().equals(selLeader.getDid())) {
                    p.setAdd(true);
                    mySelfAdp.notifyDataSetChanged();
                    b = true;
                    break;
                }
            }
        }


        // Runs whether or not a server match was found, so a history mark from an earlier pick
        // never sits beside a new server mark.
        cleanHisLeader();

        if (!b) {

            if (hisLeader != null && hisLeader.size() > 0 && selLeader != null) {
                for (Person p : hisLeader) {
                    if (p.getSid().equals(selLeader.getSid()) && p
                            .getPid().equals(selLeader.getPid()) && p
                            .getDid().equals(selLeader.getDid())) {

                        p.setAdd(true);
                        reCentAdp.notifyDataSetChanged();

                        break;
                    }
                }
            }

        }
    }

    private void cleanHisLeader() {

        if (hisLeader != null && hisLeader.size() > 0) {
            for (Person p : hisLeader) {
                p.setAdd(false);
            }
            reCentAdp.notifyDataSetChanged();
        }

    }

    @Override
    public void getData() {
        // The dialog is dismissed in each of the three callback branches.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        dissMissDialog();
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);

                        // The data part is turned back into JSON so it can be parsed as a list of
                        // Person.
                        persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),
                                Person.class);
                        // A null or empty result becomes an empty list, so the adapter and
                        // setSelLeader always get a list.
                        if (persons == null || persons.size() == 0) {
                            persons = new ArrayList<>();
                        }

                        mySelfAdp.setData(persons);
                        ListViewSetParamsUtil.setParams(lv_head_data);

                        // Marks after the rows are in the adapter, so the current pick shows on
                        // the fresh server list.
                        setSelLeader();

                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes without setting a result and is consumed; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 122 carries a final pick, which is forwarded with the same code so this screen closes as
        // well.
        if (resultCode == 122) {
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null) {
                Intent intent = new Intent();
                intent.putExtra("selLeader", selLeader);
                setResult(122, intent);
                finish();
            }

        }
        // 123 only replaces the current pick and refreshes the marks, keeping this screen open; a
        // null pick leaves the old one.
        if (resultCode == 123) {
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null) {
                setSelLeader();
            }

        }

    }

    @OnClick({R.id.relSearch, R.id.iv_back_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                Goback();
                break;
            case R.id.relSearch:

                // Passes the current hint, type and pick along, with isSelLeaderType always true;
                // the reply is handled in onActivityResult by result code, not by request code 1.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("searchHint", searchHint);
                bundle.putSerializable("selLeader", selLeader);
                bundle.putBoolean("isSelLeaderType", true);
                NewIntentUtil
                        .haveResultNewActivity(SelectLeaderAty.this, SelectAccomAty.class, 1,
                                bundle);
                break;
        }
    }
}
