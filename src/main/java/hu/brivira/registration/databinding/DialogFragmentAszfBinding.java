/*
 * Holds typed references to the views of the dialog_fragment_aszf layout so callers skip repeated
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind finds each
 * of the eight child views by ID in a fixed order and builds the object only when every one is
 * present. The constructor is private, so bind is the only way to get an instance and every public
 * field on a returned binding is non-null; a missing view raises a NullPointerException that names
 * the absent ID.
 */
package hu.brivira.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.registration.R;

public final class DialogFragmentAszfBinding implements ViewBinding {
  /**
   * The inflated layout's own root, never the parent it may be attached to. bind casts it to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox aszfCheckbox;

  @NonNull
  public final TextView aszfTitle;

  @NonNull
  public final TextView btnSaveCheckbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CheckBox newsCheckbox;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final CheckBox trackCheckbox;

  @NonNull
  public final TextView trackTitle;

  private DialogFragmentAszfBinding(@NonNull LinearLayout rootView, @NonNull CheckBox aszfCheckbox,
      @NonNull TextView aszfTitle, @NonNull TextView btnSaveCheckbox, @NonNull ImageView close,
      @NonNull CheckBox newsCheckbox, @NonNull TextView newsTitle, @NonNull CheckBox trackCheckbox,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.aszfCheckbox = aszfCheckbox;
    this.aszfTitle = aszfTitle;
    this.btnSaveCheckbox = btnSaveCheckbox;
    this.close = close;
    this.newsCheckbox = newsCheckbox;
    this.newsTitle = newsTitle;
    this.trackCheckbox = trackCheckbox;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAszfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAszfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent,
    // which bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_aszf, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before bind runs, so
      // it stays attached even if bind fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAszfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.aszfCheckbox;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the ID.
      CheckBox aszfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aszfCheckbox == null) {
        break missingId;
      }

      id = R.id.aszfTitle;
      TextView aszfTitle = ViewBindings.findChildViewById(rootView, id);
      if (aszfTitle == null) {
        break missingId;
      }

      id = R.id.btnSaveCheckbox;
      TextView btnSaveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCheckbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.newsCheckbox;
      CheckBox newsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (newsCheckbox == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.trackCheckbox;
      CheckBox trackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trackCheckbox == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      return new DialogFragmentAszfBinding((LinearLayout) rootView, aszfCheckbox, aszfTitle,
          btnSaveCheckbox, close, newsCheckbox, newsTitle, trackCheckbox, trackTitle);
    }
    // Reached only through a break, with id left on the first null lookup: if close and newsTitle
    // were both absent, the search stops at close and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
