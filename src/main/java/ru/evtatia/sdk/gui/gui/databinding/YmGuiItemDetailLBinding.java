/*
 * View binding for the ym_gui_item_detail_l layout, which is inflated straight into a caller's
 * parent; that parent then serves as the root passed to bind. bind finds six child views by id in
 * a fixed order and returns a binding holding them, or throws, naming the first id it did not
 * find.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemDetailLBinding implements ViewBinding {
  /**
   * Typed as a plain View, so any view, such as the parent from inflate, can be stored without a
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextCaption1View subValue;

  @NonNull
  public final TextBodyView title;

  @NonNull
  public final TextBodyView value;

  private YmGuiItemDetailLBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
      @NonNull TextCaption1View subValue, @NonNull TextBodyView title,
      @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftImageContainer = leftImageContainer;
    this.subTitle = subTitle;
    this.subValue = subValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YmGuiItemDetailLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails at once with the
    // message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent. bind therefore searches parent, not the view this call returns.
    inflater.inflate(R.layout.ym_gui_item_detail_l, parent);
    return bind(parent);
  }

  @NonNull
  public static YmGuiItemDetailLBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // As in bind of the dialog binding, a failed lookup breaks out with id left at that lookup's
    // id. The binding is built only when all six views are found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_value;
      TextCaption1View subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot() returns exactly the view passed to bind, for
      // example the parent from inflate.
      return new YmGuiItemDetailLBinding(rootView, guideline, leftImageContainer, subTitle, subValue,
          title, value);
    }
    // Reached only after a lookup failed; the id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
