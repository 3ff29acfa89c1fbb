/*
 * Wraps the new_item_view_pager_test layout, whose root is a NestedScrollView. bind finds eleven
 * required children by id and stores them in final fields. These are a question container, a
 * CardView, four option rows A to D and their four text views, plus a question text view. The
 * inflate overloads build the tree and always end in bind. So an instance exists only if every one
 * of the eleven ids is found under the root; otherwise a NullPointerException names the first one
 * missing.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewItemViewPagerTestBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A LinearLayout despite the card prefix in its name; the actual CardView is the carview
     * field.
     */
    @NonNull
    public final LinearLayout cardQuestion;

    @NonNull
    public final CardView carview;

    /**
     * Rows for options A to D, each paired with the matching radioOption text view; each of the
     * eight is looked up separately, so a layout must contain all of them.
     */
    @NonNull
    public final LinearLayout linerOptionA;

    @NonNull
    public final LinearLayout linerOptionB;

    @NonNull
    public final LinearLayout linerOptionC;

    @NonNull
    public final LinearLayout linerOptionD;

    /**
     * Typed as TextView, not RadioButton, so only TextView methods are available through these
     * four fields.
     */
    @NonNull
    public final TextView radioOptionA;

    @NonNull
    public final TextView radioOptionB;

    @NonNull
    public final TextView radioOptionC;

    @NonNull
    public final TextView radioOptionD;

    @NonNull
    public final TextView txtQuestion;

    private NewItemViewPagerTestBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout cardQuestion, @NonNull CardView carview,
            @NonNull LinearLayout linerOptionA, @NonNull LinearLayout linerOptionB,
            @NonNull LinearLayout linerOptionC, @NonNull LinearLayout linerOptionD,
            @NonNull TextView radioOptionA, @NonNull TextView radioOptionB,
            @NonNull TextView radioOptionC, @NonNull TextView radioOptionD,
            @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.cardQuestion = cardQuestion;
        this.carview = carview;
        this.linerOptionA = linerOptionA;
        this.linerOptionB = linerOptionB;
        this.linerOptionC = linerOptionC;
        this.linerOptionD = linerOptionD;
        this.radioOptionA = radioOptionA;
        this.radioOptionB = radioOptionB;
        this.radioOptionC = radioOptionC;
        this.radioOptionD = radioOptionD;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemViewPagerTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemViewPagerTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; attaching happens below if
        // requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.new_item_view_pager_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemViewPagerTestBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared. For example, if linerOptionA and
        // linerOptionB exist but linerOptionC does not, id is R.id.linerOptionC at the break, so
        // the message names that row. linerOptionD, the four text views and txtQuestion are then
        // never searched.
        missingId: {
            id = R.id.card_question;
            LinearLayout cardQuestion = ViewBindings.findChildViewById(rootView, id);
            if (cardQuestion == null) {
                break missingId;
            }

            id = R.id.carview;
            CardView carview = ViewBindings.findChildViewById(rootView, id);
            if (carview == null) {
                break missingId;
            }

            id = R.id.linerOptionA;
            LinearLayout linerOptionA = ViewBindings.findChildViewById(rootView, id);
            if (linerOptionA == null) {
                break missingId;
            }

            id = R.id.linerOptionB;
            LinearLayout linerOptionB = ViewBindings.findChildViewById(rootView, id);
            if (linerOptionB == null) {
                break missingId;
            }

            id = R.id.linerOptionC;
            LinearLayout linerOptionC = ViewBindings.findChildViewById(rootView, id);
            if (linerOptionC == null) {
                break missingId;
            }

            id = R.id.linerOptionD;
            LinearLayout linerOptionD = ViewBindings.findChildViewById(rootView, id);
            if (linerOptionD == null) {
                break missingId;
            }

            id = R.id.radioOptionA;
            TextView radioOptionA = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionA == null) {
                break missingId;
            }

            id = R.id.radioOptionB;
            TextView radioOptionB = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionB == null) {
                break missingId;
            }

            id = R.id.radioOptionC;
            TextView radioOptionC = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionC == null) {
                break missingId;
            }

            id = R.id.radioOptionD;
            TextView radioOptionD = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionD == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // Built only after all eleven checks pass; the cast throws ClassCastException if the
            // root is not a NestedScrollView.
            return new NewItemViewPagerTestBinding((NestedScrollView) rootView, cardQuestion, carview,
                    linerOptionA, linerOptionB, linerOptionC, linerOptionD, radioOptionA,
                    radioOptionB, radioOptionC, radioOptionD, txtQuestion);
        }
        // getResourceName resolves the id kept at the break into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
