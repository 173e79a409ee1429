package com.dalsarex.welvenia.UI.MainTool.Utils;

/**
 * 宿舍归属班级
 * */
public class AffiliationClass {
}
