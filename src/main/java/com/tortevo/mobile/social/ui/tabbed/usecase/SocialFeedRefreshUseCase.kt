package com.tortevo.mobile.social.ui.tabbed.usecase

import com.tortevo.mobile.social.client.SocialApi
import com.tortevo.mobile.social.database.SocialDao

/** Loads the social feed into the database, on the calling thread. */
class SocialFeedRefreshUseCase(private val socialApi: SocialApi, private val socialDao: SocialDao) {

    /** Loads the feed when nothing is stored yet, or always when [force]d; the loaded feed replaces the stored one. */
    fun refreshSocialFeedSync(force: Boolean) {
        // Short-circuits: a forced refresh never queries the database first.
        if (force || socialDao.isEmpty()) {
            // The feed is fetched before replaceAll runs, so a failing fetch throws and leaves the
            // stored feed untouched.
            socialDao.replaceAll(socialApi.getSocialFeed(), clear = true)
        }
    }
}
