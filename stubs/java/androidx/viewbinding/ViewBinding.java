/*
 * Stand-in for androidx.viewbinding, which no served registry holds: the interface that the
 * generated bindings in databinding/ implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The layout's root view, as the binding's inflate or bind received it. */
  @NonNull
  View getRoot();
}
