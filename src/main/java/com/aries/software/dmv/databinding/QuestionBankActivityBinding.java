/*
 * Binds the question_bank_activity layout and exposes its ad view and the question list; bind
 * resolves both children by ID and throws, naming the first one it cannot find.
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

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class QuestionBankActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvQuestionBank;

  private QuestionBankActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvQuestionBank = lvQuestionBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the missing view; the ad view
    // is checked before the list.
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = (AdView) ViewBindings.findChildViewById(rootView, R.id.google_ad);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvQuestionBank;
      ListView lvQuestionBank = (ListView) ViewBindings.findChildViewById(rootView, R.id.lvQuestionBank);
      if (lvQuestionBank == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new QuestionBankActivityBinding((RelativeLayout) rootView, googleAd, lvQuestionBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
