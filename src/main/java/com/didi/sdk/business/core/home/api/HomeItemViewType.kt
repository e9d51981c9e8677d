/*
 * Defines the contract for home list items. Each ItemData exposes a view type and an untyped
 * payload whose meaning depends on that type.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {
    /**
     * 列表item的样式定义接口
     */
    interface ItemData {
        /**
         * The annotation marks the result as one of the ItemViewType constants, but nothing here
         * checks the returned value.
         */
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }

    /**
     * The annotation keeps runtime retention. Its constants are unique but not contiguous; 1, 2,
     * 4, 13, 15 and 17 to 19 are unused.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_PLATFORM_RULES = 3
            const val TYPE_MESSAGE_CARD_WEAK = 7 //右下角订单通知卡片
            const val TYPE_MSG_CARD_SERVE_NOTICE = 5 //服务通知消息卡片
            const val TYPE_HOME_CARD = 11 //图片样式的状态卡片
            const val TYPE_LOC = 12 //位置信息卡片
            const val TYPE_REWARD_LIST_HEADER = 6 //奖励模块的头部
            const val TYPE_REWARD_BANNER_CARD = 8 //奖励banner
            const val TYPE_REWARD_LIST_GROUP_TITLE = 9 //奖励的title
            const val TYPE_MSG_CARD_WITH_PICTURE = 10 //数据通知卡片
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 16 //奖励的H5卡片
            const val TYPE_MSG_CARD_NORMAL = 20//文字样式的状态卡片
            const val TYPE_REWARD_CARD = 21//奖励的打车卡片
            const val JIN_GANG_WEI = 14 //金刚位
        }
    }
}
