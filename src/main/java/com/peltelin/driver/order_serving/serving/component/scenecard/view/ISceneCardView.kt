package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

/**
 * 场景卡片View
 */
internal interface ISceneCardView : IView {
    /**
     * 设置Presenter
     */
    fun setPresenter(presenter: SceneCardPresenter?)

    /**
     * 设置View是否显示
     *
     * @param visibleValue View的可见Value
     */
    fun setViewVisible(visibleValue: Int)

    /**
     * 设置卡片数据
     *
     * @param info 卡片数据
     */
    fun setSceneCardInfo(info: SceneCardResponse.Data?)
}
