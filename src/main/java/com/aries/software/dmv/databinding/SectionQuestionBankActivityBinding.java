/*
 * Gives the question bank screen typed access to R.layout.section_question_bank_activity: a
 * RelativeLayout root holding an ad banner and the list of sections. inflate builds the layout and
 * hands its root to bind. bind finds both views before the private constructor runs, or throws
 * naming the one that is missing.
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

public final class SectionQuestionBankActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvSectionQuestionBank;

  private SectionQuestionBankActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView googleAd, @NonNull ListView lvSectionQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvSectionQuestionBank = lvSectionQuestionBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only supplies layout params, and the root is added to
    // it by hand if asked.
    View root = inflater.inflate(R.layout.section_question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionQuestionBankActivityBinding.bind(root);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // googleAd is checked first, so if both views are absent the error names google_ad.
    missingId: {
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvSectionQuestionBank;
      ListView lvSectionQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (lvSectionQuestionBank == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SectionQuestionBankActivityBinding((RelativeLayout) rootView, googleAd,
          lvSectionQuestionBank);
    }
    // Converts the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
