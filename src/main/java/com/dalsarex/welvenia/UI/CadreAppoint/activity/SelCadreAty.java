/*
 * Screen for searching people by name or phone number and appointing one of them, with the result
 * handed back to the screen that opened it. initView reads the launch parameters, wires the search
 * box, the pull-to-refresh list and the appoint popup. getData loads one page of search results
 * into allPersons, which backs the adapter. Tapping a row opens AppointWindow, whose confirm calls
 * doCadreAppoint. On success the activity finishes with the chosen Person and parentPos as its
 * result.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.AppointCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CadreAppoint.adapter.SelFloorAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.AppointWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//干部选择
public class SelCadreAty extends BaseRequActivity{

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * sid decides which fields the search sends and which appoint endpoint is used; type is sent
     * as is for some sid values.
     */
    private int type=0,sid;

    /**
     * Never changed here; only handed back in the result intent.
     */
    private int parentPos=0;

    private SelFloorAdp myAdapter;

    private String rid,pid,relation,caid;

    /**
     * List given to the adapter. Loads append to it, refreshes clear it, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<Person>  allPersons =new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_cadre;
    }

    private AppointWindow appointWindow;
    private String appointName;

    @Override
    public void initView() {
       // Every parameter comes from a Bundle under the key "bundle", so the launching intent must
       // carry it. Missing ints default to 0 and missing strings read as null.
       sid = getIntent().getBundleExtra("bundle").getInt("sid",0);
       type =getIntent().getBundleExtra("bundle").getInt("type",0);
       parentPos=getIntent().getBundleExtra("bundle").getInt("parentPos",0);
       rid=getIntent().getBundleExtra("bundle").getString("rid");
       pid=getIntent().getBundleExtra("bundle").getString("pid");
       relation=getIntent().getBundleExtra("bundle").getString("relation");
       caid=getIntent().getBundleExtra("bundle").getString("caid");
       appointName=getIntent().getBundleExtra("bundle").getString("appointName");
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索姓名/手机号码");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text.
                if(s.length()<=0)
                {
                    imgSearchClean.setVisibility(View.GONE);
                }
                else
                {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Pressing search trims the text, puts the cursor at its end and restarts paging
                // from page 1 with an empty list.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    pageNum=1;
                    allPersons.clear();
                    SelCadreAty.this.getData();
                    return true;
                }

                return false;
            }
        });

        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Clearing and notifying before the request makes old rows disappear at once
                // rather than staying while the new page loads.
                pageNum = 1;
                allPersons.clear();
                myAdapter.notifyDataSetChanged();
                SelCadreAty.this.getData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-up asks for the next page, which getData appends to the current rows.
                pageNum++;
                SelCadreAty.this.getData();

            }
        });
        myAdapter=new SelFloorAdp(SelCadreAty.this);
        myAdapter.setData(allPersons);
        lvData.setAdapter(myAdapter);

        appointWindow=new AppointWindow(SelCadreAty.this, new AppointCallBack() {
            @Override
            public void Confirm(Object obj) {
                Person pp = (Person) obj;
                if(pp!=null)
                {
                    doCadreAppoint(pp);
                }
            }
            @Override
            public void Cancle() {

                // Cancel only hides the keyboard and leaves the list as it was.
                ToolsUtil.hideInputManager(SelCadreAty.this,editText);

            }
        });

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Person pp = (Person) parent.getItemAtPosition(position);

                if(pp!=null && appointWindow!=null)
                {
                    // The search box loses focus before the popup opens.
                    editText.clearFocus();
                    appointWindow.showPopWindow(view,pp,appointName,type);
                }

            }
        });

    }

    @Override
    public void getData() {
        // With an empty search no request is sent; the refresh spinner is just stopped, so the
        // list stays as it is.
        String search = editText.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            lvData.onRefreshComplete();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Example: sid 25 with search "Li" on page 2 sends type 4, rid "0", page 2, the inherited
        // pageSize and search "Li". sid 24 sends the type read from the intent. Any other sid
        // sends only page, size and search.
        if(sid==22)
        {
            map.put("type",6);
            map.put("rid",rid);

        }
        if(sid==23)
        {
            map.put("type",5);
            map.put("rid",rid);
        }
        else if(sid==24)
        {
            map.put("type",type);
            map.put("rid",rid);
        }
        else if(sid==25)
        {
            map.put("type",4);
            map.put("rid","0");
        }

        map.put("page",pageNum);
        map.put("size",pageSize);
        map.put("search",search);

        ToolsUtil.needLogicIsLoginForPost(SelCadreAty.this, "https://api.example:32070/wxw/org/action/searchstudents", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                ToolsUtil.hideInputManager(SelCadreAty.this,editText);

                BaseMode base=ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<Person> olist=new ArrayList<>();
                // A non-empty data array is converted to Person objects through a Gson round trip
                // and appended. An empty array on page 1 only refreshes the view; on later pages
                // it shows a "no more data" toast.
                if(base.getData()!=null && base.getData().size()>0)
                {
                    olist = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(base.getData()),
                            Person.class));
                    allPersons.addAll(olist);
                    myAdapter.notifyDataSetChanged();

                }
                else
                {
                    if(pageNum==1)
                    {
                        myAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Each callback ends the refresh, so the spinner stops on success, when not logged
                // in and on failure.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });

    }


    // 任职
    private void doCadreAppoint(final Person pp) {

        showDialog();

        // The request always names exactly one person, given as a one-element sid list.
        List<String> ssid =new ArrayList<>();
        ssid.add(pp.getSid());
        final SubClassCadre scc=new SubClassCadre();
        scc.setSid(ssid);

        String url="";

        // For sid 24, rid and pid are sent only when type is 1 or 2. For sid 22, 23 and 25 the
        // common endpoint gets type, rid, relation, pid and caid.
        if(sid==24)
        {
            url= "https://api.example:32070/wxw/org/action/domappoint";
            scc.setType(type);

            if(type==1 || type==2)
            {
                scc.setRid(rid);
                scc.setPid(pid);
            }

        }
        else if(sid==22 ||  sid==23 || sid==25) //通用的
        {
            url="https://api.example:32070/wxw/org/action/commonAppoint";
            scc.setType(type);
            scc.setRid(rid);
            scc.setRelation(relation);
            scc.setPid(pid);
            scc.setCaid(caid);
        }

        ToolsUtil.postToJson(SelCadreAty.this, url, gson.toJson(scc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Dismissing the dialog is posted to the UI thread, since the callback's thread is
                // not known here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();

                    }
                });

                // The result uses code 126 and carries the appointed Person together with
                // parentPos, so the opening screen gets back the position it supplied.
                Intent in=new Intent();
                in.putExtra("Person",pp);
                in.putExtra("parentPos",parentPos);
                setResult(126, in);
                finish();
                MyApp.getInstance().ShowToast("任命成功");
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();

                    }
                });

                MyApp.getInstance().ShowToast(err);

            }
        });


    }


    /**
     * The back key is consumed and routed through Goback, which only finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback()
    {
        SelCadreAty.this.finish();
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:

                // The keyboard is hidden before finishing so it does not stay up over the previous
                // screen.
                ToolsUtil.hideInputManager(SelCadreAty.this,editText);
                Goback();

                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text leaves the current results in the list; a new search or
                // refresh is needed to change them.
                editText.setText("");

                break;
        }
    }



}
