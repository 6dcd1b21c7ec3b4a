/*
 * Collects the views of the fragment_registration_step_2 layout into one object: eleven children
 * under a ScrollView root, each in a typed non-null field. inflate builds the tree from the layout
 * and passes its root to bind. bind resolves the children by ID in field order and only then calls
 * the private constructor. An absent child ends bind with a NullPointerException naming that ID,
 * so callers either get a complete binding or none.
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

import hu.brivira.common.SingleWatchableTextInputEditText;
import hu.brivira.registration.R;

public final class FragmentRegistrationStep2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final LinearLayout content;

  /**
   * Exposed as a plain TextView, unlike etNickName and etPhoneNumber, so only TextView methods are
   * reachable through this field; etCity, etContinent, etPrefix and etState are typed the same
   * way.
   */
  @NonNull
  public final TextView etBirthDate;

  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etContinent;

  @NonNull
  public final SingleWatchableTextInputEditText etNickName;

  @NonNull
  public final SingleWatchableTextInputEditText etPhoneNumber;

  @NonNull
  public final TextView etPrefix;

  @NonNull
  public final TextView etState;

  @NonNull
  public final TextView tvNameError;

  private FragmentRegistrationStep2Binding(@NonNull ScrollView rootView, @NonNull TextView btnNext,
      @NonNull TextView btnRestart, @NonNull LinearLayout content, @NonNull TextView etBirthDate,
      @NonNull TextView etCity, @NonNull TextView etContinent,
      @NonNull SingleWatchableTextInputEditText etNickName,
      @NonNull SingleWatchableTextInputEditText etPhoneNumber, @NonNull TextView etPrefix,
      @NonNull TextView etState, @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRestart = btnRestart;
    this.content = content;
    this.etBirthDate = etBirthDate;
    this.etCity = etCity;
    this.etContinent = etContinent;
    this.etNickName = etNickName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPrefix = etPrefix;
    this.etState = etState;
    this.tvNameError = tvNameError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the layout's own root, which bind cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving layout_ attributes on the root
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, the inflater would return parent instead of the
    // layout root, and bind would receive the parent.
    View root = inflater.inflate(R.layout.fragment_registration_step_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is attached before bind
      // validates it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TextView etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContinent;
      TextView etContinent = ViewBindings.findChildViewById(rootView, id);
      if (etContinent == null) {
        break missingId;
      }

      id = R.id.etNickName;
      // Assigning the generic result to SingleWatchableTextInputEditText casts it, so a view of
      // another class under this ID throws ClassCastException.
      SingleWatchableTextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      SingleWatchableTextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPrefix;
      TextView etPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etPrefix == null) {
        break missingId;
      }

      id = R.id.etState;
      TextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      // Only reached once all eleven lookups are non-null.
      return new FragmentRegistrationStep2Binding((ScrollView) rootView, btnNext, btnRestart,
          content, etBirthDate, etCity, etContinent, etNickName, etPhoneNumber, etPrefix, etState,
          tvNameError);
    }
    // id holds the ID of the lookup that came back null, e.g. etCity when it is the first one
    // absent; getResourceName renders it as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
