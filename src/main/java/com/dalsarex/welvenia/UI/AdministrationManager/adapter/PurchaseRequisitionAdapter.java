/*
 * Binds a purchase requisition form shown as one multi-type list, with one layout per item type: a
 * cause section, numbered detail rows, an add row, a total price row, an image strip, a document
 * row and a commit button. convert picks each row's setup by view type. Detail rows copy what the
 * user types back into their CommodityBean through TextWatchers. Quantity and unit-price edits
 * recompute that row's worth and then call calculate, which refreshes the total row. Several
 * fields hold the views from the latest bind (kvPositon, kvGoodsType, mPicView_1, tvTotalPrice),
 * so the getters return the most recently bound row's view.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CauseBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityDocBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityImgBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.CommodityTotalPriceBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeItemBean;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.MoneyInputFilter;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Each data entity must report one of the ITEM_* values as its item type, because convert casts
 * the entity to the bean class that belongs to that type.
 */
public class PurchaseRequisitionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids, registered with their layouts in the constructor; convert switches on the
     * same values.
     */
    public static final int ITEM_CAUSE = 0x01FF;
    public static final int ITEM_EDIT = 0x0200;
    public static final int ITEM_ADD = 0x0201;
    public static final int ITEM_TOTAL_PRICE = 0X0202;
    public static final int ITEM_IMG_LIST = 0X0203;
    public static final int ITEM_DOC_LIST = 0X0204;
    public static final int ITEM_BTN_COMMIT = 0X0205;

    /**
     * Replaced with a new instance by initSelPic each time the image row binds, so the click
     * handler and getmPicView_1 always reach the instance made at the latest bind.
     */
    private HorizontalPicView mPicView_1;
    private KeyValueView kvPositon;
    /**
     * Cached when the total row binds; calculate writes to it only when it is non-null, so a total
     * computed before that row's first bind reaches only the bean.
     */
    private TextView tvTotalPrice;

    //临时标记 当大于0 说明可以删除明细
    private int tagDele = 0;

    /**
     * Reassigned to the CommodityImgBean's list on every image-row bind, then handed to the new
     * HorizontalPicView in initSelPic.
     */
    private List<String> picList = new ArrayList<>();// 物品图片
    /**
     * Overwritten on every detail-row bind, so it points at the category view of whichever detail
     * row bound last.
     */
    private KeyValueView kvGoodsType;


    public KeyValueView getKvPositon() {
        return kvPositon;
    }

    public void setKvPositon(KeyValueView kvPositon) {
        this.kvPositon = kvPositon;
    }

    public KeyValueView getKvGoodsType() {
        return kvGoodsType;
    }

    public void setKvGoodsType(KeyValueView kvGoodsType) {
        this.kvGoodsType = kvGoodsType;
    }

    /**
     * Passed to the HorizontalPicView constructor in initSelPic as its take-photo and select-photo
     * request codes.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;


    public HorizontalPicView getmPicView_1() {
        return mPicView_1;
    }

    public void setmPicView_1(HorizontalPicView mPicView_1) {
        this.mPicView_1 = mPicView_1;
    }

    /**
     * Each addItemType call ties a view type to its layout; an entity whose type is not registered
     * here has no layout to inflate.
     */
    public PurchaseRequisitionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_CAUSE, R.layout.item_purchase_requisition);
        addItemType(ITEM_EDIT, R.layout.item_purchase_requisition_detail);
        addItemType(ITEM_ADD, R.layout.item_add_commodity);
        addItemType(ITEM_TOTAL_PRICE, R.layout.item_total_price);
        addItemType(ITEM_IMG_LIST, R.layout.item_commodity_img);
        addItemType(ITEM_DOC_LIST, R.layout.item_commodity_doc);
        addItemType(ITEM_BTN_COMMIT, R.layout.item_commodity_commit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts in each case hold only if the entity's class matches its type, for example an
        // ITEM_EDIT entity must be a CommodityBean.
        switch (helper.getItemViewType()) {
            case ITEM_CAUSE:
                setUpCause(helper, (CauseBean) item);
                break;

            case ITEM_EDIT:
                setUpCommodity(helper, (CommodityBean) item);
                break;

            case ITEM_ADD:
                // Taps on the add row reach the hosting code through the adapter's child-click
                // listener rather than being handled here.
                helper.addOnClickListener(R.id.ll_add);
                break;
            case ITEM_TOTAL_PRICE:

                Log.i("TAG", helper.getLayoutPosition() + "====" + getData().size());
                // Caches the total text view so calculate can update it directly without a rebind.
                tvTotalPrice = helper.getView(R.id.tv_goods_price_total);

                CommodityTotalPriceBean totalPriceBean = (CommodityTotalPriceBean) item;
                // A null bean and a null or empty total both show a blank total instead of a stale
                // one.
                if (StringUtils.isNotNull(totalPriceBean)) {
                    if (StringUtils.isNotNullOrEmpty(totalPriceBean.getmTotalPrice())) {
                        helper.setText(R.id.tv_goods_price_total, totalPriceBean.getmTotalPrice());
                    } else {
                        helper.setText(R.id.tv_goods_price_total, "");

                    }
                } else {
                    helper.setText(R.id.tv_goods_price_total, "");

                }

                break;

            case ITEM_IMG_LIST:
                CommodityImgBean imgBean = (CommodityImgBean) item;
                // The image bean's list becomes the adapter's picList, which initSelPic hands to
                // the picture view.
                picList = imgBean.getImgList();

                helper.addOnClickListener(R.id.kv_add_img);

                final KeyValueView keyValueView = helper.getView(R.id.kv_add_img);
                final ScrollHorizontalListView imgListLL = helper.getView(R.id.imgListLL);

                // Builds a new HorizontalPicView over this row's strip and add button on every
                // bind.
                initSelPic(imgListLL, keyValueView);
                // This listener is set on the add-image view after the child-click registration,
                // and it opens the picture chooser of the instance that initSelPic just created.
                keyValueView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPicView_1.showSelPicPop();

                    }
                });


                break;
            case ITEM_DOC_LIST:
                // The add, open and delete actions for the document are handled by the host
                // through child clicks.
                helper.addOnClickListener(R.id.kv_add_doc);
                helper.addOnClickListener(R.id.rl_doc);
                helper.addOnClickListener(R.id.student_delete);


                RelativeLayout rlDoc = helper.getView(R.id.rl_doc);
                CommodityDocBean docBean = (CommodityDocBean) item;
                // The document box shows only when a path is set, and then it displays the bean's
                // name and hint; without a path it is GONE.
                if (StringUtils.isNotNullOrEmpty(docBean.getDocPath())) {
                    rlDoc.setVisibility(View.VISIBLE);
                    helper.setText(R.id.student_name, docBean.getDocName())
                            .setText(R.id.student_type, docBean.getDocHint());
                } else {
                    rlDoc.setVisibility(View.GONE);

                }
                break;

            case ITEM_BTN_COMMIT:
                helper.addOnClickListener(R.id.tv_commit);
                break;
            default:
                break;
        }
    }

    //删除加法
    public void tagDeleAdd() {
        tagDele++;

    }

    /**
     * Decrements the same counter; the labels are hidden again only once it returns exactly to
     * zero.
     */
    public void tagLess() {
        tagDele--;
    }


    /**
     * 采购明细
     *
     * @param helper
     * @param item
     */
    private void setUpCommodity(BaseViewHolder helper, CommodityBean item) {
        // The layout position is used directly as the title number, and it counts every row above
        // this one. For example, a detail row at position 2 is titled with 2.
        int position = helper.getLayoutPosition();

        TextView tv_dele = helper.getView(R.id.tv_dele);

        // The delete label's visibility depends only on tagDele, so it is the same for every
        // detail row bound while the counter holds one value.
        if (tagDele == 0) {
            tv_dele.setVisibility(View.GONE);
        } else {
            tv_dele.setVisibility(View.VISIBLE);

        }
        int titlePos = position;
        String title = "采购明细(" + titlePos + ")";
        // The title is stored on the bean as well as shown, so it reflects the row's position at
        // its latest bind.
        item.setTitle(title);
        helper.setText(R.id.tv_detail_title, title);

        kvGoodsType = helper.getView(R.id.kv_goods_class);
        TypeItemBean typeItemBean = item.getItemBean();
        // A missing type bean or a blank type name falls back to the prompt text instead of
        // leaving an old value.
        if (typeItemBean != null && StringUtils.isNotNullOrEmpty(typeItemBean.getName())) {
            kvGoodsType.setValue(typeItemBean.getName());
        } else {
            kvGoodsType.setValue("请选择采购物品类别");

        }

        // One filter array is shared by the quantity and unit-price fields.
        InputFilter[] filters = {new MoneyInputFilter()};

        helper.addOnClickListener(R.id.tv_dele);
        helper.addOnClickListener(R.id.kv_goods_class);


        final EditText edtGoodsName = helper.getView(R.id.edt_goods_name);
        // Each editable field starts with its cursor hidden, and a touch reveals it; see
        // setEditextCusor.
        setEditextCusor(edtGoodsName);
        // Every field is reset, to the bean's value or to an empty string, because the EditText
        // may be recycled from another row.
        if (StringUtils.isNotNullOrEmpty(item.getGoodsName())) {
            edtGoodsName.setText(item.getGoodsName());
        } else {
            edtGoodsName.setText("");

        }


        final EditText edtGoodsType = helper.getView(R.id.edt_goods_type);
        setEditextCusor(edtGoodsType);
        Log.i("TAG", "对象" + item);

        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsType())) {
            edtGoodsType.setText(item.getEdtGoodsType());
        } else {
            edtGoodsType.setText("");

        }


        final EditText edtGoodsNum = helper.getView(R.id.edt_goods_num);
        setEditextCusor(edtGoodsNum);
        edtGoodsNum.setFilters(filters);

        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsNum())) {
            edtGoodsNum.setText(item.getEdtGoodsNum());
        } else {
            edtGoodsNum.setText("");

        }


        final EditText edtGoodsUnit = helper.getView(R.id.edt_goods_unit);
        setEditextCusor(edtGoodsUnit);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsUnit())) {
            edtGoodsUnit.setText(item.getEdtGoodsUnit());
        } else {
            edtGoodsUnit.setText("");

        }
        final EditText edtGoodsRefer = helper.getView(R.id.edt_goods_refer);
        setEditextCusor(edtGoodsRefer);
        edtGoodsRefer.setFilters(filters);

        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsRefer())) {
            edtGoodsRefer.setText(item.getEdtGoodsRefer());
        } else {
            edtGoodsRefer.setText("");

        }

        // Worth is shown with trailing zeros stripped, and toPlainString avoids exponent form. For
        // example, 12.50 displays as 12.5, and 100, which stripTrailingZeros makes 1E+2, still
        // displays as 100.
        TextView edtGoodsWorth = helper.getView(R.id.edt_goods_worth);
        if (item.getEdtGoodsWorth() != null) {
            edtGoodsWorth.setText(item.getEdtGoodsWorth().stripTrailingZeros().toPlainString());
        } else {
            edtGoodsWorth.setText("");

        }
        final EditText edtGoodsRemark = helper.getView(R.id.edt_goods_remark);
        setEditextCusor(edtGoodsRemark);

        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsRemark())) {
            edtGoodsRemark.setText(item.getEdtGoodsRemark());
        } else {
            edtGoodsRemark.setText("");

        }

        // The watchers are attached after the bean values have been written, and bindWatcher
        // removes the previous watcher so each field has only one.
        bindWatcher(edtGoodsUnit, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = edtGoodsUnit.getText();
                int len = editable.length();
                // The limit is enforced by truncating rather than by a length filter. setText
                // re-enters this callback with a length of 10, so it does not truncate again.
                if (len > 10) {
                    MyApp.getInstance().ShowToast("计量单位（限10字）");

                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 10);
                    edtGoodsUnit.setText(newStr);
                    editable = edtGoodsUnit.getText();
                    int newLen = editable.length();
                    // Keeps the cursor in range after truncation. For example, typing an 11th
                    // character at the end puts the selection end at 11, which is clamped to the
                    // new length of 10.
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bean is looked up by the holder's current adapter position rather than taken
                // from the captured item, so a recycled holder writes to the row it now shows.
                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());

                if (!TextUtils.isEmpty(editable)) {
                    newItem.setEdtGoodsUnit(editable.toString());

                } else {
                    newItem.setEdtGoodsUnit("");
                }
            }
        });

        // Same truncation pattern as the unit field, with a limit of 20 characters for the model
        // text.
        bindWatcher(edtGoodsType, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = edtGoodsType.getText();
                int len = editable.length();
                if (len > 20) {
                    MyApp.getInstance().ShowToast("物品型号（限20字）");

                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 20);
                    edtGoodsType.setText(newStr);
                    editable = edtGoodsType.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());

                if (!TextUtils.isEmpty(editable)) {
                    newItem.setEdtGoodsType(editable.toString());

                } else {
                    newItem.setEdtGoodsType("");

                }
            }
        });

        // Quantity watcher: the text is truncated to 10 characters, and after each change the
        // worth and the total are recomputed.
        bindWatcher(edtGoodsNum, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                Editable editable = edtGoodsNum.getText();
                int len = editable.length();
                if (len > 10) {
                    MyApp.getInstance().ShowToast("采购物品数量（限10位数）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 10);
                    edtGoodsNum.setText(newStr);
                    editable = edtGoodsNum.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());
                BigDecimal bdNum;

                // A non-empty quantity is stored as text and parsed as a BigDecimal, and an empty
                // one counts as zero. The text must therefore be a valid decimal.
                if (!TextUtils.isEmpty(editable)) {
                    newItem.setEdtGoodsNum(editable.toString());

                    bdNum = new BigDecimal(editable.toString());
                } else {
                    bdNum = new BigDecimal(0);
                    newItem.setEdtGoodsNum("");

                }
                String priceStr = "";
                BigDecimal bdPrice;
                // The unit price is read live from this row's unit-price field, with an empty
                // field counting as zero.
                if (!TextUtils.isEmpty(edtGoodsRefer.getText())) {
                    priceStr = edtGoodsRefer.getText().toString();
                    bdPrice = new BigDecimal(priceStr);
                } else {
                    bdPrice = new BigDecimal(0);
                }
                // Worth is price times quantity. For example, 2.5 × 4 gives 10.0, which is stored
                // as computed and displayed as 10.
                BigDecimal bdMoney = bdPrice.multiply(bdNum);
                newItem.setEdtGoodsWorth(bdMoney);
                helper.setText(R.id.edt_goods_worth, bdMoney.stripTrailingZeros().toPlainString());

                // 计算价格总额
                calculate();

            }
        });


        // Name watcher: the text is truncated to 20 characters, and afterTextChanged copies it
        // into the bean at the holder's current position.
        bindWatcher(edtGoodsName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = edtGoodsName.getText();
                int len = editable.length();
                if (len > 20) {
                    MyApp.getInstance().ShowToast("采购物品名称（限20字）");

                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 20);
                    edtGoodsName.setText(newStr);
                    editable = edtGoodsName.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("TAG", "物品名称。。。" + String.valueOf(item));
                Log.i("TAG", "具体位置。。。" + helper.getAdapterPosition());

                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());

                if (!TextUtils.isEmpty(editable)) {
                    newItem.setGoodsName(editable.toString());

                } else {
                    newItem.setGoodsName("");

                }
            }
        });
        // Mirror of the quantity watcher with the roles swapped: this field's text is the price,
        // and the quantity is read from the quantity field.
        bindWatcher(edtGoodsRefer, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = edtGoodsRefer.getText();
                int len = editable.length();
                if (len > 10) {
                    MyApp.getInstance().ShowToast("单价参考（限10位数）");

                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 10);
                    edtGoodsRefer.setText(newStr);
                    editable = edtGoodsRefer.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());

                String priceStr = "";
                BigDecimal bdPrice;

                // An empty unit price is stored as an empty string and counts as zero in the
                // product.
                if (!TextUtils.isEmpty(editable)) {
                    priceStr = editable.toString();
                    newItem.setEdtGoodsRefer(editable.toString());

                    bdPrice = new BigDecimal(editable.toString());
                } else {
                    bdPrice = new BigDecimal(0);
                    newItem.setEdtGoodsRefer("");

                }
                String numStr;
                BigDecimal bdNum;

                if (!TextUtils.isEmpty(edtGoodsNum.getText())) {
                    numStr = edtGoodsNum.getText().toString();
                    bdNum = new BigDecimal(numStr);
                } else {
                    bdNum = new BigDecimal(0);

                }
                BigDecimal bdMoney = bdPrice.multiply(bdNum);
                // Unlike the quantity watcher, this one stores the worth with trailing zeros
                // already stripped.
                newItem.setEdtGoodsWorth(bdMoney.stripTrailingZeros());
                helper.setText(R.id.edt_goods_worth, bdMoney.stripTrailingZeros().toPlainString());
                // 计算价格总额
                calculate();

            }
        });

        // Remark watcher: the text is limited to 20 characters, and afterTextChanged copies it to
        // the bean at the current position.
        bindWatcher(edtGoodsRemark, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = edtGoodsRemark.getText();
                int len = editable.length();
                if (len > 20) {
                    MyApp.getInstance().ShowToast("备注说明（限20字）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 20);
                    edtGoodsRemark.setText(newStr);
                    editable = edtGoodsRemark.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CommodityBean newItem = (CommodityBean) getItem(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(editable)) {
                    newItem.setEdtGoodsRemark(editable.toString());

                } else {
                    newItem.setEdtGoodsRemark("");

                }
            }
        });

    }

    /**
     * 计算总额
     */
    public void calculate() {
        // Sums the worth of every CommodityBean in the data and skips rows whose worth is null.
        // For example, rows worth 10 and 3.5 give 13.5, and with no detail rows the total is 0.
        BigDecimal bdTotal = new BigDecimal(0);
        List<MultiItemEntity> list = getData();
        //  如果是采购明细，则获取部分子项的总额
        for (MultiItemEntity m : list) {
            if (m instanceof CommodityBean) {
                CommodityBean commodityBean = (CommodityBean) m;
                if (commodityBean.getEdtGoodsWorth() != null) {
                    bdTotal = bdTotal.add(commodityBean.getEdtGoodsWorth());
                }
            }

        }
        // Requires the total bean to sit fourth from the end, with exactly three rows after it. If
        // the number of trailing rows changes, this index picks another entity and the cast fails.
        CommodityTotalPriceBean totalPriceBean = (CommodityTotalPriceBean) getItem(getData().size() - 4);

        // Storing the total on the bean lets a later bind of the total row redisplay it.
        totalPriceBean.setmTotalPrice(bdTotal.stripTrailingZeros().toPlainString());

        if (tvTotalPrice != null) {
            tvTotalPrice.setText(bdTotal.stripTrailingZeros().toPlainString());
        }
    }

    /**
     * 关于采购的原因
     *
     * @param helper
     * @param item
     */
    private void setUpCause(BaseViewHolder helper, CauseBean item) {
        // Binds the cause text, the time and the person for the requisition to the first section.
        final EditText mEdtCause = helper.getView(R.id.edt_des);

        setEditextCusor(mEdtCause);

        // An empty cause leaves whatever text the field already holds.
        if (StringUtils.isNotNullOrEmpty(item.getmCause())) {
            helper.setText(R.id.edt_des, item.getmCause());
        }
        // The cause is limited to 100 characters, and on overflow the field's hint text is shown
        // as the toast.
        bindWatcher(mEdtCause, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Editable editable = mEdtCause.getText();
                int len = editable.length();
                if (len > 100) {
                    MyApp.getInstance().ShowToast(mEdtCause.getHint().toString());
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, 100);
                    mEdtCause.setText(newStr);
                    editable = mEdtCause.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the detail rows, this writes to the captured CauseBean directly rather
                // than looking the bean up by position.
                if (editable != null) {
                    item.setmCause(editable.toString());
                } else {
                    item.setmCause("");
                }
            }
        });

        // Picking the time is left to the host through a child click, and only an existing value
        // is shown here.
        helper.addOnClickListener(R.id.kv_time);
        KeyValueView mKvTime = helper.getView(R.id.kv_time);
        if (StringUtils.isNotNullOrEmpty(item.getmTime())) {
            mKvTime.setValue(item.getmTime());
        }

        // Cached so the host can set the chosen person on this view through getKvPositon.
        kvPositon = helper.getView(R.id.kv_position);

        // Shows the person's getDname value only when a person has been set.
        if (item.getmPerson() != null) {
            kvPositon.setValue(item.getmPerson().getDname());
        }

        helper.addOnClickListener(R.id.kv_position);
    }

    /**
     * Creates the picture view for the image row and links its picture count to the visibility of
     * the strip and the add icon.
     */
    private void initSelPic(final ScrollHorizontalListView imgListLL, final KeyValueView keyValueView) {

        mPicView_1 = new HorizontalPicView(mContext, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);

        // Starts the new view from picList, which holds the list assigned at this bind.
        mPicView_1.setImgeList(picList);
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // An empty strip is hidden. At Constant.MAX_SELECT_PHOTO_SIZE pictures the add
                // icon is hidden, and below that it shows again.
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);

                }
                if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                    keyValueView.setImageIconGone();
                } else {
                    keyValueView.setImageIconVISIBLE();

                }
            }
        });

    }

    /**
     * Stores the current watcher in a tag keyed by the EditText's own id and removes the one
     * stored before it. Without this, a recycled field would keep the watchers of earlier binds,
     * and each of them would write to a bean and possibly call calculate.
     */
    private void bindWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    //设置光标失去焦点
    private void setEditextCusor(final EditText mEditText_name) {
        mEditText_name.setCursorVisible(false);
        mEditText_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    mEditText_name.setCursorVisible(true);//再次点击显示光标

                }

                return false;
            }
        });
    }
}
