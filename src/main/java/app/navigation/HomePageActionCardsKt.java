/*
 * Builds the home-page section that lists action cards. HomePageActionCards reads the Context and
 * keeps the stored options from ActionCardStore in a MutableState, which is rebuilt only when the
 * composer slot holds the Composer.a.a() value. It then reads the push preference and filters the
 * options down to at most three; the whole section appears only when at least one kept card passes
 * shouldShow. SectionItemsContent draws each kept card, and the same MutableState is passed down
 * so that OnCardDismissedAction can replace the list through updateCards, which later calls then
 * filter.
 */
package app.navigation;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prefs.ActionCardStore;
import app.prefs.PushPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import homepage2.HomePageSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomePageActionCardsKt {

    public static final void HomePageActionCards(final Function1 onActionCardClicked, final Profile profile, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(onActionCardClicked, "onActionCardClicked");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Composer composer = parentComposer.r(-668510494);
        if (ComposerKt.I()) {
            ComposerKt.U(-668510494, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.actionCards.HomePageActionCards (HomePageActionCards.kt:27)");
        }
        // Context from the current composition, used for the store read and the push preference
        // read, and handed on to the dismiss action.
        final Context context = composer.o(AndroidCompositionLocals_androidKt.g());
        composer.e(2042830472);
        Object remembered = composer.g();
        // ActionCardStore is read only when composer.g() returns the Composer.a.a() value;
        // otherwise the existing MutableState is reused, so its list changes only through
        // updateCards.
        if (remembered == Composer.a.a()) {
            remembered = SnapshotStateKt.h(ActionCardStore.INSTANCE.getOptions(context), null, 2, null);
            composer.I(remembered);
        }
        final MutableState mutableState = (MutableState) remembered;
        composer.N();
        // Read again on every call, so a push setting that changes while the section is shown is
        // picked up at the next call.
        final boolean pushEnabled = PushPreferences.instance.isPushParcelUpdates(context);
        // Worked example: given stored options [NOTIFICATION_SETTINGS dismissed 2 hours ago,
        // VERIFY_EMAIL never dismissed] and an unverified email, both cards are kept, but only
        // VERIFY_EMAIL passes shouldShow, so anyVisible below becomes true.
        final List list = filterCards(getCards(mutableState), pushEnabled, profile);
        Iterable iterable = list;
        boolean anyVisible = false;
        // anyVisible is true only if some kept card passes shouldShow, and cards kept only for a
        // recent dismissal do not count. If every kept card was dismissed within the day, the
        // result is false, and an empty list also gives false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((ActionCardOption) it.next()).shouldShow(profile, pushEnabled)) {
                    anyVisible = true;
                    break;
                }
            }
        }

        final class AnimatedVisibilityContent extends Lambda implements Function3 {
            AnimatedVisibilityContent() {
                super(3);
            }

            public final void content(AnimatedVisibilityScope AnimatedVisibility, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                if (ComposerKt.I()) {
                    ComposerKt.U(-995149046, innerChanged, -1, "no.brarafen.sporing.controller.ui.homePage.elements.actionCards.HomePageActionCards.<anonymous> (HomePageActionCards.kt:35)");
                }
                // The list, profile, push flag, callback, context and state captured from this
                // call are handed to SectionItemsContent, which draws one entry for each kept
                // card.
                HomePageSection.SectionItem(R.string.action_card_list_title, null, null, ComposableLambdaKt.b(innerComposer, -1827019970, true, new SectionItemsContent(list, profile, pushEnabled, onActionCardClicked, context, mutableState)), innerComposer, 3078, 6);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                content((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }

        // anyVisible is the visibility flag for the whole section, whose content is
        // AnimatedVisibilityContent.
        AnimatedVisibilityKt.f(anyVisible, null, null, EnterExitTransitionKt.s(null, null, false, null, 15, null), null, ComposableLambdaKt.b(composer, -995149046, true, new AnimatedVisibilityContent()), composer, 199680, 22);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Registered after every call; the restart block calls HomePageActionCards again with the
        // same callback and profile, passing changed ORed with 1 through RecomposeScopeImplKt.a.
        ScopeUpdateScope scopeUpdateScope = composer.x();
        if (scopeUpdateScope != null) {

            final class UpdateScopeBlock extends Lambda implements Function2 {
                UpdateScopeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    HomePageActionCardsKt.HomePageActionCards(onActionCardClicked, profile, innerComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new UpdateScopeBlock());
        }
    }

    private static final List getCards(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    private static final void setCards(MutableState mutableState, List list) {
        mutableState.setValue(list);
    }

    /**
     * The only public way to replace the card list; OnCardDismissedAction calls it with the
     * options reloaded from the store.
     */
    public static final void updateCards(MutableState mutableState, List list) {
        setCards(mutableState, list);
    }

    /**
     * Keeps the cards that pass shouldShow or were dismissed within the last day, in list order,
     * then takes the first three. Recently dismissed cards stay so that SectionItemsContent still
     * emits an entry for them with a false shouldShow flag, and they also count toward the limit
     * of three.
     */
    private static final List filterCards(List list, boolean pushEnabled, Profile profile) {
        Iterable iterable = list;
        Collection visibleCards = new ArrayList();
        for (Object element : iterable) {
            ActionCardOption actionCardOption = (ActionCardOption) element;
            if (actionCardOption.shouldShow(profile, pushEnabled) || actionCardOption.wasDismissedWithinDay()) {
                visibleCards.add(element);
            }
        }
        return CollectionsKt.take(visibleCards, 3);
    }
}
