/*
 * Empty class: instances hold no fields, so only the type itself is carried.
 */
package com.dalsarex.welvenia.UI.MettingNotice.event;

public class EventReturnPeople {
}
