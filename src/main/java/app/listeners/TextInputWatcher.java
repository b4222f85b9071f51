/*
 * Keeps the activity's text field in step with the second input field, using the same length and
 * flag scheme as PreviewTextWatcher. beforeTextChanged saves the old length, and onTextChanged
 * flags edits that insert nothing. afterTextChanged then ignores edits that shrink the text or
 * carry the flag, and also any text that still has an underline span.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import com.evronix.mojidisplay.MainActivity;
import com.evronix.mojidisplay.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputWatcher implements TextWatcher {
    public final MainActivity activity;
    public int previousLength;
    /**
     * Set by a change that inserts nothing and cleared by the very next afterTextChanged. A single
     * flag therefore skips exactly one edit.
     */
    public boolean skipNext;

    public TextInputWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable input) {
        int currentLength = String.valueOf(input).length();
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
            MainBinding binding = activity.binding;
            // A null binding raises an uninitialized-property error; throw null is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reads from the bound field instead of the callback argument, so the binding must be
            // set before typing begins.
            activity.text = binding.customEditText.getText().toString();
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
