/*
 * Gives typed access to the fragment_login layout: a ScrollView root holding two RelativeLayout
 * containers, three TextView buttons, and two SingleWatchableTextInputEditText fields for email
 * and password. Both inflate overloads end in bind, and bind also accepts a root inflated
 * elsewhere. bind resolves all seven children by id before constructing anything, so a returned
 * binding never holds a null field, and a layout lacking any of them fails with a
 * NullPointerException naming that id.
 */
package hu.brivira.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.common.SingleWatchableTextInputEditText;
import hu.brivira.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView btnForgotPsw;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnReg;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SingleWatchableTextInputEditText etEmail;

  @NonNull
  public final SingleWatchableTextInputEditText etPassword;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView btnForgotPsw,
      @NonNull TextView btnLogin, @NonNull TextView btnReg, @NonNull RelativeLayout content,
      @NonNull SingleWatchableTextInputEditText etEmail,
      @NonNull SingleWatchableTextInputEditText etPassword) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnForgotPsw = btnForgotPsw;
    this.btnLogin = btnLogin;
    this.btnReg = btnReg;
    this.content = content;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment optional; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from bottomContainer to etPassword. The first one that returns
    // null breaks out here with id still holding its value, so only that id is reported even if
    // later views are also absent.
    missingId: {
      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnForgotPsw;
      TextView btnForgotPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPsw == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnReg;
      TextView btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etEmail;
      SingleWatchableTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      SingleWatchableTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentLoginBinding((ScrollView) rootView, bottomContainer, btnForgotPsw,
          btnLogin, btnReg, content, etEmail, etPassword);
    }
    // getResourceName turns the numeric id into its readable package, type and name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
