/*
 * Shows one person's profile, fetched from a server endpoint chosen by the int "type" in the
 * launching intent's "bundle" extra. Type 0 posts "teacherid" for a teacher, and types 1 and 3
 * post "studentid" to two different student endpoints. onCreate binds the views with ButterKnife
 * and then calls initviews, which reads the extras, hides the first set of contact rows, shows the
 * "_1" set and sends the request through ToolsUtil.needLogicIsLoginForPost. The login callback
 * parses the JSON with gson into AddressBook and fills the avatar, texts and lists, storing call
 * and phone for later. The phone row and bottom button then act on that stored state.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.AddressBook;
import com.dalsarex.welvenia_student.Model.MainUser.AddressBookData;
import com.dalsarex.welvenia_student.Model.MainUser.DocLinkBean;
import com.dalsarex.welvenia_student.Model.MainUser.Postlist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.DocAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.InformationAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.views.PhoneDialog;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the CommentActivity hooks with empty bodies, so all setup and loading runs from
 * onCreate through initviews.
 */
public class InforPersonActivity extends CommentActivity {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;             //头像
    @BindView(R.id.tvName)
    TextView tvname;                   //人名字
    @BindView(R.id.tvNickName_h)
    TextView tvNickName_h;         //职位

    @BindView(R.id.kl_phone_number)
    KeyValueView kl_phone_number;           //  电话号码
    @BindView(R.id.kl_wx_phone)
    KeyValueView kl_wx_phone;                 //微信
    @BindView(R.id.kl_QQ_phone)
    KeyValueView kl_QQ_phone;                 //QQ

    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;                 //任职经历、教育经历、获得奖励

    @BindView(R.id.kl_bumen)
    KeyValueView kl_bumen;                     //部门
    @BindView(R.id.kl_zhiwei)
    KeyValueView kl_zhiwei;                    //主职位
    @BindView(R.id.linear)
    LinearLayout linear;

    @BindView(R.id.jiaoyu_text)
    TextView jiaoyu_text;                     //教育
    /**
     * Bound to kl_wx_phone_1. Types 0 and 1 put WeChat here, while type 3 relabels the key and
     * puts the class name here.
     */
    @BindView(R.id.kl_wx_phone_1)
    KeyValueView getKl_wx_phone_1;
    /**
     * Visible phone row. Its click reaches onViewClicked, which reads the number back from this
     * view's right value.
     */
    @BindView(R.id.kl_phone_number1)
    KeyValueView kl_phone_number1;

    @BindView(R.id.kl_QQ_phone_1)
    KeyValueView kl_QQ_phone_1;
    /**
     * Its text is set per type and it is hidden for type 3. Clicks go to onViewClicked1.
     */
    @BindView(R.id.buttob)
    Button buttob;
    @BindView(R.id.philosophy)
    TextView philosophy;
    /**
     * Request body. It holds a single key, "teacherid" or "studentid", put in before the post is
     * sent.
     */
    private Map<String, Object> map;
    private String userid;
    /**
     * Comes from Bundle.getInt, which returns 0 when the key is absent, so a missing type takes
     * the teacher branch. Values other than 0, 1 and 3 send no request and leave the page as laid
     * out.
     */
    private int type;
    @BindView(R.id.recycler_doc)
    RecyclerView recycler_doc;

