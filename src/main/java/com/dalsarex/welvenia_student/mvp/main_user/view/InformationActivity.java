/*
 * Shows either a teacher's or a classmate's profile, chosen by the "teacherid" or "studentid"
 * intent extra, and lets the user edit their own contact details when "isself" is true. initviews
 * reads the extras and swaps the editable contact rows for read-only copies when viewing someone
 * else. It then posts a detail request through ToolsUtil.needLogicIsLoginForPost, and the callback
 * fills the header, the contact rows, the post list and, for students only, the document links.
 * Clicking an editable row opens ConsentActivity or CommonModifyActivity with a request code equal
 * to its "mType" extra, and onActivityResult writes the returned text back into the matching row.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dalsarex.welvenia_student.Model.MainUser.AddressBook;
import com.dalsarex.welvenia_student.Model.MainUser.AddressBookData;
import com.dalsarex.welvenia_student.Model.MainUser.DocLinkBean;
import com.dalsarex.welvenia_student.Model.MainUser.Postlist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.DocAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.InformationAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.views.PhoneDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by route string
 * rather than by class.
 */
@Route(path = "/studentModule/main_user/InformationActivity",name = "查看教师资料详情")
public class InformationActivity extends CommentActivity {
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvname;
    @BindView(R.id.tvNickName_h)
    TextView tvNickName_h;
    @BindView(R.id.kl_phone_number)   //手机
    KeyValueView kl_phone_number;
    @BindView(R.id.kl_wx_phone)   //微信
    KeyValueView kl_wx_phone;
    @BindView(R.id.kl_QQ_phone)   //qq
    KeyValueView kl_QQ_phone;
    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;
    @BindView(R.id.recycler_doc)
    RecyclerView recycler_doc;
    @BindView(R.id.kl_bumen)   //部门
    KeyValueView kl_bumen;
    @BindView(R.id.kl_zhiwei)   //职位
    KeyValueView kl_zhiwei;
    @BindView(R.id.linear)   //教育理念
    LinearLayout linear;
    @BindView(R.id.life_content)
    TextView lifeContent;
    @BindView(R.id.jiaoyu_text)   //教育理念
            TextView jiaoyu_text;
    @BindView(R.id.kl_wx_phone_1)   //微信
            KeyValueView getKl_wx_phone_1;
    @BindView(R.id.kl_phone_number1)   //手机
            KeyValueView kl_phone_number1;
    @BindView(R.id.kl_QQ_phone_1)   //qq
            KeyValueView kl_QQ_phone_1;
    @BindView(R.id.rel_Career)
    RelativeLayout rel_Career;
    @BindView(R.id.tv_Career_data)
    TextView tv_Career_data;
    @BindView(R.id.text_line)
    TextView text_line;
    /**
     * A single Intent shared by every branch of onClick; each branch puts mType and its own value
     * key, then sets the target class before starting it.
     */
    Intent intent = new Intent();
    /**
     * Comes from the "isself" extra and defaults to false, which hides the editable contact rows.
     */
    private boolean isself;
    private String phone;
    private int call;
    /**
     * Request code that onRequestPermissionsResult treats as the answer to the call-permission
     * request.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    private Map<String,Object> map;
    /**
     * Both start empty and are filled from whichever detail response arrives; the student path
     * passes both to DocAdapter.
     */
    private String userid="";
    private String username="";

