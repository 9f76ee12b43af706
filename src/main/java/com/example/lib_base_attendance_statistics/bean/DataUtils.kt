/*
 * Builds a staff clock-in body as the string map taken by the repository's map-based requests.
 */
package com.example.lib_base_attendance_statistics.bean

/** The staff clock-in body. */
object DataUtils {
    /**
     * Keys match the parameter names, with nine entries. Values are passed through unchecked, so
     * empty strings are sent as they are.
     */
    fun getAttendanceBean(
        settingId: String, teacherNum: String, teacherName: String, department: String, address: String,
        latitudeAndLongitude: String, photo: String, officeId: String, signPhoto: String
    ): Map<String, String> = mapOf(
        "settingId" to settingId, "teacherNum" to teacherNum, "teacherName" to teacherName, "department" to department,
        "address" to address, "latitudeAndLongitude" to latitudeAndLongitude, "photo" to photo, "officeId" to officeId,
        "signPhoto" to signPhoto
    )
}
