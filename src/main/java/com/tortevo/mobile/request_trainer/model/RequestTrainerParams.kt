package com.tortevo.mobile.request_trainer.model

/** A member's request for a personal trainer, from the feature [featureId], with the member's [message]. */
data class RequestTrainerParams(val featureId: String, val message: String)
