/*
 * Brings a brand's downloaded look (images, colors and a config) in line with the list of
 * resources the branding API returns for a brand and resource type. Each resource's hash is stored
 * through the DAO once its content is saved, so later loads fetch only resources whose hash
 * changed or that have no stored record. Image files go to the cache files given by
 * BrandingBitmapFactory, while colors and config go through IBrandingConfigUseCase. Resolving a
 * container from user input is a separate Rx call, and background refreshes are handed to
 * UpdateBrandConfigService.
 */
package com.tortevo.mobile.container.usecase

import android.content.Context
import android.net.NetworkInfo
import androidx.annotation.VisibleForTesting

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.tortevo.mobile.container.load.UpdateBrandConfigService
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.container.load.client.BrandingConfigClient
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingResource
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase
import com.tortevo.mobile.container.storage.BrandingConfigDAO
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.runWithRx

import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Each network call goes through the run helpers together with networkInfoProvider, and the
 * coroutine work is started in the injected coroutineScope.
 */
class LoadBrandingConfigUseCase(
    private val brandingConfigApi: BrandingConfigApi,
    private val context: Context,
    private val brandingConfigDao: BrandingConfigDAO,
    private val brandingConfigClient: BrandingConfigClient,
    private val brandingConfigUseCase: IBrandingConfigUseCase,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val coroutineScope: CoroutineScope
) : ILoadBrandingConfigUseCase {

    override fun loadResources(observer: UseCaseObserver<Unit>, brandIdentifier: String, resourceType: String) {
        coroutineScope.runWithCoroutine(observer) {
            // The resource list is awaited first because every task below reads it.
            val brandResources = runAsyncAwait(networkInfoProvider) { brandingConfigApi.getConfig(brandIdentifier, resourceType) }
            // Ten tasks run side by side: eight images, colors and config. They are awaited in
            // list order, so onData is reached only after every task has completed.
            listOf(
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "ic_notification.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "bg_dashboard_image.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "im_splash_logo.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "bg_splash_image.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "im_dashboard_logo.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "im_about_logo.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("drawable", "im_dashboard3_logo.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadImage("mipmap", "ic_launcher.png", brandResources) },
                coroutineScope.runAsync(networkInfoProvider) { loadColors(brandResources, brandIdentifier) },
                coroutineScope.runAsync(networkInfoProvider) { loadConfig(brandResources, brandIdentifier) }
            ).forEach { it.await() }
            observer.onData(Unit)
        }
    }

    override fun updateResources(brandIdentifier: String, resourceType: String) {
        // Starts the refresh as a service instead of doing it here, so no observer gets a result
        // from this call.
        context.startService(UpdateBrandConfigService.createIntent(context, brandIdentifier, resourceType))
    }

    override fun isCacheExists(): Boolean {
        val isDynamicConfigResourceValid = brandingConfigUseCase.getDynamicConfigResource()?.isValid() ?: false
        // Needs a valid stored config as well as seven image files on disk. If any one of them is
        // missing, this returns false.
        return isDynamicConfigResourceValid &&
                isFileExists("ic_notification.png") &&
                isFileExists("im_splash_logo.png") &&
                isFileExists("bg_splash_image.png") &&
                isFileExists("im_dashboard_logo.png") &&
                isFileExists("im_about_logo.png") &&
                isFileExists("bg_dashboard_image.png") &&
                isFileExists("ic_launcher.png")
    }

    private fun isFileExists(fileName: String): Boolean {
        return BrandingBitmapFactory.getCachedImageFile(context, fileName).exists()
    }

    private fun getImageResourceForResolutionWithXxxhdpiFallback(
        resourcePrefix: String,
        resourceName: String,
        resources: List<BrandingResource>
    ): BrandingResource? {
        // Looks for the device's own density first and then falls back to xxxhdpi. For example,
        // "drawable" and "ic_notification.png" on an xhdpi screen try
        // "res/drawable-xhdpi/ic_notification.png" and then
        // "res/drawable-xxxhdpi/ic_notification.png". It returns null when neither key is present.
        return resources.find { it.key == "res/$resourcePrefix-${UIUtils.getScreenDpiName(context)}/$resourceName" }
            ?: resources.find { it.key == "res/$resourcePrefix-xxxhdpi/$resourceName" }
    }

    @VisibleForTesting
    internal fun loadColors(brandResources: List<BrandingResource>, brandIdentifier: String) {
        // With no colors.xml entry this returns without doing anything, unlike loadConfig.
        val resource = brandResources.find { it.key == "res/values/colors.xml" } ?: return
        val cachedResource = brandingConfigDao.getResourceByKey(resource.key)
        val colorResource = brandingConfigUseCase.getDynamicColorResource()

        // Fetches the colors again when none are stored, or when the stored hash is missing or
        // differs from the listed one.
        if (colorResource == null || cachedResource?.hash != resource.hash) {
            val dynamicColorResource = brandingConfigClient.getColorConfig(resource.url)
            brandingConfigUseCase.saveDynamicColorResource(brandIdentifier, dynamicColorResource)
            // The hash is recorded only after the colors are saved. If the fetch fails, the old
            // hash stays in place and the next load tries again.
            brandingConfigDao.insertOrUpdateResource(resource)
        }
    }

    @VisibleForTesting
    internal fun loadConfig(brandResources: List<BrandingResource>, brandIdentifier: String) {
        // `first` throws NoSuchElementException when the list has no config.xml, which fails the
        // whole loadResources run.
        brandResources.first { it.key == "res/values/config.xml" }.let { resource ->
            val cachedResource = brandingConfigDao.getResourceByKey(resource.key)
            val configResource = brandingConfigUseCase.getDynamicConfigResource()

            if (configResource == null || cachedResource?.hash != resource.hash) {
                val dynamicConfigResource = brandingConfigClient.getDynamicConfigResource(resource.url)

                // An invalid config throws before anything is saved, so neither the config nor its
                // hash changes.
                if (!dynamicConfigResource.isValid()) throw IllegalStateException()
                brandingConfigUseCase.saveDynamicConfigResource(brandIdentifier, dynamicConfigResource)
                brandingConfigDao.insertOrUpdateResource(resource)
            }
        }
    }

    @VisibleForTesting
    internal fun loadImage(resourcePrefix: String, resourceName: String, brandResources: List<BrandingResource>) {
        val targetResource = getImageResourceForResolutionWithXxxhdpiFallback(resourcePrefix, resourceName, brandResources)

        // Looks up the stored record among all saved resources by the chosen key. With no match,
        // actualResource is null and its hash counts as different.
        val actualResource = brandingConfigDao.getAllBrandingResources().find { it.key == targetResource?.key }

        if (targetResource != null && targetResource.hash != actualResource?.hash) {
            // The file is named after the last path segment only. For example,
            // "res/mipmap-xxxhdpi/ic_launcher.png" is saved as "ic_launcher.png", whatever its
            // density, which matches the names isCacheExists checks.
            val filename = targetResource.key.split("/").let { it[it.size - 1] }
            loadAndSaveFile(context, targetResource.url, filename)
            brandingConfigDao.insertOrUpdateResource(targetResource)
        }
    }

    private fun loadAndSaveFile(context: Context, urlString: String, picName: String) {
        val connection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as HttpURLConnection
        connection.doInput = true
        connection.connect()

        // The reply is opened before the stored file, so an error reply leaves that file as it is;
        // the stream is closed and the connection let go however the download ends.
        try {
            connection.inputStream.use { input ->
                FileOutputStream(BrandingBitmapFactory.getCachedImageFile(context, picName)).use { fos ->
                    var count: Int
                    val data = ByteArray(4096)
                    // Copies in chunks of up to 4096 bytes until read returns -1. Only the count
                    // bytes actually read are written, so a short last chunk adds no stray bytes.
                    while (input.read(data).also { count = it } != -1) {
                        fos.write(data, 0, count)
                    }
                    fos.flush()
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    override fun resolveContainer(observer: UseCaseObserver<BrandInfo>, userInput: String): Subscription {
        // Returns a Subscription that the caller keeps and that gives it a handle on this call.
        return runWithRx(observer, networkInfoProvider) { brandingConfigApi.resolveContainer(userInput) }
    }
}
