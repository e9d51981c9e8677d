package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/**
 * A place (a city in the city picker, an end of an order or a travel).
 */
class Address(var name: String? = null) : Serializable
