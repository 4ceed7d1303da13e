// Stand-in for firebase-analytics-ktx (AnalyticsKt): `Firebase.analytics`.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
