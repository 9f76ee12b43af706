/*
 * Builds styled text one piece at a time. The Builder keeps a pending piece and the styles set for
 * it; each append or create first moves that piece into builder with those styles, then clears
 * them. A style therefore applies only to the piece passed before it, up to the next append.
 * Appending "A" and then "BC" gives spans 0–1 and 1–3.
 */
package com.wellebex.lib_base_tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * -1 means no leading margin has been set for the pending piece.
         */
        private int first = -1;
        private int rest;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            this.text = text;
        }

        /**
         * The first line of the piece is indented by first pixels and its later lines by rest.
         */
        public Builder setLeadingMargin(int first, int rest) {
            this.first = first;
            this.rest = rest;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence text) {
            apply();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            apply();
            return builder;
        }

        private void apply() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (first != -1) {
                // Exclusive at both ends, so text added later at either edge does not take the
                // span.
                builder.setSpan(new LeadingMarginSpan.Standard(first, rest), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Styles are cleared so they do not carry over to the next piece; rest is left as it
            // is because it is read only when first is not -1.
            first = -1;
            clickSpan = null;
        }
    }
}
