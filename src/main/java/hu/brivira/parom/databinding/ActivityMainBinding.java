/*
 * Gives typed, non-null references to the main activity's views, built either by inflating the
 * layout or by looking them up in an existing view tree. bind checks each required view in turn
 * and fails with the resource name of the first one missing. A layout that lacks a view is
 * therefore caught when binding rather than later as a null reference.
 */
package hu.brivira.parom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import hu.brivira.parom.R;

/**
 * Typed references to the activity_main views; drawerLayout is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept as DrawerLayout so getRoot can return the narrower type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialDrawerSliderView navigationView;

  @NonNull
  public final MaterialCardView toolbarCard;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnBack,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull MaterialDrawerSliderView navigationView, @NonNull MaterialCardView toolbarCard) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.toolbarCard = toolbarCard;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand, so bind receives the layout
    // root itself rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labelled block lets each missing view jump straight to the error path without nested
    // ifs.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root carries the drawerLayout id, so it is not looked up among the children.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The NavHostFragment's own view (a FragmentContainerView) takes the nav_host_fragment id.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigationView;
      MaterialDrawerSliderView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the root and drawerLayout are the same
      // object.
      return new ActivityMainBinding((DrawerLayout) rootView, btnBack, drawerLayout,
          navHostFragment, navigationView, toolbarCard);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and the message gives the resource
    // name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
