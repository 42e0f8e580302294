/*
 * Binds the learn screen's views into final fields: a loader ConstraintLayout, six RecyclerViews
 * and five TextViews, over a FrameLayout root. inflate creates the tree from
 * R.layout.fragment_learn, optionally adds it to a parent, and hands it to bind. bind resolves the
 * twelve child ids in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Only a complete set of views reaches the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;

public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout instead of the View that ViewBinding
   * declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout learnLoader;

  @NonNull
  public final RecyclerView recyclerViewCommands;

  @NonNull
  public final RecyclerView recyclerViewGeneral;

  @NonNull
  public final RecyclerView recyclerViewGreetings;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final RecyclerView recyclerViewRequests;

  @NonNull
  public final TextView txtCommands;

  @NonNull
  public final TextView txtGeneral;

  @NonNull
  public final TextView txtGreetings;

  @NonNull
  public final TextView txtQuestions;

  @NonNull
  public final TextView txtRequests;

  /**
   * Private and called only from bind; each argument has passed a null check by then.
   */
  private FragmentLearnBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout learnLoader, @NonNull RecyclerView recyclerViewCommands,
      @NonNull RecyclerView recyclerViewGeneral, @NonNull RecyclerView recyclerViewGreetings,
      @NonNull RecyclerView recyclerViewNew, @NonNull RecyclerView recyclerViewQuestions,
      @NonNull RecyclerView recyclerViewRequests, @NonNull TextView txtCommands,
      @NonNull TextView txtGeneral, @NonNull TextView txtGreetings, @NonNull TextView txtQuestions,
      @NonNull TextView txtRequests) {
    this.rootView = rootView;
    this.learnLoader = learnLoader;
    this.recyclerViewCommands = recyclerViewCommands;
    this.recyclerViewGeneral = recyclerViewGeneral;
    this.recyclerViewGreetings = recyclerViewGreetings;
    this.recyclerViewNew = recyclerViewNew;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.recyclerViewRequests = recyclerViewRequests;
    this.txtCommands = txtCommands;
    this.txtGeneral = txtGeneral;
    this.txtGreetings = txtGreetings;
    this.txtQuestions = txtQuestions;
    this.txtRequests = txtRequests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // parent, when non-null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.learnLoader;
      ConstraintLayout learnLoader = ViewBindings.findChildViewById(rootView, id);
      if (learnLoader == null) {
        break missingId;
      }

      id = R.id.recyclerViewCommands;
      // findChildViewById casts its result to the declared type without a check, so a view of
      // another class under this id throws ClassCastException instead of the missing-view
      // exception.
      RecyclerView recyclerViewCommands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommands == null) {
        break missingId;
      }

      id = R.id.recyclerViewGeneral;
      RecyclerView recyclerViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGeneral == null) {
        break missingId;
      }

      id = R.id.recyclerViewGreetings;
      RecyclerView recyclerViewGreetings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGreetings == null) {
        break missingId;
      }

      // Like the other lists, recyclerViewNew is required: a layout without this id fails bind.
      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuestions;
      RecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerViewRequests;
      RecyclerView recyclerViewRequests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRequests == null) {
        break missingId;
      }

      id = R.id.txtCommands;
      TextView txtCommands = ViewBindings.findChildViewById(rootView, id);
      if (txtCommands == null) {
        break missingId;
      }

      id = R.id.txtGeneral;
      TextView txtGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txtGreetings;
      TextView txtGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txtRequests;
      TextView txtRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtRequests == null) {
        break missingId;
      }

      // The root is cast, not looked up, after all children are found; a root that is not a
      // FrameLayout throws ClassCastException at this point.
      return new FragmentLearnBinding((FrameLayout) rootView, learnLoader, recyclerViewCommands,
          recyclerViewGeneral, recyclerViewGreetings, recyclerViewNew, recyclerViewQuestions,
          recyclerViewRequests, txtCommands, txtGeneral, txtGreetings, txtQuestions, txtRequests);
    }
    // Names the first missing id in the form package:id/entry, e.g.
    // com.midaro.palmchinese:id/txtRequests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
