/*
 * Holds login credentials and device details, with rsaKey defaulting to null.
 */
package com.wellebex.lib_common_login.bean

data class User(val username: String, val password: String, val phoneEquipmentId: String, val equipmentType: String,val equipmentName: String,val rsaKey:String ?=null)
