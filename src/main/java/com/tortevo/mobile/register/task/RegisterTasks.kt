package com.tortevo.mobile.register.task

import android.content.Context
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.User
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.login.client.LoginClient

/** Runs [call], then tracks [success] (where given) or, when it throws, [failure]. */
private fun <T> tracked(success: Any?, failure: Any?, call: () -> T): T {
    val tracker = AnalyticsTracker()
    // A thrown exception is tracked and then rethrown, so the task still fails.
    val result = try {
        call()
    } catch (e: Exception) {
        // An AnalyticsEvent gets the error's details added to it. Anything else, such as an event
        // type, is tracked as a funnel event by its string.
        failure?.let { if (it is AnalyticsEvent) tracker.trackEvent(it.apply { addErrorParams(e) }) else tracker.trackFunnelEvent(it.toString()) }
        throw e
    }
    // Reached only when call returned; a null success tracks nothing.
    success?.let { if (it is AnalyticsEvent) tracker.trackEvent(it) else tracker.trackFunnelEvent(it.toString()) }
    return result
}

/** Sign-up step one: the backend checks that the person is a member of the club (by membership number where given). */
class VerifyClubMemberTask(
    private val xid: String?, private val firstName: String, private val lastName: String, private val email: String,
    private val successEvent: AnalyticsEvent.Type, private val failureEvent: AnalyticsEvent.Type
) : Task<Unit>() {
    override fun run(context: Context) = tracked(successEvent, failureEvent) {
        // xid may be null, in which case the backend checks without a membership number.
        LoginClient(context).verifyClubMember(mapOf("xid" to xid, "firstName" to firstName, "lastName" to lastName, "email" to email))
    }
}

/** The backend checks a membership number and/or an email before sign-up. */
class ValidateXidOrEmailTask(
    private val validateXid: Boolean, private val xid: String?, private val validateEmail: Boolean, private val email: String?
) : Task<Unit>() {
    /**
     * A value that is not to be checked goes as null, so both keys are always sent.
     */
    override fun run(context: Context) = LoginClient(context).validateXidOrEmail(
        mapOf("xid" to xid.takeIf { validateXid }, "email" to email.takeIf { validateEmail })
    )
}

/** Sign-up step two (classic flow): the profile of the new user is registered. */
class RegisterProfileTask(
    private val user: User, private val termsAccepted: Boolean, private val clubMember: Boolean,
    private val referrerId: String?, private val failureEvent: AnalyticsEvent.Type
) : Task<Unit>() {
    /**
     * Only a failure is tracked for this step.
     */
    override fun run(context: Context) = tracked(null, failureEvent) {
        // The flags come last in the map sum, so they replace any keys of the same name from
        // user.parameters().
        LoginClient(context).registerProfile(
            user.parameters() + mapOf("termsAccepted" to termsAccepted, "clubMember" to clubMember, "referrerId" to referrerId)
        )
    }
}

/** Sign-up in the standardized flow: the new club member is registered with the identity provider's rules. */
class StandardRegisterTask(
    private val userParams: Map<String, String>, private val lifeFitnessFederationUser: Boolean, private val guestPass: Boolean,
    private val successEvent: AnalyticsEvent?, private val failureEvent: AnalyticsEvent?
) : Task<Unit>() {
    override fun run(context: Context) = tracked(successEvent, failureEvent) {
        // The flags come last, so they replace any keys of the same name in userParams.
        LoginClient(context).registerStandard(
            userParams + mapOf("lifeFitnessFederationUser" to lifeFitnessFederationUser, "guestPass" to guestPass)
        )
    }
}
