package com.peltelin.driver.order_serving.serving.component.scenecard.model

import java.io.Serializable

/**
 * The scene card's right-hand card.
 */
class RightCard : Serializable
