/*
 * View binding for the view_alert_dialog layout, whose root is a ConstraintLayout. Both inflate
 * methods inflate the layout and hand its root to bind. bind looks up eight child views by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * did not find. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of one inflated layout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatAlertButtonView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class ViewAlertDialogBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot(); it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout additionalContent;

  /**
   * ConstraintLayout helper that positions other views relative to the views it references, rather
   * than showing content itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlatButtonView buttonNegative;

  @NonNull
  public final FlatButtonView buttonPositive;

  @NonNull
  public final FlatAlertButtonView buttonPositiveAlert;

  @NonNull
  public final FrameLayout buttonPositiveContainer;

  @NonNull
  public final TextBodyView content;

  @NonNull
  public final TextTitle3View title;

  private ViewAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout additionalContent, @NonNull Barrier barrier,
      @NonNull FlatButtonView buttonNegative, @NonNull FlatButtonView buttonPositive,
      @NonNull FlatAlertButtonView buttonPositiveAlert,
      @NonNull FrameLayout buttonPositiveContainer, @NonNull TextBodyView content,
      @NonNull TextTitle3View title) {
    this.rootView = rootView;
    this.additionalContent = additionalContent;
    this.barrier = barrier;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveAlert = buttonPositiveAlert;
    this.buttonPositiveContainer = buttonPositiveContainer;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent. The
    // root is then added by hand when attachToParent is true, and in that case a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. The binding
    // is returned from inside the block only when all eight lookups succeed.
    missingId: {
      id = R.id.additional_content;
      FrameLayout additionalContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalContent == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_negative;
      FlatButtonView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      FlatButtonView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.button_positive_alert;
      FlatAlertButtonView buttonPositiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAlert == null) {
        break missingId;
      }

      id = R.id.button_positive_container;
      FrameLayout buttonPositiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextBodyView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewAlertDialogBinding((ConstraintLayout) rootView, additionalContent, barrier,
          buttonNegative, buttonPositive, buttonPositiveAlert, buttonPositiveContainer, content,
          title);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
