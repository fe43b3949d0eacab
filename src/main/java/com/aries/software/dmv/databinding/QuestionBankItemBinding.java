/*
 * Binds one row of the question bank list, the question_bank_item layout: a traffic sign image, a
 * question title and four answer texts. bind takes an inflated row, checks each child by ID and
 * wraps them all. The row's root LinearLayout is exposed twice, through getRoot and as
 * constraintLayout2.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.software.dmv.R;

import androidx.viewbinding.ViewBindings;

public final class QuestionBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is the root itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivTrafficSign;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuestionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivTrafficSign,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivTrafficSign = ivTrafficSign;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row root. The addView that follows then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used here with no lookup or null check, and the cast requires the row layout's
      // top element to be a LinearLayout.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      // Lookups run in order: sign image, answers A to D, then title. The first null one breaks
      // out with id set to that view's ID.
      id = R.id.ivTrafficSign;
      ImageView ivTrafficSign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTrafficSign);
      if (ivTrafficSign == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      TextView tvAnswerA = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnswerA);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      TextView tvAnswerB = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnswerB);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      TextView tvAnswerC = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnswerC);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      TextView tvAnswerD = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnswerD);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuestionTitle);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new QuestionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivTrafficSign,
          tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvQuestionTitle);
    }
    // Converts the failing ID to its resource name, so a row without tvAnswerC fails with a
    // message ending in tvAnswerC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
