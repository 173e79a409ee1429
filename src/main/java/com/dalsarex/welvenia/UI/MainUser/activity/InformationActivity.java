/*
 * Shows a profile chosen by the ids in the intent's "bundle" extra: a teacherid other than "0"
 * loads teacher details, otherwise a studentid other than "0" loads student details, and with
 * neither nothing is requested. isself picks between editable contact rows, whose taps open edit
 * screens whose results return through onActivityResult by request code, and read-only *_1 copies.
 * Tapping the read-only phone row goes through call, which asks for the call permission first;
 * once it is granted, onRequestPermissionsResult dials again. The userid, phone and eduidea fields
 * are filled from whichever response arrives.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AddressBook;
import com.dalsarex.welvenia.Model.MainUser.AddressBookData;
import com.dalsarex.welvenia.Model.MainUser.DocLinkBean;
import com.dalsarex.welvenia.Model.MainUser.Postlist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.DocAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.InformationAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationActivity extends CommentActivity{

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.kl_QQ_phone)
    KeyValueView kl_QQ_phone;
    @BindView(R.id.tvName)
    TextView tvname;
    @BindView(R.id.tvNickName_h)
    TextView tvNickName_h;
    @BindView(R.id.kl_phone_number)
    KeyValueView kl_phone_number;
    @BindView(R.id.kl_wx_phone)
    KeyValueView kl_wx_phone;
    @BindView(R.id.kl_wx_phone_1)
    KeyValueView getKl_wx_phone_1;
    @BindView(R.id.kl_phone_number1)
    KeyValueView kl_phone_number1;
    @BindView(R.id.kl_QQ_phone_1)
    KeyValueView kl_QQ_phone_1;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.rel_Career)
    RelativeLayout rel_Career;
    @BindView(R.id.text_line)
    TextView text_line;
    @BindView(R.id.tv_Career_data)
    TextView tv_Career_data;
    @BindView(R.id.kl_bumen)
    KeyValueView kl_bumen;
    @BindView(R.id.kl_zhiwei)
    KeyValueView kl_zhiwei;
    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;
    @BindView(R.id.recycler_doc)
    RecyclerView recycler_doc;
    @BindView(R.id.jiaoyu_text)
    TextView jiaoyu_text;
    @BindView(R.id.life_content)
    TextView lifeContent;

    /**
     * Holds the teacher request's parameters; the student branch builds its own local map, so this
     * stays null for student profiles.
     */
    private Map<String, Object> map;

    /**
     * Trimmed eduidea text from the teacher response, passed as "content" when rel_Career is
     * tapped; it stays null if no teacher profile loaded.
     */
    private String eduidea;

    /**
     * Shared by every onClick case: each case overwrites mType and adds its own key, while extras
     * put by earlier taps remain on it.
     */
    Intent intent = new Intent();

    /**
     * When false, the editable contact rows are hidden and the read-only *_1 copies are shown
     * instead.
     */
    private boolean isself;
    /**
     * When it equals "1", taps on rel_Career do nothing; it defaults to the empty string, so the
     * equals check never meets null.
     */
    private String identifying;


    /**
     * Set only by getdatad; the teacher branch keeps its phone in a local variable, so this stays
     * null for teacher profiles.
     */
    private String phone;

    private int call;

    /**
     * Empty until a response arrives; getdatad passes it to DocAdapter.
     */
    private String userid = "";

    /**
     * Passed to requestPermissions by call and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
        initviews();
    }

    private void initviews() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // The caller must supply a "bundle" extra; each id defaults to "0", which below means that
        // id was not given.
        String teacherid = getIntent().getBundleExtra("bundle").getString("teacherid", "0");
        String studentid = getIntent().getBundleExtra("bundle").getString("studentid", "0");
        isself = getIntent().getBundleExtra("bundle").getBoolean("isself");
        identifying = getIntent().getBundleExtra("bundle").getString("identifying", "");
        // Other viewers get read-only rows: the editable phone, wx and QQ rows lose their
        // listeners and are hidden, while rel_Career, kl_bumen and kl_zhiwei keep theirs.
        if (isself == false) {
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

        } else if (true == isself) {
        }
        // teacherid is checked first, so when both ids are given only the teacher profile loads.
        if (!teacherid.equals("0"))//老师
        {
//传的是老师个人的id
            map = new HashMap<>();
            map.put("teacherid", teacherid);
            head.setTitle("教师资料");
            // Only login acts on the result; noLogin and onFailure leave the screen as the layout
            // set it.
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/my/getTeacherDetail", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // The teacher-only sections are shown before the null check, so they appear
                    // even when returnStr is null.
                    linear.setVisibility(View.VISIBLE);
                    lifeContent.setText("教育理念");
                    linear.setVisibility(View.VISIBLE);
                    text_line.setVisibility(View.VISIBLE);
                    rel_Career.setVisibility(View.VISIBLE);
                    kl_bumen.setVisibility(View.VISIBLE);
                    kl_zhiwei.setVisibility(View.VISIBLE);

                    if (returnStr != null) {
                        AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
                        final AddressBookData addressBookData = addressBook.getData();
                        userid = addressBookData.getUserid();
                        ImageLoadUtils.load(InformationActivity.this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
                        imgUserHeadico.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens AlbmWatcherAty on a one-item list holding the avatar URL,
                                // starting at position 0, with request code 1.
                                List<String> imags = new ArrayList<>();
                                imags.add(addressBookData.getUserimg());
                                if (imags.size() == 0) {
                                    imags.add("");
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) imags);
                                NewIntentUtil.haveResultNewActivityDown(InformationActivity.this, AlbmWatcherAty.class, 1, bundle);
                            }
                        });
                        eduidea = addressBookData.getEduidea().trim();
                        tv_Career_data.setText(eduidea);
                        tvname.setText(addressBookData.getRealname());
                        tvNickName_h.setText(addressBookData.getMainPost());
                        // This local shadows the phone field, which therefore stays null on
                        // teacher profiles.
                        String phone = addressBookData.getPhone();

                        getKl_wx_phone_1.setValue(addressBookData.getWx());
                        kl_phone_number1.setValue(phone);
                        kl_phone_number1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the number from kl_phone_number, which is given the same
                                // value below, rather than from the row that was tapped.
                                String phoneNumber = kl_phone_number.getRightValue();
                                call("tel:" + phoneNumber);

                            }
                        });

                        kl_QQ_phone_1.setValue(addressBookData.getQq());
                        getKl_wx_phone_1.setValue(addressBookData.getWx());
                        kl_phone_number1.setValue(phone);
                        kl_QQ_phone_1.setValue(addressBookData.getQq());
                        // Both row sets are filled because only their visibility depends on
                        // isself, so either set shows the loaded values.
                        kl_phone_number.setValue(phone);
                        kl_wx_phone.setValue(addressBookData.getWx());
                        kl_QQ_phone.setValue(addressBookData.getQq());

                        kl_bumen.setValue(addressBookData.getDepartName());
                        kl_zhiwei.setValue(addressBookData.getMainPost());
                        jiaoyu_text.setText(addressBookData.getUserts());

                        // Each response creates a new adapter over the post list, replacing any
                        // adapter set before.
                        List<Postlist> postlists = addressBookData.getPostList();
                        recycler_item.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
                        InformationAdapter informationAdapter = new InformationAdapter(InformationActivity.this, postlists);
                        informationAdapter.setData(postlists);
                        recycler_item.setAdapter(informationAdapter);
                    }
                }

                @Override
                public void noLogin() {

                }
                @Override
                public void onFailure(String err) {

                }
            });

        } else  if(!studentid.equals("0")) {
            Map<String, Object> map = new HashMap<>();
            map.put("studentid", studentid);
            head.setTitle("同学资料");
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/my/studentDetail", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    getdatad(returnStr);
                }

                @Override
                public void noLogin() {

                }
                @Override
                public void onFailure(String err) {

                }
            });
        }

    }



    /**
     * Each request code is also sent as mType: 156 phone, 157 QQ and 158 wx edit through
     * CommonModifyActivity with the row's trimmed value, while 165 and 166 go to ConsentActivity.
     * kl_bumen and kl_zhiwei are bound here but reach the default case and do nothing.
     */
    @OnClick({R.id.linear, R.id.kl_phone_number, R.id.kl_wx_phone, R.id.kl_QQ_phone, R.id.kl_bumen, R.id.kl_zhiwei, R.id.rel_Career})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear:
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

            case R.id.rel_Career:
                // An identifying value of "1" blocks editing the eduidea text.
                if (!identifying.equals("1")) {
                    intent.putExtra("mType", 166);
                    intent.putExtra("content", eduidea);
                    intent.setClass(this, ConsentActivity.class);
                    startActivityForResult(intent, 166);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 165 fills jiaoyu_text from "edittext"; this runs before the switch, which has no
        // 165 case.
        if (requestCode == 165 && data != null) {
            String edit = data.getStringExtra("edittext");
            jiaoyu_text.setText(edit);
        }


        // resultCode is not checked, so any returned data counts, and the edit screens' value is
        // read from "valueTemp". For 156 with no data, initviews runs again, which re-reads the
        // bundle and repeats the profile request.
        switch (requestCode) {
            case 156:
                if (data != null) {
                    kl_phone_number.setValue(data.getStringExtra("valueTemp"));
                } else {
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
            case 166:
                if (data != null) {
                    if (data != null) {
                        tv_Career_data.setText(data.getStringExtra("valueTemp"));
                    } else
                        tv_Career_data.setText(MyApp.getInstance().geteduidea());
                }
                break;

            default:
        }
    }

    /**
     * Fills the screen from a student response. Unlike the teacher branch, it labels the text
     * section differently, puts the nickname under the name and leaves rel_Career, kl_bumen and
     * kl_zhiwei as the layout has them.
     */
    private void getdatad(String returnStr) {
        linear.setVisibility(View.VISIBLE);
        lifeContent.setText("人生理念");

        AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
        AddressBookData addressBookData = addressBook.getData();
        // call and phone are stored only on this path.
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
        kl_phone_number1.setValue(addressBookData.getPhone());
        kl_phone_number1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = kl_phone_number.getRightValue();
                call("tel:" + phoneNumber);

            }
        });
        kl_QQ_phone_1.setValue(addressBookData.getQq());

        jiaoyu_text.setText(addressBookData.getUserts());

        List<Postlist> postlists = addressBookData.getPostList();
        recycler_item.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
        InformationAdapter informationAdapter = new InformationAdapter(InformationActivity.this, postlists);
        recycler_item.setAdapter(informationAdapter);

        // recycler_doc gets an adapter only when the links list is non-empty; userid is set above,
        // before DocAdapter receives it.
        List<DocLinkBean> docLinkBeans = addressBookData.getLinks();
        if (docLinkBeans.size() > 0) {
            recycler_doc.setLayoutManager(new LinearLayoutManager(this));
            DocAdapter docAdapter = new DocAdapter(InformationActivity.this, docLinkBeans);
            docAdapter.setUseid(userid);
            recycler_doc.setAdapter(docAdapter);
        }
    }
    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String o) {

    }


    @Override
    protected void getRequestParams() {

    }


    @Override
    protected void loadData() {

    }


    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object o, int position) {

    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the system
     * request and returns false, so the action must be retried from onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String string_permission, int request_code) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, string_permission) == PackageManager.PERMISSION_GRANTED) {//已有权限
            flag = true;
        } else {//申请权限
            ActivityCompat.requestPermissions(this, new String[]{string_permission}, request_code);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION: {
                // Only the first result is examined. An empty permissions array also takes the
                // else branch, but call checks the permission again, so nothing is dialed without
                // it.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
                } else {
                    String phoneNumber = kl_phone_number.getRightValue();
                    call("tel:" + phoneNumber);
                }
                break;
            }
        }
    }

    /**
     * 打电话
     * 需要用户手动授权
     */
    public void call(String telPhone) {
        // ACTION_CALL dials at once and needs CALL_PHONE granted at runtime; until it is granted,
        // nothing starts here. The argument must already carry the "tel:" prefix, for example
        // "tel:" followed by the row's number.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {

            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(telPhone));

            startActivity(intent);
        }

    }

}
