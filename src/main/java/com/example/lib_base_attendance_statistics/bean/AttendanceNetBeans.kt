package com.example.lib_base_attendance_statistics.bean

/** The "Net" backend's clock-in info request: sign type and user. */
data class AttendanceInfoNetBean(val SignType: String, val UserID: String)

/** The "Net" backend's day list request. */
data class AttendanceListNetBean(val SignDate: String, val UserID: String, val SignType: String)

/** The "Net" backend's reply to the info and add requests. */
data class AttendanceInfoNetData(val mStatus: String, val mMsg: String, val mSignMsg: String)

/** The "Net" backend's day list. */
data class AttendanceListNetData(val mStatus: String, val mMsg: String, val mSignList: List<AttendanceListNetItem>?)

data class AttendanceListNetItem(
    val mSignTime: String, val mPlaceAddress: String, val mSignPhotoUrl: String, val mSignRemark: String, val lateMinute: String
)

/** The "Net" backend's upload reply. */
data class AttendanceNetUploadData(val mStatus: String, val mMsg: String, val mInfo: AttendanceNetUploadInfo)

data class AttendanceNetUploadInfo(val mPreviewPath: String)

/** The "Net" backend's clock-in. */
data class AttendanceAddNetBean(
    val DepartmentID: String, val Latitude: String, val Longitude: String, val PlaceName: String, val PlaceAddress: String,
    val SignType: String, val SignTime: String, val SignPhoto: String, val SignRemark: String, val UserID: String, val CreateUser: String
) {
    var mSignPhotoURL: String = ""
}
