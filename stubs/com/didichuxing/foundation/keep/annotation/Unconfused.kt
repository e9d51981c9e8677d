package com.didichuxing.foundation.keep.annotation

/**
 * Stand-in for the keep-annotation library, which this project cannot get; it marks a type to be
 * kept from obfuscation and does nothing else, as no obfuscation runs here.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Unconfused
