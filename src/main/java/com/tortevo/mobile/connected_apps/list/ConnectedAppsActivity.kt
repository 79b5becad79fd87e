/*
 * Builds an AppStatusInteractor from the injected builder, the connectedApps feature group and
 * intent extras. One RecyclerView shows two streams: the sorted cache, subscribed in onCreate, and
 * sorted fresh lists from reload. reload runs once at creation with no changed app. It runs again
 * in onResume for the app the user last tapped, so that fresh list can carry a connection outcome
 * that show writes to the banner. Every subscription shares one CompositeDisposable that onDestroy
 * clears. The adapter renders a mixed sections list and picks each row type from the element's
 * class.
 */
package com.tortevo.mobile.connected_apps.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.connect_app.ConnectAppActivity
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractorBuilder
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel
import com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel
import com.tortevo.mobile.connected_apps.model.AppConnectionStatus
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus
import com.tortevo.mobile.connected_apps.model.ConnectedApps
import com.tortevo.mobile.connected_apps.model.Divider
import com.tortevo.mobile.connected_apps.model.DividerType
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ConnectableAppBinding
import com.tortevo.mobile.databinding.ConnectableAppMyZoneCardBinding
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject
import timber.log.Timber

/**
 * The apps and services the user can connect to the club account: the cached list at once, then the
 * fresh one; after a connect or disconnect, the fresh list tells its outcome.
 */
