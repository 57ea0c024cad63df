/*
 * Lets a layout attach a TextWatcher to an EditText through the textWatcher attribute.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.databinding.BindingAdapter;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextBindingAdapters {

    @BindingAdapter("textWatcher")
    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }
}
