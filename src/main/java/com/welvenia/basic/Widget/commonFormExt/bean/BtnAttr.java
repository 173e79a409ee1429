package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * Flags and texts a form button uses to decide whether to intercept a tap; one instance per
 * button.
 */
public class BtnAttr implements Serializable {

    public int btnType;     // 是否出发确定弹窗 0:没有   1:有    2:根据字段类型转换值显示弹窗提示
    public int maxLength;   // 限制字数
    public boolean isMustSecondConfirm = false;  // 是否确定二次提交 需要弹窗提示

    public String hint;     // 二次提交提示语


    /**
     * The flowNNType and flowNNValue pairs below keep the type and value for the rule codes listed
     * in the next comment.
     */
    public FunctionFlowDTBean dt;
    //按钮 拦截属性 字段为
    // 22 - 0 不拦截 1 文本标题 2 链接标题
    // 68 - 文本不能为空
    // 85 - 多行文本多于200字 弹窗

    public String flow22Type;
    public String flow22Value;

    public String flow68Type;
    public String flow68Value;

    public String flow85Type;
    public String flow85Value;


    /**
     * Matches the groupKey carried by FormStatus, so an event can be routed to this button's area.
     */
    public int groupKey = 0;  // 按钮surface 唯一key

}
