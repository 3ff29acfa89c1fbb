/*
 * Wraps the new_login_page layout, whose root is a RelativeLayout. bind finds six required
 * children by id: a CardView, a TextView, three EditTexts and a LinearLayout. These are exposed as
 * final fields, and getRoot returns the root. Both inflate overloads feed bind, so every instance
 * holds all six views. A missing id halts construction with a NullPointerException naming the
 * first absent one.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewLoginPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView btnConfirm;

    /**
     * Typed as TextView even though the name suggests a button; any click handling is set on it as
     * a plain view.
     */
    @NonNull
    public final TextView btnFreeTrail;

    /**
     * edtNumber, edtPassword and edtUserId are three separate EditTexts, each found under its own
     * id.
     */
    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtUserId;

    @NonNull
    public final LinearLayout linerlogin;

    private NewLoginPageBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnConfirm,
            @NonNull TextView btnFreeTrail, @NonNull EditText edtNumber,
            @NonNull EditText edtPassword, @NonNull EditText edtUserId,
            @NonNull LinearLayout linerlogin) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnFreeTrail = btnFreeTrail;
        this.edtNumber = edtNumber;
        this.edtPassword = edtPassword;
        this.edtUserId = edtUserId;
        this.linerlogin = linerlogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLoginPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent only supplying layout params; bind then receives the
        // RelativeLayout root itself.
        View root = inflater.inflate(R.layout.new_login_page, parent, false);
        // A true flag needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLoginPageBinding bind(@NonNull View rootView) {
        int id;
        // Ids are written before each search. For example, if btnConfirm, btnFreeTrail and
        // edtNumber are found but edtPassword is not, id ends as R.id.edtPassword. edtUserId and
        // linerlogin are then skipped.
        missingId: {
            id = R.id.btnConfirm;
            CardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnFreeTrail;
            TextView btnFreeTrail = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeTrail == null) {
                break missingId;
            }

            id = R.id.edtNumber;
            EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtUserId;
            EditText edtUserId = ViewBindings.findChildViewById(rootView, id);
            if (edtUserId == null) {
                break missingId;
            }

            id = R.id.linerlogin;
            LinearLayout linerlogin = ViewBindings.findChildViewById(rootView, id);
            if (linerlogin == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new NewLoginPageBinding((RelativeLayout) rootView, btnConfirm, btnFreeTrail,
                    edtNumber, edtPassword, edtUserId, linerlogin);
        }
        // getResourceName resolves the saved id for the message; this line runs only after a
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
