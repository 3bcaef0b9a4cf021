/*
 * Builds an Android ExtractedText snapshot from an lbe value. It reports the whole text from j(),
 * with offsets that cover all of it, and takes the selection bounds from i() through jde.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

public abstract class ExtractedTextKt {
   public static final ExtractedText toExtractedTextCompat(lbe value) {
      return toExtractedText(value);
   }

   public static final ExtractedText toExtractedText(lbe value) {
      ExtractedText extractedText = new ExtractedText();
      extractedText.text = value.j();
      extractedText.startOffset = 0;
      extractedText.partialEndOffset = value.j().length();
      // Setting partialStartOffset to -1 tells the input method that the full text is sent, not a
      // partial change.
      extractedText.partialStartOffset = -1;
      extractedText.selectionStart = jde.l(value.i());
      extractedText.selectionEnd = jde.k(value.i());
      // Flag 1 marks the text as single line when it has no line break.
      extractedText.flags = !urd.Y(value.j(), '\n', false, 2, null) ? 1 : 0;
      return extractedText;
   }
}
