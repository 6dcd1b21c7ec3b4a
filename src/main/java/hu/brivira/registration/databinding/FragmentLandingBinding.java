/*
 * Wraps the fragment_landing layout's views in one object with typed, non-null fields: six text
 * views and a LinearLayout container. inflate builds the view tree and hands off to bind. bind
 * resolves each child ID in the order the fields are declared and constructs the binding only when
 * all seven are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package hu.brivira.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.registration.R;

public final class FragmentLandingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to FrameLayout, so the layout must have a FrameLayout
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPasswordReset;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSupport;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final LinearLayout containerStaticLinks;

  private FragmentLandingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnPasswordReset, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnRegister, @NonNull TextView btnSupport, @NonNull TextView btnTerms,
      @NonNull LinearLayout containerStaticLinks) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPasswordReset = btnPasswordReset;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRegister = btnRegister;
    this.btnSupport = btnSupport;
    this.btnTerms = btnTerms;
    this.containerStaticLinks = containerStaticLinks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent only because attachToRoot is
    // false; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // The lookup's generic result is cast to the declared type at this assignment. A view with
      // this ID but another class therefore fails with ClassCastException instead of returning
      // null.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPasswordReset;
      TextView btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      TextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.containerStaticLinks;
      LinearLayout containerStaticLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerStaticLinks == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new FragmentLandingBinding((FrameLayout) rootView, btnLogin, btnPasswordReset,
          btnPrivacyPolicy, btnRegister, btnSupport, btnTerms, containerStaticLinks);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
