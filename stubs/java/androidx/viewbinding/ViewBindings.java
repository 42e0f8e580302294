/*
 * Stand-in for androidx.viewbinding, which no served registry holds: the lookup that the generated
 * bindings in databinding/ use for each view with an id.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {

  private ViewBindings() {
  }

  /**
   * Finds the view with the given id below rootView, the root itself left out; null when none
   * has it.
   */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
