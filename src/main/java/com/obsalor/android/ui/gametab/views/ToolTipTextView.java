/*
 * Text view that styles tooltip text containing "...". Every setText call with a buffer type
 * passes the text through styleText first.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.ui.global.fonts.Font;
import theme.TypefaceSpan;

public final class ToolTipTextView extends AppCompatTextView {
   // The part before the first "..." becomes a larger, centered heading.
   private final CharSequence styleText(CharSequence text) {
      // Null or empty input becomes "", and text without "..." is returned unchanged. Otherwise
      // every "..." becomes two line breaks. The text before the first one is unchanged, so index
      // still marks the heading's end in the new string. For example, "Tips...Vote early" becomes
      // "Tips\n\nVote early", with heading spans over 0 to 4 and the whole text centered.
      if (text != null && text.length() != 0) {
         int index = kotlin.text.StringsKt.indexOf(text, "...", 0, false);
         if (index < 0) {
            return text;
         }

         // fromLiteral makes the dots match literally rather than as the regex any-character.
         String styled = kotlin.text.Regex.Companion.fromLiteral("...").replace(text, "\n\n");
         SpannableString string = new SpannableString(styled);
         string.setSpan(new RelativeSizeSpan(1.4F), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         string.setSpan(new TypefaceSpan(this.getContext(), Font.loadTypeface(this.getContext(), Font.Style.Ultra)), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         string.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         return string;
      }

      return "";
   }

   @Override
   public void setText(CharSequence text, TextView.BufferType type) {
      super.setText(this.styleText(text), type);
   }

   public ToolTipTextView(Context context, AttributeSet set) {
      super(context, set);
   }
}
