/*
 * Gives typed access to the content_home layout: the same six image buttons and ad view as the
 * home activity binding, found by the same IDs. inflate creates the view tree and passes its root
 * to bind, which resolves every child once and throws if any is absent, so a finished object never
 * holds a null field.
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

public final class ContentHomeBinding implements ViewBinding {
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

  private ContentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFavorite,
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
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than the parent. Because
    // addView follows by hand, a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: id is updated before every lookup, so after a
    // break it holds the first ID that was not found.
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

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ContentHomeBinding((RelativeLayout) rootView, btnFavorite, btnQuestionBank,
          btnSectionQuestionBank, btnSetting, btnTest, btnTrafficSign, googleAd);
    }
    // Reports the resource name rather than the number, and throws NullPointerException so callers
    // see which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
