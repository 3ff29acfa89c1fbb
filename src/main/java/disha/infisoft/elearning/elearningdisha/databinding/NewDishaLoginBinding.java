/*
 * Wraps the new_disha_login layout, whose root is a LinearLayout. bind finds four required
 * children by id: a CardView, an EditText, a TextView and a nested LinearLayout. The inflate
 * overloads create the tree and pass it to bind. The first child that cannot be found ends the
 * lookup with a NullPointerException naming its id.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewDishaLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView btnLoginClick;

    @NonNull
    public final EditText inputMobileNumber;

    @NonNull
    public final TextView lblRegister;

    /**
     * Holds a LinearLayout found by id inside the root; it is a separate view from the root
     * LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout linerlogin;

    private NewDishaLoginBinding(@NonNull LinearLayout rootView, @NonNull CardView btnLoginClick,
            @NonNull EditText inputMobileNumber, @NonNull TextView lblRegister,
            @NonNull LinearLayout linerlogin) {
        this.rootView = rootView;
        this.btnLoginClick = btnLoginClick;
        this.inputMobileNumber = inputMobileNumber;
        this.lblRegister = lblRegister;
        this.linerlogin = linerlogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewDishaLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewDishaLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the view returned here is the layout root
        // that bind expects.
        View root = inflater.inflate(R.layout.new_disha_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewDishaLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.btn_login_click;
            CardView btnLoginClick = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginClick == null) {
                break missingId;
            }

            id = R.id.input_mobile_number;
            EditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputMobileNumber == null) {
                break missingId;
            }

            id = R.id.lbl_register;
            TextView lblRegister = ViewBindings.findChildViewById(rootView, id);
            if (lblRegister == null) {
                break missingId;
            }

            id = R.id.linerlogin;
            LinearLayout linerlogin = ViewBindings.findChildViewById(rootView, id);
            if (linerlogin == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with a different root type throws
            // ClassCastException here.
            return new NewDishaLoginBinding((LinearLayout) rootView, btnLoginClick, inputMobileNumber,
                    lblRegister, linerlogin);
        }
        // Reached only through a break, so id is always one of the four ids above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
