/*
 * Inflates R.layout.fragment_feedback and collects its form views into a binding: a submit Button,
 * two edit fields for content and phone, and three text views. inflate creates the tree and may
 * add it to a parent before passing the root to bind. bind resolves each ID in order, and if any
 * is missing it throws instead of returning a partial binding.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button rather than an AppCompat type, so the view with this ID must be a Button or
   * subclass.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * edContent and edPhone are the two editable fields; their text is read from these views.
   */
  @NonNull
  public final AppCompatEditText edContent;

  @NonNull
  public final AppCompatEditText edPhone;

  /**
   * Backed by the ID tv_email, so the field name and the resource ID differ in form.
   */
  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvQQ;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText edContent, @NonNull AppCompatEditText edPhone,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvQQ) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view, which is reported after the
    // block.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edContent;
      AppCompatEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edPhone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // The lookup uses the ID tv_email while the local variable is tvEmail; renaming either side
      // alone breaks the match.
      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      AppCompatTextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      // Reached only when all six views were found, and the root must be a ConstraintLayout for
      // this cast.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit, edContent, edPhone,
          tvEmail, tvPhone, tvQQ);
    }
    // The exception is a NullPointerException whose message ends with the missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
