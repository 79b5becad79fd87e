/*
 * An implementation of IServiceFeedbackRouter that has no body and no members of its own.
 */
package com.tortevo.mobile.service_feedback.navigation

class ServiceFeedbackRouter : IServiceFeedbackRouter
