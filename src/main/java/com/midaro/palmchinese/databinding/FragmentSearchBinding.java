/*
 * Binds the search screen's views into final fields over a FrameLayout root: a card, its EditText,
 * a layout group, a RecyclerView, a loader and a backdrop View. inflate builds the tree from
 * R.layout.fragment_search and passes it to bind. bind checks each of the six ids in turn and
 * builds the instance only when all are present, otherwise throwing a NullPointerException that
 * names the first missing id.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a FrameLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView crdTextSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final ConstraintLayout searchLoader;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewBackdrop;

  /**
   * Only bind calls this, and only after all six lookups returned non-null.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView crdTextSearch, @NonNull EditText editTextSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recyclerViewSearch,
      @NonNull ConstraintLayout searchLoader, @NonNull View viewBackdrop) {
    this.rootView = rootView;
    this.crdTextSearch = crdTextSearch;
    this.editTextSearch = editTextSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchLoader = searchLoader;
    this.viewBackdrop = viewBackdrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.crdTextSearch;
      MaterialCardView crdTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (crdTextSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.searchLoader;
      ConstraintLayout searchLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchLoader == null) {
        break missingId;
      }

      id = R.id.viewBackdrop;
      View viewBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (viewBackdrop == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes last; any other root type throws ClassCastException
      // after all children were found.
      return new FragmentSearchBinding((FrameLayout) rootView, crdTextSearch, editTextSearch,
          layoutSearch, recyclerViewSearch, searchLoader, viewBackdrop);
    }
    // Reports the first missing id by name, e.g. com.midaro.palmchinese:id/viewBackdrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
