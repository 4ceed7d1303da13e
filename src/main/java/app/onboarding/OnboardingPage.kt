package app.onboarding

import no.brarafen.sporing.controller.R

/** The pages of the onboarding carousel, in the order shown: illustration, title and description. */
enum class OnboardingPage(val illustration: Int, val title: Int, val description: Int) {
    TRACK(R.drawable.illustration_onboarding_track, R.string.onboarding_track_title, R.string.onboarding_track_description),
    PICK_UP(R.drawable.illustration_onboarding_pick_up, R.string.onboarding_pick_up_title, R.string.onboarding_pick_up_description),
    SEND(R.drawable.illustration_onboarding_send, R.string.onboarding_send_title, R.string.onboarding_send_description),
}
