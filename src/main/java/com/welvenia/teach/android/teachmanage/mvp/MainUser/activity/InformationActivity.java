/*
 * Shows a teacher's or a student's profile, chosen by ids carried in the "bundle" extra of the
 * launching intent. initviews posts that id through ToolsUtil.needLogicIsLoginForPost, parses the
 * AddressBook JSON reply and fills the header, the contact rows, the post list and, for students,
 * the document list. When isself is false, the editable contact rows are hidden and read-only
 * copies are shown. Otherwise, tapping a row opens an editor activity through the shared intent
 * field, and onActivityResult writes the returned text back, matched by request code. Phone taps
 * go through call, which shows PhoneDialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AddressBook;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AddressBookData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.DocLinkBean;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Postlist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.DocAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.InformationAdapter;
import com.welvenia.teach.android.teachmanage.mvp.userSystem.view.dialog.PhoneDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationActivity extends CommentActivity {

    /**
     * Reused by every onClick branch, so extras pile up: after tapping the phone row and then the
     * QQ row, the intent carries both "phone" and "qq" along with the latest "mType".
     */
    Intent intent = new Intent();
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvname;
    @BindView(R.id.tvNickName_h)
    TextView tvNickName_h;
    @BindView(R.id.kl_phone_number)
    KeyValueView kl_phone_number;
    @BindView(R.id.kl_wx_phone)
    KeyValueView kl_wx_phone;
    @BindView(R.id.kl_QQ_phone)
    KeyValueView kl_QQ_phone;
    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;
    @BindView(R.id.recycler_doc)
    RecyclerView recycler_doc;
    @BindView(R.id.kl_bumen)
    KeyValueView kl_bumen;
    @BindView(R.id.kl_zhiwei)
    KeyValueView kl_zhiwei;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.life_content)
    TextView lifeContent;
    @BindView(R.id.jiaoyu_text)
    TextView jiaoyu_text;
    @BindView(R.id.kl_wx_phone_1)
    KeyValueView getKl_wx_phone_1;
    @BindView(R.id.kl_phone_number1)
    KeyValueView kl_phone_number1;
    @BindView(R.id.kl_QQ_phone_1)
    KeyValueView kl_QQ_phone_1;
    /**
     * Only the teacher branch of initviews assigns this field; the student branch builds its own
     * local map of the same name.
     */
    private Map<String, Object> map;
    /**
     * Taken from the parsed response in both branches; getdatad passes it to DocAdapter.
     */
    private String userid = "";
    /**
     * Set only by getdatad. The teacher branch uses a local phone variable, so this field is not
     * updated there.
     */
    private String phone;
    private int call;
    /**
     * Read from the bundle with getBoolean, so a missing key means false and the read-only contact
     * layout.
     */
    private boolean isself;
    /**
     * Defaults to "". Only the exact value "1" blocks editing of the career text in onClick.
     */
    private String identifying;

    @BindView(R.id.rel_Career)
    RelativeLayout rel_Career;

    @BindView(R.id.tv_Career_data)
    TextView tv_Career_data;

    /**
     * Holds the trimmed career text from the teacher response. It is sent as "content" to the
     * editor and replaced by the result of request 166, so the next edit starts from the latest
     * text.
     */
    private String eduidea;

    @BindView(R.id.text_line)
    TextView text_line;

    /**
     * Request code that onRequestPermissionsResult answers. checkReadPermission takes it as its
     * RequestCode argument.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;


    /**
     * setContentView must come before ButterKnife.bind, and bind before initviews. initviews
     * clears click listeners that bind attaches, so reversing the order would leave the rows
     * clickable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
        initviews();
    }

    /**
     * Also called again from onActivityResult for request 156 when no data comes back, which
     * resends the request and refills the views. The launching intent must carry a "bundle" extra,
     * because every read below dereferences it.
     */
    private void initviews() {

        HeadLayoutModel head = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // "0" marks an absent id; the two id checks further down compare against this default.
        String teacherId = getIntent().getBundleExtra("bundle").getString("teacherid", "0");

        String studentId = getIntent().getBundleExtra("bundle").getString("studentid", "0");
        isself = getIntent().getBundleExtra("bundle").getBoolean("isself");
        identifying = getIntent().getBundleExtra("bundle").getString("identifying", "");

        // Removes the listeners that the ButterKnife binding attached to the editable rows, then
        // swaps them for the read-only rows that share the same data.
        if (!isself) {
            linear.setOnClickListener(null);
            kl_phone_number.setOnClickListener(null);
            kl_wx_phone.setOnClickListener(null);
            kl_QQ_phone.setOnClickListener(null);
            kl_phone_number.setVisibility(View.GONE);
            kl_wx_phone.setVisibility(View.GONE);
            kl_QQ_phone.setVisibility(View.GONE);
            getKl_wx_phone_1.setVisibility(View.VISIBLE);
            kl_phone_number1.setVisibility(View.VISIBLE);
            kl_QQ_phone_1.setVisibility(View.VISIBLE);
        } else if (isself) {

        }

        // A teacher id takes precedence: if both ids are set, only the teacher request is made. If
        // neither is set, nothing is requested and only the head bar is set up.
        if (!teacherId.equals("0")) {
            //教师资料
            map = new HashMap<>();
            map.put("teacherid", teacherId);
            head.setTitle("教师资料");
            // Only login renders anything. onFailure and noLogin leave the views as the layout and
            // the isself block left them.
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_TEACHERDETAIL, map, new IsLoginCallback() {
                @Override
                public void login(String response) {
                    // These sections are shown before the null check, so they appear even when the
                    // response is null.
                    linear.setVisibility(View.VISIBLE);
                    lifeContent.setText("教育理念");
                    linear.setVisibility(View.VISIBLE);
                    text_line.setVisibility(View.VISIBLE);
                    rel_Career.setVisibility(View.VISIBLE);

                    kl_bumen.setVisibility(View.VISIBLE);
                    kl_zhiwei.setVisibility(View.VISIBLE);
                    if (response != null) {
                        AddressBook student = gson.fromJson(response, AddressBook.class);
                        AddressBookData addressBookData = student.getData();
                        userid = addressBookData.getUserid();
                        ImageLoadUtils.load(InformationActivity.this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
                        // Opens AlbmWatcherAty on a one-element list at position 0, so the viewer
                        // shows just this avatar URL.
                        imgUserHeadico.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                List<String> list = new ArrayList<>();
                                list.add(addressBookData.getUserimg());

                                if (list.size() == 0) {
                                    list.add("");
                                }

                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                                NewIntentUtil.haveResultNewActivityDown(InformationActivity.this, AlbmWatcherAty.class, 1, bundle);

                            }
                        });

                        // Trimmed before display and storage, so leading or trailing whitespace
                        // from the server never reaches the editor.
                        eduidea = addressBookData.getEduidea().trim();

                        tv_Career_data.setText(eduidea);
                        tvname.setText(addressBookData.getRealname());
                        tvNickName_h.setText(addressBookData.getMainPost());
                        String phone = addressBookData.getPhone();
                        getKl_wx_phone_1.setValue(addressBookData.getWx());
                        kl_phone_number1.setValue((phone));
                        kl_phone_number1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the number from kl_phone_number rather than this row. The
                                // code below sets both rows to the same phone, so they match when
                                // tapped.
                                String phone = kl_phone_number.getRightValue();
                                call(phone); // the dial dialog adds "tel:" itself
                            }
                        });

                        kl_QQ_phone_1.setValue(addressBookData.getQq());
                        getKl_wx_phone_1.setValue(addressBookData.getWx());
                        kl_phone_number1.setValue(phone);
                        kl_QQ_phone_1.setValue(addressBookData.getQq());

                        kl_phone_number.setValue(phone);
                        kl_wx_phone.setValue(addressBookData.getWx());
                        kl_QQ_phone.setValue(addressBookData.getQq());
                        kl_bumen.setValue(addressBookData.getDepartName());
                        kl_zhiwei.setValue(addressBookData.getMainPost());
                        jiaoyu_text.setText(addressBookData.getUserts());
                        // The adapter receives the list both in its constructor and through
                        // setData.
                        List<Postlist> data = addressBookData.getPostList();
                        recycler_item.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
                        InformationAdapter personAdapter = new InformationAdapter(InformationActivity.this, data);
                        personAdapter.setData(data);
                        recycler_item.setAdapter(personAdapter);
                    }
                }

                @Override
                public void onFailure(String failuer) {

                }

                @Override
                public void noLogin() {

                }
            });
        } else if (!studentId.equals("0")) {
            //同学资料
            Map<String, Object> map = new HashMap<>();
            map.put("studentid", studentId);
            head.setTitle("同学资料");
            // The student reply is rendered entirely by getdatad.
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENTDETAIL, map, new IsLoginCallback() {
                @Override
                public void login(String response) {
                    getdatad(response);
                }

                @Override
                public void onFailure(String failuer) {

                }

                @Override
                public void noLogin() {

                }
            });
        }

    }

    /**
     * ButterKnife routes seven views here. kl_bumen and kl_zhiwei have no case and do nothing.
     * Each editor branch uses the same number for "mType" and for the request code, for example
     * 156 for the phone row, so onActivityResult can tell which row to update.
     */
    @OnClick({R.id.linear, R.id.kl_phone_number, R.id.kl_wx_phone, R.id.kl_QQ_phone,
            R.id.kl_bumen, R.id.kl_zhiwei,R.id.rel_Career})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.linear:
                // The result comes back under key "edittext" and goes into jiaoyu_text.
                intent.putExtra("mType", 165);
                intent.setClass(this, ConsentActivity.class);
                startActivityForResult(intent, 165);
                break;
            case R.id.kl_phone_number:
                intent.putExtra("mType", 156);
                intent.putExtra("phone", kl_phone_number.getRightValue().trim());
                intent.setClass(this, CommonModifyActivity.class);
                startActivityForResult(intent, 156);
                break;
            case R.id.kl_wx_phone:
                intent.putExtra("mType", 158);
                intent.putExtra("wx", kl_wx_phone.getRightValue().trim());
                intent.setClass(this, CommonModifyActivity.class);
                startActivityForResult(intent, 158);
                break;
            case R.id.kl_QQ_phone:
                intent.putExtra("mType", 157);
                intent.putExtra("qq", kl_QQ_phone.getRightValue().trim());
                intent.setClass(this, CommonModifyActivity.class);
                startActivityForResult(intent, 157);
                break;

            // With identifying equal to "1", the tap returns before anything is added to the
            // shared intent.
            case R.id.rel_Career:
                //教育经历
                if (identifying.equals("1"))
                    return;

                intent.putExtra("mType", 166);
                intent.putExtra("content", eduidea);
                intent.setClass(this, ConsentActivity.class);
                startActivityForResult(intent, 166);
                break;
        }


    }

    /**
     * resultCode is ignored; each branch only checks whether data is non-null. Request 166 returns
     * before the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 165) {//教育理念
            if (data != null) {
                // Request 165 uses the key "edittext"; requests 156, 157, 158 and 166 read
                // "valueTemp".
                String valueTemp = data.getStringExtra("edittext");
                jiaoyu_text.setText(valueTemp);
            }
        }

        if(requestCode==166){

            //教育经历

            if (data != null) {


                if ( data!= null) {

                    String str = data.getStringExtra("valueTemp");

                    // Keeps eduidea in step with what is shown, so a later tap on rel_Career sends
                    // the edited text.
                    eduidea = str;
                    tv_Career_data.setText(str);

                } else {

                    String str=MyApp.getInstance().geteduidea();

                    tv_Career_data.setText(str);

                }


            }
            return;
        }

        // Each code matches the "mType" sent from onClick: 156 phone, 157 QQ, 158 WeChat row.
        switch (requestCode) {
            case 156:
                if (data != null) {
                    kl_phone_number.setValue(data.getStringExtra("valueTemp"));
                }else{
                    // With no returned data, the profile is requested again and redrawn.
                    initviews();
                }

                break;
            case 157:
                if (data != null) {
                    kl_QQ_phone.setValue(data.getStringExtra("valueTemp"));
                } else {
                    initView();
                }
                break;
            case 158:
                if (data != null) {
                    kl_wx_phone.setValue(data.getStringExtra("valueTemp"));
                } else {
                    initView();
                }
                break;
        }
    }

    /**
     * Renders the student reply. Unlike the teacher branch, it labels the section differently,
     * shows the nickname instead of the main post, stores phone and call in fields, and fills the
     * document list. The response is passed in from the login callback without a null check.
     */
    private void getdatad(String response) {
        linear.setVisibility(View.VISIBLE);
        lifeContent.setText("人生理念");
        AddressBook student = gson.fromJson(response, AddressBook.class);

        AddressBookData addressBookData = student.getData();
        call = addressBookData.getCall();
        phone = addressBookData.getPhone();
        userid = addressBookData.getUserid();
        ImageLoadUtils.load(this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
        tvname.setText(addressBookData.getRealname());
        tvNickName_h.setText(addressBookData.getNickname());
        kl_phone_number.setValue(phone);
        kl_wx_phone.setValue(addressBookData.getWx());
        kl_QQ_phone.setValue(addressBookData.getQq());

        getKl_wx_phone_1.setValue(addressBookData.getWx());
        kl_phone_number1.setValue((addressBookData.getPhone()));
        kl_phone_number1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = kl_phone_number.getRightValue();
                call(phone); // the dial dialog adds "tel:" itself
            }
        });

        kl_QQ_phone_1.setValue(addressBookData.getQq());
        jiaoyu_text.setText(addressBookData.getUserts());
        List<Postlist> data = addressBookData.getPostList();
        recycler_item.setLayoutManager(new LinearLayoutManager(this));
        InformationAdapter personAdapter = new InformationAdapter(this, data);
        // setData is not called here; the list reaches the adapter only through its constructor.
        recycler_item.setAdapter(personAdapter);

        // The document list is attached only when it has entries, so recycler_doc keeps no adapter
        // for an empty list. getLinks must not return null.
        List<DocLinkBean> links = addressBookData.getLinks();
        if (links.size() > 0) {
            recycler_doc.setLayoutManager(new LinearLayoutManager(this));
            DocAdapter docAdapter = new DocAdapter(this, links);
            docAdapter.setUseid(userid);
            recycler_doc.setAdapter(docAdapter);
        }

    }


    /**
     * 权限请求
     *
     * @param permission  权限
     */
    public boolean checkReadPermission(String permission, int RequestCode) {
        // Returns true at once if the permission is already held. Otherwise it starts the system
        // request and returns false; the answer arrives later in onRequestPermissionsResult under
        // the same request code.
        boolean result = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{permission},
                    RequestCode);
            result = false;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Other request codes are ignored. A denial shows a toast. A grant, or an empty
        // permissions array, falls through to dialing the number in kl_phone_number.
        if (requestCode == REQUEST_CALL_PERMISSION)
        {
            //处理请求权限失败的问题
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)//用户不同意权限被赋予
            {
                MyApp.getInstance().ShowToast("请允许拨号权限后再试");
            } else {
                String phone = kl_phone_number.getRightValue();
                call(phone); // the dial dialog adds "tel:" itself
            }
        }

    }

    /**
     * Despite the name, this shows a confirmation dialog at 70% of the width. The argument is
     * the plain number; PhoneDialog puts "tel:" before it.
     */
    public void call(String phone) {

        // The dialog takes the plain number and its two bottom buttons use the cancel and confirm
        // strings. This method does not check the call permission itself.
        new PhoneDialog.Builder(this)
                .setWidth(0.7f) // 宽度
                .setTitle(getString(R.string.str_eq_play_tel)) // 消息框title
                .setPhone(phone)  //手机号
                .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.sure)) // 底部左右文字
                .show();

    }

    /**
     * These hooks are required by CommentActivity. Here they return null or do nothing; loading
     * and rendering happen in initviews.
     */
    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View v, Object o, int position) {

    }

    @Override
    public void initEntity(String response) {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }
}
