// Stand-in for the map SDK's driver info, which this project cannot get; the values the map's
// suggestion service is given.
package com.didi.map.sug.business.data

class SugDriverInfo {
    var token: String? = null
    var driverId: String? = null
    var driverPhoneNum: String? = null
    var ticket: String? = null
    var cityName: String? = null
    var bizType = 0
    var roadDestDist = 0
    var accKey: String? = null
    var productId = 0
    var accessKeyId: String? = null
    var companyId: String? = null
    var appMarketChannel: String? = null
    var caseId: String? = null
    var textCursorColor = 0
}
