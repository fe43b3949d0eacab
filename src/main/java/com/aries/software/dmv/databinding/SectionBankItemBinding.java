/*
 * Gives a section list row typed access to R.layout.section_bank_item: a LinearLayout root holding
 * a section image and a section title. inflate builds the row and passes it to bind, which finds
 * the two child views. If either is absent, bind throws and names the first missing one.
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
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;

public final class SectionBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivSectionImg;

  @NonNull
  public final TextView tvSectionTitle;

  private SectionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivSectionImg,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivSectionImg = ivSectionImg;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.section_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionBankItemBinding.bind(root);
  }

  @NonNull
  public static SectionBankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is the constraintLayout2 view.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      // Only ivSectionImg and tvSectionTitle can be reported missing, since the root needs no
      // lookup. A root that is not a LinearLayout fails earlier with ClassCastException.
      id = R.id.ivSectionImg;
      ImageView ivSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionImg == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // rootView and constraintLayout2 end up as the same object, so getRoot() and that field are
      // interchangeable.
      return new SectionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivSectionImg,
          tvSectionTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