    /**
     * Left empty, so the base class's request and load steps do nothing for this screen.
     */
    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {
    }
    private String username;
    /**
     * Read from the bundle's "cid" and passed to DocAdapter only in the type 3 path.
     */
    private String classId;
    /**
     * Stays 0 until a response sets it. Only the type 0 callback and getdatad assign it, so for
     * type 3 the dial dialog never opens.
     */
    private int call;
    /**
     * Set from the response by getdatad and newgetdatad. The type 0 callback uses a local variable
     * with the same name instead.
     */
    private String phone;
    private int REQUCODE =100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor_person);
        // Must run after setContentView, because the binding searches the decor view, and before
        // initviews, which dereferences every bound field.
        ButterKnife.bind(this);
        initviews();
    }
    //设置这个界面中得控件属性
    private void initviews() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // getBundleExtra("bundle") must be present. Without it these three reads throw a
        // NullPointerException.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        classId = getIntent().getBundleExtra("bundle").getString("cid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        map = new HashMap<>();
        // Clears click listeners on these rows. The first contact set is then hidden, so only the
        // "_1" rows are visible, and kl_phone_number1 has a click handler.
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
        // Teacher path. Only this branch shows the department and main-post rows and sets the main
        // post under the name.
        if (type == 0) {
            buttob.setText("查看详细人事档案");
            map.put("teacherid", userid);
            headLayoutModel.setTitle("教师资料");
            philosophy.setText("教育理念");
            // The result arrives asynchronously in the callback. noLogin and onFailure are empty,
            // so on failure the hidden sections simply stay as the layout left them.
            ToolsUtil.needLogicIsLoginForPost(InforPersonActivity.this, HttpUrlUtil.RESPONS_TEACHERDETAIL, map, new IsLoginCallback() {
                @Override
                public void login(String s) {
                    linear.setVisibility(View.VISIBLE);
                    kl_bumen.setVisibility(View.VISIBLE);
                    kl_zhiwei.setVisibility(View.VISIBLE);
                    // As in getdatad, getData() is null-checked here, so an empty data field
                    // leaves the profile values unfilled.
                    AddressBook addressBook = gson.fromJson(s, AddressBook.class);
                    AddressBookData data = addressBook.getData();
                    if (data == null) {
                        return;
                    }
                    // Both contact row sets get the same phone, WeChat and QQ values, although
                    // only the "_1" set is visible.
                    call = data.getCall();
                    ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, data.getUserimg(), R.mipmap.img_head_defaut);
                    tvname.setText(data.getRealname());
                    tvNickName_h.setText(data.getMainPost());
                    String phone = data.getPhone();
                    getKl_wx_phone_1.setValue(data.getWx());
                    kl_phone_number1.setValue(phone);
                    kl_QQ_phone_1.setValue(data.getQq());
                    kl_phone_number.setValue(phone);
                    kl_wx_phone.setValue(data.getWx());
                    kl_QQ_phone.setValue(data.getQq());
                    kl_bumen.setValue(data.getDepartName());
                    kl_zhiwei.setValue(data.getMainPost());
                    jiaoyu_text.setText(data.getUserts());
                    List<Postlist> list = data.getPostList();
                    recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                    InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, list);
                    informationAdapter.setData(list);
                    recycler_item.setAdapter(informationAdapter);
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        } else if (type == 1) {
            // Student path. Parsing and filling are delegated to getdatad.
            buttob.setText("查看详细学籍档案");
            headLayoutModel.setTitle("同学资料");
            map.put("studentid", userid);
            ToolsUtil.needLogicIsLoginForPost(InforPersonActivity.this, HttpUrlUtil.RESPONS_STUDENTDETAIL, map, new IsLoginCallback() {
                @Override
                public void login(String s) {
                    getdatad(s);
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }else if(type==3){
            // Type 3 hides the button, so onViewClicked1 cannot be reached from this type.
            buttob.setVisibility(View.GONE);
            map.put("studentid",userid);
            headLayoutModel.setTitle("同学资料");
            ToolsUtil.needLogicIsLoginForPost(InforPersonActivity.this, HttpUrlUtil.RESPONS_DETAILBYRECORED, map, new IsLoginCallback() {
                @Override
                public void login(String s) {
                    newgetdatad(s);
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }
    /**
     * Fills the page for type 1. It shows the nickname under the name, WeChat and QQ in the
     * contact rows, and the post list, and it sets call, which gates the dial dialog. kl_bumen and
     * kl_zhiwei are not touched, so they keep their layout visibility.
     */
    private void getdatad(String s) {
        philosophy.setText("人生理念");
        AddressBook addressBook = gson.fromJson(s, AddressBook.class);
        if (addressBook.getData() != null) {
            AddressBookData data = addressBook.getData();
            call = data.getCall();
            linear.setVisibility(View.VISIBLE);
            philosophy.setText("人生理念");
            jiaoyu_text.setText(data.getUserts());
            phone = data.getPhone();
            ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, data.getUserimg(), R.mipmap.img_head_defaut);
            tvname.setText(data.getRealname());
            tvNickName_h.setText(data.getNickname());
            kl_phone_number.setValue(data.getPhone());
            kl_wx_phone.setValue(data.getWx());
            kl_QQ_phone.setValue(data.getQq());
            getKl_wx_phone_1.setValue(data.getWx());
            kl_phone_number1.setValue(phone);
            kl_QQ_phone_1.setValue(data.getQq());
            List<Postlist> list = data.getPostList();
            recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
            InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, list);
            recycler_item.setAdapter(informationAdapter);
            List<DocLinkBean> linksBeans = data.getLinks();
            // The document list gets an adapter only when links is non-empty. Otherwise
            // recycler_doc has no adapter and shows nothing.
            if (!ToolsUtil.isListNull(linksBeans)) {
                recycler_doc.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                DocAdapter docAdapter = new DocAdapter(InforPersonActivity.this, linksBeans);
                docAdapter.setUseid(userid);
                docAdapter.setUsername(data.getRealname());
                recycler_doc.setAdapter(docAdapter);
            }
        }
    }

    /**
     * Fills the page for type 3. It reuses the WeChat and QQ rows for the class name and head
     * teacher and passes classId to the document adapter. call is not set here, so it stays 0.
     */
    private void newgetdatad(String s) {
        AddressBook addressBook = gson.fromJson(s, AddressBook.class);
        if (addressBook.getData() != null) {
            AddressBookData data = addressBook.getData();
            phone = data.getPhone();
            linear.setVisibility(View.VISIBLE);
            philosophy.setText("人生理念");
            jiaoyu_text.setText(data.getUserts());
            ImageLoadUtils.load(InforPersonActivity.this, imgUserHeadico, data.getUserimg(), R.mipmap.img_head_defaut);
            tvname.setText(data.getRealname());
            tvNickName_h.setText(data.getNickname());
            kl_phone_number.setValue(data.getPhone());
            kl_wx_phone.setValue(data.getClassname());
            kl_QQ_phone.setValue(data.getTeachername());
            // Key labels change only on this path. Types 0 and 1 keep the labels from the layout.
            getKl_wx_phone_1.setKey("班级信息");
            kl_QQ_phone_1.setKey("班主任");
            getKl_wx_phone_1.setValue(data.getClassname());
            kl_phone_number1.setValue(phone);
            kl_QQ_phone_1.setValue(data.getTeachername());
            List<Postlist> list = data.getPostList();
            recycler_item.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
            InformationAdapter informationAdapter = new InformationAdapter(InforPersonActivity.this, list);
            recycler_item.setAdapter(informationAdapter);
            List<DocLinkBean> linksBeans = data.getLinks();
            if (!ToolsUtil.isListNull(linksBeans)) {
                recycler_doc.setLayoutManager(new LinearLayoutManager(InforPersonActivity.this));
                DocAdapter docAdapter = new DocAdapter(InforPersonActivity.this, linksBeans);
                docAdapter.setClassId(classId);
                docAdapter.setUseid(userid);
                docAdapter.setUsername(data.getRealname());
                recycler_doc.setAdapter(docAdapter);
            }
        }
    }

    /**
     * These CommentActivity hooks are unused by this screen and left empty; getViewHolder returns
     * null.
     */
    @Override
    public void initView() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object viewHolder, int position) {

    }

    @Override
    public void initEntity(String json) {

    }


    /**
     * Bound with a debounced listener in the view binding. It opens the dialog only when the last
     * response set call to 1, and it takes the number from the visible row rather than from the
     * phone field.
     */
    @OnClick({R.id.kl_phone_number1})
    public void onViewClicked() {
        if (call == 1) {
            new PhoneDialog.Builder(this)
                    .setWidth(0.7f)  //屏幕宽度*0.7
                    .setTitle(getString(R.string.str_eq_play_tel))
                    .setPhone(kl_phone_number1.getRightValue())
                    .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.sure))
                    .show();
        }
    }

    /**
     * Maps the profile type to the web page's type: 0 sends type 2 and 1 sends type 3, each with
     * "userId". For example, type 1 builds {type: 3, userId: userid}. The route is launched with 1
     * as the last argument.
     */
    @OnClick(R.id.buttob)
    public void onViewClicked1() {
        Bundle d = new Bundle();
        if (type == 0) {
            d.putInt("type", 2);
            REQUCODE = 1;
        } else if (type == 1) {
            d.putInt("type", 3);
            REQUCODE = 2;
        }
        d.putString("userId", userid);
        ARouterHelper.getInstance().build(this,"/studentModule/old_class/StuEduWebViewAty",d,1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 both clear MyApp's stored teacher user id, whatever the result
        // code. Other codes are ignored.
        if (requestCode == 1) {
            MyApp.getInstance().removeuserIdTeacher();
        } else if (requestCode == 2) {
            MyApp.getInstance().removeuserIdTeacher();
        }
    }
}
