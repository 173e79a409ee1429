/*
 * Empty marker type with no fields; only its class identity carries meaning.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.events;

public class RefreshTypeParticularEvent {
}