    /**
     * Taken from the "identifying" extra; a value of "1" makes the career row ignore clicks.
     */
    private String identifying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Binding must come before initviews, because initviews touches the @BindView fields right
        // away.
        ButterKnife.bind(this);
        initviews();

    }

    /**
     * Career text shown in tv_Career_data; it is loaded trimmed from the teacher response, sent to
     * the editor as "content", and replaced by result 166.
     */
    private String eduidea;
    /**
     * Runs from onCreate and again when the phone editor returns no data. A missing or empty id
     * becomes "0", so "teacherid" wins when both ids are given, and nothing is requested when
     * neither is.
     */
    private void initviews() {

        HeadLayoutModel titleModel = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);


        String teacherid = getIntent().getStringExtra("teacherid");
        if (TextUtils.isEmpty(teacherid)) {
            teacherid = "0";
        }

        String studentid = getIntent().getStringExtra("studentid");
        if (TextUtils.isEmpty(studentid)) {
            studentid = "0";
        }
        isself = getIntent().getBooleanExtra("isself", false);
        identifying = getIntent().getStringExtra("identifying");
        // When viewing someone else, the editable rows lose their listeners and are hidden, and
        // the read-only copies are shown; with isself true nothing here changes visibility.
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

        }
        if (!teacherid.equals("0")) {
            map = new HashMap<>();
            map.put("teacherid", teacherid);
            titleModel.setTitle("教师资料");
            // onFailure and noLogin do nothing, so on either path the screen keeps what it showed
            // before.
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_TEACHERDETAIL, map, new IsLoginCallback() {

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void login(String response) {


                    // The teacher-only sections are made visible before the null check, so they
                    // appear even when the response is null.
                    linear.setVisibility(View.VISIBLE);
                    lifeContent.setText("教育理念");
                    linear.setVisibility(View.VISIBLE);
                    text_line.setVisibility(View.VISIBLE);
                    rel_Career.setVisibility(View.VISIBLE);

                    kl_bumen.setVisibility(View.VISIBLE);
                    kl_zhiwei.setVisibility(View.VISIBLE);

                    if(response==null){
                        return;
                    }
                    // gson is inherited from CommentActivity; teacher and student responses both
                    // parse into AddressBook.
                    AddressBook addressBook = gson.fromJson(response, AddressBook.class);
                    AddressBookData data= addressBook.getData();

                    userid=data.getUserid();
                    username=data.getRealname();
                    //头像详情显示
                    ImageLoadUtils.load(InformationActivity.this , imgUserHeadico , data.getUserimg() , R.mipmap.img_head_defaut);
                    imgUserHeadico.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the avatar in AlbmWatcherAty at position 0 with a one-item
                            // list, using request code 1, which onActivityResult has no case for.
                            List<String> imgList=new ArrayList<>();
                            imgList.add(data.getUserimg());
                            if(imgList.size()==0){
                                imgList.add("");
                            }
                            Bundle bundle=new Bundle();
                            bundle.putInt("imgposition",0);
                            bundle.putStringArrayList("imgList",(ArrayList<String>)imgList);
                            NewIntentUtil.haveResultNewActivityDown(InformationActivity.this , AlbmWatcherAty.class, 1,bundle);
                        }
                    });

                    // Trimmed so surrounding whitespace is neither shown nor passed back to the
                    // editor.
                    eduidea = data.getEduidea().trim();
                    tv_Career_data.setText(eduidea);
                    tvname.setText(data.getRealname());

                    tvNickName_h.setText(data.getMainPost());

                    String phone = data.getPhone();
                    getKl_wx_phone_1.setValue(data.getWx());
                    kl_phone_number1.setValue(phone);
                    if (phone.indexOf("*") == -1) {  //说明可以拨打电话，如果没有，那就不用设置监听
                        kl_phone_number1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String numberTextContent = kl_phone_number.getRightValue();
                                call("tel:"+numberTextContent);
                            }
                        });
                    }
                    kl_QQ_phone_1.setValue(data.getQq());


                    getKl_wx_phone_1.setValue(data.getWx());
                    kl_phone_number1.setValue(phone);
                    kl_QQ_phone_1.setValue(data.getQq());


                    // The editable rows are filled as well, so their edit screens start from the
                    // loaded values when isself shows them.
                    kl_phone_number.setValue(phone);
                    kl_wx_phone.setValue(data.getWx());
                    kl_QQ_phone.setValue(data.getQq());
                    kl_bumen.setValue(data.getDepartName());
                    kl_zhiwei.setValue(data.getMainPost());

                    jiaoyu_text.setText(data.getUserts());
                    // The post list reaches InformationAdapter both through its constructor and
                    // through setData.
                    List<Postlist> postlist=data.getPostList();
                    recycler_item.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
                    InformationAdapter adapter = new InformationAdapter(InformationActivity.this, postlist);
                    adapter.setData(postlist);
                    recycler_item.setAdapter(adapter);
                }

                @Override
                public void noLogin() {

                }
            });
        } else if (!studentid.equals("0")) {  //传了学生id

            Map<String, Object> map = new HashMap<>();
            map.put("studentid", studentid);
            titleModel.setTitle("同学资料");

            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENTDETAIL, map, new IsLoginCallback() {

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void login(String response) {
                    getdatad(response);
                }

                @Override
                public void noLogin() {

                }
            });
        }

    }

    /**
     * Each editable row opens an editor with its current value, under a request code equal to its
     * mType. kl_bumen and kl_zhiwei are bound here but have no case, so their clicks fall through
     * and do nothing.
     */
    @OnClick({R.id.linear,R.id.kl_phone_number, R.id.kl_wx_phone, R.id.kl_QQ_phone,R.id.kl_bumen,R.id.kl_zhiwei,R.id.rel_Career})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.linear:
                intent.putExtra("mType", 165);
                intent.setClass(InformationActivity.this, ConsentActivity.class);
                startActivityForResult(intent, 165);
                break;
            case R.id.kl_phone_number:
                intent.putExtra("mType", 156);
                intent.putExtra("phone", kl_phone_number.getRightValue().trim());
                intent.setClass(InformationActivity.this, CommonModifyActivity.class);
                startActivityForResult(intent, 156);
                break;
            case R.id.kl_wx_phone:
                intent.putExtra("mType", 158);
                intent.putExtra("wx", kl_wx_phone.getRightValue().trim());
                intent.setClass(InformationActivity.this, CommonModifyActivity.class);
                startActivityForResult(intent, 158);
                break;
            case R.id.kl_QQ_phone:
                intent.putExtra("mType", 157);
                intent.putExtra("qq", kl_QQ_phone.getRightValue().trim());
                intent.setClass(InformationActivity.this, CommonModifyActivity.class);
                startActivityForResult(intent, 157);
                break;

            case R.id.rel_Career:   //教育理念
                if(identifying.equals("1")){
                    return;
                }
                intent.putExtra("mType", 166);
                intent.putExtra("content", eduidea);
                intent.setClass(InformationActivity.this, ConsentActivity.class);
                startActivityForResult(intent, 166);
                break;
        }

    }

    /**
     * Request codes match the mType values set in onClick: 165 for the education text, 156 phone,
     * 157 QQ, 158 WeChat, 166 career text. Edited values come back under "valueTemp", except 165,
     * which uses "edittext".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 165) {

            if (data == null) {
                return;
            } else {
                String edittext = data.getStringExtra("edittext");
                jiaoyu_text.setText(edittext);
            }
        }
        switch (requestCode) {
            case 156:    //手机号
                // Without data, the phone case reloads the whole profile, so the detail request is
                // sent again.
                if (data == null) {

                    initviews();
                } else {
                    kl_phone_number.setValue(data.getStringExtra("valueTemp"));

                }
                break;
            case 157:  //qq
                // Without data, the QQ and WeChat cases call initView, which is empty in this
                // class, so the rows stay unchanged.
                if (data == null) {

                    initView();
                } else {
                    kl_QQ_phone.setValue(data.getStringExtra("valueTemp"));
                }
                break;

            case 158:    //微信
                if (data == null) {

                    initView();
                } else {
                    kl_wx_phone.setValue(data.getStringExtra("valueTemp"));
                }
                break;
        }
        if (requestCode == 166) {
            if (data != null) {
                if (data != null) {
                    eduidea = data.getStringExtra("valueTemp");
                    tv_Career_data.setText(data.getStringExtra("valueTemp"));
                } else {
                    tv_Career_data.setText(MyApp.getInstance().geteduidea());
                }
            }
        }
    }


    /**
     * Fills the screen from a student response. It differs from the teacher path in its label text
     * and in showing getOrgs as the subtitle. It also stores call and phone in fields and attaches
     * DocAdapter for the links.
     */
    private void getdatad(String response) {  //  学生

        linear.setVisibility(View.VISIBLE);
        lifeContent.setText("人生理念");
        AddressBook addressBook = gson.fromJson(response, AddressBook.class);

        AddressBookData data = addressBook.getData();

        call = data.getCall();
        phone = data.getPhone();
        userid=data.getUserid();
        username=data.getRealname();
        ImageLoadUtils.load(InformationActivity.this , imgUserHeadico , data.getUserimg() , R.mipmap.img_head_defaut);

        tvname.setText(data.getRealname());


        tvNickName_h.setText(data.getOrgs());
        kl_phone_number.setValue(phone);
        kl_wx_phone.setValue(data.getWx());
        kl_QQ_phone.setValue(data.getQq());

        getKl_wx_phone_1.setValue(data.getWx());
        kl_phone_number1.setValue(data.getPhone());

        if (phone.indexOf("*") == -1) {  //说明可以拨打电话，如果没有，那就不用设置监听
            kl_phone_number1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String numberTextContent = kl_phone_number.getRightValue();
                    call("tel:"+numberTextContent);
                }
            });
        }
        kl_QQ_phone_1.setValue(data.getQq());


        jiaoyu_text.setText(data.getUserts());
        List<Postlist> postlist = data.getPostList();
        recycler_item.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
        InformationAdapter adapter = new InformationAdapter(InformationActivity.this, postlist);
        recycler_item.setAdapter(adapter);
        List<DocLinkBean> doclist = data.getLinks();
        // The document list gets an adapter only when there is at least one link; with zero links
        // recycler_doc stays empty.
        if (doclist.size() > 0) {
            recycler_doc.setLayoutManager(new LinearLayoutManager(InformationActivity.this));
            DocAdapter docAdapter = new DocAdapter(InformationActivity.this, doclist);
            docAdapter.setUseid(userid);
            docAdapter.setUsername(username);
            recycler_doc.setAdapter(docAdapter);

        }
    }

    /**
     * Returns whether the permission is already granted; if not, it requests it, and the answer
     * arrives later in onRequestPermissionsResult under requestCode, so false means pending, not
     * denied.
     */
    public boolean checkReadPermission(String permission, int requestCode){
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return hasPermission;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:     //电话权限
                // A denial shows a toast; an empty results array skips the check and goes on to
                // the call dialog, just like a grant.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
                } else {
                    call("tel:"+kl_phone_number.getRightValue());
                }
                break;
            default:
        }
    }
    /**
     * Shows a confirmation PhoneDialog at 0.7 width with the given "tel:" string; this method does
     * not dial by itself.
     */
    public void call(String callPhoneStr) {
        new PhoneDialog.Builder(this)
                .setWidth(0.7f)
                .setTitle(getString(R.string.str_eq_play_tel))
                .setPhone(callPhoneStr)
                .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.sure))
                .show();
    }

    /**
     * Empty overrides that CommentActivity requires; this screen loads its data through initviews
     * instead.
     */
    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String response) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View view, Object entity, int position) {

    }

    @Override
    protected void loadData() {

    }
}
