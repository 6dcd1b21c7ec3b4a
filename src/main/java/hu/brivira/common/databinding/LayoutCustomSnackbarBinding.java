/*
 * Gives typed access to the two views of the custom snackbar layout. Both inflate overloads create
 * the layout and pass its root to bind, which finds the text view and the progress bar by id and
 * wraps them with the LinearLayout root. If either child is missing, bind throws an exception that
 * names the missing id.
 */
package hu.brivira.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.brivira.common.R;

public final class LayoutCustomSnackbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customSnackbarText;

    @NonNull
    public final ProgressBar snackbarProgressBar;

    private LayoutCustomSnackbarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView customSnackbarText, @NonNull ProgressBar snackbarProgressBar) {
        this.rootView = rootView;
        this.customSnackbarText = customSnackbarText;
        this.snackbarProgressBar = snackbarProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only through the
        // explicit addView below. When attachToParent is true, parent must be non-null, or the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_custom_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCustomSnackbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching. When a lookup fails, the break leaves id
        // holding the first missing view, and that id is turned into the resource name for the
        // error message.
        missingId: {
            id = R.id.custom_snackbar_text;
            TextView customSnackbarText = ViewBindings.findChildViewById(rootView, id);
            if (customSnackbarText == null) {
                break missingId;
            }

            id = R.id.snackbar_progress_bar;
            ProgressBar snackbarProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (snackbarProgressBar == null) {
                break missingId;
            }

            // The cast means the layout's root must be a LinearLayout; any other root type makes
            // bind throw a ClassCastException.
            return new LayoutCustomSnackbarBinding((LinearLayout) rootView, customSnackbarText,
                    snackbarProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
