/*
 * Gives a test list row typed access to R.layout.test_list_item: a LinearLayout root holding
 * detail text, practice-test text and a MaterialLetterIcon. inflate builds the row and passes it
 * to bind. bind finds the three child views before the private constructor runs, or throws naming
 * the first one missing.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;

public final class TestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvPracticeTest;

  /**
   * Declared as a MaterialLetterIcon, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final MaterialLetterIcon tvState;

  private TestListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvPracticeTest, @NonNull MaterialLetterIcon tvState) {
    this.rootView = rootView;
    this.tvDetailInfo = tvDetailInfo;
    this.tvPracticeTest = tvPracticeTest;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand if requested.
    View root = inflater.inflate(R.layout.test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestListItemBinding.bind(root);
  }

  @NonNull
  public static TestListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDetailInfo;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvPracticeTest;
      TextView tvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTest == null) {
        break missingId;
      }

      id = R.id.tvState;
      // The result of findChildViewById is cast to the declared type, so a view with this id of
      // another class throws ClassCastException rather than returning null.
      MaterialLetterIcon tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new TestListItemBinding((LinearLayout) rootView, tvDetailInfo, tvPracticeTest,
          tvState);
    }
    // Names the first id that failed, checked in the order detail info, practice test, state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
