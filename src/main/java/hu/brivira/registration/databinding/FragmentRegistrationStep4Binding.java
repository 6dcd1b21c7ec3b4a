/*
 * Wraps the fragment_registration_step_4 layout in typed final fields: a scroll view with a next
 * button, a content container, an intro input field and an error label. Both inflate overloads end
 * in bind, which can also wrap a view inflated elsewhere. bind resolves the children in a fixed
 * order and throws on the first absent one, so any instance it returns has all fields set.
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

public final class FragmentRegistrationStep4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SingleWatchableTextInputEditText etIntro;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRegistrationStep4Binding(@NonNull ScrollView rootView, @NonNull TextView btnNext,
      @NonNull LinearLayout content, @NonNull SingleWatchableTextInputEditText etIntro,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.etIntro = etIntro;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so parent only supplies layout params. The
    // view is attached by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.etIntro;
      SingleWatchableTextInputEditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentRegistrationStep4Binding((ScrollView) rootView, btnNext, content, etIntro,
          tvError);
    }
    // Example: if btnNext is found but content is not, id still holds R.id.content, so the message
    // names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
