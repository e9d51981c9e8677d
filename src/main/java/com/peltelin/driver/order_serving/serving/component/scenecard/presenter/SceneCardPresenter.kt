package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

/**
 * The in-trip scene card's presenter.
 */
class SceneCardPresenter
