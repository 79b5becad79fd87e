package com.tortevo.mobile.activity

/** The activity feature's configuration: the gym ranking's quotes by key, each by language. */
interface IActivityFeature {
    /**
     * Null when the feature's values hold no Map under "motivationalQuotes".
     */
    val motivationalQuotes: Map<String, Map<String, String>>?
}
