/*
 * Binds the view_reminder_question layout to typed fields for six child views. inflate inflates
 * the layout unattached, optionally adds it to a parent, then hands the root to bind. bind looks
 * up each child by id and builds the binding only when all six are found. All fields are final and
 * set once in the private constructor, so a binding stays tied to the single view tree it was
 * built from. If a child is absent, bind throws a NullPointerException naming the first missing id
 * in lookup order.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReminderQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final TextView finalStepDescription;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this field
   * toggles a set of views at once.
   */
  @NonNull
  public final Group finalStepGroup;

  @NonNull
  public final TextView finalStepTitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final Group questionsGroup;

  private ViewReminderQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersList, @NonNull TextView finalStepDescription,
      @NonNull Group finalStepGroup, @NonNull TextView finalStepTitle,
      @NonNull TextView questionTitle, @NonNull Group questionsGroup) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.finalStepDescription = finalStepDescription;
    this.finalStepGroup = finalStepGroup;
    this.finalStepTitle = finalStepTitle;
    this.questionTitle = questionTitle;
    this.questionsGroup = questionsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and the parent cannot supply layout
    // parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReminderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent only supplies layout parameters, and
    // attaching happens just below. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_reminder_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReminderQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the lookup
      // that failed.
      id = R.id.answers_list;
      RecyclerView answersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.final_step_description;
      TextView finalStepDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalStepDescription == null) {
        break missingId;
      }

      id = R.id.final_step_group;
      Group finalStepGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (finalStepGroup == null) {
        break missingId;
      }

      id = R.id.final_step_title;
      TextView finalStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalStepTitle == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questions_group;
      Group questionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (questionsGroup == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new ViewReminderQuestionBinding((ConstraintLayout) rootView, answersList,
          finalStepDescription, finalStepGroup, finalStepTitle, questionTitle, questionsGroup);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // answers_list produces a message ending in id/answers_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
