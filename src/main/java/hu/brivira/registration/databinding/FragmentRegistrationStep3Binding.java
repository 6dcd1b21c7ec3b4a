/*
 * Wraps the fragment_registration_step_3 layout in an object that exposes its nine child views as
 * typed, non-null fields under a ScrollView root. bind finds each child by ID in field order and
 * calls the private constructor only when all are present. inflate just inflates the layout and
 * delegates to bind. The first missing ID aborts with a NullPointerException carrying its resource
 * name.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hu.brivira.registration.R;

public final class FragmentRegistrationStep3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNewImage;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are reachable through it, unlike the
   * TextView-typed btn fields.
   */
  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView imageError;

  @NonNull
  public final LinearLayout imageOptions;

  private FragmentRegistrationStep3Binding(@NonNull ScrollView rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnNewImage, @NonNull TextView btnNext,
      @NonNull TextView btnSkip, @NonNull LinearLayout btnUpload,
      @NonNull CircleImageView circleImage, @NonNull LinearLayout content,
      @NonNull TextView imageError, @NonNull LinearLayout imageOptions) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNewImage = btnNewImage;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnUpload = btnUpload;
    this.circleImage = circleImage;
    this.content = content;
    this.imageError = imageError;
    this.imageOptions = imageOptions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the inflated layout root, which bind cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_registration_step_3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNewImage;
      TextView btnNewImage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewImage == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      // The lookup's result is cast to LinearLayout at this assignment. A view of another class
      // under btnUpload therefore throws ClassCastException instead of being reported as missing.
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.circleImage;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageError;
      TextView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.imageOptions;
      LinearLayout imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the ScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentRegistrationStep3Binding((ScrollView) rootView, btnDelete, btnNewImage,
          btnNext, btnSkip, btnUpload, circleImage, content, imageError, imageOptions);
    }
    // id is the first ID whose lookup was null; for example, with circleImage and imageError both
    // absent, circleImage is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
