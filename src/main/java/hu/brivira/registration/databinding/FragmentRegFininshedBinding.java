/*
 * Gives typed access to the views of the fragment_reg_fininshed layout: five text views and a
 * CircleImageView under a ScrollView root. bind looks up the six children by ID in field order and
 * returns a binding only when all of them exist, so each public field is non-null. The first
 * absent ID ends the search with a NullPointerException that names it.
 */
package hu.brivira.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.brivira.registration.R;

public final class FragmentRegFininshedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnEmail;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView tvEmail;

  private FragmentRegFininshedBinding(@NonNull ScrollView rootView, @NonNull TextView btnEmail,
      @NonNull TextView btnExit, @NonNull TextView btnLogin, @NonNull TextView btnResend,
      @NonNull CircleImageView circleImage, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnExit = btnExit;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.circleImage = circleImage;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that inflate produced or bind was given, not any parent it was
    // attached to.
    return rootView;
  }

  @NonNull
  public static FragmentRegFininshedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegFininshedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_reg_fininshed, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegFininshedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEmail;
      TextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.circleImage;
      // Declared as CircleImageView, so the view under this ID must be that class or a subclass;
      // otherwise the implicit cast on assignment throws ClassCastException.
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if bind is handed a view of another
      // type, such as a parent container.
      return new FragmentRegFininshedBinding((ScrollView) rootView, btnEmail, btnExit, btnLogin,
          btnResend, circleImage, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
