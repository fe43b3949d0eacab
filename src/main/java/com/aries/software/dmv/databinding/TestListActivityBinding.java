/*
 * Gives the test list screen typed access to R.layout.test_list_activity: a RelativeLayout root
 * holding an ad banner and the list of tests. inflate builds the layout and passes its root to
 * bind. bind finds both views before the private constructor runs, or throws naming the one that
 * is missing.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class TestListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvDMVTestList;

  private TestListActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvDMVTestList) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvDMVTestList = lvDMVTestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.test_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TestListActivityBinding.bind(root);
  }

  @NonNull
  public static TestListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is google_ad, then lvDMVTestList, so with both absent only google_ad is named.
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvDMVTestList;
      ListView lvDMVTestList = ViewBindings.findChildViewById(rootView, id);
      if (lvDMVTestList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TestListActivityBinding((RelativeLayout) rootView, googleAd, lvDMVTestList);
    }
    // Only a break reaches here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
