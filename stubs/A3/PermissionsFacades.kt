// Stand-in for com.google.accompanist.permissions under the renamed (R8) class name the project's
// Java files call: PermissionsUtilKt.
@file:Suppress("ClassName")
package A3

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

/** PermissionsUtilKt: j = isGranted(status). */
object l_2 { @JvmStatic fun j(status: PermissionStatus): Boolean = status.isGranted }
