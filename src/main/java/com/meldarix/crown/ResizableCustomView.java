package com.meldarix.crown;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Cuts a long TextView text to a few lines that end in a tappable link showing the whole text.
 */
public class ResizableCustomView {

    /**
     * Once tv is laid out, and if viewMore is set and its text is longer than maxLines lines,
     * cuts the text to maxLines lines ending in "... " and expandText. A tap on expandText puts
     * the whole text back.
     */
    public static void doResizeTextView(final TextView tv, final int maxLines, final String expandText, final boolean viewMore) {
        final CharSequence fullText = tv.getText();
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!viewMore || tv.getLineCount() <= maxLines) {
                    return;
                }
                // The last line keeps as much of its text as fits beside "... " and the link.
                Layout layout = tv.getLayout();
                int start = layout.getLineStart(maxLines - 1);
                float room = layout.getWidth() - tv.getPaint().measureText("... " + expandText);
                int end = start + tv.getPaint().breakText(fullText, start, layout.getLineEnd(maxLines - 1), true, room, null);
                while (end > start && Character.isWhitespace(fullText.charAt(end - 1))) {
                    end--;
                }
                SpannableStringBuilder cut = new SpannableStringBuilder(fullText.subSequence(0, end));
                cut.append("... ");
                int link = cut.length();
                cut.append(expandText);
                cut.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        tv.setText(fullText);
                    }
                }, link, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(cut, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }
}
