/*
 * Holds typed references to the views of the fragment_forgot_password layout: a ScrollView root, a
 * send TextView, a LinearLayout container and an email input. Both inflate overloads end in bind,
 * and a root inflated elsewhere can also be passed to bind directly. bind looks up each child by
 * id and constructs the object only after all three are found, so every public field of a returned
 * binding is non-null.
 */
package hu.brivira.forgotpassword.databinding;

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
import hu.brivira.forgotpassword.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SingleWatchableTextInputEditText etEmail;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout content, @NonNull SingleWatchableTextInputEditText etEmail) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.content = content;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView below lets the parent supply layout params
    // while attachment stays optional; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A miss breaks out of this block with id still set, so only the first absent view, checked in
    // the order btnSend, content, etEmail, is named in the exception.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etEmail;
      SingleWatchableTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ScrollView, or this cast throws
      // ClassCastException.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, btnSend, content, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
