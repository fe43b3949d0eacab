/*
 * Binds the home screen layout to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up six image buttons and the ad view by ID and fails at once if any is
 * missing. The resulting object keeps the root and each child, so callers avoid repeated lookups.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnQuestionBank;

  @NonNull
  public final ImageView btnSectionQuestionBank;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnTest;

  @NonNull
  public final ImageView btnTrafficSign;

  @NonNull
  public final AdView googleAd;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnQuestionBank, @NonNull ImageView btnSectionQuestionBank,
      @NonNull ImageView btnSetting, @NonNull ImageView btnTest, @NonNull ImageView btnTrafficSign,
      @NonNull AdView googleAd) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnQuestionBank = btnQuestionBank;
    this.btnSectionQuestionBank = btnSectionQuestionBank;
    this.btnSetting = btnSetting;
    this.btnTest = btnTest;
    this.btnTrafficSign = btnTrafficSign;
    this.googleAd = googleAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out of this
    // block with id naming that view, so lookups run in a fixed order and only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnFavorite;
      ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnFavorite);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnQuestionBank;
      ImageView btnQuestionBank = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnQuestionBank);
      if (btnQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnSectionQuestionBank;
      ImageView btnSectionQuestionBank = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSectionQuestionBank);
      if (btnSectionQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSetting);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTest;
      ImageView btnTest = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnTest);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnTrafficSign;
      ImageView btnTrafficSign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnTrafficSign);
      if (btnTrafficSign == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = (AdView) ViewBindings.findChildViewById(rootView, R.id.google_ad);
      if (googleAd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnFavorite, btnQuestionBank,
          btnSectionQuestionBank, btnSetting, btnTest, btnTrafficSign, googleAd);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view,
    // for example ending in id/btnSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
