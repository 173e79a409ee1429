/*
 * Screen for writing a letter (subject, body, pictures, attachments) to a teacher, a child or
 * parents, and sending it. The "type" extra picks the letter kind and whether a recipient is
 * filled in automatically. Recipients can also come from the guardian chooser's result or from a
 * SelectPeopleBackEvent, and each path writes the userList that is sent. Sending is a chain of
 * callbacks: submit checks the input and resets state, setMoImg uploads pictures one at a time,
 * submitFile then uploads attachments the same way, and ssSbumit posts the assembled
 * SendMessageBean. The upload positions and result lists are shared fields that this chain
 * advances.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.mailBox.bean.FileBean;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SendMessageBean;
import com.welvenia.homeschool.mvp.mailBox.bean.UserBean;
import com.welvenia.homeschool.mvp.mailBox.event.SelectPeopleBackEvent;
import com.welvenia.homeschool.mvp.old.bean.SubAccessory;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homeschool/mailBox/WriteLetterAty", name = "致信家长/教师/孩子")
public class WriteLetterAty extends BaseActivity {

    @BindView(R.id.title_view)
    TitleHeadView titleView;
    @BindView(R.id.et_theme)
    ScrollEditText etTheme;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.et_input)
    ScrollEditText etInput;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_modify_reason)
    LinearLayout llModifyReason;
    @BindView(R.id.tv_rd_content_h)
    TextView tvRdContentH;
    @BindView(R.id.key_up_identity)
    KeyValueView keyUpIdentity;

    private AccessoryView accessoryView;
    private PictureSelectorView pictureSelectorView;
    /**
     * Attachments being uploaded by the current send. submit swaps in an empty list, and
     * submitFile fills it from accessoryView on its first call.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * One SubAccessory (server file name, local title) is added for each attachment that uploads
     * successfully.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Picked people keyed by user id; only the head-teacher auto-fill writes to it.
     */
    private Map<String, PeopleBean> checkMap = new HashMap<>();

    /**
     * Route key read in initView. Any value other than the three literals in initTitle leaves
     * letterType at 0 and sets no title text.
     */
    private String type;

    /**
     * Reused across sends; submit and ssSbumit overwrite every field they use before posting.
     */
    SendMessageBean sendMessageBean = new SendMessageBean();
    /**
     * One FileBean (file name, source) per uploaded attachment, sent as the letter's files.
     */
    List<FileBean> fileList = new ArrayList<>();
    /**
     * Recipients that are actually sent. The guardian result and the people event rebuild it,
     * while the two auto-fill calls append to it.
     */
    List<UserBean> userList = new ArrayList<>();

    /**
     * Chooser state passed back and forth with ChoosePatriarchActivtiy, so reopening the chooser
     * restores the earlier selection.
     */
    List<MultiItemEntity> mStudentContactList = new ArrayList<>();
    List<ParentContactBean> mCheckedParentContactBeans = new ArrayList<>();

    GradeTarget mCurrentClassBean;

    private int letterType;//消息类型 1老师 2学生 3家长
    private List<PeopleBean> checkList = new ArrayList<>();//选择的接收对象

    /**
     * Server file names of uploaded pictures, in upload order. Pictures whose upload failed are
     * not included.
     */
    List<String> fns = new ArrayList<>();
    /**
     * Index of the next picture to upload; setMoImg advances it after each success or failure.
     */
    int upDataImgPosition = 0;
    /**
     * Index of the next attachment to upload, advanced in the same way by submitFile.
     */
    int upDataDocPosition = 0;
    /**
     * Copy of the latest event selection, used only to build the recipient label.
     */
    List<PeopleBean> peopleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_write_letter;
    }


    @Override
    protected void initView() {
        super.initView();
        // Looks for "type" first in the top-level extras, then in a nested "bundle" extra. The ""
        // fallback keeps the equals checks in initTitle from seeing null.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("type"))
            bundle = getIntent().getBundleExtra("bundle");
        type = bundle != null && bundle.containsKey("type") ? bundle.getString("type") : "";

        initTitle();
        initSelAccessory();
        // Caps the subject at 50 characters and the body at 5000.
        ViewUtil.setEditTextFilterInputMaxLength(this, etTheme, 50);
        ViewUtil.setEditTextFilterInputMaxLength(this, etInput, 5000);

        this.pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        // Each edit to either field recomputes whether the send button is enabled.
        etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 加粗
        Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        keyUpIdentity.setKeyTypeface(tf);

        // At this point the auto-fill requests have not returned and no guardians are chosen, so
        // the button is enabled only if the fields already hold text.
        setSubmitEnable();
    }

    /**
     * The button is enabled when any one of three holds: non-blank subject, non-blank body, or at
     * least one chosen guardian. submit still rejects input that misses any of them. Example:
     * subject "Hi" with an empty body enables the button, and tapping it shows the "enter content"
     * toast.
     */
    private void  setSubmitEnable(){
        boolean isEnableSubmit1 = !TextUtils.isEmpty(etTheme.getText().toString().trim());
        boolean isEnableSubmit2 = !TextUtils.isEmpty(etInput.getText().toString().trim());
        boolean isEnableSubmit3 = !ToolsUtil.isListNull(mCheckedParentContactBeans);
        boolean isEnableSubmit = isEnableSubmit1 || isEnableSubmit2 ||isEnableSubmit3;
        btnSend.setEnabled(isEnableSubmit);
    }


    /**
     * Maps type to letterType (2 child, 3 parents, 1 teacher). For child and teacher letters it
     * also starts the request that fills in the recipient. It needs type to be set first.
     */
    private void initTitle() {
        titleView.setHeight(150f);
        titleView.setBottomSpaceHeight(15f);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        if ("letter_to_kid".equals(type)) {
            letterType = 2;
            titleView.setTitleViewBackground(R.mipmap.img_letter_head);
            titleView.setMainTitle("致信孩子");
            titleView.setSecondTitle("沟通教育 建立桥梁");
            // Runs asynchronously; the recipient label and userList are filled in only when the
            // response arrives.
            getChildInfo();
        } else if ("letter_to_parents".equals(type)) {
            letterType = 3;
            titleView.setTitleViewBackground(R.mipmap.img_letter_head);
            titleView.setMainTitle("致信家长");
            titleView.setSecondTitle("家校联育 传递建议");
        } else if ("letter_to_teacher".equals(type)) {
            letterType = 1;
            titleView.setTitleViewBackground(R.mipmap.img_letter_head);
            titleView.setMainTitle("致信老师");
            titleView.setSecondTitle("家校联育 传递建议");
            getHeadTeacherInfo();
        }
        // Opens the history screen for the same letterType, using request code 1.
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "历史记录");
                bundle.putString("type", "letter_history");
                bundle.putInt("hisType", letterType);//类型 1老师 2学生 3家长
                NewIntentUtil.haveResultNewActivity(WriteLetterAty.this, GeneralHistoryAty.class, 1, bundle);
            }
        });

    }

    private void initSelAccessory() {
        // Request code 10001 is the one onActivityResult checks to refresh the attachment list.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picture selector sees every result, including the ones stopped by the early return
        // below.
        this.pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // 图片选择没有返回数据时不再处理
        if ((requestCode == 107 || requestCode == 15 || requestCode == 10000) && data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            List<CallSelectData> list = accessoryView.getPathForData();
            accessoryView.setData(list);
        }

        //孩子监护者返回
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            // Stores all three extras so the next tap on the recipient row passes them back to the
            // chooser.
            mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
            mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
            mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
            // Label example: three guardians, the first "Li" with description "Father", gives
            // "Li(Father)等3人". A single guardian gives just "Li(Father)".
            if (!ToolsUtil.isListNull(mCheckedParentContactBeans)) {
                ParentContactBean bean = mCheckedParentContactBeans.get(0);
                if (mCheckedParentContactBeans.size() == 1) {
                    keyUpIdentity.setValue(bean.getFname() + "(" + bean.getFdescrip() + ")");
                } else {
                    keyUpIdentity.setValue(bean.getFname() + "(" + bean.getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人");
                }

                // userList is rebuilt only when the returned list is non-empty. An empty result
                // leaves the previous recipients in place.
                userList.clear();
                for (int i = 0; i < mCheckedParentContactBeans.size(); i++) {
                    ParentContactBean parentBean = mCheckedParentContactBeans.get(i);
                    UserBean userBean = new UserBean();
                    userBean.setUserid(parentBean.getFid());
                    userBean.setPostid(parentBean.getFpid());
                    userList.add(userBean);
                }
            }
        }

        setSubmitEnable();
    }

    @OnClick({R.id.et_theme, R.id.et_input, R.id.rel_Accessory, R.id.btn_send, R.id.key_up_identity})
    public void onViewClicked(View view) {
        // Ignores a tap that follows the previous one too quickly.
        if (ViewUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.et_theme || view.getId() == R.id.et_input) {
            // 输入框点击不需要处理
        } else if (view.getId() == R.id.rel_Accessory) {
            accessoryView.SelAccessoryPopShow(10);
        } else if (view.getId() == R.id.btn_send) {
            submit();
        } else if (view.getId() == R.id.key_up_identity) {
            Bundle bundle = new Bundle();
            // For child letters (type 2) the recipient comes from getChildInfo, so tapping the row
            // opens no chooser.
            if (letterType != 2) {
                // A user of type 2 writing to parents gets the guardian chooser (result code 123).
                // Other cases open SelectLetterPeopleAty with the current checkList. That
                // selection arrives through onEventSelectPeople, because onActivityResult has no
                // branch for request code 1.
                if (MyApplication.getInstance().getUserType() == 2 && letterType == 3) {
                    bundle.putInt("choose_model", 2);
                    bundle.putBoolean("is_sent_letter_parents", true);
                    bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                    bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                    NewIntentUtil.haveResultNewActivity(this, ChoosePatriarchActivtiy.class, 123, bundle);
                } else {
                    bundle.putString("type", type);
                    bundle.putSerializable("selectPeople", (Serializable) checkList);
                    NewIntentUtil.haveResultNewActivity(this, SelectLetterPeopleAty.class, 1, bundle);
                }
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in order: subject, then body, then recipients, and the first one missing
        // shows its toast and stops. Example: a subject and body with no recipient shows
        // "请选择接收对象!".
        String requestTitle = etTheme.getText().toString().trim();
        String requestContent = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(requestTitle)) {
            MyApplication.getInstance().ShowToast("请输入主题!");
            return;
        }
        if (TextUtils.isEmpty(requestContent)) {
            MyApplication.getInstance().ShowToast("请输入详情内容!");
            return;
        }
        if (ToolsUtil.isListNull(userList)) {
            MyApplication.getInstance().ShowToast("请选择接收对象!");
            return;
        }

        sendMessageBean.setTitle(requestTitle);
        sendMessageBean.setContent(requestContent);
        // The loading indicator is hidden only in the send callbacks of ssSbumit, so every branch
        // of the upload chain must reach ssSbumit.
        showLoading(null);
        // Resets positions and results so that a repeated send starts again from the first picture
        // and attachment.
        upDataImgPosition = 0;
        upDataDocPosition = 0;
        fns.clear();
        fileList.clear();
        subAccessList.clear();
        callSelectDatas = new ArrayList<>();
        setMoImg(pictureSelectorView.getSelectData(), fns);
    }


    /**
     * 上传配图
     */
    private void setMoImg(final List<String> list, final List<String> fns) {
        // Each upload callback increments upDataImgPosition and calls setMoImg again, so pictures
        // upload one after another. Example: three pictures where the second fails. The position
        // goes 0, 1, 2, 3, fns ends with two names, and the next call passes to submitFile.
        if (!ToolsUtil.isListNull(list)) {
            // submit resets upDataImgPosition and fns, so a second send on this screen uploads
            // the current pictures again.
            if (upDataImgPosition <= list.size() - 1) {
                String moItem = list.get(upDataImgPosition);
                String photoName = ToolsUtil.getPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + result);
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // The response is parsed as Code, and its file name is what the letter
                        // refers to.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(list, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed picture is skipped with no message, and the chain goes on with
                        // the next one.
                        upDataImgPosition++;
                        setMoImg(list, fns);
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }


    /**
     * 上传文件
     */
    public void submitFile(final List<String> fns) {
        // The attachment list is read from accessoryView only while callSelectDatas is empty;
        // submit empties it, so a repeat submit picks up the current attachments.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        // Same recursion as setMoImg. Example: two attachments move upDataDocPosition from 0 to 2,
        // then ssSbumit runs. An empty list goes straight to ssSbumit.
        if (StringUtils.isNotNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final String filepath = callSelectDatas.get(upDataDocPosition).getFilepath();
                final String title = ToolsUtil.getPhotoName(filepath);
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        String fn = code.getFn();
                        // The same server file name goes into both the SubAccessory and the
                        // FileBean; the FileBean also carries the source returned by the server.
                        subAccessList.add(new SubAccessory(fn, title));
                        fileList.add(new FileBean(fn, code.getSource()));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed attachment is skipped with no message, like a failed picture.
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                });
            } else {
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }


    /**
     * Builds the request from the state gathered by the chain: pictures from fns, files from
     * fileList, the letter kind from letterType, and recipients from userList.
     */
    private void ssSbumit(List<String> fns) {
        sendMessageBean.setImgs(fns);
        sendMessageBean.setFiles(fileList);
        sendMessageBean.setType(letterType);
        sendMessageBean.setUsers(userList);
        XRetrofit.create(MyApiService.class)
                .letterSendMessage(XRetrofit.getRequestBody(sendMessageBean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(this.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse root) {
                        YLWLog.e("JDJFJ");
                        hideLoading();
                        // Only status 200 shows the success toast and closes the screen. Any other
                        // status just hides the loading indicator and leaves the form as it is.
                        if (root.status == 200) {
                            MyApplication.getInstance().ShowToast("提交成功");
                            WriteLetterAty.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        MyApplication.getInstance().ShowToast("提交失败");
                    }
                });

    }

    /**
     * Applies the selection made in SelectLetterPeopleAty. It replaces userList, checkList and
     * peopleList with the people in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPeople(SelectPeopleBackEvent ev) {
        peopleList.clear();
        userList.clear();
        checkList = ev.getCheckList();
        for (PeopleBean people : checkList) {
            UserBean userBean = new UserBean(people.userid, people.pid);
            userList.add(userBean);
            peopleList.add(people);
        }
        // Parents label: a user of type 1 sees the relation, other users see the username, with
        // "等N人" added when more than one is picked. Teacher label: "username(pname)". Other letter
        // types keep their current label.
        if ("letter_to_parents".equals(type)) {
            if (peopleList.size() == 1) {
                String name = peopleList.get(0).username;
                if (MyApplication.getInstance().getUserType() == 1) {
                    String relation = peopleList.get(0).relation;
                    keyUpIdentity.setValue(relation);
                } else {
                    keyUpIdentity.setValue(name);
                }
            } else {
                if (MyApplication.getInstance().getUserType() == 1) {
                    keyUpIdentity.setValue(peopleList.get(0).relation + "等" + peopleList.size() + "人");
                } else {
                    keyUpIdentity.setValue(peopleList.get(0).username + "等" + peopleList.size() + "人");
                }
            }
        } else if ("letter_to_teacher".equals(type)) {
            if (peopleList.size() == 1) {
                PeopleBean peopleBean = peopleList.get(0);
                keyUpIdentity.setValue(peopleBean.username + "(" + peopleBean.pname + ")");
            } else {
                PeopleBean peopleBean = peopleList.get(0);
                keyUpIdentity.setValue(peopleBean.username + "(" + peopleBean.pname + ")" + "等" + peopleList.size() + "人");
            }
        }

    }


    /**
     * 获取孩子信息
     */
    public void getChildInfo() {
        XRetrofit.create(MyApiService.class)
                .letterChildInfo()
                .compose(RxSchedulers.<BaseResponse<PeopleBean>>observable())
                .compose(this.<BaseResponse<PeopleBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PeopleBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PeopleBean> root) {
                        // Needs both data and status 200. Otherwise the server's msg is shown. On
                        // success the child is appended to userList, which is not cleared first.
                        if (root.data != null && root.status == 200) {
                            PeopleBean data = root.data;
                            keyUpIdentity.setValue(data.username);
                            UserBean user = new UserBean(data.userid, data.pid);
                            userList.add(user);
                        } else {
                            MyApplication.getInstance().ShowToast(root.msg);
                        }
                    }
                });
    }


    /**
     * 自动填充班主任老师
     */
    public void getHeadTeacherInfo() {
        // Looks for the group named "班主任" and takes its first person. That person is marked
        // selected and added to userList, checkList and checkMap, so the chooser opens with them
        // already picked.
        XRetrofit.create(MyApiService.class)
                .queryLetterChooseTeacher()
                .compose(RxSchedulers.<BaseResponse<List<SelectPeopleBean>>>observable())
                .compose(this.<BaseResponse<List<SelectPeopleBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SelectPeopleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SelectPeopleBean>> root) {
                        if (root.data != null) {
                            List<SelectPeopleBean> data = root.data;
                            if (StringUtils.isNotNull(data)) {
                                for (int i = 0; i < data.size(); i++) {
                                    SelectPeopleBean bean = data.get(i);
                                    String name = bean.name;
                                    if ("班主任".equals(name)) {
                                        List<PeopleBean> dataList = bean.data;
                                        if (StringUtils.isNotNull(dataList)) {
                                            PeopleBean people = dataList.get(0);
                                            UserBean user = new UserBean();
                                            user.setUserid(people.userid);
                                            user.setPostid(people.pid);
                                            userList.add(user);
                                            people.isSelect = true;
                                            checkList.add(people);
                                            checkMap.put(user.getUserid(), people);
                                            keyUpIdentity.setValue(people.username + "(" + people.pname + ")");
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

}
