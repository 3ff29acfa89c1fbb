/*
 * Both checks clear the field's old error first, so a field that now passes shows none.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.util.Patterns;
import android.widget.EditText;

// Form checks: each marks the field with an error and returns false when it fails.
public class Validation {

    public static boolean isEmailAddress(EditText editText, boolean required) {
        String text = editText.getText().toString().trim();
        editText.setError(null);
        // An empty field passes when optional; when required, hasText marks it "Required" and
        // returns false.
        if (text.isEmpty())
            return !required || hasText(editText);
        // A non-empty value must match the platform's email pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            editText.setError("Invalid Email");
            return false;
        }
        return true;
    }

    public static boolean hasText(EditText editText) {
        editText.setError(null);
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("Required");
            return false;
        }
        return true;
    }
}
