/*
 * Shows a class address book and lets the user search it by name. onCreate opens a writable SQLite
 * database through SqliteHelper, then initviews posts a login-checked request for the contact
 * list. The request sends the class id only when the user type is 2. The response's first three
 * groups are inserted into the local "addresse" table, and the whole group list is shown in
 * address_recylist. Each non-empty edit of the search box stores the text in schar and posts
 * runnable, which runs a LIKE query on that table and shows the matches in recy_item_1 in place of
 * the grouped list.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AddressData;
import com.dalsarex.welvenia.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.AddressBookAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.AddressBookItemAdapter;
import com.dalsarex.welvenia.UI.MainTool.sqlite.SqliteHelper;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 通讯录界面
* */
public class AddressActivity extends CommentActivity
{
    /**
     * Its text listener is attached inside the request callback, so typing has no effect until the
     * contact-list response has arrived.
     */
    @BindView(R.id.edtext_text)
     EditText edtext_text;
    @BindView(R.id.img_search_clean)
     ImageView imgSearchClean;
    @BindView(R.id.address_recylist)
    RecyclerView address_recylist;//班主任，班委，班钩
    /**
     * Made visible by runnable and hidden again when the search text becomes empty; it takes turns
     * with address_recylist.
     */
    @BindView(R.id.recy_item_1)
    RecyclerView recy_item_1; //模糊搜索
    /**
     * Replaced by a new list on every search run, then filled by queryAddress and handed to a
     * fresh adapter.
     */
    private List<Addressdatalist> addressdatalists; //模糊查询获得的数据
    /**
     * Written in onTextChanged before runnable is posted and read by queryAddress when it builds
     * the LIKE argument.
     */
    private String schar;//模糊搜索词
    private String cid;//班级id
    private String realname;
    /**
     * Opened in onCreate before initviews runs, because the request callback writes to it and
     * every search reads from it.
     */
    private SQLiteDatabase database;
    /**
     * Search work is posted through this Handler, so it runs on a later turn of the message loop
     * instead of inside onTextChanged.
     */
    Handler handler =new Handler();
    /**
     * The bodies of these overrides are empty; all setup for this screen happens in onCreate and
     * initviews.
     */
    @Override
    public void initView()
    {

    }

    @Override
    public void initEntity(String data)
    {

    }

    @Override
    public Object getViewHolder()
    {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position)
    {

    }

    @Override
    protected void getRequestParams()
    {

    }

    @Override
    protected void loadData()
    {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Keeps the keyboard hidden on entry; the search box asks for focus only after contacts
        // have loaded.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding has to come before initviews, because the request callback uses the bound views.
        ButterKnife.bind(this);
        SqliteHelper sqliteHelper = new SqliteHelper(getApplicationContext());
        database = sqliteHelper.getWritableDatabase();
        initviews();
    }

