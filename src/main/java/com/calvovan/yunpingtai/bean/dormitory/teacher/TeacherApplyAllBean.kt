/*
 * Models dormitory application data: the option lists a form picks from, the students grouped by
 * class, and the rows of submitted applications. Gson fills each class by field name. The
 * Serializable ones can travel in a Bundle, and that needs every nested value, including
 * TeacherOneselfApplyReturnData.value, to be Serializable at runtime.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 调宿申请的选项：级别、系部、专业、班级、楼栋、楼层、宿舍及各班学生
 */
class TeacherApplyAllBean(
    val gradeList: List<Grade?>?,
    val deptList: List<Dept>?,
    val majorList: List<Major>?,
    val classList: List<Class>?,
    val buildingList: List<Building>?,
    val floorList: List<Floor>?,
    val roomList: List<Room>?,
    val studentList: List<StudentList>?
)

/**
 * The option classes from here to Room are not Serializable and implement no picker interface;
 * each pairs an id with a display name.
 */
class Grade(val id: String?, val gradeName: String?)

class Dept(val id: String?, val deptName: String?)

/**
 * Major, Class, Building, Floor and Room each also carry a pid beside their id.
 */
class Major(val id: String?, val pid: String?, val majorName: String?)

class Class(val id: String?, val pid: String?, val className: String?)

class Building(val buildingId: String?, val pid: String?, val buildingName: String?)

class Floor(val floorId: String?, val pid: String?, val floorName: String?)

class Room(val roomId: String?, val pid: String?, val roomName: String?)

/** 一个班的学生 */
class StudentList(val deptId: String?, val majorId: String?, val classId: String?, val data: List<Data>)

/** 学生及其宿舍（选择学生页按此显示并返回） */
class Data(
    val classId: String?,
    var dptName: String?,
    var majName: String?,
    var className: String?,
    val studentId: String?,
    val studentName: String?,
    val buildingId: String?,
    val buildName: String?,
    val floorId: String?,
    val floor: String?,
    val roomId: String?,
    val roomName: String?
)

/** 选择弹窗的一项：title 为提交的值，name 为显示的文字 */
class TeacherApplyBean(val title: String?, val name: String?) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}

/** 申请详情的一行：0 文字，1 图片 */
class TeacherApplyMultiItemBean(
    private val type: Int,
    val title: String?,
    val content: String?,
    val color: Int,
    val images: List<String>
) : MultiItemEntity {
    /**
     * Returns the type given to the constructor, which TeacherApplyDetailsTopAdapter maps to its
     * text layout (0) or image layout (1); on a text row a color of -1 keeps the default text
     * color.
     */
    override fun getItemType(): Int = type
}

/** 一页申请 */
class TeacherOneselfApplyBean(val records: List<TeacherOneselfApplyRecord>, val total: Int)

/** 一条申请：标题、时间、显示的各项及审批所需的 id */
class TeacherOneselfApplyRecord(
    val title: String?,
    val createDate: String?,
    val returnData: MutableList<TeacherOneselfApplyReturnData>,
    val taskInstId: String?,
    val id: String?,
    val processId: String?,
    val type: String?
) : Serializable

/** 申请的一项：名称、值、是否显示、类型（status/image/process/文字）与颜色 */
class TeacherOneselfApplyReturnData(
    val name: String,
    val value: Any?,
    val isShow: Boolean,
    val type: String?,
    val color: Int
) : Serializable
