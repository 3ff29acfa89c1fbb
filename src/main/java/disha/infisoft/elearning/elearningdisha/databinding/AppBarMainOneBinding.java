/*
 * Wraps an inflated app_bar_main_one layout and holds direct references to its views, so callers
 * reach them as typed fields instead of repeated lookups. Either inflate overload creates the view
 * tree from that layout and passes its root to bind. bind finds each required descendant by ID,
 * stops at the first one that is absent, and otherwise builds the holder through the private
 * constructor. Callers may also call bind on a tree they inflated themselves, as long as its root
 * is a CoordinatorLayout. Every reference is fixed once the holder exists, and mainContent is the
 * same object as the root returned by getRoot.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * Holds the views of one inflated tree; instances come only from bind because the constructor is
 * private, so a holder never exists with a view missing.
 */
public final class AppBarMainOneBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind stores the same object in
   * mainContent as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView CardViewFrree;

  @NonNull
  public final CardView CardViewNotFree;

  @NonNull
  public final ImageView FreeImageOne;

  @NonNull
  public final ImageView FreeImageThree;

  @NonNull
  public final ImageView FreeImageTwo;

  @NonNull
  public final TextView FreeTxtTitleOne;

  @NonNull
  public final TextView FreeTxtTitleThree;

  @NonNull
  public final TextView FreeTxtTitleTwo;

  @NonNull
  public final ImageView ImageViewCourceH;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAvilable1;

  @NonNull
  public final Button btnRoundNAme;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardnews;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final RecyclerView horizontalRecyclerViewAll;

  @NonNull
  public final ImageView imageCurrent;

  @NonNull
  public final ImageView imageProfileImage;

  @NonNull
  public final LinearLayout linerOne;

  @NonNull
  public final LinearLayout linerTHree;

  @NonNull
  public final LinearLayout linerTwo;

  /**
   * Not found by ID lookup; bind fills it with the root itself, so mainContent and getRoot()
   * return the same object for every instance.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView offerlistview;

  @NonNull
  public final TextView pathtext;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAllCont;

  @NonNull
  public final TextView txtAllContFree;

  @NonNull
  public final TextView txtContinueleft;

  @NonNull
  public final TextView txtCource;

  @NonNull
  public final TextView txtDesLast;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTimeDuration;

  @NonNull
  public final TextView txtView;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null; it stores
   * the references without checking them again.
   */
  private AppBarMainOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView CardViewFrree, @NonNull CardView CardViewNotFree,
      @NonNull ImageView FreeImageOne, @NonNull ImageView FreeImageThree,
      @NonNull ImageView FreeImageTwo, @NonNull TextView FreeTxtTitleOne,
      @NonNull TextView FreeTxtTitleThree, @NonNull TextView FreeTxtTitleTwo,
      @NonNull ImageView ImageViewCourceH, @NonNull AppBarLayout appbar,
      @NonNull Button btnAvilable1, @NonNull Button btnRoundNAme, @NonNull CardView cardView,
      @NonNull CardView cardnews, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView flag, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull RecyclerView horizontalRecyclerViewAll, @NonNull ImageView imageCurrent,
      @NonNull ImageView imageProfileImage, @NonNull LinearLayout linerOne,
      @NonNull LinearLayout linerTHree, @NonNull LinearLayout linerTwo,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView offerlistview,
      @NonNull TextView pathtext, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView txtAllCont, @NonNull TextView txtAllContFree,
      @NonNull TextView txtContinueleft, @NonNull TextView txtCource, @NonNull TextView txtDesLast,
      @NonNull TextView txtName, @NonNull TextView txtTimeDuration, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.CardViewFrree = CardViewFrree;
    this.CardViewNotFree = CardViewNotFree;
    this.FreeImageOne = FreeImageOne;
    this.FreeImageThree = FreeImageThree;
    this.FreeImageTwo = FreeImageTwo;
    this.FreeTxtTitleOne = FreeTxtTitleOne;
    this.FreeTxtTitleThree = FreeTxtTitleThree;
    this.FreeTxtTitleTwo = FreeTxtTitleTwo;
    this.ImageViewCourceH = ImageViewCourceH;
    this.appbar = appbar;
    this.btnAvilable1 = btnAvilable1;
    this.btnRoundNAme = btnRoundNAme;
    this.cardView = cardView;
    this.cardnews = cardnews;
    this.collapsingToolbar = collapsingToolbar;
    this.flag = flag;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.horizontalRecyclerViewAll = horizontalRecyclerViewAll;
    this.imageCurrent = imageCurrent;
    this.imageProfileImage = imageProfileImage;
    this.linerOne = linerOne;
    this.linerTHree = linerTHree;
    this.linerTwo = linerTwo;
    this.mainContent = mainContent;
    this.offerlistview = offerlistview;
    this.pathtext = pathtext;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtAllCont = txtAllCont;
    this.txtAllContFree = txtAllContFree;
    this.txtContinueleft = txtContinueleft;
    this.txtCource = txtCource;
    this.txtDesLast = txtDesLast;
    this.txtName = txtName;
    this.txtTimeDuration = txtTimeDuration;
    this.txtView = txtView;
  }

  /**
   * Returns the CoordinatorLayout that bind cast the root to, so a caller can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and attachToParent false, so the
    // returned root is detached and gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from app_bar_main_one and binds it; parent may be null only when
   * attachToParent is false, since otherwise addView is called on it and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static AppBarMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that fit it, while false
    // keeps the inflater from attaching; root is therefore always the layout's own top view and
    // never the parent.
    View root = inflater.inflate(R.layout.app_bar_main_one, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the inflated tree stays in
      // parent even though no holder is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView in a fixed order and throws
   * NullPointerException naming the first ID not found; otherwise it returns a new holder.
   * rootView must be a CoordinatorLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static AppBarMainOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    missingId: {
      // The checks run in this fixed order, so the message names the earliest absent view: if both
      // appbar and toolbar are missing, the break happens at appbar and the error reports appbar,
      // not toolbar.
      id = R.id.CardViewFrree;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself. The result takes the type of the variable it is assigned to, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      CardView CardViewFrree = ViewBindings.findChildViewById(rootView, id);
      if (CardViewFrree == null) {
        break missingId;
      }

      id = R.id.CardViewNotFree;
      CardView CardViewNotFree = ViewBindings.findChildViewById(rootView, id);
      if (CardViewNotFree == null) {
        break missingId;
      }

      id = R.id.FreeImageOne;
      ImageView FreeImageOne = ViewBindings.findChildViewById(rootView, id);
      if (FreeImageOne == null) {
        break missingId;
      }

      id = R.id.FreeImageThree;
      ImageView FreeImageThree = ViewBindings.findChildViewById(rootView, id);
      if (FreeImageThree == null) {
        break missingId;
      }

      id = R.id.FreeImageTwo;
      ImageView FreeImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (FreeImageTwo == null) {
        break missingId;
      }

      id = R.id.FreeTxtTitleOne;
      TextView FreeTxtTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (FreeTxtTitleOne == null) {
        break missingId;
      }

      id = R.id.FreeTxtTitleThree;
      TextView FreeTxtTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (FreeTxtTitleThree == null) {
        break missingId;
      }

      id = R.id.FreeTxtTitleTwo;
      TextView FreeTxtTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (FreeTxtTitleTwo == null) {
        break missingId;
      }

      id = R.id.ImageViewCourceH;
      ImageView ImageViewCourceH = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCourceH == null) {
        break missingId;
      }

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

      id = R.id.btnRoundNAme;
      Button btnRoundNAme = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundNAme == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardnews;
      CardView cardnews = ViewBindings.findChildViewById(rootView, id);
      if (cardnews == null) {
        break missingId;
      }

      // The resource ID uses the underscore name collapsing_toolbar while the variable and field
      // use camel case; both refer to the same view.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view_all;
      RecyclerView horizontalRecyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerViewAll == null) {
        break missingId;
      }

      id = R.id.imageCurrent;
      ImageView imageCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrent == null) {
        break missingId;
      }

      id = R.id.imageProfileImage;
      ImageView imageProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileImage == null) {
        break missingId;
      }

      id = R.id.linerOne;
      LinearLayout linerOne = ViewBindings.findChildViewById(rootView, id);
      if (linerOne == null) {
        break missingId;
      }

      id = R.id.linerTHree;
      LinearLayout linerTHree = ViewBindings.findChildViewById(rootView, id);
      if (linerTHree == null) {
        break missingId;
      }

      id = R.id.linerTwo;
      LinearLayout linerTwo = ViewBindings.findChildViewById(rootView, id);
      if (linerTwo == null) {
        break missingId;
      }

      // The root is used as mainContent directly instead of being searched for, because
      // findChildViewById never matches rootView itself. This cast runs after the linerTwo check,
      // so a root of the wrong type fails with ClassCastException only when every earlier view was
      // found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.offerlistview;
      RecyclerView offerlistview = ViewBindings.findChildViewById(rootView, id);
      if (offerlistview == null) {
        break missingId;
      }

      id = R.id.pathtext;
      TextView pathtext = ViewBindings.findChildViewById(rootView, id);
      if (pathtext == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAllCont;
      TextView txtAllCont = ViewBindings.findChildViewById(rootView, id);
      if (txtAllCont == null) {
        break missingId;
      }

      id = R.id.txtAllContFree;
      TextView txtAllContFree = ViewBindings.findChildViewById(rootView, id);
      if (txtAllContFree == null) {
        break missingId;
      }

      id = R.id.txtContinueleft;
      TextView txtContinueleft = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueleft == null) {
        break missingId;
      }

      id = R.id.txtCource;
      TextView txtCource = ViewBindings.findChildViewById(rootView, id);
      if (txtCource == null) {
        break missingId;
      }

      id = R.id.txtDesLast;
      TextView txtDesLast = ViewBindings.findChildViewById(rootView, id);
      if (txtDesLast == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTimeDuration;
      TextView txtTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDuration == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, so rootView and mainContent hold the same object.
      return new AppBarMainOneBinding((CoordinatorLayout) rootView, CardViewFrree, CardViewNotFree,
          FreeImageOne, FreeImageThree, FreeImageTwo, FreeTxtTitleOne, FreeTxtTitleThree,
          FreeTxtTitleTwo, ImageViewCourceH, appbar, btnAvilable1, btnRoundNAme, cardView, cardnews,
          collapsingToolbar, flag, horizontalRecyclerView, horizontalRecyclerViewAll, imageCurrent,
          imageProfileImage, linerOne, linerTHree, linerTwo, mainContent, offerlistview, pathtext,
          scroll, toolbar, txtAllCont, txtAllContFree, txtContinueleft, txtCource, txtDesLast,
          txtName, txtTimeDuration, txtView);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message, so a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the caller gets no holder and nothing from
    // the partial lookup is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
