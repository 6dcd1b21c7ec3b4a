/*
 * Wraps the fragment_registration_step_7 layout in typed final fields: a scroll view with a next
 * button, a content container, and five text views for body type, hair colour, height, smoking and
 * weight. The inflate overloads build the view tree and pass it to bind. bind checks the seven
 * children one after another and either builds the instance through the private constructor or
 * throws naming the first missing id. Callers then read the public fields directly.
 */
package hu.brivira.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.registration.R;

public final class FragmentRegistrationStep7Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView selectBodyType;

  @NonNull
  public final TextView selectHairColor;

  @NonNull
  public final TextView selectHeight;

  @NonNull
  public final TextView selectSmoke;

  @NonNull
  public final TextView selectWeight;

  /**
   * Takes eight views in a fixed positional order, and the call at the end of bind must list them
   * in the same order. All five select fields share the TextView type, so a swap there would still
   * compile.
   */
  private FragmentRegistrationStep7Binding(@NonNull ScrollView rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout content,
      @NonNull TextView selectBodyType, @NonNull TextView selectHairColor,
      @NonNull TextView selectHeight, @NonNull TextView selectSmoke,
      @NonNull TextView selectWeight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.selectBodyType = selectBodyType;
    this.selectHairColor = selectHairColor;
    this.selectHeight = selectHeight;
    this.selectSmoke = selectSmoke;
    this.selectWeight = selectWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_registration_step_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups, each storing its id first, so that on a failure id always refers to the view
    // just searched for.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.selectBodyType;
      TextView selectBodyType = ViewBindings.findChildViewById(rootView, id);
      if (selectBodyType == null) {
        break missingId;
      }

      id = R.id.selectHairColor;
      TextView selectHairColor = ViewBindings.findChildViewById(rootView, id);
      if (selectHairColor == null) {
        break missingId;
      }

      id = R.id.selectHeight;
      TextView selectHeight = ViewBindings.findChildViewById(rootView, id);
      if (selectHeight == null) {
        break missingId;
      }

      id = R.id.selectSmoke;
      TextView selectSmoke = ViewBindings.findChildViewById(rootView, id);
      if (selectSmoke == null) {
        break missingId;
      }

      id = R.id.selectWeight;
      TextView selectWeight = ViewBindings.findChildViewById(rootView, id);
      if (selectWeight == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; rootView must be a ScrollView for this cast to
      // succeed.
      return new FragmentRegistrationStep7Binding((ScrollView) rootView, btnNext, content,
          selectBodyType, selectHairColor, selectHeight, selectSmoke, selectWeight);
    }
    // Example: with selectHeight absent, btnNext through selectHairColor resolve and id becomes
    // R.id.selectHeight. The break skips selectSmoke and selectWeight, and the message names
    // selectHeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
