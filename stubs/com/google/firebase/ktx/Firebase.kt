// Stand-in for firebase-common-ktx's `Firebase` object: the receiver that the Firebase service
// getters (analytics, remote config) are called on.
package com.google.firebase.ktx

object Firebase
