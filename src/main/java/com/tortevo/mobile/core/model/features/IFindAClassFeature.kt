package com.tortevo.mobile.core.model.features

/**
 * Read from the brand's configuration of the first find-a-class feature.
 */
interface IFindAClassFeature {
    /** True when classes must not be marked as fee based. */
    fun ignoreFeeBasedFlag(): Boolean
}
