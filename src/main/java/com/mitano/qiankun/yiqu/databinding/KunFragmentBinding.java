/*
 * Binds the kun_fragment layout to four children under a ConstraintLayout root: a ConstraintLayout
 * called emptyView, a RecyclerView and two TextViews. bind resolves the four children, and the
 * inflate overloads supply it with a new tree.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;

public final class KunFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView text;

  private KunFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull RecyclerView list, @NonNull TextView start,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.start = start;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false is used only for layout params, and the caller stays
   * responsible for adding the root.
   */
  @NonNull
  public static KunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kun_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KunFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Order is empty_view, list, start, text; a layout lacking both start and text reports start.
    missingId: {
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four children were non-null to get here; the root must be a ConstraintLayout or the
      // cast throws.
      return new KunFragmentBinding((ConstraintLayout) rootView, emptyView, list, start, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so it shows the id's entry name rather than its integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
