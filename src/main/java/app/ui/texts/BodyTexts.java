/*
 * Composable helpers that each draw one body-text element. They differ in how the text arrives
 * (String, AnnotatedString or string resource id), in which color they pass on, and in whether
 * they wrap the text in a forced theme or a bullet row. Each public variant first builds a dirty
 * bit set from changed and defaults, puts a new TextModifier and a null alignment in place of
 * defaulted arguments, and then reaches the private drawBodyText. drawBodyText picks the color,
 * reads the shared style from getBodyTextStyle and hands everything to TextKt.c. Each method that
 * calls parentComposer.r ends by giving the scope from composer.x() a lambda that calls the same
 * method again with the captured arguments. The alias methods at the end pass their arguments on
 * unchanged, so callers must use the bit layout of the method they forward to.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.theme.AppThemeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BodyTexts {

    /**
     * Draws an AnnotatedString through BodyText inside AppThemeKt.ForceLightTheme, with the color
     * left to the MaterialTheme lookup in drawBodyText. The changed value holds three bits per
     * argument, starting at bit 1: text in 0xe, modifier in 0x70, textAlign in 0x380. In defaults,
     * value 1 marks an omitted text, 2 an omitted modifier and 4 an omitted textAlign. Every
     * variant below uses this same layout.
     */
    public static final void BodyAlwaysBlackText(androidx.compose.ui.text.AnnotatedString text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // A null text throws here, before any composer call, so no composer group is left
        // half-open.
        Intrinsics.checkNotNullParameter(text, "text");
        // Every later call in this method, including the restart registration, uses the returned
        // composer and not parentComposer.
        androidx.compose.runtime.Composer composer = parentComposer.r(2095263759);
        int dirty;
        // A defaulted text ORs 6 into its slot. Otherwise, if the caller left the slot at 0,
        // composer.Q chooses between 4 and 2. Any nonzero bits the caller sent in 0xe are kept as
        // they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifierDefault can only be 0 or 2, because it masks a single bit; the skip test below
        // compares it with 2. A modifier passed by the caller is never checked against the
        // composer, so its slot holds only what the caller sent.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        // The alignment slot works like the text slot, one field higher: 0x180 when defaulted,
        // else 256 or 128 from composer.Q when the caller sent 0 in 0x380.
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and the test wants exactly bits 1, 4
        // and 7 (146 = 0x92). Example: a defaulted modifier (0x10), text slot 2, alignment 128 and
        // bit 0 clear give 0x92 and pass. A text slot of 4 clears bit 1, and an alignment of 256
        // clears bit 7, so both fail. Because modifierDefault must equal 2, a call that passes its
        // own modifier always takes the else branch.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    // Clearing 0x70 removes the 0x10 set above, so a defaulted modifier leaves no
                    // bits in its slot on either branch. The 0x180 of a defaulted alignment stays
                    // set.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    // A new TextModifier is created on each run that reaches this branch. The
                    // restart lambda then captures this instance and hands it back on later calls.
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    // A null alignment travels unchanged through BodyText and drawBodyText into
                    // TextKt.c.
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(2095263759, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyAlwaysBlackText (BodyTexts.kt:74)");
            }
            // These copies are made after defaults are put in place so the local class below can
            // capture them. Java only lets a local class capture effectively final locals, and
            // modifier and textAlign are reassigned above.
            TextModifier capturedModifier = modifier;
            androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
            // Content lambda given to ForceLightTheme. It captures text and the two copies, and
            // both invoke overloads lead to the same drawing call.
            final class AlwaysBlackContent extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysBlackContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    // The generic Function2 entry unboxes the Number into the int changed value
                    // and returns Unit, because the lambda has no result.
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // (contentChanged & 0xb) == 2 means bit 1 is set while bits 0 and 3 are clear.
                    // The body is skipped only then, and only if contentComposer.u() is also true.
                    if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-762330052, contentChanged, -1,
                                    "com.example.app.controller.ui.shared.texts.BodyAlwaysBlackText.<anonymous> (BodyTexts.kt:75)");
                        }
                        // Here changed 64 puts 0x40 in the modifier slot of BodyText and leaves
                        // its text and alignment slots at 0. defaults 8 makes drawBodyText replace
                        // the 0L color with the MaterialTheme lookup and clear the color slot
                        // 0x1c00.
                        BodyTexts.BodyText(text, capturedModifier, capturedTextAlign, 0L, contentComposer, 64, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // Always rendered with the light theme, so the text stays black
            AppThemeKt.ForceLightTheme(ComposableLambdaKt.b(composer, -762330052, true, new AlwaysBlackContent()), composer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // These outer copies feed the restart class. If the skip branch ran, they are still the
        // caller's original arguments, because no defaults were put in place.
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        // When composer.x() returns null, no restart lambda is registered for this call.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class AlwaysBlackRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysBlackRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart passes the captured arguments, changed with bit 0 set through
                    // F0_2.a, and the original defaults. Bit 0 is in the 0x2db mask, so the
                    // restart always fails the skip test and enters the branch that leaves the
                    // captured values alone.
                    BodyTexts.BodyAlwaysBlackText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new AlwaysBlackRestart());
        }
    }

    /**
     * Follows the same flow as BodyAlwaysBlackText but takes a String and runs its content under
     * AppThemeKt.ForceDarkTheme. The String becomes an AnnotatedString only inside the content
     * lambda.
     */
    public static final void BodyAlwaysWhiteText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(-898481189);
        int dirty;
        if ((defaults & 1) != 0) {
            // Here the text slot is filled in the same way: 6 when defaulted, else 4 or 2 from
            // composer.Q when the caller sent 0.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // Uses the same skip test as in BodyAlwaysBlackText: only a defaulted modifier, text and
        // alignment slots reported as 2 and 128 (or defaulted), and bit 0 clear can pass.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            // A restart lands here with bit 0 set and keeps the captured modifier and alignment
            // rather than putting defaults in again.
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-898481189, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyAlwaysWhiteText (BodyTexts.kt:67)");
            }
            // These effectively final copies are what AlwaysWhiteContent reads each time the
            // content runs.
            TextModifier capturedModifier = modifier;
            androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
            final class AlwaysWhiteContent extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysWhiteContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // The same 0xb test as the light variant: bit 1 set, bits 0 and 3 clear, plus
                    // contentComposer.u().
                    if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-2101954320, contentChanged, -1,
                                    "com.example.app.controller.ui.shared.texts.BodyAlwaysWhiteText.<anonymous> (BodyTexts.kt:68)");
                        }
                        // A new androidx.compose.ui.text.AnnotatedString wrapper is built on every run of the content, so no text
                        // change bits are passed on.
                        BodyTexts.BodyText(new androidx.compose.ui.text.AnnotatedString(text, null, null, 6, null), capturedModifier, capturedTextAlign, 0L, contentComposer, 64, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // Always rendered with the dark theme, so the text stays white
            AppThemeKt.ForceDarkTheme(ComposableLambdaKt.b(composer, -2101954320, true, new AlwaysWhiteContent()), composer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Copies for the restart lambda, holding the caller's originals when the skip branch ran.
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class AlwaysWhiteRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AlwaysWhiteRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Sets bit 0 of changed before the call, which forces the restart through the
                    // no-defaults branch.
                    BodyTexts.BodyAlwaysWhiteText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new AlwaysWhiteRestart());
        }
    }

    /**
     * Draws a Row holding two BodyBlackText calls: a bullet character, then the caller's text with
     * its modifier and alignment. The Row itself gets only the Modifier.Companion value, so the
     * caller's TextModifier shapes the text element and not the row.
     */
    public static final void BodyBlackBulletPointText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(-230894768);
        int dirty;
        // The three argument slots are filled in the same way as in BodyAlwaysBlackText, and the
        // same 0x2db test decides the skip below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            // On a restart with bit 0 set, the modifier captured from the first run is reused,
            // including a TextModifier created there.
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-230894768, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyBlackBulletPointText (BodyTexts.kt:42)");
            }
            // Row holding the bullet and the text, 4 units apart
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(4));
            // Opens the first of three composer.e groups. Together with composer.t below, these
            // four openings are closed by the N, O, N, N sequence after the two texts, and both
            // sides must change together.
            composer.e(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
            // The row's measure policy is built from the 4-unit spaced arrangement and
            // Alignment.a.l(), with changed 6.
            MeasurePolicy measurePolicy = RowKt.a(arrangement, androidx.compose.ui.Alignment.a.l(), composer, 6);
            composer.e(-1323940314);
            // This key hash is written into the node below only when updater.n() is true or the
            // stored value differs from it.
            int compositeKeyHash = o0.i_2.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            Function3 materialized = LayoutKt.b(modifierCompanion);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            // composer.n() chooses between creating the node through the factory from
            // nodeCompanion.a() and calling composer.H().
            if (composer.n()) {
                composer.B(factory);
            } else {
                composer.H();
            }
            androidx.compose.runtime.Composer updater = v1_2.a(composer);
            // The measure policy and the local map are stored through v1_2.b with the setters
            // nodeCompanion.c() and nodeCompanion.e().
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setKeyHash);
            }
            // Applies the materialized Modifier.Companion value to the row's node before the row
            // content is emitted.
            materialized.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // defaults 6 is 2 | 4, so the bullet call replaces both nulls with a new TextModifier
            // and a null alignment. changed 6 fills the text slot, so BodyBlackText asks no
            // composer about the bullet string.
            BodyBlackText("•", null, null, composer, 6, 6);
            // Only the text slot (0xe) and alignment slot (0x380) of this method's dirty are
            // passed on, because both sit at the same positions in BodyBlackText. 0x40 fills the
            // modifier slot, and defaults 0 makes BodyBlackText use modifier and textAlign exactly
            // as passed.
            BodyBlackText(text, modifier, textAlign, composer, dirty & 0xe | 0x40 | dirty & 0x380, 0);
            // Closes the groups opened above in reverse order: three N calls and one O, matching
            // three composer.e calls and one composer.t.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // These restart copies hold the row's modifier and alignment after any defaults were put
        // in place, or the caller's values if the row was skipped.
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class BlackBulletPointRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackBulletPointRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Re-enters the row method with bit 0 of changed set, so the whole row, both
                    // texts included, is emitted again from the captured arguments.
                    BodyTexts.BodyBlackBulletPointText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new BlackBulletPointRestart());
        }
    }

    /**
     * Resolves a string resource id through StringResources_androidKt.b, wraps it in an
     * AnnotatedString and draws it in the default color chosen by drawBodyText. Because textRes is
     * an int, its slot is filled from composer.i rather than composer.Q.
     */
    public static final void BodyBlackTextRes(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.r(-1972852998);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When the caller sent 0 in 0xe, composer.i(textRes) chooses between 4 and 2, the same
            // values the String variants get from composer.Q.
            dirty = (composer.i(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // Uses the same skip test as the other variants; a resource id reported as 4 fails it.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-1972852998, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyBlackText (BodyTexts.kt:31)");
            }
            // dirty & 0xe passes the id's slot bits to StringResources_androidKt.b, where textRes
            // is also the first argument. drawBodyText gets 0 in its text slot because the
            // AnnotatedString is a new object on each run, and defaults 8 leaves the color to the
            // MaterialTheme lookup.
            drawBodyText(new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.b(textRes, composer, dirty & 0xe), null, null, 6, null), modifier, textAlign, 0L, composer, dirty & 0x380 | 0x40, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class BlackTextResRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackTextResRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart hands back the int id, not the resolved string, so the resource
                    // is looked up again on each restart.
                    BodyTexts.BodyBlackTextRes(textRes, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new BlackTextResRestart());
        }
    }

    /**
     * Takes an already built androidx.compose.ui.text.AnnotatedString and passes it through unchanged.
     */
    public static final void BodyBlackTextStyled(androidx.compose.ui.text.AnnotatedString text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // Here a null AnnotatedString throws before the composer is touched.
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(-536592672);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // This AnnotatedString goes through composer.Q like a String does; its result fills
            // the text slot used further down.
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-536592672, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyBlackText (BodyTexts.kt:39)");
            }
            // Unlike the String and resource variants, this call keeps the text slot bits (dirty &
            // 0xe), because the caller's AnnotatedString reaches drawBodyText as the same
            // reference. defaults 8 chooses the theme color.
            drawBodyText(text, modifier, textAlign, 0L, composer, dirty & 0xe | 0x40 | dirty & 0x380, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class BlackTextStyledRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackTextStyledRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart passes the same AnnotatedString reference again, together with
                    // the captured modifier and alignment.
                    BodyTexts.BodyBlackTextStyled(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new BlackTextStyledRestart());
        }
    }

    /**
     * Wraps a String in a new AnnotatedString and draws it in drawBodyText's default color.
     * BodyBlackBulletPointText and the String aliases BodyText, bodyText, body and Body all end up
     * here.
     */
    public static final void BodyBlackText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(916848192);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Here the text slot gets 6 when defaulted, else 4 or 2 from composer.Q; nonzero
            // caller bits are kept.
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // A call with a caller-supplied modifier never skips, since modifierDefault must be 2 for
        // the test to pass.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(916848192, dirty, -1, "com.example.app.controller.ui.shared.texts.BodyBlackText (BodyTexts.kt:35)");
            }
            // Text is wrapped in a new androidx.compose.ui.text.AnnotatedString, so its slot is dropped. Defaults 8 leaves the color
            // to drawBodyText, which uses the theme default.
            drawBodyText(new androidx.compose.ui.text.AnnotatedString(text, null, null, 6, null), modifier, textAlign, 0L, composer, dirty & 0x380 | 0x40, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class BlackTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BlackTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Restarts with the captured String; the AnnotatedString wrapper is built
                    // again on that run.
                    BodyTexts.BodyBlackText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new BlackTextRestart());
        }
    }

    /**
     * Follows the same row layout as BodyBlackBulletPointText, but both the bullet and the text go
     * through BodyDisabledText, so both take the color from MaterialTheme.a.a(...).E().
     */
    public static final void BodyDisabledBulletPointText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(379292691);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // Uses the same 0x2db skip test; a passed modifier, changed text or changed alignment
        // leads to a full row emission.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(379292691, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyDisabledBulletPointText (BodyTexts.kt:58)");
            }
            // Row holding the bullet and the text, 4 units apart
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(4));
            composer.e(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
            MeasurePolicy measurePolicy = RowKt.a(arrangement, androidx.compose.ui.Alignment.a.l(), composer, 6);
            composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            Function3 materialized = LayoutKt.b(modifierCompanion);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(factory);
            } else {
                composer.H();
            }
            androidx.compose.runtime.Composer updater = v1_2.a(composer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
            // Writes the key hash again only when updater.n() is true or the stored value no
            // longer equals compositeKeyHash.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setKeyHash);
            }
            materialized.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // defaults 6 (2 | 4) puts a new TextModifier and a null alignment in place for the
            // bullet. changed 6 fills its text slot.
            BodyDisabledText("•", null, null, composer, 6, 6);
            // Passes on only the text and alignment slots plus 0x40. defaults 0 keeps the row's
            // modifier and textAlign as given.
            BodyDisabledText(text, modifier, textAlign, composer, dirty & 0xe | 0x40 | dirty & 0x380, 0);
            // These four closing calls pair with the three composer.e calls and the composer.t
            // above and must stay in step with them.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class DisabledBulletPointRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                DisabledBulletPointRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Restarting rebuilds the whole disabled row from the captured text, modifier
                    // and alignment.
                    BodyTexts.BodyDisabledBulletPointText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new DisabledBulletPointRestart());
        }
    }

    /**
     * Resolves a resource id like BodyBlackTextRes, but takes its color from
     * MaterialTheme.a.a(composer, MaterialTheme.b).E() and passes it with defaults 0, so
     * drawBodyText keeps that color.
     */
    public static final void BodyDisabledTextRes(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.r(-281894659);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // composer.i(textRes) fills the id's slot with 4 or 2 when the caller sent 0.
            dirty = (composer.i(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-281894659, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyDisabledText (BodyTexts.kt:55)");
            }
            // The changed value carries no bits in the color slot 0x1c00 even though a color is
            // given, so drawBodyText shifts 0 into the color slot it passes to TextKt.c.
            drawBodyText(new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.b(textRes, composer, dirty & 0xe), null, null, 6, null), modifier, textAlign, MaterialTheme.a.a(composer, MaterialTheme.b).E(), composer,
                    dirty & 0x380 | 0x40, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class DisabledTextResRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                DisabledTextResRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // A restart resolves the resource and reads the disabled color again on its
                    // run.
                    BodyTexts.BodyDisabledTextRes(textRes, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new DisabledTextResRestart());
        }
    }

    /**
     * String variant of the disabled text: a new AnnotatedString, the E() color from MaterialTheme
     * and defaults 0.
     */
    public static final void BodyDisabledText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(585310557);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Here the text slot gets 6, 4, 2 or the caller's own bits, the same as every String
            // variant.
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(585310557, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyDisabledText (BodyTexts.kt:51)");
            }
            // defaults 0 keeps the E() color. Only the alignment slot and 0x40 are passed on,
            // because the AnnotatedString is new on each run.
            drawBodyText(new androidx.compose.ui.text.AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.a.a(composer, MaterialTheme.b).E(), composer, dirty & 0x380 | 0x40, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class DisabledTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                DisabledTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Repeats the call with bit 0 of changed set and the captured arguments.
                    BodyTexts.BodyDisabledText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new DisabledTextRestart());
        }
    }

    /**
     * Draws a String in the color MaterialTheme.a.a(composer, MaterialTheme.b).v() with no theme
     * wrapper; it is otherwise the same as BodyDisabledText.
     */
    public static final void BodyOnPrimaryColorText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.r(-1829930015);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x10;
        }
        int textAlignDefault = defaults & 4;
        if (textAlignDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.Q(textAlign) ? 256 : 128;
        }
        // Takes the same skip path as the other variants: only a defaulted modifier with unchanged
        // text and alignment and bit 0 clear can skip.
        if (modifierDefault == 2 && (dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            composer.q();
            if ((changed & 1) != 0 && !composer.G()) {
                composer.A();
                if (modifierDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = new TextModifier();
                    dirty &= ~0x70;
                }
                if (textAlignDefault != 0) {
                    textAlign = null;
                }
            }
            composer.P();
            if (o_2.I()) {
                o_2.U(-1829930015, dirty, -1,
                        "com.example.app.controller.ui.shared.texts.BodyOnPrimaryColorText (BodyTexts.kt:80)");
            }
            // defaults 0 means drawBodyText keeps the v() color. The color slot in changed stays
            // 0, as in the disabled variants.
            drawBodyText(new androidx.compose.ui.text.AnnotatedString(text, null, null, 6, null), modifier, textAlign, MaterialTheme.a.a(composer, MaterialTheme.b).v(), composer, dirty & 0x380 | 0x40, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
        TextModifier capturedModifier = modifier;
        androidx.compose.ui.text.style.TextAlign capturedTextAlign = textAlign;
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class OnPrimaryColorTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                OnPrimaryColorTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // A restart reads the v() color again, since the color is not captured.
                    BodyTexts.BodyOnPrimaryColorText(text, capturedModifier, capturedTextAlign, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new OnPrimaryColorTextRestart());
        }
    }

    /**
     * Drawing step shared by every variant. It chooses the color, reads the body style and calls
     * TextKt.c with the Modifier held by the TextModifier. It has no skip test, so each run that
     * reaches it calls TextKt.c.
     */
    private static final void drawBodyText(androidx.compose.ui.text.AnnotatedString text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, long color, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.r(-963824234);
        int dirty;
        // Without an explicit color the theme's default text color is used
        if ((defaults & 8) != 0) {
            color = MaterialTheme.a.a(composer, MaterialTheme.b).s();
            // Clearing 0x1c00 drops any color-slot bits the caller sent, because the color now
            // comes from the theme and not from the argument.
            dirty = changed & ~0x1c00;
        } else {
            dirty = changed;
        }
        if (o_2.I()) {
            o_2.U(-963824234, dirty, -1, "com.example.app.controller.ui.shared.texts.BodyText (BodyTexts.kt:21)");
        }
        // modifier must not be null here, since getModifier() is called on it with no check.
        androidx.compose.ui.Modifier layoutModifier = modifier.getModifier();
        // getBodyTextStyle is called with changed 0. That value only reaches its trace call.
        androidx.compose.ui.text.TextStyle style = getBodyTextStyle(composer, 0);
        // Remaps this method's slots to the argument positions of TextKt.c. The text bits 0xe stay
        // where they are. The color bits 0x1c00 shift right by 3 to 0x380, the third argument. The
        // alignment bits 0x380 shift left by 21 to 0x70000000, the tenth argument. The modifier
        // bits 0x70 are not passed on.
        TextKt.c(text, layoutModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, style, composer,
                dirty & 0xe | dirty >> 3 & 0x380 | dirty << 21 & 0x70000000, 0, 130552);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // Captured after the defaults step. A restart still passes the original defaults, so
            // with bit 8 set the color is looked up again instead of reusing this value.
            long capturedColor = color;
            final class BodyTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                BodyTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart goes through the public BodyText, which calls straight back into
                    // drawBodyText with the same seven arguments.
                    BodyTexts.BodyText(text, modifier, textAlign, capturedColor, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new BodyTextRestart());
        }
    }

    /**
     * Returns the style from MaterialTheme.a.c(composer, MaterialTheme.b).a() inside a composer.e
     * group that is closed with composer.N before the return. It registers no restart scope, and
     * changed is used only by the trace call.
     */
    public static final androidx.compose.ui.text.TextStyle getBodyTextStyle(androidx.compose.runtime.Composer composer, int changed) {
        composer.e(-1532153601);
        if (o_2.I()) {
            o_2.U(-1532153601, changed, -1, "com.example.app.controller.ui.shared.texts.BodyTextStyle (BodyTexts.kt:17)");
        }
        // The style is read on each call, not stored, so each caller gets whatever the current
        // MaterialTheme lookup returns.
        androidx.compose.ui.text.TextStyle style = MaterialTheme.a.c(composer, MaterialTheme.b).a();
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return style;
    }

    /**
     * Public entry to the private drawBodyText with the same seven parameters, so changed and
     * defaults keep its layout. Bit 8 of defaults selects the theme color and ignores the color
     * argument. The content lambdas of the forced-theme variants and the restart of drawBodyText
     * call it.
     */
    public static final void BodyText(androidx.compose.ui.text.AnnotatedString text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        drawBodyText(text, modifier, textAlign, color, composer, changed, defaults);
    }

    /**
     * Body text from a String in the theme color; forwards to BodyBlackText.
     */
    public static final void BodyText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so the String layout of BodyBlackText
        // applies: defaults 2 and 4 mark a missing modifier and alignment.
        BodyBlackText(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Body text from a resource in the theme color; forwards to BodyBlackTextRes.
     */
    public static final void BodyText(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Here textRes fills the first slot, and BodyBlackTextRes fills it from composer.i when
        // the caller sends 0.
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void BodyTextRes(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void BodyBlackRes(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackText.
     */
    public static final void bodyText(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackText(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void bodyText(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackText.
     */
    public static final void body(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackText(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void body(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackText.
     */
    public static final void Body(String text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackText(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void bodyResource(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards unchanged; a caller that sends 0 in changed lets BodyBlackTextRes ask the
        // composer about every argument.
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextRes.
     */
    public static final void bodyTextResource(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * A heading line inside body content, in the body style.
     */
    public static final void heading(int textRes, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Draws with the same style and color as any other BodyBlackTextRes call; no heading style
        // is applied here.
        BodyBlackTextRes(textRes, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * Same as BodyBlackTextStyled.
     */
    public static final void bodyAnnotatedText(androidx.compose.ui.text.AnnotatedString text, TextModifier modifier, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The AnnotatedString reference is passed on, so its slot bits reach drawBodyText as in
        // BodyBlackTextStyled.
        BodyBlackTextStyled(text, modifier, textAlign, composer, changed, defaults);
    }

    /**
     * The shared body style; same as getBodyTextStyle.
     */
    public static final androidx.compose.ui.text.TextStyle bodyTextStyle(androidx.compose.runtime.Composer composer, int changed) {
        // changed is passed through, and getBodyTextStyle uses it only for its trace call.
        return getBodyTextStyle(composer, changed);
    }
}
