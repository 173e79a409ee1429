/*
 * Shows the profile of one teacher or student, chosen by an int "type" and an id read from the
 * launching intent's "bundle" extra. onCreate binds the views and then runs initviews, which sets
 * up the contact rows and posts the id to one of three endpoints through
 * ToolsUtil.needLogicIsLoginForPost. The callback for each type parses the JSON into AddressBook
 * and fills the text views, the avatar, the post list and, for students, a document-link list. The
 * response also sets the shared fields call and phone, which decide whether tapping the phone row
 * opens the dialer. type and userid also choose which report screen and request code the detail
 * button opens, and onActivityResult reacts to the two request codes it uses.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.MainUser.adapter.DocAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.InformationAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员信息
 */
public class InforPersonActivity extends CommentActivity {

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
    @BindView(R.id.kl_bumen)
    KeyValueView kl_bumen;
    @BindView(R.id.kl_zhiwei)
    KeyValueView kl_zhiwei;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.jiaoyu_text)
    TextView jiaoyu_text;
    @BindView(R.id.kl_wx_phone_1)
    KeyValueView getKl_wx_phone_1;
    @BindView(R.id.kl_phone_number1)
    KeyValueView kl_phone_number1;
    @BindView(R.id.kl_QQ_phone_1)
    KeyValueView kl_QQ_phone_1;
    @BindView(R.id.buttob)
    Button buttob;

    /**
     * Selects the branch in initviews: 0 loads a teacher, 1 loads a student through the detail
     * endpoint, and 3 loads a student through the record endpoint. Any other value sends no
     * request.
     */
    private int type;

    /**
     * 同学档案
     * type==1,userid 同学id
     * 教师档案
     * type==0,userid  教师id
     * type==3,userid 同学id
     */
    private String userid;
    @BindView(R.id.philosophy)
    TextView philosophy;
    /**
     * Request parameters for the post: holds "teacherid" for type 0 and "studentid" otherwise,
     * each set to userid.
     */
    private Map<String, Object> map;
    @BindView(R.id.recycler_doc)
    RecyclerView recycler_doc;

    /**
     * Dial permission from the response; onViewClicked dials only when it equals 1. Only the type
     * 0 and type 1 handlers set it, so for type 3 it keeps its default 0 and tapping the phone row
     * does nothing.
     */
    private int call;
    /**
     * Number shown in the phone rows and placed in the tel: URI; set by each response handler.
     */
    private String phone;
    /**
     * Starts at 100 but is overwritten with 1 (teacher) or 2 (type 1 student) before the report
     * screen opens. onActivityResult reacts only to 1 and 2.
     */
    private int REQUCODE = 100;//考核跳转需要字段

    /**
     * The hooks inherited from CommentActivity are left empty here, and getViewHolder returns
     * null; all setup runs from onCreate instead.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String returnStr) {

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
    public void setView(View convertView, Object holder, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor_person);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initviews reads every bound view field.
        initviews();
    }

    private void initviews() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        // The caller must put a Bundle under "bundle"; without it getString is called on null. A
        // missing "type" key reads as 0, which takes the teacher path.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        map=new HashMap<>();
        // Clears any click listener on the container; only the phone row and the button are wired
        // to handlers, through the binding.
        linear.setOnClickListener(null);

        kl_phone_number.setOnClickListener(null);
        kl_wx_phone.setOnClickListener(null);
        kl_QQ_phone.setOnClickListener(null);

        // There are two parallel sets of contact rows. The first set is hidden and the "_1" set is
        // shown, yet the handlers fill both sets, so the visible values come from the "_1" rows.
        kl_phone_number.setVisibility(View.GONE);
        kl_wx_phone.setVisibility(View.GONE);
        kl_QQ_phone.setVisibility(View.GONE);

        getKl_wx_phone_1.setVisibility(View.VISIBLE);
        kl_phone_number1.setVisibility(View.VISIBLE);
        kl_QQ_phone_1.setVisibility(View.VISIBLE);

        // Teacher path: the button label refers to the personnel file, and the philosophy heading
        // is set before the response arrives.
        if (type == 0) {
            buttob.setText("查看详细人事档案");
            map.put("teacherid",userid);
            head.setTitle( "教师资料");
            philosophy.setText("教育理念");
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/getTeacherDetail",map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // The container, department and position rows become visible before parsing,
                    // so they stay shown even when the data turns out to be null.
                    linear.setVisibility(View.VISIBLE);
                    kl_bumen.setVisibility(View.VISIBLE);
                    kl_zhiwei.setVisibility(View.VISIBLE);
                    // This handler does not check the parsed object for null. Like the student
                    // handlers, it stops when getData() is null.
                    AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
                    AddressBookData addressBookData = addressBook.getData();
                    if (addressBookData == null) {
                        return;
                    }
                    //是否允许打电话
                    call = addressBookData.getCall();
                    ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
                    tvname.setText(addressBookData.getRealname());
                    // For teachers the subtitle under the name shows the main post; the student
                    // handlers put the nickname there instead.
                    tvNickName_h.setText(addressBookData.getMainPost());
                    phone=addressBookData.getPhone();
                    getKl_wx_phone_1.setValue(addressBookData.getWx());
                    kl_phone_number1.setValue(phone);
                    kl_QQ_phone_1.setValue(addressBookData.getQq());
                    kl_phone_number.setValue(phone);
                    kl_wx_phone.setValue(addressBookData.getWx());
                    kl_QQ_phone.setValue(addressBookData.getQq());
                    kl_bumen.setValue(addressBookData.getDepartName());
                    kl_zhiwei.setValue(addressBookData.getMainPost());
                    jiaoyu_text.setText(addressBookData.getUserts());
                    // The adapter receives the post list both in its constructor and again through
                    // setData. No document-link list is bound on the teacher path.
                    List<Postlist> postlists = addressBookData.getPostList();
                    recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                    InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, postlists);
                    informationAdapter.setData(postlists);
                    recycler_item.setAdapter(informationAdapter);
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {

                }
            });
        } else if (type == 1) {
            // Type 1 student path: the response is handed to getdatad, which also binds document
            // links.
            buttob.setText("查看详细学籍档案");
            map.put("studentid",userid);
            head.setTitle("同学资料");
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/studentDetail", map,new IsLoginCallback() {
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
        }else if(type==3){
            // The button is hidden for type 3, so onViewClicked1 never runs from this screen for
            // that type.
            buttob.setVisibility(View.GONE);
            map.put("studentid",userid);
            head.setTitle("同学资料");
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/selectUserDetailByRecord", map,new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    newgetdatad(returnStr);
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
     * 同学资料
     *
     * @param returnStr
     */
    private void getdatad(String returnStr) {

        // Sets the heading before parsing and again inside the data block. When getData() is null,
        // only this heading changes and every other view keeps its layout state.
        philosophy.setText("人生理念");
        AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
        if (addressBook.getData() != null) {
            {
                AddressBookData addressBookData = addressBook.getData();
                // Sets call here, so the phone row can dial for type 1 students when the response
                // allows it.
                call = addressBookData.getCall();
                linear.setVisibility(View.VISIBLE);
                philosophy.setText("人生理念");

                jiaoyu_text.setText(addressBookData.getUserts());
                phone=addressBookData.getPhone();
                ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
                tvname.setText(addressBookData.getRealname());
                tvNickName_h.setText(addressBookData.getNickname());//昵称
                kl_phone_number.setValue(addressBookData.getPhone());
                kl_wx_phone.setValue(addressBookData.getWx());
                kl_QQ_phone.setValue(addressBookData.getQq());

                getKl_wx_phone_1.setValue(addressBookData.getWx());
                kl_phone_number1.setValue(phone);
                kl_QQ_phone_1.setValue(addressBookData.getQq());

                List<Postlist> postlists = addressBookData.getPostList();
                recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, postlists);
                recycler_item.setAdapter(informationAdapter);

                List<DocLinkBean> docLinkBeans = addressBookData.getLinks();
                // The document list gets an adapter only when ToolsUtil.isListNull returns false;
                // otherwise recycler_doc stays without an adapter.
                if (!ToolsUtil.isListNull(docLinkBeans)) {
                    recycler_doc.setLayoutManager(new LinearLayoutManager(this));
                    DocAdapter docAdapter = new DocAdapter(this, docLinkBeans);
                    // The adapter also receives the viewed person's id along with the links.
                    docAdapter.setUseid(userid);
                    recycler_doc.setAdapter(docAdapter);
                }
            }
        }
    }

    /**
     * 同学资料，显示班级信息和班主任
     *
     * @param returnStr
     */
    private void newgetdatad(String returnStr) {
        // The type 3 handler reuses the WeChat and QQ rows to show the class name and the head
        // teacher, and it does not set call.
        AddressBook addressBook = gson.fromJson(returnStr, AddressBook.class);
        if (addressBook.getData() != null) {
        AddressBookData    addressBookData = addressBook.getData();
            phone=addressBookData.getPhone();
                linear.setVisibility(View.VISIBLE);
                philosophy.setText("人生理念");
                jiaoyu_text.setText(addressBookData.getUserts());
                ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, addressBookData.getUserimg(), R.mipmap.img_head_defaut);
                tvname.setText(addressBookData.getRealname());
                tvNickName_h.setText(addressBookData.getNickname());
                kl_phone_number.setValue(addressBookData.getPhone());
                kl_wx_phone.setValue(addressBookData.getClassname());
                kl_QQ_phone.setValue(addressBookData.getTeachername());

                // Relabels the visible "_1" rows so their keys match the new values; the hidden
                // rows keep their original keys.
                getKl_wx_phone_1.setKey("班级信息");
                kl_QQ_phone_1.setKey("班主任");
                getKl_wx_phone_1.setValue(addressBookData.getClassname());
                kl_phone_number1.setValue(phone);
                kl_QQ_phone_1.setValue(addressBookData.getTeachername());

                List<Postlist> postlists = addressBookData.getPostList();
                recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, postlists);
                recycler_item.setAdapter(informationAdapter);
                //文档链接
                List<DocLinkBean> docLinkBeans = addressBookData.getLinks();
                if (!ToolsUtil.isListNull(docLinkBeans)) {
                    recycler_doc.setLayoutManager(new LinearLayoutManager(this));
                    DocAdapter docAdapter = new DocAdapter(this, docLinkBeans);
                    docAdapter.setUseid(userid);
                    recycler_doc.setAdapter(docAdapter);
                }

        }
    }

    @OnClick(R.id.kl_phone_number1)
    public void onViewClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in. For example, phone "12345"
        // becomes the URI "tel:12345", and the user still has to confirm the call.
        if (call == 1) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }

    }

    /**
     * 查看详细档案
     */
    @OnClick(R.id.buttob)
    public void onViewClicked1() {
        Bundle bundle = new Bundle();
        // Maps the screen type to the report screen's type and the request code: teacher 0 sends
        // type 2 with code 1, and student 1 sends type 3 with code 2. Any other type sends no
        // "type" and reuses the current REQUCODE.
        if (type == 0) {//教师考核

            bundle.putInt("type", 2);
            REQUCODE = 1;
        } else if (type == 1) {//学生考核

        //学生考核跳转
            bundle.putInt("type", 3);
            REQUCODE = 2;
        }
        // The outgoing key is "userId", spelled differently from the incoming "userid".
        bundle.putString("userId", userid);
        NewIntentUtil.haveResultNewActivity(InforPersonActivity.this, WebSuperVisionExamReportAty.class,
                REQUCODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both report request codes lead to the same cleanup in MyApp when the report screen
        // returns, whatever the result code; any other code is ignored.
        if (requestCode == 1) {
            MyApp.getInstance().removeuserIdTeacher();
        } else if (requestCode == 2) {
            MyApp.getInstance().removeuserIdTeacher();
        }
    }
}
