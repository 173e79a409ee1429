/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.dalsarex.welvenia.UI.Dialogs;

public class SpecialFocusDialog  {

}
