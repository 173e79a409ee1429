/*
 * Shows one duty-error registration (履职差错登记) identified by the intent's "id". initView reads the
 * extras, sets the header, shows the post name and wires the associated-record click. getData
 * posts the id as "rid" and fills the text fields, the associated-record block and the picture
 * grid from the PerfprManDetail it gets back. The response is kept in allDetailItem. mAssocRecord
 * gets its rid when the response arrives and its type when clicked, and is then passed to
 * PerForErrorUtil.perForErrorJump. The explain button opens an ExplainDialog, and back simply
 * finishes.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia_student.Model.PerForError.PerfprManDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PerForErrorUtil;
import com.dalsarex.welvenia_student.mvp.old_class.views.ExplainDialog;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "履职差错登记", path = "/studentModule/examine/PerForErrorDetailAty")
public class PerForErrorDetailAty extends BaseRequActivity {

    @BindView(R.id.tvTitle)
    TextView     tvTitle;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tvReason)
    TextView     tvReason;
    @BindView(R.id.tvName)
    TextView     tvName;
    @BindView(R.id.tvTime)
    TextView     tvTime;
    @BindView(R.id.tvAdata)
    TextView     tvAdata;
    @BindView(R.id.tvBdata)
    TextView     tvBdata;
    @BindView(R.id.tvCdata)
    TextView     tvCdata;
    @BindView(R.id.tvRemark)
    TextView     tvRemark;
    @BindView(R.id.linAssoc)
    LinearLayout linAssoc;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvItemName)
    TextView   tvItemName;
    @BindView(R.id.tvDataTime)
    TextView   tvDataTime;
    @BindView(R.id.tvPname)
    TextView   tvPname;
    @BindView(R.id.relAssocContent)
    RelativeLayout relAssocContent;
    @BindView(R.id.linImage)
    LinearLayout   linImage;

    /**
     * Sent to the server under the key "rid".
     */
    private String                   id;
    /**
     * Starts with the intent value so the post line shows before loading; the response value
     * replaces it.
     */
    private String                   pname;
    private PerfprManDetail          allDetailItem;
    private PictureSelectorView      pictureSelectorView;
    private int                      type = 0;
    private int                      itemWidth;


    /**
     * Created once. getData sets its rid, and the click handler sets its type just before the
     * jump.
     */
    private AssocRecord mAssocRecord;// 跳转

    @Override
    public int setContentView() {
        return R.layout.aty_perfor_error_detail;
    }

    @Override
    public void initView() {
        id        = getIntent().getStringExtra("id");
        pname     = getIntent().getStringExtra("pname");
        type      = getIntent().getIntExtra("type", 1);

        // Screen width minus a 15dp margin on each side, split into three columns, minus 5 px,
        // using integer division. Example: 1080 px wide at 3x density gives 15dp = 45 px, so (1080
        // - 90) / 3 - 5 = 325.
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15.0F) * 2) / 3 - 5;
        mAssocRecord = new AssocRecord();
        HeadLayoutModel modelHead = new HeadLayoutModel(this);
        modelHead.setTitle("履职差错登记详情");
        modelHead.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        // The intent's post name is shown at once, and getData decides again once the response
        // arrives.
        if (!TextUtils.isEmpty(pname)) {
            tvPname.setVisibility(View.VISIBLE);
            tvPname.setText("被登记职务：" + pname);
        } else {
            tvPname.setVisibility(View.GONE);
        }

        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the detail has loaded does nothing. The int type is turned into a
                // string by concatenation before the jump.
                if (allDetailItem != null) {
                    mAssocRecord.setType(allDetailItem.getType()+"");
                    PerForErrorUtil.perForErrorJump( mAssocRecord , PerForErrorDetailAty.this);
                }
            }
        });

    }

    @Override
    public void getData() {
        // The dialog stays up until one of the three callbacks dismisses it.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("rid", id);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERFORERROR_DETAIL, param, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // If parsing gives null, only the dialog is dismissed and all views keep their
                // layout state.
                allDetailItem = gsonUtil.getRequestEntity(result, PerfprManDetail.class);
                if (allDetailItem != null) {
                    // This local shadows the field of the same name; only the response's type
                    // decides the associated block.
                    int type = allDetailItem.getType();
                    // The rid is stored now so a later tap on the associated block can jump
                    // without another request.
                    mAssocRecord.setRid(allDetailItem.getRid());
                    tvName.setText("你被" + allDetailItem.getRealname() + "登记履职差错");
                    tvTime.setText("提交时间：" + allDetailItem.getTime());
                    tvAdata.setText(allDetailItem.getNaturetype());
                    tvBdata.setText(allDetailItem.getSeverity());
                    tvCdata.setText(allDetailItem.getScore());
                    tvReason.setText(allDetailItem.getReason());
                    tvRemark.setText(allDetailItem.getRemark());

                    // The response's post name overrides the intent value and sets the visibility
                    // again, since the two may differ.
                    pname = allDetailItem.getPname();
                    if (!TextUtils.isEmpty(pname)) {
                        tvPname.setVisibility(View.VISIBLE);
                        tvPname.setText("被登记职务：" + allDetailItem.getPname());
                    } else {
                        tvPname.setVisibility(View.GONE);
                    }
                    // A type of 0 leaves linAssoc as laid out; any other value shows it and fills
                    // in the avatar, name, title and time.
                    if (type != 0) {
                        linAssoc.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(PerForErrorDetailAty.this, imgUserHeadico, allDetailItem.getRimg(), R.mipmap.img_head_defaut);
                        tvItemName.setText(allDetailItem.getRname());
                        tvTitle.setText(allDetailItem.getTypeTitle());
                        tvDataTime.setText(allDetailItem.getShowTime());

                    }
                    // The section is shown whenever the list is non-null, even if it is empty, and
                    // a new PictureSelectorView loads the image strings into recycler_picture.
                    if (allDetailItem.getImgs()!=null) {
                        linImage.setVisibility(View.VISIBLE);
                        List<String> imgs = allDetailItem.getImgs();
                        pictureSelectorView = new PictureSelectorView(PerForErrorDetailAty.this, recycler_picture, 0, true, true);
                        pictureSelectorView.addLocalMediaString(imgs);
                    }else{
                        linImage.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @OnClick({R.id.btn_explain})
    public void onExplainClick() {
        ExplainDialog mDialog = new ExplainDialog(this);
        mDialog.initDialog();
        mDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and routed through Goback, so the hardware back and the
            // header arrow behave alike.
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回键
     */
    private void Goback() {
        finish();
    }
}
