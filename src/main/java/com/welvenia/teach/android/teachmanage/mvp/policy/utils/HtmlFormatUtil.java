/*
 * Turns an HTML fragment into a full page suited to a phone-width WebView. Input that already
 * holds a body element is returned unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlFormatUtil {

    public static String setHtml(String html) {
        if (!TextUtils.isEmpty(html)) {
            // The [\s\S]* part lets the match span line breaks, so any body element anywhere in
            // the input counts as a complete document and skips all rewriting.
            String regEx = "<body[^>]*>([\\s\\S]*)<\\/body>";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(html);
            if (!m.find()) {
                // The non-greedy group removes each inline style attribute on its own, so for
                // example <p style="color:red">x</p> becomes <p>x</p>.
                String regEx2 = " style=\"(.*?)\"";
                Pattern t = Pattern.compile(regEx2);
                Matcher n = t.matcher(html);
                if (n.find()) {
                    html = n.replaceAll("");
                }
                // This runs after the style stripping so that the injected image style is not
                // removed again.
                String newHtml = html.replace("<img", "<img style=\"max-width:100%;height:auto\"");
                // The onselectstart handler on the wrapping anchor returns false, which blocks
                // text selection where that event is honoured.
                String body = "<a onselectstart = \"return false\">" + newHtml + "</a>";
                html = "<html><head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0,minimum-scale=1.0,user-scalable=0\" />" +
                        "<style>img{max-width: auto; width:auto; height:auto!important;}</style>" +
                        "</head>" +
                        "<body style='word-break:break-all; font-size:15px; color:#333333;'>" +
                        body +
                        "</body>" +
                        "</html>";
            }
        }
        // Null, empty and full-document inputs come back as they were.
        return html;
    }
}
