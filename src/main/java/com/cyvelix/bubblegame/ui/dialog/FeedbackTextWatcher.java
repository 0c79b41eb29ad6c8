/*
 * Limits the feedback text field by trimming after an edit, but only when the text captured just
 * before that edit was longer than 100 characters.
 */
package com.cyvelix.bubblegame.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackDialog dialog;
    private final EditText editText;
    private int editStart;
    private int editEnd;
    private CharSequence textBeforeEdit;

    FeedbackTextWatcher(FeedbackDialog _dialog, EditText editText) {

        dialog = _dialog;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        editStart = editText.getSelectionStart();
        editEnd = editText.getSelectionEnd();

        // textBeforeEdit is set in beforeTextChanged, which runs before each afterTextChanged. The
        // delete covers one character before the selection start through to the selection end, so
        // with both at 5 it removes the character at index 4.
        if (textBeforeEdit.length() > 100) {
            s.delete(editStart - 1, editEnd);
            editText.setText(s);
            editText.setSelection(editStart + 100);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textBeforeEdit = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
