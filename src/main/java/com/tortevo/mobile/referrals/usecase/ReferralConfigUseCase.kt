package com.tortevo.mobile.referrals.usecase

import android.content.Context
import android.net.NetworkInfo
import android.net.Uri
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.referrals.R
import com.tortevo.mobile.referrals.client.ReferralApi
import com.tortevo.mobile.referrals.model.ReferralDynamicMessages
import com.tortevo.mobile.referrals.model.ReferralTemplateMessage
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.BranchShortLinkBuilder
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Returns referral related configuration, such as email title/text, sms text,
 * message over social sharing, info when showing actions over native sharing, etc.
 *
 * First time it fetches the referral message data from the net and on subsequent uses it
 * returns the cached data.
 */
@ScreenScope
class ReferralConfigUseCase(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val urlPref: IPreference<String?>,
    private val messagesPref: IPreference<ReferralDynamicMessages?>,
    private val brandInfoPref: IPreference<BrandInfo?>,
    private val featuresUseCase: IFeaturesUseCase,
    private val userCreds: UserCredentials?,
    private val staticConfig: IStaticConfig,
    private val brandConfig: IBrandConfig,
    private val localizationUseCase: ILocalisationUseCase,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val api: ReferralApi
) : IReferralConfigUseCase {

    companion object {
        private const val LOAD_REFERRAL_CONFIG_CACHE_KEY = "REFERRAL_CONFIG_CACHE_KEY"

        private val TAG_FIRST_NAME = "<first_name>"
        private val TAG_LINK = "<link>"

        private val BRANCH_KEY_REFERRER_ID = "referrerUuid"
        private val BRANCH_KEY_CLUB_UUID = "clubUuid"

        private val BRANCH_KEY_DEEP_LINKING = "\$deeplink_path"
        private val BRANCH_ACTION_REFERRAL = "referral"
        private val BRANCH_KEY_ACTION = "action"

        private val BRANCH_KEY_BRAND = "brandResourcesIdentifier"
        private val BRANCH_KEY_BRAND_RESOURCE_TYPE = "brandResourcesType"
    }

    override fun loadConfig(observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope = coroutineScope, observer = observer) {

            val cacheStrategy = CacheStrategy(LOAD_REFERRAL_CONFIG_CACHE_KEY,
                    TimeUnit.HOURS.toMillis(1))
            // The whole fetch runs under a one-hour cache strategy keyed by
            // LOAD_REFERRAL_CONFIG_CACHE_KEY, together with the current network info.
            runAsyncAwait(networkInfoProvider, cacheStrategy) {
                // 1- retrieve the referral messages - through the api or from the cached copy
                val messages = try {
                    api.referralCustomMessages.also {
                        // The fresh messages are persisted before the URL is resolved, so the
                        // template getters below read this response even if URL resolution later
                        // fails.
                        messagesPref.set(it)
                    }
                } catch (ex: Exception) {
                    // Fall back to the cached copy of the messages, if any.
                    Timber.e(ex, "Something went wrong retrieving dynamic messages. " +
                            "Looking cached copy of messages")

                    // When there is no cached copy either, a NO_DETAILS placeholder with no
                    // templates is used. URL resolution then falls through to Branch or the stored
                    // URL, and every getter returns its local string.
                    messagesPref.get()
                        ?: ReferralDynamicMessages(ReferralDynamicMessages.Type.NO_DETAILS, emptyList(),null, null)
                }

                // 2- try retrieving referral web form or referrerId from branch for current user.
                val url = if (messages.type == ReferralDynamicMessages.Type.EXTERNAL_URL &&
                    messages.externalUrl.isNullOrEmpty().not())
                {
                    // The external URL is used as is, with no referrer or locale parameters. Only
                    // the web form URL gets those parameters.
                    messages.externalUrl
                } else if (messages.type == ReferralDynamicMessages.Type.WEB_FORM_URL &&
                    messages.webFormUrl.isNullOrEmpty().not()) {
                    // The !! cannot fail here, because the condition above already checked that
                    // webFormUrl is not null or empty.
                    getWebFormUrlWithParameters(messages.webFormUrl!!)
                } else if (featuresUseCase.isBranchEnabled()) { // branch is enabled, so create a branch url
                    generateBranchUrl()
                } else { // use the old cached version (if it exists)
                    // With no external, web form or Branch URL available, the previously stored
                    // URL is reused. getOrThrow makes the load fail rather than silently continue
                    // when nothing was stored before.
                    urlPref.getOrThrow()
                }

                // 3- if the url was returned, save it in the preferences, otherwise throw an error
                if (url.isNullOrEmpty()) {
                    throw NullPointerException()
                } else {
                    urlPref.set(url)
                }
            }

            // This runs after runAsyncAwait returns, so observers are notified only once the
            // messages and URL have been stored. Any exception thrown inside the block skips this
            // line.
            observer.onData(Unit)
        }
    }

    /**
     * Returns an empty string before the first successful load. Templates that contain the link
     * tag and default texts that include the URL will then embed nothing.
     */
    override val referralUrl: String
        get() = urlPref.get().orEmpty()

    override val appScreenTitle: String
        get() = getTitleByTypeOr(ReferralTemplateMessage.Type.APP_SCREEN) {
            context.getString(R.string.refer_a_friend)
        }
    override val appScreenText: String
        get() = getTextByTypeOr(ReferralTemplateMessage.Type.APP_SCREEN) {
            context.getString(R.string.give_a_friend_gp)
        }
    override val appScreenActions: List<String>
        get() = messagesPref.get()?.templates
            ?.find { it.type == ReferralTemplateMessage.Type.APP_SCREEN_ACTION_LIST }
            ?.actions
            ?: listOf(
                context.getString(R.string.attend_classes),
                context.getString(R.string.participate_in_challenges),
                context.getString(R.string.enjoy_journey_together)
            )
    /**
     * No local default exists for this text, so it is empty unless the server supplies it.
     */
    override val nativeSharingInfo: String
        get() = getTextByTypeOr(ReferralTemplateMessage.Type.NATIVE_SHARING_INFO) { "" }
    override val socialMediaText: String
        get() = getTextByTypeOr(ReferralTemplateMessage.Type.SOCIAL_MEDIA) {
            // The default social text always appends a space and the referral URL, even when the
            // URL is empty.
            context.getString(R.string.lets_work_out_together_at_S,
                brandConfig.brandName() ?: "") + ' ' + referralUrl
        }
    override val inviteScreenTitle: String
        get() = getTitleByTypeOr(ReferralTemplateMessage.Type.INVITE_FRIEND_SCREEN) {
            context.getString(R.string.refer_a_friend)
        }
    override val smsInviteMessage: String
        get() = getTextByTypeOr(ReferralTemplateMessage.Type.INVITE_SMS)  {
            context.getString(R.string.invite_for_guest_pass_S_S_S,
                userCreds?.homeClubName ?: "",
                referralUrl,
                userCreds?.firstName ?: "")
        }
    override val emailInviteMessage: String
        get() = getTextByTypeOr(ReferralTemplateMessage.Type.INVITE_EMAIL)  {
            context.getString(R.string.invite_for_guest_pass_S_S_S,
                userCreds?.homeClubName ?: "",
                referralUrl,
                userCreds?.firstName ?: "")
        }
    override val emailInviteSubject: String
        get() =
            getTitleByTypeOr(ReferralTemplateMessage.Type.INVITE_EMAIL) {
                // A missing home club name leaves that placeholder empty instead of failing the
                // format call.
                context.getString(R.string.free_guest_pass_S, userCreds?.homeClubName ?: "")
            }

    /**
     * Helper method to deal with the remote title of referral message or returning a local resource string.
     *
     * @param type type of referral message to deal with
     * @param stringBlock returns a non-null string in case the server doesn't send a [ReferralTemplateMessage] or
     * it does but it does not have an appropriate title included.
     */
    private fun getTitleByTypeOr(type: ReferralTemplateMessage.Type,
                                 stringBlock: () -> String): String {
        val message = getTemplateByType(type)

        val title = message?.title
        // Both null and empty titles fall back to the local string. A server can therefore blank
        // out a title and still get the default.
        return if (title.isNullOrEmpty()) stringBlock.invoke() else replaceTags(title)
    }

    /**
     * Helper method to deal with the remote text of referral message or returning a local resource string.
     *
     * @param type type of referral message to deal with
     * @param stringBlock returns a non-null string in case the server doesn't send a [ReferralTemplateMessage] or
     * it does but it does not have an appropriate text included.
     */
    private fun getTextByTypeOr(type: ReferralTemplateMessage.Type,
                                stringBlock: () -> String): String {
        val message = getTemplateByType(type)

        val text = message?.text
        return if (text.isNullOrEmpty()) stringBlock.invoke() else replaceTags(text)
    }

    /**
     * Retrieves the one [ReferralTemplateMessage] for the selected type from
     * [messagesPref].
     *
     * @param type type of referral message to retrieve
     */
    private fun getTemplateByType(type: ReferralTemplateMessage.Type): ReferralTemplateMessage? {
        val messages = messagesPref.get()

        // the first template of the given type is used
        return (messages?.templates ?: emptyList()).find { it.type == type }
    }

    /**
     * Replaces the '&lt;link&gt;' & '&lt;first_name&gt;' tags with the
     * [referralUrl] & [user first_name][UserCredentials.firstName] respectively.
     *
     * @param text text that may contain the '&lt;link&gt;' & '&lt;first_name&gt;' tags
     */
    private fun replaceTags(text: String): String = text
        .replace(TAG_LINK, referralUrl)
        .replace(TAG_FIRST_NAME, userCreds?.firstName ?: "" )

    private fun getWebFormUrlWithParameters(webFormUrl: String) : String
    {
        val builder = Uri.parse(webFormUrl).buildUpon()
        return builder
                .appendQueryParameter("referrerId", userCreds?.uuid ?: "")
                .appendQueryParameter("locale", localizationUseCase.localeCode)
                .build()
                .toString()
    }

    /**
     * Bridges Branch's callback API into a suspend call. The coroutine resumes exactly once per
     * listener call, with the URL, which may be null when link creation failed. The BranchError is
     * not inspected, so a failure surfaces only as a null or empty result, which loadConfig then
     * rejects.
     */
    private suspend fun generateBranchUrl() : String? = suspendCoroutine() { cont ->
        val linkListener = object : Branch.BranchLinkCreateListener {
            override fun onLinkCreate(url: String?, error: BranchError?) {
                cont.resume(url)
            }
        }
        val builder = BranchShortLinkBuilder(context)

        builder.addParameters(BRANCH_KEY_REFERRER_ID, userCreds?.uuid)
        // The deep link path and the action share the same "referral" value.
        builder.addParameters(BRANCH_KEY_DEEP_LINKING, BRANCH_ACTION_REFERRAL)
        builder.addParameters(BRANCH_KEY_ACTION, BRANCH_ACTION_REFERRAL)
        builder.addParameters(BRANCH_KEY_CLUB_UUID, userCreds?.homeClubUuid)
        val brandInfo = brandInfoPref.get()
        // Brand identifiers are added only for container apps that have stored brand info, so the
        // link can resolve the right brand resources.
        if (staticConfig.isContainerApp && brandInfo != null) {
            builder.addParameters(BRANCH_KEY_BRAND, brandInfo.brandIdentifier)
            builder.addParameters(BRANCH_KEY_BRAND_RESOURCE_TYPE, brandInfo.resourceType)
        }

        builder.generateShortUrl(linkListener)
    }
}
