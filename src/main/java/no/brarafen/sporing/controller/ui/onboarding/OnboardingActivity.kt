package no.brarafen.sporing.controller.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import no.brarafen.sporing.controller.databinding.ActivityOnboardingBinding

/**
 * The screen a user meets before onboarding is done: the Splash, version and sign-out paths open
 * it in place of the navigation screen. Its layout holds the onboarding pager.
 */
class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)

        fun newIntent(context: Context): Intent = createIntent(context)
    }
}
