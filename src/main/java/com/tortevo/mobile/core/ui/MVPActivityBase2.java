/*
 * Ties an injected view and presenter to the activity's lifecycle. onCreate injects them, inflates
 * the view as the content, optionally brands the toolbar, then links the view and the presenter to
 * each other. Start and stop bracket the presenter's interaction window, destroy unbinds it, and
 * every activity result is forwarded to it.
 */
package com.tortevo.mobile.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

import javax.inject.Inject;

/**
 * A screen made of an injected view and presenter: the view's layout is the content, the presenter
 * listens to the view and drives it while the screen is shown.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MVPActivityBase2<V extends BaseView, P extends BasePresenter> extends BaseActivity {

    @Inject
    public V viewMVP;

    @Inject
    public P presenter;

    private boolean isAutomaticallyToolbarSetup = true;

    /** Sets viewMVP and presenter (and the screen's other injected fields). */
    protected abstract void injectMVPComponents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewMVP and presenter must be non-null once this returns, as the lines below call both.
        injectMVPComponents();
        super.onCreate(savedInstanceState);
        setContentView(viewMVP.inflate(getLayoutInflater(), null));
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Skipped when a subclass cleared the flag before this point, for example in
        // injectMVPComponents, or when the layout has no view with R.id.toolbar.
        if (isAutomaticallyToolbarSetup && toolbar != null) {
            setUpToolbarBgAndTitleColors(toolbar);
            setSupportActionBar(toolbar);
        }
        // The view reports user actions to the presenter, and the presenter then holds the view so
        // that it can drive it.
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onStop() {
        // The presenter is told before super.onStop, mirroring onStart, where it is told after
        // super.onStart.
        presenter.onViewIsUnavailableForInteraction();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super.onDestroy, so the presenter drops the view while the
        // activity still exists.
        presenter.unbindView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result, whatever its request code, after the superclass has
        // handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back and reports the event handled.
        onBackPressed();
        return true;
    }

    protected void setUpToolbarBgAndTitleColors(Toolbar toolbar) {
        // The background is the brand's dynamic action-bar color, and the title is always white.
        toolbar.setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(this));
        toolbar.setTitleTextColor(Color.WHITE);
    }

    protected void setUpNavigationArrow(ActionBar actionBar) {
        actionBar.setHomeButtonEnabled(true);
    }

    public boolean getIsAutomaticallyToolbarSetup() {
        return isAutomaticallyToolbarSetup;
    }

    public void setIsAutomaticallyToolbarSetup(boolean automaticallyToolbarSetup) {
        isAutomaticallyToolbarSetup = automaticallyToolbarSetup;
    }
}
