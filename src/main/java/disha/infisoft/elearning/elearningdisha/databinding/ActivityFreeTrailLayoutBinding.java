/*
 * Binds the views of the activity_free_trail_layout resource to typed final fields, so an activity
 * can reach them without doing its own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child view by id in a fixed order, stops at the first one it cannot
 * find and throws. An instance therefore exists only when every listed view is present. The root
 * must be a DrawerLayout, which the object exposes both through getRoot and through
 * myDrawerLayout.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * Holds one reference per view. All fields are final and set once by the private constructor, so
 * an instance never changes which views it points to after bind returns.
 */
public final class ActivityFreeTrailLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is the same object as myDrawerLayout and is kept separately
   * to serve getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final CardView cardMockTest;

  @NonNull
  public final CardView cardPracticeTest;

  @NonNull
  public final CardView cardProfileView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView footerVersion;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageProfileNav;

  @NonNull
  public final TextView lblCourseDecs;

  @NonNull
  public final TextView lblCourseHeading;

  @NonNull
  public final LinearLayout linerAdvanceExcel;

  @NonNull
  public final LinearLayout linerAvailableSubjects;

  @NonNull
  public final LinearLayout linerCorelDraw;

  @NonNull
  public final LinearLayout linerHelpFaq;

  @NonNull
  public final LinearLayout linerHome;

  @NonNull
  public final LinearLayout linerINDESIGN;

  @NonNull
  public final LinearLayout linerListProfessionalLogin;

  @NonNull
  public final LinearLayout linerMSExcel;

  @NonNull
  public final LinearLayout linerMsPowerPoint;

  @NonNull
  public final LinearLayout linerMsWord;

  @NonNull
  public final LinearLayout linerNotification;

  @NonNull
  public final LinearLayout linerPHOTOSHOP;

  @NonNull
  public final LinearLayout linerProfessionalLogin;

  /**
   * Declared as CardView, so the view with id liner_question must be a CardView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView linerQuestion;

  @NonNull
  public final LinearLayout linerQuestionBank;

  @NonNull
  public final LinearLayout linerShareApp;

  @NonNull
  public final LinearLayout linerSubjectAutocad2d;

  @NonNull
  public final LinearLayout linerSubjectC;

  @NonNull
  public final LinearLayout linerSubjectCPlus;

  @NonNull
  public final LinearLayout linerTally;

  @NonNull
  public final RecyclerView mRecyclerViewYourCourse;

  @NonNull
  public final RecyclerView mVidoerecycler;

  @NonNull
  public final ImageView menu;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView shareApp;

  @NonNull
  public final TextView txtCource;

  /**
   * Private, so bind is the only way to build an instance. It relies on bind having checked every
   * argument for null and stores them without further checks.
   */
  private ActivityFreeTrailLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView ImageViewCource, @NonNull Button btnContact,
      @NonNull CardView cardMockTest, @NonNull CardView cardPracticeTest,
      @NonNull CardView cardProfileView, @NonNull LinearLayout content,
      @NonNull TextView footerVersion, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageProfileNav, @NonNull TextView lblCourseDecs,
      @NonNull TextView lblCourseHeading, @NonNull LinearLayout linerAdvanceExcel,
      @NonNull LinearLayout linerAvailableSubjects, @NonNull LinearLayout linerCorelDraw,
      @NonNull LinearLayout linerHelpFaq, @NonNull LinearLayout linerHome,
      @NonNull LinearLayout linerINDESIGN, @NonNull LinearLayout linerListProfessionalLogin,
      @NonNull LinearLayout linerMSExcel, @NonNull LinearLayout linerMsPowerPoint,
      @NonNull LinearLayout linerMsWord, @NonNull LinearLayout linerNotification,
      @NonNull LinearLayout linerPHOTOSHOP, @NonNull LinearLayout linerProfessionalLogin,
      @NonNull CardView linerQuestion, @NonNull LinearLayout linerQuestionBank,
      @NonNull LinearLayout linerShareApp, @NonNull LinearLayout linerSubjectAutocad2d,
      @NonNull LinearLayout linerSubjectC, @NonNull LinearLayout linerSubjectCPlus,
      @NonNull LinearLayout linerTally, @NonNull RecyclerView mRecyclerViewYourCourse,
      @NonNull RecyclerView mVidoerecycler, @NonNull ImageView menu,
      @NonNull DrawerLayout myDrawerLayout, @NonNull NavigationView navView,
      @NonNull RecyclerView recycler, @NonNull CardView shareApp, @NonNull TextView txtCource) {
    // Only assignments happen here; no view is configured, so listeners and data are left to the
    // caller.
    this.rootView = rootView;
    this.ImageViewCource = ImageViewCource;
    this.btnContact = btnContact;
    this.cardMockTest = cardMockTest;
    this.cardPracticeTest = cardPracticeTest;
    this.cardProfileView = cardProfileView;
    this.content = content;
    this.footerVersion = footerVersion;
    this.horizontalScrollView = horizontalScrollView;
    this.imageProfileNav = imageProfileNav;
    this.lblCourseDecs = lblCourseDecs;
    this.lblCourseHeading = lblCourseHeading;
    this.linerAdvanceExcel = linerAdvanceExcel;
    this.linerAvailableSubjects = linerAvailableSubjects;
    this.linerCorelDraw = linerCorelDraw;
    this.linerHelpFaq = linerHelpFaq;
    this.linerHome = linerHome;
    this.linerINDESIGN = linerINDESIGN;
    this.linerListProfessionalLogin = linerListProfessionalLogin;
    this.linerMSExcel = linerMSExcel;
    this.linerMsPowerPoint = linerMsPowerPoint;
    this.linerMsWord = linerMsWord;
    this.linerNotification = linerNotification;
    this.linerPHOTOSHOP = linerPHOTOSHOP;
    this.linerProfessionalLogin = linerProfessionalLogin;
    this.linerQuestion = linerQuestion;
    this.linerQuestionBank = linerQuestionBank;
    this.linerShareApp = linerShareApp;
    this.linerSubjectAutocad2d = linerSubjectAutocad2d;
    this.linerSubjectC = linerSubjectC;
    this.linerSubjectCPlus = linerSubjectCPlus;
    this.linerTally = linerTally;
    this.mRecyclerViewYourCourse = mRecyclerViewYourCourse;
    this.mVidoerecycler = mVidoerecycler;
    this.menu = menu;
    this.myDrawerLayout = myDrawerLayout;
    this.navView = navView;
    this.recycler = recycler;
    this.shareApp = shareApp;
    this.txtCource = txtCource;
  }

  /**
   * Returns the root with its DrawerLayout type rather than plain View, so callers can use drawer
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout parameters of the layout's root
   * element are not resolved against any container. The returned root still has to be placed
   * somewhere by the caller.
   */
  @NonNull
  public static ActivityFreeTrailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, so the inflater returns the new root rather than
   * the parent, and attaching is then done by hand with addView. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFreeTrailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container even
    // though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_free_trail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. A missing view therefore still
    // throws after addView has already put the root into parent.
    return bind(root);
  }

  /**
   * Accepts any view but casts it to DrawerLayout, so a root of another type throws
   * ClassCastException once the lookups reach that cast. Lookups run in field order, and the first
   * missing id ends the method with an exception. For example, if both liner_home and liner_Tally
   * are absent, only liner_home is reported because it is checked first.
   */
  @NonNull
  public static ActivityFreeTrailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path
    // below it. The block can only end normally through its final return.
    missingId: {
      // id is set before each lookup, so it still holds the failing id when the break happens.
      id = R.id.ImageViewCource;
      // findChildViewById searches below the root and returns null when no view there has this id.
      // The result is cast to the declared type on assignment, so a view of another class raises
      // ClassCastException rather than returning null.
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view below the root carries this id. The break leaves the remaining
      // lookups unrun.
      if (ImageViewCource == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.card_mock_test;
      CardView cardMockTest = ViewBindings.findChildViewById(rootView, id);
      if (cardMockTest == null) {
        break missingId;
      }

      id = R.id.card_practice_test;
      CardView cardPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (cardPracticeTest == null) {
        break missingId;
      }

      id = R.id.card_profile_view;
      CardView cardProfileView = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer_version;
      TextView footerVersion = ViewBindings.findChildViewById(rootView, id);
      if (footerVersion == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_profile_nav;
      ImageView imageProfileNav = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileNav == null) {
        break missingId;
      }

      id = R.id.lbl_course_decs;
      TextView lblCourseDecs = ViewBindings.findChildViewById(rootView, id);
      if (lblCourseDecs == null) {
        break missingId;
      }

      id = R.id.lbl_course_heading;
      TextView lblCourseHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblCourseHeading == null) {
        break missingId;
      }

      id = R.id.liner_Advance_Excel;
      LinearLayout linerAdvanceExcel = ViewBindings.findChildViewById(rootView, id);
      if (linerAdvanceExcel == null) {
        break missingId;
      }

      id = R.id.liner_available_subjects;
      LinearLayout linerAvailableSubjects = ViewBindings.findChildViewById(rootView, id);
      if (linerAvailableSubjects == null) {
        break missingId;
      }

      id = R.id.liner_corel_draw;
      LinearLayout linerCorelDraw = ViewBindings.findChildViewById(rootView, id);
      if (linerCorelDraw == null) {
        break missingId;
      }

      id = R.id.liner_help_faq;
      LinearLayout linerHelpFaq = ViewBindings.findChildViewById(rootView, id);
      if (linerHelpFaq == null) {
        break missingId;
      }

      id = R.id.liner_home;
      LinearLayout linerHome = ViewBindings.findChildViewById(rootView, id);
      if (linerHome == null) {
        break missingId;
      }

      id = R.id.liner_INDESIGN;
      LinearLayout linerINDESIGN = ViewBindings.findChildViewById(rootView, id);
      if (linerINDESIGN == null) {
        break missingId;
      }

      id = R.id.liner_list_professional_Login;
      LinearLayout linerListProfessionalLogin = ViewBindings.findChildViewById(rootView, id);
      if (linerListProfessionalLogin == null) {
        break missingId;
      }

      id = R.id.liner_MS_Excel;
      LinearLayout linerMSExcel = ViewBindings.findChildViewById(rootView, id);
      if (linerMSExcel == null) {
        break missingId;
      }

      id = R.id.liner_Ms_Power_Point;
      LinearLayout linerMsPowerPoint = ViewBindings.findChildViewById(rootView, id);
      if (linerMsPowerPoint == null) {
        break missingId;
      }

      id = R.id.liner_ms_word;
      LinearLayout linerMsWord = ViewBindings.findChildViewById(rootView, id);
      if (linerMsWord == null) {
        break missingId;
      }

      id = R.id.liner_notification;
      LinearLayout linerNotification = ViewBindings.findChildViewById(rootView, id);
      if (linerNotification == null) {
        break missingId;
      }

      id = R.id.liner_PHOTOSHOP;
      LinearLayout linerPHOTOSHOP = ViewBindings.findChildViewById(rootView, id);
      if (linerPHOTOSHOP == null) {
        break missingId;
      }

      id = R.id.liner_professional_Login;
      LinearLayout linerProfessionalLogin = ViewBindings.findChildViewById(rootView, id);
      if (linerProfessionalLogin == null) {
        break missingId;
      }

      id = R.id.liner_question;
      CardView linerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linerQuestion == null) {
        break missingId;
      }

      id = R.id.liner_question_bank;
      LinearLayout linerQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (linerQuestionBank == null) {
        break missingId;
      }

      id = R.id.liner_share_app;
      LinearLayout linerShareApp = ViewBindings.findChildViewById(rootView, id);
      if (linerShareApp == null) {
        break missingId;
      }

      id = R.id.liner_subject_autocad_2d;
      LinearLayout linerSubjectAutocad2d = ViewBindings.findChildViewById(rootView, id);
      if (linerSubjectAutocad2d == null) {
        break missingId;
      }

      id = R.id.liner_subject_c;
      LinearLayout linerSubjectC = ViewBindings.findChildViewById(rootView, id);
      if (linerSubjectC == null) {
        break missingId;
      }

      id = R.id.liner_subject_c_plus;
      LinearLayout linerSubjectCPlus = ViewBindings.findChildViewById(rootView, id);
      if (linerSubjectCPlus == null) {
        break missingId;
      }

      id = R.id.liner_Tally;
      LinearLayout linerTally = ViewBindings.findChildViewById(rootView, id);
      if (linerTally == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewYourCourse;
      RecyclerView mRecyclerViewYourCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewYourCourse == null) {
        break missingId;
      }

      id = R.id.mVidoerecycler;
      RecyclerView mVidoerecycler = ViewBindings.findChildViewById(rootView, id);
      if (mVidoerecycler == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The drawer is taken from the root by a cast, not a lookup, so this step can never take the
      // missing-id path. A root that is not a DrawerLayout fails here with ClassCastException,
      // after all earlier lookups have succeeded.
      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      // Later lookups still start from the same root, so the navigation view and the views after
      // it must lie below the drawer.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share_app;
      CardView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // This is the last check; passing it means every field handed to the constructor is
      // non-null.
      id = R.id.txtCource;
      TextView txtCource = ViewBindings.findChildViewById(rootView, id);
      if (txtCource == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // arguments share a type, such as the LinearLayout values, so a swap would still compile and
      // bind the wrong views.
      return new ActivityFreeTrailLayoutBinding((DrawerLayout) rootView, ImageViewCource, btnContact,
          cardMockTest, cardPracticeTest, cardProfileView, content, footerVersion,
          horizontalScrollView, imageProfileNav, lblCourseDecs, lblCourseHeading, linerAdvanceExcel,
          linerAvailableSubjects, linerCorelDraw, linerHelpFaq, linerHome, linerINDESIGN,
          linerListProfessionalLogin, linerMSExcel, linerMsPowerPoint, linerMsWord, linerNotification,
          linerPHOTOSHOP, linerProfessionalLogin, linerQuestion, linerQuestionBank, linerShareApp,
          linerSubjectAutocad2d, linerSubjectC, linerSubjectCPlus, linerTally, mRecyclerViewYourCourse,
          mVidoerecycler, menu, myDrawerLayout, navView, recycler, shareApp, txtCource);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/liner_home, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
