/*
 * Declares the abstract binding for the virtual visit feedback layout, holding its yes and no
 * radio buttons, submit button, five text views, comments field, progress bar, divider and the
 * nested binding of an included feedback input layout. The feedback view model is a plain public
 * field, and the class declares no setter or inflate helper of its own.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.ui.virtualvisit.feedback.FeedbackViewModel;

public abstract class VirtualVisitFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton yesRadio;
    @NonNull
    public final ThemedButton submitButton;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView questionView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final EditText commentsEditText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    /**
     * Nested binding for an included layout, whose views are reached through it.
     */
    @NonNull
    public final FeedbackInputBinding optionsLayout;
    public FeedbackViewModel feedbackViewModel;

    /**
     * The two radio buttons share a type, as do the five text views, so their arguments are
     * matched only by position. The constructor stores each one by parameter name.
     */
    public VirtualVisitFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemedButton submitButton
        , ProgressBar progressBar
        , View divider
        , FeedbackInputBinding optionsLayout
        , RadioButton yesRadio
        , RadioButton noRadio
        , TextView titleView
        , TextView subtitleView
        , TextView questionView
        , TextView hintView
        , TextView errorView
        , EditText commentsEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesRadio = yesRadio;
        this.submitButton = submitButton;
        this.noRadio = noRadio;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.questionView = questionView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.commentsEditText = commentsEditText;
        this.progressBar = progressBar;
        this.divider = divider;
        this.optionsLayout = optionsLayout;
    }
}