class ConnectedAppsActivity : BaseActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate. Reading it earlier throws, since it is
     * lateinit.
     */
    @Inject
    lateinit var interactorBuilder: AppStatusInteractorBuilder

    @Inject
    lateinit var featuresRepository: FeaturesRepository

    override val analyticsScreenName: String?
        get() = "ConnectedApps"

    /**
     * Built once in onCreate and used by the cache subscription and every reload.
     */
    private lateinit var interactor: AppStatusInteractor
    /**
     * Holds the cache subscription and every reload subscription. Clearing it in onDestroy stops
     * results reaching a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    private val adapter = SectionsAdapter()

    /** The app whose connect or disconnect the user went to; its outcome is looked up on return. */
    private var pendingApp: ConnectableApp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the injected fields are read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connected_apps)
        findViewById<RecyclerView>(R.id.connected_apps).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Only features in the connectedApps group become service rows. The mere presence of the
        // challenge name extra marks the screen as opened from challenges, even when its value is
        // null.
        interactor = interactorBuilder
            .features(featuresRepository.features.filter { it.group() == FEATURES_GROUP })
            .appsFilter(intent.getStringArrayListExtra(EXTRA_APPS_FILTER))
            .openedFromChallenges(intent.hasExtra(EXTRA_CHALLENGE_NAME))
            .challengeName(intent.getStringExtra(EXTRA_CHALLENGE_NAME))
            .build()
        // Errors from the cache are only logged, and the list stays as it was.
        disposables.add(AppStatusInteractor.sortedCache(interactor).subscribe(::show, Timber::e))
        // null means nothing was just connected or disconnected.
        reload(null)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, but pendingApp is null then. So only a return
        // from a tapped app's flow triggers a second reload, and clearing the field stops a later
        // resume from reloading for the same app again.
        pendingApp?.let(::reload)
        pendingApp = null
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The app is wrapped in an Optional because RxJava 2 streams do not allow null items.
     */
    private fun reload(changedApp: ConnectableApp?) {
        // observeOn moves results to the main thread before show touches views.
        disposables.add(
            Observable.just(Optional.ofNullable(changedApp))
                .compose(AppStatusInteractor.sortedFresh(interactor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show, Timber::e)
        )
    }

    private fun show(apps: ConnectedApps) {
        adapter.sections = apps.sections
        // Rows update on every result. The banner changes only when a result has an outcome, so a
        // later result without one leaves the last banner showing.
        val result = apps.result ?: return
        findViewById<TextView>(R.id.connection_result).apply {
            // The when is an expression over every AppConnectionStatus with no else, so a new
            // status will not compile until it gets a string. Each string takes the app's name as
            // its argument.
            text = getString(
                when (result.status) {
                    AppConnectionStatus.SUCCESS_CONNECT -> R.string.connected_app_success_connect_S
                    AppConnectionStatus.SUCCESS_DISCONNECT -> R.string.connected_app_success_disconnect_S
                    AppConnectionStatus.ERROR_CONNECT -> R.string.connected_app_error_connect_S
                    AppConnectionStatus.ERROR_DISCONNECT -> R.string.connected_app_error_disconnect_S
                }, result.app.name
            )
            visibility = View.VISIBLE
        }
    }

    private fun onAppClicked(app: ConnectableApp) {
        // Set before any screen starts, so onResume reloads with this app once the user comes
        // back.
        pendingApp = app
        when {
            // A linked app is unlinked through its unlinkUrl in a viewer. When unlinkUrl is null
            // nothing opens, yet pendingApp stays set and the next resume still reloads.
            app.status == ConnectedAppStatus.LINKED -> app.unlinkUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // Samsung Health goes to its own prompt screen instead of the generic connect screen.
            app.isSamsungHealth -> startActivity(SHealthPromptActivity.createIntent(this))
            else -> startActivity(ConnectAppActivity.createIntent(this, app))
        }
    }

    private inner class SectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Elements may be ConnectableApp, Feature, Divider or any other class, and the last kind
         * is shown through toString. Each assignment redraws all rows, since nothing is diffed.
         */
        var sections: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = sections.size

        /**
         * Divider and any unknown class share TYPE_TEXT and are told apart again in
         * onBindViewHolder.
         */
        override fun getItemViewType(position: Int) = when (sections[position]) {
            is ConnectableApp -> TYPE_APP
            is Feature -> TYPE_SERVICE
            else -> TYPE_TEXT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The text row is a bare TextView built in code, with its padding given in pixels.
            return when (viewType) {
                TYPE_APP -> BindingHolder(ConnectableAppBinding.inflate(inflater, parent, false))
                TYPE_SERVICE -> BindingHolder(ConnectableAppMyZoneCardBinding.inflate(inflater, parent, false))
                else -> object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 8) }) {}
            }
        }

        /**
         * The casts rely on onCreateViewHolder having built the holder that getItemViewType chose
         * for the same position. A mismatch throws ClassCastException.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val section = sections[position]) {
                is ConnectableApp -> ((holder as BindingHolder).binding as ConnectableAppBinding).apply {
                    // Only the LINKED status counts as connected for the row.
                    viewModel = ConnectableAppViewModel(section.name, section.iconPath, section.status == ConnectedAppStatus.LINKED)
                    // A tap goes through onAppClicked, which also records pendingApp.
                    setListener { onAppClicked(section) }
                    executePendingBindings()
                }
                is Feature -> ((holder as BindingHolder).binding as ConnectableAppMyZoneCardBinding).apply {
                    // Service cards show the feature title, with the second value passed as null.
                    viewModel = MyZoneCardViewModel(section.title(), null)
                    setListener {
                        // When getIntent gives null, the tap does nothing.
                        FeatureIntentHelper.getIntent(this@ConnectedAppsActivity, section.type(), section.id())?.let(::startActivity)
                    }
                    executePendingBindings()
                }
                is Divider -> (holder.itemView as TextView).setText(
                    if (section.type == DividerType.APPS) R.string.connected_apps_apps else R.string.connected_apps_services_and_devices
                )
                else -> (holder.itemView as TextView).text = section.toString()
            }
        }
    }

    /**
     * One holder class serves both bound layouts, and onBindViewHolder casts binding to the right
     * class.
     */
    private class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The feature type that opens this screen, and the group of the features it lists as services. */
        const val FEATURE_TYPE = "connectedApps"
        const val FEATURES_GROUP = "connectedApps"
        /**
         * createIntent sets neither extra, so its intents give the builder a null filter, a false
         * challenges flag and a null name.
         */
        private const val EXTRA_APPS_FILTER = "appsFilter"
        private const val EXTRA_CHALLENGE_NAME = "challengeName"
        /**
         * View type ids, of which only their being distinct matters.
         */
        private const val TYPE_TEXT = 0
        private const val TYPE_SERVICE = 1
        private const val TYPE_APP = 2

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, ConnectedAppsActivity::class.java)
    }
}
