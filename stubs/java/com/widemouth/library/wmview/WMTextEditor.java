/*
 * Stand-in for WMRichTextEditor's WMTextEditor (com.widemouth.library.wmview): a rich text field over
 * Android's Html. It loads HTML, gives it back, and inserts the pictures the album hands back as <img>.
 */
package com.widemouth.library.wmview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

public class WMTextEditor extends EditText {

    public WMTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public String getHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** The album's result: each picked picture goes in at the cursor. */
    public void onActivityResult(Intent data) {
        if (data == null) {
            return;
        }
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                insertImage(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            insertImage(data.getData());
        }
    }

    private void insertImage(Uri uri) {
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(getContext(), uri), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getText().insert(Math.max(getSelectionStart(), 0), image);
    }
}
