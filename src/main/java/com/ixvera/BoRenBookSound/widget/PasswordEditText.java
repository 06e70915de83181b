// A password field that takes only the letters and digits a password may hold.
package com.ixvera.BoRenBookSound.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hides what is typed and accepts at most 16 letters and digits (the app's password rule is 6-16
 * letters and digits).
 */
public class PasswordEditText extends AppCompatEditText {
    private static final String PASSWORD_CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setInputType replaces the key listener and setSingleLine the hiding, so both go first.
        // setKeyListener then sets a plain text type, so the password type is set back for the
        // keyboard.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setSingleLine(true);
        setKeyListener(DigitsKeyListener.getInstance(PASSWORD_CHARS));
        setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }
}
