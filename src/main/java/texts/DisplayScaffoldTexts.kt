package texts

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.texts.DisplayTexts
import app.ui.texts.TitleTexts

/** The style of display-size texts. */
@Composable
fun DisplayTextStyle(): TextStyle = DisplayTexts.getDisplayTextStyle(currentComposer, 0)

/** A modifier that adds nothing, for texts that take their look from their style alone. */
fun NoPropsModifier(): Modifier = Modifier

/** The page title of a scaffold's toolbar, in the display style at [fontSizes]. */
@Composable
fun displayScaffoldBlackText(text: String, fontSizes: TextUnit, modifier: Modifier = NoPropsModifier()) =
    Text(text, modifier, color = MaterialTheme.colorScheme.onBackground, style = DisplayTextStyle().copy(fontSize = fontSizes))

/** The title of a page, from a string resource. */
@Composable
fun PageTitle(@StringRes id: Int) = TitleTexts.TitleBlackRes(id, null, null, currentComposer, 0, 6)
