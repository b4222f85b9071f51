/*
 * Copies the first text field into the activity's previewText as the user types, but only after
 * edits that insert text and leave no underline span. For each edit, TextWatcher calls before, on
 * and then after. beforeTextChanged saves the old length, onTextChanged flags edits that insert
 * nothing, and afterTextChanged skips edits that shrink the text or carry the flag.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import com.evronix.mojidisplay.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final Editable editable;
    public int previousLength;
    public boolean skipNext;

    public PreviewTextWatcher(MainActivity activity, Editable input) {
        this.activity = activity;
        this.editable = input;
    }

    @Override
    public void afterTextChanged(Editable input) {
        int currentLength = String.valueOf(input).length();
        // Deleting "abc" to "ab" goes from length 3 to 2 and is skipped, so previewText keeps the
        // longer text until the next insertion or a click rereads the field.
        if (currentLength < previousLength || skipNext) {
            skipNext = false;
            return;
        }

        // Underlined spans mark text still being composed by the keyboard
        boolean hasUnderline = false;
        Intrinsics.checkNotNull(input);
        Object[] spans = input.getSpans(0, input.length(), Object.class);
        if (spans != null) {
            int length = spans.length;
            for (int i = 0; i < length; i++) {
                if (spans[i] instanceof UnderlineSpan) {
                    hasUnderline = true;
                }
            }
        }
        if (!hasUnderline) {
            // Copies from the editable given at construction, not from the argument of this
            // callback.
            activity.previewText = editable.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = String.valueOf(s).length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count == 0) {
            skipNext = true;
        }
    }
}
