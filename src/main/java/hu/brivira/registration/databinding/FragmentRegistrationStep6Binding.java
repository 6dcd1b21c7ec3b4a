/*
 * Wraps the fragment_registration_step_6 layout in typed final fields: a scroll view holding a
 * next button, a content container, and separate job and school lists. inflate creates the view
 * tree and hands it to bind. bind finds each child by id and fails with a NullPointerException
 * naming the first id it cannot find.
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

public final class FragmentRegistrationStep6Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout listJob;

  @NonNull
  public final LinearLayout listSchool;

  /**
   * Takes views that bind has already checked; nothing here validates them, so this stays private
   * to bind.
   */
  private FragmentRegistrationStep6Binding(@NonNull ScrollView rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout content, @NonNull LinearLayout listJob,
      @NonNull LinearLayout listSchool) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.listJob = listJob;
    this.listSchool = listSchool;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_step_6, parent, false);
    // attachToParent is honoured here rather than by the inflater, so a null parent with true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order (btnNext, content, listJob, listSchool), so when several
    // are absent only the first of them is reported.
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

      id = R.id.listJob;
      LinearLayout listJob = ViewBindings.findChildViewById(rootView, id);
      if (listJob == null) {
        break missingId;
      }

      id = R.id.listSchool;
      LinearLayout listSchool = ViewBindings.findChildViewById(rootView, id);
      if (listSchool == null) {
        break missingId;
      }

      return new FragmentRegistrationStep6Binding((ScrollView) rootView, btnNext, content, listJob,
          listSchool);
    }
    // id holds the value of the failed lookup here; the error message uses its full resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
