/*
 * Fetches a class contact list from the server, shows it grouped, and lets the user search it by
 * real name. When the request succeeds, the address table is emptied and the contacts of the first
 * three groups are written into it. The whole response is then shown in one RecyclerView. Typing
 * in the search box posts a runnable that runs a LIKE query on that table and shows the matches in
 * a second RecyclerView; clearing the text brings the grouped list back. The database handle
 * opened in onCreate is shared by the insert path and the query path.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.Model.MainUser.AddressData;
import com.welvenia.teach.android.course.Model.MainUser.AddressDataItem;
import com.welvenia.teach.android.course.Model.MainUser.Addressdatalist;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.AddressBookAdapter;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.AddressBookItemAdapter;
import com.welvenia.teach.android.course.mvp.MainTool.sqlite.SqliteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends CommentActivity {

    @BindView(R.id.address_recylist)
    RecyclerView address_recylist;
    @BindView(R.id.edtext_text)
    EditText edtext_text;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.recy_item_1)
    RecyclerView recy_item_1;

    /**
     * Class id from the launch bundle, sent as the "cid" request parameter; it is set only for
     * user type 2.
     */
    private String cid;
    /**
     * schar is the current search text: the text watcher writes it before posting the runnable,
     * and queryAddress reads it when the runnable runs.
     */
    private String schar,realname;
    /**
     * Replaced by a new list on every search run, so each result set replaces the last one instead
     * of being added to it.
     */
    private List<Addressdatalist> addressdatalists;
    /**
     * Writable handle opened once in onCreate; addressdToConetnet and queryAddress both use it.
     */
    private SQLiteDatabase database;

    @Override
    public void setView(View view, Object entity, int position) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String result) {

    }


    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Keeps the soft keyboard hidden when the screen opens, even though the search field asks
        // for focus once the list loads.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding has to come before initviews, because the request callback and the text watcher
        // use the bound view fields.
        ButterKnife.bind(this);
        SqliteHelper dbHelper = new SqliteHelper(getApplicationContext());
        // The handle is opened before initviews starts the request, so it already exists when the
        // success callback writes rows.
        database = dbHelper.getWritableDatabase();
        initviews();
    }

    private void initviews() {
        //设置标题
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        Map<String, Object> stringObjectMap = new HashMap<>();
        // For user type 2 the request is limited to the class id passed in the launch bundle; any
        // other user type sends an empty parameter map.
        if (MyApp.getInstance().getUserType() == 2) {
            Bundle mBundle = getIntent().getBundleExtra("bundle");
            cid = mBundle.getString("cid");
            stringObjectMap.put("cid", cid);
            headLayoutModel.setTitle("班级通讯录");
        } else {
            headLayoutModel.setTitle("班级通讯录");
        }


        // login receives the response string on success; onFailure only shows the message as a
        // toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CONTACTLIST, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AddressData addressData = gson.fromJson(result, com.welvenia.teach.android.course.Model.MainUser.AddressData.class);
                List<AddressDataItem> data1 = addressData.getData();
                // All stored contacts are deleted before the new ones are written, so the table
                // holds only the latest response; it is emptied even when the response has no
                // groups.
                database.delete(SqliteHelper.TABLE_ADDRESS, null, null);
                if (data1 != null && data1.size() > 0) {
                    // Only indexes 0, 1 and 2 are stored. With five groups, for example, groups 3
                    // and 4 still appear in the grouped list, but a search cannot find their
                    // members.
                    for (int i = 0; i < data1.size(); i++) {
                        if (i == 0) {
                            List<Addressdatalist> items = data1.get(0).getItems();
                            addressdToConetnet(items);
                        } else if (i == 1) {
                            List<Addressdatalist> items = data1.get(1).getItems();
                            addressdToConetnet(items);
                        } else if (i == 2) {
                            List<Addressdatalist> items = data1.get(2).getItems();
                            addressdToConetnet(items);
                        }
                    }
                    address_recylist.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
                    // The grouped adapter gets the full response list, including any groups after
                    // the third.
                    AddressBookAdapter addressBookAdapter = new AddressBookAdapter(AddressActivity.this, data1);
                    address_recylist.setAdapter(addressBookAdapter);
                    edtext_text.setFocusable(true);
                    edtext_text.setFocusableInTouchMode(true);
                    // The search field gets focus only after a non-empty list is shown.
                    edtext_text.requestFocus();
                }
                // The listener is added on every successful response, even an empty one, so search
                // runs against the rows stored for this response.
                edtext_text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() <= 0) {
                            imgSearchClean.setVisibility(View.GONE);
                        } else {
                            imgSearchClean.setVisibility(View.VISIBLE);
                        }
                        // Clearing the text hides the clear button and brings back the full
                        // grouped list.
                        if (s.length() > 0) {
                            schar = s.toString();
                            // Each non-empty change posts one more run of the runnable, and each
                            // run reads schar at the moment it runs, so it searches for the latest
                            // text.
                            handler.post(runnable);
                        } else {
                            // Removing queued runs stops a pending search from showing the result
                            // list again after the field has been cleared.
                            handler.removeCallbacks(runnable);
                            recy_item_1.setVisibility(View.GONE);
                            address_recylist.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                });

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }
        });


    }

    /**
     * Writes each contact with the user id as the row id. A user id that repeats across groups
     * conflicts with the primary key; insert returns -1 and the
     * row is skipped, so only the first copy is kept.
     */
    public void addressdToConetnet(List<Addressdatalist> items) {
        // One ContentValues object is reused for every contact; each pass overwrites all seven
        // keys, so no value carries over from the contact before.
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < items.size(); i++) {
            contentValues.put("id", items.get(i).getUserid());
            contentValues.put("realname", items.get(i).getRealname());
            contentValues.put("userimg", items.get(i).getUserimg());
            contentValues.put("nickname", items.get(i).getNickname());
            contentValues.put("userid", items.get(i).getUserid());
            // The boolean is stored as 1 or 0 in the int column, and queryAddress turns it back
            // into true when the stored value is above zero.
            contentValues.put("isSelf", items.get(i).isSelf());
            contentValues.put("type", items.get(i).getType());
            database.insert(SqliteHelper.TABLE_ADDRESS, null, contentValues);
        }
    }

    /**
     * The Handler is created with the activity, so the runnable runs on the main thread, where
     * changing the RecyclerViews is allowed.
     */
    Handler handler = new Handler();
    /**
     * One search pass: hides the grouped list, refills addressdatalists from the table, and hands
     * the list to a new adapter on the result list.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            address_recylist.setVisibility(View.GONE);
            recy_item_1.setVisibility(View.VISIBLE);
            // A new list is needed before the query because queryAddress only adds to
            // addressdatalists.
            addressdatalists = new ArrayList<>();
            queryAddress();
            //显示搜索结果
            AddressBookItemAdapter addressBookItemAdapter = new AddressBookItemAdapter(AddressActivity.this, addressdatalists);
            recy_item_1.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
            recy_item_1.setAdapter(addressBookItemAdapter);
            addressBookItemAdapter.notifyDataSetChanged();
        }
    };

    private void queryAddress() {
        // The search text is bound with % on both sides, so "an" matches any realname that
        // contains "an". A % or _ typed by the user keeps its LIKE meaning.
        String sql = "select * from "+SqliteHelper.TABLE_ADDRESS  + "  where realname  like ?";
        Cursor cursor = database.rawQuery(sql, new String[]{"%" + schar + "%"});
        // 遍历cursor对象，读取记录
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String realname = cursor.getString(cursor.getColumnIndex("realname"));
                String userimg = cursor.getString(cursor.getColumnIndex("userimg"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String userid = cursor.getString(cursor.getColumnIndex("userid"));
                boolean isSelf = cursor.getInt(cursor.getColumnIndex("isSelf")) > 0;
                String type = cursor.getString(cursor.getColumnIndex("type"));
                Addressdatalist addressdatalist = new Addressdatalist();
                addressdatalist.setRealname(realname);
                addressdatalist.setNickname(nickname);
                addressdatalist.setUserimg(userimg);
                addressdatalist.setUserid(userid);
                addressdatalist.setType(type);
                addressdatalist.setSelf(isSelf);
                addressdatalists.add(addressdatalist);
            } while (cursor.moveToNext());

        }
        // The cursor is closed whether or not any row matched.
        if (cursor != null) {
            cursor.close();
        }
    }


    @Override
    protected void loadData() {

    }

    /**
     * Setting empty text triggers onTextChanged, which hides the clear button and the result list
     * and shows the grouped list again.
     */
    @OnClick(R.id.img_search_clean)
    public void onClick(View v) {
        if (v.getId() == R.id.img_search_clean) {
            edtext_text.setText("");
        }
    }
}
