/*
 * Builds the customer service page: a scaffold with a collapsing title and a back action, holding
 * one full-width column of clickable text rows. The page holds no state. Each tap just hands the
 * tapped enum constant to its callback.
 */
package customerservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import no.brarafen.sporing.R
import theme.Spacing

/**
 * The customer service page: one row per [HelpOption] and per [ServiceSite], each opening its
 * page through the given callbacks.
 */
@Composable
fun CustomerService(
    onBackClick: () -> Unit,
    onHelpOptionClick: (HelpOption) -> Unit,
    onServiceSiteClick: (ServiceSite) -> Unit
) {
    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(title = stringResource(R.string.customer_service), onBackPressed = onBackClick),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.pagePadding)) {
            // Help rows show the enum constant's name as it stands, not a localized string.
            HelpOption.entries.forEach { option ->
                Text(option.name, modifier = Modifier.fillMaxWidth().clickable { onHelpOptionClick(option) })
            }
            // Site rows come after all help rows, in declaration order. Each one shows its
            // localized label resource.
            ServiceSite.entries.forEach { site ->
                Text(stringResource(site.labelRes), modifier = Modifier.fillMaxWidth().clickable { onServiceSiteClick(site) })
            }
        }
    }
}
