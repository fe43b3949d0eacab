/*
 * Gives the result screen typed access to the views of R.layout.result_activity under a
 * RelativeLayout root: restart and review buttons, an ad banner, and text views for the title,
 * status, score and the correct and incorrect counts. inflate builds the layout and passes its
 * root to bind. bind finds all eight child views before the private constructor runs, or throws
 * naming the first one it could not find.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class ResultActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvIncorrectNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRestart,
      @NonNull Button btnReview, @NonNull AdView googleAd, @NonNull TextView tvCorrectNum,
      @NonNull TextView tvIncorrectNum, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnReview = btnReview;
    this.googleAd = googleAd;
    this.tvCorrectNum = tvCorrectNum;
    this.tvIncorrectNum = tvIncorrectNum;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent only supplies layout params, and the root is added by
    // hand below, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ResultActivityBinding.bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups run in field order. The first null breaks out with id set to that view's id
    // and skips the constructor.
    missingId: {
      id = R.id.btnRestart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.tvCorrectNum;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tvIncorrectNum;
      TextView tvIncorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new ResultActivityBinding((RelativeLayout) rootView, btnRestart, btnReview, googleAd,
          tvCorrectNum, tvIncorrectNum, tvScore, tvStatus, tvTitle);
    }
    // Only a break lands here. getResourceName turns the id into a readable resource name for the
    // message; for example, it names tvScore if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
