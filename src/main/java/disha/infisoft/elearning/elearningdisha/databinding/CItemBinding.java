/*
 * Gives typed access to the six child views of the c_item layout, whose root is a LinearLayout.
 * inflate builds the tree from the layout and calls bind. bind finds each view by ID and throws
 * NullPointerException naming the first one absent; otherwise it returns a holder built by the
 * private constructor.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class CItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countrylabel;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView populationlabel;

  @NonNull
  public final TextView rank;

  /**
   * Reached only from bind, after every view was found.
   */
  private CItemBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView countrylabel, @NonNull ImageView flag, @NonNull TextView population,
      @NonNull TextView populationlabel, @NonNull TextView rank) {
    this.rootView = rootView;
    this.country = country;
    this.countrylabel = countrylabel;
    this.flag = flag;
    this.population = population;
    this.populationlabel = populationlabel;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView; with false, parent may
   * be null and the root is returned unattached.
   */
  @NonNull
  public static CItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // Lookup order is country, countrylabel, flag, population, populationlabel, rank, and only the
    // first absent ID is reported. The root itself is never matched, so all six must be
    // descendants of it.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countrylabel;
      TextView countrylabel = ViewBindings.findChildViewById(rootView, id);
      if (countrylabel == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.populationlabel;
      TextView populationlabel = ViewBindings.findChildViewById(rootView, id);
      if (populationlabel == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new CItemBinding((LinearLayout) rootView, country, countrylabel, flag, population,
          populationlabel, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
