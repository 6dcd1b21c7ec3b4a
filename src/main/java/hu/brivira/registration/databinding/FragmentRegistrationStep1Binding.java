/*
 * Binds the fragment_registration_step_1 layout's views into typed public fields: four ImageViews,
 * four TextViews, a LinearLayout and a SingleWatchableTextInputEditText under a ScrollView root.
 * Both inflate overloads inflate the layout and call bind. bind must find all ten children by ID
 * before the private constructor runs. Lookups happen in a fixed order and the first absent view
 * stops the search, so a returned binding never holds a null field.
 */
package hu.brivira.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.common.SingleWatchableTextInputEditText;
import hu.brivira.registration.R;

public final class FragmentRegistrationStep1Binding implements ViewBinding {
  /**
   * The layout root itself; getRoot hands it out typed as ScrollView, matching the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnGenderFemale;

  @NonNull
  public final ImageView btnGenderMale;

  @NonNull
  public final ImageView btnLookingFemale;

  @NonNull
  public final ImageView btnLookingMale;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SingleWatchableTextInputEditText etEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSearching;

  private FragmentRegistrationStep1Binding(@NonNull ScrollView rootView,
      @NonNull ImageView btnGenderFemale, @NonNull ImageView btnGenderMale,
      @NonNull ImageView btnLookingFemale, @NonNull ImageView btnLookingMale,
      @NonNull TextView btnNext, @NonNull LinearLayout content,
      @NonNull SingleWatchableTextInputEditText etEmail, @NonNull TextView tvEmailError,
      @NonNull TextView tvGender, @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.btnGenderFemale = btnGenderFemale;
    this.btnGenderMale = btnGenderMale;
    this.btnLookingFemale = btnLookingFemale;
    this.btnLookingMale = btnLookingMale;
    this.btnNext = btnNext;
    this.content = content;
    this.etEmail = etEmail;
    this.tvEmailError = tvEmailError;
    this.tvGender = tvGender;
    this.tvSearching = tvSearching;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML go unused until the root
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, so bind always
    // receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_registration_step_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The root joins the parent before
      // bind checks it, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: if btnGenderFemale and
      // tvSearching were both missing, the message names btnGenderFemale.
      id = R.id.btnGenderFemale;
      ImageView btnGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderFemale == null) {
        break missingId;
      }

      id = R.id.btnGenderMale;
      ImageView btnGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderMale == null) {
        break missingId;
      }

      id = R.id.btnLookingFemale;
      ImageView btnLookingFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnLookingFemale == null) {
        break missingId;
      }

      id = R.id.btnLookingMale;
      ImageView btnLookingMale = ViewBindings.findChildViewById(rootView, id);
      if (btnLookingMale == null) {
        break missingId;
      }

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

      id = R.id.etEmail;
      // The generic lookup result is cast to SingleWatchableTextInputEditText at this assignment,
      // so a view of another class under etEmail throws ClassCastException instead of yielding
      // null.
      SingleWatchableTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvSearching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded, so every argument is non-null.
      return new FragmentRegistrationStep1Binding((ScrollView) rootView, btnGenderFemale,
          btnGenderMale, btnLookingFemale, btnLookingMale, btnNext, content, etEmail, tvEmailError,
          tvGender, tvSearching);
    }
    // Reached only by a break, with id set to the missing view's ID, which getResourceName
    // converts to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
