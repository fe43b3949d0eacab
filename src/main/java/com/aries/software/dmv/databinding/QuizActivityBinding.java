/*
 * Gives the quiz screen typed access to every view in R.layout.quiz_activity, under a
 * RelativeLayout root: previous and next buttons, an ad banner, a road-sign image, four answer
 * views, the question text and the correct and incorrect counters. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from bind on a view tree that already
 * exists. bind finds every view before the private constructor runs, so an instance never has a
 * missing field. If a view is missing, bind throws instead.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.aries.software.dmv.components.AnswerTextView;
import com.google.android.gms.ads.AdView;

public final class QuizActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ImageView ivRoadSign;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCorrect;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final AnswerTextView tvAnswerA;

  @NonNull
  public final AnswerTextView tvAnswerB;

  @NonNull
  public final AnswerTextView tvAnswerC;

  @NonNull
  public final AnswerTextView tvAnswerD;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private QuizActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull AdView googleAd, @NonNull ImageView ivRoadSign,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCorrect,
      @NonNull RelativeLayout lyTop, @NonNull AnswerTextView tvAnswerA,
      @NonNull AnswerTextView tvAnswerB, @NonNull AnswerTextView tvAnswerC,
      @NonNull AnswerTextView tvAnswerD, @NonNull TextView tvCorrect, @NonNull TextView tvIncorrect,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.googleAd = googleAd;
    this.ivRoadSign = ivRoadSign;
    this.lyBottom = lyBottom;
    this.lyCorrect = lyCorrect;
    this.lyTop = lyTop;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no parent to be
    // resolved against, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so root is always the inflated view, not
    // the parent.
    View root = inflater.inflate(R.layout.quiz_activity, parent, false);
    // With attachToParent true the parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return QuizActivityBinding.bind(root);
  }

  @NonNull
  public static QuizActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it was looking for.
    // Only a pass that finds all fourteen views reaches the return inside.
    missingId: {
      // Lookups run in field order, so if btnNext and tvQuestion were both absent, the error would
      // name btnNext alone.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.ivRoadSign;
      ImageView ivRoadSign = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadSign == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyCorrect;
      LinearLayout lyCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lyCorrect == null) {
        break missingId;
      }

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      AnswerTextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      AnswerTextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      AnswerTextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      AnswerTextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout. Any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new QuizActivityBinding((RelativeLayout) rootView, btnNext, btnPrev, googleAd,
          ivRoadSign, lyBottom, lyCorrect, lyTop, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD,
          tvCorrect, tvIncorrect, tvQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
