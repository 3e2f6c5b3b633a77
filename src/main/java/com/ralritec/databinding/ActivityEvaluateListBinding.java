/*
 * Holds the evaluation list layout's views as public final fields, set once from ten views a
 * subclass passes in, with no variables and no observed fields. Each rating has a ProgressBar and
 * a rate TextView. The TabLayout and ViewPager2 are kept as separate fields, so linking tabs to
 * pages and filling the bars and texts are left to the code that uses them.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for my evaluations: score summary, rate bars and the received/sent tabs.
 */
public abstract class ActivityEvaluateListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar badProgress;
    @NonNull
    public final android.widget.TextView badRateText;
    @NonNull
    public final android.widget.ProgressBar goodProgress;
    @NonNull
    public final android.widget.TextView goodRateText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt evaluateListTitleBar;
    @NonNull
    public final android.widget.ProgressBar mediumProgress;
    @NonNull
    public final android.widget.TextView mediumRateText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout evaluateTabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 evaluateTabViewPager;

    /**
     * The ProgressBar and TextView parameters interleave in bad, good, score, then medium order,
     * so the subclass must pass same-typed views in exactly this sequence. A swap compiles but
     * shows one rating's numbers under another.
     */
    public ActivityEvaluateListBinding(Object _bindingComponent, View _root
        , android.widget.ProgressBar badProgress
        , android.widget.TextView badRateText
        , android.widget.ProgressBar goodProgress
        , android.widget.TextView goodRateText
        , android.widget.TextView scoreText
        , com.ralritec.ui.components.toolbar.ActBarCompt evaluateListTitleBar
        , android.widget.ProgressBar mediumProgress
        , android.widget.TextView mediumRateText
        , com.google.android.material.tabs.TabLayout evaluateTabLayout
        , androidx.viewpager2.widget.ViewPager2 evaluateTabViewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.badProgress = badProgress;
        this.badRateText = badRateText;
        this.goodProgress = goodProgress;
        this.goodRateText = goodRateText;
        this.scoreText = scoreText;
        this.evaluateListTitleBar = evaluateListTitleBar;
        this.mediumProgress = mediumProgress;
        this.mediumRateText = mediumRateText;
        this.evaluateTabLayout = evaluateTabLayout;
        this.evaluateTabViewPager = evaluateTabViewPager;
    }
}