    private void initviews()
    {
        HeadLayoutModel head = new HeadLayoutModel(this);
        Map<String, Object> map = new HashMap<>();
        // Only user type 2 reads cid, and it takes it from a Bundle stored under "bundle", so such
        // a launch must carry that extra.
        if (MyApp.getInstance().getUserType() == 2)
        {
            cid = getIntent().getBundleExtra("bundle").getString("cid");
            map.put("cid", cid);
            head.setTitle("班级通讯录");

        } else
        {
            head.setTitle("班级通讯录");
        }
        // For the other user types the map stays empty. On success the body arrives in login,
        // onFailure shows the error as a toast, and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/getContactList", map, new IsLoginCallback()
        {
            @Override
            public void login(String returnStr)
            {
                AddressData addressdata = gson.fromJson(returnStr, AddressData.class);
                List<AddressDataItem> addressItemlist = addressdata.getData();
                // If the data is missing or empty, no list is shown, but the search listener below
                // is still attached.
                if (addressItemlist != null && addressItemlist.size() > 0)
                {
                    // Only the groups at indices 0, 1 and 2 are cached. With four groups, group 3
                    // still shows in address_recylist, but its names never match a search.
                    for (int i = 0; i < addressItemlist.size(); i++)
                    {
                        if (i == 0)
                        {
                            List<Addressdatalist> addressdata1banzhuren = addressItemlist.get(0).getItems();
                            addressdToConetnet(addressdata1banzhuren);
                        } else if (i == 1)
                        {
                            List<Addressdatalist> addressdataClassCommittee = addressItemlist.get(1).getItems();
                            addressdToConetnet(addressdataClassCommittee);
                        } else if (i == 2)
                        {
                            List<Addressdatalist> addressdatabanwei = addressItemlist.get(2).getItems();
                            addressdToConetnet(addressdatabanwei);
                        }
                    }
                    address_recylist.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
                    AddressBookAdapter adapter = new AddressBookAdapter(AddressActivity.this, addressItemlist);
                    address_recylist.setAdapter(adapter);
                    // Focus is requested only once a non-empty list has been shown.
                    edtext_text.setFocusable(true);
                    edtext_text.setFocusableInTouchMode(true);
                    edtext_text.requestFocus();
                }
                //监听搜索框变化
                edtext_text.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
                    {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
                    {
                        // Empty text hides the clear icon and the search results and brings the
                        // grouped list back.
                        if (charSequence.length() <= 0)
                        {
                            imgSearchClean.setVisibility(View.GONE);
                            recy_item_1.setVisibility(View.GONE);
                            address_recylist.setVisibility(View.VISIBLE);
                        } else
                        {
                            imgSearchClean.setVisibility(View.VISIBLE);
                        }
                        // Each non-empty change posts one search run; the run reads schar at the
                        // moment it executes.
                        if (charSequence.length() > 0)
                        {
                            schar = charSequence.toString();
                            handler.post(runnable);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable)
                    {

                    }
                });
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String err)
            {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }



    /**
     * Writes one row per entry into "addresse", with userid stored in both the id and userid
     * columns. The same ContentValues is reused, but all seven keys are set again on each pass, so
     * no value leaks from one row into the next.
     */
    public void addressdToConetnet(List<Addressdatalist> student)

    {
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < student.size(); i++)
        {
            contentValues.put("id", student.get(i).getUserid());
            contentValues.put("realname",student.get(i).getRealname());
            contentValues.put("userimg", student.get(i).getUserimg());
            contentValues.put("nickname", student.get(i).getNickname());
            contentValues.put("userid",student.get(i).getUserid());
            contentValues.put("isSelf", student.get(i).isSelf());
            contentValues.put("type", student.get(i).getType());
            database.insert("addresse", null, contentValues);
        }
    }
    //模糊查询
    Runnable runnable =new Runnable() {
        @Override
        public void run() {
            address_recylist.setVisibility(View.GONE);
            recy_item_1.setVisibility(View.VISIBLE);
            addressdatalists=new ArrayList<>();
            queryAddress();
            AddressBookItemAdapter itemAdapter =new AddressBookItemAdapter(AddressActivity.this,addressdatalists);
            recy_item_1.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
            recy_item_1.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();

        }
    };
    private void queryAddress() {
        // The search text is wrapped in % and bound as an argument. For example "li" matches any
        // realname that contains "li", but % or _ typed by the user still act as wildcards.
        String sql2 = "select * from addresse where realname  like ?";
        Cursor cursor = database.rawQuery(sql2, new String[]{"%" + schar + "%"});
        // If moveToFirst finds no rows, addressdatalists stays empty and the results view shows
        // nothing.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String realname = cursor.getString(cursor.getColumnIndex("realname"));
                String  userimg = cursor.getString(cursor.getColumnIndex("userimg"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String userid = cursor.getString(cursor.getColumnIndex("userid"));
                // isSelf is read back as an integer, and any value above 0 becomes true.
                boolean  isSelf = cursor.getInt(cursor.getColumnIndex("isSelf"))>0;
                String type = cursor.getString(cursor.getColumnIndex("type"));
                Addressdatalist address = new Addressdatalist();
                address.setRealname(realname);
                address.setNickname(nickname);
                address.setUserimg(userimg);
                address.setUserid(userid);
                address.setType(type);
                address.setSelf(isSelf);
                addressdatalists.add(address);
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not it held any rows.
        if (cursor != null) {
            cursor.close();
        }
    }

   /**
    * Setting the text to "" calls onTextChanged with length 0, which restores the grouped list and
    * hides the results view.
    */
   @OnClick({R.id.img_search_clean})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.img_search_clean:
                edtext_text.setText("");
                break;
        }
    }
}
