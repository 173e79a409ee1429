/*
 * Drives a multi-type RecyclerView form for a purchase requisition: one adapter list holds a cause
 * row, commodity detail rows, an add row, a total-price row, an image row and a document row, and
 * convert dispatches each of them by view type. Commodity rows push every edit back into their
 * CommodityBean through text watchers. Quantity and reference-price edits also recompute that
 * row's worth and then call calculate, which sums all rows into the total-price bean and the
 * cached total view. Several row views and helper widgets are cached in fields when they are
 * bound, so the hosting screen can reach them through the getters. bindWatcher keeps one watcher
 * of its own per EditText, which recycled view holders depend on.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.MoneyInputFilter;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CauseBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityDocBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityImgBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityTotalPriceBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeItemBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.List;

/**
 * Binds each MultiItemEntity to the layout registered for its type. convert casts by view type
 * without checking, so an ITEM_EDIT row must be a CommodityBean, an ITEM_CAUSE row a CauseBean,
 * and so on.
 */
public class PurchaseRequisitionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys passed to addItemType. An item's type decides both its layout and the branch
     * taken in convert.
     */
    public static final int ITEM_CAUSE = 511;
    public static final int ITEM_EDIT = 512;
    public static final int ITEM_ADD = 513;
    public static final int ITEM_TOTAL_PRICE = 514;
    public static final int ITEM_IMG_LIST = 515;
    public static final int ITEM_DOC_LIST = 516;
    /**
     * Counter for the delete button on commodity rows: zero hides it and any other value shows it.
     * A change only reaches a row the next time that row is bound.
     */
    private int tagDele = 0;
    /**
     * The image row's list view, cached on its first bind and reused by the picture selector
     * created then.
     */
    private RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;
    private KeyValueView keyValueView;
    /**
     * Cached total-price view, so calculate can show a new total at once without rebinding that
     * row.
     */
    private TextView tvTotalPrice;
    /**
     * Set to the position view each time the cause row is bound; the host reads it through
     * getKvPositon.
     */
    private KeyValueView kvPositon;  //职位
    /**
     * Replaced by a new AccessoryView on every bind of the document row, so it always belongs to
     * the latest bind.
     */
    private AccessoryView mAccessoryView;
    /**
     * Overwritten on every commodity row bind, so with several rows it points at the view of
     * whichever row was bound last.
     */
    private KeyValueView kvGoodsType;//物品分类
    private RecyclerView accessory;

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
     * The caller supplies the whole form as one list. Order matters, because calculate finds the
     * total-price item by its distance from the end of the list.
     */
    public PurchaseRequisitionAdapter(List<MultiItemEntity> data) {
        super(data);
        //布局不一样
        addItemType(ITEM_CAUSE, R.layout.teach_item_purchase_requisition);   //  第一条布局
        addItemType(ITEM_EDIT, R.layout.teach_item_purchase_requisition_detail);  //  修改商品
        addItemType(ITEM_ADD, R.layout.teach_item_add_commodity);  //  添加商品
        addItemType(ITEM_TOTAL_PRICE, R.layout.teach_item_total_price);  //  总价
        addItemType(ITEM_IMG_LIST, R.layout.teach_item_commodity_img);  //   图片
        addItemType(ITEM_DOC_LIST, R.layout.teach_item_commodity_doc);  //   文档
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Switches on the holder's view type rather than on the item's class, so each item's
        // reported type must match its class for the casts below.
        switch (helper.getItemViewType()) {
            case ITEM_CAUSE:
                setUpCause(helper, (CauseBean) item);
                break;

            case ITEM_EDIT:
                setUpCommodity(helper, (CommodityBean) item);
                break;

            case ITEM_ADD:
                // The add row only forwards its click to the adapter's child-click listener; no
                // item is added here.
                helper.addOnClickListener(R.id.ll_add);

                break;
            case ITEM_TOTAL_PRICE:
                YLWLog.i(helper.getLayoutPosition() + "====" + getData().size());
                // Re-cached on each bind, so calculate writes the new total straight to the view
                // currently showing it.
                tvTotalPrice = helper.getView(R.id.tv_goods_price_total);
                CommodityTotalPriceBean commodityTotalPriceBean = (CommodityTotalPriceBean) item;
                // A null bean and an empty total both show an empty field rather than "0".
                if (StringUtils.isNotNull(commodityTotalPriceBean)) {
                    if (StringUtils.isNotNullOrEmpty(commodityTotalPriceBean.getmTotalPrice())) {
                        helper.setText(R.id.tv_goods_price_total, commodityTotalPriceBean.getmTotalPrice());

                    } else {
                        helper.setText(R.id.tv_goods_price_total, "");

                    }
                } else {
                    helper.setText(R.id.tv_goods_price_total, "");

                }
                break;
            case ITEM_IMG_LIST:     //图片列表
                CommodityImgBean imgBean = (CommodityImgBean) item;
                // The views and the picture selector are set up only on the first bind of this row
                // and reused afterwards. The listeners created below therefore stay tied to the
                // CommodityImgBean from that first bind.
                if (recycler_picture == null)
                    recycler_picture = helper.getView(R.id.recycler_picture);
                // Clicking the add-image view opens the selector's popup, anchored on that same
                // view.
                if (keyValueView == null) {
                    keyValueView = helper.getView(R.id.kv_add_img);
                    keyValueView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pictureSelectorView != null)
                                pictureSelectorView.showPop(keyValueView);
                        }
                    });
                }
                if (pictureSelectorView == null) {
                    // Visibility is chosen here only once, when the selector is created; after
                    // that, the delete and result listeners keep it in step with the selected
                    // pictures.
                    if (imgBean.getImgList() != null && imgBean.getImgList().size() > 0)
                        recycler_picture.setVisibility(View.VISIBLE);
                    else recycler_picture.setVisibility(View.GONE);
                    pictureSelectorView = new PictureSelectorView(mContext, recycler_picture,
                            0, true, false);
                    pictureSelectorView
                            .setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
                                @Override
                                public void delete(int position) {
                                    YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                                    // The list is hidden when the selector holds no pictures. The
                                    // add icon is hidden once the selection reaches the selector's
                                    // maximum count, and restored otherwise.
                                    recycler_picture
                                            .setVisibility(pictureSelectorView.getSelectList() == null
                                                    || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                                    if (pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum())
                                        keyValueView.setImageIconGone();
                                    else keyValueView.iconRight();
                                    // The bean's list is trimmed at the same position so it keeps
                                    // matching what the selector shows. The checks above read only
                                    // the selector's own list.
                                    imgBean.getImgList().remove(position);
                                }
                            });
                    pictureSelectorView
                            .setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
                                @Override
                                public void resultData(List<LocalMedia> selectList, List<LocalMedia> arrPics) {
                                    // Visibility follows arrPics, while the add icon follows the
                                    // selector's own selected list against its maximum.
                                    recycler_picture.setVisibility(arrPics == null || arrPics.size() == 0 ? View.GONE : View.VISIBLE);
                                    if (pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum())
                                        keyValueView.setImageIconGone();
                                    else keyValueView.iconRight();
                                }
                            });
                }
                // Each bind clears the selector and reloads it from the bean, so the bean's image
                // list decides what is shown.
                pictureSelectorView.removeAllData();
                pictureSelectorView.addLocalMediaString(imgBean.getImgList());
                break;
            case ITEM_DOC_LIST:
                helper.addOnClickListener(R.id.kv_add_doc);
                // Cached so the host can reach it through getAccessoryView.
                accessory = helper.getView(R.id.accessory);
                CommodityDocBean docBean = (CommodityDocBean) item;
                // A fresh AccessoryView is built on every bind of this row. It replaces the
                // previous one in mAccessoryView and gets a new delete listener tied to this
                // docBean.
                mAccessoryView = new AccessoryView(mContext, accessory, 10001);
                mAccessoryView.setData(docBean.getFileLists());
                mAccessoryView.setOndeleteListener(new AccessoryView.OndeleteListener() {
                    @Override
                    public void onDelete(int position) {
                        // Removes the same index from the bean, so the stored file list matches
                        // the one shown.
                        docBean.getFileLists().remove(position);
                    }
                });
                // This click listener opens the attachment picker through the AccessoryView
                // created in this same bind.
                KeyValueView kvAddDoc = helper.getView(R.id.kv_add_doc);
                kvAddDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAccessoryView.SelAccessoryPopShow(10);

                    }
                });
                YLWLog.i("啥时候才走这方法：======》》" + accessory);
                break;
        }
    }

    /**
     * Returns the AccessoryView from the latest bind of the document row, or null if that row has
     * not been bound yet.
     */
    public AccessoryView getMaccessoryView() {
        return mAccessoryView;
    }

    public RecyclerView getAccessoryView() {
        return accessory;
    }

    /**
     * Raises the delete counter. Rows already on screen keep their button state until they are
     * bound again.
     */
    public void tagDeleAdd() {
        tagDele++;
    }

    public void tagLess() {
        tagDele--;
    }

    /**
     * Sets the counter directly; 0 hides the delete button on each commodity row's next bind.
     */
    public void setTagDele(int tagDele) {
        this.tagDele = tagDele;
    }

    /**
     * 采购明细填充
     */
    private void setUpCommodity(BaseViewHolder helper, CommodityBean item) {
        //  填充位置
        int position = helper.getLayoutPosition();

        //   删除按钮
        TextView tvDele = helper.getView(R.id.tv_dele);
        // A single counter decides the delete button for every commodity row at once.
        if (tagDele == 0)
            tvDele.setVisibility(View.GONE);
        else tvDele.setVisibility(View.VISIBLE);
        // The number is the row's layout position in the whole list, so rows above it count too: a
        // commodity bound at position 2 gets "采购明细(2)". The title is also written back to the
        // bean.
        String title = "采购明细(" + position + ")";
        item.setTitle(title);
        // title
        helper.setText(R.id.tv_detail_title, title);

        //  物品分类
        kvGoodsType = helper.getView(R.id.kv_goods_class);
        // An empty value is set when there is no type name, so a recycled view never keeps another
        // row's category.
        TypeItemBean itemBean = item.getItemBean();
        if (itemBean != null && StringUtils.isNotNullOrEmpty(itemBean.getName())) {
            kvGoodsType.setValue(itemBean.getName());
        } else
            kvGoodsType.setValue("");

        // 调用限制小数位数的方法
        InputFilter[] filters = new InputFilter[1];
        // This one filter array is shared by the quantity and reference-price fields.
        filters[0] = new MoneyInputFilter();


        // 删除
        helper.addOnClickListener(R.id.tv_dele);
        // Delete and category clicks go to the adapter's child-click listener; this method does
        // not handle them.
        helper.addOnClickListener(R.id.kv_goods_class);

        //region 物品名称
        // 采购物品名称
        EditText edtGoodsName = helper.getView(R.id.edt_goods_name);
        setEditextCusor(edtGoodsName);
        // Each field is filled from the bean, or set to "" so recycled text is cleared. This
        // happens before bindWatcher swaps in the new watcher, so these setText calls still reach
        // any watcher left on the same EditText from this holder's previous bind.
        if (StringUtils.isNotNullOrEmpty(item.getGoodsName()))
            edtGoodsName.setText(item.getGoodsName());
        else edtGoodsName.setText("");
        //endregion

        //region 物品型号
        // 物品型号
        EditText edtGoodsType = helper.getView(R.id.edt_goods_type);
        setEditextCusor(edtGoodsType);
        YLWLog.i("对象" + item);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsType()))
            edtGoodsType.setText(item.getEdtGoodsType());
        else edtGoodsType.setText("");


        //endregion

        //region 数量
        // 采购物品数量
        EditText edtGoodsNum = helper.getView(R.id.edt_goods_num);
        setEditextCusor(edtGoodsNum);
        edtGoodsNum.setFilters(filters);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsNum()))
            edtGoodsNum.setText(item.getEdtGoodsNum());
        else edtGoodsNum.setText("");

        //endregion

        //region 计量单位
        // 计量单位
        EditText edtGoodsUnit = helper.getView(R.id.edt_goods_unit);
        setEditextCusor(edtGoodsUnit);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsUnit()))
            edtGoodsUnit.setText(item.getEdtGoodsUnit());
        else edtGoodsUnit.setText("");
        //endregion

        //region 单价参考
        // 单价参考
        EditText edtGoodsRefer = helper.getView(R.id.edt_goods_refer);
        setEditextCusor(edtGoodsRefer);

        edtGoodsRefer.setFilters(filters);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsRefer()))
            edtGoodsRefer.setText(item.getEdtGoodsRefer());
        else edtGoodsRefer.setText("");

        //endregion

        //region  物品价格
        // 物品价格：Yuan
        TextView tvWorth = helper.getView(R.id.edt_goods_worth);
        // Worth is a computed BigDecimal shown in a TextView, not typed in. stripTrailingZeros
        // followed by toPlainString turns 10.00 into "10", instead of the "1E+1" that
        // stripTrailingZeros alone would print.
        if (item.getEdtGoodsWorth() != null) {
            tvWorth.setText(item.getEdtGoodsWorth().stripTrailingZeros().toPlainString());
        } else
            tvWorth.setText("");
        //endregion

        //region   备注
        // 备注说明(最多20个字)
        EditText edtGoodsRemark = helper.getView(R.id.edt_goods_remark);
        setEditextCusor(edtGoodsRemark);
        if (StringUtils.isNotNullOrEmpty(item.getEdtGoodsRemark())) {
            edtGoodsRemark.setText(item.getEdtGoodsRemark());
        } else edtGoodsRemark.setText("");

        //endregion

        //region 计量单位
        bindWatcher(edtGoodsUnit, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Caps the unit at 10 characters. When the text runs over, this shows a toast, cuts
            // the text to its first 10 characters and puts the cursor back at its old end, clamped
            // to the new length. For example, pasting up to 12 characters with the cursor at 12
            // leaves 10 characters with the cursor at 10. The inner setText fires the watchers
            // again, but the length is then 10, so this branch is not taken a second time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsUnit.getText();
                int len = editable.length();

                if (len > 10) {
                    MyApp.getInstance().ShowToast("计量单位（限10字）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 10);
                    edtGoodsUnit.setText(newStr);
                    editable = edtGoodsUnit.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The item is re-read by adapter position rather than captured from the bind call,
                // because holders are recycled and the watcher stays attached until the next bind.
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());

                // The save repeats the 10-character cut, and empty input is stored as an empty
                // string rather than left as it was.
                if (!TextUtils.isEmpty(s)) {
                    String num = s.toString();
                    if (num.length() > 10) commdity.setEdtGoodsUnit(num.substring(0, 10));

                    else commdity.setEdtGoodsUnit(num);
                } else {


                    commdity.setEdtGoodsUnit("");
                }

            }
        });
        //endregion

        //region 物品型号
        bindWatcher(edtGoodsType, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsType.getText();
                int len = editable.length();

                // Same trim and cursor handling as the unit field, with a 20-character limit.
                if (len > 20) {
                    MyApp.getInstance().ShowToast("物品型号（限20字）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 20);
                    edtGoodsType.setText(newStr);
                    editable = edtGoodsType.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());

                if (!TextUtils.isEmpty(s)) {
                    String num = s.toString();
                    // The stored model text never exceeds 20 characters; empty input clears it to
                    // "".
                    if (num.length() > 20) commdity.setEdtGoodsType(num.substring(0, 20));
                    else commdity.setEdtGoodsType(num);
                } else {

                    commdity.setEdtGoodsType("");
                }
            }
        });
        //endregion

        //region 采购物品数量
        bindWatcher(edtGoodsNum, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsNum.getText();
                int len = editable.length();

                // Quantity is capped at 10 characters, with any decimal point counted, using the
                // same trim and cursor handling as above.
                if (len > 10) {
                    MyApp.getInstance().ShowToast("采购物品数量（限10位数）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 10);
                    edtGoodsNum.setText(newStr);
                    editable = edtGoodsNum.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());
                String num;
                BigDecimal bigDecimalGoodsNum;
                // Empty quantity counts as zero, so the worth becomes 0 instead of keeping an old
                // product. Non-empty text is parsed as a BigDecimal from at most its first 10
                // characters.
                if (!TextUtils.isEmpty(s)) {
                    num = s.toString();
                    if (num.length() > 10) {
                        commdity.setEdtGoodsNum(num.substring(0, 10));
                        bigDecimalGoodsNum = new BigDecimal(num.substring(0, 10));
                    } else {
                        commdity.setEdtGoodsNum(num);
                        bigDecimalGoodsNum = new BigDecimal(num);
                    }
                } else {

                    commdity.setEdtGoodsNum("");
                    //物品数量
                    bigDecimalGoodsNum = new BigDecimal(0);
                }
                BigDecimal bigDecimalReferNum;
                // The price is read from this holder's EditText, not from the bean, so it uses
                // whatever that field shows at this moment.
                if (!TextUtils.isEmpty(edtGoodsRefer.getText())) {
                    String Refer = edtGoodsRefer.getText().toString();
                    bigDecimalReferNum = new BigDecimal(Refer);

                } else {
                    bigDecimalReferNum = new BigDecimal(0);
                }
                // 获取价格 = 价格参考x物品数量
                BigDecimal bigDecimalWorh = bigDecimalReferNum.multiply(bigDecimalGoodsNum);
                // Worth is reference price times quantity: "2.50" and "4" give 10.00, which is
                // stored as is and shown as "10".
                commdity.setEdtGoodsWorth(bigDecimalWorh);
                helper.setText(R.id.edt_goods_worth, bigDecimalWorh.stripTrailingZeros().toPlainString());

                // Runs after every quantity change, so the total row follows the sum of the
                // current worths.
                calculate();


            }
        });
        //endregion

        //region 采购物品名称
        bindWatcher(edtGoodsName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsName.getText();
                int len = editable.length();

                // Name is capped at 20 characters with the same trim and cursor handling.
                if (len > 20) {
                    MyApp.getInstance().ShowToast("采购物品名称（限20字）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 20);
                    edtGoodsName.setText(newStr);
                    editable = edtGoodsName.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                YLWLog.i("物品名称。。。" + item);
                YLWLog.i("具体位置。。。" + helper.getAdapterPosition());
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());

                if (!TextUtils.isEmpty(s)) {
                    String num = s.toString();
                    if (num.length() > 20) commdity.setGoodsName(num.substring(0, 20));
                    else {
                        commdity.setGoodsName(num);
                    }
                } else {
                    commdity.setGoodsName("");

                }
            }
        });
        //endregion

        //region 单价参考Yuan
        bindWatcher(edtGoodsRefer, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsRefer.getText();
                int len = editable.length();

                // Reference price is capped at 10 characters with the same trim and cursor
                // handling.
                if (len > 10) {
                    MyApp.getInstance().ShowToast("单价参考（限10位数）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 10);
                    edtGoodsRefer.setText(newStr);
                    editable = edtGoodsRefer.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());
                BigDecimal bigDecimalReferNum;
                // Non-empty text is parsed from at most its first 10 characters; empty input is
                // stored as "" and counts as zero.
                if (!TextUtils.isEmpty(s)) {
                    String Refer = s.toString();
                    if (Refer.length() > 10) {
                        commdity.setEdtGoodsRefer(Refer.substring(0, 10));
                        bigDecimalReferNum = new BigDecimal(Refer.substring(0, 10));
                    } else {
                        commdity.setEdtGoodsRefer(Refer);
                        bigDecimalReferNum = new BigDecimal(s.toString());
                    }

                } else {

                    commdity.setEdtGoodsRefer("");
                    bigDecimalReferNum = new BigDecimal(0);
                }

                BigDecimal bigDecimalNum;
                // Reads the quantity from this holder's EditText, the mirror of how the quantity
                // watcher reads the price, so an edit to either field recomputes the same product.
                if (!TextUtils.isEmpty(edtGoodsNum.getText())) {
                    String num = edtGoodsNum.getText().toString();
                    bigDecimalNum = new BigDecimal(num);

                } else {
                    bigDecimalNum = new BigDecimal(0);
                }
                // 获取价格 = 价格参考x物品数量
                BigDecimal bigDecimalWorh = bigDecimalReferNum.multiply(bigDecimalNum);

                // Unlike the quantity path, the worth stored here has its trailing zeros removed.
                // Both forms add up to the same total in calculate.
                commdity.setEdtGoodsWorth(bigDecimalWorh.stripTrailingZeros());

                helper.setText(R.id.edt_goods_worth, bigDecimalWorh.stripTrailingZeros().toPlainString());
                calculate();
            }
        });
        //endregion

        //region 备注说明
        bindWatcher(edtGoodsRemark, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtGoodsRemark.getText();
                int len = editable.length();

                // Remark is capped at 20 characters with the same trim and cursor handling.
                if (len > 20) {
                    MyApp.getInstance().ShowToast("备注说明（限20字）");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 20);
                    edtGoodsRemark.setText(newStr);
                    editable = edtGoodsRemark.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommodityBean commdity = (CommodityBean) getItem(helper.getAdapterPosition());

                // The stored remark never exceeds 20 characters; empty input clears it to "".
                if (!TextUtils.isEmpty(s)) {
                    String remark = s.toString();
                    if (remark.length() > 20) commdity.setEdtGoodsRemark(remark.substring(0, 20));

                    else commdity.setEdtGoodsRemark(remark);
                } else {
                    commdity.setEdtGoodsRemark("");
                }
            }
        });
        //endregion
    }

    /**
     * Sums getEdtGoodsWorth over every CommodityBean in the data and skips rows whose worth is
     * still null, so with no worths the total is "0". Worths of 10 and 2.50 give 12.50, written as
     * "12.5". The result goes into the item third from the end, which must be a
     * CommodityTotalPriceBean or the cast fails. It also goes into the cached total view, if that
     * row has been bound.
     */
    public void calculate() {
        List<MultiItemEntity> list = getData();
        CommodityBean commdity;
        BigDecimal worth = new BigDecimal(0);
        for (MultiItemEntity mul : list) {
            if (mul instanceof CommodityBean) {
                commdity = (CommodityBean) mul;
                if (commdity.getEdtGoodsWorth() != null) {
                    worth = worth.add(commdity.getEdtGoodsWorth());
                }
            }
        }
        CommodityTotalPriceBean totalPriceBean = (CommodityTotalPriceBean) getItem(getData().size() - 3);
        totalPriceBean.setmTotalPrice(worth.stripTrailingZeros().toPlainString());

        if (tvTotalPrice != null) {
            tvTotalPrice.setText(worth.stripTrailingZeros().toPlainString());

        }

    }

    /**
     * 事由
     */
    private void setUpCause(BaseViewHolder helper, CauseBean item) {
        EditText edtDes = helper.getView(R.id.edt_des);//事由详细内容
        setEditextCusor(edtDes);
        if (StringUtils.isNotNullOrEmpty(item.getmCause())) {
            helper.setText(R.id.edt_des, item.getmCause());
        }
        edtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000, "请输入采购事由，5000字内")});

        // This watcher writes to the CauseBean captured in this bind rather than re-reading the
        // item by position. bindWatcher drops the watcher from any earlier bind, so only the
        // current item receives edits.
        bindWatcher(edtDes, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A null Editable is saved as an empty string.
                if (s != null) {
                    item.setmCause(s.toString());
                } else {
                    item.setmCause("");
                }
            }
        });

        // 采购时间
        helper.addOnClickListener(R.id.kv_time);
        KeyValueView kvTime = helper.getView(R.id.kv_time);
        // Time is shown only when the bean has one; picking it is left to the child-click listener
        // registered above.
        if (StringUtils.isNotNullOrEmpty(item.getmTime())) {
            kvTime.setValue(item.getmTime());
        }

        // 采购人职位
        kvPositon = helper.getView(R.id.kv_position);
        // The department name is shown only when a person is set; otherwise the view keeps
        // whatever value it already had.
        if (item.getmPerson() != null)

            kvPositon.setValue(item.getmPerson().getDname());

        helper.addOnClickListener(R.id.kv_position);
    }

    /**
     * Null until the image row has been bound once.
     */
    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * Stores the watcher as a tag keyed by the EditText's own id and removes the one stored
     * before. A recycled EditText therefore runs a single watcher from this method per edit,
     * instead of one for every past bind.
     */
    private void bindWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    //触摸时才显示光标
    private void setEditextCusor(EditText mEditText_name) {
        // The cursor is hidden on every bind and shown again on the first touch down. Returning
        // false lets the EditText still handle the touch as usual, such as taking focus.
        mEditText_name.setCursorVisible(false);
        mEditText_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //显示光标
                    mEditText_name.setCursorVisible(true);
                }

                return false;
            }
        });

    }
}
