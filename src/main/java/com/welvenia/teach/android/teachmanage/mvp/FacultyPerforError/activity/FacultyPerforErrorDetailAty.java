/*
 * Displays one staff error registration record, read-only, fetched by its id. initView takes the
 * id from the intent, builds the header with a back action, and makes the associated-record row
 * open that record. getData posts the id to the details endpoint behind a login check, then parses
 * the reply into allDetailItem and fills the text, avatar and picture views. The row's click
 * depends on allDetailItem, so it does nothing until that reply has arrived. The back key and the
 * header's back action both just finish the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.Model.PerForError.PerfprManDetail;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.Dialog.ExplainDialog;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.FacultyPerForErrorUtil;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net.Api;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The path is the key other screens use to navigate here through ARouter.
 */
@Route(path = "/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", name = "教职工履职差错登记详情")
public class FacultyPerforErrorDetailAty extends BaseRequActivity {

  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvTime)
  TextView tvTime;
  @BindView(R.id.tvAdata)
  TextView tvAdata;
  @BindView(R.id.tvBdata)
  TextView tvBdata;
  @BindView(R.id.tvCdata)
  TextView tvCdata;
  @BindView(R.id.linAssoc)
  LinearLayout linAssoc;
  @BindView(R.id.imgUserHeadico)
  RImageView imgUserHeadico;
  @BindView(R.id.tvItemName)
  TextView tvItemName;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvDataTime)
  TextView tvDataTime;
  @BindView(R.id.tvReason)
  TextView tvReason;
  @BindView(R.id.tvRemark)
  TextView tvRemark;
  @BindView(R.id.tvPname)
  TextView tvPname;
  @BindView(R.id.relAssocContent)
  RelativeLayout relAssocContent;
  @BindView(R.id.linImage)
  LinearLayout linImage;
  @BindView(R.id.recycler_picture)
  RecyclerView recycler_picture;

  /**
   * Read from the intent in initView and sent to the server as "rid".
   */
  private String id;
  private String pname;
  private int type = TYPE_NONE;

  private static final int TYPE_NONE = 0;
  private static final int TYPE_INNER = 1;

  private PictureSelectorView pictureSelectorView;
  private int itemWidth;//图片的宽高
  /**
   * Stays null until the details reply parses, and the linAssoc click takes the rid and type for
   * its jump from it.
   */
  private PerfprManDetail allDetailItem;//整个item 点击跳转的时候返回


  @Override
  public int setContentView() {
    return R.layout.aty_perfor_error_detail;
  }

  @Override
  public void initView() {
    Bundle bundle;
    bundle = getIntent().getExtras();
    // Two intent shapes are accepted: keys placed directly in the extras, or nested in a Bundle
    // stored under "bundle". The nested one wins whenever that key is present.
    if (bundle == null || bundle.containsKey("bundle")) {
      bundle = getIntent().getBundleExtra("bundle");
    }
    id = bundle.getString("id");
    // type becomes TYPE_INNER (1) when the intent has no "type" key, not TYPE_NONE.
    type = bundle.getInt("type", TYPE_INNER);
    // Width for three picture columns after a 15 dp margin on each side, minus 5 px, using integer
    // division. For example, a 1080 px screen with dip2px returning 45 gives (1080 - 90) / 3 - 5 =
    // 325.
    itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15) * 2) / 3 - 5;
    HeadLayoutModel head = new HeadLayoutModel(this);
    head.setTitle("履职差错登记详情");
    head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {

      @Override
      public void back(View v) {
        Goback();
      }
    });
    // The row's listener is attached here, not through the view binding, which binds linAssoc only
    // as a field.
    linAssoc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (allDetailItem != null) {
          AssocRecord assocRecord = new AssocRecord();
          assocRecord.setRid(allDetailItem.getRid());
          // The integer type is turned into a String by concatenating it with "".
          assocRecord.setType(allDetailItem.getType() + "");
          FacultyPerForErrorUtil.perForErrorJump(assocRecord, FacultyPerforErrorDetailAty.this);
        }
      }
    });
  }

  @Override
  public void getData() {
    // The progress dialog opened here is dismissed on every callback path: login, noLogin and
    // onFailure.
    showDialog();
    final Map<String, Object> params = new HashMap<>();
    params.put("rid", id);
    ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_REGISTER_DETAILS, params, new IsLoginCallback() {
      @Override
      public void login(String data) {
        dissMissDialog();
        // If parsing yields null, no view is updated and the layout's initial content stays on
        // screen.
        allDetailItem = gsonUtil.getRequestEntity(data, PerfprManDetail.class);
        if (allDetailItem != null) {
          // This local type comes from the server reply and shadows the field read from the
          // intent. Only a nonzero value reveals and fills the associated-record row.
          int type = allDetailItem.getType();
          tvName.setText(allDetailItem.getTitle());
          tvTime.setText("提交时间：" + allDetailItem.getTime());
          tvPname.setText("被登记职务：" + allDetailItem.getPname());
          tvAdata.setText(allDetailItem.getNaturetype());
          tvBdata.setText(allDetailItem.getSeverity());
          tvCdata.setText(allDetailItem.getScore());
          tvReason.setText(allDetailItem.getReason());
          tvRemark.setText(allDetailItem.getRemark());
          if (type != 0) {
            linAssoc.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(FacultyPerforErrorDetailAty.this,
                    imgUserHeadico,
                    allDetailItem.getRimg(),
                    R.mipmap.img_head_defaut);
            tvItemName.setText(allDetailItem.getRname());
            tvTitle.setText(allDetailItem.getTypeTitle());
            tvDataTime.setText(allDetailItem.getShowTime());
          }
          // A null image list hides the picture section. Any non-null list, even an empty one,
          // shows it and hands the strings to the picture view.
          if (allDetailItem.getImgs() != null) {
            linImage.setVisibility(View.VISIBLE);
            List<String> strList = allDetailItem.getImgs();
            pictureSelectorView = new PictureSelectorView(FacultyPerforErrorDetailAty.this, recycler_picture, 0, true, true);
            pictureSelectorView.addLocalMediaString(strList);
          } else {
            linImage.setVisibility(View.GONE);
          }
        }
      }

      // Only dismisses the dialog and shows no message, leaving any redirect to the login check
      // itself.
      @Override
      public void noLogin() {
        dissMissDialog();
      }

      // The failure text from the request is shown to the user unchanged as a toast.
      @Override
      public void onFailure(String msg) {
        dissMissDialog();
        MyApp.getInstance().ShowToast(msg);
      }
    });
  }
  /**
   * The back key is consumed (returns true) and routed through Goback. All other keys keep their
   * default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Goback();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void Goback() {
    finish();
  }

  /**
   * Bound to btn_explain by the view binding's debounced listener. It opens a new ExplainDialog on
   * each click.
   */
  @OnClick(R.id.btn_explain)
  public void onExplainClick() {
    ExplainDialog dialog = new ExplainDialog(this);
    dialog.initDialog();
    dialog.show();
  }
}
