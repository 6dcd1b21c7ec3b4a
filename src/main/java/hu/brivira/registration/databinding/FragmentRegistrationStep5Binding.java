/*
 * Wraps the fragment_registration_step_5 layout in typed final fields: a scroll view with a next
 * button, a content container, and two linear lists, one for children and one for family. Callers
 * get it through inflate, whose shorter overload passes no parent and no attach, or through bind
 * on an existing view tree. bind is the one place where lookups happen and where the private
 * constructor is reached.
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

public final class FragmentRegistrationStep5Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout listChildren;

  @NonNull
  public final LinearLayout listFamily;

  private FragmentRegistrationStep5Binding(@NonNull ScrollView rootView, @NonNull TextView btnNext,
      @NonNull LinearLayout content, @NonNull LinearLayout listChildren,
      @NonNull LinearLayout listFamily) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.listChildren = listChildren;
    this.listFamily = listFamily;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_step_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep5Binding bind(@NonNull View rootView) {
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

      id = R.id.listChildren;
      LinearLayout listChildren = ViewBindings.findChildViewById(rootView, id);
      if (listChildren == null) {
        break missingId;
      }

      id = R.id.listFamily;
      LinearLayout listFamily = ViewBindings.findChildViewById(rootView, id);
      if (listFamily == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the root itself must be a ScrollView
      // or this cast throws ClassCastException.
      return new FragmentRegistrationStep5Binding((ScrollView) rootView, btnNext, content,
          listChildren, listFamily);
    }
    // Example: a tree lacking only listFamily passes the first three checks and leaves with id set
    // to R.id.listFamily, and that resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
