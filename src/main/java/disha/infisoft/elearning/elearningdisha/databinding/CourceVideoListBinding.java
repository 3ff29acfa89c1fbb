/*
 * Binds the cource_video_list layout to typed fields. inflate builds the tree and hands its root
 * to bind, which finds twenty children by id, in a fixed order, and casts the root for
 * mainContent. The private constructor receives all twenty-one views, so a returned binding always
 * has every field set. If any child is missing, bind throws a NullPointerException that names the
 * first id it failed to find, and the ids after it are not searched. bind also accepts an existing
 * tree whose root is a CoordinatorLayout.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * The fields mirror the layout's ids. An underscored id becomes a camel-case field, so first_Round
 * becomes firstRound and my_recycler_view becomes myRecyclerView.
 */
public final class CourceVideoListBinding implements ViewBinding {
  /**
   * This is the top view of the bound tree and is what getRoot returns to callers that place the
   * layout on screen.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAvilable1;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnMOdule;

  @NonNull
  public final Button btnSppiner;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button firstRound;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final Button secRound;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button threeRound;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCont2;

  @NonNull
  public final TextView txtCont22;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtCount3;

  @NonNull
  public final TextView txtCourceName;

  @NonNull
  public final TextView txtSubjectName;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded. The argument order
   * must match the call in bind, because several parameters share a type and a swap would not be
   * caught.
   */
  private CourceVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnAvilable1, @NonNull Button btnLanguage,
      @NonNull Button btnMOdule, @NonNull Button btnSppiner, @NonNull Button btnback,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button firstRound,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull Button secRound, @NonNull Spinner spinner, @NonNull Button threeRound,
      @NonNull Toolbar toolbar, @NonNull TextView txtCont2, @NonNull TextView txtCont22,
      @NonNull TextView txtCount1, @NonNull TextView txtCount2, @NonNull TextView txtCount3,
      @NonNull TextView txtCourceName, @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAvilable1 = btnAvilable1;
    this.btnLanguage = btnLanguage;
    this.btnMOdule = btnMOdule;
    this.btnSppiner = btnSppiner;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.firstRound = firstRound;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.secRound = secRound;
    this.spinner = spinner;
    this.threeRound = threeRound;
    this.toolbar = toolbar;
    this.txtCont2 = txtCont2;
    this.txtCont22 = txtCont22;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCourceName = txtCourceName;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourceVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached tree with no parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root pointing at the layout's own top view. With true, the inflater
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.cource_video_list, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourceVideoListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Each step stores the id before searching. A miss therefore leaves id naming that view when
      // the block is exited.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAvilable1;
      Button btnAvilable1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAvilable1 == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      Button btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMOdule;
      Button btnMOdule = ViewBindings.findChildViewById(rootView, id);
      if (btnMOdule == null) {
        break missingId;
      }

      id = R.id.btnSppiner;
      Button btnSppiner = ViewBindings.findChildViewById(rootView, id);
      if (btnSppiner == null) {
        break missingId;
      }

      id = R.id.btnback;
      Button btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The id uses underscores, but the field is firstRound. Renaming the id in the layout means
      // renaming it here as well.
      id = R.id.first_Round;
      Button firstRound = ViewBindings.findChildViewById(rootView, id);
      if (firstRound == null) {
        break missingId;
      }

      // If the root is any type other than CoordinatorLayout, this cast throws ClassCastException
      // instead of the missing-view exception.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.sec_Round;
      Button secRound = ViewBindings.findChildViewById(rootView, id);
      if (secRound == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.three_Round;
      Button threeRound = ViewBindings.findChildViewById(rootView, id);
      if (threeRound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCont2;
      TextView txtCont2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCont2 == null) {
        break missingId;
      }

      id = R.id.txtCont22;
      TextView txtCont22 = ViewBindings.findChildViewById(rootView, id);
      if (txtCont22 == null) {
        break missingId;
      }

      id = R.id.txtCount1;
      TextView txtCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount1 == null) {
        break missingId;
      }

      id = R.id.txtCount2;
      TextView txtCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount2 == null) {
        break missingId;
      }

      id = R.id.txtCount3;
      TextView txtCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount3 == null) {
        break missingId;
      }

      id = R.id.txtCourceName;
      TextView txtCourceName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourceName == null) {
        break missingId;
      }

      id = R.id.txtSubjectName;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups return non-null. The root cast is passed
      // twice, once as rootView and once as mainContent.
      return new CourceVideoListBinding((CoordinatorLayout) rootView, appbar, btnAvilable1,
          btnLanguage, btnMOdule, btnSppiner, btnback, collapsingToolbar, firstRound, mainContent,
          myRecyclerView, secRound, spinner, threeRound, toolbar, txtCont2, txtCont22, txtCount1,
          txtCount2, txtCount3, txtCourceName, txtSubjectName);
    }
    // The resource name of the first missing id goes into the message, for example
    // "<package>:id/spinner" when the spinner lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
