/*
 * Shows the class address book. On creation it opens the local address database, requests the
 * contact list, copies the entries of the first three groups into the address table, and lists
 * every group. Typing in the search box swaps the grouped list for a second list, filled by a LIKE
 * query on real names in that table; emptying the box swaps back. The database field must be set
 * in onCreate before initviews runs, because both the response handler and the search read it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.AddressData;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AddressBookAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AddressBookItemAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.sqlite.SqliteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录界面
 */
@Deprecated
public class AddressActivity extends CommentActivity {
    @BindView(R.id.address_recylist)
    RecyclerView address_recylist;
    @BindView(R.id.edtext_text)
    EditText edtext_text;


    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    /**
     * Latest non-empty search text; the runnable reads it when it builds the LIKE pattern.
     */
    private String schar;
    private String realname;
    @BindView(R.id.recy_item_1)
    RecyclerView recy_item_1;
    /**
     * Search results, replaced by a fresh list on each search run and handed to the item adapter.
     */
    private List<Addressdatalist> addressdatalists;
    /**
     * Writable connection opened in onCreate and used for the delete, the inserts and the search
     * query.
     */
    private SQLiteDatabase database;
    @Override
    protected void getRequestParams() {

    }
    /**
     * Class id from the launching intent; it is read only for user type 2 and sent as the cid
     * request parameter.
     */
    private String cid;
    @Override
    public void initEntity(String json) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View v, Object o, int position) {

    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Keeps the soft keyboard hidden when the screen opens, even though the search box takes
        // focus later.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before initviews, which reads the bound views.
        ButterKnife.bind(this);
        //创建数据库
        SqliteHelper helper=new SqliteHelper(getApplicationContext());
        // This local variable shadows the field; the next line copies it into the field, which is
        // what makes it reachable from the callbacks and the search.
        SQLiteDatabase database=helper.getWritableDatabase();
        this.database=database;
        initviews();
    }
    @Override
    public void initView() {

    }

    private void initviews() {
        final HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        final Map<String,Object> map=new HashMap<>();
        // Only user type 2 sends a cid; for any other type the map stays empty, and both branches
        // set the same title.
        if (MyApp.getInstance().getUserType()==2){
            cid=getIntent().getStringExtra("cid");
            map.put("cid",cid);
            headLayoutModel.setTitle("班级通讯录");
        }else {
            headLayoutModel.setTitle("班级通讯录");
        }
        // 请求通讯录列表
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CONTACTLIST, map,new IsLoginCallback() {
            @Override
            public void login(String res) {
                // gson parses the whole response into AddressData, and the grouped entries come
                // from its data list.
                AddressData addressData = gson.fromJson(res, AddressData.class);
                final List<AddressDataItem> data = addressData.getData();
                // The table is wiped before every refill, so searches reflect only this response;
                // rows are removed even when the response has no groups.
                database.delete(SqliteHelper.TABLE_ADDRESS, null, null);
                if (data!=null&&data.size()>0){
                    // Only indices 0, 1 and 2 are copied into the table; with five groups, for
                    // example, groups 3 and 4 are still listed but never found by the search.
                    for (int i = 0; i < data.size(); i++) {
                        if (i== 0){
                            List<Addressdatalist> items = data.get(0).getItems();
                            addressdToConetnet(items);
                        }else if (i== 1){
                            List<Addressdatalist> items = data.get(1).getItems();
                            addressdToConetnet(items);
                        }else if (i== 2){
                            List<Addressdatalist> items = data.get(2).getItems();
                            addressdToConetnet(items);
                        }
                    }

                    // The grouped list is set up only when at least one group came back; otherwise
                    // the screen stays empty.
                    address_recylist.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
                    AddressBookAdapter adapter = new AddressBookAdapter(AddressActivity.this, data);
                    address_recylist.setAdapter(adapter);
                    // Focus moves to the search box only after the list is shown.
                    edtext_text.setFocusable(true);
                    edtext_text.setFocusableInTouchMode(true);
                    edtext_text.requestFocus();
                }

                //edittext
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
                        // An empty box brings back the grouped list; only text of length one or
                        // more starts a search.
                        if(s.length()>0) {
                            schar = s.toString();
                            // post queues the search on the main thread, so it runs after this
                            // callback returns; fast typing can queue several runs, and each one
                            // reads the latest schar.
                            handler.post(runnable);
                        } else {
                            // Removing pending posts stops a queued search from hiding the grouped
                            // list again after the box has been emptied.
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
            public void onFailure(String msgContent) {
                MyApp.getInstance().ShowToast(msgContent);

            }
        });
    }

    /**
     * Each row uses the user id as its primary key, so a user already stored from an earlier
     * group makes the insert for that row fail while the loop carries on.
     */
    public void addressdToConetnet(List<Addressdatalist> addressdatalist){

        // One ContentValues is reused for every row; each pass overwrites all seven keys, so no
        // value carries over from the previous row.
        ContentValues values=new ContentValues();
        for (int i = 0; i <addressdatalist.size(); i++) {
            values.put("id",addressdatalist.get(i).getUserid());
            values.put("realname",addressdatalist.get(i).getRealname());
            values.put("userimg",addressdatalist.get(i).getUserimg());
            values.put("nickname",addressdatalist.get(i).getNickname());
            values.put("userid",addressdatalist.get(i).getUserid());
            // The boolean is stored as 1 or 0, and queryAddress turns it back with a
            // greater-than-zero check.
            values.put("isSelf",addressdatalist.get(i).isSelf());
            values.put("type",addressdatalist.get(i).getType());
            // insert returns -1 rather than throwing when a row is rejected, and that result is
            // not checked here.
            database.insert(SqliteHelper.TABLE_ADDRESS,null,values);
        }
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    Handler handler = new Handler();
    /**
     * Switches from the grouped list to the result list and rebuilds the results from scratch each
     * time: a new list, a fresh query and a new adapter.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            address_recylist.setVisibility(View.GONE);
            recy_item_1.setVisibility(View.VISIBLE);
            addressdatalists = new ArrayList<>();
            queryAddress();
            AddressBookItemAdapter itemAdapter = new AddressBookItemAdapter(AddressActivity.this, addressdatalists);
            recy_item_1.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
            recy_item_1.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 查询数据库中的数据
     */
    private void queryAddress() {
        //sql 语句
        String sql="select * from addresse where realname  like ?";
        // The search text is a bound argument wrapped in % wildcards, so for schar "li" the
        // pattern is %li% and matches any real name containing li; a % or _ typed by the user
        // still acts as a wildcard.
        Cursor cursor=database.rawQuery(sql,new String[]{"%"+schar+"%"});
        String realname;
        String userimg;
        String nickname;
        String userid;
        boolean isSlef;
        String type;
        //游标移动
        if (cursor != null&&cursor.moveToFirst()) {
            do {
                realname = cursor.getString(cursor.getColumnIndex("realname"));
                userimg = cursor.getString(cursor.getColumnIndex("userimg"));
                nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                userid = cursor.getString(cursor.getColumnIndex("userid"));
                // Any non-zero isSelf value becomes true.
                isSlef = cursor.getInt(cursor.getColumnIndex("isSelf"))>0;
                type = cursor.getString(cursor.getColumnIndex("type"));
                Addressdatalist addresdatalist=new Addressdatalist();
                addresdatalist.setRealname(realname);
                addresdatalist.setNickname(nickname);
                addresdatalist.setUserimg(userimg);
                addresdatalist.setUserid(userid);
                addresdatalist.setType(type);
                addresdatalist.setSelf(isSlef);
                addressdatalists.add(addresdatalist);
                //移动下一位
            } while (cursor.moveToNext());

        }
        // The cursor is closed even when the query matched nothing.
        if (cursor != null) {
            cursor.close();
        }
    }
    /**
     * Only the clear icon is bound to this handler, so the id check always matches.
     */
    @OnClick(R.id.img_search_clean)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_search_clean) {
            // Clearing the text hides the clear button through the watcher, which also brings
            // back the grouped list.
            edtext_text.setText("");
        }
    }
}
