/*
 * Helpers for HTML text: getImgSrc pulls image source URLs out of raw markup with regular
 * expressions, and setTextViewHTML renders HTML into a TextView whose links report their URL to a
 * listener instead of opening it. makeLinkClickable is the per-link step of setTextViewHTML.
 */
package com.elvefen.merchant.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils {
    private IHtmlListener htmlListener;

    /**
     * 获取HTML代码中的图片URL地址
     *
     * @param html html代码
     * @return 图片URL地址
     */
    public static List<String> getImgSrc(String html) {
        List<String> imgSrcList = new ArrayList<>();

        // Matches img or IMG tags (not mixed case) and keeps the attribute text in group 2, e.g.
        // <img class="a" src='x.png'/> leaves class="a" src='x.png' for the src search below.
        Pattern p = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)");
        Matcher m = p.matcher(html);
        boolean result = m.find();
        while (result) {
            Matcher m2 = Pattern
                    .compile("(src|SRC)=(\"|\')(.*?)(\"|\')")
                    .matcher(m.group(2));
            // Either quote style works on each side, and the lazy group stops at the first closing
            // quote, so src="x.png" yields x.png.
            if (m2.find()) {// 只有匹配到src属性时才加入imgSrcList
                imgSrcList.add(m2.group(3));
            }
            // 判断后面是否还有图片
            result = m.find();
        }

        return imgSrcList;
    }

    public interface IHtmlListener {
        void onClick(String url);
    }

    public static void setTextViewHTML(TextView text, String html, IHtmlListener listener) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
        // Each URLSpan from Html.fromHtml is swapped for a ClickableSpan over the same range; the
        // LinkMovementMethod set below lets the TextView deliver those clicks.
        URLSpan[] spans = builder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeLinkClickable(builder, span, listener);
        }
        text.setText(builder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void makeLinkClickable(SpannableStringBuilder builder, final URLSpan span, final IHtmlListener listener) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                listener.onClick(span.getURL());
            }
        };
        builder.setSpan(clickable, start, end, flags);
        // Removing the original URLSpan stops its default click from opening the URL alongside the
        // listener call.
        builder.removeSpan(span);
    }
}
