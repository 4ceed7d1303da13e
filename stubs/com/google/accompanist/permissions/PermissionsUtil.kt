// Stand-in for accompanist-permissions' PermissionsUtilKt: what a permission status says.
package com.google.accompanist.permissions

val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted
val PermissionStatus.shouldShowRationale: Boolean get() = (this as? PermissionStatus.Denied)?.shouldShowRationale ?: false
