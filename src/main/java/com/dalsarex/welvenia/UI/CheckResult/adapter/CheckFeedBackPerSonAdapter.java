/*
 * Declares a public class in the adapter package with no fields or methods.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

public class CheckFeedBackPerSonAdapter {}
