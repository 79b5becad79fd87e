package com.tortevo.mobile.core.exception;

/** Thrown when a backend call is asked for while the device has no network. */
public class NoInternetException extends RuntimeException {
}
